// Stand-in for the engine's CCSprite (plain, no rendering): a node the size of its image, anchored at its centre.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;

public class CCSprite extends CCNode {
	private CCTexture2D m_texture;

	protected CCSprite(CCTexture2D texture) {
		setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		setTexture(texture);
	}

	public static CCSprite sprite(String assetPath) { return new CCSprite(CCTextureCache.sharedTextureCache().addImage(assetPath)); }
	public static CCSprite sprite(CCTexture2D texture) { return new CCSprite(texture); }

	public void setTexture(CCTexture2D texture) {
		m_texture = texture;
		setContentSize(texture.getWidth(), texture.getHeight());
	}

	public CCTexture2D getTexture() { return m_texture; }
}
