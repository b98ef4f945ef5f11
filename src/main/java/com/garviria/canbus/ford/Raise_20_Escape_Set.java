/*
 * Shows a screen of 34 vehicle settings, each opening a single-choice dialog, and sends the chosen
 * value to the CAN bus as a command frame. The arrays selid, selstrid, selstrarrid, cmd and selval
 * are parallel: position i in each describes the same setting. The screen turns the checked list
 * index into a raw value, sends it, and saves it in the "data" preferences. initData() turns saved
 * raw values back into list indices, and initData(byte[]) does the same for incoming frames.
 * Setting 12 maps indices 1/2/3 to 10/20/120, and setting 31 adds one to every index except 0.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_20_Escape_Set extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and handed out by getInstance, so other code can push received frames into
	 * initData(byte[]) on the running screen.
	 */
	private static Raise_20_Escape_Set raise_20_Escape_Set = null;
	private Context mContext;
	private SharedPreferences mPreferences;
	private AlertDialog.Builder listDialog;
	private TextView dialogText;
	private Dialog mDialog;
	
	/**
	 * Clickable row ids; the order here fixes the position index that the other parallel arrays
	 * use.
	 */
	private int[] selid = {
			R.id.raise_20_escape_set_1, R.id.raise_20_escape_set_2,
			R.id.raise_20_escape_set_3,R.id.raise_20_escape_set_4,R.id.raise_20_escape_set_5,
			R.id.raise_20_escape_set_6, R.id.raise_20_escape_set_7,
			R.id.raise_20_escape_set_8,R.id.raise_20_escape_set_9,R.id.raise_20_escape_set_10,
			R.id.raise_20_escape_set_11,R.id.raise_20_escape_set_12,
			R.id.raise_20_escape_set_13,R.id.raise_20_escape_set_14,R.id.raise_20_escape_set_15,
			R.id.raise_20_escape_set_16, R.id.raise_20_escape_set_17,
			R.id.raise_20_escape_set_18,R.id.raise_20_escape_set_19,R.id.raise_20_escape_set_20,
			R.id.raise_20_escape_set_21, R.id.raise_20_escape_set_22,
			R.id.raise_20_escape_set_23,R.id.raise_20_escape_set_24,R.id.raise_20_escape_set_25,
			R.id.raise_20_escape_set_26, R.id.raise_20_escape_set_27,
			R.id.raise_20_escape_set_28,R.id.raise_20_escape_set_29,R.id.raise_20_escape_set_30,
			R.id.raise_20_escape_set_31, R.id.raise_20_escape_set_32,
			R.id.raise_20_escape_set_33,R.id.raise_20_escape_set_34
	};
	private int[] selstrid = {
			R.string.raise_20_escape_1,R.string.raise_20_escape_2,
			R.string.raise_20_escape_3,R.string.raise_20_escape_4,R.string.raise_20_escape_5,
			R.string.raise_20_escape_6,R.string.raise_20_escape_7,
			R.string.raise_20_escape_8,R.string.raise_20_escape_9,R.string.raise_20_escape_10,
			R.string.raise_20_escape_11,R.string.raise_20_escape_12,
			R.string.raise_20_escape_13,R.string.raise_20_escape_14,R.string.raise_20_escape_15,
			R.string.raise_20_escape_16,R.string.raise_20_escape_17,
			R.string.raise_20_escape_18,R.string.raise_20_escape_19,R.string.raise_20_escape_20,
			R.string.raise_20_escape_21,R.string.raise_20_escape_22,
			R.string.raise_20_escape_23,R.string.raise_20_escape_24,R.string.raise_20_escape_25,
			R.string.raise_20_escape_26,R.string.raise_20_escape_27,
			R.string.raise_20_escape_28,R.string.raise_20_escape_29,R.string.raise_20_escape_30,
			R.string.raise_20_escape_31,R.string.raise_20_escape_32,
			R.string.raise_20_escape_33,R.string.raise_20_escape_34
	};
	/**
	 * Option lists for each row; findView loads them into itemArr in this same order.
	 */
	private int[] selstrarrid = {
			R.array.raise_20_escape_list_1,R.array.raise_20_escape_list_2,
			R.array.raise_20_escape_list_3,R.array.raise_20_escape_list_4,R.array.raise_20_escape_list_5,
			R.array.raise_20_escape_list_6,R.array.raise_20_escape_list_7,
			R.array.raise_20_escape_list_8,R.array.raise_20_escape_list_9,R.array.raise_20_escape_list_10,
			R.array.raise_20_escape_list_11,R.array.raise_20_escape_list_12,
			R.array.raise_20_escape_list_13,R.array.raise_20_escape_list_14,R.array.raise_20_escape_list_15,
			R.array.raise_20_escape_list_16,R.array.raise_20_escape_list_17,
			R.array.raise_20_escape_list_18,R.array.raise_20_escape_list_19,R.array.raise_20_escape_list_20,
			R.array.raise_20_escape_list_21,R.array.raise_20_escape_list_22,
			R.array.raise_20_escape_list_23,R.array.raise_20_escape_list_24,R.array.raise_20_escape_list_25,
			R.array.raise_20_escape_list_26,R.array.raise_20_escape_list_27,
			R.array.raise_20_escape_list_28,R.array.raise_20_escape_list_29,R.array.raise_20_escape_list_30,
			R.array.raise_20_escape_list_31,R.array.raise_20_escape_list_32,
			R.array.raise_20_escape_list_33,R.array.raise_20_escape_list_34
	};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	
	//初始数据值
	private int[] selval = new int[34];
	

	/**
	 * Command byte for each setting, written to send[3] by sendData and matched against da[3] in
	 * initData(byte[]); 128 becomes -128 once cast to byte.
	 */
	private int[] cmd = {
			0, 1, 2, 3, 4, 5, 16, 17, 18, 19, 20, 32, 33, 34, 48, 64, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90,
			96, 97, 98, 112, 113, 114, 128
	};
	private int[] Datalen = {3};
	private int[] Datalen1 = {5};
	private int[] Datalen2 = {3};
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_20_escape_set);
		mContext = this;
		raise_20_Escape_Set = this;
		mPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
		findView();
		initData();
	}
	public static Raise_20_Escape_Set getInstance(){
		if (raise_20_Escape_Set != null) {
			return raise_20_Escape_Set;
		}
		else{
			return null;
		}
	}
	
	/**
	 * 找到控件
	 */
	private void findView(){
		findViewById(R.id.mggs_return).setOnClickListener(this);
		// Walks selid and selstrarrid together, so both arrays need the same length.
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
			itemArr.add(getResources().getStringArray(selstrarrid[i]));
		}
		// One builder is reused for every row, so each showListDialog call replaces its title and
		// items.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}
	
	/**
	 * Reverses the dialog's index-to-value mapping. For example, a stored 120 for setting 12
	 * becomes index 3, and a stored 4 for setting 31 becomes index 3.
	 */
	private void initData(){
		for (int i = 0; i < selval.length; i++) {
			selval[i] = ToolClass.readIntData("raise_20_escape_set_data" + i, mPreferences);
			// A stored value other than 10, 20 or 120 (for example 0) is kept as the index
			// unchanged.
			if (i == 12) {
				switch (selval[i]) {
				case 10:
					selval[i] = 1;
					break;
				case 20:
					selval[i] = 2;
					break;
				case 120:
					selval[i] = 3;
					break;
				default:
					break;
				}
			}
			if (i == 31) {
				if (selval[i] != 0) {
					selval[i] -= 1;
				}
			}
		}
	}
	
	/**
	 * 从CAN传回的数据初始化
	 * 
	 * @param da
	 *         CAN数据
	 */
	public void initData(byte[] da) {
		// Only frames whose second byte is 0x28 are read; da[3] carries the command and da[4] the
		// value, so the array needs at least 5 bytes.
		if (da[1] == 0x28) {
			for (int i = 0; i < selval.length; i++) {
				// The cast lets command 128 match, because da[3] arrives as the signed byte -128.
				if (da[3] == (byte) cmd[i]) {
					// The mask gives 0..255 instead of a negative value for bytes above 127.
					selval[i] = da[4] & 0xff;
					if (i == 12) {
						switch (da[4]) {
						case 10:
							selval[i] = 1;
							break;
						case 20:
							selval[i] = 2;
							break;
						case 120:
							selval[i] = 3;
							break;
						default:
							break;
						}
					}
					if (i == 31) {
						if (da[4] != 0) {
							// Turns the raw value into a list index, e.g. da[4] = 3 gives selval
							// 2; a raw 0 stays index 0.
							selval[i] -= 1;
						}
					}
					// Stops at the first setting whose command matches.
					break;
				}
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.mggs_return:
			Raise_20_Escape_Set.this.finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
				
			}
			break;
		}
		
	}
	
	/**
	 * Opens the list for row pos with selval[pos] checked. A click maps the index to a raw value,
	 * sends it, saves it and closes the dialog; selval itself is only refreshed by initData.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Example: index 2 becomes the raw value 20; index 0 stays 0.
					if (pos == 12) {
						switch (which) {
						case 1:
							which = 10;
							break;
						case 2:
							which = 20;
							break;
						case 3:
							which = 120;
							break;
						default:
							break;
						}
					}
					// Example: index 2 is sent as 3, while index 0 is sent as 0.
					if (pos == 31) {
						if (which != 0) {
							which += 1;
						}
					}
					sendData(pos, which);
					// The raw value sent on the bus is stored, not the list index, under a key
					// of its own for each item.
					ToolClass.writeIntData("raise_20_escape_set_data" + pos, which, mPreferences);
					dialog.dismiss();
				}
			})
			.setNegativeButton(this.getResources().getString(R.string.cancle), null).show();
		}
	}
	
	
	
	
	/**
	 * 发送命令给CAN
	 * 
	 * @param pos
	 *           CAN上对应命令下标
	 * @param value
	 *          选项值
	 */
	private void sendData(int pos, int value) {
		// Frame layout: 0x04, 0xC9, length 2, command, value, with the remaining five bytes left
		// zero. For pos 12 and raw 120 it carries 33 and 120.
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0xC9;
		send[2] = (byte) 0x02;// 命令数据长度
		send[3] = (byte) cmd[pos];// 命令号
		send[4] = (byte) value;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Only the framework teardown runs; the static instance keeps its last value.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
