/*
 * Settings screen with two list options. Opening it sends request 0x6a. The reply, passed into
 * initDataState through the static instance, stores the current choices in selval. Each button
 * opens one shared single-choice dialog preselected from selval, and a pick immediately sends that
 * option's command code and the chosen index over the bus.
 */
package com.garviria.canbus.honda;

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

public class DJ_BigFighter_Set extends Activity implements View.OnClickListener {
	public static DJ_BigFighter_Set dx7_Set = null;
	public static final String INIT_DATA = "initData";
	public Context mContext;

	private int[] selid = {
			R.id.djbigbt1, R.id.djbigbt2 };
	private int[] selstrid = {
			R.string.dj_big_string1, R.string.dj_big_string2};
	/**
	 * Bus option code for each button, matched by index with selid and selstrid.
	 */
	private int[] type_cmd={
			1,2
	};

	private Button[] mButton = new Button[selid.length];
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private int[] selval = new int[2];
	private SharedPreferences dNsPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_bigfighter_set);
		dx7_Set = this;
		mContext = this;
		findView();
		sendRequest(0x6a);
	}

	private void sendRequest(int pos) {
		// Only the first five bytes are set; the rest of the 10-byte buffer stays zero.
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = (byte) 0x90;
		data[2] = 0x02;
		data[3] = (byte) pos;
		data[4] = 0x00;
		ToolClass.sendDataToCan(this, data);
	}

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
		// Both options use the same choice list, so itemArr has one entry per button index.
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_12));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_12));
	}

	@Override
	public void onClick(View v) {
			int n = v.getId();
			switch (n) {
			case R.id.tiggo7_return:
				finish();
				break;
			default: {
				for (int i = 0; i < selid.length; i++) {
					if (n == selid[i]) {
						showListDialog(i, getResources().getString(selstrid[i]));
					}

				}
			}
			}
		}
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// The builder is reused, so the title and items are replaced on each open. The
			// preselection comes from the last reply stored in selval.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							sendData2(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * The sent index is the list position, so the order of the choice array decides the value
	 * written to the bus.
	 */
	private void sendData2(int pos,int which){
		byte[] send = new byte[10];

			send[0] = 0x04;
			send[1] = (byte) 0x8B;
			send[2] = 0x02;
			send[3] = (byte) type_cmd[pos];
			send[4] = (byte) which;
			ToolClass.sendDataToCan(this, send);

	}

	/**
	 * Only 0x6a replies are used. Two one-wide fields of byte 3 fill selval for the two options,
	 * so da needs at least four bytes. An open dialog is not updated.
	 */
	public void initDataState(byte[] da) {
		if(da[1]==0x6a){
			selval[0] = ToolClass.getState(da[3], 0, 1);
			selval[1] = ToolClass.getState(da[3], 1, 1);

		}
	}

	public static DJ_BigFighter_Set getInstance() {
		if (dx7_Set != null) {
			return dx7_Set;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dx7_Set != null) {
			dx7_Set = null;
		}
	}

}
