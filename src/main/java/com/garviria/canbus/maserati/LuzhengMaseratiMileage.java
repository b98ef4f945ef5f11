/*
 * Maserati trip screen showing two records, A and B, each with elapsed time, speed, distance and
 * consumption. onResume requests frame 0x38. rxData takes the unit from it and then requests frame
 * 0x37, whose two halves fill the A and B views. Each reset button sends a 0xC6 command with code
 * 13, choosing record 0 or 1.
 */
package com.garviria.canbus.maserati;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class LuzhengMaseratiMileage extends Activity implements View.OnClickListener {
	private static LuzhengMaseratiMileage mLuzhengMaseratiMileage = null;
	private static Context mContext = null;
	/**
	 * The float fields hold one-decimal values, made by dividing a raw 16-bit count by 10.
	 */
	private float oilA_val, distanceA_val, oilB_val, distanceB_val;
	private int unit, velocityA_val, velocityB_val, hourA_val, minA_val, hourB_val, minB_val;
	private TextView oilA, timeA, timeB, distanceA, velocityA, velocityB, distanceB, oilB;
	private Button resetA, resetB;
	private String[] unitArr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_maserati_mileage);
		mLuzhengMaseratiMileage = this;
		mContext = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.btn_return).setOnClickListener(this);
		timeA = (TextView) findViewById(R.id.tvTimeA);
		velocityA = (TextView) findViewById(R.id.tvVelocityA);
		distanceA = (TextView) findViewById(R.id.tvDistanceA);
		oilA = (TextView) findViewById(R.id.tvOilA);

		timeB = (TextView) findViewById(R.id.tvTimeB);
		velocityB = (TextView) findViewById(R.id.tvVelocityB);
		distanceB = (TextView) findViewById(R.id.tvDistanceB);
		oilB = (TextView) findViewById(R.id.tvOilB);

		unitArr = getResources().getStringArray(R.array.lz_unit2);

		resetA = (Button) findViewById(R.id.btnResetA);
		resetB = (Button) findViewById(R.id.btnResetB);
		resetA.setOnClickListener(this);
		resetB.setOnClickListener(this);
	}

	public static LuzhengMaseratiMileage getInstance() {
		return mLuzhengMaseratiMileage;
	}

	public void rxData(byte[] da) {
		if (da != null) {
			if (da.length > 7 && (da[1] & 0xff) == 0x38) {
				// Bits 5-4 of byte 4 give 0 to 3, which indexes unitArr.
				unit = (da[4] & 0x30) >> 4;
				ToolClass.sendBroadcast_nodata1(mContext, 0xff, 0x01, 0x37);
			}
			// The frame must reach da[16]. Record A occupies bytes 3 to 9 and record B bytes 10 to
			// 16, in the same field order.
			if (da.length > 16 && (da[1] & 0xff) == 0x37) {
				hourA_val = da[3] & 0xff;
				minA_val = da[4] & 0xff;
				velocityA_val = da[5] & 0xff;
				// Big-endian 16-bit raw value, scaled below. Example: 0x04 and 0xD2 give 1234,
				// shown as 123.4.
				distanceA_val = ((da[6] & 0xff) << 8) + (da[7] & 0xff);
				oilA_val = (((da[8] & 0xff) << 8) + (da[9] & 0xff)) / 10f;
				distanceA_val = distanceA_val / 10f;
				String distanceAstr = String.format("%.1f", distanceA_val) + unitArr[unit];
				String oilAstr = String.format("%.1f", oilA_val) + unitArr[unit];
				// Two-digit hour and minute, e.g. 7 and 5 show as "07 : 05".
				timeA.setText(String.format("%02d : %02d", hourA_val, minA_val));
				velocityA.setText(velocityA_val + getResources().getString(R.string.km_h));
				distanceA.setText(distanceAstr);
				oilA.setText(oilAstr);

				hourB_val = da[10] & 0xff;
				minB_val = da[11] & 0xff;
				velocityB_val = da[12] & 0xff;
				distanceB_val = ((da[13] & 0xff) << 8) + (da[14] & 0xff);
				oilB_val = (((da[15] & 0xff) << 8) + (da[16] & 0xff)) / 10f;
				distanceB_val = distanceB_val / 10f;
				String distanceBstr = String.format("%.1f", distanceB_val) + unitArr[unit];
				String oilBstr = String.format("%.1f", oilB_val) + unitArr[unit];
				timeB.setText(String.format("%02d : %02d", hourB_val, minB_val));
				velocityB.setText(velocityB_val + getResources().getString(R.string.km_h));
				distanceB.setText(distanceBstr);
				oilB.setText(oilBstr);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.sendBroadcast_nodata1(mContext, 0xff, 0x01, 0x38);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		case R.id.btnResetA:
			sendCmd_C6(0);
			break;
		case R.id.btnResetB:
			sendCmd_C6(1);
			break;
		}
	}

	/**
	 * reset 0 clears record A and 1 clears record B. Code 13 in byte 3 is outside the codes the
	 * vehicle-state screen sends.
	 */
	private void sendCmd_C6(int reset) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xc6;
		send[2] = 2;
		send[3] = 13;
		send[4] = (byte) reset;
		ToolClass.sendDataToCan(this, send);
	}
}
