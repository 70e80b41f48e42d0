package com.zalmenia.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class EffectStop  extends Effect_Base {

	public EffectStop(int iPlayer, Listener listener) {
		m_Listener = listener;

		m_iUser = iPlayer;

		m_x = 240;
		m_y = -124;
		// The sprite is placed at the start point here, so it sits at y −124 until onStart runs
		// the move.
		AddChildCenter( this, m_spriteEffect, m_x, m_y);
		
		// CCMoveTo targets an absolute point, so the end position is 486 wherever the sprite
		// started.
		CCMoveTo moveTo = CCMoveTo.action(0.25f, CGPoint.ccp(m_x, 486));
		CCDelayTime delay = CCDelayTime.action(1.0f);
		CCCallFunc callback = CCCallFunc.action( this, "onEnd");
		m_action = CCSequence.actions( moveTo, delay, callback );
	}

	CCSprite 		m_spriteEffect = MakeSprite("effect/stop.png");

	int 			m_iUser;
	CCSequence		m_action;
	
	@Override
	public void onPause() {
		if( m_bStart ) {
			m_spriteEffect.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume() {
		if( m_bStart ) {
			m_spriteEffect.resumeSchedulerAndActions();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		
		SoundPlayManager.fn_스톱( m_iUser );
		
		m_spriteEffect.runAction(m_action);

	}

}
