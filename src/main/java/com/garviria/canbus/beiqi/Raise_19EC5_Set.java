/*
 * Shows two device options, keeps their last reported states in selval and lets the user change
 * either one through a single-choice dialog. On creation it sends a query frame through
 * updateData1. The reply reaches initDataState through getInstance, which shows or hides both
 * option buttons from bit 7 of data[3] and reads the two option states. A dialog choice is packed
 * into one byte, 0x80 for option 0 and 0x40 for option 1, and updateData sends it while keeping
 * the other option's last reported state.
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

public class Raise_19EC5_Set extends Activity implements View.OnClickListener {
	private static Raise_19EC5_Set hiworldruiqiset = null;
	public static int flag =0;
	
	private int[]selid = {R.id.raise_ec5one,R.id.raise_ec5two};
	private int[]selstrid = {R.string.raise_ec5_1,R.string.raise_ec5_2};
	/**
	 * Last reported state of each option, also used as the dialog's preselected item, so both stay
	 * 0 until initDataState runs.
	 */
	private int[]selval = new int[2];
	
	private int[]cmd = {0x01,0x02};

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	private AlertDialog.Builder listDialog = null;
	
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_19ec5_set);
		mContext = getApplicationContext();
		hiworldruiqiset = this;
		mPreferences = getSharedPreferences("BAOJUN", Activity.MODE_PRIVATE);
		findView();
		updateData1();
	}

	/**
	 * Returns the most recently created activity, or null if none has been created, so code
	 * outside the activity can pass incoming frames to initDataState.
	 */
	public static Raise_19EC5_Set getInstance(){
		if (hiworldruiqiset != null){
			return hiworldruiqiset;
		}
		return null;
	}
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Both dialogs share the same item list; index i in itemArr matches selid[i] and
		// selstrid[i].
		itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.mggs_return:
			finish();
			break;

		default:
			for(int i=0;i<selid.length;i++){
				if(id == selid[i]){
					// The loop index i becomes pos in showListDialog, which picks the item list,
					// the preselected state and the bit that the choice sets.
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos,String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog
					.setSingleChoiceItems(itemArr.get(pos),
							selval[pos],
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									
									// Option 0 sends 0x80 and option 1 sends 0x40 for any choice
									// other than the first; the other option's current bit is kept.
									if (pos==0) {
										if (which==0) {
											updateData(selval[1]!=0 ? 0x40 : 0x00);
										}else {
											// Example: if option 1 was last reported as set,
											// choosing item 1 here sends 0x80 | 0x40 = 0xC0.
											updateData(0x80 | (selval[1]!=0 ? 0x40 : 0x00));
										}
									}else {
										if (which==0) {
											updateData(selval[0]!=0 ? 0x80 : 0x00);
										}else {
											updateData((selval[0]!=0 ? 0x80 : 0x00) | 0x40);
										}
									}
									
									dialog.dismiss();
								}
							}).setNegativeButton(
							getResources().getString(R.string.cancle), null).show();
		}
	}


	private void updateData(int pos) {

		// Only the first four bytes are filled; the other six stay zero.
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x85;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	private void updateData1() {

		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x90;
		send[2] = 0x01;
		// Requests frame 0x38, the data[1] code that initDataState listens for.
		send[3] = (byte) 0x38;
		ToolClass.sendDataToCan(mContext, send);
	}
	public void initDataState(byte[] data){
		// Expects data to hold at least four bytes; frames with any other data[1] code are
		// ignored.
		if ((data[1]&0xff) == 0x38) {
			if ((data[3]&0x80)==0x80) {
				findViewById(R.id.raise_ec5one).setVisibility(View.VISIBLE);
				findViewById(R.id.raise_ec5two).setVisibility(View.VISIBLE);
			}else {
				findViewById(R.id.raise_ec5one).setVisibility(View.INVISIBLE);
				findViewById(R.id.raise_ec5two).setVisibility(View.INVISIBLE);
			}
			
			//STATUS
			selval[0] = ToolClass.getState(data[3], 6, 1);
			selval[1] = ToolClass.getState(data[3], 5, 1);
			
		}
		
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
