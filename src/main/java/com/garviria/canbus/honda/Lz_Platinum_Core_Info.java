/*
 * Shows a live engine and status readout: on creation it binds ten TextViews, publishes itself in
 * a static field and sends one query frame to the CAN side through ToolClass. Frames handed to
 * initDataState are decoded into engine speed, vehicle speed, a distance total and seven on/off
 * flags, and each value is written to a fixed TextView. The static instance is cleared in
 * onDestroy, so getInstance returns null whenever the screen is not alive.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Lz_Platinum_Core_Info extends Activity implements View.OnClickListener {
	public Context mContext;
	public static Lz_Platinum_Core_Info platinum_CarInfo = null;
	/**
	 * Order matters here: index i of tv_id fills mTextView[i], and initDataState writes to fixed
	 * indexes 0 to 9.
	 */
	private int[] tv_id = {R.id.tv1,R.id.tv2,R.id.tv3,R.id.tv4,R.id.tv5,R.id.tv6,R.id.tv7,R.id.tv8,R.id.tv9,R.id.tv10};
	private TextView[] mTextView = new TextView[tv_id.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lz_platinumcore_info);
		mContext = this;
		// The instance is published and the views are bound before sendQuery runs, so
		// initDataState has its TextViews ready for a reply.
		platinum_CarInfo = this;
		findView();
		sendQuery();
	}
	
	private void findView() {
		findViewById(R.id.byd_return).setOnClickListener(this);
		for (int i = 0; i < tv_id.length; i++) {
			mTextView[i] = (TextView) findViewById(tv_id[i]);
		}
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.byd_return:
			finish();
			break;
		}
	}

	/**
	 * 初始化车辆状态信息(can数据解析）
	 * @param da：CAN上报数据；
	 */
	public void initDataState(byte[] da) {
		DecimalFormat df = new DecimalFormat("0.0");

		// Only frames whose second byte is 0x03 and that hold at least 14 bytes are decoded; any
		// other frame is ignored without error. Bytes 2, 5, 6 and 12 are not read.
		if (da[1] == 0x03) {
			if (da.length >= 14) {
				int high = da[3] & 0xff;
				int low = da[4] & 0xff;
				// Bytes 3 and 4 form a big-endian 16-bit value, so 0x0B, 0xB8 gives 11*256+184 =
				// 3000 Rpm.
				mTextView[0].setText(getResources().getString(R.string.lz_platinumcore_set1) + "  " + (high*256 + low) + "  Rpm");
				
				high = da[7] & 0xff;
				low = da[8] & 0xff;
				// Bytes 7 and 8 count tenths: 0x03, 0xE8 is 1000, which the one-decimal format
				// shows as 100.0 km/h.
				mTextView[1].setText(getResources().getString(R.string.lz_platinumcore_set2) + "  " + df.format((high*256 + low) * 0.1) + "  km/h");
				
				int temp = da[9] & 0xff;
				high = da[10] & 0xff;
				low = da[11] & 0xff;
				// Bytes 9 to 11 form a 24-bit value, so 0x01, 0x00, 0x00 gives 65536 km.
				mTextView[2].setText(getResources().getString(R.string.lz_platinumcore_set3) + "  " + (temp*256*256 + high*256 + low) + "  km");
				
				// Bits 7 down to 1 of byte 13 drive views 3 to 9 in turn, and bit 0 is not shown.
				if ((da[13] & 0x80)==0x80) {
					mTextView[3].setText(getResources().getString(R.string.lz_platinumcore_set4) + "  " + "ON");
				} else {
					mTextView[3].setText(getResources().getString(R.string.lz_platinumcore_set4) + "  " + "OFF");
				}
				
				if ((da[13] & 0x40)==0x40) {
					mTextView[4].setText(getResources().getString(R.string.lz_platinumcore_set5) + "  " + "ON");
				} else {
					mTextView[4].setText(getResources().getString(R.string.lz_platinumcore_set5) + "  " + "OFF");
				}
				
				if ((da[13] & 0x20)==0x20) {
					mTextView[5].setText(getResources().getString(R.string.lz_platinumcore_set6) + "  " + "ON");
				} else {
					mTextView[5].setText(getResources().getString(R.string.lz_platinumcore_set6) + "  " + "OFF");
				}
				
				if ((da[13] & 0x10)==0x10) {
					mTextView[6].setText(getResources().getString(R.string.lz_platinumcore_set7) + "  " + "ON");
				} else {
					mTextView[6].setText(getResources().getString(R.string.lz_platinumcore_set7) + "  " + "OFF");
				}
				
				if ((da[13] & 0x08)==0x08) {
					mTextView[7].setText(getResources().getString(R.string.lz_platinumcore_set8) + "  " + "ON");
				} else {
					mTextView[7].setText(getResources().getString(R.string.lz_platinumcore_set8) + "  " + "OFF");
				}
				
				if ((da[13] & 0x04)==0x04) {
					mTextView[8].setText(getResources().getString(R.string.lz_platinumcore_set9) + "  " + "ON");
				} else {
					mTextView[8].setText(getResources().getString(R.string.lz_platinumcore_set9) + "  " + "OFF");
				}
				
				if ((da[13] & 0x02)==0x02) {
					mTextView[9].setText(getResources().getString(R.string.lz_platinumcore_set10) + "  " + "ON");
				} else {
					mTextView[9].setText(getResources().getString(R.string.lz_platinumcore_set10) + "  " + "OFF");
				}
			}
		}
	}
	
	/**
	 * 发送查询指令；
	 */
	private void sendQuery() {
		// Only bytes 0 to 4 are set, so the sixth byte goes out as 0.
		byte[] send = new byte[6];
		send[0] = 0x04;
		send[1] = (byte) 0x91;
		send[2] = 0x02;
		send[3] = 0x04;
		send[4] = 0x03;
		ToolClass.sendDataToCan(this, send);
	}
	
	public static Lz_Platinum_Core_Info getInstance() {
		if (platinum_CarInfo != null) {
			return platinum_CarInfo;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (platinum_CarInfo != null) {
			platinum_CarInfo = null;
		}
	}
}
