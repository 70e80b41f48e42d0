/*
 * Builds a yes/no popup whose two-line prompt asks how satisfied the player is with the game. It
 * stacks a title image, the prompt and two button images on a popup box, over a black blind layer.
 * The constructor builds and nests every node and leaves the blind fully transparent. onEnter then
 * fades the blind in and passes the box to G.fn_팝업시작액션. No touch handler is overridden here, so
 * input on the Yes and No sprites is left to Popup_Base.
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

public class Popup_ub9acubdf01 extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
    G G = S.G;
    U U = S.U;
 	
    CCColorLayer m_layer블라인드;
    CCSprite m_sprite팝업;
    CCSprite m_sprite타이틀;
    
    CCLabel m_label멘트;
    
    
    public Popup_ub9acubdf01(PopupListener pListener) {
		super(240, 342, pListener);					//	팝업부모창객체 초기화
		
 		m_layer블라인드 = MakeColorLayer(ccBLACK4);			//	블라인드
		m_sprite팝업 = MakeSprite("popup/pop_box1.png");			//	팝업창
		m_sprite타이틀 = MakeSprite("popup/pop_title19.png");		//	타이틀
    	
		// The label starts empty and gets its text on the next line; the \n splits the prompt over
		// two lines.
		m_label멘트 = MakeLabel("", 382,110, CENTER, 22, ccBLACK3);
        m_label멘트.setString("알파 고스톱에 대한 \n만족도가 어떠신가요?");
 		
 		// m_spriteYes and m_spriteNo are not declared in this class, so they are fields inherited
 		// from Popup_Base.
 		m_spriteYes = MakeSprite("popup/pop_btn19.png");
  		m_spriteNo = MakeSprite("popup/pop_btn18.png");
  		
		// The blind is added before the box, so the box draws on top of it. The title, label and
		// buttons are children of the box, so they follow it when it moves or scales.
		AddChild(this, m_layer블라인드);
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		
		AddChild(m_sprite팝업, m_label멘트, 0, 90);
 		
 		// No sits at x 46 and Yes at x 206 on the same row, 224, which puts No on the left.
 		AddChild(m_sprite팝업, m_spriteNo, 46, 224);
 		AddChild(m_sprite팝업, m_spriteYes, 206, 224);
 		
		m_layer블라인드.setOpacity(0);						//	블라인드 안보이게 설정
    }

    public void onEnter()
    {
	    // The base entry runs before the blind fade and the box action are started.
	    super.onEnter();

		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 190f));	//	블라인드 0.5초동안 0~190까지

		G.fn_팝업시작액션(m_sprite팝업);
    }	
    
    
}
