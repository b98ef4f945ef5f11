/*
 * Settings screen with nine list-choice rows and one confirm row. Tapping a row opens a
 * single-choice list whose checked entry comes from selval. Picking an entry builds a ten-byte
 * frame from that row's cmd and cmd1 entries plus the chosen index, and hands it to
 * ToolClass.sendDataToCan. initDataState is public and reachable through getInstance; it refreshes
 * selval, so later dialogs open on the reported choice. The confirm row shows a shared OK/Cancel
 * dialog, and OK there sends a broadcast instead of a frame.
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

public class Raise_RoeweRX3_Carset extends Activity implements View.OnClickListener {

	// 获取本activity实例
	private static Raise_RoeweRX3_Carset rongweiEI5 = null;

	private Dialog mDialog;
	private TextView dialogText;
	/**
	 * selid, selstrid, itemArr, selval, cmd and cmd1 are parallel arrays: index i of each
	 * describes the same row. All six must keep the same length (nine) and order, so adding a row
	 * means adding an entry to each, plus an itemArr.add in findView.
	 */
	private int[] selid = {R.id.roewe_rx3_set_01, R.id.roewe_rx3_set_02,
			R.id.roewe_rx3_set_03, R.id.roewe_rx3_set_04, R.id.roewe_rx3_set_05,
			R.id.roewe_rx3_set_06, R.id.roewe_rx3_set_07, R.id.roewe_rx3_set_08,
			R.id.roewe_rx3_set_09 };
	private int[] selstrid = {R.string.mg_zs_light_1, R.string.mg_zs_light_2,
			R.string.mg_zs_light_3, R.string.rx5_light_3,
			R.string.raise_arize_38, R.string.mg_rt_light_1,
			R.string.mg_rt_light_2, R.string.mg_rt_light_3,
			R.string.rx5_drive_1 };
	/**
	 * Checked index for each row's list. It starts at 0 and is changed only by initDataState,
	 * never by picks made in the dialog.
	 */
	private int[] selval = new int[9];		
	/**
	 * Byte 3 of the outgoing frame per row, while cmd1 supplies byte 4; row 0 sends 0x03,0x01 and
	 * row 8 sends 0x04,0x01.
	 */
	private int[] cmd = {0x03, 0x03, 0x03, 0x01, 0x01, 0x05, 0x05, 0x05, 0x04};
	private int[] cmd1 = {0x01,0x02,0x03,0x03,0x04,0x01,0x02,0x03,0x01};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;

	private Context mContext = null;
	/**
	 * Starts at 0, so OK only dismisses until the confirm row has been tapped; nothing here sets
	 * it back to 0.
	 */
	private int flag = 0;
	private SharedPreferences sharedPreferences;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_roewe_rx3_carset);
		mContext = this;
		rongweiEI5 = this;
		findView();
		sharedPreferences = getSharedPreferences("setdata", MODE_PRIVATE);
	}

	public static Raise_RoeweRX3_Carset getInstance() {
		if (rongweiEI5 != null)
			return rongweiEI5;
		else
			return null;
	}

	/**
	 * Must run after setContentView because it looks up the row views. The itemArr adds follow row
	 * order, so the fourth and fifth rows share one list, as do the first and sixth.
	 */
	private void findView() {
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		findViewById(R.id.roewe_rx3_set_10).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.mggs_return).setOnClickListener(this);		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));		
		itemArr.add(getResources().getStringArray(R.array.rx5_searchcar_list));
		itemArr.add(getResources().getStringArray(R.array.mg_zs_turnaround_list));
		itemArr.add(getResources().getStringArray(R.array.rx5_gs_smart_list));
		itemArr.add(getResources().getStringArray(R.array.rx5_gs_smart_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list2));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list3));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_drive_list));
		// One builder is reused for every list; showListDialog overwrites its title and items
		// before each show.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.mggs_return:
				finish();
				break;
				
			case R.id.roewe_rx3_set_10:
				dialogText.setText(getString(R.string.changan_dt_set14));
				// flag is set here so that pressing OK on this dialog sends the broadcast.
				flag =1;
				mDialog.show();
				break;
				
			case R.id.dialog_ok:
    			if(flag != 0){
    				ToolClass.sendBroadcast3(mContext, 198, 4, 1, 1);
    			}   			
    			mDialog.dismiss();
    			break;
    			
			case R.id.dialog_cancel:
				mDialog.dismiss();
				break;
		
				default:
					// Any other clicked view is matched against selid, and the index found selects
					// the title, list, checked entry and command bytes.
					for (int i = 0; i < selid.length; i++) {
						if (view.getId() == selid[i]) {
							showListDialog(i, getResources().getString(selstrid[i]));						
						}
					}
			
		}
	}
	/**
	 * The listener captures pos, so the chosen item is sent with that row's command pair. A pick
	 * dismisses the list, while Cancel only closes it.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int item) {
							updateData(pos,pos,item);
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}
	
	
	/**
	 * 设置更新数据
	 */
	private void updateData(int pos,int subpos,int item) {
		// Bytes 0 to 2 are fixed, byte 3 is cmd[pos], byte 4 is cmd1[subpos] and byte 5 is the
		// chosen index; bytes 6 to 9 stay zero. For example, row 5 with item 1 gives 05 C6 03 05
		// 01 01 00 00 00 00.
		byte[] code = new byte[10];
		code[0] = 0x05;
		code[1] = (byte) 0xC6;
		code[2] = 0x03;
		code[3] = (byte)cmd[pos];
		code[4] = (byte)cmd1[subpos];
		code[5] = (byte) item;
		ToolClass.sendDataToCan(this, code);
	}

	/**
	 * 处理数据更新ui
	 * @param da
	 */
	public void initDataState(byte[] da) {
		Log.e("aaa","da="+ToolClass.bytesToHexString(da));
		// Only frames whose second byte, read unsigned, is 0x41 change anything. da must then hold
		// at least six bytes, since bytes 3 to 5 are read.
		if ((da[1] & 0xff) == 0x41) { 
			// Each row's value comes from ToolClass.getState on one of bytes 3 to 5 with its own
			// argument pair; rows 2, 6 and 7 pass 2 as the last argument, the others pass 1.
			selval[8] = ToolClass.getState(da[5], 7, 1);
			selval[7] = ToolClass.getState(da[4], 3, 2);
			selval[6] = ToolClass.getState(da[4], 5, 2);
			selval[5] = ToolClass.getState(da[4], 7, 1);       
			selval[2] = ToolClass.getState(da[3], 4, 2);
			selval[0] = ToolClass.getState(da[3], 7, 1);
			selval[1] = ToolClass.getState(da[3], 6, 1);
			selval[3] = ToolClass.getState(da[3], 3, 1); 
			selval[4] = ToolClass.getState(da[3], 2, 1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	
	
}
