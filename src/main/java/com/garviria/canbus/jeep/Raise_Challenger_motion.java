/*
 * Runs a six-row settings screen that shares the 10-byte frame format of the larger settings
 * screen. onCreate sends one request frame and wires the rows. Frames decoded by initDataState
 * fill selval and show or hide two rows. A dialog choice is sent in a 0x97 frame built from the
 * row's code in cmd and the chosen index.
 */
package com.garviria.canbus.jeep;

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

public class Raise_Challenger_motion extends Activity implements View.OnClickListener {
	private static Raise_Challenger_motion raise_challenger = null;
	private Context mContext = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private SharedPreferences mPreferences;
	private int[] selid = new int[]{R.id.raise_challenger1_1,R.id.raise_challenger2_2, 
			R.id.raise_challenger3_3, R.id.raise_challenger4_4, R.id.raise_challenger5_5,
			R.id.raise_challenger6_6};
	
	private int[] selstrid = new int[]{R.string.zyx_raise_save_1,R.string.xinpu_zyg_front_parksense, R.string.zyx_raise_save_3,
			R.string.xinpu_zyg_ramp_auxiliary, R.string.xinpu_zyg_blind_alarm, R.string.zyx_raise_save_5};
	
	/**
	 * Only five codes for six rows; updateData2 uses pos to index this array and skips any row
	 * past its end.
	 */
	private int[] cmd = new int[]{0xb0,0xb2,0xb3,0xb4,0xb5,};
	
	/**
	 * Checked item per row for the dialogs, all 0 until a 0x32 frame is decoded.
	 */
	private int[] selval = new int[6];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_challerger_motion);
		
		mContext = this;
		raise_challenger = this;
		
		mPreferences = mContext.getSharedPreferences("raise_challenger", mContext.MODE_PRIVATE);
		// Requests code 0x07, while initDataState here acts only on frames whose da[1] is 0x32.
		updateData3(0x07);
		findView();
	}
	
	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Row order must match selid; rows 2 and 4 use the same list.
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time8));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time9));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time10));		
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time10));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time11));		
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);	
	}
	
	/**
	 * Rows 0 and 1 take whole bytes da[3] and da[4] as checked indexes; rows 2 to 5 read fields of
	 * da[5]. Needs at least six bytes.
	 */
	public void initDataState(byte[] da) {
		int temp = 0;
		if ((da[1] & 0xff) == 0x32) {
			selval[0] = da[3] & 0xff;
			selval[1] = da[4] & 0xff;			
			selval[2] = ToolClass.getState(da[5], 7, 1);
			selval[3] = ToolClass.getState(da[5], 6, 1);
			selval[4] = ToolClass.getState(da[5], 5, 2);
			selval[5] = ToolClass.getState(da[5], 3, 2);
			// items 3 and 5 are only shown while the second setting is non-zero
			temp = da[4] & 0xff;
			if(temp == 0x00){
				findViewById(selid[2]).setVisibility(View.GONE);
				findViewById(selid[4]).setVisibility(View.GONE);
			}else{
				findViewById(selid[2]).setVisibility(View.VISIBLE);
				findViewById(selid[4]).setVisibility(View.VISIBLE);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
		
	}
	
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// Pre-checks the last received value; a raw byte beyond the list length checks nothing
			// visible.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							updateData2(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
}
	
	private void updateData2(int pos, int which) {
		// A choice in row 5 sends nothing, since cmd has entries only for rows 0 to 4.
		if (pos >= cmd.length) {
			return;
		}
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x97;
		send[2] = 2;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Request frame with the code in byte 3, in the same format as the larger settings screen
	 * uses.
	 */
	private void updateData3(int pos) {
		byte[] send = new byte[10];
		send[0] = 3;
		send[1] = (byte) 0xf1;
		send[2] = 1;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	

	
	/**
	 * Returns the last instance created by onCreate, or null before the first; the field is never
	 * reset here.
	 */
	public static Raise_Challenger_motion getInstance(){
			return null != raise_challenger ? raise_challenger : null;
	}

}
