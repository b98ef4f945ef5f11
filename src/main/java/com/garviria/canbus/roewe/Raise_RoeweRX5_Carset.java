/*
 * Settings screen with four list-choice rows and two confirm rows. A tap on a row opens a
 * single-choice list checked from selval, and a pick sends a ten-byte frame, built from that row's
 * cmd and cmd1 entries and the chosen index, through ToolClass.sendDataToCan. initDataState,
 * reachable through getInstance, refreshes selval from frames whose second byte is 0x42. Both
 * confirm rows share one OK/Cancel dialog; flag records which row opened it, and only the second
 * row makes OK send a broadcast.
 */
package com.garviria.canbus.roewe;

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
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_RoeweRX5_Carset extends Activity implements View.OnClickListener {

	// 获取本activity实例
	private static Raise_RoeweRX5_Carset rongweiEI5 = null;
	private PopupDialog popupDialog;
	private Dialog mDialog;
	private TextView dialogText;
	/**
	 * selid, selstrid, itemArr, selval, cmd and cmd1 are parallel arrays, and index i of each
	 * describes the same row. All must stay four long and in the same order.
	 */
	private int[] selid = {R.id.raise_mj2, R.id.raise_mj3, R.id.raise_mj4, R.id.raise_mj5 };
	private int[] selstrid = {R.string.raise_arize_35, R.string.raise_arize_36, R.string.mg_gs_lock_3, R.string.raise_arize_38};
	/**
	 * Checked entry per row; it starts at 0 and only initDataState changes it.
	 */
	private int[] selval = new int[4];
	private int[] cmd = {0x01,0x01,0x03,0x03};
	private int[] cmd1 = {0x03,0x04,0x01,0x02};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;

	private Context mContext = null;
	/**
	 * Records which confirm row opened mDialog, 0 for raise_mj0 and 1 for raise_mj1; dialog_ok
	 * reads it.
	 */
	private int flag = 0;
	private SharedPreferences sharedPreferences;
	

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_roeweerx5_carset);
		mContext = this;
		rongweiEI5 = this;
		findView();
		sharedPreferences = getSharedPreferences("setdata", MODE_PRIVATE);
	}

	public static Raise_RoeweRX5_Carset getInstance() {
		if (rongweiEI5 != null)
			return rongweiEI5;
		else
			return null;
	}

	private void findView() {
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.mggs_return).setOnClickListener(this);
		findViewById(R.id.raise_mj0).setOnClickListener(this);
		findViewById(R.id.raise_mj1).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Added in row order, so the first two rows share one list.
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_1));	
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_1));
		itemArr.add(getResources().getStringArray(R.array.rx5_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_zs_searchcar_list));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.mggs_return:
				finish();
				break;
				
			case R.id.raise_mj0:
				dialogText.setText(getString(R.string.changan_dt_set14));
				// Reset to 0 so that OK after this prompt only dismisses, even if raise_mj1 was
				// used earlier.
				flag =0;
				mDialog.show();
				break;
				
			case R.id.raise_mj1:
				dialogText.setText(getString(R.string.changan_dt_set15));
				flag =1;
				mDialog.show();
				break;
				
			case R.id.dialog_ok:
    			// Only the raise_mj1 prompt reaches the broadcast; OK on the raise_mj0 prompt just
    			// closes the dialog.
    			if(flag != 0){
    				ToolClass.sendBroadcast3(mContext, 198, 4, 1, 1);
    			}   			
    			mDialog.dismiss();
    			break;
    			
			case R.id.dialog_cancel:
				mDialog.dismiss();
				break;
		
				default:
					for (int i = 0; i < selid.length; i++) {
						if (view.getId() == selid[i]) {
							showListDialog(i, getResources().getString(selstrid[i]));						
						}
					}
			
		}
	}
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int item) {
							 Log.e("TAG", "POS=="+pos);
							updateData(pos,pos,item);
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}
	
	
	
	/**
	 * Byte 3 is cmd[pos], byte 4 is cmd1[subpos], byte 5 is the picked index, and bytes 6 to 9
	 * stay zero. For example, row 2 with item 1 gives 05 C6 03 03 01 01 00 00 00 00.
	 */
	private void updateData(int pos,int subpos,int item) {
		byte[] code = new byte[10];
		code[0] = 0x05;
		code[1] = (byte) 0xC6;
		code[2] = 0x03;
		code[3] = (byte)cmd[pos];
		code[4] = (byte)cmd1[subpos];
		code[5] = (byte) item;
		ToolClass.sendDataToCan(this, code);
	}
	private void updateData2(int item) {
		byte[] code = new byte[10];
		code[0] = 0x03;
		code[1] = (byte) 0x90;
		code[2] = (byte) 0x01;
		code[3] = (byte) item;
		ToolClass.sendDataToCan(this, code);
	}

	/**
	 * 处理数据更新ui
	 * @param da
	 */
	public void initDataState(byte[] da) {
		// da needs at least four bytes. Each row reads ToolClass.getState of da[3] with second
		// arguments 5, 4, 7 and 6 for rows 0 to 3, and a last argument of 1.
		if ((da[1] & 0xff) == 0x42) { 
			selval[0] = ToolClass.getState(da[3], 5, 1);
			selval[1] = ToolClass.getState(da[3], 4, 1);
			selval[2] = ToolClass.getState(da[3], 7, 1);
			selval[3] = ToolClass.getState(da[3], 6, 1);
			
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	
	
}
