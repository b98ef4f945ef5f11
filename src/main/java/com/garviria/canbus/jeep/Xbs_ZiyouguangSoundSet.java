/*
 * Drives a sound-settings screen with four vertical bars (low, mid, high, volume) and three
 * horizontal bars (front, back, liandong), each with plus and minus buttons and a label, plus an
 * on/off switch and an init toggle. Every bar value is kept in SharedPreferences and restored in
 * onCreate. User changes go to ToolClass.sendDataToCan as a full 10-byte frame built from all
 * bars, with the changed item's byte overridden. Frames passed to initDataState(String) move the
 * bars, rewrite the labels and store the values. A static reference lets other code reach the live
 * activity while it exists.
 */
package com.garviria.canbus.jeep;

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
import com.garviria.canbus.tool.VerticalSeekBar_new;

public class Xbs_ZiyouguangSoundSet extends Activity implements View.OnClickListener{
	public static final String HYUDNAI_SOUND_FILE_NAME = "Xbs_Ziyouguang_fileName";
	private SharedPreferences sharedPreferences;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no screen is
	 * alive.
	 */
	public static Xbs_ZiyouguangSoundSet hyudnaiSoundObject = null;
	private Context mContext = null;
	/**
	 * Item index is shared across the id, key and label arrays. Indices 0 to 3 are the vertical
	 * bars and 4 to 6 are the horizontal bars, which map to seekBar[index - 4].
	 */
	private int[] seekBarId = new int[] { R.id.hyudnai_sound_front_horn,
			R.id.hyudnai_sound_back_horn, R.id.hyudnai_liandong_horn };
	private int[] verticalSeekBarId = new int[] {
			R.id.hyudnai_soundlow_SeekBar, R.id.hyudnai_soundmid_SeekBar,
			R.id.hyudnai_soundhigh_SeekBar, R.id.hyudnai_soundvol_SeekBar };
	private int[] SeekBarAllId = new int[] { R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_soundvol_SeekBar, R.id.hyudnai_sound_front_horn,
			R.id.hyudnai_sound_back_horn, R.id.hyudnai_liandong_horn };
	private VerticalSeekBar_new verticalSeekBar[] = new VerticalSeekBar_new[verticalSeekBarId.length];
	private SeekBar seekBar[] = new SeekBar[seekBarId.length];
	private int[] addBtnId = { R.id.hyudnai_soundlow_plus,
			R.id.hyudnai_soundmid_plus, R.id.hyudnai_soundhigh_plus,
			R.id.hyudnai_soundvol_plus, R.id.hyudnai_sound_front_plus,
			R.id.hyudnai_sound_back_plus, R.id.hyudnai_liandong_plus };
	private int[] subBtnId = { R.id.hyudnai_soundlow_sub,
			R.id.hyudnai_soundmid_sub, R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_soundvol_sub, R.id.hyudnai_sound_front_sub,
			R.id.hyudnai_sound_back_sub, R.id.hyudnai_liandong_sub };
	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt,
			R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt, R.id.hyudnai_sound_front_txt,
			R.id.hyudnai_sound_back_txt, R.id.hyudnai_liandong_txt };
	private TextView seekBarText[] = new TextView[seekBarTextId.length];
	private Button switchBtn,initBtn;
	private boolean isOn = false;
	/**
	 * Holds 0 or 1. It is sent as the lowest bit of byte 9 of every sound frame, beside the
	 * liandong value.
	 */
	private int isXinpu_sound_init = 0;
	private int state = 0;
	private int myProgress = 0;
	private int myVerProgress = 0;
	/**
	 * Preference keys in item-index order. writeSeekBarData and readData look values up by the
	 * same index.
	 */
	private String[] soundItemFile = { "low_item", "mid_item", "high_item",
			"vol_item", "front_item", "back_item", "liandong_item" };
	int vol = 0;
	int[] balance_volume = new int[2];
	int[] tone_quality = new int[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_ziyouguangdoundset);
		// Mode 0 is Context.MODE_PRIVATE. The same file also holds the init flag under the key
		// "isXinpu_sound_init".
		sharedPreferences = getSharedPreferences(
				Xbs_ZiyouguangSoundSet.HYUDNAI_SOUND_FILE_NAME, 0);
		hyudnaiSoundObject = this;
		mContext = this;
		findView();
		initDataState();
	}

	private void findView(){
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		switchBtn = (Button)findViewById(R.id.xinpu_sound_on);
		switchBtn.setOnClickListener(this);
		initBtn = (Button)findViewById(R.id.xinpu_sound_init);
		initBtn.setOnClickListener(this);
		// Seven buttons and labels, one per item index, so this bound must equal the length of
		// each of the three arrays.
		for (byte i = 0; i < 7; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);

			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}

		for (byte i = 0; i < verticalSeekBarId.length; i++) {
			verticalSeekBar[i] = (VerticalSeekBar_new) findViewById(verticalSeekBarId[i]);
			verticalSeekBar[i].setOnSeekBarChangeListener(myVerticalSeekBar);
			
		}
		// j runs over item indices 4 to 6, while seekBar is filled at j - 4.
		for (int j = verticalSeekBarId.length; j < SeekBarAllId.length; j++) {
			seekBar[j - verticalSeekBarId.length] = (SeekBar) this
					.findViewById(seekBarId[j - verticalSeekBarId.length]);
			seekBar[j - verticalSeekBarId.length]
					.setOnSeekBarChangeListener(mySeekBar);
		}
		
		// The init button's background is the only place the restored flag shows. accord_exl_btn
		// means 0 and the _d variant means 1.
		isXinpu_sound_init = ToolClass.readIntData("isXinpu_sound_init",sharedPreferences);
		if(isXinpu_sound_init == 0){
			initBtn.setBackgroundResource(R.drawable.accord_exl_btn);			
		}else{
			initBtn.setBackgroundResource(R.drawable.accord_exl_btn_d);	
		}
	}
	/**
	 * Restores every bar and label from preferences without sending anything.
	 */
	public void initDataState() {
		int temp;
		for (int i = 0; i < verticalSeekBarId.length; i++) {
			int value = readData(soundItemFile[i]);
			verticalSeekBar[i].setProgress(value);
			// Index 3 (volume) shows its raw value. The other vertical items show progress minus
			// 10, so a stored 13 reads "3" and 7 reads "-3".
			if (i != 3) {
				temp = value - 10;
				seekBarText[i].setText("" + temp);
			} else {
				seekBarText[i].setText("" + value);
			}
		}

		for (int j = verticalSeekBarId.length; j < SeekBarAllId.length; j++) {
			int value = readData(soundItemFile[j]);
			seekBar[j - verticalSeekBarId.length].setProgress(value);

			// Index 6 (liandong) shows its raw value, while front and back show progress minus 10.
			if (j != 6) {
				temp = value - 10;
				seekBarText[j].setText("" + temp);
			} else {
				seekBarText[j].setText("" + value);
			}
		}
	}

	/**
	 * Applies a received frame. Type byte 0x03 carries all seven sound values and the init flag.
	 * Type 0x02 carries the switch state.
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			byte[] da = ToolClass.strToBytes(strData);
			int temp;
			if (da.length > 6) {
				if (da[1] == 0x03) {
					// Reordered to match the bar order: low, mid, high, vol, front, back, liandong
					int[] progress = new int[] {
							da[4]&0xff,
							da[5]&0xff,
							da[6]&0xff,
							da[3]&0xff,
							da[7]&0xff,
							da[8]&0xff,
							da[9]>>1&0x0f };
					// Byte 9 packs liandong above the flag. For example, da[9] = 11 gives (11 >>
					// 1) & 0x0f = 5 for liandong and 11 & 1 = 1 for the flag, the reverse of
					// sendCmd's sel*2 + flag.
					for (int i = 0; i < verticalSeekBarId.length; i++) {
						int value = progress[i];
						verticalSeekBar[i].setProgress(value);
						if (i != 3) {
							temp = value - 10;
							seekBarText[i].setText("" + temp);
						} else {
							seekBarText[i].setText("" + value);
						}
						// Each value is written with its own commit, so one 0x03 frame causes
						// seven preference writes.
						writeSeekBarData(i, progress[i]);					
					}

					for (int j = verticalSeekBarId.length; j < SeekBarAllId.length; j++) {
						int value = progress[j];
						seekBar[j - verticalSeekBarId.length]
								.setProgress(value);

						if (j != 6) {
							temp = value - 10;
							seekBarText[j].setText("" + temp);
						} else {
							seekBarText[j].setText("" + value);
						}
						writeSeekBarData(j, progress[j]);
					}
					// The stored flag, the isXinpu_sound_init field and the init button are all
					// updated here.
					temp = da[9]&0x01;
					isXinpu_sound_init = temp;
					if(isXinpu_sound_init == 0){
						initBtn.setBackgroundResource(R.drawable.accord_exl_btn);
					}else{
						initBtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
					}
					ToolClass.writeIntData("isXinpu_sound_init",temp,sharedPreferences) ;	
				}
			}
			// A 0x02 frame reports the on/off switch in the low nibble of byte 3, where 1 means
			// on. The button's text and background and isOn are updated here.
			if(da[1] == 0x02){
				int swit = da[3]&0x0f;
				isOn = (swit == 1);
				if(swit == 1){
					switchBtn.setText(getString(R.string.on));
					switchBtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
				}else{
					switchBtn.setText(getString(R.string.off));
					switchBtn.setBackgroundResource(R.drawable.accord_exl_btn);
				}
			}
		}
	}

	/**
	 * Both branches return the field, so the result is the current instance or null.
	 */
	public static Xbs_ZiyouguangSoundSet getInstance() {
		if (hyudnaiSoundObject != null) {
			return hyudnaiSoundObject;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hyudnaiSoundObject != null) {
			hyudnaiSoundObject = null;
		}
	}


	/**
	 * @param seekBar
	 *            拖动哪个滚动条
	 * @param progress
	 *            滚动条的值
	 */
	private void sendBroadcast(SeekBar seekBar, int progress) {
		int temp;
		// Stores the value and refreshes the label of the horizontal bar whose id matches. The
		// second loop then sends the frame for that same index.
		for (int j = verticalSeekBarId.length; j < SeekBarAllId.length; j++) {
			if (seekBar.getId() == seekBarId[j - verticalSeekBarId.length]) {
				int data_buffer = progress;
				writeSeekBarData(j, data_buffer);
				if (j != 6) {
					temp = progress - 10;
					seekBarText[j].setText("" + temp);
				} else {
					seekBarText[j].setText("" + progress);
				}
			}
		}

		for (int j = verticalSeekBarId.length; j < SeekBarAllId.length; j++) {
			if (seekBar.getId() == seekBarId[j - verticalSeekBarId.length]) {
				sendCmd(j, progress);
			}
		}
	}

	/**
	 * Vertical counterpart: it matches the id against item indices 0 to 3, stores the value and
	 * updates the label, then sends.
	 */
	private void sendBroadcast(VerticalSeekBar_new seekBar, int progress) {
		int temp;
		for (int i = 0; i < verticalSeekBarId.length; i++) {
			if (seekBar.getId() == verticalSeekBarId[i]) {
				int data_buffer = progress;
				writeSeekBarData(i, data_buffer);
				if (i != 3) {
					temp = progress - 10;
					seekBarText[i].setText("" + temp);
				} else {
					seekBarText[i].setText("" + progress);
				}
			}
		}

		for (int i = 0; i < verticalSeekBarId.length; i++) {
			if (seekBar.getId() == verticalSeekBarId[i]) {
				sendCmd(i, progress);
			}
		}

	}

	// Builds the full sound frame from the current bars, then overrides the changed item
	private void sendCmd(int pos, int sel) {
		// Frame layout: 0x09, 0x83, 0x07, then volume, low, mid, high, front, back, and liandong*2
		// + flag in byte 9. Each progress is cast to a byte, keeping only its low 8 bits.
		byte[] send = new byte[] {0x09,(byte)0x83,0x07,(byte)verticalSeekBar[3].getProgress(),
				(byte)verticalSeekBar[0].getProgress(),(byte)verticalSeekBar[1].getProgress(),
				(byte)verticalSeekBar[2].getProgress(),(byte)seekBar[0].getProgress(),
				(byte)seekBar[1].getProgress(),(byte)(seekBar[2].getProgress()*2+isXinpu_sound_init)};
		// The offset from pos to the byte index differs per item. For example, pos 1 with sel 12
		// sets send[5] = 12, and pos 4 sets send[7].
		if (pos == 0 || pos == 1 || pos == 2) {
			send[pos + 4] = (byte)sel;
		}else if (pos == 3) {
			send[pos] = (byte)sel;
		}else if (pos == 4 || pos == 5) {
			send[pos + 3] = (byte)sel;
		}else if(pos == 6){
			// With sel 5 and the flag at 1, this byte becomes 11.
			send[pos + 3] = (byte)(sel*2 + isXinpu_sound_init);
		}
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void sendCmd2(int pos) {
		// Bytes 4 to 9 stay zero. Byte 3 carries 1 for on and 0 for off.
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x82;
		send[2] = 0X01;
		send[3] = (byte)pos;
		ToolClass.sendDataToCan(mContext, send);
		
		}

	/**
	 * commit writes synchronously on the calling thread, here the UI thread.
	 */
	private void writeSeekBarData(int index, int data1) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(soundItemFile[index], data1);
		editor.commit();
	}

	/**
	 * Returns -1 when the key has never been stored.
	 */
	private int readData(String strItemName) {
		return sharedPreferences.getInt(strItemName, -1);
	}

	@Override
	public void onClick(View v) {
		// Both helpers run on every click. Each helper acts only when the view id is one of its
		// seven buttons, so the switch below falls to default for plus and minus clicks.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.xinpu_sound_init:
			// The flag is flipped and stored before sendCmd, because sendCmd reads
			// isXinpu_sound_init when it builds byte 9.
			if(isXinpu_sound_init == 1){
				isXinpu_sound_init = 0;
				ToolClass.writeIntData("isXinpu_sound_init", isXinpu_sound_init, sharedPreferences);
				initBtn.setBackgroundResource(R.drawable.accord_exl_btn);
				// This resends the current liandong value so that byte 9 carries the new flag bit.
				sendCmd(6, seekBar[2].getProgress());
			}else if(isXinpu_sound_init == 0){
				isXinpu_sound_init = 1;
				ToolClass.writeIntData("isXinpu_sound_init", isXinpu_sound_init, sharedPreferences);
				initBtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
				sendCmd(6, seekBar[2].getProgress());
			}
			break;
		case R.id.xinpu_sound_on:
			if(isOn){				
				isOn = false;
				switchBtn.setText(getString(R.string.off));
				switchBtn.setBackgroundResource(R.drawable.accord_exl_btn);
				sendCmd2(0);
			}else{
				isOn = true;
				switchBtn.setText(getString(R.string.on));
				switchBtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
				sendCmd2(1);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Sends progress + 1 for the pressed item. The bar itself is not moved here, and nothing is
	 * sent at getMax().
	 */
	private void btnAddSeekBar(View v) {
		int temp;
		for (int i = 0; i < verticalSeekBarId.length; i++) {
			if (v.getId() == addBtnId[i]) {				
				temp = verticalSeekBar[i].getProgress();
				if (temp < verticalSeekBar[i].getMax()) {
					temp++;
					sendCmd(i, temp);
				}
				break;
			}
		}
		for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
			if (v.getId() == addBtnId[i]) {				
				temp = seekBar[i - verticalSeekBarId.length].getProgress();
				if (temp < seekBar[i - verticalSeekBarId.length].getMax()) {
					temp++;
					sendCmd(i, temp);
				}
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		int temp;
		for (int i = 0; i < verticalSeekBarId.length; i++) {
			if (v.getId() == subBtnId[i]) {
				temp = verticalSeekBar[i].getProgress();
				// Sends nothing at 0, so the value sent is never below 0.
				if (temp > 0) {
					temp--;
					sendCmd(i, temp);
				}
				break;
			}
		}
		for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
			if (v.getId() == subBtnId[i]) {
				temp = seekBar[i - verticalSeekBarId.length].getProgress();
				if (temp > 0) {
					temp--;					
					sendCmd(i, temp);
				}
				break;
			}
		}
	}

	/**
	 * Listener for the three horizontal bars.
	 */
	SeekBar.OnSeekBarChangeListener mySeekBar = new SeekBar.OnSeekBarChangeListener() {
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {// 滚动时执行
			// Only the label follows a drag. The bar's value is sent once, when the drag ends.
			myProgress = progress;

			int temp;
			// Only item indices 4 to 6 can match, because the loop compares against seekBarId.
			for (int j = verticalSeekBarId.length; j < SeekBarAllId.length; j++) {
				if (seekBar.getId() == seekBarId[j
						- verticalSeekBarId.length]) {
					if (j != 6) {
						temp = progress - 10;
						seekBarText[j].setText("" + temp);
					} else {
						seekBarText[j].setText("" + progress);
					}
				}
			}

		}

		public void onStartTrackingTouch(SeekBar seekBar) {// 开始拖动时执行

		}

		public void onStopTrackingTouch(SeekBar seekBar) {// 结束拖动时执行
			// One frame is sent per completed drag, using the touched bar's own progress.
			sendBroadcast(seekBar, seekBar.getProgress());
		}
	};

	/**
	 * Listener for the four vertical bars. Like the horizontal one, it updates only the label
	 * while the bar moves.
	 */
	VerticalSeekBar_new.OnSeekBarChangeListener myVerticalSeekBar = new VerticalSeekBar_new.OnSeekBarChangeListener() {

		@Override
		public void onProgressChanged(VerticalSeekBar_new VerticalSeekBar,
				int progress, boolean fromUser) {// 滚动时执行
			myVerProgress = progress;

			int temp;
			// Uses the same label rule as initDataState: volume (index 3) is shown raw and the
			// others are offset by 10.
			for (int i = 0; i < verticalSeekBarId.length; i++) {
				if (VerticalSeekBar.getId() == verticalSeekBarId[i]) {
					if (i != 3) {
						temp = progress - 10;
						seekBarText[i].setText("" + temp);
					} else {
						seekBarText[i].setText("" + progress);
					}
				}
			}
		}

		@Override
		public void onStartTrackingTouch(VerticalSeekBar_new VerticalSeekBar) {

		}

		@Override
		public void onStopTrackingTouch(VerticalSeekBar_new VerticalSeekBar) {
			// Sends one frame when the drag ends, using the bar's final progress.
			sendBroadcast(VerticalSeekBar, VerticalSeekBar.getProgress());
		}

	};

}
