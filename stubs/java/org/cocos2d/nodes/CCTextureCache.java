// Stand-in for the engine's CCTextureCache (plain, no rendering): one CCTexture2D per asset path.
package org.cocos2d.nodes;

import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
	private static final CCTextureCache s_instance = new CCTextureCache();
	private final HashMap<String, CCTexture2D> m_textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache() { return s_instance; }

	public synchronized CCTexture2D addImage(String path) {
		CCTexture2D t = m_textures.get(path);
		if (t == null) m_textures.put(path, t = new CCTexture2D(path));
		return t;
	}
}
