/*
 * Runs a six-slider audio screen that stores each slider's position under its own key in the
 * xbs_kia_sound SharedPreferences file and sends all of them as one CAN frame. Plus and minus
 * buttons step a bar by one. Every progress change, whether from dragging, a button or the restore
 * in initDataState, goes through sendBroadcast: it stores the value, updates the label and sends
 * every slot of vol_value via sendCmd. The arrays of ids, labels and preference keys are parallel
 * by index, and index 3 is the volume slot.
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

public class XbsKiaSoundSet extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	/**
	 * Set in onCreate and cleared in onDestroy; getInstance returns it, or null when no screen is
	 * alive.
	 */
	public static XbsKiaSoundSet hyudnaiSoundObject = null; // static sound变量
	public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
	private SharedPreferences sharedPreferences;
	private Context mContext = null;

	// ----------seekBar 滚动条 id
	private int[] seekBarId = { R.id.hyudnai_soundlow_SeekBar, R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar, R.id.hyudnai_soundvol_SeekBar,
			R.id.hyudnai_sound_front_horn, R.id.hyudnai_sound_back_horn };
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];

	// ----------sound左右调节按钮 id
	private int[] addBtnId = { R.id.hyudnai_soundlow_plus, R.id.hyudnai_soundmid_plus, R.id.hyudnai_soundhigh_plus, R.id.hyudnai_soundvol_plus,
			R.id.hyudnai_sound_front_plus, R.id.hyudnai_sound_back_plus };
	private int[] subBtnId = { R.id.hyudnai_soundlow_sub, R.id.hyudnai_soundmid_sub, R.id.hyudnai_soundhigh_sub, R.id.hyudnai_soundvol_sub,
			R.id.hyudnai_sound_front_sub, R.id.hyudnai_sound_back_sub };

	// ---------- seekBar 显示用txtId
	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt, R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt, R.id.hyudnai_sound_front_txt, R.id.hyudnai_sound_back_txt };
	private TextView[] seekBarText = new TextView[seekBarTextId.length];

	private String[] soundItemFile = { "low_item", "mid_item", "high_item", "vol_item", "front_item", "back_item" };

	/**
	 * Last known progress per slider, filled only by sendBroadcast; sendCmd packs it in index
	 * order.
	 */
	int[] vol_value = new int[6];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_kia_sound);
		sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME, Context.MODE_PRIVATE);
		hyudnaiSoundObject = this;
		mContext = this;
		findView();
		// Must come after findView, which fills the seekBar and seekBarText arrays that
		// initDataState reads.
		initDataState();
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		for (int i = 0; i < 6; i++) {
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
		for (int i = 0; i < soundItemFile.length; i++) {
			int value = readData(soundItemFile[i]);
			seekBar[i].setProgress(value);
			// The condition is true only for index 3, the volume bar, which shows raw progress.
			// The other bars show progress minus 10, so a stored 0 reads -10 and 10 reads 0.
			if (i >= 3&&i<=3) {
				seekBarText[i].setText("" + (value));
			} else {
				seekBarText[i].setText("" + (value - 10));
			}
		}
	}

	/**
	 * Takes a string and does nothing with it; onCreate calls the no-argument overload.
	 */
	public void initDataState(String strData) {
	}

	public static XbsKiaSoundSet getInstance() {
		if (hyudnaiSoundObject != null) {
			return hyudnaiSoundObject;
		}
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

		// Runs for every progress change, so a drag sends one frame per step, and each frame
		// carries all six slots rather than only the moved bar.
		for (int i = 0; i < 6; i++) {
			if (seekBar.getId() == seekBarId[i]) {
				vol_value[i] = progress;
				writeSeekBarData(i, vol_value[i]);
				if (i >= 3&&i<=3) {
					seekBarText[i].setText(progress + "");
				} else {
					seekBarText[i].setText(progress - 10 + "");
				}
			}
		}
		sendCmd(vol_value);
	}

	private void writeSeekBarData(int flag, int data1) {
		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putInt(soundItemFile[flag], data1);
		editor.commit();
	}

	private int readData(String itemFile) {
		int value = 0;

		// Keys never written read as 0.
		value = sharedPreferences.getInt(itemFile, 0);

		return value;
	}

	@Override
	public void onClick(View v) {
		// Both helpers run on every click. Each acts only when the id matches one of its buttons,
		// and the return button matches neither.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
			case R.id.hyudnai_sound_return:
				finish();
				break;

			default:
				break;
		}
	}

	private void btnAddSeekBar(View v) {
		for (int i = 0; i < 6; i++) {
			if (v.getId() == addBtnId[i]) {
				int progress = seekBar[i].getProgress();
				// Stops at the bar's maximum. setProgress then triggers onProgressChanged, which
				// also stores and sends the new value.
				if (progress < seekBar[i].getMax()) {
					progress++;
					seekBar[i].setProgress(progress);
					if (i >= 3&&i<=3) {
						seekBarText[i].setText("" + (progress));
					} else {
						seekBarText[i].setText("" + (progress - 10));
					}
				}
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		for (int i = 0; i < 6; i++) {
			if (v.getId() == subBtnId[i]) {
				int progress = seekBar[i].getProgress();
				if (progress > 0) {
					progress--;
					seekBar[i].setProgress(progress);
					if (i >= 3&&i<=3) {
						seekBarText[i].setText("" + (progress));
					} else {
						seekBarText[i].setText("" + (progress - 10));
					}
				}
				break;
			}
		}
	}

	/********************************************************************************************************
	 * 发送数据
	 ******************************************************************************************************/
	private void sendCmd(int[] value) {
		// Ten bytes: three fixed leading bytes, the six slider values in index order, and temp[9]
		// left at 0. The byte cast keeps only the low eight bits of each int.
		byte[] temp = new byte[10];
		temp[0] = (byte) (0x08);
		temp[1] = (byte) (0x85);
		temp[2] = (byte) (0x06);
		temp[3] = (byte) value[0]; // 低音
		temp[4] = (byte) value[1]; // 中音
		temp[5] = (byte) value[2]; // 高音
		temp[6] = (byte) value[3]; // 音量
		temp[7] = (byte) value[4]; // 前喇叭
		temp[8] = (byte) value[5]; // 后喇叭

		ToolClass.sendDataToCan(mContext, temp);
	}

}
