/*
 * Requests two trip-data frames over CAN and shows their decoded values. onCreate schedules
 * delayrunnable, which sends request 0x33 and then 0x35 through sendInit. Replies reach
 * initDataState via the static instance from getInstance. There, 0x33 fills TempTv1 to TempTv3 and
 * 0x35 fills TempTv4 and TempTv5.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DJ_XinTe_Info extends Activity implements View.OnClickListener{

	private Context mContext;
	private TextView TempTv1, TempTv2, TempTv3, TempTv4, TempTv5;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_xinte_info);
		mContext=this;
		djxtinfo=this;
		// The first request goes out 200 ms later, after findView below has already assigned the
		// text views.
		delayHandler.postDelayed(delayrunnable, 200);
		findView();
	}
	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		TempTv1=(TextView) findViewById(R.id.TempTv1);
		TempTv2=(TextView) findViewById(R.id.TempTv2);
		TempTv3=(TextView) findViewById(R.id.TempTv3);
		TempTv4=(TextView) findViewById(R.id.TempTv4);
		TempTv5=(TextView) findViewById(R.id.TempTv5);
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
	public void initDataState(byte[] data){
		int temp,temp1;
			// Fields are big-endian unsigned; for instance bytes 3 and 4 of 0x01 and 0x2C give
			// 300, shown as 300KWh/100km.
			if ((data[1]&0xff) == 0x33) {
					temp=(data[3]&0xff);
					temp1=(data[4]&0xff);
					temp=temp*256+temp1;
					TempTv1.setText(temp+"KWh/100km");
					
					temp=(data[5]&0xff);
					temp1=(data[6]&0xff);
					temp=temp*256+temp1;
					TempTv2.setText(temp+"KM");
					
					temp=(data[7]&0xff);
					temp1=(data[8]&0xff);
					int temp2=(data[9]&0xff);
					// Three bytes form this value: 0x01, 0x00, 0x02 give 65536+0+2 = 65538.
					temp=temp*256*256+temp1*256+temp2;
					TempTv3.setText(temp+"KM");

			}
			if ((data[1]&0xff) == 0x35) {
				temp=(data[3]&0xff);
				temp1=(data[4]&0xff);
				temp=temp*256+temp1;
				TempTv4.setText(temp+" ");
				
				temp=(data[5]&0xff);
				temp1=(data[6]&0xff);
				temp=temp*256+temp1;
				TempTv5.setText(temp+" ");
				
			}

	}
	/**
	 * Counts requests already sent: 0 before any, 2 once both have gone out.
	 */
	private int temp_send=0;
	private Handler delayHandler = new Handler();
	// Requests frame 0x33 and then 0x35, 200 ms apart
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			switch (temp_send) {
			case 0:
				temp_send++;
				sendInit(0x33);
				break;
			case 1:
				temp_send++;
				sendInit(0x35);
				break;

			default:
				break;
			}
			// After the second request the runnable stops rescheduling itself.
			if (temp_send>1) {
				delayHandler.removeCallbacks(delayrunnable);
			}else {
				delayHandler.postDelayed(delayrunnable, 200);
			}
		}
	};
	/**
	 * Builds a 10-byte request with fixed bytes 0x03, 0x90, 0x01 and the wanted frame id in byte
	 * 3; remaining bytes stay zero.
	 */
	private void sendInit(int type) {
		byte[] value = new byte[10];
		value[0] =0x03;
		value[1] =(byte) 0x90;
		value[2] =(byte) 0x01;
		value[3] =(byte) type;
		ToolClass.sendDataToCan(mContext, value);
	}
	private static  DJ_XinTe_Info djxtinfo=null;
	public static DJ_XinTe_Info getInstance(){
		if (djxtinfo!=null) {
			return djxtinfo;
		}else {
			return null;
		}
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
