/* Stand-in for the old ad SDK's InterstitialAd: it serves no ad. */
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {
	public InterstitialAd(final Activity pActivity, final String pAdUnitId) {
	}

	public void loadAd(final AdRequest pAdRequest) {
	}
}
