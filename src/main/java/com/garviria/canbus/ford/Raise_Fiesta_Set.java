/*
 * Settings screen with five option rows, each opening a single-choice dialog. On creation it binds
 * click handlers, loads one option list per row into itemArr, builds one reusable dialog builder
 * and broadcasts a request with 144 and 0x28. initDataState copies state from a 0x24 frame into
 * selval, which only sets the preselected item the next time a dialog opens. Picking an item
 * broadcasts 0xc6, 0xa3 and a byte built from a per-row base plus the chosen index, then closes
 * the dialog.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Fiesta_Set extends Activity implements View.OnClickListener {
	private static Raise_Fiesta_Set instance = null;
	/**
	 * selid, selstrid, itemArr and selval share one index order, so row i uses title selstrid[i],
	 * options itemArr.get(i) and preselection selval[i].
	 */
	private int[] selid = { R.id.raise_fiesta_set1, R.id.raise_fiesta_set2,
			R.id.raise_fiesta_set3, R.id.raise_fiesta_set4,
			R.id.raise_fiesta_set5 };
	private int[] selstrid = { R.string.focus_car_set2,
			R.string.focus_car_set3, R.string.focus_car_set4,
			R.string.focus_car_set19, R.string.focus_car_set6 };
	//选择的数据项	
	private int[] selval = new int[5];
	private ArrayList<String[]> itemArr=new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context  mContext=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_fiesta_set);
		mContext=this;
		instance=this;
		findView();
		ToolClass.sendBroadcast(mContext, 144, 0x28, 0);
		
	}
	public static Raise_Fiesta_Set getInstance() {
		if (instance != null) {
			return instance;
		}
		return null;
	}
	private void findView() {
		findViewById(R.id.return_btn).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// The lists are added in row order, and rows 1 to 3 share the same option list.
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_2));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_18));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_18));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_18));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_4));
		// One builder serves every row; showListDialog overwrites its title, items and listener
		// before each show.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}
	public void initDataState(byte[] da) {
		if ((da[1] & 0xff) == (0x24)) {
			// 方向盘控制
			selval[0] = ToolClass.getState(da[5], 1, 1);
			// 灯光反馈
			selval[1] = ToolClass.getState(da[5], 2, 1);
			// 仪表背光
			selval[2] = ToolClass.getState(da[5], 3, 1);
			// 语言选择
			selval[3] = ToolClass.getState(da[8], 2, 1);
			// 泊车辅助
			selval[4] = ToolClass.getState(da[5], 7, 1);
			

		}

	}
	@Override
	public void onClick(View v) {
		int n=v.getId();
		switch (n) {
		case R.id.return_btn:
			finish();
			break;

		default:	
			// The clicked view is mapped back to its row by searching selid; an id not in selid
			// opens nothing.
			for(int i=0;i<selid.length;i++){
				if(n==selid[i]){//弹出列表对话框
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}

	}
	/**
	 * 弹出单选列表框
	 */
	private void showListDialog(final int pos,String title) {
		if(listDialog!=null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
			        new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dialog, int which) {
			            	// The sent byte is the row's base plus the chosen index: for row 1,
			            	// the second item (which = 1) sends 0x05 + 1 = 0x06.
			            	if(pos==0){//方向盘控制
			            		ToolClass.sendBroadcast(mContext, 0xc6, 0xa3, 0x03 + which,0);
			            	}else if(pos==1){//灯光反馈
			            		ToolClass.sendBroadcast(mContext, 0xc6, 0xa3, 0x05 + which,0);
			            	}else if(pos==2){//仪表背光
			            		ToolClass.sendBroadcast(mContext, 0xc6, 0xa3, 0x07 + which,0);
			            	}else if(pos==3){//自选背景
			            		// For row 3, item 0 sends 0x14 and item 1 sends 0x12 + 1 = 0x13.
			            		if(which==0){
							    	ToolClass.sendBroadcast(mContext, 0xc6, 0xa3, 0x14+which,0);		    					
			            		}else{
							    	ToolClass.sendBroadcast(mContext, 0xc6, 0xa3, 0x12+which,0);		    					

			            		}
			            	}else if(pos==4){//泊车辅助
			            		ToolClass.sendBroadcast(mContext, 0xc6, 0xa3, 0x0e+which,0);		    					
			            	}
			                dialog.dismiss();
			            }
			        })
			        .setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	@Override
	protected void onDestroy() {
	
		super.onDestroy();
	}
}
