/*
 * Feeds a list view with strings, one row per entry, and highlights one chosen row. Callers set
 * the data with setFocAdapter and the highlight with setCheckedItemBack, and getView reuses row
 * views through a ViewHolder kept in each view's tag.
 */
package com.garviria.canbus.ford;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.R;

import java.util.ArrayList;

public class FocusListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<String> listData = null;
	private int currentItem = -1;

	/**
	 * Keeps the caller's list itself, not a copy; null gives an empty list.
	 */
	public void setFocAdapter(ArrayList<String> _listData) {
		this.listData = _listData;
	}

	public void setCheckedItemBack(int id) {
		// Takes a 1-based id: 1 highlights row 0, and 0 gives -1, which matches no row.
		this.currentItem = id - 1;
	}

	public FocusListAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return listData != null ? listData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return listData != null ? listData.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.focus_listitem, null);
			holder = new ViewHolder();
			
			holder.item_back_lay = (LinearLayout) convertView
					.findViewById(R.id.focus_item_back_lay);
			holder.contentText = (TextView) convertView
					.findViewById(R.id.focus_item_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Rows that are not chosen reset their background, because a recycled view may still carry
		// the highlight from the row it showed before.
		if (currentItem == position && currentItem <= listData.size()) {
			holder.item_back_lay
					.setBackgroundResource(R.drawable.zyg_item_d);
		} else {
			holder.item_back_lay.setBackgroundResource(0);
		}

		if (listData != null) {
			holder.contentText.setText(listData.get(position).toString().trim());
		}

		return convertView;
	}

	private class ViewHolder {
		LinearLayout item_back_lay;
		TextView contentText;
	}

}
