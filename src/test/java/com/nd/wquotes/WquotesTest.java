/*
 * Robolectric tests that start the app through StartApp, tap a category row and build the
 * DetailActivity whose intent the tap recorded. They then press its arrow, share and back buttons
 * and check the quote text, arrow visibility, the share intent, the banner and the stats rows read
 * back through DatabaseHandler. The seeded data is three categories (Courage, Patience,
 * Friendship) of three quotes each, nine in all. The home field links open to
 * assertStatsWrittenAndListed, so that helper works only after open has run in the same test.
 */
package com.nd.wquotes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WquotesTest {

	/**
	 * The launched list activity, kept so a test can pause and resume it after leaving a
	 * DetailActivity.
	 */
	ActivityController<? extends Activity> home;

	/** Starts the app, taps the list row at position and builds the DetailActivity it started. */
	DetailActivity open(int position) throws Exception {
		home = StartApp.launch();
		ListView rows = (ListView) home.get().findViewById(R.id.list_categery);
		// The row view comes from getChildAt, so position must be a row that is already laid out;
		// position also serves as the row id.
		rows.performItemClick(rows.getChildAt(position), position, position);
		// Robolectric records the started intent instead of launching it, so the test builds
		// DetailActivity itself from that same intent.
		Intent started = shadowOf(home.get()).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(DetailActivity.class, started).setup().get();
	}

	static View view(Activity activity, int id) {
		return activity.findViewById(id);
	}

	static String quote(Activity activity) {
		return ((TextView) view(activity, R.id.text_tital)).getText().toString();
	}

	/**
	 * A fresh handler each call; the tests rely on stats returning at least one row, even for a
	 * deleted category.
	 */
	static Row stats(int catid) {
		return new DatabaseHandler(RuntimeEnvironment.getApplication()).stats(catid).get(0);
	}

	/** The category's stats row holds the next taps and its quote count; back on the list, all show. */
	void assertStatsWrittenAndListed(int catid, int wrong) {
		Row row = stats(catid);
		// The catid is stored as a string; tapping row 1 gives catid "2", so the catid is one more
		// than the row position.
		assertEquals(String.valueOf(catid), row.getCatid());
		assertEquals(wrong, row.getWrong());
		// A total of 3 equals the quote count of every seeded category.
		assertEquals(3, row.getTotal());
		home.pause().resume();
		assertEquals(3, StartApp.listed(home.get()).size());
	}

	@Test
	public void startListsCategoriesInQuoteFont() throws Exception {
		Activity main = StartApp.launch().get();
		assertEquals(List.of("Courage", "Patience", "Friendship"), StartApp.listed(main));
		ListView rows = (ListView) main.findViewById(R.id.list_categery);
		Typeface font = ((TextView) rows.getChildAt(0).findViewById(R.id.text_catagery_name)).getTypeface();
		// Robolectric's shadow keeps the asset path as the family name, which shows the row uses
		// the bundled font.
		assertEquals("fonts/Quote.ttf", shadowOf(font).getFontDescription().getFamilyName());
	}

	@Test
	public void tapOpensCategoryOnFirstQuote() throws Exception {
		DetailActivity detail = open(1);
		// The "Id" extra is the row position, here 1, while the stats of this category land under
		// catid 2.
		assertEquals(1, detail.getIntent().getIntExtra("Id", -1));
		assertTrue((detail.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals("Seeds do not hurry, and still the field turns green.", quote(detail));
		assertEquals(View.VISIBLE, view(detail, R.id.imv_next).getVisibility());
		assertEquals(View.GONE, view(detail, R.id.imv_prev).getVisibility());
		// Recreating simulates a configuration change; exactly one child shows that the detail
		// fragment was not added twice.
		Activity turned = Robolectric.buildActivity(DetailActivity.class, detail.getIntent()).setup().recreate().get();
		assertEquals(1, ((ViewGroup) view(turned, R.id.item_detail_container)).getChildCount());
	}

	@Test
	public void nextAndPreviousBrowseWithArrowsAtTheEnds() throws Exception {
		DetailActivity detail = open(2);
		view(detail, R.id.imv_next).performClick();
		assertEquals("Shared bread is never stale.", quote(detail));
		assertEquals(View.VISIBLE, view(detail, R.id.imv_prev).getVisibility());
		view(detail, R.id.imv_next).performClick();
		assertEquals("Good friends remember the song when you forget the words.", quote(detail));
		// Friendship starts at its first quote, so two next taps reach the third and last quote,
		// which hides next.
		assertEquals(View.GONE, view(detail, R.id.imv_next).getVisibility());
		view(detail, R.id.imv_prev).performClick();
		assertEquals("Shared bread is never stale.", quote(detail));
		assertEquals(View.VISIBLE, view(detail, R.id.imv_next).getVisibility());
	}

	@Test
	public void bothEndsKeepThePositionAndRewriteStats() throws Exception {
		DetailActivity detail = open(0);
		String first = quote(detail);
		view(detail, R.id.imv_prev).performClick();
		// Prev on the first quote keeps the same quote, yet the stats row already holds a total of
		// 3.
		assertEquals(first, quote(detail));
		assertEquals(3, stats(1).getTotal());
		for (int i = 0; i < 3; i++) {
			view(detail, R.id.imv_next).performClick();
		}
		// The first two taps move to the third quote and the third tap stays there, but wrong
		// still counts all three taps.
		assertEquals("A closed door is just a wall that has not been knocked on.", quote(detail));
		assertStatsWrittenAndListed(1, 3);
	}

	@Test
	public void shareSendsTheQuoteWithTheStoreLink() throws Exception {
		DetailActivity detail = open(0);
		view(detail, R.id.imv_share).performClick();
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The shared text must match exactly: the shown quote, a newline, then " Quotes: " and the
		// store link.
		assertEquals(quote(detail) + "\n Quotes: https://play.google.com/store/apps/details?id=",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backWritesStatsAndCloses() throws Exception {
		DetailActivity detail = open(1);
		view(detail, R.id.imv_next).performClick();
		detail.onBackPressed();
		assertTrue(detail.isFinishing());
		// One next tap gives wrong 1, saved under catid 2 for row 1.
		assertStatsWrittenAndListed(2, 1);
	}

	@Test
	public void bannerIsAddedButNoAdShows() throws Exception {
		DetailActivity detail = open(0);
		LinearLayout top = (LinearLayout) view(detail, R.id.addTop);
		assertTrue(top.getChildAt(0) instanceof AdView);
		// With the stub SDK no ad ever loads, so the container stays GONE while still holding the
		// AdView as its first child.
		assertEquals(View.GONE, top.getVisibility());
	}

	@Test
	public void databaseCallsForACaller() throws Exception {
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		db.createDataBase();
		assertEquals(9, db.getAllQuote().size());
		// Category 2 yields its three quotes as cards, each tagged with catid "2".
		List<Row> cards = db.flashcard_categery(2, 0);
		assertEquals(3, cards.size());
		assertEquals("2", cards.get(0).getCatid());

		db.delet(1);
		db.add_stats("1", 4, 5, 6);
		db.clear_all_stats();
		Row row = db.stats(1).get(0);
		// clear_all_stats zeroes the counts that add_stats just wrote for category 1.
		assertEquals(0, row.getCorrect() + row.getWrong() + row.getTotal());

		db.delet(3);
		// After delet(3), the stats row for category 3 comes back with an empty catid rather than
		// no row.
		assertEquals("", db.stats(3).get(0).getCatid());
		List<Row> categories = db.categories();
		assertEquals(2, categories.size());
		assertEquals("Patience", categories.get(1).getName());
	}
}
