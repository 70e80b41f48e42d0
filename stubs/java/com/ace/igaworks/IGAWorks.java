// Stand-in for the mobile analytics wrapper: nothing is sent without a server.
package com.ace.igaworks;

import android.app.Activity;

public class IGAWorks {
	private static IGAWorks m_instance = null;

	public static IGAWorks GetInstance() {
		if( m_instance == null )
			m_instance = new IGAWorks();
		return m_instance;
	}

	public void onCreate(Activity activity, String sUID) {
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
