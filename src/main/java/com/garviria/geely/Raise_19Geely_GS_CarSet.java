/*
 * Shows five vehicle settings as single-choice lists and broadcasts each pick as type 128, the
 * setting's cmd id, and the chosen index. Settings 0 to 3 take their checked entry from status
 * packets (da[1] of 0x50, bits of da[6]). Setting 4 never comes from a packet. It is stored in
 * SharedPreferences "BAOJUN" under key "geelygs", read back in onCreate, and updated whenever the
 * user picks it. onCreate also registers the activity for getInstance and broadcasts (144, 80, 0).
 */
package com.garviria.geely;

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

public class Raise_19Geely_GS_CarSet extends Activity implements View.OnClickListener {
	private int[] selid = {
			R.id.geely_19geelygs_set_1,
			R.id.geely_19geelygs_set_2,
			R.id.geely_19geelygs_set_3,
			R.id.geely_19geelygs_set_4,
			R.id.geely_19geelygs_set_5,
			};

	private int[] selstrid = { R.string.geely_ec7_set_12,
			R.string.geely_ec7_set_23, R.string.geely_19emgrand_gl_set_5,
			R.string.geely_19emgrand_gl_set_6, R.string.geely_19emgrand_gl_set_14};

	private int[] selval = new int[5];

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	// command id sent for each setting, in the order of selid
	private int[] cmd = { 0x11, 30, 31, 32, 38};
	/**
	 * Static handle returned by getInstance, assigned in onCreate.
	 */
	public static Raise_19Geely_GS_CarSet raise_newvisionx1_set = null;
	private SharedPreferences mPreferences = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_19geelygs_set);
		mContext = getApplicationContext();
		raise_newvisionx1_set = this;
		// This must run before initDataState() below, which reads through mPreferences.
		mPreferences = getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		findView();
		// Seeds only selval[4]. The other entries stay 0 until a status packet arrives.
		initDataState();
		ToolClass.sendBroadcast(mContext, 144, 80, 0);

	}

	public static Raise_19Geely_GS_CarSet getInstance() {
		if (raise_newvisionx1_set != null) {
			return raise_newvisionx1_set;
		} else {
			return null;
		}

	}

	private void findView() {
		findViewById(R.id.geely_19geelygs_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		itemArr.add(getResources().getStringArray(R.array.raise_save_16_1));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));

		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.geely_19geelygs_return:
			finish();
			break;
		default:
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
							// the last setting is kept in the preferences
							if(pos==4){
								// Only this setting updates selval immediately, so reopening its
								// list shows the new choice. The preference write keeps the choice
								// after the activity is recreated.
								selval[pos] = which;
								ToolClass.writeIntData("geelygs", which, mPreferences);
							}
							// Example: entry 1 for index 4 stores 1 under "geelygs" and then
							// broadcasts (128, 38, 1). Entry 1 for index 0 only broadcasts (128,
							// 0x11, 1).
							ToolClass.sendBroadcast(mContext, 128, cmd[pos],
									which);
							dialog.dismiss();

						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}

	private void initDataState() {
		selval[4] = ToolClass.readIntData("geelygs", mPreferences);
	}
	public void initDataState(byte[] da) {
		// Only indices 0 to 3 are taken from the packet. selval[4] is left as loaded from
		// preferences.
		if (da[1] == 0x50) {
			// one bit of da[6] per setting

			selval[0] = ToolClass.getState(da[6], 7, 1);
			
			selval[1] = ToolClass.getState(da[6], 2, 1);

			selval[2] = ToolClass.getState(da[6], 1, 1);

			selval[3] = ToolClass.getState(da[6], 0, 1);

		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
