// Stands in for the in-house framework's Sound (music and effect playback with the user's settings): a small working replacement.
package com.ace.Framework;

import com.ace.Assist.AceHelper;
import com.ace.Manager.AppManager;

import org.cocos2d.sound.SoundEngine;

//--------------------------------------------------------------------------------
public class Sound
{
	public static boolean	m_bLostAudioFocus;
	static int				m_iBgmResID;	// 지금 배경음 (0 = 없음)

	// 효과음: m_bSound 일 때만.
	public static void PlayEffect(int iResID)
	{
		if(AceHelper.m_bSound)	SoundEngine.sharedEngine().playEffect(AppManager.GetMainContext(), iResID);
	}

	// 배경음: m_bBGM 이고 오디오 포커스가 있을 때만 (반복).
	public static void PlayBgm(int iResID)
	{
		m_iBgmResID = iResID;
		if(AceHelper.m_bBGM && !m_bLostAudioFocus)	SoundEngine.sharedEngine().playSound(AppManager.GetMainContext(), iResID, true);
	}

	public static void StopBgm()
	{
		m_iBgmResID = 0;
		SoundEngine.sharedEngine().stopSound();
	}

	public static void PauseBgm()
	{
		SoundEngine.sharedEngine().pauseSound();
	}

	// 멈췄던 배경음을 잇는다 (못 틀었던 배경음이면 새로 튼다).
	public static void ResumeBgm()
	{
		if(m_iBgmResID == 0 || !AceHelper.m_bBGM || m_bLostAudioFocus)	return;
		if(SoundEngine.sharedEngine().getCurrentMusic() == m_iBgmResID)	SoundEngine.sharedEngine().resumeSound();
		else	SoundEngine.sharedEngine().playSound(AppManager.GetMainContext(), m_iBgmResID, true);
	}
}
