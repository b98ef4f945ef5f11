/*
 * Offers three setting rows, and each opens a single-choice dialog. Picking an item sends a CAN
 * frame with that row's command byte and the chosen index. The choice is then stored in the
 * preferences file under "host" plus the row index. initDataState reads those keys back, so the
 * dialog preselects the last choice.
 */
package com.garviria.canbus.peugeot;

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

public class Raise_peugeot508_Set extends Activity implements View.OnClickListener{
	private static Raise_peugeot508_Set hiworldruiqiset = null;
	private int[] selid = {
			R.id.raise_peugeotone,R.id.raise_peugeottwo,R.id.raise_peugeotthree
			};
	
	private int[] selstrid={
			R.string.raise_peugeot_1,R.string.raise_peugeot_2,R.string.raise_peugeot_3
			};
	
	/**
	 * Command byte per row, parallel to selid, selstrid and itemArr: row 0 sends 0x11, row 1 sends
	 * 0x12 and row 2 sends 0x14.
	 */
	private int[] cmd = {
			0x11, 0x12, 0x14
			};
	
	/**
	 * Current choice index per row, used to preselect the item when the dialog opens.
	 */
	private int [] selval = new int [3];

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	
	private Context mContext = null;
	private SharedPreferences mPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.raise_peugeot508_set);
		mContext = getApplicationContext();
		hiworldruiqiset = this;
		mPreferences = getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		findView();
	}

	public static Raise_peugeot508_Set getInstance(){
		return hiworldruiqiset;
	}
	
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Rows 0 and 2 share the same option list and row 1 has its own; the add order must match
		// selid.
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_peugeot_list1));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
	
		// One builder is reused for every row; showListDialog resets its title and items before
		// each show.
		listDialog = new AlertDialog.Builder(this, 3);
		initDataState();
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		switch (i) {
		case R.id.mggs_return:
			this.finish();
			break;
		default:
			// Maps the clicked id to its row index j, which selects the title, options, command
			// and saved choice.
			for (int j = 0; j < selid.length; j++) {
				if(i == selid[j]){
					showListDialog(j,getResources().getString(selstrid[j]));
				}
			}
		}
	}

	private void showListDialog(final int pos,String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							// The frame goes out before selval is updated. Row 1 with item 2 sends
							// 04 05 09 12 02, then saves 2 under host1.
							sendCmd(pos, which);
							selval[pos] = which;
							// Each setting also keeps its own choice under "host" plus its position.
							ToolClass.writeIntData(
									"host", which, mPreferences);
							ToolClass.writeIntData(
									"host" + pos, which, mPreferences);
							SharedPreferences.Editor editor = mPreferences
									.edit();
							// The key "name", like the shared "host" key, keeps only the latest
							// choice of any row; commit writes it synchronously.
							editor.putInt("name", which);
							editor.commit();
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	private void sendCmd( int data0,int data1) {
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = 0x05;
		data[2] = 0x09;
		data[3] = (byte) cmd[data0];
		data[4] = (byte) data1;
		ToolClass.sendDataToCan(this, data);
	}
	
	/**
	 * Reads back the per-row keys written by the dialog, so reopening the screen preselects the
	 * last choices.
	 */
	private void initDataState() {
		
			selval[0] = ToolClass.readIntData("host0",
					mPreferences);
			selval[1] = ToolClass.readIntData("host1",
					mPreferences);
			selval[2] = ToolClass.readIntData("host2",
					mPreferences);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
