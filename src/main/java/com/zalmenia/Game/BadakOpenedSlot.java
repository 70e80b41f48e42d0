package com.zalmenia.Game;

import com.zalmenia.Assist.S;
import com.zalmenia.Manager.Manager_uac8cuc784uc18dub3c4;

import java.util.ArrayList;

/**
 * 바닥의 12자리. 한 자리에는 한 달의 패만 놓인다 (뻑이면 세 장).
 * 자리 i 는 3줄 x 4칸: 왼쪽 두 칸, 가운데 뒷패 더미, 오른쪽 두 칸.
 */
public class BadakOpenedSlot
{
	public static final int		SLOT_COUNT = 12;

	public ArrayList<ArrayList<Card>>	m_SlotList = new ArrayList<ArrayList<Card>>();
	public int[]						m_iBBukUser = new int[SLOT_COUNT];	// 뻑을 싼 쪽 (-1 = 없음)

	public BadakOpenedSlot()
	{
		for(int i = 0; i < SLOT_COUNT; ++i) m_SlotList.add(new ArrayList<Card>());
		Init();
	}

	public void Init()
	{
		for(int i = 0; i < SLOT_COUNT; ++i)
		{
			m_SlotList.get(i).clear();
			m_iBBukUser[i] = -1;
		}
	}

	// 자리의 왼쪽 위 (디자인 좌표)
	public float GetSlotX(int i)
	{
		int col = i % 4;
		if(col < 2) return 6 + col*82;
		return 316 + (col-2)*82;
	}

	public float GetSlotY(int i)
	{
		return 224 + (i/4)*82;
	}

	public ArrayList<Card> GetCards(int i)
	{
		return m_SlotList.get(i);
	}

	public int GetCardCount(int i)
	{
		return m_SlotList.get(i).size();
	}

	// 그 월이 놓인 자리, 없으면 -1
	public int FindSlot(int iMonth)
	{
		for(int i = 0; i < SLOT_COUNT; ++i)
		{
			ArrayList<Card> list = m_SlotList.get(i);
			if(iMonth > 0 && !list.isEmpty() && list.get(0).GetMonth() == iMonth) return i;
		}
		return -1;
	}

	// 카드가 갈 자리: 같은 월 자리, 없으면 첫 빈자리
	public int GetSlot(Card card)
	{
		int iSlot = FindSlot(card.GetMonth());
		if(iSlot >= 0) return iSlot;
		for(int i = 0; i < SLOT_COUNT; ++i)
			if(m_SlotList.get(i).isEmpty()) return i;
		return -1;
	}

	// 보너스패가 놓인 자리 (패를 돌릴 때만 생긴다), 없으면 -1
	public int FindBonus()
	{
		for(int i = 0; i < SLOT_COUNT; ++i)
			for(Card card : m_SlotList.get(i))
				if(card.IsBonus()) return i;
		return -1;
	}

	public boolean IsEmpty()
	{
		for(ArrayList<Card> list : m_SlotList)
			if(!list.isEmpty()) return false;
		return true;
	}

	// 자리에 놓고 t초 동안 옮긴다. 겹친 카드는 10씩 오른쪽으로.
	public void AddCard(int i, Card card, float t)
	{
		ArrayList<Card> list = m_SlotList.get(i);
		list.add(card);
		card.SetOpen(true);
		S.G.m_카드매니저.MoveCard(card, GetSlotX(i) + (list.size()-1)*10, GetSlotY(i), 1.0f, t);
	}

	public void RemoveCard(int i, Card card)
	{
		ArrayList<Card> list = m_SlotList.get(i);
		list.remove(card);
		if(list.isEmpty()) m_iBBukUser[i] = -1;
		for(int k = 0; k < list.size(); ++k)
			S.G.m_카드매니저.MoveCard(list.get(k), GetSlotX(i) + k*10, GetSlotY(i), 1.0f, Manager_uac8cuc784uc18dub3c4.BadakOpenedAddAnimation());
	}
}
