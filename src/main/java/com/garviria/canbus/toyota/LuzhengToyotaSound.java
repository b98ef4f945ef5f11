/*
 * Shows four vertical sound sliders and one horizontal slider, but all of them are disabled, so
 * they only mirror values decoded from incoming frames. onCreate records the static instance,
 * wires the views and sends a 0x31 query frame, a broadcast and an audio-port-dependent setting.
 * rxData unpacks a 9-byte 0x31 frame into progress values and updates the sliders and labels. The
 * plus and minus buttons compute the next value from the current slider position and send it with
 * sendData without moving the slider, so the display changes only when a new frame arrives.
 * onDestroy clears the static instance and sends a closing setting.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar_new;

public class LuzhengToyotaSound extends Activity implements View.OnClickListener {
	private Context mContext = null;
	/**
	 * Horizontal slider; it takes index 4 in progress and seekBarText, after the four vertical
	 * ones.
	 */
	private int[] seekBarId = { R.id.hyudnai_sound_front_horn };
	private int[] verticalSeekBarId = { R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_soundvol_SeekBar };
	/**
	 * Vertical ids come first, then the horizontal one, so loops split at
	 * verticalSeekBarId.length: indices 0-3 are vertical and 4 is horizontal.
	 */
	private int[] SeekBarAllId = { R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_soundvol_SeekBar, R.id.hyudnai_sound_front_horn };
	private VerticalSeekBar_new[] verticalSeekBar;
	private SeekBar[] seekBar;

	private int[] addBtnId = { R.id.hyudnai_soundlow_plus,
			R.id.hyudnai_soundmid_plus, R.id.hyudnai_soundhigh_plus,
			R.id.hyudnai_soundvol_plus };
	private int[] subBtnId = { R.id.hyudnai_soundlow_sub,
			R.id.hyudnai_soundmid_sub, R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_soundvol_sub };
	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt,
			R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt, R.id.hyudnai_sound_front_txt };

	private TextView[] seekBarText = new TextView[seekBarTextId.length];

	public static final String HYUDNAI_SOUND_FILE_NAME = "Xbs_Ziyouguang_fileName";
	private boolean isOpen = false;
	/**
	 * Item code sent as the pos byte for each vertical slider, in the same order as addBtnId and
	 * subBtnId.
	 */
	private int[] cmd = { 0x04, 0x05, 0x01, 0x02, };
	private int[] progress = new int[seekBarTextId.length];
	/**
	 * Label table indexed by the raw value of sliders 2 and 3; value 7 maps to "0", 0 to "F7" and
	 * 14 to "R7".
	 */
	private String[] FR = { "F7", "F6", "F5", "F4", "F3", "F2", "F1", "0",
			"R1", "R2", "R3", "R4", "R5", "R6", "R7" };

	private Button openBtn;
	public static LuzhengToyotaSound mLuzhengToyotaSound = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_toyota_sound);
		// Published so getInstance can hand this activity to the code that delivers frames to
		// rxData.
		LuzhengToyotaSound.mLuzhengToyotaSound = this;
		mContext = this;
		findView();
		// findView runs first so the views exist before the query goes out.
		sendCmd();
		ToolClass.sendBroadcast_nodata1(mContext, 0xE3, 1, 1);
		// Sends 0x67 when the audio port is 0 and 0x66 for any other port.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		openBtn = (Button) findViewById(R.id.xinpu_sound_init);
		openBtn.setOnClickListener(this);
		for (int i = 0; i < addBtnId.length; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		// The loop above stops at four buttons, so the fifth label, for the horizontal slider, is
		// looked up separately.
		seekBarText[seekBarTextId.length - 1] = (TextView) findViewById(seekBarTextId[seekBarTextId.length - 1]);

		verticalSeekBar = new VerticalSeekBar_new[verticalSeekBarId.length];
		for (int i = 0; i < verticalSeekBarId.length; i++) {
			verticalSeekBar[i] = (VerticalSeekBar_new) findViewById(verticalSeekBarId[i]);
			// Disabled so the user cannot drag it; only rxData sets its position.
			verticalSeekBar[i].setEnabled(false);
		}
		seekBar = new SeekBar[seekBarId.length];
		// This runs only for i = 4, and subtracting 4 gives index 0 in seekBar.
		for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
			seekBar[i - verticalSeekBarId.length] = (SeekBar) findViewById(seekBarId[i
					- verticalSeekBarId.length]);
			seekBar[i - verticalSeekBarId.length].setEnabled(false);
		}
	}

	public void rxData(byte[] da) {
		// Frames that are null or not exactly 9 bytes long are ignored.
		if (da != null && da.length == 9) {
			if (da[1] == 0x31) {
				// Bytes 3 and 4 each carry two 4-bit values and byte 6 a full byte; da[4] = 0x7A
				// gives slider 0 the value 7 and slider 1 the value 10. The & 0x0f masks off sign
				// bits from the shift.
				progress[0] = (da[4] >> 4) & 0x0f;
				progress[1] = da[4] & 0x0f;
				progress[2] = (da[3] >> 4) & 0x0f;
				progress[3] = da[3] & 0x0f;
				progress[4] = da[6] & 0xff;
				for (int i = 0; i < verticalSeekBarId.length; i++) {
					int value = progress[i];
					// Sliders 0 and 1 show raw minus 2, and their label subtracts 5 more; raw 7
					// gives progress 5 and label "0", and raw 2 gives progress 0 and label "-5".
					if (i <= 1) {
						int temp = value - 2;
						seekBarText[i].setText(temp - 5 + "");
						verticalSeekBar[i].setProgress(temp);
					} else {
						verticalSeekBar[i].setProgress(value);
						seekBarText[i].setText(FR[value]);
					}
				}
				// The horizontal slider shows the raw byte as both progress and text.
				for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
					int value = progress[i];
					seekBar[i - verticalSeekBarId.length].setProgress(value);
					seekBarText[i].setText(value + "");
				}
			}
		}
	}

	/**
	 * Returns null before onCreate and after onDestroy.
	 */
	public static LuzhengToyotaSound getInstance() {
		return LuzhengToyotaSound.mLuzhengToyotaSound != null ? LuzhengToyotaSound.mLuzhengToyotaSound
				: null;
	}

	protected void onResume() {
		super.onResume();
	}

	protected void onPause() {
		super.onPause();
	}

	protected void onDestroy() {
		super.onDestroy();
		LuzhengToyotaSound.mLuzhengToyotaSound = null;
		// Leaves with a different setting value than the two sent in onCreate.
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}

	/**
	 * Sends a sound setting value to the CAN bus.
	 */
	private void sendData(int pos, int which) {
		// Bytes 0-2 are a fixed header, byte 3 is the item code and byte 4 the value; the
		// remaining bytes stay zero.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x84;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}

	public void onClick(View v) {
		// Both helpers run on every click and act only when the id matches one of their buttons,
		// so the switch needs cases only for return and init.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.xinpu_sound_init:
			// Tracked only locally and starting false, so the first click sends 1 and each later
			// click alternates.
			if (isOpen) {
				isOpen = false;
				sendData(0x0a, 0x00);
			} else {
				isOpen = true;
				sendData(0x0a, 0x01);
			}
			break;
		default:
			break;
		}
	}

	private void btnAddSeekBar(View v) {
		for (int i = 0; i < verticalSeekBarId.length; i++) {
			if (v.getId() == addBtnId[i]) {
				// Clamps at the slider maximum; for sliders 0 and 1 the +2 undoes the offset from
				// rxData, so progress 5 becomes 6 and is sent as 8.
				int temp = verticalSeekBar[i].getProgress();
				if (temp < verticalSeekBar[i].getMax()) {
					temp += 1;
				}
				if (i <= 1) {
					sendData(cmd[i], temp + 2);
				} else {
					sendData(cmd[i], temp);
				}
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		for (int i = 0; i < verticalSeekBarId.length; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = verticalSeekBar[i].getProgress();
				// Stops at 0; at progress 0, slider 0 sends 2.
				if (temp > 0) {
					temp -= 1;
				}
				if (i <= 1) {
					sendData(cmd[i], temp + 2);
				} else {
					sendData(cmd[i], temp);
				}
				break;
			}
		}
	}

	private void sendCmd() {
		// Query frame naming type 0x31, the same type byte that rxData decodes.
		byte[] value = new byte[6];
		value[0] = 0x04;
		value[1] = (byte) 0x90;
		value[2] = 0x02;
		value[3] = (byte) 0x31;
		value[4] = 0x00;

		ToolClass.sendDataToCan(mContext, value);

	}
}
