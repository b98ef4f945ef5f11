/*
 * Mahindra settings screen with two on/off options. onResume broadcasts a query frame ending in
 * 0x61. Outside code reaches the live screen through getInstance and passes replies to rxData,
 * which stores each option's bit in value. Tapping an option button opens a single-choice dialog
 * with the stored value checked. Picking an entry sends a 0x6F command frame carrying that
 * option's setting code and the chosen index.
 */
package com.garviria.canbus.mahindra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Mahindra_Set extends Activity implements View.OnClickListener  {
	  /**
	   * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no screen
	   * is alive and callers must check for it.
	   */
	  private static Hiworld_Mahindra_Set mHiworld_Mahindra_Set = null;
	  private  int[] btnId = { R.id.btn_autowipe, R.id.btn_autolamp };
	  private  Button[] btn = new Button[btnId.length];
	  /**
	   * value[i] is the current state of btn[i], 0 or 1, and becomes the checked item in the
	   * dialog.
	   */
	  private  int[] value = new int[2];
	  private AlertDialog.Builder mBuilder = null;
	  private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	  @Override
	  	protected void onCreate(Bundle savedInstanceState) {
	  		super.onCreate(savedInstanceState);
	  		setContentView(R.layout.hiworld_mahindra_set);
	  		mHiworld_Mahindra_Set = this;
	  		mBuilder = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	  		findView();
	  	}
	    private void findView() {
	        findViewById(R.id.mahindra_return).setOnClickListener(this);
	        for (int i = 0; i < btn.length; i++) {
	        	btn[i] = (Button) findViewById(btnId[i]);
	        	btn[i].setOnClickListener(this);
	        }
	        itemArr.add(getResources().getStringArray(R.array.hyudnai_one)); 
	        itemArr.add(getResources().getStringArray(R.array.hyudnai_one));
	    }
	    
	    public static Hiworld_Mahindra_Set getInstance(){
	    	return mHiworld_Mahindra_Set;
	    }
	    
		public void rxData(byte[] da) {
			// Frames shorter than 8 bytes, or without 0x61 in byte 3, are ignored. Example: da[4]
			// = 0x03 gives value[0] = 1 and value[1] = 1.
			if(da.length >= 8 && da[3] == 0x61){
				value[0] = (da[4]&0x02) >> 1;
				value[1] = (da[4]&0x01);
			}
		}
		
	    @Override
	    protected void onResume() {
	    	super.onResume();
			// Only the first eight bytes are filled; the other ten stay zero, as Java
			// zero-initialises new arrays.
			byte[] send = new byte[18];
			send[0] = 7;
			send[1] = 0x5A;
			send[2] = (byte) 0xA5;
			send[3] = 3;
			send[4] = 0x6A;
			send[5] = 5;
			send[6] = 1;
			send[7] = 0x61;
			ToolClass.sendBroadcastsHiworld(this,send);
	    }
	    
	    @Override
	    protected void onDestroy() {
	    	super.onDestroy();
	    	mHiworld_Mahindra_Set = null;
	    	finish();
	    }
	
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.mahindra_return:
				finish();
				break;
			default:
				for (int i = 0; i < btnId.length; i++) {
					if (v.getId() == btnId[i]) {
						// The button's label becomes the dialog title, and i selects which value
						// entry is preselected.
						showListDialog(i,(String) btn[i].getText());
					}
				}
				break;
			}
		}
		
		private void showListDialog(int i,String text) {
			if(mBuilder != null){
				mBuilder.setTitle(text);
				// One builder is reused for every dialog, so each call overwrites the title and
				// items set by the previous one.
				mBuilder.setSingleChoiceItems(getResources().getStringArray(R.array.backxxw_onoff_list), value[i],new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						sendCMD(i, which);
						dialog.dismiss();
					}
				}).setNegativeButton(getResources().getString(R.string.cancle), null).show();		
			}
		}
		
		private void sendCMD(int pos,int witch){
			byte[] send = new byte[18];
			send[0] = 8;
			send[1] = 0x5A;
			send[2] = (byte) 0xA5;
			send[3] = 4;
			send[4] = 0x6F;
			// Maps the button index to a setting code: button 0 sends 2 and button 1 sends 1. Any
			// other pos throws ArrayIndexOutOfBoundsException.
			send[5] = (new byte[]{2,1})[pos];
			send[6] = (byte) witch;
			send[7] = (byte)0xff;
			send[8] = (byte)0xff;
			ToolClass.sendBroadcastsHiworld(this,send);
		}
}
