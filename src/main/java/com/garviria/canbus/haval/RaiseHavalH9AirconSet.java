package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * Raise Haval H9 air-conditioning seat settings, opened from the climate screen's Comfort button,
 * laid out like DJHavalH8AirconSet: four levels from the Raise 0x35 frame, four keys sent as 0xE0
 * commands while pressed.
 */
public class RaiseHavalH9AirconSet extends Activity implements View.OnClickListener, View.OnTouchListener {
	public static RaiseHavalH9AirconSet raiseHavalH9AirconSet = null;
	private Context mContext;

	/**
	 * The buttons and the level texts are listed in the same order, one pair per seat function.
	 */
	private int[] selidbtID = { R.id.leftjr1, R.id.lefttf1, R.id.leftam1, R.id.leftyt1 };
	private int[] selidtvID = { R.id.leftjrtv, R.id.lefttftv, R.id.leftamtv, R.id.leftyttv };
	private TextView[] selidTextView = new TextView[selidtvID.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_havalh9_stateone);
		raiseHavalH9AirconSet = this;
		mContext = this;
		findView();
		// Asks for the 0x35 frame that initDataState reads.
		ToolClass.sendBroadcast(mContext, 0x90, 0x35, 0);
	}

	private void findView() {
		findViewById(R.id.h8return).setOnClickListener(this);
		for (int i = 0; i < selidbtID.length; i++) {
			findViewById(selidbtID[i]).setOnTouchListener(this);
		}
		for (int i = 0; i < selidtvID.length; i++) {
			selidTextView[i] = (TextView) findViewById(selidtvID[i]);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.h8return:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 0x35: byte 3 low and high nibble, byte 5 low and high nibble, each a level 0 to 3, read as
	 * DJHavalH8AirconSet reads its 0x13 frame.
	 */
	public void initDataState(byte[] da) {
		// The length check keeps da[5] in range.
		if (da.length > 5 && (da[1] & 0xFF) == 0x35) {
			setLevel(selidTextView[0], da[3] & 0x0F);
			// For example, da[3]=0x21 gives level 1 for the first text and level 2 for the second.
			setLevel(selidTextView[1], (da[3] & 0xF0) >> 4);
			setLevel(selidTextView[2], da[5] & 0x0F);
			setLevel(selidTextView[3], (da[5] & 0xF0) >> 4);
		}
	}

	private void setLevel(TextView mTextView, int temp) {
		if (temp == 1) {
			mTextView.setText("一档");
		} else if (temp == 2) {
			mTextView.setText("二档");
		} else if (temp == 3) {
			mTextView.setText("三档");
		} else {
			// Level 0, and any nibble above 3, both show 零档.
			mTextView.setText("零档");
		}
	}

	public static RaiseHavalH9AirconSet getInstance() {
		return raiseHavalH9AirconSet;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		raiseHavalH9AirconSet = null;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Press sends 1 and release sends 0 for the key of the touched button.
		int sel;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			sel = 0x01;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			sel = 0x00;
		} else {
			// Move and cancel events are consumed without sending anything. A cancelled touch
			// therefore sends no release.
			return true;
		}
		switch (v.getId()) {
		case R.id.leftjr1:
			updateData(0x0B, sel);
			break;
		case R.id.lefttf1:
			updateData(0x0C, sel);
			break;
		case R.id.leftam1:
			updateData(0x0D, sel);
			break;
		case R.id.leftyt1:
			updateData(0x0E, sel);
			break;
		default:
			break;
		}
		// Returning true keeps the gesture on this listener, so the ACTION_UP arrives here.
		return true;
	}

	private void updateData(int pos, int sel) {
		// Only bytes 0 to 4 are set; the other five bytes stay 0.
		byte[] send = new byte[10];
		send[0] = (byte) 4;
		send[1] = (byte) 0xE0;
		send[2] = (byte) 0x02;
		send[3] = (byte) pos;
		// 1 while the button is pressed, 0 on release.
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
}
