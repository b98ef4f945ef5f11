/*
 * Shows a grid of vehicle setting buttons. Each button opens a single-choice list, and the user's
 * pick becomes a ten-byte command sent through ToolClass.sendDataToCan. On creation the activity
 * stores itself in a static field for getInstance, loads the option lists, sends a query for type
 * 0x32 and reads the locally kept choice for index 32. The arrays btn_id, btnstr_id, type_cmd,
 * itemArr and selval all share one button position as index, so an entry added to one must go at
 * the same place in every other. initDataState(byte[]) decodes a 0x32 frame into selval, which
 * sets the preselected row the next time a list opens.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class RaiseAccord10Carset extends Activity implements View.OnClickListener {
	private Context mContext;
	private TextView dialogText;
	private Dialog mDialog;
	public static RaiseAccord10Carset accord10Carset = null;
	
	/**
	 * All 34 entries map by position to one title, one command byte and one option list.
	 * btn_set10, 11, 12 and 34 are left out because they open the confirmation dialog instead.
	 */
	private int[] btn_id = { R.id.btn_set1, R.id.btn_set2, R.id.btn_set3, R.id.btn_set4, R.id.btn_set5, R.id.btn_set6,
			R.id.btn_set7, R.id.btn_set8, R.id.btn_set9, R.id.btn_set13, R.id.btn_set14, R.id.btn_set15, R.id.btn_set16,
			R.id.btn_set17, R.id.btn_set18, R.id.btn_set19, R.id.btn_set20, R.id.btn_set21, R.id.btn_set22,
			R.id.btn_set23, R.id.btn_set24, R.id.btn_set25, R.id.btn_set26, R.id.btn_set27, R.id.btn_set28,
			R.id.btn_set29, R.id.btn_set30, R.id.btn_set31, R.id.btn_set32, R.id.btn_set33, R.id.btn_set35,
			R.id.btn_set36, R.id.btn_set37, R.id.btn_set38};
	
	private int[] btnstr_id = { R.string.accord_setTitle1, R.string.accord_setTitle3, R.string.accord_setTitle4,
			R.string.accord_setTitle5, R.string.accord_setTitle6, R.string.crv16_auto_lamp, R.string.crv16_control_lock,
			R.string.crv16_auto_lock, R.string.crv16_control_door_voice, R.string.accord_setTitle12,
			R.string.accord_setTitle13, R.string.crv16_Tachometer_show, R.string.crv16_leave_lock,
			R.string.crv16_control_start, R.string.crv16_control_door_lamp, R.string.crv16_auto__iner_lamp, 
			R.string.crv16_wiper_lamp,
			R.string.crv16_engine_saving, R.string.crv16_voice_alarm, R.string.crv16_front_dangerous,
			R.string.crv16_acc_door, R.string.crv16_suspended_lkas,R.string.crv16_Lane_departure,R.string.crv16_driver_listener, R.string.accord_setTitle20,
			R.string.Crv_17_set8,R.string.Crv_17_set9,R.string.Crv_17_set10,R.string.Crv_17_set11,R.string.Crv_17_set12,
			R.string.crv16_language_set,R.string.screen_set1, R.string.crv16_right_video, R.string.tpms,
			};
	/**
	 * Filled by init in the same order as btn_id, so itemArr.get(i) is the option list for button
	 * i; several positions share the same on/off array.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	
	/**
	 * Checked row per button index: 0 to 29 and 31 are set from the 0x32 frame, and 30 and 32 from
	 * preferences.
	 */
	private int[] selval = new int[btn_id.length];
	/**
	 * Command byte per button index, sent as the fourth byte by sendCmd. Index 32 holds 0 but is
	 * not sent; that choice is kept only in preferences.
	 */
	private int[] type_cmd = { 0, 2, 3, 4, 5, 6, 10, 11, 13, 18, 19, 22, 
								23, 24, 26, 27, 28, 29, 
								30, 31, 32, 33, 34, 36, 
								39, 43, 44, 45, 46, 47,
								85,51,0,17
			};
	
	// Byte index, start bit and bit length of each item's state in the 0x32 frame
	private int[] itemStateDa0 = 
		{
			3,3,3,4,4,4,
			5,5,6,7,7,7,
			7,6,6,6,7,8,
			8,8,8,8,8,9,			
			9,10,10,10,10,10,			
			};
		
		/**
		 * Each of the three state tables has 30 entries, covering button indexes 0 to 29; for
		 * example, index 0 takes four bits starting at bit 0 of frame byte 3.
		 */
		private int[] itemStateDa1 = 
		{
			0,4,6,0,2,4,
			7,4,6,6,5,2,
			1,5,3,0,0,6,
			7,2,5,4,0,5,			
			2,6,5,4,3,2,			
			};
		
		private int[] itemStateDa2 =
		{
			4,2,2,2,2,3,
			1,2,1,2,1,1,
			1,1,1,3,1,1,
			1,2,1,1,2,2,			
			1,1,1,1,1,1,			
			};
	/**
	 * Pending confirmation: 1 maintenance reset, 2 factory reset, 3 TPMS calibration, 4 panoramic
	 * camera reset; while it is 0, OK sends nothing.
	 */
	private int checkNumber = 0;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_accord10_carset);
		accord10Carset = this;
		mContext = this;
		findView();
		init();
		// findView must run before initDataState() because it opens the preferences that
		// initDataState() reads.
		sendQuery(0x32);
		initDataState();
	}
	/**
	 * Builds a query frame with 0x90 in byte 1 and the requested type in byte 3, leaving bytes 4
	 * to 9 zero; 0x32 is also the value initDataState(byte[]) expects in byte 1.
	 */
	private void sendQuery(int pos) {
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x90;
		send[2] = (byte) 0x02;
		send[3] = (byte) pos;
		send[4] = 0;
		ToolClass.sendDataToCan(this, send);
	}
	private void init() {
		itemArr.add(getResources().getStringArray(R.array.accord_array1));
		itemArr.add(getResources().getStringArray(R.array.accord_array2));
		itemArr.add(getResources().getStringArray(R.array.accord_array2));
		itemArr.add(getResources().getStringArray(R.array.accord_array3));
		itemArr.add(getResources().getStringArray(R.array.accord_array4));
		itemArr.add(getResources().getStringArray(R.array.accord_array14));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.accord_array5));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.accord_array7));
		
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.accord_array14));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.accord_array6));
		itemArr.add(getResources().getStringArray(R.array.accord_array9));
		
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.accord_array18));
		itemArr.add(getResources().getStringArray(R.array.accord_array15));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.accord_array16));
		itemArr.add(getResources().getStringArray(R.array.accord_array16));
		itemArr.add(getResources().getStringArray(R.array.accord_array16));
		itemArr.add(getResources().getStringArray(R.array.accord_array17));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array10));
		itemArr.add(getResources().getStringArray(R.array.teana_list_1));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.tpms));
	}
	private void findView() {	
		// Preferences are opened here so that initDataState() and every list dialog can read them;
		// one dialog builder is created once and reused for all lists.
		mSharedPreferences = this.getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		listDialog = new AlertDialog.Builder(RaiseAccord10Carset.this, AlertDialog.THEME_HOLO_LIGHT);
		for (int i = 0; i < btn_id.length; i++) {
			findViewById(btn_id[i]).setOnClickListener(this);
		}
		findViewById(R.id.accord_return).setOnClickListener(this);
		findViewById(R.id.btn_set10).setOnClickListener(this);
		findViewById(R.id.btn_set11).setOnClickListener(this);
		findViewById(R.id.btn_set12).setOnClickListener(this);
		findViewById(R.id.btn_set34).setOnClickListener(this);
		
		
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		// For this user value, buttons 36 and 38 (indexes 31 and 33) are made visible.
		if (CanbusService.mCanbusUser ==1004013) {
			findViewById(R.id.btn_set36).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_set38).setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.btn_set10:
			checkNumber = 1;
			dialogText.setText("是否“车辆保养信息重置”?");
			mDialog.show();
			break;
		case R.id.btn_set11:
			checkNumber = 2;
			dialogText.setText("是否“恢复出厂设置”?");
			mDialog.show();
			break;
			case R.id.btn_set12:
				checkNumber = 3;
				dialogText.setText("是否“TPMS胎压校准”?");
				mDialog.show();
				break;
		case R.id.accord_return:
			finish();
			break;
		case R.id.btn_set34:
			checkNumber = 4;
			dialogText.setText("是否“全景影像系统恢复初始值”?");
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// Each confirmation sends its command byte with value 0 through sendCmd2, which takes
			// the byte directly rather than from type_cmd.
			if(checkNumber == 1) {
				sendCmd2(0x0e,0);
			} else if (checkNumber == 2) {
				sendCmd2(0x0f,0);
			}else if (checkNumber == 3) {
				sendCmd2(0x11,0);
			}else if (checkNumber == 4) {
				sendCmd2(0x30,0);
			}
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		default:
			// Maps the clicked id back to its position so the title, list and command can be
			// looked up by one index; an id not in btn_id does nothing.
			for (int i = 0; i < btn_id.length; i++) {
				if(n == btn_id[i]) {
					showListDialog(i, getResources().getString(btnstr_id[i]));
				}
			}
			break;
		}
	}
	private void showListDialog(final int pos, String title) {
		
		if (listDialog != null) {
			listDialog.setTitle(title);
			// The language choice is not read from the 0x32 frame, so its checked row is refreshed
			// from preferences each time a list opens.
			selval[30] = ToolClass.readIntData("language_stauts", mSharedPreferences);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					
					// Index 32 has no command byte and is only remembered locally; every other
					// pick is sent at once. For indexes other than 30 and 32 selval is not changed
					// here, so their checked row moves only when a new 0x32 frame is decoded.
					if (pos != 32) {
						sendCmd(pos, which);
					}
					if (pos == 30) {
						ToolClass.writeIntData("language_stauts", which, mSharedPreferences);
					} else if (pos == 32) {
						selval[pos] = which;
						ToolClass.writeIntData("hondapeptide", which, mSharedPreferences);
						SharedPreferences.Editor editor = mSharedPreferences.edit();
						editor.putInt("hondapeptide", which);
						editor.commit();
						dialog.dismiss();
					}
					
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	/**
	 * Frames whose byte 1 is not 0x32 are ignored; a matching frame must hold at least 12 bytes,
	 * because byte 11 is read.
	 */
	public void initDataState(byte[] frameData) {
		if (frameData[1] == 0x32) {
			
			for (int i=0; i<itemStateDa0.length; i++) {
				selval[i] = getState(frameData[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
			}
			// Index 30 is kept in preferences, and indexes 32 and 33 are not filled from the
			// frame.
			selval[31] = ToolClass.getState(frameData[11], 7, 1);
		}
	}
	private SharedPreferences mSharedPreferences = null;
	/**
	 * Restores the stored choice for index 32, using the preferences opened in findView.
	 */
	private void initDataState() {
		selval[32] = ToolClass.readIntData("hondapeptide", mSharedPreferences);
	}
	/**
	 * Returns the running activity; onDestroy clears the field, so after the screen closes this
	 * returns null.
	 */
	public static RaiseAccord10Carset getInstance() {
		if (accord10Carset != null) {
			return accord10Carset;
		} else {
			return null;
		}
	}
	
	/**
	 * Builds a mask of offset bits from bit start and shifts the masked bits down. For data 0xB4,
	 * start 2 and offset 2, the mask is 0x0C, 0xB4 & 0x0C is 0x04, and the result is 1. A negative
	 * byte is sign-extended, but the mask drops the extra bits while start plus offset stays at or
	 * below 8; a start outside 0 to 31 returns 0.
	 */
	private int getState(byte data, int start, int offset) {
		int ret = 0;
		int st = start;
		int of = offset;
		int temp = 0;
		if (st < 0 || st > 31) {
			return 0;
		}
		int end = st + of;
		for (int i = st; i < end; i++) {
			temp |= (1 << i);
		}
		ret = (data & temp) >> st;

		return ret;
	}
	/**
	 * Puts type_cmd[pos] in byte 3 and the chosen row index in byte 4, both cut to a byte, then
	 * sends the frame.
	 */
	private void sendCmd(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0xc6;
		send[2] = (byte) 0x02;
		send[3] = (byte) type_cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(this, send);
	}
/**
 * Same frame as sendCmd, but byte 3 is given directly, for confirmation commands that have no
 * button index.
 */
private void sendCmd2(int pos, int which) {
		
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0xc6;
		send[2] = (byte) 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) which;
		ToolClass.sendDataToCan(this, send);
	}

	
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static field keeps getInstance from returning a destroyed activity.
		if (accord10Carset != null) {
			accord10Carset = null;
		}
	}
}
