/*
 * Settings screen for twenty vehicle options: it sends a request frame on creation, stores the
 * option values parsed from a matching reply frame, and on a tap shows a single-choice list whose
 * pick is sent back as a command frame. The arrays selid, selstrid, itemArr, selval and cmd are
 * parallel, so index i names the same option in each. RxData writes selval and showListDialog
 * reads it as the preselected item, so a dialog shows the values from the last frame received
 * before it opened.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class XbsZyxSet extends Activity implements View.OnClickListener {
	private Context mContext;
	/**
	 * Static handle to the most recently created screen, set in onCreate and returned by
	 * getInstance.
	 */
	private static XbsZyxSet objectZyxSet = null;
	/**
	 * Button ids in option order; the index of a tapped id selects the matching title, choice
	 * list, current value and command in the other arrays, so all must keep the same order and
	 * length of twenty.
	 */
	private int[] selid = { R.id.zyx_xbs_save_1, R.id.zyx_xbs_save_2,
			R.id.zyx_xbs_save_3, R.id.zyx_xbs_save_4, R.id.zyx_xbs_lamp_1,
			R.id.zyx_xbs_lamp_2, R.id.zyx_xbs_lamp_3, R.id.zyx_xbs_lamp_4,
			R.id.zyx_xbs_lamp_5, R.id.zyx_xbs_lamp_6, R.id.zyx_xbs_lamp_7,
			R.id.zyx_xbs_doorlock_1, R.id.zyx_xbs_doorlock_2,
			R.id.zyx_xbs_doorlock_3, R.id.zyx_xbs_other_1,
			R.id.zyx_xbs_other_2, R.id.zyx_xbs_unit_1, R.id.zyx_xbs_unit_2,
			R.id.zyx_xbs_unit_3, R.id.zyx_xbs_compass_1 };
	private int[] selstrid = { R.string.zyx_xbs_save_1, R.string.zyx_xbs_save_2,
			R.string.zyx_xbs_save_3, R.string.zyx_xbs_save_4,
			R.string.zyx_xbs_lamp_1, R.string.zyx_xbs_lamp_2,
			R.string.zyx_xbs_lamp_3, R.string.zyx_xbs_lamp_4,
			R.string.zyx_xbs_lamp_5, R.string.zyx_xbs_lamp_6,
			R.string.zyx_xbs_lamp_7, R.string.zyx_xbs_doorlock_1,
			R.string.zyx_xbs_doorlock_2, R.string.zyx_xbs_doorlock_3,
			R.string.zyx_xbs_other_1, R.string.zyx_xbs_other_2,
			R.string.zyx_xbs_unit_1, R.string.zyx_xbs_unit_2,
			R.string.zyx_xbs_unit_3, R.string.zyx_xbs_compass_1 };
	/**
	 * Current choice per option, filled by RxData; index 19 is never written by RxData and stays
	 * 0.
	 */
	private int[] selval = new int[20];
	/**
	 * Command byte sent as send[3] for each option index, e.g. index 4 sends 38.
	 */
	private int[] cmd = { 5, 14, 8, 19, 38, 36, 37, 42, 43, 44, 41, 49, 52,
			60, 81, 97, 83, 84, 85, 0 };
	/**
	 * Offset added to the chosen list position before sending, for every option except index 19.
	 */
	private int[] cmd_start = new int[20];

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	private AlertDialog.Builder listDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zyx_xbs_set);
		// Application context kept for the ToolClass.sendDataToCan calls.
		mContext = getApplicationContext();
		objectZyxSet = this;
		// findView must run before any click, since it fills itemArr and builds listDialog, which
		// showListDialog needs.
		findView();
		initRam();
	}

	/**
	 * Returns the instance stored by onCreate, or null if none has been created.
	 */
	public static XbsZyxSet getInstance() {
		if (objectZyxSet != null) {
			return objectZyxSet;
		} else {
			return null;
		}
	}

	private void findView() {
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++)
			findViewById(selid[i]).setOnClickListener(this);
		// One entry per option in selid order; several options share the on/off list, and the
		// twentieth entry is the compass list.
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
		itemArr.add(getResources()
				.getStringArray(R.array.zyx_xbs_doorlock_list_3));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_other_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_other_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_3));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_dir_list));

		// One builder is reused for all options; showListDialog replaces its title and items
		// before each show.
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
	}

	private void initRam() {
		// Request frame 4, -1, 2, then 12, which is the value RxData expects in data[1] of a
		// reply; the other bytes stay 0.
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = -1;
		send[2] = 2;
		send[3] = 12;
		send[4] = 0;
		ToolClass.sendDataToCan(mContext, send);
	}

	public void RxData(byte[] data) {
		int i = 0;
		// Frames shorter than 16 bytes or with another second byte are ignored, leaving selval as
		// it was; the reads go up to data[14].
		if (data.length >= 16 && data[1] == 12) {
			// Each line reads one option's value from a byte of the frame with ToolClass.getState,
			// in selid order; the byte order differs from the option order, e.g. the fifth option
			// comes from data[8].
			selval[i++] = ToolClass.getState(data[3], 6, 2);
			selval[i++] = ToolClass.getState(data[5], 2, 2);
			selval[i++] = ToolClass.getState(data[4], 3, 1);
			selval[i++] = ToolClass.getState(data[6], 6, 1);
			selval[i++] = ToolClass.getState(data[8], 0, 2);
			selval[i++] = ToolClass.getState(data[7], 3, 1);
			selval[i++] = ToolClass.getState(data[7], 4, 1);
			selval[i++] = ToolClass.getState(data[7], 6, 1);
			selval[i++] = ToolClass.getState(data[9], 4, 4);
			selval[i++] = ToolClass.getState(data[9], 0, 4);
			selval[i++] = ToolClass.getState(data[7], 7, 1);
			selval[i++] = ToolClass.getState(data[10], 0, 1);
			selval[i++] = ToolClass.getState(data[10], 3, 1);
			selval[i++] = ToolClass.getState(data[11], 2, 2);
			selval[i++] = ToolClass.getState(data[13], 0, 1);
			selval[i++] = ToolClass.getState(data[14], 0, 1);
			selval[i++] = ToolClass.getState(data[13], 2, 1);
			selval[i++] = ToolClass.getState(data[13], 3, 2);
			selval[i++] = ToolClass.getState(data[13], 5, 1);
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
			// The loop finds the index of the tapped view in selid and opens that option's dialog.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// selval[pos] marks the current item; picking an item sends it through updateData and
			// closes the dialog, while cancel sends nothing.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							updateData(pos, which);
							dialog.dismiss();
						}
					})
					.setNegativeButton(getResources().getString(R.string.cancle),
							null).show();
		}
	}

	private void updateData(int pos, int which) {
		// Default frame is 4, -118, 2, cmd[pos], then the choice in send[4]; e.g. pos 4 with
		// choice 2 sends 4, -118, 2, 38, and 2 plus cmd_start[4].
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = -118;
		send[2] = 2;
		send[3] = (byte) cmd[pos];
		switch (pos) {
		case 19:// 指南针校准
			// The last option uses a different header and carries the choice in send[3]; the
			// shared line after the switch then also writes it to send[4].
			send[0] = 6;
			send[1] = -119;
			send[2] = 4;
			send[3] = (byte) which;
			send[4] = 0;
			send[5] = 0;
			send[6] = 0;
			break;
		default:
			which += cmd_start[pos];
			break;
		}
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
