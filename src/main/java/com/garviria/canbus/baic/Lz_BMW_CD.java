/*
 * Shows the CD track number and play time. onCreate inflates the layout, sets the static lzbmwcd
 * handle, binds the views and only then sends the 0x3B query. Answers arrive later through
 * getInstance().initDataState, so callers must check getInstance() for null, because onDestroy
 * clears it.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * CD screen: asks for frame 0x3B on create and shows the track and play time it carries.
 */
public class Lz_BMW_CD extends Activity implements View.OnClickListener {

	public static Lz_BMW_CD lzbmwcd = null;

	private TextView trackTv, timeTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lz_bmw_cd);
		lzbmwcd = this;
		findView();
		sendQuery();
	}

	private void findView() {
		findViewById(R.id.lz_bmw_return).setOnClickListener(this);
		trackTv = (TextView) findViewById(R.id.timetv1);
		timeTv = (TextView) findViewById(R.id.timetv2);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lz_bmw_return:
			finish();
			break;
		default:
			break;
		}
	}

	private void sendQuery() {
		// Six bytes are allocated but only five are filled, so da[5] stays zero.
		byte[] da = new byte[6];
		da[0] = (byte) 0x04;
		da[1] = (byte) 0x90;
		da[2] = (byte) 0x02;
		da[3] = (byte) 0x3b;
		da[4] = (byte) 0x00;
		ToolClass.sendDataToCan(this, da);
	}

	/**
	 * Frame 0x3B: track number high byte data[3], low byte data[4]; play time minutes data[5],
	 * seconds data[6].
	 */
	public void initDataState(byte[] data) {
		if ((data[1] & 0xff) == 0x3b) {
			// Big-endian: data[3]=0x01 and data[4]=0x2C give 256+44 = 300.
			int temp = (data[3] & 0xff) * 256 + (data[4] & 0xff);
			trackTv.setText(getResources().getString(R.string.xinpu_teana_present_track) + temp);
			int min = data[5] & 0xff;
			int sec = data[6] & 0xff;
			// Only the seconds are padded, so 3 minutes 7 seconds shows 3:07, while minutes never
			// get a leading zero.
			if (sec < 10) {
				timeTv.setText(min + ":0" + sec);
			} else {
				timeTv.setText(min + ":" + sec);
			}
		}
	}

	public static Lz_BMW_CD getInstance() {
		return lzbmwcd;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		lzbmwcd = null;
	}
}
