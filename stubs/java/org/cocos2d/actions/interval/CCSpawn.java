// Stand-in for the engine's CCSpawn (plain, no rendering): runs its actions together.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSpawn extends CCFiniteTimeAction {
	private final CCFiniteTimeAction[] m_actions;
	private final boolean[] m_done;

	private CCSpawn(CCFiniteTimeAction[] actions) {
		super(0);
		m_actions = actions;
		m_done = new boolean[actions.length];
		for (CCFiniteTimeAction a : actions) m_duration = Math.max(m_duration, a.getDuration());
	}

	public static CCSpawn actions(CCFiniteTimeAction... actions) { return new CCSpawn(actions); }

	@Override
	public void start(CCNode target) {
		super.start(target);
		for (int i = 0; i < m_actions.length; i++) { m_done[i] = false; m_actions[i].start(target); }
	}

	@Override
	public void stop() {
		for (int i = 0; i < m_actions.length; i++) if (!m_done[i]) m_actions[i].stop();
		super.stop();
	}

	@Override
	public float step(float dt) {
		m_elapsed += dt;
		for (int i = 0; i < m_actions.length; i++) {
			if (m_done[i]) continue;
			m_done[i] = m_actions[i].step(dt) >= 0;
			if (m_target == null) return -1;
		}
		return isDone() ? Math.max(0, m_elapsed - m_duration) : -1;
	}

	@Override
	public boolean isDone() {
		for (boolean d : m_done) if (!d) return false;
		return true;
	}
}
