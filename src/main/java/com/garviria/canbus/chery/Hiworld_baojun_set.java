/*
 * Offers one setting row whose choice is broadcast in a frame and saved in SharedPreferences under
 * BAOJUN, so the same item is preselected on later visits. onCreate opens the preferences before
 * findView, which builds the dialog and calls RxData to load the saved value into selval[0].
 * Choosing an item sends it, updates selval and writes it back.
 */
package com.garviria.canbus.chery;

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

public class Hiworld_baojun_set extends Activity implements View.OnClickListener{

	private static Hiworld_baojun_set objectTiggo7_Set = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private int[] selid_visibility = { R.id.baojun_control_1};
	private int[] selid = {  R.id.baojun_control_1};
	private int[] selstrid = {  R.string.baojun_control_1};
	private int[] cmd    = {0,1,2,3,4,5};
	private int[] selval = new int[11];
	private static final String BAOJUN = "BAOJUN_TYPR";
	private SharedPreferences mPreferences;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_baojun_set);
		mContext = getApplicationContext();
		objectTiggo7_Set = this;
		// This must run before findView, because findView calls RxData, which reads mPreferences.
		mPreferences = getSharedPreferences(BAOJUN, Context.MODE_PRIVATE);
		findView();
	}
	
	private void findView(){
		findViewById(R.id.brilliance_return).setOnClickListener(this);
		for(int i=0; i<selid.length; i++)
			findViewById(selid[i]).setOnClickListener(this);
		
		itemArr.add(getResources().getStringArray(R.array.baojun_control_list_1));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		RxData();
	}
	
	public void RxData(){
		// The preferences file and the key both use the name BAOJUN.
		selval[0] = ToolClass.readIntData(BAOJUN, mPreferences);
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
			case R.id.brilliance_return:
				finish();
				break;
			default:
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
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Caching and persisting the pick right after sending keeps the next
							// preselection and the stored value equal to what was last sent.
							sendData(pos, which);
							selval[pos] = which;
							ToolClass.writeIntData(BAOJUN, which, mPreferences);
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}
	
	private void sendData(int pos, int which){
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 2;
		send[4] = 0x24;
		// cmd[which] equals which for 0 to 5, so the item index goes out unchanged; which must be
		// below 6. Picking the third item sends 06 5A A5 02 24 02 00.
		send[5] =(byte) cmd[which];
		send[6] = (byte)0x00;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	public static Hiworld_baojun_set getInstance(){
		if(objectTiggo7_Set != null)
			return objectTiggo7_Set;
		else
			return null;
	};
}
