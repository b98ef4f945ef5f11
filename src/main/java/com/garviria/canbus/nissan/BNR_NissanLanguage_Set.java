/*
 * Shows one setting screen whose single option is picked from a single-choice dialog. The pick is
 * sent as a CAN frame through ToolClass.sendDataToCan, kept in selval, and stored in the "BAOJUN"
 * preferences under the key "host". onCreate must run findView before any click can open the
 * dialog, because findView fills itemArr and reads back the stored choice.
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

public class BNR_NissanLanguage_Set extends Activity implements View.OnClickListener{

	/**
	 * Holds the most recently created screen for getInstance; it is null until the first onCreate.
	 */
	private static BNR_NissanLanguage_Set bnrnissanlanguage = null;
	public static int flag = 0;
	
	/**
	 * selid, selstrid, selval and itemArr are parallel, so index i of each describes the same
	 * option. An option added to one array needs an entry in the others, or showListDialog indexes
	 * past an end.
	 */
	private int[] selid = { R.id.bnr_nissan_languageset };
	private int[] selstrid = { R.string.raisecamry_set_21 };
	private int[] selval = new int[1];
	private int[] cmd = { 0x01 };
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bnr_nissanlanguage_set);
		mContext = getApplicationContext();
		bnrnissanlanguage=this;
		mPreferences = getSharedPreferences("BAOJUN",Context.MODE_PRIVATE);
		findView();
	}
	
	public static BNR_NissanLanguage_Set getInstance(){
	    return bnrnissanlanguage;
    }

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
        }
		
		// This becomes index 0 of itemArr, the choice list for selid[0], so lists must be added in
		// the same order as selid.
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_14_1));
		// One builder is reused: each showListDialog call resets its title and items before show()
		// builds a new dialog from it.
		listDialog = new AlertDialog.Builder(this,3);
		
		initDataState();
	}
	@Override
	public void onClick(View v) {
		final int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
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
			// selval[pos] marks the current choice. On a pick, the frame is sent first, then the
			// index is kept and persisted, so reopening the dialog or a later onCreate shows it.
			// Cancel only dismisses.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					updateData(which);
					selval[pos] = which;
					ToolClass.writeIntData("host", which,mPreferences);
					dialog.dismiss();
				}

			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	private void updateData(int sel) {
		// Only the first five bytes are set and the other five stay 0 from array creation. The
		// chosen list index goes into send[4], so picking the third entry sends 2.
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x83;
		send[2] = (byte) 0x02;
		send[3] = (byte) 0x31;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void initDataState() {
		selval[0] = ToolClass.readIntData("host", mPreferences);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
