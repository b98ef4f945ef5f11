/*
 * Activity for sound settings that keeps four level seek bars and twelve option buttons. Seek bar
 * positions are saved to a private SharedPreferences file, restored in onCreate, and shown as
 * position minus 7. The plus and minus buttons step a bar and send its new level to the CAN bus
 * through sendCmd, while the option buttons send fixed command/value pairs. On creation it sends a
 * 0x17 request with sendCmd2. Incoming state frames reach initDataState(byte[]) through the static
 * instance, which sets each button's background from bits of data[3].
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

// Setting - Sound interface
public class XP_Peugeot_Sound extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {
	/**
	 * Name of the preferences file that holds one int per seek bar, under the keys in
	 * soundItemFile.
	 */
	public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
	private SharedPreferences sharedPreferences;
	/**
	 * Set in onCreate and cleared in onDestroy; getInstance returns it, so it is null while the
	 * screen is not alive.
	 */
	public static XP_Peugeot_Sound hyudnaiSoundObject = null;
	private Context mContext = null;
	// seek bar ID
	private int[] seekBarId = { R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundhigh_SeekBar, R.id.hyudnai_sound_front_horn,
			R.id.hyudnai_sound_back_horn };
	// seek bar object
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	// plus button
	private int[] addBtnId = { R.id.hyudnai_soundlow_plus,
			R.id.hyudnai_soundhigh_plus, R.id.hyudnai_sound_front_plus,
			R.id.hyudnai_sound_back_plus };
	// minus button
	private int[] subBtnId = { R.id.hyudnai_soundlow_sub,
			R.id.hyudnai_soundhigh_sub, R.id.hyudnai_sound_front_sub,
			R.id.hyudnai_sound_back_sub };
	// seek bar text
	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt,
			R.id.hyudnai_soundhigh_txt, R.id.hyudnai_sound_front_txt,
			R.id.hyudnai_sound_back_txt };
	// seek bar text object
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	// sound item file title
	private String[] soundItemFile = { "low_item", "high_item", "front_item",
			"back_item" };

	/**
	 * Command code sent with each bar's level, by index: low 5, high 6, front 3, back 4.
	 */
	int[] vol_value1 = { 5, 6, 3, 4 };
	/**
	 * Latest progress per bar, filled in by sendBroadcast just before it is saved.
	 */
	int[] vol_value = new int[4];

	// button Id
	private int[] btnId = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
			R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9,
			R.id.btn10, R.id.btn11, R.id.btn12 };
	// object button
	private Button[] btnId1 = new Button[btnId.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_peugeot_sound);
		sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME, Context.MODE_PRIVATE);
		hyudnaiSoundObject = this;
		mContext = this;
		findView();
		// Restoring progress here reaches onProgressChanged for changed values, which writes the
		// same values back to preferences and relabels them.
		initDataState();
		sendCmd2(0x17);
	}

	// find view
	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		// set plus and minus button
		for (int i = 0; i < 4; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int i = 0; i < btnId.length; i++) {
			findViewById(btnId[i]).setOnClickListener(this);
		}
		// set seekbar changing listener
		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
		}
	}

	public void initDataState() {
		for (int i = 0; i < soundItemFile.length; i++) {
			int value = readData(soundItemFile[i]);
			seekBar[i].setProgress(value);
			// Labels show progress minus 7; with no saved value, the default 0 shows "-7".
			seekBarText[i].setText("" + (value - 7));
		}
	}

	/**
	 * Reads only data[3]. Bit 0x80 chooses btn1 or btn2, bit 0x20 chooses btn4 or btn3, the low
	 * nibble picks one of btn5 to btn10, and bit 0x10 chooses btn12 or btn11. The chosen button
	 * gets dialog_btn_d and its partners get dialog_btn.
	 */
	public void initDataState(byte[] data) {

		if ((data[3] & 0x80) == 0x80) {
			findViewById(btnId[0]).setBackgroundResource(
					R.drawable.dialog_btn_d);
			findViewById(btnId[1]).setBackgroundResource(R.drawable.dialog_btn);
		} else {
			findViewById(btnId[1]).setBackgroundResource(
					R.drawable.dialog_btn_d);
			findViewById(btnId[0]).setBackgroundResource(R.drawable.dialog_btn);
		}

		if ((data[3] & 0x20) == 0x20) {
			findViewById(btnId[2]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[3]).setBackgroundResource(
					R.drawable.dialog_btn_d);
		} else {
			findViewById(btnId[2]).setBackgroundResource(
					R.drawable.dialog_btn_d);
			findViewById(btnId[3]).setBackgroundResource(R.drawable.dialog_btn);
		}

		// Example: data[3]=0xA3 sets 0x80 and 0x20 and gives 3 here, so btn8 is marked; nibble
		// values 6 to 15 match no branch and leave btn5 to btn10 as they were.
		int temp = data[3] & 0xf;
		if (temp == 0) {
			findViewById(btnId[4]).setBackgroundResource(
					R.drawable.dialog_btn_d);
			findViewById(btnId[5]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[6]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[7]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[8]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[9]).setBackgroundResource(R.drawable.dialog_btn);
		} else if (temp == 1) {
			findViewById(btnId[4]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[5]).setBackgroundResource(
					R.drawable.dialog_btn_d);
			findViewById(btnId[6]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[7]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[8]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[9]).setBackgroundResource(R.drawable.dialog_btn);
		} else if (temp == 2) {
			findViewById(btnId[4]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[5]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[6]).setBackgroundResource(
					R.drawable.dialog_btn_d);
			findViewById(btnId[7]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[8]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[9]).setBackgroundResource(R.drawable.dialog_btn);
		} else if (temp == 3) {
			findViewById(btnId[4]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[5]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[6]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[7]).setBackgroundResource(
					R.drawable.dialog_btn_d);
			findViewById(btnId[8]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[9]).setBackgroundResource(R.drawable.dialog_btn);
		} else if (temp == 4) {
			findViewById(btnId[4]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[5]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[6]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[7]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[8]).setBackgroundResource(
					R.drawable.dialog_btn_d);
			findViewById(btnId[9]).setBackgroundResource(R.drawable.dialog_btn);
		} else if (temp == 5) {
			findViewById(btnId[4]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[5]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[6]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[7]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[8]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[9]).setBackgroundResource(
					R.drawable.dialog_btn_d);
		}

		if ((data[3] & 0x10) == 0x10) {
			findViewById(btnId[10]).setBackgroundResource(R.drawable.dialog_btn);
			findViewById(btnId[11]).setBackgroundResource(
					R.drawable.dialog_btn_d);
		} else {
			findViewById(btnId[10]).setBackgroundResource(
					R.drawable.dialog_btn_d);
			findViewById(btnId[11]).setBackgroundResource(R.drawable.dialog_btn);
		}

	}

	public static XP_Peugeot_Sound getInstance() {
		if (hyudnaiSoundObject != null)
			return hyudnaiSoundObject;
		else
			return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hyudnaiSoundObject != null) {
			hyudnaiSoundObject = null;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Fires for drags and for the setProgress calls in this class; both are saved, but only
		// the plus and minus buttons send to the bus.
		sendBroadcast(seekBar, progress, fromUser);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	// store the new seek bar value and update its text
	private void sendBroadcast(SeekBar seekBar, int progress, boolean fromUser) {
		int temp;
		for (int i = 0; i < seekBarId.length; i++) {
			if (seekBar.getId() == seekBarId[i]) {
				vol_value[i] = progress;
				writeSeekBarData(i, vol_value[i]);
				temp = progress - 7;
				seekBarText[i].setText("" + (temp));
			}
		}
	}

	// save seekbar data to system
	private void writeSeekBarData(int index, int data) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(soundItemFile[index], data);
		// commit writes synchronously on the calling thread, which here is the UI thread.
		editor.commit();
	}

	// read seekbar data from system
	private int readData(String strItemName) {
		// Missing keys read as 0, the bar's lowest position.
		return sharedPreferences.getInt(strItemName, 0);
	}

	@Override
	public void onClick(View v) {
		// Both helpers run on every click and act only when the id matches one of their buttons;
		// the switch below handles the rest.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.btn1:
			sendCmd(0x01, 0x01);
			break;
		case R.id.btn2:
			sendCmd(0x01, 0x00);
			break;
		case R.id.btn3:
			sendCmd(0x02, 0);
			break;
		case R.id.btn4:
			sendCmd(0x02, 1);
			break;
		case R.id.btn5:
			sendCmd(0x09, 0);
			break;
		case R.id.btn6:
			sendCmd(0x09, 1);
			break;
		case R.id.btn7:
			sendCmd(0x09, 2);
			break;
		case R.id.btn8:
			sendCmd(0x09, 3);
			break;
		case R.id.btn9:
			sendCmd(0x09, 4);
			break;
		case R.id.btn10:
			sendCmd(0x09, 5);
			break;
		case R.id.btn11:
			sendCmd(0x0a, 0);
			break;
		case R.id.btn12:
			sendCmd(0x0a, 1);
			break;
		}
	}

	private void btnAddSeekBar(View v) {
		for (int i = 0; i < addBtnId.length; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// Stops at the bar's max, so clicks at the top send nothing. Example: progress 7
				// becomes 8, the label shows "1", and the sent level is 8+3=11.
				if (temp < seekBar[i].getMax()) {
					temp++;
					seekBar[i].setProgress(temp);
					seekBarText[i].setText("" + (temp - 7));
					// setProgress above has already saved the value through onProgressChanged;
					// this sends the level offset by 3.
					sendCmd(vol_value1[i], ((temp + 3) & 0xff));

				}
				// Ends the search once the pressed button is found, whether or not the bar moved.
				break;
			}
		}
	}

	// minus button add click
	private void btnSubSeekBar(View v) {
		for (int i = 0; i < subBtnId.length; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// At 0 nothing changes or is sent; from 1 the bar drops to 0, the label shows
				// "-7", and the sent level is 3.
				if (temp > 0) {
					temp--;
					seekBar[i].setProgress(temp);
					seekBarText[i].setText("" + (temp - 7));
					sendCmd(vol_value1[i], ((temp + 3) & 0xff));

				}
				break;
			}
		}
	}

	private void sendCmd(int pos, int sel) {
		// Ten-byte frame carrying the command code in byte 3 and its value in byte 4, with the
		// rest zero.
		byte[] send = new byte[] { 0x04, (byte) 0x84, 0x02, (byte) pos,
				(byte) sel, 0x00, 0x00, 0x00, 0x00, 0x00 };

		ToolClass.sendDataToCan(this, send);
	}

	private void sendCmd2(int pos) {
		// Same ten-byte shape as sendCmd, but with header bytes 0x06 0x90 0x04 and only a code in
		// byte 3.
		byte[] send = new byte[] { 0x06, (byte) 0x90, 0x04, (byte) pos, 0x00,
				0x00, 0x00, 0x00, 0x00, 0x00 };

		ToolClass.sendDataToCan(this, send);
	}
}
