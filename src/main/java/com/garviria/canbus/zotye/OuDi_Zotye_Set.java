/*
 * Settings screen with four rows. Each row opens a single-choice dialog, and the chosen index goes
 * to the CAN bus in a frame carrying that row's command byte from cmd. selval holds each row's
 * current choice and preselects the dialog. onCreate fills selval from shared preferences, and
 * initData overwrites it from a received frame. Picking an item only sends the frame and does not
 * touch selval, so the highlight changes only when RxData or initData runs again.
 */
package com.garviria.canbus.zotye;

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

public class OuDi_Zotye_Set extends Activity implements View.OnClickListener {
 
	private SharedPreferences sharedPreferences;
	private static final String GUANZHI="GUANZHI_TYPR";

	/**
	 * Set in onCreate and never cleared here, so getInstance returns the most recently created
	 * screen, or null before the first onCreate.
	 */
	private static OuDi_Zotye_Set oudijac = null;

	/**
	 * selid, selstrid, cmd and the lists added to itemArr in findView are parallel by index: row i
	 * uses title selstrid[i], options itemArr.get(i), command cmd[i] and current choice selval[i].
	 */
	private int[] selid = new int[] { R.id.od_zotye_lock_1,
			R.id.od_zotye_lock_2, R.id.od_zotye_lock_3, R.id.od_zotye_lock_4};
	private int[] selstrid = new int[] { R.string.od_Zotye_set1,
			R.string.od_Zotye_set2, R.string.od_Zotye_set3,
			R.string.od_Zotye_set4};
	private int[] selval = new int[4];

	private int[] cmd = new int[] { 0x95, 0x94, 0x93,0x96};

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	private AlertDialog.Builder listDialog = null;

	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oudi_zotye_set);
		mContext = getApplicationContext();
		oudijac = this;
		this.sharedPreferences=this.getSharedPreferences("bagoo_mian", Context.MODE_PRIVATE);
		findView();
		RxData();
	}
	public void RxData(){
		// Each slot reads the value stored under the GUANZHI key.
		for (int i = 0; i < selval.length; i++) {
			
			selval[i]=ToolClass.readIntData(GUANZHI,this.sharedPreferences);
		}
		
		
	}
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		itemArr.add(getResources()
				.getStringArray(R.array.od_Zotye_set1_list1));
		// Rows 1 and 2 share the same option list.
		itemArr.add(getResources()
				.getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources()
				.getStringArray(R.array.od_jac_set1_list5));
		
		itemArr.add(getResources()
				.getStringArray(R.array.od_Zotye_set1_list2));
		
		

		listDialog = new AlertDialog.Builder(this, 3);
	}

	public void onClick(View v) {
		int n = v.getId();

		switch (n) {
		case R.id.mggs_return:

			finish();

			break;

		default:

			// A linear search maps the clicked view id back to its row index; an id not in selid
			// opens nothing.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}

			break;
		}

	}

	private void showListDialog(final int pos, final String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);

			// selval[pos] preselects the current choice; the listener sends the tapped index and
			// dismisses, while the cancel button just closes.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							updateData(pos,which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	private void updateData(int pos, int sel) {
		// Only bytes 0 to 4 are set and the rest stay zero; for example, row 1 with choice 1 gives
		// 04 C6 02 94 01 followed by five zeros.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xc6;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);	
	}
	private void updateData1(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x90;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(this, send);	
	}

	public void initData(byte[] frameData) {
		// Only frames whose second byte is 0x41 are read; byte 3 feeds rows 0 to 2 and byte 4
		// feeds row 3.
		if ((frameData[1] & 0xff) == 0x41) {
			selval[0] =ToolClass.getState(frameData[3], 4, 4);
			selval[1] =ToolClass.getState(frameData[3], 3, 1);
			selval[2] =ToolClass.getState(frameData[3], 2, 1);
			// map the raw value of byte 4 to the list index
			int temp=(frameData[4] & 0xff);
			// 0x00 gives 0, 0x10 to 0x18 give 1 to 9 and 0x0A to 0x0F give 10 to 15, so 0x13
			// selects index 4; any other value leaves selval[3] unchanged.
			if (temp==0x00) {
				selval[3] =0;
			}else if (temp == 0x10) {
				selval[3] = 1;
			} else if (temp == 0x11) {
				selval[3] = 2;
			} else if (temp == 0x12) {
				selval[3] = 3;
			} else if (temp == 0x13) {
				selval[3] = 4;
			} else if (temp == 0x14) {
				selval[3] = 5;
			} else if (temp == 0x15) {
				selval[3] = 6;
			} else if (temp == 0x16) {
				selval[3] = 7;
			} else if (temp == 0x17) {
				selval[3] = 8;
			} else if (temp == 0x18) {
				selval[3] = 9;
			} else if (temp == 0x0A) {
				selval[3] = 10;
			} else if (temp == 0x0B) {
				selval[3] = 11;
			} else if (temp == 0x0C) {
				selval[3] = 12;
			} else if (temp == 0x0D) {
				selval[3] = 13;
			} else if (temp == 0x0E) {
				selval[3] = 14;
			} else if (temp == 0x0F) {
				selval[3] = 15;
			}
		}
	
	}

	public static OuDi_Zotye_Set getInstance() {
		if (oudijac != null) {
			return oudijac;
		} else {
			return null;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
