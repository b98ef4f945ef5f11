/*
 * Presents 26 vehicle setting rows plus a restore-defaults button, and exchanges their values with
 * the CAN bus through ToolClass. onCreate binds the views and opens the preference store, then
 * loads each row's last chosen index from it and sends a request frame. Tapping a row opens a
 * single-choice list built from that row's string array, with the current value checked; picking
 * an entry sends it in a frame and saves it. initData1 decodes incoming frames into the in-memory
 * values through the static instance. selid, selstrid, itemArr and the first 26 entries of cmd are
 * parallel arrays indexed by row.
 */
package com.garviria.canbus.hyundai;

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
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xp_Mitsubishi_CarSet extends Activity implements View.OnClickListener {	
	/**
	 * Serves both as the preference file name and as the prefix of each row's key, so row 5 is
	 * stored under "oulaideset5".
	 */
	public static final String XP_OULAIDE_SET="oulaideset";
	private Context mContext;		
	private Dialog mDialog;
	private TextView dialogText;

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance yields null whenever no screen of
	 * this kind is alive.
	 */
	private static Xp_Mitsubishi_CarSet xp_mitsubishi_carset = null;
	
	/**
	 * Row views in order; a row's index here is the same index used in selstrid, selval, itemArr
	 * and cmd.
	 */
	private int[] selid = {R.id.xp_set_save_1,R.id.xp_set_save_2,R.id.xp_set_save_3,R.id.xp_set_save_4,R.id.xp_set_save_5,R.id.xp_set_save_6,R.id.xp_set_save_7,
			R.id.xp_set_save_8,R.id.xp_set_save_9,R.id.xp_set_save_10, R.id.xp_set_save_11,R.id.xp_set_save_12,R.id.xp_set_save_13,R.id.xp_set_save_14,
			R.id.xp_set_save_15,R.id.xp_set_save_16,R.id.xp_set_save_17,R.id.xp_set_save_18,R.id.xp_set_save_19,R.id.xp_set_save_20,R.id.xp_set_save_21,
			R.id.xp_set_save_22,R.id.xp_set_save_23,R.id.xp_set_save_24,R.id.xp_set_save_25,R.id.xp_set_save_26};
	private int[] selstrid = {R.string.xp_set_mitsubishi_1,R.string.xp_set_mitsubishi_2,R.string.xp_set_mitsubishi_3,R.string.xp_set_mitsubishi_4,R.string.xp_set_mitsubishi_5,R.string.xp_set_mitsubishi_6,R.string.xp_set_mitsubishi_7,
			R.string.xp_set_mitsubishi_8,R.string.xp_set_mitsubishi_9,R.string.xp_set_mitsubishi_10,R.string.xp_set_mitsubishi_11,R.string.xp_set_mitsubishi_12,R.string.xp_set_mitsubishi_13,R.string.xp_set_mitsubishi_14,R.string.xp_set_mitsubishi_15,
			R.string.xp_set_mitsubishi_16,R.string.xp_set_mitsubishi_17,R.string.xp_set_mitsubishi_18,R.string.xp_set_mitsubishi_19,R.string.xp_set_mitsubishi_20,R.string.xp_set_mitsubishi_21,R.string.xp_set_mitsubishi_22,
			R.string.xp_set_mitsubishi_23,R.string.xp_set_mitsubishi_24,R.string.xp_set_mitsubishi_25,R.string.xp_set_mitsubishi_26};

	/**
	 * Current choice index per row, filled from preferences at start and overwritten by initData1;
	 * it is used as the checked item when a row's list opens.
	 */
	private int[] selval = new int[26];
	// last entry is the command used for restoring defaults
	private int[] cmd = {0x01,0x02,0x10,0x11,0x12,0x13,0x14,0x20,0x21,0x22,0x23,0x24,0x25,0x30,0x31,0x32,0x40,0x41,0x42,0x50,0x51,0x52,0x53,0x54,0x60,0x61,0x00};
	
	/**
	 * One option array per row, added in row order by findView; several rows reuse the same array,
	 * so the list must keep exactly 26 entries to stay aligned with selid.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	/**
	 * Assigned only at the end of findView; RxData and the list dialog callback both read and
	 * write through it, so both depend on findView having run first.
	 */
	private SharedPreferences oldshPreferences=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_mitsubishi_carset);
		mContext = this;
		xp_mitsubishi_carset=this;
		findView();
		// RxData must come after findView because only findView assigns oldshPreferences.
		RxData();
		// Sends the request frame with 0x90 and selector 0x40; the frames initData1 decodes carry
		// 0x40 in byte 1 as well.
		updateData1();
	}
	/**
	 * Only refreshes selval from storage; no frame is sent and no view changes.
	 */
	public void RxData() {
		for(int i=0;i<selval.length;i++){
			
				// Each row reads its own preference key, built from the row index.
				selval[i]=ToolClass.readIntData(XP_OULAIDE_SET+i, oldshPreferences);
			
		}
	}
	private void findView() {
		// A single confirmation dialog is used; its text is set on each show, and its OK button
		// always triggers the restore command.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);			
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.zyx_return).setOnClickListener(this);		
		// Button 0 is the restore button and is not in selid, so onClick handles it in its own
		// case.
		findViewById(R.id.xp_set_save_0).setOnClickListener(this);
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Entries are added strictly in row order: entry i backs the list shown for selid[i].
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_1));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_2));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_3));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_4));
		
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_4));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_6));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_4));
		
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_7));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_8));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_9));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_10));
		
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_11));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_12));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_4));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_13));

		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_14));

		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_15));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_16));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_17));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_17));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_18));

		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_19));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_4));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_20));
		itemArr.add(getResources().getStringArray(R.array.xp_mitsubishi_list_21));
		// Created once with the holo light theme; showListDialog reconfigures and shows this same
		// builder for every row.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		oldshPreferences=getSharedPreferences(XP_OULAIDE_SET,Context.MODE_PRIVATE);
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {		
		case R.id.zyx_return:
			finish();
			break;
		case R.id.dialog_ok:
			mDialog.dismiss();
			// Index 26 selects the last cmd entry, so the frame carries 0x00 as command and 1 as
			// value; no per-row preference is reset here.
			updateData(26, 1);
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		case R.id.xp_set_save_0:
			dialogText.setText(getString(R.string.recover_setting));
			mDialog.show();
			break;
			default:
				// Any other click is matched against the row ids, and the matching index picks the
				// row's title and option list.
				for(int i=0;i<selid.length;i++){
					if(id==selid[i]){
						showListDialog(i,getResources().getString(selstrid[i]));
					}
				}
				break;
		}
	}
	/**
	 * Null until findView runs, which is what the null check in showListDialog guards against.
	 */
	private AlertDialog.Builder listDialog=null;
	private void showListDialog(final int pos,String title){
		if(listDialog!=null){
			listDialog.setTitle(title);
			// The list opens with selval[pos] checked. A choice sends immediately and is stored
			// under the row's own key.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// which is the zero-based position of the tapped entry and goes out unchanged
					// as the value byte.
					updateData(pos, which);
					ToolClass.writeIntData(XP_OULAIDE_SET+pos, which, oldshPreferences);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null)
			.show();
		}
	}

	/**
	 * Fills the first five bytes of a 10-byte frame and leaves the rest zero: 0x04, 0xC6, 0x02,
	 * the row's cmd entry and the choice index narrowed to a byte. Row 3 with choice 1 gives 04 C6
	 * 02 11 01.
	 */
	private void updateData(int pos,int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xc6;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Same layout as updateData, with 0x90 in place of 0xC6 and fixed bytes 0x40 and 0x00; it is
	 * sent once at start.
	 */
	private void updateData1() {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) 0x40;
		send[4] = (byte) 0x00;
		ToolClass.sendDataToCan(this, send);
	}

	/**
	 * Returns the live screen or null; the ternary yields the field itself either way.
	 */
	public static Xp_Mitsubishi_CarSet getInstance(){
		return xp_mitsubishi_carset!=null?xp_mitsubishi_carset:null;
	}
	/**
	 * Ignores any frame whose byte 1 is not 0x40. Otherwise each row's value comes from one of
	 * bytes 3 to 9 through ToolClass.getState with two numeric arguments per row, so the frame
	 * must hold at least ten bytes. Results go only to selval, not to preferences or views.
	 */
	public void initData1(byte[] canData) {
		if ((canData[1] & 0xff) == 0x40) {
			selval[0] = ToolClass.getState(canData[3], 5, 3);
			selval[1] = ToolClass.getState(canData[3], 2, 2);
			selval[2] = ToolClass.getState(canData[4], 6, 2);
			selval[3] = ToolClass.getState(canData[4], 5, 1);
			selval[4] = ToolClass.getState(canData[4], 4, 1);
			selval[5] = ToolClass.getState(canData[4], 2, 2);
			selval[6] = ToolClass.getState(canData[4], 1, 1);

			selval[7] = ToolClass.getState(canData[5], 7, 1);
			selval[8] = ToolClass.getState(canData[5], 4, 3);
			selval[9] = ToolClass.getState(canData[5], 1, 4);

			selval[10] = ToolClass.getState(canData[6], 6, 2);
			selval[11] = ToolClass.getState(canData[6], 4, 2);
			selval[12] = ToolClass.getState(canData[6], 0, 3);
			
			selval[13] = ToolClass.getState(canData[7], 7, 1);
			selval[14] = ToolClass.getState(canData[7], 6, 1);
			selval[15] = ToolClass.getState(canData[7], 5, 1);
			selval[16] = ToolClass.getState(canData[7], 3, 2);
			selval[17] = ToolClass.getState(canData[7], 2, 1);
			selval[18] = ToolClass.getState(canData[7], 0, 2);
			
			selval[19] = ToolClass.getState(canData[8], 7, 1);
			selval[20] = ToolClass.getState(canData[8], 6, 1);
			selval[21] = ToolClass.getState(canData[8], 4, 2);
			selval[22] = ToolClass.getState(canData[8], 2, 2);
			selval[23] = ToolClass.getState(canData[8], 1, 1);
			
			selval[24] = ToolClass.getState(canData[9], 6, 2);
			selval[25] = ToolClass.getState(canData[9], 4, 2);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference stops getInstance from returning a finished screen.
		if(xp_mitsubishi_carset!=null){
			xp_mitsubishi_carset=null;
		}
	}
}
