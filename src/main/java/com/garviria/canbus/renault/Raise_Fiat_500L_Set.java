/*
 * Lists vehicle settings; tapping a row opens a single-choice dialog whose pick is stored in
 * static selval and sent as a CAN frame through ToolClass.sendDataToCan. The arrays selid,
 * selstrid and cmd and the choice lists built in findView are parallel, so index i ties a row view
 * to its title, command code and choices, and all four must keep the same order. initDataState is
 * static and fills selval from incoming frames, so dialogs open on the last reported value even if
 * no screen was showing.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Fiat_500L_Set extends Activity implements View.OnClickListener{
	private static 	Raise_Fiat_500L_Set objectFiat500LSet = null;
	/**
	 * Static so values from initDataState persist across screens; entry i is the checked row of
	 * dialog i, 0 until a value is reported.
	 */
	private static int[] selval = new int[12];
	private int[] selid =
		{R.id.fiat_raise_language,R.id.fiat_raise_unit_1,R.id.fiat_raise_unit_2,
		R.id.fiat_raise_unit_3,R.id.fiat_raise_lamp_2,R.id.fiat_raise_lamp_3,
		R.id.fiat_raise_doorlock_1,R.id.fiat_other_1,R.id.fiat_other_2,
		R.id.fiat_other_3,R.id.fiat_other_4,R.id.fiat_other_5};
	private int[] selstrid =
		{R.string.zyx_xbs_other_2,R.string.zyx_raise_unit_1,R.string.zyx_raise_unit_4,
		R.string.zyx_raise_unit_3,R.string.fiat_lamp_set_2,R.string.fiat_lamp_set_3,
		R.string.zyx_raise_doorlock_1,R.string.fiat_other_1,R.string.fiat_other_2,
		R.string.fiat_other_3,R.string.fiat_other_4,R.string.fiat_other_5};
	/**
	 * Byte 3 of both sent and received frames; position i belongs to selid[i], so 0x11 is the
	 * fifth row.
	 */
	private int[] cmd =
		{0x00,0x01,0x02,0x03,0x11,0x12,0x20,0xf0,0xf1,0xf2,0xf3,0xf4};
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_fiat_500l_set);
		mContext = getApplicationContext();
		objectFiat500LSet = this;
		findView();
	}
	
	public static Raise_Fiat_500L_Set getInstance(){
		if (objectFiat500LSet != null) {
			return objectFiat500LSet;
		}
		return null;
	}
	
	/**
	 * The add order must match selid, because showListDialog fetches the choices by the same
	 * index.
	 */
	private void findView(){
		findViewById(R.id.fiat_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.fiat_language_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_5));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_4));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_3));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_lamp_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time12));
		// One builder serves every row; showListDialog resets the title and items before each
		// show.
		listDialog = new AlertDialog.Builder(this,3);
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
	    	switch (n) {
			case R.id.fiat_return:
				finish();
				break;
			default:
				for (int i = 0; i < selid.length; i++) {
					if (n == selid[i]) {
						showListDialog(i,getResources().getString(selstrid[i]));
					}
				}
				break;
		}
	}
	
	/**
	 * Reads only frames whose byte 1 is 0x40 and needs at least five bytes; byte 3 picks the
	 * setting, byte 4 is the value, and unknown codes are ignored. An open dialog is not
	 * refreshed.
	 */
	public static void initDataState(byte[] da){
		int data0 = da[3]&0xff;
		if(da[1]==0x40){
			switch (data0) {
				case 0x00:
					// Byte 4 is stored signed, so a value above 0x7f arrives negative and would
					// not match a list row. Codes from 9 on map back one row lower.
					selval[0] = (da[4] >= 9) ? da[4] - 1 : da[4];
					break;
				case 0x01:
					selval[1] = da[4];
					break;
				case 0x02:
					selval[2] = da[4];
					break;
				case 0x03:
					selval[3] = da[4];
					break;
				case 0x11:
					selval[4] = da[4];
					break;
				case 0x12:
					selval[5] = da[4];
					break;
				case 0x20:
					selval[6] = da[4];
					break;
				case 0xf0:
					selval[7] = da[4];
					break;
				case 0xf1:
					selval[8] = da[4];
					break;
				case 0xf2:
					selval[9] = da[4];
					break;
				case 0xf3:
					selval[10] = da[4];
					break;
				case 0xf4:
					selval[11] = da[4];
					break;
			}
		}
	}
	
	private void showListDialog(final int pos,String title){
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog
			.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				selval[pos] = which;
				// Language rows from 8 on are sent one higher: row 8 sends 9, which the decrement
				// in initDataState undoes.
				if( pos == 0){
					if( which < 8){
						updateData(pos, which);
					}else{
						updateData(pos, which + 1);
					}
				}else{
					updateData(pos, which);
				}
				dialog.dismiss();
			}})
			.setNegativeButton(getResources().getString(R.string.cancle), null)
			.show();
		}
	}
	
	/**
	 * Frame bytes are 0x04, 0x80, 0x02, command, value, then five zeros; the fifth row with choice
	 * 1 sends 04 80 02 11 01 00 00 00 00 00.
	 */
	private void updateData(int pos,int which){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x80;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	protected void onDestroy() {
		super.onDestroy();
	};
}
