/*
 * Eleven-option settings screen where each option opens a single-choice dialog. onCreate sends a
 * request frame naming 0x29 through updateData1, then binds the buttons and loads the option
 * lists. initDataState copies state from frames whose second byte is 0x29 into selval, which only
 * sets the checked row when a dialog next opens. Picking a row sends a set frame carrying the
 * option's command byte and the row index. selid, selstrid, selval, cmd and itemArr share index
 * positions, so they must keep the same order and length.
 */
package com.garviria.canbus.byd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Rsw_BYD_Set extends Activity  implements OnClickListener{
	private SharedPreferences mPreferences;
	private static Rsw_BYD_Set objectTiggo7_Set= null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private int temp_send = 0;
	/**
	 * Index i of selid, selstrid, selval, cmd and itemArr all describe the same option; onClick
	 * finds that index by scanning selid for the clicked view's id.
	 */
	private int[] selid ={R.id.rsw_byd1,R.id.rsw_byd2,R.id.rsw_byd3,R.id.rsw_byd4,R.id.rsw_byd5,R.id.rsw_byd6,R.id.rsw_byd7,R.id.rsw_byd8,R.id.rsw_byd9,R.id.rsw_byd10,R.id.rsw_byd11};
	private int[] selstrid ={R.string.lifan_rader_on_off,R.string.xbs_byd_safe11,R.string.xbs_byd_safe12,R.string.xbs_byd_safe13,R.string.xbs_byd_safe14,R.string.xbs_byd_safe15,R.string.xbs_byd_safe16,R.string.xbs_byd_safe17,R.string.xbs_byd_safe18,R.string.xbs_byd_safe19,R.string.xbs_byd_safe20};
	private int[] selval = new int[11];
	/**
	 * Command byte written to send[3] for option i. The values skip 0x02, so option 1 sends 0x03
	 * and option 10 sends 0x0c.
	 */
	private int[] cmd={0x01,0x03,0x04,0x05,0x06,0x07,0x08,0x09,0x0a,0x0b,0x0c};
	private static final String TAG = "Hiworld_Chery_Tiggo7_Set";
	   private void DLOG(String msg)
	   {
		Log.d(TAG, msg);
	   }

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rsw_byd_set);
		mContext = this;
		objectTiggo7_Set = this;
		mPreferences=mContext.getSharedPreferences("Tiggo7_Set", Context.MODE_PRIVATE);
		updateData1();
		findView();
	}
	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) 
		{
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Eleven lists appended in option order: entries 0 to 8 share one list, while 9 and 10
		// have their own. itemArr.get(pos) in showListDialog relies on this order.
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_6));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_7));
		// One builder is reused for every dialog; showListDialog overwrites its title and items
		// before each show().
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT );	
	}
	public void initDataState(byte[] data) 
	{
		// data[5] is the highest index read, so callers must pass at least six bytes. Frames with
		// any other id are ignored.
		if((data[1] & 0xFF) == 0x29)
		{
			// Each result lands in selval at its option's index, where showListDialog uses it as
			// the checked row; nothing is sent or redrawn here.
			selval[0] = ToolClass.getState(data[3],0,1);
			selval[1] = ToolClass.getState(data[3],4,1);
			selval[2] = ToolClass.getState(data[3],5,1);
			selval[3] = ToolClass.getState(data[3],6,1);
			selval[4] = ToolClass.getState(data[3],7,1);
			selval[5] = ToolClass.getState(data[5],0,1);
			selval[6] = ToolClass.getState(data[5],1,1);
			selval[7] = ToolClass.getState(data[5],2,1);
			selval[8] = ToolClass.getState(data[5],3,1);
			selval[9] = ToolClass.getState(data[5],4,1);
			selval[10] = ToolClass.getState(data[5],5,3);
		}		
	}
	@Override
	public void onClick(View v) 
	{
		int n = v.getId();
		switch (n) 
		{
		case R.id.tiggo7_return:
			finish();
			break;

		default:
			for (int i = 0; i < selid.length; i++) 
			{
				// Only the index whose id matches opens a dialog; ids not in selid do nothing.
				if( n== selid[i])
					showListDialog(i,getResources().getString(selstrid[i]));
			}
			break;
		}
		
	}
	private void showListDialog(final int pos,String title) 
	{
		
		if (listDialog != null) 
		{
			listDialog.setTitle(title);
			// selval[pos] preselects the row. The listener sends the chosen row and dismisses the
			// dialog without updating selval, so the check mark reflects the last value received
			// by initDataState.
			listDialog
					.setSingleChoiceItems(itemArr.get(pos), selval[pos],
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {

									updateData(pos,which);
									dialog.dismiss();
								}
							}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	private void updateData(int pos,int sel)
	{
		// Set frame: 0x04, 0x92, 0x02, then the command and the choice, with the remaining five
		// bytes left zero. For example, option 9 with row 1 gives 04 92 02 0B 01.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x92;
		send[2] = 0x02;	
		send[3] = (byte)cmd[pos];
		send[4] = (byte)sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	private void updateData1()
	{
		// Request frame carrying 0x29 in byte 3, the same id initDataState accepts; onCreate sends
		// it before the views are bound.
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x90;
		send[2] = 0x04;	
		send[3] = (byte)0x29;
		send[4] = (byte)0x00;
		send[5] = (byte)0x00;
		send[6] = (byte)0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	  public static Rsw_BYD_Set getInstance()
	  {
		  if(objectTiggo7_Set != null)
			  return objectTiggo7_Set;
		  else
			  return null;
	  }

}
