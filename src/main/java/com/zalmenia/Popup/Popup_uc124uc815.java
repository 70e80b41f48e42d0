/*
 * Shows a settings popup where the player picks one of three game speeds and turns sound on or
 * off. Each choice is written directly to the static fields AceHelper.m_iGameSpeed, m_bSound and
 * m_bBGM. Five plain hit nodes sit over a chart image. A press on any of them plays the button
 * sound; a release on one changes the matching setting and moves a check sprite through fn_속도이미지변경
 * or fn_사운드이미지변경. The constructor calls both update methods, so the checks open on the stored
 * values. The inherited No sprite is the only button.
 */
package com.zalmenia.Popup;

import com.ace.Assist.AceHelper;
import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SceneManager;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class Popup_uc124uc815 extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
 	SceneManager SceneManager = S.SceneManager;
    G G = S.G;
    U U = S.U;
  
    CCColorLayer m_layer블라인드;
    CCSprite m_sprite팝업, m_sprite타이틀;
    CCSprite m_sprite내용;
    CCSprite m_sprite속도, m_sprite사운드;
    /**
     * These are hit areas only. The three speed nodes are made with (62,54) and the two sound
     * nodes with (92,54), and all are placed on the chart sprite.
     */
    CCNode m_node속도_상, m_node속도_중, m_node속도_하;
    CCNode m_node사운드_켜기, m_node사운드_끄기;
    
	public Popup_uc124uc815(PopupListener pListener) {
		super(240, 386, pListener);					//	팝업부모창객체 초기화

 		m_layer블라인드 = MakeColorLayer(ccBLACK4);			//	블라인드
		m_sprite팝업 = MakeSprite("popup/pop_box0.png");			//	팝업창
		m_sprite타이틀 = MakeSprite("popup/pop_title3.png");		//	타이틀
    	m_sprite내용 = MakeSprite("popup/chart_setup.png");
    	m_sprite속도 = MakeSprite("popup/check.png");				//	게임속도
    	m_sprite사운드 = MakeSprite("popup/check.png");			//	사운드
    	
		m_node속도_상 = MakeNode(62, 54);
		m_node속도_중 = MakeNode(62, 54);
		m_node속도_하 = MakeNode(62, 54);
		
		m_node사운드_켜기 = MakeNode(92, 54);
		m_node사운드_끄기 = MakeNode(92, 54);
   
 		m_spriteNo = MakeSprite("popup/pop_btn17.png");
  		
		AddChild(this, m_layer블라인드);
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 0);
		AddChild(m_sprite팝업, m_sprite내용, 32, 110);
 		AddChild(m_sprite팝업, m_spriteNo, 126, 296);
 		
		// These starting positions are overwritten by the two update calls at the end of the
		// constructor.
		AddChild(m_sprite내용, m_sprite속도, 166, 26);
		AddChild(m_sprite내용, m_sprite사운드, 194, 86);
  		
 		// The speed nodes sit 62 apart at x 132, 194 and 256, which matches their 62 size, so they
 		// form one row along y 4.
 		AddChild(m_sprite내용, m_node속도_상, 132, 4);
 		AddChild(m_sprite내용, m_node속도_중, 194, 4);
 		AddChild(m_sprite내용, m_node속도_하, 256, 4);
 		
  		AddChild(m_sprite내용, m_node사운드_켜기, 132, 64);
  		AddChild(m_sprite내용, m_node사운드_끄기, 224, 64);
		
  		// These calls run after the checks are attached, so the checks show the current AceHelper
  		// values when the popup opens.
  		fn_속도이미지변경();
  		fn_사운드이미지변경();
  		
 		m_layer블라인드.setOpacity(0);
    }

 
    public void onEnter()
    {
	    super.onEnter();
	    
   		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 190f));	//	블라인드 0.5초동안 0~190까지
    	G.fn_팝업시작액션(m_sprite팝업);
   	}
    
 
    public void onTouchDown(float fX, float fY) {	//	터치시 버튼음
    	// Only the first node in this order that TouchDownCheck accepts plays the sound. A press
    	// never changes a setting; that happens only on release.
    	super.onTouchDown(fX, fY);
    	
  		if (TouchDownCheck(m_node속도_상, fX, fY)){
  			SoundPlayManager.fn_버튼();
   		}
   		else if (TouchDownCheck(m_node속도_중, fX, fY)){
   			SoundPlayManager.fn_버튼();
   		}
   		else if (TouchDownCheck(m_node속도_하, fX, fY)){
   			SoundPlayManager.fn_버튼();
   		}
    	else if (TouchDownCheck(m_node사운드_켜기, fX, fY)){
    		SoundPlayManager.fn_버튼();
    	}
    	else if (TouchDownCheck(m_node사운드_끄기, fX, fY)){
    		SoundPlayManager.fn_버튼();
    	}
 
     }

    public void onTouchUp(float fX, float fY) {
     	super.onTouchUp(fX, fY);
       	
   		if (TouchUpCheck(m_node속도_상, fX, fY)){
   			// Speed codes run from 3 for the leftmost node down to 1 for the rightmost, and
   			// fn_속도이미지변경 maps them back to x positions.
   			AceHelper.m_iGameSpeed = 3;
			fn_속도이미지변경();
  		}
   		else if (TouchUpCheck(m_node속도_중, fX, fY)){
   			AceHelper.m_iGameSpeed = 2;
			fn_속도이미지변경();
   		}
   		else if (TouchUpCheck(m_node속도_하, fX, fY)){
   			AceHelper.m_iGameSpeed = 1;
			fn_속도이미지변경();
   		}
    	else if (TouchUpCheck(m_node사운드_켜기, fX, fY)){
      		// Sound and BGM are switched on together, and background music starts immediately
      		// before the check moves.
      		AceHelper.m_bSound = true;
    		AceHelper.m_bBGM = true;
			SoundPlayManager.fn_배경음();
			fn_사운드이미지변경();
    	}
    	else if (TouchUpCheck(m_node사운드_끄기, fX, fY)){
    		// Turning sound off clears both flags and stops the background music.
    		AceHelper.m_bSound = false;
    		AceHelper.m_bBGM = false;
			SoundPlayManager.fn_배경음_중지();
			fn_사운드이미지변경();
    	}
   }

	
    public void fn_속도이미지변경() {
    	// Each check x is the node x plus 34: 132+34=166, 194+34=228, 256+34=290. Any value other
    	// than 3 or 2 falls to the else branch and lands on the rightmost position.
    	if (AceHelper.m_iGameSpeed == 3) {	//	빠르기
    		SetPosition(m_sprite속도, 166, 26);	
    	}
    	else if (AceHelper.m_iGameSpeed == 2) {
    		SetPosition(m_sprite속도, 228, 26);	
    	}
    	else {
    		SetPosition(m_sprite속도, 290, 26);	
    	}
    }

     public void fn_사운드이미지변경() {
    	 // Only m_bSound decides where this check goes; m_bBGM is not read, although both touch
    	 // branches set the two flags together.
    	 if (AceHelper.m_bSound == true) {		//	사운드
    		SetPosition(m_sprite사운드, 194, 86);
    	 }
    	 else {
    		SetPosition(m_sprite사운드, 276, 86);
   	 	}
    }

}
