/*
 * Builds the end-of-round result popup: a dimmed backdrop, a box whose title image, amount sign
 * and amount colour all follow gameData.m_b유저승리, and a button set chosen from the bankruptcy and
 * win flags. The constructor reads those flags once, so gameData must be fully updated before the
 * popup is created. onEnter fades the backdrop in and runs the shared popup entry action. A
 * touch-up on a button either opens the score-detail popup or stores a button code in m_iButton
 * and closes.
 */
package com.zalmenia.Popup_Game;

import com.ace.Assist.U;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SceneManager;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_uac8cuc784uacb0uacfc extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U utils = S.U;

	CCColorLayer m_layer블라인드 = MakeColorLayer(ccBLACK4);

	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box1.png");
	CCSprite m_sprite타이틀 ;
	/**
	 * The colour is fixed when the field is initialised, from the same m_b유저승리 flag the
	 * constructor reads later: blue for a user win, red otherwise.
	 */
	CCLabel m_label금액 = MakeLabel("", 382, 36, CENTER, 32, (gameData.m_b유저승리)?ccc3(0, 148, 200):ccc3(216, 22, 0));
	CCSprite m_sprite점수확인 = MakeSprite("popup/btn_detail.png");
	CCSprite m_sprite계속;
	CCSprite m_sprite확인;
	CCSprite m_sprite밀기;
	
	public Popup_uac8cuc784uacb0uacfc(PopupListener Listener)
	{
		super(240, 342, Listener);

		if(gameData.m_b유저승리) m_sprite타이틀 = MakeSprite("popup/pop_title4.png");
		else m_sprite타이틀 = MakeSprite("popup/pop_title5.png");
		
		// The sign comes only from m_b유저승리. The same m_l게임결과획득머니 value is formatted in both
		// branches.
		if(gameData.m_b유저승리) m_label금액.setString("+" + gameData.fn_머니스트링(gameData.m_l게임결과획득머니));
		else m_label금액.setString("-" + gameData.fn_머니스트링(gameData.m_l게임결과획득머니));
		
		AddChild(this, m_layer블라인드);

		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		AddChild(m_sprite팝업, m_label금액, 0, 102);
		AddChild(m_sprite팝업, m_sprite점수확인, 126, 166);

		// The order of checks matters. m_b컴파산 wins over m_b유저승리, so a user win that bankrupts the
		// computer shows only the 계속 button and no 밀기. Buttons that a branch leaves null are
		// skipped by the null checks in the touch handlers.
		if(gameData.m_b컴파산)
		{
			AddChild(m_sprite팝업, "popup/speech_3.png", 308, 42);
			m_sprite계속 = AddChild(m_sprite팝업, "popup/pop_btn21.png", 126, 224);
		}
		else if(gameData.m_b유저파산)
		{
			AddChild(m_sprite팝업, "popup/speech_4.png", 308, 42);
			m_sprite확인 = AddChild(m_sprite팝업, "popup/pop_btn17.png", 126, 224);
		}
		else if(gameData.m_b유저승리)
		{
			m_sprite밀기 = AddChild(m_sprite팝업, "popup/pop_btn20.png", 46, 224);
			m_sprite계속 = AddChild(m_sprite팝업, "popup/pop_btn21.png", 206, 224);
		}
		else
		{
			m_sprite계속 = AddChild(m_sprite팝업, "popup/pop_btn21.png", 126, 224);
		}
		
		
		// Starting at zero opacity lets the CCFadeIn in onEnter ramp from invisible up to 190 over
		// 0.5 seconds.
		m_layer블라인드.setOpacity(0);
		
		// If neither m_b유저승리 nor m_b컴승리 is set, no result sound plays.
		if(gameData.m_b유저승리) SoundPlayManager.fn_승();
		else if(gameData.m_b컴승리) SoundPlayManager.fn_패();
	}

	
	@Override
	public void onEnter()
	{
		super.onEnter();
		
		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 190.0f));

		gameData.fn_팝업시작액션(m_sprite팝업);
	}

	/**
	 * The empty override means the back key does nothing, so the popup can only be left through
	 * its buttons.
	 */
	@Override
	public void onKeyBack()
	{
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
		
		// At most one button gets the press effect per touch, tested in the order 점수확인, 밀기, 계속,
		// 확인.
		if(TouchDownCheck(m_sprite점수확인, x, y)) ButtonDownEffect(m_sprite점수확인, true);
		else if(m_sprite밀기 != null && TouchDownCheck(m_sprite밀기, x, y)) ButtonDownEffect(m_sprite밀기, true);
		else if(m_sprite계속 != null && TouchDownCheck(m_sprite계속, x, y)) ButtonDownEffect(m_sprite계속, true);
		else if(m_sprite확인 != null && TouchDownCheck(m_sprite확인, x, y)) ButtonDownEffect(m_sprite확인, true);
	}
	
	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);
		
		// 점수확인 opens the detail popup with no listener and leaves this popup open. Each other
		// button sets m_iButton before onClose, so the chosen code is already in place when
		// closing runs.
		if(TouchUpCheck(m_sprite점수확인, x, y)) Popup.Show(new Popup_uc810uc218ud655uc778(null));
		else if(m_sprite밀기 != null && TouchUpCheck(m_sprite밀기, x, y)) { m_iButton = Popup.BUTTON_SPECIAL; onClose(); }
		else if(m_sprite계속 != null && TouchUpCheck(m_sprite계속, x, y)) { m_iButton = Popup.BUTTON_YES; onClose(); }
		else if(m_sprite확인 != null && TouchUpCheck(m_sprite확인, x, y)) { m_iButton = Popup.BUTTON_NO; onClose(); }
	}
}
