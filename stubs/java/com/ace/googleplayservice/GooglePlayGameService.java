// Stand-in for the Play Games service wrapper: a local account, no server. Unlocks, steps and
// best scores are kept in memory per id; the Show* calls only log what they would show.
package com.ace.googleplayservice;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

//--------------------------------------------------------------------------------
public class GooglePlayGameService {
	static final String TAG = "GooglePlayGameService";

	static BaseGameActivity m_Activity;
	static boolean m_bLogin;

	// 아이디별 기록 (테스트에서 확인용).
	public static final Map<String, Boolean> m_Unlock = new HashMap<String, Boolean>();
	public static final Map<String, Integer> m_Step = new HashMap<String, Integer>();
	public static final Map<String, Long> m_Score = new HashMap<String, Long>();
	// 마지막으로 보여준 화면 (테스트에서 확인용).
	public static String m_sLastShown;

	//--------------------------------------------------------------------------------
	public static void onCreate(BaseGameActivity activity, int iClients) {
		m_Activity = activity;
		m_bLogin = false;
	}

	public static boolean isLogin() { return m_bLogin; }

	/**
	 * Sign-in here succeeds at once and calls onSignInSucceeded before Login returns, and nothing
	 * in this stub ever calls onSignInFailed; Play Games sign-in finishes later and can fail.
	 */
	public static void Login() {
		m_bLogin = true;
		Log.i(TAG, "signed in (local account)");
		if( m_Activity != null )	m_Activity.onSignInSucceeded();
	}

	public static void LogOut() {
		m_bLogin = false;
		Log.i(TAG, "signed out");
	}

	//--------------------------------------------------------------------------------
	public static void LoadAchievements(CompleteListener listener) {
		if( m_bLogin && listener != null )	listener.onComplete();
	}

	public static int GetCurrentSteps(String sID, int iSteps) {
		Integer v = (sID == null) ? null : m_Step.get(sID);
		return (v == null) ? iSteps : v;
	}

	public static boolean GetCurrentUnlockState(String sID, boolean bUnlock) {
		Boolean v = (sID == null) ? null : m_Unlock.get(sID);
		return (v == null) ? bUnlock : v;
	}

	//--------------------------------------------------------------------------------
	public static boolean RegisterLeaderBoardScore(String sID, long lScore) {
		if( !m_bLogin || sID == null )	return false;
		Long best = m_Score.get(sID);
		if( best == null || lScore > best )	m_Score.put(sID, lScore);
		return true;
	}

	public static boolean RegisterAchievementUnlock(String sID) {
		if( !m_bLogin || sID == null )	return false;
		m_Unlock.put(sID, true);
		return true;
	}

	public static boolean RegisterAchievementStep(String sID, int iStep) {
		if( !m_bLogin || sID == null )	return false;
		m_Step.put(sID, GetCurrentSteps(sID, 0) + iStep);
		return true;
	}

	//--------------------------------------------------------------------------------
	public static void ShowLeaderBoard() { Shown("leaderboards"); }
	public static void ShowLeaderBoard(String sID) { Shown("leaderboard " + sID); }
	public static void ShowAchievement() { Shown("achievements"); }

	static void Shown(String s) {
		m_sLastShown = s;
		Log.i(TAG, "would show " + s);
	}
}
