// Stands in for the in-house framework's NetworkStatus (is there a connection): a small working replacement.
package com.ace.Framework;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

//--------------------------------------------------------------------------------
public class NetworkStatus
{
	public static boolean isConnected(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = (cm != null) ? cm.getActiveNetworkInfo() : null;
		return info != null && info.isConnected();
	}
}
