/*
 * Parking-sensor settings screen: four seek bars set front and back volume and tone, and an image
 * toggles an automatic-activation option. At startup the seek bar positions are restored from
 * preferences. Every progress change is saved, shown in the matching label and broadcast as a
 * command whose sixth byte is the bar's index plus one. initDataState(String) parses a state
 * string but updates only the toggle flag and its image. The static instance lets outside code
 * reach the live screen between onCreate and onDestroy.
 */
package com.garviria.canbus.toureg;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class TouregPark extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {
	public static TouregPark touregParkObject = null;
	public static final String TOUREG_PARK_FILE_NAME = "toureg_park_fileName";
	public static final String TOUREG_PARK_STATE = "71";
	private ImageView toureg_parkautoactivition_img;
	private String[] binArr = null;
	private int[] temp = null;
	private SharedPreferences sharedPreferences;
	private int mAutoActivity = 0;
	private int[] mSeekBarBuf = null;

	/**
	 * seekBarId, seekBarTextId and soundItemFile are parallel arrays: index i names the same
	 * control in each, and sendBroadcast and initDataState depend on that pairing.
	 */
	private int[] seekBarId = { R.id.toureg_parkfrontvol_seekbar,
			R.id.toureg_parkfronttone_seekbar,
			R.id.toureg_parkbackvol_seekbar, R.id.toureg_parkbacktone_seekbar };

	private SeekBar seekBar[] = new SeekBar[seekBarId.length];

	private int[] seekBarTextId = { R.id.toureg_parkfrontvoldata_txt,
			R.id.toureg_parkfronttonedata_txt,
			R.id.toureg_parkbackvoldata_txt, R.id.toureg_parkbacktonedata_txt };

	private TextView seekBarText[] = new TextView[seekBarTextId.length];

	private String[] soundItemFile = { "frontvol_item", "fronttone_item",
			"backvol_item", "backtone_item" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.toureg_park);

		sharedPreferences = getSharedPreferences(TOUREG_PARK_FILE_NAME,
				Activity.MODE_PRIVATE);
		touregParkObject = this;
		findViewId();
		// Must run after findViewId fills seekBar. setProgress fires onProgressChanged when the
		// value changes, so restored values are also saved again and broadcast.
		initDataState();
		ToolClass.sendBroadcasts_hiworld(getApplicationContext(),
				new int[] { 0x08, 0x5A, 0xA5, 0x03, 0x6A, 0x05, 0x01, 0x71 });
	}

	private void findViewId() {
		findViewById(R.id.toureg_parkfanhui_btn).setOnClickListener(
				new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
		toureg_parkautoactivition_img = (ImageView) findViewById(R.id.toureg_parkautoactivition_img);
		toureg_parkautoactivition_img.setOnClickListener(this);

		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
		}
	}

	public void initDataState() {
		for (int i = 0; i < soundItemFile.length; i++) {
			// readData yields -1 for a key that was never saved.
			int Value = readData(soundItemFile[i]);
			seekBar[i].setProgress(Value);
		}
	}

	public void initDataState(String strData) {
		if (strData != null) {
			binArr = ToolClass.splitDataStrToureg(strData);
			temp = new int[binArr.length];
			mSeekBarBuf = new int[seekBarId.length];
			for (int i = 0; i < binArr.length; i++) {
				temp[i] = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, i));
			}

			// Only the first character of raw field 2 decides the toggle state.
			if (ToolClass.getBinArrData(binArr, 2).charAt(0) == '1') {
				mAutoActivity = 1;
				toureg_parkautoactivition_img
						.setBackgroundResource(R.drawable.toureg_assist_yes);
			} else {
				mAutoActivity = 0;
				toureg_parkautoactivition_img
						.setBackgroundResource(R.drawable.toureg_assist_no);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.toureg_parkautoactivition_img:
			// Sends the opposite of the current flag; the flag and image change only when a new
			// state string is parsed.
			if (mAutoActivity == 1) {
				ToolClass.sendBroadcasts_hiworld(
						getApplicationContext(),
						new int[] { 0x07, 0x5A, 0xA5, 0x02, 0x7A, 0x05, 0x00 });
			} else {
				ToolClass.sendBroadcasts_hiworld(
						getApplicationContext(),
						new int[] { 0x07, 0x5A, 0xA5, 0x02, 0x7A, 0x05, 0x01 });
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Finds the bar's index by matching its view id, then saves, labels and broadcasts the value.
	 * For example, the back-volume bar at index 2 with progress 7 sends sixth byte 3 and last byte
	 * 7. fromUser is not checked, so programmatic changes are broadcast too.
	 */
	private void sendBroadcast(SeekBar seekBar, int progress, boolean fromUser) {
		for (int i = 0; i < seekBarId.length; i++) {
			if (seekBar.getId() == seekBarId[i]) {
				int data_buffer = progress;
				writeSeekBarData(i, data_buffer);
				seekBarText[i].setText(progress + "");
				int[] data = new int[] { 0x07, 0x5A, 0xA5, 0x02, 0x7A, i + 0x01,progress };
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(), data);
			}
		}
	}

	private void writeSeekBarData(int index, int data1) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(soundItemFile[index], data1);
		editor.commit();
	}

	private int readData(String strItemName) {
		return sharedPreferences.getInt(strItemName, -1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (touregParkObject != null) {
			touregParkObject = null;
		}
	}

	public static TouregPark getInstance() {
		if (touregParkObject != null) {
			return touregParkObject;
		} else {
			return null;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Runs for user drags and for programmatic setProgress calls alike.
		sendBroadcast(seekBar, progress, fromUser);
	}

	/**
	 * Only progress changes are acted on; start and stop of tracking do nothing.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
