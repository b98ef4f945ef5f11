/*
 * Offers three settings, each chosen from a single-choice dialog. A choice is sent over CAN and
 * also stored in Settings.System, so the saved values, not replies from the bus, decide which row
 * is checked next time. updateListSel reloads those values on resume and again before each dialog
 * opens.
 */
package com.garviria.canbus.jac;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_HT_Set extends Activity implements View.OnClickListener {

	private static Raise_HT_Set raiseHanteng = null;
	/**
	 * selid, selstrid, cmd, saveName and itemArr are all indexed by the same setting position, 0
	 * to 2, so they must stay the same length and order.
	 */
	private int[] selid = new int[] { R.id.raise_ht_lock_1, R.id.raise_ht_lock_2, R.id.raise_ht_lock_3 };
	private int[] selstrid = new int[] {R.string.zyx_temp_unit, R.string.od_ht_set1,  R.string.raise_ht_set1};
	private int[] cmd = new int[] { 0, 1, 2 };
	/**
	 * Holds the checked row for each setting, filled from Settings.System by updateListSel.
	 */
	private int[] selval = new int[3];
	private String[] saveName = new String[] { "saveNameTemp", "saveNameLight", "saveNameColor" };
	private static final String HANTENG = "HANTENG_TYPR";
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences sharedPreferences;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_ht_set);
		mContext = this.getApplicationContext();
		raiseHanteng = this;
		sharedPreferences = getSharedPreferences("bagoo_mian", Context.MODE_PRIVATE);
		findView();
	}

	protected void onResume() {
		super.onResume();
		updateListSel();
	}

	/**
	 * Setting 0 defaults to row 1 when nothing is stored; the others default to row 0.
	 */
	private void updateListSel() {
		for (int j = 0; j < selval.length; j++) {
			if(j > 0) {
				selval[j] = Settings.System.getInt(getContentResolver(), saveName[j], 0);
			} else {
				selval[j] = Settings.System.getInt(getContentResolver(), saveName[j], 1);
			}
		}
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.temperature1));
		itemArr.add(getResources().getStringArray(R.array.od_china_v6_list2));
		itemArr.add(getResources().getStringArray(R.array.od_china_v6_list2));
		// One builder is reused for every dialog; each show replaces its title, items and
		// listener.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, final String title) {
		// Reloads the values so the checked row reflects the last choice even if the activity was
		// not resumed since then.
		updateListSel();
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					updateData(pos, which);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * Sends 0x04, 0xC8, 0x02, cmd[pos] and the chosen row, then saves the row under saveName[pos].
	 * For example, picking row 1 of setting 2 sends the data bytes 2 and 1, and stores 1 under
	 * "saveNameColor".
	 */
	private void updateData(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = -0x38;
		send[2] = 0x02;
		send[3] = (byte)cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
		Settings.System.putInt(getContentResolver(), saveName[pos], sel);
	}

	public static Raise_HT_Set getInstance() {
		return raiseHanteng != null ? raiseHanteng : null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
