/*
 * Runs a settings screen whose eight buttons each open a single-choice dialog; picking an item
 * sends a frame with the button's command byte and the chosen value through
 * ToolClass.sendDataToCan. On creation it sends one request frame, and initDataState decodes a
 * reply whose second byte is 0x31 into selval, which marks the preselected item the next time a
 * dialog opens. The arrays selid, selstrid, type_cmd, itemArr and selval are matched by index, so
 * all eight positions must stay aligned. A static reference, set in onCreate and cleared in
 * onDestroy, lets other code reach the live screen through getInstance.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_HavalH6Set extends Activity implements OnClickListener {
	public Context mContext;
	private SharedPreferences sharedPreferences;
	/**
	 * Holds the running screen between onCreate and onDestroy, and null otherwise.
	 */
	public static Raise_HavalH6Set havalH6Set = null;
	public static String havalFlag = "HavalH6Shared";
	/**
	 * Index i here matches selstrid[i], type_cmd[i], itemArr.get(i) and selval[i]; adding a button
	 * means adding an entry to every one of them.
	 */
	private int[] selid = { R.id.btn_set1, R.id.btn_set2, R.id.btn_set3,
			R.id.btn_set4, R.id.btn_set5, R.id.btn_set6, R.id.btn_set7,
			R.id.btn_set8 };
	private int[] selstrid = { R.string.haval_coupe_light,
			R.string.haval_coupe_home, R.string.haval_coupe_elec,
			R.string.haval_h8_four, R.string.haval_h8_five,
			R.string.changan_dt_set1, R.string.haval_h8_sixteen,
			R.string.haval_h8_seventeen };

	private Button[] mButton = new Button[selid.length];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Starts all zero, so a dialog opened before any state frame arrives highlights its first
	 * item.
	 */
	private int[] selval = new int[8];
	/**
	 * The command byte placed at data[3] by sendData for each button position.
	 */
	private int[] type_cmd = { 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0b,
			0x19
	};
	private AlertDialog.Builder listDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_haval_h6set);
		mContext = this;
		havalH6Set = this;
		sharedPreferences = getSharedPreferences(havalFlag, Context.MODE_PRIVATE);
		findView();
		// Sends the request before init fills itemArr; initDataState only writes selval, so a
		// reply does not depend on the lists being loaded.
		sendData1();
		init();
	}

	private void findView() {
		this.findViewById(R.id.tiggo7_return).setOnClickListener(this);
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
		for (int i = 0; i < selid.length; i++) {
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		// Each user value makes only the listed buttons visible; buttons not named for that value
		// keep the visibility set by the layout, and the blocks are independent ifs, so a value
		// matching several would combine them.
		if (CanbusService.mCanbusUser == 1020001
				|| CanbusService.mCanbusUser == 1020004
				|| CanbusService.mCanbusUser == 1020017
				|| CanbusService.mCanbusUser == 1020005
				|| CanbusService.mCanbusUser == 1020018
				|| CanbusService.mCanbusUser == 1020011) {
			mButton[5].setVisibility(View.VISIBLE);
			mButton[6].setVisibility(View.VISIBLE);
		}
		if (CanbusService.mCanbusUser == 1020014
				|| CanbusService.mCanbusUser == 1020016) {
			mButton[0].setVisibility(View.VISIBLE);
			mButton[1].setVisibility(View.VISIBLE);
			mButton[2].setVisibility(View.VISIBLE);
			mButton[3].setVisibility(View.VISIBLE);
			mButton[4].setVisibility(View.VISIBLE);
			mButton[7].setVisibility(View.VISIBLE);
		}
		if (CanbusService.mCanbusUser == 1020007
				|| CanbusService.mCanbusUser == 1020008) {
			mButton[0].setVisibility(View.VISIBLE);
			mButton[1].setVisibility(View.VISIBLE);
			mButton[2].setVisibility(View.VISIBLE);
			mButton[3].setVisibility(View.VISIBLE);
			mButton[4].setVisibility(View.VISIBLE);
		}
		if (CanbusService.mCanbusUser == 1020006
				|| CanbusService.mCanbusUser == 1020009
				|| CanbusService.mCanbusUser == 1020010) {
			mButton[0].setVisibility(View.VISIBLE);
			mButton[1].setVisibility(View.VISIBLE);
			mButton[2].setVisibility(View.VISIBLE);
			mButton[5].setVisibility(View.VISIBLE);
			mButton[6].setVisibility(View.VISIBLE);
		}
		if (CanbusService.mCanbusUser == 1020013) {
			mButton[0].setVisibility(View.VISIBLE);
			mButton[1].setVisibility(View.VISIBLE);
			mButton[2].setVisibility(View.VISIBLE);
			mButton[6].setVisibility(View.VISIBLE);
		}
		if (CanbusService.mCanbusUser == 1020015) {
			mButton[0].setVisibility(View.VISIBLE);
			mButton[1].setVisibility(View.VISIBLE);
			mButton[2].setVisibility(View.VISIBLE);
			mButton[3].setVisibility(View.VISIBLE);
			mButton[4].setVisibility(View.VISIBLE);
			mButton[5].setVisibility(View.VISIBLE);
		}
		if (CanbusService.mCanbusUser == 1020019) {
			mButton[0].setVisibility(View.VISIBLE);
			mButton[2].setVisibility(View.VISIBLE);
		}
	}

	private void init() {
		itemArr.add(getResources().getStringArray(R.array.raise_havalh8_array1));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array2));
		// User 1020019 gets a different list for the third button, so the item count for that
		// dialog depends on this value.
		if (CanbusService.mCanbusUser == 1020019)
			itemArr.add(getResources()
					.getStringArray(R.array.haval_h8_array3_1));
		else
			itemArr.add(getResources().getStringArray(R.array.haval_h8_array3));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array4));
		itemArr.add(getResources().getStringArray(
				R.array.raise_havalh6couple_array2));
		itemArr.add(getResources().getStringArray(R.array.enclave_array7));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array9));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array9));
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			// Compares the view id with every entry, so the dialog opened is the one at the
			// matching index.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i])
					showListDialog(i, getResources().getString(selstrid[i]));
			}
			break;
		}
	}

	public void initDataState(byte[] da) {
		// Only frames whose second byte is 0x31 are decoded, the same value (49) that sendData1
		// asks for.
		if ((da[1] & 0xff) == 0x31) {
			int temp = ToolClass.getState(da[3], 4, 4);
			// The reported value is one higher than the list index for the first three settings,
			// so a field of 2 selects the second item (index 1).
			selval[0] = temp - 1;
			temp = ToolClass.getState(da[3], 0, 4);
			selval[1] = temp - 1;
			temp = ToolClass.getState(da[4], 4, 4);
			selval[2] = temp - 1;
			// These single-bit fields go into selval unchanged and are used directly as the list
			// index.
			selval[3] = ToolClass.getState(da[4], 3, 1);
			selval[4] = ToolClass.getState(da[4], 2, 1);
			selval[5] = ToolClass.getState(da[4], 1, 1);
			selval[6] = ToolClass.getState(da[6], 5, 1);
			selval[7] = ToolClass.getState(da[6], 4, 1);

		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Positions 5 to 7 send the list index as is; positions 0 to 4 send it
							// plus one, so choosing the first item of button 0 sends 1.
							if (pos == 5 || pos == 6 || pos == 7) {
								sendData(pos, which);
							} else
								sendData(pos, which + 1);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle),
					null).show();

		}
	}

	private void sendData(int pos, int which) {
		// Builds a 10-byte frame with length 2 at data[2], then command and value; the trailing
		// bytes stay zero. For example pos 6, which 1 gives 0x04, 0x83, 2, 0x0b, 1, then zeros.
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = (byte) 0x83;
		data[2] = 2;
		data[3] = (byte) type_cmd[pos];
		data[4] = (byte) which;
		ToolClass.sendDataToCan(this, data);
	}

	private void sendData1() {
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = (byte) 0x90;
		data[2] = 2; // 需要的设置长度
		// 49 equals 0x31, the frame type that initDataState decodes.
		data[3] = 49;
		data[4] = 0;
		ToolClass.sendDataToCan(this, data);
	}

	/**
	 * Returns null before onCreate has run and after onDestroy.
	 */
	public static Raise_HavalH6Set getInstance() {
		if (havalH6Set != null)
			return havalH6Set;
		else
			return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference stops getInstance from handing out a finished screen.
		if (havalH6Set != null) {
			havalH6Set = null;
		}
	}
}
