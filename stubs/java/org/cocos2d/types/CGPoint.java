// Stand-in for the engine's CGPoint (plain, no rendering).
package org.cocos2d.types;

public class CGPoint {
	public float x, y;

	private CGPoint(float x, float y) { this.x = x; this.y = y; }

	public static CGPoint ccp(float x, float y) { return new CGPoint(x, y); }

	@Override
	public String toString() { return "(" + x + "," + y + ")"; }
}
