/*
 * Presents 19 vehicle options, each a button that opens a single-choice list. initRam requests
 * status frame 0x0C when the screen is created. RxData decodes the reply into selval, which
 * preselects each list. A pick is sent as a command built from cmd[pos] and the list index. selid,
 * selstrid, cmd and itemArr are parallel by index.
 */
package com.garviria.canbus.greatwall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HavalH2Set extends Activity implements View.OnClickListener {
	private static HavalH2Set object = null;
	/**
	 * Clickable option ids; their position is the option index used in every parallel array.
	 */
	private int[] selid = { R.id.zyx_xbs_save_1,

	R.id.zyx_xbs_save_2,

	R.id.zyx_xbs_save_3,

	R.id.zyx_xbs_save_4,

	R.id.zyx_xbs_lamp_1,

	R.id.zyx_xbs_lamp_2,

	R.id.zyx_xbs_lamp_3,

	R.id.zyx_xbs_lamp_4,

	R.id.zyx_xbs_lamp_5,

	R.id.zyx_xbs_lamp_6,

	R.id.zyx_xbs_lamp_7,

	R.id.zyx_xbs_doorlock_1,

	R.id.zyx_xbs_doorlock_2,

	R.id.zyx_xbs_doorlock_3,

	R.id.zyx_xbs_other_1,

	R.id.zyx_xbs_other_2,

	R.id.zyx_xbs_unit_1,

	R.id.zyx_xbs_unit_2,

	R.id.zyx_xbs_unit_3

	};

	private int[] selstrid = {

	R.string.zyx_xbs_save_1,

			R.string.zyx_xbs_save_2,

			R.string.zyx_xbs_save_3,

			R.string.zyx_xbs_save_4,

			R.string.zyx_xbs_lamp_1,

			R.string.zyx_xbs_lamp_2,

			R.string.zyx_xbs_lamp_3,

			R.string.zyx_xbs_lamp_4,

			R.string.zyx_xbs_lamp_5,

			R.string.zyx_xbs_lamp_6,

			R.string.zyx_xbs_lamp_7,

			R.string.zyx_xbs_doorlock_1,

			R.string.zyx_xbs_doorlock_2,

			R.string.zyx_xbs_doorlock_3,

			R.string.zyx_xbs_other_1,

			R.string.zyx_xbs_other_2,

			R.string.zyx_xbs_unit_1,

			R.string.zyx_xbs_unit_2,

			R.string.zyx_xbs_unit_3

	};

	/**
	 * Holds one current choice per option, and only the first 19 slots are filled. Values stay 0
	 * until a status frame arrives, so each dialog preselects its first entry.
	 */
	private int[] selval = new int[20];

	private int[] cmd = { 0x05, 0x0E, 0x08, 0x13, 0x26, 0x24, 0x25, 0x2A, 0x2B,

	0x2C, 0x29, 0x31, 0x34, 0x38, 0x51, 0x61, 0x53, 0x54, 0x55

	};

	/**
	 * All zeros, so the value sent equals the picked list index.
	 */
	private int[] cmd_start = new int[19];

	private int[] param_1_1 = { 0, 30, 60, 90 };

	private int[] param_3_2 = { 1, 9 };

	/**
	 * Filled in findView in selid order; several options share the on/off list.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	private AlertDialog.Builder listDialog = null;

	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zyx_xbs_set);

		mContext = getApplicationContext();
		object = this;
		findView();
		initRam();
	}

	public static HavalH2Set getInstance() {
		return (object != null) ? object : null;
	}

	private void findView() {

		findViewById(R.id.zyx_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_save_list_1));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_save_list_2));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_1));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_6));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_7));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_doorlock_list_3));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_other_list_1));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_other_list_2));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_1));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_2));

		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_3));

		// One builder is reused for every option, and each showListDialog call replaces its title
		// and items before showing it.
		listDialog = new AlertDialog.Builder(this,

		AlertDialog.THEME_HOLO_LIGHT);

	}

	/**
	 * Request frame 4, 0xFF, 2, 0x0C, 0; the reply is expected to reach RxData.
	 */
	private void initRam() {
		byte[] send = new byte[10];

		send[0] = 0x04;

		send[1] = (byte) 0xFF;

		send[2] = 0x02;

		send[3] = 0x0C;

		send[4] = 0x00;

		ToolClass.sendDataToCan(mContext, send);
	}

	public void RxData(byte[] data) {

		// Frames shorter than 16 bytes or with another code in byte 1 are ignored.
		if (data.length >= 16 && data[1] == 0x0C) {
			int p = 0;
			// Each call pulls one option's value from a frame byte, and p advances once per line,
			// so the order of these lines must follow selid.
			selval[p++] = ToolClass.getState(data[3], 6, 2);

			selval[p++] = ToolClass.getState(data[5], 2, 2);

			selval[p++] = ToolClass.getState(data[4], 3, 1);

			selval[p++] = ToolClass.getState(data[6], 6, 1);

			selval[p++] = ToolClass.getState(data[8], 0, 2);

			selval[p++] = ToolClass.getState(data[7], 3, 1);

			selval[p++] = ToolClass.getState(data[7], 4, 1);

			selval[p++] = ToolClass.getState(data[7], 6, 1);

			selval[p++] = ToolClass.getState(data[9], 4, 4);

			selval[p++] = ToolClass.getState(data[9], 0, 4);

			selval[p++] = ToolClass.getState(data[7], 7, 1);

			selval[p++] = ToolClass.getState(data[10], 0, 1);

			selval[p++] = ToolClass.getState(data[10], 3, 1);

			selval[p++] = ToolClass.getState(data[10], 7, 1);

			selval[p++] = ToolClass.getState(data[13], 0, 1);

			selval[p++] = ToolClass.getState(data[14], 0, 1);

			selval[p++] = ToolClass.getState(data[13], 2, 1);

			selval[p++] = ToolClass.getState(data[13], 3, 2);

			selval[p++] = ToolClass.getState(data[13], 5, 1);

		}

	}

	@Override
	public void onClick(View v) {

		int n = v.getId();

		switch (n) {

		case R.id.zyx_return:

			finish();

			break;

		default:

			// There is no break, but ids are unique, so at most one dialog opens.
			for (int i = 0; i < selid.length; i++) {

				if (n == selid[i])

					showListDialog(i, getResources().getString(

					selstrid[i]));

			}

		}

	}

	private void showListDialog(final int pos, String title) {

		if (listDialog != null) {

			listDialog.setTitle(title);

			// Preselects the decoded choice; picking an entry sends it and closes the dialog,
			// while cancel closes it without sending.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],

			new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					updateData(pos, which);
					dialog.dismiss();
				}

			}).setNegativeButton(

			getResources().getString(R.string.cancle),

			null).show();

		}

	}

	/**
	 * For example, pos 0 with which 2 sends 4, 0x8A, 2, 0x05, 2, and the rest of the frame stays
	 * zero.
	 */
	private void updateData(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x8A;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) (which + cmd_start[pos]);
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
