/*
 * Shows thirty car-setting buttons, each opening a single-choice dialog whose pick is sent to the
 * CAN bus. Index i ties together selid (button), selstrid (title), itemArr (choices), cmd (command
 * byte) and selval (current choice). RxData fills selval from incoming frames, so the next dialog
 * opens with the reported choice already checked. onCreate must run findView before any click,
 * because it builds the buttons, itemArr and the shared dialog builder. getInstance gives outside
 * code the running instance so it can call RxData.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Camry_Set extends Activity implements View.OnClickListener {
	private Context mContext;
	/**
	 * Set in onCreate and returned by getInstance.
	 */
	private static Raise_Camry_Set RaiseCamrySet = null;
	private Button[] mButton;
	private int[] selid = {
		R.id.raisecamry_lock_1,	R.id.raisecamry_lock_2, R.id.raisecamry_lock_3,
		R.id.raisecamry_lock_4,	R.id.raisecamry_lock_5,	R.id.raisecamry_lock_6,
		R.id.raisecamry_lock_7,	R.id.raisecamry_lock_8,	R.id.raisecamry_lock_9,
		R.id.raisecamry_lock_10,	R.id.raisecamry_lock_11,	R.id.raisecamry_lock_12,
		R.id.raisecamry_lock_13,	R.id.raisecamry_lock_14,	R.id.raisecamry_lock_15,
		R.id.raisecamry_lock_16,	R.id.raisecamry_lock_17,	R.id.raisecamry_lock_18,
		R.id.raisecamry_lock_19,	R.id.raisecamry_lock_20, R.id.raisecamry_lock_21,
		R.id.raisecamry_lock_22, R.id.raisecamry_lock_23,
		R.id.raisecamry_lock_24,	R.id.raisecamry_lock_25,  R.id.raisecamry_lock_26,
    	R.id.raisecamry_lock_27,  R.id.raisecamry_lock_28, R.id.raisecamry_lock_29,
    	R.id.raisecamry_lock_30};

	private int[] selstrid = {
		R.string.raisecamry_set_4, R.string.raisecamry_set_5,R.string.raisecamry_set_6,
		R.string.raisecamry_set_7, R.string.raisecamry_set_0, R.string.raisecamry_set_8,
		R.string.raisecamry_set_1,R.string.raisecamry_set_3, R.string.raisecamry_set_2,
		R.string.raisecamry_set_20,R.string.raisecamry_set_9,R.string.raisecamry_set_10,
		R.string.raisecamry_set_11,R.string.raisecamry_set_12,R.string.raisecamry_set_13,
		R.string.raisecamry_set_15,R.string.raisecamry_set_16,R.string.raisecamry_set_18,
		R.string.raisecamry_set_27,R.string.raisecamry_set_28,R.string.raisecamry_set_22,
		R.string.raisecamry_set_29,R.string.raisecamry_set_17,R.string.raisecamry_set_14,
		R.string.raisecamry_set_23,R.string.raisecamry_set_19,R.string.raisecamry_set_21,
		R.string.raisecamry_set_25,R.string.raisecamry_set_26,R.string.raisecamry_set_30 
	};
	
	/**
	 * Selected index per row, passed as the checked item when that row's dialog opens; filled by
	 * RxData and by the user's picks, and 0 until then.
	 */
	private int[] selval = new int[30];
	/**
	 * Command byte per row, written into byte 3 of each outgoing frame; some rows share a byte,
	 * for example rows 8 and 9 both send 0x0c.
	 */
	private int[] cmd ={
		    0x00,1,2,3,4,5,6,7,
		    0x0c,0x0c,0x0d,0x0e,0x0f,0x10,0x11,0x12,
		    0x13,0x14,0x15,0x16,0x17,0x17,0x22,0x23,
		    0x24,0x25,0x26, 0x25,0x26, 0x32
	    }; 
	  
	private Button toyota_sound_set_new;
	
	private static final String CHANGAN = "CHANGAN_TYPR";
	/**
	 * Starts at 0xffff and is replaced in onCreate by ToolClass.getPvCansetValue(); findView
	 * compares it with 7026002.
	 */
	public static int mCanbusUser = 0xffff;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private SharedPreferences mPreferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_camry_set);
		// Read before findView, which uses it to decide on the extra buttons.
		mCanbusUser = ToolClass.getPvCansetValue();
		mContext =this;
		RaiseCamrySet = this;
		mPreferences = this.getSharedPreferences("BAOJUN", MODE_PRIVATE); 
		
		findView();
		// Broadcasts 0x90 with 0x20, 0x1E, 0x50 and 0x52; RxData decodes frames of types 0x1E,
		// 0x50 and 0x52.
		ToolClass.sendBroadcast(mContext, 0x90, 0x20, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x1E, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x50, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x52, 0);
	}
	
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		mButton = new Button[selid.length];
		for (int i = 0; i < selid.length; i++) {
			mButton[i] = (Button)findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		
		toyota_sound_set_new = (Button)findViewById(R.id.toyota_sound_set_new);
		toyota_sound_set_new.setOnClickListener(this);
		
		// Rows 27 and 28 are made visible only for this user value; otherwise they keep the
		// layout's visibility.
		if (mCanbusUser == 7026002) {
    		mButton[27].setVisibility(View.VISIBLE);
    		mButton[28].setVisibility(View.VISIBLE);
    	}
		
		// itemArr must get exactly thirty entries in row order, since showListDialog looks them up
		// by the same index as selid; several rows share the same list.
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_5));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_2));
		
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_4));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_3));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_3));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_12));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_13));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_14));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_10));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_10));
		
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_7));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_6));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_11));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_8));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_9));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_1));
		
		itemArr.add(getResources().getStringArray(R.array.raisecamry_list_15));
		
		// A single builder serves every row; showListDialog sets the title and items again each
		// time.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.mggs_return:
			finish();
			break;
		case R.id.toyota_sound_set_new:
			Intent intent = new Intent(mContext,ToyotaSoundSet.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			break;
			 
		default:
			 // Maps the clicked view id back to its row index, which then picks the title, the
			 // list and the command.
			 for (int i=0; i<selid.length; i++) {
				if(id == selid[i]){
				   showListDialog(i,getResources().getString(selstrid[i]));
				}
			 }
			 break;
		}
	}
	
	private void showListDialog(int pos,String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// The dialog opens with selval[pos] checked, so it shows the last known state.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
            		new DialogInterface.OnClickListener() {
            	@Override
            	public void onClick(DialogInterface dialog, int which) {
            		Log.e("TAG", "pos==="+pos );

            		// Row 9 sends the picked index plus 4 (the first item sends 4) and leaves
            		// selval[9] alone; its checked item comes only from RxData.
            		if (pos == 9) {
            			updateData(pos, which+4);
            		} else {
            			// Every row except 9 stores the chosen index in its own selval; row 18
            			// also stores it under "host".
            			selval[pos] = which;
            			if (pos == 18) {
            				// Also saves the choice in the "BAOJUN" preferences, whose reference
            				// onCreate sets up.
            				ToolClass.writeIntData("host", which, mPreferences);
            			}
                        updateData(pos, which);
            		}
            		dialog.dismiss();
            	}
            }).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	private void updateData(int pos,int sel) {
		// Builds a ten-byte frame with only the first five bytes set and the rest zero. For
		// example, row 12 with item 1 gives 04 83 02 0f 01 followed by five zeros.
		byte[] send = new byte[10];
		send[0]= 0x04;
		send[1]=(byte) 0x83;
		send[2]= 0x02;
		send[3]=(byte) cmd[pos];
		send[4]=(byte) sel;
    	ToolClass.sendDataToCan(this,send);
	}
	
	/**
	 * Each frame type in data[1] refreshes its own set of rows, and any other type changes
	 * nothing. Each value comes from ToolClass.getState on one data byte, with two numbers that
	 * vary per row. Only selval changes: an open dialog keeps its old check mark, and the new
	 * state shows the next time a row opens.
	 */
	public void RxData(byte[] data) {
		
		// The 0x26 frame fills most rows from bytes 3 to 6; rows 9 and 10 get the same arguments
		// and so the same value.
		if((data[1]&0xFF) == 0x26 ) {
		   selval[0] = ToolClass.getState(data[4], 7, 1);
		   selval[1] = ToolClass.getState(data[4], 6, 1);
		   selval[2] = ToolClass.getState(data[4], 5, 1);
		   selval[3] = ToolClass.getState(data[4], 4, 1);

		   selval[4] = ToolClass.getState(data[3], 7, 1);
		   selval[5] = ToolClass.getState(data[4], 0, 3);
		   selval[6] = ToolClass.getState(data[3], 4, 3);
		   selval[7] = ToolClass.getState(data[3], 0, 2);
		   selval[8] = ToolClass.getState(data[3], 2, 2);

		   selval[9] = ToolClass.getState(data[5], 7, 1);
		   selval[10] = ToolClass.getState(data[5], 7, 1);
		   selval[11] = ToolClass.getState(data[5], 6, 1);
		   selval[12] = ToolClass.getState(data[5], 5, 1);
		   selval[13] = ToolClass.getState(data[5], 4, 1);
		   selval[14] = ToolClass.getState(data[5], 3, 1);

		   
		   selval[15] = ToolClass.getState(data[6], 7, 1);
		   selval[16] = ToolClass.getState(data[6], 6, 1);
		   selval[17] = ToolClass.getState(data[6], 0, 2);
		   selval[22] = ToolClass.getState(data[6], 2, 2);

		   selval[23] = ToolClass.getState(data[5], 0, 3);
		   
		   selval[27] = ToolClass.getState(data[6], 5, 1);
		   selval[28] = ToolClass.getState(data[6], 4, 1);
		}  
		
		// Compared without masking, which works because 0x28 is below 0x80.
		if(data[1] == 0x28) {
		   selval[29] = ToolClass.getState(data[4], 4, 1);
		} 
		
		if((data[1]&0xFF) == 0x1E) {
		   // Subtracts one so the value matches the dialog index that row 18 stores when picked:
		   // an extracted 1 becomes item 0.
		   selval[18] = ToolClass.getState(data[7], 0, 3)-1;
		       
		   selval[19] = ToolClass.getState(data[7], 5, 1);
		   selval[21] = ToolClass.getState(data[7], 6, 1);
		}
		
		if((data[1]&0xFF) == 0x50) {
			selval[25] = ToolClass.getState(data[3], 2, 2);
			// Uses the whole byte as the index, from 0 to 255.
			selval[26] = data[4]&0xFF;
		}
		
		if((data[1]&0xFF) == 0x52) {
			selval[24] = ToolClass.getState(data[4], 7, 1);
		}
		  
	}
	
	/**
	 * Returns the instance that onCreate stored last, or null if onCreate has never run.
	 */
	public static Raise_Camry_Set getInstance() {
        if (RaiseCamrySet != null) {
            return RaiseCamrySet;
        }
        return null;
    }
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
	}
}
