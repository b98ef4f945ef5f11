/*
 * Drives a settings screen of eight controls, each of which opens a single-choice dialog; picks
 * are broadcast through ToolClass.sendBroadcastsHiworld. On create it broadcasts a request frame
 * ending in 0x78. A reply of type 0x78, passed to RxData, decides which of the first seven
 * controls are shown and fills their current choices in selval. The eighth control uses its own
 * list and a separate language frame instead of the command table. Outside code reaches the live
 * instance through getInstance to deliver those replies.
 */
package com.garviria.canbus.chery;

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

public class Hiworld_Brilliance_Set extends Activity implements
		View.OnClickListener {
	/**
	 * Static handle set in onCreate and returned by getInstance; nothing in this class clears it.
	 */
	private static Hiworld_Brilliance_Set objectTiggo7_Set = null;
	private SharedPreferences mPreferences;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	/**
	 * Holds the same IDs as selid; this copy is used only for showing or hiding controls.
	 */
	private int[] selid_visibility = { R.id.brilliance_control_1,
			R.id.brilliance_control_2, R.id.brilliance_control_3,
			R.id.brilliance_control_4, R.id.brilliance_control_5,
			R.id.brilliance_control_6, R.id.brilliance_control_7,
			R.id.brilliance_control_8 };
	private int[] selid = { R.id.brilliance_control_1,
			R.id.brilliance_control_2, R.id.brilliance_control_3,
			R.id.brilliance_control_4, R.id.brilliance_control_5,
			R.id.brilliance_control_6, R.id.brilliance_control_7,
			R.id.brilliance_control_8 };
	private int[] selstrid = { R.string.brilliance_control_1,
			R.string.brilliance_control_2, R.string.brilliance_control_3,
			R.string.brilliance_control_4, R.string.brilliance_control_5,
			R.string.brilliance_control_6, R.string.brilliance_control_7,
			R.string.brilliance_control_8, };
	/**
	 * Command byte for control positions 0 to 6; position 7 never reads it because its picks go to
	 * sendLanguage.
	 */
	private int cmd[] = { 1, 2, 3, 4, 5, 6, 7 }; 
	/**
	 * Current choice per control, used as the checked dialog item; RxData fills indexes 0 to 6 and
	 * the rest stay 0.
	 */
	private int[] selval = new int[11];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_brilliance_v3_set);
		mContext = getApplicationContext();
		objectTiggo7_Set = this;
		findView();
		sendInit();
	}

	/**
	 * 初始化控件
	 */
	private void findView() {
		findViewById(R.id.brilliance_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {

			findViewById(selid[i]).setOnClickListener(this);

		}

		// Entries 0 to 6 share one list and entry 7 has its own, which matches the language branch
		// in showListDialog.
		itemArr.add(getResources().getStringArray(
				R.array.brilliance_control_list_1));
		itemArr.add(getResources().getStringArray(
				R.array.brilliance_control_list_1));
		itemArr.add(getResources().getStringArray(
				R.array.brilliance_control_list_1));
		itemArr.add(getResources().getStringArray(
				R.array.brilliance_control_list_1));
		itemArr.add(getResources().getStringArray(
				R.array.brilliance_control_list_1));
		itemArr.add(getResources().getStringArray(
				R.array.brilliance_control_list_1));
		itemArr.add(getResources().getStringArray(
				R.array.brilliance_control_list_1));
		itemArr.add(getResources().getStringArray(
				R.array.brilliance_control_list_2));

		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
	}

	/**
	 * 解析数据 并初始化view
	 */
	public void RxData(byte[] da) {
		if (da.length < 12) {
			return;
		}

		switch (da[3] & 0xFF) {
		case 0x78:
			// Bits 7 down to 1 of da[6] set the visibility of controls 1 to 7. For example, with
			// da[6]=0xA0, bit 7 is set so control 1 shows, bit 6 is clear so control 2 is hidden,
			// and bit 5 is set so control 3 shows. Control 8 is never hidden here.
			for (int i = 0; i < 7; i++) {
				if (((da[6] & (1 << (7 - i))) >> (7 - i)) == 1) {

					findViewById(selid_visibility[i]).setVisibility(View.VISIBLE);

				} else {
					findViewById(selid_visibility[i]).setVisibility(View.GONE);
				}
			}

			int pos_ = 0;
			// Each choice is read from da[11] through ToolClass.getState with a descending second
			// argument; the second control passes 2 as the last argument while the others pass 1.
			selval[pos_++] = ToolClass.getState(da[11], 7, 1);
			selval[pos_++] = ToolClass.getState(da[11], 6, 2);
			selval[pos_++] = ToolClass.getState(da[11], 5, 1);
			selval[pos_++] = ToolClass.getState(da[11], 4, 1);
			selval[pos_++] = ToolClass.getState(da[11], 3, 1);
			selval[pos_++] = ToolClass.getState(da[11], 2, 1);
			selval[pos_++] = ToolClass.getState(da[11], 1, 1);
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();

		switch (id) {

		case R.id.brilliance_return:
			finish();
			break;

		default:

			// The loop does not stop at a match; because the IDs are distinct, at most one dialog
			// opens.
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	/**
	 * 外观设置 list
	 */
	private void showListDialog(final int pos, String title) {

		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog
					.setSingleChoiceItems(itemArr.get(pos), selval[pos],
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Position 7 is the last control, and its choice is sent as a
									// language frame; all other positions use sendData with
									// cmd[pos].
									if (pos ==7) {
										// language 有点不一样
										sendLanguage(pos, which);
										// selval is not updated on a pick, so reopening a dialog
										// shows the value last set by RxData.
										dialog.dismiss();
									}else {
										sendData(pos, which);
										dialog.dismiss();
									}									
								}
							})
					.setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}
	//语言设置
	private void sendLanguage(int pos_language, int val_language) {

		byte[] msg = new byte[10];
		msg[0] = (byte) 0x06;
		msg[1] = (byte) 0x5A;
		msg[2] = (byte) 0xA5;
		msg[3] = (byte) 0x02;
		msg[4] = (byte) 0x9A;
		msg[5] = (byte) 0x01;
		// Only the chosen index varies in this frame; pos_language is not placed in it.
		msg[6] = (byte) val_language;

		ToolClass.sendBroadcastsHiworld(mContext, msg);
	}
	private void sendData(int pos_, int val_) {

		byte[] msg = new byte[10];
		msg[0] = (byte) 0x08;
		msg[1] = (byte) 0x5A;
		msg[2] = (byte) 0xA5;
		msg[3] = (byte) 0x04;
		msg[4] = (byte) 0x7e;
		msg[5] = (byte) 0x21;
		msg[6] = (byte) 0x00;
		// Bytes 7 and 8 carry the command and the chosen index; for example, the third control
		// with choice 1 sends cmd[2]=3 followed by 1.
		msg[7] = (byte) cmd[pos_];
		msg[8] = (byte) val_;

		ToolClass.sendBroadcastsHiworld(mContext, msg);
	}

	public static Hiworld_Brilliance_Set getInstance() {
		if (objectTiggo7_Set != null) {
			return objectTiggo7_Set;
		}
		return null;
	}

	private void sendInit() {

		byte[] msg = new byte[10];
		msg[0] = (byte) 0x07;
		msg[1] = (byte) 0x5A;
		msg[2] = (byte) 0xA5;
		msg[3] = (byte) 0x03;
		msg[4] = (byte) 0x6A;
		msg[5] = (byte) 0x05;
		msg[6] = (byte) 0x01;
		// The last byte equals the 0x78 type that RxData handles.
		msg[7] = (byte) 0x78;

		ToolClass.sendBroadcastsHiworld(mContext, msg);
	}
}
