/*
 * Two-option settings screen that sends each choice as a raw frame through
 * ToolClass.sendDataToCan. A tapped row goes to updateData, which writes the header 0x04, 0x86,
 * 0x02, then the option's sub-command (0x92 or 0x93) and the row. initDataState sets the
 * preselected rows from a 0x41 frame delivered through getInstance. No request is sent on create,
 * so both lists start on row 0.
 */
package com.garviria.canbus.chery;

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

public class Od_NazhiJie_Set extends Activity implements View.OnClickListener{
	private static Od_NazhiJie_Set hiworldruiqiset=null;
	public static int flag = 0;
	/**
	 * Indexed together with selstrid, selval, cmd and itemArr by option position, with two entries
	 * each.
	 */
	private int[] selid = new int[]{R.id.od_nazhjieone,R.id.od_nazhijietwo};
	private int[] selstrid = new int[]{R.string.od_nzj_set1,R.string.od_nzj_set2};
	private int selval[] = new int[2];
	/**
	 * Written into send[3]; both values exceed 0x7F, so they become negative bytes but keep the
	 * same bit pattern on the wire.
	 */
	private int[] cmd = {0x92,0x93};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.od_nazhijie_set);
		mContext = getApplicationContext();
		hiworldruiqiset=this;
		mPreferences = getSharedPreferences("BAOJUN",Context.MODE_PRIVATE);
		findView();
	}
	public static Od_NazhiJie_Set getInstance(){
		return hiworldruiqiset;
	}

	private void findView(){  
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for(int i=0; i<selid.length; i++){
			findViewById(selid[i]).setOnClickListener(this);
		}		

		// The add order must match selid, because showListDialog picks the list by position.
		itemArr.add(getResources().getStringArray(R.array.od_nzj_set1_list1));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list2));
		listDialog= new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);

	}
	
	@Override
	public void onClick(View v){

		int n= v.getId();
		switch (n){
			case R.id.mggs_return:
				finish();
				break;
				
			default:
				// An id that matches no selid entry does nothing.
				for(int i=0; i<selid.length; i++){
					if(n == selid[i]){
						showListDialog(i,getResources().getString(selstrid[i]));
					}
				}	
		}	
	}

	private void showListDialog(final int pos, String title){
		if(listDialog!=null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {					
					updateData(pos, which);												
					dialog.dismiss();							
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
    private void updateData(int pos, int sel){
    	// For example, the first row of the second option gives 04 86 02 93 00 followed by five
    	// zero bytes.
    	byte []  send = new byte[10];
    	send[0] = 0x04;
    	send[1] = (byte) 0x86;
    	send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	public void initDataState(byte[] da) {
		// Only da[1] and da[3] are read, so the frame needs at least four bytes.
		if((da[1]&0xff)==0x41){		
				// Both rows come from da[3] through ToolClass.getState, at positions 1 and 0 with
				// width 1.
				selval[0]= ToolClass.getState(da[3], 1, 1);
				selval[1]= ToolClass.getState(da[3], 0, 1);				
		}	
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
