/*
 * Shows the quotes of one category one at a time, with next and previous arrows to step through
 * them. When the user reaches either end or leaves, it records a stats row for the category.
 * onCreateView wires the views and listeners, starts the banner and interstitial ad loads, and
 * prepares the database through createDataBase and openDataBase. It then loads the card list and
 * shows index 0. The listeners and ShowCardQuestion share curent_Id and Cards_detail, and the
 * correct and wrong counters are saved through delet followed by add_stats.
 */
package com.nd.wquotes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;

import java.io.IOException;
import java.util.ArrayList;

public class Detail extends Fragment {
	TextView categery_detail_text;
	LinearLayout layout;
	ImageView next_quotes, prev_quotes, share_quotes;
	DatabaseHandler db;
	ArrayList<Row> Cards_detail,onlySummery;
	/**
	 * curent_Id is the index into Cards_detail of the card on screen; it starts at 0 for each new
	 * fragment.
	 */
	int curent_Id = 0, cat_id;
	int correct = 0, wrong = 0;
	private AdView adView;
	private InterstitialAd interstitial;
	AdRequest adRequest;
	private StartAppAd startAppAd = new StartAppAd(getActivity());
	int setting_id, select_day;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View rootView = inflater.inflate(R.layout.detail, container, false);

		categery_detail_text = (TextView) rootView.findViewById(R.id.text_tital);
		categery_detail_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

		prev_quotes = (ImageView) rootView.findViewById(R.id.imv_prev);
		next_quotes = (ImageView) rootView.findViewById(R.id.imv_next);
		share_quotes = (ImageView) rootView.findViewById(R.id.imv_share);
		
		share_quotes.setOnClickListener(sharebtn_flashcard);
		prev_quotes.setOnClickListener(prevbtn_flashcard);
		next_quotes.setOnClickListener(nextbtn_flashcard);

		prev_quotes.setVisibility(View.GONE);

		AdBuddiz.cacheAds(getActivity());
		AdBuddiz.setPublisherKey(Add_Config.AdBuddiz);

		

		layout = (LinearLayout) rootView.findViewById(R.id.addTop);
		adView = new AdView(getActivity());
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(Add_Config.AD_UNIT_ID);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				layout.setVisibility(View.VISIBLE);
			}

		});
		layout.addView(adView); 

		adRequest = new AdRequest.Builder()
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);
		
		interstitial = new InterstitialAd(getActivity());
		interstitial.setAdUnitId(Add_Config.IN_AD_UNIT_ID);
		interstitial.loadAd(adRequest);

		db = new DatabaseHandler(getActivity());
		try {
			db.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		try {
			db.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}

		SharedPreferences prefrence = getActivity().getSharedPreferences(
				"YourActivityPreferences", Context.MODE_PRIVATE);
		setting_id = prefrence.getInt("setting_id", 0);
		select_day = prefrence.getInt("select_day", 0);

		// List position 0 becomes catid 1, and position 4 becomes catid 5.
		int cat_position = getArguments().getInt("Id");
		cat_id = cat_position + 1;

		// Cards are loaded, and the first one shown, only when the saved setting_id is 0; with any
		// other value Cards_detail stays null.
		if (setting_id == 0) {
			Cards_detail = db.flashcard_categery(cat_id, select_day);
			ShowCardQuestion(curent_Id);

		}

		Typeface tf= Typeface.createFromAsset(getActivity().getAssets(),"fonts/Quote.ttf");
		categery_detail_text.setTypeface(tf);
		
		return rootView;

	}
