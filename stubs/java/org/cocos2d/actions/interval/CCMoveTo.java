// Stand-in for the engine's CCMoveTo (plain, no rendering): moves from the current position to the given one.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCFiniteTimeAction {
	private final CGPoint m_end;
	private CGPoint m_start;

	private CCMoveTo(float d, CGPoint p) { super(d); m_end = CGPoint.ccp(p.x, p.y); }

	public static CCMoveTo action(float d, CGPoint p) { return new CCMoveTo(d, p); }

	@Override
	public void start(CCNode target) { super.start(target); m_start = target.getPosition(); }

	@Override
	protected void update(float t) { m_target.setPosition(m_start.x + (m_end.x - m_start.x) * t, m_start.y + (m_end.y - m_start.y) * t); }
}
