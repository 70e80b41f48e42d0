// Stands in for the in-house framework's CCSpriteNum (a number drawn with digit images cut from one picture): a small working replacement that shows the text in a label child.
package com.ace.Framework;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

//--------------------------------------------------------------------------------
public class CCSpriteNum extends CCNode
{
	CCTexture2D	m_Texture;		// 글자 그림
	int			m_iWidth;		// 글자 하나의 크기
	int			m_iHeight;
	String		m_sChars = "0123456789";	// 그림에 있는 글자 (AddChar 로 추가)
	CCLabel		m_label;

	public CCSpriteNum(String sPath, int iWidth, int iHeight, int iGap, int iSize)
	{
		m_Texture = CCTextureCache.sharedTextureCache().addImage(sPath);
		m_iWidth = iWidth + iGap;
		m_iHeight = iHeight;
		m_label = CCLabel.makeLabel("", CGSize.make(m_iWidth * 4, iHeight), CCLabel.TextAlignment.LEFT, "DroidSans", iSize);
		m_label.setAnchorPoint(CGPoint.ccp(0, 0));
		addChild(m_label);
		setContentSize(0, iHeight);
	}

	public void AddChar(String sChar)
	{
		m_sChars += sChar;
	}

	public void SetText(String sText)
	{
		m_label.setString(sText);
		setContentSize(m_iWidth * sText.length(), m_iHeight);
	}
}
