/*
 * Hosts a full-screen Detail fragment for the category position passed in the Id extra. It
 * forwards back presses to that fragment, so the category's stats are saved before the activity
 * finishes.
 */
package com.nd.wquotes;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Window;
import android.view.WindowManager;

public class DetailActivity extends FragmentActivity{

	public FragmentManager fragmentManager ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.start_activity);
			
		Detail fragmet = new Detail();		
		Bundle extrs = getIntent().getExtras();
		int cat_position = extrs.getInt("Id");
		
		// The Id extra is put back unchanged, and the whole extras bundle becomes the fragment's
		// arguments.
		extrs.putInt("Id", cat_position);
		fragmet.setArguments(extrs);
		// After a configuration change the fragment manager restores the Detail already added.
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction().add(R.id.item_detail_container, fragmet).commit();
		
		fragmentManager = getSupportFragmentManager();
		

	}

	@Override
	public void onBackPressed() {
		((Detail) getSupportFragmentManager().findFragmentById(R.id.item_detail_container)).onBackPressed();
		super.onBackPressed();
	}
}
