/*
 * Shows nine car-setting rows. Tapping a row opens a single-choice list dialog that starts on the
 * row stored in selval, and picking an entry sends a frame through ToolClass.sendDataToCan with
 * that option's command number. When the screen is created it sends one query per command number.
 * initDataState copies matching replies into selval, so the next dialog opens on the reported
 * choice. The arrays selid, selstrid, itemArr, selval and cmd are parallel: index i in each one
 * belongs to the same option.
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

public class OD_Porsche_Cayenne_Set extends Activity implements View.OnClickListener{
	
	/**
	 * Holds the most recently created screen, so that getInstance can hand it to code outside this
	 * class, such as a caller of initDataState.
	 */
	private static OD_Porsche_Cayenne_Set cayenneSetInstance = null;
    private int[] selid = {R.id.od_porsche_set1,R.id.od_porsche_set2,R.id.od_porsche_set3
    						,R.id.od_porsche_set4,R.id.od_porsche_set5,R.id.od_porsche_set6
    						,R.id.od_porsche_set7,R.id.od_porsche_set8,R.id.od_porsche_set9
    					  };
    private int[] selstrid = {R.string.od_porsche_cayenne_6, R.string.od_porsche_cayenne_7, R.string.od_porsche_cayenne_8
    				 ,R.string.od_porsche_cayenne_9, R.string.od_porsche_cayenne_10,R.string.od_porsche_cayenne_11
    				 ,R.string.od_porsche_cayenne_12,R.string.od_porsche_cayenne_13,R.string.od_porsche_cayenne_14
    				 } ;
    /**
     * Holds the selected row for each option. It is all zero until initDataState fills it, so
     * every dialog first opens on row 0.
     */
    private int[] selval = new int[9];
    /**
     * Each command number is used three times: as the setting command in SendData, as the query
     * sub-command in updateData, and as the key that initDataState matches replies against.
     */
    private int[] cmd = {5, 6, 7, 8, 9, 10, 11, 12, 13};
    
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;
    private Context mContext = null;
    private SharedPreferences mPreferences = null;
    
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_porsche_cayenne_set);
		
		mContext = this;
		cayenneSetInstance = this;
		mPreferences = getSharedPreferences("BAOJUN",MODE_PRIVATE);
		
		findView();
		// Sends nine query frames, one for each entry in cmd.
		updateData();
	}
	
	public static OD_Porsche_Cayenne_Set getInstance(){
		return cayenneSetInstance;
	}
	
	private void findView(){
		findViewById(R.id.mggs_return).setOnClickListener(this);
		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}	
		
		// These arrays must be added in the same order as selid, because showListDialog picks the
		// list with itemArr.get(pos).
		itemArr.add(getResources().getStringArray(R.array.od_porsche_cayenne_06));
        itemArr.add(getResources().getStringArray(R.array.od_porsche_cayenne_07));
        itemArr.add(getResources().getStringArray(R.array.od_porsche_cayenne_08));
     	itemArr.add(getResources().getStringArray(R.array.od_porsche_cayenne_09));
     	itemArr.add(getResources().getStringArray(R.array.od_porsche_cayenne_10));
     	itemArr.add(getResources().getStringArray(R.array.od_porsche_cayenne_11));
     	itemArr.add(getResources().getStringArray(R.array.od_porsche_cayenne_12));
     	itemArr.add(getResources().getStringArray(R.array.od_porsche_cayenne_13));
     	itemArr.add(getResources().getStringArray(R.array.od_porsche_cayenne_14));
     	// One builder serves every dialog; showListDialog sets the title and items again before
     	// each show.
     	listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch(n){
		case R.id.mggs_return:
			finish();
			break;
			
		default:
			// Finds the option index by a linear search. For example, od_porsche_set3 gives i = 2,
			// which uses title od_porsche_cayenne_8, list od_porsche_cayenne_08 and command 7.
			for(int i=0;i<selid.length;i++){ 
				if(n == selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}	
	}
	
	private void showListDialog(final int pos, String title){
		if(listDialog!=null){
    		listDialog.setTitle(title);
        	// selval[pos] is the pre-checked row. The 0-based index that the user picks is sent
        	// unchanged as the data byte.
        	listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
    				new DialogInterface.OnClickListener() {
        		public void onClick(DialogInterface dialog, int which) {
        			SendData(pos,which);
    				dialog.dismiss();
        	}
        }).setNegativeButton(getResources().getString(R.string.cancle),null).show();
    	}
	}
	
	private void SendData(int pos,int which) {
		// The unset bytes 5 to 9 stay zero. For example, row 1 on option index 0 sends 04 C6 02 05
		// 01 00 00 00 00 00.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xC6;			//子网号
		send[2] = 0x02;					//数据个数
		send[3] = (byte) cmd[pos];		//命令号
		send[4] = (byte) which;			//数据
		ToolClass.sendDataToCan(mContext, send); 
	}
	
	private void updateData() {
		// The loop reuses one buffer and changes only byte 4, so the frames read 04 90 02 40
		// followed by each command number, 5 to 13.
		byte[] send = new byte[10];		
		send[0] = 0x04;
		send[1] = (byte) 0x90;			//主网号
		send[2] = 0x02;
		send[3] = 0x40;
		
		for(int i = 0;i < cmd.length; i++) {
			send[4] = (byte) cmd[i];
			ToolClass.sendDataToCan(mContext, send);
		}
	}
	
	public void initDataState(byte[] da){	
		// Only replies whose byte 1 is 0x40 are handled. Byte 3 names the command and byte 4
		// carries the value; for example, da[3] = 9 with da[4] = 2 sets selval[4] = 2. Unknown
		// commands are ignored. The method expects at least five bytes.
		if((da[1]&0xff)==0x40){
			int temp = da[3]&0xff;
			for(int i = 0;i < cmd.length; i++){
				if(temp==cmd[i]){
					selval[i] = da[4]&0xff;
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
