/*
 * Settings screen for seventeen vehicle options, each picked from a single-choice dialog and sent
 * to the CAN bus through ToolClass.sendDataToCan. Rows 0 to 11 go out as a command from cmd with
 * the chosen index; rows 12 to 16 send one of two fixed codes in a shorter frame. onCreate
 * requests the state, loads row 0 from SharedPreferences, and binds the views. Replies handed to
 * initDataState(byte[]) via getInstance unpack bits into selval for rows 1 to 16, while row 0
 * comes only from the stored preference.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Riase_SwmG01_Set extends Activity implements View.OnClickListener {
	
	/**
	 * Newest instance, returned by getInstance so replies can reach initDataState(byte[]).
	 */
	private static Riase_SwmG01_Set raiseswmg01 = null;
	private Dialog mDialog;
	private int[] selid = {R.id.raise_swmg01_1,R.id.raise_swmg01_2,R.id.raise_swmg01_3,
			R.id.raise_swmg01_4,R.id.raise_swmg01_5,R.id.raise_swmg01_6,
			R.id.raise_swmg01_7,R.id.raise_swmg01_8,
			R.id.raise_swmg01_9,R.id.raise_swmg01_10,R.id.raise_swmg01_11,
			R.id.raise_swmg01_12,R.id.raise_swmg01_13,R.id.raise_swmg01_14,
			R.id.raise_swmg01_15,R.id.raise_swmg01_16,R.id.raise_swmg01_17};
	private int[] selstrid = {R.string.raise_swm_1,R.string.raise_swm_2,
			R.string.raise_swm_3,R.string.raise_swm_4,R.string.raise_swm_5,
			R.string.raise_swm_6,R.string.raise_swm_7,R.string.raise_swm_8,
			R.string.raise_swm_9,R.string.raise_swm_10,R.string.raise_swm_11,
			R.string.raise_swm_12,R.string.raise_swm_13,R.string.raise_swm_14,
			R.string.raise_swm_15,R.string.raise_swm_16,R.string.raise_swm_17};
	
	/**
	 * 17 slots for 17 rows; cmd covers rows 0 to 11, and rows 12 to 16 are sent by SendData1
	 * instead.
	 */
	private int[] selval = new int[17];
	private int[] cmd = new int[] { 0x01,0x03,0x04,0x05,0x06,
			0x07,0x08,0x09,0x0b,0x0c,0x0d,0x0e};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_swmg01_carset);
		mContext = this;
		raiseswmg01 = this;
		
		// Must be assigned before initDataState() reads row 0 from it.
		mPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
		updateData2();
		// Restores row 0 from the stored preference; the reply handler never sets that slot.
		initDataState();
		findView();
	}
	
	/**得到当前类的对象*/
	public static Riase_SwmG01_Set getInstance()
	{
		return raiseswmg01!= null?raiseswmg01:null;
	}
	
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) { // 初始化控件
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		// Option arrays in row order, so itemArr.get(i) is the list for row i; several rows share
		// one resource.
		itemArr.add(getResources().getStringArray(R.array.raise_swm_list1));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_swm_list2));
		itemArr.add(getResources().getStringArray(R.array.raise_swm_list2));
		itemArr.add(getResources().getStringArray(R.array.raise_swm_list3));
		itemArr.add(getResources().getStringArray(R.array.raise_save_1_1_1));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_swm_list4));
		itemArr.add(getResources().getStringArray(R.array.raise_swm_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		

		
		listDialog = new AlertDialog.Builder(this, 3);
	}
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
	  switch (viewId) {
	  		case R.id.mggs_return:		//返回
	  			finish();
				break;
	  		default:
	  			// Every id is compared, and the matching index picks the title, the options and
	  			// the action.
	  			for (int i = 0; i < selid.length; i++) { // 判断按了那个按钮
	  				if (viewId == selid[i]) {
	  						showListDialog(i,getResources().getString(selstrid[i]));	
	  					}
			}
		}
	}
	
	/** 显示弹出的列表 */
	private void showListDialog(final int pos,String title) {
		if(listDialog != null){
		listDialog.setTitle(title);
		 listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
				 new DialogInterface.OnClickListener() { 
					 public void onClick(DialogInterface dialog, int which) {
						 // Row 0 is kept in selval and in preferences as well as sent, because no
						 // reply carries its value.
						 if(pos<12){
							 if(pos == 0){
								 selval[pos] = which;

								 ToolClass.writeIntData("data", which, mPreferences);
							 }
							 SendData(pos, which);
						 }else if(pos == 12){
							 if(which == 0){
								 SendData1(0x41);
							 }else{
								 SendData1(0x42);
							 }
						 }else if(pos == 13){
							 if(which == 0){
								 SendData1(0x43);
							 }else{
								 SendData1(0x44);
							 }
						 }else if(pos == 14){
							 if(which == 0){
								 SendData1(0x45);
							 }else{
								 SendData1(0x46);
							 }
						 }else if(pos == 15){
							 if(which == 0){
								 SendData1(0x47);
							 }else{
								 SendData1(0x48);
							 }
						 }else if(pos == 16){
							 if(which == 0){
								 SendData1(0x49);
							 }else{
								 SendData1(0x4a);
							 }
						 }
						 dialog.dismiss();	
					  }	 
				 } ) 
			.setNegativeButton(getResources().getString(R.string.cancle), null)
			.show();
		}
		}
	
	private void SendData(int pos, int sel) {
		// Ten-byte frame with bytes 0 to 4 set; byte 3 is cmd[pos], so pos must be below 12.
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xc6;
		send[2] = 2;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	private void SendData1(int pos) {
		// Shorter frame with bytes 0 to 3 set; byte 3 carries the code chosen in showListDialog.
		byte[] send = new byte[10];
		send[0] = 3;
		send[1] = (byte) 0xa7;
		send[2] = 1;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(this, send);
	}
	private void updateData2()
	{
		// Status request with 0x41 in byte 3, the value initDataState(byte[]) expects in reply
		// byte 1.
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x90;
		send[2] = 2;
		send[3] = (byte) 0x41;
		send[4] = (byte) 0x00;
		ToolClass.sendDataToCan(this, send);
	}
    /**
     * Reads row 0 through ToolClass.readIntData under the same "data" key that showListDialog
     * writes.
     */
    private void initDataState(){
    	selval[0] = ToolClass.readIntData("data", mPreferences);
    }
    public void initDataState(byte[] data){
    	// Needs six bytes because byte 5 is read. Bytes 3, 4 and 5 each pack several rows, which
    	// are unpacked with ToolClass.getState using per-row arguments.
    	if(data.length >= 6 && (data[1]&0xff) == 0x41){
    		selval[1] = ToolClass.getState(data[3], 3, 1);
    		selval[2] = ToolClass.getState(data[3], 2, 1);
    		selval[3] = ToolClass.getState(data[3], 4, 1);
			selval[4] = ToolClass.getState(data[4], 5, 2);
			selval[5] = ToolClass.getState(data[4], 3, 2);
			selval[6] = ToolClass.getState(data[3], 0, 2);
    		selval[7] = ToolClass.getState(data[4], 2, 1);
    		selval[8] = ToolClass.getState(data[4], 1, 1);
    		selval[9] = ToolClass.getState(data[3], 5, 3);
    		// Row 10 is the inverse of the top bit of byte 4: a set bit gives 0 and a clear bit
    		// gives 1. For example, byte 4 = 0x7f gives 1.
    		if((data[4]&0x80) == 0x80){
    			selval[10] = 0;
    		}else{
    			selval[10] = 1;
    		}
    		selval[11] = ToolClass.getState(data[4], 0, 1);
    		selval[12] = ToolClass.getState(data[5], 7, 1);
    		selval[13] = ToolClass.getState(data[5], 6, 1);
    		selval[14] = ToolClass.getState(data[5], 5, 1);
    		selval[15] = ToolClass.getState(data[5], 4, 1);
    		selval[16] = ToolClass.getState(data[5], 3, 1);
    		
    	}
    }
   
   @Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
