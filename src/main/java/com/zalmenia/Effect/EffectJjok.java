package com.zalmenia.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class EffectJjok  extends Effect_Base {

	public EffectJjok(int iPlayer, int iSlot, Listener listener) {
		m_Listener = listener;

		m_iUser = iPlayer;
		// 위치 계산

		int offset = 46;
		// The Y offset drops from 46 to 8 for slots 4, 5, 6, 7, 9 and 11. For example, slot 9
		// yields GetSlotY(9) + 8 and slot 2 yields GetSlotY(2) + 46. X always adds 50 to the
		// slot's X.
		switch( iSlot )
		{
		case 4:
		case 5:
		case 6:
		case 7:
			offset = 8;
			break;
		case 9:
		case 11:
			offset = 8;
			break;
		}
		
		m_x = 50 + S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iSlot);
		m_y = offset + S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iSlot);
		
		
		AddChildCenter( this, m_spriteEffect, m_x, m_y).setScale(0.5f);
		

		
		CCScaleTo scaleto = CCScaleTo.action(0.25f, 1.0f);
		CCDelayTime d = CCDelayTime.action(0.75f);
		CCCallFunc et = CCCallFunc.action(this, "onEnd");
		m_action = CCSequence.actions(scaleto, d, et);
	}

	CCSprite 		m_spriteEffect = MakeSprite("effect/jjok.png");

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
		
		SoundPlayManager.fn_쪽( m_iUser  );

		m_spriteEffect.runAction(m_action);

	}

}
