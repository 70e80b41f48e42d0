// Stand-in for the interstitial ad SDK's style settings: the exit interstitial's labels.
package com.tnkfactory.ad;

public class TnkStyle {
	public static class AdInterstitial {
		public static String closeTitleLabel;
		public static String leftButtonLabel;
		public static String rightButtonLabel;
	}
}
