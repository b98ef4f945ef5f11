/*
 * Shows vehicle information received as byte frames. initDataState reads the frame type from
 * da[1], decodes the payload bytes that type carries and writes the results into sixteen text
 * views. onCreate inflates the layout, binds those views in findView and stores itself in the
 * static instance that getInstance returns. A frame must only be passed in after onCreate has run,
 * or the views are still null. sendInit builds a request frame for
 * ToolClass.sendBroadcastsHiworld.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

/**
 * 车辆信息
 * 
 */
public class Xp_Gm_Info extends Activity implements View.OnClickListener {
	private Context mContext;
	/**
	 * Holds the most recently created activity; onDestroy does not clear it, so getInstance can
	 * still return a finished activity.
	 */
	private static Xp_Gm_Info instance = null;
	private TextView TempTv1;
	private TextView TempTv2;
	private TextView TempTv3;
	private TextView TempTv4;
	private TextView TempTv5;
	private TextView TempTv6;
	private TextView TempTv7;
	private TextView TempTv8;
	private TextView TempTv9;
	private TextView TempTv10;
	private TextView TempTv11;
	private TextView TempTv12;
	private TextView TempTv13;
	private TextView TempTv14;
	private TextView TempTv15;
	private TextView TempTv16;
	
	private int temp_send = 0;
	/**
	 * Formats decoded values with exactly one decimal, so 18 is shown as "18.0".
	 */
	DecimalFormat df = new DecimalFormat("0.0");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_gm_info);
		mContext = this;
		instance = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		
		TempTv1 = (TextView) findViewById(R.id.xp_TempTv1);
		TempTv2 = (TextView) findViewById(R.id.xp_TempTv2);
		TempTv3 = (TextView) findViewById(R.id.xp_TempTv3);
		TempTv4 = (TextView) findViewById(R.id.xp_TempTv4);
		TempTv5 = (TextView) findViewById(R.id.xp_TempTv5);
		TempTv6 = (TextView) findViewById(R.id.xp_TempTv6);
		TempTv7 = (TextView) findViewById(R.id.xp_TempTv7);
		TempTv8 = (TextView) findViewById(R.id.xp_TempTv8);
		TempTv9 = (TextView) findViewById(R.id.xp_TempTv9);
		TempTv10 = (TextView) findViewById(R.id.xp_TempTv10);
		TempTv11 = (TextView) findViewById(R.id.xp_TempTv11);
		TempTv12 = (TextView) findViewById(R.id.xp_TempTv12);
		TempTv13 = (TextView) findViewById(R.id.xp_TempTv13);
		TempTv14 = (TextView) findViewById(R.id.xp_TempTv14);
		TempTv15 = (TextView) findViewById(R.id.xp_TempTv15);
		TempTv16 = (TextView) findViewById(R.id.xp_TempTv16);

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

	/**
	 * 解析数据方法
	 * @param da
	 */
	public void initDataState(byte[] da) {
		
		//油箱
		if ((da[1] & 0xff) == 0x0b) {
			// Big-endian 16-bit value in sixteenths: da[3]=0x01 and da[4]=0x20 give 288, shown as
			// 288/16.0 = "18.0".
			int temp = da[3] & 0xff;
			int temp1 = da[4] & 0xff;
			temp = temp * 256 + temp1;
			TempTv1.setText(df.format(temp / 16.0));
		}
		
		if ((da[1] & 0xff) == 0x0f) {
			//里程 百公里1
			int temp = da[4] & 0xff;
			// Three bytes in low-to-high order with da[4] lowest: da[4]=0x10, da[5]=0x27,
			// da[6]=0x00 give 16 + 39*256 = 10000. A frame of this type needs at least 11 bytes,
			// since da[10] is read below.
			int temp1  = da[5] & 0xff;
			int temp2 = da[6] & 0xff;
			temp = temp + temp2 *256*256 + temp1 *256;	
			TempTv2.setText(temp+"");

			// 里程 百公里2
			temp = da[7] & 0xff;
			temp1 = da[8] & 0xff;
			int temp3 = da[9] & 0xff;
			temp = temp + temp1 * 256 + temp3 * 256 * 256;
			TempTv3.setText(temp+"");
			//电量
			temp = da[10] & 0xff;
			// A zero level is shown as a blank instead of "0 %".
			if(temp==0){
				TempTv4.setText(" ");
			}else{
				TempTv4.setText(temp+" %");
			}
		}

		if ((da[1] & 0xff) == 0x31) {
			int temp = da[3] & 0xff;
			// Bits 7, 6, 5 and 4 of da[3] each drive one on/off label, TempTv5 through TempTv8 in
			// that order.
			if ((temp & 0x80) == 0x80) {
				TempTv5.setText(getResources().getString(R.string.on));
			} else {
				TempTv5.setText(getResources().getString(R.string.off));
			}
			if ((temp & 0x40) == 0x40) {
				TempTv6.setText(getResources().getString(R.string.on));
			} else {
				TempTv6.setText(getResources().getString(R.string.off));
			}
			if ((temp & 0x20) == 0x20) {
				TempTv7.setText(getResources().getString(R.string.on));
			} else {
				TempTv7.setText(getResources().getString(R.string.off));
			}
			if ((temp & 0x10) == 0x10) {
				TempTv8.setText(getResources().getString(R.string.on));
			} else {
				TempTv8.setText(getResources().getString(R.string.off));
			}
			temp = da[4] & 0xff;
			// The raw byte is multiplied by ten, so 12 is shown as "120V".
			TempTv9.setText(temp*10+"V");
			
			temp = da[7] & 0xff;
			int temp1 = da[8] & 0xff;
			int temp2 = da[9] & 0xff;
			int temp3 = da[10] & 0xff;
			// Four bytes big-endian into an int; when da[7] is 0x80 or more the sum exceeds the
			// int range and prints as a negative number.
			temp = temp * 256 * 256 * 256 + temp1 * 256 * 256 + temp2 * 256 + temp3;
			TempTv10.setText(temp+"");
		}

		if ((da[1] & 0xff) == 0x32) {
			int temp = da[3] & 0xff;
			int temp1 = da[4] & 0xff;
			// Two bytes big-endian: 0x01 and 0x2C give 300.
			temp = temp * 256 + temp1;
			TempTv11.setText(temp+"");

			temp = da[5] & 0xff;
			temp1 = da[6] & 0xff;
			temp = temp * 256 + temp1;
			// The second 16-bit value is scaled by ten before display, so 0x01 0x2C gives 300,
			// shown as "3000".
			TempTv12.setText(temp*10+"");
			
			temp = da[7] & 0xff;
			TempTv13.setText(temp+"%");
		}
		
		if ((da[1] & 0xff) == 0xd2) {
			if ((da[3] & 0x80) == 0x80) {
				TempTv14.setText(getResources().getString(R.string.mg_rt_light_91));
			} else {
				TempTv14.setText(getResources().getString(R.string.mg_rt_light_92));
			}
			// Low four bits of da[3], from 0 to 15; bit 7 of the same byte selected the text for
			// TempTv14 above.
			int temp  = da[3] & 0x0f;
			TempTv15.setText(temp+"");
			temp  = da[4] & 0xff;
			// The byte is scaled by 1.5, so 11 gives 16.5, shown as "16.5".
			TempTv16.setText(df.format(temp*3/2.0)+"");
		}
		
		
		
	}
	
	/**
	 * 发送请求
	 */
	private void sendInit(int temp) {
		// Ten-byte frame: bytes 8 and 9 stay zero, and only the low eight bits of temp survive the
		// cast into byte 7.
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 0x03;
		send[4] = 0x6a;
		send[5] = 0x05;
		send[6] = 0x01;
		send[7] = (byte) temp;
		ToolClass.sendBroadcastsHiworld(this, send);
	}

	public static Xp_Gm_Info getInstance() {
		return instance;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
