/*
 * Offers one setting whose chosen index is sent to the CAN bus and also saved under the key
 * "meter" in the "BAOJUN" preferences. Because initDataState reads that saved value at startup,
 * the list reopens on the last choice even after the activity is recreated. No incoming frames are
 * read here; the only source of state is local storage.
 */
package com.garviria.canbus.roewe;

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

public class Raise_Roewe550_Carset extends Activity implements View.OnClickListener{
	
	private static Raise_Roewe550_Carset rongweiEI5 = null;
	
	private SharedPreferences mPreferences;
	
	private int[] selid={R.id.raise_roewe550_1};
	private int [] selstrid={R.string.raise_arize_9};
	private int [] selval=new int [1];
	private int [] cmd = {0x01};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_roewe550_carset);
		mContext = this;
		rongweiEI5 = this;
		// The preferences must be opened before findView runs, because findView calls
		// initDataState, which reads from them.
		mPreferences = getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		findView();
	}

	public static Raise_Roewe550_Carset getInstance(){
		return rongweiEI5 != null ? rongweiEI5 : null;
	}
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		// 功能设置
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		initDataState();
		itemArr.add(this.getResources().getStringArray(R.array.rt_tp_list32));
		listDialog = new AlertDialog.Builder(this, 3);// 列表对话框
	}
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			this.finish();
			break;
		default:
			for(int i=0;i<selid.length;i++){
				if(n==selid[i]){
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	private void showListDialog(final int pos, String title) {	
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Sends the frame first, then records the choice in selval and in
							// storage, so the list shows it checked the next time it opens.
							updateData( which);
							selval[pos] = which;
                            ToolClass.writeIntData("meter", which, mPreferences);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	/**
	 * The frame is 06 99 04, then cmd[0], the choice, and two zero bytes; bytes 7 to 9 stay 0.
	 * Choice 2 gives 06 99 04 01 02 00 00.
	 */
	private void updateData( int which) {
		
		byte sendData[] = new byte[10];
		sendData[0] = 0x06;
		sendData[1] = (byte) 0x99;
		sendData[2] = 0x04;
		sendData[3] = (byte) cmd[0];
		sendData[4] = (byte) which;
		sendData[5] = 0x00;
		sendData[6] = 0x00;
		ToolClass.sendDataToCan(this, sendData);
	}

	public void initDataState() {
		// Restores the last saved choice into row 0; the value returned when nothing has been
		// saved yet is decided by ToolClass.readIntData.
		int temp = ToolClass.readIntData("meter", mPreferences);
        selval[0] = temp;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	

}
