/*
 * Builds a yes/no popup that asks whether the player will leave a star rating, with a second note
 * that mentioning good points helps other users. Each sentence gets its own label, so the two can
 * be spaced apart inside the box. The layout uses the same blind, box, title and two buttons as
 * the other prompt popups. onEnter fades the blind in and passes the box to G.fn_팝업시작액션. Touch
 * input is not overridden here.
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

public class Popup_ub9acubdf03 extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
    G G = S.G;
    U U = S.U;
 	
    CCColorLayer m_layer블라인드;
    CCSprite m_sprite팝업;
    CCSprite m_sprite타이틀;
    
    CCLabel m_label멘트1;
    CCLabel m_label멘트2;
    
    public Popup_ub9acubdf03(PopupListener pListener) {
		super(240, 342, pListener);					//	팝업부모창객체 초기화
		
 		m_layer블라인드 = MakeColorLayer(ccBLACK4);			//	블라인드
		m_sprite팝업 = MakeSprite("popup/pop_box1.png");			//	팝업창
		m_sprite타이틀 = MakeSprite("popup/pop_title21.png");		//	타이틀
    	
		// Both labels are made with 62 where the single-label popups use 110, so the two blocks
		// fit stacked at y 76 and y 140.
		m_label멘트1 = MakeLabel("", 382,62, CENTER, 22, ccBLACK3);
		m_label멘트2 = MakeLabel("", 382,62, CENTER, 22, ccBLACK3);
		
        m_label멘트1.setString("알파 고스톱에 대한 \n별점을 남겨주시겠습니까?");
		m_label멘트2.setString("좋았던 점까지 남겨주시면 \n다른 유저분들께 좋은 참고가 됩니다.");
 		
 		// These are the inherited Yes/No button fields.
 		m_spriteYes = MakeSprite("popup/pop_btn23.png");
  		m_spriteNo = MakeSprite("popup/pop_btn22.png");
  		
		AddChild(this, m_layer블라인드);
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		
		// The 64-unit gap between y 76 and y 140 is what separates the question from the note.
		AddChild(m_sprite팝업, m_label멘트1, 0, 76);
		AddChild(m_sprite팝업, m_label멘트2, 0, 140);
  		
 		// No at x 46 and Yes at x 206 share row 224, so No is on the left.
 		AddChild(m_sprite팝업, m_spriteNo, 46, 224);
 		AddChild(m_sprite팝업, m_spriteYes, 206, 224);
 		
		// The blind stays transparent until onEnter fades it to 190.
		m_layer블라인드.setOpacity(0);						//	블라인드 안보이게 설정
    }

    public void onEnter()
    {
	    super.onEnter();

		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 190f));	//	블라인드 0.5초동안 0~190까지

		G.fn_팝업시작액션(m_sprite팝업);
    }	
    
    
}
