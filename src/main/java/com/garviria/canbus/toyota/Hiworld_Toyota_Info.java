/*
 * Shows five vehicle values on screen and closes when its back button is pressed. onCreate stores
 * the activity in a static field and sends request codes 0x12 and 0x18. initDataState, reached
 * through getInstance, fills the fields from each reply according to its byte 3.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Toyota_Info extends Activity implements View.OnClickListener{
	private	static Hiworld_Toyota_Info toureginfo=null;
	private TextView TempTv1,TempTv2,TempTv3,TempTv4,TempTv5;
	private String[] gearNames;               //档位
	private String[] colorNames;              //背景颜色

	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_toyota_info);
		gearNames = new String[] { "无效", "P档", "N档", "R档", "D档" };
		colorNames = new String[] { "无效", "蓝色", "青色", "粉色", "黄色" };
		mContext = this;
		toureginfo=this;
		sendCmdToCar(0x12);
		sendCmdToCar(0x18);
		findView();
	}
	private void findView() {
		this.findViewById(R.id.toureg_lightfanhui_btn).setOnClickListener(this);
		TempTv1 = (TextView) findViewById(R.id.TempTv1);
		TempTv2 = (TextView) findViewById(R.id.TempTv2);
		TempTv3 = (TextView) findViewById(R.id.TempTv3);
		TempTv4 = (TextView) findViewById(R.id.TempTv4);
		TempTv5 = (TextView) findViewById(R.id.TempTv5);
	}
	
	/**
	 * Builds a 10-byte frame with a fixed 7-byte header, the request code in byte 7 and bytes 8
	 * and 9 left zero.
	 */
	private void sendCmdToCar(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 0x03;
		send[4] = 0x6a;
		send[5] = 0x05;
		send[6] = 0x01;
		send[7] = (byte) pos;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.toureg_lightfanhui_btn:
			finish();
			break;
		default:
			break;
		}
	}
	/**
	 * Masking with 0xff keeps each index between 0 and 255, so the upper bound check is enough.
	 * For example, gear byte 4 picks the last name, while 7 leaves the text unchanged.
	 */
	public void initDataState(byte[] data) {
		if ((data[3] & 0xFF)==0x12) {
			int temp = data[5] & 0xff;//显示档位
			if (temp < gearNames.length) {
				TempTv1.setText(gearNames[temp]);
			}
			if (data.length > 13) {
				temp = data[13] & 0xff;//显示背景灯颜色
				if (temp < colorNames.length) {
					TempTv2.setText(colorNames[temp]);
				}
			}
		}
		if ((data[3] & 0xFF)==0x18) {
			// on/off flags in byte 5
			if ((data[5] & 0x80) == 0x80) {
				TempTv3.setText("开");
			} else {
				TempTv3.setText("关");
			}
			if ((data[5] & 0x40) == 0x40) {
				TempTv4.setText("开");
			} else {
				TempTv4.setText("关");
			}
			if ((data[5] & 0x08) == 0x08) {
				TempTv5.setText("开");
			} else {
				TempTv5.setText("关");
			}
		}
	}
	/**
	 * Returns the activity stored by onCreate, or null if onCreate has not run yet.
	 */
	public static Hiworld_Toyota_Info getInstance() {
		return toureginfo;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
