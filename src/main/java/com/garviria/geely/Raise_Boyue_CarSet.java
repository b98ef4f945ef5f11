/*
 * Shows twenty list settings and sends each pick to the CAN side in one of two forms. On creation
 * it requests reports 0x27, 0x40 and 0x50. initDataState unpacks these into selval, so each dialog
 * opens with the reported row checked. Lists 0 to 13 send a broadcast keyed by cmd[pos] with the
 * row index. Lists 14 to 19 build a raw frame in updateData2 that carries one of two codes per
 * list. Index i in selid matches selstrid, itemArr and selval, and matches cmd for i up to 13.
 */
package com.garviria.geely;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Boyue_CarSet extends Activity implements View.OnClickListener{
	/**
	 * Most recent instance, set in onCreate and returned by getInstance.
	 */
	public static Raise_Boyue_CarSet raise_boyue_carset;
	
	private int[] selid = new int[]{
			R.id.raise_boyue_0,R.id.raise_boyue_1,R.id.raise_boyue_2,
			R.id.raise_boyue_3,R.id.raise_boyue_4,R.id.raise_boyue_5,
			R.id.raise_boyue_6,R.id.raise_boyue_7,R.id.raise_boyue_8,
			R.id.raise_boyue_9,R.id.raise_boyue_10,R.id.raise_boyue_11,
			R.id.raise_boyue_12,R.id.raise_boyue_13,R.id.raise_boyue_14,
			R.id.raise_boyue_15,R.id.raise_boyue_16,R.id.raise_boyue_17,
			R.id.raise_boyue_18,R.id.raise_boyue_19
	};
	private int[] selstrid = new int[]{
			R.string.raise_save_1,R.string.raise_save_14,R.string.raise_save_15,
			R.string.raise_save_16,R.string.raise_save_17,R.string.raise_save_18,
			R.string.raise_save_4,R.string.raise_save_3,R.string.raise_save_6,
			R.string.raise_save_5,R.string.raise_save_2,R.string.raise_save_20,
			R.string.geely_ec7_set_11,R.string.geely_ec7_set_14,R.string.raise_save_7,
			R.string.raise_save_8,R.string.raise_save_9,R.string.raise_save_10,
			R.string.raise_save_11,R.string.raise_save_12,
	};
	
	/**
	 * Checked row per list; each stays 0 until a report sets it.
	 */
	private int[] selval = new int[20];
	/**
	 * Fourteen codes, one for each of lists 0 to 13 (0x0D); lists 14 to 19 have no entry here.
	 */
	private int[] cmd = new int[]{
		0x1A,0x15,0x16,0x17,0x18,0x19,
		0x01,0x04,0x06,0x07,0x08,0x09,0x0A,0x12};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_boyue_set);
		// The ToolClass broadcasts here get the application context, while updateData2 passes the
		// activity itself.
		mContext = getApplicationContext();
		raise_boyue_carset = this;
		findView();
		// Requests the three reports that initDataState parses.
		ToolClass.sendBroadcast(mContext, 0x90, 0x27, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x40, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x50, 0);
		
	}
	public static Raise_Boyue_CarSet getInstance(){
		return raise_boyue_carset!=null ? raise_boyue_carset : null;
	}
	private void findView() {
		findViewById(R.id.boyue_return).setOnClickListener(this);
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.raise_save_1_1_1));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		// List 5 uses its own array; it is also the one setting that initDataState reads with
		// width 2.
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list14));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_save_6_1));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.boyue_return:
			finish();
			break;
		default:
			for(int i=0;i<selid.length;i++){
				if(v.getId()==selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	private void showListDialog(final int pos,String title){
		if(listDialog!=null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Lists 0 to 13 index cmd directly; for example, row 1 of list 7 sends 0x04
					// with value 1.
					if(pos<=0x0D){
						ToolClass.sendBroadcast(mContext, 0x80, cmd[pos], which);
					}else if(pos==0x0E){
						if(which == 0){
							updateData2(0x0D);
						}else {
							updateData2(0x0C);
						}
					}else if(pos==0x0F){
						if(which == 0){
							updateData2(0x0F);
						}else {
							updateData2(0x0E);
						}
					}else if(pos==0x10){
						if(which == 0){
							updateData2(0x11);
						}else {
							updateData2(0x10);
						}
					}else if(pos==0x11){
						if(which == 0){
							updateData2(0x13);
						}else {
							updateData2(0x12);
						}
					}else if(pos==0x12){
						if(which == 0){
							updateData2(0x15);
						}else {
							updateData2(0x14);
						}
					}else if(pos==0x13){
						if(which == 0){
							updateData2(0x17);
						}else {
							updateData2(0x16);
						}
					}
					// The dialog closes right after a pick, while the Cancel button closes it
					// without sending.
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle),null).show();
		}
	}
	/**
	 * Builds a ten-byte frame whose bytes 0 to 3 are 0x03, 0x82, 0x01 and sel, with the rest left
	 * 0. ToolClass.sendDataToCan then sends it with this activity as context.
	 */
	private void updateData2(int sel) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x82;
		send[2] = 0x01;
		send[3] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	
	
	/**
	 * Copies a report into selval, with byte 1 naming the report. Each branch reads only when the
	 * array reaches the highest byte it uses.
	 */
	public void initDataState(byte[] datavalue){
		if(datavalue[1] == 0x27 && datavalue.length>=4){
			// In a 0x27 report, unsigned byte 3 is the row for list 0.
			selval[0] = datavalue[3]&0xff;
		}
		if(datavalue[1] == 0x50 && datavalue.length>=9){
			// In a 0x50 report, byte 8 fills lists 1 to 7 through ToolClass.getState from position
			// 7 downward, with list 5 read at position 2 width 2. Byte 5, positions 7 to 2, fills
			// lists 8 to 13.
			selval[1] = ToolClass.getState(datavalue[8], 7, 1);
			selval[2] = ToolClass.getState(datavalue[8], 6, 1);
			selval[3] = ToolClass.getState(datavalue[8], 5, 1);
			selval[4] = ToolClass.getState(datavalue[8], 4, 1);
			selval[5] = ToolClass.getState(datavalue[8], 2, 2);
			selval[6] = ToolClass.getState(datavalue[8], 1, 1);
			selval[7] = ToolClass.getState(datavalue[8], 0, 1);
			
			selval[8] = ToolClass.getState(datavalue[5], 7, 1);
			selval[9] = ToolClass.getState(datavalue[5], 6, 1);
			selval[10] = ToolClass.getState(datavalue[5], 5, 1);
			selval[11] = ToolClass.getState(datavalue[5], 4, 1);
			selval[12] = ToolClass.getState(datavalue[5], 3, 1);
			selval[13] = ToolClass.getState(datavalue[5], 2, 1);
		}
		if(datavalue[1]==0x40 && datavalue.length>=8){
			// In a 0x40 report, byte 6 positions 7 down to 2 fill lists 14 to 19, which are the
			// lists sent through updateData2.
			selval[14] = ToolClass.getState(datavalue[6], 7, 1);
			selval[15] = ToolClass.getState(datavalue[6], 6, 1);
			selval[16] = ToolClass.getState(datavalue[6], 5, 1);
			selval[17] = ToolClass.getState(datavalue[6], 4, 1);
			selval[18] = ToolClass.getState(datavalue[6], 3, 1);
			selval[19] = ToolClass.getState(datavalue[6], 2, 1);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
