/*
 * Shows six vehicle settings as rows. A tap opens a single-choice list checked at that row's
 * selval entry, and the chosen index is sent unchanged in a CAN frame with the row's cmd and cmd1
 * bytes. initDataState refreshes all six selval entries from a type 0x41 frame, so the lists
 * reflect the last reported state. selid, selstrid, selval, cmd, cmd1 and itemArr are parallel
 * arrays indexed by row.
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
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_19_MGHS_Carset extends Activity implements View.OnClickListener{
	
	/**
	 * Holds the last created instance, returned by getInstance so other code can deliver incoming
	 * frames; it is null before the first onCreate.
	 */
	private static Raise_19_MGHS_Carset rongweiEI5 = null;
	private Dialog mDialog;
	private TextView dialogText;
	private SharedPreferences sharedPreferences;
	
	private int[] selid={R.id.raise_mjhs_set_01,R.id.raise_mjhs_set_02,R.id.raise_mjhs_set_03,
			R.id.raise_mjhs_set_04,R.id.raise_mjhs_set_05,R.id.raise_mjhs_set_06};
	private int [] selstrid={R.string.mg_zs_light_1,R.string.mg_zs_light_2,
			R.string.rx5_light_3,R.string.raise_arize_38,R.string.raise_arize_45,R.string.mg_rt_light_94};
	private int [] selval=new int [6];
	private int [] cmd = {0x03, 0x03,0x01,0x01, 0x08,0x04};
	private int [] cmd1 = {0x01, 0x02,0x03,0x04, 0x01,0x02};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	private int flag = 0;//是否复位

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_19_mjhs_carset);
		mContext = this;
		rongweiEI5 = this;
		findView();
		sharedPreferences = getSharedPreferences("setdata",Context.MODE_PRIVATE);
	}

	public static Raise_19_MGHS_Carset getInstance(){
		return rongweiEI5 != null ? rongweiEI5 : null;
	}
	private void findView() {
		mDialog = SelectDialog.createDialog(mContext);// 询问对话框
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		findViewById(R.id.mggs_return).setOnClickListener(this);
		// 功能设置
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
	
		// Option lists in row order: row 1 uses the search-car list, and rows 2 and 3 share the
		// same mode list.
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.rx5_searchcar_list));
		itemArr.add(this.getResources().getStringArray(R.array.rx5_gs_mode_list));
		itemArr.add(this.getResources().getStringArray(R.array.rx5_gs_mode_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		listDialog = new AlertDialog.Builder(this,3);// 列表对话框
		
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
					showListDialog(i,getResources().getString(selstrid[i]));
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
							// The row index is passed as both pos and pos1, so cmd and cmd1 come
							// from the same row. selval is not changed here; it updates only when
							// the car reports back.
							updateData(pos,pos,which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	/**
	 * Sends 05 C6 03, then cmd[pos], cmd1[pos1], and sel in byte 5, with bytes 6 to 9 left at 0.
	 * Row 5 with choice 1 gives 05 C6 03 04 02 01.
	 */
	private void updateData(int pos,int pos1,int sel) {
		
		byte sendData[] = new byte[10];
		sendData[0] = 0x05;
		sendData[1] = (byte) 0xC6;
		sendData[2] = 0x03;
		sendData[3] = (byte) cmd[pos];
		sendData[4] = (byte) cmd1[pos1];
		sendData[5] = (byte) sel;
		ToolClass.sendDataToCan(this, sendData);
	}
	
	//接收数据解析
	public void initDataState(byte []da) {
		Log.e("aaa", "da="+ToolClass.bytesToHexString(da));
		// Masking with 0xff compares the type as an unsigned value. Rows 0 to 4 are read from
		// da[3] and row 5 from da[5], so a 0x41 frame must be at least six bytes long.
		int strtype=da[1]&0xff;
		if(strtype==0x41){
			selval[0] = ToolClass.getState(da[3], 7, 1);
			selval[1] = ToolClass.getState(da[3], 6, 1);
			selval[2] = ToolClass.getState(da[3], 3, 1);
			selval[3] = ToolClass.getState(da[3], 2, 1);
			selval[4] = ToolClass.getState(da[3], 1, 1);
			selval[5] = ToolClass.getState(da[5], 6, 1);
		}
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	

}
