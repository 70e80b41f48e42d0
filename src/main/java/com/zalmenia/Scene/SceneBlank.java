/*
 * Empty scene: onInit attaches no nodes, so it shows nothing beyond what Scene_Base itself sets
 * up.
 */
package com.zalmenia.Scene;

import com.ace.Framework.Scene_Base;

public class SceneBlank extends Scene_Base 
{
	@Override
	public void onInit()
	{
	}
}
