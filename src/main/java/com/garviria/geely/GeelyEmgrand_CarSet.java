/*
 * Runs a seven-option car-settings screen where each option is an off/on choice. onCreate wires
 * the buttons, fills the choice lists and sends a 0x50 query with sendCmd1. RxData later copies
 * seven state bits from a 0x50 reply into in[], and in[] preselects the dialogs. Picking a choice
 * calls sendCmd with that option's data0 code and the chosen index. An extra button opens the
 * air-conditioning screen.
 */
package com.garviria.geely;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class GeelyEmgrand_CarSet extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate and returned by getInstance, so code holding frames can reach the live
	 * screen.
	 */
	private static GeelyEmgrand_CarSet objectRaise_Geelyemgrand_CarSet = null;
	private Context mContext;
	private AlertDialog.Builder listDialog = null;
	private int[] btnId = {R.id.geely_emgrand_set_1,R.id.geely_emgrand_set_2,R.id.geely_emgrand_set_3,R.id.geely_emgrand_set_4,R.id.geely_emgrand_set_5,
			R.id.geely_emgrand_set_6,R.id.geely_emgrand_set_7};
	private int[] titleId = {R.string.geely_emgrand_set_1,R.string.geely_emgrand_set_2,R.string.geely_emgrand_set_3,R.string.geely_emgrand_set_4,R.string.geely_emgrand_set_5,
			R.string.geely_emgrand_set_6,R.string.geely_emgrand_set_7};
	/**
	 * Shared by all seven list entries; initRam overwrites both strings with localized ones.
	 */
	private String[] selStr = new String[]{"off","on"};	
	String[] str = new String[titleId.length];
	int[] in = new int[titleId.length];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Option code per button index, sent as the fourth byte by sendCmd. The codes are not
	 * contiguous: index 5 sends 0x08 and index 6 sends 0x14.
	 */
	private int[] data0 = {0x00,0x01,0x02,0x03,0x04,0x08,0x14};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_geely_emgrand);
		mContext = this;
		objectRaise_Geelyemgrand_CarSet = this;
		listDialog = new AlertDialog.Builder(mContext);
		findView();	
		initRam();
		sendCmd1(0x50);
	}
	private void findView(){
		for(int i=0;i<btnId.length;i++){
			findViewById(btnId[i]).setOnClickListener(this);
		}		
		
		findViewById(R.id.raise_fiesta_return).setOnClickListener(this);
		findViewById(R.id.geely_emgrand_set_air).setOnClickListener(this);
		// The seven option buttons are forced visible whatever the layout declares.
		findViewById(R.id.geely_emgrand_set_1).setVisibility(View.VISIBLE);
		findViewById(R.id.geely_emgrand_set_2).setVisibility(View.VISIBLE);
		findViewById(R.id.geely_emgrand_set_3).setVisibility(View.VISIBLE);
		findViewById(R.id.geely_emgrand_set_4).setVisibility(View.VISIBLE);
		findViewById(R.id.geely_emgrand_set_5).setVisibility(View.VISIBLE);
		findViewById(R.id.geely_emgrand_set_6).setVisibility(View.VISIBLE);
		findViewById(R.id.geely_emgrand_set_7).setVisibility(View.VISIBLE);
	}
	private void initRam(){
		// Every entry holds the same array reference, so setting its strings afterwards still
		// changes every dialog.
		itemArr.add(selStr);
		itemArr.add(selStr);
		itemArr.add(selStr);
		itemArr.add(selStr);
		itemArr.add(selStr);
		itemArr.add(selStr);
		itemArr.add(selStr);
		selStr[0] = getString(R.string.off);
		selStr[1] = getString(R.string.on);
	}
	private void showListDialog(final int position){
		if(listDialog!=null){
			listDialog.setTitle(getString(titleId[position]));
			// Before a reply arrives in[] is 0, so the first entry is preselected.
			listDialog.setSingleChoiceItems(itemArr.get(position), in[position],new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {					
					sendCmd(data0[position],which);	
					dialog.dismiss();
				}
			}).setNegativeButton(getString(R.string.quxiao), null).show();
		}
	}
	private void sendCmd(int pos,int sel){
		byte[] send = new byte[5];
		send[0] = 0x04;
		send[1] = (byte) 0x80;
		send[2] = 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	/**
	 * Request frame with the same layout as sendCmd, but with 0x90 in the second byte and a zero
	 * value. onCreate uses it to ask for the 0x50 state.
	 */
	private void sendCmd1(int pos){
		byte[] send = new byte[5];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.raise_fiesta_return:
			finish();
			break;
		case R.id.geely_emgrand_set_air:
			startActivity(new Intent(mContext,CanbusAirconContral.class));
			break;
		default:
			for(int i=0;i<btnId.length;i++){
				if(id==btnId[i]){
					showListDialog(i);
					break;
				}
			}
			break;
		}
	}

	public void RxData(byte[] frameData) {
		// Needs at least ten bytes because the states sit in byte 9; shorter frames and frames
		// without the 0x50 tag are ignored.
		if(frameData.length>=10&&frameData[1] == 0x50){
			// Option i reads byte 9 at bit position 7-i, so option 0 uses position 7 and option 6
			// uses position 1; position 0 is not read.
			in[0] = ToolClass.getState(frameData[9], 7, 1);
			in[1] = ToolClass.getState(frameData[9], 6, 1);
			in[2] = ToolClass.getState(frameData[9], 5, 1);
			in[3] = ToolClass.getState(frameData[9], 4, 1);
			in[4] = ToolClass.getState(frameData[9], 3, 1);
			in[5] = ToolClass.getState(frameData[9], 2, 1);
			in[6] = ToolClass.getState(frameData[9], 1, 1);

		}
	}
	public static GeelyEmgrand_CarSet getInstance(){
		return objectRaise_Geelyemgrand_CarSet!=null?objectRaise_Geelyemgrand_CarSet:null;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
