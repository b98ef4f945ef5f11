/*
 * Settings screen with three rows, each opening a single-choice dialog whose checked item comes
 * from the last 0x95 frame. selid, selstrid, itemArr, selval and cmd are parallel by row index, so
 * row i uses title selstrid[i], options itemArr[i], current value selval[i] and command cmd[i].
 * Picking any item sends a frame built by updateData and closes the dialog. initDataState only
 * updates selval, so a new state appears the next time a dialog opens.
 */
package com.garviria.canbus.nissan;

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


public class Raise_Nissan_JUKE_Set extends Activity implements View.OnClickListener{
	private static Raise_Nissan_JUKE_Set hiworldruiqiset = null; 
	
	public static int flag = 0 ; 
	
	private int[] selid = {
		R.id.raise_juke_set1,R.id.raise_juke_set2,R.id.raise_juke_set3,
	};
	
	private int[] selstrid = {
		R.string.raise_nissan_juke1,R.string.raise_nissan_juke2,R.string.raise_nissan_juke3,
	};
	
	/**
	 * Starts at 0, so each dialog checks its first option until a 0x95 frame arrives.
	 */
	private int[] selval = new int[3];
	private int[] cmd = {
		0x51,0x52,0x53,
	};
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_nissan_juke_set);
		
		// The application context is used only for sends. The dialog builder below takes the
		// activity, because a dialog needs a window.
		mContext = this.getApplicationContext();
		hiworldruiqiset = this;
		mPreferences = getSharedPreferences("BAOJUN", Activity.MODE_PRIVATE);
		findView();
	}
	 
	 public static Raise_Nissan_JUKE_Set getInstance(){
	    	return hiworldruiqiset;
	 }
	
	private void findView(){
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for(int i = 0; i< selid.length; i ++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.raise_mazda_switch));
		itemArr.add(getResources().getStringArray(R.array.raise_mazda_switch));
		itemArr.add(getResources().getStringArray(R.array.raise_mazda_switch));
		// One builder serves every row. showListDialog overwrites its title and items before each
		// show.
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
							updateData(pos);
							dialog.dismiss();
						}
				}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	/**
	 * Only the row is passed in, so each row always sends the same frame. For example, row 1 sends
	 * {0x04, 0x83, 0x02, 0x52, 0x01}, and bytes 5 to 9 stay at their default of zero.
	 */
	private void updateData(int pos){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = 0x01;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public void initDataState(byte[] data){
		// Reads three values from byte 3 through ToolClass.getState at positions 7, 6 and 5, for
		// rows 0, 1 and 2. Other frame types are ignored.
		if((data[1] & 0xFF) == 0x95){
			selval[0] = ToolClass.getState(data[3], 7, 1);
			selval[1] = ToolClass.getState(data[3], 6, 1);
			selval[2] = ToolClass.getState(data[3], 5, 1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
