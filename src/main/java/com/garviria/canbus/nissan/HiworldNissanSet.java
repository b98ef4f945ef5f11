/*
 * Shows one settings entry whose dialog sends the chosen option to the car as a fixed byte frame
 * through ToolClass.sendBroadcastsHiworld, and saves the chosen index in shared preferences.
 * onClick maps the tapped view to its index. showListDialog and updateData then use that index for
 * the title, the options, the preselection and the command byte. findView must run before any
 * click so that the option list and the dialog builder exist.
 */
package com.garviria.canbus.nissan;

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

public class HiworldNissanSet extends Activity implements View.OnClickListener {
	private final static String GUANZHI = "GUANZHI_TYPR";
	private static HiworldNissanSet bagoodjguanzhi = null;

	/**
	 * These are parallel arrays: entry i uses view selid[i], title selstrid[i], options
	 * itemArr.get(i), current choice selval[i] and command byte cmd[i].
	 */
	private int selid[] = { R.id.hiworld_nissan_1 };
	private int selstrid[] = { R.string.dj_gz_lock_1 };
	private int selval[] = new int[1];
	private int cmd[] = { 1 };

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_nissan_set);
		mContext = getApplicationContext();
		bagoodjguanzhi = this;

		mPreferences = getSharedPreferences("BAOJUN", Activity.MODE_PRIVATE);
		findView();
		// Restores the last saved choice so that the dialog opens with it preselected.
		selval[0] = ToolClass.readIntData("host", mPreferences);
	}

	public static HiworldNissanSet getInstance() {
		return bagoodjguanzhi;
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_1));
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i,
							getResources().getString(selstrid[i]));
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
							if (pos == 0) {
								if (which == 0) {
									// Option index 0 is sent as 0x02 and any other index as 0x01;
									// the index itself, not the sent value, is saved under "host".
									updateData(pos, 0x02);
								} else {
									updateData(pos, 0x01);
								}
								selval[pos] = which;
								ToolClass.writeIntData("host", which,
										mPreferences);
							}
							dialog.dismiss();
						}
					})
					.setNegativeButton(getResources().getString(R.string.cancle),
							null).show();
		}

	}

	private void updateData(int pos, int sel) {
		final int canType = 2;
		int canCmdLen = 0x06;
		// The frame is ten bytes: byte 0 holds the length 6, bytes 1 to 6 are filled below, and
		// bytes 7 to 9 stay zero. For pos 0 and option 0 the frame is 06 AA 55 02 9A 01 02 00 00
		// 00.
		byte[] bCanCmd = new byte[4 + canCmdLen];
		bCanCmd[0] = (byte) canCmdLen;
		bCanCmd[1] = (byte) 0xAA;
		bCanCmd[2] = (byte) 0x55;
		bCanCmd[3] = canType;
		bCanCmd[4] = (byte) 0x9a;
		bCanCmd[5] = (byte) cmd[pos];
		bCanCmd[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(this, bCanCmd);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
