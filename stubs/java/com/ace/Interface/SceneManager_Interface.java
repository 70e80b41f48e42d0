// Stands in for the in-house framework's SceneManager_Interface (what the framework asks of the app's scene manager): a small working replacement.
package com.ace.Interface;

import android.view.MotionEvent;

import com.ace.Framework.Scene_Base;

//--------------------------------------------------------------------------------
public interface SceneManager_Interface
{
	void Destroy();
	Scene_Base GetScene();
	void StartFirstScene();
	void CallScene(int iSceneID);
	void onPause();
	void onPausePopup();
	void onResume();
	void onResumePopup();
	void onKeyBack();
	void onTouchEvent(MotionEvent event);
}
