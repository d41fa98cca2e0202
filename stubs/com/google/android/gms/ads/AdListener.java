// Stand-in for the Google Mobile Ads SDK (no ad service here): no ad loads, so onAdLoaded never fires.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
