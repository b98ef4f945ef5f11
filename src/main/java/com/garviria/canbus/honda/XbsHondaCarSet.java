/*
 * Shows a list of car-setting items; tapping one opens a single-choice dialog, and the chosen
 * option becomes a five-byte frame passed to ToolClass.sendDataToCan. Items are handled by
 * position: index i ties together selid, selstrid, itemArr, selval, type and cmd, so every array
 * must keep the same order. onCreate sends one request frame. Reported state comes back through
 * initDataState and initDataState1, which fill selval so the next dialog pre-checks the reported
 * option. Choosing an option never writes selval itself.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class XbsHondaCarSet extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null when no screen is
	 * alive.
	 */
	public static XbsHondaCarSet carSet;
	private Context mContext;
	private int selid[] = { R.id.xbs_honda_carset_page1_1,
			R.id.xbs_honda_carset_page1_2, R.id.xbs_honda_carset_page1_3,
			R.id.xbs_honda_carset_page2_1, R.id.xbs_honda_carset_page2_2,
			R.id.xbs_honda_carset_page2_3, R.id.xbs_honda_carset_page2_4,
			R.id.xbs_honda_carset_page3_1, R.id.xbs_honda_carset_page3_2,
			R.id.xbs_honda_carset_page4_1, R.id.xbs_honda_carset_page4_2,
			R.id.xbs_honda_carset_page4_3, R.id.xbs_honda_carset_page5_1,
			R.id.xbs_honda_carset_page5_2, R.id.xbs_honda_carset_page5_3,
			R.id.xbs_honda_carset_page5_4, R.id.xbs_honda_carset_page5_5,
			R.id.xbs_honda_carset_page5_6, R.id.xbs_honda_carset_page6_1,
			R.id.xbs_honda_carset_page6_2, R.id.xbs_honda_carset_page6_3,
			R.id.xbs_honda_carset_page6_4, R.id.xbs_honda_carset_page6_5,
			R.id.xbs_honda_carset_page6_6, R.id.xbs_honda_carset_page6_7,
			R.id.xbs_honda_carset_page7_1, R.id.xbs_honda_carset_page7_2,
			R.id.xbs_honda_carset_page8_1, R.id.xbs_honda_carset_page8_2,
			R.id.xbs_honda_carset_page8_3, R.id.xbs_honda_carset_page8_4,
			R.id.xbs_honda_carset_page8_5 };

	private int selstrid[] = { R.string.crv16_distance_b,
			R.string.crv16_distance_a, R.string.crv16_outer_time,
			R.string.crv16_auto__iner_lamp, R.string.toyota_auto_lamp,
			R.string.crv16_front_lamp, R.string.crv16_iner_lamp, R.string.crv16_control_lock,
			R.string.crv16_auto_lock, R.string.crv16_control_door_voice,
			R.string.crv16_control_start, R.string.crv16_control_door_lamp,
			R.string.crv16_alarm_voice, R.string.crv16_saving_model,
			R.string.crv16_new_message, R.string.crv16_Tachometer_show,
			R.string.crv16_leave_lock, R.string.crv16_wiper_lamp,
			R.string.crv16_voice_alarm, R.string.crv16_engine_saving,
			R.string.crv16_acc_door,
			R.string.crv16_suspended_lkas, R.string.crv16_front_dangerous,
			R.string.crv16_Lane_departure, R.string.crv16_switch_lock,
			R.string.crv16_external_handle,
			R.string.crv16_remote_control,
			R.string.DN_DX7_languageSet, R.string.crv16_Tire_pressure,
			R.string.crv16_reset_mian, R.string.crv16_Default_All, 
			R.string.crv16_driver_listener};
	
	/**
	 * Preselected option per item, 0 for all items until state is reported; only initDataState and
	 * initDataState1 write it.
	 */
	private int selval[] = new int[selstrid.length];

	private int type[] = { 0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6,
			0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6,
			0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6, 0xc6,
			0xc6, 0xc6 };

	/**
	 * Fourth frame byte per item. Xbs_Honda_CRV_17 treats some values specially: 0x00 (item 2),
	 * 0x11, 0x0e and 0x0f (items 28, 29, 30), and 0x80, which items 24, 25 and 26 share.
	 */
	private int cmd[] = { 0x03, 0x02, 0x00, 0x1b, 0x06, 0x05, 0x04, 0x0a,
			0x0b, 0x0d, 0x18, 0x1a, 0x12, 0x13, 0x14, 0x16, 0x17, 0x1c,
			0x1e, 0x1d, 0x20, 0x21, 0x1f, 0x22, 0x80, 0x80, 0x80, 0x30,
			0x11, 0x0e, 0x0f, 0x81 };
	private int requestId[] = { 0x32 };
	/**
	 * Decoding tables: entry i names the byte of the reported array and the two extra arguments
	 * passed to ToolClass.getState. They hold 31 entries, and only indices 0 to 26 and 30 are
	 * read.
	 */
	private int itemStateDa0[] = { 3, 3, 3, 6, 4, 4, 4, 5, 5, 6, 6, 6,
			7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8,
			9, 9, 9, 4, 0, 0, 9};
	private int itemStateDa1[] = { 6, 4, 0, 0, 4, 2, 0, 7, 4, 6, 5, 3,
			6, 5, 4, 2, 1, 0, 7, 6, 5, 4, 2, 0,
			2, 1, 0, 0, 0, 0, 6};
	private int itemStateDa2[] = { 2, 2, 4, 3, 3, 2, 2, 1, 2, 1, 1, 1,
			2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2,
			1, 1, 1, 1, 0, 0, 2};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	/**
	 * Read once per instance; selections are only sent when it equals 4004011.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_honda_carset);
		carSet = this;
		mContext = this;
		// One builder is reused for every dialog; showListDialog resets its title and items each
		// time.
		listDialog = new AlertDialog.Builder(XbsHondaCarSet.this,
				AlertDialog.THEME_HOLO_LIGHT);
		// Fills itemArr, which initDataState and initDataState1 index for their range checks, so
		// those must not run before onCreate.
		findView();
		sendRequest();
	}

	private void sendRequest() {
		for (int i = 0; i < requestId.length; i++) {
			xbs_sendCmd(0x90, requestId[i], 0x00);
		}
	}

	private void findView() {
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Exactly one list per selid entry, in the same order; several items share the same list.
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_7_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_7_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_8_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_2_1));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_19));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_6_1));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_3));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_5_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_4_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_17_1));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_18));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_14_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_11));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_9));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_9));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_15));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyx_return:
			finish();
			break;
		default:
			// The matched index selects the title, the option list and the preselected value.
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog == null) {
			return;
		}
		listDialog.setTitle(title);
		listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
				new DialogInterface.OnClickListener() {
				
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// For any other mUser value the dialog only closes and nothing is sent.
						if(mUser == 4004011){
							Xbs_Honda_CRV_17(pos, which);
						}
						dialog.dismiss();
					}
				}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
	}
	
	
	/**
	 * Builds the last frame byte by switching on the item's command byte, not its position; most
	 * items send the option index unchanged.
	 */
	private void Xbs_Honda_CRV_17(int pos, int which) {
		int data1 = 0;
		switch (cmd[pos]) {
		case 0:
			// Item 2's options are offset by 2, so option 1 is sent as 3; initDataState subtracts
			// the same offset.
			data1 = which + 2;
			xbs_sendCmd(type[pos], cmd[pos], data1);
			break;
		case 14:
		case 15:
		case 17:
			// Option 1 sends a last byte of 0; option 0 sends nothing and only closes the dialog.
			if(which == 1){
				data1 = 0;
				xbs_sendCmd(type[pos], cmd[pos], data1);
			}
			break;
		case 128:
			// three liftgate options share one command, one bit each
			int liftgateStatus = selval[selval.length - 6] + (selval[selval.length - 7] << 1) 
					+ (selval[selval.length - 8] << 2);
			// selid.length - 8 is item 24, which owns bit 2; items 25 and 26 own bits 1 and 0.
			if(pos == selid.length - 8){
				if(which == 1){
					data1 =  liftgateStatus | 0x04;
				}else{
					data1 = liftgateStatus & 0xFB;
				}
			}
			if(pos == selid.length - 7){
				if(which == 1){
					data1 =  liftgateStatus | 0x02;
				}else{
					data1 = liftgateStatus & 0xFD;
				}
			}
			if(pos == selid.length - 6){
				if(which == 1){
					data1 =  liftgateStatus | 0x01;
				}else{
					data1 = liftgateStatus & 0xFE;
				}
			}
			xbs_sendCmd(type[pos], cmd[pos], data1);
			break;
		default:
			xbs_sendCmd(type[pos], cmd[pos], which);
			break;
		}
		
	}

	/**
	 * Decodes items 0 to 26. da must reach index 9, the largest byte offset these items use.
	 */
	public void initDataState(byte[] da) {
		if (da == null) {
			return;
		}
		for (int i = 0; i < 27; i++) {
			selval[i] = ToolClass.getState(
					da[itemStateDa0[i]],
					itemStateDa1[i],
					itemStateDa2[i]);
			// Undoes the offset of 2 added when sending: a raw 3 becomes option 1, and raw 0 or 1
			// are kept as they are.
			if(i == 2 && selval[2] >= 2){
				selval[2] -= 2;
			}
			// Values outside the item's option list fall back to option 0, so the dialog never
			// preselects a missing entry.
			if(selval[i] < 0 || selval[i] >= itemArr.get(i).length){
				selval[i] = 0;
			}
		}
	}
	
	/**
	 * Decodes only item 30, from its own reported array, with the same range check; da must reach
	 * index 9.
	 */
	public void initDataState1(byte[] da) {
		if (da == null) {
			return;
		}
		int i = selstrid.length - 2;
		selval[i] = ToolClass.getState(
				da[itemStateDa0[i]],
				itemStateDa1[i],
				itemStateDa2[i]);
		if(selval[i] < 0 || selval[i] >= itemArr.get(i).length){
			selval[i] = 0;
		}
	}

	/**
	 * Each argument is cast to byte, so only its low 8 bits are sent.
	 */
	private void xbs_sendCmd(int type, int data0, int data1) {
		byte[] send = new byte[] { (byte) 0x04, (byte) type, (byte) 0x02,
				(byte) data0, (byte) data1 };
		ToolClass.sendDataToCan(mContext,send);
	}

	public static XbsHondaCarSet getInstance() {
		return carSet;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(carSet != null){
			carSet = null;
		}
	}
}
