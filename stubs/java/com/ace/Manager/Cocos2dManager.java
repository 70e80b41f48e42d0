// Stands in for the in-house framework's Cocos2dManager (ready-made cocos actions): a small working replacement.
package com.ace.Manager;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;

//--------------------------------------------------------------------------------
public class Cocos2dManager
{
	// fTime 초마다 1 - fScale 로 줄었다가 1 로 돌아오기를 반복 (숨쉬는 버튼).
	public static CCAction MakeActionScaleDownUpForever(float fTime, float fScale)
	{
		return CCRepeatForever.action(CCSequence.actions(CCScaleTo.action(fTime / 2, 1.0f - fScale), CCScaleTo.action(fTime / 2, 1.0f)));
	}
}
