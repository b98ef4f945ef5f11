/*
 * Shows a one-item settings screen: on creation it broadcasts a request through ToolClass, and a
 * button opens a list dialog whose choice is broadcast back. Reply frames passed to initDataState
 * set selval, which the dialog uses as its preselected entry. getInstance returns the live
 * activity until onDestroy clears it.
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

public class Raise_Hyundai_19K3_Set extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no screen is
	 * alive.
	 */
	public static Raise_Hyundai_19K3_Set hyudnaiSet = null;
	private Context mContext;
	private AlertDialog.Builder listDialog;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private int[] btn_Id = { R.id.raise_hyudnai_19k3_set1,
			};
	private int[] btn_StrId = { R.string.raise_hyudnaik3_set1,
			};
	private int[] cmd = { 0x02, };
	private int[] selval = new int[1];
	private SharedPreferences mPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_hyudnai_19k3);
		mContext = this;
		hyudnaiSet = this;
		// Must come after mContext = this, because sendInit broadcasts through mContext.
		sendInit();
		mPreferences = getSharedPreferences("BAOJUN",
				Context.MODE_PRIVATE);
		findView();
		init();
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
		// Only frames whose byte 2 is 0x52 and byte 3 is 0x02 are read. The low bit of byte 4
		// becomes the preselection, so any byte 4 maps to index 0 or 1.
		if ((data[2] & 0xff) == 0x52) {
			if ((data[3] & 0xff) == 0x02) {
				selval[0] = data[4] & 0x01;
			}
		}
	}

	private void sendInit() {
		int[] value = new int[4];
		value[0] = 0x06;
		value[1] = 0x90;
		value[2] = 0x52;
		ToolClass.sendBroadcasts(mContext, value);
	}

	/**
	 * Reuses the one Builder made in findView, setting title and items again before each show.
	 */
	private void showListDialog(final int pos, String itemName) {
		if (listDialog != null) {
			listDialog.setTitle(itemName);

			// pos indexes both itemArr and selval, which hold one entry each here, so position 0
			// is the only valid one.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							sendData(which);
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}

	private void init() {
		itemArr.add(getResources().getStringArray(R.array.raise_mazda_switch));

	}

	private void sendData(int w) {
		// Sends 2 minus the list index: choosing item 0 sends 2, and item 1 sends 1.
		int[] value = { 6, 0x83, 0x02, 2-w,};
		ToolClass.sendBroadcasts(mContext, value);
	}

	public static Raise_Hyundai_19K3_Set getInstance() {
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
