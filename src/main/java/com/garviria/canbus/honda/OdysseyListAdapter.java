/*
 * Backs a four-row list whose titles come from fixed string resources and whose second text comes
 * from a list set with setFocAdapter; setCheckedItemBack can highlight one row.
 */
package com.garviria.canbus.honda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.R;

import java.util.ArrayList;

public class OdysseyListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context mContext;
	private ArrayList<String> listData = null;
	private int currentItem = -1;
	private int[] titleId = { R.string.title,
			R.string.menu1, R.string.menu2, R.string.menu3 };

	public OdysseyListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		mContext = context;
	}

	public void setFocAdapter(ArrayList<String> listData) {
		this.listData = listData;
	}

	public void setCheckedItemBack(int currentItem) {
		// The caller counts from 1: passing 1 highlights row 0, and passing 0 stores -1, which
		// matches no row.
		this.currentItem = currentItem - 1;
	}

	public int getCount() {
		// The row count is fixed at four by titleId, so a list given to setFocAdapter needs at
		// least four entries for getView.
		return titleId.length;
	}

	public Object getItem(int position) {
		if (listData != null)
			return listData.get(position);
		else
			return null;

	}

	public long getItemId(int position) {
		return position;
	}

	private class ViewHolder {
		LinearLayout item_back_lay;
		TextView focus_item_title;
		TextView contentText;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// Rows are recycled: a new view is inflated, and its children cached in a ViewHolder tag,
		// only when none is passed in.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.odysseylistadapter, null);
			holder = new ViewHolder();
			holder.item_back_lay = (LinearLayout) convertView.findViewById(R.id.focus_item_back_lay);
			holder.focus_item_title = (TextView) convertView.findViewById(R.id.focus_item_title);
			holder.contentText = (TextView) convertView.findViewById(R.id.focus_item_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		if(currentItem == position&&currentItem<=listData.size()){
			holder.item_back_lay.setBackgroundResource(R.drawable.zyg_item_d);
		}else{
			// A recycled row may carry the highlight from an earlier position, so the background
			// is cleared when this row is not the chosen one.
			holder.item_back_lay.setBackgroundResource(0);
		}

		holder.focus_item_title.setText(titleId[position]);

		if (listData != null)
			holder.contentText.setText(listData.get(position).toString());

		return convertView;
	}
}
