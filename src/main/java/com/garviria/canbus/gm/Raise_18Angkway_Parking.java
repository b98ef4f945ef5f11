/*
 * Shows automatic parking-assist status and closes itself when the car reports that the function
 * is no longer active. onCreate lays out four text views and sends a request frame for command
 * 0x48 through ToolClass.sendDataToCan. Frames of type 0x48 passed to initDataState then fill in
 * the slot type, side, a percentage and a status message. The same frame handling calls finish
 * when bit 0x20 of byte 3 is clear. A static instance lets other code reach the live screen.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_18Angkway_Parking extends Activity implements View.OnClickListener {
	private Context mContext = null;
	private static Raise_18Angkway_Parking bagoodjguanzhi = null;
	private TextView onetv,twotv,threetv,fourtv;
	/**
	 * Status messages indexed directly by byte 5 of a 0x48 frame.
	 */
	private String str[] ={"自动泊车辅助 已取消","正在搜索右侧平行的泊车位","正在搜索左侧平行的泊车位","正在搜索右侧平行的泊车位","正在搜索左侧平行的泊车位"
			,"自动泊车辅助，请减速，接近最高时速","自动控制起动，随时准备刹车","自动控制系统启动，紧急制动功能关闭","已完成，进入驻车档","停止，并进入倒车档(右侧方位)","缓慢前进，随时准备刹车","缓慢倒车，随时准备刹车","停止"
			,"停止，并进入倒车档(左侧方位)","缓慢前进，随时准备刹车","缓慢倒车，随时准备刹车","停止","正在搜索右侧垂直的泊车位","正在搜索左侧垂直的泊车位","停止， 并进入倒车档 (右倒车入库)","缓慢前进，随时准备刹车","停止","停止， 并进入倒车档(左倒车入库)","缓慢前进，随时准备刹车","停止","已取消-请阅读说明书","已取消","驶离泊车位，挂入倒车档已开始 (左)","驶离泊车位，挂入倒车档已开始 (右)"
			,"退出泊车位置已取消","已完成，请接管车辆","已取消，未能泊车至指定空间","已取消，超速","已取消，驾驶员接入","已取消，请阅读说明书","已发行泊车位， 右侧方位","已发行泊车位， 左侧方位","已发行泊车位， 右垂直车位","已发行泊车位， 左垂直车位"
			,"向前行驶(右侧方)","向前行驶(左侧方)","向前行驶(右垂直车位)","向前行驶(左垂直车位)"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_18angkway_parking);
		mContext = this;
		bagoodjguanzhi = this;
		findView();
//		先发数据到车，判断车况-----0x48
		updateData6(0x48);
	}
	/**
	 * Returns null whenever no instance is live.
	 */
	public static Raise_18Angkway_Parking getInstance() {
		if (null != bagoodjguanzhi) {
			return bagoodjguanzhi;
		} else {
			return null;
		}
	}
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		onetv = (TextView) findViewById(R.id.onetv);
		twotv = (TextView) findViewById(R.id.twotv);
		threetv = (TextView) findViewById(R.id.threetv);
		fourtv = (TextView) findViewById(R.id.fourtv);
	}
	@Override
	public void onClick(View v) {
		final int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;
		}
	}
//	发送请求数据帧0x90------------------------------
	private void updateData6(int para) {
		// Only bytes 0 to 3 are set, and the remaining six stay zero. For example, a para of 0x48
		// yields 03 90 01 48 followed by six zero bytes.
		byte[] datas = new byte[10];
		datas[0] = 0x03;
		datas[1] = (byte) 0x90;
		datas[2] = 0x01;
		datas[3] = (byte)para;
		ToolClass.sendDataToCan(this, datas);
	}
	public void initDataState(byte[] data) {
		int id = data[1]&0xff;
		switch (id) {
		case 0x48:
			// Bit 7 of byte 3 selects vertical or horizontal, and bit 6 selects right or left.
			if (0 != (data[3] & 0x80)) {
				onetv.setText(getResources().getString(R.string.vertical));
			}else{
				onetv.setText(getResources().getString(R.string.horizontal));
			}
			if (0 != (data[3] & 0x40)) {
				twotv.setText(getResources().getString(R.string.right));
			}else{
				twotv.setText(getResources().getString(R.string.left));
			}
			int temp = data[4] & 0xff;
			threetv.setText(temp+"%");
			int temp1 = data[5] & 0xff;
			// An out-of-range index leaves the previous message on screen instead of throwing.
			if (temp1 < str.length) {
				fourtv.setText(""+str[temp1]);
			}
//			退出
			if (0 == (data[3] & 0x20)) {
				// The views are updated before this check, so the last status is set just as the
				// screen closes.
				finish();
			}
			break;
		}
	}
	@Override
	protected void onDestroy() {
		// The reference is cleared only if it still points at this instance, so a newer instance
		// is not unset.
		if (bagoodjguanzhi == this) {
			bagoodjguanzhi = null;
		}
		super.onDestroy();
	}

}
