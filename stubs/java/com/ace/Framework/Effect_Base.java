// Stands in for the in-house framework's Effect_Base (a timed overlay that calls back when done): a small working replacement.
package com.ace.Framework;

import com.ace.Assist.AceHelper;

//--------------------------------------------------------------------------------
public class Effect_Base extends Node_Base
{
	public Listener		m_Listener;
	public float		m_x;
	public float		m_y;
	public boolean		m_bStart;

	public void onStart()
	{
		m_bStart = true;
	}

	public void onPause() {}
	public void onResume() {}

	// 이펙트를 내리고 리스너를 부른다 (한 번만). CCCallFunc 로 이름으로 불린다.
	public void onEnd()
	{
		if(!AceHelper.m_EffectManager.Remove(this))	return;
		if(m_Listener != null)	m_Listener.onComplete();
	}
}
