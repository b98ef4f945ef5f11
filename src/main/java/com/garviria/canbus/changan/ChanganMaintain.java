/*
 * Fragment that shows the remaining maintenance figure. It first shows the value saved through
 * ChanganUtils, then updates the text from type 0x3a CAN frames passed to RxData. A static
 * reference lets other code reach the fragment; it is set in onCreate and cleared in onDestroy.
 */
package com.garviria.canbus.changan;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;

public class ChanganMaintain extends Fragment{
	public static  ChanganMaintain changanMaintain;
	@SuppressWarnings("unused")
	private Context mContext;
	private View mView;
	private TextView remainText;
	
	/**
	 * Static, and filled only when the view is created. RxData changes the text but not this field
	 * or the saved value.
	 */
	public static int remain_maintain;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		changanMaintain = this;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.changan_maintain, null);
		findView(mView);
		initRam();
		return mView;
	}


	
	private void findView(View view) {
		remainText = (TextView) view.findViewById(R.id.changan_cs75_remain);
	}
	private void initRam() {
		// onCreateView calls this after findView, so remainText is already set when the saved
		// value is written to it.
		remain_maintain = ChanganUtils.getInstance(getActivity()).getRemainMaintain();
		remainText.setText(""+remain_maintain);
	}
	
	public void RxData(byte[] da) {
		// Same big-endian decode of bytes 4 and 5 as the activities, but shown without a unit; for
		// example, 0x00, 0x64 gives "100".
		if(da[1]==0x3a&&da.length>=7){
			int temp = da[4]&0xff;
			int temp1 = da[5]&0xff;
			temp = ((temp<<8)&0xff00)+temp1;
			remainText.setText(""+temp);
		}
	}
	
	
	public static ChanganMaintain getInstance(){
		return changanMaintain;
	}

	@Override
	public void onDestroy() {
		changanMaintain = null;
		super.onDestroy();
	}
	
	
}
