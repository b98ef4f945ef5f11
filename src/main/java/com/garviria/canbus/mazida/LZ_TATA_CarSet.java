/*
 * Presents twelve car settings. Tapping a row opens a single-choice dialog whose options come from
 * itemArr and whose current choice comes from selval. Picking an option sends the row's command
 * and the chosen index through ToolClass.sendDataToCan. onResume sends a request through
 * ToolClass.sendBroadcast, and initDataState turns frames whose byte 1 is 0x38 into selval
 * entries. The dialog therefore shows whatever state arrived last before it was opened.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class LZ_TATA_CarSet extends Activity implements View.OnClickListener{
	private static LZ_TATA_CarSet lz_tata = null;
	private int[] selid = {R.id.lztata_lock_1,R.id.lztata_lock_2,R.id.lztata_lock_3,R.id.lztata_lock_4,R.id.lztata_lock_5,R.id.lztata_lock_6,
			               R.id.lztata_lock_7,R.id.lztata_lock_8,R.id.lztata_lock_9,R.id.lztata_lock_10,R.id.lztata_lock_11,R.id.lztata_lock_12};
	private int[] selstrid ={R.string.lz_tata_set1,R.string.lz_tata_set2,R.string.lz_tata_set3,R.string.lz_tata_set4,R.string.lz_tata_set5,R.string.lz_tata_set6,
			R.string.lz_tata_set7,R.string.lz_tata_set8,R.string.lz_tata_set9,R.string.lz_tata_set10,R.string.lz_tata_set11,R.string.lz_tata_set12};
	/**
	 * Current choice for each row, indexed like selid; it stays 0 until a 0x38 frame has been
	 * decoded.
	 */
	private int[] selval = new int[12];
	/**
	 * Command byte for each row. Rows from index 7 onward skip 7, so row index 7 sends 8 and index
	 * 11 sends 12.
	 */
	private int[] cmd = {0,1,2,3,4,5,6,8,9,10,11,12};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lz_tata_set);
		mContext = getApplicationContext();
		
		lz_tata = this;
		findView();
	}
	protected void onResume() {
		super.onResume();
		ToolClass.sendBroadcast(mContext, 0x90, 0x38, 0);
	}
	public static LZ_TATA_CarSet getInstance (){
		 if(lz_tata != null){
			 return lz_tata;
		 }else{
			 return null;
		 }
	 }
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this); 
		}
		// Option arrays must be added in selid order, because showListDialog looks them up by row
		// index; rows 0, 3, 7, 8 and 11 share the same set1_1 list.
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_2));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_8));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_3));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_4));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_5));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_6));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_7));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if(id == selid[i]){
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
			
	}
	/**
	 * Reuses the one builder made in findView, so each call resets the title and items before show
	 * creates a new dialog. Cancel has no listener and only closes the dialog.
	 */
	private void showListDialog(final int pos,String title) {
		if(listDialog != null){
				listDialog.setTitle(title);
				listDialog.setSingleChoiceItems(itemArr.get(pos),selval[pos], new DialogInterface.OnClickListener() {  
				@Override  
				public void onClick(DialogInterface dialog, int which) { //which是你选择的选项  
						updateData(pos,which);
						dialog.dismiss(); 
					}  
				}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
				
		}
	}
	private void updateData(int pos,int sel) {
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0xc6;
		send[2] = (byte) 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * For each setting i, passes byte frame[index[i]], start from[i] and width len[i] to
	 * ToolClass.getState; for example setting 9 reads frame[5] from 0 with width 4.
	 */
	public void initDataState(byte[] frame){
		byte[] index ={3,3,3,4,4,4,4,4,4,5,5,6};
		int[] from = {4,0,2,0,1,2,4,6,7,0,4,3};
		int[] len = {1,2,2,1,1,2,2,1,1,4,4,1};
		if((frame[1]&0xFF)==0x38){
			for (int i = 0; i < selval.length; i++) {
				selval[i]=ToolClass.getState(frame[index[i]], from[i], len[i]);
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
}
