/*
 * Shows ten vehicle setting items, each opening a single-choice dialog, and sends the picked
 * option to the CAN bus. On create it loads each item's last saved index from SharedPreferences
 * into selval. A tap on an item button finds its position, and showListDialog opens with that
 * item's options and selval as the checked entry. A pick goes through updateData as a CAN frame
 * and is saved under the item's preference key. initData overwrites selval from incoming frames,
 * and getInstance returns the most recently created instance.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xinpu_Concept_3_Set extends Activity implements View.OnClickListener
{
	private Context mContext ;	
	/**
	 * Assigned in onCreate and returned by getInstance.
	 */
	private static Xinpu_Concept_3_Set xinpuguanzhi = null;
	/**
	 * Key prefix for saved choices: item i uses GUANZHI + i, so item 3 is stored under
	 * "GUANZHI_TYPR3".
	 */
	private final static String GUANZHI = "GUANZHI_TYPR";
	private SharedPreferences sharedPreferences;
	/**
	 * Option lists in item order, filled by findView: itemArr.get(i) holds the choices shown for
	 * the button selid[i].
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	/**
	 * selid, selstrid, selval, itemArr and cmd are all indexed by the same item position 0–9, so
	 * reordering one array means reordering all of them.
	 */
	private int[] selid = {	R.id.xp_gz_lock_1,R.id.xp_gz_lock_2,R.id.xp_gz_lock_3,
							R.id.xp_gz_lock_4,R.id.xp_gz_lock_5,R.id.xp_gz_lock_6,
							R.id.xp_gz_lock_7,R.id.xp_gz_lock_8,R.id.xp_gz_lock_9,
							R.id.xp_gz_lock_10};
	
	private int[] selstrid = {
			R.string.xp_gz_lock_1,R.string.xp_gz_lock_2,R.string.xp_gz_lock_3,
			R.string.xp_gz_lock_4,R.string.xp_gz_lock_5,R.string.xp_gz_lock_6,
			R.string.xp_gz_lock_7,R.string.xp_gz_lock_8,	R.string.xp_gz_lock_9,
			R.string.xp_gz_lock_10};
	/**
	 * Checked option index per item, passed as the preselected entry of the dialog.
	 */
	private int[] selval = new int[10];
	// CAN command id sent for each setting item
	private int[] cmd = {4,0,2,1,3,5,6,7,8,9};

	@Override  
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_guanzhi3_set);	
		mContext = this.getApplicationContext();

		xinpuguanzhi = this; 
		// Must be assigned before RxData runs, because RxData reads every saved index from this
		// object.
		sharedPreferences = getSharedPreferences("bagoo_mian", Context.MODE_PRIVATE);
		findView();
		RxData();
	}
	
	public void RxData()
	{
		for(int i =0; i < selval.length;i++)
		{
			// Each item reads its own key, so every item starts with its own saved index.
			selval[i] = ToolClass.readIntData(GUANZHI + i, sharedPreferences);
		}
	}
	
	public static  Xinpu_Concept_3_Set getInstance() 
	{
		// Returns null until the first onCreate has run.
		return xinpuguanzhi != null ? xinpuguanzhi : null;
	}
	private void findView() 
	{
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for(int i = 0; i < selid.length; i++)
		{
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Add order fixes which list each position shows; positions 1, 2 and 6 all use
		// xp_gz_list_2.
		itemArr.add(getResources().getStringArray(R.array.xp_gz_list_1));
		itemArr.add(getResources().getStringArray(R.array.xp_gz_list_2));
		itemArr.add(getResources().getStringArray(R.array.xp_gz_list_2));
		itemArr.add(getResources().getStringArray(R.array.xp_gz_list_4));
		itemArr.add(getResources().getStringArray(R.array.xp_gz_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_gz_list_6));
		itemArr.add(getResources().getStringArray(R.array.xp_gz_list_2));
		itemArr.add(getResources().getStringArray(R.array.xp_gz_list_8));
		itemArr.add(getResources().getStringArray(R.array.xp_gz_list_9));
		itemArr.add(getResources().getStringArray(R.array.xp_gz_list_10));

		// One builder is reused: each showListDialog call replaces its title and items before
		// showing.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}	
	@Override
	public void onClick(View v) {
		int m = v.getId();
		switch (m) {

		case R.id.mggs_return:
			finish();
			break;
		default:
			// Linear scan from view id to item position; an id not found in selid does nothing.
			for(int i = 0; i < selid.length;i++)
			{
				if(m == selid[i])
				{
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}	
	}
	private void createActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
		finish();
	}	

	private void showListDialog(final int pos, String title) 
	{
		if (listDialog != null)
		{
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int which) 
				{
					// All ten branches call updateData the same way, so the frame is sent before
					// the choice is saved and the dialog closed.
					if(pos == 0)
					{
						updateData(pos, which);
					}
					else if(pos == 1) 
					{
						updateData(pos, which);

					}
					else if(pos == 2) 
					{
						updateData(pos, which);

					}
					else if(pos == 3) 
					{
						updateData(pos, which);

					}
					else if(pos == 4) 
					{
						updateData(pos, which);

					}				
					else if(pos == 5) 
					{
						updateData(pos, which);
					}
					
					else if(pos == 6) 
					{
						updateData(pos, which);
					}
					
					else if(pos == 7) 
					{
						updateData(pos, which);
					}
					else if(pos == 8) 
					{
						updateData(pos, which);
					}
					else if(pos == 9) 
					{
						updateData(pos, which);
					}
					
					// Every item saves under its own GUANZHI key, so each item keeps its own
					// stored value.
					ToolClass.writeIntData(GUANZHI + pos, which, sharedPreferences);
					dialog.dismiss();					
				}
		}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
	}
			
	}
	private void updateData(int pos, int sel)
	{
		// Frame layout: bytes 0–2 are fixed, byte 3 is the item's command and byte 4 the option
		// index, while bytes 5–9 stay zero; item 0 with option 2 gives 04 C6 02 04 02 00 00 00 00
		// 00.
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0xC6;
		send[2] = (byte) 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	
	/**
	 * Handles only frames whose byte 1 is 0x32 and reads bytes 3–5, so data needs at least six
	 * bytes. It updates selval alone: preferences are not written and an already open dialog keeps
	 * its checked entry.
	 */
	public void initData (byte[] data)
	{
		if((data[1]& 0xFF) == 0x32)
		{
			selval[0] = ToolClass.getState(data[4], 0, 4);
			selval[1] = ToolClass.getState(data[3], 7, 1);
			selval[2] = ToolClass.getState(data[3], 6, 1);
			selval[3] = ToolClass.getState(data[3], 0, 4);
			selval[4] = ToolClass.getState(data[4], 4, 4);
			
			selval[5] = ToolClass.getState(data[5], 6, 2);
			selval[6] = ToolClass.getState(data[5], 5, 1);
			selval[7] = ToolClass.getState(data[5], 4, 1);
			selval[8] = ToolClass.getState(data[5], 2, 2);
			selval[9] = ToolClass.getState(data[5], 1, 1);
		}
	
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
	}	
}
