/*
 * Shows a yes/no popup with the three cards given by number, each loaded through Card.GetFileName
 * and drawn at 0.8 scale in a row inside the box. The pressed button reaches the listener through
 * the base popup, and the empty onKeyBack keeps the back key from doing anything here.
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

public class Popup_ud754ub4e4uae30uc120ud0dd extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameState = S.G;
	U util = S.U;
			
	CCSprite m_sprite팝업;
	CCSprite m_sprite타이틀;
	
	public Popup_ud754ub4e4uae30uc120ud0dd(final int iCardNum1, final int iCardNum2, final int iCardNum3, PopupListener listener)
	{
		super(240,342, listener);
		
		m_sprite팝업 = MakeSprite("popup/pop_box1.png");
		m_sprite타이틀 = MakeSprite("popup/pop_title8.png");

		// The card sprites are local and are only reachable through the box once added.
		CCSprite sprite = MakeSprite(Card.GetFileName(iCardNum1));
		sprite.setScale(0.8f);
		CCSprite sprite2 = MakeSprite(Card.GetFileName(iCardNum2));
		sprite2.setScale(0.8f);
		CCSprite sprite3 = MakeSprite(Card.GetFileName(iCardNum3));
		sprite3.setScale(0.8f);
		m_spriteYes = MakeSprite("popup/pop_btn14.png");
		m_spriteNo = MakeSprite("popup/pop_btn13.png");
		
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		// The x offsets 54, 150 and 246 step by 96, so the three cards are evenly spaced at the
		// same height.
		AddChild(m_sprite팝업, sprite, 54, 82);
		AddChild(m_sprite팝업, sprite2, 150, 82);
		AddChild(m_sprite팝업, sprite3, 246, 82);
		// No sits on the left at 46 and Yes on the right at 206, both at height 224.
		AddChild(m_sprite팝업, m_spriteNo, 46, 224);
		AddChild(m_sprite팝업, m_spriteYes, 206, 224);
	}
	
	@Override
	public void onEnter()
	{
		super.onEnter();
		gameState.fn_팝업시작액션(m_sprite팝업);
	}
	
	// 뒤로가기 키는 무시한다
	@Override
	public void onKeyBack()
	{

	}
}
