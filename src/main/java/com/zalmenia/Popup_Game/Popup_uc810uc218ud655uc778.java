/*
 * Builds the score-detail popup for the winning side, as chosen by m_b유저승리. fn_차트만들기 takes that
 * side's GameManager and opened slot and places small labels on a chart image. The grid has three
 * columns at x 60, 173 and 286, with point items in the upper rows and multiplier items below.
 * Each label starts with only its unit and gets a number only when its item counts. The two totals
 * come from gameData, not from the rows. The single button is stored in m_spriteNo.
 */
package com.zalmenia.Popup_Game;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Game.GameManager;
import com.zalmenia.Game.UserOpenedSlot;
import com.zalmenia.Manager.SceneManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_uc810uc218ud655uc778 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U utils = S.U;

	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box1.png");
	CCSprite m_sprite타이틀 ;
	/**
	 * Every chart label is a child of this sprite, so label coordinates are relative to the chart,
	 * which sits at (18, 66) in the box.
	 */
	CCSprite m_sprite차트 = MakeSprite("popup/chart_detail.png");

	public Popup_uc810uc218ud655uc778(PopupListener Listener)
	{
		super(240, 342, Listener);

		if(gameData.m_b유저승리) m_sprite타이틀 = MakeSprite("popup/pop_title4.png");
		else m_sprite타이틀 = MakeSprite("popup/pop_title5.png");
		

		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		AddChild(m_sprite팝업, m_sprite차트, 18, 66);

		// Only one button exists, and it is kept in m_spriteNo; m_spriteYes is never set here.
		m_spriteNo = AddChild(m_sprite팝업, "popup/pop_btn17.png", 126, 224);

		//판정점수별
		fn_차트만들기();
	}

	/**
	 * Fills the chart from the winner's GameManager flags and scales and from that side's
	 * opened-slot counts, one freshly made label per cell. It must run after m_sprite차트 exists,
	 * because every label is added to it.
	 */
	public void fn_차트만들기()
	{
		GameManager GameManager;
		// Both selections use the same flag, so the manager and the slot always belong to the same
		// side. The losing side's data is never shown.
		if(gameData.m_b유저승리) GameManager = gameData.m_유저게임매니저;
		else GameManager = gameData.m_컴게임매니저;

		UserOpenedSlot UserOpenedSlot;
		if(gameData.m_b유저승리) UserOpenedSlot = gameData.m_카드매니저.m_UserOpenedSlot;
		else UserOpenedSlot = gameData.m_카드매니저.m_ComOpenedSlot;
		
		int iScore;
		CCLabel label점수;
		
		//광
		iScore = UserOpenedSlot.m_iGwangScore;
		label점수 = MakeLabel("점", 54, 18, RIGHT, 14, ccBLACK3);
		// A score of zero or less leaves the bare "점" text, so empty items show no number.
		if(iScore > 0) label점수.setString(String.format("%d점", iScore));
		AddChild(m_sprite차트, label점수, 60, 2);
		
		//피
		iScore = UserOpenedSlot.m_iPeeScore;
		label점수 = MakeLabel("점", 54, 18, RIGHT, 14, ccBLACK3);
		if(iScore > 0) label점수.setString(String.format("%d점", iScore));
		AddChild(m_sprite차트, label점수, 173, 2);

		//고도리
		iScore = 5;
		label점수 = MakeLabel("점", 54, 18, RIGHT, 14, ccBLACK3);
		if(GameManager.m_bGodori) label점수.setString(String.format("%d점", iScore));
		AddChild(m_sprite차트, label점수, 286, 2);

		//홍단
		iScore = 3;
		label점수 = MakeLabel("점", 54, 18, RIGHT, 14, ccBLACK3);
		if(GameManager.m_bHongDan) label점수.setString(String.format("%d점", iScore));
		AddChild(m_sprite차트, label점수, 60, 19);
		
		//청단
		iScore = 3;
		label점수 = MakeLabel("점", 54, 18, RIGHT, 14, ccBLACK3);
		if(GameManager.m_bChungDan) label점수.setString(String.format("%d점", iScore));
		AddChild(m_sprite차트, label점수, 173, 19);
		
		//초단
		iScore = 3;
		label점수 = MakeLabel("점", 54, 18, RIGHT, 14, ccBLACK3);
		if(GameManager.m_bChoDan) label점수.setString(String.format("%d점", iScore));
		AddChild(m_sprite차트, label점수, 286, 19);

		//오열
		iScore = UserOpenedSlot.m_iFiveCount - 4;
		label점수 = MakeLabel("점", 54, 18, RIGHT, 14, ccBLACK3);
		if(iScore > 0) label점수.setString(String.format("%d점", iScore));
		AddChild(m_sprite차트, label점수, 60, 36);

		//십열
		iScore = UserOpenedSlot.m_iTenCount - 4;
		label점수 = MakeLabel("점", 54, 18, RIGHT, 14, ccBLACK3);
		if(iScore > 0) label점수.setString(String.format("%d점", iScore));
		AddChild(m_sprite차트, label점수, 173, 36);
		
		//고
		iScore = GameManager.m_iGo;
		label점수 = MakeLabel("점", 54, 18, RIGHT, 14, ccBLACK3);
		if(iScore > 0) label점수.setString(String.format("%d점", iScore));
		AddChild(m_sprite차트, label점수, 286, 36);
		
		//점수
		label점수 = MakeLabel(String.format("총 %d점", gameData.m_l게임결과점수), 190, 20, CENTER, 16, ccc3(216, 22, 0));
		AddChild(m_sprite차트, label점수, 80, 56);
		
		//---------------------------------------------
		//밀기
		iScore = GameManager.m_iScaleMilgi;
		label점수 = MakeLabel("배", 54, 18, RIGHT, 14, ccBLACK3);
		if(iScore > 1) label점수.setString(String.format("%d배", iScore));
		AddChild(m_sprite차트, label점수, 60, 77);
		//나가리
		iScore = GameManager.m_iScaleNagari;
		label점수 = MakeLabel("배", 54, 18, RIGHT, 14, ccBLACK3);
		if(iScore > 1) label점수.setString(String.format("%d배", iScore));
		AddChild(m_sprite차트, label점수, 173, 77);

		//흔들기
		iScore = GameManager.m_iScaleShake;
		label점수 = MakeLabel("배", 54, 18, RIGHT, 14, ccBLACK3);
		if(iScore > 1) label점수.setString(String.format("%d배", iScore));
		AddChild(m_sprite차트, label점수, 286, 77);

		//광박
		iScore = GameManager.m_iScaleGwangBak;
		label점수 = MakeLabel("배", 54, 18, RIGHT, 14, ccBLACK3);
		if(iScore > 1) label점수.setString(String.format("%d배", iScore));
		AddChild(m_sprite차트, label점수, 60, 94);

		//피박
		iScore = GameManager.m_iScalePeeBak;
		label점수 = MakeLabel("배", 54, 18, RIGHT, 14, ccBLACK3);
		if(iScore > 1) label점수.setString(String.format("%d배", iScore));
		AddChild(m_sprite차트, label점수, 173, 94);

		//멍박
		iScore = GameManager.m_iScaleMguri;
		label점수 = MakeLabel("배", 54, 18, RIGHT, 14, ccBLACK3);
		if(iScore > 1) label점수.setString(String.format("%d배", iScore));
		AddChild(m_sprite차트, label점수, 286, 94);

		//고박
		iScore = GameManager.m_iScaleGoBak;
		label점수 = MakeLabel("배", 54, 18, RIGHT, 14, ccBLACK3);
		if(iScore > 1) label점수.setString(String.format("%d배", iScore));
		AddChild(m_sprite차트, label점수, 60, 111);

		//고
		iScore = GameManager.m_iScaleGo;
		label점수 = MakeLabel("배", 54, 18, RIGHT, 14, ccBLACK3);
		if(iScore > 1) label점수.setString(String.format("%d배", iScore));
		AddChild(m_sprite차트, label점수, 173, 111);

		//총 배수
		label점수 = MakeLabel(String.format("총 %d배", gameData.m_l게임결과배수), 190, 20, CENTER, 16, ccc3(216, 22, 0));
		AddChild(m_sprite차트, label점수, 80, 132);
	}
}
