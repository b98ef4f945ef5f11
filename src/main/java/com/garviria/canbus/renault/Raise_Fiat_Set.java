/*
 * Builds a settings screen from parallel arrays indexed the same way: selid holds the row view,
 * selstrid the dialog title, itemArr the choice labels, selval the checked index and cmd the
 * command byte. A row tap finds its index and opens a dialog from the shared builder. Nothing is
 * read back from the bus here, so a dialog's checked item comes only from selval.
 */
package com.garviria.canbus.renault;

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
 * Settings list: each row but the last two opens a single-choice dialog, and the picked index is
 * sent to the CAN bus with the row's command byte.
 */
public class Raise_Fiat_Set extends Activity implements View.OnClickListener{
	/**
	 * Order matters: the position of an id here is the index used in selstrid, itemArr, selval and
	 * cmd.
	 */
	private int[] selid = {
			R.id.fiat_raise_language,
			R.id.fiat_raise_unit_1,
			R.id.fiat_raise_unit_2,
			R.id.fiat_raise_unit_3,
			R.id.fiat_raise_lamp_1,
			R.id.fiat_raise_lamp_2,
			R.id.fiat_raise_lamp_3,
			R.id.fiat_raise_lamp_4,
			R.id.fiat_raise_lamp_5,
			R.id.fiat_other_1,
			R.id.fiat_other_2,
			R.id.fiat_other_3,
			R.id.fiat_other_4,
			R.id.fiat_other_5,
			R.id.fiat_raise_doorlock_1,
			R.id.fiat_park_set1,
			R.id.fiat_park_set2,
			R.id.fiat_park_set3,
			R.id.fiat_park_set4,
			R.id.fiat_park_set5,
			R.id.fiat_park_set6,
			R.id.fiat_park_set7,
			R.id.zyx_raise_other_1,
			R.id.zyx_raise_other_2,
	};
	private int[] selstrid = {
			R.string.zyx_xbs_other_2,
			R.string.zyx_raise_unit_1,
			R.string.zyx_raise_unit_4,
			R.string.zyx_raise_unit_3,
			R.string.fiat_lamp_set_1,
			R.string.fiat_lamp_set_2,
			R.string.fiat_lamp_set_3,
			R.string.fiat_lamp_set_4,
			R.string.fiat_lamp_set_5,
			R.string.fiat_other_1,
			R.string.fiat_other_2,
			R.string.fiat_other_3,
			R.string.fiat_other_4,
			R.string.fiat_other_5,
			R.string.zyx_raise_doorlock_1,
			R.string.fiat_park_set_1,
			R.string.fiat_park_set_2,
			R.string.fiat_park_set_3,
			R.string.fiat_park_set_4,
			R.string.fiat_park_set_5,
			R.string.fiat_park_set_6,
			R.string.fiat_park_set_7,
			R.string.zyx_raise_other_1,
			R.string.zyx_raise_other_2,
	};
	/**
	 * Checked index passed to each row's dialog. Entries start at 0, so the first choice appears
	 * selected.
	 */
	private int[] selval = new int[selid.length];
	private static Raise_Fiat_Set objectFiatSet = null;
	/**
	 * Command byte per row. Values above 0x7F, such as 0xf0, keep their bit pattern when cast to
	 * byte in updateData, though the byte reads as negative.
	 */
	private int[] cmd = {
			0x00,
			0x01,
			0x02,
			0x03,
			0x10,
			0x11,
			0x12,
			0x13,
			0x14,
			0xf0,
			0xf1,
			0xf2,
			0xf3,
			0xf4,
			0x20,
			0x30,
			0x31,
			0x32,
			0x33,
			0x34,
			0x35,
			0x36,
			
		};
	/**
	 * Filled in findView in the same order as selid, so itemArr.get(i) belongs to row i; its size
	 * bounds which rows open a dialog.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_fiat_set); 
		// The application context outlives this activity and is used only for sending frames.
		mContext =  getApplicationContext();
		objectFiatSet = this;
		findView();
	}
	

	public static Raise_Fiat_Set getInstance() {
		return objectFiatSet != null ? objectFiatSet : null;
	}

	private void findView() {
		// 返回
		findViewById(R.id.zyx_return).setOnClickListener(this);
		// Every row, including rows that have no choice list, gets this activity as its click
		// listener.
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		} 
		itemArr.add(this.getResources().getStringArray(R.array.fiat_language_list));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_unit_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_unit_list_4));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_unit_list_3));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.Unlock_first_time12));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_xbs_save_list_1));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_xbs_save_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_xbs_unit_list_10));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_xbs_unit_list_11));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.zyx_raise_onoff_list));
		// Created once with the Holo light theme and reused by showListDialog.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}
	@Override
	public void onClick(View v){
		int n = v.getId();
		switch (n) {
		case R.id.zyx_return:
			finish();
			break;
		default:
			// The loop keeps scanning after a match, so the ids in selid must be distinct; a
			// repeated id would open one dialog per match.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i,getResources().getString(
							selstrid[i]));
				}
			}
			break;
		}
	}

	/**
	 * 弹出单项选择对话框
	 * @param pos
	 * @param title
	 */
	private void showListDialog(final int pos, String title) {
		// The builder is reused for every dialog; each call replaces the title and the choice
		// items.
		// The last two rows have no choice list or command byte here, so a tap on them opens nothing.
		if (listDialog != null && pos < itemArr.size()) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos], new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The frame is sent before the dialog is dismissed. The cancel button
							// has no listener, so cancelling sends nothing.
							updateData(pos,which);
							dialog.dismiss();
						}
					})
					.setNegativeButton(getResources().getString(R.string.cancle),
							null).show();
		}
	}

	private void updateData(int pos, int which) {
		// Example: tapping the first lamp row (index 4) and picking the second entry (which = 1)
		// sets byte 3 to 0x10 and byte 4 to 1; bytes 5 to 9 stay 0.
		byte[] send = new byte[10];
		send[0] = (byte) (0x04);
		send[1] = (byte) (0x80);
		send[2] = (byte) (0x02);
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext,send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
