/*
 * Shows three vehicle settings, each edited through a single-choice dialog. onCreate binds the
 * buttons, loads one string array per setting, stores the activity for getInstance and broadcasts
 * function code 0x60. initDataState copies bytes 3 to 5 of a 0x60 frame into selval. Those values
 * only preselect the choice the next time a dialog opens. Picking an item broadcasts 0x83 with the
 * setting number and the chosen index.
 */
package com.garviria.canbus.lh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xfy_LandRover_Set extends Activity implements View.OnClickListener {
	private static Xfy_LandRover_Set instance = null;
	public static int mCanbusUser = 0xffff;
	/**
	 * selid, selstrid, selval and itemArr are all indexed by the same position, so their order
	 * must match.
	 */
	private int[] selid = { R.id.carset_btnone, R.id.carset_btntwo, R.id.carset_btnthree };	
	private Button[] mButton = new Button[selid.length];
	private int[] selstrid = { R.string.xfy_carset_1, R.string.xfy_carset_2, R.string.xfy_carset_3 };	
	/**
	 * Starts at all zeros, so each dialog preselects its first item until a 0x60 frame arrives.
	 */
	private int[] selval = new int[selid.length];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xfy_landrover_set);
		mContext = this;
		instance = this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x90, 0x60, 0);
	}

	public static Xfy_LandRover_Set getInstance() {
		if (instance != null)
			return instance;
		else
			return null;
	}
	
	private void findView() {				
		findViewById(R.id.returnbtn).setOnClickListener(this);
		
		for (int i = 0; i < selid.length; i++) {			
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		
		// These lists are added in button order; itemArr.get(i) must line up with selid[i].
		itemArr.add(getResources().getStringArray(R.array.xfy_carset_list1));
		itemArr.add(getResources().getStringArray(R.array.xfy_carset_list2));
		itemArr.add(getResources().getStringArray(R.array.xfy_carset_list3));
		// A single builder is reused for every dialog, and showListDialog resets the title and
		// items each time.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {		
		int id = v.getId();
		switch (id) {						
		case R.id.returnbtn:
			finish();
			break;
		default:
			// The button's index picks its title, its item list and its current value.
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}						
			break;
		}
		
	}
	
	private void showListDialog(final int pos, String title) {
		// This guard only matters before findView has run, because findView creates the builder.
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							// The setting number is one-based. Picking the third item of the
							// second setting sends 0x83, 2, 2.
							ToolClass.sendBroadcast(mContext, 0x83, pos+1, which);
							dialog.dismiss();
						}

					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	public void initDataState(byte[] data) {		
		// A 0x60 frame needs at least 6 bytes. No view is refreshed here; the stored values are
		// read the next time a dialog opens.
		if ((data[1]& 0xff) == 0x60) {			
			selval[0] = (data[3]&0xff);
			selval[1] = (data[4]&0xff);
			selval[2] = (data[5]&0xff);
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	
}
