/*
 * Turns a received data string into a six-bar history chart. HistoryRxDa parses the string,
 * updateUnit sets the axis labels and unit text, and HistoryDis decodes the bar values and resizes
 * each bar through updateLine. The unit code stays in the temp field between these calls, so
 * updateLine scales by the unit of the frame parsed just before it. The fragment is reachable
 * through getInstance from onCreateView until onDestroy, and its two buttons only send broadcasts.
 */
package com.garviria.canbus.toyota;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class LuzhengToyotaHistory extends Fragment implements View.OnClickListener{
	/**
	 * Bar image ids in display order; getLineView(n) draws the n-th value of minuteHigh.
	 */
	private int[] ImageId = {R.id.zero_imageView,R.id.one_imageView,
			R.id.two_imageView,R.id.three_imageView,R.id.four_imageView,
			R.id.five_imageView};
	private TextView number_0,number_1,
	number_2,number_3,munit;
	private Context mContext = null;
	private int mScreen;
	private final static int ARR_MAX = 6;
	/**
	 * Decoded bar values in raw units that updateLine divides by 10 before scaling.
	 */
	private int[] minuteHigh = new int[ARR_MAX];
	
	private byte[] da;
	/**
	 * Static handle set in onCreateView and cleared in onDestroy; it is null before the first view
	 * exists.
	 */
	public static LuzhengToyotaHistory toHistoryObject = null;
	private View mView;
	/**
	 * Unit code, 0 to 3, from the last 0x23 frame; updateLine reads it through getUnitMax.
	 */
	private int temp;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.luzheng_toyota_history,null);
		toHistoryObject = this;
		mContext = getActivity();
		mScreen = ToolClass.getScreen(mContext);
		findView(mView);
		return mView;
	}

	private void findView(View view) {
		number_0 = (TextView)view.findViewById(R.id.one_number);
		number_1 = (TextView)view.findViewById(R.id.two_number);
		number_2 = (TextView)view.findViewById(R.id.three_number);
		number_3 = (TextView)view.findViewById(R.id.four_number);
		munit = (TextView)view.findViewById(R.id.m_unit);
		view.findViewById(R.id.history_clear).setOnClickListener(this);
		view.findViewById(R.id.history_update).setOnClickListener(this);
	}
	
	/**
	 * Only frames whose byte 1 is 0x23 are used; null and other ids are ignored. The frame needs
	 * at least 16 bytes because HistoryDis reads up to index 15.
	 */
	public void HistoryRxDa(String strData) {
		if (strData != null) {
			da = ToolClass.strToBytes(strData);
			if ((da[1] & 0xff) == 0x23) {
				// The low two bits of byte 3 pick the unit. It is stored before HistoryDis runs so
				// that every bar in this frame is scaled by this frame's unit.
				temp = da[3]&0x03;
				updateUnit(temp);
				HistoryDis(da);
			}
		}
	}
	
	private void HistoryDis(byte[] data) {
		for(int i=0;i<minuteHigh.length;i++){
			// Each bar is a big-endian 16-bit pair starting at byte 4: bar i uses bytes 4+2i and
			// 5+2i, e.g. 0x01,0x2C gives 300.
			int data1 = data[i*2+4]&0xff;
			int data2 = data[i*2+5]&0xff;
			minuteHigh[i] = data1*256+data2;
		}
		for(int i=0;i<6;i++){
			RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams)getLineView(i).getLayoutParams();
			getLineView(i).setVisibility(View.VISIBLE);
			updateLine(linearParams,minuteHigh[i],mScreen);
		}
	}

	/**
	 * Scales a bar to the current unit's maximum and keeps its bottom edge fixed.
	 */
	private void updateLine(RelativeLayout.LayoutParams linearParams,int da,int screen){
		int unit = getUnitMax(temp);
		float temp1 = da/10f;
		// Values above the unit maximum are clamped, so a bar never grows past 212 or 244 pixels.
		if(temp1>unit){
			temp1 = unit;
		}
		// Example on screen type 1 with unit 0: raw 300 becomes 30.0, under the max of 60, so
		// height is 6360/60 = 106 and topMargin is 257-106 = 151.
		if(screen == 1){
			linearParams.height = (int)(212f*temp1)/unit;
			linearParams.topMargin = 257-linearParams.height;
		}else{
			linearParams.height = (int)(244f*temp1)/unit;
			linearParams.topMargin = 316-linearParams.height;
		}
	}
	
	/**
	 * Labels run top to bottom. Code 0 uses a 0-60 scale; code 1 and every other code use a 0-30
	 * scale, and codes 2 and 3 share the default unit text.
	 */
	private void updateUnit(int da){
		switch(da){
		case 0:
			number_0.setText("60");
			number_1.setText("40");
			number_2.setText("20");
			number_3.setText("0");
			munit.setText("MGP");
			break;
		case 1:
			number_0.setText("30");
			number_1.setText("20");
			number_2.setText("10");
			number_3.setText("0");
			munit.setText("KM/L");
			break;
		default:
			number_0.setText("30");
			number_1.setText("20");
			number_2.setText("10");
			number_3.setText("0");
			munit.setText("L/100KM");
			break;
		}
	}
	
	/**
	 * Full-scale value for updateLine: 30 for codes 1 and 2, 60 for any other code, including 3.
	 */
	private int getUnitMax(int da){
		int maxTemp = 60;
		switch(da){
		case 1:
		case 2:
			maxTemp = 30;
			break;
		}
		return maxTemp;
	}

	private ImageView getLineView(int n) {
		ImageView mmView = (ImageView) mView.findViewById(ImageId[n]);
		return mmView;
	}

	public static LuzhengToyotaHistory getInstance() {
		return toHistoryObject != null ? toHistoryObject : null;
	}

	@Override
	public void onClick(View v) {
		// Both buttons only broadcast a request and redraw nothing here; the chart changes only
		// when a frame reaches HistoryRxDa.
		switch(v.getId()){
		case R.id.history_clear:
			ToolClass.sendBroadcast(mContext,131,9,0);
			break;
		case R.id.history_update:
			ToolClass.sendBroadcast(mContext,131,8,0);
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (toHistoryObject != null) {
			toHistoryObject = null;
		}
	}

}
