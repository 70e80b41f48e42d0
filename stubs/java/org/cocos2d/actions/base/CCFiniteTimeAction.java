// Stand-in for the engine's CCFiniteTimeAction (plain, no rendering): an action of fixed length, 0 for instant ones.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCFiniteTimeAction extends CCAction {
	protected float m_duration, m_elapsed;

	protected CCFiniteTimeAction(float duration) { m_duration = duration; }

	public float getDuration() { return m_duration; }

	@Override
	public void start(CCNode target) { super.start(target); m_elapsed = 0; }

	@Override
	public float step(float dt) {
		m_elapsed += dt;
		update(m_duration <= 0 ? 1 : Math.min(1, m_elapsed / m_duration));
		return isDone() ? m_elapsed - m_duration : -1;
	}

	@Override
	public boolean isDone() { return m_elapsed >= m_duration; }

	// t: 0..1
	protected void update(float t) {}
}
