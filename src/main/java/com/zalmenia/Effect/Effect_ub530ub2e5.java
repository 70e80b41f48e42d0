/*
 * Places the ddadak image near a slot of m_BadakOpenedSlot, reached through S.G, grows it from
 * half to full size, and plays a sound chosen by m_iUser. onEnd runs when the sequence completes.
 * The position is fixed at construction from the slot coordinates plus an offset that depends on
 * the slot number.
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

public class Effect_ub530ub2e5 extends Effect_Base {
	CCSprite				m_spriteEffect	= MakeSprite("effect/ddadak.png");								//ddadak.png
	CCSequence				m_action;
	int						m_iUser;

	public Effect_ub530ub2e5(int iUser, int iSlot, Listener listener){
		m_Listener		= listener;
		m_iUser			= iUser;
		
		int x = 50;
		int y = 46;
		
		// The offset is x 50 and y 46 by default. Slots 4, 5, 6, 7, 9 and 11 use y 8 instead, and
		// all three case groups set the same value. For example, slot 6 sits at the slot origin
		// plus (50, 8), while slot 0 sits at the origin plus (50, 46).
		switch(iSlot){
		case 4:
		case 5:
			y = 8;
			break;
		case 6:
		case 7:
			y = 8;
			break;
		case 9:
		case 11:
			y = 8;
			break;
		}
		
		// The coordinates come from shared state read at construction, so the slot layout must
		// already exist when this effect is created.
		m_x				= S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX( iSlot ) + x;
		m_y				= S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY( iSlot ) + y;

		AddChildCenter(this, m_spriteEffect, m_x, m_y).setScale(0.5f);
		
		CCFiniteTimeAction action_1 = CCScaleTo.action(0.25f, 1.0f);
		CCFiniteTimeAction action_2 = CCDelayTime.action(0.75f);
		CCFiniteTimeAction action_3 = CCCallFunc.action(this, "onEnd" );
		
		// The grow takes 0.25 s and the hold 0.75 s, so onEnd runs about 1.0 s after onStart.
		m_action = CCSequence.actions(action_1, action_2, action_3);
	}

	/** 애니메이션 실행 */
	@Override
	public void onStart() {
		super.onStart();
		
		SoundPlayManager.fn_따닥( m_iUser );
		
		m_spriteEffect.runAction(m_action);
		
	}

	@Override
	public void onPause(){
		if(m_bStart == true)
			m_spriteEffect.pauseSchedulerAndActions();
	}

	@Override
	public void onResume(){
		if(m_bStart == true)
			m_spriteEffect.resumeSchedulerAndActions();
	}


}
