/*
 * Shows sixteen vehicle settings as tappable rows. A tap opens a single-choice list, with the
 * checked entry taken from selval, and picking an entry sends a CAN frame built from that row's
 * cmd and cmd1 bytes. Incoming frames are passed to initDataState, which updates selval by frame
 * type, so the next list opens on the value the car reported. selid, selstrid, cmd, cmd1, selval
 * and itemArr are all indexed by the same row number, so they must keep the same length and order.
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
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_19_MG6_Carset extends Activity implements View.OnClickListener{
	
	/**
	 * Holds the most recently created instance, so getInstance can hand it to callers outside the
	 * activity; it is null until onCreate runs.
	 */
	private static Raise_19_MG6_Carset rongweiEI5 = null;

	private PopupDialog popupDialog;
	private Button leftbtn, rightbtn;
	private Dialog mDialog;
	private TextView dialogText;
	private SharedPreferences sharedPreferences;
	
	private int[] selid={R.id.raise_mj2,R.id.raise_mj3,R.id.raise_mj4,R.id.raise_mj5,
			R.id.raise_mj6,R.id.raise_mj7,R.id.raise_mj8,R.id.raise_mj9,
			R.id.raise_mj10,R.id.raise_mj11,R.id.raise_mj12,R.id.raise_mj13,
			R.id.raise_mj14,R.id.raise_mj15,R.id.raise_mj16,R.id.raise_mj17};
	private int [] selstrid={R.string.raise_arize_35,R.string.raise_roewe_mj6_1,
			R.string.mg_gs_lock_3,R.string.raise_arize_38,
			R.string.mg_zs_light_1,R.string.mg_zs_light_2,
			R.string.raise_arize_37,R.string.raise_arize_24,
			R.string.raise_arize_25,R.string.raise_roewe_mj6_2,
			R.string.raise_roewe_mj6_3,R.string.raise_arize_28,
			R.string.raise_arize_45,R.string.raise_roewe_mj6_4,
			R.string.raise_roewe_mj6_5,R.string.raise_roewe_mj6_6};
	/**
	 * Holds the current choice for each row and is written only by initDataState. It is passed as
	 * the checked index when a row's list opens, so a row opens on its first entry until a
	 * matching frame arrives.
	 */
	private int [] selval=new int [16];
	/**
	 * cmd and cmd1 supply bytes 3 and 4 of the outgoing frame for each row; for example, row 9
	 * sends 0x06 then 0x15.
	 */
	private int [] cmd = {0x01,0x01,0x01,0x01, 0x03,0x03,0x03, 0x05, 0x05, 0x06, 0x06,
			0x07,		0x08, 	0x0B, 0x0B,0x0B};
	private int [] cmd1 = {0x01,0x02,0x03,0x04, 0x01,0x02,0x04, 0x01, 0x02, 0x15, 0x16,
			0x01,		0x01,	0x04, 0x04,0x04};
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private int temp_send = 0;
	private int flag = 0;//是否复位


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_19mh6_carset);
		mContext = this;
		rongweiEI5 = this;
		findView();
		sharedPreferences = getSharedPreferences("setdata",Context.MODE_PRIVATE);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public static Raise_19_MG6_Carset getInstance(){
		return rongweiEI5 != null ? rongweiEI5 : null;
	}
	private void findView() {
		mDialog = SelectDialog.createDialog(mContext);// 询问对话框
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.mggs_return).setOnClickListener(this);
		// 功能设置
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// One option array per row, appended in row order. itemArr.get(i) must line up with
		// selid[i], so a new row needs its list added at the same position.
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_lock_list_1));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_lock_list_1));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_zs_searchcar_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.rt_tp_list2));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.raise_roewe_mj6_7));
		itemArr.add(this.getResources().getStringArray(R.array.rt_tp_list26));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_lock_list_6));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_lock_list_7));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_lock_list_8));
		// One builder is reused: each showListDialog call overwrites the title and items before
		// show() creates a new dialog from it.
		listDialog = new AlertDialog.Builder(this, 3);// 列表对话框
	}
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			this.finish();
			break;
		case R.id.dialog_ok:
			if(flag!=0){
				ToolClass.sendBroadcast3(mContext, 0xC6, 0x04, 0x01,0x01);//复位
			}

			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		default:
			// Finds the row by the tapped view's position in selid; row i takes selstrid[i] as its
			// list title.
			for(int i=0;i<selid.length;i++){
				if(n==selid[i]){
					showListDialog(i, i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	private void showListDialog(int pos, final int pos1, String  title) {	
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos1],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Rows 13 to 15 place the chosen index at a bit offset inside byte 5.
							// Row 13 shifts by 5 (choice 2 becomes 0x40), and rows 14 and 15 shift
							// by 3 (choice 1 becomes 0x08). Other rows send the index unchanged.
							if (pos == 13) {
								sendData(pos, pos1, which << 5);
							} else if (pos == 14) {
								sendData(pos, pos1, which << 3);
							} else if (pos == 15) {
								sendData(pos, pos1, which << 3);
							} else {
								sendData(pos, pos1, which);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	/**
	 * Builds a ten-byte frame with the fixed bytes 0x05, 0xC6 and 0x03, then cmd[pos], cmd1[pos1]
	 * and the value; bytes 6 to 9 stay 0 from array initialisation. For example, row 13 with
	 * choice 2 sends 05 C6 03 0B 04 40.
	 */
	private void sendData(int pos, int pos1, int which) {
		byte sendData[] = new byte[10];
		sendData[0] = 0x05;
		sendData[1] = (byte) 0xC6;
		sendData[2] = 0x03;
		sendData[3] = (byte) cmd[pos];
		sendData[4] = (byte) cmd1[pos1];
		sendData[5] = (byte) which;
		ToolClass.sendDataToCan(this, sendData);
	}

	//接收数据解析
	public void initDataState(byte []da) {
		Log.e("da", "da="+ToolClass.bytesToHexString(da));
		// da[1] is read as a signed byte. The types compared are all below 0x80, so a byte of 0x80
		// or more cannot match, and frames of any other type are ignored.
		int strType = da[1];
				if (strType == 0x40) {
					int temp  = ToolClass.getState(da[3], 6, 1);
					selval[1] = temp;
				}else if (strType == 0x41) {
					int temp  = ToolClass.getState(da[3], 2, 1);
					selval[3] = temp;
					temp  = ToolClass.getState(da[3], 0, 1);
					selval[0] = temp;
					temp  = ToolClass.getState(da[3], 7, 1);
					selval[4] = temp;
					temp  = ToolClass.getState(da[3], 6, 1);
					selval[5] = temp;
					temp  = ToolClass.getState(da[11], 7, 1);
					selval[6] = temp;
					temp  = ToolClass.getState(da[4], 7, 1);
					selval[7] = temp;
					temp  = ToolClass.getState(da[4], 5,2);
					selval[8] = temp;
					// Rows 9 and 10 are reset to the first entry on every 0x41 frame, and row 11
					// takes da[8] directly as its index, without masking.
					selval[9] = 0;
					selval[10] = 0;
					temp  = da[8];
					selval[11] = temp;
					// Row 12 is read with the same arguments as row 0, so both get the same index
					// from this frame.
					temp  = ToolClass.getState(da[3], 0,1);
					selval[12] = temp;
				}else if (strType == 0x42) {
					int temp  = ToolClass.getState(da[3], 5, 1);
					selval[2] = temp;
				}else if (strType == 0x53) {
					// A 0x53 frame updates rows 13 to 15 from da[4]; these are the rows whose
					// outgoing values are shifted in showListDialog.
					int temp  = ToolClass.getState(da[4], 5, 2);
					selval[13] = temp;
					temp  = ToolClass.getState(da[4], 3, 2);
					selval[14] = temp;
					temp  = ToolClass.getState(da[4], 3, 1);
					selval[15] = temp;
				}
	
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	

}
