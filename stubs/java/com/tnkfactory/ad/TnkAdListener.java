// Stand-in for the interstitial ad SDK's listener.
package com.tnkfactory.ad;

public interface TnkAdListener {
	void onShow();
	void onClose(int type);
	void onFailure(int errCode);
	void onLoad();
}
