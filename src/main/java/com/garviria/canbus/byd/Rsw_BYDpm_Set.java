/*
 * Five-option settings screen where each option opens a single-choice dialog. onCreate sends a
 * request frame naming 0x2a, then binds the buttons and loads the lists. Each choice sends a frame
 * with header 0x93, the option's command byte and the row index. initDataState fills selval from
 * frames whose second byte is 0x2a, which only sets the checked row when a dialog next opens.
 * selid, selstrid, selval, cmd and itemArr share index positions.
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

public class Rsw_BYDpm_Set extends Activity  implements OnClickListener{
	private SharedPreferences mPreferences;
	private static Rsw_BYDpm_Set objectTiggo7_Set= null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private int temp_send = 0;
	/**
	 * Five buttons paired with cmd 0x01 to 0x05, so option i sends command i+1.
	 */
	private int[] selid ={R.id.rswpm_byd1,R.id.rswpm_byd2,R.id.rswpm_byd3,R.id.rswpm_byd4,R.id.rswpm_byd5,};
	private int[] selstrid ={R.string.rsw_byd_safe1,R.string.rsw_byd_safe2,R.string.xbs_byd_safe5,R.string.xbs_byd_safe6,R.string.xbs_byd_safe7};
	private int[] selval = new int[5];
	private int[] cmd={0x01,0x02,0x03,0x04,0x05};
	private static final String TAG = "Hiworld_Chery_Tiggo7_Set";
	   private void DLOG(String msg)
	   {
		Log.d(TAG, msg);
	   }

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rsw_bydpm_set);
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
		// Five copies of the same list, one per option, so itemArr.get(pos) works for every index
		// in selid.
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT );	
	}
	public void initDataState(byte[] data) 
	{
		// data[8] is the highest index read, so callers must pass at least nine bytes. Frames with
		// any other id leave selval as it was.
		if((data[1] & 0xFF) == 0x2a)
		{
			// The order follows the options, not the bytes: options 0 and 1 read data[8], and
			// options 2 to 4 read data[3].
			selval[0] = ToolClass.getState(data[8],6,1);
			selval[1] = ToolClass.getState(data[8],7,1);
			selval[2] = ToolClass.getState(data[3],7,1);
			selval[3] = ToolClass.getState(data[3],5,1);
			selval[4] = ToolClass.getState(data[3],4,1);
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
			// The row checked on open comes from selval, which this listener does not update after
			// a choice is sent.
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
		// For example, option 0 with row 1 gives 04 93 02 01 01, followed by zeros.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x93;
		send[2] = 0x02;	
		send[3] = (byte)cmd[pos];
		send[4] = (byte)sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	private void updateData1()
	{
		// Request frame carrying 0x2a in byte 3, matching the id initDataState accepts.
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x90;
		send[2] = 0x04;	
		send[3] = (byte)0x2a;
		send[4] = (byte)0x00;
		send[5] = (byte)0x00;
		send[6] = (byte)0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	  public static Rsw_BYDpm_Set getInstance()
	  {
		  if(objectTiggo7_Set != null)
			  return objectTiggo7_Set;
		  else
			  return null;
	  }

}
