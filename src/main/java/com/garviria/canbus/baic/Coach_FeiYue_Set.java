/*
 * Lets the user pick twelve vehicle settings from list dialogs, sends each choice as a CAN frame,
 * and keeps the current choices in selval. onCreate sends two query frames, and initDataState
 * fills selval from reply frames so the next dialog opens with the right item checked. Index i
 * ties together selid, selstrid, selval, cmd and itemArr, so all five must keep the same order and
 * length.
 */
package com.garviria.canbus.baic;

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

public class Coach_FeiYue_Set extends Activity implements View.OnClickListener{
	
	/**
	 * Set in onCreate and returned by getInstance so outside code can pass frames to
	 * initDataState.
	 */
	private static Coach_FeiYue_Set hiworldruiqiset = null;
	private int[] selid = {R.id.coach_feiyue_1,R.id.coach_feiyue_2,
			R.id.coach_feiyue_3,R.id.coach_feiyue_4,R.id.coach_feiyue_5,R.id.coach_feiyue_6,
			R.id.coach_feiyue_7,R.id.coach_feiyue_8,R.id.coach_feiyue_9,R.id.coach_feiyue_10,R.id.coach_feiyue_11,R.id.coach_feiyue_12};
	private int[] selstrid = {R.string.coach_feiyue_1,R.string.coach_feiyue_2,
			R.string.coach_feiyue_3,R.string.coach_feiyue_4,R.string.coach_feiyue_5,R.string.coach_feiyue_6,
			R.string.coach_feiyue_7,R.string.coach_feiyue_8,R.string.coach_feiyue_9,R.string.coach_feiyue_10,
			R.string.coach_feiyue_11,R.string.coach_feiyue_12};
	
