/*
 * Settings screen with twenty-two rows whose choices are sent to the CAN bus as ten-byte frames
 * and remembered in the pochun_temp preferences file. Rows 1 and 3 open an ok/cancel confirmation
 * dialog and send a fixed value of 1; every other row opens a single-choice list and sends the
 * picked position plus one. selid, selstrid, selarrid, selval and cmd are parallel arrays indexed
 * by row. initDataState1, reached through getInstance, takes incoming frames, updates the first
 * row's checked item and stores each frame as hex text.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_20PoChun_RS_3_Set extends Activity implements View.OnClickListener{
	private static Raise_20PoChun_RS_3_Set raise20PoChunRS3 = null;
	private PopupDialog popupDialog;
	private Dialog mDialog;
	private TextView dialogText;
	private Context mContext;
	private int[] selid = {
			R.id.raise_20pochun_rs3_btn_1,
			R.id.raise_20pochun_rs3_btn_2,
			R.id.raise_20pochun_rs3_btn_3,
			R.id.raise_20pochun_rs3_btn_4,
			R.id.raise_20pochun_rs3_btn_5,
			R.id.raise_20pochun_rs3_btn_6,
			R.id.raise_20pochun_rs3_btn_7,
			R.id.raise_20pochun_rs3_btn_8,
			R.id.raise_20pochun_rs3_btn_9,
			R.id.raise_20pochun_rs3_btn_10,
			R.id.raise_20pochun_rs3_btn_11,
			R.id.raise_20pochun_rs3_btn_12,
			R.id.raise_20pochun_rs3_btn_13,
			R.id.raise_20pochun_rs3_btn_14,
			R.id.raise_20pochun_rs3_btn_15,
			R.id.raise_20pochun_rs3_btn_16,
			R.id.raise_20pochun_rs3_btn_17,
			R.id.raise_20pochun_rs3_btn_18,
			R.id.raise_20pochun_rs3_btn_19,
			R.id.raise_20pochun_rs3_btn_20,
			R.id.raise_20pochun_rs3_btn_21,
			R.id.raise_20pochun_rs3_btn_22,
			};
	private int[] selstrid = { 
			R.string.raise_20pochun_rs3_1,
			R.string.raise_20pochun_rs3_2,
			R.string.raise_20pochun_rs3_3,
			R.string.raise_20pochun_rs3_4,
			R.string.raise_20pochun_rs3_5,
			R.string.raise_20pochun_rs3_6,
			R.string.raise_20pochun_rs3_7,
			R.string.raise_20pochun_rs3_8,
			R.string.raise_20pochun_rs3_9,
			R.string.raise_20pochun_rs3_10,
			R.string.raise_20pochun_rs3_11,
			R.string.raise_20pochun_rs3_12,
			R.string.raise_20pochun_rs3_13,
			R.string.raise_20pochun_rs3_14,
			R.string.raise_20pochun_rs3_15,
			R.string.raise_20pochun_rs3_16,
			R.string.raise_20pochun_rs3_17,
			R.string.raise_20pochun_rs3_18,
			R.string.raise_20pochun_rs3_19,
			R.string.raise_20pochun_rs3_20,
			R.string.raise_20pochun_rs3_21,
			R.string.raise_20pochun_rs3_22,
			};
	private int[] selarrid = {
	        R.array.raise_20pochun_rs3_list_1,
	        R.array.raise_20pochun_rs3_list_2,
	        R.array.raise_20pochun_rs3_list_3,
	        R.array.raise_20pochun_rs3_list_4,
	        R.array.raise_20pochun_rs3_list_5,
	        R.array.raise_20pochun_rs3_list_6,
	        R.array.raise_20pochun_rs3_list_7,
	        R.array.raise_20pochun_rs3_list_8,
	        R.array.raise_20pochun_rs3_list_9,
	        R.array.raise_20pochun_rs3_list_10,
	        R.array.raise_20pochun_rs3_list_11,
	        R.array.raise_20pochun_rs3_list_12,
	        R.array.raise_20pochun_rs3_list_13,
	        R.array.raise_20pochun_rs3_list_14,
	        R.array.raise_20pochun_rs3_list_15,
	        R.array.raise_20pochun_rs3_list_16,
	        R.array.raise_20pochun_rs3_list_17,
	        R.array.raise_20pochun_rs3_list_18,
	        R.array.raise_20pochun_rs3_list_19,
	        R.array.raise_20pochun_rs3_list_20,
	        R.array.raise_20pochun_rs3_list_21,
	        R.array.raise_20pochun_rs3_list_22,
			};
	private int[] selval = new int[22];
	/**
	 * Identity mapping, so the code in byte 3 equals the row index, 0 to 21.
	 */
	private int[] cmd = {
			 0,1,2,3,4,5,6,7,8,9,
			 10,11,12,13,14,15,16,17,18,19,
			 20,21
	}; 
	/**
	 * Remembers which confirm row opened mDialog (1 or 3, 0 for none) so dialog_ok knows what to
	 * send; reset to 0 by either button.
	 */
	private int flag = 0;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private SharedPreferences sharedPreferences;
	/**
	 * Per-row preference keys are this prefix plus the row index, e.g. pochun0 to pochun21.
	 */
	private static final String POCHUN = "pochun";
	private static final String POCHUN_TEMP = "pochun_temp";

	public static Raise_20PoChun_RS_3_Set getInstance() {
		return raise20PoChunRS3 != null ? raise20PoChunRS3 : null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_20pochun_rs_3_set);
		getApplicationContext();
		raise20PoChunRS3 = this;
		mContext = this;
		sharedPreferences = getSharedPreferences(
				POCHUN_TEMP, Activity.MODE_PRIVATE);
		findView();
		// Restores each row's checked item before any dialog can open.
		RxData();
	}
	
	public void RxData() {
		for (int i = 0; i < selval.length; i++) {
			// Every row reads its own key, so each row starts on the item last chosen in its list.
			selval[i] = ToolClass.readIntData(POCHUN + i, sharedPreferences);
		}
	}

	private void findView() {
		popupDialog  = new PopupDialog(mContext);
		mDialog  = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);

		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
		findViewById(R.id.mggs_return).setOnClickListener(this);
		
		for(int i = 0; i < selid.length; i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		for(int i = 0; i < selarrid.length; i++){
			itemArr.add(getResources().getStringArray(selarrid[i]));
		}
		
		// Shared builder; showListDialog sets title, items and checked item again before each
		// show().
		listDialog = new AlertDialog.Builder(this , 3);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.mggs_return:
			finish();		
			break;
		// These two cases come before default, so rows 1 and 3 never open a list dialog.
		case R.id.raise_20pochun_rs3_btn_1:
			flag = 1;
			dialogText.setText(getString(R.string.raise_20pochun_rs3_1));
			mDialog.show();
			break;
		case R.id.raise_20pochun_rs3_btn_3:
			flag = 3;
			dialogText.setText(getString(R.string.raise_20pochun_rs3_3));
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// Row 1 sends code 0 and row 3 code 2, both with value 1.
			if (flag == 1) {
				updateData(0, 1);
			}else if (flag == 3) {
				updateData(2, 1);
			}
			mDialog.dismiss();
			flag = 0;
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			flag = 0;
			break;
		default:
			for(int i = 0; i < selid.length; i++){
				if(id == selid[i]){
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}	
	}
	
	private void showListDialog(final int pos,String string) {
		if (listDialog!=null) {
			listDialog.setTitle(string)
			.setSingleChoiceItems(itemArr.get(pos),selval[pos], 
					new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The frame carries which+1 while the preference keeps which, e.g. picking
						// the third item of row index 4 sends code 4, value 3 and stores 2 under
						// key pochun4.
						updateData(pos, (which+1));
						ToolClass.writeIntData(POCHUN + pos, which, sharedPreferences);
						dialog.dismiss();
					}
			})
			.setNegativeButton(getResources().getString(R.string.cancle),null)
			.show();
		}
	}	
	
	/**
	 * Bytes 0–2 are fixed, byte 3 the code from cmd, byte 4 the value and bytes 5–9 stay zero.
	 */
	private void updateData(int pos,int sel) {
        byte[] send = new byte[10];
        send[0] = 0x04; send[1] = (byte) 0x83; send[2] = 0x02;
		send[3] = (byte)cmd[pos];
		send[4] = (byte)(sel);
		ToolClass.sendDataToCan(this, send);
	}
	
	
	public void initDataState1(byte[] data){
		// A frame with 0x01 in byte 3 sets the first row's checked item: 0 when byte 4 is 0x01,
		// otherwise 1.
		if(data[3]==0x01){
			if (data[4] == 0x01) {
				selval[0] = 0;
			}else {
				selval[0] = 1;
			}
		}
		// Every frame, matched or not, is saved as hex under the same key POCHUN_TEMP on each
		// call.
		String daString = ToolClass.bytesToHexString(data);
		ToolClass.writeData("POCHUN_TEMP", daString, sharedPreferences);

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
