/*
 * Shows tire temperature and pressure for four wheels from a 0x48 status frame. onResume requests
 * that frame through ToolClass. initDataState, reached through the static djxtty, writes the
 * decoded values into eight TextViews. The return button only finishes the activity.
 */
package com.garviria.canbus.changan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Cos1_TaiYa extends Activity implements View.OnClickListener {
	private Context mContext;
	private TextView qleftwd, hleftwd, qrightwd, hrightwd;
	private TextView qleftty, hleftty, qrightty, hrightty;
	public static Hiworld_Cos1_TaiYa djxtty = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_ruiqi_tmps);
		mContext = this;
		// Published so that getInstance can hand this activity to the code that delivers frames;
		// it is null until onCreate runs.
		djxtty = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.carrelayout).setVisibility(View.INVISIBLE);
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		qleftty = (TextView) findViewById(R.id.qleftty);
		hleftty = (TextView) findViewById(R.id.hleftty);
		qrightty = (TextView) findViewById(R.id.qrightty);
		hrightty = (TextView) findViewById(R.id.hrightty);

		qleftwd = (TextView) findViewById(R.id.qleftwd);
		hleftwd = (TextView) findViewById(R.id.hleftwd);
		qrightwd = (TextView) findViewById(R.id.qrightwd);
		hrightwd = (TextView) findViewById(R.id.hrightwd);
	}

	@Override
	protected void onResume() {

		super.onResume();
		// 胎压查询
		ToolClass.sendBroadcastsHiworldQuery(mContext, 0x48);
	}

	public void initDataState(byte[] da) {

		if ((da[3] & 0xff) == 0x48) {
			int temp = 0;
			// 温度
			temp = da[11] & 0xff;
			// Bytes 11, 12, 13 and 14 go to qleftwd, qrightwd, hleftwd and hrightwd, in that
			// order. A byte of 0xff means no reading and shows --; otherwise 40 is subtracted, so
			// 0x50 (80) shows 40 followed by R.string.c.
			if (temp == 0xff) {
				qleftwd.setText("--");
			} else {
				qleftwd.setText((temp - 40) + getString(R.string.c));
			}

			temp = da[12] & 0xff;
			if (temp == 0xff) {
				qrightwd.setText("--");
			} else {
				qrightwd.setText((temp - 40) + getString(R.string.c));
			}

			temp = da[13] & 0xff;
			if (temp == 0xff) {
				hleftwd.setText("--");
			} else {
				hleftwd.setText((temp - 40) + getString(R.string.c));
			}

			temp = da[14] & 0xff;
			if (temp == 0xff) {
				hrightwd.setText("--");
			} else {
				hrightwd.setText((temp - 40) + getString(R.string.c));
			}

			// 胎压
			float paVal = 0.0f;
			// Pressure bytes 6 to 9 follow the same view order as the temperatures. A byte of 0xff
			// shows -.-; otherwise the byte is scaled by 0.1 and given two decimals, so 36 shows
			// 3.60bar.
			paVal = da[6] & 0xff;
			if (paVal == 0xff) {
				qleftty.setText("-.-");
			} else {
				qleftty.setText(String.format("%.2f", paVal * 0.1f) + "bar");
			}

			paVal = da[7] & 0xff;
			if (paVal == 0xff) {
				qrightty.setText("-.-");
			} else {
				qrightty.setText(String.format("%.2f", paVal * 0.1f) + "bar");
			}

			paVal = da[8] & 0xff;
			if (paVal == 0xff) {
				hleftty.setText("-.-");
			} else {
				hleftty.setText(String.format("%.2f", paVal * 0.1f) + "bar");
			}

			paVal = da[9] & 0xff;
			if (paVal == 0xff) {
				hrightty.setText("-.-");
			} else {
				hrightty.setText(String.format("%.2f", paVal * 0.1f) + "bar");
			}
		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.zotye_Return_btn:
			finish();
			break;
		default:
			break;
		}
	}

	public static Hiworld_Cos1_TaiYa getInstance() {

		// Equivalent to returning djxtty directly, which is null before the first onCreate.
		if (djxtty != null)
			return djxtty;
		return null;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
