// Stands in for the in-house framework's PopupManager (the stack of open popups over the current scene): a small working replacement.
package com.ace.Manager;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Sound;

import java.util.ArrayList;
import java.util.List;

//--------------------------------------------------------------------------------
public class PopupManager
{
	public static final int		Z_POPUP = 10000;	// 씬의 다른 노드와 이펙트 위

	ArrayList<Popup_Base>	m_PopupList = new ArrayList<Popup_Base>();	// 아래 .. 위

	// 지금 씬 위에 올린다. 첫 팝업이면 씬의 onPausePopup.
	public void Show(Popup_Base popup)
	{
		m_PopupList.add(popup);
		AceHelper.m_SceneManager.GetScene().addChild(popup, Z_POPUP + m_PopupList.size());
		Sound.PlayEffect(AceHelper.m_iPopupSoundResID);
		if(m_PopupList.size() == 1)	AceHelper.m_SceneManager.onPausePopup();
	}

	// 내린다. 마지막 팝업이면 씬의 onResumePopup. 열려 있지 않았으면 false.
	public boolean Remove(Popup_Base popup)
	{
		if(!m_PopupList.remove(popup))	return false;
		popup.removeFromParentAndCleanup(true);
		if(m_PopupList.isEmpty())	AceHelper.m_SceneManager.onResumePopup();
		return true;
	}

	public boolean IsPopup()				{ return !m_PopupList.isEmpty(); }
	public List<Popup_Base> GetPopupList()	{ return m_PopupList; }
	Popup_Base GetTop()						{ return m_PopupList.get(m_PopupList.size() - 1); }

	//-------------------------------- 입력은 맨 위 팝업으로
	public void KeyBack()						{ if(IsPopup()) GetTop().onKeyBack(); }
	public void TouchDownCheck(float x, float y)	{ if(IsPopup()) GetTop().onTouchDown(x, y); }
	public void TouchUpCheck(float x, float y)		{ if(IsPopup()) GetTop().onTouchUp(x, y); }
	public void TouchMoveCheck(float x, float y)	{ if(IsPopup()) GetTop().onTouchMove(x, y); }

	//--------------------------------------------------------------------------------
	public void Pause()
	{
		for(Popup_Base popup : m_PopupList)	popup.pauseSchedulerAndActions();
	}

	public void Resume()
	{
		for(Popup_Base popup : m_PopupList)	popup.resumeSchedulerAndActions();
	}

	// 리스너 없이 모두 내린다.
	public void Reset()
	{
		for(Popup_Base popup : m_PopupList)	popup.removeFromParentAndCleanup(true);
		m_PopupList.clear();
	}

	public void Destroy()
	{
		Reset();
	}
}
