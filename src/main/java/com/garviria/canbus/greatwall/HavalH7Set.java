/*
 * Settings screen with six buttons. Each button opens a single-choice list dialog whose rows come
 * from itemArr and whose checked row comes from selval, and picking a row sends a command frame
 * through ToolClass.sendDataToCan. onCreate first sends a query frame, then wires the clicks and
 * loads the row arrays, so init must finish before any dialog can open. initDataState rewrites
 * selval from a hex string, and the static instance lets that method be reached on the live
 * screen.
 */
package com.garviria.canbus.greatwall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HavalH7Set extends Activity implements View.OnClickListener{

	/**
	 * Set in onCreate and cleared in onDestroy; getInstance returns it, or null when no screen is
	 * running.
	 */
	public static HavalH7Set havalH8Set = null;
	
	private Dialog mDialog;
	
	private TextView dialogText;
	public Context mContext;

	/**
	 * selid, selstrid, itemArr, selval and type_cmd are parallel by index: button i gets title
	 * selstrid[i], rows itemArr.get(i), checked row selval[i] and command type_cmd[i].
	 */
	private int[] selid = new int[] { R.id.btn_set1, R.id.btn_set2, R.id.btn_set3,
			R.id.btn_set4,R.id.btn_set5,R.id.btn_set6};
	private int[] selstrid = new int[] { R.string.haval_h8_one, R.string.haval_h8_two,
			R.string.haval_h8_three, R.string.haval_h8_four, R.string.haval_h8_eight,R.string.haval_h8_sixteen };
	
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private int[] selval = new int[6];
	
	/**
	 * Codes are not consecutive: index 4 sends 7 and index 5 sends 14.
	 */
	private int[] type_cmd = new int[] { 0, 1, 2,3,7,14 };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haval_h7_set);
		
		mContext = this;
		havalH8Set = this;
		
		sendData1();
		
		findView();
		init();
	}
	
	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);

		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		int n = view.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			// The linear search maps the clicked id to its index; an id missing from selid opens
			// nothing.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	private void init(){
		// The order of these adds must follow selid, because showListDialog reads
		// itemArr.get(pos).
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array0));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array2));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array3));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array4));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array7));
		itemArr.add(getResources().getStringArray(R.array.teana_list_1));
	}
	
	/**
	 * The one Builder is reused, so its title and rows are replaced on every call; the listener
	 * captures pos, so the tapped row index goes out with that button's command.
	 */
	private void showListDialog(final int pos,String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							sendData(pos,which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Indices 3 to 8 need at least nine parsed bytes. Only dialogs opened afterwards see the new
	 * selval, not one already showing.
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			byte[] data = ToolClass.strToBytes(strData);
			
			selval[0] = ToolClass.getState(data[3], 0, 7);
			selval[1] = ToolClass.getState(data[4], 0, 7);
			selval[2] = ToolClass.getState(data[5], 0, 7);
			selval[3] = ToolClass.getState(data[6], 0, 1);
			selval[4] = ToolClass.getState(data[7], 3, 1);
			selval[5] = ToolClass.getState(data[8], 3, 1);
		}
	}
	
	/**
	 * Frame is 4, 0x82, 2, command, choice, and the rest stay zero; for example, row 1 on index 4
	 * gives 4, 0x82, 2, 7, 1.
	 */
	private void sendData(int pos,int which){
		byte[] data = new byte[10];

		data[0] = 4;
		data[1] = (byte)0x82;
		data[2] = 2;
		
		data[3] = (byte)type_cmd[pos];
		data[4] = (byte)which;
		
		ToolClass.sendDataToCan(this, data);
	}
	
	/**
	 * Query frame sent once from onCreate: 3, 0x90, 1, 4, with the rest zero.
	 */
	private void sendData1(){
		byte[] data = new byte[10];
		data[0] = 3;
		data[1] = (byte)0x90;
		data[2] = 1;
		data[3] = 4;
		
		ToolClass.sendDataToCan(this, data);
	}
	
	public static HavalH7Set getInstance() {
		if (havalH8Set != null) {
			return havalH8Set;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dropping the reference makes getInstance return null once the screen is gone.
		if (havalH8Set != null) {
			havalH8Set = null;
		}
	}
}
