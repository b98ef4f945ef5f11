/*
 * Runs a five-slider audio screen with three tone bars and two front/back bars, each stored under
 * its own key in the qiya_sound_fileName SharedPreferences file. Every progress change from a
 * drag, a plus or minus button or the restore in initDataState reaches sendBroadcast. It stores
 * the value, updates the label, copies the value into tone_quality or balance_volume and sends the
 * shared ten-byte value frame. initDataState writes the frame's fixed leading bytes, so it has to
 * run before any send.
 */
package com.garviria.canbus.hyundai;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XinpuHySound extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public static XinpuHySound SoundObject = null;	// static sound变量
	public static final String QIYA_SOUND_FILE_NAME = "qiya_sound_fileName";
	private SharedPreferences sharedPreferences;
	private Context mContext = null;
	
	//----------seekBar 滚动条  id
	private int[] seekBarId = { R.id.hyudnai_soundlow_SeekBar_1, R.id.hyudnai_soundmid_SeekBar_1, R.id.hyudnai_soundhigh_SeekBar_1, R.id.hyudnai_sound_front_horn_1,
			                    R.id.hyudnai_sound_back_horn_1};	
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	
	//----------sound左右调节按钮  id
	private int[] addBtnId = { R.id.hyudnai_soundlow_plus_1, R.id.hyudnai_soundmid_plus_1, R.id.hyudnai_soundhigh_plus_1, 
			                     R.id.hyudnai_sound_front_plus_1, R.id.hyudnai_sound_back_plus_1};
	private int[] subBtnId = { R.id.hyudnai_soundlow_sub_1, R.id.hyudnai_soundmid_sub_1, R.id.hyudnai_soundhigh_sub_1, 
			                     R.id.hyudnai_sound_front_sub_1, R.id.hyudnai_sound_back_sub_1};						                   
	
	//---------- seekBar 显示用txtId 
	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt_1, R.id.hyudnai_soundmid_txt_1, R.id.hyudnai_soundhigh_txt_1, 
			                          R.id.hyudnai_sound_front_txt_1, R.id.hyudnai_sound_back_txt_1};
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
			  
	private String[] soundItemFile = { "low_item", "mid_item", "high_item", "front_item", "back_item"};

	int vol = 0;
	/**
	 * Index 0 holds slider 3 (front) and index 1 holds slider 4 (back).
	 */
	int[] balance_volume = new int[2];
	/**
	 * Tone values for slider indexes 0 to 2, filled by sendBroadcast.
	 */
	int[] tone_quality = new int[3];
	
	/**
	 * Outgoing frame reused for every send. Bytes 0 to 3 are set once in initDataState, bytes 4 to
	 * 8 are rewritten on each send, and byte 9 stays 0.
	 */
	private byte[] value  = new byte[10];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_hy_sound);
		sharedPreferences = getSharedPreferences(QIYA_SOUND_FILE_NAME, Context.MODE_PRIVATE);
		SoundObject = this;
		mContext = this;
		findView();
		initDataState();
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		for (int i = 0; i < 5; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
		}
	}

	public void initDataState() {
		// The header is written before the restore loop because each setProgress below can fire
		// onProgressChanged and send this frame.
		value [0] = (byte) 0x08;
		value [1] = (byte) 0xC7;
		value [2] = (byte) 0x06;
		value [3] = (byte) 0x00;
		for (int i = 0; i < soundItemFile.length; i++) {
			// This local int shadows the value frame field inside the loop.
			int value = readData(soundItemFile[i]);
			seekBar[i].setProgress(value);
			// Tone bars show progress minus 10, so a stored 0 shows -10; the two balance bars show
			// raw progress.
			if (i < 3) {
				seekBarText[i].setText("" + (value - 10));
			}else {
				seekBarText[i].setText("" + (value));
			}
		}
	}

	public void initDataState(String strData) {
	}

	public static XinpuHySound getInstance() {
		if (SoundObject != null) {
			return SoundObject;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (SoundObject != null) {
			SoundObject = null;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		sendBroadcast(seekBar, progress, fromUser);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	

	private void sendBroadcast(SeekBar seekBar, int progress, boolean fromUser) {

		for (int i = 0; i < 5; i++) {
			if (seekBar.getId() == seekBarId[i]) {
				int progress1;
				
				int data_buffer = progress;
				writeSeekBarData(i, data_buffer);	
				if (i < 3) {
					progress1 = progress - 10;
					tone_quality[i] = progress;
				}else {
					progress1 = progress;
					balance_volume[i-3] = progress;
				}
				seekBarText[i].setText(progress1 + "");
			}
		}
		// Byte order differs from slider order: front and back first, then high, mid and low tone,
		// because tone_quality is read from index 2 down to 0.
		value [4] = (byte) balance_volume[0];
		value [5] = (byte) balance_volume[1];
		value [6] = (byte) tone_quality[2];
		value [7] = (byte) tone_quality[1];
		value [8] = (byte) tone_quality[0];
		ToolClass.sendDataToCan (mContext, value);
	}

	private void writeSeekBarData(int flag, int data1) {
		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putInt(soundItemFile[flag], data1);
		editor.commit();
	}

	private int readData(String itemFile) {
		int value = 0;

		value = sharedPreferences.getInt(itemFile, 0);

		return value;
	}

	@Override
	public void onClick(View v) {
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

	private void btnAddSeekBar(View v) {
		for (int i = 0; i < 5; i++) {
			if (v.getId() == addBtnId[i]) {
				int progress = seekBar[i].getProgress();	
				// The buttons only move the bar; the label, storage and send all happen in
				// onProgressChanged through sendBroadcast.
				if (progress < seekBar[i].getMax()) {
					progress++;
					seekBar[i].setProgress(progress);
				}
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		for (int i = 0; i < 5; i++) {
			if (v.getId() == subBtnId[i]) {
				int progress = seekBar[i].getProgress();
				if (progress > 0) {
					progress--;
					seekBar[i].setProgress(progress);
				}
				break;
			}
		}
	}

}
