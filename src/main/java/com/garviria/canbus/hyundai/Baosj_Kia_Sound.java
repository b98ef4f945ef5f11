/*
 * Shows and adjusts a car audio unit's volume, balance, fader, bass, mid and treble, and keeps a
 * mute flag in Settings.System. onCreate broadcasts 0xf1/0x01/0x70, and onResume broadcasts
 * 0xf1/0x70. Frames tagged 0x70 at index 1 are passed to initStateDate, which stores the six raw
 * values and shows them on disabled seek bars and labels. Each +/- button or mute toggle works out
 * one new raw value from the bar's position. sendCMD_93 then broadcasts all six values together
 * with the mute flag.
 */
package com.garviria.canbus.hyundai;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;

public class Baosj_Kia_Sound extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {

	private Context mContext;
	/**
	 * Raw values from the last 0x70 frame or the last button press. sendCMD_93 sends all six every
	 * time, so one press resends the other five unchanged. They are 0 until a frame arrives.
	 */
	private int vol, bal, fad, tre, bass, mid, mute;
	
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null while no sound screen
	 * is alive.
	 */
	public static Baosj_Kia_Sound bsj_kia_sound;
	
	/**
	 * All four id arrays and rawData in initStateDate share one index order: 0 volume, 1 balance,
	 * 2 fader, 3 bass, 4 mid, 5 treble.
	 */
	private int[] seekBarId = { R.id.vsb_vol, R.id.sb_bal, R.id.sb_fad,
			R.id.vsb_bass, R.id.vsb_mid, R.id.vsb_tre };
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	private int[] seekBarTextId = { R.id.tv_vol, R.id.tv_bal, R.id.tv_fad,
			R.id.tv_bass, R.id.tv_mid, R.id.tv_tre };
	private TextView[] seekBarText = new TextView[seekBarTextId.length];

	private int[] addBtnId = { R.id.btn_vol_add, R.id.btn_bal_add,
			R.id.btn_fad_add, R.id.btn_bass_add, R.id.btn_mid_add,
			R.id.btn_tre_add, };
	private int[] subBtnId = { R.id.btn_vol_sub, R.id.btn_bal_sub,
			R.id.btn_fad_sub, R.id.btn_bass_sub, R.id.btn_mid_sub,
			R.id.btn_tre_sub, };
	
