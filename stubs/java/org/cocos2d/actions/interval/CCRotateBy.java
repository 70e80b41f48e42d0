// Stand-in for the engine's CCRotateBy (plain, no rendering): turns by the given degrees (clockwise) from the current angle.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCRotateBy extends CCFiniteTimeAction {
	private final float m_angle;
	private float m_start;

	private CCRotateBy(float d, float angle) { super(d); m_angle = angle; }

	public static CCRotateBy action(float d, float angle) { return new CCRotateBy(d, angle); }

	@Override
	public void start(CCNode target) { super.start(target); m_start = target.getRotation(); }

	@Override
	protected void update(float t) { m_target.setRotation(m_start + m_angle * t); }
}
