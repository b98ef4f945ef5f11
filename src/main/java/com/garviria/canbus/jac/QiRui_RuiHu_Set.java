/*
 * Sends a language-selection CAN frame when the Chinese or English button is pressed; the return
 * button closes the activity.
 */
package com.garviria.canbus.jac;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class QiRui_RuiHu_Set extends Activity implements View.OnClickListener {

	private static QiRui_RuiHu_Set objectSet = null;
	private Context mContext = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qirui_ruihu_set);
		mContext = this.getApplicationContext();	
		objectSet = this;
		findView();
	}

	public static QiRui_RuiHu_Set getInstance() {
		return objectSet != null ? objectSet : null;
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		findViewById(R.id.english_language).setOnClickListener(this);
		findViewById(R.id.chinese_language).setOnClickListener(this);
	}

	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;
		case R.id.chinese_language:
			updateData(27);
			break;
		case R.id.english_language:
			updateData(2);
			break;
		}
	}
	/**
	 * Sends a 10-byte frame of 0x05, 0xC6, 0x03, 0xA4 and the chosen code, followed by zeros. The
	 * Chinese button passes 27 and the English button passes 2.
	 */
	private void updateData(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x05;
		// -0x3A and -0x5C are 0xC6 and 0xA4 as unsigned bytes.
		send[1] = -0x3A;
		send[2] = 0x03;
		send[3] = -0x5C;
		send[4] = (byte) pos;
		send[5] = 0x00;
		ToolClass.sendDataToCan(this, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
