// Stand-in for the engine's CCAction (plain, no rendering): an action that its node steps each frame.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode m_target;

	public void start(CCNode target) { m_target = target; }
	public void stop() { m_target = null; }

	// 남은 시간(>= 0)을 돌려주면 끝난 것, 진행 중이면 -1
	public abstract float step(float dt);
	public abstract boolean isDone();
}
