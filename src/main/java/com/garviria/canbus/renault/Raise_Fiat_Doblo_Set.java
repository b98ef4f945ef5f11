/*
 * Presents vehicle settings as rows that each open a single-choice dialog; the pick is kept in
 * static selval and sent as a CAN frame via ToolClass.sendDataToCan. Index i in selid, selstrid,
 * cmd and the lists added in findView describes one row, so the four must stay aligned. The static
 * initDataState writes selval from incoming frames, so a dialog opens on the value last reported.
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

public class Raise_Fiat_Doblo_Set extends Activity implements View.OnClickListener{
	private static 	Raise_Fiat_Doblo_Set objectFiatDobloSet = null;
	private static int[] selval = new int[11];
	private int[] selid =
		{R.id.fiat_raise_language,R.id.fiat_raise_lamp_1,R.id.fiat_raise_unit_1,
		R.id.fiat_raise_unit_2,R.id.fiat_raise_unit_3,R.id.fiat_raise_doorlock_1,
		R.id.fiat_other_1,R.id.fiat_other_2,R.id.fiat_other_3,R.id.fiat_other_4,R.id.fiat_other_5};
	private int[] selstrid =
		{R.string.zyx_xbs_other_2,R.string.fiat_lamp_set_1,R.string.zyx_raise_unit_1,
		R.string.zyx_raise_unit_4,R.string.zyx_raise_unit_3,R.string.zyx_raise_doorlock_1,
		R.string.fiat_other_1,R.string.fiat_other_2,R.string.fiat_other_3,
		R.string.fiat_other_4,R.string.fiat_other_5};
	/**
	 * Not sorted: 0x10 is the second row, so initDataState maps it to selval[1], while 0x01 to
	 * 0x03 go to entries 2 to 4.
	 */
	private int[] cmd =
		{0x00,0x10,0x01,0x02,0x03,0x20,0xf0,0xf1,0xf2,0xf3,0xf4};
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_fiat_doblo_set);
		mContext = getApplicationContext();
		objectFiatDobloSet = this;
		findView();
	}
	
	/**
	 * Returns the screen set by the latest onCreate, or null before any has run.
	 */
	public static Raise_Fiat_Doblo_Set getInstance(){
		if (objectFiatDobloSet != null) {
			return objectFiatDobloSet;
		}
		return null;
	}
	
	/**
	 * Each add must sit at the same index as its row in selid; the second row, for 0x10, gets the
	 * on/off list.
	 */
	private void findView(){
		findViewById(R.id.fiat_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.fiat_language_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_5));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_4));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_3));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time12));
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
	 * Acts only on frames with byte 1 equal to 0x40; byte 3 names the setting and byte 4 its
	 * value, read as a signed byte. Codes not listed leave selval unchanged.
	 */
	public static void initDataState(byte[] da){
		int data0 = da[3]&0xff;
		if(da[1]==0x40){
			switch (data0) {
				case 0x00:
					// Incoming 9 becomes row 8 and 10 becomes row 9, undoing the skip in the
					// dialog handler.
					selval[0] = (da[4] >= 9) ? da[4] - 1 : da[4];
					break;
				case 0x01:
					selval[2] = da[4];
					break;
				case 0x02:
					selval[3] = da[4];
					break;
				case 0x03:
					selval[4] = da[4];
					break;
				case 0x10:
					selval[1] = da[4];
					break;
				case 0x20:
					selval[5] = da[4];
					break;
				case 0xf0:
					selval[6] = da[4];
					break;
				case 0xf1:
					selval[7] = da[4];
					break;
				case 0xf2:
					selval[8] = da[4];
					break;
				case 0xf3:
					selval[9] = da[4];
					break;
				case 0xf4:
					selval[10] = da[4];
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
				// Only the language row skips value 8: rows 0 to 7 send their own index, row 8
				// sends 9.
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
	 * Bytes 5 to 9 stay zero; choice 1 on the second row sends 04 80 02 10 01.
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
