/*
 * Right-column counterpart of the left list adapter, with the same highlight rules. It differs in
 * that the strings arrive later through initData instead of through the constructor. getCount,
 * getItem and getView all read rData, so initData must be called before the list queries the
 * adapter.
 */
package com.garviria.canbus.basseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.R;

import java.util.ArrayList;

public class CanSetRightBaseAdapter extends BaseAdapter{
	private ArrayList<String> rData;
	private LayoutInflater rInflater = null;
	private Context rContext;
	/**
	 * Most recently constructed adapter; the constructor overwrites it and getInstance returns it,
	 * or null before any adapter is built.
	 */
	public static CanSetRightBaseAdapter rbase = null;
	/**
	 * -1 means no explicit row; with rFalg true, no row is then highlighted.
	 */
	private int reftPosition = -1;
	private boolean rFalg = false;
	private int initTemp = 0;
	
	public CanSetRightBaseAdapter(Context c, int init){
		rbase = this;
		initTemp = init;
		rContext = c;
		rInflater = LayoutInflater.from(rContext);
	}
	
	/**
	 * Keeps the passed list itself, so later changes to that list show up after the adapter is
	 * redrawn.
	 */
	public void initData(ArrayList<String> data){
		rData = data;
	}
	
	public static CanSetRightBaseAdapter getInstance(){
		if(rbase!=null){
			return rbase;
		}
		return null;
	}
	
	public void setInitPosition(int position,boolean falg){
		reftPosition = position;
		rFalg = falg;
	}
	
	@Override
	public int getCount() {
		return rData.size();
	}

	@Override
	public Object getItem(int position) {
		return rData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = rInflater.inflate(R.layout.canset_rlist, null);
			holder = new ViewHolder();

			// 获得控件对象
			holder.mContent = (TextView) convertView.findViewById(R.id.rightContent);
			holder.rLayout = (LinearLayout) convertView.findViewById(R.id.right_layout);
			// 保存在Tag中
			convertView.setTag(holder);

		} else {
			// 取出holder
			holder = (ViewHolder) convertView.getTag();
		}
		// When rFalg is false, the row equal to the constructor's init index is highlighted, so
		// init 0 lights the first row.
		if(rFalg){
			if(reftPosition!=-1&&position==reftPosition){
				holder.rLayout.setBackgroundResource(R.color.r_hight);
			}else{
				holder.rLayout.setBackgroundResource(R.color.r_no_hight);
			}
		}else{
			if(position==initTemp){
				holder.rLayout.setBackgroundResource(R.color.r_hight);
			}else{
				holder.rLayout.setBackgroundResource(R.color.r_no_hight);
			}
		}
		
		holder.mContent.setText(rData.get(position));
		return convertView;
	}

	public final class ViewHolder {
		public LinearLayout rLayout;
		public TextView mContent;
	}
}
