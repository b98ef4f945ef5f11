/*
 * Lists eight vehicle settings plus a reset row. A tapped setting opens a single-choice list
 * checked at its selval entry, and the chosen index is sent through ToolClass.sendBroadcast3 with
 * 0xC6 and the row's cmd and cmd1 values. The reset row first shows a confirmation dialog, and
 * only that dialog's OK button sends the reset command. initDataState refreshes every selval entry
 * from a 0x41 frame.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_RoeweEI5_Carset extends Activity implements View.OnClickListener{
	
	private static Raise_RoeweEI5_Carset rongweiEI5 = null;
	private Dialog mDialog;
	private TextView dialogText;
	
	private int[] selid={R.id.raise_rongweiei5_1,R.id.raise_rongweiei5_2,R.id.raise_rongweiei5_3,R.id.raise_rongweiei5_4,R.id.raise_rongweiei5_5,
			R.id.raise_rongweiei5_6,R.id.raise_rongweiei5_7,R.id.raise_rongweiei5_8};
	private int [] selstrid={R.string.raise_arize_18,R.string.raise_arize_23,R.string.raise_arize_24,R.string.raise_arize_25,R.string.raise_arize_26,
			R.string.raise_arize_27,R.string.raise_arize_28,R.string.raise_swm_8};
	/**
	 * Holds the selection for each row and is filled only by initDataState; it serves as the
	 * checked index when a row's list opens.
	 */
	private int [] selval=new int [8];
	private int [] cmd = {0x03,0x03,0x05,0x05,0x04,0x06,0x07,0x0A};
	private int [] cmd1 = {0x01,0x02,0x01,0x02,0x02,0x01,0x01,0x01};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_roeweei5_carset);
		mContext = this;
		rongweiEI5 = this;
		findView();
	}

	public static Raise_RoeweEI5_Carset getInstance(){
		return rongweiEI5 != null ? rongweiEI5 : null;
	}
	private void findView() {
		mDialog = SelectDialog.createDialog(mContext);// 询问对话框
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.ronwei_return).setOnClickListener(this);
		// This row is not in selid: it opens the confirmation dialog instead of a list.
		findViewById(R.id.raise_rongweiei5_0).setOnClickListener(this);
		// 功能设置
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		itemArr.add(this.getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(this.getResources().getStringArray(R.array.raise_arize_list8));
		itemArr.add(this.getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(this.getResources().getStringArray(R.array.raise_save_14_1));
		itemArr.add(this.getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(this.getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(this.getResources().getStringArray(R.array.raise_arize_list4));
		itemArr.add(this.getResources().getStringArray(R.array.raise_save_1_1_1));
		listDialog = new AlertDialog.Builder(this, 3);// 列表对话框
		
	}
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.ronwei_return:
			this.finish();
			break;
		case R.id.raise_rongweiei5_0:
			dialogText.setText(getString(R.string.changan_dt_set14));
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// Sends 0xC6, 0x04, 0x01, 0x01 only after confirmation; cancel just closes the dialog.
			ToolClass.sendBroadcast3(mContext, 0xC6, 0x04, 0x01,0x01);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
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
	private void showListDialog(final int pos, String  title) {	
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Log.e("TAG", "POS=="+pos);
							// Rows 6 and 7 count from one on the bus but from zero in the list.
							// The index is therefore raised by one here and lowered by one in
							// initDataState, so picking the first entry sends 1.
							if (pos==6 || pos==7) {
								ToolClass.sendBroadcast3(mContext, 0xC6, cmd[pos], cmd1[pos],which+1);
							} else {
								ToolClass.sendBroadcast3(mContext, 0xC6, cmd[pos], cmd1[pos],which);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	//接收数据解析
	public void initDataState(byte []da) {
		// Only 0x41 frames are read. Bytes up to da[14] are used, so such a frame needs at least
		// 15 bytes.
		if((da[1]&0xff)==0x41){
			selval[0] = ToolClass.getState(da[3], 7,1);
			selval[1] = ToolClass.getState(da[3], 6,1);
			selval[2] = ToolClass.getState(da[4], 7,1);
			selval[3] = ToolClass.getState(da[4], 5,2);
			selval[4] = ToolClass.getState(da[5], 6,1);
			selval[5] = ToolClass.getState(da[7], 7,1);
			// Reverses the +1 applied when sending, so da[8] = 3 gives index 2. A received 0 gives
			// -1, which setSingleChoiceItems treats as no entry checked.
			selval[6] = (da[8]&0xff)-1;
			selval[7] = (da[14]&0xff)-1;
		}
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	

}
