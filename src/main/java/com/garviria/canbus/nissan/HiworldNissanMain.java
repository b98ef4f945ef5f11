/*
 * Shows eight sound-level sliders, each stepped by its own plus and minus button, plus two
 * switches, and sends every change as a byte frame broadcast through ToolClass. onCreate wires the
 * views and sends one query frame. State received later reaches the screen through initStateDate,
 * which other code calls on the static instance from getInstance. Sliders use two scales: indices
 * 3 and 6 show progress as is, and the rest show progress minus 5. The static reference is set in
 * onCreate and cleared in onDestroy.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;

public class HiworldNissanMain extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	public static HiworldNissanMain mCimaMian = null;
	private Context mContext;
	/**
	 * The four id arrays and pos are parallel, so index i of each names the slider, plus button,
	 * minus button, label and command code of one setting; they must keep the same order and
	 * length.
	 */
	private int[] seekBarId = {R.id.hyudnai_soundlow_SeekBar_1, R.id.hyudnai_soundmid_SeekBar_1,
			R.id.hyudnai_soundhigh_SeekBar_1, R.id.hyudnai_soundvol_SeekBar_1, R.id.hyudnai_sound_front_horn_1,
			R.id.hyudnai_sound_back_horn_1, R.id.dasauto_car_voice_horn, R.id.cima_around_voice_horn};
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	private int[] addBtnId = {R.id.hyudnai_soundlow_plus_1, R.id.hyudnai_soundmid_plus_1,
			R.id.hyudnai_soundhigh_plus_1, R.id.hyudnai_soundvol_plus_1, R.id.hyudnai_sound_front_plus_1,
			R.id.hyudnai_sound_back_plus_1, R.id.dasauto_car_voice_add, R.id.cima_around_voice_add};
	private int[] subBtnId = {R.id.hyudnai_soundlow_sub_1, R.id.hyudnai_soundmid_sub_1, R.id.hyudnai_soundhigh_sub_1,
			R.id.hyudnai_soundvol_sub_1, R.id.hyudnai_sound_front_sub_1, R.id.hyudnai_sound_back_sub_1,
			R.id.dasauto_car_voice_sub, R.id.cima_around_voice_sub};
	private int[] seekBarTextId = {R.id.hyudnai_soundlow_txt_1, R.id.hyudnai_soundmid_txt_1,
			R.id.hyudnai_soundhigh_txt_1, R.id.hyudnai_soundvol_txt_1, R.id.hyudnai_sound_front_txt_1,
			R.id.hyudnai_sound_back_txt_1, R.id.dasauto_car_voice_text, R.id.cima_around_voice_text};
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	/**
	 * Code placed in byte 5 of each step command for the slider at the same index; for example, a
	 * step on slider 3 sends 1.
	 */
	private int[] pos = {4, 5, 6, 1, 2, 3, 7, 8};
	private SwitchButton boseBtn;
	private SwitchButton driveBtn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_cima_sound);
		mContext = this;
		mCimaMian = this;
		
		findView();
		
		sendCmd2(0xA6);
	}
	
	private void findView () {
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		boseBtn = (SwitchButton) findViewById(R.id.cima_bose_switchBtn);
		boseBtn.setOnCheckedChangeListener(this);
		driveBtn = (SwitchButton) findViewById(R.id.cima_drive_switchBtn);
		driveBtn.setOnCheckedChangeListener(this);
		
		for (int i = 0; i < seekBarTextId.length; ++i) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
			// Labels start at the value of an empty slider: "0" on the unshifted scale and "-5" on
			// the shifted one.
			if (i == 3 || i == 6) {
				seekBarText[i].setText("0");
			} else {
				seekBarText[i].setText("-5");
			}
		}
		for (int i = 0; i < seekBarId.length; ++i) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			// Disabled sliders change only through the buttons or received state, which keeps each
			// label matched to the progress it shows.
			seekBar[i].setEnabled(false);
		}
	}
	
	public void initStateDate (String strData) {
		if (strData != null) {
			byte[] da = ToolClass.strToBytes(strData);
			int linkVioce = da[10] & 0x07;
			int boseState = da[10] & 0x08;
			int driveState = da[10] & 0x10;

			// Puts the bytes into slider order: da[7] to da[9] feed sliders 0 to 2, da[4] to da[6]
			// feed sliders 3 to 5, the low three bits of da[10] feed slider 6, and da[11] feeds
			// slider 7; bits 3 and 4 of da[10] drive boseBtn and driveBtn.
			byte[] progress = {da[7], da[8], da[9], da[4], da[5], da[6], (byte)linkVioce, da[11]};
			for (int i = 0; i < seekBarText.length; ++i) {
				seekBarText[i].setText(progress[i] + "");
				if (i == 3 || i == 6) {
					seekBar[i].setProgress((int)progress[i]);
				} else {
					// Undoes the label offset: a byte of -2 shows "-2" and sets progress 3.
					seekBar[i].setProgress((int)progress[i] + 5);
				}
			}
			boseBtn.setOnCheckedChangeListener(null);
			driveBtn.setOnCheckedChangeListener(null);
			if (boseState == 0x08) {
				boseBtn.setChecked(true);
			} else {
				boseBtn.setChecked(false);
			}
			if (driveState == 0x10) {
				driveBtn.setChecked(true);
			} else {
				driveBtn.setChecked(false);
			}
			boseBtn.setOnCheckedChangeListener(this);
			driveBtn.setOnCheckedChangeListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// Every click passes through both step loops, which match by id and ignore other views,
		// before the switch handles the return button.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
			case R.id.hyudnai_sound_return_1:
				finish();
				break;

			default:
				break;
		}
	}

	/**
	 * Raises the matching slider by one and sends its code with 0x01; at getMax nothing changes
	 * and nothing is sent. Example: slider 0 at progress 5 becomes 6, sends code 4 and shows 1.
	 */
	private void btnAddSeekBar (View v) {
		for (int i = 0; i < seekBarId.length; ++i) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				if (temp < seekBar[i].getMax()) {
					seekBar[i].setProgress(++temp);
					sendCmd(pos[i], 0x01);
					if (i == 3 || i == 6) {
						seekBarText[i].setText(temp + "");
					} else {
						seekBarText[i].setText(temp - 5 + "");
					}
				}
				break;
			}
		}
	}

	/**
	 * Lowers by one and sends 0xFF; at progress 0 nothing is sent.
	 */
	private void btnSubSeekBar (View v) {
		for (int i = 0; i < seekBarId.length; ++i) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				if (temp > 0) {
					seekBar[i].setProgress(--temp);
					sendCmd(pos[i], 0xFF);
					if (i == 3 || i == 6) {
						seekBarText[i].setText(temp + "");
					} else {
						seekBarText[i].setText(temp - 5 + "");
					}
				}
				break;
			}
		}
	}

	/**
	 * Frame of ten bytes: indexes 0 to 4 are fixed, 5 holds the setting code and 6 the value, and
	 * the last three stay zero.
	 */
	private void sendCmd (int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = (byte)0xAA;
		send[2] = 0x55;
		send[3] = 0x02;
		send[4] = (byte)0xAD;
		send[5] = (byte)pos;
		send[6] = (byte)sel;
		ToolClass.sendBroadcastsByte(mContext, send);
	}
	
	/**
	 * Carries one payload byte at index 4, with indexes 5 to 9 left zero.
	 */
	private void sendCmd2 (int pos) {
		byte[] send = new byte[10];
		send[0] = 0x05;
		send[1] = (byte)0xAA;
		send[2] = 0x55;
		send[3] = 0x01;
		send[4] = (byte)pos;
		ToolClass.sendBroadcastsByte(mContext, send);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// initStateDate detaches this listener while it sets the switches, so only a user's
		// change sends a command.
		switch (buttonView.getId()) {
			// The drive switch uses code 0x0A and boseBtn uses 0x09, each sending 1 for on and 0
			// for off.
			case R.id.cima_drive_switchBtn:
				if (isChecked) {
					sendCmd(0x0A, 0x01);
				} else {
					sendCmd(0x0A, 0x00);
				}
				break;
			case R.id.cima_bose_switchBtn:
				if (isChecked) {
					sendCmd(0x09, 0x01);
				} else {
					sendCmd(0x09, 0x00);
				}
				break;

			default:
				break;
		}
	}
	
	public static HiworldNissanMain getInstance () {
		return mCimaMian;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mCimaMian != null) {
			mCimaMian = null;
		}
	}
}
