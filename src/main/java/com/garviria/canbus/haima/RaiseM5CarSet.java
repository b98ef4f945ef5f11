/*
 * Settings screen with one item whose value is chosen in a single-choice dialog. Picking an option
 * sends a 0x83 frame with the item's code and the chosen index. On create it restores the cached
 * state string, decodes the item's current value from its bits, and sends a 0x82 query for 0x83.
 * initDataState is public, so later data can refresh the state and re-cache it.
 */
package com.garviria.canbus.haima;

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

public class RaiseM5CarSet extends Activity implements View.OnClickListener{

	public static RaiseM5CarSet m5CarSet = null;
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	/**
	 * Arrays aligned by index: for item i, selid is its button, selstrid its title and type_cmd
	 * its command code. itemDataState, itemDataFrom and itemDataLen give the data byte and bit
	 * range that hold its value.
	 */
	private int[] type_cmd = {0x01};
	
	private int[] selid = {
			            R.id.btn_gohome
	                  };
	
	private int[] selstrid = {
						      R.string.maxus_gohome
	                         };

	/**
	 * Item 0's value is one bit, bit 7 of byte 3.
	 */
	private int[] itemDataState = {3};
	private int[] itemDataFrom = {7};
	private int[] itemDataLen = {1};
	private int[] itemState = new int[selid.length];
	private SharedPreferences mPreferences = null;
	private byte[] carData = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_raise_m5_car_set);
		
		m5CarSet = this;
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		
		mPreferences = getSharedPreferences("RaiseM5CarSet_Shared",Context.MODE_PRIVATE);
		findView();
		init();
		
		String strData = ToolClass.readData("CarSetVal", mPreferences);
		// Restoring is skipped when nothing is cached.
		if(!strData.equals("")){
			initDataState(strData);
		}
		
		sendQuery(0x83);
	}
	
	private void findView(){
		
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for(int i=0; i<selid.length; i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
	}
	
	private void init(){
		// Each itemArr entry is the option list for the item at the same index.
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
	}

	@Override
	public void onClick(View v) {
		
		int n = v.getId();
		switch(n){
			case R.id.tiggo7_return:
				finish();
				break;
			default:
				for(int i=0; i<selid.length; i++){
					if(n == selid[i]){
						showListDialog(i ,getResources().getString(selstrid[i]));
					}
				}
				break;
		}	
	}
	
	/**
	 * Decodes each item's value, which becomes the preselected option the next time its dialog
	 * opens, then caches the string.
	 */
	public void initDataState(String str){

		carData = ToolClass.strToBytes(str);
		for(int i=0; i<itemState.length; i++){
			itemState[i] = getState(carData[itemDataState[i]],itemDataFrom[i],itemDataLen[i]);
		}
		
		ToolClass.writeData("CarSetVal", str, mPreferences);
	}

	/**
	 * Builds a mask of len bits starting at bit from, ANDs it with the byte, and shifts the result
	 * down. For example, data 0x85 with from 7 and len 1 gives mask 0x80, then 0x80, then 1. If
	 * from is outside 0..41 it returns 0.
	 */
	private int getState(byte data,int from,int len){
		
		int maxLen = 41;
		int temp = 0;
		int ret = 0;
		int t = from+len;
		
		if(from >= 0 && from <= maxLen){
			for(int i=from; i<t; i++){
				temp |= 1<<i;
			}
			
			ret = (data & temp)>>from;
		}
		
		return ret;
	}
	
	public static RaiseM5CarSet getInstance(){
		return (m5CarSet != null) ? m5CarSet : null;
	}
	
	private void showListDialog(final int pos,String title){
		
		if(listDialog != null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), itemState[pos], new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The list index chosen is sent as the value as is.
					sendCmd(pos,which);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	/**
	 * Frame of 10 bytes: 0x04, 0x83, 0x02, the item's code, then the choice, with the rest zero.
	 */
	private void sendCmd(int pos,int which){
		byte[] data = new byte[10];
		
		data[0] = 0x04;
		data[1] = (byte)0x83;
		data[2] = 0x02;
		data[3] = (byte) type_cmd[pos];
		data[4] = (byte)which;
		
		ToolClass.sendDataToCan(this, data);
	}
	
	/**
	 * Query frame: 0x04, 0x82, 0x02, the requested code, then 0.
	 */
	private void sendQuery(int pos){
		byte[] data = new byte[10];
		
		data[0] = 0x04;
		data[1] = (byte)0x82;
		data[2] = 0x02;
		data[3] = (byte)pos;
		data[4] = 0x00;
		
		ToolClass.sendDataToCan(this, data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(m5CarSet != null){
			m5CarSet = null;
		}
	}

	
}
