// Stand-in for the custom push / notice popup wrapper: without a server there is nothing to show;
// the popup-space request is only recorded.
package com.ace.igaworks;

import android.content.Intent;

public class LiveOps {
	private static LiveOps m_instance = null;

	public static LiveOps GetInstance() {
		if( m_instance == null )
			m_instance = new LiveOps();
		return m_instance;
	}

	// 마지막으로 요청된 팝업 스페이스 (테스트에서 확인용).
	public static String m_sLastPopupSpace;

	public void onCreate(String sParamKey, int iParamValue) {
	}

	public void onResume() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void ShowNotiPopup(String sPopupSpace) {
		m_sLastPopupSpace = sPopupSpace;
	}
}
