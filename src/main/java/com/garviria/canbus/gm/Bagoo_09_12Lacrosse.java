/*
 * Shows a settings screen of option rows for a vehicle CAN bus and keeps each row's current choice
 * in sync with frames passed to RxData. Arrays selid, titleId, itemArr, cmd and selval are
 * parallel: a row's position in selid is the index used in all of them. On create, the screen
 * sends request frames through sendInit, the first two at once and six more spaced by a delayed
 * Runnable. RxData parses replies into selval. Tapping a row opens a single-choice dialog checked
 * at selval[index], and the chosen option goes out as a frame built from cmd[index].
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Bagoo_09_12Lacrosse extends Activity implements View.OnClickListener {
	private static final String TAG = "Raise_Tiggo7";
	/**
	 * Static reference to the most recently created instance, set in onCreate and returned by
	 * getInstance.
	 */
	private static Bagoo_09_12Lacrosse objectTiggo7_Set = null;
	/**
	 * Option lists for the dialogs, added in findView in the same order as selid, so
	 * itemArr.get(i) belongs to row i.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	/**
	 * Step counter for delayrunnable; each run sends the request for the current step, then moves
	 * to the next.
	 */
	private int temp_send = 0;

	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	/**
	 * Row view ids; this order defines the index shared with titleId, cmd, itemArr and selval, so
	 * reordering one array means reordering all of them.
	 */
	private int[] selid = new int[] { R.id.lacrosse_string1,
			R.id.lacrosse_string2, R.id.lacrosse_string3,
			R.id.lacrosse_string4, R.id.lacrosse_string5,
			R.id.lacrosse_string6, R.id.lacrosse_string7,
			R.id.lacrosse_string36, R.id.lacrosse_string37,
			R.id.lacrosse_string38, R.id.lacrosse_string39,
			R.id.lacrosse_string8, R.id.lacrosse_string9,
			R.id.lacrosse_string10, R.id.lacrosse_string11,
			R.id.lacrosse_string12, R.id.lacrosse_string13,
			R.id.lacrosse_string14, R.id.lacrosse_string15,
			R.id.lacrosse_string16, R.id.lacrosse_string17,
			R.id.lacrosse_string18, R.id.lacrosse_string19,
			R.id.lacrosse_string20, R.id.lacrosse_string21,
			R.id.lacrosse_string22, R.id.lacrosse_string23,
			R.id.lacrosse_string24, R.id.lacrosse_string25,
			R.id.lacrosse_string26, R.id.lacrosse_string27,
			R.id.lacrosse_string28, R.id.lacrosse_string29,
			R.id.lacrosse_string30, R.id.lacrosse_string40,
			R.id.lacrosse_string41, R.id.lacrosse_string42,
			R.id.lacrosse_string43, R.id.lacrosse_string44,
			R.id.lacrosse_string31, R.id.lacrosse_string32,
			R.id.lacrosse_string33, R.id.lacrosse_string34,
			R.id.lacrosse_string35 };
	/**
	 * The nine rows that stay visible only for the two mCanbusUser values checked in onCreate;
	 * they sit at indices 7-10 and 34-38 of selid.
	 */
	private int[] gL8selid = new int[] { R.id.lacrosse_string36,
			R.id.lacrosse_string37, R.id.lacrosse_string38,
			R.id.lacrosse_string39, R.id.lacrosse_string40,
			R.id.lacrosse_string41, R.id.lacrosse_string42,
			R.id.lacrosse_string43, R.id.lacrosse_string44 };
	private int[] titleId = new int[] { R.string.lacrosse_string1,
			R.string.lacrosse_string2, R.string.lacrosse_string3,
			R.string.lacrosse_string4, R.string.lacrosse_string5,
			R.string.lacrosse_string6, R.string.lacrosse_string7,
			R.string.lacrosse_string36, R.string.lacrosse_string37,
			R.string.lacrosse_string38, R.string.lacrosse_string39,
			R.string.lacrosse_string8, R.string.lacrosse_string9,
			R.string.lacrosse_string10, R.string.lacrosse_string11,
			R.string.lacrosse_string12, R.string.lacrosse_string13,
			R.string.lacrosse_string14, R.string.lacrosse_string15,
			R.string.lacrosse_string16, R.string.lacrosse_string17,
			R.string.lacrosse_string18, R.string.lacrosse_string19,
			R.string.lacrosse_string20, R.string.lacrosse_string21,
			R.string.lacrosse_string22, R.string.lacrosse_string23,
			R.string.lacrosse_string24, R.string.lacrosse_string25,
			R.string.lacrosse_string26, R.string.lacrosse_string27,
			R.string.lacrosse_string28, R.string.lacrosse_string29,
			R.string.lacrosse_string30, R.string.lacrosse_string40,
			R.string.lacrosse_string41, R.string.lacrosse_string42,
			R.string.lacrosse_string43, R.string.lacrosse_string44,
			R.string.lacrosse_string31, R.string.lacrosse_string32,
			R.string.lacrosse_string33, R.string.lacrosse_string34,
			R.string.lacrosse_string35
	};
	/**
	 * Command byte per row index, used as byte 3 by sendAirData and sendSetData and as byte 1 by
	 * sendOtherData; for example index 42 maps to 0x88.
	 */
	private int[] cmd = new int[] { 
			0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x15, 0x60, 0x61, 0x62, 0x00, 0x01,
			0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0B, 0x0C, 0x0D,
			0x0E, 0x0F, 0x10, 0x11, 0x12, 0x13, 0x14, 0x15, 0x16, 0x17, 0x18,
			0x19, 0x1A, 0x1B, 0x60, 0x77, 0x80, 0x87, 0x88, 0x84
			};
	/**
	 * Current choice per row, read as the checked item of the dialog; only indices 0-43 line up
	 * with rows.
	 */
	private int[] selval = new int[48];

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.bagoo_09_12lacrosse);

		// Application context used by every ToolClass.sendDataToCan call in this class.
		mContext = getApplicationContext();

		objectTiggo7_Set = Bagoo_09_12Lacrosse.this;

		// Starts the chain of six spaced requests (0x05, 0x06, 0x0A, 0x07, 0x0D, 0x0C), while 0x05
		// and 0x63 below go out immediately.
		delayHandler.postDelayed(delayrunnable, 100);
		sendInit(0x05);
		sendInit(0x63);

		findView();
		// For any other mCanbusUser value, the rows in gL8selid are removed from the layout.
		if (CanbusService.mCanbusUser != 5007005
				&& CanbusService.mCanbusUser != 5007006) {
			for (int i = 0; i < gL8selid.length; i++) {
				findViewById(gL8selid[i]).setVisibility(View.GONE);
			}
		}
	}

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);

		// Every row shares this activity as its click listener, and onClick tells the rows apart
		// by view id.
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_1));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_2));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_4));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_6));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));

		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_19));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_20));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_21));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));

		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_7));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_8));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_9));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_10));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_11));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_12));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_13));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_14));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));

		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_22));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_15));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_17));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_18));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_16));

		// One builder is reused for every dialog; showListDialog resets its title and items before
		// each show.
		listDialog = new AlertDialog.Builder(Bagoo_09_12Lacrosse.this,
				AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.tiggo7_return:
			finish();
			break;

		default:
			// Finds the tapped row's index i, which then picks the title and, inside
			// showListDialog, the item list, checked value and command.
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i, getResources().getString(titleId[i]));
				}
			}
			break;
		}
	}

	/*
	 * 参数设置
	 */
	public void RxData(byte[] data){
		int pos = 0;
		// Frames shorter than four bytes are dropped; data[1] selects which run of selval slots
		// the frame fills.
		if(data.length <4){
			return;
		}
		// Fills slots 0-7 in row order, with pos++ advancing one slot per getState call.
		if(data[1] == 0x05){
			pos = 0;
			
			selval[pos++] = ToolClass.getState(data[3], 6, 2);
			selval[pos++] = ToolClass.getState(data[3], 4, 2);
			selval[pos++] = ToolClass.getState(data[3], 2, 2);
			selval[pos++] = ToolClass.getState(data[3], 1, 1);
			selval[pos++] = ToolClass.getState(data[3], 0, 1);
			selval[pos++] = ToolClass.getState(data[4], 3, 1);
			selval[pos++] = ToolClass.getState(data[4], 0, 2);
			selval[pos++] = ToolClass.getState(data[4], 2, 1);
		}
		// Fills slots 8-10 and also slot 38, which lies outside the 22-37 run written by the 0x0A
		// frame.
		if(data[1] == 0x63){
			pos = 8;
			
			selval[pos++] = ToolClass.getState(data[3], 6, 2);
			selval[pos++] = ToolClass.getState(data[3], 4, 2);
			selval[pos++] = ToolClass.getState(data[3], 2, 2);
			selval[38] = ToolClass.getState(data[4], 7, 1);
		}
		// Fills slots 11-21 from data[3] and then data[4].
		if(data[1] == 0x06){
			pos = 11;
			
			selval[pos++] = ToolClass.getState(data[3], 7, 1);
			selval[pos++] = ToolClass.getState(data[3], 5, 2);
			selval[pos++] = ToolClass.getState(data[3], 4, 1);
			selval[pos++] = ToolClass.getState(data[3], 3, 1);
			selval[pos++] = ToolClass.getState(data[3], 1, 2);
			selval[pos++] = ToolClass.getState(data[3], 0, 1);
			
			selval[pos++] = ToolClass.getState(data[4], 7, 1);
			selval[pos++] = ToolClass.getState(data[4], 5, 2);
			selval[pos++] = ToolClass.getState(data[4], 4, 1);
			selval[pos++] = ToolClass.getState(data[4], 3, 1);
			selval[pos++] = ToolClass.getState(data[4], 1, 1);
		}
		// Needs at least six bytes because data[5] is read; this frame fills slots 22-37.
		if(data[1] == 0x0A && data.length > 5){
			pos = 22;
			
			selval[pos++] = ToolClass.getState(data[3], 7, 1);
			selval[pos++] = ToolClass.getState(data[3], 6, 1);
			selval[pos++] = ToolClass.getState(data[3], 5, 1);
			selval[pos++] = ToolClass.getState(data[3], 4, 1);
			
			selval[pos++] = ToolClass.getState(data[4], 7, 1);
			selval[pos++] = ToolClass.getState(data[4], 6, 1);
			selval[pos++] = ToolClass.getState(data[4], 5, 1);
			selval[pos++] = ToolClass.getState(data[4], 4, 1);
			selval[pos++] = ToolClass.getState(data[4], 3, 1);
			selval[pos++] = ToolClass.getState(data[4], 2, 1);
					
			selval[pos++] = ToolClass.getState(data[3], 2, 1);
			selval[pos++] = ToolClass.getState(data[3], 0, 2);
			selval[pos++] = ToolClass.getState(data[3], 3, 1);
			// A raw value of 3 is stored as 2, so the checked item for slot 34 never goes above
			// index 2.
			if(ToolClass.getState(data[4], 0, 2) == 3){
				selval[pos++] = 0x02;
			}else{
				selval[pos++] = ToolClass.getState(data[4], 0, 2);
			}
			selval[pos++] = ToolClass.getState(data[5], 0, 1);
			selval[pos++] = ToolClass.getState(data[5], 2, 1);
		}
		if(data[1] == 0x7A){
			pos = 39;
			// Slot 39 comes from data[4], not data[3] as in the other single-value frames.
			selval[pos++] = ToolClass.getState(data[4], 0, 8);
		}
		if(data[1] == 0x0C){
			pos = 41;
			selval[pos++] = ToolClass.getState(data[3], 0, 8);
		}
		if(data[1] == 0x0D){
			pos = 42;
			// Maps raw values 0x00, 0x06, 0x0C and 0x0F to list indices 0-3; any other value
			// leaves slot 42 as it was. showListDialog applies the reverse mapping when sending.
			int val = ToolClass.getState(data[3], 0, 8);
			if(val == 0x00){
				selval[pos++] = 0x00;
			}else if(val == 0x06){
				selval[pos++] = 0x01;
			}else if(val == 0x0C){
				selval[pos++] = 0x02;
			}else if(val == 0x0F){
				selval[pos++] = 0x03;
			}
		}
		if(data[1] == 0x07){
			pos = 43;
			selval[pos++] = ToolClass.getState(data[3], 0, 1);
		}
	}
	
	private void showListDialog(final int pos, String title) {

		if (listDialog != null) {
			listDialog.setTitle(title);
			// The checked item is selval[pos], the last value decoded by RxData, or 0 if no reply
			// has arrived yet.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// The index range picks the frame: 0-10 go out through sendAirData,
							// 11-40 through sendSetData, and 41-43 through sendOtherData.
							if(pos >= 0 && pos <=10){
								sendAirData(pos, which);
							}else if(pos >= 11 && pos <= 40){
								sendSetData(pos, which);
							}else if(pos >= 41 && pos <= 43){
								// Turns list index 1, 2 or 3 back into raw 0x06, 0x0C or 0x0F; for
								// example, picking the third option sends {0x03, 0x88, 0x01,
								// 0x0C}.
								if(pos == 42){
									if(which == 1){
										which = 0x06;
									}else if(which == 2){
										which = 0x0C;
									}else if(which == 3){
										which = 0x0F;
									}
									sendOtherData(pos, which);
								}else{
									sendOtherData(pos, which);
								}
							}
							// The dialog closes as soon as an option is picked; nothing here sets
							// selval, so the check mark reflects only what RxData decodes.
							dialog.dismiss();
						}
					})
					// 取消
					.setNegativeButton(getResources()
							.getString(R.string.cancle), null).show();
		}
	}

	private Handler delayHandler = new Handler();
	

	private Runnable delayrunnable = new Runnable() {
		
		@Override
		public void run() {
			// Each run sends one request and increments temp_send; after the sixth request
			// temp_send is 6, which ends the chain below.
			switch (temp_send) {
			case 0:
				temp_send++;
				sendInit(0x05);
				break;
			case 1:
				temp_send++;
				sendInit(0x06);
				break;
			case 2:
				temp_send++;
				sendInit(0x0A);
				break;
			case 3:
				temp_send++;
				sendInit(0x07);
				break;
			case 4:
				temp_send++;
				sendInit(0x0D);
				break;
			case 5:
				temp_send++;
				sendInit(0x0C);
				break;
			default:
				break;
			}
			// Reposts itself every 100 ms until all six steps are done, so the requests reach the
			// bus about 100 ms apart.
			if(temp_send > 5){
				delayHandler.removeCallbacks(delayrunnable);
			}else{
				delayHandler.postDelayed(delayrunnable, 100);
			}
		}
	};
	
	/**
	 * Builds {0x04, 0x82, 0x02, cmd[pos], val} in a 10-byte buffer whose remaining bytes stay
	 * zero; for example row 3 with option 1 gives {0x04, 0x82, 0x02, 0x03, 0x01}.
	 */
	private void sendAirData(int pos, int val){
		byte[] aa = new byte[10];
		aa[0] = 0x04;
		aa[1] = (byte) 0x82;
		aa[2] = 0x02;
		aa[3] = (byte) cmd[pos];
		aa[4] = (byte) val;
		ToolClass.sendDataToCan(mContext, aa);
	}
	
	/**
	 * Same layout as sendAirData with 0x83 in byte 1; for example row 11 with option 1 gives
	 * {0x04, 0x83, 0x02, 0x00, 0x01}.
	 */
	private void sendSetData(int pos, int val){
		byte[] aa = new byte[10];
		aa[0] = 0x04;
		aa[1] = (byte) 0x83;
		aa[2] = 0x02;
		aa[3] = (byte) cmd[pos];
		aa[4] = (byte) val;
		ToolClass.sendDataToCan(mContext, aa);
	}
	
	/**
	 * Builds {0x03, cmd[pos], 0x01, val}, putting the row's command in byte 1 rather than byte 3.
	 */
	private void sendOtherData(int pos, int val){
		byte[] aa = new byte[10];
		aa[0] = 0x03;
		aa[1] = (byte) cmd[pos];
		aa[2] = 0x01;
		aa[3] = (byte) val;
		ToolClass.sendDataToCan(mContext, aa);
	}

	/**
	 * Returns the static reference set in onCreate, which is null until an instance has been
	 * created.
	 */
	public static Bagoo_09_12Lacrosse getInstance() {
		if (objectTiggo7_Set != null) {
			return objectTiggo7_Set;
		}
		return null;
	}

	/**
	 * Builds {0x03, 0x90, 0x01, code}; the codes sent match the data[1] values that RxData
	 * handles.
	 */
	private void sendInit(int pos){
		byte[] aa = new byte[10];
		aa[0] = 0x03;
		aa[1] = (byte) 0x90;
		aa[2] = 0x01;
		aa[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, aa);
	}
}
