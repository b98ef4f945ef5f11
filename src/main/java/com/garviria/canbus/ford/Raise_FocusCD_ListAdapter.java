/*
 * Adapter that lists string titles and highlights one row. The caller passes the list through
 * setFocCDAdapter and sets the highlighted row through setCheckedItemBackcd, which takes a 1-based
 * number. getView reuses rows through a ViewHolder kept in each view's tag.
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

public class Raise_FocusCD_ListAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private ArrayList<String> listDataTitle = null;
	/**
	 * 0-based highlighted row; -1 means no row is highlighted.
	 */
	private int currentItem = -1;

	private class ViewHolder {
		TextView gqtv;
		LinearLayout item_back_lay;
	}

	public Raise_FocusCD_ListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setFocCDAdapter(ArrayList<String> listDataTitle) {
		this.listDataTitle = listDataTitle;
	}

	/**
	 * Takes a 1-based row number: 3 highlights position 2, and 0 gives -1, which highlights
	 * nothing.
	 */
	public void setCheckedItemBackcd(int currentItem) {
		this.currentItem = currentItem - 1;
	}

	@Override
	public int getCount() {
		// A list that was never set counts as empty.
		return listDataTitle != null ? listDataTitle.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return listDataTitle != null ? listDataTitle.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// New rows are inflated once, and their child views are cached in the tag so recycled rows
		// skip the lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.raise_foxcd_listitem, null);
			holder = new ViewHolder();
			holder.gqtv = (TextView) convertView.findViewById(R.id.gqtv);
			holder.item_back_lay = (LinearLayout) convertView
					.findViewById(R.id.item_back_lay);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Every row sets its background on both branches, because a recycled view may still carry
		// the highlight from another position.
		if (currentItem == position && currentItem <= listDataTitle.size()) {
			holder.item_back_lay
					.setBackgroundResource(R.drawable.zyg_item_d);
		} else {
			holder.item_back_lay.setBackgroundResource(0);
		}

		if (listDataTitle != null) {
			holder.gqtv.setText(listDataTitle.get(position).toString().trim());
		}

		return convertView;
	}

}
