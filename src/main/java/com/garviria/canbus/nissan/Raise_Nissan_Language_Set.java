/*
 * Settings screen with two rows, each opening a single-choice dialog and sending the chosen index
 * out through ToolClass. selid, selstrid, itemArr, selval and cmd are parallel by row index.
 * initDataState keeps selval in step with incoming frames, so the dialog checks the current value
 * the next time it opens.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Nissan_Language_Set extends Activity implements View.OnClickListener{
	private static Raise_Nissan_Language_Set instance = null; 
	
	public static int flag = 0 ; 
	
	private int[] selid = {
		R.id.raise_juke_set1,R.id.raise_juke_set2,
	};
	
	private int[] selstrid = {
		R.string.raise_save_1,R.string.raise_nissan_juke3,
	};
	
	/**
	 * Row 0 is filled from 0x60 frames and row 1 from 0x95 frames. Both start at 0 until a frame
	 * arrives.
	 */
	private int[] selval = new int[2];
	private int[] cmd = {
		0x31,0x51,
	};
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_nissan_language_set);
		
		mContext = this.getApplicationContext();
		instance = this;
		findView();
	}
	 
	 public static Raise_Nissan_Language_Set getInstance(){
	    	return instance;
	 }
	
	private void findView(){
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for(int i = 0; i< selid.length; i ++){
			findViewById(selid[i]).setOnClickListener(this);
			findViewById(selid[1]).setVisibility(View.VISIBLE);
		}
		// The order of these two arrays must match selid: row 0 takes options from
		// raise_save_1_1_1 and row 1 from raise_save_7_1.
		itemArr.add(getResources().getStringArray(R.array.raise_save_1_1_1));
		itemArr.add(getResources().getStringArray(R.array.raise_save_7_1));
		listDialog = new AlertDialog.Builder(this, 3);
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			this.finish();
			break;
		default:
			for(int i = 0; i< selid.length; i ++){
				if(n == selid[i]){
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	private void showListDialog(final int pos,String title){
		if(listDialog != null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos],new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							updateData(pos,which);
							dialog.dismiss();
						}
				}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	/**
	 * The chosen index goes into byte 4. For example, row 0 with option 2 sends {0x04, 0x83, 0x02,
	 * 0x31, 0x02}, with the remaining bytes zero. A sel above 127 would wrap when cast to byte.
	 */
	private void updateData(int pos, int sel){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public void initDataState(byte[] data){
		if((data[1] & 0xFF) == 0x60){
			// Only a 0x60 frame whose byte 3 equals row 0's command code 0x31 updates that row.
			// Byte 4 is then taken as the option index.
			if((data[3] & 0xFF) == 0x31){
				selval[0] = data[4] & 0xFF;
			}
		}
		if((data[1] & 0xFF) == 0x95){
			// Uses the same position-5 read of byte 3 as row 2 of the JUKE screen.
			selval[1] = ToolClass.getState(data[3], 5, 1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
