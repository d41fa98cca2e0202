/*
 * Gives the app a prebuilt SQLite file copied from its assets, and reads and writes the file's
 * flashcards, categories and stats tables. Callers run createDataBase and then openDataBase before
 * any query. The copy happens only when no file exists at DB_PATH + DB_NAME. Each query method
 * takes the helper's writable connection, maps cursor rows into Row objects or writes
 * ContentValues, and closes the connection before it returns. A category's stats are replaced
 * rather than updated: delet removes its row and add_stats inserts a new one.
 */
package com.nd.wquotes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {

	/**
	 * Static, so every instance shares the path set by the latest constructor call; both branches
	 * point at the app's private databases directory.
	 */
	private static String DB_PATH = "";
	/**
	 * One name serves as the asset to copy, the file on disk and the helper's database.
	 */
	private static String DB_NAME = "flashcards";
	private static String TAG = "DataBaseHelper";
	private SQLiteDatabase mDataBase;

	private final Context mContext;
	private static final String TABLE_STATS = "stats";

	public DatabaseHandler(Context context) {

		// Version 1, with empty onCreate and onUpgrade: the schema and data come only from the
		// copied asset, never from SQL run here.
		super(context, DB_NAME, null, 1);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
		} else {
			DB_PATH = "/data/data/" + context.getPackageName() + "/"
					+ "databases/";
		}
		this.mContext = context;
	}


	@Override
	public void onCreate(SQLiteDatabase db) {

	}


	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	// Copies the bundled database from assets on first use
	public void createDataBase() throws IOException {

		boolean mDataBaseExist = checkDataBase();
		if (!mDataBaseExist) {
			// getReadableDatabase creates the databases directory and an empty file, so the
			// FileOutputStream in copyDataBase has somewhere to write. Closing first releases that
			// file before the copy truncates and overwrites it. A failed copy surfaces as an
			// Error, not an IOException.
			this.getReadableDatabase();
			this.close();
			try {

				copyDataBase();
				Log.e(TAG, "createDatabase database created");
			} catch (IOException mIOException) {
				throw new Error("ErrorCopyingDataBase");
			}
		}
	}


	private boolean checkDataBase() {

		File dbFile = new File(DB_PATH + DB_NAME);
		return dbFile.exists();
	}


	private void copyDataBase() throws IOException {

		InputStream mInput = mContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;

		OutputStream mOutput = new FileOutputStream(outFileName);
		byte[] mBuffer = new byte[1024];
		int mLength;
		// read returns -1 at the end of the stream, so 1024-byte chunks are copied until then;
		// writing only mLength bytes keeps the last, shorter chunk exact.
		while ((mLength = mInput.read(mBuffer)) > 0) {
			mOutput.write(mBuffer, 0, mLength);
		}
		mOutput.flush();
		mOutput.close();
		mInput.close();
	}

	public boolean openDataBase() throws SQLException {

		// The helper's own connection opens the database file, creating an empty one when it is
		// absent. The methods below take and close that same connection.
		mDataBase = this.getWritableDatabase();
		return mDataBase != null;
	}

	@Override
	public synchronized void close() {

		// Closes the handle last held in mDataBase and the helper's own connection.
		if (mDataBase != null) {
			mDataBase.close();
		}
		super.close();
	}

	public void clear_all_stats() {

		mDataBase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("correct", 0);
		values.put("wrong", 0);
		values.put("total", 0);
		// A null where clause updates every row, which zeroes the counters of all categories at
		// once.
		mDataBase.update(TABLE_STATS, values, null, null);
		mDataBase.close();
	}

	public ArrayList<Row> stats(int catid) {

		ArrayList<Row> status_List = new ArrayList<Row>();

		try {
			String selectQuery = " SELECT * FROM stats where catid =" + catid;

			mDataBase = this.getWritableDatabase();
			Cursor cursor = mDataBase.rawQuery(selectQuery, null);
			// Example: catid 3 with one stats row gives a one-item list. With no row the else
			// branch still adds one item, so callers can read index 0 unless an exception ends the
			// method first.
			if (cursor != null && cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					Row item = new Row(cursor.getString(cursor.getColumnIndex("catid")), 
							cursor.getInt(cursor.getColumnIndex("correct")), 
							cursor.getInt(cursor.getColumnIndex("wrong")),
							cursor.getInt(cursor.getColumnIndex("total")));
					status_List.add(item);
				}
			} else {
				// No stats yet: return a single empty entry
				Row item = new Row("",0 , 0, 0);
				status_List.add(item);
			}
			cursor.close();
			mDataBase.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return status_List;
	}

	public void delet(int id) {

		String deleteQuery = "DELETE FROM stats";
		mDataBase = this.getWritableDatabase();
		mDataBase.rawQuery(deleteQuery, null).close();
		// Removes the rows whose catid equals id, passed as a bound string argument.
		mDataBase.delete(TABLE_STATS, "catid = ?",
				new String[] { String.valueOf(id) });
		mDataBase.close();
	}

	public void add_stats(String catid_stats, int correct, int wrong, int total) {

		mDataBase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("catid", catid_stats);
		values.put("correct", correct);
		values.put("wrong", wrong);
		values.put("total", total);
		// Inserting Row
		mDataBase.insert(TABLE_STATS, null, values);
		mDataBase.close();

	}

	public ArrayList<Row> categories() {

		ArrayList<Row> categories_list = new ArrayList<Row>();
		// Exceptions are swallowed here, so a failure yields an empty or partly filled list rather
		// than an error.
		try {
			// Inner join: a category appears only while it has a matching stats row, so a delet
			// not followed by add_stats would drop it from the list.
			String selectQuery = "select c.id, c.name, c.purcahsed, s.correct, s.wrong, s.total from categories c join stats s where c.id = s.catid ORDER by c.id";
			mDataBase = this.getWritableDatabase();
			Cursor cursor = mDataBase.rawQuery(selectQuery, null);
			while (cursor.moveToNext()) {
				Row item = new Row(
					cursor.getInt(cursor.getColumnIndex("id")),
						cursor.getString(cursor.getColumnIndex("name")), 
						cursor.getInt(cursor.getColumnIndex("purcahsed")),
						cursor.getInt(cursor.getColumnIndex("correct")),
						cursor.getInt(cursor.getColumnIndex("wrong")), 
						cursor.getInt(cursor.getColumnIndex("total")));
				categories_list.add(item);
			}
			cursor.close();
			mDataBase.close();
		} catch (Exception e) {
		}

		return categories_list;
	}

	public ArrayList<Row> flashcard_categery(int catid, int days) {

		ArrayList<Row> quotes_list = new ArrayList<Row>();

		try {
			// There is no ORDER BY, so cards come in the order SQLite returns them, and Detail's
			// index-based paging follows that order.
			String selectQuery = "SELECT * FROM flashcards where catid ="
					+ catid;
			mDataBase = this.getWritableDatabase();
			Cursor cursor = mDataBase.rawQuery(selectQuery, null);
			while (cursor.moveToNext()) {
				Row item = new Row(cursor.getInt(cursor
						.getColumnIndex("id")),
						cursor.getString(cursor
								.getColumnIndex("catid")),
						cursor.getString(cursor
								.getColumnIndex("qimage")),
						cursor.getString(cursor
								.getColumnIndex("aimage")),
						cursor.getString(cursor
								.getColumnIndex("simage")));
				quotes_list.add(item);
			}
			cursor.close();
			mDataBase.close();
		} catch (Exception e) {
		}

		return quotes_list;
	}
	
	public ArrayList<Row> getAllQuote() {

		ArrayList<Row> quotes_list = new ArrayList<Row>();

		try {
			// Same column mapping as flashcard_categery, but over every category.
			String selectQuery = "SELECT * FROM flashcards";
			mDataBase = this.getWritableDatabase();
			Cursor cursor = mDataBase.rawQuery(selectQuery, null);
			while (cursor.moveToNext()) {
				Row item = new Row(cursor.getInt(cursor.getColumnIndex("id")),
						cursor.getString(cursor.getColumnIndex("catid")),
						cursor.getString(cursor.getColumnIndex("qimage")),
						cursor.getString(cursor.getColumnIndex("aimage")),
						cursor.getString(cursor.getColumnIndex("simage")));
				quotes_list.add(item);
			}
			cursor.close();
			mDataBase.close();
		} catch (Exception e) {
		}

		return quotes_list;
	}


}
