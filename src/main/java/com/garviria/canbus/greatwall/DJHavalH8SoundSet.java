/*
 * Shows and adjusts seven amplifier sound values, a surround toggle and an amplifier reset over
 * the CAN link. The seekbars only display values, so plus and minus presses send an item code from
 * pos with the next value. The screen is redrawn when another caller passes a status string to
 * initStateDate. That method also saves the string under "strData" so onCreate can replay the last
 * state. The static h8SoundSet, set in onCreate and cleared in onDestroy, is what getInstance
 * hands out to reach the live screen.
 */
package com.garviria.canbus.greatwall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

public class DJHavalH8SoundSet extends Activity implements
		View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	private Context mContext;
	private SharedPreferences sharedPreferences;

	// ===============音调设置
	private TextView dialogText;
	private Dialog mDialog;
	private byte[] data;
	private Button tv_surround;
	/**
	 * Taken from status byte 8 in initStateDate; a click on the surround button sends the opposite
	 * value but leaves this field as it is until the next status arrives.
	 */
	private int surroundState;// 环绕音状态 0:关 1:开
	/**
	 * Index i in seekBarId, addBtnId, subBtnId, seekBarTextId and pos refers to the same item, so
	 * these arrays must keep the same order and their length of seven.
	 */
	private int[] seekBarId = { R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_soundvol_SeekBar, R.id.hyudnai_sound_front_horn,
			R.id.hyudnai_sound_front_horn1, R.id.hyudnai_sound_back_horn };
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	private int[] addBtnId = { R.id.hyudnai_soundlow_plus,
			R.id.hyudnai_soundmid_plus, R.id.hyudnai_soundhigh_plus,
			R.id.hyudnai_soundvol_plus, R.id.hyudnai_sound_front_plus,
			R.id.hyudnai_sound_front_plus1, R.id.hyudnai_sound_back_plus };
	private int[] subBtnId = { R.id.hyudnai_soundlow_sub,
			R.id.hyudnai_soundmid_sub, R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_soundvol_sub, R.id.hyudnai_sound_front_sub,
			R.id.hyudnai_sound_front_sub1, R.id.hyudnai_sound_back_sub };
	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt,
			R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt, R.id.hyudnai_sound_front_txt,R.id.hyudnai_sound_front_txt1, R.id.hyudnai_sound_back_txt };
	private TextView seekBarText[] = new TextView[seekBarTextId.length];
	/**
	 * Item code sent as byte 3 of the command for each index; for example, plus on index 3 sends
	 * code 0x08.
	 */
	private int[] pos = { 0x05, 0x04, 0x03, 0x08, 0x06, 0x01, 0x02 };
	private int[] stateDa = new int[seekBar.length];// 原始数据
	/**
	 * Preference keys that initDataState reads, one per index in the same order as the views.
	 */
	private String[] soundItemFile = { "low_item", "mid_item", "high_item",
			"vol_item", "front_item", "back_item", "right_item" };// 音调状态文件
	private String empty = "Empty";
	private boolean soundReady = false;
	public static DJHavalH8SoundSet h8SoundSet = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haval_djh8_soundset);

		mContext = this;
		h8SoundSet = this;
		sharedPreferences = getSharedPreferences("havalh8_sound", Context.MODE_PRIVATE);
		findView();
		// The "Empty" default means no status has been saved yet; otherwise the stored string is
		// decoded onto the views as if it had just arrived.
		String str = sharedPreferences.getString("strData", empty);
		if (!str.equals(empty)) {
			initStateDate(str);
		}
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		tv_surround = (Button) findViewById(R.id.tv_surround);
		tv_surround.setOnClickListener(this);
		
		// The confirmation dialog is built once and its OK and cancel buttons are routed to this
		// activity's onClick.
		mDialog = SelectDialog.createDialog(mContext);
		findViewById(R.id.reset_power).setOnClickListener(this);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

		// The bound 7 matches the length of the parallel id arrays.
		for (int i = 0; i < 7; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}

		for (int i = 0; i < seekBarTextId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			// Bars are disabled and their change callbacks are empty, so values move only through
			// the buttons and incoming status.
			seekBar[i].setEnabled(false);
		}
	}

	/**
	 * Restores the views from per-item ints in preferences. Indices 0, 1, 2, 5 and 6 are shown
	 * minus 10, so a stored 7 reads "-3". Index 4 shows one of four words for the values 0 to 3,
	 * and index 3 is shown as stored.
	 */
	public void initDataState() {
		for (int i = 0; i < seekBarTextId.length; i++) {
			if (sharedPreferences != null) {
				int temp = ToolClass.readIntData(soundItemFile[i],
						sharedPreferences);
				if (i == 0 || i == 1 || i == 2 || i == 5 || i == 6) {
					seekBarText[i].setText(temp-10+"");
				}else if (i == 4) {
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
					seekBarText[i].setText(temp+"");
				}
				seekBar[i].setProgress(temp);
			}
		}
	}

	public void initStateDate(String strData) {
		if (strData != null) {
			data = ToolClass.strToBytes(strData);
			// Reorders the frame into view index order and expects at least 11 bytes. For example,
			// data[4] = 12 puts 12 on the first bar and shows "2".
			byte[] progress = { data[4], data[5], data[6], data[3], data[7],
					data[9], data[10] };
			for (int i = 0; i < 7; i++) {
				if (i == 0 || i == 1 || i == 2 || i == 5 || i == 6) {
					seekBarText[i].setText(progress[i]-10+"");
				}else if (i == 4) {
					if (progress[i] == 0) {
						seekBarText[i].setText("关");
					} else if (progress[i] == 1) {
						seekBarText[i].setText("低");
					} else if (progress[i] == 2) {
						seekBarText[i].setText("中");
					} else if (progress[i] == 3) {
						seekBarText[i].setText("高");
					}
				} else {
					seekBarText[i].setText(progress[i]+"");
				}
				seekBar[i].setProgress(progress[i]);
			}
			// A value of 1 gives the pressed background and the "on" text; any other value gives
			// the off style.
			surroundState = data[8];
			if (surroundState == 1) {
				tv_surround.setBackgroundResource(R.drawable.accord_exl_btn_d);
				tv_surround.setText("环绕音开");
			} else {
				tv_surround.setBackgroundResource(R.drawable.accord_exl_btn);
				tv_surround.setText("环绕音关");
			}
			// Saved so that the next onCreate can rebuild the screen from this string.
			ToolClass.writeData("strData", strData, sharedPreferences);
		}
	}

	@Override
	public void onClick(View v) {
		// Both helpers run on every click and act only when the id is one of their buttons, so the
		// switch still handles the other buttons.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.tv_surround:
			// Sends code 7 with the inverted state; a value other than 0 or 1 sends nothing.
			if (surroundState == 1) {
				sendCmd(7, 0);
				
			} else if (surroundState == 0) {
				sendCmd(7, 1);
			}
			break;
		case R.id.reset_power:
			dialogText.setText("是否重置功放?");
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// The reset is sent only after confirmation, as code 10 with value 0.
			sendCmd(10, 0);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		}
	}

	private void btnAddSeekBar(View v) {
		for (int i = 0; i < 7; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// Sends only below the bar maximum and does not move the bar itself. For example,
				// progress 5 with max 20 sends (pos[i], 6).
				if (temp < seekBar[i].getMax()) {
					 sendCmd(pos[i], ++temp);
					
					// Only index 4 gets its label updated right away, using the four level words.
					if(i == 4){
						if (temp == 0) {
							seekBarText[i].setText("关");
						} else if (temp == 1) {
							seekBarText[i].setText("低");
						} else if (temp == 2) {
							seekBarText[i].setText("中");
						} else if (temp == 3) {
							seekBarText[i].setText("高");
						}
					}
				} 
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		for (int i = 0; i < 7; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// Stops at zero, so a bar already at 0 sends nothing.
				if (temp > 0) {
					sendCmd(pos[i], --temp);
					if(i == 4){
						if (temp == 0) {
							seekBarText[i].setText("关");
						} else if (temp == 1) {
							seekBarText[i].setText("低");
						} else if (temp == 2) {
							seekBarText[i].setText("中");
						} else if (temp == 3) {
							seekBarText[i].setText("高");
						}
					}
				} 
			}
		}
	}

	@Override
	public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar arg0) {
	}

	/**
	 * Builds a 10-byte frame: 4, 0x84, 2, the item code, then the value cut to one byte; the
	 * remaining bytes stay zero.
	 */
	private void sendCmd(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x84;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	private void sendCmd1() {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x83;
		send[2] = 2;
		send[3] = (byte) 0x31;
		send[4] = 0;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	
	/**
	 * Returns null while no screen is alive.
	 */
	public static DJHavalH8SoundSet getInstance() {
		return h8SoundSet;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(h8SoundSet != null){
			h8SoundSet = null;
		}
	}
}
