/*
 * Lets the user choose six unit settings, one spinner each, and keeps each choice as an int in
 * private preferences. On create it restores the saved positions and then sends a fixed
 * eight-value frame. Each selection sends a seven-value frame naming the spinner and the chosen
 * position, then saves that position. The static reference lets other code reach the live screen
 * through getInstance until onDestroy clears it.
 */
package com.garviria.canbus.toureg;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Spinner;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class TouregUint extends Activity {

	public final static String TOUREG_UINT_STATE = "C1";
	public final static String TOUREG_UINT_FILE_NAME = "toureg_uint_fileName";
	private SharedPreferences sharedPreferences;
	/**
	 * Index i links spinnerId[i], spinner[i] and soundItemFile[i], and is sent as item number i+1.
	 */
	private int[] spinnerId = { R.id.toureg_distance_spinner,
			R.id.toureg_speed_spinner, R.id.toureg_temperature_spinner,
			R.id.toureg_capacity_spinner, R.id.toureg_energy_spinner,
			R.id.toureg_tyres_spinner };
	private Spinner[] spinner = new Spinner[spinnerId.length];
	private String[] binArr = null;
	private int[] temp = null;

	private String[] soundItemFile = { "distance_item", "speed_item",
			"temperature_item", "capacity_item", "energy_item", "tyres_item" };

	public static TouregUint touregUintObject = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.toureg_uint);
		sharedPreferences = getSharedPreferences(TOUREG_UINT_FILE_NAME,
				Activity.MODE_PRIVATE);
		touregUintObject = this;
		findViewId();
		// Runs before the fixed frame is sent, and needs findViewId to have filled the spinner
		// array.
		initDataState();
		int[] value = { 8, 90, 165, 3, 106, 5, 1, 193 };
		ToolClass.sendBroadcasts_hiworld(getApplicationContext(),
				value);
	}

	public void initDataState() {
		for (int i = 0; i < soundItemFile.length; i++) {
			int value = readData(soundItemFile[i]);
			// Restoring a position that differs from the current one can reach the listener, so a
			// restored value may be sent and saved again.
			spinner[i].setSelection(value, true);
		}
	}

	private void findViewId() {

		findViewById(R.id.toureg_uintfanhui_btn).setOnClickListener(
				new OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});

		// All spinners share one handler body; sendBroadcast finds which spinner fired by
		// comparing view ids.
		for (int i = 0; i < spinnerId.length; i++) {
			spinner[i] = (Spinner) findViewById(spinnerId[i]);
			spinner[i]
					.setOnItemSelectedListener(new OnItemSelectedListener() {
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							sendBroadcast(parent, view, position, id);
						}

						public void onNothingSelected(AdapterView<?> parent) {

						}
					});
		}

	}

	private void sendBroadcast(AdapterView<?> parent, View view, int position,
			long id) {
		for (int i = 0; i < spinnerId.length; i++) {
			if (parent.getId() == spinnerId[i]) {
				// Position is sent one-based, so the third spinner (i is 2) at position 0 sends
				// {7, 90, 165, 2, 202, 3, 1}.
				int[] value = { 7, 90, 165, 2, 202, i + 1, position + 1 };
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(),
						value);
				// The zero-based position is stored, the value initDataState gives back to
				// setSelection.
				writeSeekBarData(i, position);
			}
		}
	}

	public void initDataState(String strData) {

		// A null string is ignored; otherwise each split field becomes a decimal int in temp at
		// the same index.
		if (strData == null) {
			return;
		}
		binArr = ToolClass.splitDataStrToureg(strData);
		temp = new int[binArr.length];
		for (int i = 0; i < binArr.length; i++) {
			temp[i] = ToolClass.getDecimalism(ToolClass
					.getBinArrData(binArr, i));
		}

	}

	private void writeSeekBarData(int index, int data1) {// 数据保存
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(soundItemFile[index], data1);
		editor.commit();
	}

	private int readData(String strItemName) {
		// Returns -1 when the key was never written.
		int str = sharedPreferences.getInt(strItemName, -1);
		return str;
	}

	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so getInstance returns null once the screen is gone.
		if (touregUintObject != null) {
			touregUintObject = null;
		}
	}

	public static TouregUint getInstance() {
		if (touregUintObject != null) {
			return touregUintObject;
		} else {
			return null;
		}
	}
}
