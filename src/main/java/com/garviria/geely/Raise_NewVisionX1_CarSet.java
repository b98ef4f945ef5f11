/*
 * Offers five car settings as buttons, and each button opens a single-choice dialog. The chosen
 * item is sent out through ToolClass.sendBroadcast. onCreate binds the buttons, loads the item
 * lists, builds the shared dialog builder and broadcasts 0x90, 0x50, 0. initDataState takes a
 * frame with 0x50 in byte 1 and stores the current choices in selval, which preselects the item
 * when a dialog next opens.
 */
package com.garviria.geely;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_NewVisionX1_CarSet extends Activity implements View.OnClickListener {

	public static Raise_NewVisionX1_CarSet raise_newvisionx1_set;
	private Context mContext=null;
	/**
	 * selid, selstrid, selval, cmd and the rows of itemArr are parallel arrays: index i in each
	 * belongs to the same setting, so all must keep five entries.
	 */
	private int[] selid = new int[] { R.id.geely_newvisionx1_set_1, R.id.geely_newvisionx1_set_2,R.id.geely_newvisionx1_set_3,
			R.id.geely_newvisionx1_set_4,R.id.geely_newvisionx1_set_5};
	private int[] selstrid = new int[] { R.string.geely_ec7_set_1, R.string.geely_ec7_set_2,R.string.geely_ec7_set_3,R.string.geely_ec7_set_4,R.string.geely_ec7_set_5};

	/**
	 * Starts at zero, so each dialog preselects its first item until a 0x50 frame arrives.
	 */
	private int[] selval = new int[5];
	private int[] cmd = new int[] { 0, 1, 2, 3, 4};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_newvisionx1_set);
		// The application context is used for the broadcasts; the dialog builder below takes the
		// activity itself, because dialogs need an activity window.
		mContext = getApplicationContext();
		raise_newvisionx1_set = this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x90, 0x50, 0);
	}
    public static Raise_NewVisionX1_CarSet getInstance(){
        if(raise_newvisionx1_set != null)
        {
            return raise_newvisionx1_set;
        }
        return null;
    }
	private void findView() {
		findViewById(R.id.geely_newvisionx1_return).setOnClickListener(this);
		for(int index=0;index<selid.length;index++){
			findViewById(selid[index]).setOnClickListener(this);
		}
		{
			itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
			itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
			itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
			itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
			itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
			// One builder is reused for every setting, and showListDialog resets its title and
			// items on each call.
			listDialog = new AlertDialog.Builder(this, 3);
		}
	
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.geely_newvisionx1_return:
			finish();
			break;
		default:
			// The clicked id is matched against selid to find the setting's index. For example,
			// the third button gives i = 2 and the title geely_ec7_set_3.
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	//弹出对话框
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);

			listDialog.setSingleChoiceItems(itemArr.get(pos),selval[pos], new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Sends 0x80, the setting's command (equal to its index) and the index
							// of the chosen item. selval is not updated here, only by a later 0x50
							// frame.
							ToolClass.sendBroadcast(mContext, 0x80, cmd[pos], which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	public void initDataState(byte[] da) {
		// The five settings are read from byte 3 through ToolClass.getState, with second argument
		// 7 down to 3; setting 0 uses 7 and setting 4 uses 3.
		if (da[1] == (byte) 0x50) {
			selval[0]=(ToolClass.getState(da[3], 7, 1));
			selval[1]=(ToolClass.getState(da[3], 6, 1));
			selval[2]=(ToolClass.getState(da[3], 5, 1));
			selval[3]=(ToolClass.getState(da[3], 4, 1));
			selval[4]=(ToolClass.getState(da[3], 3, 1));
			
		} 
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
