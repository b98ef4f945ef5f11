/*
 * Fragment for the first trip page, which decodes type 0x50 frames into a km/l value, a km/h
 * value, a km distance and a two-part value joined by a colon. Its static trip_a field is set in
 * onCreate and cleared in onDestroy, and the info activity forwards frames only while that field
 * is set. Decoding writes straight into views found in onCreateView, so frames must arrive after
 * the view exists.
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

public class Raise_Fiat_TripA extends Fragment implements View.OnClickListener{
	private static int nUserId = 0;
	public static Raise_Fiat_TripA trip_a = null;
	public static int[] cdSetData0 = { 0x02, 0x03, 0x04, 0x18, 0x25,0x26};
	private Context mContext;
	private TextView mTextView01;
	private TextView mTextView06;
	private TextView mTextView08;
	private View mView = null;
	private TextView msetTextView09;
	DecimalFormat df = new DecimalFormat("0.0"); 
	private byte[] da = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		// Published for the info activity's frame dispatch and cleared again in onDestroy.
		trip_a = this;
		nUserId = ToolClass.getPvCansetValue();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.raise_fiat_trip_a, null);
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
		msetTextView09 = (TextView)mView.findViewById(R.id.setTextView09);
		mTextView01 = (TextView)mView.findViewById(R.id.TextView01);
		mTextView06 = (TextView)mView.findViewById(R.id.TextView06);
		mTextView08 = (TextView)mView.findViewById(R.id.TextView08);
	}
	
	public void initDataState(String strData) {
		if(strData != null){
			byte[] da = ToolClass.strToBytes(strData);
			int temp1,temp2,temp3;
			double s;
			// Bytes 4–5 are a big-endian value in tenths; for example, 0x01 0xF4 gives 500 / 10 =
			// 50.0 km/l.
			temp1=da[4]&0xFF;
			temp2=da[5]&0XFF;
			s=(temp1*256+temp2)/10.0;
			msetTextView09.setText(df.format(s)+mContext.getString(R.string.km_l));
			// Byte 6 is shown directly as a whole number from 0 to 255.
			temp2=da[6]&0xFF;
			mTextView01.setText(temp2+mContext.getString(R.string.km_h));
			temp1=da[7]&0xFF;
			temp2=da[8]&0XFF;
			temp3=da[9]&0xFF;
			// Bytes 7–9 form a 24-bit big-endian value in tenths: 0x00 0x27 0x10 gives 10000 / 10
			// = 1000.0 km.
			s=(temp1*256*256+temp2*256+temp3)/10.0;
			mTextView06.setText(df.format(s)+mContext.getString(R.string.km));
			// The first part uses byte 12 as the high byte and byte 10 as the low byte. Byte 11
			// follows the colon without zero padding, so bytes 12, 10 and 11 of 0, 2 and 5 give
			// "2:5".
			temp1=da[12]&0xFF;
			temp2=da[10]&0XFF;
			temp3=da[11]&0xFF;
			mTextView08.setText((temp1*256+temp2)+":"+temp3);
			}
		}

	public void initHiwordState(byte[] da) {
		if (da.length >= 12 && da == null) {
		}
	}

	public void initXbsDataState(String strData) {
		if (strData != null) {
			String[] strType = strData.split(" ");
			int length = strType.length;
		}
	}

	public static Raise_Fiat_TripA getInstance() {
		return trip_a != null ? trip_a : null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (trip_a != null) {
			trip_a = null;
		}
	}
}
