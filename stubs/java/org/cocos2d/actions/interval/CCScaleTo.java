// Stand-in for the engine's CCScaleTo (plain, no rendering): scales from the current scale to the given one.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCFiniteTimeAction {
	private final float m_end;
	private float m_startX, m_startY;

	private CCScaleTo(float d, float s) { super(d); m_end = s; }

	public static CCScaleTo action(float d, float s) { return new CCScaleTo(d, s); }

	@Override
	public void start(CCNode target) { super.start(target); m_startX = target.getScaleX(); m_startY = target.getScaleY(); }

	@Override
	protected void update(float t) {
		m_target.setScaleX(m_startX + (m_end - m_startX) * t);
		m_target.setScaleY(m_startY + (m_end - m_startY) * t);
	}
}
