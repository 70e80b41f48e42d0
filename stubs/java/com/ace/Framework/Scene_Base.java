// Stands in for the in-house framework's Scene_Base (a scene layer with lifecycle hooks, touches handed to the scene manager): a small working replacement.
package com.ace.Framework;

import android.view.MotionEvent;

import com.ace.Assist.AceHelper;

//--------------------------------------------------------------------------------
public abstract class Scene_Base extends Node_Base
{
	public Scene_Base()
	{
		setIsTouchEnabled(true);
	}

	//-------------------------------- 터치는 씬 매니저로 (팝업 / 씬 분배)
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}

	@Override
	public void update(float dt)
	{
		onUpdate(dt);
	}

	// 씬을 비울 때 먼저 onDestroy (공유 노드를 cleanup 없이 떼어낼 수 있게).
	@Override
	public void removeAllChildren(boolean cleanup)
	{
		onDestroy();
		super.removeAllChildren(cleanup);
	}

	//--------------------------------------------------------------------------------
	public abstract void onInit();
	public void onDestroy() {}
	public void onPause() {}
	public void onResume() {}
	public void onPausePopup() {}
	public void onResumePopup() {}
	public void onKeyBack() {}
	public void onUpdate(float dt) {}
}
