// Stand-in for the Play Games base activity: with connect-on-start it signs in at onStart to a
// local account (no server) and calls onSignInSucceeded.
package com.ace.googleplayservice;

import android.app.Activity;

//--------------------------------------------------------------------------------
public abstract class BaseGameActivity extends Activity {

	//--------------------------------------------------------------------------------
	public static class GameHelper {
		boolean m_bConnectOnStart;

		public void setConnectOnStart(boolean bConnect) { m_bConnectOnStart = bConnect; }
	}

	GameHelper m_GameHelper = new GameHelper();

	public GameHelper getGameHelper() { return m_GameHelper; }

	//--------------------------------------------------------------------------------
	@Override
	protected void onStart() {
		super.onStart();
		if( m_GameHelper.m_bConnectOnStart && !GooglePlayGameService.isLogin() )
			GooglePlayGameService.Login();
	}

	public abstract void onSignInFailed();
	public abstract void onSignInSucceeded();
}
