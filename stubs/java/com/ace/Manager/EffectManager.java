// Stands in for the in-house framework's EffectManager (the running effects over the current scene): a small working replacement.
package com.ace.Manager;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Effect_Base;

import java.util.ArrayList;
import java.util.List;

//--------------------------------------------------------------------------------
public class EffectManager
{
	public static final int		Z_EFFECT = 5000;	// 씬의 다른 노드 위, 팝업 아래

	ArrayList<Effect_Base>	m_EffectList = new ArrayList<Effect_Base>();

	// 지금 씬 위에 올리고 onStart.
	public void Start(Effect_Base effect)
	{
		m_EffectList.add(effect);
		AceHelper.m_SceneManager.GetScene().addChild(effect, Z_EFFECT);
		effect.onStart();
	}

	// 내린다. 돌고 있지 않았으면 false.
	public boolean Remove(Effect_Base effect)
	{
		if(!m_EffectList.remove(effect))	return false;
		effect.removeFromParentAndCleanup(true);
		return true;
	}

	public List<Effect_Base> GetEffectList()	{ return m_EffectList; }

	//--------------------------------------------------------------------------------
	public void Pause()
	{
		for(Effect_Base effect : new ArrayList<Effect_Base>(m_EffectList))	effect.onPause();
	}

	public void Resume()
	{
		for(Effect_Base effect : new ArrayList<Effect_Base>(m_EffectList))	effect.onResume();
	}

	// 리스너 없이 모두 내린다.
	public void Reset()
	{
		for(Effect_Base effect : m_EffectList)	effect.removeFromParentAndCleanup(true);
		m_EffectList.clear();
	}

	public void Destroy()
	{
		Reset();
	}
}
