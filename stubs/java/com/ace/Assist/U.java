// Stands in for the in-house framework's U (general utilities): a small working replacement.
package com.ace.Assist;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ace.Manager.AppManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

//--------------------------------------------------------------------------------
public class U
{
	private static U	m_instance;
	private Random		m_Random = new Random();

	public static U GetInstance()
	{
		if(m_instance == null)	m_instance = new U();
		return m_instance;
	}

	public void Destroy()
	{
		m_instance = null;
	}

	//--------------------------------------------------------------------------------
	// iType 2: 세 자리마다 콤마 (1234567 -> "1,234,567"), 그 외: 숫자 그대로.
	public String GetNumString(long lNum, int iType)
	{
		if(iType == 2)	return String.format(Locale.US, "%,d", lNum);
		return Long.toString(lNum);
	}

	// iMin ~ iMax (양쪽 포함)
	public int GetRandom(int iMin, int iMax)
	{
		return iMin + m_Random.nextInt(iMax - iMin + 1);
	}

	public int GetCurrentHour()
	{
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	public String GetUUID()
	{
		return UUID.randomUUID().toString();
	}

	public boolean IsStringEmptyOrNull(String s)
	{
		return s == null || s.length() == 0;
	}

	//--------------------------------------------------------------------------------
	public void CallWebBrowser(String sUrl)
	{
		StartIntent(AppManager.GetMainActivity(), new Intent(Intent.ACTION_VIEW, Uri.parse(sUrl)));
	}

	public void Share(Activity activity, String sTitle, String sText)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, sTitle);
		intent.putExtra(Intent.EXTRA_TEXT, sText);
		StartIntent(activity, intent);
	}

	// 받을 앱이 없는 기기에서는 아무 일도 하지 않는다.
	private void StartIntent(Activity activity, Intent intent)
	{
		try { activity.startActivity(intent); }
		catch(ActivityNotFoundException e) { e.printStackTrace(); }
	}
}
