/*
 * Shows fourteen vehicle setting rows; tapping one opens a single-choice dialog whose choice is
 * sent to the CAN side as a short command frame. selid, selstrid, itemArr, selval and cmd are
 * parallel arrays indexed by the same row position 0 to 13, so adding or reordering a row means
 * editing all of them together. onCreate wires the views, builds the option lists and sends a
 * status request. Received frames reach initDataState through getInstance and update selval, which
 * is read the next time a dialog opens.
 */
package com.garviria.canbus.beiqi;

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

public class Xp_16Aegea_Set extends Activity implements View.OnClickListener{

	/**
	 * Set in onCreate and left in place by onDestroy, so getInstance returns the last created
	 * screen.
	 */
	private static Xp_16Aegea_Set xpfytaegeacarset = null;
	private int[] selid = { R.id.xp_aegea_set1, R.id.xp_aegea_set2, R.id.xp_aegea_set3, R.id.xp_aegea_set4, R.id.xp_aegea_set5
									, R.id.xp_aegea_set6, R.id.xp_aegea_set7, R.id.xp_aegea_set8, R.id.xp_aegea_set9, R.id.xp_aegea_set10, R.id.xp_aegea_set11
									, R.id.xp_aegea_set12, R.id.xp_aegea_set13, R.id.xp_aegea_set14 };
	private int[] selstrid = {
			R.string.xp_aegea_set0,R.string.xp_aegea_set1,R.string.xp_aegea_set2,R.string.xp_aegea_set3,R.string.xp_aegea_set4,R.string.xp_aegea_set7,R.string.xp_aegea_set8
			,R.string.xp_aegea_set9,R.string.xp_aegea_set10,R.string.xp_aegea_set11,R.string.xp_aegea_set12,R.string.xp_aegea_set13,R.string.xp_aegea_set14,R.string.xp_aegea_set15
		};
	/**
	 * Checked option per row, passed to the dialog as its initial selection.
	 */
	private int[] selval = new int[14];
	private int[] cmd = { 0, 1, 3, 4, 5, 32, 35, 37, 42, 48, 50, 64, 160, 162 };

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_fyt_aegea_set);

		mContext = this;
		xpfytaegeacarset = this;
		mPreferences = getSharedPreferences ( "BAOJUN",   
	            Context.MODE_PRIVATE );
		findView();
		updateData();
	}

	public static Xp_16Aegea_Set getInstance() {
		return xpfytaegeacarset;
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for(int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// Lists are added in row order so itemArr.get(pos) matches selid[pos]; rows 6 to 10 share
		// one list.
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_1));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_2));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_3));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_4));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_7));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_7));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_9));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_10));

		listDialog = new AlertDialog.Builder(this,3);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i])
					showListDialog(i,getResources().getString(selstrid[i]));
			}
			break;
		}
	}

	private void showListDialog(final int pos,String title) {
		if(listDialog != null) {
		listDialog.setTitle(title);
		listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Rows 5 and 11 send the option index times 30, which the division in
						// initDataState undoes: option 2 goes out as 60, and a received 60 becomes
						// option 2. Row 0 is offset by one, so option 0 is sent as 1.
						if (pos == 5 || pos == 11) {
							SendData(pos, which * 30);
						} else if (pos == 0) {
							SendData(pos, which + 1);
						} else {
							SendData(pos, which);
							// Only row 4 updates selval here and stores the choice in the BAOJUN
							// preferences under host and mileage; for other rows selval changes
							// only when a status frame arrives.
							if(pos == 4){
								selval[pos] = which;
								ToolClass.writeIntData("host", which, mPreferences);
								SharedPreferences.Editor editor = mPreferences.edit();
								editor.putInt("mileage", which);
								editor.commit();
								dialog.dismiss();
							
							}
							
							
						}
						dialog.dismiss();
					}
				}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
	}
	}
	
	private void SendData(int pos, int which) {
		// Bytes 3 and 4 carry the row command and value; bytes 5 to 9 stay zero.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte)0xC6;
		send[2] = 0x02;
		send[3] = (byte)cmd[pos];
		send[4] = (byte)which;
		ToolClass.sendDataToCan(mContext, send);
	}

	/*
	 * send cmd to get carset info 向车机发出获取车设置参数指令
	 */
	private void updateData() {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte)0x90;
		send[2] = 0x04;
		send[3] = 0x40;
		send[4] = (byte) 0xFF;
		send[5] = 0x00;
		send[6] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}

	public void initDataState(byte[] frameData) {
		// Only frames with byte 1 equal to 0x40 are handled; byte 3 selects which rows the
		// remaining bytes describe, and other values change nothing.
		if ((frameData[1] & 0xff) == 0x40) {
			int temp = frameData[3] & 0xff;
			// This is the inverse of the +1 used when sending row 0; a received 0 gives -1, so no
			// option is checked.
			if (temp == 0)
				selval[0] = (frameData[4] & 0xff) - 1;
			if (temp == 0x01) {
				selval[1] = ToolClass.getState(frameData[4], 0,1);
				selval[2] = ToolClass.getState(frameData[4], 3, 1);
				selval[3] = ToolClass.getState(frameData[4], 4, 1);
				selval[4] = ToolClass.getState(frameData[4], 1, 2);
			}
			if (temp == 0x20) {
				selval[5] = ToolClass.getState(frameData[4], 0, 7) / 30;
				selval[6] = ToolClass.getState(frameData[5], 7, 1);
				selval[7] = ToolClass.getState(frameData[6], 1, 1);
				selval[8] = ToolClass.getState(frameData[6], 7, 1);
			}
			if (temp == 0x30) {
				selval[9] = ToolClass.getState(frameData[4], 0, 1);
				selval[10] = ToolClass.getState(frameData[4], 2, 1);
			}
			if (temp == 0x40) {
				// Row 11 takes the whole of byte 4, not a bit field, before undoing the scale by
				// 30.
				selval[11] = (frameData[4] & 0xff) / 30;
			}
			if (temp == 0xa0) {
				selval[12] = ToolClass.getState(frameData[4], 0, 1);
				selval[13] = ToolClass.getState(frameData[5], 2, 2);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
