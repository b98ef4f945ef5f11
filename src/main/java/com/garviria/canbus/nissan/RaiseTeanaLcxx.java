/*
 * Shows trip data from raw byte frames that other code passes to initData: total and remaining
 * distance with their units, engine rpm and vehicle speed. onCreate inflates the layout, binds the
 * text views in findView and publishes the instance in the static lcxx. onDestroy clears lcxx, so
 * getInstance returns the live screen or null and callers must check for null. The first byte
 * checked is data[1], which selects which of the three frame kinds is decoded.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

public class RaiseTeanaLcxx extends Activity implements View.OnClickListener{
	private Context mContext;
	private TextView xhlc;
	private TextView xhlcdw;
	private TextView zlc;
	private TextView zlcdw;
	private TextView Rotatingtv;
	private TextView Speedtv;
	/**
	 * Set in onCreate and cleared in onDestroy; it is the only link that lets outside code push
	 * frames into this screen.
	 */
	public static RaiseTeanaLcxx lcxx = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_nissan_lc);
		mContext = this;
		lcxx = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.zyx_return).setOnClickListener(this);
		xhlc = (TextView) findViewById(R.id.xhlc);
		xhlcdw = (TextView) findViewById(R.id.xhlcdw);
		zlc = (TextView) findViewById(R.id.zlc);
		zlcdw = (TextView) findViewById(R.id.zlcdw);
		Rotatingtv = (TextView) findViewById(R.id.Rotatingtv);
		Speedtv = (TextView) findViewById(R.id.Speedtv);
	}
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.zyx_return:
			finish();
			break;
		default:
			break;
		}
	}
	public void initData(byte[] data){
		//剩余公里数和总公里
		if ((data[1] & 0xFF) == 0x27) {
			int temp = (data[3] & 0xFF);
			// Unit byte: 2 marks remaining distance in miles, 1 marks total in miles, and any
			// other value leaves both as KM.
			if (temp == 2) {
				xhlcdw.setText("mile");
			} else {
				xhlcdw.setText("KM");
			}
			if (temp == 1) {
				zlcdw.setText("mile");
			} else {
				zlcdw.setText("KM");
			}
			// This check runs last so that value 3 overrides the two branches above and sets both
			// units to mile.
			if (temp == 3) {
				zlcdw.setText("mile");
				xhlcdw.setText("mile");
			}
			int temp4 = (data[4] & 0xFF);
			int temp5 = (data[5] & 0xFF);
			int temp6 = (data[6] & 0xFF);
			int temp7 = (data[7] & 0xFF);
			int temp8 = (data[8] & 0xFF);
			// Total distance is a 24-bit big-endian value, e.g. 0x01,0x02,0x03 gives 65536+512+3 =
			// 66051.
			int rslt = temp4 * 65536 + temp5 * 256 + temp6;
			zlc.setText(rslt + "");
			// Remaining distance is 16-bit big-endian and is divided by 10 with integer division,
			// e.g. 0x01,0xF4 = 500 shows 50.
			rslt = (temp7 * 256 + temp8) / 10;
			xhlc.setText(rslt + "");
		}
		//rpm
		if ((data[1] & 0xFF) == 0x68) {
			int temp = (data[3] & 0xFF);
			int temp1 = (data[4] & 0xFF);
			// Low byte comes first here, e.g. data[3]=0x10 and data[4]=0x27 give 0x27*256+0x10 =
			// 10000 rpm.
			Rotatingtv.setText((temp1 * 256 + temp) + "  rpm");
		}
		//速度
		if ((data[1] & 0xFF) == 0x6A) {
			int temp = (data[3] & 0xFF);
			int temp1 = (data[4] & 0xFF);
			Speedtv.setText((temp1 * 256 + temp) + "  km/h");
		}	
	}
	public static RaiseTeanaLcxx getInstance(){
    	if(lcxx!=null){
    		return lcxx;
    	}
    	return null;
    }
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (lcxx != null) {
			lcxx = null;
		}
	}
}
