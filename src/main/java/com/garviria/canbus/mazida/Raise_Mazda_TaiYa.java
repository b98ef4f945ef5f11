/*
 * Shows four pressures and a date and time taken from incoming frames. initDataState is reached
 * through the static instance that onCreateView stores. Frames are told apart by data[1], and
 * other types are ignored.
 */
package com.garviria.canbus.mazida;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;

public class Raise_Mazda_TaiYa extends Fragment {

	private static Raise_Mazda_TaiYa mRaise_Mazda_TaiYa = null;
	private static Context mContext = null;
	private TextView qleftty;
	private TextView hleftty;
	private TextView qrightty;
	private TextView hrightty;
	private TextView timetv;

	public static Raise_Mazda_TaiYa getInstance() {
		return mRaise_Mazda_TaiYa;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.raise_mazda_taiya, container,
				false);
		mRaise_Mazda_TaiYa = this;
		mContext = getActivity().getApplicationContext();
		findView(view);
		return view;
	}

	private void findView(View view) {
		qleftty = (TextView) view.findViewById(R.id.qleftty);
		hleftty = (TextView) view.findViewById(R.id.hleftty);
		qrightty = (TextView) view.findViewById(R.id.qrightty);
		hrightty = (TextView) view.findViewById(R.id.hrightty);
		timetv = (TextView) view.findViewById(R.id.timetv);

	}

	public void initDataState(byte[] data) {
		if (data == null) {
			return;
		}
		int type = data[1] & 0xff;
		if (type == 0x26) {
			// Each of data[3..6] is a raw byte doubled into kPa, e.g. 115 shows 230kPa. data[4]
			// goes to qrightty and data[5] to hleftty, so the byte order is not the field order.
			int temp = (data[3]&0xff);
			qleftty.setText(new StringBuilder(String.valueOf(temp*2)).append("kPa").toString());
			temp = (data[4]&0xff);
			qrightty.setText(new StringBuilder(String.valueOf(temp*2)).append("kPa").toString());
			temp = (data[5]&0xff);
			hleftty.setText(new StringBuilder(String.valueOf(temp*2)).append("kPa").toString());
			temp = (data[6]&0xff);
			hrightty.setText(new StringBuilder(String.valueOf(temp*2)).append("kPa").toString());
		}
		if(type == 0x27){
			// data[3] is a year offset from 2018 (5 shows 2023), followed by month, day, hour and
			// minute. Each is shown as a plain number with its unit character.
			int temp = (data[3]&0xff);
			int temp1 = (data[4]&0xff);
			int temp2 = (data[5]&0xff);
			int temp3 = (data[6]&0xff);
			int temp4 = (data[7]&0xff);
			timetv.setText(new StringBuilder(String.valueOf(temp+2018)).append("年").append(temp1).append("月").append(temp2)
					.append("日").append(temp3).append("时").append(temp4).append("分").toString());
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
