/*
 * Activity that shows three pages of trip figures received from the CAN bus. On creation it posts
 * a runnable that sends request frames for pages 0x33, 0x34 and 0x35. It also exposes itself
 * through a static instance, so incoming frames can be handed to initDataState. initDataState
 * decodes big-endian 16-bit values into the nine page fields and a time field. Each decoded frame
 * re-arms a timer; when the timer fires it clears the static instance and a CanbusService flag,
 * then closes the screen.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XP_Peugeot_Info extends Activity implements View.OnClickListener {
	/**
	 * Static handle returned by getInstance; it is null after destroyView, so callers must check
	 * it before passing frames.
	 */
	private static XP_Peugeot_Info djxtinfo = null;
	private Context mContext;
	private TextView Page01,Page02,Page03;
	private TextView Page11,Page12,Page13;
	private TextView Page21,Page22,Page23;
	private TextView timetv;
	
	/**
	 * Step counter for the request sequence; it is never reset, so the three requests are sent
	 * once per instance.
	 */
	private int temp_send = 0;
	/**
	 * While true, delayUpdate stops re-arming the close timer.
	 */
	private boolean bManuflag = false;
	private Handler delayHandler1 = new Handler();
	private Runnable delayrunnable1 = new Runnable() {
		@Override
		public void run() {
			destroyView();
		}
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_peugeot_info);
		mContext = this;
		djxtinfo = this;		
		// The first request runs 200 ms later on the main thread, after findView below has
		// assigned the views.
		delayHandler.postDelayed(delayrunnable, 200);
		findView();
	}

	// requests the three info pages one after another, 200 ms apart
	private Handler delayHandler = new Handler();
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
					sendInit(0x34);
					break;
				case 2:
					temp_send++;
					sendInit(0x35);
					break;
			}
			// After case 2 the counter is 3, so the chain stops; otherwise the next request is
			// posted.
			if(temp_send > 2)
				delayHandler.removeCallbacks(delayrunnable);
			else
				delayHandler.postDelayed(delayrunnable, 200);
		}
	};
	
	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		Page01 = (TextView) findViewById(R.id.Page01);
		Page02 = (TextView) findViewById(R.id.Page02);
		Page03 = (TextView) findViewById(R.id.Page03);
		Page11 = (TextView) findViewById(R.id.Page11);
		Page12 = (TextView) findViewById(R.id.Page12);
		Page13 = (TextView) findViewById(R.id.Page13);
		Page21 = (TextView) findViewById(R.id.Page21);
		Page22 = (TextView) findViewById(R.id.Page22);
		Page23 = (TextView) findViewById(R.id.Page23);
		timetv = (TextView) findViewById(R.id.timetv);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
		}
	}
	// closes the screen when no data arrives for 6 seconds
	private void delayUpdate(){
		// Removing before posting keeps only one pending close, so each frame pushes the deadline
		// to 6 s past the latest frame; the timer starts only with the first frame.
		if(bManuflag != true){
			delayHandler1.removeCallbacks(delayrunnable1);
			delayHandler1.postDelayed(delayrunnable1, 6 * 1000);
		}
	}
	private void destroyView(){
		// Cleared here so the service sees this screen as gone.
		CanbusService.bAirconNodis = false;
		djxtinfo = null;
		delayHandler1.removeCallbacks(delayrunnable1);
		finish();
	}
	/**
	 * Expects data[1] to hold the page code and, for page 0x33, at least 12 bytes. Example:
	 * data[3]=0x01 and data[4]=0xF9 give 505, and integer division shows "50L/100", dropping the
	 * tenths.
	 */
	public void initDataState(byte[] data) {	
		delayUpdate();
		if ((data[1] & 0xFF) == 0x33) {
			int temp = (data[3] & 0xFF);
			int temp1 = data[4] & 0xFF;
			temp = temp * 256 + temp1;
			Page01.setText(temp / 10 + "L/100");
			
			temp = (data[5] & 0xFF);
			 temp1 = data[6] & 0xFF;
			temp = temp * 256 + temp1;
			Page02.setText(temp +"KM");
			
			temp = (data[7] & 0xFF);
			 temp1 = data[8] & 0xFF;
			temp = temp * 256 + temp1;
			Page03.setText(temp +"KM");
			
			temp = (data[9] & 0xFF);
			 temp1 = data[10] & 0xFF;
			int temp2 = data[11] & 0xFF;
			// A zero in data[9] shifts the time to data[10]:data[11]; values are printed without
			// zero padding, so 9 and 5 give "9:5".
			if(temp < 1){
				timetv.setText(temp1 + ":" + temp2);
			}else{
				timetv.setText(temp + ":" + temp1);
			}
		}
		if ((data[1] & 0xFF) == 0x34) {
			int temp = (data[3] & 0xFF);
			int temp1 = data[4] & 0xFF;
			temp = temp * 256 + temp1;
			Page11.setText(temp / 10 + "L/100");
			
			temp = (data[5] & 0xFF);
			 temp1 = data[6] & 0xFF;
			temp = temp * 256 + temp1;
			Page12.setText(temp +"KM/H ");
			
			temp = (data[7] & 0xFF);
			 temp1 = data[8] & 0xFF;
			temp = temp * 256 + temp1;
			Page13.setText(temp +"KM");
		}
		if ((data[1] & 0xFF) == 0x35) {
			int temp = (data[3] & 0xFF);
			int temp1 = data[4] & 0xFF;
			temp = temp * 256 + temp1;
			Page21.setText(temp / 10 + "L/100");
			
			temp = (data[5] & 0xFF);
			 temp1 = data[6] & 0xFF;
			temp = temp * 256 + temp1;
			Page22.setText(temp +"KM/H");
			
			temp = (data[7] & 0xFF);
			 temp1 = data[8] & 0xFF;
			temp = temp * 256 + temp1;
			Page23.setText(temp +"KM");
		}
	}
	private void sendInit(int pos){
		// Ten-byte frame with the requested page code in byte 3 and zeros after it.
		byte[] send = new byte[] { 0x06, (byte) 0x90, 0x04, (byte)pos, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };

		ToolClass.sendDataToCan(mContext, send);
	}

	public static XP_Peugeot_Info getInstance() {
		return djxtinfo;
	}

	protected void onDestroy() {
		super.onDestroy();
	}
}
