/*
 * Lets the user pick one value from a list and sends it to the car. The single button opens a
 * single-choice dialog filled from R.array.toyota_list_cx. Picking an entry sends a command with
 * cmd[which] and stores the index under BDSET_TYPR in the "bd_mian" preferences. RxData restores
 * that index on create, and initDataState, fed by the router for frame 0x26, overwrites it in
 * memory from the car's report, so the next dialog opens on that entry.
 */
package com.garviria.canbus.toyota;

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

public class Hiworld_Bd_Cx_Set extends Activity implements View.OnClickListener{
	/**
	 * Static instance that getInstance returns to the frame router.
	 */
	private static Hiworld_Bd_Cx_Set hiworldbdcxset = null;
    private Context mContext = null;
    private static final String BDSET="BDSET_TYPR";
    private SharedPreferences sharedPreferences;
	  /**
	   * selid, selstrid, selval and itemArr are parallel with one entry each: an index picks the
	   * button, dialog title, list and current selection.
	   */
	  private int[] selid = {
		  	R.id.arrizd5_fengtian,
     		  };
	  private int[] selstrid = {	
			  R.string.fengtian,
	  		};
	  private int[] selval= new int[1];
	  /**
	   * Maps a list index to the value sent: index 0 sends 1 and index 4 sends 5, so the list may
	   * hold at most five entries.
	   */
	  private int[] cmd = {1,2,3,4,5};
	  private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	  private AlertDialog.Builder listDialog = null;
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.hiworld_bd_cx_set);
			// Broadcasts use the application context, while the dialog builder below is given the
			// activity, which a dialog needs for its window.
			mContext = this.getApplicationContext();
			hiworldbdcxset = this;
			sharedPreferences = getSharedPreferences("bd_mian", Context.MODE_PRIVATE);
			findView();
			RxData();
			}
		
	public void RxData(){
		for (int i = 0; i < selval.length; i++) {
			// With one entry this reads the stored index once; every index would read the same
			// key.
			selval[i] = ToolClass.readIntData(BDSET, sharedPreferences);
		}
	}
		
	public  static Hiworld_Bd_Cx_Set	getInstance() {
		if (hiworldbdcxset != null) {
			return hiworldbdcxset;
		} else {
			return null;
		}

	}
		
		
		 private void findView()
		 {
			findViewById(R.id.arrizd_return).setOnClickListener(this);
			for (int i = 0; i < selid.length; i++) {
				findViewById(selid[i]).setOnClickListener(this);
			}
			itemArr.add(getResources().getStringArray(R.array.toyota_list_cx));
			// Built once and reused: each showListDialog call replaces the title and items and
			// shows a new dialog.
			listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		 }
		 @Override
		public void onClick(View v) 
		{
			int n = v.getId();
			switch(n){
			case R.id.arrizd_return:
				finish();
				break;
			default:
				// A matching id opens the dialog whose title and list share that index.
				for(int i=0; i<selid.length; i++){		
					if(n == selid[i]){
						showListDialog(i,getResources().getString(selstrid[i]));
						
					}
				}
				break;
			}
		}
		 private void showListDialog(final int pos,String title)
			{
				if(listDialog != null)
					listDialog.setTitle(title).setSingleChoiceItems(  itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which) 
						{
							if(pos==0){
								updateData(0x01, which);
							}
							else if(pos==1){
								updateData(0x01, which);
							}
							else if(pos==2){
								updateData(0x01, which);
							}
							else if(pos==3){
								updateData(0x01, which);
							}
							else if(pos==4){
								updateData(0x01, which);
							}
							ToolClass.writeIntData(BDSET, which,sharedPreferences );
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
			}
		 
			private void updateData(int pos,int sel)
			{
				// Same layout as the sound command but with 0x2D in byte 4. Example: which = 2
				// sends cmd[2] = 3, giving 06 5A A5 02 2D 01 03 00 00 00.
				byte[] send = new byte[10];
				send[0] = 0x06;
				send[1] = 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = 0x02;
				send[4] = 0x2D;
				send[5] = (byte)pos;
				send[6] = (byte)cmd[sel];
				ToolClass.sendBroadcastsHiworld(mContext, send);
			}



			// maps the reported model value (1..5) to the list selection
			public void initDataState(String strData) {
				byte[] frameData =ToolClass.strToBytes(strData);
				// The length check guards byte 5. Values outside 1 to 5 leave selval unchanged;
				// for example 0x03 sets selval[0] to 2. Nothing is written to preferences here.
				if(frameData.length>=6){
					int temp = frameData[5] & 0xff;
					if(temp==0x01){
						  selval[0] =0;
					}
					else if(temp==0x02){
						selval[0] =1;
					}
					else if(temp==0x03){
						selval[0] =2;
					}
					else if(temp==0x04){
						selval[0] =3;
					}
					else if(temp==0x05){
						selval[0] =4;
					}
				}
			}

			@Override
			protected void onDestroy() 
			{
				super.onDestroy();
		}
		}
