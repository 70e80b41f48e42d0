/*
 * Builds a yes/no popup that shows the card image card/33.png at 80% scale under a title. It uses
 * the inherited m_spriteYes and m_spriteNo for its two buttons.
 */
package com.zalmenia.Popup_Game;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SceneManager;

import org.cocos2d.nodes.CCSprite;

public class Popup_uad6duc9c4uc120ud0dd extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U utils = S.U;

	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box1.png");
	CCSprite m_sprite타이틀 = MakeSprite("popup/pop_title10.png");

	public Popup_uad6duc9c4uc120ud0dd(PopupListener Listener)
	{
		super(240, 342, Listener);

		// The card sprite is local: it is only attached to the box, never kept in a field.
		CCSprite sprite = MakeSprite("card/33.png");		
		sprite.setScale(0.8f);
		
		m_spriteYes = MakeSprite("popup/pop_btn15.png");
		m_spriteNo = MakeSprite("popup/pop_btn16.png");

		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		AddChild(m_sprite팝업, sprite, 150, 82);
		// No sits on the left at x 46 and Yes on the right at x 206, the same layout as the other
		// choice popups.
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
	 * The back key is ignored, so the popup closes only through its buttons.
	 */
	@Override
	public void onKeyBack()
	{
	}
}
