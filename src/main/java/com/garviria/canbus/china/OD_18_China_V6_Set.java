/*
 * Shows ten vehicle setting items; tapping one opens a single-choice dialog whose options come
 * from itemArr at the same index, with the value from selval checked. Picking an option sends a
 * ten-byte frame through ToolClass.sendDataToCan, built from the matching cmd code and the chosen
 * index. onCreate publishes the instance for getInstance and sends a broadcast. initDataState
 * fills the static selval from frames whose second byte is 0x04, so later dialogs open on the
 * reported choice.
 */
package com.garviria.canbus.china;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OD_18_China_V6_Set extends Activity implements View.OnClickListener{

	

	/**
	 * Set in onCreate and returned by getInstance, which is how initDataState is reached from
	 * outside this activity.
	 */
	private static OD_18_China_V6_Set objectNissanSet = null;
	/**
	 * selid, selstrid, itemArr, cmd and selval are all indexed by the same item position 0 to 9,
	 * so adding an item means extending all five in the same order.
	 */
	private int[] selid ={R.id.china_v6_set01,R.id.china_v6_set02,R.id.china_v6_set03,R.id.china_v6_set04,
						  R.id.china_v6_set05,R.id.china_v6_set06,R.id.china_v6_set07,R.id.china_v6_set08,
						  R.id.china_v6_set09,R.id.china_v6_set10};
	private int[] selstrid ={R.string.od_china_v6_set01,R.string.od_china_v6_set02,R.string.od_china_v6_set03,
							 R.string.od_china_v6_set04,R.string.od_china_v6_set05,R.string.od_china_v6_set06,
							 R.string.od_china_v6_set07,R.string.od_china_v6_set08,R.string.od_china_v6_set09,
							 R.string.od_china_v6_set10};
	/**
	 * Each entry is the setting code sent for the item at the same index of selid.
	 */
	private int[] cmd = {0,1,2,3,10,11,12,13,14,15};
	/**
	 * Static, so the last reported state outlives this instance; until a frame arrives every entry
	 * is 0 and each dialog checks its first option.
	 */
	private static int[] selval = new int[10];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_18_china_v6_set);
		
		mContext = getApplicationContext();
		// Assigned before the broadcast below, so getInstance already returns this activity if
		// data comes back in reply.
		objectNissanSet = this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x83, 0x00, 1);
	}
	public static OD_18_China_V6_Set getInstance(){
		if(null != objectNissanSet){
			return objectNissanSet;
		}else{
			return null;
		}
	}
	private void findView(){
		findViewById(R.id.btn_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		// Order must follow selid: entry i holds the option labels for item i, and several items
		// share the same list.
		itemArr.add(getResources().getStringArray(R.array.od_china_v6_list1));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_china_v6_list2));
		itemArr.add(getResources().getStringArray(R.array.od_china_v6_list3));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_china_v6_list4));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		
		// One builder is reused for every dialog; showListDialog resets the title and items on
		// each use.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.btn_return:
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
	public void initDataState(byte[] data){
		// Only frames with data[1] == 0x04 are used. Items 0, 4 and 5 take whole bytes, which are
		// signed, so values above 127 arrive negative; the rest are read with ToolClass.getState
		// from data[4] and data[8]. data must hold at least nine bytes.
		if(data[1] == 0x04){
			selval[0] = data[3];
			selval[1] = ToolClass.getState(data[4], 0, 1);
			selval[2] = ToolClass.getState(data[4], 1, 1);
		
			selval[3] = ToolClass.getState(data[4], 2, 1);
			selval[4] = data[6];
			selval[5] = data[7];
			selval[6] = ToolClass.getState(data[8], 7, 1);
			
			selval[7] = ToolClass.getState(data[8], 6, 1);
			selval[8] = ToolClass.getState(data[8], 5, 1);
			selval[9] = ToolClass.getState(data[8], 4, 1);
		}
	}
	private void showListDialog(final int pos,String title){
		if(null != listDialog){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// selval is not changed here, so the checked option only moves when a later
					// frame reaches initDataState.
					sendData(pos,which);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	private void sendData(int pos,int which){
		// Bytes 5 to 9 stay zero. Example: pos 4, which 2 gives cmd 10 and the frame {0x04, 0xC6,
		// 0x02, 0x0A, 0x02, 0, 0, 0, 0, 0}.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xC6;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
