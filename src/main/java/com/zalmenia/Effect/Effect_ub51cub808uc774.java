/*
 * Shows nothing. It waits for the given delay and then calls onEnd, so it acts as a timed pause.
 */
package com.zalmenia.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;

public class Effect_ub51cub808uc774 extends Effect_Base {

	CCSequence				m_action;
	
	public Effect_ub51cub808uc774(float delay, Listener listener){
		m_Listener = listener;
		
		// The delay is passed straight to CCDelayTime in seconds, e.g. 0.5f ends the effect half a
		// second after onStart.
		CCFiniteTimeAction action_1 = CCDelayTime.action(delay);
		CCFiniteTimeAction action_2 = CCCallFunc.action(this, "onEnd" );
		m_action = CCSequence.actions(action_1, action_2);
		
		
	}

	/** 지연 후 종료 */
	@Override
	public void onStart(){
		super.onStart();
		
		// The action runs on the effect node itself, which is why pause and resume target this
		// rather than a child sprite.
		this.runAction(m_action);
	}
	
	@Override
	public void onPause(){
		if(m_bStart == true)
			this.pauseSchedulerAndActions();
	}

	@Override
	public void onResume(){
		if(m_bStart == true)
			this.resumeSchedulerAndActions();
	}


}
