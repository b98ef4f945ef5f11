/*
 * Shows two values read from the vehicle bus: a speed and a temperature. onCreate starts a 200 ms
 * timer that sends a request with code 0x16, then one with 0x27. initDataState branches on byte 1
 * using those same two codes. Replies reach initDataState through the static instance that
 * getInstance returns, and findView must already have run because initDataState writes into the
 * views it looks up.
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

public class Xp_13Gmc_Info extends Activity implements View.OnClickListener  {
	
	private Context mContext;
	private TextView TempTv1;
	private TextView TempTv2;

	private static Xp_13Gmc_Info djxtinfo = null;

	/**
	 * Counts the requests already sent; once it passes 1 the runnable stops rescheduling itself,
	 * so exactly two requests go out.
	 */
	private int temp_send = 0;
	private Handler delayHandler = new Handler();
	private Runnable delayrunnable = new Runnable() {
		
		@Override
		public void run() {
			switch (temp_send) {
			case 0:
				temp_send++;
				sendInit(0x16);
				break;
			case 1:
				temp_send++;
				sendInit(0x27);
				break;
				default:
					break;
			}
			
			if (temp_send > 1) {
				delayHandler.removeCallbacks(delayrunnable);
			}else {
				delayHandler.postDelayed(delayrunnable, 200);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_gmc_info);
		mContext = this;
		djxtinfo = this;
		delayHandler.postDelayed(delayrunnable, 200);
		findView();
	}

  
	private void findView() {
	
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		TempTv1 = (TextView) findViewById(R.id.TempTv1);
		TempTv2 = (TextView) findViewById(R.id.TempTv2);
		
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

	
	public void initDataState(byte[] da) {
		
		
		if ((da[1] & 0xff) == 0x16) {
			int temp = da[3] & 0xff;
			int temp1 = da[4] & 0xff;
			// Little-endian 16-bit value divided by 16: byte 3 = 0x40 and byte 4 = 0x06 give 1600
			// / 16 = 100 KM/h.
			temp = (temp1 * 256 + temp) / 16;
			TempTv1.setText(temp + "KM/h");
		}
        if ( (da[1] & 0xff) == 0x27 )
        {
            int temp = da[3] & 0xff;
            // If bit 0 of byte 4 is set, the value is Fahrenheit and bit 1 marks it negative;
            // otherwise byte 3 is Celsius.
            int temp1 = da[4] & 0x01;
            if (temp1 == 1) {
					temp1 = da[4] & 0x02;
					if (temp1 == 2) {
						TempTv2.setText((0 - temp) + "℉ ");
					} else {
						TempTv2.setText(temp + "℉  ");
					}
			} else {
				if (temp >= 0 && temp <= 87) {
					TempTv2.setText(temp + "℃ ");
				} else if (temp <= 255 && temp >= 216) {
					temp = temp - 256;
					TempTv2.setText(temp + "℃ ");
				}
			}
        }
		
		

	}
	
	private void sendInit(int pos) {
		// Only the first five bytes are set and the rest stay zero; byte 3 carries the requested
		// code.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	

	public static Xp_13Gmc_Info getInstance() {
		return djxtinfo;
	}

	protected void onDestroy() {

		super.onDestroy();
		
	}
	

}
