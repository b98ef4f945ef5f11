/*
 * Settings screen with seven options, each picked from a single-choice list and sent as a frame
 * built in SendData. onCreate queries every option code. Replies whose second byte is 0x41 refresh
 * selval, and selval preselects the current item the next time an option's dialog opens.
 * getInstance returns the most recently created activity so that replies can be delivered from
 * outside. Index i of selid, selstrid, selval, cmd and itemArr describes the same option.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OD_Ford_Transit_Set extends Activity implements View.OnClickListener {

	private static OD_Ford_Transit_Set xpfytaegeacarset = null;
 
	private Dialog mDialog;
	private TextView dialogText;

	private int[] selid = { R.id.od_ford_transit_01, R.id.od_ford_transit_02,
			 R.id.od_ford_transit_03, R.id.od_ford_transit_04,
			 R.id.od_ford_transit_05, R.id.od_ford_transit_06,
			 R.id.od_ford_transit_07 } ;
	private int[] selstrid = { R.string.od_ford_transit_01,
			R.string.od_ford_transit_01, R.string.od_ford_transit_03, R.string.od_ford_transit_04,
			R.string.od_ford_transit_05, R.string.od_ford_transit_06, R.string.od_ford_transit_07 } ;
	private int[] selval = new int[7];
	/**
	 * Option codes run from 1 to 7, one per position, and are used in both the query frames and
	 * the setting frames.
	 */
	private int[] cmd = { 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07 };

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_ford_transit_set);

		mContext = this;
		xpfytaegeacarset = this;
		
		findView();
		updateData();

	}

	public static OD_Ford_Transit_Set getInstance() {
		return xpfytaegeacarset;
	}

	private void findView() {

		findViewById(R.id.fiat_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		// The first four options each have their own choice list; the last three share one list.
		itemArr.add(this.getResources().getStringArray(R.array.od_ford_transit_set01));
		itemArr.add(this.getResources().getStringArray(R.array.od_ford_transit_set02));
		itemArr.add(this.getResources().getStringArray(R.array.od_ford_transit_set03));
		itemArr.add(this.getResources().getStringArray(R.array.od_ford_transit_set04));
		
		itemArr.add(this.getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(this.getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(this.getResources().getStringArray(R.array.raise_chery_ruihu_set2));	
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT) ;
	}

	public void onClick(View v) {

		int n = v.getId();
		switch (n) {
			case R.id.fiat_return:
				finish();
				break;
			default:		 
			 
				// The loop maps the clicked view id to its position. That position then selects
				// the title, the choice list, the preselected value and the command code.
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
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos], new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							SendData(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(
					this.getResources().getString(R.string.cancle), null).show();
		}
	}

	private void SendData(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 4;
		// For example, picking item 2 of the fourth option sends 4, 0xc8, 2, 0x04, 2, followed by
		// zero bytes.
		send[1] = (byte) 0xc8;
		send[2] = 0x2;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
		 
    }

	private void updateData() {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = -112;
 
		send[2] = 2;
		send[3] = 65;
		// The same buffer is sent seven times, with byte 3 fixed at 65 and byte 4 set to codes 1
		// through 7 in turn.
		for (int i = 0; i < cmd.length; i++) {
			send[4] = (byte) cmd[i];
			ToolClass.sendDataToCan(mContext, send);
		}
		 
	}
	
    public void initDataState(byte[] da) {
		// A reply must be 12 bytes long with 0x41 as its second byte; this is the same value, 65,
		// that the queries carry in byte 3. Bytes 3 to 9 then hold the seven option values in cmd
		// order, copied as signed bytes without masking.
		if (da.length == 12 && da[1] == (byte) 0x41) { 	
			Log.e("wwww", "---------------------" + ToolClass.bytesToHexString(da));
			 selval[0] = da[3]; 
			 selval[1] = da[4]; 
			 selval[2] = da[5]; 
			 selval[3] = da[6]; 
			 selval[4] = da[7]; 
			 selval[5] = da[8]; 
			 selval[6] = da[9]; 
		 }
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
