/*
 * Settings screen for a vehicle's feature options, exchanging ten-byte frames through
 * ToolClass.sendBroadcastsHiworld. On create it stores itself in a static field, opens the
 * Tiggo7_Set preferences and sends a request whose last byte is 0x87, the same type byte that
 * RxData accepts. RxData unpacks such a frame into selval, which holds one current choice per list
 * item, and into speed_num for the speed text. A click on a list item opens a single-choice dialog
 * preselected from selval, and picking an entry sends a set frame. The language item is the
 * exception: it is sent separately and remembered in preferences. The arrow buttons step speed_num
 * and send it directly.
 */
package com.garviria.canbus.chery;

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
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Chery_Tiggo7_Set extends Activity implements View.OnClickListener{
	private final static String TAG = "Hiworld_Chery_Tiggo7_Set";

	/**
	 * Holds the last created instance for getInstance; nothing in this class clears it.
	 */
	private static Hiworld_Chery_Tiggo7_Set objectTiggo7_Set = null;
	/**
	 * One string array per selid index, filled in findView in the same order, so itemArr, selid,
	 * selstrid and selval all share the indices 0 to 16.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	// 列表弹出框
	private AlertDialog.Builder listDialog = null;

	private SharedPreferences mPreferences;
	private Context mContext = null;
	private TextView tiggo7_cheshu,volume_set_num;
	private PopupDialog popupDialog;
	private Dialog mDialog;
	private TextView dialogText;
	/**
	 * speed_num is the raw speed step taken from frame byte 7 and moved between 0 and 21 by the
	 * arrow buttons.
	 */
	private int speed_num = 0,volume_num = 0;
	/**
	 * Clickable list items; the position in this array is the index used in selstrid, itemArr,
	 * selval and, for 0 to 15, cmd.
	 */
	private int[] selid = { R.id.tiggo7_control_1, R.id.tiggo7_control_2,
	R.id.tiggo7_control_3, R.id.tiggo7_control_4, R.id.tiggo7_control_5,
	R.id.tiggo7_control_6, R.id.tiggo7_control_7, R.id.tiggo7_control_8,
	R.id.tiggo7_control_9, R.id.tiggo7_control_10,
	R.id.tiggo7_control_12,
	R.id.tiggo7_control_13, R.id.tiggo7_control_14,
	R.id.tiggo7_control_15, R.id.tiggo7_control_16,
	R.id.tiggo7_control_17,R.id.tiggo7_language_set };
	
	private int[] selstrid = { R.string.tiggo7_control_1, R.string.tiggo7_control_2, R.string.tiggo7_control_3, R.string.tiggo7_control_4, R.string.tiggo7_control_5, R.string.tiggo7_control_6, R.string.tiggo7_control_7, R.string.tiggo7_control_8, R.string.tiggo7_control_9,
			R.string.tiggo7_control_10, R.string.tiggo7_control_12, R.string.tiggo7_control_13, R.string.tiggo7_control_14, R.string.tiggo7_control_15, R.string.tiggo7_control_16, R.string.tiggo7_control_17, R.string.tiggo7_language_set };
	
	/**
	 * Item number sent by updateData for each list index 0 to 15; index 16, the language item, has
	 * no entry here and goes through sendLanguage instead.
	 */
	private int[] cmd = { 1, 2, 4, 5, 6, 9, 10, 11, 8, 14, 19, 20, 21, 22, 23, 24 };
	
	/**
	 * Current selection per list index, written by RxData (and by the language dialog) and used to
	 * preselect the dialog entry.
	 */
	private int[] selval = new int[17];

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_chery_tiggo7_set);
		mContext = this;
		objectTiggo7_Set = this;
		// The language choice is kept here under the key host, because RxData reloads selval[16]
		// from it rather than from the frame.
		mPreferences = mContext.getSharedPreferences("Tiggo7_Set", Activity.MODE_PRIVATE); 
		// Requests the 0x87 settings frame that RxData decodes.
		updateData2();
		findView();

	}

	private void findView() {
		popupDialog = new PopupDialog(mContext);
		mDialog=SelectDialog.createDialog(mContext);
		dialogText=(TextView)mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		findViewById(R.id.tiggo7_control_11).setOnClickListener(this);
		findViewById(R.id.tiggo7_control_10).setOnClickListener(this);
		findViewById(R.id.tiggo7_l_arrow).setOnClickListener(this);
		findViewById(R.id.tiggo7_r_arrow).setOnClickListener(this);
		
		// tiggo7_control_10 is registered above as well; the second setOnClickListener just
		// replaces the first with the same listener.
		for (int i = 0; i < selid.length; i++) {
			this.findViewById(selid[i]).setOnClickListener(this);
		}
		tiggo7_cheshu = (TextView) findViewById(R.id.tiggo7_cheshu);

		// The order must match selid: index 8 uses list_4, which pairs with the minus one in
		// RxData and plus one in updateData, and index 16 uses the language list.
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_1));
		
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_2));
		
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_1));
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_1));
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_1));
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_1));
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_1));
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_3));
		
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_4));
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_1));
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_1));
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_5));
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_6));
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_7));
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_1));
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_control_list_1));
		
		itemArr.add(this.getResources().getStringArray(
				R.array.tiggo7_language_set_list_1));

		// A single builder is reused for every item; showListDialog resets the title and items
		// before each show.
		listDialog = new AlertDialog.Builder(this, 3);
	}

	public void RxData(byte[] frameData) {

		// Frames shorter than 12 bytes are dropped, which covers every index read below, the
		// highest being 10.
		if (frameData.length < 12) {
			return;
		}
		// Only the 0x87 settings frame is handled; any other type is ignored.
		if (frameData[3] == (byte) 0x87) {
			selval[0] = ToolClass.getState(frameData[6], 7, 1);
			selval[1] = ToolClass.getState(frameData[6], 5, 2);
			selval[2] = ToolClass.getState(frameData[6], 4, 1);
			selval[3] = ToolClass.getState(frameData[6], 3, 1);
			selval[4] = ToolClass.getState(frameData[6], 2, 1);
			selval[5] = ToolClass.getState(frameData[6], 1, 1);
			selval[6] = ToolClass.getState(frameData[6], 0, 1);
			
			selval[7] = ToolClass.getState(frameData[7], 6, 2);
			// This field arrives one higher than the list index, so it is lowered here and raised
			// again in updateData for pos 8; for example, a raw 3 checks entry 2.
			selval[8] = ToolClass.getState(frameData[8], 4, 4) - 1;
			selval[9] = ToolClass.getState(frameData[8], 1, 1);
			selval[10] = ToolClass.getState(frameData[9], 4, 1);
			selval[11] = ToolClass.getState(frameData[9], 3, 1);
			selval[12] = ToolClass.getState(frameData[10], 6, 2);
			selval[13] = ToolClass.getState(frameData[10], 4, 2);
			selval[14] = ToolClass.getState(frameData[10], 3, 1);
			selval[15] = ToolClass.getState(frameData[10], 2, 1);
			// Language is not carried in the frame; the last choice saved by the dialog is used.
			selval[16] = ToolClass.readIntData("host", mPreferences);
			
			// The speed step is the low five bits of byte 7, the same byte that also supplies
			// selval[7] above.
			speed_num = frameData[7] & 0x1F;
			
			if(speed_num == 0){
				tiggo7_cheshu.setText(this.getString(R.string.close));	
			}else{
				// Each step above zero adds 5 km/h starting from 30: step 1 shows 30 km/h, step 4
				// gives 30 + 3*5 = 45 km/h, and step 21 gives 130 km/h.
				int t_speed = 30 + (speed_num - 1) * 5;
				tiggo7_cheshu.setText(t_speed + "km/h");
			}
			
		} 
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (v.getId()) {
		
		case R.id.tiggo7_return:
			finish();
			break;
		case R.id.tiggo7_l_arrow:
			// The steps stay within 0 to 21; speed_num is changed locally before sending, and the
			// next 0x87 frame overwrites it.
			if(speed_num > 0){
				speed_num--;
				sendData(7, speed_num);	
			}
			
			break;
		case R.id.tiggo7_r_arrow:
			if(speed_num < 21){
				speed_num++;
				sendData(7, speed_num);	
			}
			
			break;
		case R.id.tiggo7_control_11:
			// Reset confirmation; the answer is sent as item 18, with 1 for OK and 0 for cancel.
			dialogText.setText("是否恢复初始值?");
			mDialog.show();
			break;
		case R.id.dialog_ok:
			updateData1(18, 1);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			updateData1(18, 0);
			mDialog.dismiss();
			break;
		default:
			// Any other id is looked up in selid, and its index selects the title, the list and
			// the current choice.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, this.getResources().getString(selstrid[i]));
					}
				}
			break;
		}

	}

	private void showListDialog(final int pos, String title) {

		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The language item is sent, then stored both locally and in
							// preferences, since no frame reports it back; for the other items
							// selval only changes when RxData next runs.
							if(pos == 16){
								sendLanguage(which);
								selval[pos] = which;
								ToolClass.writeIntData("host", which, mPreferences);
								dialog.dismiss();	
							}else{
								updateData(pos, which);
								dialog.dismiss();
							}
						}
					}).setNegativeButton(
					this.getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	private void sendLanguage(int which){
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;

		send[4] = (byte) 0x9A;
		send[5] = (byte) 0x01;
		// The language frame uses command 0x9A with a one-based value, so list entry 0 is sent as
		// 1.
		send[6] = (byte) (which+1);
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	private void updateData1(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;

		// updateData1, updateData and sendData all build the same 0x8C set frame: send[5] is the
		// item, send[6] the value, and bytes 7 to 9 stay zero.
		send[4] = (byte) (0x8C & 0xFF);
		send[5] = (byte) (pos & 0xFF);
		send[6] = (byte) (sel & 0xFF);
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	private void updateData2() {
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		// Compared with the set frames, one more payload byte is added and send[0] and send[3] are
		// each one higher; send[7] names the wanted 0x87 frame.
		send[3] = (byte) 0x03;

		send[4] = (byte) (0x6A & 0xFF);
		send[5] = (byte) 0x05;
		send[6] = (byte) 0x01;
		send[7] = (byte) 0x87;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void updateData(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;

		send[4] = (byte) (0x8C & 0xFF);
		// cmd maps the list index to the item number; for example, pos 8 with choice 2 sends item
		// 8 with value 3.
		send[5] = (byte) (cmd[pos] & 0xFF);
		switch (pos) {
		case 8:
			which = which + 1;
			break;
		default:
			break;
		}
		send[6] = (byte) (which & 0xFF);
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Used by the arrow buttons with item 7 and the raw speed step.
	 */
	private void sendData(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte) (0x8C & 0xFF);
		send[5] = (byte) (pos & 0xFF);
		send[6] = (byte) (which & 0xFF);
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void DLOG(String msg) {
		Log.d(TAG, msg);
	}

	/**
	 * Returns the stored instance, or null before the first onCreate.
	 */
	public static Hiworld_Chery_Tiggo7_Set getInstance() {
		if (null != objectTiggo7_Set) {
			return objectTiggo7_Set;
		} else {
			return null;
		}
	}
}
