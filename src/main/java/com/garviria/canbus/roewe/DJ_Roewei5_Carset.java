/*
 * Shows a settings screen whose nine list options and six buttons each turn a choice into a
 * 10-byte frame handed to ToolClass.sendDataToCan. On creation it sends a status query, restores
 * slots 7 and 8 from the "BAOJUN" preferences, then wires the views. Incoming frames reach
 * initDataState, which refreshes slots 0 to 6 for the next time a list opens. selid, selstrid,
 * itemArr, selval and cmd are read by the same index, so a click on the i-th view opens the i-th
 * title and item list with selval[i] preselected. Slots 7 and 8 are sent under a different header
 * byte and kept locally.
 */
package com.garviria.canbus.roewe;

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

public class DJ_Roewei5_Carset extends Activity implements View.OnClickListener{
    /**
     * Holds the instance set in onCreate; getInstance returns it.
     */
    private static DJ_Roewei5_Carset rongweiEI5=null;
    private SharedPreferences sharedPreferences; 
    
    private int[] selid = { R.id.dj_roevei5_1, R.id.dj_roevei5_2, R.id.dj_roevei5_3, 
    		R.id.dj_roevei5_4, R.id.dj_roevei5_5, R.id.dj_roevei5_6, R.id.dj_roevei5_7, R.id.dj_roevei5_8,
    		R.id.dj_roevei5_9}; 
    private int[] selstrid = { R.string.raise_arize_26, R.string.raise_arize_29,
			R.string.raise_arize_30, R.string.raise_arize_18, R.string.raise_arize_23, 
			R.string.raise_arize_31, R.string.raise_arize_32, R.string.raise_arize_33,
			R.string.raise_arize_34};
    /**
     * Preselected row per slot; slots 0 to 6 come from initDataState, slots 7 and 8 from the
     * preferences and the dialog.
     */
    private int[] selval = new int[9];
    /**
     * Command byte per slot, put in send[3]; slots 7 and 8 reuse 1 and 5 and are told apart from
     * slots 0 and 4 only by the header byte in send[1].
     */
    private int[] cmd={ 1, 2, 3, 4, 5, 6, 7, 1, 5};

    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;
    private Context mContext = null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_roewei5_carset);
		mContext = this;
		 rongweiEI5=this;
		 // Sends the status query before the preferences are loaded, which works because the query
		 // does not touch sharedPreferences.
		 updateData2();
		 sharedPreferences= getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
         // initDataState never sets slots 7 and 8, so their last choice is restored from the
         // "host" and "host1" keys that the dialog writes.
         selval[7] = ToolClass.readIntData("host", sharedPreferences);
         selval[8] = ToolClass.readIntData("host1", sharedPreferences);
         findView();
	}	

	public static  DJ_Roewei5_Carset getInstance() {
		return rongweiEI5!=null ?rongweiEI5 : null;
	}
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i=0;i<selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// These nine adds must follow the selid order, since showListDialog looks up the items by
		// the clicked index; slots 0, 2 and 3 share one list.
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list12));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list8));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list10));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list11));
		itemArr.add(getResources().getStringArray(R.array.raise_save_7_1));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list13));
		findViewById(R.id.roewebt1).setOnClickListener(this);
		findViewById(R.id.roewebt2).setOnClickListener(this);
		findViewById(R.id.roewebt3).setOnClickListener(this);
		findViewById(R.id.roewebt4).setOnClickListener(this);
		findViewById(R.id.roewebt5).setOnClickListener(this);
		findViewById(R.id.roewebt6).setOnClickListener(this);
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);	
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mggs_return:
			finish();		
			break;	
		// The six buttons send fixed pairs, 1 to 3 in send[3] and 0 or 1 in send[4]; roewebt4, for
		// example, gives (0x02, 0x01).
		case R.id.roewebt1:
			updateData1(0x01, 0x00);	
			break;	
		case R.id.roewebt2:
			updateData1(0x01, 0x01);	
			break;	
		case R.id.roewebt3:
			updateData1(0x02, 0x00);	
			break;	
		case R.id.roewebt4:
			updateData1(0x02, 0x01);	
			break;	
		case R.id.roewebt5:
			updateData1(0x03, 0x00);	
			break;	
		case R.id.roewebt6:
			updateData1(0x03, 0x01);	
			break;	
		default:
			// Finds which of the nine option views was clicked and opens its list.
			for (int i=0; i<selid.length; i++) {
				if (v.getId()==selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	private void showListDialog(final int pos, String title) {
		if (listDialog!=null) {
			listDialog.setTitle(title);
			// The builder is reused, so the title, the items and the checked row are set again on
			// each call.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
				new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int which) {
					// Slot 5 maps row 2 to the value 0x03 and sends rows 0 and 1 unchanged, so
					// picking row 2 sends cmd 6 with 0x03.
					if (pos==5) {
						if (which==2) {
							updateData(pos, 0x03);
						}else {
							updateData(pos, which);	
						}
					}else if (pos==7) {
						updateData2(pos,which);
						selval[pos] = which;
						ToolClass.writeIntData("host", which, sharedPreferences);
					}else if (pos==8) {
						updateData2(pos,which);
						selval[pos] = which;
						ToolClass.writeIntData("host1", which, sharedPreferences);
					}else {
						updateData(pos, which);	
					}
				    dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle),
					null).show();
		}
	}
	/**
	 * Builds 04 83 02 cmd[pos] which and leaves bytes 5 to 9 zero; send[0]=4 equals the count of
	 * bytes set after it and send[2]=2 the count after send[2], so a longer payload means raising
	 * both.
	 */
	private void updateData(int pos, int which){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte)0x83;
		send[2] = (byte)0x02;
		send[3] = (byte)cmd[pos];
		send[4] = (byte)which;
		ToolClass.sendDataToCan(this, send);
	}
	private void updateData1(int pos, int which){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte)0x8A;
		send[2] = (byte)0x02;
		send[3] = (byte)pos;
		send[4] = (byte)which;
		ToolClass.sendDataToCan(this, send);
	}
	private void updateData2(int pos, int which){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte)0x8b;
		send[2] = (byte)0x02;
		send[3] = (byte)cmd[pos];
		send[4] = (byte)which;
		ToolClass.sendDataToCan(this, send);
	}	
	/**
	 * Status query 03 90 01 06; its 0x06 equals the type that initDataState accepts in
	 * frameData[1].
	 */
	private void updateData2(){
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte)0x90;
		send[2] = (byte)0x01;
		send[3] = (byte)0x06;
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Only frames with 6 in byte 1 are used, and others are ignored. Slots 0 to 5 come from
	 * frameData[3] and slot 6 from frameData[4]; slot 5 passes 3 as ToolClass.getState's last
	 * argument where the rest pass 1. An open dialog is not refreshed, so new values show the next
	 * time a list opens.
	 */
	public void initDataState(byte[] frameData) {
		int type = frameData[1]&0xFF;
		if(type==6)
		{
		selval[0] =	ToolClass.getState(frameData[3], 0, 1);
		selval[1] =	ToolClass.getState(frameData[3], 1, 1);
		selval[2] =	ToolClass.getState(frameData[3], 2, 1);
		selval[3] =	ToolClass.getState(frameData[3], 3, 1);
		selval[4] =	ToolClass.getState(frameData[3], 4, 1);
		selval[5] =	ToolClass.getState(frameData[3], 5, 3);
		selval[6] =	ToolClass.getState(frameData[4], 0, 1);
		}
	}
	protected void onDestroy() {
		super.onDestroy();
	}
}
