/*
 * Displays the car's audio levels and beep state as read back from the CAN side. Each time the
 * screen resumes, it asks for that state after a 500 ms delay, and the reply reaches initStateDate
 * through the static instance that getInstance returns. The five seek bars are disabled in
 * findView, so they only show values and never send anything.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.Timer;
import java.util.TimerTask;

public class HiworldNissanSound extends Activity implements View.OnClickListener {
	public static HiworldNissanSound mNissanSound;
	private Timer mTimer;
	private Context mContext;

	private int[] seekBarId = { R.id.nissan_vol_seekbar,
			R.id.nissan_balance_seekbar, R.id.nissan_fade_seekbar,
			R.id.nissan_bass_seekbar, R.id.nissan_treble_seekbar };
	/**
	 * Index i of seekBar matches index i of seekBarText, and both follow the order of the id
	 * arrays.
	 */
	private SeekBar seekBar[] = new SeekBar[seekBarId.length];

	private int[] seekBarTextId = { R.id.nissan_vol_tv, R.id.nissan_balance_tv,
			R.id.nissan_fade_tv, R.id.nissan_bass_tv, R.id.nissan_treble_tv };
	private TextView[] seekBarText = new TextView[seekBarTextId.length];

	private TextView beepText = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_nissan_sound);
		mNissanSound = this;
		mContext = this;
		findView();

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Cancels any timer left from an earlier resume, so only one delayed query is pending at a
		// time.
		if (mTimer != null) {
			mTimer.cancel();
		}
		mTimer = new Timer();
		// 延时查询声音状态
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				ToolClass.sendBroadcastsHiworldQuery(mContext, 0xa6);
			}
		}, 500);
	}

	private void findView() {
		findViewById(R.id.nissan_return_btn).setOnClickListener(this);

		beepText = (TextView) findViewById(R.id.nissan_beep_val_text);
		for (int i = 0; i < seekBarTextId.length; i++) {
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setEnabled(false);
		}
	}

	public static HiworldNissanSound getInstance() {
		return mNissanSound;
	}

	/**
	 * @param data
	 * @Description : 数据回显
	 */
	public void initStateDate(byte[] data) {
		// Only a 12-byte frame whose byte 3 is 0xa6 is used; anything else is ignored.
		if (data.length == 0x0c && (data[3] & 0xff) == 0xa6) {
			if ((data[10] & 0x80) == 0x80) {
				beepText.setText("ON");
			} else {
				beepText.setText("OFF");
			}
			// Byte 8 is skipped: the five bars take bytes 4, 5, 6, 7 and 9 in that order.
			byte[] progress = { data[4], data[5], data[6], data[7], data[9] };
			for (int i = 0; i < seekBarText.length; i++) {
				if (i == 0) {
					seekBarText[i].setText("" + (progress[i] & 0xff));
					seekBar[i].setProgress(progress[i] & 0xff);
				} else {
					// Every bar after the first shows its raw value minus 5 while the bar itself
					// keeps the raw value, so raw 7 reads "2" and raw 0 reads "-5".
					seekBarText[i].setText("" + ((progress[i] & 0xff) - 5));
					seekBar[i].setProgress(progress[i] & 0xff);
				}
			}
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_return_btn:
			finish();
			mNissanSound = null;
			break;

		default:
			break;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
		mNissanSound = null;
	}
}
