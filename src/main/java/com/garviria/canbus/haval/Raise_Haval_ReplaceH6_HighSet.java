/*
 * Shows a grid of setting buttons; tapping one opens a single-choice list, and the pick is
 * broadcast as a 0x83 command with that setting's type code. Every per-setting array (selid,
 * selstrid, itemArr, type_cmd, data, from, len, selval) is indexed by the same position, so an
 * entry must be added or removed in all of them together. Incoming frame strings reach
 * initDataState, which unpacks 0x31 and 0x42 frames into selval and saves the raw string. onCreate
 * replays that saved string so the dialogs open with the last known choices preselected.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Haval_ReplaceH6_HighSet extends Activity implements View.OnClickListener{
	public Context mContext;
	
	/**
	 * There is no btn_set6, so from position 5 onward position i holds btn_set(i+2); for example,
	 * position 8 is btn_set10.
	 */
	private int[] selid = {R.id.btn_set1,R.id.btn_set2,R.id.btn_set3,R.id.btn_set4,R.id.btn_set5
			,R.id.btn_set7,R.id.btn_set8,R.id.btn_set9
			,R.id.btn_set10,R.id.btn_set11,R.id.btn_set12,R.id.btn_set13,R.id.btn_set14,R.id.btn_set15
			,R.id.btn_set16,R.id.btn_set17,R.id.btn_set18,R.id.btn_set19
			,R.id.btn_set20,R.id.btn_set21,R.id.btn_set22,R.id.btn_set23};
	private Button[] mButton = new Button[selid.length];
	
	private int[] selstrid = {R.string.haval_coupe_light,R.string.haval_coupe_home,R.string.haval_coupe_elec,R.string.haval_h8_eight,R.string.haval_h8_sixteen
			,R.string.raise_havalreplace_set1,R.string.raise_havalreplace_set34,R.string.raise_havalreplace_set35
			,R.string.raise_havalreplace_set22,R.string.raise_havalreplace_set23,R.string.raise_havalreplace_set24,R.string.raise_havalreplace_set25,R.string.raise_havalreplace_set26
			,R.string.raise_havalreplace_set27,R.string.raise_havalreplace_set28,R.string.raise_havalreplace_set29
			,R.string.raise_havalreplace_set30,R.string.raise_havalreplace_set31,R.string.raise_havalreplace_set32,R.string.raise_havalreplace_set33
			,R.string.raise_havalreplace_set36,R.string.raise_havalreplace_set37};
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	private SharedPreferences sharedPreferences;
	public static String havalFlag = "HavalH6Shared";
	/**
	 * Holds the current choice per position and is used as the checked item when that position's
	 * dialog opens; it stays 0 until a frame or the saved string fills it.
	 */
	private int[] selval = new int[23];
	/**
	 * Command type sent with each position's choice; for example, position 5 sends 28.
	 */
	private int[] type_cmd = {4,5,6,9,11,28,32,33,48,49,51,52,53,54,55,57,58,59,60,61,7,8};
	/**
	 * For a 0x31 frame, this is the byte index each position reads, and from and len give the rest
	 * of the getState arguments; for example, position 9 reads byte 7 with from 6 and len 1.
	 * Positions 6 and 7 hold zeros because the 0x42 frame fills them instead.
	 */
	private int[] data = {3,3,4,4,6,6,0,0,7,7,7,7,7,7,7,8,8,8,8,8,4,4};
	private int[] from = {4,0,4,1,5,2,0,0,7,6,4,3,2,1,0,7,6,5,4,3,3,2};
	private int[] len = {4,4,4,1,1,1,0,0,1,1,2,1,1,1,1,1,1,1,1,1,1,1};
	/**
	 * Built once in findView and reused; each showListDialog call overwrites its title and items
	 * before showing it.
	 */
	private AlertDialog.Builder listDialog =null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.raise_haval_replaceh6_highset);
		mContext = this;
		instance = this;
		sharedPreferences = mContext.getSharedPreferences(havalFlag, Context.MODE_PRIVATE);
		findView();
		init();

		// Holds the last string passed to initDataState, so only whichever frame arrived last,
		// 0x31 or 0x42, is replayed; "Empty" means nothing has been saved yet.
		String strH8data = sharedPreferences.getString("H6StrData", "Empty");
		if(!strH8data.equals("Empty")){
			initDataState(strH8data);
		}
		
		// These 0x90 broadcasts carry 0x31 and 0x42, the same codes initDataState matches in byte
		// 1.
		ToolClass.sendBroadcast(mContext, 0x90, 0x31, 0x00);
		ToolClass.sendBroadcast(mContext, 0x90, 0x42, 0x00);
	}
	private void findView(){
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		
		for (int i = 0; i < mButton.length; i++) {
			mButton[i] = (Button)findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		// User 1020022 hides positions 8 to 19 (btn_set10 to btn_set21), and user 1020023 hides
		// positions 20 and 21 (btn_set22 and btn_set23); hidden buttons keep their listeners and
		// array entries.
		if (CanbusService.mCanbusUser == 1020022) {
			mButton[8].setVisibility(View.GONE);
			mButton[9].setVisibility(View.GONE);
			mButton[10].setVisibility(View.GONE);
			mButton[11].setVisibility(View.GONE);
			mButton[12].setVisibility(View.GONE);
			mButton[13].setVisibility(View.GONE);
			mButton[14].setVisibility(View.GONE);
			mButton[15].setVisibility(View.GONE);
			mButton[16].setVisibility(View.GONE);
			mButton[17].setVisibility(View.GONE);
			mButton[18].setVisibility(View.GONE);
			mButton[19].setVisibility(View.GONE);
		}
		if (CanbusService.mCanbusUser == 1020023) {
			mButton[20].setVisibility(View.GONE);
			mButton[21].setVisibility(View.GONE);
		}
	}
	private void init(){
		// Lists are added in position order, and there must be one per selid entry, because
		// showListDialog fetches itemArr.get(pos) for the tapped position.
		itemArr.add(getResources().getStringArray(R.array.raise_havalh8_array1));
		itemArr.add(getResources().getStringArray(R.array.haval_list_2));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array3_1));
		itemArr.add(getResources().getStringArray(R.array.haval_list_11));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_12));
		itemArr.add(getResources().getStringArray(R.array.haval_list_13));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_14));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_4));
		itemArr.add(getResources().getStringArray(R.array.haval_list_10));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tiggo7_return:
			finish();
			break;
			
		default:
			// A linear search maps the clicked id to its position, which then indexes selstrid,
			// itemArr, selval and type_cmd.
			for (int i = 0; i < selid.length; i++) {
				if (v.getId()==selid[i]) {
					showListDialog(i,this.getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	public void initDataState(String info){
		if (info!=null) {
			byte[] data = ToolClass.strToBytes(info);
			// Byte 1 selects the frame layout; masking with 0xFF makes the comparison unsigned.
			if ((data[1]&0xFF)==0x31) {
				// Covers all 22 positions, reading data[this.data[i]] with that position's from
				// and len; the local byte array shadows the field, hence this.data.
				for (int i = 0; i < this.data.length; i++) {
					// Indices 0 to 2 subtract 1 from the raw field, so they show with a zero-based
					// list position. Indices 3 to 5 and 8 to 21 use the raw value directly; 6 and 7
					// are left to the 0x42 frame.
					if ((i>2&&i<6)||i>7) {
						selval[i] = ToolClass.getState(data[this.data[i]], from[i], len[i]);
					}else if (i<6) {
						selval[i] = ToolClass.getState(data[this.data[i]], from[i], len[i])-1;
					}
				}
			}
			if ((data[1]&0xFF)==0x42) {
				// The 0x42 frame fills position 6 from byte 4 (from 0, len 4) and position 7 from
				// byte 5 (from 4, len 4). Neither frame touches the buttons; new values show only
				// the next time a dialog opens.
				selval[6] = ToolClass.getState(data[4], 0, 4);
				selval[7] = ToolClass.getState(data[5], 4, 4);
			}
			// Saved for every non-null input, whatever its frame type, so onCreate can replay it.
			ToolClass.writeData("H6StrData", info, sharedPreferences);
		}
	}
	/**选项选择框*/
	private void showListDialog(final int pos,String title){
		if (listDialog!=null) {
			listDialog.setTitle(title);
			// selval[pos] preselects the stored choice.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Positions 0 to 2, 20 and 21 send the list index plus 1; for example, the
					// first item of position 0 sends 0x83, 4, 1. The others send the index as is;
					// for example, the second item of position 5 sends 0x83, 28, 1. selval is not
					// changed here, only by initDataState.
					if (pos>2&&pos!=20&&pos!=21) {
						ToolClass.sendBroadcast(mContext, 0x83,
								type_cmd[pos], which);
					}else {
						ToolClass.sendBroadcast(mContext, 0x83,
								type_cmd[pos], which+1);
					}
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null while no such screen
	 * exists; a newer onCreate replaces any older reference.
	 */
	public static Raise_Haval_ReplaceH6_HighSet instance = null;
	
	public static Raise_Haval_ReplaceH6_HighSet  getInstance() {
		if(instance != null){
			return instance;
		}
		return null;
	}
	
	protected void onDestroy() {
		super.onDestroy();
		if (instance != null) {
			instance = null;
		}
	}
	
	
	
}
