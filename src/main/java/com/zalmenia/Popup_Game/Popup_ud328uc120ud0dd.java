/*
 * Builds a popup offering a choice between two cards, where the card images themselves are the
 * buttons. iCardNum1 becomes m_spriteYes and iCardNum2 becomes m_spriteNo. No touch handlers are
 * overridden here.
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

public class Popup_ud328uc120ud0dd extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U utils = S.U;

	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box1.png");
	CCSprite m_sprite타이틀 = MakeSprite("popup/pop_title7.png");

	public Popup_ud328uc120ud0dd(int iCardNum1, int iCardNum2, PopupListener Listener)
	{
		super(240, 342, Listener);

		// Picking the first card registers as the Yes button and the second as the No button, so
		// callers must pass the cards in that order.
		m_spriteYes = MakeSprite(Card.GetFileName(iCardNum1));
		m_spriteNo = MakeSprite(Card.GetFileName(iCardNum2));

		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		// The two cards sit 126 apart at the same height, with the Yes card on the left.
		AddChild(m_sprite팝업, m_spriteYes, 78, 98);
		AddChild(m_sprite팝업, m_spriteNo, 204, 98);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		gameData.fn_팝업시작액션(m_sprite팝업);
	}

	/**
	 * The back key is ignored, so a card must be picked.
	 */
	@Override
	public void onKeyBack()
	{
	}
}
