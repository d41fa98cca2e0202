/*
 * Holds the keys and unit IDs that Detail passes to the AdBuddiz setup, the AdMob banner and the
 * AdMob interstitial.
 */
package com.nd.wquotes;

public class Add_Config {
	// APP ID
	public static final String StartAppId = "YOUR_STARTAPP_APP_ID";
	// Dev ID
	public static final String StartAppKey = "YOUR_STARTAPP_DEV_ID";


	// AdBuddiz
	public static final String AdBuddiz = "YOUR_ADBUDDIZ_PUBLISHER_KEY";
	
	//Admob
	public static final String AD_UNIT_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
	public static final String IN_AD_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

}
