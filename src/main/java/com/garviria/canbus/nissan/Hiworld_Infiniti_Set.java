/*
 * Settings screen of 32 buttons, each opening a single-choice dialog whose chosen index is
 * broadcast back through ToolClass. onCreate binds the buttons and loads one option array per
 * button. onResume then chooses which buttons are visible from CanbusService.mCanbusUser and
 * broadcasts a request. Incoming frames reach rxData through the static getInstance, which fills
 * the sel array that preselects each dialog's checked item. sel is shared between rxData, which
 * writes it, and showListDialog, which reads it, so a dialog shows the last received state only if
 * a frame arrived before it was opened.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Infiniti_Set extends Activity implements View.OnClickListener{
	
	/**
	 * Set in onCreate and returned by getInstance so code outside the activity can pass frames to
	 * rxData; it is not cleared in onDestroy.
	 */
	private static Hiworld_Infiniti_Set mInfiniti_Set = null;
	private int[] btnId = {R.id.hiworld_infiniti_set_0,R.id.hiworld_infiniti_set_1,R.id.hiworld_infiniti_set_2,
						   R.id.hiworld_infiniti_set_3,R.id.hiworld_infiniti_set_4,R.id.hiworld_infiniti_set_5,
						   R.id.hiworld_infiniti_set_6,R.id.hiworld_infiniti_set_7,R.id.hiworld_infiniti_set_8,
						   R.id.hiworld_infiniti_set_9,R.id.hiworld_infiniti_set_10,R.id.hiworld_infiniti_set_11,
						   R.id.hiworld_infiniti_set_12,R.id.hiworld_infiniti_set_13,R.id.hiworld_infiniti_set_14,
						   R.id.hiworld_infiniti_set_15,R.id.hiworld_infiniti_set_16,R.id.hiworld_infiniti_set_17,
						   R.id.hiworld_infiniti_set_18,R.id.hiworld_infiniti_set_19,R.id.hiworld_infiniti_set_20,
						   R.id.hiworld_infiniti_set_21,R.id.hiworld_infiniti_set_22,R.id.hiworld_infiniti_set_23,
						   R.id.hiworld_infiniti_set_24,R.id.hiworld_infiniti_set_25,R.id.hiworld_infiniti_set_26,
						   R.id.hiworld_infiniti_set_27,R.id.hiworld_infiniti_set_28,R.id.hiworld_infiniti_set_29,
						   R.id.hiworld_infiniti_set_30,R.id.hiworld_infiniti_set_31};
	/**
	 * Filled in findView in the same order as btnId, so btn[i] is always the button whose id is
	 * btnId[i].
	 */
	private Button[] btn = new Button[btnId.length];		
	private ArrayList<String []> arrItem = new ArrayList<String []>();
	private AlertDialog.Builder dialog = null;
	
	/**
	 * Indices into btn, not view ids; for the two user codes handled in showItemByCarID, only
	 * these 9 of the 32 buttons stay visible.
	 */
	private int[] showItem_G37 = {3,4,5,6,7,8,9,10,20};
	
	/**
	 * Current choice per button, indexed like btnId and used as the checked item in the dialog;
	 * entries 8 and 11 are never written by rxData and stay at 0.
	 */
	private int[] sel = new int[btnId.length];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_infiniti_set);
		mInfiniti_Set = this;
		findView();

	}
	
	private void findView(){
		
		findViewById(R.id.btn_return).setOnClickListener(this);
		
		for (int i = 0; i < btnId.length; i++) {
			btn[i] = (Button)findViewById(btnId[i]);
			btn[i].setOnClickListener(this);
		}
		
		// Each add must stay in step with btnId: arrItem.get(i) supplies the options for button i,
		// so the 32 adds here match the 32 ids. Several buttons share one array, such as array0
		// for button 0 and button 3.
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array1));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array1));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array1));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array2));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array3));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array3));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array4));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array5));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array6));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array6));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array6));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array7));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array8));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array9));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array5));
		arrItem.add(getResources().getStringArray(R.array.hiworld_infiniti_array0));

		// One builder is created here and reused for every dialog; showListDialog overwrites its
		// title, items and negative button each time before show.
		dialog = new AlertDialog.Builder(this);
	}
	
	/**
	 * Hides every button first and then shows either the fixed subset or all of them, so no
	 * visibility set on an earlier resume carries over.
	 */
	private void showItemByCarID(){
		int i;
		for (i = 0; i < btn.length; i++) {
			btn[i].setVisibility(View.GONE);
		}
		// 3003015 and 3003016 share the reduced list; every other value of mCanbusUser, including
		// ones added later, falls to default and shows all 32 buttons.
		switch (CanbusService.mCanbusUser) {
		case 3003015:
		case 3003016:
			for (i = 0; i < showItem_G37.length; i++) {
				btn[showItem_G37[i]].setVisibility(View.VISIBLE);
				
			}
			break;
		default:
			for (i = 0; i < btn.length; i++) {
				btn[i].setVisibility(View.VISIBLE);
			}
			break;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Visibility is recomputed on each resume, so a change to mCanbusUser made while this
		// screen was in the background takes effect when it returns.
		showItemByCarID();
		// The last byte sent here, 0x61, is the same value rxData checks at da[3] before accepting
		// a frame.
		ToolClass.sendBroadcastAnyLen_Hiworld(mInfiniti_Set, 106, 0x05, 0x01,0x61);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		default:
			// Button ids are matched by a linear search over btnId; the position found is the
			// index used for arrItem, sel and the broadcast.
			for (int i = 0; i < btnId.length; i++) {
				if(btnId[i] == v.getId()){
					showListDialog(i,btn[i].getText().toString());
				}
			}
			break;
		}
		
	}
	
	/**
	 * i is final because the anonymous listener below captures it to build the broadcast after the
	 * user picks an item.
	 */
	private void showListDialog(final int i,String title){
		if (dialog != null) {
			dialog.setTitle(title);
			dialog.setSingleChoiceItems(arrItem.get(i), sel[i], new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Sends i+1, so button 0 is sent as 1 and button 31 as 32, followed by the
					// picked index and two 0xFF bytes. sel is not updated here; it changes only
					// when rxData receives the next frame.
					ToolClass.sendBroadcastAnyLen_Hiworld(mInfiniti_Set, 111, i+1,which,0xFF,0xFF);
					dialog.dismiss();
				}
			});
			
			dialog.setNegativeButton(getString(R.string.negative), null);
			dialog.show();
		}
	}
	
	
	public static Hiworld_Infiniti_Set getInstance() {
		return mInfiniti_Set;
	}
	
	/**
	 * Accepts only frames of at least 13 bytes whose byte 3 is 0x61. It fills sel from data bytes
	 * 4 to 9 through ToolClass.getState, which receives a byte and two numbers for each setting;
	 * only the first 10 bytes are read. sel[31] comes from da[4] together with sel[0] to sel[2],
	 * rather than from a later byte.
	 */
	public void rxData(byte[] da){
		if (da != null && da.length >= 13 && da[3] == 0x61) {
			sel[0] = ToolClass.getState(da[4], 7, 1);
			sel[1] = ToolClass.getState(da[4], 4, 3);
			sel[2] = ToolClass.getState(da[4], 1, 3);
			sel[31] = ToolClass.getState(da[4], 0, 1);
			
			sel[3] = ToolClass.getState(da[5], 7, 1);
			sel[4] = ToolClass.getState(da[5], 4, 3);
			sel[5] = ToolClass.getState(da[5], 1, 3);
			sel[6] = ToolClass.getState(da[5], 0, 1);
			
			sel[7] = ToolClass.getState(da[6], 7, 1);
			sel[9] = ToolClass.getState(da[6], 6, 1);
			sel[10] = ToolClass.getState(da[6], 5, 1);
			sel[12] = ToolClass.getState(da[6], 3, 2);
			sel[13] = ToolClass.getState(da[6], 2, 1);
			sel[14] = ToolClass.getState(da[6], 1, 1);
			sel[15] = ToolClass.getState(da[6], 0, 1);
			
			sel[16] = ToolClass.getState(da[7], 6, 2);
			sel[17] = ToolClass.getState(da[7], 4, 2);
			sel[18] = ToolClass.getState(da[7], 2, 2);
			sel[19] = ToolClass.getState(da[7], 0, 2);
			
			sel[20] = ToolClass.getState(da[8], 7, 1);
			sel[21] = ToolClass.getState(da[8], 5, 2);
			sel[22] = ToolClass.getState(da[8], 3, 2);
			sel[23] = ToolClass.getState(da[8], 2, 1);
			sel[24] = ToolClass.getState(da[8], 1, 1);
			sel[25] = ToolClass.getState(da[8], 0, 1);
			
			sel[26] = ToolClass.getState(da[9], 7, 1);
			sel[27] = ToolClass.getState(da[9], 6, 1);
			sel[28] = ToolClass.getState(da[9], 5, 1);
			sel[29] = ToolClass.getState(da[9], 4, 1);
			sel[30] = ToolClass.getState(da[9], 2, 2);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
}
