/*
 * Shows a screen tied to a CAN command: starting it sends a 15-byte frame with byte 3 set to 1,
 * and destroying it sends the same frame with byte 3 set to 0. Frames passed to initDataState can
 * close it, and onPause also finishes it, so leaving the screen goes through onDestroy and the 0
 * frame.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Dj_Pentium_CD extends Activity implements OnClickListener {
	public static Dj_Pentium_CD djptcd = null;
	private Context mContext;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_btb70_cd);
		mContext = this;
		djptcd = this;
		findView();
	}
	
	protected void onStart() {
		sendCmd(1);
		super.onStart();
	}

	private void findView() {
		findViewById(R.id.focus_return).setOnClickListener(this);
	}

	public void initDataState(byte[] frameData) {
		boolean isOk = true;
		// A frame counts only if it has at least five bytes and byte 1 is 0x11; bytes 3 and 4 are
		// then read unsigned.
		isOk = isOk & (frameData.length >= 5);
		isOk = isOk & (frameData[1] == 0x11);
		if (isOk) {
			int temp1 = frameData[3] & 0xff;
			int temp2 = frameData[4] & 0xff;
			// Finishes on the byte 3/byte 4 pairs (0x01, 0x01) or (0x12, 0x01), e.g. bytes 3..4 =
			// 12 01; any other pair leaves the screen open.
			if ((temp1 == 0x01 && temp2 == 0x01)
					|| (temp1 == 0x12 && temp2 == 0x01)) {
				finish();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.focus_return:
			releaseApp();
			break;
		default:
			break;
		}
	}

	private void sendCmd(int pos) {
		// Only byte 3 varies; bytes 4..10 are zeroed explicitly and 11..14 are zero from Java
		// array initialisation.
		byte[] value = new byte[15];
		value[0] = (byte) 0x0a;
		value[1] = (byte) 0xca;
		value[2] = (byte) 0x08;
		value[3] = (byte) pos;
		value[4] = (byte) 0;
		value[5] = (byte) 0;
		value[6] = (byte) 0;
		value[7] = (byte) 0;
		value[8] = (byte) 0;
		value[9] = (byte) 0;
		value[10] = (byte) 0;
		ToolClass.sendDataToCan(mContext, value);
	}

	public static Dj_Pentium_CD getInstance() {
		return djptcd != null ? djptcd : null;
	}

	protected void onPause() {
		super.onPause();
		finish();
	}

	protected void onDestroy() {
		sendCmd(0);
		super.onDestroy();
	}
	
	private void releaseApp() {
		this.finish();
	}
}
