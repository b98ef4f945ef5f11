/*
 * Screen for four vehicle settings, each chosen from a single-choice list dialog and exchanged
 * with the CAN layer as short byte frames. When it opens, it sends three query frames (type byte
 * 0x90) for reply types 0x27, 0x24 and 0x48. initDataState, reachable through the static
 * getInstance, decodes such replies into selval, and that array preselects the item whenever a
 * dialog opens. Picking an item maps the list index to a value and sends it in a 0xC6 frame
 * together with the code cmd[pos]; the array index pos is shared by selid, selstrid, itemArr,
 * selval and cmd.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xp_Fox_Set extends Activity implements View.OnClickListener
{
	private static final String GUANZHI = "GUANZHI_TYPR";
	/**
	 * Assigned in onCreate and not cleared in onDestroy.
	 */
	private static Xp_Fox_Set objectSet = null;	
	private PopupDialog popupDialog;
	private SharedPreferences sharedPreferences;
	// 按钮ID
	private int[] selid = { R.id.xpfocus_car_set1, R.id.xpfocus_car_set2,
			R.id.xpfocus_car_set3, R.id.xpfocus_car_set4 };
	/**
	 * Parallel to selid: entry i is the dialog title for button i.
	 */
	private int[] selstrid = { R.string.focus_car_set11, R.string.focus_car_set6,
			R.string.focus_car_set16, R.string.focus_car_set25 };
	
	/**
	 * Holds the checked list index per button position, kept in range of the matching itemArr
	 * list.
	 */
	private int[] selval = new int[4];//保存数据状态
	/**
	 * Positions 1 and 3 share code 0xA3 and are told apart only by the value sent (0x0E/0x0F
	 * versus 0x12/0x13).
	 */
	private int[] cmd = { 0xA4, 0xA3, 0xB1,0xA3 };
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private AlertDialog.Builder mBuilder=null;
	private Context mContext = null;
	
	/**
	 * da[1] selects the reply type; a 0x27 reply needs at least 4 bytes and a 0x24 reply at least
	 * 7.
	 */
	public void initDataState(byte[] da)
	{
		if ((da[1] & 0xff) == 0x27)
		{
			// Inverse of the mapping in showListDialog: 0x02..0x0C give index 0..10, and 0x0E,
			// 0x12, 0x16, 0x1B give 11..14; any other value leaves selval[0] as it was.
			int temp = da[3] & 0xff;
			if (temp == 0x02)
			{
				selval[0] = 0;
			} else if (temp == 0x03)
			{
				selval[0] = 1;
			} else if (temp == 0x04)
			{
				selval[0] = 2;
			} else if (temp == 0x05)
			{
				selval[0] = 3;
			} else if (temp == 0x06)
			{
				selval[0] = 4;
			} else if (temp == 0x07)
			{
				selval[0] = 5;
			} else if (temp == 0x08)
			{
				selval[0] = 6;
			} else if (temp == 0x09)
			{
				selval[0] = 7;
			} else if (temp == 0x0A)
			{
				selval[0] = 8;
			} else if (temp == 0x0B)
			{
				selval[0] = 9;
			} else if (temp == 0x0C)
			{
				selval[0] = 10;
			}else if (temp == 0x0E)
			{
				selval[0] = 11;
			}else if (temp == 0x12)
			{
				selval[0] = 12;
			} else if (temp == 0x16)
			{
				selval[0] = 13;
			}else if (temp == 0x1B)
			{
				selval[0] = 14;
			}
		} else if ((da[1] & 0xff) == 0x24)
		{
			selval[1] = ToolClass.getState(da[5], 7, 1);
			selval[3] = ToolClass.getState(da[6], 6, 1);
		} else if ((da[1] & 0xff) == 0x48)
		{
			selval[2] = ToolClass.getState(da[3], 0, 4);			
		}
		// Every frame, recognised or not, is stored as hex under "bagoo_temp".
		String daString = ToolClass.bytesToHexString(da);
		ToolClass.writeData("bagoo_temp", daString, sharedPreferences);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_fox_set);
		mContext = getApplicationContext();
		objectSet = this;
		// Queries go out before findView runs and before sharedPreferences is assigned.
		updateData1(0x27,0);
		updateData1(0x24,0);
		updateData1(0x48,0);
		findView();		
		sharedPreferences = getSharedPreferences("bagoo_mian", Activity.MODE_PRIVATE);
	}
	public static Xp_Fox_Set getInstance()
	{
		return objectSet != null ? objectSet : null;
	}
	private void findView()
	{
		findViewById(R.id.ford_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++)
		{
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_3));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_4));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_11));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_10));
		// One builder serves every button; showListDialog resets its title and items before each
		// show.
		listDialog = new AlertDialog.Builder(this, 3);		
	}
	public void onClick(View v)
	{
		int n = v.getId();
		switch (n)
		{
		case R.id.ford_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++)
			{
				if (n == selid[i])
				{					
					showListDialog(i, getResources().getString(selstrid[i]));					
				}
			}
			break;
		}
	}
	
	private void showListDialog(final int pos, final String title)
	{
		if (listDialog != null)
		{
			listDialog.setTitle(title);
			// selval[pos] decides which item appears checked.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener()
			{				
				
				public void onClick(DialogInterface dialog, int which)
				{
					
					if(pos == 0){		
						// Indexes 0..10 send which+2 (index 4 sends 6); higher indexes use the
						// fixed codes, so index 12 sends 0x12.
						if(which <= 10){
							updateData(pos,which+2);
						}else if(which == 11){
							updateData(pos,0xe);
						}else if(which == 12){
							updateData(pos,0x12);
						}else if(which == 13){
							updateData(pos,0x16);
						}else if(which == 14){
							updateData(pos,0x1b);
						}						
					}else if(pos == 1){
						if(which == 0){
							updateData(pos, 0xe);
						}else {
							updateData(pos, 0xf);
						}
					}else if(pos == 2){
						updateData(pos, which);
					}else if(pos == 3){
						if (which == 0) {
							updateData(pos, 0x12);
						} else {
							updateData(pos, 0x13);
						}
					}
					// One key for all four positions, so only the last chosen index is kept,
					// whichever button it came from.
					ToolClass.writeIntData(GUANZHI, which,sharedPreferences);
					dialog.dismiss();
				}
			})
					.setNegativeButton(getResources().getString(R.string.cancle),
							null).show();
		}
	}
	//Send a setting command
	private void updateData(int pos, int sel)
	{
	    // Frame layout is 0x04, 0xC6, 0x02, setting code, value; the remaining five bytes stay
	    // zero.
	    byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0xC6;
		send[2] = (byte) 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	//Fetch data
	private void updateData1(int pos, int sel)
	{
		// Same layout with 0x90 and the requested reply type in byte 3; the calls here pass 0 as
		// the value.
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x90;
		send[2] = (byte) 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
}
