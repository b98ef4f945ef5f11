/*
 * Provides a settings screen with eight list options that are read and written over the CAN link.
 * Each time the screen resumes it asks for every code in type_cmd through ToolClass.sendBroadcast.
 * Replies given to initStateData update selval, the 0-based row each list dialog preselects. A
 * pick in a dialog is sent by sendData as a six-byte frame through ToolClass.sendDataToCan, and
 * btn_id, selstrid, itemArr, type_cmd and selval are parallel by index.
 */
package com.garviria.canbus.changan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OD_18_Alsvin_Set extends Activity implements View.OnClickListener{
	
	/**
	 * Set in onCreate; getInstance returns it so replies can be passed to initStateData.
	 */
	private static OD_18_Alsvin_Set mOD_18_Alsvin_Set = null;
	
	private Context mContext = null;
	
	private int[] btn_id = new int[] { R.id.btn_set1, R.id.btn_set2, R.id.btn_set3,
			R.id.btn_set4, R.id.btn_set5, R.id.btn_set6, 
			R.id.btn_set7, R.id.btn_set8 };

	private Button[] mButton = new Button[btn_id.length];
	private AlertDialog.Builder listDialog = null;
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	private int[] selval = new int[btn_id.length];
	/**
	 * Setting code per button index, used for queries and as byte 3 of writes and replies; codes
	 * 10 and 11 at indices 3 and 4 carry raw row indexes.
	 */
	private int[] type_cmd = new int[] { 4,16,23,10,11,7,8,9};
	
	private int[] selstrid = new int[] {R.string.raise_changan_set11, R.string.raise_changan_set12,
			R.string.raise_changan_set65, R.string.raise_changan_set17, R.string.raise_changan_set18,
			R.string.raise_changan_set14,R.string.raise_changan_set15,R.string.raise_changan_set16};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_18_alsvin_set);
		mOD_18_Alsvin_Set = this;
		mContext = this;
		init();
		findView();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Querying here instead of in onCreate refreshes selval every time the screen comes back
		// to the front.
		sendQuery();
	}
	
	private void findView() {
		// 返回按钮
		findViewById(R.id.btn_return).setOnClickListener(this);
		for (int i = 0; i < btn_id.length; i++) {
			mButton[i] = (Button) findViewById(btn_id[i]);
			mButton[i].setOnClickListener(this);
		}
		listDialog = new AlertDialog.Builder(this,3);
	}
	
	private  void init(){
		// Filled in btn_id order so itemArr.get(i) is the option list for button i.
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_changanyddt_set_list2));
		itemArr.add(getResources().getStringArray(R.array.od_changanyddt_set_list3));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
	}
	
	/**
	 * The checked row comes from selval; if a reply stored -1 there, the dialog opens with no row
	 * checked.
	 */
	private void showListDialog(final int pos,String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							sendData(pos, which);
							dialog.dismiss();
						}
					})
					.setNegativeButton(getResources()
							.getString(R.string.cancle), null).show();
		}
	}
	
	/**
	 * Positions 3 and 4 send the row unchanged; the rest send row+1, so row 0 for code 4 sends
	 * value 1.
	 */
	private void sendData(int pos,int which){
		byte[] send = new byte[6];
		send[0] =  0x04;
		send[1] =  (byte) 0x83;
		send[2] =  0x02;
		send[3] = (byte) type_cmd[pos];
		if(pos == 3 || pos == 4){
			send[4] = (byte)(which);
		}
		else{
			send[4] = (byte)(which+1);
		}
		ToolClass.sendDataToCan(this, send);
	}
	
	private void sendQuery(){
		// Sends one query per setting code, each with 0x90 and 0x52, in type_cmd order.
		for(int i=0;i<type_cmd.length;i++){
			ToolClass.sendBroadcast(mContext, 0x90, 0x52,  type_cmd[i]);
		}
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.btn_return:
			this.finish();
			break;
		default:
			for (int i = 0; i < btn_id.length; i++) {
				if (n == btn_id[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	public static OD_18_Alsvin_Set getInstance()
	{
		if(null != mOD_18_Alsvin_Set)
		{
			return mOD_18_Alsvin_Set;
		}
		return null;
	}
	
	/**
	 * Ignores frames that are null, not exactly six bytes long, or whose byte 1 is not 0x52. Codes
	 * 10 and 11 store byte 4 as the row; all others store byte 4 minus one, so value 2 becomes row
	 * 1 and value 0 becomes -1.
	 */
	public void initStateData(byte[] pduses){
		if (pduses != null && pduses.length == 6) {
			if ((pduses[1] & 0xff) == 0x52) {
				if ((pduses[3] & 0xff) == 4) {
					selval[0] = (pduses[4] & 0xff) - 1;
				}
				if ((pduses[3] & 0xff) == 16) {
					selval[1] = (pduses[4] & 0xff) - 1;
				}
				if ((pduses[3] & 0xff) == 23) {
					selval[2] = (pduses[4] & 0xff) - 1;
				}
				if ((pduses[3] & 0xff) == 10) {
					selval[3] = (pduses[4] & 0xff);
				}
				if ((pduses[3] & 0xff) == 11) {
					selval[4] = (pduses[4] & 0xff);
				}
				if ((pduses[3] & 0xff) == 7) {
					selval[5] = (pduses[4] & 0xff) - 1;
				}
				if ((pduses[3] & 0xff) == 8) {
					selval[6] = (pduses[4] & 0xff) - 1;
				}
				if ((pduses[3] & 0xff) == 9) {
					selval[7] = (pduses[4] & 0xff) - 1;
				}
			}
		} else {
			return;
		}
	}

}
