/*
 * Builds a popup that shows a label and a signed money amount for one side, where the amount is
 * gameState.m_i점당판돈 times a multiplier chosen from type. The constructor picks the title, an
 * optional speech sprite, the label text and the multiplier, then places everything inside
 * m_sprite팝업. onEnter runs the shared popup start action on that box.
 */
package com.zalmenia.Popup_Game;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.D;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SceneManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_ud68dub4dduba38ub2c8 extends Popup_Base 
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameState = S.G;
	U util = S.U;
			
	CCSprite m_sprite팝업;
	CCSprite m_sprite타이틀;
	CCSprite m_sprite게임끝;  
	CCLabel m_label멘트;
	CCLabel m_label금액; 
	
	public Popup_ud68dub4dduba38ub2c8(int user, int type, PopupListener listener)
	{
		super(240,342, listener);			
		m_sprite팝업 = MakeSprite("popup/pop_box1.png");
		m_label멘트 = MakeLabel("", 382, 26, CENTER, 22, ccBLACK3);
		m_label금액 = MakeLabel("", 382, 36, CENTER, 32, ccc3(0,148,200));
		
		// This text only survives for type 8 and above, because both branches below set the label
		// again for every type under 8.
		if(user == D.USER.컴)
			m_label멘트.setString("손실 금액");
	
		m_spriteNo = MakeSprite("popup/pop_btn17.png");
		
		// Stays 0 for type 8 or more, so the amount formatted below is then 0.
		long lScore = 0;
		if(type < 6)
		{
			if(user == D.USER.컴) m_label멘트.setString("손실금액");
			else m_label멘트.setString("획득금액");
			
			if(type == 1) m_sprite타이틀 = MakeSprite("popup/pop_title15.png");
			else if(type == 2) m_sprite타이틀 = MakeSprite("popup/pop_title16.png");
			
			// Type 2 uses 14 and every other type under 6 uses 7; with a stake of 100 per point,
			// type 2 shows 1400.
			if(type == 2) lScore = 14;
			else lScore = 7;
		}
		else if(type < 8)
		{
			if(user == D.USER.컴) m_label멘트.setString("손실금액");
			else m_label멘트.setString("획득금액");
			
			m_sprite게임끝 = MakeSprite("popup/speech_2.png");
			if(type == 6) m_sprite타이틀 = MakeSprite("popup/pop_title17.png");
			else if(type == 7) m_sprite타이틀 = MakeSprite("popup/pop_title18.png");
			
			// Type 6 uses 21, three times the base 7, and type 7 uses 7.
			if(type == 6) lScore = 21;
			else lScore = 7;
		}
		
		// Any user value other than D.USER.유저 gets the minus sign.
		if(user == D.USER.유저) m_label금액.setString("+" + gameState.fn_머니스트링(gameState.m_i점당판돈*lScore));
		else m_label금액.setString("-" + gameState.fn_머니스트링(gameState.m_i점당판돈*lScore));
		// Only D.USER.컴 turns red; every other side keeps the blue set when the label was made.
		if(user == D.USER.컴) m_label금액.setColor(ccc3(216,22,0));
		
		
		// The box is attached first because every other child is positioned by offsets inside it.
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		// Only types 1, 2, 6 and 7 have a title.
		if(m_sprite타이틀 != null)
			AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		AddChild(m_sprite팝업, m_label멘트, 0, 102);
		AddChild(m_sprite팝업, m_label금액, 0, 142);
		AddChild(m_sprite팝업, m_spriteNo, 126, 224);
		if(m_sprite게임끝 != null)
			AddChild(m_sprite팝업, m_sprite게임끝, 288, 74);		
	}
	
	@Override
	public void onEnter()
	{
		super.onEnter();
		gameState.fn_팝업시작액션(m_sprite팝업);
	}
}
