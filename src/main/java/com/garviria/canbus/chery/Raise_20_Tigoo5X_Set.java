/*
 * Presents a settings screen of eleven vehicle options, each tied to a view id, a title string and
 * a command code at the same index in selid, selstrid and cmd. onCreate loads the layout, wires
 * the click listeners and sends one query frame per command code. Replies reach initDataState
 * through the static instance from getInstance and are stored in selval, which preselects the
 * choice the next time that option's list dialog opens. Picking an item sends a set frame with the
 * command code and the chosen index, while the set14 entry goes through a confirm dialog that
 * broadcasts instead.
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

public class Raise_20_Tigoo5X_Set extends Activity implements View.OnClickListener{
	private Dialog mDialog;
	
	/**
	 * Set in onCreate so that outside code can hand reply frames to initDataState; it is null
	 * until the first onCreate has run.
	 */
	private static Raise_20_Tigoo5X_Set currentInstance = null;
	
	private TextView dialogText;
	
	private int[] selid;
	private int[] selstrid;
	/**
	 * Last reported choice for each option, indexed like selid; it starts at 0 for every option
	 * and is filled only by initDataState.
	 */
	private int[] selval ;
	private int[] cmd;
	/**
	 * Choice labels for each option in selid order, filled in findView; it holds ten arrays, one
	 * fewer than selid, and the eleventh option set14 never reaches showListDialog because onClick
	 * handles it in its own case.
	 */
	private ArrayList<String []> itemArr=new ArrayList<String []>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;

	public Raise_20_Tigoo5X_Set(){
		selid= new int[]{
				R.id.raise_chery_ruihu_set1,
				R.id.raise_chery_ruihu_set2,
				R.id.raise_chery_ruihu_set5,
				R.id.raise_chery_ruihu_set8,
				R.id.raise_chery_ruihu_set9,
				R.id.raise_chery_ruihu_set16,
				R.id.raise_chery_ruihu_set17,
				R.id.raise_chery_ruihu_set19,
				R.id.raise_chery_ruihu_set20,
				R.id.raise_chery_ruihu_set13,
				R.id.raise_chery_ruihu_set14
		} ;
		selstrid= new int[]{
				R.string.raise_chery_ruihu_1,
				R.string.raise_chery_ruihu_2,
				R.string.raise_chery_ruihu_5,
				R.string.raise_chery_ruihu_8,
				R.string.raise_chery_ruihu_9,
				R.string.raise_chery_ruihu_16,
				R.string.raise_chery_ruihu_17,
				R.string.raise_chery_ruihu_19,
				R.string.raise_chery_ruihu_20,
				R.string.raise_chery_ruihu_13,
				R.string.raise_chery_ruihu_14
		} ;
		selval= new int[11];
		// Command code for each option, sent as byte 3 of a set frame and byte 4 of a query frame;
		// 254 and 255 become 0xFE and 0xFF as bytes, the same codes initDataState checks in
		// replies.
		cmd= new int[]           {1,3,5,9,10,25,26,28,29,254,255};
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_20_tiggo5x_set);
		mContext = this;
		// Must be set before updateData runs, so that replies arriving during the query loop can
		// already find this instance.
		currentInstance = this;
		mPreferences = getSharedPreferences("BAOJUN", Activity.MODE_PRIVATE);
		findView();
		updateData();
	}
	
	public static Raise_20_Tigoo5X_Set getInstance(){
		
		return currentInstance;
	}
	
	private void findView() {
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView)mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.mggs_return).setOnClickListener(this);
		findViewById(R.id.raise_chery_ruihu_set14).setOnClickListener(this);
		for(int i=0; i<selid.length; i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set1));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_set4));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_8_set6));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_8_set27));
		// A single builder is reused for every option, so showListDialog replaces its title and
		// items on each call.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		
	}
	
	@Override
	public void onClick(View v) {
		int n=v.getId();
		switch (n) {	
		case R.id.mggs_return:
			finish();
			break;
		// This case comes before default, so set14 opens the confirm dialog rather than a choice
		// list, even though it is also in selid.
		case R.id.raise_chery_ruihu_set14:
			dialogText.setText(R.string.hiworld_reset_tips);
			mDialog.show();
			break;
		case  R.id.dialog_ok: 	
			// 198 is 0xC6 and 255 is the last cmd entry, the same pair that SendData would put in
			// bytes 1 and 3; OK sends 1 and cancel sends 0.
			ToolClass.sendBroadcast(mContext, 198, 255, 1);
			mDialog.dismiss();
			break;
		case  R.id.dialog_cancel: 
			ToolClass.sendBroadcast(mContext, 198, 255, 0);
			mDialog.dismiss();
			break;	
		default:
			// Maps the clicked id to its index; the ids in selid are distinct, so at most one
			// dialog opens.
			for(int i=0; i<selid.length; i++){
				if(n == selid[i]){
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	private void showListDialog(final int pos, String title) {
		if(listDialog!=null){
			listDialog.setTitle(title);
			// selval[pos] marks the last reported choice as checked. Tapping an item sends it at
			// once and closes the dialog, with no confirm step.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {		
				@Override
				public void onClick(DialogInterface dialog, int which) {
					SendData(pos, which);
					dialog.dismiss();
				}
			})
			.setNegativeButton(getResources().getString(R.string.cancle),null)
			.show();   
		}
	
	}
	private void SendData(int pos, int which) {
		// The frame is 10 bytes and bytes 5 to 9 stay zero. For example, pos 3 with which 2 sends
		// 04 C6 02 09 02 followed by zeros.
		byte[] send=new byte[10];
		send[0] = 0x04;
		send[1] = (byte)0xC6;
		send[2] = 0x02;
		send[3] = (byte)cmd[pos];
		send[4] = (byte)which;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void updateData() {
		byte[] send=new byte[10];
		send[0] = 0x04;
		send[1] = (byte)0x90;
		send[2] = 0x02;
		send[3] = 0x40;
		// One query is sent per command code, and only send[4] changes between sends, so eleven
		// frames of the form 04 90 02 40 code go out.
		for (int i = 0; i < cmd.length; i++) {
			send[4] = (byte)cmd[i];
			ToolClass.sendDataToCan(mContext, send);
		}
	}
	
		public void initDataState( byte[] da) {
		
		// Only frames with 0x40 in byte 1, the value sent in byte 3 of each query, are handled;
		// byte 3 then picks the option and byte 4 holds its state.
		if((da[1]&0xff)==0x40){
			int temp=(da[3]&0xff);
			if(temp==1)
				selval[0]=ToolClass.getState(da[4], 0, 2);
			if(temp==3)
				selval[1]=ToolClass.getState(da[4], 0, 1);
			if(temp==5)
				selval[2]=ToolClass.getState(da[4], 0, 1);
			if(temp==9)
				selval[3]=ToolClass.getState(da[4], 0, 4);
			// Unlike the other options, this state is shifted up by one before it is stored. A
			// reported 0 selects list item 1 in raise_chery_20_ruihu_8_set6.
			if(temp==0x0A)
				selval[4]=ToolClass.getState(da[4], 0, 4)+1;
			if(temp==0x19)
				selval[5]=ToolClass.getState(da[4], 0, 1);
			if(temp==0x1A)
				selval[6]=ToolClass.getState(da[4], 0, 1);
			if(temp==0x1C)
				selval[7]=ToolClass.getState(da[4], 0, 1);
			if(temp==0x1D)
				selval[8]=ToolClass.getState(da[4], 0, 1);
			if(temp==0xFE)
				selval[9]=ToolClass.getState(da[4], 0, 1);
			if(temp==0xFF)
				selval[10]=ToolClass.getState(da[4], 0, 1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
