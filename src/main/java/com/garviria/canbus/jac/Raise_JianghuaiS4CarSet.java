/*
 * Car settings screen with nine buttons. Each button opens a single-choice dialog whose checked
 * row comes from selval. A choice goes out through sendCmd as a CAN frame. initDataState takes
 * 0x3A status frames, finds the setting by its code in da[3], and turns da[4] into a row index in
 * selval. selval is not saved anywhere, so rows start at 0 until status frames arrive, and an open
 * dialog is not refreshed by them.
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

public class Raise_JianghuaiS4CarSet extends Activity implements View.OnClickListener {
	public static Raise_JianghuaiS4CarSet mCarSet = null;
	private Context mContext;
	/**
	 * btn_id, btnstr_id, itemArr, cmd and selval share one index from 0 to 8. Adding a setting
	 * means extending all five in the same order.
	 */
	private int[] btn_id = new int[] {
			R.id.btn_set1, R.id.btn_set2, R.id.btn_set3,
			R.id.btn_set4, R.id.btn_set5, R.id.btn_set6,
			R.id.btn_set7, R.id.btn_set8, R.id.btn_set9};
	private int[] btnstr_id = new int[] {
			R.string.raise_jac_1,R.string.raise_jac_2, R.string.raise_jac_3, 
			R.string.raise_jac_4, R.string.raise_jac_5, R.string.raise_jac_6, 
			R.string.raise_jac_7,R.string.raise_jac_8, R.string.raise_jac_9};
	private ArrayList<String[]> itemArr= new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null ;
	/**
	 * The codes that initDataState reads back from da[3] are listed here, and sendCmd sends them.
	 */
	private int[] cmd = new int[] { 0x01, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0a};
	/**
	 * Holds the checked row index for each setting. Only initDataState writes it; choosing in the
	 * dialog does not.
	 */
	private int selval [] = new int[9];
	private SharedPreferences mPreferences =null; 

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_jianghuai_set);
		mContext=this;
		mCarSet=this;
		findView();
		init();
	}

	/**
	 * The order of these additions must match btn_id, because itemArr.get(pos) picks the list for
	 * button pos. Entries 0, 6 and 7 reuse the same two-item array.
	 */
	private void init(){
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_jac_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_jac_set_list_2));
		itemArr.add(getResources().getStringArray(R.array.raise_jac_set_list_3));
		itemArr.add(getResources().getStringArray(R.array.raise_jac_set_list_4));
		itemArr.add(getResources().getStringArray(R.array.raise_jac_set_list_5));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_jac_set_list_6));	
	}

	private void findView() {
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		for (int i = 0; i < btn_id.length; i++) {
			findViewById(btn_id[i]).setOnClickListener(this);
		}
		findViewById(R.id.btn_return).setOnClickListener(this);
	}

	public void onClick(View view) {
		int n = view.getId();
		switch (n) {
		case R.id.btn_return:
			finish();
			break;
		default:
			// Maps the clicked view back to its position so the same index selects the title,
			// list, code and stored row.
			for (int i = 0; i < btn_id.length; i++) {
				if (n == btn_id[i]) {
					showListDialog(i, getResources().getString(btnstr_id[i]));
				}
			}
			break;
		}
	}

	/**
	 * The builder is shared, so each call overwrites the title, items and listener before showing.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// The ninth setting (pos 8) counts its values from 1; the others send the raw index.
					if(pos == 8) {
						sendCmd(pos, which + 1);
					} else {
						sendCmd(pos, which);
					}
					dialog.dismiss();				
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * Only frames with da[1] equal to 0x3A are used; other frames and unknown codes in da[3] leave
	 * selval unchanged. Two-row settings map 0 to row 0 and any other value to row 1. Longer lists
	 * clamp to their last row: for code 0x04, da[4] values 4 and above all become row 4.
	 */
	public void initDataState(byte[] da) {
		if ((da[1] & 0xff) == 0x3A) {
			if ((da[3]&0xff )== 0x01) {
				if ((da[4] &0xff) == 0x00) {
					selval[0] = 0;
				} else {
					selval[0] = 1;
				}
			}
			if ((da[3] &0xff) == 0x03) {
				if ((da[4] &0xff) == 0) {
					selval[1] = 0;
				} else if ((da[4] &0xff) == 1) {
					selval[1] = 1;
				} else {
					selval[1] = 2;
				}
			}
			if ((da[3] &0xff) == 0x04) {
				if ((da[4] &0xff) == 0) {
					selval[2] = 0;
				} else if ((da[4] &0xff) == 1) {
					selval[2] = 1;
				} else if ((da[4] &0xff) == 2) {
					selval[2] = 2;
				} else if ((da[4] &0xff) == 3) {
					selval[2] = 3;
				}else{
					selval[2] = 4;
				}
			}
			if ((da[3] &0xff) == 0x05) {
				if ((da[4] &0xff) == 0) {
					selval[3] = 0;
				} else if ((da[4] &0xff) == 1) {
					selval[3] = 1;
				} else if ((da[4] &0xff) == 2) {
					selval[3] = 2;
				} else if ((da[4] &0xff) == 3) {
					selval[3] = 3;
				}else{
					selval[3] = 4;
				}
			}
			if ((da[3] &0xff) == 0x06) {
				if ((da[4] &0xff) == 0) {
					selval[4] = 0;
				} else if ((da[4] &0xff) == 1) {
					selval[4] = 1;
				} else {
					selval[4] = 2;
				}
			}
			if ((da[3] &0xff) == 0x07) {
				if ((da[4] &0xff) == 0) {
					selval[5] = 0;
				} else if ((da[4] &0xff) == 1) {
					selval[5] = 1;
				} else if ((da[4] &0xff) == 2) {
					selval[5] = 2;
				} else {
					selval[5] = 3;
				}
			}
			if ((da[3] &0xff) == 0x08) {
				if ((da[4] &0xff) == 0) {
					selval[6] = 0;
				} else {
					selval[6] = 1;
				}
			}
			if ((da[3] &0xff) == 0x09) {
				if ((da[4] &0xff) == 0) {
					selval[7] = 0;
				} else {
					selval[7] = 1;
				}
			}

			// Code 0x0a is stored from 1, matching the +1 added when sending: a raw value of 4
			// becomes row 3. A raw 0 or a value above 15 leaves selval[8] as it was.
			if ((da[3] &0xff) == 0x0a) {
				if ((da[4] &0xff) == 1) {
					selval[8] = 0;
				} else if ((da[4] &0xff) == 2) {
					selval[8] = 1;
				}else if ((da[4] &0xff) == 3) {
					selval[8] = 2;
				}else if ((da[4] &0xff) == 4) {
					selval[8] = 3;
				}else if ((da[4] &0xff) == 5) {
					selval[8] = 4;
				}else if ((da[4] &0xff) == 6) {
					selval[8] = 5;
				}else if ((da[4] &0xff) == 7) {
					selval[8] = 6;
				}else if ((da[4] &0xff) == 8) {
					selval[8] = 7;
				}else if ((da[4] &0xff) == 9) {
					selval[8] = 8;
				}else if ((da[4] &0xff) == 10) {
					selval[8] = 9;
				}else if ((da[4] &0xff) == 11) {
					selval[8] = 10;
				}else if ((da[4] &0xff) == 12) {
					selval[8] = 11;
				}else if ((da[4] &0xff) == 13) {
					selval[8] = 12;
				}else if ((da[4] &0xff) == 14) {
					selval[8] = 13;
				}else if ((da[4] &0xff) == 15) {
					selval[8] = 14;
				}
			}	
		}
	}

	public static Raise_JianghuaiS4CarSet getInstance() {
		return mCarSet != null ? mCarSet : null;
	}



	private void sendCmd(int pos, int val) {
		// A 5-byte frame whose data bytes are the setting code and the chosen value.
		byte[] send = {0x04, -0x7D, 0x02, (byte) cmd[pos], (byte) val};
		ToolClass.sendDataToCan(this, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the field makes getInstance return null once the screen is gone.
		mCarSet=null;
	}
}
