/*
 * Seven-row settings screen driven over the CAN link. onCreate sends a request for page 0x41,
 * wires the rows and seeds every selection from one stored preference. A tapped row opens a
 * single-choice dialog checked at its selval entry, and a pick sends a write frame whose command
 * is 0x92 plus the row index. initData decodes incoming 0x41 frames into selval.
 */
package com.garviria.canbus.jac;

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

public class OuDi_Lfxy_Set extends Activity implements View.OnClickListener {
	private SharedPreferences sharedPreferences;
	private static final String GUANZHI = "GUANZHI_TYPR";

	private static OuDi_Lfxy_Set oudijac = null;
	
	private int[] selid = {R.id.od_jac_lock_1, R.id.od_jac_lock_2,R.id.od_jac_lock_3,R.id.od_jac_lock_4,
			R.id.od_jac_lock_5,R.id.od_jac_lock_6,R.id.od_jac_lock_7};
	private int[] selstrid = { R.string.od_lfxy_set1, R.string.od_lfxy_set2 ,R.string.od_lfxy_set3 ,R.string.od_lfxy_set4 ,
			R.string.od_lfxy_set5,R.string.od_lfxy_set6,R.string.od_lfxy_set7};
	private int[] selval = new int[7];
	/**
	 * cmd[i] is 0x92 + i, one per row, and must stay as long as selid.
	 */
	private int[] cmd = { 0x92,0x93,0x94,0x95,0x96,0x97,0x98 };
	
	private ArrayList<String[]> itemArr=new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oudi_lfxy_set);
		mContext = getApplicationContext();
		oudijac = this;
		sharedPreferences = getSharedPreferences("bagoo_mian",Context.MODE_PRIVATE);
		updateData1(0x41);
		findView();
		RxData();
	}

	public void RxData() {
		for (int i = 0; i < selval.length; i++) {
			// All seven slots read the same key, so every row starts with the same value until
			// initData replaces it.
			selval[i]=ToolClass.readIntData(GUANZHI, sharedPreferences);
		}
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.od_lfxy_set1_list1));
		// Rows 1 to 5 share the od_jac_set1_list5 option list; only rows 0 and 6 have their own.
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_lfxy_set1_list2));
		listDialog = new AlertDialog.Builder(this, 3);
	}

	@Override
	public void onClick(View v) {
		int n=v.getId();
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if (n== selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos,String title) {
		if (listDialog!=null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// selval is not changed here, so the check mark follows the next initData
					// reply.
					updateData(pos,which);
					dialog.dismiss();
				}
			}).
			setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	private void updateData(int pos,int sel) {
		// Example: row 2 with choice 1 sends 04 C8 02 94 01 and five zero bytes.
		byte[] send=new byte[10];
		send[0]=0x04;
		send[1]=(byte) 0xC8;
		send[2]=0x02;
		send[3]=(byte) cmd[pos];
		send[4]=(byte) sel;
		ToolClass.sendDataToCan(this, send);
	}

	private void updateData1(int pos) {
		byte[] send=new byte[10];
		send[0]=0x03;
		send[1]=(byte) 0x90;
		send[2]=0x01;
		send[3]=(byte) pos;
		ToolClass.sendDataToCan(this, send);
	}

	public void initData(byte[] data) {
		// data must hold at least five bytes. Rows 0 to 5 come from single-bit fields of data[3]
		// read through ToolClass.getState at positions 7 down to 2, and row 6 takes the whole of
		// data[4] as unsigned, so a byte 0x02 gives selection 2.
		if ((data[1] & 0xff)==0x41) {
			selval[0]=ToolClass.getState(data[3], 7, 1);
			selval[1]=ToolClass.getState(data[3], 6, 1);
			selval[2]=ToolClass.getState(data[3], 5, 1);
			selval[3]=ToolClass.getState(data[3], 4, 1);
			selval[4]=ToolClass.getState(data[3], 3, 1);
			selval[5]=ToolClass.getState(data[3], 2, 1);
			selval[6]=data[4]&0xff;
		}
	}

	/**
	 * Returns the latest created instance, or null before any onCreate, for callers delivering
	 * frames to initData.
	 */
	public static OuDi_Lfxy_Set getInstance() {
		if (oudijac != null) {
			return oudijac;
		}
		return null;
	}
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
}
