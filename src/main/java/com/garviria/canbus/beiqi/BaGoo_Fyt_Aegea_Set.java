/*
 * Presents a list of vehicle settings and sends the chosen value for each one to the CAN bus; each
 * row opens a single-choice dialog. The arrays selid, selstrid, itemArr and cmd are parallel:
 * index i gives a row's view, its title, its choices and the command byte sent for it, and
 * selval[i] holds the current choice. onCreate wires the views, builds itemArr and requests the
 * state frame. initDataState fills selval from replies, so the next dialog opens on the reported
 * choice. Rows 5 and 6 use a confirm dialog instead of a list.
 */
package com.garviria.canbus.beiqi;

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

public class BaGoo_Fyt_Aegea_Set extends Activity implements View.OnClickListener{

	private Context mContext;
	private static BaGoo_Fyt_Aegea_Set baGooFytAegeaSet = null;
	/**
	 * There are 21 row ids. Their order must match selstrid, itemArr, selval and cmd, because
	 * onClick maps a clicked view to its position here.
	 */
	private int [] selid={
		R.id.xp_aegea_set1,R.id.xp_aegea_set2,R.id.xp_aegea_set3,R.id.xp_aegea_set4,R.id.xp_aegea_set5,
		R.id.xp_aegea_set6,R.id.xp_aegea_set7,R.id.xp_aegea_set8,R.id.xp_aegea_set9,R.id.xp_aegea_set10,R.id.xp_aegea_set10_0, 
		R.id.xp_aegea_set11,R.id.xp_aegea_set12,R.id.xp_aegea_set13,R.id.xp_aegea_set14,R.id.xp_aegea_set15,
		R.id.xp_aegea_set16,R.id.xp_aegea_set17,R.id.xp_aegea_set18,R.id.xp_aegea_set19,R.id.xp_aegea_set20
	};
	private int [] selstrid={
			R.string.xp_aegea_set0,R.string.xp_aegea_set1,R.string.xp_aegea_set2,R.string.xp_aegea_set3,
			R.string.xp_aegea_set4,R.string.xp_aegea_set5,R.string.xp_aegea_set6,R.string.xp_aegea_set7,
			R.string.xp_aegea_set8,R.string.xp_aegea_set9,R.string.xp_aegea_set10,R.string.xp_aegea_set9_0,
			R.string.xp_aegea_set11,R.string.xp_aegea_set12,R.string.xp_aegea_set13,R.string.xp_aegea_set14,
			R.string.xp_aegea_set15,R.string.xp_aegea_set16,R.string.xp_aegea_set17,R.string.xp_aegea_set18,
			R.string.xp_aegea_set19
	};
	private int [] selval=new int[21];
	/**
	 * Command byte for each row index, sent as send[3] by SendData.
	 */
	private int  [] cmd={
		0x00,0x01,0x03,0x04,0x05,0x0A,0x0B,0x20,0x23,0x25,0x29,0x2A,0x30,0x32,0x40,0xA0,0xA2,0xA4,0xAA,0xAB,0xAF
	};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>(); 
	private AlertDialog.Builder listDialog=null;
	private Dialog mDialog;
	private TextView dialogText;
	/**
	 * Row index saved when the confirm dialog is shown and read back when OK is pressed.
	 */
	private int flag;
	private SharedPreferences mPreferences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_fyt_aegea_set);
		mContext=this;
		baGooFytAegeaSet = this;
		// Bagoo_Fyt_Aegea_Oil_Info reads its "mileage" unit setting from these same "BAOJUN"
		// preferences.
		mPreferences = getSharedPreferences("BAOJUN", MODE_PRIVATE);
		findView();
		updateData();
	}

	public static BaGoo_Fyt_Aegea_Set getInstance(){
		if(baGooFytAegeaSet!=null){
			return baGooFytAegeaSet;
		}
		return baGooFytAegeaSet;
	}
	
	private void findView() {
		// One confirm dialog is created up front and reused for both rows 5 and 6.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText=(TextView)mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Arrays are added in row order, one per row index, 21 in all. Several rows share the same
		// choice array.
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_1));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_2));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_3));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_4));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_6));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_6));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_7));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_8));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_7));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_9));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_10));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_11));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_12));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		listDialog = new AlertDialog.Builder(this,3);
	}

	@Override
	public void onClick(View v) {
		int n=v.getId();
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;
		case R.id.dialog_ok:
			mDialog.dismiss();
			SendData(flag, 1);
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		// Rows 5 and 6 skip the list and send the value 1 once the user confirms.
		case R.id.xp_aegea_set6:
			flag = 5;
			dialogText.setText(getString(R.string.xp_aegea_set20));
			mDialog.show();
			break;
		case R.id.xp_aegea_set7:
			flag = 6;
			dialogText.setText(getString(R.string.xp_aegea_set20));
			mDialog.show();
			break;
		default:
			// Linear search for the clicked view's index, which is then the index into every
			// parallel array.
			for(int i=0;i<selid.length;i++){
				if(n==selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos,String title) {	
		if(listDialog!=null){
			listDialog.setTitle(title);	
			// The shared builder gets a new title and new items on each call. selval[pos]
			// preselects the last reported or chosen value.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
						// Row 10 sends the choice shifted by one, so the first item sends 1. Other
						// rows send the zero-based position.
						if(pos==10){
							SendData(pos, which+1);
						}else{
							SendData(pos, which);
							// Row 4's choice is kept locally and saved to preferences under "host"
							// and "mileage". The fuel info screen uses "mileage" to pick its unit
							// labels, where 0 and 1 mean kilometres.
							if (pos==4) {
								selval[pos] = which;
								ToolClass.writeIntData("host", which, mPreferences);
								SharedPreferences.Editor editor = mPreferences.edit();
								editor.putInt("mileage", which);
								editor.commit();
								dialog.dismiss();
							}
						}
						dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}


	private void SendData(int pos,int which) {
		byte[] send=new byte[10];
		// In this frame send[3] is cmd[pos] and send[4] is the value. The bytes after send[4] stay
		// zero.
		send[0]=4;
		send[1]=-58;
		send[2]=2;
		send[3]=(byte)cmd[pos];
		send[4]=(byte)which;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void updateData() {
		byte[] send=new byte[10];
		send[0]=6;
		send[1]=-112;
		send[2]=4;
		// Asks for the 0x40 frame that initDataState decodes.
		send[3]=0x40;
		send[4]=(byte)0xFF;
		send[5]=0;
		send[6]=0;
		ToolClass.sendDataToCan(mContext, send);
	}

	public void initDataState(byte[] data) {
		int temp=0;
		// data[3] is a sub-type that chooses which selval entries this frame updates. Only selval
		// changes and no view is redrawn, so new values appear the next time a dialog opens.
		if((data[1]&0xff)==0x40) {
			temp = data[3] & 0xff;
			if (temp == 0x00) {
				selval[0] = data[4] & 0xff;
			}
			if(temp==0x01){
				// Several settings come from one byte: each entry is ToolClass.getState over
				// data[4] with different numeric arguments.
				selval[1]= ToolClass.getState(data[4], 0, 1);
				selval[2]= ToolClass.getState(data[4], 3, 1);
				selval[3]= ToolClass.getState(data[4], 4, 1);
				selval[4]= ToolClass.getState(data[4], 1, 2);
			}
			if(temp==0x20){
				selval[7]= ToolClass.getState(data[4], 0, 7);
				selval[8]= ToolClass.getState(data[5], 7, 1);
				selval[9]= ToolClass.getState(data[6], 1, 1);
				selval[10]= ToolClass.getState(data[6], 5, 2);
				selval[11]= ToolClass.getState(data[6], 7, 1);
			}
			if(temp==0x30){
				selval[12]= ToolClass.getState(data[4], 0, 1);
				selval[13]= ToolClass.getState(data[4], 2, 1);
			}
			if(temp==0x40){
				// Entry 14 takes the whole data[6] byte unchanged.
				selval[14]= data[6]&0xff;
			}
			if(temp==0xA0){
				selval[15]= ToolClass.getState(data[4], 0, 1);
				selval[16]= ToolClass.getState(data[5], 2, 2);
				selval[17]= ToolClass.getState(data[4], 2, 1);
				selval[18]= ToolClass.getState(data[5], 4, 1);
				selval[19]= ToolClass.getState(data[5], 5, 2);
				selval[20]= ToolClass.getState(data[6], 2, 1);
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	
	}

}
