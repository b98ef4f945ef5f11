/*
 * Settings screen with seven buttons, each opening a single-choice list dialog whose pick is sent
 * at once as a frame through ToolClass.sendDataToCan. On create it sends one request frame, then
 * wires the buttons and loads the option lists. Outside code reaches initDataState through the
 * static instance; it fills selval from a hex status string, so the next dialog opens with the
 * reported choice checked. selid, selstrid, type_cmd, itemArr and selval are parallel: index i of
 * each belongs to button i, so all must keep the same length and order.
 */
package com.garviria.canbus.greatwall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class DJ_HavalH7Set extends Activity implements View.OnClickListener{
	
	public Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy; getInstance returns it, so it is null while no
	 * screen is alive.
	 */
	public static DJ_HavalH7Set havalH8Set = null;		
	
	private int[] selid = {R.id.btn_set1,R.id.btn_set2, R.id.btn_set3,R.id.btn_set4,
			R.id.btn_set5,R.id.btn_set6, R.id.btn_set7};
	private int[] selstrid = {R.string.haval_h8_one,R.string.haval_h8_two,
			R.string.haval_h8_three,R.string.haval_h8_four,R.string.haval_h8_eight,
			R.string.haval_19_f7_set17, R.string.haval_h8_ten};
	
	/**
	 * Command byte that sendData places in data[3] for the button at the same index.
	 */
	private int[] type_cmd = {0x00, 0x01, 0x02, 0x03, 0x07, 0x0E, 0x09};
	
	private android.app.AlertDialog.Builder listDialog = null;	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Current choice per button, used as the checked row of its dialog; every entry stays 0 until
	 * initDataState runs.
	 */
	private int[] selval = new int[7];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.haval_h7_set);
        
        mContext = this;
		havalH8Set = this;
        
        // Request frame sent once per creation, before any view is wired.
        sendData1();
        
        findView();
        init();
    }
    
	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);

		// One builder is reused for every dialog; showListDialog resets the title and items each
		// time before calling show().
		listDialog =new AlertDialog.Builder(DJ_HavalH7Set.this,AlertDialog.THEME_HOLO_LIGHT);
		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		int id=v.getId();
		switch (id) {
		case R.id.tiggo7_return:
			finish();

			break;
		default:
			// The clicked id is matched against selid, and the matching index picks both the
			// dialog title and its option list.
			for (int i = 0; i < selid.length; i++) {
				if (id==selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}

			break;
		}
	}
	
	private void init(){ 
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array0));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array2));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array3));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array4));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array7));
		// Though named differently, this list still belongs to the sixth button, since itemArr is
		// read by the same index as selid.
		itemArr.add(getResources().getStringArray(R.array.teana_list_1));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array9));
	}
	
	private void showListDialog(final int pos,String title){
		if (listDialog != null) {
				listDialog.setTitle(title);
				// Picking a row sends it and closes the dialog; Cancel sends nothing, and selval
				// is not updated here.
				listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],  new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						sendData(pos,which);
						dialog.dismiss();
					}
				}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
			
		}
	}
    
	/**
	 * Null input is ignored. The decoded bytes must number at least 9, since indexes 3 to 8 are
	 * read; byte 7 feeds both selval[4] and selval[6], from different bit positions.
	 */
	public void initDataState(String strData) {
		if (strData!=null) {
			byte[] data=ToolClass.hexStringToBytes(strData);	
			selval[0]=ToolClass.getState(data[3], 0, 7);
			selval[1]=ToolClass.getState(data[4], 0, 7);
			selval[2]=ToolClass.getState(data[5], 0, 7);
			selval[3]=ToolClass.getState(data[6], 0, 1);
			selval[4]=ToolClass.getState(data[7], 3, 1);
			selval[5]=ToolClass.getState(data[8], 3, 1);
			selval[6]=ToolClass.getState(data[7], 5, 1);
			
			
		}
	}
	
	/**
	 * The frame is 10 bytes with the unused tail left 0; for pos 4 and which 1 it carries 0x04
	 * 0x82 0x02 0x07 0x01.
	 */
	private void sendData(int pos,int which) {
		byte[] data = new byte[10];

		data[0] = (byte) 0x04;
		data[1] = (byte) 0x82;
		data[2] = (byte) 0x02;
		data[3] = (byte) type_cmd[pos];
		data[4] = (byte) which;
		
		ToolClass.sendDataToCan(this, data);
	}
	
	private void sendData1() {
		byte[] data = new byte[10];

		data[0] = (byte) 0x03;
		data[1] = (byte) 0x90;
		data[2] = (byte) 0x01;
		data[3] = (byte) 0x04;

		ToolClass.sendDataToCan(this, data);
	}
	
	public static DJ_HavalH7Set getInstance() {
		return havalH8Set;
	}
	
	protected void onDestroy() {
		super.onDestroy();
		// Cleared so getInstance stops returning a destroyed activity.
		havalH8Set = null;
	}

}
