/*
 * Shows a settings screen with 21 list buttons and two confirm buttons, and exchanges six-byte
 * frames with the CAN side through ToolClass.sendDataToCan. On creation it sends one query frame.
 * Reply frames given to the public initDataState set selval, the current choice of each setting.
 * Tapping a list button opens a single-choice dialog preselected from selval, and a pick is sent
 * by sendData using the matching type_cmd code. The two confirm buttons share one OK/Cancel dialog
 * whose OK sends a one-shot command through sendData1, and btn_id, selstrid, itemArr, type_cmd and
 * selval are parallel, so index i in each refers to the same setting.
 */
package com.garviria.canbus.changan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class ODChangan_YD_dt_Set extends Activity implements View.OnClickListener{
	
	public Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns an instance only while the
	 * screen exists and initDataState can be reached from outside.
	 */
	public static ODChangan_YD_dt_Set odchangan_yd_Set = null;
	private Dialog mDialog;
	
	private TextView dialogText;
	/**
	 * btn_set19 and btn_set20 are not listed because onClick gives them the confirm dialog instead
	 * of a list dialog; the order here fixes the index i used in every parallel array.
	 */
	private int[] btn_id = new int[] { R.id.btn_set1, R.id.btn_set2, R.id.btn_set3,
			R.id.btn_set4, R.id.btn_set5, R.id.btn_set6, 
			R.id.btn_set7, R.id.btn_set8, R.id.btn_set9, 
			R.id.btn_set10,R.id.btn_set11, R.id.btn_set12,
			R.id.btn_set13,R.id.btn_set14,R.id.btn_set15,
			R.id.btn_set16,R.id.btn_set17,R.id.btn_set18,
			R.id.btn_set21,R.id.btn_set22,R.id.btn_set23};
	/**
	 * Dialog titles, one per btn_id entry and in the same order.
	 */
	private int[] selstrid = new int[] { R.string.od_lfxy_set6, R.string.x70a_setTitle1,
			R.string.od_changanyddt_set3, R.string.od_changanyddt_set4, R.string.od_changanyddt_set5,
			R.string.od_changanyddt_set6,R.string.od_changanyddt_set16,R.string.od_changanyddt_set18,
			R.string.od_changanyddt_set19,R.string.od_changanyddt_set20, R.string.od_changanyddt_set7, R.string.od_changanyddt_set8,
			R.string.od_changanyddt_set9, R.string.od_changanyddt_set10, R.string.od_changanyddt_set11,
			R.string.od_changanyddt_set13, R.string.od_changanyddt_set14,R.string.od_changanyddt_set15,
			R.string.od_changanyddt_set17,
			R.string.od_changanyddt_set21, R.string.od_changanyddt_set22
			};
	private Button[] mButton = new Button[btn_id.length];
	private AlertDialog.Builder listDialog = null;
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	/**
	 * Current choice per setting as a 0-based row in that setting's itemArr list; every entry
	 * starts at 0 until initDataState fills it from a reply.
	 */
	private int[] selval = new int[21];
	/**
	 * Setting code written to byte 3 of each write frame and matched against byte 3 of replies; it
	 * is not ascending (index 6 holds code 16, index 10 holds code 7), so it must stay aligned
	 * with btn_id.
	 */
	private int[] type_cmd = new int[] { 1,2,3,4,5,6,16,18,19,20,7,8,9,10,11,13,14,15,17,
			21,22};
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.odchangan_yddt_set);
		// Registered before sendQuery so a reply to that query can reach this instance through
		// getInstance.
		odchangan_yd_Set = this;
		mContext = this;
		findView();
		init();
		sendQuery();
	}
	//查询设置状态
	private void sendQuery() {
		// Only bytes 0 to 4 are set; byte 3 carries 0x52, the value initDataState expects in byte
		// 1 of a reply.
		byte[] send = new byte[6];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x90;
		send[2] = (byte) 0x02;
		send[3] = (byte) 0x52;
		send[4] = (byte) 0x00;
		ToolClass.sendDataToCan(this, send);
	}

	private void findView(){
		// The confirm dialog is built once and reused; the text set on it in onClick decides which
		// command OK sends.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
		findViewById(R.id.btn_set19).setOnClickListener(this);
		findViewById(R.id.btn_set20).setOnClickListener(this);
		
		// 返回按钮
		findViewById(R.id.btn_return).setOnClickListener(this);
		for (int i = 0; i < btn_id.length; i++) {
			mButton[i] = (Button) findViewById(btn_id[i]);
			mButton[i].setOnClickListener(this);
		}
		// One builder serves every list dialog; each show() makes a new dialog from the title and
		// items last set on it.
		listDialog= new AlertDialog.Builder(this,3);
	} 
	
	private void init()
	{
		// Added in btn_id order so itemArr.get(i) is the option list for button i; several
		// settings share one list resource.
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_changanyddt_set_list1));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_changanyddt_set_list2));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_changanyddt_set_list2));
		itemArr.add(getResources().getStringArray(R.array.od_changanyddt_set_list3));
		itemArr.add(getResources().getStringArray(R.array.od_changanyddt_set_list4));
		itemArr.add(getResources().getStringArray(R.array.od_changanyddt_set_list4));
		itemArr.add(getResources().getStringArray(R.array.od_changanyddt_set_list4));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_changanyddt_set_list5));
		itemArr.add(getResources().getStringArray(R.array.od_changanyddt_set_list6));
	}
	

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.btn_return:
			this.finish();
			break;
		case R.id.btn_set19:
			dialogText.setText(getString(R.string.od_changanyddt_set1));
			mDialog.show();
			break;
		case R.id.btn_set20:
			dialogText.setText(getString(R.string.od_changanyddt_set12));
			mDialog.show();
			break;
		case R.id.dialog_ok:
			mDialog.dismiss();
			// A command goes out only when the dialog text equals one of these two literals, so
			// od_changanyddt_set1 and od_changanyddt_set12 must resolve to them; otherwise OK only
			// closes the dialog.
			if(dialogText.getText().equals("恢复车辆设置"))
			{
				sendData1(0x00);
			}
			if(dialogText.getText().equals("胎压重置"))
			{
				sendData1(0x0C);
			}
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		default:
			// Any other id is looked up in btn_id, and its index picks the title, option list,
			// checked row and command code.
			for (int i = 0; i < btn_id.length; i++) {
				if (n == btn_id[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	/**
	 * pos is final so the listener can pass it to sendData; the checked row is read from selval at
	 * show time, so a reply that arrives while the dialog is open does not move the shown choice.
	 */
	private void showListDialog(final int pos,String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					sendData(pos, which);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	/**
	 * Reads byte 1 as the reply type, byte 3 as the setting code and byte 4 as its value, and
	 * turns the value into a row in selval. The mapping mirrors sendData, so a value read back
	 * reselects the row that produced it. No length check is made, so data must hold at least five
	 * bytes.
	 */
	public void initDataState(byte[] data){
		if((data[1]&0xff) == 0x52){
			// Two-state settings: value 1 maps to row 0 and any other value to row 1.
			if(data[3] == 1){
				if(data[4] == 1){
					selval[0] = 0;
				}
				else{
					selval[0] = 1;
				}
			}
			
			if(data[3] == 2){
				if(data[4] == 1){
					selval[1] = 0;
				}
				else{
					selval[1] = 1;
				}
			}
			
			if(data[3]==3){
				if(data[4]==1){
					selval[2]=0;
				}
				else{
					selval[2]=1;
				}
			}
			if(data[3]==4){
				if(data[4]==1){
					selval[3]=0;
				}
				else {
					selval[3]=1;
				}
			}
			if(data[3] == 5){
				if(data[4]==1){
					selval[4]=0;
				}
				else{
					selval[4]=1;
				}
			}
			if(data[3]==6){
				if(data[4]==1){
					selval[5]=0;
				}
				else{
					selval[5]=1;
				}
			}
			if(data[3] == 16){
				if(data[4] == 1){
					selval[6] = 0;
				}
				else{
					selval[6] = 1;
				}
			}
			// Codes 18, 10 and 11 carry the row index directly (0 to 4, or 0 to 3 for code 11);
			// any other value leaves selval unchanged.
			if(data[3] == 18){
				if(data[4] == 0){
					selval[7] = 0;
				}
				else if(data[4] == 1){
					selval[7] = 1;
				}
				else if(data[4] == 2){
					selval[7] = 2;
				}
				else if(data[4] == 3){
					selval[7] = 3;
				}
				else if(data[4] == 4){
					selval[7] = 4;
				}
			}
			
			if(data[3] == 19){
				if(data[4] == 1){
					selval[8] = 0;
				}
				else{
					selval[8] = 1;
				}
			}
			
			if(data[3] == 20){
				if(data[4] == 1){
					selval[9] = 0;
				}
				else{
					selval[9] = 1;
				}
			}
			
			if(data[3] == 7){
				if(data[4] == 1){
					selval[10] = 0;
				}
				else{
					selval[10] = 1;
				}
			}
			
			if(data[3] == 8){
				if(data[4] == 1){
					selval[11] = 0;
				}
				else{
					selval[11] = 1;
				}
			}
			
			if(data[3] == 9){
				if(data[4] == 1){
					selval[12] = 0;
				}
				else{
					selval[12] = 1;
				}
			}
			
			if(data[3] == 10){
				if(data[4] == 0){
					selval[13] = 0;
				}
				else if(data[4] == 1){
					selval[13] = 1;
				}
				else if(data[4] == 2){
					selval[13] = 2;
				}
				else if(data[4] == 3){
					selval[13] = 3;
				}
				else if(data[4] == 4){
					selval[13] = 4;
				}
			}
			
			if(data[3] == 11){
				if(data[4] == 0){
					selval[14] = 0;
				}
				else if(data[4] == 1){
					selval[14] = 1;
				}
				else if(data[4] == 2){
					selval[14] = 2;
				}
				else if(data[4] == 3){
					selval[14] = 3;
				}
			}
			
			// Codes 13, 14, 15, 21 and 22 use values 1 to 3, stored as value minus one, so value 2
			// selects row 1; other values are ignored.
			if(data[3] == 13){
				if(data[4] == 1){
					selval[15] = 0;
				}
				else if(data[4] == 2){
					selval[15] = 1;
				}
				else if(data[4] == 3){
					selval[15] = 2;
				}
			}

			if(data[3] == 14){
				if(data[4] == 1){
					selval[16] = 0;
				}
				else if(data[4] == 2){
					selval[16] = 1;
				}
				else if(data[4] == 3){
					selval[16] = 2;
				}
			}
			
			
			if(data[3] == 15){
				if(data[4] == 1){
					selval[17] = 0;
				}
				else if(data[4] == 2){
					selval[17] = 1;
				}
				else if (data[4] == 3){
					selval[17] = 2;
				}
			}
			if(data[3] == 17){
				if(data[4] == 1){
					selval[18] = 0;
				}
				else{
					selval[18] = 1;
				}
			}
			if(data[3]==21){
				if(data[4] == 1){
					selval[19] = 0;
				}
				else if(data[4] == 2){
					selval[19] = 1;
				}
				else if (data[4] == 3){
					selval[19] = 2;
				}
			}
			if(data[3]==22){
				if(data[4] == 1){
					selval[20] = 0;
				}
				else if(data[4] == 2){
					selval[20] = 1;
				}
				else if (data[4] == 3){
					selval[20] = 2;
				}
			}
		}
	}
	
	/**
	 * Byte 3 is the code for pos and byte 4 the value. Positions 7, 13 and 14 (codes 18, 10, 11)
	 * send the row as is; all others send row+1. For example, row 1 on button index 2 sends code 3
	 * with value 2, which initDataState maps back to row 1.
	 */
	private void sendData(int pos,int which){
		byte[] send = new byte[6];
		send[0] =  0x04;
		send[1] =  (byte) 0x83;
		send[2] =  0x02;
		send[3] = (byte) type_cmd[pos];
		if(pos == 13 || pos == 14 || pos==7){
			send[4] = (byte)(which);
		}
		else{
			send[4] = (byte)(which+1);
		}
		ToolClass.sendDataToCan(this, send);
	}
	
	/**
	 * One-shot command: the given code goes in byte 3 with a fixed value of 1, under the same
	 * header bytes as sendData.
	 */
	private void sendData1(int pos){
		byte[] data = new byte[6];
		data[0] = (byte) 0x04;
		data[1] = (byte) 0x83;
		data[2] = (byte) 0x02;
		data[3] = (byte) pos;
		data[4] = (byte) 0x01;
		ToolClass.sendDataToCan(this, data);
	}
	
	/**
	 * Returns the registered instance, or null before onCreate or after onDestroy.
	 */
	public static ODChangan_YD_dt_Set getInstance()
	{
		if(null != odchangan_yd_Set)
		{
			return odchangan_yd_Set;
		}
		return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static field keeps getInstance from returning a destroyed activity.
		if (odchangan_yd_Set != null) {
			odchangan_yd_Set = null;
		}
	}

}
