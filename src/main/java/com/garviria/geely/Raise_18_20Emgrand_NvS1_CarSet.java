/*
 * Shows seven vehicle settings, each opening a single-choice list, and broadcasts the user's pick
 * through ToolClass as type 128, that setting's cmd id, and the chosen index. onCreate stores the
 * activity in a static field, so outside code can reach it through getInstance and pass it status
 * packets. It also broadcasts (144, 80, 0). initDataState fills selval, which only decides which
 * entry is pre-checked the next time a list opens. selid, selstrid, itemArr, cmd and selval are
 * parallel arrays that share one index.
 */
package com.garviria.geely;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_18_20Emgrand_NvS1_CarSet extends Activity implements View.OnClickListener {
	/**
	 * The order here sets the index used in every parallel array, so adding a setting means
	 * extending selstrid, cmd, selval, the itemArr loads and initDataState together.
	 */
	private int[] selid = { R.id.geely_18_20Emgrand_set_1,
			R.id.geely_18_20Emgrand_set_2,
			R.id.geely_18_20Emgrand_set_3,
			R.id.geely_18_20Emgrand_set_4,
			R.id.geely_18_20Emgrand_set_5,
			R.id.geely_18_20Emgrand_set_6,
			R.id.geely_18_20Emgrand_set_7
			};

	private int[] selstrid = { R.string.geely_ec7_set_1,
			R.string.geely_ec7_set_2, R.string.geely_ec7_set_3,
			R.string.geely_ec7_set_4, R.string.geely_ec7_set_5,R.string.geely_ec7_set_9,R.string.geely_ec7_set_16  };

	private int[] selval = new int[7];

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	// command id sent for each setting, in the order of selid
	private int[] cmd = { 0, 1, 2, 3, 4,8,20 };
	public static Raise_18_20Emgrand_NvS1_CarSet raise_18_20emgrandnvs1_set = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_18_20emgrand_nvs1_set);
		mContext = this;
		raise_18_20emgrandnvs1_set = this;
		findView();
		// 80 equals 0x50, the same value initDataState requires in da[1].
		ToolClass.sendBroadcast(mContext, 144, 80, 0);
	}

	public static Raise_18_20Emgrand_NvS1_CarSet getInstance() {
		if (raise_18_20emgrandnvs1_set != null) {
			return raise_18_20emgrandnvs1_set;
		} else {
			return null;
		}
	}

	private void findView() {
		findViewById(R.id.geely_18_20emgrand_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// All seven lists use the same string array. itemArr needs one entry per selid, or
		// itemArr.get(pos) in showListDialog throws.
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		
		// One builder is built with the activity and reused for every list. showListDialog
		// overwrites its title and items before each show, so each click creates a new dialog.
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.geely_18_20emgrand_return:
			finish();
			break;
		default:
			// The loop has no break, but the ids are distinct, so at most one list opens. Example:
			// clicking set_3 gives i=2, with title geely_ec7_set_3 and checked entry selval[2].
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Example: choosing entry 1 for index 5 broadcasts (128, 8, 1). selval
							// is not changed here, so the check mark moves only after a new status
							// packet.
							ToolClass.sendBroadcast(mContext, 128, cmd[pos],
									which);
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}

	public void initDataState(byte[] da) {
		// Packets with any other value in da[1] are ignored. da must hold at least 10 bytes for
		// the reads below.
		if (da[1] == 0x50) {
			// one bit of da[9] per setting
			selval[0] = ToolClass.getState(da[9], 7, 1);
			selval[1] = ToolClass.getState(da[9], 6, 1);
			selval[2] = ToolClass.getState(da[9], 5, 1);
			selval[3] = ToolClass.getState(da[9], 4, 1);
			selval[4] = ToolClass.getState(da[9], 3, 1);
			selval[5] = ToolClass.getState(da[9], 2, 1);
			selval[6] = ToolClass.getState(da[9], 1, 1);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
