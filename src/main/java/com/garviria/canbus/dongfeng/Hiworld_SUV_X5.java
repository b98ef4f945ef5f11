/*
 * Runs a lamp and door settings screen. onCreate sends init queries 0x66 and 0x67 through
 * ToolClass.sendBroadcastsHiworld. RxData handles replies keyed by data[3]: 0x66 sets door button
 * visibility and door states, 0x67 does the same for the lamps, and 0x34 updates the mileage text.
 * Tapping a button opens a single-choice dialog preselected from selval, and the choice is sent as
 * a lamp or door frame.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_SUV_X5 extends Activity implements View.OnClickListener {

	private static Hiworld_SUV_X5 objectTiggo7_Set = null;
	private SharedPreferences mPreferences;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private TextView mileage;
	private int speed_num = 0;//車速
	private int volume_num = 0;
	private TextView tiggo7_cheshu;

	private TextView volume_set_num;
	/**
	 * selid, selstrid, cmd, itemArr and selval are indexed by button position: 0 and 1 are lamps,
	 * 2 and 3 are doors.
	 */
	private int[] selid = { R.id.suv_lamp1, R.id.suv_lamp2, R.id.suv_door1,
			R.id.suv_door2 };
	private int[] selstrid = { R.string.suv_lamp1, R.string.suv_lamp2,
			R.string.suv_door1, R.string.suv_door2 };
	/**
	 * Lamp and door frames reuse the sub-commands 0x01 and 0x02 and are told apart by byte 4 (0x6C
	 * or 0x6B).
	 */
	private int[] cmd = { 0x01, 0x02, 0x01, 0X02};//车灯，车门

	private int[] selval = new int[5];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_suv_x5);
		mContext = this.getApplicationContext();
		objectTiggo7_Set = this;
		findView();
		sendDataInit(0x66);
		sendDataInit(0x67);
	}

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.suv_lamp_list_1));
		itemArr.add(getResources().getStringArray(R.array.suv_lamp_list_2));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
		mileage = (TextView) findViewById(R.id.mileage);

	}

	public void RxData(byte[] data) {
		// Frames shorter than 6 bytes are dropped because data[5] is read in the branches below.
		if(data.length < 6)return;
		// The getState values from data[4] show or hide the door buttons (1 shows, anything else
		// hides), and those from data[5] fill selval[2] and selval[3].
		if (data[3] == 0x66) {
			int temp;
			int index = 2;
			temp = ToolClass.getState(data[4], 0, 1);
			setVisibility(temp, R.id.suv_door1);
			temp = ToolClass.getState(data[4], 1, 1);
			setVisibility(temp, R.id.suv_door2);
			selval[index++] = ToolClass.getState(data[5], 0, 1);//锁车解锁
			selval[index++] = ToolClass.getState(data[5], 1, 1);
		}
		// Same pattern for the lamps: data[4] sets lamp button visibility, and 2-wide fields of
		// data[5] fill selval[0] and selval[1].
		if (data[3] == 0x67) {
			int index = 0;
			int temp;
			temp = ToolClass.getState(data[4], 0, 1);
			setVisibility(temp, R.id.suv_lamp1);
			temp = ToolClass.getState(data[4], 1, 1);
			setVisibility(temp, R.id.suv_lamp2);
			
			selval[index++] = ToolClass.getState(data[5], 0, 2);
			selval[index++] = ToolClass.getState(data[5], 2, 2);
		}
		
		// Needs at least 12 bytes. data[8] to data[10] form a 24-bit count in tenths of a km, so
		// 00 27 10 gives 10000 × 0.1 = 1000.0 km. If any of the three bytes is 0xFF, "--/--" is
		// shown instead.
		if (data[3] == 0x34 && data.length > 11) {
			if(data[8] != (byte)0xFF&&data[10] != (byte)0xFF&&data[9] != (byte)0xFF){
			float sum = (float) (((data[8]&0xff)*256*256
					+(data[9]& 0xff)*256+(data[10] & 0xff))*0.1);//里程
			mileage.setText(new StringBuilder().append(sum).append(" km")
					.toString());
			}else{
				mileage.setText("--/--");
			}//里程
		}
		
	}

	private void setVisibility(int temp, int viewId) {
		if (temp == 1) {
			findViewById(viewId).setVisibility(View.VISIBLE);
		} else {
			findViewById(viewId).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}

	}

	private void showListDialog(final int pos, final String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							// For position 0 the chosen index is sent plus one, so the first item
							// sends 1; position 1 sends the index unchanged.
							if (pos > 1 && pos <= 3) {
								sendDataDoor(pos, which);
							} else {
								if (pos == 0) {
									which = which + 1;
								}
								sendDataLamp(pos, which);
							}
							dialog.dismiss();

						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * For example, lamp position 1 with item 2 chosen sends 06 5A A5 02 6C 02 02.
	 */
	private void sendDataLamp(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x6C;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) which;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void sendDataDoor(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x6B;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) which;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * The queried id goes in byte 7 and is sent for 0x66 and 0x67, the same ids that RxData checks
	 * in data[3].
	 */
	private void sendDataInit(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x03;
		send[4] = (byte) 0x6A;
		send[5] = 0X05;
		send[6] = 0X01;
		send[7] = (byte) pos;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Returns the instance stored in onCreate, or null if none has been created.
	 */
	public static Hiworld_SUV_X5 getInstance() {
		if (objectTiggo7_Set != null) {
			return objectTiggo7_Set;
		} else {
			return null;
		}
	}
}
