// Stand-in for the engine's CCLayer (plain, no rendering): a screen-sized node that may take touches from CCGLSurfaceView.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	private boolean m_bTouchEnabled;

	public CCLayer() { setContentSize(CCDirector.sharedDirector().winSize()); }

	public static CCLayer node() { return new CCLayer(); }

	public void setIsTouchEnabled(boolean b) { m_bTouchEnabled = b; }
	public boolean isTouchEnabled() { return m_bTouchEnabled; }

	// true면 처리한 것: 뒤의 레이어는 받지 않는다
	public boolean ccTouchesBegan(MotionEvent event) { return false; }
	public boolean ccTouchesMoved(MotionEvent event) { return false; }
	public boolean ccTouchesEnded(MotionEvent event) { return false; }
}
