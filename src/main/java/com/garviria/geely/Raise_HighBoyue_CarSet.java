/*
 * A settings screen with twenty options, each opening a single-choice list dialog whose picked
 * index is packed into a ten-byte frame and handed to ToolClass.sendDataToCan. On creation it
 * broadcasts three values, 0x27, 0x40 and 0x50, which are the same codes initDataState looks for
 * in byte 1 of incoming data. initDataState fills selval, which only sets the preselected item the
 * next time a dialog opens. The arrays selid, selstrid, selval and itemArr run in parallel and
 * share one option index.
 */
package com.garviria.geely;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_HighBoyue_CarSet extends Activity implements View.OnClickListener{
	private static final String BOYUE = "BOYUE_TYPR";
	/**
	 * Set in onCreate, so getInstance returns null until the first onCreate and the last created
	 * activity after that.
	 */
	public static Raise_HighBoyue_CarSet carSet=null;
	/**
	 * Button ids in option order; a button's index here becomes the pos passed to showListDialog
	 * and then to the send methods.
	 */
	private int[] selid = {
			R.id.raise_save_1, R.id.raise_save_2, R.id.raise_save_3,
			R.id.raise_save_4, R.id.raise_save_5, R.id.raise_save_6,
			R.id.raise_save_7, R.id.raise_save_8, R.id.raise_save_9,
			R.id.raise_save_10, R.id.raise_save_11, R.id.raise_save_12,
			R.id.raise_save_13, R.id.raise_save_14, R.id.raise_save_15,
			R.id.raise_save_16, R.id.raise_save_17, R.id.raise_save_18,
			R.id.raise_save_19, R.id.raise_save_20	};
	
	/**
	 * Dialog titles by option index; the string names are not in the same order as selid, so
	 * option i gets whatever title sits at index i.
	 */
	private int[] selstrid = {
			R.string.raise_save_1, R.string.raise_save_14, R.string.raise_save_15,
			R.string.raise_save_16, R.string.raise_save_17, R.string.raise_save_18,
			R.string.raise_save_4, R.string.raise_save_3, R.string.raise_save_6,
			R.string.raise_save_5, R.string.raise_save_2, R.string.raise_save_20,
			R.string.raise_arize_4, R.string.raise_save_19, R.string.raise_save_7,
			R.string.raise_save_8, R.string.raise_save_9, R.string.raise_save_10,
			R.string.raise_save_11,R.string. raise_save_12	};
	
	/**
	 * Preselected choice per option; only initDataState writes it, so a user's pick does not
	 * change it.
	 */
	private int[] selval={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	/**
	 * Command byte for options 0 to 13 only; options 14 to 19 get their code inside
	 * showListDialog, so this array must keep fourteen entries in option order.
	 */
	private int[] cmd = { 0x1a, 0x15, 0x16, 0x17, 0x18, 0x19, 0x01, 0x04, 0x06,
					0x07, 0x08, 0x09, 0x0a, 0x12	 	};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_highboyue_set);
		mContext = getApplicationContext();
		carSet = this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x90, 0x27, 0x00);
		ToolClass.sendBroadcast(mContext, 0x90, 0x40, 0x00);
		ToolClass.sendBroadcast(mContext, 0x90, 0x50, 0x00);
	}
	public static Raise_HighBoyue_CarSet getInstance(){
		return carSet != null ? carSet : null;
	}
	
	private void findView(){
		findViewById(R.id.zyx_return).setOnClickListener(this);
		
		for (int i=0;i<selid.length;i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		// Exactly one choice list per option must be added here, in selid order, because
		// showListDialog reads itemArr.get(pos).
		itemArr.add(getResources().getStringArray(R.array.raise_save_1_1_1)); 
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5)); 
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5)); 
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5)); 
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));//4
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list14));//5
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));//6
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));//7
		itemArr.add(getResources().getStringArray(R.array.raise_save_6_1));  //8
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5)); //9
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5)); //10
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5)); //12
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5)); //13
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5)); //14
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5)); //16
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5)); //17
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5)); //18
		itemArr.add(getResources().getStringArray(R.array.raise_arize_list5)); //19
		
		// One builder is reused: each showListDialog call overwrites its title and items before
		// show() builds a fresh dialog.
		listDialog = new AlertDialog.Builder(this, 3);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();

		switch (n) {
		case R.id.zyx_return:
			finish();
			break;
		default:
			// Button ids are distinct, so at most one index matches and at most one dialog opens.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// selval[pos] is the item shown as checked when the dialog opens.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new android.content.DialogInterface.OnClickListener() {

						@Override
						public void onClick(
								android.content.DialogInterface dialog, int which) {
							// Options 0 to 0x0d index cmd; options 0x0e to 0x13 each map to a pair
							// of codes, with the first list item sending the odd code and any
							// other item the even one, e.g. option 0x0e with which 0 sends 0x0d
							// and with which 1 sends 0x0c.
							if (pos<=0x0d) {
								updateData(pos, which);
							}else if (pos==0x0e) {
								if (which==0) {
									updateData2(0x0d);
								}else {
									updateData2(0x0c);
								}
							}else if (pos==0x0f) {
								if (which==0) {
									updateData2(0x0f);
								}else {
									updateData2(0x0e);
								}
							}else if (pos==0x10) {
								if (which==0) {
									updateData2(0x11);
								}else {
									updateData2(0x10);
								}
							}else if (pos==0x11) {
								if (which==0) {
									updateData2(0x13);
								}else {
									updateData2(0x12);
								}
							}else if (pos==0x12) {
								if (which==0) {
									updateData2(0x15);
								}else {
									updateData2(0x14);
								}
							}else if (pos==0x13) {
								if (which==0) {
									updateData2(0x17);
								}else {
									updateData2(0x16);
								}
							}
							// Dismissing here closes the list right after one tap; the cancel
							// button has a null listener, so it only closes the dialog.
							dialog.dismiss();
						}
					}).setNegativeButton(
							getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Only bytes 0 to 4 are set and bytes 5 to 9 stay zero; for pos 7 and sel 1 the frame is 04 80
	 * 02 04 01 followed by five zeros.
	 */
	private void updateData(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x80;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	
	private void updateData2(int sel) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		// -126 is the signed byte form of 0x82.
		send[1] = - 126;
		send[2] = 0x01;
		send[3] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Branches on byte 1, and each branch writes only its own slice of selval (index 0, 1 to 13,
	 * or 14 to 19); a branch whose minimum length is not met leaves its slice unchanged.
	 */
	public void initDataState(byte[] da) {
		if (da[1] == 0x27&&da.length>=4) {
			selval[0]=da[3]&0xff;
		}
		if (da[1] == 0x50&&da.length>=9) {
			// setting states carried in bytes 8 and 5
			selval[1]=ToolClass.getState(da[8], 7, 1);
			selval[2]=ToolClass.getState(da[8], 6, 1);
			selval[3]=ToolClass.getState(da[8], 5, 1);
			selval[4]=ToolClass.getState(da[8], 4, 1);
			// Option 5 is the only field read with width argument 2, and its list,
			// raise_arize_list14, differs from the neighbouring lists.
			selval[5]=ToolClass.getState(da[8], 2, 2);
			selval[6]=ToolClass.getState(da[8], 1, 1);
			selval[7]=ToolClass.getState(da[8], 0, 1);
			selval[8]=ToolClass.getState(da[5], 7, 1);
			selval[9]=ToolClass.getState(da[5], 6, 1);
			selval[10]=ToolClass.getState(da[5], 5, 1);
			selval[11]=ToolClass.getState(da[5], 4, 1);
			selval[12]=ToolClass.getState(da[5], 3, 1);
			selval[13]=ToolClass.getState(da[5], 2, 1);
		}
		if (da[1] == 0x40&&da.length>=8) {
			// Options 14 to 19 are read from byte 6 in order from argument 7 down to 2.
			selval[14]=ToolClass.getState(da[6], 7, 1);
			selval[15]=ToolClass.getState(da[6], 6, 1);
			selval[16]=ToolClass.getState(da[6], 5, 1);
			selval[17]=ToolClass.getState(da[6], 4, 1);
			selval[18]=ToolClass.getState(da[6], 3, 1);
			selval[19]=ToolClass.getState(da[6], 2, 1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
