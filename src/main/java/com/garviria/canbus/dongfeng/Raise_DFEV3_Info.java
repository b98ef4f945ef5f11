/*
 * Shows motor, battery and body readings. onCreate binds fourteen TextViews and sends a 10-byte
 * request holding 0x90, 0x01 and sub-code 0x27 through ToolClass.sendDataToCan. initDataState
 * decodes frames whose byte 1 is 0x27, and byte 3 picks which views are filled. getInstance
 * exposes the last created screen through a static field set in onCreate.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_DFEV3_Info extends Activity implements View.OnClickListener{

	private Context mContext;

	private static Raise_DFEV3_Info hiworldrqinfo = null;
	private TextView TempTv11;
	private TextView TempTv12;
	private TextView TempTv13;
	private TextView TempTv14;
	private TextView TempTv15;
	private TextView TempTv16;
	private TextView TempTv17;
	private TextView TempTv18;
	private TextView TempTv19;
	private TextView TempTv20;
	private TextView TempTv21;
	private TextView TempTv22;
	private TextView TempTv23;
	private TextView TempTv24;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_dfev3_info);

		mContext = this;
		hiworldrqinfo = this;
		findView();
		sendRequest(0X27);
	}
	private void sendRequest(int pos){//发送请求
		// Only bytes 0-3 are written; bytes 4-9 stay zero because Java zero-fills new arrays.
		byte[] data = new byte[10];
		data[0] = 0x03;
		data[1] = (byte) 0x90;
		data[2] = 0X01;
		data[3] = (byte) (pos & 0xFF);
		ToolClass.sendDataToCan(this, data);

	}

	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);//返回

		TempTv11 = (TextView) findViewById(R.id.TempTv11);
		TempTv12 = (TextView) findViewById(R.id.TempTv12);
		TempTv13 = (TextView) findViewById(R.id.TempTv13);
		TempTv14 = (TextView) findViewById(R.id.TempTv14);
		TempTv15 = (TextView) findViewById(R.id.TempTv15);
		TempTv16 = (TextView) findViewById(R.id.TempTv16);
		TempTv17 = (TextView) findViewById(R.id.TempTv17);
		TempTv18 = (TextView) findViewById(R.id.TempTv18);
		TempTv19 = (TextView) findViewById(R.id.TempTv19);
		TempTv20 = (TextView) findViewById(R.id.TempTv20);
		TempTv21 = (TextView) findViewById(R.id.TempTv21);
		TempTv22 = (TextView) findViewById(R.id.TempTv22);
		TempTv23 = (TextView) findViewById(R.id.TempTv23);
		TempTv24 = (TextView) findViewById(R.id.TempTv24);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.xp_zyx_return:
				finish();
				break;

			default:
				break;
		}
	}

	public void initDataState(byte[] da) {//0:信息类型ID 1:命令码 2:数据长度 3:子命令
		if ((da[1] & 0xFF) == 0x27) {
			int temp=da[3]&0xff;
			// Header label: 0 shows motor info, 1 shows battery info, and every other sub-code
			// shows body info.
			if(temp==0){
				TempTv11.setText("电机信息");
			}else if(temp==1){
				TempTv11.setText("电池信息");
			}else {
				TempTv11.setText("车身信息");
			}

			if ((da[3] & 0xFF) == 1) {
				int temp1=da[4]&0xff;
				// Raw bytes carry a 40 offset: 65 shows 25℃, giving a range of -40 to 215℃.
				TempTv12.setText((temp1-40)+ "℃");
				int temp2=da[5]&0xff;
				TempTv13.setText((temp2-40)+ "℃");
			}

			if ((da[3] & 0xFF) == 2) {
				int temp1=da[4]&0xff;
				int temp2=da[5]&0xff;
				// Two bytes form a big-endian 16-bit value, and integer division by 1000 drops the
				// remainder. For example, 0x30,0x39 is 12345 and displays as 12V.
				temp2=(temp1*256+temp2)/1000;
				TempTv14.setText(temp2+ "V");
				temp1=da[6]&0xff;
				temp2=da[7]&0xff;
				temp2=(temp1*256+temp2)/1000;
				TempTv15.setText(temp2+ "V");
				temp2=da[8]&0xff;
				TempTv16.setText(temp2+ " ");
				temp2=da[9]&0xff;
				TempTv17.setText(temp2+ " ");
				temp1=da[10]&0xff;
				// This pair uses a 50 offset instead of 40: a raw 75 shows 25℃.
				TempTv18.setText((temp1-50)+ "℃");
				temp2=da[11]&0xff;
				TempTv19.setText((temp2-50)+ "℃");
				temp1=da[12]&0xff;
				TempTv20.setText(temp1+ " ");
				temp2=da[13]&0xff;
				TempTv21.setText(temp2+ " ");
				temp2=da[14]&0xff;
				// The raw byte is shown as a percentage without scaling.
				TempTv22.setText(temp2+ "%");
			}

			if ((da[3] & 0xFF) == 3) {
				int temp1=da[4]&0xff;
				// Any value other than 1 or 2, including 0, is shown as slow charging.
				if (temp1==0x01) {
					TempTv23.setText("放电中");
				}else if (temp1==0x02) {
					TempTv23.setText("快充中");
				}else {
					TempTv23.setText("慢充中");
				}

				int temp2=da[5]&0xff;
				// Values outside 1-3 all show charge complete.
				if(temp2==0x01){
					TempTv24.setText("停车充电");
				}else if(temp2==0x02){
					TempTv24.setText("行驶充电");
				}else if(temp2==0x03){
					TempTv24.setText("未充电");
				}else {
					TempTv24.setText("充电完成");
				}

			}


		}

	}

	/**
	 * Builds the command 0x04, 0x90, 0x02, 0x7D, pos in a 10-byte zero-filled buffer, keeping only
	 * the low 8 bits of pos.
	 */
	private void sendInit(int pos){
		byte[] send1 = new byte[10];
		send1[0] = 0x04;
		send1[1] = (byte) 0x90;
		send1[2] = 0x02;
		send1[3] = (byte) 0x7D;
		send1[4] = (byte) (pos & 0xFF);
		ToolClass.sendDataToCan(mContext, send1);

	}

	public static Raise_DFEV3_Info getInstance() {
		if (hiworldrqinfo != null) {
			return hiworldrqinfo;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
