// Stands in for the in-house framework's AppManager (holds the main activity): a small working replacement.
package com.ace.Manager;

import android.app.Activity;
import android.content.Context;

//--------------------------------------------------------------------------------
public class AppManager
{
	static Activity		m_MainActivity;

	public static void SetMainActivity(Activity activity)	{ m_MainActivity = activity; }
	public static Activity GetMainActivity()				{ return m_MainActivity; }
	public static Context GetMainContext()					{ return m_MainActivity; }

	// 기기 정보: 이 앱은 읽지 않는다 (화면은 CCDirector 가 480 x 800 으로 맞춘다).
	public static void DeviceInfoSet() {}

	public static void Destroy()
	{
		m_MainActivity = null;
	}
}
