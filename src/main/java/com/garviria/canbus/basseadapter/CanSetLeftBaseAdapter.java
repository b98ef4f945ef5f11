/*
 * Serves the rows of a settings list from a list of strings and highlights one row. The
 * highlighted row is the constructor's init index until setInitPosition is called with true, after
 * which it is the position passed there. Row 19 is collapsed whenever the system settings read by
 * Get_GTS_DIS call for it. The static field gives other code the most recently constructed
 * adapter.
 */
package com.garviria.canbus.basseadapter;

import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.R;

import java.util.ArrayList;

public class CanSetLeftBaseAdapter extends BaseAdapter{
	private ArrayList<String> lData;
	private LayoutInflater lInflater = null;
	private Context lContext;
	public static CanSetLeftBaseAdapter lbase = null;
	/**
	 * -1 means no explicit row, so with lFalg true no row is highlighted.
	 */
	private int leftPosition = -1;
	private boolean lFalg = false;
	private int initTemp = 0;
	
	public CanSetLeftBaseAdapter(Context c, ArrayList<String> data,int init){
		lbase = this;
		lData = data;
		initTemp = init;
		lContext = c;
		lInflater = LayoutInflater.from(lContext);
	}
	
	public static CanSetLeftBaseAdapter getInstance(){
		if(lbase!=null){
			return lbase;
		}
		return null;
	}
	
	/**
	 * Only changes the fields; rows pick up the new highlight the next time getView runs for them.
	 */
	public void setInitPosition(int position,boolean falg){
		leftPosition = position;
		lFalg = falg;
	}
	
	@Override
	public int getCount() {
		return lData.size();
	}

	@Override
	public Object getItem(int position) {
		return lData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = lInflater.inflate(R.layout.canset_llist, null);

			holder = new ViewHolder();

			holder.mContent = (TextView) convertView
					.findViewById(R.id.leftContent);
			holder.lLayout = (LinearLayout) convertView.findViewById(R.id.left_layout);
			
			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The text and background are set on every call because a recycled view still carries the
		// previous row's state.
		holder.mContent.setText(lData.get(position));
		
		if(lFalg){
			if(leftPosition!=-1&&position==leftPosition){
				holder.lLayout.setBackgroundResource(R.color.l_hight);
			}else{
				holder.lLayout.setBackgroundResource(R.color.l_no_hight);
			}
		}else{
			if(position==initTemp){
				holder.lLayout.setBackgroundResource(R.color.l_hight);
			}else{
				holder.lLayout.setBackgroundResource(R.color.l_no_hight);
			}
		}
		// Row 19 shrinks to 1px and is hidden when Get_GTS_DIS holds. A recycled view of this row
		// is made visible again at full size for any other row.
		if (position == 19 && Get_GTS_DIS()) {
			convertView.setVisibility(View.GONE);
			convertView.setLayoutParams(new AbsListView.LayoutParams(0,1));
		} else if (convertView.getVisibility() == View.GONE) {
			convertView.setVisibility(View.VISIBLE);
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		}
		return convertView;
	}
	
	/**
	 * Returns true unless canbus_geshite is 0 and canbus_GST_f_Dis is not 1. An absent
	 * canbus_geshite reads as 100, which also gives true and hides the row.
	 */
	private boolean Get_GTS_DIS(){
		int GST_Dis = Settings.System.getInt(lContext.getContentResolver(), "canbus_geshite",100);
		int GST_forcible_Dis = Settings.System.getInt(lContext.getContentResolver(), "canbus_GST_f_Dis", 0);
		return (GST_forcible_Dis == 1 || GST_Dis != 0) ? true : false;
	}

	/**
	 * Caches the two child views on the row's tag so recycled rows skip findViewById.
	 */
	public final class ViewHolder {
		public TextView mContent;
		public LinearLayout lLayout;
	}
	
}
