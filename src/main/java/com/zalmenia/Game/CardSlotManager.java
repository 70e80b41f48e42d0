package com.zalmenia.Game;

import com.ace.Framework.Node_Base;
import com.zalmenia.Assist.B;
import com.zalmenia.Manager.Manager_uac8cuc784uc18dub3c4;
import com.zalmenia.Manager.Manager_ud504ub9acub85cub4dc;

import java.util.ArrayList;
import java.util.Collections;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;

/**
 * 480x800 레이어. 모든 카드는 이 노드의 자식이고, 자리(슬롯)들은 카드 목록과 위치만 가진다.
 * 컴 패 y 12, 컴 먹은패 y 178, 바닥 y 224~460, 유저 먹은패 y 468, 유저 패 y 604~.
 * 게임 흐름의 타이밍 액션도 이 노드에서 돈다 (씬이 바뀌어도 G에 남는다).
 */
public class CardSlotManager extends Node_Base
{
	public BadakClosedSlot	m_BadakClosedSlot	= new BadakClosedSlot();	// 뒷패
	public BadakOpenedSlot	m_BadakOpenedSlot	= new BadakOpenedSlot();	// 바닥
	public UserClosedSlot	m_UserClosedSlot	= new UserClosedSlot(true);	// 유저 손패
	public UserClosedSlot	m_ComClosedSlot		= new UserClosedSlot(false);	// 컴 손패
	public UserOpenedSlot	m_UserOpenedSlot	= new UserOpenedSlot(468);	// 유저 먹은패
	public UserOpenedSlot	m_ComOpenedSlot		= new UserOpenedSlot(178);	// 컴 먹은패

	// 비상 마크 (먹은패 줄 오른쪽 끝)
	public CCSprite	m_sprite컴_홍비상		= MakeSprite("effect/bisang_hong.png");
	public CCSprite	m_sprite컴_청비상		= MakeSprite("effect/bisang_chung.png");
	public CCSprite	m_sprite컴_초비상		= MakeSprite("effect/bisang_cho.png");
	public CCSprite	m_sprite컴_고비상		= MakeSprite("effect/bisang_godol.png");
	public CCSprite	m_sprite유저_홍비상	= MakeSprite("effect/bisang_hong.png");
	public CCSprite	m_sprite유저_청비상	= MakeSprite("effect/bisang_chung.png");
	public CCSprite	m_sprite유저_초비상	= MakeSprite("effect/bisang_cho.png");
	public CCSprite	m_sprite유저_고비상	= MakeSprite("effect/bisang_godol.png");

	CCSprite[]	m_비상마크	= { m_sprite컴_홍비상, m_sprite컴_청비상, m_sprite컴_초비상, m_sprite컴_고비상,
							m_sprite유저_홍비상, m_sprite유저_청비상, m_sprite유저_초비상, m_sprite유저_고비상 };

	CCSprite				m_spriteHit;		// 타격 이펙트
	ArrayList<CCTexture2D>	m_HitList;
	int						m_iHitFrame;
	int						m_iZ;				// 움직이는 카드를 맨 위로

	public CardSlotManager()
	{
		setContentSize(B.작업해상도_가로, B.작업해상도_세로);

		for(int i = 0; i < 8; ++i)
		{
			AddChild(this, m_비상마크[i], 380 + (i%4)*24, (i < 4) ? 184 : 474).setVisible(false);
			reorderChild(m_비상마크[i], 100000);
		}
	}

	/**
	 * 모두 비운다: 카드를 내리고 자리와 비상 마크를 초기화한다.
	 */
	public void Init()
	{
		stopAllActions();
		for(CCNode node : getChildren())
			if(node instanceof Card) removeChild(node, true);

		m_BadakClosedSlot.Init();
		m_BadakOpenedSlot.Init();
		m_UserClosedSlot.Init();
		m_ComClosedSlot.Init();
		m_UserOpenedSlot.Init();
		m_ComOpenedSlot.Init();

		for(CCSprite mark : m_비상마크) mark.setVisible(false);
		if(m_spriteHit != null) m_spriteHit.setVisible(false);
		m_iZ = 0;
	}

	/**
	 * 50장을 섞어 뒷패 더미에 쌓는다. m_BadakClosedSlot.m_CardList 0번부터 돌린다.
	 */
	public void CardShuffle()
	{
		for(int i = 1; i <= 50; ++i)
		{
			Card card = new Card(i, false);
			AddChild(this, card, BadakClosedSlot.X, BadakClosedSlot.Y);
			m_BadakClosedSlot.m_CardList.add(card);
		}
		Collections.shuffle(m_BadakClosedSlot.m_CardList);
	}

	// 카드를 (x, y) 왼쪽 위, 크기 fScale 로 t초 동안 옮긴다
	public void MoveCard(Card card, float x, float y, float fScale, float t)
	{
		reorderChild(card, ++m_iZ);
		card.stopAllActions();
		card.runAction(CCSpawn.actions(CCMoveTo.action(t, CGPoint.ccp(x, getContentSize().height - y)), CCScaleTo.action(t, fScale)));
	}

	// fDelay 초 뒤에 target 의 public 메서드 sMethod() 를 부른다
	public void Call(float fDelay, Object target, String sMethod)
	{
		runAction(CCSequence.actions(CCDelayTime.action(fDelay), CCCallFunc.action(target, sMethod)));
	}

	// 카드가 바닥 자리에 부딪힐 때 타격 그림 세 장 (광이면 강한 것)
	public void fn_타격(int iSlot, boolean b강함)
	{
		m_HitList = b강함 ? Manager_ud504ub9acub85cub4dc.m_spriteEffectHit2 : Manager_ud504ub9acub85cub4dc.m_spriteEffectHit1;
		if(m_HitList.isEmpty()) return;

		if(m_spriteHit == null)
		{
			m_spriteHit = CCSprite.sprite(m_HitList.get(0));
			addChild(m_spriteHit, 200000);
		}
		m_iHitFrame = 0;
		m_spriteHit.setTexture(m_HitList.get(0));
		m_spriteHit.setVisible(true);
		SetPosition(m_spriteHit, m_BadakOpenedSlot.GetSlotX(iSlot) + 39, m_BadakOpenedSlot.GetSlotY(iSlot) + 36);

		float d = Manager_uac8cuc784uc18dub3c4.GetSpeed(0.05f);
		m_spriteHit.stopAllActions();
		m_spriteHit.runAction(CCSequence.actions(CCDelayTime.action(d), CCCallFunc.action(this, "fn_타격다음"),
				CCDelayTime.action(d), CCCallFunc.action(this, "fn_타격다음"),
				CCDelayTime.action(d), CCCallFunc.action(this, "fn_타격다음")));
	}

	public void fn_타격다음()
	{
		m_iHitFrame++;
		if(m_iHitFrame < m_HitList.size()) m_spriteHit.setTexture(m_HitList.get(m_iHitFrame));
		else m_spriteHit.setVisible(false);
	}
}
