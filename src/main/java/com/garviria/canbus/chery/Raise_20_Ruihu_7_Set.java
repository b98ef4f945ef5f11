/*
 * Settings screen with fifteen vehicle options, kept in step with the CAN side through ToolClass.
 * When created it builds its views and dialogs, then sends one state query per option code. Index
 * i ties together selid, selstrid, cmd, selval and itemArr. Clicking button i opens list
 * itemArr[i] titled selstrid[i], with row selval[i] checked, and picking a row sends cmd[i] with
 * that row index. Replies passed to initDataState only update selval, so a new state appears the
 * next time that list opens; a separate reset button raises a confirm dialog that sends a
 * broadcast.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_20_Ruihu_7_Set extends Activity implements View.OnClickListener
{
	/**
	 * Assigned in onCreate; until then getInstance returns null.
	 */
	private static Raise_20_Ruihu_7_Set instance = null;


	/**
	 * The order of the option buttons fixes the index used in selstrid, cmd, selval and itemArr,
	 * so all five must stay at 15 entries and in the same order.
	 */
	private int []selid = {
			R.id.raise_chery_20_ruihu_set1,
			R.id.raise_chery_20_ruihu_set2,
			R.id.raise_chery_20_ruihu_set3,
			R.id.raise_chery_20_ruihu_set4,
			R.id.raise_chery_20_ruihu_set5,
			R.id.raise_chery_20_ruihu_set6,
			R.id.raise_chery_20_ruihu_set7,
			R.id.raise_chery_20_ruihu_set8,
			R.id.raise_chery_20_ruihu_set9,
			R.id.raise_chery_20_ruihu_set10,
			R.id.raise_chery_20_ruihu_set11,
			R.id.raise_chery_20_ruihu_set12,
			R.id.raise_chery_20_ruihu_set13,
			R.id.raise_chery_20_ruihu_set14,
			R.id.raise_chery_20_ruihu_set15
	};
	private int []selstrid = {
			R.string.raise_chery_ruihu_1,
			R.string.raise_chery_ruihu_2,
			R.string.raise_chery_ruihu_5,
			R.string.raise_chery_ruihu_8,
			R.string.raise_chery_ruihu_9,
			R.string.raise_chery_ruihu_15,
			R.string.raise_chery_ruihu_19,
			R.string.raise_chery_ruihu_20,
			R.string.raise_chery_ruihu_21,
			R.string.raise_chery_ruihu_22,
			R.string.raise_chery_ruihu_23,
			R.string.raise_chery_ruihu_24,
			R.string.raise_chery_ruihu_25,
			R.string.raise_chery_ruihu_26,
			R.string.raise_chery_ruihu_34,
	};
	/**
	 * Checked row per option; it stays 0 until a reply for that option's code arrives.
	 */
	private int []selval = new int[15];
	/**
	 * The option code for each index is written as byte 3 of a write frame and byte 4 of a query
	 * frame, and is matched against da[3] in initDataState; 254 becomes the byte 0xFE when cast.
	 */
	private int [] cmd = {
			1,3,5,9,10,24,28,29,30,31,32,33,34,35,254
	};	
	private ArrayList<String []> itemArr = new ArrayList<String[]>();
	private Dialog mDialog;
	private TextView dialogText;	
	private AlertDialog.Builder listDialog=null;
	
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_20_ruihu_7_set);	
	      
		mContext = this;
		instance = this;
		mPreferences = getSharedPreferences("BAOJUN", MODE_PRIVATE);

		findView();	
		// Queries every option code once, as soon as the screen is created.
		updateData();
	}
	public static Raise_20_Ruihu_7_Set getInstance() {
		return instance;
	}
	private void findView() 
	{	
		mDialog = SelectDialog.createDialog(mContext);
        dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
		findViewById(R.id.mggs_return).setOnClickListener(this);
		findViewById(R.id.raise_chery_20_ruihu_set16).setOnClickListener(this);
		
		for (int i = 0; i < selid.length; i++)
		{
			findViewById(selid[i]).setOnClickListener(this);
		}

		// One choice list per option, added in selid order; several options share the same array.
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set1));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_set4));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set9));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_set11));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_set12));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_set14));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		
		// One builder serves every option list; showListDialog sets its title and items again on
		// each use.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch(n){
		case R.id.mggs_return:
			finish();
			break;
			
		case R.id.raise_chery_20_ruihu_set16:
			dialogText.setText(R.string.hiworld_reset_tips);
			mDialog.show();
			break;
			
		case R.id.dialog_ok:
			// Confirm and cancel send the same broadcast and differ only in the last argument, 1
			// or 0.
			ToolClass.sendBroadcast(mContext,198,255,1);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			ToolClass.sendBroadcast(mContext,198,255,0);
			mDialog.dismiss();
			break;
			
		default:
			// Maps the clicked id back to its index; an id that is not in selid opens nothing.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	private void showListDialog(final int pos, String title) {	
		if(listDialog != null){
			listDialog.setTitle(title);
			// Preselects row selval[pos]; choosing row which sends it and closes the list, while
			// the cancel button only closes it.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,int which) 
						{
							SendData(pos, which);
							dialog.dismiss();
						}
					})
				.setNegativeButton(getResources().getString(R.string.cancle), null)
				.show();
		}
	}
	/**
	 * Writes one option. For pos 3 and which 2, cmd[3] is 9, so the frame is 04 C6 02 09 02
	 * followed by five zero bytes.
	 */
	private void SendData(int pos,int which){
		byte []send = new byte[10];
		send[0] = 0x04;
		send[1] =(byte)0xC6;
		send[2] = 0x02;
		send[3] = (byte)cmd[pos];
		send[4] = (byte)which;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void updateData(){
		byte []send = new byte[10];
		send[0] = 0x04;
		send[1] =(byte)0x90;
		send[2] = 0x02;
		send[3] = (byte)0x40;
		// Sends one query per option, passing the same array each time with only byte 4 changed;
		// the first frame is 04 90 02 40 01.
		for (int i = 0; i < cmd.length; i++)
		{
			send[4] = (byte)cmd[i];
			ToolClass.sendDataToCan(mContext, send);
		}
	}
	//接收设置状态
	public void initDataState(byte[] da){
		// Only replies whose byte 1 is 0x40 are read. Byte 3 is the option code and byte 4 its
		// state, and each code fills the selval index where it sits in cmd; codes not in cmd
		// change nothing.
		if ((0xff & da[1]) == 0x40) 
		{
			int temp = (0xff & da[3]);
			if (temp == 1) {
				selval[0] = ToolClass.getState(da[4], 0, 2);
			}
			if (temp == 3) {
				selval[1] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 5) {
				selval[2] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 9) {
				selval[3] = ToolClass.getState(da[4], 0, 5);
			}
			if (temp == 10) {
				// The decoded value is stored one higher, so a decoded 0 checks row 1 of this
				// list.
				selval[4] = ToolClass.getState(da[4], 0, 4)+1;
			}
			if (temp == 24) {
				selval[5] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 28) {
				selval[6] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 29) {
				selval[7] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 30) {
				selval[8] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 31) {
				selval[9] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 32) {
				selval[10] = ToolClass.getState(da[4], 0, 3);
			}
			if (temp == 33) {
				selval[11] = ToolClass.getState(da[4], 0, 3);
			}
			if (temp == 34) {
				selval[12] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 35) {
				selval[13] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 254) {
				selval[14] = ToolClass.getState(da[4], 0, 1);
			}
		}
	}

	@Override
	protected void onDestroy() {
		
		super.onDestroy();
	}

}
