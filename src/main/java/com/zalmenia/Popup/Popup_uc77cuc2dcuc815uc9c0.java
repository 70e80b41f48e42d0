/*
 * Builds a full-screen menu overlay: a dark layer holding a title logo, a top panel with three
 * pulsing buttons over spinning effect sprites, a back button, and a row of five bottom buttons on
 * a child node. The constructor lays out the tree and hides the parts that will fade in, using
 * opacity 0 or scale 0. onEnter starts every animation. Touches are matched button by button: a
 * press highlights the button and a release acts on it. Two buttons close the popup after storing
 * BUTTON_NO or BUTTON_YES in m_iButton; the others open store links, a share call, MainActivity's
 * leaderboard and achievement screens, or further popups.
 */
package com.zalmenia.Popup;

import com.ace.Assist.U;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.B;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SceneManager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Popup_uc77cuc2dcuc815uc9c0 extends Popup_Base {

	/**
	 * Read from static fields of S once, when each instance is created.
	 */
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U appUtil = S.U;

	/**
	 * Root of the popup's content; every other element hangs under it, either directly or through
	 * the top panel and the bottom node.
	 */
	CCColorLayer 		m_layer팝업 						= MakeColorLayer(ccBLACK4);
	
	CCSprite 			m_sprite타이틀 					= MakeSprite("menu/title_logo.png");
	CCSprite 			m_sprite상단버튼배경 				= MakeSprite("menu/btn_back.png");
	/**
	 * Effect sprites placed at the same centers as the three top buttons, (96,94), (240,48) and
	 * (388,130); the first and third use the same image.
	 */
	CCSprite			m_sprite버튼효과1					= MakeSprite("menu/btn_eff2.png");
	CCSprite			m_sprite버튼효과2					= MakeSprite("menu/btn_eff1.png");
	CCSprite			m_sprite버튼효과3					= MakeSprite("menu/btn_eff2.png");
	
	// 상단버튼
	CCSprite 			m_sprite리뷰 						= MakeSprite("menu/btn_5.png");
	CCSprite 			m_sprite공유 						= MakeSprite("menu/btn_6.png");
	CCSprite 			m_sprite모어 						= MakeSprite("menu/btn_7.png");
	
	// 하단버튼
	CCSprite 			m_sprite랭킹 						= MakeSprite("menu/btn_0.png");
	CCSprite 			m_sprite업적 						= MakeSprite("menu/btn_1.png");
	CCSprite 			m_sprite통계 						= MakeSprite("menu/btn_2.png");
	CCSprite 			m_sprite설정 						= MakeSprite("menu/btn_3.png");
	CCSprite 			m_sprite종료 						= MakeSprite("menu/btn_8.png");
	CCSprite 			m_sprite돌아가기 					= MakeSprite("popup/pop_btn24.png");
	/**
	 * Container sized to the working resolution, so the five bottom buttons move together when
	 * onEnter moves this node.
	 */
	CCNode				m_node하단버튼 						= MakeNode(B.작업해상도_가로, B.작업해상도_세로);
	
	/* ********************************************************************************************************* 
	 * Constructor Section
	 ********************************************************************************************************* */
	public Popup_uc77cuc2dcuc815uc9c0(PopupListener listener) {
		super(0, 0, listener);
		
		AddChild(this, m_layer팝업);
		// The title starts at scale 0, so the scale actions in onEnter grow it from nothing.
		AddChildCenter(m_layer팝업, m_sprite타이틀, 240, 142).setScale(0.0f);
		AddChild(m_layer팝업, m_sprite상단버튼배경, 0, 292);
		
		AddChildCenter(m_sprite상단버튼배경, m_sprite버튼효과1, 96, 94);
		AddChildCenter(m_sprite상단버튼배경, m_sprite버튼효과2, 240, 48);
		AddChildCenter(m_sprite상단버튼배경, m_sprite버튼효과3, 388, 130);
		
		AddChildCenter(m_sprite상단버튼배경, m_sprite리뷰, 96, 94);
		AddChildCenter(m_sprite상단버튼배경, m_sprite공유, 240, 48);
		AddChildCenter(m_sprite상단버튼배경, m_sprite모어, 388, 130);
		AddChild(m_layer팝업, m_sprite돌아가기, 158, 562);
		
		AddChild(m_layer팝업, m_node하단버튼, 0, 110);
		// Bottom buttons sit in one row 94 units apart, from x 10 to x 386, at y 690 inside the
		// node.
		AddChild(m_node하단버튼, m_sprite랭킹, 10, 690);
		AddChild(m_node하단버튼, m_sprite업적, 104, 690);
		AddChild(m_node하단버튼, m_sprite통계, 198, 690);
		AddChild(m_node하단버튼, m_sprite설정, 292, 690);
		AddChild(m_node하단버튼, m_sprite종료, 386, 690);
		
		// Everything that gets a fade-in in onEnter starts invisible here; the title and bottom
		// buttons are not faded and appear through scaling and the node move instead.
		m_layer팝업.setOpacity(0);
		m_sprite상단버튼배경.setOpacity(0);
		m_sprite버튼효과1.setOpacity(0);
		m_sprite버튼효과2.setOpacity(0);
		m_sprite버튼효과3.setOpacity(0);
		m_sprite리뷰.setOpacity(0);
		m_sprite공유.setOpacity(0);
		m_sprite모어.setOpacity(0);
		m_sprite돌아가기.setOpacity(0);
	}

	/* ********************************************************************************************************* 
	 * Event Handle Section
	 ********************************************************************************************************* */
	@Override
	public void onEnter() {
		super.onEnter();

		// Runs for 0.5 s, the same span as the title's first scale step, the back-button fade and
		// the bottom-node move.
		m_layer팝업.runAction(CCFadeIn.action(0.5f, 190));
		// Totals 0.75 s: 0.5 s growing to 1.2, then 0.25 s back to 1.0, giving an overshoot pop.
		m_sprite타이틀.runAction(CCSequence.actions(CCScaleTo.action(0.5f, 1.2f), CCScaleTo.action(0.25f, 1.0f)));
		// The top panel, its effects and its buttons all wait 0.5 s, until the layer's fade ends,
		// then fade in over 1 s.
		m_sprite상단버튼배경.runAction(CCSequence.actions(CCDelayTime.action(0.5f), CCFadeIn.action(1.0f)));
		
		// Each effect turns 360 degrees every 5 s forever, with the middle one turning the other
		// way; these rotations run alongside the fade actions added below on the same sprites,
		// because a cocos2d node can run several actions at once.
		m_sprite버튼효과1.runAction(CCRepeatForever.action(CCRotateBy.action(5, -360)));
		m_sprite버튼효과2.runAction(CCRepeatForever.action(CCRotateBy.action(5, 360)));
		m_sprite버튼효과3.runAction(CCRepeatForever.action(CCRotateBy.action(5, -360)));
		
		m_sprite버튼효과1.runAction(CCSequence.actions(CCDelayTime.action(0.5f), CCFadeIn.action(1.0f)));
		m_sprite버튼효과2.runAction(CCSequence.actions(CCDelayTime.action(0.5f), CCFadeIn.action(1.0f)));
		m_sprite버튼효과3.runAction(CCSequence.actions(CCDelayTime.action(0.5f), CCFadeIn.action(1.0f)));
		
		// Endless action built by Cocos2dManager with arguments 1.0 and 0.2; it runs together with
		// the delayed fade added just after.
		m_sprite리뷰.runAction(Cocos2dManager.MakeActionScaleDownUpForever(1.0f, 0.2f));
		m_sprite공유.runAction(Cocos2dManager.MakeActionScaleDownUpForever(1.0f, 0.2f));
		m_sprite모어.runAction(Cocos2dManager.MakeActionScaleDownUpForever(1.0f, 0.2f));
		
		m_sprite리뷰.runAction(CCSequence.actions(CCDelayTime.action(0.5f), CCFadeIn.action(1.0f)));
		m_sprite공유.runAction(CCSequence.actions(CCDelayTime.action(0.5f), CCFadeIn.action(1.0f)));
		m_sprite모어.runAction(CCSequence.actions(CCDelayTime.action(0.5f), CCFadeIn.action(1.0f)));
		
		m_sprite돌아가기.runAction(CCFadeIn.action(0.5f));
		// Moves the bottom node from its start at (0,110) to (0,800) in 0.5 s, carrying all five
		// bottom buttons with it.
		m_node하단버튼.runAction(CCMoveTo.action(0.5f, CGPoint.ccp(0, 800)));
	}

	@Override public void onTouchDown(float x, float y) {
		// The else-if chain highlights at most one button per touch and checks the back button
		// first, so where sprites overlap the order decides which one wins.
		super.onTouchDown(x, y);
		
		if(TouchDownCheck(m_sprite돌아가기, x, y)){
			ButtonDownEffect(m_sprite돌아가기, true);
		}else if(TouchDownCheck(m_sprite리뷰, x, y)){
			ButtonDownEffect(m_sprite리뷰, true);
		}else if(TouchDownCheck(m_sprite공유, x, y)){
			ButtonDownEffect(m_sprite공유, true);
		}else if(TouchDownCheck(m_sprite모어, x, y)){
			ButtonDownEffect(m_sprite모어, true);
		}else if(TouchDownCheck(m_sprite랭킹, x, y)){
			ButtonDownEffect(m_sprite랭킹, true);
		}else if(TouchDownCheck(m_sprite업적, x, y)){
			ButtonDownEffect(m_sprite업적, true);
		}else if(TouchDownCheck(m_sprite통계, x, y)){
			ButtonDownEffect(m_sprite통계, true);
		}else if(TouchDownCheck(m_sprite설정, x, y)){
			ButtonDownEffect(m_sprite설정, true);
		}else if(TouchDownCheck(m_sprite종료, x, y)){
			ButtonDownEffect(m_sprite종료, true);
		}
	}

	@Override public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
		if(TouchUpCheck(m_sprite돌아가기, x, y)){
			// The result code is stored before onClose() runs: the back button reports BUTTON_NO
			// and the exit button reports BUTTON_YES.
			m_iButton = Popup.BUTTON_NO;
			onClose();
		}else if(TouchUpCheck(m_sprite리뷰, x, y)){
			appUtil.CallWebBrowser("market://details?id=kr.example.gostop_alpha");
		}else if(TouchUpCheck(m_sprite공유, x, y)){
			// The store URL is placed at the end of the message through %s, after three fixed
			// lines of text.
			String url = "https://play.google.com/store/apps/details?id=kr.example.gostop_alpha";
			String ment = String.format("[알파 고스톱]\n인공지능과 인간의 고스톱 대결!\nGoogle Play에서 확인하세요!\n%s", url);
			appUtil.Share(MainActivity, "알파 고스톱", ment);
		}else if(TouchUpCheck(m_sprite모어, x, y)){
			appUtil.CallWebBrowser("market://search?q=pub:ExampleStudio");
		}else if(TouchUpCheck(m_sprite랭킹, x, y)){
			MainActivity.ShowLeaderBoard(0);
		}else if(TouchUpCheck(m_sprite업적, x, y)){
			MainActivity.ShowAchievement();
		}else if(TouchUpCheck(m_sprite통계, x, y)){
			// Opens the record popup from Popup_ud1b5uacc4 with a null listener.
			Popup.Show(new Popup_ud1b5uacc4(null));
		}else if(TouchUpCheck(m_sprite설정, x, y)){
			Popup.Show(new Popup_uc124uc815(null));
		}else if(TouchUpCheck(m_sprite종료, x, y)){
			m_iButton = Popup.BUTTON_YES;
			onClose();
		}
	}
}
