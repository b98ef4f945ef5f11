/*
 * Settings screen with two list choices. Tapping a row opens a single-choice dialog preset from
 * selval, and picking an entry sends a frame carrying that row's cmd byte and the chosen index.
 * RxData fills selval from status frames whose byte 1 is 0x0A, so later dialogs open on the
 * reported values. Opening the screen sends a request frame for that status.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xbs_Elysee_Set extends Activity implements View.OnClickListener{

	private static final String TAG = "Raise_Tiggo7";
	private static Xbs_Elysee_Set objectTiggo7_Set = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private int temp_send = 0;
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	
	/**
	 * selid, titleId, cmd and itemArr are parallel. Index 0 is the reversing radar row and index 1
	 * the oil unit row, and the same index picks the title, list entries, command byte and selval
	 * slot.
	 */
	private int selid[] = {R.id.reversing_radar_switch,
			R.id.biaozhi_oil_unit};
	private int titleId[]={
			R.string.reversing_radar_switch,
			R.string.biaozhi_oil_unit};
	private int cmd[] = {0x01,0x04};
	private int[] selval = new int[3];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_elysee_set);
		// Must be set before sendInit, which passes it to ToolClass.sendDataToCan.
		mContext    = getApplicationContext();
		objectTiggo7_Set = this;
		sendInit(0x0A);
		findView();
	}
	private void findView(){
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for(int i = 0; i < selid.length; i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_26));
		itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_25));
		
		listDialog = new AlertDialog.Builder(Xbs_Elysee_Set.this,   
                 AlertDialog.THEME_HOLO_LIGHT); 
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch(n){
		case R.id.tiggo7_return:{
			finish();
		}break;
		default:{
			for(int i = 0; i < selid.length; i++){
				if(n == selid[i]){
					showListDialog(i, getResources().getString(titleId[i]));
				}
			}
		}break;
		}
	}
	
	public void RxData(byte[] da){
		if(da.length >= 4 &&  da[1] == 0x0A){
			// The one-bit field read at position 7 of byte 3 is inverted: 0 selects entry 1,
			// anything else selects entry 0.
			if(ToolClass.getState(da[3], 7, 1) == 0)
				selval[0] = 1;
			else
				selval[0] = 0;
			// The two-wide field read at position 2 of byte 3 is stored unchanged as the oil unit
			// entry index.
			int temp = ToolClass.getState(da[3], 2, 2);
			selval[1] = temp;
		}
	}
	
	private void showListDialog(final int pos, String title) {
		if(listDialog != null){
			listDialog.setTitle(title).setSingleChoiceItems(
					itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							// which is the chosen entry's index, sent as byte 4 whether or not it
							// differs from the current value.
							sendSetData(pos,which);
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null)
					.show();
		}
	}
	
	private void sendSetData(int pos,int which){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x81;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}
	public static Xbs_Elysee_Set getInstance(){
    	return objectTiggo7_Set != null ? objectTiggo7_Set : null;
    }
	private void sendInit(int pos){
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0xF2;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
}
