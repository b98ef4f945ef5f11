/*
 * Shows a settings screen of 29 options and sends the one the user picks to the CAN bus. Each
 * option's button, title, option list, command code and current value are kept at the same index
 * across selid, selstrid, itemArr, cmd and selval. A tap on a button opens a single-choice list
 * preselected from selval, and the chosen row is sent as a 0x89 frame through
 * ToolClass.sendDataToCan. initDataState refills selval from a state frame, reached through the
 * static instance that getInstance returns.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_19_AX7_Set extends Activity implements View.OnClickListener{
		
	/**
	 * Set in onCreate and returned by getInstance, so outside code can pass frames to
	 * initDataState while this screen exists.
	 */
	private static Raise_19_AX7_Set objectSet = null;
	private Dialog mDialog;
	private TextView dialogText;
	/**
	 * selid, selstrid and cmd each hold 29 entries that line up by index: pos i ties a button to
	 * its dialog title and command code.
	 */
	private int[] selid = {
    	R.id.raise_GS4_60, R.id.maxus_move_lock, R.id.raise_19_ax7_7, R.id.raise_19_ax7_8, R.id.raise_19_ax7_9, R.id.raise_19_ax7_10,
    	R.id.raise_19_ax7_11, R.id.raise_19_ax7_12, R.id.raise_19_ax7_13,  R.id.raise_19_ax7_14, R.id.raise_19_ax7_15, R.id.raise_lnkla_11,
    	R.id.raise_19_ax7_19, R.id.raise_19_ax7_20, R.id.raise_19_ax7_21, R.id.raise_19_ax7_22, R.id.raise_19_ax7_23, R.id.raise_19_ax7_24,
    	R.id.raise_19_ax7_25, R.id.raise_19_ax7_26, R.id.raise_19_ax7_27, R.id.raise_19_ax7_28, R.id.raise_19_ax7_29, R.id.raise_19_ax7_30,
    	R.id.raise_19_ax7_31, R.id.raise_19_ax7_32, R.id.raise_19_ax7_33, R.id.raise_19_ax7_34,R.id.raise_19_ax7_35,
	};
	
	private int[] selstrid = {
	    	R.string.raise_GS4_60, R.string.maxus_move_lock, R.string.raise_19_ax7_7, R.string.raise_19_ax7_8, R.string.raise_19_ax7_9, R.string.raise_19_ax7_10,
	    	R.string.raise_19_ax7_11, R.string.raise_19_ax7_12, R.string.raise_19_ax7_13,  R.string.raise_19_ax7_14, R.string.raise_19_ax7_15, R.string.raise_lnkla_11,
	    	R.string.raise_19_ax7_19, R.string.raise_19_ax7_20, R.string.raise_19_ax7_21, R.string.raise_19_ax7_22, R.string.raise_19_ax7_23, R.string.raise_19_ax7_24,
	    	R.string.raise_19_ax7_25, R.string.raise_19_ax7_26, R.string.raise_19_ax7_27, R.string.raise_19_ax7_28, R.string.raise_19_ax7_29, R.string.raise_19_ax7_30,
	    	R.string.raise_19_ax7_31, R.string.raise_19_ax7_32, R.string.raise_19_ax7_33, R.string.raise_19_ax7_34,R.string.raise_19_ax7_35,
	};
	
	/**
	 * Holds the last reported choice for each pos and is used as the preselected row; only indexes
	 * 0 to 28 are written by initDataState.
	 */
	private int[] selval = new int[36] ;
	
	/**
	 * The codes rise from 0x01 but skip 0x0C, so pos 11 sends 0x0D and the last pos, 28, sends
	 * 0x1E.
	 */
	private int[] cmd = {
	    	0x01, 0x02, 0x03, 0x04, 0x05, 0x06,
	    	0x07, 0x08, 0x09, 0x0A, 0x0B, 0x0D,
	    	0x0E, 0x0F, 0x10, 0x11, 0x12, 0x13,
	    	0x14, 0x15, 0x16, 0x17, 0x18, 0x19,
	    	0x1A, 0x1B, 0x1C, 0x1D, 0x1E,
	};
	
	/**
	 * Indexed by pos in showListDialog, so the order of the adds in findView has to follow the
	 * order of selid.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	setContentView(R.layout.raise_19_ax7_set);
    	// This application context is what every broadcast and CAN send on this screen uses.
    	mContext = getApplicationContext();
    	objectSet = this;

		findView();
		updateData();
    }
    
    /***********实例获取方法***************************/
    
    public static Raise_19_AX7_Set getInstance() {
    	if (objectSet != null) {
    		return objectSet;
    	} else {
    		return null;
    	}
    }
    /***********控件初始化定义方法***************************/
    
    private void findView() {
    	findViewById(R.id.zyx_return).setOnClickListener(this);
    	for (int i = 0; i < selid.length; i++) {
    		findViewById(selid[i]).setOnClickListener(this);
		}

    	// Each add gives the rows for the pos equal to its place in the list; the first is for pos
    	// 0.
    	itemArr.add(getResources().getStringArray(R.array.raise_19_ax7_set1));
    	itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
    	itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
    	itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
    	itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.raise_19_ax7_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_19_ax7_set3));
		itemArr.add(getResources().getStringArray(R.array.raise_19_ax7_set4));

		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));

		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.raise_19_ax7_set5));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.raise_19_ax7_set6));
		
		itemArr.add(getResources().getStringArray(R.array.raise_19_ax7_set7));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.raise_19_ax7_set9));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		
		// One builder is reused for every list dialog, and showListDialog sets its title and items
		// again before each show.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
    }
    
    public void initDataState(byte[] data) {
		// The frame is decoded when byte 1 is 0x29 or the frame is 12 bytes long, and bytes 3 to 9
		// are read without a further length check.
		if (data[1] == 0x29 || data.length == 12) {
			// Each getState call passes a frame byte and two small numbers; in each byte the
			// paired numbers run downward, so no two calls read the same field.
			selval[0] = ToolClass.getState(data[3], 6, 2);
			selval[1] = ToolClass.getState(data[3], 5, 1);
			selval[2] = ToolClass.getState(data[3], 4, 1);
			selval[3] = ToolClass.getState(data[3], 3, 1);
			selval[4] = ToolClass.getState(data[3], 2, 1);
			selval[5] = ToolClass.getState(data[3], 1, 1);
			selval[6] = ToolClass.getState(data[3], 0, 1);
			selval[7] = ToolClass.getState(data[4], 7, 1);
			selval[8] = ToolClass.getState(data[4], 6, 1);
			selval[9] = ToolClass.getState(data[4], 4, 1);
			selval[10] = ToolClass.getState(data[4], 5, 1);
			selval[11] = ToolClass.getState(data[4], 3, 1);
			// Settings 12 and 13 are reported counting from 1, so a reported 3 becomes list row 2,
			// matching the plus one added in sendData.
			selval[12] = ToolClass.getState(data[6], 4, 4)-1;
			selval[13] = ToolClass.getState(data[6], 0, 4)-1;
			selval[14] = ToolClass.getState(data[5], 7, 1);
			selval[15] = ToolClass.getState(data[5], 6, 1);
			selval[16] = ToolClass.getState(data[5], 5, 1);
			selval[17] = ToolClass.getState(data[5], 4, 1);
			selval[18] = ToolClass.getState(data[5], 3, 1);
			selval[19] = ToolClass.getState(data[5], 2, 1);
			selval[20] = ToolClass.getState(data[5], 1, 1);
			selval[21] = ToolClass.getState(data[7], 5, 3);
			selval[22] = ToolClass.getState(data[7], 4, 1);
			selval[23] = ToolClass.getState(data[7], 0, 4);
			selval[24] = ToolClass.getState(data[8], 4, 4);
			selval[25] = ToolClass.getState(data[9], 7, 1);
			selval[26] = ToolClass.getState(data[9], 6, 1);
			selval[27] = ToolClass.getState(data[9], 5, 1);
			selval[28] = ToolClass.getState(data[9], 2, 3);
		}
	}
	
	
    public void rxdata(byte[] da) {
	}

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
		case R.id.zyx_return:
			this.finish();
			break;
		case R.id.raise_19_ax7_16:
			dialogText.setText(R.string.hiworld_reset_tips);
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// The reset confirmation sends broadcast 0xc6, 0xff with 0x01 for OK and 0x00 for
			// cancel, then closes the dialog.
			ToolClass.sendBroadcast(mContext, 0xc6, 0xff, 0x01);
			mDialog.dismiss();
			break;

		case R.id.dialog_cancel:
			ToolClass.sendBroadcast(mContext, 0xc6, 0xff, 0x00);
			mDialog.dismiss();
			break;
		default:
			// Any other id is matched against selid, and the matching index becomes pos for the
			// dialog and later for sendData.
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
    }
    private  void showListDialog(final int pos, String title){
    	if (listDialog != null) {
			listDialog.setTitle(title);
			// which is the row the user tapped, counting from 0; the dialog closes right after the
			// send.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					sendData(pos, which);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle),null).show();
    	}
    }

    /**
     * The chosen list index is sent as the value, after the setting code taken from cmd[pos].
     * Settings 12 and 13 count from 1, so their index is sent plus one.
     */
    private void sendData(int pos, int which) {
    	// The frame is 0x04, 0x89, 0x02, the setting code, the value, and five zero bytes, for ten
    	// bytes in all.
    	byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x89;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		// For example, pos 12 with row 2 sends code 0x0E and value 3, while pos 11 with row 1
		// sends 0x0D and 1.
		send[4] = (byte) ((pos == 12 || pos == 13) ? which + 1 : which);
		ToolClass.sendDataToCan(mContext, send);
    }

    private void updateData() {
    	byte[] data = new byte[10];
		data[0] = 0x03;
		data[1] = (byte) 0x90;
		data[2] = 0x01;
		data[3] = (byte) 0x29;
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
}
