/*
 * Shows a hit image, a type-specific image that slides and fades in, and a gwang_mount image, and
 * plays a sound chosen by m_iUser and m_iType. Two separate actions run from onStart. m_action1
 * moves and fades m_spriteEffect1 over 0.25 s. m_action2 on m_spriteEffect2 is only a timer that
 * calls onEnd after 1.25 s. Pause and resume must therefore cover both sprites.
 */
package com.zalmenia.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Effect_uad11 extends Effect_Base{

	CCSprite 				m_spriteEffect0	= MakeSprite("effect/hit.png");								//hit.png
	CCSprite 				m_spriteEffect1;								//gwangbe.png, gwang3.png, gwang4.png, gwang5.png
	CCSprite 				m_spriteEffect2	= MakeSprite("effect/gwang_mount.png");									//gwang_mount.png
	CCSpawn					m_action1;
	CCSequence				m_action2;
	int						m_iUser;
	int						m_iType;							//2비, 3광, 4광, 5광
	
	public Effect_uad11( int iType, int iUser, Listener listener ){
		m_Listener = listener;
		m_iUser = iUser;
		m_iType = iType;
		
		m_x = 240;
		m_y = 314;
								
		// Precondition: iType must be 2, 3, 4 or 5, the only cases that create m_spriteEffect1.
		// The lines after this switch use that sprite directly.
		switch( iType ){
		case 2:
			m_spriteEffect1 = MakeSprite("effect/gwangbe.png"); 
			break; // "effect/gwangbe.png"
		case 3:
			m_spriteEffect1 = MakeSprite("effect/gwang3.png"); 
			break; // "effect/gwang3.png"
		case 4:
			m_spriteEffect1 = MakeSprite("effect/gwang4.png"); 
			break; // "effect/gwang4.png"
		case 5:
			m_spriteEffect1 = MakeSprite("effect/gwang5.png");
			break; // "effect/gwang5.png"
		}
		
		// Opacity starts at 0 so the CCFadeIn in m_action1 brings the image to full opacity over
		// the same 0.25 s as the move.
		m_spriteEffect1.setOpacity( 0 );
		
		AddChildCenter(this, m_spriteEffect0, m_x, m_y);
		// The start x of 122 equals the CCMoveTo target x, so the motion is purely vertical, with
		// y going from 276 to 554.
		AddChild(this, m_spriteEffect1		, 122, 276	);
		AddChild(this, m_spriteEffect2		, 132, 378	);
		
		CCFiniteTimeAction action1_1 = CCMoveTo.action(0.25f, CGPoint.ccp( 122, 554));
		CCFiniteTimeAction action1_2 = CCFadeIn.action(0.25f);
		m_action1 = CCSpawn.actions(action1_1, action1_2);
		
		// The 1.25 s delay covers the 0.25 s slide plus a 1.0 s hold. onEnd is driven by this
		// timer on the mount image, which has no visible animation of its own.
		CCFiniteTimeAction action2_1 = CCDelayTime.action(1.25f);
		CCFiniteTimeAction action2_2 = CCCallFunc.action(this, "onEnd");
		m_action2 = CCSequence.actions(action2_1, action2_2);
		
		
	}

	
	
	/** 애니메이션 실행 */
	@Override
	public void onStart() {
		super.onStart();
		
		SoundPlayManager.fn_광( m_iUser, m_iType );
		
		m_spriteEffect1.runAction( m_action1 );
		m_spriteEffect2.runAction( m_action2 );		
	}

	@Override
	public void onPause(){
		if( m_bStart == true ){
			// Both sprites run actions, so both are paused. Pausing one alone would let either the
			// slide or the end timer keep going.
			m_spriteEffect1.pauseSchedulerAndActions();
			m_spriteEffect2.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume(){
		if( m_bStart == true ){
			m_spriteEffect1.resumeSchedulerAndActions();
			m_spriteEffect2.resumeSchedulerAndActions();			
		}
	}

}
