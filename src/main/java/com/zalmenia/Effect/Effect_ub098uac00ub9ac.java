/*
 * Shows the nagari image at screen point (240, 314) growing from half to full size, plays a sound,
 * and calls onEnd when the sequence finishes. Here a single sprite both displays the effect and
 * carries the timer that ends it.
 */
package com.zalmenia.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_ub098uac00ub9ac extends Effect_Base{
	
	CCSprite				m_spriteEffect	= MakeSprite("effect/nagari.png");
	CCSequence				m_action;

	public Effect_ub098uac00ub9ac(Listener listener){
		m_Listener = listener;
		
		m_x = 240;
		m_y = 314;
		
		AddChildCenter(this, m_spriteEffect, m_x, m_y).setScale(0.5f);		
		
		CCFiniteTimeAction action1_1 = CCScaleTo.action(0.25f, 1.0f);
		CCFiniteTimeAction action1_2 = CCDelayTime.action(1.0f);
		CCFiniteTimeAction action1_3 = CCCallFunc.action(this, "onEnd");
		// The grow takes 0.25 s and the hold 1.0 s, so onEnd runs about 1.25 s after onStart.
		m_action = CCSequence.actions(action1_1, action1_2, action1_3);
	}
	
	/** 애니메이션 실행 */
	@Override
	public void onStart() {
		super.onStart();
		
		// The sound argument is read from S.G when onStart runs, not passed to the constructor, so
		// it reflects that value at start time.
		SoundPlayManager.fn_나가리(S.G.m_i현재게임선);
		
		m_spriteEffect.runAction( m_action );
	}
	
	@Override
	public void onPause(){
		if( m_bStart == true )
			m_spriteEffect.pauseSchedulerAndActions();
	}

	@Override
	public void onResume(){
		if( m_bStart == true )
			m_spriteEffect.resumeSchedulerAndActions();
	}

}
