// Stands in for the in-house framework's Effect (starting an effect): a small working replacement.
package com.ace.Framework;

import com.ace.Assist.AceHelper;

//--------------------------------------------------------------------------------
public class Effect
{
	public static void Start(Effect_Base effect)
	{
		AceHelper.m_EffectManager.Start(effect);
	}
}
