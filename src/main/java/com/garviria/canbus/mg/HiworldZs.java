/*
 * Lets the user change ten lighting and related settings through single-choice dialogs, and sends
 * each choice as a command frame broadcast through ToolClass. On creation it wires the buttons,
 * sends one request frame whose last byte, 0x78, matches the frame type RxData decodes, and opens
 * a preferences file. RxData fills selval from such frames, and each dialog uses selval as its
 * preselected item. Setting 3 is the exception: its choice is stored in the preferences under
 * "host" and reloaded whenever a 0x78 frame is decoded.
 */
package com.garviria.canbus.mg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldZs extends Activity implements View.OnClickListener{

	private static HiworldZs objectZsSet = null;
	private AlertDialog.Builder listDialog = null;
	/**
	 * Index i matches selid[i], selstrid[i], cmd[i] and itemArr.get(i).
	 */
	private int[] selval = new int[10];//存放菜单的值，与XML资源文件里面的List一一对应，资源文件要有多少项，这里就要对应有多少个值
	/**
	 * Setting number sent as byte 7; each entry is its index plus one.
	 */
	private int[] cmd = {0x01,0x02,0x03,0x04,0x05,0x06,0x07,0x08,0x09,0x0a};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private int[] selid = {R.id.mg_zs_light_1,R.id.mg_zs_light_2,R.id.mg_zs_light_3,R.id.mg_zs_light_4,R.id.mg_zs_light_5,
			R.id.mg_zs_light_6,R.id.mg_zs_light_7,R.id.mg_zs_light_8,R.id.mg_zs_light_9,R.id.mg_zs_light_10};
	/**
	 * The ten buttons found in intiview, kept in selid order.
	 */
	private Button[] mButton = new Button[selid.length];
	private int[] selstrid = {R.string.mg_zs_light_1,R.string.mg_zs_light_2,R.string.mg_zs_light_3,R.string.mg_zs_light_4,R.string.mg_zs_light_5,
			R.string.mg_zs_light_6,R.string.mg_zs_light_7,R.string.mg_zs_light_8,R.string.mg_zs_light_9,R.string.mg_zs_light_10};
	/**
	 * Read by RxData and by the choice handler for setting 3, so it must be set before either of
	 * them runs.
	 */
	private SharedPreferences mPreferences = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_mg_zs_set);
		// Runs first because it fills itemArr and listDialog, which clicks rely on.
		intiview();
		objectZsSet = this;
		initData();
		mPreferences = this.getSharedPreferences( "BAOJUN", MODE_PRIVATE );
	}
	private void intiview() {
		findViewById( R.id.mgzs_return ).setOnClickListener( this );
		for(int i=0;i<selid.length;i++){
			mButton[i] = (Button) findViewById( selid[i] );
			mButton[i].setOnClickListener( this);
		}
		// Option lists are added in selid order; the trailing numbers mark the index each list
		// serves.
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));//0
		itemArr.add(this.getResources().getStringArray(R.array.mg_zs_searchcar_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_zs_turnaround_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));//5
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_drive_list1));//6
		itemArr.add(this.getResources().getStringArray(R.array.rx5_gs_smart_list1));//7
		itemArr.add(this.getResources().getStringArray(R.array.rx5_gs_mode_list));//8
		itemArr.add(this.getResources().getStringArray(R.array.rx5_gs_mode_list));//9
		listDialog = new AlertDialog.Builder( HiworldZs.this,AlertDialog.THEME_HOLO_LIGHT );
	}
	@Override
	public void onClick(View v) {
		int _id = v.getId();
		switch (_id) {
		case R.id.mgzs_return:
			this.finish();
			break;
		default:
			for(int i=0;i<selid.length;i++){
				if(_id == selid[i]){
					showListDialog(i, this.getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	private void showListDialog(final int pos,String title){
		if(null != listDialog){
			listDialog.setTitle(title).setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					updateData(pos, which);
					// Only setting 3 updates selval at once and saves the choice, because RxData
					// reloads that entry from preferences rather than from the frame.
					if(pos == 3){  //此项的值保存在本地
						selval[pos] = which;
						
						ToolClass.writeIntData("host", which, mPreferences);
					}
					dialog.dismiss();
				}
			}).setNegativeButton(this.getResources().getString(R.string.cancle), null).show();
		}
	}
	private void updateData(int pos,int which){
		// Example: setting index 2 with option 1 sends 08 5A A5 04 7E 0D 00 03 01, and the tenth
		// byte stays zero.
		byte[] cmdData = new byte[10];
		cmdData[0] = 0x08;
		cmdData[1] = 0x5a;
		cmdData[2] = (byte) 0xA5;
		cmdData[3] = 0x04;
		cmdData[4] = 0x7E;
		cmdData[5] = 0x0D;
		cmdData[6] = 0x00;
		cmdData[7] = (byte)cmd[pos];
		cmdData[8] = (byte)which;
		ToolClass.sendBroadcastsHiworld( this,cmdData );
	}
	/*****************************读取首次TX回传**************************************/
	private void initData(){
		// Sent once from onCreate; byte 7 is 0x78, the same type RxData decodes.
		byte[] cmdData = new byte[10];
		cmdData[0] = 0x07;
		cmdData[1] = 0x5a;
		cmdData[2] = (byte) 0xA5;
		cmdData[3] = 0x03;
		cmdData[4] = 0x6a;
		cmdData[5] = 0x05;
		cmdData[6] = 0x01;
		cmdData[7] = 0x78;
		ToolClass.sendBroadcastsHiworld( this,cmdData );
	}
	/**
	 * Returns the instance stored by onCreate, or null before any instance exists.
	 */
	public static HiworldZs getInstance( ){
		return null != objectZsSet? objectZsSet : null;
	}

	public void RxData(byte[] rxData) {
		// A 0x78 frame with at least 13 bytes carries the settings in bytes 11 and 12. Entries 2,
		// 6 and 7 are read with width 2 and the others with width 1.
		if(0x78 == rxData[3] && rxData.length>=13){//车灯相关数值
			selval[0] = ToolClass.getState( rxData[11], 0x00, 1 );
			selval[1] = ToolClass.getState( rxData[11], 0x01, 1 );
			selval[2] = ToolClass.getState( rxData[11], 0x02, 2 );
			// Entry 3 comes from preferences and holds whatever was last chosen in its dialog.
			selval[3] = ToolClass.readIntData("host", mPreferences );
			selval[4] = ToolClass.getState( rxData[11], 0x04, 1 );
			selval[5] = ToolClass.getState( rxData[11], 0x05, 1 );
			selval[6] = ToolClass.getState( rxData[11], 0x06, 2 );
			selval[7] = ToolClass.getState( rxData[12], 0x02, 2 );
			selval[8] = ToolClass.getState( rxData[12], 0x00, 1 );
			selval[9] = ToolClass.getState( rxData[12], 0x01, 1 );
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
