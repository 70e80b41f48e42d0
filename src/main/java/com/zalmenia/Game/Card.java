package com.zalmenia.Game;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;

/**
 * 카드 한 장. 1~48은 한 달에 4장씩 (월 = (n-1)/4+1), 49와 50은 보너스패, 0은 폭탄패다.
 * 뒤집힌 카드와 폭탄패는 뒷면 그림을 보인다. 기준점은 왼쪽 위.
 */
public class Card extends CCSprite
{
	public static final int 종류_광 = 0;
	public static final int 종류_열끗 = 1;
	public static final int 종류_띠 = 2;
	public static final int 종류_피 = 3;
	public static final int 종류_폭탄 = 4;

	public int			m_iNum;		// 카드 번호 (0 = 폭탄패)
	public boolean		m_bOpen;	// 앞면이 보이는가

	public Card(int iNum, boolean bOpen)
	{
		super(CCTextureCache.sharedTextureCache().addImage(GetPath(iNum, bOpen)));
		m_iNum = iNum;
		m_bOpen = bOpen;
		setAnchorPoint(CGPoint.ccp(0, 1));
	}

	public static String GetFileName(int iNum)
	{
		return String.format("card/%d.png", iNum);
	}

	static String GetPath(int iNum, boolean bOpen)
	{
		if(bOpen && iNum > 0) return GetFileName(iNum);
		return "card/back.png";
	}

	// 앞면/뒷면 바꾸기
	public void SetOpen(boolean bOpen)
	{
		if(m_bOpen == bOpen) return;
		m_bOpen = bOpen;
		setTexture(CCTextureCache.sharedTextureCache().addImage(GetPath(m_iNum, bOpen)));
	}

	// 월 (보너스패, 폭탄패는 0)
	public int GetMonth()
	{
		if(m_iNum >= 1 && m_iNum <= 48) return (m_iNum-1)/4 + 1;
		return 0;
	}

	public boolean IsBonus()	{ return m_iNum >= 49; }
	public boolean IsBomb()		{ return m_iNum == 0; }

	public int GetKind()
	{
		switch(m_iNum)
		{
		case 0:
			return 종류_폭탄;
		case 1: case 9: case 29: case 41: case 45:
			return 종류_광;
		case 5: case 13: case 17: case 21: case 25: case 30: case 33: case 37: case 46:
			return 종류_열끗;
		case 2: case 6: case 10: case 14: case 18: case 22: case 26: case 34: case 38: case 47:
			return 종류_띠;
		}
		return 종류_피;
	}

	// 피 장수 (쌍피 2, 50번 3, 피가 아니면 0)
	public int GetPee()
	{
		if(m_iNum == 50) return 3;
		if(m_iNum == 42 || m_iNum == 48 || m_iNum == 49) return 2;
		if(GetKind() == 종류_피) return 1;
		return 0;
	}

	// 컴퓨터가 보는 값어치: 광 > 열끗 > 띠 > 피 (쌍피는 피의 두 배), 폭탄패 -1
	public int GetWorth()
	{
		switch(GetKind())
		{
		case 종류_광:		return 6;
		case 종류_열끗:	return 5;
		case 종류_띠:		return 4;
		case 종류_폭탄:	return -1;
		}
		return GetPee();
	}
}
