/*
 * Sends one request frame when it is created and fills three labels from the reply that other code
 * passes to initData. Two labels get unsigned byte values followed by a string resource, and the
 * third gets a tenth-scaled value followed by "V".
 */
package com.garviria.canbus.greatwall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Dj_Haval_H7_Info extends Activity implements View.OnClickListener {
	private Context mContext;
	private TextView youwentv;
	private TextView shuiwentv;
	private TextView dianyatv;
	public static Dj_Haval_H7_Info djh7info = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_haval_h7_info);

		mContext = this;
		djh7info = this;
		// Asks for the frame with code 0x10, which is the code initData accepts.
		sendInit(0x10);
		findView();
	}

	private void findView() {

		findViewById(R.id.focus_return).setOnClickListener(this);

		dianyatv = (TextView) findViewById(R.id.dianyatv);
		youwentv = (TextView) findViewById(R.id.youwentv);
		shuiwentv = (TextView) findViewById(R.id.shuiwentv);
	}

	private void sendInit(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x90;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}

	public void initData(byte[] data) {
		// Accepts only replies whose byte 1 is 0x10 and that are at least 10 bytes long.
		boolean ready = data[1] == 0x10 & data.length >= 10;
		if (ready) {
			int temp = data[5] & 0xFF;
			shuiwentv.setText(temp + getString(R.string.c));
			temp = data[6] & 0xFF;
			youwentv.setText(temp + getString(R.string.c));
			// Masking with 0xFF reads bytes as 0 to 255, so a byte 7 of 125 shows "12.5V".
			float temp1 = (data[7] & 0xFF) / 10.0f;
			dianyatv.setText(temp1 + "V");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.focus_return:
			finish();
			break;

		}
	}
	
	public static Dj_Haval_H7_Info getInstance(){
		return (djh7info != null)? djh7info:null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
