package com.zalmenia.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.zalmenia.Game.Card;
import com.zalmenia.Manager.Manager_uac8cuc784uc18dub3c4;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class EffectShake  extends Effect_Base {

	public EffectShake( int iPlayer, int iCardNum1, int iCardNum2, int iCardNum3, Listener listener) {
		m_Listener = listener;

		m_iUser = iPlayer;

		m_x = 49;
		m_y = 192;
		
		CCSprite sprite1 = MakeSprite( Card.GetFileName( iCardNum1 ));
		CCSprite sprite2 = MakeSprite( Card.GetFileName( iCardNum2 ));
		CCSprite sprite3 = MakeSprite( Card.GetFileName( iCardNum3 ));

		// The title and cards are children of the box, so moving the box moves them all. The cards
		// sit 114 apart, at x 26, 140 and 254.
		AddChild( this, m_spriteEffect, m_x, m_y);
		AddChild( m_spriteEffect, 	"popup/pop_title11.png", 0, 0);
		AddChild( m_spriteEffect, sprite1, 26, 98);
		AddChild( m_spriteEffect, sprite2, 140, 98);
		AddChild( m_spriteEffect, sprite3, 254, 98);
		
		float f = Manager_uac8cuc784uc18dub3c4.Shake();
		CCMoveBy m1 = CCMoveBy.action(f, CGPoint.ccp(-10,0));
		CCMoveBy m2 = CCMoveBy.action(f, CGPoint.ccp(20,0));
		CCDelayTime d = CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.ShakeDelay());
		CCCallFunc et = CCCallFunc.action(this, "onEnd");
		
		// The offsets −10, +20, −20, +20, −20, +20 and −10 sum to zero, so the box ends where it
		// began. Seven moves of f seconds each come before the delay.
		m_action = CCSequence.actions(m1, m2, m2.reverse() , m2, m2.reverse() , m2, m1,
										d, et);
	}

	CCSprite 		m_spriteEffect = CCSprite.sprite("popup/pop_box1.png");


	int 			m_iUser;
	CCSequence		m_action;

	@Override
	public void onPause() {
		if( m_bStart ) {
			if( m_spriteEffect != null )
				m_spriteEffect.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume() {
		if( m_bStart ) {
			if( m_spriteEffect != null )
				m_spriteEffect.resumeSchedulerAndActions();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		
		SoundPlayManager.fn_흔들기( m_iUser );

		m_spriteEffect.runAction(m_action);

	}

}
