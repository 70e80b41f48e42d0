// Stand-in for the engine's CCDelayTime (plain, no rendering): waits.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCDelayTime extends CCFiniteTimeAction {
	private CCDelayTime(float d) { super(d); }

	public static CCDelayTime action(float d) { return new CCDelayTime(d); }
}
