// Stand-in for the engine's CCMoveBy (plain, no rendering): moves by the given offset from where the node is.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCFiniteTimeAction {
	private final CGPoint m_delta;
	private CGPoint m_start;

	private CCMoveBy(float d, CGPoint delta) { super(d); m_delta = CGPoint.ccp(delta.x, delta.y); }

	public static CCMoveBy action(float d, CGPoint delta) { return new CCMoveBy(d, delta); }

	public CCMoveBy reverse() { return new CCMoveBy(m_duration, CGPoint.ccp(-m_delta.x, -m_delta.y)); }

	@Override
	public void start(CCNode target) { super.start(target); m_start = target.getPosition(); }

	@Override
	protected void update(float t) { m_target.setPosition(m_start.x + m_delta.x * t, m_start.y + m_delta.y * t); }
}
