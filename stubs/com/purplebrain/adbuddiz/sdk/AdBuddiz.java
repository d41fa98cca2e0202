// Stand-in for the AdBuddiz SDK (no ad service here): no ad is ever ready.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public class AdBuddiz {

	public static void cacheAds(Activity activity) {
	}

	public static void setPublisherKey(String publisherKey) {
	}

	public static boolean isReadyToShowAd(Activity activity) {
		return false;
	}

	public static void showAd(Activity activity) {
	}
}
