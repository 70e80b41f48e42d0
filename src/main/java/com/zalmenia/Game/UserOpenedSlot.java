package com.zalmenia.Game;

import com.zalmenia.Assist.S;

import java.util.ArrayList;

/**
 * 먹은 패. 광, 열끗, 띠, 피 묶음으로 정보박스 옆 한 줄에 반 크기로 놓는다.
 * 점수용 값(m_iGwangScore, m_iPeeScore, m_iFiveCount(띠), m_iTenCount(열끗))은 Calc 가 늘 맞춰 둔다.
 */
public class UserOpenedSlot
{
	public static final float	SCALE = 0.5f;
	// 묶음별 왼쪽 끝과 폭 (광, 열끗, 띠, 피)
	static final float[]		GROUP_X = { 4, 68, 154, 240 };
	static final float[]		GROUP_W = { 60, 82, 82, 136 };

	public ArrayList<Card>	m_CardList = new ArrayList<Card>();
	public float			m_fY;			// 줄의 위쪽 y
	public boolean			m_b국진피;		// 33번을 쌍피로 친다

	public int				m_iGwangCount;
	public int				m_iGwangScore;
	public int				m_iTenCount;	// 열끗
	public int				m_iFiveCount;	// 띠
	public int				m_iPeeCount;	// 피 장수 (쌍피 2)
	public int				m_iPeeScore;

	public UserOpenedSlot(float y)
	{
		m_fY = y;
	}

	public void Init()
	{
		m_CardList.clear();
		m_b국진피 = false;
		Calc();
	}

	public int GetKind(Card card)
	{
		if(card.m_iNum == 33 && m_b국진피) return Card.종류_피;
		return card.GetKind();
	}

	public int GetPee(Card card)
	{
		if(card.m_iNum == 33 && m_b국진피) return 2;
		return card.GetPee();
	}

	public boolean Has(int iNum)
	{
		for(Card card : m_CardList)
			if(card.m_iNum == iNum) return true;
		return false;
	}

	public void AddCard(Card card)
	{
		card.SetOpen(true);
		m_CardList.add(card);
		Calc();
	}

	// 뺏길 피 한 장: 홑피가 있으면 홑피, 없으면 가장 적은 피 (없으면 null)
	public Card RemovePee()
	{
		Card pee = null;
		for(Card card : m_CardList)
		{
			if(card.GetKind() != Card.종류_피) continue;
			if(pee == null || card.GetPee() < pee.GetPee()) pee = card;
		}
		if(pee != null)
		{
			m_CardList.remove(pee);
			Calc();
		}
		return pee;
	}

	public void Calc()
	{
		m_iGwangCount = m_iTenCount = m_iFiveCount = m_iPeeCount = 0;
		for(Card card : m_CardList)
		{
			switch(GetKind(card))
			{
			case Card.종류_광:	m_iGwangCount++;	break;
			case Card.종류_열끗:	m_iTenCount++;		break;
			case Card.종류_띠:	m_iFiveCount++;		break;
			default:			m_iPeeCount += GetPee(card);	break;
			}
		}

		if(m_iGwangCount == 5) m_iGwangScore = 15;
		else if(m_iGwangCount == 4) m_iGwangScore = 4;
		else if(m_iGwangCount == 3) m_iGwangScore = Has(45) ? 2 : 3;
		else m_iGwangScore = 0;

		m_iPeeScore = (m_iPeeCount >= 10) ? m_iPeeCount - 9 : 0;
	}

	// 묶음별로 제자리로 옮긴다
	public void Arrange(float t)
	{
		for(int k = 0; k < 4; ++k)
		{
			ArrayList<Card> group = new ArrayList<Card>();
			for(Card card : m_CardList)
				if(GetKind(card) == k) group.add(card);

			float step = 14;
			if(group.size() > 1) step = Math.min(step, (GROUP_W[k] - 48*SCALE) / (group.size()-1));
			for(int i = 0; i < group.size(); ++i)
				S.G.m_카드매니저.MoveCard(group.get(i), GROUP_X[k] + i*step, m_fY, SCALE, t);
		}
	}
}
