/*
 * Runs a vehicle settings menu whose 25 entries each open a single-choice dialog and send the
 * chosen index to the CAN side. onCreate sends a 0x90/0x1E broadcast. RxData then stores the
 * current setting values from frames tagged 0x28, 0x52, 0x27, 0x50, 0x26 and 0x1E into selval. The
 * position of a tapped row in selid picks its title, item list, preselected value and command
 * byte, and updateData sends a 0x83 frame with that command and the chosen index. getInstance
 * hands out the running instance so incoming frames can be routed to RxData.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_21_Levin_Set extends Activity implements View.OnClickListener{
	private static Raise_21_Levin_Set objectSet=null;
	/**
	 * selid, selstrid, selval, cmd and the itemArr entries added in findView are parallel:
	 * position i of each describes the same setting, so all must keep 25 entries in the same
	 * order.
	 */
	private int[] selid = { R.id.toyota_convenient_service,R.id.toyota_car_out_light,R.id.lauguage_set,R.id.toyota_radar_front_distance,
			R.id.toyota_oil_unit, R.id.toyota_color_set,R.id.toyota_running_light_set,R.id.toyota_headlamps_on_sensitivity,R.id.toyota_headlamps_auto_off_timer,
			R.id.toyota_auto_lock_by_speed, R.id.toyota_auto_lock_by_shift_from_p,R.id.toyota_auto_lock_by_shift_to_p,R.id.toyota_remote_2_press_lock,
			R.id.toyota_voice_unlock, R.id.toyota_twicekey_unlock,R.id.toyota_drive_unlock,R.id.toyota_door_unlock,R.id.toyota_smart_lock,
			R.id.toyota_unlock_lamp, R.id.toyota_back_door,R.id.toyota_aircon_auto,R.id.toyota_gas_auto,R.id.toyota_camera_track,
			R.id.toyota_auto_relock_timer, R.id.raisecamry_lock_30};
	private int[] selstrid = { R.string.toyota_convenient_service, R.string.toyota_car_out_light,R.string.toyota_language_set,R.string.toyota_radar_front_distance,
			R.string.toyota_oil_unit,R.string.toyota_color_set,R.string.toyota_running_lights,R.string.toyota_headlamps_on_sensitivity, R.string.toyota_headlamps_auto_off_timer,
			R.string.toyota_auto_lock_by_speed,R.string.toyota_auto_lock_by_shift_from_p,R.string.toyota_auto_lock_by_shift_to_p, R.string.toyota_remote_2_press_lock,
			R.string.toyota_voice_unlock,R.string.toyota_twicekey_unlock,R.string.toyota_drive_unlock,R.string.toyota_door_unlock, R.string.toyota_smart_lock,
			R.string.toyota_unlock_lamp,R.string.toyota_back_door,R.string.toyota_aircon_auto,R.string.toyota_gas_auto,R.string.toyota_camera_track,
			R.string.toyota_auto_relock_timer, R.string.raisecamry_set_30};
	/**
	 * Current choice index per setting, filled only by RxData; a setting never reported keeps 0,
	 * which becomes the preselected item in its dialog.
	 */
	private int[] selval = new int[25];
	/**
	 * Command byte sent for each position, e.g. position 2 (language) sends 0x26.
	 */
	private int[] cmd = new int[] { 0x25, 0x0C,0x26, 0x17, 0x24, 0xFF,0x04, 0x06, 0x07, 0x00,
			0x01, 0x02, 0x03, 0x05,0x0D, 0x0E, 0x0f,0x10, 0x11, 0x23, 0x12,  
			0x13, 0x22, 0x14, 0x32 };
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_21_levin_set);
		mContext = getApplicationContext();
		objectSet=this;
		findView();
		// Requests data tagged 0x1E, one of the frame types RxData reads.
		ToolClass.sendBroadcast(this, 0x90, 0x1E, 0);  
	}

	public static Raise_21_Levin_Set getInstance() {
		if (objectSet != null) {
			return objectSet;
		}
		return null;
	}

	private void findView() {
		int i;
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for (i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Added in selid order, so itemArr.get(i) is the list for selid[i]; reused lists such as
		// toyota_list_off_on appear once per setting that uses them.
		itemArr.add(getResources().getStringArray(R.array.toyota_list_convenient_service));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_30s));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_lauguage_set));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_ren_far));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_oil_unit));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_color_set));		
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));		
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_4));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_90));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));		
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_6));		
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_autodoor));  
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_camera_trace));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_90));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_15));	
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	/**
	 * Each frame type is recognised by data[1] and must reach a minimum length before its bytes
	 * are read; values only go into selval, so an open dialog does not change until it is shown
	 * again.
	 */
	public void RxData(byte[] data) {
		if (data.length >= 6 && data[1] == 0x28) {	
			selval[0x18] = ToolClass.getState(data[4], 4, 1);
		}
		if (data.length >= 7 && data[1] == 0x52) {	
			selval[0x05] = ToolClass.getState(data[5], 0, 2);
		}
		// This frame must be at least 35 bytes long even though only data[3] is read.
		if (data.length >= 35 && data[1] == 0x27) {
			selval[0x04] = ToolClass.getState(data[3], 0, 2);
		}
		if (data.length >= 6 && data[1] == 0x50) {  
			selval[0x00] = ToolClass.getState(data[3], 2, 2);
			selval[0x02] = ToolClass.getState(data[4], 0, 5);
		}
		if (data.length >= 8 && data[1] == 0x26) {  
			// One 0x26 frame fills nineteen settings, positions 1 and 6 to 23, from bit fields of
			// data[3] to data[6].
			selval[0x01] = ToolClass.getState(data[3], 2, 2);
			selval[0x06] = ToolClass.getState(data[3], 7, 1);
			selval[0x07] = ToolClass.getState(data[3], 4, 3);
			selval[0x08] = ToolClass.getState(data[3], 0, 2);
			selval[0x09] = ToolClass.getState(data[4], 7, 1);
			selval[0x0A] = ToolClass.getState(data[4], 6, 1);
			selval[0x0B] = ToolClass.getState(data[4], 5, 1);
			selval[0x0C] = ToolClass.getState(data[4], 4, 1);
			selval[0x0D] = ToolClass.getState(data[4], 0, 3);
			selval[0x0E] = ToolClass.getState(data[5], 7, 1);
			selval[0x0F] = ToolClass.getState(data[5], 6, 1);
			selval[0x10] = ToolClass.getState(data[5], 5, 1);
			selval[0x11] = ToolClass.getState(data[5], 4, 1);
			selval[0x12] = ToolClass.getState(data[5], 3, 1);
			selval[0x13] = ToolClass.getState(data[5], 0, 3);
			selval[0x14] = ToolClass.getState(data[6], 7, 1);
			selval[0x15] = ToolClass.getState(data[6], 6, 1);
			selval[0x16] = ToolClass.getState(data[6], 2, 2);
			selval[0x17] = ToolClass.getState(data[6], 0, 2);
		}
		// The front radar distance setting comes from data[7] of the 0x1E frame.
		if (data.length >= 9 && data[1] == 0x1E) {
			selval[0x03] = ToolClass.getState(data[7], 6, 1);	
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.zyx_return:
			finish();
			break;
		default:
			// Any id found in selid opens the dialog for its index; ids not in the array do
			// nothing.
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	/**
	 * The one Builder is reused, so each call replaces its title and items before show; nothing
	 * happens if findView has not created it yet.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// selval[pos] preselects the last reported choice, and tapping an item sends it at
			// once and closes the dialog.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							updateData(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Example: choosing item 3 in the language dialog (pos 2) sends 0x04, 0x83, 0x02, 0x26, 0x03
	 * followed by five zero bytes.
	 */
	private void updateData(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = 0x02;  
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
