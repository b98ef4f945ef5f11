/*
 * Runs a settings screen for 25 vehicle options and eight hold-down buttons, talking to the bus
 * only through 10-byte frames passed to ToolClass.sendDataToCan. onCreate sends two request
 * frames, then findView wires the rows, buttons and choice lists. Frames given to initDataState
 * fill selval and recolour the buttons. Tapping a row opens a single-choice dialog pre-checked
 * from selval, and the chosen index is turned into a value sent in a 0x97 frame with that row's
 * cmd code. Each button sends one frame when pressed and another when released.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Challenger_Set extends Activity implements View.OnClickListener, View.OnTouchListener {
	/**
	 * Holds the most recently created screen for getInstance; only onCreate assigns it, and
	 * nothing here clears it.
	 */
	private static Raise_Challenger_Set raise_challenger = null;
	private Context mContext = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private SharedPreferences mPreferences;
	/**
	 * Row index i links selid[i], selstrid[i], cmd[i], selval[i] and itemArr.get(i), so all five
	 * must keep 25 entries in the same order.
	 */
	private int[] selid = new int[]{R.id.raise_challenger_1,R.id.raise_challenger_2, 
			R.id.raise_challenger_3, R.id.raise_challenger_4, R.id.raise_challenger_5,
			R.id.raise_challenger_6, R.id.raise_challenger_7, R.id.raise_challenger_8,
			R.id.raise_challenger_9, R.id.raise_challenger_10, R.id.raise_challenger_11,
			R.id.raise_challenger_12, R.id.raise_challenger_13, R.id.raise_challenger_14,
			R.id.raise_challenger_15, R.id.raise_challenger_16, R.id.raise_challenger_17,
			R.id.raise_challenger_18, R.id.raise_challenger_19, R.id.raise_challenger_20,
			R.id.raise_challenger_21, R.id.raise_challenger_22, R.id.raise_challenger_23,R.id.raise_challenger_24,R.id.raise_challenger_25};
	
	private int[] selstrid = new int[]{R.string.zyx_raise_save_1,R.string.xinpu_zyg_front_parksense, R.string.zyx_raise_save_3,
			R.string.xinpu_zyg_ramp_auxiliary, R.string.xinpu_zyg_blind_alarm, R.string.zyx_raise_save_5,
			R.string.xinpu_zyg_lamp_close, R.string.xinpu_zyg_near_lamp, R.string.xinpu_zyg_yugua_lamp,
			R.string.xinpu_zyg_day_lamp, R.string.xinpu_zyg_lock_lamp, R.string.xinpu_zyg_leave_car,
			R.string.xinpu_zyg_first_key, R.string.xinpu_zyg_none_key, R.string.xinpu_zyx_ycqd_set,
			R.string.xinpu_zyx_scts_set, R.string.xinpu_zyg_engine_power, R.string.zyx_raise_other_2,
			R.string.xinpu_zyg_unit_set, R.string.zyx_raise_unit_2, R.string.xinpu_zyx_temp_set,
			R.string.xinpu_zyx_km_set, R.string.xinpu_zyx_oil_set, R.string.zyx_raise_unit_6,R.string.xinpu_zyg_rear_view};
							
	/**
	 * Code placed in byte 3 of each 0x97 settings frame, chosen by row index.
	 */
	private int[] cmd = new int[]{0x01,0x02,0x05,0x07,0x0e,0x61,
			0x11,0x12,0x13,0x14,0x15,0x22,
			0x24,0x25,0x29,0xA0,0x32,0x53,0x52,0x71,0x72,0x73,0x74,0x75,0x51};
			
	
	/**
	 * Checked item per row, read by showListDialog; every entry stays 0 until a matching frame
	 * reaches initDataState.
	 */
	private int[] selval = new int[25];
	/**
	 * Hold-down buttons; list position k (0 to 7) matches bit k of the 0x19 frame's byte 3 and
	 * button number k+1 in initRam1.
	 */
	private int[] selid1 = { R.id.btnone, R.id.btntwo, R.id.btnthree, R.id.btnfour, R.id.btnfive,R.id.btnsix, R.id.btnseven, R.id.btneight};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_challerger_set);

		mContext = this;
		raise_challenger = this;
		
		mPreferences = mContext.getSharedPreferences("raise_challenger", mContext.MODE_PRIVATE);
		// Request frames carry the same codes, 0x07 and 0x19, that initDataState matches in da[1].
		updateData3(0x07);
		updateData3(0x19);
		// listDialog stays null until this runs, and showListDialog checks for that.
		findView();
	}

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		for (int i = 0; i < selid1.length; i++) {
			// These buttons get touch listeners, not click listeners, so press and release can be
			// sent separately.
			findViewById(selid1[i]).setOnTouchListener(this);
		}
		
		// Added in row order: the 25 arrays here line up with selid, so reordering either breaks
		// the dialog-to-row mapping.
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_save_list_1));	
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_save_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time1));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_doorlock_list_3));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time2));	
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time3));		
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time4));	
		
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_2));	
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_3));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time5));	
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time6));		
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time7));			
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));		
		// One builder serves every row; showListDialog replaces its title and items before each
		// show.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);	
	}

	/**
	 * Decodes a received frame by its code in da[1]; the 0x07 branch reads up to da[17], so it
	 * needs at least 18 bytes.
	 */
	public void initDataState(byte[] da) {
		int temp = 0;
		if ((da[1] & 0xff) == 0x07) {
			// Front_PARKSENSE_SYSTEM
			temp = ToolClass.getState(da[3], 6, 2);
			// Stored one lower than the raw field, so raw 1 checks item 0; raw 0 gives -1, which
			// AlertDialog shows as nothing checked.
			selval[0] = temp - 1;	
			temp = ToolClass.getState(da[3], 4, 2);
			selval[1] = temp - 1;			
			selval[2] = ToolClass.getState(da[3], 0, 1);
			//RAMP_CMPNSTN
			selval[3] = ToolClass.getState(da[4], 6, 1);
			//BLIND_SPOT_RESPONSE_INTENSITY
			temp = ToolClass.getState(da[4], 4, 2);
			selval[4] = temp - 1;	
			//TRAILER_RSE_BLNDSPOT
			selval[5] = ToolClass.getState(da[15], 4, 1);
			//Headlamp_Off_Timer
			selval[6] = ToolClass.getState(da[5],6,2);
			//TRN_NGHT
			selval[7] = ToolClass.getState(da[12],5,2);
			//TOUCH_TURN_ON_FOGLAMPS_ONLY
			selval[8] = ToolClass.getState(da[5],3,1);
			//Fog_Lamps_With_Low_Beams
			selval[9] = ToolClass.getState(da[5],2,1);
			//FOLLOW_ME_HOME
			selval[10] = ToolClass.getState(da[5],1,1);
			//CAR_LTLAMPS_ON_WHEN_UNLOCKED
			selval[11] = ToolClass.getState(da[6],6,1);
			//SMRT_HDLMP_IND
			selval[12] = ToolClass.getState(da[6],3,1);
			//AUTO_DIMMING_ELECTRODIMMING_IRMIRROR
			selval[13] = ToolClass.getState(da[6],2,1);
			//Keyless_Entry_Lighting
			selval[14] = ToolClass.getState(da[15],2,1);
			//Car_Speed_Door_Lock
			temp = ToolClass.getState(da[14],5,2);
			// Reversed mapping (raw 0 to item 2, raw 2 to item 0) matches the values the dialog
			// sends for row 15, so a sent choice reads back as the same item.
			if(temp == 0){
				selval[15] = 2;;
			}else if(temp == 1){
				selval[15] = 1;
			}else{
				selval[15] = 0;
			}
			//Door_Unlock_Mode
			selval[16] = ToolClass.getState(da[7],5,2);
			//Power_Remote_Start
			temp = da[17] & 0xff;
			if(temp ==1){
				selval[17] = 0;
			}else if(temp == 2){
				selval[17] = 1;
			}else if(temp == 4){
				selval[17] = 2;
			}else if(temp == 9){
				selval[17] = 3;
			}else if(temp == 0x0c){
				selval[17] = 4;
			}
			//Horn_Arm_Disarm
			selval[18] = ToolClass.getState(da[9],6,1);
			selval[19] = ToolClass.getState(da[13],5,2);
			selval[20] = ToolClass.getState(da[13],4,1);
			selval[21] = ToolClass.getState(da[15],7,1);
			selval[22] = ToolClass.getState(da[15],5,2);
			selval[23] = ToolClass.getState(da[15],1,1);
			selval[24] = ToolClass.getState(da[9],7,1);
			
		}
		 // Compares the signed byte, which still works because 0x19 is below 0x80.
		 if(da.length >= 5 && da[1]== 0x19){
         	// Each bit of da[3], from 0x01 to 0x80, sets one button's background: dialog_btn_d
         	// when set, dialog_btn when clear. For example, 0x05 marks buttons one and three.
         	temp = da[3] & 0x01;
			if(temp == 0x01){
				findViewById(R.id.btnone).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp == 0x00){
				findViewById(R.id.btnone).setBackgroundResource(R.drawable.dialog_btn);
			}
			temp = da[3] & 0x02;
			if(temp == 0x02){
				findViewById(R.id.btntwo).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp == 0x00){
				findViewById(R.id.btntwo).setBackgroundResource(R.drawable.dialog_btn);
			}
			temp = da[3] & 0x04;
			if(temp == 0x04){
				findViewById(R.id.btnthree).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp == 0x00){
				findViewById(R.id.btnthree).setBackgroundResource(R.drawable.dialog_btn);
			}
			temp = da[3] & 0x08;
			if(temp == 0x08){
				findViewById(R.id.btnfour).setBackgroundResource(R.drawable.dialog_btn_d);;
			}else if(temp == 0x00){
				findViewById(R.id.btnfour).setBackgroundResource(R.drawable.dialog_btn);
			}
			temp = da[3] & 0x10;
			if(temp == 0x10){
				findViewById(R.id.btnfive).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp == 0x00){
				findViewById(R.id.btnfive).setBackgroundResource(R.drawable.dialog_btn);
			}
			temp = da[3] & 0x20;
			if(temp == 0x20){
				findViewById(R.id.btnsix).setBackgroundResource(R.drawable.dialog_btn_d);;
			}else if(temp == 0x00){
				findViewById(R.id.btnsix).setBackgroundResource(R.drawable.dialog_btn);
			}
			temp = da[3] & 0x40;
			if(temp == 0x40){
				findViewById(R.id.btnseven).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp == 0x00){
				findViewById(R.id.btnseven).setBackgroundResource(R.drawable.dialog_btn);
			}
			temp = da[3] & 0x80;
			if(temp == 0x80){
				findViewById(R.id.btneight).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp == 0x00){
				findViewById(R.id.btneight).setBackgroundResource(R.drawable.dialog_btn);
			}
         }
	}


	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			// Opens the dialog for the row whose id matches the tapped view, passing its list
			// position as pos.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// The pre-checked item comes from the last decoded frame, not from the previous
			// choice, except for row 20, which writes selval itself.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// These rows send the chosen index unchanged.
							if (pos == 1 || pos == 2
									|| pos == 5 || pos == 18 || pos == 19 || pos == 20 || pos == 21 || pos == 22) {
								updateData2(pos, which);
								// Row 20 also keeps the choice locally, under the "temperature"
								// and "name" keys in the preferences.
								if (pos == 20) {
									selval[pos] = which;
									ToolClass.writeIntData("temperature", which, mPreferences);
									SharedPreferences.Editor editor = mPreferences.edit();
									editor.putInt("name", which);
									editor.commit();
									dialog.dismiss();
								}
							} else if (pos == 0 || pos == 3 || pos == 4
									|| pos == 8 || pos == 9 || pos == 10 || pos == 11 ||pos == 12  ||pos == 13 || pos == 14 || pos == 23 || pos == 24) {
								updateData1(pos, which);
							} else if (pos == 6 || pos == 7) {
								if (which == 0) {
									updateData2(pos, 0x00);
								} else if (which == 1) {
									updateData2(pos, 0x1e);
								} else if (which == 2) {
									updateData2(pos, 0x3c);
								} else {
									updateData2(pos, 0x5a);
								}
							} else if (pos == 15) {
								if (which == 0) {
									updateData2(pos, 0x02);
								} else if (which == 1) {
									updateData2(pos, 0x01);
								} else {
									updateData2(pos, 0x00);
								}
							} else if (pos == 16) {
								if (which == 0) {
									updateData2(pos, 0x00);	
								} else if (which == 1) {
									updateData2(pos, 0x03);	
								} else if (which == 2) {
									updateData2(pos, 0x14);	
								} else {
									updateData2(pos, 0x28);	
								}
							}else if (pos == 17) {
								if (which == 0) {
									updateData2(pos, 0x01);	
								} else if (which == 1) {
									updateData2(pos, 0x02);	
								} else if (which == 2) {
									updateData2(pos, 0x04);	
								} else if(which == 3){
									updateData2(pos, 0x09);	
								} else {
									updateData2(pos, 0x0c);	
								}
							}
							// Closes the dialog after any choice, so picking an item also confirms
							// it.
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int n = v.getId();
		// Press sends value 1 and release sends 0 for buttons 1 to 8; no other touch action sends
		// anything.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (n == R.id.btnone) {
				initRam1(1, 1);
			} else if (n == R.id.btntwo) {
				initRam1(2, 1);
			} else if (n == R.id.btnthree) {
				initRam1(3, 1);
			} else if (n == R.id.btnfour) {
				initRam1(4, 1);
			} else if (n == R.id.btnfive) {
				initRam1(5, 1);
			} else if (n == R.id.btnsix) {
				initRam1(6, 1);
			} else if (n == R.id.btnseven) {
				initRam1(7, 1);
			}else if (n == R.id.btneight) {
				initRam1(8, 1);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (n == R.id.btnone) {
				initRam1(1, 0);
			} else if (n == R.id.btntwo) {
				initRam1(2, 0);
			} else if (n == R.id.btnthree) {
				initRam1(3, 0);
			} else if (n == R.id.btnfour) {
				initRam1(4, 0);
			} else if (n == R.id.btnfive) {
				initRam1(5, 0);
			} else if (n == R.id.btnsix) {
				initRam1(6, 0);
			} else if (n == R.id.btnseven) {
				initRam1(7, 0);
			}else if (n == R.id.btneight) {
				initRam1(8, 0);
			}
			break;
		}
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
	
	/**
	 * Builds a 0x99 frame with length byte 2: button number in byte 3 and 1 or 0 for pressed in
	 * byte 4. Bytes 5 to 9 stay zero.
	 */
	private void initRam1(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x99;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Same 0x97 frame as updateData2, but sends a one-based value: row 3 with which 1 gives cmd
	 * 0x07 and value 2.
	 */
	private void updateData1(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x97;
		send[2] = 2;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) (which+1);
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Sends which exactly as given, so callers supply the coded value for rows with special
	 * mappings.
	 */
	private void updateData2(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x97;
		send[2] = 2;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Request frame: byte 0 is 3, byte 2 is length 1, and byte 3 is the requested code.
	 */
	private void updateData3(int pos) {
		byte[] send = new byte[10];
		send[0] = 3;
		send[1] = (byte) 0xf1;
		send[2] = 1;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}

	
	/**
	 * Returns the last screen that ran onCreate, or null if none has; the ternary returns the
	 * field either way.
	 */
	public static Raise_Challenger_Set getInstance(){
			return null != raise_challenger ? raise_challenger : null;
	}
}
