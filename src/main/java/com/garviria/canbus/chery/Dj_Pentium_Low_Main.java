/*
 * Shows a status screen with buttons to CD, radio and settings sub-screens, and updates its labels
 * from CAN frames. onCreate sends a 10-byte frame with byte 3 set to 5. initData then dispatches
 * each incoming frame on its byte 1: values 1, 2 and 4 set a mode label, 5 sets a status label
 * from byte 3, and 3 shows or hides a volume readout.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Dj_Pentium_Low_Main extends Activity implements OnClickListener {
	public static Dj_Pentium_Low_Main teanaRadio = null;
	private Context mContext;

	private TextView bianhuatv;
	private TextView yinliangtv1;
	private LinearLayout yinliangll;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_btb70_low_main);
		mContext = this;
		teanaRadio = this;
		findView();
		updateData(5);
	}

	private void findView() {
		findViewById(R.id.focus_return).setOnClickListener(this);

		findViewById(R.id.bt_cd_set).setOnClickListener(this);
		findViewById(R.id.bt_radio_set).setOnClickListener(this);
		findViewById(R.id.bt_set).setOnClickListener(this);

		bianhuatv = (TextView) findViewById(R.id.bianhuatv);
		yinliangtv1 = (TextView) findViewById(R.id.yinliangtv1);
		yinliangll = (LinearLayout) findViewById(R.id.yinliangll);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.focus_return:
			finish();
			break;
		case R.id.bt_cd_set:
			ToolClass.startActivity(mContext, Dj_BtB70_Low_CDSet.class);
			break;
		case R.id.bt_radio_set:
			ToolClass.startActivity(mContext, Dj_BtB70_Low_RadioSet.class);
			break;
		case R.id.bt_set:
			ToolClass.startActivity(mContext, Dj_B70_Low_Set.class);
			break;

		default:
			break;
		}
	}

	public void initData(byte[] frameData) {
		// Each handler tests a different byte 1 value, so at most one of them changes the screen
		// per frame and the call order has no effect.
		initDataState2(frameData);
		initDataState1(frameData);
		initData3(frameData);
	}

	public void initDataState2(byte[] frameData) {
		if ((frameData[1] & 0xff) == 1) {
			bianhuatv.setText("收音机");
		} else if ((frameData[1] & 0xff) == 2) {
			bianhuatv.setText("CD");
		} else if ((frameData[1] & 0xff) == 4) {
			bianhuatv.setText("设置");
		}
	}

	public void initDataState1(byte[] frameData) {
		if ((frameData[1] & 0xff) == 5) {
			// Byte 3 codes 3 to 8 and 10 each map to a fixed label; any other code, such as 9,
			// keeps the previous text.
			int temp = frameData[3] & 0xff;
			if (temp == 3) {
				bianhuatv.setText("正在读碟");
			} else if (temp == 4) {
				bianhuatv.setText("正在出碟");
			} else if (temp == 5) {
				bianhuatv.setText("碟片错误");
			} else if (temp == 6) {
				bianhuatv.setText("无碟片");
			} else if (temp == 7) {
				bianhuatv.setText("AUX界面");
			} else if (temp == 8) {
				bianhuatv.setText("无媒体资源");
			} else if (temp == 10) {
				bianhuatv.setText("蓝牙线路故障");
			}
		}
	}

	private void initData3(byte[] frameData) {
		if ((frameData[1] & 0xff) == 3) {
			// Byte 3 is read unsigned (0..255), so only 0 hides the volume row; e.g. 0x0C shows
			// "12".
			int temp = frameData[3] & 0xff;
			if (temp <= 0) {
				yinliangll.setVisibility(View.INVISIBLE);
			} else {
				yinliangll.setVisibility(View.VISIBLE);
				yinliangtv1.setText("" + temp);
			}
		}
	}

	private void updateData(int pos) {
		// Only bytes 0..3 are set; bytes 4..9 stay zero from array initialisation.
		byte[] send = new byte[10];
		send[0] = (byte) 0x03;
		send[1] = (byte) 0x90;
		send[2] = (byte) 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(this, send);
	}

	public static Dj_Pentium_Low_Main getInstance() {
		return teanaRadio;
	}

	protected void onDestroy() {
		super.onDestroy();
	}
}
