/*
 * Adapter for a single-choice text list. Each row shows one string from the list it was given, and
 * the row whose index equals initPosition gets the selected background.
 */
package com.garviria.canbus.basseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garviria.canbus.R;

import java.util.List;

/**
 * Rows of ListViewDialog: one text per entry, the row at setInitPosition highlighted (-1 none).
 */
public class ListViewDialogAdapter extends BaseAdapter {
	private List<String> mData;
	private LayoutInflater mInflater = null;
	/**
	 * -1 matches no row index, so nothing is highlighted until setInitPosition is called.
	 */
	private int initPosition = -1;

	public ListViewDialogAdapter(Context context, List<String> data) {
		mData = data;
		mInflater = LayoutInflater.from(context);
	}

	public void setInitPosition(int position) {
		initPosition = position;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A row is inflated only when no recycled one is offered; attachToRoot is false
			// because the ListView adds the row itself.
			convertView = mInflater.inflate(R.layout.listviewdialog_item, parent, false);
		}
		TextView mContent = (TextView) convertView.findViewById(R.id.listviewdialog_item_text);
		mContent.setText(mData.get(position));
		// a recycled row keeps its old background, so it is always set
		if (position == initPosition) {
			convertView.setBackgroundResource(R.drawable.list_item_select);
		} else {
			// Resource id 0 clears the background.
			convertView.setBackgroundResource(0);
		}
		return convertView;
	}
}
