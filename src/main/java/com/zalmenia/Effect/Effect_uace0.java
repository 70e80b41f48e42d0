/*
 * Shows a hit image with a count-specific go image over it at screen point (240, 314), plays a
 * sound chosen by m_iUser and m_iGo, then calls onEnd. The constructor builds the sprites and the
 * whole action chain once. onStart plays the sound and runs that chain on the go image only, so
 * the hit image stays still. onPause and onResume act only while m_bStart is true.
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

public class Effect_uace0 extends Effect_Base{

	CCSprite				m_spriteEffect1	= MakeSprite("effect/hit.png");							//hit.png
	CCSprite 				m_spriteEffect2;								//[count]go.png
	CCSequence				m_action2;
	int						m_iUser;
	int						m_iGo;
	
	public Effect_uace0(int iUser, int iGo, Listener listener){
		m_Listener	= listener;
		m_iUser		= iUser;
		m_iGo		= iGo;
		
		m_x			= 240;
		m_y			= 314;
		
		// The image path is built from the count, e.g. m_iGo 3 loads "effect/3go.png".
		m_spriteEffect2	= MakeSprite( String.format("effect/%dgo.png", m_iGo) ); // "effect/[count]go.png"
		
		AddChildCenter(this, m_spriteEffect1, m_x, m_y);
		// The go image starts at half size so the scale-to-1.0 step below has room to grow.
		AddChildCenter(this, m_spriteEffect2, m_x, m_y).setScale(0.5f);
		
		CCFiniteTimeAction action1_1	= CCScaleTo.action(0.25f, 1.0f);
		CCFiniteTimeAction action1_2	= CCRotateBy.action(0.25f, 360.0f);
		// The scale and a full 360-degree turn run side by side over the same 0.25 s, so the image
		// spins once while doubling in size.
		CCSpawn action2		= CCSpawn.actions(action1_1, action1_2);
		CCFiniteTimeAction action2_1	= CCDelayTime.action(1.0f);
		CCFiniteTimeAction action2_2	= CCCallFunc.action(this, "onEnd");
		
		// The timing is 0.25 s of spin-and-grow plus a 1.0 s hold, so onEnd fires about 1.25 s
		// after onStart.
		m_action2			= CCSequence.actions(action2, action2_1, action2_2);
	}

	/** 애니메이션 실행 */
	@Override
	public void onStart() {
		
		super.onStart();
		
		SoundPlayManager.fn_고( m_iUser, m_iGo );
		
		m_spriteEffect2.runAction( m_action2 );
	}

	@Override
	public void onPause(){
		if( m_bStart == true ){
			// Only the go image is paused because it is the only node this class gives an action;
			// the hit image has none.
			m_spriteEffect2.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume(){
		if( m_bStart == true )
			m_spriteEffect2.resumeSchedulerAndActions();
	}

}
