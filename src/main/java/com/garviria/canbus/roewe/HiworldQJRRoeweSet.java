/*
 * Shows an 18-option settings screen plus three action buttons, turning each choice into a 5A A5
 * frame sent through ToolClass.sendBroadcastsHiworld. On creation it builds the list dialog, shows
 * the views for the current CanbusService.mCanbusUser, then sends a request carrying 0x66. The
 * reply comes back through HiworldQJRRoeweMain.initDataState into initDataState here, which fills
 * selval. selid, selstrid, itemArr, selval and pos_cmd are read by the same index, so all five
 * need 18 entries in the same order. Picking a row only sends it; selval changes only when a new
 * frame arrives.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldQJRRoeweSet extends Activity implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy; while it is null, HiworldQJRRoeweMain drops
     * incoming 0x66 frames.
     */
    public static HiworldQJRRoeweSet hiworldRoeweRx5Set = null;
    private Context mContext;
    private byte[] data;
    private TextView airconText,dialogText;
    private Dialog mDialog;
	private int[] selid = { R.id.hiworld_roewe_rx5_set_1, R.id.hiworld_roewe_rx5_set_2,
			R.id.hiworld_roewe_rx5_set_3, R.id.hiworld_roewe_rx5_set_4, R.id.hiworld_roewe_rx5_set_5,
			R.id.hiworld_roewe_rx5_set_6, R.id.hiworld_roewe_rx5_set_7, R.id.hiworld_roewe_rx5_set_8,
			R.id.hiworld_roewe_rx5_set_9, R.id.hiworld_roewe_rx5_set_10, R.id.hiworld_roewe_rx5_set_11,
			R.id.hiworld_roewe_rx5_set_12, R.id.hiworld_roewe_rx5_set_13,
			R.id.hiworld_roewe_rx5_set_14, R.id.hiworld_roewe_rx5_set_15, R.id.hiworld_roewe_rx5_set_16,
			R.id.hiworld_roewe_rx5_set_17, R.id.hiworld_roewe_rx5_set_18};
	private int[] selstrid = { R.string.hiworld_gm_auto_lock, R.string.arrizd5_auto_unlock, 
		R.string.hiworld_roewe_rx5_gohome1, R.string.hiworld_roewe_rx5_gohome2, R.string.hiworld_roewe_rx5_gohome3, 
		R.string.hiworld_roewe_rx5_search1, R.string.hiworld_roewe_rx5_search2, R.string.hiworld_roewe_rx5_search3, 
		R.string.hiworld_roewe_rx5_search4, R.string.hiworld_roewe_rx5_search5,
		R.string.hiworld_roewe_rx5_search6,R.string.hiworld_roewe_rx5_search7, R.string.hiworld_roewe_rx5_search8,
		R.string.hiworld_roewe_rx5_search9, R.string.hiworld_roewe_rx5_search10, R.string.hiworld_roewe_rx5_search11,
		R.string.hiworld_roewe_rx5_search12, R.string.hiworld_roewe_rx5_tire};
	private Button[] mButton = new Button[selid.length];
	/**
	 * Value put in send[5] for each slot; entries above 127, such as 169, still go out as the byte
	 * 0xA9 after the cast.
	 */
	private int[] pos_cmd = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 18, 32, 58, 59, 169};
    /**
     * Preselected row per slot, sized from pos_cmd so both arrays keep the same length.
     */
    private int[] selval = new int[pos_cmd.length];
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null; 
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_qjrroewe_set);
		hiworldRoeweRx5Set = this;
		mContext = this;
		// The builder must exist before any click reaches showListDialog, which does nothing while
		// it is null.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		findView();
		// Requests the current state; until the reply arrives, every list preselects row 0.
		sendCmdTo(0x66);
	}
    
	private void findView() {
		// The confirmation dialog's OK and cancel buttons use this activity as their listener, so
		// their clicks land in the same onClick.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		findViewById(R.id.hiworld_roewe_rx5_set_19).setOnClickListener(this);
		findViewById(R.id.hiworld_roewe_rx5_set_20).setOnClickListener(this);
		findViewById(R.id.hiworld_roewe_rx5_set_21).setOnClickListener(this);
		for (int i=0; i<selid.length; i++) {
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		// Views that no branch below sets VISIBLE keep the visibility the layout gives them.
		if (CanbusService.mCanbusUser==3017007) {
			mButton[2].setVisibility(View.VISIBLE);
			mButton[3].setVisibility(View.VISIBLE);
			mButton[4].setVisibility(View.VISIBLE);
			
			mButton[0].setVisibility(View.VISIBLE);
			mButton[8].setVisibility(View.VISIBLE);
			mButton[5].setVisibility(View.VISIBLE);
			mButton[6].setVisibility(View.VISIBLE);
			mButton[7].setVisibility(View.VISIBLE);
			mButton[1].setVisibility(View.VISIBLE);
			mButton[9].setVisibility(View.VISIBLE);
			mButton[13].setVisibility(View.VISIBLE);
			mButton[14].setVisibility(View.VISIBLE);
			mButton[15].setVisibility(View.VISIBLE);
			mButton[16].setVisibility(View.VISIBLE);
			mButton[17].setVisibility(View.VISIBLE);
			
			findViewById(R.id.hiworld_roewe_rx5_set_19).setVisibility(View.VISIBLE);
			
		}
		// This if/else is separate from the 3017007 check, so 3017007 also takes the else branch
		// and gets buttons 20 and 21; 3017008 leaves 20 and 21 as the layout sets them but shows
		// mButton 10 to 12.
		if (CanbusService.mCanbusUser==3017008) {
			mButton[13].setVisibility(View.VISIBLE);
			mButton[14].setVisibility(View.VISIBLE);
			mButton[15].setVisibility(View.VISIBLE);
			mButton[16].setVisibility(View.VISIBLE);
			mButton[17].setVisibility(View.VISIBLE);
			findViewById(R.id.hiworld_roewe_rx5_set_19).setVisibility(View.VISIBLE);
			mButton[12].setVisibility(View.VISIBLE);
			mButton[10].setVisibility(View.VISIBLE);
			mButton[11].setVisibility(View.VISIBLE);
		}
		else{
			mButton[13].setVisibility(View.VISIBLE);
			mButton[14].setVisibility(View.VISIBLE);
			mButton[15].setVisibility(View.VISIBLE);
			mButton[16].setVisibility(View.VISIBLE);
			mButton[17].setVisibility(View.VISIBLE);
			
			findViewById(R.id.hiworld_roewe_rx5_set_19).setVisibility(View.VISIBLE);
			findViewById(R.id.hiworld_roewe_rx5_set_20).setVisibility(View.VISIBLE);
			findViewById(R.id.hiworld_roewe_rx5_set_21).setVisibility(View.VISIBLE);
		}
		// Added in selid order because showListDialog fetches the items by the clicked index; a
		// new slot needs the same position in every index-aligned array.
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lamptime_list_1));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lamptime_list_1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list2));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list3));
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list4));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list4));
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.rx5_searchcar_list));
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
	}
	

	/**
	 * Fills the slots from bytes 4 to 7; slots 8 and 9 pass 4 as ToolClass.getState's last
	 * argument, slots 10 and 11 pass 2, and the rest pass 1. A null frame leaves selval unchanged,
	 * and a frame needs at least 8 bytes or the indexing throws ArrayIndexOutOfBoundsException.
	 */
	public void initDataState(byte[] frameData) {
		if(frameData!=null) {
			selval[0] = ToolClass.getState(frameData[4], 4, 1);
			selval[1] = ToolClass.getState(frameData[5], 4, 1);
			selval[2] = ToolClass.getState(frameData[4], 7, 1);
			selval[3] = ToolClass.getState(frameData[4], 6, 1);
			selval[4] = ToolClass.getState(frameData[4], 5, 1);
			selval[5] = ToolClass.getState(frameData[5], 7, 1);
			selval[6] = ToolClass.getState(frameData[5], 6, 1);
			selval[7] = ToolClass.getState(frameData[5], 5, 1);
			selval[8] = ToolClass.getState(frameData[4], 0, 4);
			selval[9] = ToolClass.getState(frameData[5], 0, 4);
			selval[10] = ToolClass.getState(frameData[7], 5, 2);
			selval[11] = ToolClass.getState(frameData[7], 3, 2);
			selval[12] = ToolClass.getState(frameData[7], 7, 1);
			selval[13] = ToolClass.getState(frameData[6], 6, 1);
			selval[14] = ToolClass.getState(frameData[6], 7, 1);
			selval[15] = ToolClass.getState(frameData[6], 5, 1);
			selval[16] = ToolClass.getState(frameData[6], 4, 1);
			selval[17] = ToolClass.getState(frameData[6], 3, 1);

		}


	}

	public static HiworldQJRRoeweSet getInstance() {
		return hiworldRoeweRx5Set!=null ? hiworldRoeweRx5Set : null;
	}
	@Override
	public void onClick(View v) {
		int id=v.getId();
		switch (v.getId()) {
		case R.id.tiggo7_return:
			finish();		
			break;
		case R.id.hiworld_roewe_rx5_set_20:
			// Buttons 20 and 21 send the 0x9a command with 1 or 2 and open no dialog.
			sendCmd2(1);
			break;
		case R.id.hiworld_roewe_rx5_set_21:
			sendCmd2(2);
			break;
		case R.id.hiworld_roewe_rx5_set_19:
			dialogText.setText(getString(R.string.recover_setting));
			mDialog.show();
			break;
		case R.id.dialog_ok:
			mDialog.dismiss();
			// The reset command 0xaa with 0x01 is sent only after the user confirms the prompt.
			sendCmd(0xaa, 0x01);
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		default:
			for (int i=0; i<selid.length; i++) {
				if (id==selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
		
	}
	private void showListDialog(final int pos, String title) {
		if (listDialog!=null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
				new DialogInterface.OnClickListener() {	
					public void onClick(DialogInterface dialog, int which) {
						// The chosen row index goes out as the value; slot 13 with row 1, for
						// example, sends 08 5A A5 04 6F 12 01 FF FF, since pos_cmd[13] is 18
						// (0x12).
						sendCmd(pos_cmd[pos], which);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	/**
	 * send[0]=8 equals the number of bytes set after it (indexes 1 to 8), and send[3]=4 the number
	 * after send[4]; both must change together if the payload grows.
	 */
	private void sendCmd(int data0, int data1) {
		byte[] send = new byte[10];
		send[0] = (byte)0x08;
		send[1] = (byte)0x5a;
		send[2] = (byte)0xa5;
		send[3] = (byte)0x04;
		send[4] = (byte)0x6f;
		send[5] = (byte)data0;
		send[6] = (byte)data1;
		send[7] = (byte)0xff;
		send[8] = (byte)0xff;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	/**
	 * Same layout with command 0x9a: send[0]=6 counts bytes 1 to 6, and send[3]=2 counts bytes 5
	 * and 6.
	 */
	private void sendCmd2(int data1) {
		byte[] send = new byte[10];
		send[0] = (byte)0x06;
		send[1] = (byte)0x5a;
		send[2] = (byte)0xa5;
		send[3] = (byte)0x02;
		send[4] = (byte)0x9a;
		send[5] = (byte)0x01;
		send[6] = (byte)data1;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	
	
	/**
	 * Command 0x6a followed by 05 01 and the selector; send[0]=7 and send[3]=3 count the bytes the
	 * same way as in sendCmd.
	 */
	private void sendCmdTo(int sel) {
		byte[] send = new byte[10];
		send[0] = (byte)0x07;
		send[1] = (byte)0x5a;
		send[2] = (byte)0xa5;
		send[3] = (byte)0x03;
		send[4] = (byte)0x6a;
		send[5] = (byte)0x05;
		send[6] = (byte)0x01;
		send[7] = (byte)sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static makes getInstance return null, so HiworldQJRRoeweMain stops
		// forwarding frames to a finished screen.
		if (hiworldRoeweRx5Set!=null) {
			hiworldRoeweRx5Set = null;
		}
	}
}
