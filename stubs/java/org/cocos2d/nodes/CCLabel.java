// Stand-in for the engine's CCLabel (plain, no rendering): keeps its text in a box of the given size, anchored at its centre.
package org.cocos2d.nodes;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCLabel extends CCNode {
	public enum TextAlignment { LEFT, CENTER, RIGHT }

	private String m_string;

	protected CCLabel(String text, CGSize dims) {
		m_string = text;
		setContentSize(dims);
		setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	}

	public static CCLabel makeLabel(String text, CGSize dims, TextAlignment align, String fontName, float fontSize) {
		return new CCLabel(text, dims);
	}

	public void setString(String text) { m_string = text; }
	public String getString() { return m_string; }
}
