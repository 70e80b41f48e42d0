/*
 * Shows a full-screen promotional overlay made of a dimmed blind layer, a banner image and a bar
 * along the bottom that holds a play button and a close button. On touch-down only whichever of
 * the two buttons is hit gets highlighted. On touch-up the close button closes the popup, and
 * every other release opens a market details link.
 */
package com.zalmenia.Popup;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SceneManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;

public class Popup_ud06cub85cuc2a4 extends Popup_Base {

	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U appUtil = S.U;

	CCSprite			m_sprite배너 					= MakeSprite("cross/banner.png");
	CCSprite			m_sprite바로가기 					= MakeSprite("cross/btn_play.png");
	CCSprite			m_sprite닫기 					= MakeSprite("cross/btn_closs.png");

	CCColorLayer		m_layerBlind 					= MakeColorLayer(ccBLACK4, 150);
	
	/* ********************************************************************************************************* 
	 * Constructor Section
	 ********************************************************************************************************* */
	public Popup_ud06cub85cuc2a4(PopupListener listener) {
		super(0, 0, listener);
		
		AddChild(this, m_layerBlind);
		AddChild(this, m_sprite배너);
		
		// The bar image is attached by path and kept in no field, so nothing refers to it later;
		// both buttons sit 6 units lower than it, at y 756.
		AddChild(this, "cross/bar.png", 0, 750);
		AddChild(this, m_sprite바로가기, 248, 756);
		AddChild(this, m_sprite닫기, 386, 756);
		
	}

	/* ********************************************************************************************************* 
	 * Event Handle Section
	 ********************************************************************************************************* */
	@Override public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
		
		// Only the two buttons get a press effect, even though any release other than on the close
		// button leads to the store.
		if(TouchDownCheck(m_sprite닫기, x, y)){
			ButtonDownEffect(m_sprite닫기, true);
		}else if(TouchDownCheck(m_sprite바로가기, x, y)){
			ButtonDownEffect(m_sprite바로가기, true);
		}
	}

	@Override public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
		if(TouchUpCheck(m_sprite닫기, x, y)){
			onClose();
		}else{
			// 닫기 버튼 외의 터치는 모두 마켓으로 이동
			TouchUpCheck(m_sprite바로가기, x, y);
			appUtil.CallWebBrowser("market://details?id=kr.samplepub.gostop_p");
		}
		
	}
}
