/*
 * Lets the user change five vehicle settings through single-choice list dialogs and sends each
 * choice as a frame through ToolClass.sendDataToCan. On creation it sends a query, and a reply
 * passed to initDataState stores the reported values in selval. Those values preselect the items
 * the next time a dialog opens. The instance stays in a static field from onCreate to onDestroy so
 * getInstance can reach it.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OD_BMW_CarSet extends Activity implements View.OnClickListener {
	public static OD_BMW_CarSet odbwm_Set = null;
	public Context mContext;
	
	/**
	 * Matched by index with selstrid, itemArr and selval: button i gets title selstrid[i], choices
	 * itemArr.get(i) and preselection selval[i], so all of them must keep the same order.
	 */
	private int[] btn_id = { R.id.btn_set1, R.id.btn_set2, R.id.btn_set3,
	                               	R.id.btn_set4, R.id.btn_set5 };
	private int[] selstrid = {R.string.od_bwm_set2, R.string.od_bwm_set3, R.string.od_bwm_set4, R.string.od_bwm_set5, R.string.od_bwm_set6 };
	private Button[] mButton = new Button[btn_id.length];
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private int[] selval = new int[5];
	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_bwm_set);
		odbwm_Set = this;
		mContext = this;
		
		findView();
		init();
		sendQuery();
	}

	private void sendQuery() {
		byte[] send = new byte[6];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = 0x04;
		send[4] = 0x00;
		ToolClass.sendDataToCan(this, send);
	}
	
	private void findView() {
		findViewById(R.id.btn_return).setOnClickListener(this);
		findViewById(R.id.btn_set6).setOnClickListener(this);
		for (int i = 0; i < btn_id.length; i++) {
			mButton[i] = (Button) findViewById(btn_id[i]);
			mButton[i].setOnClickListener(this);
		}
		
		// One builder serves every dialog; showListDialog overwrites its title and items before
		// each show.
		listDialog = new AlertDialog.Builder(this,
		                                     AlertDialog.THEME_HOLO_LIGHT);
	}	 

	private void init() {
		itemArr.add(getResources().getStringArray(R.array.od_bwm_set1_list1));
        itemArr.add(getResources().getStringArray(R.array.od_bwm_set1_list2));
        itemArr.add(getResources().getStringArray(R.array.od_bwm_set1_list3));
        itemArr.add(getResources().getStringArray(R.array.od_bwm_set1_list4));
        itemArr.add(getResources().getStringArray(R.array.od_bwm_set1_list5));
	}
 

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.btn_return:
			finish();
			break;
		case R.id.btn_set6:
			ToolClass.startActivity(mContext, OD_BWM_SimulationButton.class);
			break;

		default:
			// For example, btn_set3 gives i = 2, which opens the third list with the title
			// od_bwm_set4.
			for(int i=0; i<btn_id.length; i++){
				if(n == btn_id[i]){
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	private void showListDialog(final int pos, String title) {
		if(listDialog != null){
			listDialog.setTitle(title);
			// The preselection is read only when the dialog is built, so a reply arriving while
			// the dialog is open does not change it.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new  DialogInterface.OnClickListener() {
		                   @Override
		               public void onClick(DialogInterface dialog, int which) {
		            	   // The choice fills this setting's slot and the other four go out as
		            	   // zero: pos 2 with item 1 calls sendData(0, 0, 1, 0, 0).
		            	   if(pos == 0){
		            		   sendData(which, 0, 0, 0, 0);
		            	   }
		            	   else if(pos == 1){
		            		   sendData(0, which, 0, 0, 0);
		            	   }
		            	   else if(pos == 2){
		            		   sendData(0, 0, which, 0, 0);
		            	   }
		            	   else if(pos == 3){
		            		   sendData(0, 0, 0, which, 0);
		            	   }
		            	   else if(pos == 4){
		            		   sendData(0, 0, 0, 0, which);
		            	   }
		                    dialog.dismiss();
		                }
		            }).setNegativeButton(getResources().getString(R.string.cancle),null).show(); 
		}
	}

	/**
	 * Acts only when byte 1 is 0x04 and reads bytes 3 to 7, so da needs at least eight bytes. Any
	 * nonzero byte 3 becomes 1. Bytes 4 to 7 are copied only within 0..5, 0..3, 0..1 and 0..1
	 * respectively, and any other value keeps the previous selection.
	 */
	public void initDataState(byte[] da) {
		if((da[1]&0xff) == 0x04){
			int temp = da[3]&0xff;
			if(temp == 0){
				selval[0] = 0;
			}
			else{
				selval[0] = 1;
			}
			
			temp = da[4]&0xff;
			if(temp == 0){
				selval[1] = 0;
			}
			else if(temp == 1){
				selval[1] = 1;
			}
			else if(temp == 2){
				selval[1] = 2;
			}
			else if(temp == 3){
				selval[1] = 3;
			}
			else if(temp == 4){
				selval[1] = 4;
			}
			else if(temp == 5){
				selval[1] = 5;
			}
			
			temp = da[5]&0xff;
			if(temp == 0){
				selval[2] = 0;
			}
			else if(temp == 1){
				selval[2] = 1;
			}
			else if(temp == 2){
				selval[2] = 2;
			}
			else if(temp == 3){
				selval[2] = 3;
			}
			
			temp = da[6]&0xff;
			if(temp == 0){
				selval[3] = 0;
			}
			else if(temp == 1){
				selval[3] = 1;
			}
			
			temp = da[7]&0xff;
			if(temp == 0){
				selval[4] = 0;
			}
			else if(temp == 1){
				selval[4] = 1;
			}
		}
	}

	private void sendData(int da, int da1, int da2, int da3, int da4) {
		// Bytes 3 to 7 carry the five settings and bytes 8 and 9 stay zero; sendData(0, 0, 1, 0,
		// 0) yields 07 82 05 00 00 01 00 00 00 00.
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = (byte) 0x82;
		send[2] = 0x05;
		send[3] = (byte) da;
		send[4] = (byte) da1;
		send[5] = (byte) da2;
		send[6] = (byte) da3;
		send[7] = (byte) da4;
		ToolClass.sendDataToCan(this, send);
	}

	// 显示返回当前Activity对象
	public static OD_BMW_CarSet getInstance() {
			// Returns null when no instance is alive, including after onDestroy.
			if (odbwm_Set != null) {
				return odbwm_Set;
			} else {
				return null;
			}
	}

	protected void onDestroy() {
			super.onDestroy();
			if (odbwm_Set != null) {
				odbwm_Set = null;
			}
	}
}
