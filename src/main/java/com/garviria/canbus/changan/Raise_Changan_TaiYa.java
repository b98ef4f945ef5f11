/*
 * Shows four tire pressures, four temperatures and a remaining maintenance distance from frames
 * passed into initDataState. onCreateView inflates the layout, binds the text views and publishes
 * this instance through getInstance, so frames can only be shown once the view exists.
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

import java.text.DecimalFormat;

public class Raise_Changan_TaiYa extends Fragment {
	private static Raise_Changan_TaiYa mRaise_Mazda_TaiYa = null;
	private static Context mContext = null;
	
	private TextView qleftty,qleftwd;
	private TextView hleftty,hleftwd;
	private TextView qrightty,qrightwd;
	private TextView hrightty,hrightwd;
	private TextView maintenancetv;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.raise_changan_tmps, container, false);
		// This static reference lets the activity route frames here; it stays null until the first
		// onCreateView.
		mRaise_Mazda_TaiYa = this;
		mContext = getActivity().getApplicationContext();
		findView(view);
		return view;
	}
	
	private void findView(View view) {
        qleftty = (TextView)view.findViewById(R.id.qleftty);
        qleftwd = (TextView)view.findViewById(R.id.qleftwd);
        hleftty = (TextView)view.findViewById(R.id.hleftty);
        hleftwd = (TextView)view.findViewById(R.id.hleftwd);
        qrightty = (TextView)view.findViewById(R.id.qrightty);
        qrightwd = (TextView)view.findViewById(R.id.qrightwd);
        hrightty = (TextView)view.findViewById(R.id.hrightty);
        hrightwd = (TextView)view.findViewById(R.id.hrightwd);
        maintenancetv = (TextView)view.findViewById(R.id.maintenancetv);
	}
	
	public static Raise_Changan_TaiYa getInstance() {
		return mRaise_Mazda_TaiYa;
	}
	DecimalFormat df = new DecimalFormat("0.00");
	public void initDataState(byte[] data) {
		if (data == null) {
			return ;
		}
		
		int head = (data[1] & 0xff);
		if (head == 0x38) {
			// Pressure is the raw byte divided by 70, minus 0.1, shown with one decimal: raw 140
			// gives 2.0 - 0.1, which shows as "1.9bar".
			double a=(data[7] & 0xff)/(double)70;
			a=a-0.1;
			qleftty.setText(String.format("%.1f", a)+"bar");
			double b=(data[8] & 0xff)/(double)70;
			b=b-0.1;
			qrightty.setText(String.format("%.1f", b)+"bar");
			double c=(data[9] & 0xff)/(double)70;
			c=c-0.1;
			hleftty.setText(String.format("%.1f", c)+"bar");
			double d=(data[10] & 0xff)/(double)70;
			d=d-0.1;
			hrightty.setText(String.format("%.1f", d)+"bar");
			// Temperature bytes 3 to 6 are offset by 40, so raw 65 shows as "25℃".
			qleftwd.setText((data[3] & 0xff)-40+"℃");
			hleftwd.setText((data[4] & 0xff)-40+"℃");
			qrightwd.setText((data[5] & 0xff)-40+"℃");
			hrightwd.setText((data[6] & 0xff)-40+"℃");
		}
		if (head == 0x3A) {
			// The distance is a big-endian 16-bit value in bytes 4 and 5: 0x01 and 0x2C give 300
			// KM.
			int n = (data[4] & 0xff)*256 + (data[5] & 0xff);
			maintenancetv.setText("剩余保养里程:"+n+"KM");
		}
	}

	/**
	 * Only calls the superclass; the static instance set in onCreateView is left in place.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
}
