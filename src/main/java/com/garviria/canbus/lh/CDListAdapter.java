/*
 * List adapter that shows each Integer of the given list as the text of one cd_list_item row.
 * setData swaps in a new list and redraws.
 */
package com.garviria.canbus.lh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garviria.canbus.R;

import java.util.List;

/**
 * Track list of the CD screens: one row per track number (1..N).
 */
public class CDListAdapter extends BaseAdapter {
	private List<Integer> mList;
	private LayoutInflater mInflater;

	public CDListAdapter(Context context, List<Integer> list) {
		mInflater = LayoutInflater.from(context);
		mList = list;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to it appear on the next
	 * redraw.
	 */
	public void setData(List<Integer> list) {
		mList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled: a reused view only has its number text reset.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.cd_list_item, parent, false);
		}
		TextView number = (TextView) convertView.findViewById(R.id.number_text);
		// The empty-string prefix turns the Integer into text, e.g. 7 becomes "7".
		number.setText("" + mList.get(position));
		return convertView;
	}
}
