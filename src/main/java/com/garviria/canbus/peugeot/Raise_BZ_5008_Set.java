/*
 * An activity that lists 34 car settings and sends a CAN frame when the user changes one. Tapping
 * row i opens a single-choice dialog. The dialog shows itemArr's list for row i, with selval[i]
 * checked. Picking an item sends cmd[i] and a value through updateData. The arrays selid,
 * selstrid, cmd and itemArr are parallel by row index, so inserting or reordering a row means
 * changing all four. selval is filled in two ways: rows 7 to 10 and 33 come from saved
 * preferences, and most other rows come from frames passed to initDataState(byte[]).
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

public class Raise_BZ_5008_Set extends Activity implements View.OnClickListener
{
	/**
	 * Set in onCreate; getInstance returns it.
	 */
	private static Raise_BZ_5008_Set hiworldruiqiset = null;
	public static int flag = 0;
	private int[] selid = {R.id.raise_bz5008_set1,R.id.raise_bz5008_set2,R.id.raise_bz5008_set3,
			R.id.raise_bz5008_set4,R.id.raise_bz5008_set5,R.id.raise_bz5008_set6,
			R.id.raise_bz5008_set7,R.id.raise_bz5008_set8,R.id.raise_bz5008_set9,
			R.id.raise_bz5008_set10,R.id.raise_bz5008_set11,R.id.raise_bz5008_set12,
			R.id.raise_bz5008_set13,R.id.raise_bz5008_set14,R.id.raise_bz5008_set15,
			R.id.raise_bz5008_set16,R.id.raise_bz5008_set17,R.id.raise_bz5008_set18,
			R.id.raise_bz5008_set19,R.id.raise_bz5008_set20,R.id.raise_bz5008_set21,
			R.id.raise_bz5008_set22,R.id.raise_bz5008_set23,R.id.raise_bz5008_set24,
			R.id.raise_bz5008_set25,R.id.raise_bz5008_set26,R.id.raise_bz5008_set27,
			R.id.raise_bz5008_set28,R.id.raise_bz5008_set29,R.id.raise_bz5008_set30,
			R.id.raise_bz5008_set31,R.id.raise_bz5008_set32,R.id.raise_bz5008_set33,
			R.id.raise_bz5008_set34};
	private int[] selstrid = {R.string.bz5008_set1,R.string.bz5008_set2,R.string.bz5008_set3,
			R.string.bz5008_set4,R.string.bz5008_set5,R.string.bz5008_set6,
			R.string.bz5008_set7,R.string.bz5008_set8,R.string.bz5008_set9,
			R.string.bz5008_set10,R.string.bz5008_set11,R.string.bz5008_set12,
			R.string.bz5008_set13,R.string.bz5008_set14,R.string.bz5008_set15,
			R.string.bz5008_set16,R.string.bz5008_set17,R.string.bz5008_set18,
			R.string.bz5008_set19,R.string.bz5008_set20,R.string.bz5008_set21,
			R.string.bz5008_set22,R.string.bz5008_set23,R.string.bz5008_set24,
			R.string.bz5008_set25,R.string.bz5008_set26,R.string.bz5008_set27,
			R.string.bz5008_set28,R.string.bz5008_set29,R.string.bz5008_set30,
			R.string.bz5008_set31,R.string.bz5008_set32,R.string.bz5008_set33,
			R.string.bz5008_set34};
	
	/**
	 * Holds the checked item for each row, and every entry starts at 0 until it is loaded or
	 * decoded.
	 */
	private int[] selval = new int[34];
	/**
	 * cmd[i] is the command byte sent for row i; for example, row 0 sends 1 and row 33 sends 35.
	 */
	private int[] cmd = {1,6,12,13,16,17,22,31,32,33,34,3,7,8,18,5,14,15,19,27,30,21,24,26,28,29,2,25,9,10,11,20,23,35};
	/**
	 * Maps a dialog position for row 32 to the value sent, so item 1 sends 8; it is the inverse of
	 * the decode chain for row 32 in initDataState.
	 */
	private int[] pos32Codes = {0,8,1,2,5,6,7};
	
	/**
	 * One option array per row, added in row order by findView.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_bz5008_set);
		mContext = getApplicationContext();
		hiworldruiqiset = this;
		// The preferences hold the choices for rows 7 to 10 and 33 under the keys sss to sss4.
		mPreferences = Raise_BZ_5008_Set.this.getSharedPreferences("BAOJUN", Activity.MODE_PRIVATE);
        findView();
	}
	public static Raise_BZ_5008_Set getInstance()
	{
		return hiworldruiqiset;
	}
	private void findView()
	{
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++)
		{
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		// The 34 adds must stay in row order and match selid in count, or itemArr.get(pos) in
		// showListDialog throws for the missing rows.
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list7));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list3));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list3));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list2));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list6));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list10));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list4));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_peugeo_language_list));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list8));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list9));
		itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
		
		// One builder is reused for every row; each showListDialog call replaces the title and
		// items before showing it.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		
		initDataState();	
	}

	@Override
	public void onClick(View v) 
	{
		int n = v.getId();
		switch(n)
		{
			case R.id.mggs_return:
				finish();
				break;
		}
		// The return id is not in selid, so tapping it only finishes the activity.
		for (int i = 0; i < selid.length; i++)
		{
			if (n == selid[i])
			{
				showListDialog(i,getResources().getString(selstrid[i]));
			}
		}
	}
	private void showListDialog(final int pos,String title)
	{
		if (listDialog != null)
		{
			listDialog.setTitle(title);		
			// selval[pos] decides which item starts checked; the value must stay inside that row's
			// list.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener()
			{
				
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					if (pos == 32)
					{
						// entries use the same codes the car reports back for this setting
						updateData(cmd[pos],pos32Codes[which]);
						
					}
					else if (pos == 28)
					{
						// Row 28 sends a 1-based value, so the first item sends 1.
						updateData(cmd[pos],which + 1);
					}
					else
					{
						updateData(cmd[pos],which);
					}
					// Only these five rows update selval and save the choice here. The other rows
					// change selval only when a 0x38 or 0x27 frame arrives.
					if (pos == 7)
					{
						selval[pos] = which;
						mPreferences.edit().putInt("sss", which).commit();
					}
					else if (pos == 8)
					{
						selval[pos] = which;
						mPreferences.edit().putInt("sss1", which).commit();
					}
					else if (pos == 9)
					{
						selval[pos] = which;
						mPreferences.edit().putInt("sss2", which).commit();
					}
					else if (pos == 10)
					{
						selval[pos] = which;
						mPreferences.edit().putInt("sss3", which).commit();
					}
					else if (pos == 33)
					{
						selval[pos] = which;
						mPreferences.edit().putInt("sss4", which).commit();
					}
					// Dismisses the dialog after the frame is sent, whatever the row.
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	private void updateData(int pos,int sel)
	{
		// The frame is 0x04, 0x05, 0x80, then the command and value, each cut to 8 bits. For
		// example, row 0 with item 1 sends 04 05 80 01 01.
		byte[] value = {0x04,0x05,(byte)0x80,(byte)(pos&0xFF),(byte)(sel&0xFF)};
		ToolClass.sendDataToCan(mContext, value);
	}
	public void initDataState()
	{
		// Each key defaults to 0 when nothing has been saved yet.
		selval[7] = mPreferences.getInt("sss", 0);
		selval[8] = mPreferences.getInt("sss1", 0);
		selval[9] = mPreferences.getInt("sss2", 0);
		selval[10] = mPreferences.getInt("sss3", 0);
		selval[33] = mPreferences.getInt("sss4", 0);
	}
	public void initDataState(byte[] da)
	{
		// A 0x38 frame reads bytes 4 to 9, so da must hold at least 10 bytes; a 0x27 frame needs
		// at least 4. Rows 4, 7 to 10 and 33 are not taken from this frame.
		if((da[2] & 0xFF) == 0x38)
		{
			selval[0] = ToolClass.getState(da[4],3, 1);
			selval[1] = ToolClass.getState(da[6],3, 1);
			selval[2] = ToolClass.getState(da[8],7, 1);
			selval[3] = ToolClass.getState(da[8],6, 1);
			
			
			selval[5] = ToolClass.getState(da[4],6, 1);
			selval[6] = ToolClass.getState(da[9],6, 1);
			
			selval[11] = ToolClass.getState(da[5],7, 1);
			selval[12] = ToolClass.getState(da[7],6, 2);
			selval[13] = ToolClass.getState(da[7],4, 2);
			
			selval[14] = ToolClass.getState(da[5],0, 1);
			selval[15] = ToolClass.getState(da[6],5, 3);
			selval[16] = ToolClass.getState(da[8],5, 1);
			
			selval[17] = ToolClass.getState(da[8],4, 1);
			selval[18] = ToolClass.getState(da[6],4, 1);
			
			selval[19] = ToolClass.getState(da[5],5, 1);
			selval[20] = ToolClass.getState(da[7],3, 1);
			
			selval[21] = ToolClass.getState(da[9],7, 1);
			
			selval[22] = ToolClass.getState(da[5],1, 2);
			selval[23] = ToolClass.getState(da[5],6, 1);
			selval[24] = ToolClass.getState(da[9],1, 1);
			selval[25] = ToolClass.getState(da[9],0, 1);
			
			selval[26] = ToolClass.getState(da[4],7, 1);
			
			selval[27] = ToolClass.getState(da[7],0, 1);	
			selval[28] = ToolClass.getState(da[7],1, 2);
			
			
			selval[29] = ToolClass.getState(da[5],3, 2);
			selval[31] = ToolClass.getState(da[4],5, 1);
			
			// The 4-bit field at bit 2 of byte 9 maps codes 0, 8, 1, 2, 5, 6, 7 to list items
			// 0..6; other codes leave the prior choice. The send side uses the same codes.
			if (ToolClass.getState(da[9],2,4) == 0)
			{
				selval[32] = 0;
			}
			else if (ToolClass.getState(da[9],2,4) == 8)
			{
				selval[32] = 1;
			}
			else if (ToolClass.getState(da[9],2,4) == 1)
			{
				selval[32] = 2;
			}
			else if (ToolClass.getState(da[9],2,4) == 2)
			{
				selval[32] = 3;
			}
			else if (ToolClass.getState(da[9],2,4) == 5)
			{
				selval[32] = 4;
			}
			else if (ToolClass.getState(da[9],2,4) == 6)
			{
				selval[32] = 5;
			}
			else if (ToolClass.getState(da[9],2,4) == 7)
			{
				selval[32] = 6;
			}
			
		}
		// In a 0x27 frame, byte 3 becomes the checked item for row 30, the language list; for
		// example, 2 checks the third entry.
		if((da[2] & 0xFF) == 0x27)
		{
			selval[30] = da[3] & 0xFF;
		}
		
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	
}
