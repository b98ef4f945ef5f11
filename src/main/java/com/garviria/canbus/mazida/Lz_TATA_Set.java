/*
 * Lets the user set eleven vehicle options, each picked from a list and sent to the CAN bus as
 * soon as it is chosen. On creation it sends a fixed frame, then seeds the eleven selections from
 * SharedPreferences; a frame with ID 0x38 passed to initDataState can later overwrite them.
 * Tapping a row opens a single-choice dialog checked at that row's current selection; picking an
 * item sends it, saves it under the row's key and closes the dialog. The arrays selid, selstrid,
 * itemArr, selval and cmd are all indexed by the same row position, so a row added to one must go
 * at the same place in each.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Lz_TATA_Set extends Activity implements View.OnClickListener{
	
	private static final String GUANZHI = "GUANZHI_TYPR";
	/**
	 * Set in onCreate and returned by getInstance; null until the first onCreate.
	 */
	private static Lz_TATA_Set instance=null;
	private SharedPreferences sharedPreferences;
	
	
	/**
	 * Row buttons in screen order; the index matched here in onClick is the position used for
	 * every other per-row array.
	 */
	private int[] selid 		= new int[] {R.id.lztata_lock_1,
											R.id.lztata_lock_2,
											R.id.lztata_lock_3,
											R.id.lztata_lock_4,
											R.id.lztata_lock_5,
											R.id.lztata_lock_6,
											R.id.lztata_lock_7,
											R.id.lztata_lock_8,
											R.id.lztata_lock_9,
											R.id.lztata_lock_10,
											R.id.lztata_lock_11};
	private Button[] button 	= new Button[selid.length];
	private int[] selstrid		= new int[] {R.string.lz_tata_set1,
											R.string.lz_tata_set2,
											R.string.lz_tata_set3,
											R.string.lz_tata_set4,
											R.string.lz_tata_set5,
											R.string.lz_tata_set6,
											R.string.lz_tata_set7,
											R.string.lz_tata_set8,
											R.string.lz_tata_set9,
											R.string.lz_tata_set10,
											R.string.lz_tata_set11};	
	/**
	 * Checked item per row, as a zero-based index into that row's itemArr entry; filled from
	 * preferences by RxData and from frame 0x38 by initDataState.
	 */
	private int[] selval 		= new int[11];	
	/**
	 * Setting code sent for each row; the values skip 7, so rows 0 to 6 send 0 to 6 and rows 7 to
	 * 10 send 8 to 11.
	 */
	private int[] cmd = new int[]{0,1,2,3,4,5,6,8,9,10,11};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lz_tata_set);
		mContext = getApplicationContext();
		instance=this;
		sharedPreferences = getSharedPreferences("bagoo_mian", Activity.MODE_PRIVATE);
		findView();
		// This frame goes out before RxData runs, so the saved choices fill selval until a 0x38
		// frame reaches initDataState.
		updateData1();
		RxData();
	}
	
	/**
	 * Every row reads its own GUANZHI key, so each of the eleven selections starts from the last
	 * choice made in that row.
	 */
	public void RxData(){
		for(int i=0;i<selval.length;i++){
			selval[i] = ToolClass.readIntData(GUANZHI + i,sharedPreferences);
		}
	}
	
	public static Lz_TATA_Set getInstance(){
		return instance!=null?instance:null;
	}
	
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// One option list per row, added in row order; positions 0, 3, 7 and 8 reuse the same
		// array.
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_2));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_8));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_3));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_4));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_5));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_6));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_7));
		// One builder serves every row; showListDialog resets its title and items before each
		// show.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		switch (vid) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			// Scans all eleven IDs for the tapped view; a view matching none opens no dialog.
			for (int i = 0; i < selid.length; i++) {
				if (vid == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos,String title) {
		if(listDialog!=null){
			listDialog.setTitle(title);
			// selval[pos] marks the checked item, so the dialog reflects whichever of preferences
			// or the last 0x38 frame wrote last.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],new DialogInterface.OnClickListener() {
		        @Override
		        public void onClick(DialogInterface dialog, int which) {
		        	updateData(pos, which);
		        	ToolClass.writeIntData(GUANZHI + pos, which,sharedPreferences);
		        	dialog.dismiss();
		        } 
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	private void updateData(int pos,int sel){
		// Ten-byte frame with only the first five bytes set, the rest zero. Example: picking the
		// third item (which = 2) in row 9 sends 04 C6 02 0A 02, since cmd[9] is 10.
		byte[] send = new byte[10]; 
		send[0] = (byte) 0x04;
		send[1] = (byte) 0xC6;
		send[2] = (byte) 0x02;
		send[3] = (byte)  cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	
	private void updateData1(){
		byte[] send = new byte[10]; 
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x90;
		send[2] = (byte) 0x02;
		send[3] = (byte) 0x38;
		send[4] = (byte) 0x00;
		ToolClass.sendDataToCan(this, send);
	}
	
	public void initDataState(byte[] da){
		// Only frames whose second byte is 0x38 are read; others leave selval unchanged.
		int ID = da[1] & 0xff;
		if(ID == 0x38) {
			// unpack the setting states carried in frame 0x38
			selval[0] = ToolClass.getState(da[3], 4, 1);
			selval[1] = ToolClass.getState(da[3], 0, 2);
			selval[2] = ToolClass.getState(da[3], 2, 2);
			
			// Byte 4 feeds rows 3 to 8 and byte 5 rows 9 and 10; the new values show the next time
			// a row's dialog opens, as nothing here refreshes an open dialog or writes
			// preferences.
			selval[3] = ToolClass.getState(da[4], 0, 1);
			selval[4] = ToolClass.getState(da[4], 1, 1);
			selval[5] = ToolClass.getState(da[4], 2, 2);
			selval[6] = ToolClass.getState(da[4], 4, 2);
			selval[7] = ToolClass.getState(da[4], 6, 1);
			selval[8] = ToolClass.getState(da[4], 7, 1);
			
			selval[9] = ToolClass.getState(da[5], 0, 4);
			selval[10] = ToolClass.getState(da[5], 4, 4);
			
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
