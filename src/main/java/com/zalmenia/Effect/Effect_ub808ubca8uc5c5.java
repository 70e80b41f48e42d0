/*
 * Shows a hit image with the levelup image over it at screen point (240, 314), plays a sound that
 * takes no arguments, and calls onEnd after the levelup image's sequence.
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

public class Effect_ub808ubca8uc5c5 extends Effect_Base {

	CCSprite				m_spriteEffect	= MakeSprite("effect/levelup.png");								//levelup.png
	CCSequence				m_action;
	
	public Effect_ub808ubca8uc5c5(Listener listener){
		m_Listener = listener;
		
		m_x = 240;
		m_y = 314;
		
		// The hit image is added by path and not kept in a field, so no method here can act on it.
		// It stays static, and pause and resume need only the levelup image.
		AddChildCenter(this, "effect/hit.png", m_x, m_y);
		AddChildCenter(this, m_spriteEffect , m_x, m_y).setScale( 0.5f );
		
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
		
		SoundPlayManager.fn_레벨업();
		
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
