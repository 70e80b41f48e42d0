package com.zalmenia.Game;

import com.zalmenia.Assist.S;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * 손패. 유저 패는 앞면으로 아래쪽 두 줄 (한 줄 5장, 1.2배), 컴 패는 뒷면으로 위쪽 한 줄.
 */
public class UserClosedSlot
{
	public ArrayList<Card>	m_CardList = new ArrayList<Card>();
	boolean					m_bUser;

	public UserClosedSlot(boolean bUser)
	{
		m_bUser = bUser;
	}

	public void Init()
	{
		m_CardList.clear();
	}

	public int GetCardCount()
	{
		return m_CardList.size();
	}

	public Card GetCardReference(int i)
	{
		return m_CardList.get(i);
	}

	// GL 좌표 (x, y) 아래 있는 카드 번호, 없으면 -1
	public int TouchCheck(float x, float y)
	{
		for(int i = m_CardList.size()-1; i >= 0; --i)
		{
			if(CGRect.containsPoint(m_CardList.get(i).getBoundingBox(), CGPoint.ccp(x, y)))
				return i;
		}
		return -1;
	}

	// 패를 넣는다. 유저 패만 앞면.
	public void AddCard(Card card)
	{
		card.SetOpen(m_bUser && !card.IsBomb());
		m_CardList.add(card);
	}

	public void RemoveCard(Card card)
	{
		m_CardList.remove(card);
	}

	// 같은 월 패
	public ArrayList<Card> GetMonthCards(int iMonth)
	{
		ArrayList<Card> list = new ArrayList<Card>();
		for(Card card : m_CardList)
			if(iMonth > 0 && card.GetMonth() == iMonth) list.add(card);
		return list;
	}

	// 네 장을 다 가진 월 (총통), 없으면 0
	public int Get총통월()
	{
		for(int m = 1; m <= 12; ++m)
			if(GetMonthCards(m).size() == 4) return m;
		return 0;
	}

	public float GetScale()		{ return m_bUser ? 1.2f : 1.0f; }
	public float GetX(int i)	{ return m_bUser ? 39 + (i%5)*86 : 22 + i*44; }
	public float GetY(int i)	{ return m_bUser ? 604 + (i/5)*96 : 12; }

	// 번호순으로 정렬하고 제자리로 옮긴다
	public void Arrange(float t)
	{
		Collections.sort(m_CardList, new Comparator<Card>()
		{
			@Override
			public int compare(Card a, Card b)
			{
				return a.m_iNum - b.m_iNum;
			}
		});
		for(int i = 0; i < m_CardList.size(); ++i)
			S.G.m_카드매니저.MoveCard(m_CardList.get(i), GetX(i), GetY(i), GetScale(), t);
	}
}
