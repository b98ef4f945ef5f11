/*
 * Runs five options. Options 0 and 1 are read from the car through RxData on frames with byte 1
 * equal to 0x25. Options 2 to 4 are restored from the "BMW" preferences, because received frames
 * never update them. On create the screen sends a broadcast with 0x90, 0x01 and 0x25 after loading
 * stored values. A pick in option 0 sends nothing; the others send cmd[pos], and options 2 to 4
 * also save the choice.
 */
package com.garviria.canbus.dasauto;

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

public class Raise_BMW_X3_Set extends Activity implements View.OnClickListener{

	private static Raise_BMW_X3_Set objectBmwX3Set = null;	 
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;
    private Context mContext = null;
    private SharedPreferences mPreferences = null;
    private int[] selid = {R.id.raise_bmw_x3set1, R.id.raise_bmw_x3set2, R.id.raise_bmw_x3set3,
    						R.id.raise_bmw_x3set4, R.id.raise_bmw_x3set5};
    
    private int[] selstrid = {R.string.raise_bmwx3_set1, R.string.raise_bmwx3_set2, R.string.raise_bmwx3_set3,
    						  R.string.raise_bmwx3_set4, R.string.raise_bmwx3_set5
    						  };
    
    private int[] selval = new int[5];
    /**
     * Option 0 never reaches sendData, so the wire commands are 0 to 3 for options 1 to 4.
     */
    private int[] cmd = {0, 0, 1 , 2, 3} ;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_bmw_x3_set);	
		mPreferences = getSharedPreferences("BMW",Context.MODE_PRIVATE);
		objectBmwX3Set = this;	
		mContext = this;		
		findView();
		initDataState();
	    ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x25);	
	}
	
	public static Raise_BMW_X3_Set getInstance(){
		return objectBmwX3Set!=null?objectBmwX3Set:null;
	}
	
	private void findView(){

		findViewById(R.id.raise_bmw_X3_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}	
		itemArr.add(getResources().getStringArray(R.array.raise_bmwx3_setlist1));
        // Options 0 and 1 share the same list, raise_bmwx3_setlist1.
        itemArr.add(getResources().getStringArray(R.array.raise_bmwx3_setlist1));
        itemArr.add(getResources().getStringArray(R.array.raise_bmwx3_setlist2));
     	itemArr.add(getResources().getStringArray(R.array.raise_bmwx3_setlist3));
     	itemArr.add(getResources().getStringArray(R.array.raise_bmwx3_setlist4));
     	listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}
	private void initDataState(){
		// Options 2, 3 and 4 each keep their own key.
		selval[2]=ToolClass.readIntData("bmwset", mPreferences);
		selval[3]=ToolClass.readIntData("bmwset2", mPreferences);
		selval[4]=ToolClass.readIntData("bmwset1", mPreferences);
	}
	
	public void RxData(byte[] da) {
		if (da.length>=5) {
			if (da[1]==0x25) {
				// Option 0 comes from one bit of byte 3 at position 1, and option 1 from the bit
				// at position 0.
				selval[0]=ToolClass.getState(da[3], 1, 1);
				selval[1]=ToolClass.getState(da[3], 0, 1);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch(n){
		case R.id.raise_bmw_X3_return:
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
        			// Choosing in option 0 only closes the dialog; nothing is sent or stored.
        			if (pos==0) {
					}else {
						if (pos==4) {
							// Option 4's wire value is the row plus one, so row 0 sends 1 and row
							// 2 sends 3. The stored value stays the 0-based row so the dialog's
							// pre-check matches.
							sendData(pos,which+1);
						}else {
							sendData(pos,which);
						}
						// Option 1 is sent but not stored; its selval changes only through RxData.
						if (pos==2||pos==3||pos==4) {
							selval[pos]=which;
							if (pos==4) {
								ToolClass.writeIntData("bmwset1", which, mPreferences);
							}else if (pos==3) {
								ToolClass.writeIntData("bmwset2", which, mPreferences);
							}else {
								ToolClass.writeIntData("bmwset", which, mPreferences);
							}
						}
					}
        			dialog.dismiss();
        	}
        }).setNegativeButton(getResources().getString(R.string.cancle),null).show();
    	}
	}
	
	private void sendData(int pos,int which) {
		// Frame layout matches the other screens. For example, option 3 with row 1 sends 04 C6 02
		// 02 01 followed by five zeros.
		byte[] send = new byte[10];		
		send[0] = 0x04;
		send[1] = (byte) 0xC6;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(this, send);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
