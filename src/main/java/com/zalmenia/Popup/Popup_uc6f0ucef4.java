/*
 * Builds an information popup that states the two game goals and the starting money on three
 * centered labels inside a box with a title image. The third label is made with size 30 instead of
 * 24 and colored (255,36,0), so the starting amount stands out from the goals. The inherited No
 * sprite is the only button. It is centered at x 126 below the text, so what it does on touch is
 * up to Popup_Base. As in the other popups, onEnter fades in the blind that the constructor left
 * transparent and passes the box to G.fn_팝업시작액션.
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

public class Popup_uc6f0ucef4 extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
    G G = S.G;
    U U = S.U;
 	
    CCColorLayer m_layer블라인드;
    CCSprite m_sprite팝업;
    CCSprite m_sprite타이틀;
  
	CCLabel m_label목표1;
	CCLabel m_label목표2;
	CCLabel m_label목표3;
    
    
	public Popup_uc6f0ucef4(PopupListener pListener) {
		super(240, 386, pListener);					//	팝업부모창객체 초기화

 		m_layer블라인드 = MakeColorLayer(ccBLACK4);			//	블라인드
		m_sprite팝업 = MakeSprite("popup/pop_box0.png");			//	팝업창
		m_sprite타이틀 = MakeSprite("popup/pop_title1.png");		//	타이틀
    	
 		// Each label starts empty and gets its text through setString below.
 		m_label목표1 = MakeLabel("", 382,28, CENTER, 24, ccBLACK3);
 		m_label목표2 = MakeLabel("", 382,28, CENTER, 24, ccBLACK3);
 		m_label목표3 = MakeLabel("", 382,34, CENTER, 30, ccc3(255, 36, 0));
 		
        m_label목표1.setString("게임목표 1 : 인공지능을 이겨라");
        m_label목표2.setString("게임목표 2 : 재산 증식");
        m_label목표3.setString("시작 금액 : 1만냥");
        
        // Only the No field is filled; m_spriteYes is never set in this class.
        m_spriteNo = MakeSprite("popup/pop_btn17.png");
  		
		AddChild(this, m_layer블라인드);
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		// The two goal lines sit 36 apart at y 126 and y 162. The larger amount line gets a wider
		// gap of 54 and sits at y 216.
		AddChild(m_sprite팝업, m_label목표1, 0, 126);
		AddChild(m_sprite팝업, m_label목표2, 0, 162);
		AddChild(m_sprite팝업, m_label목표3, 0, 216);
 		// The button goes at x 126, the same spot the settings popup uses for its single No
 		// button.
 		AddChild(m_sprite팝업, m_spriteNo, 126, 296);
		
		m_layer블라인드.setOpacity(0);						//	블라인드 안보이게 설정
    }

 
    public void onEnter()
    {
	    // The base entry runs before the fade and the box action are started.
	    super.onEnter();
	    
   		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 190f));	//	블라인드 0.5초동안 0~190까지
    	G.fn_팝업시작액션(m_sprite팝업);
   	}
    
 
}
