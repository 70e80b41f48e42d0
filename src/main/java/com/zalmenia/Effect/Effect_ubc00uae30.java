/*
 * Shows a hit image with the push image over it at screen point (240, 314), plays a sound that
 * takes no arguments, and calls onEnd when the push image's sequence finishes.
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

public class Effect_ubc00uae30 extends Effect_Base {

	CCSprite				m_spriteEffect1	= MakeSprite("effect/hit.png");							//hit.png
	CCSprite				m_spriteEffect2	= MakeSprite("effect/push.png");			//push.png
	CCSequence				m_action2;
	
	public Effect_ubc00uae30( Listener listener){
		m_Listener = listener;
		
		m_x = 240;
		m_y = 314;
		
		AddChildCenter(this, m_spriteEffect1, m_x, m_y);
		// The push image starts at half scale so the first step of m_action2 can grow it to full
		// size.
		AddChildCenter(this, m_spriteEffect2, m_x, m_y).setScale( 0.5f );
		
		CCFiniteTimeAction action1_1	= CCScaleTo.action(0.25f, 1.0f);
		CCFiniteTimeAction action2_1	= CCDelayTime.action(1.0f);
		CCFiniteTimeAction action2_2	= CCCallFunc.action(this, "onEnd");
		// The sequence has a 0.25 s grow, a 1.0 s hold and then onEnd, with no rotation. It runs
		// only on the push image.
		m_action2 			= CCSequence.actions(action1_1, action2_1, action2_2);
		
		
	}

	/** 애니메이션 실행 */
	@Override
	public void onStart() {
		super.onStart();
		
		SoundPlayManager.fn_밀기();
		
		m_spriteEffect2.runAction( m_action2 );
	}

	@Override
	public void onPause(){
		// Only the push image carries an action, so it is the only sprite paused and resumed.
		if( m_bStart == true )
			m_spriteEffect2.pauseSchedulerAndActions();
	}

	@Override
	public void onResume(){
		if( m_bStart == true )
			m_spriteEffect2.resumeSchedulerAndActions();
	}


}
