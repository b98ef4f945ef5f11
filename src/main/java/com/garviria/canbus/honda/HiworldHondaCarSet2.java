/*
 * Shows a settings screen for a CAN bus adapter with 51 rows, each opening a single-choice dialog
 * whose pick is sent as a broadcast frame through ToolClass.sendBroadcastsHiworld. All per-row
 * data sits in parallel arrays indexed by the row's position in selid, so selstrid, itemArr,
 * selval and the three itemState arrays must stay aligned, while type and cmd cover only rows 0 to
 * 37. On start it loads the option lists, hides some rows for two mUser values and sends seven
 * query frames. The public initDataState methods copy fields of received frames into selval, which
 * sets the checked option the next time a dialog opens.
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

public class HiworldHondaCarSet2 extends Activity implements View.OnClickListener{

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no screen is
	 * alive.
	 */
	public static HiworldHondaCarSet2 carSet;

	private Context mContext;
	private int mUser = ToolClass.getPvCansetValue();//厂家代码
	/**
	 * Per row, the index into a received frame of the byte that holds that row's state; for
	 * example, row 9 reads data[5].
	 */
	private int[] itemStateDa0 = new int[]
			{	4,	4,	5,	5,	5,
				5,	5,	5,	5,	5,
				5,	5,	5,	5,	5,
				5,	5,	5,	0,	0,
				5,	4,	4,	4,	4,
				4,	4,	4,	5,	5,
				5,	4,	4,	5,	6,
				6,	5,	5,	0,	0,
				0,	0,	0,	0,	0,
				0,	6,	0,	0,	7,
				7};
	/**
	 * Per row, the second argument handed to ToolClass.getState together with the byte chosen by
	 * itemStateDa0.
	 */
	private int[] itemStateDa1 = new int[]
			{	3,	0,	4,	2,	0,
				3,	2,	1,	0,	3,
				1,	0,	4,	6,	4,
				3,	2,	0,	0,	0,
				6,	1,	0,	5,	4,
				3,	2,	0,	5,	3,
				0,	6,	7,	7,	1,
				0,	1,	0,	0,	0,
				0,	0,	0,	0,	0,
				0,	0,	0,	0,	0,
				2};
	/**
	 * Per row, the third argument handed to ToolClass.getState; row 9 therefore calls
	 * getState(data[5], 3, 1).
	 */
	private int[] itemStateDa2 = new int[]
			{	1,	3,	3,	2,	2,
				1,	1,	1,	1,	1,
				2,	1,	2,	2,	2,
				1,	1,	2,	0,	0,
				2,	3,	1,	1,	1,
				1,	1,	2,	2,	2,
				3,	1,	1,	1,	1,
				1,	1,	1,	0,	0,
				0,	0,	0,	0,	0,
				0,	1,	0,	0,	1,
				2};
	/**
	 * One builder is reused for every dialog; each showListDialog call overwrites its title and
	 * items before showing it.
	 */
	private AlertDialog.Builder listDialog = null;
	/**
	 * Option lists in row order, filled by findView; entry i is the list shown for selid[i] and
	 * bounds selval[i].
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	
	/**
	 * Scratch buffer rebuilt by panelManger; only its first eight slots are ever written, so bytes
	 * 8 to 14 stay zero.
	 */
	private static byte[] panelStatusSend = new byte[15];
	/**
	 * Static, so the eight panel choices survive a new instance within the same process; slot k
	 * holds 0 or k+1.
	 */
	private static int[] panelStatus = new int[8];

	
	/**
	 * Row order here defines every index used below: 0-4 lamp, 5-8 remote, 9-13 door, 14-22 drive,
	 * 23-35 show, 36-37 tailgate, 38-45 panel, 46-50 other.
	 */
	private int[] selid = new int[]{
			R.id.hiworld_honda_lamp_1,R.id.hiworld_honda_lamp_2,R.id.hiworld_honda_lamp_3,R.id.hiworld_honda_lamp_4,R.id.hiworld_honda_lamp_5,
			R.id.hiworld_honda_remote_1,R.id.hiworld_honda_remote_2,R.id.hiworld_honda_remote_3,R.id.hiworld_honda_remote_4,
			R.id.hiworld_honda_door_1,R.id.hiworld_honda_door_2,R.id.hiworld_honda_door_3,R.id.hiworld_honda_door_4,R.id.hiworld_honda_door_5,
			R.id.hiworld_honda_drive_1,R.id.hiworld_honda_drive_2,R.id.hiworld_honda_drive_3,R.id.hiworld_honda_drive_4,
			R.id.hiworld_honda_drive_5,R.id.hiworld_honda_drive_6,R.id.hiworld_honda_drive_7,R.id.hiworld_honda_drive_8,R.id.hiworld_honda_drive_9,
			R.id.hiworld_honda_show_1,R.id.hiworld_honda_show_2,R.id.hiworld_honda_show_3,R.id.hiworld_honda_show_4,R.id.hiworld_honda_show_5,R.id.hiworld_honda_show_6,R.id.hiworld_honda_show_7,
			R.id.hiworld_honda_show_8,R.id.hiworld_honda_show_9,R.id.hiworld_honda_show_10,R.id.hiworld_honda_show_11,R.id.hiworld_honda_show_12,R.id.hiworld_honda_show_13,
			R.id.hiworld_honda_tailgate_1,R.id.hiworld_honda_tailgate_2,R.id.hiworld_honda_panel_1,
			R.id.hiworld_honda_panel_2,R.id.hiworld_honda_panel_3,R.id.hiworld_honda_panel_4,R.id.hiworld_honda_panel_5,R.id.hiworld_honda_panel_6,
			R.id.hiworld_honda_panel_7,R.id.hiworld_honda_panel_8,R.id.hiworld_honda_other_1,R.id.hiworld_honda_other_2,R.id.hiworld_honda_other_3,R.id.hiworld_honda_other_4,R.id.hiworld_honda_other_5
	};
	private int[] selstrid = new int[]
	        {R.string.crv16_wiper_lamp, R.string.crv16_auto__iner_lamp, R.string.toyota_auto_lamp, R.string.crv16_front_lamp, R.string.crv16_iner_lamp,
			R.string.crv16_control_door_voice,R.string.crv16_control_door_lamp,R.string.crv16_voice_alarm,R.string.crv16_control_start,
			R.string.crv16_leave_lock,R.string.crv16_auto_lock,R.string.crv16_control_lock,R.string.crv16_door_auto_lock,R.string.crv16_door_auto_unlock,
			R.string.crv16_Lane_departure,R.string.crv16_suspended_lkas,R.string.crv16_acc_door,R.string.crv16_front_dangerous,R.string.recover_setting,
			R.string.crv16_reset_mian,R.string.crv16_driver_listener,R.string.crv16_driver_inhibition,R.string.Crv_17_set5,R.string.crv16_Tachometer_show,
			R.string.crv16_new_message,R.string.crv16_engine_saving,R.string.crv16_saving_model,R.string.crv16_alarm_voice,R.string.crv16_distance_b,R.string.crv16_distance_a,
			R.string.crv16_outer_time,R.string.crv16_outer_reverse_hint,R.string.crv16_switch_lock,
			R.string.crv16_sign_recognition,R.string.crv16_driving_position1,R.string.crv16_driving_position2,R.string.crv16_external_handle,R.string.crv16_remote_control,
			R.string.crv16_driving_range, R.string.crv16_average_speed,R.string.crv16_close_show,R.string.crv16_awd,R.string.crv16_driver_attention,R.string.crv16_car_maintenance,
			R.string.crv16_acoustics, R.string.crv16_phone,R.string.honda_right_view,R.string.crv16_Tire_pressure,R.string.honda_Language_set,
			R.string.Crv_17_set15,R.string.Crv_17_set16
	        	};
	
	/**
	 * Checked option per row, all 0 until an initDataState method fills it; rows 38 to 45 are
	 * never filled by them.
	 */
	private int[] selval = new int[selstrid.length];
	/**
	 * Holds 38 entries, one for each row 0 to 37; rows from 38 on go through panelManger or the
	 * fixed cases in showListDialog instead.
	 */
	private int[] type = new int[]{108,108,108,108,108,107,107,107,107,
			109,109,109,109,109,110,110,110,110,110,110,110,110,110,
			111,111,111,111,111,111,111,111,
			111,111,111,111,111,122,122};

	/**
	 * Paired index by index with type; row 0 sends type 108 with cmd 5.
	 */
	private int[] cmd = new int[]{5,4,3,2,1,4,3,2,1,3,2,1,4,5,4,3,2,1,//18
			5,6,7,9,8,6,7,8,5,4,3,2,1,9,10,13,11,12,2,1};

	/**
	 * Rows hidden by updateView: two door rows, show_9, the panel heading and all eight panel
	 * rows.
	 */
	private int[] selHideId_17CRV = new int[]
			{	R.id.hiworld_honda_door_4,R.id.hiworld_honda_door_5,R.id.hiworld_honda_show_9,R.id.tv_panel_set,
				R.id.hiworld_honda_panel_1,R.id.hiworld_honda_panel_2,R.id.hiworld_honda_panel_3,R.id.hiworld_honda_panel_4,
				R.id.hiworld_honda_panel_5,R.id.hiworld_honda_panel_6,R.id.hiworld_honda_panel_7,R.id.hiworld_honda_panel_8
	        	};
	/**
	 * Each value goes out as the last byte of one query frame in sendRequest.
	 */
	private int[] requestId = new int[]{
			101,102,103,104,105,232,117
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_honda_carset2);
		// Published before findView runs, so getInstance exposes the instance from this point on.
		carSet = this;
		mContext = this;
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);

		// findView must run before any initDataState call, because their range checks read
		// itemArr; the queries go out last, once the lists exist.
		findView();
		updateView();
		sendRequest();
	}
	
	//发送获取配置项请求
	private void sendRequest() {
		for (int i = 0; i < requestId.length; i++) {
			sendCmdHiworldHonda(requestId[i]);
		}
	}

	private void findView() {
		// Every row shares this activity as its listener; onClick maps the view id back to a row
		// index.
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//1
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_1));//2
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_1));//3
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_2));//4
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_2));//5

		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//6
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//7
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_3));//8
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//9

		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//10
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_lamp_list_1));//11
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//12
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_13));//13
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_12));//14
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_4));//15
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//16
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//17
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_5));//18
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_9));//19
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_9));//20
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_15));//21
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_20));//22
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//23
		
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//24
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//25
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//26
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//27
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_6));//28
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_7));//29
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_7));//30
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_8));//31
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//32
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_17));//33
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_21));//34
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//35
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//36
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));//37
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_18));//38
		
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_16));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_16));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_16));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_16));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_16));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_16));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_16));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_16));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_11));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_14));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_22));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_23));
		}
	
	private void updateView(){
		// Hiding only removes the views; their array slots stay, so the row indices do not shift.
		if(mUser==3004005||mUser==3004009){
			for (int i = 0; i < selHideId_17CRV.length; i++) {
				findViewById(selHideId_17CRV[i]).setVisibility(View.GONE);
			}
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
				// A linear search turns the clicked id into the row index shared by all the
				// parallel arrays.
				for (int i = 0; i < selid.length; i++) {
					if(id==selid[i]){
						showListDialog(i,getResources().getString(selstrid[i]));
					}
				}
				break;
		}
	}
	private void showListDialog(final int pos, String title) {
		if (listDialog != null){
			listDialog.setTitle(title);
			// selval is not changed on a pick, so the dialog shows the new choice only after a
			// received frame updates it.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The five other rows are matched from the end of selid, so adding rows before
					// them moves none of these cases.
					if( pos == selid.length-5){
						sendCmd(0xf2, 0x7, which);
					} else if( pos == selid.length-4) {
						sendCmd(0x4b, 0x4, which);
					} else if(pos == selid.length-3) {
						// This row sends the pick offset by one, so the first option goes out as
						// 1.
						sendCmd(0x9a, 0x1,which+0x1);
					} else if(pos == selid.length-2) {
						sendCmd(0xf2, 0x0c, which);
					} else if(pos == selid.length-1) {
						// Shares type 0xf2 and cmd 0x0c with the row above but adds 4, so its
						// first option goes out as 4 while the row above sends 0 to its list
						// length minus one.
						sendCmd(0xf2, 0x0c, which+4);
					} else if(pos >= selid.length-13 && pos < selid.length-5){
						panelManger(pos,which);
					} else {
						// Reached only for rows 0 to 37, the exact range covered by type and cmd.
						sendCmd(type[pos],cmd[pos],which);
					}
					dialog.dismiss();
				}
			})
			.setNegativeButton(getResources().getString(R.string.cancle), null)
			.show();
		}
	}
	
	/**
	 * Packs the selected panel numbers to the front of the payload; for example, panels at
	 * positions 1 and 4 turned on give panelStatus [0,2,0,0,5,0,0,0] and payload bytes 2, 5, then
	 * zeros.
	 */
	private void panelManger(int pos,int which) {
		int count = 0;
		byte[] send = new byte[25];
		// Maps rows 38 to 45 to panel positions 0 to 7.
		int position = pos-(selid.length-13);
		if(which==0) {
			panelStatus[position] = 0;
		} else {
			panelStatus[position] = (position+1);
		}
		// count never passes i, so clearing slot i before the write never wipes a value already
		// packed.
		for(int i=0;i<panelStatus.length;i++) {
			panelStatusSend[i] = 0;
			if(panelStatus[i]>0) {
				panelStatusSend[count] = (byte) panelStatus[i];
				count++;
			}
		}
		send[0] = 0x14;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 0x10;
		send[4] = 0x7b;
		send[5] = 0x01;
		// Copies all 15 payload bytes to send[6] to send[20]; bytes 21 to 24 stay zero.
		for(int j=0;j<15;j++) {
			send[j+6] = panelStatusSend[j];
		}
		ToolClass.sendBroadcastsHiworld(mContext,send);
	}

	/**
	 * Fills the five door rows, 9 to 13, from one received frame.
	 */
	public void initDataState(byte[] data){
		if(data == null){
			return;
		}
		for (int i = 9; i < 14; i++) { ////	10	11	12	13	14
			selval[i] = ToolClass.getState(data[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
			// A value outside the row's option list falls back to the first option, so the checked
			// index always points into itemArr.
			if(selval[i] < 0 || selval[i] >= itemArr.get(i).length){
				selval[i] = 0;
			}
		}
	}

	/**
	 * Fills the four remote rows, 5 to 8.
	 */
	public void initDataState2(byte[] data){
		if(data == null){
			return;
		}
		for (int i = 5; i < 9; i++) {
			selval[i] = ToolClass.getState(data[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
			if(selval[i] < 0 || selval[i] >= itemArr.get(i).length){
				selval[i] = 0;
			}
		}
	}

	/**
	 * Fills the five lamp rows, 0 to 4.
	 */
	public void initDataState3(byte[] data){
		if(data == null){
			return;
		}
		for (int i = 0; i < 5; i++) {
			selval[i] = ToolClass.getState(data[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
			if(selval[i] < 0 || selval[i] >= itemArr.get(i).length){
				selval[i] = 0;
			}
		}
	}

	/**
	 * Fills the nine drive rows, 14 to 22.
	 */
	public void initDataState4(byte[] data){
		if(data == null){
			return;
		}
		for (int i = 14; i < 23; i++) {
			selval[i] = ToolClass.getState(data[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
			if(selval[i] < 0 || selval[i] >= itemArr.get(i).length){
				selval[i] = 0;
			}
		}
	}

	/**
	 * Fills show rows 23 to 33; rows 34 and 35 come from initDataState8.
	 */
	public void initDataState5(byte[] data){
		if(data == null){
			return;
		}
		for (int i = 23; i < 34; i++) {
			selval[i] = ToolClass.getState(data[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
			if(selval[i] < 0 || selval[i] >= itemArr.get(i).length){
				selval[i] = 0;
			}
		}
	}

	/**
	 * Fills the two tailgate rows, 36 and 37.
	 */
	public void initDataState7(byte[] data){
		if(data == null){
			return;
		}
		for (int i = 36; i < 38; i++) {
			selval[i] = ToolClass.getState(data[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
			if(selval[i] < 0 || selval[i] >= itemArr.get(i).length){
				selval[i] = 0;
			}
		}
	}

	/**
	 * Reads rows 46, 49 and 50 from one frame; only row 50 passes through the range check.
	 */
	public void initDataState6(byte[] data){
		if(data == null){
			return;
		}
		int i = 0;
		i = selstrid.length - 5;
		selval[i] = ToolClass.getState(data[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
		i = selstrid.length - 2;
		selval[i] = ToolClass.getState(data[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
		i = selstrid.length - 1;
		selval[i] = ToolClass.getState(data[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
		if(selval[i] < 0 || selval[i] >= itemArr.get(i).length){
			selval[i] = 0;
		}
	}

	/**
	 * Fills show rows 34 and 35.
	 */
	public void initDataState8(byte[] data){
		if(data == null){
			return;
		}
		for (int i = 34; i < 36; i++) {
			selval[i] = ToolClass.getState(data[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
			if(selval[i] < 0 || selval[i] >= itemArr.get(i).length){
				selval[i] = 0;
			}
		}
	}

    /**
     * Builds a 10-byte frame; row 0 with pick 1 gives 06 5a a5 02 6c 05 01, followed by three zero
     * bytes.
     */
    private void sendCmd(int type,int pos,int sel){
		byte[] send = new byte[10];

		send[0] = 0x06;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 0x02;

		send[4] = (byte) type;
		send[5] = (byte) pos;
		send[6] = (byte) sel;

		ToolClass.sendBroadcastsHiworld(mContext,send);
	}
    
	/**
	 * Builds a 20-byte query frame whose only varying byte is send[7]; the bytes after it stay
	 * zero.
	 */
	private void sendCmdHiworldHonda(int pos) {
		byte[] send = new byte[20];

		send[0] = 0x07;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 0x3;

		send[4] = 0x6a;
		send[5] = 0x05;
		send[6] = 0x01;
		send[7] = (byte) pos;

		ToolClass.sendBroadcastsHiworld(this, send);
	}

	public static HiworldHondaCarSet2 getInstance(){
		return carSet;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this, getInstance returns null.
		if(carSet != null){
			carSet = null;
		}
	}

}
