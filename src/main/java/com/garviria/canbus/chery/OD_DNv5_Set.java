/*
 * Settings screen with five single-choice options. onCreate requests the current state with (0x90,
 * 0x40). A tapped row for the first four options is sent as sendBroadcast(0x83, cmd[pos], row),
 * and for the fifth option as sendBroadcast3(0x82, 0, 0, row). initDataState updates the
 * preselected rows: a 0x40 frame supplies options one to four and a 0x32 frame supplies the fifth.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OD_DNv5_Set extends Activity implements View.OnClickListener{
	/**
	 * Returned by getInstance for delivering frames; null until onCreate runs.
	 */
	private static OD_DNv5_Set OD_DNA5_Set=null;
	/**
	 * Indexed together with selstrid, selval and itemArr by option position, all five entries
	 * long.
	 */
	private int[] selid = new int[]{R.id.od_dnv5_set1,R.id.od_dnv5_set2,R.id.od_dnv5_set3,R.id.od_dnv5_set4,R.id.od_dnv5_set5};
	private int[] selstrid = new int[]{R.string.od_dnv5_set1,R.string.od_dnv5_set2,
			                           R.string.od_dnv5_set3,R.string.od_dnv5_set4,R.string.od_bwm_set3};
	private int selval[] = new int[5];
	/**
	 * Has only four entries because option index 4 is sent by a different call that does not read
	 * cmd.
	 */
	private int[] cmd = {0x01,0x02,0x03,0x04};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.od_dnv5_set);
		mContext = this;
		OD_DNA5_Set=this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x90, 0x40, 0);
	}
	public static OD_DNv5_Set getInstance(){
		return OD_DNA5_Set;
	}

	private void findView(){  
		findViewById(R.id.od_dnv5_return).setOnClickListener(this);
		for(int i=0; i<selid.length; i++){
			findViewById(selid[i]).setOnClickListener(this);
		}		

		// The first three options share one list resource; the add order must match selid.
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_dnv5_set1_list1));
		itemArr.add(getResources().getStringArray(R.array.od_dnv5_set1_list2));
		listDialog= new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);

	}
	
	@Override
	public void onClick(View v){

		int n= v.getId();
		switch (n){
			case R.id.od_dnv5_return:
				finish();
				break;
				
			default:
				// Clicks whose id is not in selid are ignored.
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
					// This check must come first: cmd has four entries, so cmd[4] would throw.
					if(pos == 4){
						ToolClass.sendBroadcast3(mContext, 0x82, 0x00, 0x00, which);
					}else{
						// For example, the second row of the third option sends (0x83, 0x03, 1).
						ToolClass.sendBroadcast(mContext, 0x83, cmd[pos], which);
					}											
					dialog.dismiss();							
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	public void initDataState(byte[] da) {
		if((da[1]&0xff)==0x40){
			// Each of the first four selections is read from da[3] by ToolClass.getState, at
			// positions 7 down to 4 with width 1.
			selval[0]= ToolClass.getState(da[3], 7, 1);
			selval[1]= ToolClass.getState(da[3], 6, 1);
			selval[2]= ToolClass.getState(da[3], 5, 1);
			selval[3]= ToolClass.getState(da[3], 4, 1);
		}
		
		if((da[1]&0xff)==0x32){
			// The raw byte is used directly as the preselected row index.
			selval[4] = da[5] & 0xFF;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
