/*
 * Shows pressure, temperature and warning state for four tires. onCreate stores the instance in
 * tire_Object and broadcasts two requests, tagged 0x38 and 0x39. initDataState splits incoming
 * frames on byte 1: 0x38 carries temperature and pressure per wheel, and 0x39 carries warning
 * codes packed two per byte. Each wheel has three views: 1 shows pressure and turns red on some
 * warnings, 2 shows temperature and 3 shows warning text. onDestroy clears the static reference,
 * so getInstance returns null once the screen is gone.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class OD_Ford_21Transit_Taiya extends Activity implements View.OnClickListener 
{
	public static OD_Ford_21Transit_Taiya tire_Object = null;

	private Context mContext = null;
	/**
	 * Shared formatter giving pressure one decimal place.
	 */
	DecimalFormat df = new DecimalFormat("0.0");

	private TextView flefttv1, flefttv2, flefttv3, frighttv1, frighttv2,
			frighttv3, rlefttv1, rlefttv2, rlefttv3, rrighttv1, rrighttv2,
			rrighttv3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_ford_21transit_taiya);

		tire_Object = this;
		mContext = this;

		findView();

		ToolClass.sendBroadcast_nodata1(mContext, 144, 1,
				0X38);
		ToolClass.sendBroadcast_nodata1(mContext, 144, 1,
				0X39);
	}

	private void findView() {
		findViewById(R.id.Return_btn).setOnClickListener(this);

		flefttv1 = (TextView) findViewById(R.id.flefttv1);
		flefttv2 = (TextView) findViewById(R.id.flefttv2);
		flefttv3 = (TextView) findViewById(R.id.flefttv3);
		frighttv1 = (TextView) findViewById(R.id.frighttv1);
		frighttv2 = (TextView) findViewById(R.id.frighttv2);
		frighttv3 = (TextView) findViewById(R.id.frighttv3);
		rlefttv1 = (TextView) findViewById(R.id.rlefttv1);
		rlefttv2 = (TextView) findViewById(R.id.rlefttv2);
		rlefttv3 = (TextView) findViewById(R.id.rlefttv3);
		rrighttv1 = (TextView) findViewById(R.id.rrighttv1);
		rrighttv2 = (TextView) findViewById(R.id.rrighttv2);
		rrighttv3 = (TextView) findViewById(R.id.rrighttv3);
	}

	/**
	 * 状态初始化
	 */
	public void initDataState(byte[] da) {
		if ((da[1] & 0xFF) == 0x38) {
			// Bytes 3-6 are temperatures for front left, front right, rear left and rear right;
			// bytes 7-10 are pressures in the same order.
			temperature(flefttv2, da[3]);
			temperature(frighttv2, da[4]);
			temperature(rlefttv2, da[5]);
			temperature(rrighttv2, da[6]);
			tire(flefttv1, da[7]);
			tire(frighttv1, da[8]);
			tire(rlefttv1, da[9]);
			tire(rrighttv1, da[10]);
		}
		if ((da[1] & 0xFF) == 0x39) {
			// Byte 3 holds the front tires, with the low nibble for front left and the high nibble
			// for front right; byte 4 has the low nibble for rear right and the high nibble for
			// rear left.
			warning(flefttv1, flefttv3, da[3]);
			warning1(frighttv1, frighttv3, da[3]);
			warning(rrighttv1, rrighttv3, da[4]);
			warning1(rlefttv1, rlefttv3, da[4]);
		}
	}

	private void tire(TextView tv, int da) {
		// Unsigned raw value times 2.75, e.g. 0x50 = 80 gives 220.0Kpa.
		tv.setText(new StringBuilder(String.valueOf(df.format((da & 0xFF) * 2.75))).append("Kpa").toString());
	}

	private void temperature(TextView tv, int da) {
		// Offset of 40, e.g. raw 65 gives 25 followed by the unit string.
		tv.setText(new StringBuilder(String.valueOf((da & 0xFF) - 40)).append(getString(R.string.c)).toString());
	}

	private void warning(TextView tiretv, TextView tv, int da) {
		// Reads only the low nibble; codes 1, 2 and 7 turn the pressure red, and codes 0 and 3-6
		// turn it white. Codes 8-15 match no case and leave both views as they were.
		switch (da & 0x0F) {
		case 0x00:
			tv.setText(getString(R.string.od_transit_set1));
			tiretv.setTextColor(Color.WHITE);
			break;
		case 0x01:
			tv.setText(getString(R.string.od_transit_set2));
			tiretv.setTextColor(Color.RED);
			break;
		case 0x02:
			tv.setText(getString(R.string.od_transit_set3));
			tiretv.setTextColor(Color.RED);
			break;
		case 0x03:
			tv.setText(getString(R.string.od_transit_set4));
			tiretv.setTextColor(Color.WHITE);
			break;
		case 0x04:
			tv.setText(getString(R.string.od_transit_set5));
			tiretv.setTextColor(Color.WHITE);
			break;
		case 0x05:
			tv.setText(getString(R.string.od_transit_set6));
			tiretv.setTextColor(Color.WHITE);
			break;
		case 0x06:
			tv.setText(getString(R.string.od_transit_set7));
			tiretv.setTextColor(Color.WHITE);
			break;
		case 0x07:
			tv.setText(getString(R.string.od_transit_seteight));
			tiretv.setTextColor(Color.RED);
			break;
		}
	}

	private void warning1(TextView tiretv, TextView tv, int da)
	{
		// Same table as warning but keyed on the high nibble, so 0x20 means code 2.
		switch (da & 0xf0) {
		case 0X00:
			tv.setText(getString(R.string.od_transit_set1));
			tiretv.setTextColor(Color.WHITE);
			break;
		case 0X10:
			tv.setText(getString(R.string.od_transit_set2));
			tiretv.setTextColor(Color.RED);
			break;
		case 0X20:
			tv.setText(getString(R.string.od_transit_set3));
			tiretv.setTextColor(Color.RED);
			break;
		case 0X30:
			tv.setText(getString(R.string.od_transit_set4));
			tiretv.setTextColor(Color.WHITE);
			break;
		case 0X40:
			tv.setText(getString(R.string.od_transit_set5));
			tiretv.setTextColor(Color.WHITE);
			break;
		case 0X50:
			tv.setText(getString(R.string.od_transit_set6));
			tiretv.setTextColor(Color.WHITE);
			break;
		case 0X60:
			tv.setText(getString(R.string.od_transit_set7));
			tiretv.setTextColor(Color.WHITE);
			break;
		case 0X70:
			tv.setText(getString(R.string.od_transit_seteight));
			tiretv.setTextColor(Color.RED);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Return_btn:
			finish();
			break;
		default:
			break;
		}
	}

	public static OD_Ford_21Transit_Taiya getInstance() {
		// Yields the live screen, or null when none has been created or it was destroyed.
		return tire_Object == null ? null : tire_Object;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (tire_Object != null) {
			tire_Object = null;
		}
	}
}
