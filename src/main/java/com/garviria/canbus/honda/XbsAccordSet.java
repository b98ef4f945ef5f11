/*
 * Shows two option buttons, each opening a single-choice list. A choice is sent as a CAN frame and
 * saved in the private "XbsAccordSet" preferences under "camera" or "right_vedio". Button index i
 * pairs btn_id, selstrid, itemArr and selval, so all four must grow together. init fills itemArr
 * after findView, which works because itemArr is only read when a button is clicked.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class XbsAccordSet extends Activity implements View.OnClickListener{
	
	private int[] btn_id = {R.id.btn_set1,R.id.btn_set2};
	private int[] selstrid = {R.string.x70a_setTitle1,R.string.x70a_setTitle2};
	private Button[] mButton = new Button[btn_id.length];
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    /**
     * Checked index per button, reloaded from preferences each time a dialog opens.
     */
    private int[] selval =  new int[btn_id.length];
	private SharedPreferences dNsPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_accord_set);
		dNsPreferences = getSharedPreferences("XbsAccordSet", MODE_PRIVATE);
		findView();
		init();
	}
	
	private void init() {
		itemArr.add(getResources().getStringArray(R.array.xbs_honda_array1));
		itemArr.add(getResources().getStringArray(R.array.teana_list_1));
	}

	private void findView() {
		findViewById(R.id.btn_return).setOnClickListener(this);
		for (int i = 0; i < this.btn_id.length; i++) {
			mButton[i] = (Button) findViewById(this.btn_id[i]);
			mButton[i].setOnClickListener(this);
		}
		listDialog = new AlertDialog.Builder(this, 3);
	}
	
	@Override
	public void onClick(View view) {
		int n = view.getId();
		switch (n) {
		case R.id.btn_return:
			finish();
			break;
		default:
			for (int i = 0; i < this.btn_id.length; i++) {
				if (n == this.btn_id[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);

			// Both saved choices are re-read on every open, so the dialog is checked at the last
			// stored value.
			selval[0] = ToolClass.readIntData("camera", dNsPreferences);
			selval[1] = ToolClass.readIntData("right_vedio", dNsPreferences);

			// The builder is shared by both buttons; each call replaces its title and items before
			// show() builds a new dialog.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Button 0 uses sendData and the camera key; button 1 uses sendData2 and the
					// right_vedio key.
					if (pos == 0) {
						sendData(which);
						ToolClass.writeIntData("camera", which, dNsPreferences);
					} else {
						sendData2(which);
						ToolClass.writeIntData("right_vedio", which, dNsPreferences);
					}
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * Builds a 10-byte frame with 0xA0 in byte 1, sub-code 1 in byte 3 and the selection in byte
	 * 4. Bytes 5 to 7 are set to 0 explicitly, and bytes 8 to 9 stay zero from allocation.
	 */
	private void sendData(int select) {
		byte[] send_msg = null;
		send_msg = new byte[10];
		send_msg[0] = 7;
		send_msg[1] = (byte) 0xA0;
		send_msg[2] = 5;
		send_msg[3] = 1;
		send_msg[4] = (byte) select;
		send_msg[5] = 0;
		send_msg[6] = 0;
		send_msg[7] = 0;
		ToolClass.sendDataToCan(this, send_msg);
	}

	/**
	 * Same frame as sendData, with sub-code 6 in byte 3.
	 */
	private void sendData2(int select) {
		byte[] send_msg = null;
		send_msg = new byte[10];
		send_msg[0] = 7;
		send_msg[1] = (byte) 0xA0;
		send_msg[2] = 5;
		send_msg[3] = 6;
		send_msg[4] = (byte) select;
		send_msg[5] = 0;
		send_msg[6] = 0;
		send_msg[7] = 0;
		ToolClass.sendDataToCan(this, send_msg);
	}
}
