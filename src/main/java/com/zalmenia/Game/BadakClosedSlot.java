package com.zalmenia.Game;

import java.util.ArrayList;

/**
 * 바닥 가운데의 뒷패 더미. m_CardList 0번이 맨 위 (먼저 돌리고 먼저 뒤집는다).
 */
public class BadakClosedSlot
{
	public static final float	X = 216;
	public static final float	Y = 306;

	public ArrayList<Card>	m_CardList = new ArrayList<Card>();

	public void Init()
	{
		m_CardList.clear();
	}

	public int GetCardCount()
	{
		return m_CardList.size();
	}

	// 맨 위 카드를 꺼낸다 (없으면 null)
	public Card Pop()
	{
		if(m_CardList.isEmpty()) return null;
		return m_CardList.remove(0);
	}
}
