/*
 * Shows ten vehicle setting entries, each opening a single-choice dialog whose pick is sent to the
 * CAN bus as a command frame, and keeps the checked position of each entry in selval. On create it
 * sends a request frame with 65 as its fourth byte, registers the click handlers, loads the option
 * lists and seeds selval from shared preferences. When initData is given a frame whose second byte
 * is 65, it refreshes selval, so the next dialog opened shows the reported value checked. selid,
 * selstrid, itemArr, cmd and selval are parallel by index, so adding an entry means extending all
 * five.
 */
package com.garviria.canbus.jac;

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

public class OuDi_HT_Set extends Activity implements View.OnClickListener {
	
	private SharedPreferences sharedPreferences;
	private static final String GUANZHI="GUANZHI_TYPR";
	
	/**
	 * Set in onCreate and never cleared in this class, so getInstance keeps returning the last
	 * created screen even after it has finished, and null only before the first one.
	 */
	private static OuDi_HT_Set oudijac=null;
	/**
	 * Button ids for the ten entries; the index onClick finds here picks the title, option list,
	 * checked position and command byte.
	 */
	private int [] selid={
			R.id.od_ht_lock_1,
			R.id.od_ht_lock_2,
			R.id.od_ht_lock_3,
			R.id.od_ht_lock_4,
			R.id.od_ht_lock_5,
			R.id.od_ht_lock_6,
			R.id.od_ht_lock_7,
			R.id.od_ht_lock_8,
			R.id.od_ht_lock_9,
			R.id.od_ht_lock_10,
	};
	private int [] selstrid={
			R.string.od_ht_set1,
			R.string.od_ht_set2,
			R.string.od_ht_set3,
			R.string.od_ht_set4,
			R.string.od_ht_set5,
			R.string.od_ht_set6,
			R.string.od_ht_set7,
			R.string.od_ht_set8,
			R.string.od_ht_set9,
			R.string.od_ht_set10
	};
	/**
	 * Checked position per entry, used as the initial selection in showListDialog; picking in the
	 * dialog does not change it, only RxData and initData do.
	 */
	private int[] selval = new int[10];
	/**
	 * Command byte per entry, written as the fourth byte of the frame built in updateData; for
	 * example, entry 2 sends 0x93.
	 */
	private int[] cmd={0x95,0x94,0x93,0x96,0x97,0x98,0x99,0x9A,0x9B,0x9C};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oudi_ht_set);
		mContext=getApplicationContext();
		
		oudijac=this;
		sharedPreferences=getSharedPreferences("bagoo_mian", Activity.MODE_PRIVATE);
		// The request goes out before listeners and data are set up; initData accepts only frames
		// whose second byte equals this same 65.
		updateData1(65);
		findView();
		RxData();
	}
	public void RxData() {
		// Each of the ten slots receives the one value stored under GUANZHI, so until initData
		// runs every dialog opens with that same position checked.
		for (int i = 0; i < selval.length; i++) {
			selval[i] = ToolClass.readIntData(GUANZHI, sharedPreferences);
		}
	}
	private void findView(){
		findViewById(R.id.mggs_return).setOnClickListener(this);
				
		for (int i = 0; i < selid.length; i++) 
		{
			findViewById(selid[i]).setOnClickListener(this);
		}	
		// Lists are added in entry order, so index i serves button selid[i]; some lists are
		// shared, for example od_ht_set1_list2 backs zero-based entries 1, 2, 7 and 9.
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list1));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list2));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list2));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list3));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list2));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list2));
		
		// One builder is reused for every dialog; showListDialog overwrites its title, items and
		// listener each time and does nothing while it is null.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;

		default:
			// A linear scan maps the clicked id back to its entry index; ids not in selid fall
			// through with no effect.
			for (int i = 0; i < selid.length; i++) 
			{
				if (n == selid[i]) 
				{
					showListDialog(i,getResources().getString(selstrid[i]));

				}
			}
			break;
		}
	}
	private void showListDialog(final int pos,String title) {
		if (listDialog != null) 
		{
			listDialog.setTitle(title);
			// The listener captures pos, so the pick is sent for the entry that opened the dialog,
			// and which is the zero-based row in that entry's list.
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos], new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							updateData(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}
	/**
	 * Builds a ten-byte frame 0x04, 0xC8, 2, command, choice, with the rest left zero, and passes
	 * it to ToolClass.sendDataToCan; for example, entry 3 with its third row gives 04 C8 02 96 02.
	 */
	private void updateData(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xc8;
		send[2] = 2;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Builds the frame 0x03, 0x90, 1, pos, with the remaining bytes zero; onCreate passes 65,
	 * which becomes 0x41 in the fourth byte.
	 */
	private void updateData1(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x90;
		send[2] = 1;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Needs at least eleven bytes when da[1] is 65; any other second byte leaves selval untouched.
	 * Bytes 4 and 5 accept 0 to 2, bytes 8 and 9 accept 0 or 1, and an out-of-range byte keeps the
	 * previous value, so da[4] equal to 3 leaves selval[3] as it was.
	 */
	public void initData(byte[] da){
		int temp=0;
		if (((int) da[1] & 0xFF) == 65) 
		{
			// The first three entries come from fields inside byte 3, read through
			// ToolClass.getState.
			selval[0] = ToolClass.getState(da[3], 4, 4);
			selval[1] = ToolClass.getState(da[3], 3, 1);
			selval[2] = ToolClass.getState(da[3], 2, 1);
			temp = da[4] & 0xFF;
			if (temp == 0) {
				selval[3] = 0;
			} else if (temp == 1) {
				selval[3] = 1;
			} else if (temp == 2) {
				selval[3] = 2;
			}
			temp = da[5] & 0xFF;
			if (temp == 0) {
				selval[4] = 0;
			} else if (temp == 1) {
				selval[4] = 1;
			} else if (temp == 2) {
				selval[4] = 2;
			}
			// Entry 5 accepts 0 to 24, and larger values leave it unchanged; the same range
			// applies to da[7] and da[10].
			temp = da[6] & 0xFF;
			if (temp == 0) {
				selval[5] = 0;
			} else if (temp == 1) {
				selval[5] = 1;
			} else if (temp == 2) {
				selval[5] = 2;
			} else if (temp == 3) {
				selval[5] = 3;
			} else if (temp == 4) {
				selval[5] = 4;
			} else if (temp == 5) {
				selval[5] = 5;
			} else if (temp == 6) {
				selval[5] = 6;
			} else if (temp == 7) {
				selval[5] = 7;
			} else if (temp == 8) {
				selval[5] = 8;
			} else if (temp == 9) {
				selval[5] = 9;
			} else if (temp == 10) {
				selval[5] = 10;
			} else if (temp == 11) {
				selval[5] = 11;
			} else if (temp == 12) {
				selval[5] = 12;
			} else if (temp == 13) {
				selval[5] = 13;
			} else if (temp == 14) {
				selval[5] = 14;
			} else if (temp == 15) {
				selval[5] = 15;
			} else if (temp == 16) {
				selval[5] = 16;
			} else if (temp == 17) {
				selval[5] = 17;
			} else if (temp == 18) {
				selval[5] = 18;
			} else if (temp == 19) {
				selval[5] = 19;
			} else if (temp == 20) {
				selval[5] = 20;
			} else if (temp == 21) {
				selval[5] = 21;
			} else if (temp == 22) {
				selval[5] = 22;
			} else if (temp == 23) {
				selval[5] = 23;
			} else if (temp == 24) {
				selval[5] = 24;
			}
			temp = da[7] & 0xFF;
			if (temp == 0) {
				selval[6] = 0;
			} else if (temp == 1) {
				selval[6] = 1;
			} else if (temp == 2) {
				selval[6] = 2;
			} else if (temp == 3) {
				selval[6] = 3;
			} else if (temp == 4) {
				selval[6] = 4;
			} else if (temp == 5) {
				selval[6] = 5;
			} else if (temp == 6) {
				selval[6] = 6;
			} else if (temp == 7) {
				selval[6] = 7;
			} else if (temp == 8) {
				selval[6] = 8;
			} else if (temp == 9) {
				selval[6] = 9;
			} else if (temp == 10) {
				selval[6] = 10;
			} else if (temp == 11) {
				selval[6] = 11;
			} else if (temp == 12) {
				selval[6] = 12;
			} else if (temp == 13) {
				selval[6] = 13;
			} else if (temp == 14) {
				selval[6] = 14;
			} else if (temp == 15) {
				selval[6] = 15;
			} else if (temp == 16) {
				selval[6] = 16;
			} else if (temp == 17) {
				selval[6] = 17;
			} else if (temp == 18) {
				selval[6] = 18;
			} else if (temp == 19) {
				selval[6] = 19;
			} else if (temp == 20) {
				selval[6] = 20;
			} else if (temp == 21) {
				selval[6] = 21;
			} else if (temp == 22) {
				selval[6] = 22;
			} else if (temp == 23) {
				selval[6] = 23;
			} else if (temp == 24) {
				selval[6] = 24;
			}
			temp = da[8] & 0xFF;
			if (temp == 0) {
				selval[7] = 0;
			} else if (temp == 1) {
				selval[7] = 1;
			}
			temp = da[9] & 0xFF;
			if (temp == 0) {
				selval[8] = 0;
			} else if (temp == 1) {
				selval[8] = 1;
			}
			temp = da[10] & 0xFF;
			if (temp == 0) {
				selval[9] = 0;
			} else if (temp == 1) {
				selval[9] = 1;
			} else if (temp == 2) {
				selval[9] = 2;
			} else if (temp == 3) {
				selval[9] = 3;
			} else if (temp == 4) {
				selval[9] = 4;
			} else if (temp == 5) {
				selval[9] = 5;
			} else if (temp == 6) {
				selval[9] = 6;
			} else if (temp == 7) {
				selval[9] = 7;
			} else if (temp == 8) {
				selval[9] = 8;
			} else if (temp == 9) {
				selval[9] = 9;
			} else if (temp == 10) {
				selval[9] = 10;
			} else if (temp == 11) {
				selval[9] = 11;
			} else if (temp == 12) {
				selval[9] = 12;
			} else if (temp == 13) {
				selval[9] = 13;
			} else if (temp == 14) {
				selval[9] = 14;
			} else if (temp == 15) {
				selval[9] = 15;
			} else if (temp == 16) {
				selval[9] = 16;
			} else if (temp == 17) {
				selval[9] = 17;
			} else if (temp == 18) {
				selval[9] = 18;
			} else if (temp == 19) {
				selval[9] = 19;
			} else if (temp == 20) {
				selval[9] = 20;
			} else if (temp == 21) {
				selval[9] = 21;
			} else if (temp == 22) {
				selval[9] = 22;
			} else if (temp == 23) {
				selval[9] = 23;
			} else if (temp == 24) {
				selval[9] = 24;
			}
		}
	}
	/**
	 * Returns the static instance set in onCreate, or null if none has been created.
	 */
	public static OuDi_HT_Set getInstance() {
		if (oudijac != null) {
			return oudijac;
		}
		return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
