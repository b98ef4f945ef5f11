/*
 * Activity that shows 21 vehicle settings as buttons, each opening a single-choice list dialog,
 * and exchanges fixed-size byte frames with the CAN layer through ToolClass. On creation it wires
 * the buttons, loads one string array per setting into itemArr, and sends a request frame. RxData
 * unpacks a reply into selval, which supplies the checked row when a dialog opens. Picking a row
 * calls updateData, which turns the setting position and chosen index into a command byte and a
 * parameter byte. The arrays selid, selstrid, selval, cmd, cmd_start and itemArr are parallel:
 * position i in each belongs to the same setting.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class CrosstourSet extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate to the activity being created and not cleared in onDestroy, so getInstance
	 * keeps returning it after the activity finishes.
	 */
	private static CrosstourSet instance	=	null;

	private Context		mContext					= null;

	/**
	 * Button ids in setting order; this order fixes the index used in selstrid, selval, cmd,
	 * cmd_start and itemArr, so all of them must be edited together.
	 */
	private int[]		selid		= {R.id.zyx_raise_save_1,R.id.zyx_raise_save_2,R.id.zyx_raise_save_3,R.id.zyx_raise_save_4,
											 
											   R.id.zyx_raise_lamp_1,R.id.zyx_raise_lamp_2,R.id.zyx_raise_lamp_3,R.id.zyx_raise_lamp_4,
											   R.id.zyx_raise_lamp_5,R.id.zyx_raise_lamp_6,R.id.zyx_raise_lamp_7,R.id.zyx_raise_lamp_8,
											   R.id.zyx_raise_doorlock_1,R.id.zyx_raise_doorlock_2,R.id.zyx_raise_doorlock_3,
											   R.id.zyx_raise_other_1,R.id.zyx_raise_other_2,
											   R.id.zyx_raise_radar_1,
											   R.id.zyx_raise_unit_1,R.id.zyx_raise_unit_2,R.id.zyx_raise_unit_3,};
	private int[]		selstrid	= {R.string.zyx_raise_save_1,R.string.zyx_raise_save_2,R.string.zyx_raise_save_3,R.string.zyx_raise_save_4,
			                                
			                                R.string.zyx_raise_lamp_1,R.string.zyx_raise_lamp_2,R.string.zyx_raise_lamp_3,R.string.zyx_raise_lamp_4,
			                                R.string.zyx_raise_lamp_5,R.string.zyx_raise_lamp_6,R.string.zyx_raise_lamp_7,R.string.zyx_raise_lamp_8,
			                                R.string.zyx_raise_doorlock_1,R.string.zyx_raise_doorlock_2,R.string.zyx_raise_doorlock_3,
			                                R.string.zyx_raise_other_1,R.string.zyx_raise_other_2,
			                                R.string.zyx_raise_radar_1,
			                                R.string.zyx_raise_unit_1,R.string.zyx_raise_unit_2,R.string.zyx_raise_unit_3,};
	/**
	 * Current choice per setting, all zero until RxData fills it; used as the pre-checked row of
	 * the list dialog.
	 */
	private int[]		selval		= new int[21];
	/**
	 * Command byte written to send[3] for each setting position.
	 */
	private int[]		cmd			= {0x01,0x03,0x05,0x80,
			                               0x11,0x14,0x15,0x90,0x91,0x92,0x93,0x94,
			                               0x20,0x25,
			                               0xA0,
			                               0x52,0x53,
			                               0x60,
			                               0x70,0x71,0x72};
	/**
	 * Offset added to the chosen list index to form the parameter byte when no special mapping
	 * applies; for example, position 3 with index 0 sends 1.
	 */
	private int[]		cmd_start	= {0,0,0,1,0,1,1,1,1,0,1,1,1,1,0,0,1,0,1,0,0};
	/**
	 * Parameter table for position 4: list index 2 sends 60.
	 */
	private int[]		param1Values = new int[]{0,30,60,90};
	/**
	 * Parameter table for position 16: index 0 sends 1, index 1 sends 9.
	 */
	private int[]		param3Values = new int[]{1,9};

	private ArrayList<String[]> 	itemArr	= new ArrayList<String[]>();
	private AlertDialog.Builder 	listDialog	= null;

	/**
	 * Returns the last created instance, or null if onCreate has not run yet; the null check
	 * returns the same value as the field itself.
	 */
	public static CrosstourSet getInstance(){
		if(instance!=null){
			return instance;
		}
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zyx_set);
		mContext		=	this.getApplicationContext();
		instance		=	this;
		findView();
		initRam();
	}

	private void findView(){
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// One array per setting, added in the same order as selid; a missing or extra add would
		// shift every later dialog onto the wrong list.
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_save_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_save_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.zyx_raise_lamp_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_lamp_list_6));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_lamp_list_7));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_doorlock_list_3));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_other_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_other_list_2));

		itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_3));
		// A single builder is reused for every dialog, and showListDialog resets its title and
		// items each time.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}

	private void initRam(){
		// Request frame sent once per onCreate; RxData only accepts replies whose second byte is
		// 0x07.
		byte[] send 		= {3, (byte)0xf1, 0x01, 0x07, 0,0,0,0,0,0};
		ToolClass.sendDataToCan(mContext,send);
	}

	public void RxData(byte[] da){
		// Shorter frames or other frame types are ignored, leaving selval unchanged. Each getState
		// call passes a source byte, a position and a width, and the order of the 21 assignments
		// must match selid.
		if(da.length>=16 && da[1]==0x07){
			int index=0;
			selval[index++]=ToolClass.getState(da[3],6,2);
			selval[index++]=ToolClass.getState(da[3],2,2);
			selval[index++]=ToolClass.getState(da[3],0,1);
			selval[index++]=ToolClass.getState(da[13],3,1);

			selval[index++]=ToolClass.getState(da[5],6,2);
			selval[index++]=ToolClass.getState(da[5],2,1);
			selval[index++]=ToolClass.getState(da[5],1,1);
			selval[index++]=ToolClass.getState(da[13],2,1);
			selval[index++]=ToolClass.getState(da[13],1,1);
			selval[index++]=ToolClass.getState(da[14],0,3);
			// One is subtracted so this value lines up with a list index starting at zero.
			selval[index++]=ToolClass.getState(da[14],3,2)-1;
			selval[index++]=ToolClass.getState(da[13],0,1);

			selval[index++]=ToolClass.getState(da[6],7,1);
			selval[index++]=ToolClass.getState(da[6],2,1);
			selval[index++]=ToolClass.getState(da[14],5,2);

			selval[index++]=ToolClass.getState(da[9],6,1);
			selval[index++]=ToolClass.getState(da[9],5,1);

			selval[index++]=ToolClass.getState(da[12],0,1);

			selval[index++]=ToolClass.getState(da[13],7,1);
			selval[index++]=ToolClass.getState(da[13],5,2);
			selval[index++]=ToolClass.getState(da[13],4,1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onClick(View v) {
		int id		=	v.getId();
		switch(id){
			case R.id.zyx_return:
				this.finish();
				break;
			default:
				// Linear search maps the clicked id back to its setting position.
				for(int i=0;i<selid.length;i++){
					if(id==selid[i]){
						showListDialog(i,getResources().getString(selstrid[i]));
					}
				}
				break;
		}
	}
	private void showListDialog(final int pos, String title) {
		if(listDialog!=null){
			listDialog.setTitle(title);
			// selval[pos] preselects the row; it is not changed by a choice, so the check mark
			// only moves once RxData receives new data.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							updateData(pos, which);
							dialog.dismiss();
						}
					})
			.setNegativeButton(getResources().getString(R.string.cancle),
					null).show();
		}
	}
	private void updateData(int pos, int which) {
		byte[] send={4, (byte)0x97, 0x02,0,0,0,0,0,0,0};
		send[3]=(byte) cmd[pos];
		// For position 1, index 0 sends nothing; other indices send which minus one, so index 2
		// sends 1.
		if (pos==1 && which==0) return;
		// Positions 1, 4 and 16 have their own mapping; for example, position 5 with index 1 sends
		// 1 + cmd_start[5] = 2.
		int param=(pos==1)?(which-1):(pos==4)?param1Values[which]:
			(pos==16)?param3Values[which]:
		(which+cmd_start[pos]);
		send[4]=(byte) param;
		ToolClass.sendDataToCan(mContext,send);
	}
}
