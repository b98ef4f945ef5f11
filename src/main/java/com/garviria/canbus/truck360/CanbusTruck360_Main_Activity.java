/*
 * Settings screen with two buttons; each opens a single-choice dialog listing options from a
 * string array. The dialog preselects the index stored under that button's Settings.System key.
 * Picking an item calls sendData to broadcast the matching rate through ToolClass, saves the index
 * and closes the dialog. The static mObject serves as the broadcast context.
 */
package com.garviria.canbus.truck360;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class CanbusTruck360_Main_Activity extends Activity implements
		View.OnClickListener {
	
	/**
	 * Set in onCreate; onDestroy does not clear it.
	 */
	private static CanbusTruck360_Main_Activity mObject = null;
	private AlertDialog.Builder listDialog = null;		
	private ArrayList<String[]> itemArr=new ArrayList<String[]>();
	/**
	 * btnId, btn, selval, selvalTittle and itemArr are all indexed by the same position, 0 or 1.
	 */
	private int btnId[]={R.id.btn_set1,R.id.btn_set2};
	private Button btn[]=new Button[btnId.length];
	
	//打开界面时，读取系统中值，进行相应显示
	private int selval[]=new int[btnId.length] ; 
	/**
	 * Settings.System keys that hold the chosen item index for each button.
	 */
	private String selvalTittle[]={"can_bandrate_pos0",
			"can_bandrate_pos1"};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.truck360_main_layout);
		mObject=this;
		findView();
	}
	private void findView()
	{
		findViewById(R.id.btn_return).setOnClickListener(this);
		
		for (int i = 0; i < btnId.length; i++) {
			btn[i] = (Button) findViewById(btnId[i]);
			btn[i].setOnClickListener(this);
		}
		 // Must be added in button order, since showListDialog uses itemArr.get(pos).
		 itemArr.add(getResources().getStringArray(R.array.truck360_set1_list)); 
		 itemArr.add(getResources().getStringArray(R.array.truck360_set2_list));

		 // One builder is reused for every dialog.
		 listDialog = new AlertDialog.Builder(this, 
				 AlertDialog.THEME_HOLO_LIGHT);
	}
	
	public static CanbusTruck360_Main_Activity getInstance() {  
        return mObject;  
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		default:
			// The button's index in btnId becomes pos.
			for(int i=0;i<btnId.length;i++){
				if (v.getId() == btnId[i]) {
					showListDialog(i,btn[i].getText().toString());
				}
			}
			break;
		}
	}
	
	private void showListDialog(final int pos,String title)
	{
		// Defaults to item 0 when the key was never stored.
		selval[pos]=Settings.System.getInt(getContentResolver(), selvalTittle[pos], 0);
		if(listDialog!=null)
		{
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), 
					selval[pos], 
					new DialogInterface.OnClickListener() {					
					public void onClick(DialogInterface dialog, int item) {
						sendData(pos,item);
						//系统开机记忆上次选中
						Settings.System.putInt(getContentResolver(), selvalTittle[pos], item);
						dialog.dismiss();
					}
				}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	private void sendData(int pos,int item)
	{
		int btl=0;
		// Item 0 gives 19200 and any other item 38400, sent as three big-endian bytes: 38400
		// becomes 0x00, 0x96, 0x00. The rate itself is also stored.
		if(pos==1)
		{
			switch (item) {
			case 0:
				btl=19200;
				break;
			default:
				btl=38400;
			}
			ToolClass.sendBroadcast(mObject, 0x83, (btl >> 16) & 0xFF, (btl >> 8) & 0xFF, btl & 0xFF);
			Settings.System.putInt(getContentResolver(), "Truck360Bandrate", btl);
		}else
		{
			// The item index maps to 50, 83, 100, 125, 250 or 500, sent as two bytes: 500 becomes
			// 0x01, 0xF4.
			switch (item) {
			case 0:
				btl=50;
				break;
			case 1:
				btl=83;
				break;
			case 2:
				btl=100;
				break;
			case 3:
				btl=125;
				break;
			case 4:
				btl=250;
				break;
			default:
				btl=500;
				break;
			}
			ToolClass.sendBroadcast(mObject, 0x80, (btl >> 8) & 0xFF, btl & 0xFF);	
		}
	}
	
}
