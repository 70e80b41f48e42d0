// Stand-in for the ad SDK wrapper: no ad is ever loaded, so ShowAD closes at once.
package com.ace.ads;

import android.app.Activity;

//--------------------------------------------------------------------------------
public class Ads {
	//--------------------------------------------------------------------------------
	private static Ads m_instance = null;

	public static Ads GetInstance() {
		if( m_instance == null )
			m_instance = new Ads();
		return m_instance;
	}

	//--------------------------------------------------------------------------------
	public static String 애드몹_앱아이디;
	public static String 애드몹_전면광고키;
	public static String 카울리_전면광고키;
	public static String 애드믹서_전면광고키;
	// 카울리 실패시 보여줄 광고 (2순위).
	public static int 카울리실패시광고;

	// 전면광고 슬롯 순서 (옵션 서버의 ad103).
	public int[] m_Slot = new int[10];

	Activity m_Activity;

	//--------------------------------------------------------------------------------
	public void onCreate(Activity activity) {
		m_Activity = activity;
	}

	// 광고 로드: 광고가 없으므로 아무 일도 하지 않는다.
	public void LoadAD() {
	}

	// 광고 보기: 광고가 없으므로 바로 닫힘 처리.
	public void ShowAD(AdsListener listener) {
		if( listener != null )	listener.onClosed();
	}

	public int dpToPx(int dp) {
		return Math.round( dp * m_Activity.getResources().getDisplayMetrics().density );
	}
}
