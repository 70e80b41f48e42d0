// Stand-in for the ad SDK wrapper's listener: told when an interstitial is over.
package com.ace.ads;

public interface AdsListener {
	void onClosed();
}
