/*
 * Runs five options that share one status byte. RxData unpacks byte 4 of a 0x41 reply into five
 * fields of selval. Picking a row repacks all five fields into a single byte under command 0x11,
 * so changing one option also resends the current values of the other four. sendBoardEvent sends a
 * ToolClass broadcast carrying 0x90, 0x41 and 0x11.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_BMW_X1_Set extends Activity implements View.OnClickListener{
	
	private static Raise_BMW_X1_Set objectBmwSet = null;
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;
    private Context mContext = null;
    private int[] selid = {R.id.zyx_raise_unit_1,R.id.zyx_raise_unit_3,R.id.zyx_raise_unit_4
    					  ,R.id.zyx_raise_time_set, R.id.zyx_xbs_other_2};
    private int[] selstrid = {R.string.zyx_raise_unit_1, R.string.zyx_raise_unit_3, R.string.zyx_raise_unit_4,
				 R.string.zyx_raise_time_set, R.string.zyx_xbs_other_2};
    private int[] selval = new int[5];
    private int[] cmd = {0x11,0x11,0x11,0x11,0x11};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bmw_x1_set);
		mContext = getApplicationContext();
		mContext = this;
		objectBmwSet = this;
		findView();
	}
	
	public static Raise_BMW_X1_Set getInstance(){
		// objectBmwSet is assigned in onCreate; this returns null when no screen is open.
		return objectBmwSet!=null?objectBmwSet:null;
	}
	
	private void findView(){
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}	
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_oil_cost));
        itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_3));
        itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_distance));
     	itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_time));
     	itemArr.add(getResources().getStringArray(R.array.zyx_raise_x1_language));
     	listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}
	
	public void RxData(byte[] da) {
		// Field positions match the shifts in updateData: option 0 at 6 with width 2, options 1 to
		// 3 one bit each at 5, 4 and 3, and option 4 at 0 with width 3.
		if (da.length>=5) {
			if (da[1]==0x41) {
				selval[0]=ToolClass.getState(da[4], 6, 2);
				selval[1]=ToolClass.getState(da[4], 5, 1);
				selval[2]=ToolClass.getState(da[4], 4, 1);
				selval[3]=ToolClass.getState(da[4], 3, 1);
				selval[4]=ToolClass.getState(da[4], 0, 3);
			}
		}

	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch(n){
		case R.id.zyx_return:
			finish();
			break;
			
		default:
			for (int i = 0; i < selid.length; i++) {
				if(n==selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}	
			break;
		}	
	}
	
	private void showListDialog(final int pos, String title){
		if(listDialog!=null){
    		listDialog.setTitle(title);
        	listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
    				new DialogInterface.OnClickListener() {
        		public void onClick(DialogInterface dialog, int which) {
        			updateData(pos,which);
    				dialog.dismiss();
        	}
        }).setNegativeButton(getResources().getString(R.string.cancle),null).show();
    	}
	}
	
	private void updateData(int pos,int which) {
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = (byte) 0xA6;
		data[2] = 0x02;
		data[3] = 0x11;
		// Works on a copy so selval itself is left alone; it changes only when a reply reaches
		// RxData. Zeroing the chosen field keeps its old bits out of the OR.
		int[] rest = selval.clone();
		rest[pos] = 0;
		// Example: selval {1,0,1,0,3} with pos 4 gives rest {1,0,1,0,0} and others = 0x40 | 0x10 =
		// 0x50. Then which = 5 makes data[4] = 0x55.
		int others = (rest[0] << 6) | (rest[1] << 5) | (rest[2] << 4) | (rest[3] << 3) | rest[4];
		switch (pos) {
		case 0:
			// Each case moves the chosen row into its field; e.g. row 2 for option 0 becomes 2 <<
			// 6 = 0x80. The other fields in the byte keep their current values from selval.
			which <<= 6;
			break;
		case 1:
			which <<= 5;
			break;
		case 2:
			which <<=  4;
			break;
		case 3:
			which <<= 3;
			break;
		case 4:
			which <<= 0;
			break;
		default:
			break;
		}
		data[4] = (byte) (which | others);
		// Logs the finished frame as hex.
		Log.e("send",ToolClass.bytesToHexString(data));
		ToolClass.sendDataToCan(this, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the field only if it still points at this screen, so a newer screen created
		// earlier stays registered.
		if (objectBmwSet == this) {
			objectBmwSet = null;
		}
	}
	
	public void sendBoardEvent() {
		ToolClass.sendBroadcast(this, 0x90, 0x41, 0x11);
	}
}
