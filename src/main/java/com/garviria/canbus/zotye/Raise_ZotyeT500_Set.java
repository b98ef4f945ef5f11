/*
 * Car settings screen with eleven rows, each opening a single-choice dialog. A pick is turned into
 * a value and sent as a CAN frame with the row's command byte, except for row 0, which is kept
 * only in shared preferences. selval holds each row's current choice for preselecting the dialog.
 * Row 0 comes from the "zotye" key on create, and the other rows come from initData, which decodes
 * a frame whose second byte is 0x41. onCreate broadcasts 0x90, 0x41, 0x00 through ToolClass once
 * the views exist.
 */
package com.garviria.canbus.zotye;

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

public class Raise_ZotyeT500_Set extends Activity implements View.OnClickListener {
	
	private static Raise_ZotyeT500_Set mRaise_ZotyeT500_Set = null;

	/**
	 * Rows 6 to 10 are made visible in findView only for certain profile codes; rows 0 to 5 keep
	 * their layout visibility.
	 */
	private int[] selid = new int[] { R.id.raise_zotye_lock_1,
			R.id.raise_zotye_lock_2, R.id.raise_zotye_lock_3,
			R.id.raise_zotye_lock_4, R.id.raise_zotye_lock_5,
			R.id.raise_zotye_lock_6,
			R.id.raise_zotye_lock_7,
			R.id.raise_zotye_lock_8,
			
			R.id.raise_zotye_lock_9,
			R.id.raise_zotye_lock_10,
			R.id.raise_zotye_lock_11
			};
	private int[] selstrid = new int[] { R.string.raise_Zotye_set1,
			R.string.raise_Zotye_set2, R.string.raise_Zotye_set3,
			R.string.raise_Zotye_set4, R.string.raise_Zotye_set5,
			R.string.raise_Zotye_set6, R.string.raise_Zotye_set7,
			R.string.raise_Zotye_set8,R.string.raise_Zotye_set9,R.string.raise_Zotye_set10,R.string.raise_Zotye_set11 };
	/**
	 * Sized to match selid, selstrid, cmd and itemArr, which are all parallel by row index.
	 */
	private int[] selval = new int[11];

	
	private int[] cmd = new int[] { 0x92, 0x93, 0x94, 0x95, 0x96, 0x96,0x97,0x98,0x99,0x9A,0x9B};

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	private AlertDialog.Builder listDialog = null;

	private Context mContext = null;

	private SharedPreferences mPreferences = null;
	
	private final static String ZOTYE = "zotye";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_zotyet500_set);
		mContext = this;
		mPreferences = this.getSharedPreferences("ZOTYE",
				Context.MODE_PRIVATE);
		mRaise_ZotyeT500_Set = this;
		findView();
		initData1();
		// The 0x41 in this broadcast is the same value initData requires in frameData[1].
		ToolClass.sendBroadcast(mContext, 0x90, 0x41,0x00);
	}

	private void findView() {
		findViewById(R.id.raisezotye_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// getPvCansetValue picks the extra rows: 1024006 shows row 6, 1024008 shows row 7, and
		// 1046001 or 1046002 show rows 8 to 10.
		if(ToolClass.getPvCansetValue()==1024006){
			findViewById(selid[6]).setVisibility(View.VISIBLE);
		}
		if(ToolClass.getPvCansetValue()==1024008){
			findViewById(selid[7]).setVisibility(View.VISIBLE);
		}
		if(ToolClass.getPvCansetValue()==1046001||ToolClass.getPvCansetValue()==1046002){
			findViewById(selid[8]).setVisibility(View.VISIBLE);
			findViewById(selid[9]).setVisibility(View.VISIBLE);
			findViewById(selid[10]).setVisibility(View.VISIBLE);
		}

		// Lists are added in row order because showListDialog looks them up by row index; several
		// rows reuse list 2.
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_setlist1));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_setlist2));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_setlist2));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_setlist3));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_setlist2));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_setlist4));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_setlist2));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_setlist5));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_setlist2));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_setlist6));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_setlist7));

		listDialog = new AlertDialog.Builder(this, 3);
	}

	public void onClick(View v) {
		int n = v.getId();

		switch (n) {
		case R.id.raisezotye_return:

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

	private void showListDialog(final int pos, final String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);

			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
				             // Row 4 sends 0 for the first item and 0x80 for any other.
				             if(pos==4){
				            	 if(which==0){
				            		 updateData(pos,0);
				            	 }else{
				            		 updateData(pos,0x80);
				            	 }
				             }else if(pos==3 || pos==9 || pos==10){
				            	 updateData(pos,which+1);
				             }else if (pos==0) {
				            	
				            	 selval[0]=which;
				            	 ToolClass.writeIntData(ZOTYE, which, mPreferences);
				            	 
				            	 
							}
				             else{
				            	 // All remaining rows send the tapped index unchanged; their
				            	 // selval is updated only when initData next runs.
				            	 updateData(pos,which);
				             }
				             
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	private void updateData(int pos, int sel) {
		// For example, row 9 with the first item picked gives 04 C6 02 9A 01 followed by five zero
		// bytes.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xc6;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	


	
	
	private void initData1() {
		
		// Only row 0 is restored from preferences; the other rows start at 0 until a 0x41 frame
		// arrives.
		selval[0]=ToolClass.readIntData(ZOTYE, mPreferences);
	
		
	}

	public void initData(byte[] frameData) {
		if ((frameData[1] & 0xff) == 0x41) {

			selval[1] = ToolClass.getState(frameData[3], 2, 1);
			selval[2] = ToolClass.getState(frameData[3], 3, 1);
			// Minus 1 undoes the one-based values sent for rows 3, 9 and 10; a raw 0 gives -1,
			// which leaves no item checked in the dialog.
			selval[3] = ToolClass.getState(frameData[3], 4, 4)-1;
			
			
			// Byte 4 carries rows 4 to 7 and byte 5 carries rows 8 to 10; row 0 is never in the
			// frame.
			selval[4] = ToolClass.getState(frameData[4], 3, 1);
			selval[5] = ToolClass.getState(frameData[4], 4, 4);
			selval[6] = ToolClass.getState(frameData[4], 2, 1);
			selval[7] = ToolClass.getState(frameData[4], 0, 2);
			
			selval[8] = ToolClass.getState(frameData[5], 7, 1);
			selval[9] = ToolClass.getState(frameData[5], 4, 3)-1;
			selval[10] = ToolClass.getState(frameData[5], 0, 4)-1;
		}

	}

	public static Raise_ZotyeT500_Set getInstance() {
		if (mRaise_ZotyeT500_Set != null) {
			return mRaise_ZotyeT500_Set;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
