/*
 * Shows three setting rows, each opening a single-choice dialog whose pick is sent as a command
 * frame through ToolClass.sendBroadcastsHiworld. onCreate wires the rows and sends one request
 * frame. Frames passed to initDataState with 0x61 in byte 3 refresh selval. selval only decides
 * which item is preselected the next time a dialog opens. getInstance returns the instance stored
 * in onCreate, or null before any onCreate has run.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_RuiQi_Set extends Activity implements View.OnClickListener{
	private static Hiworld_RuiQi_Set hiworldruiqiset = null;
	/**
	 * selid, selstrid, cmd, selval and itemArr line up by row index: row i uses title selstrid[i],
	 * list itemArr.get(i), preselection selval[i] and command byte cmd[i].
	 */
	private int[] selid = {R.id.hiworld_ruiqi1, R.id.hiworld_ruiqi2, R.id.hiworld_ruiqi3};
	private int[] selstrid = {R.string.hiworld_ruiqi8, R.string.hiworld_ruiqi9, R.string.hiworld_ruiqi10};
	private int[] selval = new int[3];
	private int[] cmd = {1,2,3};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_ruiqi_set);
		mContext = getApplicationContext();
		hiworldruiqiset = this;
		findView();
		sendInit();
	}
	
	public static Hiworld_RuiQi_Set getInstance(){
		return hiworldruiqiset;
	};
	
	private void findView(){
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for(int i=0; i<selid.length; i++)
			findViewById(selid[i]).setOnClickListener(this);
		
		itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
		// One builder is kept and reconfigured on every showListDialog call, so the title and
		// items match the row last tapped.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
			case R.id.mggs_return:
				finish();
				break;
			default:
				for(int i=0; i<selid.length; i++){
					if(n == selid[i]){
						showListDialog(i, getResources().getString(selstrid[i]));
					}
				}
				break;
		}
	}
	
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// selval[pos] marks the preselected item; a pick here does not change it, only
			// initDataState does.
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							updateData(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}
	
	
	private void updateData(int pos, int sel){
		byte[] send = new byte[10];
		send[0] = 8;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 4;
		send[4] = 0x6F;
		// Tapping the second row and picking the third item gives pos 1 and sel 2, so bytes 5 and
		// 6 are both 2 (cmd[1] is 2); byte 9 stays zero.
		send[5] = (byte)cmd[pos];
		send[6] = (byte)sel;
		send[7] = (byte)0xFF;
		send[8] = (byte)0xFF;
		ToolClass.sendBroadcastsHiworld(this, send);
	}
	
	private void sendInit(){
		byte[] send = new byte[10];
		send[0] = 7;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 3;
		send[4] = 0x6A;
		send[5] = 5;
		send[6] = 1;
		// The last byte, 0x61, is the same value initDataState checks in da[3].
		send[7] = 0x61;
		ToolClass.sendBroadcastsHiworld(this, send);	
	}
	
	public void initDataState(byte[] da){
		// da must hold at least five bytes here; frames with any other value in byte 3 are
		// ignored.
		if((da[3]&0xFF) == 0x61){
			selval[0] = ToolClass.getState(da[4], 7, 1);
			selval[1] = ToolClass.getState(da[4], 6, 1);
			selval[2] = ToolClass.getState(da[4], 5, 1);
		}		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
