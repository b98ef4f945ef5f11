/*
 * Shows a screen of Honda vehicle setting rows and exchanges byte frames with the vehicle module
 * through ToolClass broadcasts. Each row index ties together a view id, a title string, an option
 * list in itemArr and the current choice in selval. On create it wires the rows, loads the option
 * lists and broadcasts one status request per id in requestId. Other code reaches the open screen
 * through getInstance and passes status frames to the initDataState methods, which decode them
 * into selval so the next dialog pre-checks the reported value. Picking an option broadcasts a
 * 20-byte command frame built from that row's type and cmd entries or from a per-row special case.
 */
package com.garviria.canbus.honda;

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

public class HiworldHondaCarSet extends Activity implements View.OnClickListener {
	/**
	 * Clickable rows; an id's position here is the row index used by selstrid, selval, itemArr and
	 * the per-row tables below.
	 */
	private int[] selid = {
			R.id.hiworld_honda_lamp_1, R.id.hiworld_honda_lamp_2, R.id.hiworld_honda_lamp_3, R.id.hiworld_honda_lamp_4, R.id.hiworld_honda_lamp_5, 
			R.id.hiworld_honda_remote_1, R.id.hiworld_honda_remote_2, R.id.hiworld_honda_remote_3, R.id.hiworld_honda_remote_4,  
			R.id.hiworld_honda_door_1, R.id.hiworld_honda_door_2, R.id.hiworld_honda_door_3, 
			R.id.hiworld_honda_drive_1, R.id.hiworld_honda_drive_2, R.id.hiworld_honda_drive_3, R.id.hiworld_honda_drive_4, R.id.hiworld_honda_drive_5,
			R.id.hiworld_honda_show_1, R.id.hiworld_honda_show_2, R.id.hiworld_honda_show_3, R.id.hiworld_honda_show_4, R.id.hiworld_honda_show_5,
			R.id.hiworld_honda_show_6, R.id.hiworld_honda_show_7, R.id.hiworld_honda_show_8, R.id.hiworld_honda_show_9,  
			R.id.hiworld_honda_other_1,  R.id.hiworld_honda_other_2, R.id.hiworld_honda_other_3, 
			R.id.hiworld_honda_drive_6 };
	private int[] selstrid = {
			R.string.crv16_wiper_lamp,  R.string.crv16_auto__iner_lamp, R.string.toyota_auto_lamp, R.string.crv16_front_lamp, R.string.crv16_iner_lamp,	
			R.string.crv16_control_door_voice, R.string.crv16_control_door_lamp, R.string.crv16_voice_alarm, R.string.crv16_control_start,
			R.string.crv16_leave_lock,	R.string.crv16_auto_lock,	R.string.crv16_control_lock,	
			R.string.crv16_Lane_departure, R.string.crv16_suspended_lkas,  R.string.crv16_acc_door, R.string.crv16_front_dangerous, R.string.recover_setting,	
			R.string.crv16_Tachometer_show, R.string.crv16_new_message, R.string.crv16_engine_saving, R.string.crv16_saving_model, R.string.crv16_alarm_voice, 
			R.string.crv16_distance_b, R.string.crv16_distance_a, R.string.crv16_outer_time,
			R.string.honda_right_view,	R.string.crv16_reset_mian, R.string.crv16_Tire_pressure, R.string.crv16_language_set,  R.string.recover_setting1, };
	/**
	 * Checked option per row, used as the preselected index in the dialog; it starts at 0 and is
	 * refreshed by the initDataState methods.
	 */
	private int[] selval = new int[selstrid.length];
	/**
	 * For rows 0 to 25, the index into the status frame whose byte is decoded; itemStateDa1 and
	 * itemStateDa2 supply the other two ToolClass.getState arguments for the same row.
	 */
	private int[] itemStateDa0 = {4,4,5,5,5,
			5,5,5,5,5,5,5,5,5,5,5,
			0,4,4,4,4,4,5,5,5,6};
	private int[] itemStateDa1 = {3,0,4,2,0,
			3,2,1,0,3,1,0,4,3,2,0,
			0,5,4,3,2,0,5,3,0,0};
	private int[] itemStateDa2 = {1,3,3,2,2,
			1,1,1,1,1,2,1,2,1,1,2,
			0,1,1,1,1,2,2,2,3,1};
	/**
	 * Command bytes for the generic send path: for row 0 a choice of 1 sends bytes 4 to 6 as 108,
	 * 5, 1.
	 */
	private int[] type = {
			108,108,108,108,108,
			107,107,107,107,
			109,109,109,110,110,110,110,
			110,111,111,111,111,111,111,111,111,110};
	private int[] cmd = {
			5,4,3,2,1,
			4,3,2,1,
			3,2,1,4,3,2,1,
			5,6,7,8,5,4,3,2,1,7};
	/**
	 * Ids requested one by one in onCreate; each becomes byte 7 of a request frame.
	 */
	private int[] requestId = {0x65, 0x66, 0x67, 0x68, 0x69, 0xe8};
	public static int isFront = 1;
	public static int preIsFront = 1;
	private Context mContext;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private int mUser = ToolClass.getPvCansetValue();
	private SharedPreferences mPreferences = null;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null while no screen is
	 * alive.
	 */
	public static HiworldHondaCarSet carSet;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_honda_carset);
		carSet = this;
		mContext = this;
		mPreferences = getSharedPreferences("HiworldHondaCarSet", Context.MODE_PRIVATE);
		// One builder is kept and reconfigured for every dialog, so each click sets its title and
		// items again.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		findView();
		// Requests are sent after findView so itemArr is filled before replies reach the decode
		// methods, which index into it.
		sendRequest();
	}

	private void sendRequest() {
		for (int i = 0; i < requestId.length; i++) {
			sendCmdHiworldHonda(requestId[i]);
		}
	}
	
	private void findView() {
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Only for this value of the setting from ToolClass.getPvCansetValue are the three other
		// rows and their heading made visible.
		if (mUser == 3004006) {
			findViewById(R.id.tv_other_set).setVisibility(View.VISIBLE);
			findViewById(R.id.hiworld_honda_other_1).setVisibility(View.VISIBLE);
			findViewById(R.id.hiworld_honda_other_2).setVisibility(View.VISIBLE);
			findViewById(R.id.hiworld_honda_other_3).setVisibility(View.VISIBLE);
		}
		// Added in row order; the Nth array here is the option list of row N, so a new row needs
		// an entry at the same position in every table.
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_2));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_3));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_lamp_list_1));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_4));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_5));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_9));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_6));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_7));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_7));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_8));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_9));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_11));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_14));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_15));
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.zyx_return:
			finish();
			break;
		default:
			// Maps the clicked id back to its row index by a linear scan.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	private void showListDialog(final int pos, final String title) {
		if (listDialog != null) {
			// The last row's choice comes from the saved "language" preference rather than from a
			// status frame, and is reread before every dialog.
			selval[selid.length-1] = ToolClass.readIntData("language", mPreferences);
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The last four rows have their own frames; the rest use type[pos] and
							// cmd[pos] from the tables.
							if (pos == selid.length-4) {
								sendCmd2(which);
							} else if (pos == selid.length-3) {
								sendCmd(110, 0x06, which);
							} else if (pos == selid.length-2) {
								sendCmd(75, 0x04, which);
							} else if (pos == selid.length-1) {
								// The frame carries the choice plus one, so the first option sends
								// 1, while the stored preference keeps the zero-based index to
								// match the dialog.
								sendCmd(154, 0x01, which+1);
								ToolClass.writeIntData("language", which, mPreferences);
							} else if (pos == selid[29]){
								sendCmd(type[pos], cmd[pos], which);
							} else {
								sendCmd(type[pos], cmd[pos], which);
							}
							// Dismisses as soon as a choice is sent; the checked value updates
							// only when a later status frame reaches a decode method.
							dialog.dismiss();
						}
					})
					.setNegativeButton(
							getResources().getString(R.string.cancle),
							null).show();
		}
	}
	
	/**
	 * Decodes rows 9 to 11 from a status frame; results outside the row's option list fall back to
	 * 0 so the dialog gets a valid checked index.
	 */
	public void initDataState(byte[] da) {
		if (da != null) {
			for (int i = 9; i < 12; i++) {
				selval[i] = ToolClass.getState(da[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
				if (selval[i] < 0 || selval[i] >= itemArr.get(i).length) {
					selval[i] = 0;
				}
			}
		}
	}
	
	/**
	 * Same decoding for rows 5 to 8.
	 */
	public void initDataState2(byte[] da) {
		if (da != null) {
			for (int i = 5; i < 9; i++) {
				selval[i] = ToolClass.getState(da[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
				if (selval[i] < 0 || selval[i] >= itemArr.get(i).length) {
					selval[i] = 0;
				}
			}
		}
	}
	
	/**
	 * Same decoding for rows 0 to 4.
	 */
	public void initDataState3(byte[] da) {
		if (da != null) {
			for (int i = 0; i < 5; i++) {
				selval[i] = ToolClass.getState(da[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
				if (selval[i] < 0 || selval[i] >= itemArr.get(i).length) {
					selval[i] = 0;
				}
			}
		}
	}
	
	/**
	 * Same decoding for rows 12 to 16, plus row 29 read from byte 5.
	 */
	public void initDataState4(byte[] da) {
		if (da != null) {
			for (int i = 12; i < 17; i++) {
				selval[i] = ToolClass.getState(da[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
				if (selval[i] < 0 || selval[i] >= itemArr.get(i).length) {
					selval[i] = 0;
				}
			}
			selval[29] = ToolClass.getState(da[5], 0x06, 2);
		}
	}
	
	/**
	 * Same decoding for rows 17 to 24.
	 */
	public void initDataState5(byte[] da) {
		if (da != null) {
			for (int i = 17; i < 25; i++) {
				selval[i] = ToolClass.getState(da[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
				if (selval[i] < 0 || selval[i] >= itemArr.get(i).length) {
					selval[i] = 0;
				}
			}
		}
	}
	
	/**
	 * Decodes row 25 alone.
	 */
	public void initDataState6(byte[] da) {
		if (da != null) {
			selval[25] = ToolClass.getState(da[itemStateDa0[25]], itemStateDa1[25], itemStateDa2[25]);
			if (selval[25] < 0 || selval[25] >= itemArr.get(25).length) {
				selval[25] = 0;
			}
		}
	}
	
	/**
	 * Frame layout: length byte, two header bytes 0x5A 0xA5, 0x02, then type, item and value; the
	 * remaining bytes stay 0.
	 */
	private void sendCmd(int type, int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) type;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	/**
	 * Fixed type 0xF2 and item 0x07, sent through sendBroadcastsByte instead of
	 * sendBroadcastsHiworld.
	 */
	private void sendCmd2(int sel) {
		byte[] send = new byte[20];
		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0xF2;
		send[5] = 0x07;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsByte(mContext, send);
	}
	
	/**
	 * Request frame with 0x03 in byte 3 and type 0x6A; byte 7 names the data block asked for, such
	 * as 0x65.
	 */
	private void sendCmdHiworldHonda(int pos) {
		byte[] send = new byte[20];
		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x03;
		send[4] = 0x6A;
		send[5] = 0x05; //lenth
		send[6] = 0x01; // sub id
		send[7] = (byte) pos;
		ToolClass.sendBroadcastsHiworld(this, send);
	}
	
	public static HiworldHondaCarSet getInstance() {
		return carSet;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dropping the static reference stops getInstance from handing out a destroyed activity.
		if (carSet != null) {
			carSet = null;
		}
	}
}
