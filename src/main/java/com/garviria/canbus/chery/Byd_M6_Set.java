/*
 * Lets the user pick values for two settings from list dialogs that share one item list, and sends
 * each pick to the CAN bus. The arrays selid, selstrid, itemArr, cmd and selval share one index
 * per row. A fixed frame is sent once at creation, and initDataState decodes incoming frames into
 * selval, so the next dialog checks the reported state.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Byd_M6_Set extends Activity implements View.OnClickListener {

	private static Byd_M6_Set bagoodjguanzhi = null;
	private int[] selid = { R.id.dj_gz_lock_1, R.id.dj_gz_lock_2 };
	private static final String GUANZHI = "GUANZHI_TYPR";
	private int[] selstrid = { R.string.dj_gz_lock_13, R.string.dj_gz_lock_14};
	private int[] selval = new int[2];
	private int[] cmd = { 1, 2 };
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.garviria.canbus.R.layout.bydm6_set);
		mContext = getApplicationContext();
		bagoodjguanzhi = this;
		findView();
		updateData1();
	}

	public static Byd_M6_Set getInstance() {
		return bagoodjguanzhi;
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_12));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_12));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		case R.id.mggs_return:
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

			listDialog
					.setSingleChoiceItems(itemArr.get(pos), selval[pos],
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Both rows send the list position unchanged, starting at 0.
									// Nothing is stored here, and selval changes only through
									// initDataState.
									if (pos == 0) {
										updateData(pos, which);
									} 
									else if (pos == 1) {
										updateData(pos, which);
									} 
									dialog.dismiss();
								}
							})
					.setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	private void updateData(int pos, int sel) {
		// Bytes 0 to 2 are fixed, byte 3 is cmd[pos] (1 or 2), byte 4 is the chosen position, and
		// bytes 5 to 9 stay zero.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}

	private void updateData1() {
		// Sent once from onCreate. Its byte 3 value, 0x06, is the same value initDataState looks
		// for in byte 1 of incoming frames.
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x90;
		send[2] = 0x01;
		send[3] = 0x06;
		ToolClass.sendDataToCan(this, send);
	}

	public void initDataState(byte[] da) {
		// Each setting is one bit of byte 3: bit 0 for row 0 and bit 1 for row 1. For example,
		// da[3] 0x02 gives selval[0] 0 and selval[1] 1. Needs at least four bytes.
		if (da[1] == 0x06) {
			int temp = da[3] & 0x01;
			if (temp == 0x01) {
				selval[0] = 1;
			} else {
				selval[0] = 0;
			}

			if ((da[3] & 0x02) == 0x02) {
				selval[1] = 1;
			} else {
				selval[1] = 0;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