	private final String MUTE = "BSJ_KIA_MUTE";
	private SwitchButton sbtn_mute;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baosj_kia_sound_set);

		mContext = this;
		bsj_kia_sound = this;
		findView();
		
		ToolClass.sendBroadcast_nodata1(mContext, 0xf1, 0x01, 0x70);
	}

	private void findView() {
		findViewById(R.id.btn_return).setOnClickListener(this);
		
		sbtn_mute = (SwitchButton)findViewById(R.id.sbtn_mute);
		sbtn_mute.setOnCheckedChangeListener(this);

		for (int i = 0; i < addBtnId.length; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int i = 0; i < seekBarTextId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			// The bars are disabled and get no change listener, so they only display values.
			// Volume runs 0 to 38 and the others 0 to 18.
			seekBar[i].setEnabled(false);
			if (i > 0) {
				seekBar[i].setMax(18);
			} else {
				seekBar[i].setMax(38);
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mute = Settings.System.getInt(getContentResolver(), MUTE, 0);
		// The listener is detached while the switch is restored from settings, so setChecked does
		// not trigger onCheckedChanged and send a 0x93 command.
		sbtn_mute.setOnCheckedChangeListener(null);
		if(mute == 0){
			sbtn_mute.setChecked(false);
		}else{
			sbtn_mute.setChecked(true);
		}
		sbtn_mute.setOnCheckedChangeListener(this);
		
		// The 0x70 sent here is the same code that initStateDate matches at da[1].
		ToolClass.sendBroadcast(mContext, 0xf1, 0x70);
	}

	public void initStateDate(byte[] da) {
		if (da != null && da.length > 1 && da[1] == 0x70) {
			vol = ToolClass.getState(da[3], 0, 7);
			bal = da[4] & 0xff;
			fad = da[5] & 0xff;
			bass = da[6] & 0xff;
			mid = da[7] & 0xff;
			tre = da[8] & 0xff;

			int rawData[] = { vol, bal, fad, bass, mid, tre };
			for (int i = 0; i < rawData.length; i++) {
				// Centred display value: a raw 10 is the middle. For balance, raw 7 shows "L3", 10
				// shows "0" and 13 shows "R3"; fader uses F/R the same way.
				int val = rawData[i] - 10;
				if (i == 0) {
					seekBarText[i].setText(rawData[i] + "");
					seekBar[i].setProgress(rawData[i]);
				} else {
					if (i < 2) {
						String[] lr = { "L", "", "R" };
						if (val < 0) {
							seekBarText[i].setText(lr[0]
									+ Math.abs(val));
						} else if (val == 0) {
							seekBarText[i].setText(lr[1]
									+ val);
						} else {
							seekBarText[i].setText(lr[2] + val);
						}
						// Bars 1 to 5 show raw minus one, so progress 0 to 18 covers raw 1 to 19.
						// A raw 0 leaves the bar where it was.
						if (rawData[i] > 0) {
							seekBar[i].setProgress(rawData[i] - 1);
						}

					} else if (i < 3) {
						String[] lr = { "F", "", "R" };
						if (val < 0) {
							seekBarText[i].setText(lr[0]
									+ Math.abs(val));
						} else if (val == 0) {
							seekBarText[i].setText(lr[1]
									+ val);
						} else {
							seekBarText[i].setText(lr[2] + val);
						}
						if (rawData[i] > 0) {
							seekBar[i].setProgress(rawData[i] - 1);
						}

					} else {
						seekBarText[i].setText((rawData[i] - 10) + "");
						if (rawData[i] > 0) {
							seekBar[i].setProgress(rawData[i] - 1);
						}
					}
				}
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.sbtn_mute:
			if (isChecked == true) {
				// 0x80 is stored instead of 1 so that sendCMD_93 can OR it straight into the
				// volume byte.
				Settings.System.putInt(getContentResolver(), MUTE, 0x80);
			} else {
				Settings.System.putInt(getContentResolver(), MUTE, 0x00);
			}
			sendCMD_93();
			break;

		default:
			break;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			return;

		case R.id.btn_bass_add:
			// With raw bass 10 the bar shows 9. Add gives 9+2 = 11, and sub gives 9, floored at 1,
			// i.e. one step either way in raw terms.
			bass = seekBar[3].getProgress() + 2;
			break;
		case R.id.btn_bass_sub:
			bass = seekBar[3].getProgress();
			if (bass < 1) {
				bass = 1;
			}
			break;
		case R.id.btn_mid_add:
			mid = seekBar[4].getProgress() + 2;
			break;
		case R.id.btn_mid_sub:
			mid = seekBar[4].getProgress();
			if (mid < 1) {
				mid = 1;
			}
			break;
		case R.id.btn_tre_add:
			tre = seekBar[5].getProgress() + 2;
			break;
		case R.id.btn_tre_sub:
			tre = seekBar[5].getProgress();
			if (tre < 1) {
				tre = 1;
			}
			break;

		case R.id.btn_vol_add:
			// The volume bar shows the raw value directly, so it steps by one and is clamped to
			// 0..max.
			vol = seekBar[0].getProgress() + 1;
			if(vol > seekBar[0].getMax()){
				vol = seekBar[0].getMax();
			}
			break;
		case R.id.btn_vol_sub:
			vol = seekBar[0].getProgress() - 1;
			if (vol < 0) {
				vol = 0;
			}
			break;

		case R.id.btn_bal_sub:
			// Same raw = progress + 1 mapping as bass: sub yields one step lower, never below 1.
			bal = seekBar[1].getProgress();
			if (bal < 1) {
				bal = 1;
			}
			break;
		case R.id.btn_bal_add:
			bal = seekBar[1].getProgress() + 2;
			break;

		case R.id.btn_fad_sub:
			fad = seekBar[2].getProgress();
			if (fad < 1) {
				fad = 1;
			}
			break;
		case R.id.btn_fad_add:
			fad = seekBar[2].getProgress() + 2;
			break;
		default:
			break;
		}
		// Every branch except return falls through to send the full command, including presses
		// that change nothing.
		sendCMD_93();
	}

	private void sendCMD_93() {
		// the mute flag is packed into the volume byte
		mute = Settings.System.getInt(getContentResolver(), MUTE, 0x00);
		Log.e("eee", "BAL = " + bal);
		// With mute on and vol 20 the byte is 0x80|0x14 = 0x94. Volume set by the buttons stays
		// within 0..38, below the 0x80 flag bit.
		ToolClass.sendBroadcast(mContext, 0x93, ((mute | vol) & 0xff), bal, fad, bass, mid, tre, 0);
	}
	
	public static Baosj_Kia_Sound getInstance(){
		
		return bsj_kia_sound;
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference stops getInstance from handing out a destroyed activity.
		bsj_kia_sound = null;
	}

}
