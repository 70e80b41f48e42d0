/*
 * Builds a yes/no popup that shows the four cards of the group named by gameData.m_i총통카드번호, side
 * by side at 80% scale, with the inherited Yes and No buttons below.
 */
package com.zalmenia.Popup_Game;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Game.Card;
import com.zalmenia.Manager.SceneManager;

import org.cocos2d.nodes.CCSprite;

public class Popup_ucd1dud1b5uc120ud0dd extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U utils = S.U;

	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box1.png");
	CCSprite m_sprite타이틀 = MakeSprite("popup/pop_title9.png");

	public Popup_ucd1dud1b5uc120ud0dd(PopupListener Listener)
	{
		super(240, 342, Listener);

		// Card numbers are taken as four per group starting at 1. Example: m_i총통카드번호 3 gives
		// iIndex 9, so cards 9 to 12 are shown. A value of 1 gives cards 1 to 4.
		int iIndex = (gameData.m_i총통카드번호-1)*4 + 1;
		
		CCSprite sprite1 = MakeSprite(Card.GetFileName(iIndex));
		sprite1.setScale(0.8f);
		CCSprite sprite2 = MakeSprite(Card.GetFileName(iIndex+1));
		sprite2.setScale(0.8f);
		CCSprite sprite3 = MakeSprite(Card.GetFileName(iIndex+2));
		sprite3.setScale(0.8f);
		CCSprite sprite4 = MakeSprite(Card.GetFileName(iIndex+3));
		sprite4.setScale(0.8f);
		
		m_spriteYes = MakeSprite("popup/pop_btn11.png");
		m_spriteNo = MakeSprite("popup/pop_btn12.png");

		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		// The cards are spaced 86 apart, at x 22, 108, 194 and 280.
		AddChild(m_sprite팝업, sprite1, 22, 82);
		AddChild(m_sprite팝업, sprite2, 108, 82);
		AddChild(m_sprite팝업, sprite3, 194, 82);
		AddChild(m_sprite팝업, sprite4, 280, 82);
		AddChild(m_sprite팝업, m_spriteNo, 46, 224);
		AddChild(m_sprite팝업, m_spriteYes, 206, 224);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		gameData.fn_팝업시작액션(m_sprite팝업);
	}

	/**
	 * The back key is ignored, so one of the two buttons must be used.
	 */
	@Override
	public void onKeyBack()
	{
	}
}
