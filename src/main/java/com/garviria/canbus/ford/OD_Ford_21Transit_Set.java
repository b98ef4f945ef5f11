/*
 * A settings screen for twelve vehicle options, where each button opens a single-choice dialog and
 * the chosen option index is broadcast through ToolClass.sendBroadcast with code 200 and the
 * setting's position. On creation it broadcasts a request tagged 0x41. initDataState accepts only
 * frames with that same tag in byte 1 and copies one state per setting into selval, so that later
 * dialogs preselect the current value. selid, selstrid, itemArr and selval are parallel arrays
 * indexed by the same setting position.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OD_Ford_21Transit_Set extends Activity implements View.OnClickListener
{
	/**
	 * Button ids in setting order; index i here pairs with selstrid[i], itemArr.get(i) and
	 * selval[i].
	 */
	private int[] selid = {
						R.id.od_ford_transit_01,
						R.id.od_ford_transit_02,
						R.id.od_ford_transit_03,
						R.id.od_ford_transit_04,
						R.id.od_ford_transit_05,
						R.id.od_ford_transit_06,
						R.id.od_ford_transit_07,
						R.id.od_ford_transit_08,
						R.id.od_ford_transit_09,
						R.id.od_ford_transit_10,
						R.id.od_ford_transit_11,
						R.id.od_ford_transit_12
						};
	private int[] selstrid = {
						R.string.od_transit_set9, 	
						R.string.od_transit_set10, 
						R.string.od_transit_set11, 
						R.string.od_transit_set12, 
						R.string.od_transit_set13, 
						R.string.od_transit_set14,
						R.string.od_transit_set15, 
						R.string.od_transit_set16, 
						R.string.od_transit_set17,
						R.string.od_transit_set18,
						R.string.od_transit_set19,
						R.string.od_transit_set20
						};
	/**
	 * Current choice per setting, used as the preselected dialog item; it stays 0 until
	 * initDataState fills it.
	 */
	private int[] selval = new int[12];
	private int[] cmd = {1,2,3,4,5,6,7,8,9,10,11,12};
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	private AlertDialog.Builder listDialog = null;

	private Context mContext = null;
	/**
	 * Set in onCreate and returned by getInstance, giving outside code a handle on the live
	 * screen.
	 */
	private static OD_Ford_21Transit_Set set_Object = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_ford_transit_set);
		mContext = this;
		set_Object = this;
		
		findView();
		
		// Requests the current states; 0x41 is the frame tag that initDataState checks for.
		ToolClass.sendBroadcast_nodata1(mContext, 144, 1,0X41);
	}
	public static OD_Ford_21Transit_Set getInstance(){
	       return  set_Object;
	}
	private void findView() 
	{
		findViewById(R.id.return_btn).setOnClickListener(this);
		for(int i=0;i<selid.length;i++)
		{
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Lists are added in the same order as selid, so the list at index i belongs to button i;
		// several settings share list1.
		itemArr.add(getResources().getStringArray(R.array.od_transit_set_list1));
		itemArr.add(getResources().getStringArray(R.array.od_transit_set_list2));
		itemArr.add(getResources().getStringArray(R.array.od_transit_set_list3));
		itemArr.add(getResources().getStringArray(R.array.od_transit_set_list1));
		itemArr.add(getResources().getStringArray(R.array.od_transit_set_list1));
		itemArr.add(getResources().getStringArray(R.array.od_transit_set_list1));
		itemArr.add(getResources().getStringArray(R.array.od_transit_set_list4));
		itemArr.add(getResources().getStringArray(R.array.od_transit_set_list1));
		itemArr.add(getResources().getStringArray(R.array.od_transit_set_list1));
		itemArr.add(getResources().getStringArray(R.array.od_transit_set_list1));
		itemArr.add(getResources().getStringArray(R.array.od_transit_set_list1));
		itemArr.add(getResources().getStringArray(R.array.od_transit_set_list1));
		// One builder is reused for every dialog; showListDialog resets its title and items on
		// each use.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}
	
	@Override
	public void onClick(View v)
	{
		int n = v.getId();
		switch (n)
		{
			case R.id.return_btn:
				finish();
				break;

			default:
				// Maps the clicked id back to its position; an id missing from selid opens no
				// dialog.
				for (int i = 0; i < selid.length; i++)
				{
					if(n==selid[i])
					{
						showListDialog(i,getResources().getString(selstrid[i]));
					}
				}
				break;
		}
	}

	private void showListDialog(final int pos,String title) 
	{
		if(listDialog!=null)
		{
			listDialog.setTitle(title);
			// which is the 0-based index of the tapped option, sent together with pos so the
			// receiver knows which setting changed.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					ToolClass.sendBroadcast(mContext, 200,pos,which);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();	
		}
	}
	
	/**
	 * 状态初始化
	 */
	public void initDataState(byte[] da) 
	{
		// Bytes 3 to 14 hold the twelve states in selid order, so the frame needs at least 15
		// bytes; signed bytes above 0x7F would be stored as negative values.
		if ((da[1] & 0xFF) == 0x41) 
		{
			selval[0] = da[3];
			selval[1] = da[4];
			selval[2] = da[5];
			selval[3] = da[6];
			selval[4] = da[7];
			selval[5] = da[8];
			selval[6] = da[9];
			selval[7] = da[10];
			selval[8] = da[11];
			selval[9] = da[12];
			selval[10] = da[13];
			selval[11] = da[14];
		}
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
	}

}
