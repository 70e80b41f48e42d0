/*
 * Shows a hit image with the godori image over it at screen point (240, 314), plays a sound chosen
 * by m_iUser, and calls onEnd when its action chain finishes. The animation chain matches the
 * counted go effect: a half-size start, then a spin and grow, then a hold.
 */
package com.zalmenia.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCSprite;

public class Effect_uace0ub3c4ub9ac extends Effect_Base {

	CCSprite				m_spriteEffect1	= MakeSprite("effect/hit.png");							//hit.png
	/**
	 * Unlike the counted go effect, this image path is fixed, so the constructor needs only the
	 * user and the listener.
	 */
	CCSprite 				m_spriteEffect2	= MakeSprite("effect/godori.png");								//godori.png
	CCSequence				m_action2;
	int						m_iUser;
	
	public Effect_uace0ub3c4ub9ac(int iUser, Listener listener){
		m_Listener	= listener;
		m_iUser		= iUser;
		
		m_x			= 240;
		m_y			= 314;
		
		AddChildCenter(this, m_spriteEffect1, m_x, m_y);
		// Starting at scale 0.5 lets the 0.25 s scale step double the image to full size.
		AddChildCenter(this, m_spriteEffect2, m_x, m_y).setScale(0.5f);
		
		CCFiniteTimeAction action1_1	= CCScaleTo.action(0.25f, 1.0f);
		CCFiniteTimeAction action1_2	= CCRotateBy.action(0.25f, 360.0f);
		// A 360-degree turn runs together with the scale, so the image ends upright after one full
		// spin.
		CCSpawn action2		= CCSpawn.actions(action1_1, action1_2);
		CCFiniteTimeAction action2_1	= CCDelayTime.action(1.0f);
		CCFiniteTimeAction action2_2	= CCCallFunc.action(this, "onEnd");
		
		// The spin and grow take 0.25 s and the hold takes 1.0 s, so onEnd runs about 1.25 s after
		// onStart.
		m_action2			= CCSequence.actions(action2, action2_1, action2_2);
	}

	/** 애니메이션 실행 */
	@Override
	public void onStart() {
		super.onStart();
		
		SoundPlayManager.fn_고도리(m_iUser);
		
		m_spriteEffect2.runAction( m_action2 );
	}
	
	@Override
	public void onPause(){
		if( m_bStart == true ){
			// Pausing only the godori image is enough because the hit image never runs an action.
			m_spriteEffect2.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume(){
		if( m_bStart == true )
			m_spriteEffect2.resumeSchedulerAndActions();
	}

}
