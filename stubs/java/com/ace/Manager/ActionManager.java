// Stands in for the in-house framework's ActionManager (scene-wide actions kept apart from nodes): a small working replacement; the app registers none, so there is nothing to pause or drop.
package com.ace.Manager;

//--------------------------------------------------------------------------------
public class ActionManager
{
	public void Pause() {}
	public void Resume() {}
	public void Reset() {}
	public void Destroy() {}
}
