/*
 * Screen with four mode buttons and a mode label, driven by the 0x88 status frame. onCreate stores
 * the instance in golfDriveObject and requests frame 0x88 through sendCmd. The reply reaches
 * initStateData, which shows, hides and highlights the buttons from bits of bytes 4 and 5. A tap
 * sends a code from 0x20 to 0x23 with command 0x8B through sendCmd1. onDestroy clears the static
 * instance, so getInstance then returns null.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldPassat_mixedCarinfo extends Activity implements View.OnClickListener {
	public static HiworldPassat_mixedCarinfo golfDriveObject = null;
	private TextView golf_drive_text;
	/**
	 * Index i lines up with bit 0x80 >> i in bytes 4 and 5 of frame 0x88 and with code 0x20 + i in
	 * onClick; for example, index 2 uses bit 0x20 and code 0x22.
	 */
	private int[] buttonId = { R.id.onebtn, R.id.twobtn, R.id.threebtn,
			R.id.fourbtn, };
	private Context mContext;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_passat_mixed_carinfo);
		golfDriveObject = this;
		mContext = this;
		// Views are bound before the request goes out, so a reply can reach golf_drive_text and
		// the buttons.
		findViewUI();
		sendCmd(0x88);

	}

	private void findViewUI() {
		findViewById(R.id.golf_drive_return).setOnClickListener(this);
		golf_drive_text = (TextView) findViewById(R.id.golf_drive_text);
		for (int i = 0, l = buttonId.length; i < l; i++) {
			findViewById(buttonId[i]).setOnClickListener(this);
		}
	}

	/**
	 * Reads bytes 3 to 5 without a length check; a null frame returns at once, and any ID other
	 * than 0x88 leaves the views as they are.
	 */
	public void initStateData(byte[] data) {
		if (data == null)
			return;
		int temp = 0;
		int temp1 = 0;

		if (data[3] == (byte) 0x88) {
			// 功能设置
			if ((data[4] & 0x80) == 0x80) {
				findViewById(buttonId[0]).setVisibility(View.VISIBLE);
			} else {
				findViewById(buttonId[0]).setVisibility(View.GONE);
			}
			if ((data[4] & 0x40) == 0x40) {
				findViewById(buttonId[1]).setVisibility(View.VISIBLE);
			} else {
				findViewById(buttonId[1]).setVisibility(View.GONE);
			}
			if ((data[4] & 0x20) == 0x20) {
				findViewById(buttonId[2]).setVisibility(View.VISIBLE);
			} else {
				findViewById(buttonId[2]).setVisibility(View.GONE);
			}
			if ((data[4] & 0x10) == 0X10) {
				findViewById(buttonId[3]).setVisibility(View.VISIBLE);
			} else {
				findViewById(buttonId[3]).setVisibility(View.GONE);
			}

			// Bit 0x08 of bytes 4 and 5 picks the label: both set gives the GTE text, and every
			// other combination gives the sport-mode text.
			temp = (data[4] & 0x08);
			temp1 =(data[5] & 0x08);
			if (temp == 0x08 && temp1 == 0x08) {
				golf_drive_text.setText("GTE模式");
			} else if (temp == 0x00 || temp1 == 0x00) {
				golf_drive_text.setText("运动模式");
			}

			// 功能
			if ((data[5] & 0x80) == 0x80) {
				findViewById(buttonId[0]).setBackgroundResource(
						R.drawable.dialog_btn_d);
			} else {
				findViewById(buttonId[0]).setBackgroundResource(
						R.drawable.dialog_btn);
			}
			if ((data[5] & 0x40) == 0x40) {
				findViewById(buttonId[1]).setBackgroundResource(
						R.drawable.dialog_btn_d);
			} else {
				findViewById(buttonId[1]).setBackgroundResource(
						R.drawable.dialog_btn);
			}
			if ((data[5] & 0x20) == 0x20) {
				findViewById(buttonId[2]).setBackgroundResource(
						R.drawable.dialog_btn_d);
			} else {
				findViewById(buttonId[2]).setBackgroundResource(
						R.drawable.dialog_btn);
			}
			if ((data[5] & 0x10) == 0x10) {
				findViewById(buttonId[3]).setBackgroundResource(
						R.drawable.dialog_btn_d);
			} else {
				findViewById(buttonId[3]).setBackgroundResource(
						R.drawable.dialog_btn);
			}
			
			// The label is decided again under different conditions. With bit 0x08 set only in
			// byte 4 (temp 8, temp1 0), neither branch matches, so the first block's text stays.
			temp = (data[4] & 0x08);
			temp1 = (data[5] & 0x08);
			if (temp == 0x08 && temp1 == 0x08) {
				golf_drive_text.setText("GTE模式");
			} else if (temp1 == 0x08 || temp == 0x00) {
				golf_drive_text.setText("运动模式");
			}
		}

	}

	public static HiworldPassat_mixedCarinfo getInstance() {
		if (golfDriveObject != null) {
			return golfDriveObject;
		}
		return null;
	}

	@Override
	public void onClick(android.view.View v) {
		switch (v.getId()) {
		case R.id.golf_drive_return:
			finish();
			break;
		case R.id.onebtn:
			sendCmd1(0x20);
			break;
		case R.id.twobtn:
			sendCmd1(0x21);
			break;
		case R.id.threebtn:
			sendCmd1(0x22);
			break;
		case R.id.fourbtn:
			sendCmd1(0x23);
			break;

		}
	}

	// 请求数据
	private void sendCmd(int sel) {
		// Request frame with command 0x0A: the wanted frame ID sel goes in byte 6, and bytes 7 to
		// 9 stay zero.
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = 0x0A;
		send[5] = 0x01;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void sendCmd1(int sel) {
		// Control frame with command 0x8B: the button code goes in byte 5, so the third button
		// sends 0x8B, 0x22.
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x03;
		send[4] = (byte) 0x8B;
		send[5] = (byte) sel;
		send[6] = 0x00;
		send[7] = 0x00;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	protected void onDestroy() {
		super.onDestroy();
		// Clearing the handle makes getInstance return null, so callers that check for null stop
		// updating a destroyed screen.
		if (golfDriveObject != null) {
			golfDriveObject = null;
		}
	}
}
