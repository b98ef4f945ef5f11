/*
 * Turns an on-screen keypad into key frames: pressing a button sends its key code, keeps resending
 * it every 200 ms while held, and sends code 0 when the touch ends or is cancelled. The held code
 * lives in set_onlong, which onTouch writes and the repeat runnable reads, and every frame is
 * built by sendCmd.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Opel_Key extends Activity implements View.OnClickListener,View.OnLongClickListener,View.OnTouchListener{
	private static final String TAG = "Xp_Opel_Key";
	private Context mContext;
	/**
	 * Code of the key currently held; the repeat runnable sends whatever it holds.
	 */
	private int set_onlong = 0x00;
	/**
	 * Only these buttons get the touch listener; the back button uses a click listener instead.
	 */
	private int[] btnId = {
			R.id.nonebtn,R.id.okbtn,R.id.setbtn,
			R.id.bcbtn,R.id.leftbtn,R.id.rightbtn,
			R.id.fmambtn,R.id.cdmpbtn,
			R.id.number_1,R.id.number_2,R.id.number_3,
			R.id.number_4,R.id.number_5,R.id.number_6,
			R.id.number_7,R.id.number_8,R.id.number_9,
	};
	
	private Handler delayHandler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.raise_opel_key);
		
		mContext = this;
		
		findView();
	}
	
	private void findView() {
		for(int i=0;i<btnId.length;i++){
			findViewById(btnId[i]).setOnTouchListener(this);
		}
		
		findViewById(R.id.xp_opel_fanhui_btn).setOnClickListener(this);
	}
	

	// Repeats the held key every 200 ms
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			sendCmd(set_onlong);
			delayHandler.postDelayed(this, 200);
		}
	};

	@Override
	public boolean onLongClick(View v) {
		return false;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch(id){
		case R.id.xp_opel_fanhui_btn:
			finish();
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Shows the pressed background and picks the key code for this button.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn_d);
			switch (v.getId()) {
			case R.id.okbtn:
				set_onlong = 0x01;
				break;
			case R.id.leftbtn:
				set_onlong = 0x04;
				break;
			case R.id.rightbtn:
				set_onlong = 0x05;
				break;
			case R.id.setbtn:
				set_onlong = 0x02;
				break;
			case R.id.nonebtn:
				set_onlong = 0x00;
				break;
			case R.id.bcbtn:
				set_onlong = 0x03;
				break;
			case R.id.fmambtn:
				set_onlong = 0x06;
				break;
			case R.id.cdmpbtn:
				set_onlong = 0x07;
				break;
			// Digit keys map as n + 7, e.g. key 5 sends 0x0c and key 9 sends 0x10.
			case R.id.number_1:
				set_onlong = 0x08;
				break;
			case R.id.number_4:
				set_onlong = 0x0b;
				break;
			case R.id.number_7:
				set_onlong = 0x0e;
				break;
			case R.id.number_2:
				set_onlong = 0x09;
				break;
			case R.id.number_5:
				set_onlong = 0x0c;
				break;
			case R.id.number_8:
				set_onlong = 0x0f;
				break;
			case R.id.number_3:
				set_onlong = 0x0a;
				break;
			case R.id.number_6:
				set_onlong = 0x0d;
				break;
			case R.id.number_9:
				set_onlong = 0x10;
				break;
			}
			// Sends once at once, then the first repeat follows 200 ms later.
			sendCmd(set_onlong);
			delayHandler.postDelayed(delayrunnable, 200);
		}else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
			findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn);
			if(delayrunnable != null){
				// Stops the repeats, whether the gesture is released or cancelled.
				delayHandler.removeCallbacks(delayrunnable);
			}
			// Every id listed is in btnId, so each release of a keypad button sends the 0x00
			// release code.
			switch (v.getId()) {
			case R.id.okbtn:
			case R.id.leftbtn:
			case R.id.rightbtn:
			case R.id.setbtn:
			case R.id.nonebtn:
			case R.id.bcbtn:
			case R.id.fmambtn:
			case R.id.cdmpbtn:
			case R.id.number_1:
			case R.id.number_4:
			case R.id.number_7:
			case R.id.number_2:
			case R.id.number_5:
			case R.id.number_8:
			case R.id.number_3:
			case R.id.number_6:
			case R.id.number_9:
				sendCmd(0x00);
				break;
			}
		}
		// Returning true consumes the touch, so the keypad buttons never raise click events.
		return true;
	}
	
	/**
	 * Frame 0x03, 0xC6, 0x01 and the key code; the remaining six bytes stay 0.
	 */
	private void sendCmd(int sel){

		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte)0xc6;
		send[2] = 0x01;
		send[3] = (byte)sel;
		ToolClass.sendDataToCan(mContext, send);
	}

}
