/*
 * Settings screen that lets the user change four list-based options and a volume level, sending
 * each change as a 10-byte frame through ToolClass.sendBroadcastsHiworld. onCreate wires the views
 * and loads the saved volume, onResume broadcasts a query frame, and initData reads a reply into
 * selval, which sets the checked choice when a list dialog opens. The row index links the parallel
 * arrays selid, selstrid, itemArr, cmd and selval, so they must keep the same order and length.
 * The volume and the language choice are also kept in shared preferences.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Chery_Tiggo5_Set extends Activity implements View.OnClickListener{
	
	private static final String TAG = "Hiworld_Chery_Tiggo7_Set";
	private Context mContext = null;
	/**
	 * Static handle to the latest instance, set in onCreate and returned by getInstance, which
	 * lets other code call initData on this screen.
	 */
	private static Hiworld_Chery_Tiggo5_Set objectTiggo5_Set = null;
	private SharedPreferences mPreferences;
	private int volume_num = 0;
	private TextView volume_set_num;
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private int[] selid = {
			R.id.tiggo5_control_1, R.id.tiggo5_control_2, R.id.tiggo5_language_set,R.id.tiggo5_control_5
	};
	private int[] selstrid = {
			R.string.tiggo7_control_1, R.string.tiggo7_control_2, R.string.tiggo7_language_set,R.string.tiggo7_control_3
	};
	/**
	 * Setting code placed in byte 5 for each row. The language row (index 2) never reaches
	 * updateData, so its entry is not sent. The value 0x03 is not listed here because the volume
	 * arrows send it through sendData.
	 */
	private int[] cmd = {0x01,0x02,0x00,0x04};
	/**
	 * Current choice index per row, used as the checked item when that row's dialog opens; every
	 * entry is 0 until initData or a language pick changes it.
	 */
	private int[] selval = new int[4];
	
	private void DLOG(String msg) {
		Log.d(TAG, msg);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_chery_tiggo5_set);
		mContext = getApplicationContext();
		objectTiggo5_Set = this;
		mPreferences = mContext.getSharedPreferences("Tiggo7_Set",
				Context.MODE_PRIVATE);
		findView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		queryData();
	}

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		volume_set_num = (TextView) findViewById(R.id.volume_set_num);
		findViewById(R.id.volume_set_l_arrow).setOnClickListener(this);
		findViewById(R.id.volume_set_r_arrow).setOnClickListener(this);
		
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_2));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_language_set_list_1));
		// Row 3 reuses the option list of row 0, which keeps itemArr aligned index by index with
		// selid.
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		volume_num = ToolClass.readIntData("Tiggo7_volume", mPreferences);
		volume_set_num.setText(""+ volume_num);
	}
	
	public void initData(byte[] data){
		// Frames shorter than 12 bytes, or with a different byte 3, are ignored. Three options are
		// read from bits of byte 6, while the language index comes back from the preferences key
		// host1 instead of the frame.
		if(data.length >= 12){
			if(data[3] == (byte) 0x87) {
				selval[0] = ToolClass.getState(data[6], 7, 1);
				selval[1] = ToolClass.getState(data[6], 5, 2);
				selval[2] = ToolClass.readIntData("host1", mPreferences);
				selval[3] = ToolClass.getState(data[6], 4, 1);
			}

		}
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		case R.id.volume_set_l_arrow:
			// Volume stays within 0..30. Each press changes it by one, shows it, saves it and
			// sends it with setting code 0x03, and presses at either end do nothing.
			if (volume_num > 0) {
				volume_num--;
				volume_set_num.setText(""+volume_num);
				ToolClass.writeIntData("Tiggo7_volume", volume_num, mPreferences);
				sendData(0x03, volume_num);
			}
			break;
		case R.id.volume_set_r_arrow:
			if (volume_num <30) {
				volume_num++;
				volume_set_num.setText(""+ volume_num);
				ToolClass.writeIntData("Tiggo7_volume", volume_num, mPreferences);
				sendData(0x03, volume_num);
			}
			break;
			
			default:
				for (int i = 0; i < selid.length; i++) {
					// A matching row opens its list; for example, tapping tiggo5_control_2 gives i
					// = 1, so the title comes from selstrid[1] and the items from itemArr.get(1).
					if (n == selid[i]) {
						showListDialog(i,getResources().getString(selstrid[i]));
					}
				}
			break;
		}
	}
	
	private void showListDialog(final int pos,String title){
		// The single builder is reused, so each call replaces the title and items before show().
		if(listDialog != null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos),selval[pos], 
					new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog,int which){
							// The language row uses its own frame and updates selval and
							// preferences at once. Other rows only send the choice, so their
							// selval changes only when initData runs again.
							if(pos==2){
								sendLanguage(which);
								selval[pos] = which;
								ToolClass.writeIntData("host1", which, mPreferences);
								dialog.dismiss();
							}else{
								// 发送数据
								updateData(pos, which);
								dialog.dismiss();
							}
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	private void sendLanguage(int which) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x9A;
		send[5] = 0x01;
		// The list index is sent one-based: picking the first language (which = 0) sends 1.
		send[6] = (byte) (which+1);
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	private void updateData(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte)0xA5;
		send[3] = 0x02;
		send[4] = (byte)0x8C;
		// Example: row 3 with item 1 sends bytes 5 and 6 as 0x04 and 0x01, and bytes 7 to 9 stay
		// zero.
		send[5] = (byte)cmd[pos];
		send[6] = (byte)which;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	private void sendData(int choice, int data){
		//发送选择值
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte)0xA5;
		send[3] = 0x02;
		send[4] = (byte)0x8C;
		// Same layout as updateData, but the caller passes the setting code itself; for example,
		// volume 12 sends 0x03 and then 12.
		send[5] = (byte)choice;
		send[6] = (byte)data;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * 查询
	 */
	private void queryData(){
		// Sent on every onResume; its byte 7 is 0x87, the same value that initData requires in
		// byte 3.
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte)0xA5;
		send[3] = 0x03;
		send[4] = (byte)0x6A;
		send[5] = (byte) 0x05;
		send[6] = 0x01;
		send[7] = (byte)0x87;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	public static Hiworld_Chery_Tiggo5_Set getInstance(){
		// Returns null until an instance has run onCreate.
		if(objectTiggo5_Set != null){
			return objectTiggo5_Set;
		}else{
			return null;
		} 
	}
	
}
