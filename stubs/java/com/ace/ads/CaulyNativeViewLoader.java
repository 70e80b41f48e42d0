// Stand-in for the native ad loader: no ad is ever loaded, nothing is added to the container.
package com.ace.ads;

import android.app.Activity;
import android.view.ViewGroup;

public class CaulyNativeViewLoader {
	public static void showNative(Activity activity, String key, ViewGroup container) {
	}
}
