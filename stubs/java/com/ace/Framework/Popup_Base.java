// Stands in for the in-house framework's Popup_Base (a dialog layer with Yes / No buttons): a small working replacement.
package com.ace.Framework;

import com.ace.Assist.AceHelper;

import org.cocos2d.nodes.CCSprite;

//--------------------------------------------------------------------------------
public class Popup_Base extends Node_Base
{
	public float			DLG_X;
	public float			DLG_Y;
	public CCSprite			m_spriteYes;	// 없으면 null
	public CCSprite			m_spriteNo;		// 없으면 null
	public int				m_iButton = Popup.BUTTON_NO;
	public PopupListener	m_Listener;

	public Popup_Base(float x, float y, PopupListener listener)
	{
		DLG_X = x;
		DLG_Y = y;
		m_Listener = listener;
	}

	//--------------------------------------------------------------------------------
	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);

		if(m_spriteYes != null && TouchDownCheck(m_spriteYes, x, y))		ButtonDownEffect(m_spriteYes, true);
		else if(m_spriteNo != null && TouchDownCheck(m_spriteNo, x, y))	ButtonDownEffect(m_spriteNo, true);
	}

	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);

		if(m_spriteYes != null && TouchUpCheck(m_spriteYes, x, y))		{ m_iButton = Popup.BUTTON_YES; onClose(); }
		else if(m_spriteNo != null && TouchUpCheck(m_spriteNo, x, y))	{ m_iButton = Popup.BUTTON_NO; onClose(); }
	}

	public void onKeyBack()
	{
		m_iButton = Popup.BUTTON_NO;
		onClose();
	}

	// 팝업을 내리고 리스너를 부른다 (한 번만).
	public void onClose()
	{
		if(!AceHelper.m_PopupManager.Remove(this))	return;
		if(m_Listener != null)	m_Listener.onComplete(this, m_iButton);
	}
}
