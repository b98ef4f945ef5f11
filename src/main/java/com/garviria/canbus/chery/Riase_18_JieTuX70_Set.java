/*
 * Settings screen for eleven vehicle options. Tapping a row opens a single-choice dialog, and the
 * pick is sent to the CAN bus through ToolClass.sendDataToCan with the matching command byte from
 * cmd. onCreate sends one status request and binds the views. Replies passed to initDataState,
 * through the instance from getInstance, fill selval, which sets the checked entry the next time a
 * dialog opens; a pick alone does not change selval.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Riase_18_JieTuX70_Set extends Activity implements View.OnClickListener {
	
	/**
	 * Holds the newest instance for getInstance, so incoming replies can be routed to
	 * initDataState.
	 */
	private static Riase_18_JieTuX70_Set jietuset = null;
	private Dialog mDialog;
	private PopupDialog popupDialog;
	private TextView dialogText;
	private SharedPreferences sharedPreferences;

	/**
	 * Rows selid[i], titles selstrid[i], option arrays itemArr.get(i), values selval[i] and
	 * commands cmd[i] all share index i.
	 */
	private int[] selid = {R.id.raise_18jietux70_1,R.id.raise_18jietux70_2,R.id.raise_18jietux70_3,
			R.id.raise_18jietux70_4,R.id.raise_18jietux70_5,R.id.raise_18jietux70_6,
			R.id.raise_18jietux70_7,R.id.raise_18jietux70_8,
			R.id.raise_18jietux70_9,R.id.raise_18jietux70_10,R.id.raise_18jietux70_11};
	
	private int[] selstrid = {R.string.raise_arize_16,R.string.raise_arize_2,
			R.string.raise_arize_17,R.string.raise_arize_10,R.string.raise_arize_11,
			R.string.raise_arize_12,R.string.raise_arize_18,R.string.raise_arize_19,
			R.string.raise_arize_20,R.string.raise_arize_21,R.string.raise_arize_22};
	
	private int[] selval = new int[11];
	/**
	 * Frame byte 3 for each row; initDataState maps these same values back to row indexes.
	 */
	private int[] cmd = new int[] { 0x02,0x03,0x0c,0x0f,0x10,0x11,0x14,
			0x15,0x16,0x17,0x18};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_18jietux70_carset);
		mContext = this;
		jietuset = this;
		
		// The status request goes out before the views are bound; its reply only touches selval.
		updateData2();
		findView();
	}
	
	/**得到当前类的对象*/
	public static Riase_18_JieTuX70_Set getInstance()
	{
		return jietuset!= null?jietuset:null;
	}
	
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) { // 初始化控件
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		// One option array per row in selid order; for example, row 6 uses list6, row 7 list7 and
		// row 9 raise_save_6_1.
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list6));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list7));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_save_6_1));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		
		// A single builder is reused; each showListDialog call resets its title and items.
		listDialog = new AlertDialog.Builder(this, 3);
	}
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
	  switch (viewId) {
	  		case R.id.mggs_return:		//返回
	  			finish();
				break;
	  		default:
	  			// Every id is compared, and the matching index chooses the title and the options.
	  			for (int i = 0; i < selid.length; i++) { // 判断按了那个按钮
	  				if (viewId == selid[i]) {
	  						showListDialog(i,getResources().getString(selstrid[i]));	
	  					}
			}
		}
	}
	
	/** 显示弹出的列表 */
	private void showListDialog(final int pos,String title) {
		if(listDialog != null){
		listDialog.setTitle(title);
		 listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
				 new DialogInterface.OnClickListener() { 
					 public void onClick(DialogInterface dialog, int which) {
						 Log.e("TAG", "which=="+which);
							 // The pick is sent even when it equals the current value, and both
							 // branches below close the dialog the same way.
							 updateData(pos, which);
						 if(which == selval[pos]){
							 dialog.dismiss();
						 }else{
							 dialog.dismiss();
						 }
					  }	 
				 } ) 
			.setNegativeButton(getResources().getString(R.string.cancle), null)
			.show();
		}
		}
	
	private void updateData(int pos, int sel) {
		// Ten-byte frame with bytes 0 to 4 set and the rest zero; byte 4 is the chosen list index.
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xc6;
		send[2] = 2;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	private void updateData2()
	{
		// Requests the current state with 0x40 in byte 3, the value initDataState expects in reply
		// byte 1.
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x90;
		send[2] = 2;
		send[3] = (byte) 0x40;
		send[4] = (byte) 0x00;
		ToolClass.sendDataToCan(this, send);
	}
    public void initDataState(byte[] data){
    	// Needs at least five bytes and byte 1 equal to 0x40. Byte 3 picks the row and byte 4 is
    	// stored as its unsigned value; for example, byte 3 = 0x0c (12) fills selval[2]. Byte 3
    	// values not in cmd are ignored.
    	if(data.length >= 5 && (data[1]&0xff) == 0x40){
    		if(data[3] == 2){
    		selval[0] = data[4]&0xff;
    		}
    		if(data[3] == 3){
        		selval[1] = data[4]&0xff;
        		}
    		if(data[3] == 12){
        		selval[2] = data[4]&0xff;
        		}
    		if(data[3] == 15){
        		selval[3] = data[4]&0xff;
        		}
    		if(data[3] == 16){
        		selval[4] = data[4]&0xff;
        		}
    		if(data[3] == 17){
        		selval[5] = data[4]&0xff;
        		}
    		if(data[3] == 20){
        		selval[6] = data[4]&0xff;
        		}
    		if(data[3] == 21){
        		selval[7] = data[4]&0xff;
        		}
    		if(data[3] == 22){
        		selval[8] = data[4]&0xff;
        		}
    		if(data[3] == 23){
        		selval[9] = data[4]&0xff;
        		}
    		if(data[3] == 24){
        		selval[10] = data[4]&0xff;
        		}
    	}
    }
   
   @Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
