// Stand-in for the engine's CCRepeatForever (plain, no rendering): restarts its action each time it ends.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private final CCFiniteTimeAction m_action;

	private CCRepeatForever(CCFiniteTimeAction action) { m_action = action; }

	public static CCRepeatForever action(CCFiniteTimeAction action) { return new CCRepeatForever(action); }

	@Override
	public void start(CCNode target) { super.start(target); m_action.start(target); }

	@Override
	public void stop() { m_action.stop(); super.stop(); }

	@Override
	public float step(float dt) {
		float rest = m_action.step(dt);
		for (int i = 0; rest >= 0 && m_target != null && i < 100; i++) {	// 넘친 시간은 다음 회차로
			m_action.start(m_target);
			if (m_action.getDuration() <= 0) break;
			rest = m_action.step(rest);
		}
		return -1;
	}

	@Override
	public boolean isDone() { return false; }
}
