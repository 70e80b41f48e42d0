// Stands in for the in-house framework's ToastMessage (a short on-screen message): a small working replacement over android Toast.
package com.ace.Framework;

import android.app.Activity;
import android.widget.Toast;

import com.ace.Manager.AppManager;

//--------------------------------------------------------------------------------
public class ToastMessage
{
	public static void Show(final String sMessage)
	{
		final Activity activity = AppManager.GetMainActivity();
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				Toast.makeText(activity, sMessage, Toast.LENGTH_LONG).show();
			}
		});
	}
}
