/*
 * Launch screen: shows start_activity and puts a QuotesFragment into its container.
 */
package com.nd.wquotes;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher: hosts QuotesFragment, the category list.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_activity);
		// A restored state already holds the fragment, and adding it again would stack a second
		// copy.
		if (savedInstanceState == null)
			getFragmentManager().beginTransaction().add(R.id.item_detail_container, new QuotesFragment()).commit();
	}
}
