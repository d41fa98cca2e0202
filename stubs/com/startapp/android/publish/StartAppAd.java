// Stand-in for the StartApp SDK (no ad service here): Detail only constructs it, with a null context.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}
}
