/*
 * Collects warning messages that arrive as a run of CAN frames and lists them, one row per frame.
 * setData keeps only frames whose byte 1 is 0x09, restarts the list when a frame's index byte is
 * 0, and refreshes the adapter. Each row then rebuilds its text by turning the frame's hex tokens
 * into Unicode escapes.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.List;

public class XbsBiaozhiWarn extends Fragment {
	
	private View view;
	private ListView mListView;
	private Context mContext;
	private BaseAdapter mAdapter;
	
	private static XbsBiaozhiWarn pThis = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.xbs_biaozhi_warn_set, null);
		// getInstance exposes this list to incoming data until onDestroy resets it to null.
		pThis = this;
		mContext = getActivity();
		initview(view);
		
		return view;
	}
	
	private void initview(View view){
		mListView = (ListView) view.findViewById(R.id.xbs_biaozhi_list);
		data = new ArrayList<String>();
		mAdapter = new BasesAdapter();
    	mListView.setAdapter(mAdapter);
    	mListView.setClickable(false);
    	
	}
	public void setData(String strData){
		if(strData != null){
    		byte[] da = ToolClass.strToBytes(strData);
    		if((da[1]&0xff) == 0x09 && da.length > 2){
    			// Byte 4 is the frame's index within a message set. Index 0 starts a new set, so
    			// the old rows and the counter are dropped.
    			if((da[4]&0xff) == 0){
    				data.clear();
    				item = 0;
    			}
    			data.add(strData);
    			item++;
    			// The refresh fires only while item exceeds the current index, meaning no frame
    			// went missing since the reset. Indexes 0, 1, 2 give item 1, 2, 3, so each of
    			// those frames redraws the list.
    			if(item>(da[4]&0xff)){
    				mAdapter.notifyDataSetChanged();
    			}
    		}
    	}
	}
	
	public class BasesAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the stored frame string.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			if(convertView == null){
				convertView = LayoutInflater.from(mContext).inflate(R.layout.xbs_listview_layout, null);
				holder = new ViewHolder();
				holder.xbs_text_num = (TextView) convertView.findViewById(R.id.xbs_text_num);
				holder.xbs_text_warn = (TextView) convertView.findViewById(R.id.xbs_text_warn);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			if(data != null){
				byte[] da = ToolClass.strToBytes(data.get(position));
				// Row number is the index byte plus one, so index 0 shows as 1.
				holder.xbs_text_num.setText(""+(da[4]+1));
				mText = unicodeFormat(data.get(position));
				mText = ToolClass.convertUnicode(mText);
				holder.xbs_text_warn.setText(mText);
			}
			return convertView;
		}
		
		public class ViewHolder{
			private TextView xbs_text_num;
			private TextView xbs_text_warn;
		}
	}
	
	private String mText;
	private String unicodeFormat(String str){
		String strconver = "";
		String[] arrData = str.split(" ");
		int l = arrData.length-1;
		for(int i=5;i<l;i++){
			if(i%2 == 1){
				strconver += "\\u";
			}
			strconver += arrData[i];
		}
		return strconver;
	}
	
	private List<String> data;
	private int item;
	private void sendCmd2(){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = 0x02;
		send[3] = (byte) 0xFC;
		send[4] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public static XbsBiaozhiWarn getInstance(){
		return pThis;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		pThis = null;
	}
}
