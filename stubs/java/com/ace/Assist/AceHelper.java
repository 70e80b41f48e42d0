// Stands in for the in-house framework's AceHelper (shared settings and manager links): a small working replacement.
package com.ace.Assist;

import com.ace.Interface.SceneManager_Interface;
import com.ace.Manager.ActionManager;
import com.ace.Manager.EffectManager;
import com.ace.Manager.PopupManager;

//--------------------------------------------------------------------------------
public class AceHelper
{
	//-------------------------------- 화면 (디자인 좌표)
	public static int		SCREEN_WIDTH	= 480;
	public static int		SCREEN_HEIGHT	= 800;
	public static boolean	ALARM_ENABLE	= false;

	//-------------------------------- 매니저 연결
	public static SceneManager_Interface	m_SceneManager;
	public static PopupManager			m_PopupManager;
	public static ActionManager			m_ActionManager;
	public static EffectManager			m_EffectManager;

	//-------------------------------- 공통 사운드 (0 = 없음)
	public static int		m_iPopupSoundResID;
	public static int		m_iButtonSoundResID;

	//-------------------------------- 저장되는 설정
	public static boolean	m_bLoadSaveFile;
	public static String	m_sUID;
	public static int		m_iSaveVer;
	public static boolean	m_bMessageAlarm	= true;
	public static boolean	m_bSound		= true;
	public static boolean	m_bBGM			= true;
	public static boolean	m_bVibrate		= true;
	public static boolean	m_bReview;
	public static int		m_iGameSpeed	= 3;
}
