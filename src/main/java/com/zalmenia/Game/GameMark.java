/*
 * Shows two marks, the computer's at (300, 48) and the user's at (300, 464), both hidden at
 * construction and on Init; fn_파산마크체크 then copies the shared flags G.m_b컴파산 and G.m_b유저파산 into
 * their visibility.
 */
package com.zalmenia.Game;

import com.ace.Framework.Node_Base;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;

import org.cocos2d.nodes.CCSprite;

/**
 * 정보박스 바로 위의 파산 마크 (74x46). 컴은 speech_3, 유저는 speech_4.
 */
public class GameMark extends Node_Base
{
	G G = S.G;

	CCSprite	m_sprite컴파산	= MakeSprite("popup/speech_3.png");
	CCSprite	m_sprite유저파산	= MakeSprite("popup/speech_4.png");

	public GameMark()
	{
		AddChild(this, m_sprite컴파산, 300, 48);
		AddChild(this, m_sprite유저파산, 300, 464);
		fn_파산마크초기화();
	}

	public void Init()
	{
		fn_파산마크초기화();
	}

	public void Update()
	{
	}

	public void fn_파산마크초기화()
	{
		m_sprite컴파산.setVisible(false);
		m_sprite유저파산.setVisible(false);
	}

	public void fn_파산마크체크()
	{
		m_sprite컴파산.setVisible(G.m_b컴파산);
		m_sprite유저파산.setVisible(G.m_b유저파산);
	}
}
