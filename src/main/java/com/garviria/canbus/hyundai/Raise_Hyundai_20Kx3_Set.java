/*
 * Drives an eleven-item vehicle settings screen. onCreate sends two broadcasts and restores one
 * stored choice, each button opens a single-choice dialog, and the picked index is converted to a
 * wire value and broadcast through ToolClass. Reply frames fed to initDataState turn wire values
 * back into list indexes in selval, which sets each dialog's preselection. btn_Id, btn_StrId,
 * itemArr and selval are parallel by position, and cmd supplies the command byte for positions 0
 * to 9.
 */
package com.garviria.canbus.hyundai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Hyundai_20Kx3_Set extends Activity implements View.OnClickListener {
	public static Raise_Hyundai_20Kx3_Set hyudnaiSet = null;
	private Context mContext;
	private AlertDialog.Builder listDialog;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private int[] btn_Id = { R.id.raise_hyudnaikx3_set1,
			R.id.raise_hyudnaikx3_set2, R.id.raise_hyudnaikx3_set3,
			R.id.raise_hyudnaikx3_set4, R.id.raise_hyudnaikx3_set5,
			R.id.raise_hyudnaikx3_set6, R.id.raise_hyudnaikx3_set7,
			R.id.raise_hyudnaikx3_set8, R.id.raise_hyudnaikx3_set9,
			R.id.raise_hyudnaikx3_set10, R.id.raise_hyudnaikx3_set11 };
	private int[] btn_StrId = { R.string.raise_hyudnaikx3_set1,
			R.string.raise_hyudnaikx3_set2, R.string.raise_hyudnaikx3_set3,
			R.string.raise_hyudnaikx3_set4, R.string.raise_hyudnaikx3_set5,
			R.string.raise_hyudnaikx3_set6, R.string.Hyudnai_monitor10,
			R.string.Hyudnai_monitor11, R.string.Hyudnai_monitor12, R.string.Hyudnai_monitor13,
			R.string.raise_mazda_language1};
	private int[] cmd = { 0x0a, 0x0b, 0x0c, 0x0d, 0x0e, 0x0f, 1, 2, 3, 4,};
	/**
	 * Current list index per position. Positions 0 to 9 change only through initDataState;
	 * position 10 changes through its own dialog and the stored "host" value.
	 */
	private int[] selval = new int[11];
	private SharedPreferences mPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_hyudnai20kx3_set);
		mContext = this;
		hyudnaiSet = this;
		sendInit();
		mPreferences = getSharedPreferences("BAOJUN",
				Context.MODE_PRIVATE);
		findView();
		init();
		// Needs mPreferences, so it must come after getSharedPreferences.
		selval[10] = ToolClass.readIntData("host", mPreferences);
	}

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i = 0; i < btn_Id.length; i++) {
			findViewById(btn_Id[i]).setOnClickListener(this);
		}
		listDialog = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		int btnId = v.getId();
		switch (v.getId()) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			for (int i = 0; i < btn_Id.length; i++) {
				if (btnId == btn_Id[i]) {
					showListDialog(i, getResources().getString(btn_StrId[i]));
				}
			}
			break;
		}
	}

	public void initDataState(byte[] data) {
		if ((data[2] & 0xff) == 0x52) {
			if ((data[3] & 0xff) == 0x0a) {
				// Wire values for 0x0a, 0x0b, 0x0d and 0x0e are one-based, so a byte 4 of 1 gives
				// index 0.
				selval[0] = (data[4] & 0xff) - 1;
			}
			if ((data[3] & 0xff) == 0x0b) {
				selval[1] = (data[4] & 0xff) - 1;
			}
			if ((data[3] & 0xff) == 0x0c) {
				// Inverse of the send path for position 2: a byte 4 of 6 gives (6 - 3) / 3 = 1,
				// matching choice 1 sent as 1 * 3 + 3 = 6.
				selval[2] = ((data[4] & 0xff) - 3) / 3;
			}
			if ((data[3] & 0xff) == 0x0d) {
				selval[3] = (data[4] & 0xff) - 1;
			}
			if ((data[3] & 0xff) == 0x0e) {
				selval[4] = (data[4] & 0xff) - 1;
			}
			if ((data[3] & 0xff) == 0x0f) {
				// Position 5 is two-based: a byte 4 of 2 gives index 0.
				selval[5] = (data[4] & 0xff) - 2;
			}

		}
		// Frames with byte 2 of 0x41 fill positions 6 to 9 from ToolClass.getState over data[3],
		// data[4] and data[5]. Positions 8 and 9 subtract 1 to match the which + 1 sent for them.
		if ((data[2] & 0xff) == 0x41) {
			selval[6] = ToolClass.getState(data[3], 7, 1);
			selval[7] = ToolClass.getState(data[3], 6, 1);
			int temp = ToolClass.getState(data[4], 0, 4);
			selval[8] = temp - 1;
			temp = ToolClass.getState(data[5], 0, 4);
			selval[9] = temp - 1;

		}
	}

	private void sendInit() {
		int[] value = new int[4];
		value[0] = 0x06;
		value[1] = 0x90;
		value[2] = 0x52;
		ToolClass.sendBroadcasts(mContext, value);

		// Second broadcast, the same as the first except that byte 2 is 0x41, the value
		// initDataState checks for positions 6 to 9.
		int[] initValue = new int[4];
		initValue[0] = 0x06;
		initValue[1] = 0x90;
		initValue[2] = 0x41;
		ToolClass.sendBroadcasts(mContext, initValue);
	}

	private void showListDialog(final int pos, String itemName) {
		if (listDialog != null) {
			listDialog.setTitle(itemName);

			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Maps the list index to a wire value by position. With 0x83,
							// positions 0, 1, 3 and 4 send which + 1, position 2 sends which * 3 +
							// 3 and position 5 sends which + 2. With 0x85, positions 8 and 9 send
							// which + 1 and positions 6 and 7 send which unchanged. Position 10
							// goes to sendData9, since cmd has entries only for positions 0 to 9.
							if (pos == 0 || pos == 1 || pos == 4) {
								sendData(pos, which + 1);
							} else {
								if (pos == 2) {
									sendData(pos, which * 3 + 3);
								} else if (pos == 3) {
									sendData(pos, which + 1);
								} else if (pos == 5) {
									sendData(pos, which + 2);
								} else if (pos == 8 || pos == 9)
									sendData1(pos, which + 1);
								else if (pos == 10) {
									sendData9(which);
									// Only position 10 updates selval and storage at once, so
									// reopening its dialog shows the new choice without a reply
									// frame.
									selval[pos] = which;
									ToolClass.writeIntData("host", which,
											mPreferences);
								} else
									sendData1(pos, which);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}

	private void init() {
		itemArr.add(getResources().getStringArray(R.array.raise_hyudnaikx3_list0));
		itemArr.add(getResources().getStringArray(R.array.raise_hyudnaikx3_list1));
		itemArr.add(getResources().getStringArray(R.array.raise_hyudnaikx3_list2));
		itemArr.add(getResources().getStringArray(R.array.raise_hyudnaikx3_list3));
		// Position 4 reuses the list of position 0, and positions 6 and 7 share one list.
		itemArr.add(getResources().getStringArray(R.array.raise_hyudnaikx3_list0));
		itemArr.add(getResources().getStringArray(R.array.raise_hyudnaikx3_list4));
		itemArr.add(getResources().getStringArray(R.array.teana_list_1));
		itemArr.add(getResources().getStringArray(R.array.teana_list_1));
		itemArr.add(getResources().getStringArray(R.array.hyudnai_three));
		itemArr.add(getResources().getStringArray(R.array.hyudnai_four));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_set_list_1));
	}

	private void sendData(int item, int w) {
		int[] value = { 6, 0x83, cmd[item], w, };
		ToolClass.sendBroadcasts(mContext, value);
	}

	private void sendData1(int item, int w) {
		int[] value = { 6, 0x85, cmd[item], w, };
		ToolClass.sendBroadcasts(mContext, value);
	}

	private void sendData9(int w) {
		// Unlike sendData and sendData1, uses the fixed bytes 0x03 and 1 in place of a cmd entry.
		int[] value = { 6, 0x03, 1, w, };
		ToolClass.sendBroadcasts(mContext, value);
	}

	public static Raise_Hyundai_20Kx3_Set getInstance() {
		if (hyudnaiSet != null) {
			return hyudnaiSet;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hyudnaiSet != null) {
			hyudnaiSet = null;
		}

	}
}
