/*
 * A settings screen with 22 vehicle options, where each button opens a single-choice list and
 * sends the chosen value to the CAN bus through ToolClass.sendDataToCan. The arrays selid,
 * selstrid, selval, cmd and cmd_start and the list itemArr are parallel. One position indexes a
 * button, its title, its current choice, its command byte, its value offset and its choices, so
 * all six must keep the same order and length. onCreate sends a request with initRam and then one
 * fixed setting. RxData decodes a state frame into selval, which preselects the item the next time
 * a dialog opens.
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

public class RaiseZyxSet extends Activity implements View.OnClickListener {
	private static RaiseZyxSet objectZyxSet = null; // 全局对象，唯一
	private int[] selid = {R.id.zyx_raise_save_1, R.id.zyx_raise_save_2, R.id.zyx_raise_save_3, R.id.zyx_raise_save_4,
			R.id.zyx_raise_lamp_1, R.id.zyx_raise_lamp_2, R.id.zyx_raise_lamp_3, R.id.zyx_raise_lamp_4,
			R.id.zyx_raise_lamp_5, R.id.zyx_raise_lamp_6, R.id.zyx_raise_lamp_7, R.id.zyx_raise_lamp_8,
			R.id.zyx_raise_doorlock_1, R.id.zyx_raise_doorlock_2, R.id.zyx_raise_doorlock_3, R.id.zyx_raise_other_1,
			R.id.zyx_raise_other_2, R.id.zyx_raise_radar_1, R.id.zyx_raise_unit_1, R.id.zyx_raise_unit_2,
			R.id.zyx_raise_unit_3, R.id.zyx_raise_doorlock_5};

	private int[] selstrid = {R.string.zyx_raise_save_1, R.string.zyx_raise_save_2, R.string.zyx_raise_save_3,
			R.string.zyx_raise_save_4, R.string.zyx_raise_lamp_1, R.string.zyx_raise_lamp_2, R.string.zyx_raise_lamp_3,
			R.string.zyx_raise_lamp_4, R.string.zyx_raise_lamp_5, R.string.zyx_raise_lamp_6, R.string.zyx_raise_lamp_7,
			R.string.zyx_raise_lamp_8, R.string.zyx_raise_doorlock_1, R.string.zyx_raise_doorlock_2,
			R.string.zyx_raise_doorlock_3, R.string.zyx_raise_other_1, R.string.zyx_raise_other_2,
			R.string.zyx_raise_radar_1, R.string.zyx_raise_unit_1, R.string.zyx_raise_unit_2, R.string.zyx_raise_unit_3,
			R.string.zyx_raise_doorlock_5};

	/**
	 * This is the current choice index for each option, filled by RxData. Every entry stays 0
	 * until a matching frame arrives.
	 */
	private int[] selval = new int[22];
	/**
	 * updateData sends one of these in data[3] for each position.
	 */
	private int[] cmd = {0x01, 0x03, 0x05, 0x80, 0x11, 0x14, 0x15, 0x90, 0x91, 0x92, 0x93, 0x94, 0x20, 0x25, 0xa0, 0x52, 0x53, 0x60,
			0x70, 0x71, 0x72, 0x24};
	/**
	 * updateData adds this to the list index for options that are not handled specially. With an
	 * offset of 1, the first list item is sent as 1.
	 */
	private int[] cmd_start = {0,0,0,1,0,1,1,1,1,0,1,1,1,1,0,0,1,0,0,0,0,1};
	/**
	 * Position 4 sends these values instead of the index, so choosing the third item sends 60.
	 */
	private int[] param_1_1 = {0,30,60,90};
	/**
	 * Position 16 sends 1 or 9 for its two items.
	 */
	private int[] param_3_2 = {1,9};

	private ArrayList<String[]> itemArr = new ArrayList<String[]>(); // 列表数据集

	private AlertDialog.Builder listDialog = null;

	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zyx_set);
		mContext = getApplicationContext();
		objectZyxSet = this;
		findView();
		initRam();
		// This sends the last option, command 0x24 with offset 1, using index 3, so the frame
		// carries 0x24 and the value 4.
		updateData(cmd.length-1,3);
	}

	public static RaiseZyxSet getInstance() {
		if (objectZyxSet != null) {
			return objectZyxSet;
		} else {
			return null;
		}
	}

	private void findView() {
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_save_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_save_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_lamp_list_1));	
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_lamp_list_6));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_lamp_list_7));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_doorlock_list_3));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_other_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_other_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_3));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time));
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}

	private void initRam() {
		// The request code 0x07 in data[3] is the same value that RxData expects in da[1].
		byte[] data = new byte[10];
		data[0] = 0x03;
		data[1] = (byte) 0xf1;
		data[2] = 0x01;
		data[3] = 0x07;
		ToolClass.sendDataToCan(mContext, data);
	}

	public void RxData(byte[] da) {
		// Frames shorter than 16 bytes, or with another type in da[1], are ignored, since the
		// reads below reach da[14]. Fields are stored in position order, so each line must stay
		// aligned with its entry in selid.
		if (da.length >= 16 && da[1] == 0x07) {
			int index = 0;
			selval[index++] = ToolClass.getState(da[3], 6, 2);
			selval[index++] = ToolClass.getState(da[3], 2, 2);
			selval[index++] = ToolClass.getState(da[3], 0, 1);
			selval[index++] = ToolClass.getState(da[13], 3, 1);
			selval[index++] = ToolClass.getState(da[5], 6, 2);
			selval[index++] = ToolClass.getState(da[5], 2, 1);
			selval[index++] = ToolClass.getState(da[5], 1, 1);
			selval[index++] = ToolClass.getState(da[13], 2, 1);
			selval[index++] = ToolClass.getState(da[13], 1, 1);
			selval[index++] = ToolClass.getState(da[14], 0, 3);
			// This field is stored less one, so a raw 1 becomes list item 0.
			int yvanzhuan = ToolClass.getState(da[14], 3, 2);
			selval[index++] = yvanzhuan-1;
			selval[index++] = ToolClass.getState(da[13], 0, 1);
			selval[index++] = ToolClass.getState(da[6], 7, 1);
			selval[index++] = ToolClass.getState(da[6], 2, 1);
			selval[index++] = ToolClass.getState(da[14], 5, 2);
			selval[index++] = ToolClass.getState(da[9], 6, 1);
			selval[index++] = ToolClass.getState(da[9], 5, 1);
			selval[index++] = ToolClass.getState(da[12], 0, 1);
			selval[index++] = ToolClass.getState(da[13], 7, 1);
			selval[index++] = ToolClass.getState(da[13], 5, 2);
			selval[index++] = ToolClass.getState(da[13], 4, 1);
			// Only selval changes here. An open dialog is not refreshed, and the new values show
			// the next time a list opens.
			selval[index] = ToolClass.getState(da[6], 3, 1);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyx_return:
			finish();
			break;
		default:
			int key = v.getId();
			// The clicked id is matched against selid, and the matching position picks both the
			// dialog title and its list.
			for (int i = 0; i < selid.length; i++) {
				if (key == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {
		// One builder is reused for every dialog, so each call sets the title, items and button
		// again before showing.
		if(listDialog != null){
			listDialog.setTitle(title);
			// The value in selval preselects the list item. Picking an item sends it at once and
			// closes the dialog, while the negative button closes it without sending.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					updateData(pos, which);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * This fills the first five bytes of a ten-byte buffer: 0x04, 0x97, 0x02, the option's
	 * command, and the value.
	 */
	private void updateData(int pos, int which) {
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = (byte) 0x97;
		data[2] = 0x02;
		data[3] = (byte) cmd[pos];
		int tmp;
		// At position 1, list item 0 sends nothing. Later items send their index less one, so item
		// 2 sends 1.
		if(pos == 1){
			if(which==0) return;
			else tmp = which-1;
		}else if(pos == 4){
			tmp = param_1_1[which];
		}else if(pos == 16){
			tmp = param_3_2[which];
		}else{
			// For example, position 3 (command 0x80, offset 1) with item 0 sends 0x80 and 1.
			tmp = which+cmd_start[pos];
		}
		data[4] = (byte) tmp;
		ToolClass.sendDataToCan(mContext, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
