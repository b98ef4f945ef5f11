/*
 * Settings screen that shows seven list choices, sends the user's pick as a command frame through
 * ToolClass.sendBroadcastsHiworld, and tracks the current choices from incoming frames. onCreate
 * sends three query frames with type bytes 0x68, 0x94 and 0x67, the same values RxData matches at
 * data[3], and then loads saved choices and wires the buttons. RxData, reached through the static
 * getInstance reference, only rewrites selval, and the next dialog opened shows selval[pos] as its
 * checked item. The arrays selid, titleId, mdd, cmd, itemArr and selval are parallel and indexed
 * by the same row number 0 to 6.
 */
package com.garviria.canbus.ford;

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

/***
 * 福特新蒙迪欧
 */

public class Hiworld_New_Mondeo extends Activity implements View.OnClickListener {

	/**
	 * Static reference set in onCreate and handed out by getInstance; this class never resets it
	 * to null.
	 */
	private static  Hiworld_New_Mondeo objectTiggo7_Set = null;
	private SharedPreferences mPreferences;
	private ArrayList<String []> itemArr = new ArrayList<String []>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private int []  selid = {R.id.hiworld_new_mondeo1,				R.id.hiworld_new_mondeo2,				R.id.hiworld_new_mondeo3,					R.id.hiworld_new_mondeo4,				R.id.hiworld_new_mondeo5,
							R.id.hiworld_new_mondeo6,				R.id.hiworld_new_mondeo7};
	private int []  titleId = {R.string.xbs_zyg_unit5,				R.string.xbs_zyg_language,				R.string.focus_car_set2,					R.string.focus_car_set19,				R.string.focus_car_set21,
							R.string.focus_car_set3,				R.string.focus_car_set4};
	/**
	 * Per-row byte placed at send[4] by sendData; row i uses mdd[i], so row 1 sends 154.
	 */
	private int []  mdd = { 109,									154,                                     108,                                     108,                                     108,
	                        108,                                    108};

	/**
	 * Per-row byte placed at send[5]; sendData is always called with sel equal to pos, so row i
	 * uses cmd[i].
	 */
	private int []  cmd = { 4,                                       1,                                       3,                                      4,                                      		5,
                            6,                                       7};
	/**
	 * Current checked index per row, seeded from preferences and later overwritten by RxData.
	 */
	private int []  selval = new int[selid.length];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_new_mondeo );
		mContext = getApplicationContext();
		objectTiggo7_Set = this;
		mPreferences = mContext.getSharedPreferences("Hiworld_New_Mondeo", MODE_PRIVATE);		
		senddata(0x68);
		senddata(0x94);
		senddata(0x67);
		findView();	
	
	}
	
	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for(int i=0; i<selid.length; i++){
			findViewById(selid[i]).setOnClickListener(this);
		}		
		
		for(int i=0; i<selid.length; i++){
			// The preference key is the localized title text, so which stored value is read
			// depends on the active language.
			selval[i] = ToolClass.readIntData(getString(titleId[i]), mPreferences);
		}
		
		// Added in the same row order as selid, so itemArr.get(i) is the option list for row i.
		itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_19));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_17));		
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_2));		
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));	
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_12));	
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));	
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		listDialog = new AlertDialog.Builder(Hiworld_New_Mondeo.this,AlertDialog.THEME_HOLO_LIGHT);	
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;	
		default:
			// Maps the clicked view back to its row index and opens that row's dialog.
			for(int i=0; i<selid.length; i++){
				if(n == selid[i]){
					showListDialog(i, getResources().getString(titleId[i]));
				}
			}
			break;
		}
	}
	
	public void RxData(byte[] data) {
		// A 7-byte 0x68 frame sets row 0 inverted: a result of 1 from ToolClass.getState(data[5],
		// 4, 1) becomes index 0, anything else index 1.
		if (data.length == 7 && (data[3] & 0xff) == 0x68) {
			int temp = ToolClass.getState(data[5], 4, 1);
			if (temp == 1) {
				selval[0] = 0;
			} else {
				selval[0] = 1;
			}
		}
		// A 6-byte 0x94 frame: data[4] equal to 0x02 selects index 0, any other value index 1.
		if (data.length == 6 && (data[3] & 0xff) == 0x94) {
			if ((data[4]&0xff)==0x02) {
				selval[1] = 0;
			} else {
				selval[1] = 1;
			}
		}
		// One 7-byte 0x67 frame fills rows 2 to 6 from data[5], with the second getState argument
		// running 0 through 4.
		if (data.length == 7 && (data[3] & 0xff) == 0x67) {
			selval[2] = ToolClass.getState(data[5], 0, 1);
			selval[3] = ToolClass.getState(data[5], 1, 1);
			selval[4] = ToolClass.getState(data[5], 2, 1);
			selval[5] = ToolClass.getState(data[5], 3, 1);
			selval[6] = ToolClass.getState(data[5], 4, 1);
		}
	}
	/** 弹出对话框*/
	private void showListDialog(final int pos, String title) {
		if(listDialog != null){
			listDialog.setTitle(title); 
			// The builder is shared by every row, so the title and items are set again on each
			// call before show().
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Row 0 sends the inverse of the index (0 sends 1, 1 sends 0), matching the
					// inversion in RxData; row 1 sends 2 for index 0 and the index itself
					// otherwise; other rows send the index unchanged.
					if(pos==0){
						if(which==0){
							sendData(pos, pos, which+1);
						}else { 
							sendData(pos, pos, which-1);
						}
					}else if(pos==1){
						if(which==0){
							sendData(pos, pos, which+2);
						}else { 
							sendData(pos, pos, which);
						}
					}else {
						sendData(pos, pos, which);
					}
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();	
		}
	}
	
	/**
	 * Ten-byte buffer: four fixed header bytes, the row's mdd and cmd bytes and the chosen value,
	 * with the rest left zero.
	 */
	private void sendData(int pos, int sel, int which) {
		byte []send = new byte[10];
		send[0] = 6;
		send[1] = 90;
		send[2] = -91;
		send[3] = 2;
		send[4] = (byte) mdd[pos];
		send[5] = (byte) cmd[sel];
		send[6] = (byte) which;
		ToolClass.sendBroadcastsHiworld(mContext,send);
	}
	public static  Hiworld_New_Mondeo getInstance(){
		if (objectTiggo7_Set != null) {
			return objectTiggo7_Set;
		} else {
			return null;
		}
	}

	/**
	 * Query frame with a fixed seven-byte prefix and the requested type in send[7]; the trailing
	 * bytes stay zero.
	 */
	private void senddata(int type) {
		byte []send = new byte[10];
		send[0] = 7;
		send[1] = 90;
		send[2] = -91;
		send[3] = 3;
		send[4] = 106;
		send[5] = 5;
		send[6] = 1;
		send[7] = (byte) type;
		ToolClass.sendBroadcastsHiworld(mContext,send);
	
	}

}
