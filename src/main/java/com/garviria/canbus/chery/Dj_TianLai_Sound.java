/*
 * Shows five read-only sound bars and a mute indicator whose values come from CAN frames. onCreate
 * wires the views and fills default labels, then sends a 5-byte frame whose byte 3 is 0x31 and a
 * 15-byte frame with byte 3 set to 1. Incoming frames reach initDataState(String), which decodes a
 * byte-1 0x31 frame into the bars and switch, then closes the screen on a byte-1 0x11 frame whose
 * byte 3 is 0x01. The bars are disabled and switch touches are consumed, so only decoded frames
 * change the display.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;

public class Dj_TianLai_Sound extends Activity implements OnClickListener,
		OnTouchListener {

	public static final String Dj_TianLai_Sound = "Dj_TianLai_Sound";
	private static Dj_TianLai_Sound tianlaiSound = null;
	private SwitchButton boseBtn;
	private TextView cima_bose_text;
	private Context mContext;

	private SharedPreferences preferences = null;
	private String empty = "Empty";

	/**
	 * seekBarId, seekBarTextId and soundItem are parallel arrays: one index picks a bar, its label
	 * and its stored key.
	 */
	private int[] seekBarId = { R.id.hyudnai_soundlow_SeekBar_1,
			R.id.hyudnai_soundhigh_SeekBar_1, R.id.hyudnai_soundvol_SeekBar_1,
			R.id.hyudnai_sound_front_horn_1, R.id.hyudnai_sound_back_horn_1 };
	private SeekBar seekBar[] = new SeekBar[seekBarId.length];

	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt_1,
			R.id.hyudnai_soundhigh_txt_1, R.id.hyudnai_soundvol_txt_1,
			R.id.hyudnai_sound_front_txt_1, R.id.hyudnai_sound_back_txt_1 };
	private TextView seekBarText[] = new TextView[seekBarTextId.length];

	private String[] soundItem = { "low_item", "high_item", "vol_item",
			"front_item", "back_item" };
	/**
	 * Holds the displayed value per bar as written by sendBroadcast: progress minus 5, except raw
	 * progress for index 2.
	 */
	private int[] state = new int[seekBar.length];

	/**
	 * Fifteen labels indexed by bar progress 0..14, with index 7 the centre "0"; fadeValuel gives
	 * the L/R labels for bar 4.
	 */
	private String[] fadeValue = { "R7", "R6", "R5", "R4", "R3", "R2", "R1",
			"0", "F1", "F2", "F3", "F4", "F5", "F6", "F7" };
	private String[] fadeValuel = { "L7", "L6", "L5", "L4", "L3", "L2", "L1",
			"0", "R1", "R2", "R3", "R4", "R5", "R6", "R7" };

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_tianlai_sound);
		tianlaiSound = this;
		mContext = this;
		findView();
		initDataState();
		sendCmd1();
		sendCmd(1);
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);

		boseBtn = (SwitchButton) findViewById(R.id.cima_bose_switchBtn);
		boseBtn.setOnTouchListener(this);
		cima_bose_text = (TextView) findViewById(R.id.cima_bose_text);

		for (int i = 0; i < 5; i++) {
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}

		for (int i = 0; i < seekBarTextId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			// Disabled so the user cannot drag the bars; progress changes only from code.
			seekBar[i].setEnabled(false);
		}
	}

	public void initDataState() {
		for (int i = 0; i < seekBarTextId.length; i++) {
			// Defaults before any frame: "-5" for bars 0 and 1, "0" for bars 2 to 4.
			if (i >= 2) {
				seekBarText[i].setText("0");
			} else {
				seekBarText[i].setText("-5");
			}
			if (preferences != null) {
				int temp = ToolClass.readIntData(soundItem[i], preferences);
				if (i > 2) {
					seekBar[i].setProgress(temp);
				} else {
					seekBar[i].setProgress(temp + 5);
				}
				seekBarText[i].setText(String.valueOf(temp));
			}
		}
	}

	public void initDataState(String strData) {
		initData(strData);
		initDatate(strData);
	}

	public void initDatate(String strData) {
		byte[] frameData = ToolClass.strToBytes(strData);
		boolean isOk = true;
		isOk = isOk & (frameData.length >= 5);
		isOk = isOk & (frameData[1] == 0x11);
		if (isOk) {
			int t2 = frameData[3] & 0xff;
			if (t2 == 0x01) {
				finish();
			}
		}
	}

	public void initData(String strData) {
		if (strData != null) {
			byte[] frameData = ToolClass.strToBytes(strData);
			int temp = 0;
			boolean isOk = true;
			isOk = isOk & (frameData.length >= 9);
			isOk = isOk & (frameData[1] == 0x31);
			if (isOk) {
				// The byte is masked before dividing, so the high nibble lands in 0..15, and bar
				// 3's progress is mirrored as 14 minus it. E.g. byte 3 = 0x73 gives bar 3 progress
				// 7 with label "0", and bar 4 progress 3 with label "L4".
				temp = ((frameData[3] & 0xF0) / 16);
				seekBar[3].setProgress(14 - temp);
				seekBarText[3].setText(fadeValue[temp]);
				temp = (frameData[3] & 0x0F);
				seekBar[4].setProgress(temp);
				seekBarText[4].setText(fadeValuel[temp]);
				// Each tone nibble is lowered by 2 for progress and by 7 in total for the label;
				// e.g. byte 4 = 0x7A gives bar 0 progress 5 with label "0", and bar 1 progress 8
				// with label "3".
				temp = ((frameData[4] & 0xF0) / 16 - 2);
				seekBar[0].setProgress(temp);
				seekBarText[0].setText((temp - 5) + "");
				temp = ((frameData[4] & 0x0F) - 2);
				seekBar[1].setProgress(temp);
				seekBarText[1].setText((temp - 5) + "");
				// Volume is read unsigned from byte 6 and shown unchanged.
				temp = (frameData[6] & 0xff);
				seekBar[2].setProgress(temp);
				seekBarText[2].setText(temp + "");
				// Bit 7 of byte 8 sets both the switch state and its label.
				if ((frameData[8] & 0x80) == 0x80) {
					boseBtn.setChecked(true);
					cima_bose_text.setText("静音");
				} else {
					boseBtn.setChecked(false);
					cima_bose_text.setText("非静音");
				}
			}
		}
	}

	private void sendBroadcast(SeekBar seekBar, int progress, boolean fromUser) {
		int temp = 0;
		for (int i = 0; i < 5; i++) {
			if (seekBar.getId() == seekBarId[i]) {
				if (i == 2) {
					state[i] = progress;
					temp = progress;
				} else {
					state[i] = progress - 5;
					temp = progress - 5;
				}
				seekBarText[i].setText(String.valueOf(temp));
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hyudnai_sound_return_1:
			finish();
			break;
		}
	}

	/**
	 * Acts on bar 0 whatever v is, and stops at the bar's max, so repeated calls never step past
	 * it.
	 */
	private void btnAddSeekBar(View v) {
		int i = 0;
		int temp = seekBar[i].getProgress();
		if (temp < seekBar[i].getMax()) {
			seekBar[i].setProgress(++temp);
		}
	}

	/**
	 * Counterpart of btnAddSeekBar: steps bar 0 down by one and stops at 0.
	 */
	private void btnSubSeekBar(View v) {
		int i = 0;
		int temp = seekBar[i].getProgress();
		if (temp > 0) {
			seekBar[i].setProgress(--temp);
		}
	}

	public static Dj_TianLai_Sound getInstance() {
		return tianlaiSound != null ? tianlaiSound : tianlaiSound;
	}

	protected void onDestroy() {
		super.onDestroy();

	}

	private void sendCmd1() {
		byte[] value = new byte[5];
		value[0] = (byte) 0x03;
		value[1] = (byte) 0x90;
		value[2] = (byte) 0x01;
		// This 0x31 equals the byte-1 value that initData requires in the frames it decodes.
		value[3] = (byte) 0x31;
		ToolClass.sendDataToCan(mContext, value);
	}

	private void sendCmd(int pos) {
		byte[] value = new byte[15];
		value[0] = (byte) 0x0a;
		value[1] = (byte) 0xca;
		value[2] = (byte) 0x08;
		value[3] = (byte) pos;
		value[4] = (byte) 0;
		value[5] = (byte) 0;
		value[6] = (byte) 0;
		value[7] = (byte) 0;
		value[8] = (byte) 0;
		value[9] = (byte) 0;
		value[10] = (byte) 0;
		ToolClass.sendDataToCan(mContext, value);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Swallow touches on the mute switch so the user cannot toggle it
		switch (v.getId()) {
		case R.id.cima_bose_switchBtn:
			return true;
		}
		return false;
	}

}
