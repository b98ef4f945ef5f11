/*
 * Runs a settings screen with five buttons, each opening a single-choice dialog whose chosen index
 * is sent as a CAN frame through ToolClass.sendDataToCan. Right after creation a Handler chain
 * sends three request frames 200 ms apart. Incoming data passed to initDataState updates selval,
 * which sets the preselected item in each dialog, and two status text views. The static dx7_Set
 * holds the live instance between onCreate and onDestroy so getInstance can reach it.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class DN_DX7_Set extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever the screen is
	 * not alive.
	 */
	public static DN_DX7_Set dx7_Set = null;
	
	/**
	 * selid, selstrid, type_cmd, itemArr and selval are parallel arrays indexed by button position
	 * 0 to 4, so their order must stay in step.
	 */
	private int[] selid = {R.id.btn_setLanguage,R.id.btn_sheying,
			R.id.btn_zhaoming,R.id.btn_mangdian,R.id.btn_daoche};
	private int[] selstrid = {R.string.DN_DX7_languageSet,
			R.string.DN_DX7_sheying,R.string.DN_DX7_zhaoming,
			R.string.DN_DX7_mangdian,R.string.DN_DX7_daoche};
	private int[] type_cmd = {0,1,2,3,4};
	private Button[] mButton = new Button[selid.length];
	private TextView view1,view2;
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private int[] selval = new int[5];
	/**
	 * Counts how many of the three startup requests delayrunnable has already sent.
	 */
	private int temp_send=0;
	private SharedPreferences dNsPreferences = null;
	public static final String DNDX7_CAR_SET_FILE = "carSetFile";
	public static final String INIT_DATA = "initData";
	public Context mContext;
	private Handler delayHandler = new Handler();
	/**
	 * Each run sends one request and reposts itself: 0x32 at about 200 ms, 0x40 at 400 ms and 0x41
	 * at 600 ms after onCreate.
	 */
	private Runnable delayrunnable = new Runnable() {
		public void run() {
			switch(temp_send){
			case 0:
				temp_send++;
				sendRequest(0x32);//language
				break;
			case 1:
				temp_send++;
				sendRequest(0x40);
				break;
			case 2:
				temp_send++;
				sendRequest(0x41);//車速
				break;
			}
			// After the third send temp_send is 3, so nothing is reposted and the chain ends.
			if (temp_send>2) {
				delayHandler.removeCallbacks(delayrunnable);
			} else {
				delayHandler.postDelayed(delayrunnable, 200);
			}
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dn_dx7_set);
		dx7_Set = this;
		mContext = this;
		findView();
		init();
		delayHandler.postDelayed(delayrunnable, 200);
	}

	/**
	 * Builds a 10-byte frame with byte 0 = 0x04, header bytes 0x90 and 0x02, the requested id in
	 * byte 3, and zero in every other byte.
	 */
	private void sendRequest(int pos) {
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = (byte) 0x90;
		data[2] = 0x02;
		data[3] = (byte) pos;
		data[4] = (byte) 0x00;
		ToolClass.sendDataToCan(this, data);		
	}

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for(int i=0;i<selid.length;i++){
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		view1 = (TextView) findViewById(R.id.tv_1);
		view2 = (TextView) findViewById(R.id.tv_2);
		// One builder is reused for every dialog, and showListDialog resets its title and items on
		// each use.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		dNsPreferences = getSharedPreferences(DNDX7_CAR_SET_FILE, Context.MODE_PRIVATE);
	}
	
	/**
	 * The list order must match the button order: the language list at 0, the same switch array at
	 * 1 to 3, and the back list at 4.
	 */
	private void init() {
		itemArr.add(getResources().getStringArray(R.array.dongnan_list_1));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_back));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			// The index of the matching id picks the title, the item list and the preselected
			// entry.
			for(int i=0;i<selid.length;i++){
				if(v.getId() == selid[i]){
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}	
	}

	private void showListDialog(final int pos, final String title) {
		if(listDialog != null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							// Position 0 goes to sendData1 and positions 1 to 4 go to sendData2;
							// any choice closes the dialog.
							if(pos == 0){
								sendData1(which);
							}else if(pos >= 1 && pos <=4){
								sendData2(pos, which);
							}
							dialog.dismiss();
							
						}
					}).setNegativeButton(getResources().getString(R.string.cancle),
							null).show();
		}
	}

	/**
	 * type_cmd[pos] equals pos, so the third button (pos 2) with item 1 chosen sends 04 83 02 02
	 * 01.
	 */
	private void sendData2(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = (byte) 0x02;
		send[3] = (byte) type_cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(this, send);
	}

	/**
	 * Sends the values stored under "hour" and "min" together with the chosen item index.
	 */
	private void sendData1(int which) {
		int mHour = ToolClass.readIntData("hour", dNsPreferences);
		int mMinute = ToolClass.readIntData("min", dNsPreferences);
		byte[] send = new byte[10];
		send[0] = 0x05;
		send[1] = (byte) 0x82;
		send[2] = (byte) 0x03;
		send[3] = (byte) mHour;
		send[4] = (byte) mMinute;
		send[5] = (byte) (which&0xff);
		ToolClass.sendDataToCan(this, send);
	}

	public void initDataState(byte[] data) {
		// A 0x32 reply puts data[5] into selval[0] and stores it under "language".
		if(data[1] == 0x32){
			selval[0] = data[5];
			ToolClass.writeIntData("language", selval[0], dNsPreferences);
		}
		// Bits 7 to 4 of data[3] set selval[1] to selval[4]; for example 0xA0 gives 1, 0, 1, 0.
		if(data[1] == 0x40){
			if(((data[3]&0x80)>>7) == 1){
				selval[1] = 1;
			}else{
				selval[1] = 0;
			}
			if(((data[3]&0x40)>>6) == 1){
				selval[2] = 1;
			}else{
				selval[2] = 0;
			}
			if(((data[3]&0x20)>>5) == 1){
				selval[3] = 1;
			}else{
				selval[3] = 0;
			}
			if(((data[3]&0x10)>>4) == 1){
				selval[4] = 1;
			}else{
				selval[4] = 0;
			}
			// Values 0, 1 and 2 show the off, left-view or right-view text; any other value leaves
			// view1 unchanged.
			if(data[4] == 0){
				view1.setText("关闭");
			}else if(data[4] == 1){
				view1.setText("左视");
			}else if(data[4] == 2){
				view1.setText("右视");
			}
		}
		if(data[1] == 0x41){
			// The speed byte is read unsigned, so 0x8C shows "140KM/H".
			view2.setText(new StringBuilder().append(data[3]&0xff)
					.append("KM/H").toString());
		}
		
	}
	
	public static DN_DX7_Set getInstance(){
		if(dx7_Set != null){
			return dx7_Set;
		}else{
			return null;
		}
	
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(dx7_Set != null){
			dx7_Set = null;
		}
	}

}
