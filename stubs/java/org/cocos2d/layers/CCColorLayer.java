// Stand-in for the engine's CCColorLayer (plain, no rendering): a layer of one colour; the colour's alpha is its opacity.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
	protected CCColorLayer(ccColor4B c, float w, float h) {
		setContentSize(w, h);
		setColor(ccColor3B.ccc3(c.r, c.g, c.b));
		setOpacity(c.a);
	}

	public static CCColorLayer node(ccColor4B c) { CGSize s = CCDirector.sharedDirector().winSize(); return new CCColorLayer(c, s.width, s.height); }
	public static CCColorLayer node(ccColor4B c, float w, float h) { return new CCColorLayer(c, w, h); }
}
