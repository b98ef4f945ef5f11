/*
 * Activity screen that adjusts five sound settings (three tone bands, volume and a fifth level
 * setting) and sends each change to the car as a CAN frame built by sendCmd. The bars are locked,
 * so plus and minus buttons step them; the arrays seekBarId, addBtnId, subBtnId, seekBarTextId,
 * pos and soundItemFile are aligned by index. On create, the last saved state string in the
 * "havalh8_sound" preferences is decoded by initStateDate. Other code can also reach the open
 * screen through getInstance and call initStateDate with fresh data. A surround switch and an
 * amplifier reset dialog send their own command codes.
 */
package com.garviria.canbus.greatwall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;

public class HavalH8SoundSet extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns the live screen or null.
	 */
	public static HavalH8SoundSet h8SoundSet = null;
	private Context mContext = null;
	private Dialog mDialog = null;
	private TextView dialogText;

	private int seekBarId[] = {
	R.id.hyudnai_soundlow_SeekBar, R.id.hyudnai_soundmid_SeekBar,
			R.id.hyudnai_soundhigh_SeekBar, R.id.hyudnai_soundvol_SeekBar,
			R.id.hyudnai_sound_front_horn };
	private SeekBar seekBar[] = new SeekBar[seekBarId.length];

	private int addBtnId[] = { R.id.hyudnai_soundlow_plus,
			R.id.hyudnai_soundmid_plus, R.id.hyudnai_soundhigh_plus,
			R.id.hyudnai_soundvol_plus, R.id.hyudnai_sound_front_plus };

	private int subBtnId[] = { R.id.hyudnai_soundlow_sub,
			R.id.hyudnai_soundmid_sub, R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_soundvol_sub, R.id.hyudnai_sound_front_sub };

	private int seekBarTextId[] = { R.id.hyudnai_soundlow_txt,
			R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt, R.id.hyudnai_sound_front_txt };
	private TextView seekBarText[] = new TextView[seekBarTextId.length];

	private SharedPreferences sharedPreferences;
	private byte soundData[];
	private SwitchButton switchBtn;
	/**
	 * Command code placed in byte 3 of the frame for setting i; for example, the volume bar (index
	 * 3) is sent with code 8.
	 */
	private int pos[] = { 5, 4, 3, 8, 6 };

	/**
	 * Progress last reported by onProgressChanged for each bar; it is sent straight away from
	 * there.
	 */
	private int stateDa[] = new int[seekBar.length];
	private String soundItemFile[] = { "low_item", "mid_item", "high_item",
			"vol_item", "front_item" };

	/**
	 * Default for the preferences lookup; getting this value back means no state was saved.
	 */
	private String empty = "Empty";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haval_h8_soundset);
		mContext = this;
		h8SoundSet = this;

		sharedPreferences = getSharedPreferences("havalh8_sound",
				Context.MODE_PRIVATE);
		findView();
		String str = sharedPreferences.getString("strData", empty);
		if (!str.equals(empty)) {
			initStateDate(str);
		}
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		switchBtn = (SwitchButton) findViewById(R.id.surroundsound);
		switchBtn.setOnCheckedChangeListener(this);
		mDialog = SelectDialog.createDialog(mContext);
		findViewById(R.id.reset_power).setOnClickListener(this);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		// The bound 5 equals the length of every button and label array.
		for (int i = 0; i < 5; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}

		for (int j = 0; j < seekBarTextId.length; j++) {
			seekBar[j] = (SeekBar) findViewById(seekBarId[j]);
			seekBar[j].setOnSeekBarChangeListener(this);
			// Disabled bars can't be dragged, so values change only through the plus and minus
			// buttons or restored state.
			seekBar[j].setEnabled(false);
		}
	}

	/**
	 * Reads one int per setting from the soundItemFile keys. Tone bands show progress minus 10, so
	 * 13 shows "3" and 0 shows "-10". The fifth setting shows one of four labels for values 0 to
	 * 3, and its label stays unchanged for other values. The rest show the raw value.
	 */
	public void initDataState() {
		for (int i = 0; i < seekBarTextId.length; i++) {
			if (sharedPreferences != null) {
				int temp = ToolClass.readIntData(soundItemFile[i],
						sharedPreferences);
				if (i == 0 || i == 1 || i == 2) {
					seekBarText[i].setText(temp - 10 + "");;
				} else if (i == 4) {
					if (temp == 0) {
						seekBarText[i].setText("关");
					} else if (temp == 1) {
						seekBarText[i].setText("低");
					} else if (temp == 2) {
						seekBarText[i].setText("中");
					} else if (temp == 3) {
						seekBarText[i].setText("高");
					}
				} else
					seekBarText[i].setText(temp + "");
				// SeekBar calls onProgressChanged when setProgress changes the value, so restoring
				// a value also sends it.
				seekBar[i].setProgress(temp);
			}
		}
	}

	/**
	 * Expects at least 9 decoded bytes: bytes 4, 5 and 6 feed the tone bars, byte 3 feeds volume,
	 * byte 7 feeds the fifth setting, and byte 8 is the surround flag (1 means on).
	 */
	public void initStateDate(String strData) {
		if (strData != null) {
			soundData = ToolClass.strToBytes(strData);
			byte temp[] = { soundData[4], soundData[5], soundData[6],
					soundData[3], soundData[7] };
			for (int i = 0; i < temp.length; i++) {
				if (i == 0 || i == 1 || i == 2) {
					seekBarText[i].setText(temp[i] - 10 + "");
				} else if (i == 4) {
					if (temp[i] == 0) {
						seekBarText[i].setText("关");
					} else if (temp[i] == 1) {
						seekBarText[i].setText("低");
					} else if (temp[i] == 2) {
						seekBarText[i].setText("中");
					} else if (temp[i] == 3) {
						seekBarText[i].setText("高");
					}
				} else {
					seekBarText[i].setText(temp[i] + "");
				}
				seekBar[i].setProgress(temp[i]);
			}
			int surround = soundData[8];
			// The listener is detached while the switch is set, so restoring it doesn't send the
			// surround command back; it is reattached right after.
			switchBtn.setOnCheckedChangeListener(null);
			if (surround == 1) {
				switchBtn.setChecked(true);
			} else {
				switchBtn.setChecked(false);
			}
			switchBtn.setOnCheckedChangeListener(this);
			// Persists the string so the next onCreate can restore the same state.
			ToolClass.writeData("strData", strData, sharedPreferences);
		}
	}

	@Override
	public void onClick(View v) {
		// Both helpers run on every click but act only on their own button ids, so other views
		// fall through to the switch.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.reset_power:
			dialogText.setText("是否重置功放?");
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// Confirming the reset dialog sends code 0x0A with value 0.
			sendCmd(0x0A, 0X00);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.surroundsound:
			if (isChecked) {
				// Surround uses code 7: value 1 when checked, 0 when unchecked.
				sendCmd(0X07, 0X01);
			} else
				sendCmd(0X07, 0X00);
			break;
		}
	}

	/**
	 * Raises the matching bar by one, up to its max, then sends the new value and relabels it. A
	 * press at max does nothing.
	 */
	private void btnAddSeekBar(View v) {
		for (int i = 0; i < 5; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				if (temp < seekBar[i].getMax()) {
					temp++;
					seekBar[i].setProgress(temp);
					sendCmd(pos[i], temp);
					if (i == 0 || i == 1 || i == 2) {
						seekBarText[i].setText((temp - 10) + "");
					} else if (i == 4) {
						if (temp == 0) {
							seekBarText[i].setText("关");
						} else if (temp == 1) {
							seekBarText[i].setText("低");
						} else if (temp == 2) {
							seekBarText[i].setText("中");
						} else if (temp == 3) {
							seekBarText[i].setText("高");
						}
					} else
						seekBarText[i].setText(temp + "");
				}
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		for (int i = 0; i < 5; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// The floor is 0, so a press at 0 sends nothing.
				if (temp > 0) {
					temp--;
					seekBar[i].setProgress(temp);
					sendCmd(pos[i], temp);
					if (i == 0 || i == 1 || i == 2) {
						seekBarText[i].setText((temp - 10) + "");
					} else if (i == 4) {
						if (temp == 0) {
							seekBarText[i].setText("关");
						} else if (temp == 1) {
							seekBarText[i].setText("低");
						} else if (temp == 2) {
							seekBarText[i].setText("中");
						} else if (temp == 3) {
							seekBarText[i].setText("高");
						}
					} else
						seekBarText[i].setText(temp + "");
				}
				break;
			}
		}
	}

	/**
	 * Runs on every progress change, from the user or from setProgress. It records the value,
	 * relabels with the same rules as above, and sends pos[i] with the raw progress.
	 */
	@Override
	public void onProgressChanged(SeekBar seekbar, int progress,
			boolean fromUser) {
		for (int i = 0; i < 5; i++) {
			if (seekbar.getId() == seekBarId[i]) {
				int temp = 0;
				if (i == 0 || i == 1 || i == 2) {
					temp = progress - 10;
					stateDa[i] = progress;
					seekBarText[i].setText(temp + "");
				} else if (i == 4) {
					temp = progress;
					stateDa[i] = progress;
					if (temp == 0) {
						seekBarText[i].setText("关");
					} else if (temp == 1) {
						seekBarText[i].setText("低");
					} else if (temp == 2) {
						seekBarText[i].setText("中");
					} else if (temp == 3) {
						seekBarText[i].setText("高");
					}
				} else {
					temp = progress;
					stateDa[i] = progress;
					seekBarText[i].setText(temp + "");
				}
				sendCmd(pos[i], stateDa[i]);
			}
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {

	}

	/**
	 * Frame of 10 bytes: 0x04, 0x84, 0x02, the code, then the value, with the rest left zero.
	 * Casting keeps only the low 8 bits of each.
	 */
	private void sendCmd(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x84;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	public static HavalH8SoundSet getInstance() {
		return h8SoundSet;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (h8SoundSet != null) {
			h8SoundSet = null;
		}
	}

}
