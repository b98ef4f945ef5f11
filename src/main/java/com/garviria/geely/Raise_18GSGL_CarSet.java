/*
 * Shows one car setting whose choices come from a list array, and uses ToolClass broadcasts in
 * both directions. onCreate sends a 0x90/0x50 query, and initDataState keeps the state from a 0x50
 * reply in selval, which the dialog preselects. Picking a choice broadcasts 0x80 with code 0x11
 * and the chosen index.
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

public class Raise_18GSGL_CarSet extends Activity implements View.OnClickListener {

	/**
	 * Static handle set in onCreate and returned by getInstance to whatever delivers frames to
	 * initDataState.
	 */
	public static Raise_18GSGL_CarSet raise_18gsgl_set;
	private int[] selid = { R.id.geely_18gsgl_set_1 };
	private int[] selstrid = { R.string.geely_ec7_set_12 };
	/**
	 * One-element arrays kept parallel with selid; adding an option means extending every one of
	 * them and itemArr.
	 */
	private int[] selval = new int[1];
	private int[] cmd = { 0x11 };

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private android.app.AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_18gsgl_set);
		mContext = getApplicationContext();
		raise_18gsgl_set = this;

		findView();

		ToolClass.sendBroadcast(mContext, 0x90, 0x50, 0);

	}

	public static Raise_18GSGL_CarSet getInstance() {
		return raise_18gsgl_set != null ? raise_18gsgl_set : null;
	}

	private void findView() {
		findViewById(R.id.geely_18gsgl_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		itemArr.add(getResources().getStringArray(R.array.raise_save_16_1));

		// Built on the activity rather than mContext, because a dialog needs an activity window.
		listDialog = new AlertDialog.Builder(this, 3);

	}

	@Override
	public void onClick(View v) {

		int id = v.getId();

		switch (id) {
		case R.id.geely_18gsgl_return:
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
		// Only 0x50 frames are used. The state is read from byte 6 at bit position 7, so such a
		// frame needs at least seven bytes.
		if (frameData[1] == 0x50) {

			selval[0] = ToolClass.getState(frameData[6], 7, 1);

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
