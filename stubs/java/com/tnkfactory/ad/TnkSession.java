// Stand-in for the interstitial ad SDK: no interstitial is ever loaded, so showing one fails
// at once (the exit prompt then falls back to the dialog).
package com.tnkfactory.ad;

import android.app.Activity;

public class TnkSession {
	public static void prepareInterstitialAd(Activity activity, String sLogicName) {
	}

	public static void showInterstitialAd(Activity activity, String sLogicName, TnkAdListener listener) {
		if( listener != null )	listener.onFailure(-1);
	}
}
