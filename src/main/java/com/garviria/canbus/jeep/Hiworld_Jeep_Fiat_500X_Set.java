/*
 * A settings screen for 47 options that exchanges byte frames through ToolClass to read the
 * options and to write them. onCreate wires every row, builds one item list per row, and then has
 * updateData send one query frame per command code. Clicking a row opens a single-choice list with
 * the entry from selval preselected. A pick becomes a write frame whose group byte depends on the
 * row's index range. initDataState, reachable through the static getInstance, decodes incoming
 * state frames back into selval. For this to work, selid, selstrid, itemArr, selval and cmd must
 * all stay aligned by index.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Jeep_Fiat_500X_Set extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate and null until then. getInstance hands it out so outside code can reach
	 * initDataState without holding a reference to the activity.
	 */
	private static Hiworld_Jeep_Fiat_500X_Set instance = null;
	private TextView dialogText;
	private Dialog mDialog;
	
	/**
	 * Row view ids. A row's index here is the pos used in selstrid, itemArr, selval and cmd, so
	 * adding a row means inserting at the same index in every one of those arrays.
	 */
	private int[] selid = {
			R.id.hiworld_jeep_fiat_set1,R.id.hiworld_jeep_fiat_set2,R.id.hiworld_jeep_fiat_set3,
			R.id.hiworld_jeep_fiat_set4,R.id.hiworld_jeep_fiat_set5,R.id.hiworld_jeep_fiat_set6,
			R.id.hiworld_jeep_fiat_set7,R.id.hiworld_jeep_fiat_set8,R.id.hiworld_jeep_fiat_set9,
			R.id.hiworld_jeep_fiat_set10,R.id.hiworld_jeep_fiat_set11,R.id.hiworld_jeep_fiat_set12,
			R.id.hiworld_jeep_fiat_set13,R.id.hiworld_jeep_fiat_set14,R.id.hiworld_jeep_fiat_set15,
			R.id.hiworld_jeep_fiat_set16,R.id.hiworld_jeep_fiat_set17,R.id.hiworld_jeep_fiat_set18,
			R.id.hiworld_jeep_fiat_set19,R.id.hiworld_jeep_fiat_set20,R.id.hiworld_jeep_fiat_set21,
			R.id.hiworld_jeep_fiat_set22,R.id.hiworld_jeep_fiat_set23,R.id.hiworld_jeep_fiat_set24,
			R.id.hiworld_jeep_fiat_set25,R.id.hiworld_jeep_fiat_set26,R.id.hiworld_jeep_fiat_set27,
			R.id.hiworld_jeep_fiat_set28,R.id.hiworld_jeep_fiat_set29,R.id.hiworld_jeep_fiat_set30,
			R.id.hiworld_jeep_fiat_set31,R.id.hiworld_jeep_fiat_set32,R.id.hiworld_jeep_fiat_set33,
			R.id.hiworld_jeep_fiat_set34,R.id.hiworld_jeep_fiat_set35,R.id.hiworld_jeep_fiat_set36,
			R.id.hiworld_jeep_fiat_set37,R.id.hiworld_jeep_fiat_set38,R.id.hiworld_jeep_fiat_set39,
			R.id.hiworld_jeep_fiat_set40,R.id.hiworld_jeep_fiat_set41,R.id.hiworld_jeep_fiat_set42,
			R.id.hiworld_jeep_fiat_set43,R.id.hiworld_jeep_fiat_set44,R.id.hiworld_jeep_fiat_set45,
			R.id.hiworld_jeep_fiat_set46,R.id.hiworld_jeep_fiat_set47,
	};
	/**
	 * Dialog title for each row, in selid order, with 47 entries.
	 */
	private int[] selstrid = {
			R.string.xinpu_zyg_front_collision,R.string.xinpu_zyg_front_collision_automatic,R.string.xinpu_zyg_Lane_departure,R.string.xinpu_zyg_Lane_correct,
			R.string.xinpu_zyg_parksense,R.string.xinpu_zyg_blind_alarm,R.string.hiworld_jeep_fiat_set_01,R.string.hiworld_jeep_fiat_set_02,
			R.string.xinpu_zyg_Rainfall_induced,R.string.xinpu_zyg_ramp_auxiliary,R.string.xinpu_zyg_auto_brake,R.string.xinpu_zyg_front_parksense,
			R.string.xinpu_zyg_rear_parksense,R.string.xinpu_zyg_parksense_fuzhu,R.string.zyx_shousha_service,R.string.hiworld_jeep_fiat_set_03,
			R.string.hiworld_zyx_radar_voice,R.string.hiworld_jeep_fiat_set_04,R.string.hiworld_jeep_fiat_set_05,R.string.hiworld_jeep_fiat_set_06,
			R.string.hiworld_jeep_fiat_set_07,R.string.hiworld_jeep_fiat_set_08,R.string.hiworld_jeep_fiat_set_09,R.string.fiat_lamp_set_3,
			R.string.hiworld_jeep_fiat_set_10,R.string.hiworld_jeep_fiat_set_11,R.string.hiworld_jeep_fiat_set_12,R.string.hiworld_jeep_fiat_set_13,
			R.string.xinpu_zyg_day_lamp,R.string.xinpu_zyg_lock_lamp,R.string.xinpu_zyg_engine_power,R.string.xinpu_zyx_ddlm_set,
			R.string.xinpu_zyx_ybd_set,R.string.xinpu_zyx_zjpz_set,R.string.hiworld_jeep_fiat_set_14,R.string.xinpu_zyg_automatic_door,
			R.string.xinpu_zyg_leave_car,R.string.zyx_door_unlock,R.string.xinpu_zyg_none_key,R.string.zyx_door_alarm,
			R.string.hiworld_jeep_fiat_set_14,R.string.hiworld_zyx_distance_unit,R.string.hiworld_zyx_temp_unit,R.string.biaozhi_oil_unit,
			R.string.hiworld_jeep_fiat_set_16,R.string.zyx_unit,R.string.DN_DX7_languageSet
	};
	/**
	 * Current choice for each row, passed as the checked item when that row's list opens. It
	 * starts at 0, the first item, until initDataState fills it. Nothing redraws a list that is
	 * already open when a value changes.
	 */
	private int[] selval=new int[47];
	/**
	 * Sub-command byte for each row in sendCmd and for each query in updateData. There are 46
	 * entries for rows 0 to 45; row 46 goes through sendCmd2 and never reads this array. Values
	 * restart at 1 for each group (rows 0-23, 24-34, 35-40 and 41-45), and row 8 uses 10, skipping
	 * 9.
	 */
	private int[] cmd = { 
			1,2,3,4,5,6,7,8,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,1,2,3,4,5,6,7,8,9,10,11,1,2,3,4,5,6,1,3,5,6,7
	};
	private ArrayList<String[]> itemArr=new ArrayList<String[]>();
	/**
	 * Built once in findView and reused for every list; each show replaces the title and the
	 * items.
	 */
	private AlertDialog.Builder listDialog=null;
	private Context mContext=null;
	private SharedPreferences mPreferences=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_jeep_fiat_500x_set);
		mContext=this;
		instance=this;
		mPreferences=getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		findView();
		updateData();
	}
	
	public static Hiworld_Jeep_Fiat_500X_Set getInstance(){
		return instance;
	}
	
	private void findView() {
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.mggs_return).setOnClickListener(this);
		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Lists are added in selid order, 47 in all, and several rows share the same array.
		// itemArr.get(pos) must exist for every row, or showListDialog throws.
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_01));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_03));
		
		itemArr.add(getResources().getStringArray(R.array.geely_19emgrand_gl_set_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_23));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_06));
		
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		itemArr.add(getResources().getStringArray(R.array.geely_19emgrand_gl_set_2));
		
		itemArr.add(getResources().getStringArray(R.array.geely_19emgrand_gl_set_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_07));
		
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_08));
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_09));
		
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_10));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_11));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_1));
		
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_12));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_12));
		
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_13));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_14));
		
		itemArr.add(getResources().getStringArray(R.array.backxxw_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_15));
		
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_16));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_02));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_17));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_18));
		
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_19));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_20));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_21));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_22));
		itemArr.add(getResources().getStringArray(R.array.hiworld_jeep_fiat_list_24));
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			// The clicked id is matched to its index. The loop keeps going after a match, so the
			// ids in selid must be distinct, or one click opens several lists.
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	/**
	 * The pick is routed by pos range to a group byte: rows 0-23 send 0x44, 24-34 send 0x63, 35-40
	 * send 0x61, 41-45 send 0xCA, and row 46 goes to sendCmd2. For example, row 30 sends group
	 * 0x63 with cmd[30] = 7. The list closes after the frame is sent, and Cancel closes it without
	 * sending anything.
	 */
	private void showListDialog(final int pos,String title){
		if(listDialog!=null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos],new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog,int which){
							if(pos<24){
								sendCmd(pos,which,0x44);
							}else if(pos>=24&&pos<35){
								sendCmd(pos,which,0x63);
							}else if(pos>=35&&pos<41){
								sendCmd(pos,which,0x61);
							}else if(pos>=41&&pos<46){
								sendCmd(pos,which,0xCA);
							}
							else if(pos==46){
								sendCmd2(which);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle),null).show();
		}
	}
	/**
	 * Builds a 10-byte frame: bytes 0-3 are a fixed header, byte 4 is the group, byte 5 is
	 * cmd[pos], byte 6 is the value, and bytes 7-9 stay 0. Rows 14, 41, 42, 43 and 45 send the
	 * item index plus one. For example, row 42 with its third item (sel 2) gives 07 5A A5 02 CA 03
	 * 03 00 00 00.
	 */
	private void sendCmd(int pos,int sel,int cmd1) {
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte) cmd1;
		send[5] = (byte) cmd[pos];
		if(pos==14||pos==41||pos==42||pos==43||pos==45||pos==46){
			send[6] = (byte) (sel+1);
		}else{
			send[6] = (byte) sel;
		}
		ToolClass.sendBroadcastsByte(mContext, send);
	}
	/**
	 * Maps list index 0-9 to the values 1, 2, 3, 4, 5, 7, 8, 9, 16 and 21, so 6 is never sent; any
	 * other index leaves position at 0. The frame uses the sendCmd header with group 0x9A and
	 * sub-command 0x01. For example, index 8 sends value 16.
	 */
	private void sendCmd2(int which) {
		int position=0;
		switch(which){
		case 0:
			position=1;
			break;
		case 1:
			position=2;
			break;
		case 2:
			position=3;
			break;
		case 3:
			position=4;
			break;
		case 4:
			position=5;
			break;
		case 5:
			position=7;
			break;
		case 6:
			position=8;
			break;
		case 7:
			position=9;
			break;
		case 8:
			position=16;
			break;
		case 9:
			position=21;
			break;
		}
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte) 0x9A;
		send[5] = (byte) 0x01;
		send[6] = (byte) position;
		ToolClass.sendBroadcastsByte(mContext, send);
	}
	/**
	 * Sends 46 query frames in a row, reusing one buffer and changing only byte 4 to the next cmd
	 * entry. The group bytes are not part of these frames, so a code that appears in several
	 * groups, such as 1, produces identical frames each time.
	 */
	private void updateData() {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = (byte) 0x02;
		send[3] = 0x40;
		for(int i=0;i<cmd.length;i++){
			send[4] = (byte) cmd[i];
			ToolClass.sendDataToCan(mContext, send);
		}
	}
	/**
	 * Turns the string into bytes with ToolClass.strToBytes and stores each field in selval. Byte
	 * 3 picks the block: 0x43 fills rows 0-16, 0x45 rows 17-23, 0x62 rows 24-34, 0x60 rows 35-40
	 * and 0xC1 rows 41-45; any other value changes nothing. Indexes are not checked, so the frame
	 * must reach the highest byte its branch reads, which is data[9] for 0x43.
	 */
	public void initDataState(String strData) {
		Log.e("strData", "strData = " + strData);
		byte[] data = ToolClass.strToBytes(strData);
		if ((data[3] & 0xff) == 0x43) {
			selval[0] = ToolClass.getState(data[7], 0, 1);
			selval[1] = ToolClass.getState(data[7], 1, 1);
			selval[2] = ToolClass.getState(data[7], 2, 2);
			selval[3] = ToolClass.getState(data[7], 4, 2);
			selval[4] = ToolClass.getState(data[7], 6, 2);
			
			selval[5] = ToolClass.getState(data[8], 0, 2);
			// Row 6 is read at position 3 and row 7 at position 2, the reverse of the row order.
			selval[6] = ToolClass.getState(data[8], 3, 1);
			selval[7] = ToolClass.getState(data[8], 2, 1);
			selval[8] = ToolClass.getState(data[8], 5, 1);
			selval[9] = ToolClass.getState(data[8], 6, 1);
			selval[10] = ToolClass.getState(data[8], 7, 1);
			
			selval[11] = ToolClass.getState(data[9], 0, 2);
			selval[12] = ToolClass.getState(data[9], 2, 2);
			selval[13] = ToolClass.getState(data[9], 4, 1);
			// Row 14 is not read from the frame. It is reset to 0, so its list always opens on the
			// first item, while writes for it send the index plus one.
			selval[14] = 0;
			selval[15] = ToolClass.getState(data[9], 6, 2);
			
			selval[16] = ToolClass.getState(data[6], 5, 1);
			
		} else if ((data[3] & 0xff) == 0x60) {
			selval[35] = ToolClass.getState(data[5], 0, 1);
			selval[36] = ToolClass.getState(data[5], 1, 1);
			selval[37] = ToolClass.getState(data[5], 2, 1);
			
			selval[38] = ToolClass.getState(data[5], 3, 1);
			selval[39] = ToolClass.getState(data[5], 4, 1);
			selval[40] = ToolClass.getState(data[5], 5, 2);
		} else if ((data[3] & 0xff) == 0x45) {
			
			selval[17] = ToolClass.getState(data[7], 6, 2);
			selval[18] = ToolClass.getState(data[7], 4, 2);
			selval[19] = ToolClass.getState(data[7], 2, 2);
			selval[20] = ToolClass.getState(data[7], 0, 2);
			
			selval[21] = ToolClass.getState(data[8], 7, 1);
			selval[22] = ToolClass.getState(data[8], 6, 1);
			selval[23] = ToolClass.getState(data[8], 5, 1);
			
		} else if ((data[3] & 0xff) == 0x62) {
			selval[24] = ToolClass.getState(data[6], 0, 2);
			selval[25] = ToolClass.getState(data[6], 2, 2);
			
			selval[26] = ToolClass.getState(data[7], 0, 1);
			selval[27] = ToolClass.getState(data[7], 1, 1);
			selval[28] = ToolClass.getState(data[7], 3, 1);
			selval[29] = ToolClass.getState(data[7], 4, 1);
			
			selval[30] = ToolClass.getState(data[6], 4, 2);
			selval[31] = ToolClass.getState(data[6], 6, 2);
			selval[32] = ToolClass.getState(data[7], 2, 1);
			// Row 33 is taken from data[5], while every other row in this block comes from data[6]
			// or data[7].
			selval[33] = ToolClass.getState(data[5], 4, 1);
			selval[34] = ToolClass.getState(data[7], 5, 3);
		} else if ((data[3] & 0xff) == 0xC1) {
			Log.e("strData11", "strData11 = " + strData);
			// Rows 41, 42, 43 and 45 are shifted down by one to turn the raw values into list
			// indexes, undoing the plus one in sendCmd. For example, a raw 1 selects the first
			// item. A raw 0 gives -1, which opens the list with nothing checked. Row 44 has no
			// offset in either direction.
			selval[41] = ToolClass.getState(data[4], 4, 2)-1;
			
			selval[42] = ToolClass.getState(data[5], 0, 3)-1;
			
			selval[43] = ToolClass.getState(data[6], 0, 3)-1;
			
			selval[44] = ToolClass.getState(data[4], 0, 2);
			
			selval[45] = ToolClass.getState(data[7], 0, 2)-1;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
