/*
 * Settings screen that shows vehicle options in list dialogs. It sends each chosen value to the
 * CAN bus through ToolClass.sendDataToCan and keeps the last known values in selval, so each
 * dialog opens with the current choice checked. On creation it sends an init frame, then one
 * status request per item, then binds the views. Replies come in through RxData, reached via
 * getInstance, and fill selval or the speed label. A separate speed setting is stepped with two
 * arrow buttons and sent at once.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Tiggo7 extends Activity implements View.OnClickListener {

	/**
	 * Set to the newest instance in onCreate so RxData can be reached from outside the activity.
	 */
	private static Raise_Tiggo7 objectTiggo7_Set = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private TextView tiggo7_cheshu,volume_set_num;
	/**
	 * speed_num is a step count from 0 to 21: 0 shows the off text, and step n shows 30 + (n - 1)
	 * * 5 km/h.
	 */
	private int speed_num = 0, volume_num = 0;
	
	private int[] selid = { R.id.raise_tiggo7_0, R.id.raise_tiggo7_1,R.id.raise_tiggo7_2, 
			R.id.raise_tiggo7_3, R.id.raise_tiggo7_4,R.id.raise_tiggo7_5,
			R.id.raise_tiggo7_6, R.id.raise_tiggo7_7,R.id.raise_tiggo7_8,
			R.id.raise_tiggo7_9, R.id.raise_tiggo7_10,R.id.raise_tiggo7_11,
			R.id.raise_tiggo7_12,R.id.raise_tiggo7_13,R.id.raise_tiggo7_14};
	
	private int[] titleId = {R.string.raise_tiggo7_0,R.string.raise_tiggo7_1,R.string.raise_tiggo7_2,
			R.string.raise_tiggo7_3,R.string.raise_tiggo7_4,R.string.raise_tiggo7_5,
			R.string.raise_tiggo7_6,R.string.raise_tiggo7_7,R.string.raise_tiggo7_8,
			R.string.raise_tiggo7_9,R.string.raise_tiggo7_10,R.string.raise_tiggo7_11,
			R.string.raise_tiggo7_12,R.string.raise_tiggo7_13,R.string.raise_tiggo7_14, };
	
	/**
	 * Command byte for each dialog item. Items 0 to 8 send their own index, item 9 sends 10, and
	 * items 11 to 14 look up cmd[pos - 1], which gives 11 to 14.
	 */
	private int[] cmd = new int[] { 0, 1, 2, 3, 4, 5, 6, 7,8, 10, 11, 12, 13, 14,};
	/**
	 * Indexed by the command byte of a reply, so slots 11 to 14 serve items 11 to 14 and slot 9
	 * holds reply 0x0a. The length of 16 bounds the indexes RxData accepts.
	 */
	private int[] selval = new int[16];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.raise_tiggo7);
		mContext = getApplicationContext();
		objectTiggo7_Set = this;
		sendInit();//初始化就发数据
		requestData();//请求当前状态

		// findView assigns tiggo7_cheshu, the label that the speed branch of RxData writes to.
		findView();
		
		
	}
	
	private void findView() {
		tiggo7_cheshu = (TextView) findViewById(R.id.tiggo7_cheshu);
		volume_set_num = (TextView) findViewById(R.id.volume_set_num);
		
		findViewById(R.id.tiggo7_l_arrow).setOnClickListener(this);
		findViewById(R.id.tiggo7_r_arrow).setOnClickListener(this);
		findViewById(R.id.tiggo7_return).setOnClickListener(this);	//返回
		
		for (int i = 0; i < selid.length; i++) { // 初始化控件
			findViewById(selid[i]).setOnClickListener(this);
			
		}
		
		// Items 11 to 14 stay visible only when ToolClass.getPvCansetValue() returns 1016004.
		if(ToolClass.getPvCansetValue() != 1016004){
			findViewById(selid[11]).setVisibility(View.GONE);
			findViewById(selid[12]).setVisibility(View.GONE);
			findViewById(selid[13]).setVisibility(View.GONE);
			findViewById(selid[14]).setVisibility(View.GONE);
		}
		
		// One option array per item, in selid order; several items share the same array resource.
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_2));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_3));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_4));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_4));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));

		
		// A single builder is reused; showListDialog replaces its title and items before each
		// show.
		listDialog = new AlertDialog.Builder(this, 3);
	}
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
	  switch (viewId) {
	  	case R.id.tiggo7_return:		//返回
	  		finish();
			break;
			
	  	// This case keeps item 10 out of the default loop, so its button opens no dialog.
	  	case R.id.raise_tiggo7_10:
	  		break;
	  		
	  	case R.id.tiggo7_l_arrow:		
			// Stepping down stops at 0, which shows the off text instead of a speed. For example,
			// from step 2 (35 km/h) one tap gives step 1, 30 km/h.
			if (speed_num > 0) {
				speed_num--;
			}
			if (speed_num == 0) {
				tiggo7_cheshu.setText(getString(R.string.close));
				
			} else {
				int temp = 30 + (speed_num - 1) * 5;
				tiggo7_cheshu.setText(temp + "km/h");
			}
			// The speed goes out with command byte 9 given directly, not looked up in cmd.
			updateSpeed(9, speed_num);
			
			break;
			
			
	  	case R.id.tiggo7_r_arrow:  		
			// Capped at step 21, that is 30 + 20 * 5 = 130 km/h. After this step the count is at
			// least 1, so the km/h text is shown.
			if (speed_num < 21) {
				speed_num++;
			}
			int temp = 30 + (speed_num - 1) * 5;
			tiggo7_cheshu.setText(temp + "km/h");
			updateSpeed(9, speed_num);
			
			break;
	  		default:
	  			for (int i = 0; i < selid.length; i++) { // 判断按了那个按钮
	  				if (viewId == selid[i]) {
	  						showListDialog(i,getResources().getString(titleId[i]));	
	  					}
			}
		}
	}
	
	/**
	 * @param data 接收到的车辆数据
	 */
	public void RxData(byte[] data)
	{
		int temp = 0;
		// Only frames of at least five bytes whose byte 1 is 0x40 are read; byte 3 names the item
		// and byte 4 carries its value.
		if( data.length >= 5 && ( data[1]&0xff) == 0x40 ){
			// Generic replies store their value at selval[byte 3], and command bytes of 16 or more
			// are dropped. 0x09 and 0x0a are handled below.
			if( (data[3]&0xff) != 0x09 && (data[3]&0xff) != 0x0a){ //读取车辆数据
				temp = data[3]&0xff;
				if (temp < selval.length) {
					selval[temp] = data[4]&0xff;
				}
			}
			// Reply 0x0a belongs to dialog item 9, so it goes to selval[9] rather than selval[10].
			if((data[3]&0xff) == 0x0a){
				selval[9] = data[4] & 0xff;
			}
			// Uses the same formula as the arrow buttons; for example, value 3 shows 40 km/h.
			if((data[3]&0xff) == 0x09){//车速
				speed_num = data[4]&0xff;
				if (speed_num == 0) {
					tiggo7_cheshu.setText(getString(R.string.close));
				} else {
					temp = 30 + (speed_num - 1) * 5;
					tiggo7_cheshu.setText(temp + "km/h");
				}
			}
			
		}
	}
	
	/** 显示弹出的列表 */
	private void showListDialog(final int pos,String title) {
		if(listDialog != null){
		listDialog.setTitle(title);
		 listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
				 new DialogInterface.OnClickListener() { 
					 public void onClick(DialogInterface dialog, int which) {
						 // Item 10 sends nothing and item 9 goes through sendData. The others use
						 // updateData, with items 11 to 14 shifted down by one to reach their cmd
						 // entry.
						 if(pos != 10 && pos != 9){
						 if(pos == 11 || pos == 12 || pos == 13 || pos == 14){
							 updateData(pos - 1, which);
						 }else{
							 updateData(pos, which);
						 }
						 }
						// Item 9 also records the choice locally; the other items change selval
						// only when a reply arrives.
						if(pos == 9){
							sendData(pos, which);
							selval[pos] = which;
						}
						 dialog.dismiss();
					  }	 
				 } ) 
			.setNegativeButton(getResources().getString(R.string.cancle), null)
			.show();
		}
		}
	
	private void updateData(int pos, int which) {
		// Ten-byte frame with bytes 0 to 4 filled and the rest left zero; byte 3 is the command
		// from cmd and byte 4 the chosen index.
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xc6;
		send[2] = 2;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void updateSpeed(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xc6;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}
	private void sendData(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xc6;
		send[2] = 2;
		send[3] = (byte) cmd[pos];
		// Sends the chosen index plus one, so the first choice goes out as 1.
		send[4] = (byte) (which+1);
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void requestData()
    {
    	byte[] send = new byte[10];
    	
    	send[0] = 4;
    	send[1] = (byte) 0x90;
    	send[2] = 2;
    	send[3] = (byte) 0x40;
    	
    	// Sends one request for each value 0 to 10 in byte 4, reusing the same array and changing
    	// only that byte.
    	for (int i = 0; i < 11; i++) {
    		send[4] = (byte)i;
    		ToolClass.sendDataToCan(mContext,send);
		}
		
   }
	
	/**得到当前类的对象*/
	public static Raise_Tiggo7 getInstance()
	{
		// Returns the instance stored by the latest onCreate, or null if none was created.
		return objectTiggo7_Set!= null?objectTiggo7_Set:null;
	}
	
	private void  sendInit()
	{
		// Four-byte frame, sent once at creation before the status requests.
		byte[] send = new byte[10];
		send[0] = 3;
    	send[1] = (byte) 0x81;
    	send[2] = 1;
    	send[3] = 1;
		
		ToolClass.sendDataToCan(mContext,send);
		
	}
	
	
}
