/*
 * Shows engine speed, vehicle speed, mileage, a second distance and average fuel use. After
 * creation a handler runnable sends three request frames 200 ms apart (0x68, 0x6A, 0x6B). Replies
 * reach the screen through the static instance and initDataState, which picks a view by the
 * frame's type byte.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Xfy_Tule_Info extends Activity implements View.OnClickListener{
	private Context mContext;
	private static Xfy_Tule_Info djxtinfo=null;
	private TextView TempTv1, TempTv2, TempTv3, TempTv4, TempTv5;
	/**
	 * Counts the requests already sent and picks the next one.
	 */
	private int temp_send=0;
	
	private Handler delayHandler = new Handler();
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			// Each run sends the next request and reposts itself. Once temp_send passes 2 it
			// stops. The counter is never reset, so each instance sends the three requests once.
			switch (temp_send) {
			case 0:
				temp_send++;
				sendInit(0x68);
				break;

			case 1:
				temp_send++;
				sendInit(0x6A);
				break;
				
			case 2:
				temp_send++;
				sendInit(0x6B);
				break;

			default:
				break;
			}
			if (temp_send > 2) {
				delayHandler.removeCallbacks(delayrunnable);
			} else {
				delayHandler.postDelayed(delayrunnable, 200);
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xfy_tule_info);
		mContext = this;
		djxtinfo=this;
		// The first request fires after 200 ms, by which time findView has bound the views.
		delayHandler.postDelayed(delayrunnable, 200);
		findView();
	}

	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		
		TempTv1 = (TextView) findViewById(R.id.TempTv1);
		TempTv2 = (TextView) findViewById(R.id.TempTv2);
		TempTv3 = (TextView) findViewById(R.id.TempTv3);
		TempTv4 = (TextView) findViewById(R.id.TempTv4);
		TempTv5 = (TextView) findViewById(R.id.TempTv5);
		
	}
			
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			this.finish();
			break;
		}
	}
	
	/**
	 * Multi-byte values are low byte first. Example: a 0x6A frame with bytes 0x3C,0x00 shows 60
	 * km/h.
	 */
	public void initDataState(byte[] frameData) {
		DecimalFormat df = new DecimalFormat("0.0");
		// 转速
		if ((frameData[1] & 0xff) == 0x68) {
			int temp = frameData[3] & 0xff;
			int temp1 = frameData[4] & 0xff;
			temp = temp + temp1 * 256;
			TempTv1.setText(temp + "rmp");
		}
		// 车速
		if ((frameData[1] & 0xff) == 0x6A) {
			int temp = frameData[3] & 0xff;
			int temp1 = frameData[4] & 0xff;
			temp = temp + temp1 * 256;
			TempTv2.setText(temp + "km/h");
		}
		// 里程与油耗
		if ((frameData[1] & 0xff) == 0x6B) {
			//累计里程
			int temp = frameData[3] & 0xff;
			int temp1 = frameData[4] & 0xff;
			int temp2 = frameData[5] & 0xff;
			int temp3 = frameData[6] & 0xff;
			// Byte 3 is lowest and byte 6 highest. A top byte of 128 or more overflows int into a
			// negative value.
			temp = temp + temp3 * 256 * 256 * 256 + temp2 * 256 * 256 + temp1 * 256;
			TempTv3.setText(temp + "km");
			temp = frameData[7] & 0xff;
			temp = temp + (frameData[8] & 0xff) * 256;
			TempTv4.setText(temp + "km");
			//平均油耗
			temp = frameData[9] & 0xff;
			temp = temp + (frameData[10] & 0xff) * 256;
			// The raw value is in tenths: 85 shows "8.5L/100km".
			TempTv5.setText(df.format(temp*0.1) + "L/100km");
		}
	}
	
	/**
	 * 初始化车辆信息
	 */
	private void sendInit(int pos) {
		// Only the first five bytes are set (0x04, 0x90, 0x02, the request code, 0x00); the rest
		// stay zero.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public static Xfy_Tule_Info getInstance(){
		return djxtinfo;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
