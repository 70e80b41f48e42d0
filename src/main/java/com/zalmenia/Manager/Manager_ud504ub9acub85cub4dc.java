/*
 * Loads six hit-effect textures through the shared cocos2d texture cache into two static lists of
 * three frames each, and UnloadGameSprite empties both lists. LoadGameSprite appends without
 * clearing, so a second load without an unload in between leaves six entries per list.
 */
package com.zalmenia.Manager;

import java.util.ArrayList;

import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

public class Manager_ud504ub9acub85cub4dc
{
	/**
	 * Frames are stored in add order, so index 0 to 2 holds hit_0 to hit_2; m_spriteEffectHit2
	 * does the same for hit2_0 to hit2_2.
	 */
	public static ArrayList<CCTexture2D>	m_spriteEffectHit1	= new ArrayList<CCTexture2D>();
	public static ArrayList<CCTexture2D>	m_spriteEffectHit2	= new ArrayList<CCTexture2D>();

	// 게임 이미지 불러오기
	public static void LoadGameSprite()
	{
		// 타격이미지
		m_spriteEffectHit1.add(CCTextureCache.sharedTextureCache().addImage("effect/hit_0.png"));
		m_spriteEffectHit1.add(CCTextureCache.sharedTextureCache().addImage("effect/hit_1.png"));
		m_spriteEffectHit1.add(CCTextureCache.sharedTextureCache().addImage("effect/hit_2.png"));
		m_spriteEffectHit2.add(CCTextureCache.sharedTextureCache().addImage("effect/hit2_0.png"));
		m_spriteEffectHit2.add(CCTextureCache.sharedTextureCache().addImage("effect/hit2_1.png"));
		m_spriteEffectHit2.add(CCTextureCache.sharedTextureCache().addImage("effect/hit2_2.png"));
	}
	
	// 게임이미지 삭제하기
	public static void UnloadGameSprite()
	{
		// Only the list references are dropped here; no call is made to the texture cache.
		m_spriteEffectHit1.clear();
		m_spriteEffectHit2.clear();
	}
	
}
