/*
 * Shows two car settings whose choices come from the same list array, and talks to the CAN side
 * through ToolClass broadcasts. onCreate sends a 0x90/0x50 query. initDataState takes the 0x50
 * reply and stores two state values in selval, which preselect the dialogs. A choice is broadcast
 * as 0x80 with that option's cmd code and the chosen index.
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

public class Raise_16NewVisionX6_CarSet extends Activity implements View.OnClickListener {

	/**
	 * Public static handle set in onCreate; getInstance returns it so frames can be passed to
	 * initDataState.
	 */
	public static Raise_16NewVisionX6_CarSet raise_16newvisionx6_set;
	private int[] selid = { R.id.geely_16newvisionx6_set_1,
			R.id.geely_16newvisionx6_set_2 };
	private int[] selstrid = { R.string.geely_ec7_set_6,
			R.string.geely_ec7_set_16 };
	/**
	 * selid, selstrid, selval, cmd and itemArr are parallel by option index.
	 */
	private int[] selval = new int[2];
	private int[] cmd = { 0x05, 0x14 };

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private android.app.AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_16newvisionx6_set);
		// The application context is used only for broadcasts. The dialog builder takes the
		// activity itself, because a dialog needs an activity window.
		mContext = getApplicationContext();
		raise_16newvisionx6_set = this;

		findView();

		ToolClass.sendBroadcast(mContext, 0x90, 0x50, 0);

	}

	public static Raise_16NewVisionX6_CarSet getInstance() {
		return raise_16newvisionx6_set != null ? raise_16newvisionx6_set : null;
	}

	private void findView() {
		findViewById(R.id.geely_16newvisionx6_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));

		listDialog = new AlertDialog.Builder(this, 3);

	}

	@Override
	public void onClick(View v) {

		int id = v.getId();

		switch (id) {
		case R.id.geely_16newvisionx6_return:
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

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

							// Option 0 sends code 0x05 and option 1 sends 0x14, each with the
							// tapped index as its value.
							ToolClass.sendBroadcast(mContext, 0x80, cmd[pos],
									which);
							dialog.dismiss();
						}
					})
					.setNegativeButton(
							getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	public void initDataState(byte[] frameData) {
		if (frameData[1] == 0x50) {

			// Byte 4 holds both states: bit position 7 for option 0 and position 6 for option 1.
			selval[0] = ToolClass.getState(frameData[4], 7, 1);
			selval[1] = ToolClass.getState(frameData[4], 6, 1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
