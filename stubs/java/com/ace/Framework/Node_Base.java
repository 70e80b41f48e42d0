// Stands in for the in-house framework's Node_Base (node helpers in top-left design coordinates, touch checks): a small working replacement.
package com.ace.Framework;

import com.ace.Assist.AceHelper;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

//--------------------------------------------------------------------------------
// 좌표는 왼쪽 위가 (0,0)인 디자인 좌표: (x, y) 는 부모의 (x, 부모높이 - y). 크기는 CCLayer 대로 화면 전체 (480 x 800).
public class Node_Base extends CCLayer
{
	//-------------------------------- 상수
	public static final ccColor4B	ccBLACK4	= ccColor4B.ccc4(0, 0, 0, 255);
	public static final ccColor3B	ccBLACK3	= ccColor3B.ccBLACK;
	public static final ccColor3B	ccWHITE3	= ccColor3B.ccWHITE;
	public static final CCLabel.TextAlignment	LEFT	= CCLabel.TextAlignment.LEFT;
	public static final CCLabel.TextAlignment	CENTER	= CCLabel.TextAlignment.CENTER;
	public static final CCLabel.TextAlignment	RIGHT	= CCLabel.TextAlignment.RIGHT;
	public static final float	BUTTON_DOWN_SCALE	= 0.95f;

	//-------------------------------- 눌린 노드
	public CCNode	m_pressNode;
	CCNode			m_scaleNode;	// ButtonDownEffect 로 줄어든 노드
	float			m_fScale;		// 그 노드의 원래 크기

	public static ccColor3B ccc3(int r, int g, int b)
	{
		return ccColor3B.ccc3(r, g, b);
	}

	//--------------------------------------------------------------------------------
	// 만들기
	//--------------------------------------------------------------------------------
	public static CCSprite MakeSprite(String sPath)
	{
		return CCSprite.sprite(sPath);
	}

	public static CCLabel MakeLabel(String sText, float w, float h, CCLabel.TextAlignment align, float fSize, ccColor3B color)
	{
		CCLabel label = CCLabel.makeLabel(sText, CGSize.make(w, h), align, "DroidSans", fSize);
		label.setColor(color);
		return label;
	}

	// 화면 전체 크기
	public static CCColorLayer MakeColorLayer(ccColor4B color)
	{
		return CCColorLayer.node(color);
	}

	public static CCColorLayer MakeColorLayer(ccColor4B color, int iOpacity)
	{
		CCColorLayer layer = CCColorLayer.node(color);
		layer.setOpacity(iOpacity);
		return layer;
	}

	public static CCNode MakeNode(float w, float h)
	{
		CCNode node = CCNode.node();
		node.setContentSize(w, h);
		return node;
	}

	public static CCSpriteNum MakeSpriteNum(String sPath, int iWidth, int iHeight, int iGap, int iSize)
	{
		return new CCSpriteNum(sPath, iWidth, iHeight, iGap, iSize);
	}

	//--------------------------------------------------------------------------------
	// 붙이기
	//--------------------------------------------------------------------------------
	// 부모의 왼쪽 위 (0, 0) 에.
	public static <T extends CCNode> T AddChild(CCNode parent, T child)
	{
		return AddChild(parent, child, 0, 0);
	}

	// (x, y) 에 왼쪽 위를 맞춘다.
	public static <T extends CCNode> T AddChild(CCNode parent, T child, float x, float y)
	{
		return Attach(parent, child, 0, 1, x, y);
	}

	public static CCSprite AddChild(CCNode parent, String sPath, float x, float y)
	{
		return AddChild(parent, MakeSprite(sPath), x, y);
	}

	// (x, y) 에 가운데를 맞춘다.
	public static <T extends CCNode> T AddChildCenter(CCNode parent, T child, float x, float y)
	{
		return Attach(parent, child, 0.5f, 0.5f, x, y);
	}

	// 기준점 (ax, ay) 를 부모의 왼쪽 위 기준 (x, y) 에 맞춰 붙인다.
	static <T extends CCNode> T Attach(CCNode parent, T child, float ax, float ay, float x, float y)
	{
		child.setAnchorPoint(CGPoint.ccp(ax, ay));
		child.setPosition(x, parent.getContentSize().height - y);
		parent.addChild(child);
		return child;
	}

	public static CCSprite AddChildCenter(CCNode parent, String sPath, float x, float y)
	{
		return AddChildCenter(parent, MakeSprite(sPath), x, y);
	}

	// 붙어 있는 노드를 (x, y) 로 옮긴다 (기준점은 그대로).
	public static void SetPosition(CCNode node, float x, float y)
	{
		CCNode parent = node.getParent();
		float h = (parent != null) ? parent.getContentSize().height : AceHelper.SCREEN_HEIGHT;
		node.setPosition(x, h - y);
	}

	//--------------------------------------------------------------------------------
	// 터치 (x, y 는 GL 좌표: 왼쪽 아래가 0)
	//--------------------------------------------------------------------------------
	public static boolean HitCheck(CCNode node, float x, float y)
	{
		for(CCNode n = node; n != null; n = n.getParent())
			if(!n.getVisible())	return false;

		CGSize size = node.getContentSize();
		float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
		for(int i = 0; i < 4; ++i)
		{
			CGPoint p = node.convertToWorldSpace((i & 1) * size.width, (i >> 1) * size.height);
			minX = Math.min(minX, p.x);	maxX = Math.max(maxX, p.x);
			minY = Math.min(minY, p.y);	maxY = Math.max(maxY, p.y);
		}
		return x >= minX && x <= maxX && y >= minY && y <= maxY;
	}

	public boolean TouchDownCheck(CCNode node, float x, float y)
	{
		if(!HitCheck(node, x, y))	return false;
		m_pressNode = node;
		return true;
	}

	public boolean TouchUpCheck(CCNode node, float x, float y)
	{
		return node == m_pressNode && HitCheck(node, x, y);
	}

	public void ButtonDownEffect(CCNode node, boolean bSound)
	{
		ButtonDownEffect(node, bSound ? AceHelper.m_iButtonSoundResID : 0);
	}

	public void ButtonDownEffect(CCNode node, int iSoundResID)
	{
		ButtonUpEffect();
		m_pressNode = m_scaleNode = node;
		m_fScale = node.getScale();
		node.setScale(m_fScale * BUTTON_DOWN_SCALE);
		if(iSoundResID != 0)	Sound.PlayEffect(iSoundResID);
	}

	// 줄어든 노드를 원래 크기로.
	void ButtonUpEffect()
	{
		if(m_scaleNode != null)	m_scaleNode.setScale(m_fScale);
		m_scaleNode = null;
	}

	//--------------------------------------------------------------------------------
	// 이벤트
	//--------------------------------------------------------------------------------
	public void onTouchDown(float x, float y)
	{
		ButtonUpEffect();
		m_pressNode = null;
	}

	// 눌린 노드는 남겨둔다 (하위 클래스가 super 뒤에 비교한다).
	public void onTouchUp(float x, float y)
	{
		ButtonUpEffect();
	}

	public void onTouchMove(float x, float y)
	{
	}
}
