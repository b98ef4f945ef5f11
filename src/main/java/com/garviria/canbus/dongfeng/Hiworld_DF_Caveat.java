/*
 * Shows a screen of ten warning labels. initDataState shows or hides each label from one status
 * bit, and only when data[3] is 0x72: bits 7 to 0 of data[4] drive jg1 to jg8, and bits 7 and 6 of
 * data[5] drive jg9 and jg10. Frames with any other data[3] leave every label as it was. onCreate
 * stores the instance in a static field that getInstance returns.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_DF_Caveat extends Activity implements View.OnClickListener {

	private static Hiworld_DF_Caveat hiworlddfcaveat = null;
	private TextView jg1, jg2, jg3, jg4, jg5, jg6, jg7, jg8, jg9, jg10;;
	private int temp_send = 0;
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_df_caveat);
		mContext = this;
		hiworlddfcaveat = this;
		
		findView();

	}

	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);

		jg1 = (TextView) findViewById(R.id.jg1);
		jg2 = (TextView) findViewById(R.id.jg2);
		jg3 = (TextView) findViewById(R.id.jg3);
		jg4 = (TextView) findViewById(R.id.jg4);
		jg5 = (TextView) findViewById(R.id.jg5);
		jg6 = (TextView) findViewById(R.id.jg6);
		jg7 = (TextView) findViewById(R.id.jg7);
		jg8 = (TextView) findViewById(R.id.jg8);
		jg9 = (TextView) findViewById(R.id.jg9);
		jg10 = (TextView) findViewById(R.id.jg10);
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

	public void initDataState(byte[] data) {
		// Masking with 0xff compares the byte as an unsigned value.
		if ((data[3]&0xff) == 0x72) {
			// Each bit is tested on its own; for example, data[4] = 0x81 shows jg1 and jg8 and
			// hides jg2 to jg7.
			if ((data[4] & 0x80) == 0x80) {
				jg1.setVisibility(View.VISIBLE);//燃油滤清器水份
			} else {
				jg1.setVisibility(View.GONE);
			}
			if ((data[4] & 0x40) == 0x40) {
				jg2.setVisibility(View.VISIBLE);//制动液位
			} else {
				jg2.setVisibility(View.GONE);
			}
			if ((data[4] & 0x20) == 0x20) {
				jg3.setVisibility(View.VISIBLE);//冷却液位
			} else {
				jg3.setVisibility(View.GONE);
			}
			if ((data[4] & 0x10) == 0x10) {
				jg4.setVisibility(View.VISIBLE);//发动机机油压力
			} else {
				jg4.setVisibility(View.GONE);
			}
			if ((data[4] & 0x08) == 0x08) {
				jg5.setVisibility(View.VISIBLE);//机油级位
			} else {
				jg5.setVisibility(View.GONE);
			}
			if ((data[4] & 0x04) == 0x04) {
				jg6.setVisibility(View.VISIBLE);//燃料指示灯
			} else {
				jg6.setVisibility(View.GONE);
			}
			if ((data[4] & 0x02) == 0x02) {
				jg7.setVisibility(View.VISIBLE);//故障诊断
			} else {
				jg7.setVisibility(View.GONE);
			}
			if ((data[4] & 0x01) == 0x01) {
				jg8.setVisibility(View.VISIBLE);//远光灯开关
			} else {
				jg8.setVisibility(View.GONE);
			}
			// Only the top two bits of data[5] are read, so its lower six bits have no effect.
			if ((data[5] & 0x80) == 0x80) {
				jg9.setVisibility(View.VISIBLE);//喇叭有效
			} else {
				jg9.setVisibility(View.GONE);
			}
			if ((data[5] & 0x40) == 0x40) {
				jg10.setVisibility(View.VISIBLE);//电子锁止
			} else {
				jg10.setVisibility(View.GONE);
			}

			
			
		}
	}

	/**
	 * The frame carries 0x03, 0x90, 0x01 and then pos, and bytes 4 to 9 stay zero.
	 */
	private void sendInit(int pos){
		byte[] send =  new byte[10];
		send[0] =0x03;
		send[1] =  (byte) 0x90;
		send[2] =  (byte) 0x01;
		send[3] =  (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
		
		}	
	
	/**
	 * Returns the instance most recently stored by onCreate.
	 */
	public static Hiworld_DF_Caveat getInstance() {
		return hiworlddfcaveat;
	}

	protected void onDestroy() {
		super.onDestroy();

	}
}
