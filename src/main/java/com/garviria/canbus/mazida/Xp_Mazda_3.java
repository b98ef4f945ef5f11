/*
 * Runs a three-button screen where holding the clock or setting button sends its code as a CAN
 * frame at once, then again every 200 ms until release, when a 0x00 frame follows. set_onlong
 * holds the code that the repeating runnable sends. Releasing the return button closes the screen,
 * and onDestroy cancels any pending repeat.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xp_Mazda_3 extends Activity implements View.OnTouchListener, View.OnLongClickListener {

	private Button setBtn;//设置
	private Button clockBtn;//时钟
	private Button returnBtn ;//返回

	private Context mContext;
	private int set_onlong = 0;
	/**
	 * Set in onCreate and cleared in onDestroy.
	 */
	public static Xp_Mazda_3 mXp_Mazda_3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.xp_mazda_3);
		mXp_Mazda_3 = this;
		mContext = this;
		findView();
	}

	private Handler delayHandler = new Handler();
	/**
	 * Re-posts itself, so it keeps sending until removeCallbacks runs on release or in onDestroy.
	 */
	private Runnable delayrunnable = new Runnable() {
		public void run() {
			sendCmd(set_onlong);
			delayHandler.postDelayed(this, 200);
		}
	};

	private void findView() {
		setBtn = (Button)findViewById(R.id.xp_mazda_set_btn);
		setBtn.setOnTouchListener(this);
		clockBtn = (Button)findViewById(R.id.xp_mazda_clock_btn);
		clockBtn.setOnTouchListener(this);		
		findViewById(R.id.xp_mazda_fanhui_btn).setOnTouchListener(this);

	}

	private Xp_Mazda_3 getInstance() {
		return mXp_Mazda_3;
	}

	@Override
	public boolean onLongClick(View v) {
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (v.getId()) {
				case R.id.xp_mazda_clock_btn:
					findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn_d);
					// Clock sends 0x15 and setting sends 0x16; the return button sends nothing.
					set_onlong = 0x15;
					break;
				case R.id.xp_mazda_set_btn:
					findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn_d);
					set_onlong = 0x16;
					break;
				case R.id.xp_mazda_fanhui_btn:
					return true;
			}
			sendCmd(set_onlong);
			// The first repeat comes 200 ms after the immediate send.
			delayHandler.postDelayed(delayrunnable, 200);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if ( delayrunnable != null ) {
				// Repeats are cancelled before the release frame, so no held code follows the
				// 0x00.
				delayHandler.removeCallbacks(delayrunnable);
			} 
			switch (v.getId()) {
				case R.id.xp_mazda_fanhui_btn:
					finish();
					break;
					case R.id.xp_mazda_clock_btn:
					findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn);
					sendCmd(0x00);
					break;
					case R.id.xp_mazda_set_btn:
					findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn);
					sendCmd(0x00);
					break;
			}
		}
		// Consuming every event keeps the down and up of one press coming to this listener.
		return true;
	}

	private void sendCmd(int sel)
	{
		// Only bytes 0 to 4 are set, and the other five of the 10 bytes stay zero.
		byte[] send = new byte[10];
		send[0]=0x04;
		send[1]=0x05;
		send[2]=0x06;
		send[3]=(byte)sel;
		send[4]=0x00;
		ToolClass.sendDataToCan(mContext,send);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mXp_Mazda_3 != null) {
			mXp_Mazda_3 = null;
		}
		if ( delayrunnable != null ) {
			delayHandler.removeCallbacks(delayrunnable);
		} 
	}

}