//set text quotes on curent indexing
	public void ShowCardQuestion(int id) {

		// Arrow visibility comes from the curent_Id field, not the id argument; callers pass
		// curent_Id, so the two agree. Example with 3 cards at index 2: next stays hidden and prev
		// is shown. An empty list makes get throw IndexOutOfBoundsException.
		Row objCard = Cards_detail.get(id);
		categery_detail_text.setText(objCard.getQimage());
		next_quotes.setVisibility(View.GONE);
		prev_quotes.setVisibility(View.GONE);
		if (curent_Id < Cards_detail.size() - 1) {
			next_quotes.setVisibility(View.VISIBLE);

		}
		if (curent_Id != 0) {
			prev_quotes.setVisibility(View.VISIBLE);

		}

	}

	public void ShowCardAns(int id) {
		Row objCard = Cards_detail.get(id);
		getResourseId(objCard.getAimage(), "drawable", getActivity()
				.getPackageName());
	}

	public int getResourseId(String pVariableName, String pResourcename,
			String pPackageName) {
		// getIdentifier returns 0 when no resource matches; -1 here marks an exception instead.
		int res = 0;
		try {
			res = getResources().getIdentifier(pVariableName, pResourcename,
					pPackageName);
		} catch (Exception e) {
			e.printStackTrace();
			res = -1;
		}
		return res;
	}

	View.OnClickListener nextbtn_flashcard = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
				
			prev_quotes.setVisibility(View.VISIBLE);
			// Every forward tap adds one to wrong, including a tap on the last card.
			wrong = wrong + 1;
			if (curent_Id < Cards_detail.size() - 1) {
				curent_Id++;
				if (interstitial.isLoaded()) {
					interstitial.show();
					// This runs only while the interstitial reports loaded: it is shown, and
					// landing on a multiple of ten also calls showAdNow, as when stepping from 9
					// to 10.
					if (curent_Id % 10 == 0)
					showAdNow();
				}

				ShowCardQuestion(curent_Id);

			} else {
				// At the last card the arrow is hidden, and the category's stats row is replaced
				// with the current counters and the card count as the total.
				next_quotes.setVisibility(View.GONE);
				db.delet(cat_id);
				db.add_stats(String.valueOf(cat_id), correct, wrong,  Cards_detail.size());
			}
		}
	};
	View.OnClickListener prevbtn_flashcard = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			next_quotes.setVisibility(View.VISIBLE);
			Row objCard = Cards_detail.get(curent_Id);

			if (curent_Id != 0) {
			
				// ShowCardQuestion below overwrites this text once the index has moved back one.
				categery_detail_text.setText(objCard.getQimage());
				 
				curent_Id--;
				
				if (interstitial.isLoaded()) {
					interstitial.show();
					if (curent_Id % 10 == 0)
						showAdNow();
				}
				ShowCardQuestion(curent_Id);

			} else {
				// A tap at index 0 hides the arrow and saves stats the same way the next arrow
				// does at the end.
				prev_quotes.setVisibility(View.GONE);
				db.delet(cat_id);
				db.add_stats(String.valueOf(cat_id), correct, wrong,  Cards_detail.size());
			}
		}
	};
	
	View.OnClickListener sharebtn_flashcard = new View.OnClickListener(){
		
		@Override
		public void onClick(View v) {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			// Shares the quote text as shown, with a store line appended, through a chooser for
			// ACTION_SEND.
			String shareBody = categery_detail_text.getText().toString();
			shareBody=shareBody+"\n Quotes: https://play.google.com/store/apps/details?id=";
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share using"));
						
		}
		
	};
	
	public void showAdNow() {
		// A new request is issued first. The check after it chooses between the AdMob interstitial
		// and an AdBuddiz ad, and nothing is shown when neither reports ready.
		interstitial.loadAd(adRequest);
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			if (AdBuddiz.isReadyToShowAd(getActivity())) {
				AdBuddiz.showAd(getActivity());
			}
		}
	}

	/**
	 * Fragment has no back-press callback, so DetailActivity calls this when back is pressed.
	 */
	public void onBackPressed() {
		

		ArrayList<Row> statistic_list = db.stats(cat_id);
		Row item = statistic_list.get(0);
		// Replacing the row keeps the category in the join that categories() reads, with the
		// counters from this visit.
		db.delet(cat_id);
		db.add_stats(String.valueOf(cat_id), correct, wrong, Cards_detail.size());
	}

}
