/*
 * Drives a sound-settings screen with seven seek bars stepped by plus and minus buttons, and seven
 * top buttons in two toggle groups. All of them send 10-byte command frames to the CAN bus through
 * ToolClass. onCreate wires the views and sends one request, 20 (0x14). initData decodes a 0x14
 * frame into bar positions, their labels and the highlighted top buttons. The bars are disabled
 * for touch, so their progress changes only through the buttons or initData, and the id, seekBar,
 * seekBarText and cmd arrays all share one bar index.
 */
package com.garviria.canbus.ford;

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

public class Xbs_Fox_Sound extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {

	public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null once the screen is
	 * gone.
	 */
	public static Xbs_Fox_Sound hyudnaiSoundObject = null;
	private SharedPreferences sharedPreferences;
	private Context mContext = null;

	/**
	 * Bar order follows these ids: low, mid, high, volume, front, back, auto; the plus, minus,
	 * text and cmd arrays use the same order.
	 */
	private int[] seekBarId = { R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_soundvol_SeekBar, R.id.hyudnai_sound_front_horn,
			R.id.hyudnai_sound_back_horn, R.id.hyudnai_sound_auto_horn };
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	private int[] addBtnId = { R.id.hyudnai_soundlow_plus,
			R.id.hyudnai_soundmid_plus, R.id.hyudnai_soundhigh_plus,
			R.id.hyudnai_soundvol_plus, R.id.hyudnai_sound_front_plus,
			R.id.hyudnai_sound_back_plus, R.id.hyudnai_sound_auto_plus };
	private Button[] addbtn = new Button[addBtnId.length];
	private int[] subBtnId = { R.id.hyudnai_soundlow_sub,
			R.id.hyudnai_soundmid_sub, R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_soundvol_sub, R.id.hyudnai_sound_front_sub,
			R.id.hyudnai_sound_back_sub, R.id.hyudnai_sound_auto_sub };
	private Button[] subbtn = new Button[subBtnId.length];
	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt,
			R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt, R.id.hyudnai_sound_front_txt,
			R.id.hyudnai_sound_back_txt, R.id.hyudnai_sound_auto_txt };
	private TextView[] seekBarText = new TextView[seekBarTextId.length];

	/**
	 * offbt to fourbt pick a level from 0 to 4 sent with selector 1; fivebt and sixbt pick 0 or 1
	 * with selector 2.
	 */
	private int[] Topbutton = { R.id.offbt, R.id.onebt, R.id.twobt,
			R.id.threebt, R.id.fourbt, R.id.fivebt, R.id.sixbt };
	private Button[] Topbt = new Button[Topbutton.length];
	
	private String[] soundItemFile = {
			"low_item", "mid_item", "high_item", "vol_item", "front_item",
			"back_item", "auto_item" };
	/**
	 * Labels for a nibble value from 0 to 14, with index 7 as the centre "0"; initData uses
	 * fontValue for bar 5 and leftValue for bar 4.
	 */
	private String[] fontValue = { "F7", "F6", "F5", "F4", "F3", "F2", "F1", "0", "R1",
			"R2", "R3", "R4", "R5", "R6", "R7" };
	private String[] leftValue = { "L7", "L6", "L5", "L4", "L3", "L2", "L1", "0", "R1", 
			"R2", "R3", "R4", "R5", "R6", "R7" };
	/**
	 * Indexed by bar position, the same as addBtnId and subBtnId, to give the command byte for
	 * each bar. The seventh (auto) bar has no entry, so sendCmd sends nothing for it.
	 */
	private int[] cmd = { 0x05, 0x04, 0x03, 0x07, 0x06, 0x08 };


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_fox_sound);
		sharedPreferences = this.getSharedPreferences(HYUDNAI_SOUND_FILE_NAME,
				Context.MODE_PRIVATE);
		hyudnaiSoundObject = this;
		mContext = this;
		findView();
		// 20 is 0x14, the only frame type initData decodes.
		sendInit(20);
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		// Seven matches the length of the plus, minus and text id arrays.
		for (int i = 0; i < 7; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			// Disabled so a drag cannot move a bar; the plus and minus buttons are the input path.
			seekBar[i].setEnabled(false);
		}
		for (int i = 0; i < Topbutton.length; i++) {
			findViewById(Topbutton[i]).setOnClickListener(this);
		}
	}

	/**
	 * Only type 0x14 frames are decoded; other frames are ignored.
	 */
	public void initData(byte[] frameData) {
		if ((frameData[1] & 0xff) == 0x14) {
			// Byte 7, read unsigned, is the volume level, shown as it is.
			int temp = (frameData[7] & 0xff);
			seekBarText[3].setText("" + temp);
			seekBar[3].setProgress(temp);

			// The low nibble of byte 3 indexes leftValue: 0x0A gives "R3" and 0x07 gives "0".
			temp = frameData[3] & 0x0f;
			seekBarText[4].setText("" + leftValue[temp]);
			seekBar[4].setProgress(temp);

			// High nibbles give progress 0 to 15 and the label subtracts 7, so 0x90 in byte 4 puts
			// the low bar at 9 and shows 2; byte 5 does the same for mid.
			temp = frameData[4] & 0xf0;
			seekBarText[0].setText("" + (temp / 16 - 7));
			seekBar[0].setProgress(temp / 16);

			temp = frameData[5] & 0xf0;
			seekBarText[1].setText("" + (temp / 16 - 7));
			seekBar[1].setProgress(temp / 16);

			// The low nibble of byte 4 is the high bar, centred the same way, so 0x03 shows -4.
			temp = frameData[4] & 0x0F;
			seekBarText[2].setText("" + (temp - 7));
			seekBar[2].setProgress(temp);

			// The high nibble of byte 3 indexes fontValue: 0x20 gives index 2, "F5".
			temp = frameData[3] & 0xf0;
			seekBarText[5].setText("" + fontValue[temp / 16]);
			seekBar[5].setProgress(temp / 16);

			temp = frameData[5] & 0x0f;
			seekBarText[6].setText("" + temp);
			seekBar[6].setProgress(temp);
			
			// Bits 1 to 3 of byte 6 hold the level shifted up one bit, so 0x04 highlights twobt,
			// which itself sends level 2. Values 0x0A to 0x0E match no branch and leave the
			// backgrounds unchanged.
			temp = frameData[6] & 0x0E;
			if(temp==0x00){
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.onebt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.twobt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.threebt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.fourbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x02){
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onebt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.twobt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.threebt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.fourbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x04){
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onebt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.twobt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.threebt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.fourbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x06){
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onebt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.twobt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.threebt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.fourbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x08){
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onebt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.twobt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.threebt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.fourbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
			
			// Bit 0 of byte 6 chooses which of fivebt (sends 0) and sixbt (sends 1) is
			// highlighted.
			temp = frameData[6] & 0x01;
			if(temp==0x00){
				findViewById(R.id.fivebt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.sixbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x01){
				findViewById(R.id.fivebt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.sixbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
		}
	}

	public static Xbs_Fox_Sound getInstance() {
		return null != hyudnaiSoundObject ? hyudnaiSoundObject : null;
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
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onClick(View v) {
		// Both helpers run on every click, and each acts only when the view matches its own id
		// array, so a top button passes through both and reaches the switch.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.offbt:
			sendCmd1(1, 0x00);
			break;
		case R.id.onebt:
			sendCmd1(1, 0x01);
			break;
		case R.id.twobt:
			sendCmd1(1, 0x02);
			break;
		case R.id.threebt:
			sendCmd1(1, 0x03);
			break;
		case R.id.fourbt:
			sendCmd1(1, 0x04);
			break;
		case R.id.fivebt:
			sendCmd1(2, 0x00);
			break;
		case R.id.sixbt:
			sendCmd1(2, 0x01);
			break;
		}
	}

	/**
	 * Steps bar i up by one unless it is already at its max, then sends the new value; at max
	 * nothing is sent.
	 */
	private void btnAddSeekBar(View v) {
		for (int i = 0; i < addBtnId.length; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				if (temp < seekBar[i].getMax()) {
					seekBar[i].setProgress(++temp);
					sendCmd(i, temp & 0xFF);
				}
				// Ids are unique, so the scan stops at the first match.
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		for (int i = 0; i < subBtnId.length; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// Stops at zero so progress never goes negative; nothing is sent at the floor.
				if (temp > 0) {
					seekBar[i].setProgress(--temp);
					sendCmd(i, temp & 0xFF);
				}
				break;
			}
		}
	}
	/**
	 * Header 4, 0x87, 0x02, then the bar's command byte and its new value; bar 0 stepped to 8
	 * sends 0x05 then 8.
	 */
	private void sendCmd(int pos, int sel) {
		if (pos >= cmd.length) {
			return;
		}
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x87;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Same header as sendCmd, but send[3] is the selector itself (1 or 2 from onClick) instead of
	 * a cmd lookup.
	 */
	private void sendCmd1(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x87;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Request frame with header 3, 0xFF, 0x01 and the requested type in send[3]; the other bytes
	 * stay zero.
	 */
	private void sendInit(int pos) {
		byte[] send = new byte[10];
		send[0] = 3;
		send[1] = (byte) 0xFF;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
}
