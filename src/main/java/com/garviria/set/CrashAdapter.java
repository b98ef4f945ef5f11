/*
 * Binds each crash record to a row showing the exception class and time. The message, thread id,
 * thread name and stack details sit in a bottom section that only the selected row shows. Rows are
 * recycled through a ViewHolder kept in the view tag. Selection is tracked by list position, with
 * -1 meaning no row is expanded.
 */
package com.garviria.set;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class CrashAdapter extends BaseAdapter {
	private LayoutInflater rInflater;
	private List<Crash> crashes;
	private ViewHolder holder;
	/**
	 * Index of the expanded row; because it is a position, re-sorting the list leaves it on the
	 * same slot rather than on the same crash.
	 */
	private int selectItem = -1;
	/**
	 * Shared by every adapter instance; HH gives a 24-hour clock.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public CrashAdapter(List<Crash> crashes, Context context) {
		this.crashes = crashes;
		this.rInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return crashes.size();
	}

	@Override
	public Object getItem(int position) {
		return crashes.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change when the list is re-sorted.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null convertView means there is no row to reuse, so a new one is inflated and its
		// child views are looked up once and cached in the tag. Recycled rows reuse that cache.
		if (convertView == null) {
			convertView = rInflater.inflate(R.layout.crash_item, null);
			holder = new ViewHolder();

			holder.exception_tv = (TextView) convertView.findViewById(R.id.exception_tv);
			holder.time_tv = (TextView) convertView.findViewById(R.id.time_tv);
			holder.open_close_img = (ImageView) convertView.findViewById(R.id.open_close_img);
			
			holder.item_bottom_layout = (RelativeLayout) convertView.findViewById(R.id.item_bottom_layout);
			holder.message_tv = (TextView) convertView.findViewById(R.id.message_tv);
			holder.thread_id_tv = (TextView) convertView.findViewById(R.id.thread_id_tv);
			holder.thread_name_tv = (TextView) convertView.findViewById(R.id.thread_name_tv);
			holder.details_tv = (TextView) convertView.findViewById(R.id.details_tv);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Every field is set again on each call, because a recycled row still holds text from its
		// previous position.
		holder.exception_tv.setText(crashes.get(position).getException());
		holder.time_tv.setText(dateFormat.format(crashes.get(position).getTime()));
		
		holder.message_tv.setText(crashes.get(position).getMessage());
		holder.thread_id_tv.setText(String.valueOf(crashes.get(position).getThreadId()));
		holder.thread_name_tv.setText(crashes.get(position).getThreadName());
		holder.details_tv.setText(crashes.get(position).getDetails());

		// Both branches set the icon and visibility, so a recycled row that was expanded collapses
		// again.
		if(selectItem == position) {
			holder.open_close_img.setBackgroundResource(R.drawable.list_up);
			holder.item_bottom_layout.setVisibility(View.VISIBLE);
		} else {
			holder.open_close_img.setBackgroundResource(R.drawable.list_down);
			holder.item_bottom_layout.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Selecting 3 with nothing open gives 3, selecting 3 again gives -1, and selecting 5 then
	 * moves the expansion to 5. The caller must call notifyDataSetChanged to redraw.
	 */
	public void setSelectItem(int selectID) {
		if(selectID != selectItem) {
			selectItem = selectID;
		} else {
			deselect();
		}
	}

	public void deselect() {
		selectItem = -1;
	}
	
	/**
	 * Cache of one row's child views, stored in that row's tag.
	 */
	public class ViewHolder {
		public TextView exception_tv;
		public TextView time_tv;
		public ImageView open_close_img;
		public RelativeLayout item_bottom_layout;

		public TextView message_tv;
		public TextView thread_id_tv;
		public TextView thread_name_tv;
		public TextView details_tv;
	}
}
