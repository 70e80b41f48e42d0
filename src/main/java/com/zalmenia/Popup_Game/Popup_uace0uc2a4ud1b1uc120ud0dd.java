/*
 * Builds the go/stop choice popup, showing what the user would collect by stopping now. That
 * amount is score × scale × per-point stake, adjusted by fn_획득가능금액. The Yes button image follows
 * the current go count. A warning bubble stays visible only when the amount reaches the computer's
 * money. No touch handlers are overridden here; the buttons are the inherited m_spriteYes and
 * m_spriteNo.
 */
package com.zalmenia.Popup_Game;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Game.GameManager;
import com.zalmenia.Manager.SceneManager;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_uace0uc2a4ud1b1uc120ud0dd extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U utils = S.U;

	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box1.png");
	CCSprite m_sprite타이틀 = MakeSprite("popup/pop_title6.png");
	CCSprite m_sprite파산가능 = MakeSprite("popup/speech_1.png");
	CCLabel m_label멘트 = MakeLabel("스톱 시 획득금액", 382, 26, CENTER, 22, ccBLACK3);
	CCLabel m_label금액 = MakeLabel("", 382, 36, CENTER, 32, ccc3(0, 148, 200));
	
	public Popup_uace0uc2a4ud1b1uc120ud0dd(PopupListener Listener)
	{
		super(240, 342, Listener);
		GameManager GameManager = gameData.m_유저게임매니저;
		// Example: m_iScore 7 with m_lScale 2 gives lScore 14. With m_i점당판돈 100, lValue is 1400
		// before it passes through fn_획득가능금액.
		long lScore = GameManager.m_iScore * GameManager.m_lScale;
		long lValue = gameData.m_i점당판돈 * lScore;
		lValue = gameData.fn_획득가능금액(lValue);
		
		m_label금액.setString("+" + S.G.fn_머니스트링(lValue));

		// The image index is the go count plus one: m_iGo 0 uses pop_btn1.png and m_iGo 2 uses
		// pop_btn3.png.
		m_spriteYes = MakeSprite(String.format("popup/pop_btn%d.png", GameManager.m_iGo+1));
		m_spriteNo = MakeSprite("popup/pop_btn10.png");

		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		AddChild(m_sprite팝업, m_label멘트, 0, 102);
		AddChild(m_sprite팝업, m_label금액, 0, 142);
		AddChild(m_sprite팝업, m_sprite파산가능, 288, 74);
		AddChild(m_sprite팝업, m_spriteNo, 46, 224);
		AddChild(m_sprite팝업, m_spriteYes, 206, 224);

		// The speech_1 sprite is hidden when lValue is strictly less than the computer's money. It
		// stays shown when the two are equal.
		if(lValue < gameData.fn_Get컴머니()) m_sprite파산가능.setVisible(false);
		
		SoundPlayManager.fn_고스톱선택팝업();
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		gameData.fn_팝업시작액션(m_sprite팝업);
	}

	/**
	 * The back key is ignored, so a choice must be made with one of the two buttons.
	 */
	@Override
	public void onKeyBack()
	{
	}
}
