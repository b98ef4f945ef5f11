/*
 * Fragment showing the charging timer, decoded from a hex data string: whether timed charging is
 * on, the start–end window, single or repeating mode, highlighted weekdays, and a day/hour/minute
 * countdown. onAttach keeps the context and publishes the instance. onCreateView inflates the
 * layout, binds the views and, if "car_info" in Gs4HybridSet.mPreferences is not empty, decodes it
 * at once. initDataState may be called again with fresh data, but only after onCreateView has
 * bound the views. The settings button opens Gs4ChargingInfo, and the charging button sends a
 * fixed frame through ToolClass.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Gs4FragmentOne extends Fragment implements View.OnClickListener{
	public static Gs4FragmentOne fragmentOne=null;
	private Context mContext = null;
	private TextView stauts_tv,start_time,distance_start_time;
	private View mView;
	/**
	 * Last decoded bytes, kept public and replaced on every initDataState call.
	 */
	public byte[] da =null;
	 private int[] week_id={R.id.monday_tv,R.id.tuesday_tv,R.id.wednesday_tv,
		 			R.id.thursday_tv,R.id.friday_tv,R.id.saturday_tv,
		 			R.id.sunday_tv};

	/**
	 * Parallel to week_id: index 0 holds the Monday view and index 6 the Sunday view.
	 */
	private TextView[] mTextViews = new TextView[week_id.length];
	 
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext=activity;
		fragmentOne=this;
		System.out.println("Gs4FragmentOne");
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView=inflater.inflate(R.layout.gs4_fragment_one, null);
		findView();
		String strData=ToolClass.readData("car_info", Gs4HybridSet.mPreferences);
		if(!strData.equals("")){
			initDataState(strData);
			}
		return mView;
	}

	private void findView(){
		mView.findViewById(R.id.btn_set).setOnClickListener(this);
		mView.findViewById(R.id.btn_charging).setOnClickListener(this);
		stauts_tv=(TextView)mView.findViewById(R.id.stauts_tv);
		start_time=(TextView)mView.findViewById(R.id.start_time);
		distance_start_time=(TextView)mView.findViewById(R.id.distance_start_time);
		for(int i = 0; i < mTextViews.length; i++){
			mTextViews[i] = (TextView) mView.findViewById(week_id[i]);
	    }
	}

	@Override
	public void onClick(View view) {
		int n = view.getId();
		switch (n)
		{
			case R.id.btn_set:
				createActivity(Gs4ChargingInfo.class);
				break;
			case R.id.btn_charging:
				sendCmd();
				break;

			default:
				break;
		}
	}
	public static Gs4FragmentOne getInstance()
	{
		if (fragmentOne != null)
		{
			return fragmentOne;
		}
		return null;
	}
	public void initDataState(String strData){
		da=ToolClass.strToBytes(strData);
		StringBuffer sb=new StringBuffer();
		// A zero byte 7 means timed charging is off, so the window shows the placeholder text and
		// the mode and weekday labels are hidden; for a nonzero byte, its bits are decoded below.
		if((da[7]&0xff)==0){//是否启用定时充电
			start_time.setText("无");
			stauts_tv.setVisibility(View.INVISIBLE);
			for (int i = 0; i < mTextViews.length; i++) {
				mTextViews[i].setVisibility(View.INVISIBLE);
			}
		}else{
			stauts_tv.setVisibility(View.VISIBLE);
			for (int i = 0; i < mTextViews.length; i++) {
				mTextViews[i].setVisibility(View.VISIBLE);
			}
			// Bytes 3–4 form a 16-bit value with the hour in bits 6–10 and the minutes in bits
			// 0–5; for example, 0x02,0x1E gives 0x021E, hour 8, minute 30, shown as "08:30".
			int temp=((da[3]&0xff)<<8)+(da[4]&0xff);
			int hour=(temp&0x7c0)>>6;
			int min=(temp&0x3f);
			sb.append(time(hour)+":"+time(min)+"~");
			temp=((da[5]&0xff)<<8)+(da[6]&0xff);
			hour=(temp&0x7c0)>>6;
			min=(temp&0x3f);
			sb.append(time(hour)+":"+time(min));
			start_time.setText(sb);
			// Each slot reads one bit of byte 7: slot 0 is bit 0, and slots 1–7 are bits 1–7 for
			// Monday through Sunday.
			for (int i = 0; i < itemState.length; i++) {
				itemState[i]=getState(da[itemDataState[i]], itemDataFrom[i], itemDataLen[i]);
			}
			// A set bit 0 shows single-shot mode; otherwise the mode shows as repeating.
			if(itemState[0]==1){
				stauts_tv.setText("单次");
			}else{
				stauts_tv.setText("循环");
			}

			for(int i=0;i<week_id.length;i++){
				setColor(itemState[i+1], mTextViews[i]);
			}
		}
		// Countdown fields: day in the low 3 bits of byte 8, hour in its high 5 bits, and minutes
		// in the high 6 bits of byte 9; this part runs whether or not timed charging is on.
		int day=(da[8]&0x7);
		int hour=(da[8]&0xf8)>>3;
		int min=(da[9]&0xfc)>>2;
		distance_start_time.setText(time(day)+"天"+time(hour)+"小时"+time(min)+"分钟");
	}
	
	/**
	 * Yellow for a set weekday bit, white otherwise.
	 */
	private void setColor(int val,TextView mTextView){
		if (val == 1){
			mTextView.setTextColor(0xffffff00);
		} else {
			mTextView.setTextColor(0xffffffff);
		}
	}

	/**
	 * Builds a mask of len bits starting at bit from, ANDs it with the sign-extended byte and
	 * shifts the result down; for example, from 7 and len 1 on 0x80 (-128) gives mask 0x80 and
	 * then 1. A from outside 0–41 returns 0.
	 */
	private int getState(byte da, int from, int len) {
		int ret = 0;
		int temp = 0;
		int t = from + len;
		if (from < 0 || from > 41)
		{
			return ret;
		}
		for (int i = from; i < t; i++)
		{
			temp |= (1 << i);
		}
		temp = da & temp;
		ret = temp >> from;
		return ret;
	}
	/*转为两个字符*/
	private String time(int value){
		// Pads to two digits: 5 becomes "05", and 12 stays "12".
		StringBuilder stringBuilder=new StringBuilder("");
		String hv=Integer.toString(value);
		if(hv.length()<2){
			stringBuilder.append(0);
		}
		stringBuilder.append(hv);
		return stringBuilder.toString();
	}
	/**
	 * Byte index, start bit and bit length for each itemState slot, read in parallel by
	 * initDataState.
	 */
	private	int[] itemDataState = { 7, 7,7,7,7,7, 7, 7};//原始数据下标
	
	private	int[] itemDataFrom = { 0, 1,2,3,4,  5, 6,  7};//数据起始位置
	private	int[] itemDataLen = { 1, 1,1,1,1,  1, 1, 1};//数据长度

	private	int[] itemState = new int[8];

	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(mContext, mclass);
		startActivity(intent);
	}

	/** 发送数据给canbus */
	private void sendCmd() {

		// Ten-byte frame with bytes 0–4 set and the rest left zero, handed to
		// ToolClass.sendDataToCan.
		byte[] send = new byte[10];

		send[0] = (byte) 0x04;
		send[1] = (byte) 0xA9;
		send[2] = (byte) 2;

		send[3] = (byte) 0x01;
		send[4] = (byte) 0x01;
		ToolClass.sendDataToCan(mContext, send);
	}
}
