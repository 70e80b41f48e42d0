/*
 * Shows a hit image with the jackpot image over it at screen point (240, 314), plays a sound that
 * takes no arguments, and calls onEnd after the jackpot image's sequence. Only the jackpot image
 * animates, so it alone is paused and resumed.
 */
package com.zalmenia.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_ub300ubc15 extends Effect_Base{

	CCSprite 		m_spriteEffect1		= MakeSprite("effect/hit.png");								//hit.png
	CCSprite 		m_spriteEffect2		= MakeSprite("effect/jackpot.png");								//jackpot.png
	CCSequence		m_action2;
	
	public Effect_ub300ubc15( Listener listener ){
		m_Listener	= listener;
		
		m_x			= 240;
		m_y			= 314;
		
		AddChildCenter(this, m_spriteEffect1, m_x, m_y);
		// The jackpot image starts at half size and grows to full size in the sequence below.
		AddChildCenter(this, m_spriteEffect2, m_x, m_y).setScale(0.5f);
		
		// This grow lasts 0.5 s, twice as long as the other effects' 0.25 s, so onEnd arrives
		// about 1.5 s after onStart.
		CCFiniteTimeAction action2_1 = CCScaleTo.action(0.5f, 1.0f);
		CCFiniteTimeAction action2_2 = CCDelayTime.action(1.0f);
		CCFiniteTimeAction action2_3 = CCCallFunc.action(this, "onEnd");
		
		m_action2 = CCSequence.actions(action2_1, action2_2, action2_3);		
	}
	
	/** 애니메이션 실행 */
	@Override
	public void onStart() {
		super.onStart();
		
		SoundPlayManager.fn_대박();
		
		m_spriteEffect2.runAction( m_action2 );
	}
	

	@Override
	public void onPause(){
		// The hit image has no action, so pausing the jackpot image alone freezes the effect.
		if( m_bStart == true )
			m_spriteEffect2.pauseSchedulerAndActions();
	}
	
	@Override
	public void onResume(){
		if( m_bStart == true )
			m_spriteEffect2.resumeSchedulerAndActions();
	}


}
