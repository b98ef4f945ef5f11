/*
 * Lets the user pick values for two vehicle settings from single-choice dialogs and sends each
 * choice to the CAN side through ToolClass. On creation it restores the first setting from the
 * private "honda_odyssey_set" preferences and sends a request frame. RxData updates the second
 * setting's current value from incoming frames whose second byte is 0x7b. A chosen value is stored
 * in selval, so the next dialog for that row opens with it checked.
 */
package com.garviria.canbus.honda;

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

public class OdysseyCarSet extends Activity implements View.OnClickListener {
	private SharedPreferences mSharedPreferences = null;
	private static OdysseyCarSet objectSet = null;
	private int right_video_sel;

	/**
	 * selid, selstrid, itemArr and selval are parallel: index 0 and index 1 each name one setting
	 * row, its title, its choice list and its current choice.
	 */
	private int[] selid = { 
			R.id.odyssey_set_crv_1,
			R.id.odyssey_set_crv_2};
	private int[] selstrid = {
			R.string.odyssey_set_crv_1,
			R.string.odyssey_set_crv_2};
	private int[] selval = new int[2];
	private int[] cmd = { 0x05, 0x0e};
	private int[] cmd_start = new int[2];
	private int value = 0;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.odyssey_carset);
		mSharedPreferences = getSharedPreferences("honda_odyssey_set",Context.MODE_PRIVATE);
		mContext = getApplicationContext();
		objectSet = this;
		findView();
		initRam();
	}

	public static OdysseyCarSet getInstance() {
		if (objectSet != null) {
			return objectSet;
		} else
			return null;
	}

	private void findView() {
		findViewById(R.id.honda_set_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		value = ToolClass.readIntData("odyssey_carset", mSharedPreferences);
		// Only a stored 0 or 1 is taken; any other value leaves selval[0] at its default of 0.
		if(value ==0)
			selval[0]=0;
		else if(value==1)
		    selval[0]=1;
		itemArr.add(getResources().getStringArray(R.array.odyssey_set_crv_list_1));
		itemArr.add(getResources().getStringArray(R.array.odyssey_set_crv_list_2));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	private void initRam() {
		// A 10-byte buffer is passed with only bytes 0 to 3 given non-zero values, so bytes 4 to 9
		// go out as 0.
		byte[] send = new byte[10];
		send[0] = 0x4;
		send[1] = (byte) 0xff;
		send[2] = 0x02;
		send[3] = 0x0c;
		send[4] = 00;
		ToolClass.sendDataToCan(mContext, send);
	}

	public void RxData(byte[] da) {
		if (da.length >= 4) {
			// Only the second row is refreshed from the vehicle; the first row keeps its stored
			// value.
			if (da[1] == 0x7b) {
				selval[1] = ToolClass.getState(da[3], 0,1);
			}
		}
	}

	@Override
	public void onClick(View view) {

		int id = view.getId();
		switch (id) {
		case R.id.honda_set_return:
			finish();
			break;
		case R.id.odyssey_set_crv_1:
			showListDialog(0, getResources().getString(selstrid[0]));
			break;
		case R.id.odyssey_set_crv_2:
			showListDialog(1, getResources().getString(selstrid[1]));
			break;
		
		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// The one builder is reused, so each call replaces its title and items before show
			// creates a fresh dialog.
			listDialog
					.setSingleChoiceItems(itemArr.get(pos), selval[pos],
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									updateData(pos, which);
									dialog.dismiss();
								}
							})
					.setNegativeButton(
							getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	private void updateData(int pos, int which) {
		byte[] send = new byte[10];
		switch (pos) {
		case 0:
			// Only the first setting is also saved to preferences, under the same key that
			// findView reads back.
			selval[0] = which;
			ToolClass.writeIntData("odyssey_carset", which, mSharedPreferences);
			send[0] = 0x08;
			send[1] = (byte) 0xee;
			send[2] = 0x06;
			send[3] = 0x75;
			send[4] = (byte) which;
			send[5] = 00;
			send[6] = 00;
			send[7] = 00;
			send[8] = 00;
			break;
		case 1:
			selval[1] = which;
			send[0] = 0x03;
			send[1] = (byte) 0xef;
			send[2] = 0x01;
			send[3] = (byte) which;
			break;
		
			
		}
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
}
