/*
 * Shows two settings that share one command frame and sends them to the CAN bus as two bits of one
 * value. onCreate registers the static instance, wires the two buttons and the return button,
 * loads both option lists, then sends a 0x90 request asking for state 0x27. initDataState reads a
 * 0x27 reply into selval, which gives each dialog its preselected row and supplies the other
 * setting's bit when one is changed.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_DFAX7_Set extends Activity implements View.OnClickListener {
	/**
	 * Set before sendRequest runs, so that a reply to the request can reach initDataState through
	 * getInstance; cleared again in onDestroy.
	 */
	public static Raise_DFAX7_Set dx7_Set = null;
	public static final String DNDX7_CAR_SET_FILE = "carSetFile";
	public static final String INIT_DATA = "initData";
	public Context mContext;
	private int[] selid = { R.id.btn1, R.id.btn2 };
	private int[] selstrid = { R.string.dongfengax71, R.string.dongfengax72 };
	private Button[] mButton = new Button[selid.length];
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * selval[0] is bit 1 and selval[1] is bit 0 of the reported byte; in this code only
	 * initDataState changes them.
	 */
	private int[] selval = new int[2];
	private int temp_send = 0;

	private SharedPreferences dNsPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_dfax7_set);
		dx7_Set = this;
		mContext = this;
		findView();
		init();
		sendRequest();
	}

	/**
	 * Requests state 0x27 with the frame 0x03, 0x90, 0x01, 0x27 padded with zeros to ten bytes.
	 */
	private void sendRequest() {
		byte[] data = new byte[10];
		data[0] = 0x03;
		data[1] = (byte) 0x90;
		data[2] = 0x01;
		data[3] = (byte) 0x27;
		ToolClass.sendDataToCan(this, data);

	}

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			mButton[i] = ((Button) findViewById(selid[i]));
			mButton[i].setOnClickListener(this);
		}
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		dNsPreferences = getSharedPreferences(DNDX7_CAR_SET_FILE,
				MODE_PRIVATE);
	}

	private void init() {
		// Both settings share one option list; showListDialog sends the chosen row in bit 1 for
		// pos 0 and in bit 0 for pos 1.
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.tiggo7_return:
			this.finish();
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

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The first setting is sent in bit 1 and the second in bit 0; the
							// other setting's current state is kept in the value sent.
							if (pos == 0) {
								// For example, with selval[1] = 1, picking row 1 sends (1 << 1) |
								// 1 = 3, and picking row 0 sends 1.
								sendData((which << 1) | selval[1]);
							}
							// Both settings use the same command frame, so each value sent
							// carries both of them.
							if (pos == 1) {
								sendData((selval[0] << 1) | which);
							}
							dialog.dismiss();
						}
					})
					.setNegativeButton(getResources().getString(R.string.cancle),
							null).show();
		}

	}

	private void sendData(int which) {
		byte[] send = new byte[10];
		// The combined value goes out as byte 3 of the frame 0x03, 0x87, 0x01, padded with zeros
		// to ten bytes.
		send[0] = 0x03;
		send[1] = (byte) 0x87;
		send[2] = 0x01;
		send[3] = (byte) which;
		ToolClass.sendDataToCan(this, send);
	}

	public void initDataState(byte[] data) {
		// The mask makes 0x27 compare as an unsigned byte; any other id leaves selval as it was.
		if ((data[1] & 0xff) == 0x27 ) {
			selval[0] = ToolClass.getState(data[3], 1, 1);
			selval[1] = ToolClass.getState(data[3], 0, 1);
			
			
		}
	}

	public static Raise_DFAX7_Set getInstance() {
		if (dx7_Set != null) {
			return dx7_Set;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference makes getInstance return null once the screen is gone.
		if (dx7_Set != null)
			dx7_Set = null;
	}
}
