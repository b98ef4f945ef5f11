/*
 * Shows four trip readouts after requesting them with a 0x33 status request on create.
 * initDataState decodes a reply into a fuel value, two distances and a percentage. The static
 * instance lets other code pass the reply to the open screen until onDestroy clears it.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DN_DX7_CarInfo extends Activity implements OnClickListener {
	public static final String DNDX7_CARINFO_FILE = "carInfoFile";
	public static DN_DX7_CarInfo dx7_CarInfo = null;

	private TextView tv_youhao, mil_text, tv_three, tv_four;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dn_dx7_carinfo);
		dx7_CarInfo = this;

		sendRequest();

		findView();

	}

	private void sendRequest() {
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = (byte) 0x90;
		data[2] = 0x02;
		data[3] = (byte) 0x33;
		data[4] = (byte) 0x00;
		ToolClass.sendDataToCan(this, data);
	}

	private void findView() {
		findViewById(R.id.golf_drive_return).setOnClickListener(this);

		tv_youhao = (TextView) findViewById(R.id.youhao_text);

		mil_text = (TextView) findViewById(R.id.mil_text);

		tv_three = (TextView) findViewById(R.id.tv_three);
		tv_four = (TextView) findViewById(R.id.tv_four);
	}

	public static DN_DX7_CarInfo getInstance() {
		if (dx7_CarInfo != null)
			return dx7_CarInfo;
		return null;
	}

	public void initDataState(byte[] da) {
		int temp;

		// Values are big-endian; this one is in tenths, e.g. bytes 0x01, 0x2C give 300 and show
		// 30.0L.
		temp = (da[3] & 0xFF) * 256 + (da[4] & 0xFF);
		float youhao = (float) (temp * 0.1);

		tv_youhao.setText(youhao + "" + "L");

		temp = (da[7] & 0xFF) * 256 + (da[8] & 0xFF);

		mil_text.setText(temp + "" + "KM");

		temp = (da[5] & 0xFF) * 256 + (da[6] & 0xFF);

		tv_three.setText(temp + "" + "%");

		// Three bytes form a 24-bit value, so da must hold at least 12 bytes.
		temp = (da[9] & 0xFF) * 256 * 256 + (da[10] & 0xFF) * 256
				+ (da[11] & 0xFF);
		tv_four.setText(temp + "" + "KM");

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.golf_drive_return:
			finish();
			break;
		}

	}

	protected void onDestroy() {
		super.onDestroy();
		if (dx7_CarInfo != null) {
			dx7_CarInfo = null;
		}
	}
}
