/*
 * Shows DVD playback state from CAN frames and sends transport commands while buttons are held.
 * The static initDataState reads frames of type 18 into three static text views, so onCreate must
 * have run findView first. Touching previous, next, play, pause or stop sends a ToolClass
 * broadcast with 0xa2, a button code and 1 on press. The same call with 0 follows on release.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Bsj_Nissan_Duke_DVD extends Activity implements View.OnClickListener,
		View.OnTouchListener {

	public static Bsj_Nissan_Duke_DVD bsj_nissan_duke_dvd = null;
	/**
	 * Holds the activity itself; initDataState uses it for strings and onTouch for broadcasts.
	 */
	private static Context mContext = null;

	private static TextView mTextView11;
	private static TextView mTextView02;
	private static TextView mTextView05;

	private int[] btnId = { R.id.ImageView01, R.id.discrandbtn,
			R.id.discrptbtn, R.id.teana_music_return, R.id.play, R.id.pause,
			R.id.next_btn, R.id.pre_btn, R.id.stop };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bsj_nissan_duke_dvd = this;
		mContext = this;

		setContentView(R.layout.bsj_nissan_duke_dvd);
		findView();
	}

	private void findView() {

		findViewById(R.id.teana_music_return).setOnClickListener(this);

		findViewById(R.id.pre_btn).setOnTouchListener(this);
		findViewById(R.id.next_btn).setOnTouchListener(this);

		findViewById(R.id.play).setOnTouchListener(this);
		findViewById(R.id.pause).setOnTouchListener(this);
		findViewById(R.id.stop).setOnTouchListener(this);

		mTextView02 = (TextView) findViewById(R.id.TextView02);
		mTextView11 = (TextView) findViewById(R.id.TextView11);
		mTextView05 = (TextView) findViewById(R.id.TextView05);
	}

	/**
	 * Every frame is logged as hex at error level before its type is tested.
	 */
	public static void initDataState(String strData) {

		byte[] da = ToolClass.strToBytes(strData);

		Log.e("strData", "strData=" + ToolClass.bytesToHexString(da));

		// da[1] is masked so the type is compared as an unsigned value. da[5] is masked the same
		// way, so 0xC8 shows as 200.
		if ((da[1] & 0xff) == 18) {
			int temp = da[5] & 0xff;

			mTextView02.setText(temp + "");

			// The two-wide field of da[4] maps 0, 1, 2 and 3 to baosj_nissan_duke_19, duke_21,
			// duke_20 and duke_22.
			switch (ToolClass.getState(da[4], 6, 2)) {
			case 0:
				mTextView05.setText(""
						+ mContext.getString(R.string.baosj_nissan_duke_19));
				break;
			case 1:
				mTextView05.setText(""
						+ mContext.getString(R.string.baosj_nissan_duke_21));
				break;
			case 2:
				mTextView05.setText(""
						+ mContext.getString(R.string.baosj_nissan_duke_20));
				break;
			case 3:
				mTextView05.setText(""
						+ mContext.getString(R.string.baosj_nissan_duke_22));
				break;
			}

			// Minute and second are printed unmasked and without padding, so 3 and 7 show as
			// "3:7".
			int minute = da[6];

			int second = da[7];

			mTextView11.setText(minute + ":" + second);

		}

	}

	public static Bsj_Nissan_Duke_DVD getInstance() {
		if (bsj_nissan_duke_dvd != null) {
			return bsj_nissan_duke_dvd;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so getInstance returns null once the screen is gone; the
		// static text views are left set.
		if (bsj_nissan_duke_dvd != null) {
			bsj_nissan_duke_dvd = null;
		}
	}

	@Override
	public void onClick(View v) {
		final int n = v.getId();
		switch (n) {
		case R.id.teana_music_return:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Button codes are play 1, pause 2, stop 3, next 4 and previous 5. Actions other than
		// ACTION_DOWN and ACTION_UP send nothing.
		final int n = v.getId();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (n) {
			case R.id.pre_btn:
				ToolClass.sendBroadcast(mContext, 0xa2, 5, 1);
				break;
			case R.id.stop:
				ToolClass.sendBroadcast(mContext, 0xa2, 3, 1);
				break;
			case R.id.play:
				ToolClass.sendBroadcast(mContext, 0xa2, 1, 1);
				break;
			case R.id.pause:
				ToolClass.sendBroadcast(mContext, 0xa2, 2, 1);
				break;
			case R.id.next_btn:
				ToolClass.sendBroadcast(mContext, 0xa2, 4, 1);
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (n) {
			case R.id.pre_btn:
				ToolClass.sendBroadcast(mContext, 0xa2, 5, 0);
				break;
			case R.id.stop:
				ToolClass.sendBroadcast(mContext, 0xa2, 3, 0);
				break;
			case R.id.play:
				ToolClass.sendBroadcast(mContext, 0xa2, 1, 0);
				break;
			case R.id.pause:
				ToolClass.sendBroadcast(mContext, 0xa2, 2, 0);
				break;
			case R.id.next_btn:
				ToolClass.sendBroadcast(mContext, 0xa2, 4, 0);
				break;
			}
			break;
		}
		// Returning false does not consume the event, so the view's own touch handling still runs.
		return false;
	}
}
