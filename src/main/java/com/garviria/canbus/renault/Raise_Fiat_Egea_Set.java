/*
 * Builds a settings screen of twenty rows; tapping one opens a single-choice dialog, and the
 * chosen index is saved in static selval and sent to the CAN side with ToolClass.sendDataToCan.
 * Rows are defined by position across selid, selstrid, cmd and the choice lists filled in
 * findView, so inserting or removing a row means editing all four at the same index.
 * initDataState, being static, updates selval from received frames whether or not the screen
 * exists, and showListDialog preselects that stored value. The language row leaves out protocol
 * value 8 when sending and receiving.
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

public class Raise_Fiat_Egea_Set extends Activity implements View.OnClickListener{
	private static 	Raise_Fiat_Egea_Set objectFiatEgeaSet = null;
	/**
	 * Twenty entries, one per row; indexes follow selid order, not the numeric order of the codes.
	 */
	private static int[] selval = new int[20];
	private int[] selid =
		{R.id.fiat_raise_language,R.id.fiat_raise_lamp_2,R.id.fiat_raise_lamp_3,
		R.id.fiat_raise_lamp_4,R.id.fiat_raise_lamp_5,R.id.fiat_raise_unit_1,
		R.id.fiat_raise_unit_2,R.id.fiat_raise_unit_3,R.id.fiat_raise_doorlock_1,
		R.id.fiat_park_set1,R.id.fiat_park_set2,R.id.fiat_park_set3,R.id.fiat_park_set4,
		R.id.fiat_park_set5, R.id.fiat_park_set6,R.id.fiat_park_set7,R.id.fiat_other_2,
		R.id.fiat_other_3,R.id.fiat_other_4,R.id.fiat_other_5};
	private int[] selstrid =
		{R.string.zyx_xbs_other_2,R.string.fiat_lamp_set_2,R.string.fiat_lamp_set_3,R.string.fiat_lamp_set_4,
		R.string.fiat_lamp_set_5,R.string.zyx_raise_unit_1,R.string.zyx_raise_unit_4,
		R.string.zyx_raise_unit_3,R.string.zyx_raise_doorlock_1,R.string.fiat_park_set_1,R.string.fiat_park_set_2,
		R.string.fiat_park_set_3,R.string.fiat_park_set_4,R.string.fiat_park_set_5,R.string.fiat_park_set_6,
		R.string.fiat_park_set_7,R.string.fiat_other_2,
		R.string.fiat_other_3,R.string.fiat_other_4,R.string.fiat_other_5};
	/**
	 * Groups: 0x00 for the first row, 0x11 to 0x14 for the four after it, 0x01 to 0x03 for the
	 * next three, 0x20, then 0x30 to 0x36 for seven rows and 0xf1 to 0xf4 for the last four.
	 */
	private int[] cmd =
		{0x00,0x11,0x12,0x13,0x14,0x01,0x02,0x03,0x20,0x30,0x31,0x32,0x33,0x34,0x35,0x36,
		0xf1,0xf2,0xf3,0xf4};
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_fiat_egea_set);
		mContext = getApplicationContext();
		objectFiatEgeaSet = this;
		findView();
	}
	
	public static Raise_Fiat_Egea_Set getInstance(){
		if (objectFiatEgeaSet != null) {
			return objectFiatEgeaSet;
		}
		return null;
	}
	
	/**
	 * Twenty adds, matching selid; positions 9 to 12 use the save and unit lists, the last row the
	 * unlock list.
	 */
	private void findView(){
		findViewById(R.id.fiat_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.fiat_language_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_lamp_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_lamp_list_7));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_5));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_4));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_3));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_save_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_save_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_10));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_11));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time12));
		// Reused for all rows; title and items are replaced on each showListDialog call.
		listDialog = new AlertDialog.Builder(this,3);
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
    	switch (n) {
  		case R.id.fiat_return:
  			this.finish();
  			break;
  		default:
  			// Every id is checked; a match opens the dialog for that index, and the loop still
  			// runs to the end.
  			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
  			break;
  		}
	}
	
	/**
	 * Needs byte 1 to equal 0x40 and at least five bytes. Byte 3, taken unsigned, chooses the
	 * entry; byte 4 is stored as it is, apart from the language shift. An incoming 0x33 with value
	 * 2 sets selval[12] to 2.
	 */
	public static void initDataState(byte[] da){
		int data0 = da[3]&0xff;
		if(da[1]==0x40){
			switch (data0) {
				case 0x00:
					// Byte 4 is stored as a signed byte; values above 0x7f become negative and
					// select no row. Values 9 and up are shifted back by one to match the sent rows.
					selval[0] = da[4] >= 9 ? da[4] - 1 : da[4];
					break;
				case 0x01:
					selval[5] = da[4];
					break;
				case 0x02:
					selval[6] = da[4];
					break;
				case 0x03:
					selval[7] = da[4];
					break;
				case 0x11:
					selval[1] = da[4];
					break;
				case 0x12:
					selval[2] = da[4];
					break;
				case 0x13:
					selval[3] = da[4];
					break;
				case 0x14:
					selval[4] = da[4];
					break;
				case 0x20:
					selval[8] = da[4];
					break;
				case 0x30:
					selval[9] = da[4];
					break;
				case 0x31:
					selval[10] = da[4];
					break;
				case 0x32:
					selval[11] = da[4];
					break;
				case 0x33:
					selval[12] = da[4];
					break;
				case 0x34:
					selval[13] = da[4];
					break;
				case 0x35:
					selval[14] = da[4];
					break;
				case 0x36:
					selval[15] = da[4];
					break;
				case 0xf1:
					selval[16] = da[4];
					break;
				case 0xf2:
					selval[17] = da[4];
					break;
				case 0xf3:
					selval[18] = da[4];
					break;
				case 0xf4:
					selval[19] = da[4];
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
				// Rows 0 to 7 of the language list send their own index; row 8 and up send index
				// plus one.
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
	 * Ten-byte frame with bytes 5 to 9 zero; for the last row, choice 1 gives 04 80 02 f4 01.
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
