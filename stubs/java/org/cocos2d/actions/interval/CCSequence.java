// Stand-in for the engine's CCSequence (plain, no rendering): runs its actions one after another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCFiniteTimeAction {
	private final CCFiniteTimeAction[] m_actions;
	private int m_index;

	private CCSequence(CCFiniteTimeAction[] actions) {
		super(0);
		m_actions = actions;
		for (CCFiniteTimeAction a : actions) m_duration += a.getDuration();
	}

	public static CCSequence actions(CCFiniteTimeAction... actions) { return new CCSequence(actions); }

	@Override
	public void start(CCNode target) { super.start(target); m_index = 0; m_actions[0].start(target); }

	@Override
	public void stop() {
		if (m_index < m_actions.length) m_actions[m_index].stop();
		super.stop();
	}

	@Override
	public float step(float dt) {
		float rest = dt;
		while (m_index < m_actions.length) {
			rest = m_actions[m_index].step(rest);
			if (rest < 0 || m_target == null) return -1;	// 진행 중, 또는 콜백이 멈췄다
			if (++m_index < m_actions.length) m_actions[m_index].start(m_target);
		}
		return rest;
	}

	@Override
	public boolean isDone() { return m_index >= m_actions.length; }
}
