package com.zalmenia.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class EffectChongtong  extends Effect_Base {

	public EffectChongtong(int iPlayer, Listener listener) {
		m_Listener = listener;

		m_iUser = iPlayer;

		m_x = 240;
		m_y = 314;

		AddChildCenter( this, m_spriteEffect, m_x, m_y).setScale(0.5f);

		
		CCScaleTo scaleto = CCScaleTo.action(0.25f, 1.0f);
		CCDelayTime d = CCDelayTime.action(1.0f);
		// CCCallFunc finds the method by its name string, so renaming onEnd would stop the
		// sequence from ending the effect.
		CCCallFunc et = CCCallFunc.action(this, "onEnd");
		m_action = CCSequence.actions(scaleto, d, et);
	}

	/**
	 * Field initializers run before the constructor body, so this sprite already exists when the
	 * constructor adds it.
	 */
	CCSprite 		m_spriteEffect = MakeSprite("effect/chongtong.png");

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
		
		SoundPlayManager.fn_총통( m_iUser );

		m_spriteEffect.runAction(m_action);

	}

}
