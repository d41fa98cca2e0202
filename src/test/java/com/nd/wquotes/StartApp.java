package com.nd.wquotes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, as the launcher would, and prints the categories that
 * the list shows. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/** Builds the activity that the manifest names as MAIN/LAUNCHER and brings it on screen. */
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> activity = Robolectric.buildActivity(launcher, intent).setup();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return activity;
	}

	/** The category names that the launcher's list shows, in order. */
	static List<String> listed(Activity activity) {
		shadowOf(android.os.Looper.getMainLooper()).idle();
		ListView list = (ListView) activity.findViewById(R.id.list_categery);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.text_catagery_name)).getText().toString());
		}
		return names;
	}

	@Test
	public void start() throws Exception {
		for (String name : listed(launch().get())) {
			System.out.println(name);
		}
	}
}
