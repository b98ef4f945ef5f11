package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * Lamp and door settings screen: each row opens a single-choice list, and the choice is sent as a
 * command to the CAN bus.
 */
public class Raise_SUV_X5 extends Activity implements View.OnClickListener {
	private static Raise_SUV_X5 raiseSuvX5 = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private android.app.AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	/**
	 * selid, selstrid, itemArr, cmd and selval are parallel arrays indexed by row, so all must
	 * keep seven entries in the same order.
	 */
	private int[] selid = { R.id.suv_lamp1, R.id.suv_lamp2, R.id.suv_door1,
			R.id.suv_door2, R.id.suv_door3, R.id.suv_door4, R.id.suv_door5 };

	private int[] selstrid = { R.string.suv_lamp2, R.string.suv_lamp1,
			R.string.suv_door2, R.string.suv_door1, R.string.suv_door3,
			R.string.suv_door4, R.string.suv_door5 };

	/**
	 * Row 0 sends command 0, rows 1 to 6 send 0x01 to 0x06.
	 */
	private int cmd[] = new int[] { 0, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06 };

	private int[] selval = new int[7];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_suv_x5);
		mContext = getApplicationContext();
		raiseSuvX5 = this;
		findView();
		// Asks for state 0x40 so RxData can fill selval before a dialog is shown; until a reply
		// arrives every list preselects item 0.
		sendDataInit(0x40);
	}

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// Rows 2, 3 and 6 share the same door option list.
		itemArr.add(getResources().getStringArray(R.array.suv_lamp_list_1));
		itemArr.add(getResources().getStringArray(R.array.suv_lamp_list_2));
		itemArr.add(getResources().getStringArray(R.array.suv_door_list_1));
		itemArr.add(getResources().getStringArray(R.array.suv_door_list_1));
		itemArr.add(getResources().getStringArray(R.array.suv_door_list_2));
		itemArr.add(getResources().getStringArray(R.array.suv_door_list_3));
		itemArr.add(getResources().getStringArray(R.array.suv_door_list_1));

		listDialog = new android.app.AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
	}

	/**
	 * Frames shorter than 5 bytes are ignored because da[3] and da[4] are read.
	 */
	public void RxData(byte[] da) {
		if (da.length >= 5) {
			switch (da[1]) {
			case 0x40:// 状态
				// Lamp rows take two-bit fields of da[3], door rows single bits of da[4]; each
				// value is also the list index preselected in the dialog.
				selval[0] = ToolClass.getState(da[3], 6, 2);
				selval[1] = ToolClass.getState(da[3], 4, 2);
				selval[2] = ToolClass.getState(da[4], 7, 1);
				selval[3] = ToolClass.getState(da[4], 6, 1);
				selval[4] = ToolClass.getState(da[4], 5, 1);
				selval[5] = ToolClass.getState(da[4], 4, 1);
				selval[6] = ToolClass.getState(da[4], 3, 1);
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		switch (id) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String stg) {

		if (listDialog != null) {
			listDialog.setTitle(stg);
			listDialog
					.setSingleChoiceItems(itemArr.get(pos), selval[pos],
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int index) {
									// The list index is sent as the value byte, so list order must
									// match the values the device expects.
									sendDataDoor(pos, index);
									dialog.dismiss();
								}
							})
					.setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	private void sendDataDoor(int id, int pos) {
		// Buffer is 10 bytes, but da[0] holds the count of bytes after it (4 here: 0x80, 0x02,
		// command, value).
		byte[] da = new byte[10];
		da[0] = 0x04;
		da[1] = (byte) 0x80;
		da[2] = 0x02;
		da[3] = (byte) cmd[id];
		da[4] = (byte) pos;
		ToolClass.sendDataToCan(mContext, da);
	}

	private void sendDataInit(int id) {
		byte[] da = new byte[10];
		da[0] = 0x03;
		da[1] = (byte) 0x90;
		da[2] = 0x01;
		da[3] = (byte) id;
		ToolClass.sendDataToCan(mContext, da);
	}

	public static Raise_SUV_X5 getInstance() {
		if (raiseSuvX5 != null) {
			return raiseSuvX5;
		}
		return null;
	}
}
