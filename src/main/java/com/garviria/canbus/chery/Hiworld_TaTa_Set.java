/*
 * Presents eleven setting rows, each opening a single-choice dialog whose pick is broadcast as a
 * command frame, and shows two numeric readouts. onCreate binds the views, hides some rows
 * depending on CanbusService.mCanbusUser, and sends a request frame ending in 0x61. initDataState
 * handles incoming frames: 0x61 in byte 3 refreshes selval, which sets the dialog preselection,
 * and 0x32 updates the two readouts. Picks are not written back to selval, so the preselection
 * changes only when a 0x61 frame arrives.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_TaTa_Set extends Activity implements View.OnClickListener{

	private static Hiworld_TaTa_Set objectTiggo7_Set = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private TextView Instantaneous_speedtv,Engine_speedtv;
	/**
	 * selid, selstrid, cmd, selval and itemArr line up by row index, eleven entries each; adding a
	 * row needs an entry in every one, in the same order.
	 */
	private int[] selid = {   R.id.tata_set1, R.id.tata_set2, 
			  R.id.tata_set3, R.id.tata_set4, 
			  R.id.tata_set5, R.id.tata_set6, 
			  R.id.tata_set7, R.id.tata_set8,
			  R.id.tata_set9, R.id.tata_set10,
			  R.id.tata_set11};
	private int[] selstrid = {  R.string.tata_set1, R.string.tata_set2, 
			 R.string.tata_set3,R.string.tata_set4,
			 R.string.tata_set5, R.string.tata_set6,
			 R.string.tata_set7, R.string.tata_set8,
			 R.string.tata_set9, R.string.tata_set10,
			 R.string.tata_set11};
	private int[] cmd    = {    1, 2,
			 3, 4,
			 5, 6,
			 7, 8,
			 9, 10,
			 11};
	private int[] selval = new int[11];
	private SharedPreferences mPreferences;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_tata_set);
		mContext = this;
		objectTiggo7_Set = this;
		mPreferences = mContext.getSharedPreferences("Tiggo7_Set", Context.MODE_PRIVATE);
		findView();
		updateData();
	}
	
	private void findView(){
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for(int i=0; i<selid.length; i++)
			findViewById(selid[i]).setOnClickListener(this);
		// Hiding keeps each row's index, so selval, cmd and itemArr still line up with selid for
		// the rows left visible.
		if(CanbusService.mCanbusUser==3030002){
			findViewById(selid[3]).setVisibility(View.GONE);
			findViewById(selid[6]).setVisibility(View.GONE);
			findViewById(selid[7]).setVisibility(View.GONE);
			findViewById(selid[8]).setVisibility(View.GONE);
			findViewById(selid[9]).setVisibility(View.GONE);
			findViewById(selid[10]).setVisibility(View.GONE);
		}
		if(CanbusService.mCanbusUser==3030001){
			findViewById(selid[2]).setVisibility(View.GONE);
		}
		Instantaneous_speedtv=(TextView)findViewById(R.id.Instantaneous_speedtv);
		Engine_speedtv=(TextView)findViewById(R.id.Engine_speedtv);
		
		// The order must match selid; rows 4, 7 and 8 share the tata_set1_5 list.
		itemArr.add(getResources().getStringArray(R.array.tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.tata_set1_2));
		itemArr.add(getResources().getStringArray(R.array.tata_set1_3));
		itemArr.add(getResources().getStringArray(R.array.tata_set1_4));
		itemArr.add(getResources().getStringArray(R.array.tata_set1_5));
		itemArr.add(getResources().getStringArray(R.array.tata_set1_6));
		itemArr.add(getResources().getStringArray(R.array.tata_set1_7));
		itemArr.add(getResources().getStringArray(R.array.tata_set1_5));
		itemArr.add(getResources().getStringArray(R.array.tata_set1_5));
		itemArr.add(getResources().getStringArray(R.array.tata_set1_8));
		itemArr.add(getResources().getStringArray(R.array.tata_set1_9));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}
	
	public void initDataState(byte[] da){
		if((da[3]&0xFF) == 0x61){
			// Each field comes from ToolClass.getState on one data byte with two position
			// arguments; da needs at least eight bytes for this block.
			selval[0] = ToolClass.getState(da[4], 4, 4);
			selval[1] = ToolClass.getState(da[4], 2, 2);
			selval[2] = ToolClass.getState(da[4], 0, 2);
			selval[3] = ToolClass.getState(da[5], 7, 1);
			selval[4] = ToolClass.getState(da[5], 6, 1);
			selval[5] = ToolClass.getState(da[5], 4, 2);
			selval[6] = ToolClass.getState(da[6], 6, 2);
			selval[7] = ToolClass.getState(da[6], 5, 1);
			selval[8] = ToolClass.getState(da[6], 4, 1);
			selval[9] = ToolClass.getState(da[6], 1, 3);
			selval[10] = ToolClass.getState(da[7], 5, 3);		
		}
		if((da[3]&0xFF) == 0x32){
			// Two 16-bit values, high byte first: da[6]=0x0B and da[7]=0xB8 give 11*256+184 = 3000
			// for Engine_speedtv; da needs at least ten bytes here.
			int temp = da[6] & 0xFF;
			int temp1 = da[7] & 0xFF;
			Engine_speedtv.setText(""+(temp*256+temp1));
			temp = da[8] & 0xFF;
		    temp1 = da[9] & 0xFF;
		    Instantaneous_speedtv.setText( ""+(temp*256+temp1));
		}
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
			case R.id.tiggo7_return:
				finish();
				break;
			default:
				// Every entry is compared, so the tapped id picks the row index passed to the
				// dialog.
				for(int i=0; i<selid.length; i++){
					if(n == selid[i]){
						showListDialog(i, getResources().getString(selstrid[i]));
					}
				}
				break;			
		}
	}
	
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// selval[pos] is the preselected item; the listener sends the pick and dismisses
			// without updating selval.
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							sendData(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}
	
	
	/**
	 * Request frame; its last byte, 0x61, is the block that initDataState decodes into selval.
	 */
	private void updateData(){
		byte[] send = new byte[10];
		send[0] = 7;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 3;
		send[4] = 0x6A;
		send[5] = 5;
		send[6] = 1;
		send[7] = (byte)0x61;
		ToolClass.sendBroadcastsHiworld(mContext, send);	
	}
	
	/**
	 * cmd[pos] is pos+1 for all eleven rows, so picking item 2 on row 0 puts 1 and 2 in bytes 5
	 * and 6.
	 */
	private void sendData(int pos, int which){
		byte[] send = new byte[10];
		send[0] = 8;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 4;
		send[4] = 0x6F;
		send[5] = (byte)cmd[pos];
		send[6] = (byte)which;
		send[7] = (byte)0xFF;
		send[8] = (byte)0xFF;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void updateData1(int pos, int sel){
		byte[] send = new byte[10];
		send[0] = 6;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 2;
		send[4] = (byte) 0x8C;
		send[5] = (byte)pos;
		send[6] = (byte)sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	public static Hiworld_TaTa_Set getInstance(){
		if(objectTiggo7_Set != null)
			return objectTiggo7_Set;
		else
			return null;
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
