package com.zalmenia.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.zalmenia.Assist.D;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class EffectDan  extends Effect_Base {

	public EffectDan( int iType, int iPlayer, Listener listener) {
		m_Listener = listener;

		m_iUser = iPlayer;
		m_iType = iType;

		m_x = 240;
		m_y = 314;
		
		// Only types 1 to 3 choose a banner image, and the same three values select the hidden
		// sprite and the sound in onStart.
		switch( iType )
		{
		case 1:
			m_spriteEffect2 = MakeSprite("effect/dan_hong.png");
			break;
		case 2:
			m_spriteEffect2 = MakeSprite("effect/dan_chung.png");
			break;
		case 3:
			m_spriteEffect2 = MakeSprite("effect/dan_cho.png");
			break;
		}


		AddChildCenter( this, m_spriteEffect1, m_x, m_y);
		AddChildCenter( this, m_spriteEffect2, m_x, m_y).setScale(0.5f);

		
		CCScaleTo scaleto = CCScaleTo.action(0.5f, 1.0f);
		CCDelayTime d = CCDelayTime.action(1.0f);
		CCCallFunc et = CCCallFunc.action(this, "onEnd");
		m_action2 = CCSequence.actions(scaleto, d, et);
	}

	CCSprite 		m_spriteEffect1 = MakeSprite("effect/hit.png");
	CCSprite 		m_spriteEffect2;

	int 			m_iType;
	int 			m_iUser;
	
	CCSequence		m_action2;
	

	@Override
	public void onPause() {
		if( m_bStart ) {
			m_spriteEffect2.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume() {
		if( m_bStart ) {
			m_spriteEffect2.resumeSchedulerAndActions();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		
		// Any user value other than D.USER.컴 takes the 유저 sprites.
		if( m_iUser == D.USER.컴 )
		{
			if( m_iType == 1 )
				S.G.m_카드매니저.m_sprite컴_홍비상.setVisible(false);
			else if( m_iType == 2 )
				S.G.m_카드매니저.m_sprite컴_청비상.setVisible(false);
			else if( m_iType == 3 )
				S.G.m_카드매니저.m_sprite컴_초비상.setVisible(false);
		}
		else
		{
			if( m_iType == 1 )
				S.G.m_카드매니저.m_sprite유저_홍비상.setVisible(false);
			else if( m_iType == 2 )
				S.G.m_카드매니저.m_sprite유저_청비상.setVisible(false);
			else if( m_iType == 3 )
				S.G.m_카드매니저.m_sprite유저_초비상.setVisible(false);
		}

		if( m_iType == 1 )
			SoundPlayManager.fn_홍단( m_iUser );
		else if( m_iType == 2 )
			SoundPlayManager.fn_청단( m_iUser );
		else if( m_iType == 3 )
			SoundPlayManager.fn_초단( m_iUser );

		// Only the banner runs the timed sequence, which is why onPause and onResume touch only
		// m_spriteEffect2.
		m_spriteEffect2.runAction(m_action2);

	}

}
