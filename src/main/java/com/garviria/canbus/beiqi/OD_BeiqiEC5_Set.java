/*
 * Settings screen for two options, each picked from a single-choice dialog. onCreate sends a query
 * whose reply, handled in initDataState, stores the current choices in selval. The next dialog
 * opened preselects the stored choice. Picking an item sends a frame that carries the option's
 * command byte and the chosen index.
 */
package com.garviria.canbus.beiqi;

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

public class OD_BeiqiEC5_Set extends Activity implements View.OnClickListener{
	private static OD_BeiqiEC5_Set hiworldruiqiset = null;
	public static int flag = 0;
	private Context mContext = null;
	/**
	 * selid, selstrid, selval and cmd are parallel arrays indexed by option, so an option added to
	 * one needs a matching entry in each of the others.
	 */
	private int[] selid = { R.id.raise_ec5one,R.id.raise_ec5two};
	private int[] selstrid = {R.string.raise_ec5_1,R.string.raise_ec5_2};
	private int[] selval = new int[2];
	private int[] cmd = { 0x01,0x02};
	/**
	 * Choice lists indexed the same way as selid; both options use the same string array.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private SharedPreferences mPreferences = null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_19ec5_set);
		mContext = getApplicationContext();
		hiworldruiqiset = this;
		mPreferences = getSharedPreferences("BAOJUN",Context.MODE_PRIVATE);
		findView();
		updateData1();
	}
	
	public static OD_BeiqiEC5_Set getInstance(){
		return hiworldruiqiset;
	}
	
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setVisibility(View.VISIBLE);
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
		
		// One builder is reused: each showListDialog overwrites its title and items before
		// showing.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mggs_return:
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
	private void showListDialog(final int pos,String title) {
		if(listDialog!=null){
			listDialog.setTitle(title);
			// selval[pos] stays 0 until a 0x43 reply arrives, so the first item is preselected by
			// default.
			listDialog.setSingleChoiceItems(itemArr.get(pos),selval[pos], new DialogInterface.OnClickListener() {					
				@Override
				public void onClick(DialogInterface dialog, int which) {
					updateData(pos,which);
					dialog.dismiss();
				}
			})
			.setNegativeButton(getResources().getString(R.string.cancle),null)
			.show();
		}
	}
	/**
	 * For example, pos 1 with sel 0 sends 04 A9 02 02 00, followed by zeros.
	 */
	private void updateData(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xA9;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte)sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	private void updateData1(){
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x90;
		send[2] = 0x01;
		// 0x43 is the id initDataState checks at data[1].
		send[3] = (byte) 0x43;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Only updates selval; an open dialog is not refreshed, and the new value shows the next time
	 * a dialog opens.
	 */
	public void initDataState(byte [] data) {
		if((data[1]&0xff)==0x43){
			selval[0]=ToolClass.getState(data[3], 1,1);
			selval[1]=ToolClass.getState(data[3], 0,1);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
