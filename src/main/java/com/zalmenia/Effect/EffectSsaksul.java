package com.zalmenia.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class EffectSsaksul  extends Effect_Base {

	public EffectSsaksul(int iPlayer, Listener listener) {
		m_Listener = listener;

		m_iUser = iPlayer;

		m_x = 240;
		m_y = 314;

		m_spriteEffect.setScale(0.5f);
		// Opacity must start at zero for the fade-in in onStart to be visible.
		m_spriteHit.setOpacity(0);
		AddChildCenter( this, m_spriteHit, m_x, m_y);
		AddChildCenter( this, m_spriteEffect, m_x, m_y);

		
		CCScaleTo scaleto = CCScaleTo.action(0.25f, 1.0f);
		CCDelayTime d = CCDelayTime.action(1.0f);
		CCCallFunc et = CCCallFunc.action(this, "onEnd");
		m_action = CCSequence.actions(scaleto, d, et);
	}

	CCSprite 		m_spriteHit = MakeSprite("effect/hit.png");

	CCSprite 		m_spriteEffect = MakeSprite("effect/ssakss.png");

	int 			m_iUser;

	CCSequence		m_action;


	@Override
	public void onPause() {
		if( m_bStart ) {
			m_spriteHit.pauseSchedulerAndActions();
			m_spriteEffect.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume() {
		if( m_bStart ) {
			m_spriteHit.resumeSchedulerAndActions();
			m_spriteEffect.resumeSchedulerAndActions();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		
		SoundPlayManager.fn_싹슬( m_iUser  );

		// The fade runs apart from m_action, so only the scale sequence decides when onEnd fires,
		// 1.25 s after start.
		m_spriteHit.runAction( CCFadeIn.action(0.25f));
		m_spriteEffect.runAction(m_action);

	}

}
