/*
 * Builds a yes/no popup that asks the player, in a three-line prompt, to leave feedback about what
 * was inconvenient. Its layout and timing match the other prompt popups: a box holds a title
 * image, a label and two buttons, and the box sits over a black blind. The constructor leaves the
 * blind transparent. onEnter fades the blind in and passes the box to G.fn_팝업시작액션. Button input is
 * not handled here, so it falls to Popup_Base.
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

public class Popup_ub9acubdf02 extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
    G G = S.G;
    U U = S.U;
 	
    CCColorLayer m_layer블라인드;
    CCSprite m_sprite팝업;
    CCSprite m_sprite타이틀;
    
    CCLabel m_label멘트;
    
    
    public Popup_ub9acubdf02(PopupListener pListener) {
		super(240, 342, pListener);					//	팝업부모창객체 초기화
		
 		m_layer블라인드 = MakeColorLayer(ccBLACK4);			//	블라인드
		m_sprite팝업 = MakeSprite("popup/pop_box1.png");			//	팝업창
		m_sprite타이틀 = MakeSprite("popup/pop_title20.png");		//	타이틀
    	
		m_label멘트 = MakeLabel("", 382,110, CENTER, 22, ccBLACK3);
        // The two \n breaks give three lines, and all three go in the one label placed at y 90.
        m_label멘트.setString("알파 고스톱을 플레이하며 \n불편하셨던 점을 남겨주시면 \n개선하기 위해 최선을 다하겠습니다.");
 		
 		// These are the inherited Yes/No fields, loaded with pop_btn23 and pop_btn22 rather than
 		// the images the satisfaction popup uses.
 		m_spriteYes = MakeSprite("popup/pop_btn23.png");
  		m_spriteNo = MakeSprite("popup/pop_btn22.png");
  		
		// Attaching the blind first keeps it underneath the box in draw order.
		AddChild(this, m_layer블라인드);
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		
		AddChild(m_sprite팝업, m_label멘트, 0, 90);
 		
 		// No is placed left at x 46 and Yes right at x 206, both at y 224.
 		AddChild(m_sprite팝업, m_spriteNo, 46, 224);
 		AddChild(m_sprite팝업, m_spriteYes, 206, 224);
 		
		// If this is removed, the blind shows before the fade in onEnter has started.
		m_layer블라인드.setOpacity(0);						//	블라인드 안보이게 설정
    }

    public void onEnter()
    {
	    super.onEnter();

		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 190f));	//	블라인드 0.5초동안 0~190까지

		G.fn_팝업시작액션(m_sprite팝업);
    }	
    
    
}
