// Stand-in for the engine's CCGLSurfaceView (plain View, no rendering): hands touches to the touch-enabled layers of the running scene.
package org.cocos2d.opengl;

import java.util.ArrayList;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) { super(context); }

	// 앞(나중에 그려지는) 레이어부터; true를 돌려준 레이어에서 멈춘다
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		ArrayList<CCLayer> layers = new ArrayList<CCLayer>();
		CCNode scene = CCDirector.sharedDirector().getRunningScene();
		if (scene != null) collect(scene, layers);
		for (int i = layers.size() - 1; i >= 0; i--) {
			CCLayer l = layers.get(i);
			if (!l.isRunning() || !l.isTouchEnabled()) continue;
			int a = event.getActionMasked();
			boolean done = a == MotionEvent.ACTION_DOWN ? l.ccTouchesBegan(event)
					: a == MotionEvent.ACTION_MOVE ? l.ccTouchesMoved(event)
					: a == MotionEvent.ACTION_UP ? l.ccTouchesEnded(event) : false;
			if (done) break;
		}
		return true;
	}

	private static void collect(CCNode n, ArrayList<CCLayer> out) {
		if (n instanceof CCLayer) out.add((CCLayer) n);
		for (CCNode c : n.getChildren()) collect(c, out);
	}
}
