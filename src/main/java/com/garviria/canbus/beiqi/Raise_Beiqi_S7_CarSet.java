/*
 * Lets the user set two vehicle options through single-choice dialogs and sends each choice with
 * ToolClass.sendBroadcast. Each time the screen comes forward, onResume sends a 0x90/0x27 request.
 * A matching status frame passed to initStateData fills index, which becomes the preselected item
 * in the dialogs. A choice for button pos is shifted to bit 7 - pos, so button 0 drives the top
 * bit and button 1 the next bit down.
 */
package com.garviria.canbus.beiqi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Beiqi_S7_CarSet extends Activity implements View.OnClickListener{

	private static Raise_Beiqi_S7_CarSet mRaise_Beiqi_S7_CarSet = null;
	private static Context mContext = null;
	private int[]btnId = new int[] {R.id.beiqi_s7_carset1,
			R.id.beiqi_s7_carset2};
	private Button []btn = new Button[btnId.length];
	
	/**
	 * Last reported selection of each button. index[i] is read from data[3] with from[i] as start
	 * and len[i] as length, so index, from and len must stay the same length as btnId.
	 */
	private int[] index = new int[2];
	private int[] from = new int[] { 7, 6 };
	private int[] len = new int[] { 1, 1 };
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_beiqi_s7_carset);
		
		mContext = this;
		mRaise_Beiqi_S7_CarSet = this;
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
		findView();
	}

	private void findView(){
		findViewById(R.id.beiqi_s7_return).setOnClickListener(this);
		
		for (int i = 0; i < btnId.length; i++) {
			btn[i] = (Button) findViewById(btnId[i]);
			btn[i].setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.auto));
		itemArr.add(getResources().getStringArray(R.array.auto));
	}
	public static Raise_Beiqi_S7_CarSet getInstance() {
		if (mRaise_Beiqi_S7_CarSet != null) {
			return mRaise_Beiqi_S7_CarSet;
		}
		return null;
	}
	public void initStateData(byte[] data) {
		if (data == null) {
			return;
		}
		// Only frames with data[1] 0x27 and data[2] 0x01 update the state; an open dialog does not
		// change, and the new value shows the next time a dialog opens.
		if ((data[1] & 0xFF) == 0x27 && (data[2] & 0xFF) == 0x01) {
			for (int i = 0; i < index.length; i++) {
				index[i] = ToolClass.getState(data[3], from[i], len[i]);
			}
		}
	}
	private void showListDialog(final int pos,String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), 
							index[pos],
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									ToolClass.sendBroadcast(
											mContext,
											0x82,
											0x05,
											which<<(7-pos));
									dialog.dismiss();
								}
							}).setNegativeButton(
							getResources().getString(R.string.cancle), null).show();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static handle so getInstance returns null once the activity is gone.
		if (mRaise_Beiqi_S7_CarSet != null) {
			mRaise_Beiqi_S7_CarSet = null;
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.sendBroadcast(mContext, 0x90, 0x27, 0);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.beiqi_s7_return:
			finish();
			break;

		default:
			for (int i = 0; i < btnId.length; i++) {
				if (v.getId() == btnId[i]) {
					showListDialog(i,String.valueOf(btn[i].getText()));
				}
			}
			break;
		}
	}
}
