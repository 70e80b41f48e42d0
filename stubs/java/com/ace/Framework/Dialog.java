// Stands in for the in-house framework's Dialog (a system message box): a small working replacement over the platform AlertDialog.
package com.ace.Framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ace.Manager.AppManager;

//--------------------------------------------------------------------------------
public class Dialog
{
	// 버튼 하나
	public static void Show(String sTitle, String sMessage, String sButton, DialogInterface.OnClickListener listener)
	{
		Show(sTitle, sMessage, sButton, null, listener, null);
	}

	// sButton1 = positive, sButton2 = negative (null 이면 없음)
	public static void Show(final String sTitle, final String sMessage, final String sButton1, final String sButton2,
							final DialogInterface.OnClickListener listener1, final DialogInterface.OnClickListener listener2)
	{
		final Activity activity = AppManager.GetMainActivity();
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle(sTitle);
				builder.setMessage(sMessage);
				builder.setPositiveButton(sButton1, listener1);
				if(sButton2 != null)	builder.setNegativeButton(sButton2, listener2);
				builder.show();
			}
		});
	}
}
