/*
 * Lists the categories that have stats rows and opens DetailActivity for the one tapped.
 * onCreateView prepares the database with createDataBase and openDataBase. onResume then queries
 * categories() and rebuilds the adapter each time, so counters saved by Detail appear when the
 * list comes back into view.
 */
package com.nd.wquotes;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi") public class QuotesFragment extends Fragment {
	DatabaseHandler db;
	ListView categery_list;
	List<Row> rowItem;

	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View rootView = inflater.inflate(R.layout.categery_list, container, false);
		categery_list = (ListView) rootView.findViewById(R.id.list_categery);
		rowItem = new ArrayList<Row>();
		db = new DatabaseHandler(getActivity());
		try {
			db.createDataBase();
		} catch (IOException ioe) {
			// A failed copy ends in an Error, and an SQLException from opening is rethrown
			// unchanged.
			throw new Error("Unable to create database");
		}
		
		try {
			db.openDataBase();
			
		} catch (SQLException sqle) {

			throw sqle;
		}
		
		return rootView;
		
		
	}
	
	@Override
	public void onResume() {
		rowItem = db.categories(); 
		QuotesListAddepter adapter = new QuotesListAddepter(
				getActivity(),R.layout.categery_list_row, rowItem);
		categery_list.setAdapter(adapter);
		categery_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				
				Intent intent = new Intent(getActivity(), DetailActivity.class);
				// Passes the list position, not the row's id; Detail adds one to it to get a
				// catid.
				intent.putExtra("Id", position);
				getActivity().startActivity(intent);
				getActivity().overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
			
				}
		});

		super.onResume();

	}
	
	
}
