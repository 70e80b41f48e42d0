// Stand-in for the engine's CCFadeOut (plain, no rendering): opacity from 255 down to 0.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCFadeOut extends CCFiniteTimeAction {
	private CCFadeOut(float d) { super(d); }

	public static CCFadeOut action(float d) { return new CCFadeOut(d); }

	@Override
	protected void update(float t) { m_target.setOpacity((int) (255 * (1 - t))); }
}
