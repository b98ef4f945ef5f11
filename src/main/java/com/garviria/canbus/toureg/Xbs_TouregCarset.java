/*
 * Shows seven vehicle setting spinners, sends a fixed six-value frame on create, and sends a
 * seven-value frame whenever a spinner changes. Incoming status strings go to
 * initDataState(String), which decodes them into ints and sets each spinner to position 0 or 1
 * from single bits of fields 3 and 4. Nothing is saved to preferences. The static reference serves
 * getInstance until onDestroy clears it.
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

public class Xbs_TouregCarset extends Activity {

	public final static String TOUREG_CARSET_FILE_NAME = "toureg_carset_fileName";
	private SharedPreferences sharedPreferences;
	private int[] spinnerId = { R.id.toureg_carsetfrontwindow_spinner,
			R.id.toureg_carsetbackwindow_spinner,
			R.id.toureg_carsetslidingroof_spinner,
			R.id.toureg_carsetautolock_spinner,
			R.id.toureg_carsetturningmirror_spinner,
			R.id.toureg_door_spinner, R.id.toureg_trunk_spinner };
	private Spinner[] spinner = new Spinner[spinnerId.length];

	private String[] carsetItemFile = { "frontwindow_item", "backwindow_item",
			"slidingroof_item", "autolock_item", "turningmirror_item",
			"door_item", "trunk_item" };

	private String[] binArr = null;
	private int[] temp = null;
	/**
	 * The last status string applied, so an identical repeat is skipped.
	 */
	private String toureg_carset = "";

	public static Xbs_TouregCarset touregCarsetObject = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.toureg_carset);
		touregCarsetObject = this;
		findViewId();
		int[] value = { 6, 90, 165, 1, 240, 100 };
		ToolClass.sendBroadcasts_hiworld(getApplicationContext(),
				value);
	}

	private void findViewId() {

		findViewById(R.id.toureg_carsetfanhui_btn).setOnClickListener(
				new OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});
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

	public void initDataState(String strData) {
		// Skips null input and any string equal to the last one applied.
		if (strData == null || toureg_carset.equals(strData)) {
			return;
		}
		// Recorded before the length check, so a short string is also skipped when it repeats.
		toureg_carset = strData;
		binArr = ToolClass.splitDataStrToureg(strData);
		temp = new int[binArr.length];
		// Fields 3 and 4 are read below, so at least five decoded fields are needed.
		if(temp.length >= 5){
			for (int i = 0; i < binArr.length; i++) {
				temp[i] = ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, i));

			}
			// Field 3 bits 7, 6 and 5 drive spinners 0 to 2, and field 4 bits 7 to 4 drive
			// spinners 3 to 6; field 3 equal to 160 sets positions 1, 0 and 1. A changed selection
			// can reach the listener and send a frame.
			spinner[0].setSelection(get_true(temp[3], 7));
			spinner[1].setSelection(get_true(temp[3], 6));
			spinner[2].setSelection(get_true(temp[3], 5));

			spinner[3].setSelection(get_true(temp[4], 7));
			spinner[4].setSelection(get_true(temp[4], 6));
			spinner[5].setSelection(get_true(temp[4], 5));
			spinner[6].setSelection(get_true(temp[4], 4));
		}else{
			return;
		}
	}

	/**
	 * Shifts bit n down and masks it, so x of 160 with n of 5 gives 5 & 1, which is 1.
	 */
	private int get_true(int x, int n) {
		int temp = 0;
		temp = x >> n;
		return temp & 1;
	}

	private void sendBroadcast(AdapterView<?> parent, View view, int position,
			long id) {
		for (int i = 0; i < spinnerId.length; i++) {
			if (parent.getId() == spinnerId[i]) {
				int value[] = new int[7];
				value[0] = 7;
				value[1] = 90;
				value[2] = 165;
				value[3] = 2;
				value[4] = 111;
				// item numbers skip 4 from the fourth spinner on
				value[5] = i + 1 > 3 ? i + 2 : i + 1;
				// Unlike the unit screen, the position is sent zero-based.
				value[6] = position;
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(),
						value);

			}
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so getInstance returns null once the screen is gone.
		if (touregCarsetObject != null) {
			touregCarsetObject = null;
		}
	}

	public static Xbs_TouregCarset getInstance() {
		if (touregCarsetObject != null) {
			return touregCarsetObject;
		} else {
			return null;
		}
	}
}
