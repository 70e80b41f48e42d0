// Stand-in for the engine's CCScene (plain, no rendering): the screen-sized root node that the director runs.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {
	public CCScene() { setContentSize(CCDirector.sharedDirector().winSize()); }

	public static CCScene node() { return new CCScene(); }
}
