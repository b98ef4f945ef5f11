/*
 * Turns touches on an on-screen key pad into key codes sent with ToolClass.sendBroadcasts.
 * Pressing a button sends its code at once, then again every 200 ms through delayHandler and
 * delayrunnable while the finger stays down. Lifting or cancelling stops the repeat and sends code
 * 0 as a release. The code in set_onlong and the keyHeld flag are shared between onTouch, the
 * repeating runnable and onDestroy.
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

public class Xp_Opel_Key extends Activity implements View.OnClickListener,
		View.OnLongClickListener, View.OnTouchListener {
	private Context mContext;

	/**
	 * Only these buttons get the touch listener, and each one has its own code in onTouch.
	 */
	private int[] btnId = { R.id.cd_mp3, R.id.fm_am, R.id.clock, R.id.left,
			R.id.right, R.id.ok, R.id.bc, R.id.setting, R.id.set,
			R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4,
			R.id.number_5, R.id.number_6, R.id.number_7, R.id.number_8,
			R.id.number_9, };
	
	private static final String TAG = "Xp_Opel_Key";
	private int set_onlong = 0;
	/**
	 * True between a press and its release, so onDestroy knows whether a release code is still
	 * owed.
	 */
	private boolean keyHeld = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_opel_key);
		mContext = this;
		findView();
	}

	

	private void findView() {
		for (int i = 0; i < btnId.length; i++) {
			// A touch listener is used rather than a click listener, because both the press and
			// the release must be seen.
			findViewById(btnId[i]).setOnTouchListener(this);
		}
		findViewById(R.id.xp_opel_fanhui_btn).setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		// Removing the pending repeat first keeps the runnable from sending its code again after
		// the release below.
		delayHandler.removeCallbacks(delayrunnable);
		if (keyHeld) {
			keyHeld = false;
			sendCmd(0);
		}
		super.onDestroy();
	}

	@Override
	public boolean onLongClick(View v) {
		return false;
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.xp_opel_fanhui_btn:
			finish();
		default:
			break;
		}

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// On press, the button gets the pressed background, its code is picked, sent once, and the
		// first repeat is scheduled 200 ms later.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn_d);
			switch (v.getId()) {
			case R.id.number_1:
				set_onlong = 8;
				break;
			case R.id.number_4:
				set_onlong = 11;
				break;
			case R.id.number_7:
				set_onlong = 14;
				break;
			case R.id.number_2:
				set_onlong = 9;
				break;
			case R.id.number_5:
				set_onlong = 12;
				break;
			case R.id.number_8:
				set_onlong = 15;
				break;
			case R.id.number_3:
				set_onlong = 10;
				break;
			case R.id.number_6:
				set_onlong = 13;
				break;
			case R.id.number_9:
				set_onlong = 16;
				break;
			case R.id.fm_am:
				set_onlong = 6;
				break;
			case R.id.cd_mp3:
				set_onlong = 7;
				break;
			case R.id.clock:
				set_onlong = 21;
				break;
			case R.id.left:
				set_onlong = 4;
				break;
			case R.id.ok:
				set_onlong = 1;
				break;
			case R.id.right:
				set_onlong =5;
				break;
			case R.id.bc:
				set_onlong = 3;
				break;
			case R.id.set:
				set_onlong = 22;
				break;
			case R.id.setting:
				set_onlong = 2;
				break;
			default:
				break;
			}
			// For example, pressing number_5 sends 12 at once, then 12 again every 200 ms until
			// release.
			sendCmd(set_onlong);
			delayHandler.postDelayed(delayrunnable, 200);// 开始执行
			keyHeld = true;
		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			keyHeld = false;
			findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn);
			if(delayrunnable!=null){
	            // The repeat is stopped before the release code so that no late repeat follows the
	            // 0.
	            delayHandler.removeCallbacks(delayrunnable);//停止
			}
			switch (v.getId()) {
			case R.id.number_1:
			case R.id.number_4:
			case R.id.number_7:
			case R.id.number_2:
			case R.id.number_5:
			case R.id.number_8:
			case R.id.number_3:
			case R.id.number_6:
			case R.id.number_9:
			case R.id.fm_am:
			case R.id.cd_mp3:
			case R.id.clock:
			case R.id.left:
			case R.id.ok:
			case R.id.right:
			case R.id.bc:
			case R.id.set:
			case R.id.setting:
				// Code 0 marks that the key was let go.
				sendCmd(0);
				break;
			default:
				break;
			}
		}
		// Returning true consumes every touch event, so the later events of the same gesture keep
		// arriving here.
		return true;
	}

	private void sendCmd(int sel) {
		// Three-value frame: two fixed leading values, then the key code.
		int[] value = new int[3];
		value[0] = 0x05;
		value[1] = 0x06;
		value[2] = sel;
		ToolClass.sendBroadcasts(mContext, value);
	}
	
	private Handler delayHandler = new Handler();
	/**
	 * Re-posts itself on each run, so repeats continue until removeCallbacks. It reads set_onlong
	 * at run time, so it sends the code of the most recently pressed button.
	 */
	private Runnable delayrunnable = new Runnable() {

		@Override
		public void run() {
	        sendCmd(set_onlong);
			delayHandler.postDelayed(delayrunnable, 200);// 开始执行
		}
	};
}
