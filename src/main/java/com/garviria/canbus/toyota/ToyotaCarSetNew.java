/*
 * Shows a Toyota CAN-bus settings screen of 30 options. Each option is a button that opens a
 * single-choice dialog and sends the chosen value as a CAN frame. Six structures share one
 * position index: selid (button), selstrid (title), itemArr (choices), cmd and cmd_start (outgoing
 * command byte and value offset), and selval (checked choice). RxData decodes incoming frames into
 * selval and caches each frame type as a hex string. On start, initRam sends a request frame and
 * replays the cached frames so the dialogs open on the last known state. Profile value 4002002
 * uses its own frame layout and command mapping.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class ToyotaCarSetNew extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and returned by getInstance; nothing in this class clears it.
	 */
	private static ToyotaCarSetNew objectSet = null;
	private int[] selid = {R.id.toyota_speed_lock, R.id.toyota_link_lock, R.id.toyota_p_unlock, R.id.toyota_twicebtn_unlock, R.id.toyota_twicekey_unlock,
			R.id.toyota_voice_unlock, R.id.toyota_drive_unlock, R.id.toyota_door_unlock, R.id.toyota_smart_lock, R.id.toyota_unlock_lamp, R.id.toyota_aircon_auto,
			R.id.toyota_gas_auto, R.id.toyota_auto_relock_timer, R.id.toyota_running_lights, R.id.toyota_auto_lamp, R.id.toyota_headlamps_autooff_timer,
			R.id.toyota_car_light, R.id.toyota_car_out_light, R.id.toyota_radar_voice, R.id.toyota_radar_show, R.id.toyota_radar_front_distance,
			R.id.toyota_radar_rear_distance, R.id.toyota_view_exit, R.id.toyota_view_track, R.id.toyota_back_track, R.id.toyota_back_door, R.id.toyota_oil_unit,
			R.id.toyota_color_set, R.id.toyota_convenient_service,R.id.raisecamry_lock_30};
	private int[] selstrid = {R.string.toyota_speed_lock, R.string.toyota_link_lock, R.string.toyota_p_unlock, R.string.toyota_twicebtn_unlock,
			R.string.toyota_twicekey_unlock, R.string.toyota_voice_unlock, R.string.toyota_drive_unlock, R.string.toyota_door_unlock, R.string.toyota_smart_lock,
			R.string.toyota_unlock_lamp, R.string.toyota_aircon_auto, R.string.toyota_gas_auto, R.string.toyota_auto_relock_timer, R.string.toyota_running_lights,
			R.string.toyota_auto_lamp, R.string.toyota_headlamps_autooff_timer, R.string.toyota_car_light, R.string.toyota_car_out_light,
			R.string.toyota_radar_voice, R.string.toyota_radar_show, R.string.toyota_radar_front_distance, R.string.toyota_radar_rear_distance,
			R.string.toyota_view_exit, R.string.toyota_view_track, R.string.toyota_back_track, R.string.toyota_back_door, R.string.toyota_oil_unit,
			R.string.toyota_color_set, R.string.toyota_convenient_service,R.string.raisecamry_set_30};
	/**
	 * Checked choice per position, read by showListDialog as the preselected item; only RxData
	 * fills it, so positions no frame reports stay 0.
	 */
	private int[] selval = new int[30];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Command byte per position; positions 16 and 17 both send 0x0C and 20 and 21 both send 0x17,
	 * and cmd_start tells each pair apart.
	 */
	private int[] cmd = {0x00, 0x01, 0x02, 0x03, 0x0D, 0x05, 0x0E, 0x0F, 0x10, 0x11, 0x12, 0x13, 0x14, 0x04, 0x06, 0x07,
			0x0C, 0x0C, 0x15, 0x16, 0x17, 0x17, 0x20, 0x21, 0x22, 0x23, 0x24, 0xFF, 0x25,0x32};
	/**
	 * Added to the chosen index before sending: choosing item 2 at position 17 sends value 6 under
	 * command 0x0C, while position 16's choices start at 0 under the same command.
	 */
	private int[] cmd_start = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 1, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	/**
	 * Holds the five cached frames under keys toyota_set1 to toyota_set5 in the private "toyota"
	 * file.
	 */
	private SharedPreferences mPreferences;
	private String pre_str1, pre_str2, pre_str3,pre_str4,pre_str5;
	private int mUser = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toyota_car_set);
		mContext = getApplicationContext();
		objectSet = this;
		mPreferences = mContext.getSharedPreferences("toyota", Context.MODE_PRIVATE);
		findView();
		initRam();
		ToolClass.sendBroadcast(this, 144, 30, 0);

	}

	public static ToyotaCarSetNew getInstance() {
		return (objectSet != null) ? objectSet: null ;
	}

	/**
	 * The itemArr adds must follow selid order, because showListDialog picks the choice list by
	 * position; for example position 5 gets toyota_list_0_6.
	 */
	private void findView() {
		findViewById(R.id.zyx_return).setOnClickListener(this);
		findViewById(R.id.toyota_sound_set_new).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_6));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_driver));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_90));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_4));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_90));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_30s));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_30s));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_1_5));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_ren_far));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_ren_far));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_360));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_back));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_autodoor));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_oil_unit));	
		itemArr.add(getResources().getStringArray(R.array.toyota_list_color_set));	
		itemArr.add(getResources().getStringArray(R.array.toyota_list_convenient_service));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_15));
		// One builder serves every dialog; showListDialog resets the title and items before each
		// show, and 3 is passed as the theme argument.
		listDialog = new AlertDialog.Builder(this,3);
	}

	private void initRam() {
		// Request frame 04 90 02 0C 00; the remaining five bytes stay zero because new Java arrays
		// are zero-filled.
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x90;
		send[2] = (byte) 0x02;
		send[3] = (byte) 0x0C;
		send[4] = (byte) 0x00;
		ToolClass.sendDataToCan(mContext, send);

		// Read before the replay below, because each replayed frame is decoded with it.
		mUser = ToolClass.getPvCansetValue();

		pre_str1 = "";
		pre_str2 = "";
		pre_str3 = "";
		pre_str4 = "";
		pre_str5 = "";

		// Loaded before any RxData call, so a replayed frame compares equal to its stored string
		// and is not written back.
		pre_str1 = ToolClass.readData("toyota_set1", mPreferences);
		pre_str2 = ToolClass.readData("toyota_set2", mPreferences);
		pre_str3 = ToolClass.readData("toyota_set3", mPreferences);
		pre_str4 = ToolClass.readData("toyota_set4", mPreferences);
		pre_str5 = ToolClass.readData("toyota_set5", mPreferences);

		// replay the cached frames so the dialogs open with the last known values
		byte[] data;
		if (pre_str1 != "") {
			data = ToolClass.strToBytes(pre_str1);
			RxData(data, mUser);
		}
		if (pre_str2 != "") {
			data = ToolClass.strToBytes(pre_str2);
			RxData(data, mUser);
		}
		if (pre_str3 != "") {
			data = ToolClass.strToBytes(pre_str3);
			RxData(data, mUser);
		}
		if (pre_str4 != "") {
			data = ToolClass.strToBytes(pre_str4);
			RxData(data, mUser);
		}
		if (pre_str5 != "") {
			data = ToolClass.strToBytes(pre_str5);
			RxData(data, mUser);
		}
	}

	/**
	 * Decodes one received frame into selval by its type byte data[1], after a minimum-length
	 * check for that type; fields come from ToolClass.getState(byte, position, width) as called
	 * below. Recognized frames other than 0x28 are stored as hex, but only when they differ from
	 * the string loaded in initRam, which this method does not update. Unknown types and short
	 * frames change nothing.
	 */
	public void RxData(byte[] data, int user) {

			int len = 0;
			// Profile 4002002 reads only frame type 0x04; every other profile reads types 0x26,
			// 0x28, 0x52, 0x50 and 0x1E.
			if(ToolClass.getPvCansetValue() == 4002002)
			{
				if (data.length >= 8 && data[1] ==0x04){// radar settings

					String str = ToolClass.bytesToHexString(data);
					if (!str.equals(pre_str5)) {
						ToolClass.writeData("toyota_set5", str, mPreferences);
					}

					// Stored one lower than received, so a received 3 checks item 2; on sending,
					// updateData adds cmd_start[18] = 1 back, which sends 3 again.
					selval[18] = (ToolClass.getState(data[3], 4, 4))-1;
					selval[19] = (ToolClass.getState(data[3], 3, 1));
					// Inverted: a received 1 checks item 0 and any other value checks item 1,
					// mirroring the inversion updateData applies at position 19.
					if(1==selval[19]){
						selval[19]=0;
					}
					else{
						selval[19]=1;
					}

					selval[20] = (ToolClass.getState(data[5], 4, 4));
					selval[21] = (ToolClass.getState(data[5], 0, 4));
				}
				
			}
			else
			{
				if (data.length >= 8 && data[1] == 0x26) {
					String str = ToolClass.bytesToHexString(data);
					if (!str.equals(pre_str1)) {
						ToolClass.writeData("toyota_set1", str, mPreferences);
					}
					// Fills positions 0 to 16 in selid order, one per line, because len advances
					// by one per assignment.
					selval[len++] = ToolClass.getState(data[4], 7, 1);
					selval[len++] = ToolClass.getState(data[4], 6, 1);
					selval[len++] = ToolClass.getState(data[4], 5, 1);
					selval[len++] = ToolClass.getState(data[4], 4, 1);
					selval[len++] = ToolClass.getState(data[5], 7, 1);
					selval[len++] = (ToolClass.getState(data[4], 0, 3));
					selval[len++] = (ToolClass.getState(data[5], 6, 1));
					selval[len++] = (ToolClass.getState(data[5], 5, 1));
					selval[len++] = (ToolClass.getState(data[5], 4, 1));
					selval[len++] = (ToolClass.getState(data[5], 3, 1));
					selval[len++] = (ToolClass.getState(data[6], 7, 1));
					selval[len++] = (ToolClass.getState(data[6], 6, 1));
					selval[len++] = (ToolClass.getState(data[6], 0, 2));
					selval[len++] = (ToolClass.getState(data[3], 7, 1));
					selval[len++] = (ToolClass.getState(data[3], 4, 3));
					selval[len++] = (ToolClass.getState(data[3], 0, 2));
					selval[len++] = (ToolClass.getState(data[3], 2, 2));
					// skip to the view track entries
					len += 6;
					// len is 23 here (17 fields plus the skip of 6), so these two land in
					// positions 23 and 24; positions 17 to 22 are left to other frame types.
					selval[len++] = (ToolClass.getState(data[6], 2, 2));
					selval[len++] = (ToolClass.getState(data[5], 0, 2));

				}

				if (data.length >= 6 && data[1] == 0x28) {
					// Frame 0x28 is never cached, so after a restart position 29 stays 0 until
					// this frame arrives again.
					selval[29] = (ToolClass.getState(data[4], 4, 1));

				}
				
				if (data.length >= 7 && data[1] == 0x52) {

					String str = ToolClass.bytesToHexString(data);
					if (!str.equals(pre_str2)) {
						ToolClass.writeData("toyota_set2", str, mPreferences);
					}
					selval[20] = (ToolClass.getState(data[3], 7, 1));
					selval[25] = (ToolClass.getState(data[4], 7, 1));
					selval[26] = (ToolClass.getState(data[5], 0, 2));

				}

				if (data.length >= 6 && data[1] == 0x50) {

					String str = ToolClass.bytesToHexString(data);
					if (!str.equals(pre_str3)) {
						ToolClass.writeData("toyota_set3", str, mPreferences);
					}
					selval[17] = (ToolClass.getState(data[3], 0, 2));
					selval[28] = (ToolClass.getState(data[3], 2, 2));

				}


				if (data.length >= 9 && data[1] == 0x1E) { // radar settings

					String str = ToolClass.bytesToHexString(data);
					if (!str.equals(pre_str4)) {
						ToolClass.writeData("toyota_set4", str, mPreferences);
					}
					// Stored one lower, as in the other profile: a raw 2 checks item 1, and
					// updateData adds cmd_start[18] = 1 back when sending.
					selval[18] = (ToolClass.getState(data[7], 0, 3))-1;
					selval[19] = (ToolClass.getState(data[7], 7, 1));
					selval[21] = (ToolClass.getState(data[7], 6, 1));
					
				}

			}

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {

			case R.id.toyota_sound_set_new:
				Intent intent = new Intent(mContext, ToyotaSoundSet.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				break;

			case R.id.zyx_return:
				finish();
				break;

			default:
				// Any other view is looked up in selid, and its index selects the title, the
				// choices and the checked item.
				for (int i = 0; i < selid.length; i++) {
					if (id == selid[i]) {
						showListDialog(i, getResources().getString(selstrid[i]));
					}
				}
				break;
		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// Picking an item sends it at once through updateData and closes the dialog; cancel
			// sends nothing and leaves selval unchanged.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					updateData(pos, which);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	private void updateData(int pos, int which) {
		// Settings frame 04 83 02, then the command byte and the value; for example position 13
		// with item 1 sends 04 83 02 04 01.
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x83;
		send[2] = (byte) 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) (which + cmd_start[pos]);

		// Profile 4002002 replaces the command byte for positions 18 to 21 with 1 to 4. Position
		// 19 inverts the choice to mirror RxData, and position 20 sends the raw index without its
		// offset of 2.
		if(mUser==4002002){
			switch(pos){

				case 18:
				send[3] =(byte)0x01;
				send[4] =(byte)(which + cmd_start[pos]);
				break;
				case 19:
				send[3] =(byte)0x02;
				send[4] =(byte) ((which + cmd_start[pos]) == 0 ? 1 : 0);
				break;
				case 21:
				send[3] =(byte)0x03;
				send[4] =(byte)(which + cmd_start[pos]);
				break;
				case 20:
				send[3] =(byte)0x04;
				send[4] =(byte)which;
				break;
				default:
				break;
			}

		}




		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
