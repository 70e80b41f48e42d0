/*
 * Pops one of four images, picked by m_iType, at a position set by user side and type. When the
 * pop ends, it turns on a matching indicator sprite held by m_카드매니저 through S.G, then ends.
 * Control flows from onStart into m_action, then MarkView, then onEnd. onStart first checks both
 * closed slots: if either holds no cards, the sound, animation and indicator are skipped and onEnd
 * runs at once.
 */
package com.zalmenia.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.zalmenia.Assist.D;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_ube44uc0c1 extends Effect_Base {

	int						m_iUser;
	int						m_iType;
	CCSprite				m_spriteEffect;					//effect/bisang_hong.png, effect/bisang_chung.png, effect/bisang_cho.png, effect/bisang_godol.png
	CCSequence				m_action;
	
	public Effect_ube44uc0c1( int iUser, int iType, Listener listener ){
		super();
		m_Listener		= listener;
	
		m_iUser	= iUser;
		m_iType = iType;
		
		// The two branches differ only in y: 46 for D.USER.컴 and 628 otherwise. x is 152 for type
		// 4 and 266 for the rest. For example, type 2 on the non-컴 side sits at (266, 628).
		if( m_iUser == D.USER.컴 ){
			if( m_iType == 4 ) m_x = 152;
			else m_x	= 266;
			
			m_y			= 46;
		}
		else{
			if( m_iType == 4 ) m_x = 152;
			else m_x	= 266;
			
			m_y			= 628;
		}
	
	
		// Precondition: m_iType must be 1 to 4, since other values leave m_spriteEffect null and
		// the next line uses it.
		if( m_iType == 1 ) m_spriteEffect	= MakeSprite("effect/bisang_hong.png");
		else if( m_iType == 2 ) m_spriteEffect	= MakeSprite("effect/bisang_chung.png");
		else if( m_iType == 3 ) m_spriteEffect	= MakeSprite("effect/bisang_cho.png");
		else if( m_iType == 4 ) m_spriteEffect	= MakeSprite("effect/bisang_godol.png");
		
		// Scale 0 keeps the image invisible until the 0.25 s scale-to-1.0 step runs.
		AddChildCenter(this, m_spriteEffect, m_x, m_y).setScale(0.0f);
		
		
		CCFiniteTimeAction action1_1	= CCScaleTo.action(0.25f, 1.0f);
		CCFiniteTimeAction action1_2	= CCDelayTime.action(0.75f);
		// The sequence ends in MarkView rather than onEnd, so the indicator is shown before the
		// effect finishes.
		CCFiniteTimeAction action1_3	= CCCallFunc.action(this, "MarkView");
		
		m_action			= CCSequence.actions(action1_1, action1_2, action1_3);
	}
	
	/**
	 * Chooses the indicator sprite by side (D.USER.컴 or not) and type, and makes it visible. A
	 * type outside 1 to 4 shows nothing, but onEnd still runs.
	 */
	public void MarkView(){	
		if( m_iUser == D.USER.컴 ){
			if( m_iType == 1 ) S.G.m_카드매니저.m_sprite컴_홍비상.setVisible( true );
			else if( m_iType == 2 ) S.G.m_카드매니저.m_sprite컴_청비상.setVisible( true );
			else if( m_iType == 3 ) S.G.m_카드매니저.m_sprite컴_초비상.setVisible( true );
			else if( m_iType == 4 ) S.G.m_카드매니저.m_sprite컴_고비상.setVisible( true );
		}else{
			if( m_iType == 1 ) S.G.m_카드매니저.m_sprite유저_홍비상.setVisible( true );
			else if( m_iType == 2 ) S.G.m_카드매니저.m_sprite유저_청비상.setVisible( true );
			else if( m_iType == 3 ) S.G.m_카드매니저.m_sprite유저_초비상.setVisible( true );
			else if( m_iType == 4 ) S.G.m_카드매니저.m_sprite유저_고비상.setVisible( true );
		}
		
		// This is the only place onEnd is called on the animated path, because the sequence hands
		// off to MarkView. Without this call the effect would never end.
		onEnd();
		
	}

	
	/** 애니메이션 실행 */
	@Override
	public void onStart() {
		super.onStart();
		
		// The card counts are read when onStart runs, so the check reflects the hands at that
		// moment, not at construction.
		int iUserCardCount	= S.G.m_카드매니저.m_UserClosedSlot.GetCardCount();
		int iComCardCount	= S.G.m_카드매니저.m_ComClosedSlot.GetCardCount();
		
		// 사용자/컴퓨터 패에 한장이라도 있는 상태.
		if( iUserCardCount != 0 && iComCardCount != 0 ){
			SoundPlayManager.fn_비상( m_iUser );
			m_spriteEffect.runAction( m_action );
		}
		else{
			// Reached when either hand count is zero. No sound plays, the image never grows,
			// MarkView is skipped so no indicator appears, and the effect ends immediately.
			onEnd();
		}
	}

	@Override
	public void onPause(){
		if( m_bStart == true )
			m_spriteEffect.pauseSchedulerAndActions();
	}

	@Override
	public void onResume(){
		if( m_bStart == true )
			m_spriteEffect.resumeSchedulerAndActions();
	}

}
