/*
 * Driving information screen. Frames handed to initStateData fill three labels with average
 * consumption, range and battery level. While the screen exists, it is reachable through a static
 * instance that onCreate sets and onDestroy clears.
 */
package com.garviria.canbus.zotye;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

import java.text.DecimalFormat;

/*众泰E200 驾驶信息*/
public class OD_Zotye_E200_CarInfo extends Activity implements View.OnClickListener {

	public static OD_Zotye_E200_CarInfo zotye_E200_Carinfo = null;

	private Context mContext = null;
	private TextView mText1;
	private TextView mText2;
	private TextView mText3;
	/**
	 * Always one decimal place, so 90 tenths shows as 9.0.
	 */
	DecimalFormat df = new DecimalFormat("0.0");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oudi_zotye_e200_carinfo);
		// The application context is used only to read the unit strings.
		mContext = getApplicationContext();
		zotye_E200_Carinfo = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.info_return).setOnClickListener(this);
		mText1 = (TextView) findViewById(R.id.text1);
		mText2 = (TextView) findViewById(R.id.text2);
		mText3 = (TextView) findViewById(R.id.text3);
	}

	/**
	 * Frame 0x33: average consumption in tenths (high byte da[4], low byte da[5]), range in km
	 * (da[6], da[7]) and the battery level in percent (da[8]).
	 */
	public void initStateData(byte[] da) {
		int temp;
		if (da[1] == 0x33) {
			// The value is a big-endian pair: da[4] 0x01 and da[5] 0x2C give 1*256 + 44 = 300,
			// shown as 30.0.
			temp = (da[5] & 0xff) + (da[4] & 0xff) * 256;
			mText1.setText(df.format(temp / 10.0) + mContext.getString(R.string.l_100km));

			// Range uses the same byte layout without scaling: 0x00 and 0xC8 give 200.
			temp = (da[7] & 0xff) + (da[6] & 0xff) * 256;
			mText2.setText(temp + mContext.getString(R.string.km));

			// The mask keeps values above 127 from turning negative.
			temp = da[8] & 0xff;
			mText3.setText(temp + "%");
		}
	}

	public static OD_Zotye_E200_CarInfo getInstance() {
		return zotye_E200_Carinfo;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.info_return:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		zotye_E200_Carinfo = null;
	}
}
