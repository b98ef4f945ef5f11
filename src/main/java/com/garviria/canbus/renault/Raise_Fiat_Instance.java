/*
 * Fragment that shows two values decoded from type 0x50 frames: a whole-number distance in km and
 * a consumption in km/l with one decimal. onCreate publishes the fragment through the static
 * instance field, which the info activity checks before forwarding a frame, and onDestroy clears
 * it.
 */
package com.garviria.canbus.renault;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_Fiat_Instance extends Fragment implements View.OnClickListener{
	private static int nUserId = 0;
	public static Raise_Fiat_Instance instance = null;
	public static String[] cdInfoItem = { "airConOneItem", "airConTwoItem",  
		"airConThreeItem","airConFourItem","airConFiveItem","airConSixItem",};
	public static int[] cdSetData0 = { 0x02, 0x03, 0x04, 0x18, 0x25,0x26};
	private Context mContext;
	private TextView mSetTextView09;
	private TextView mTextView01;
	private View mView = null;
	/**
	 * Always prints exactly one decimal, so 12 becomes "12.0".
	 */
	DecimalFormat df = new DecimalFormat("0.0"); 
	private String[] binArr = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		// Set here and cleared in onDestroy, so forwarding stops once the fragment is destroyed.
		instance = this;
		nUserId = ToolClass.getPvCansetValue();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.raise_fiat_instance, null);
		findView(mView);
		return mView;
	}
	
	
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		default:
			break;
		}		
	}
	
	private void findView(View mView){
		mSetTextView09 = (TextView)mView.findViewById(R.id.setTextView09);
		mTextView01 = (TextView)mView.findViewById(R.id.TextView01);
	}
	
	/**
	 * Needs onCreateView to have run, since it writes into the views found there. Bytes 4–5 form a
	 * big-endian whole number, and bytes 6–7 a big-endian number in tenths. For example, 0x01 0x2C
	 * gives 300 km, and 0x00 0x7B gives 123 / 10 = 12.3 km/l.
	 */
	public void initDataState(String strData) {
		if(strData != null){
			byte[] da = ToolClass.strToBytes(strData);		
			int temp1,temp2,temp;
			double s;
			temp1=da[4]&0xFF;
			temp2=da[5]&0XFF;
			temp=temp1*256+temp2;
			mSetTextView09.setText(temp+mContext.getString(R.string.km));
			temp1=da[6]&0xFF;
			temp2=da[7]&0XFF;
			s=(temp1*256+temp2)/10.0;
			mTextView01.setText(df.format(s)+mContext.getString(R.string.km_l));
			}
		}
	
	
	public void initHiwordState(byte[] da) {

	}

	public void initXbsDataState(String strData) {
		if (strData != null) {
			String[] strType = strData.split(" ");
			int length = strType.length;
		}
	}
	/**
	 * 获取当前实例
	 * 
	 * @return
	 */
	public static Raise_Fiat_Instance getInstance() {
		return instance != null ? instance : null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (instance != null) {
			instance = null;
		}
	}
}
