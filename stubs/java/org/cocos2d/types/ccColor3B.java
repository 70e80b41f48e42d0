// Stand-in for the engine's ccColor3B (plain, no rendering).
package org.cocos2d.types;

public class ccColor3B {
	public int r, g, b;

	public static final ccColor3B ccWHITE = ccc3(255, 255, 255);
	public static final ccColor3B ccBLACK = ccc3(0, 0, 0);

	private ccColor3B(int r, int g, int b) { this.r = r; this.g = g; this.b = b; }

	public static ccColor3B ccc3(int r, int g, int b) { return new ccColor3B(r, g, b); }
}
