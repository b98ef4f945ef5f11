/*
 * Runs a car settings screen with four list options. Tapping an option opens a single-choice
 * dialog built from itemArr and preselected from selval. Picking an entry sends a 10-byte frame
 * that carries cmd[pos] and the chosen index through ToolClass. onCreate sends a query frame
 * (updateData2), and onResume sends a 0x87 query. initData copies replies whose byte 3 is 0x87
 * into selval. Outside code reaches the live screen through the static instance returned by
 * getInstance.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Chery_Arize7_Set extends Activity implements View.OnClickListener{
	private static final String TAG = "Hiworld_Chery_Tiggo7_Set";
	
	private static Hiworld_Chery_Arize7_Set objectArize7_Set = null;
	private SharedPreferences mPreferences; 
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;

	private Context mContext = null;
	/**
	 * selid, selstrid, cmd, selval and itemArr share one index: position i is the button selid[i],
	 * its title comes from selstrid[i], its choices are itemArr.get(i), and it is sent with
	 * command cmd[i].
	 */
	private int[] selid = { R.id.arize7_control_1,R.id.arize7_control_2,R.id.arize7_control_3,R.id.arize7_control_4 };
	private int[] selstrid = { R.string.tiggo7_control_1,R.string.tiggo7_control_2,R.string.tiggo7_control_23,R.string.tiggo7_control_13};
		
	private int[] cmd = { 1,2,12,13 };
	/**
	 * Holds the last choice reported for each position. It is zero until a frame arrives, so the
	 * dialog preselects the first entry.
	 */
	private int[] selval = new int[selid.length];
	
	private void DLOG(String log){
		Log.d(TAG,log);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_chery_arize7_set);
		
		mContext = this;
		objectArize7_Set = this;
		mPreferences = mContext.getSharedPreferences("Tiggo7_Set", Context.MODE_PRIVATE);
		// mContext is set before this query goes out, because the send needs it. The list data is
		// not needed for the send, so findView can run afterwards.
		updateData2();
		findView();
	}

	@Override
	protected void onResume(){
		super.onResume();
		ToolClass.sendBroadcastsHiworldQuery(mContext, 0x87);
	}	
	
	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_2));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	public void initData(byte[] da){
		// The frame must hold at least 9 bytes because bytes 6 and 8 are read. The values are only
		// stored; nothing on screen changes until a dialog is next opened.
		if((da[3]&0xff) == 0x87){
			selval[0] = ToolClass.getState(da[6], 7, 1);
			selval[1] = ToolClass.getState(da[6], 5, 2);
			selval[2] = ToolClass.getState(da[8], 3, 1);
			selval[3] = ToolClass.getState(da[8], 2, 1);
		}
		
	}
	@Override
	public void onClick(View v) {
		int n = v.getId();
		
		switch(n){
		case R.id.tiggo7_return:
			this.finish();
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
	/*****************************
	 * 对话框
	 ******************************/
	private void showListDialog(final int pos,final String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// The builder is reused, so each call overwrites the title and items. Picking an entry
			// sends it and closes the dialog, while Cancel only closes it.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							updateData(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	/***************************
	 * 发送数据
	 **************************/
		private void updateData(int pos, int which) {
		// Bytes 7 to 9 stay zero. Byte 0 equals the index of the last filled byte (6), and byte 3
		// counts the bytes after byte 4 (2). Example: picking entry 1 at position 2 sends command
		// 12 with value 1.
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x8C;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) which;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
		private void updateData2() {
			// Uses the same layout with three bytes after byte 4, so byte 0 is 7 and byte 3 is 3.
			byte[] send = new byte[10];
			send[0] = 0x07;
			send[1] = 0x5A;
			send[2] = (byte) 0xA5;
			send[3] = 0x03;
			send[4] = (byte) 0x6A;
			send[5] = 0x05;
			send[6] = 0x01;
			send[7] = (byte) 0x87;
			ToolClass.sendBroadcastsHiworld(mContext, send);
		}
	
	public static Hiworld_Chery_Arize7_Set getInstance(){
		// Returns the most recently created screen. It is null until the first onCreate runs.
		if(objectArize7_Set != null){
			return objectArize7_Set;
		}else{
			return null;
		}
	}
}
