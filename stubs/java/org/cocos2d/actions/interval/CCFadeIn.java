// Stand-in for the engine's CCFadeIn (plain, no rendering): opacity from 0 up to 255, or to the given opacity.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCFadeIn extends CCFiniteTimeAction {
	private final float m_to;

	private CCFadeIn(float d, float to) { super(d); m_to = to; }

	public static CCFadeIn action(float d) { return new CCFadeIn(d, 255); }
	public static CCFadeIn action(float d, float toOpacity) { return new CCFadeIn(d, toOpacity); }

	@Override
	protected void update(float t) { m_target.setOpacity((int) (m_to * t)); }
}
