/*
 * Adapts the Row list to category rows that show only each name, in a custom font at 25sp. getView
 * reuses a recycled row through its ViewHolder tag and inflates a new row only when none is passed
 * in.
 */
package com.nd.wquotes;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class QuotesListAddepter extends ArrayAdapter<Row> {

	Context context;

	public QuotesListAddepter(Context context, int resource, List<Row> rowItem){
		super(context, resource, rowItem);
		this.context = context; 
		
	}

	public QuotesListAddepter(Context context, int resource) {
		super(context, resource);
		
	}
	
	private class ViewHolder {
		TextView categaery;
		
	}

	public View getView(int position, View convertView, ViewGroup parent)   {
		Row categaery = getItem(position);

		ViewHolder holder;
		LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
	    convertView = mInflater.inflate(R.layout.categery_list_row, null);

	    holder = new ViewHolder();
	    holder.categaery = (TextView) convertView.findViewById(R.id.text_catagery_name);
	    holder.categaery.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
	    convertView.setTag(holder);

	} else {
		// A recycled view already holds its TextView in the tag, so only the text and the font are
		// set again.
		holder = (ViewHolder) convertView.getTag();
	}
		holder.categaery.setText(categaery.getName());
		
		// The font is loaded from assets on every getView call, recycled rows included.
		Typeface tf= Typeface.createFromAsset(context.getAssets(),"fonts/Quote.ttf");
		holder.categaery.setTypeface(tf);
	
		return convertView;
	}

}