	private int[] selval = new int[12];
	/**
	 * Setting code sent as the fourth frame byte by updateData. For example, position 3 sends
	 * 0x13.
	 */
	private int[] cmd = {0x01,0x11,0x12,0x13,0x15,0x22,0x24,0x25,0x27,0x32,0x52,0x53};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coach_feiyue_set);
		mContext = getApplicationContext();
		hiworldruiqiset=this;
		mPreferences = getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		findView();
		// These are the query frames 03 f1 01 07 and 03 f1 01 70. initDataState reads the type
		// 0x07 layout and treats any other type as the layout that holds positions 10 and 11.
		updateData1(0x07);
		updateData1(0x70);
	}

	public static Coach_FeiYue_Set getInstance() {
		return hiworldruiqiset;
	}

	private void findView() {
				findViewById(R.id.mggs_return).setOnClickListener(this);
				for(int i=0;i<selid.length;i++)
				{
					findViewById(selid[i]).setOnClickListener(this);
				}
				
				// One item list per position, in selid order. Positions that share a list reuse
				// the same string array.
				itemArr.add(getResources().getStringArray(R.array.coach_feiyue_1_list_1));	
				itemArr.add(getResources().getStringArray(R.array.coach_feiyue_1_list_2));
				itemArr.add(getResources().getStringArray(R.array.coach_feiyue_1_list_2));
				itemArr.add(getResources().getStringArray(R.array.coach_feiyue_1_list_3));
				itemArr.add(getResources().getStringArray(R.array.coach_feiyue_1_list_3));
				itemArr.add(getResources().getStringArray(R.array.coach_feiyue_1_list_3));
				itemArr.add(getResources().getStringArray(R.array.coach_feiyue_1_list_4));
				itemArr.add(getResources().getStringArray(R.array.coach_feiyue_1_list_3));
				itemArr.add(getResources().getStringArray(R.array.coach_feiyue_1_list_3));
				itemArr.add(getResources().getStringArray(R.array.coach_feiyue_1_list_5));
				itemArr.add(getResources().getStringArray(R.array.coach_feiyue_1_list_6));
				itemArr.add(getResources().getStringArray(R.array.coach_feiyue_1_list_7));
				listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch(id)
		{
		case R.id.mggs_return:
			finish();
			break;
		default:
			for(int i=0;i<selid.length;i++)
			{
				if(id == selid[i])
				{
					// The clicked row's index picks its title, item list, current choice and
					// setting code.
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	private void showListDialog(final int pos,String title) {
		if(listDialog != null){
		    listDialog.setTitle(title);
	        listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                    	// The checked index becomes the value sent. Position 0 sends it as is,
	                    	// and position 10 swaps 0 and 1. Positions 1 and 2 send 0, 30, 60 or
	                    	// 90, and position 9 sends 0, 3, 20 or 40. The rest send index+1, so
	                    	// item 0 at position 5 sends 1. Indexes beyond these mappings at
	                    	// positions 1, 2, 9 and 10 send nothing.
	                    	if(pos == 0)
	                    	{
	                    		updateData(pos,which);
	                    	}else if(pos == 10){
								if (which == 0) {
									updateData(pos, 1);
								} else if (which == 1) {
									updateData(pos, 0);
								}
							}else if(pos == 1||pos == 2)
							{
								if (which == 0) {
									updateData(pos, 0);
								} else if (which == 1) {
									updateData(pos, 30);
								} else if (which == 2) {
									updateData(pos, 60);
								} else if (which == 3) {
									updateData(pos, 90);
								}
							}else if(pos == 9)
							{
								if (which == 0) {
									updateData(pos, 0);
								} else if (which == 1) {
									updateData(pos, 3);
								} else if (which == 2) {
									updateData(pos, 20);
								} else if (which == 3) {
									updateData(pos, 40);
								}
							}else{
	                    		updateData(pos,which+1);
	                    	}
	                    	// Only position 10 updates selval here. It also passes the choice to
	                    	// ToolClass.writeIntData under "host" and commits it under "name".
	                    	// Other positions change selval only when initDataState runs.
	                    	if(pos == 10){
								selval[pos] = which;
								ToolClass.writeIntData(
										"host", which,
										mPreferences);
								SharedPreferences.Editor editor = mPreferences.edit();

								editor.putInt("name", which);

								editor.commit();
							}
	                        dialog.dismiss();
	                        
	                    	
	                    }
	            }).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	private void updateData(int pos,int sel) {
		// The frame is 04 97 02, then the setting code and the value, in a ten-byte buffer whose
		// tail stays zero.
		byte[] buf = new byte[10];
		buf[0] = 0x04;
		buf[1] = (byte) 0x97;
		buf[2] = 0x02;
		buf[3] = (byte) cmd[pos];
		buf[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, buf);
	}
	private void updateData1(int pos){
		byte[] buf = new byte[10];
		buf[0] = 0x03;
		buf[1] = (byte) 0xf1;
		buf[2] = 0x01;
		buf[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, buf);
	}

	public void initDataState(byte[] data) {
		// A type 0x07 frame needs at least eight bytes and fills positions 0 to 9 from payload
		// bytes through ToolClass.getState. Any other type needs at least twelve bytes.
		if ((data[1] & 0xFF) == 0x07 )
		{
			selval[0] = ToolClass.getState(data[3], 6, 2);
			selval[1] = ToolClass.getState(data[5], 6, 2);
			selval[2] = ToolClass.getState(data[5], 4, 2);
			selval[3] = ToolClass.getState(data[5], 3, 1);
			selval[4] = ToolClass.getState(data[5], 1, 1);
			selval[5] = ToolClass.getState(data[6], 6, 1);
			selval[6] = ToolClass.getState(data[6], 3, 1);
			selval[7] = ToolClass.getState(data[6], 2, 1);
			selval[8] = ToolClass.getState(data[4], 0, 1);
			selval[9] = ToolClass.getState(data[7], 5, 2);
		}else{
			// These undo the send mappings. A data[10] of 1 checks item 0, matching the swap in
			// the dialog, and a data[11] of 1 checks item 0, matching index+1.
			int num = data[10]&0xFF;
			if(num == 1){
				selval[10] = 0;
			}else{
				selval[10] = 1;
			}
			selval[11] = (data[11]&0xFF)-1;
			
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
