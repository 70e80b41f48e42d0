/*
 * Shows the player's record popup: a box with a title, a chart image and six labels that are
 * filled once, in the constructor, from counters and best values held in gameData. The win rate is
 * derived from the win and loss counts. Score and money text go through gameData's formatting
 * helpers. The streak label keeps "-" unless the best streak is above one. onEnter fades in the
 * blind and passes the box to gameData's opening action. The popup's only button is the m_spriteNo
 * sprite set here.
 */
package com.zalmenia.Popup;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SceneManager;

import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_ud1b5uacc4 extends Popup_Base {

	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U appUtil = S.U;

	CCColorLayer 		m_layer블라인드 					= MakeColorLayer(ccBLACK4);
	CCSprite 			m_sprite팝업 						= MakeSprite("popup/pop_box0.png");
	CCSprite 			m_sprite타이틀 					= MakeSprite("popup/pop_title2.png");
	CCSprite			m_sprite내용						= MakeSprite("popup/chart_record.png");
	CCLabel			    m_label레벨 						= MakeLabel("", 188, 24, CENTER, 20, ccc3(0, 98, 200));
	CCLabel			    m_label전적 						= MakeLabel("", 188, 24, CENTER, 20, ccc3(0, 98, 200));
	CCLabel			    m_label승률 						= MakeLabel("", 188, 24, CENTER, 20, ccc3(0, 98, 200));
	CCLabel			    m_label점수 						= MakeLabel("", 188, 24, CENTER, 20, ccc3(0, 98, 200));
	CCLabel			    m_label머니 						= MakeLabel("", 188, 24, CENTER, 20, ccc3(0, 98, 200));
	CCLabel			    m_label연승 						= MakeLabel("-", 188, 24, CENTER, 20, ccc3(0, 98, 200));
	
	/* ********************************************************************************************************* 
	 * Constructor Section
	 ********************************************************************************************************* */
	public Popup_ud1b5uacc4(PopupListener listener) {
		super(240, 386, listener);

		// The float total makes the division below floating-point: 3 wins and 1 loss give 3/4.0 =
		// 0.75, times 100 = 75.0, shown as "75.0%"; with no games or no wins the rate stays 0.0
		// and the division is skipped.
		float 게임수 = gameData.m_i승리기록 + gameData.m_i패배기록;
		float 승률 = 0.0f;
		if(게임수 != 0 && gameData.m_i승리기록 !=0){
			승률 = (gameData.m_i승리기록/게임수)*100;
		}
		
		m_label레벨.setString(Integer.toString(gameData.m_i유저레벨));
 		m_label전적.setString(String.format("%d승/%d패", gameData.m_i승리기록, gameData.m_i패배기록));
 		m_label승률.setString(String.format("%.1f%%", 승률));
 		m_label점수.setString(String.format("%s점", gameData.fn_숫자스트링(gameData.m_l최고획득점수)));
 		m_label머니.setString(gameData.fn_머니스트링(gameData.m_l최고획득금액));
 		// A best streak of 0 or 1 leaves the label at its initial "-"; a streak of 5 gives "5연승".
 		if(gameData.m_i최다연승 > 1) m_label연승.setString(String.format("%d연승", gameData.m_i최다연승));
 		
  		// m_spriteNo is replaced before it is attached below, so this image is the button that
  		// appears on the box.
  		m_spriteNo = MakeSprite("popup/pop_btn17.png");
		
		AddChild(this, m_layer블라인드);
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		AddChild(m_sprite팝업, m_sprite내용, 32, 86);
		AddChild(m_sprite팝업, m_spriteNo, 126, 296);
		
		// Labels are stacked 30 units apart, from y 4 to y 154 at x 130 inside the chart image, in
		// field order from m_label레벨 to m_label연승.
		AddChild(m_sprite내용, m_label레벨, 130, 4);
		AddChild(m_sprite내용, m_label전적, 130, 34);
		AddChild(m_sprite내용, m_label승률, 130, 64);
		AddChild(m_sprite내용, m_label점수, 130, 94);
		AddChild(m_sprite내용, m_label머니, 130, 124);
		AddChild(m_sprite내용, m_label연승, 130, 154);
		
		// The blind starts invisible so that onEnter can fade it in.
		m_layer블라인드.setOpacity(0);
	}

	/* ********************************************************************************************************* 
	 * Event Handle Section
	 ********************************************************************************************************* */
	@Override
	public void onEnter() {
		super.onEnter();
		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 190));
		
		gameData.fn_팝업시작액션(m_sprite팝업);
	}
}
