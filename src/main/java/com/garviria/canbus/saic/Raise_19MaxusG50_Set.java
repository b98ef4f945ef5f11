/*
 * Settings screen that lets the user pick values for eleven vehicle options from list dialogs and
 * sends each choice to the CAN bus as a ten-byte frame through ToolClass.sendDataToCan. Row index
 * ties together four parallel structures: button ids in selid, dialog titles in selstrid, option
 * lists in itemArr and checked positions in selval. Current states arrive from outside through
 * getInstance().initDataState1, which unpacks a report into selval and the speed label, while the
 * last row is kept only in shared preferences. Two arrow buttons step a speed threshold shown in
 * maxus_cheshu and send it with code 0x09.
 */
package com.garviria.canbus.saic;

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

public class Raise_19MaxusG50_Set extends Activity implements View.OnClickListener{
	/**
	 * Set to the newest instance in onCreate and handed out by getInstance so incoming frames can
	 * reach the open screen; nothing here clears it.
	 */
	private static Raise_19MaxusG50_Set hiworldruiqiset = null;
	public static int flag = 0;
	private TextView maxus_cheshu;
	/**
	 * Row buttons; index i here selects title selstrid[i], list itemArr.get(i) and checked item
	 * selval[i], so all four must keep the same order.
	 */
	private int[] selid = {
			R.id.raise_19maxus_set1,
			R.id.raise_19maxus_set2,
			R.id.raise_19maxus_set3,
			R.id.raise_19maxus_set4,
			R.id.raise_19maxus_set5,
			R.id.raise_19maxus_set6,
			R.id.raise_19maxus_set7,
			R.id.raise_19maxus_set8,
			R.id.raise_19maxus_set9,
			R.id.raise_19maxus_set10,
			R.id.raise_19maxus_set11,
			};
	private int[] selstrid = { 
			R.string.mg_zs_light_1,
			R.string.mg_zs_light_7,
			R.string.mg_zs_light_8,
			R.string.mg_zs_light_5,
			R.string.mg_zs_light_6,
			R.string.rx5_light_2,
			R.string.mg_zs_light_10,
			R.string.mg_zs_light_9,
			R.string.mg_rt_light_49,
			R.string.raise_tiggo7_10,
			R.string.mg_rt_light_58
			};
	private int[] selval = new int[11];
	/**
	 * Code placed in byte 3 for rows 0–9, e.g. row index 8 sends code 10 and index 9 sends 8. It
	 * has ten entries; index 10 never reaches sendData because the dialog handles that row
	 * locally.
	 */
	private int[] cmd = {
			 0,1,2,3,4,5,6,7,10,8
	}; 
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	/**
	 * Speed threshold in km/h, changed by the arrows in steps of 5 and overwritten by reports
	 * carrying code 0x09.
	 */
	private int speed_num=30;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_19maxus_set);
		mContext = getApplicationContext();
		hiworldruiqiset = this;
		mPreferences = getSharedPreferences("BAOJUN",Context.MODE_PRIVATE);
		findView();
		// Sends a frame with 0x90 in byte 1 and 0x51 in byte 3; 0x51 is the report type that
		// initDataState1 accepts.
		updateSpeed1(0x51);
	}

	public static Raise_19MaxusG50_Set getInstance() {
		return hiworldruiqiset;
	}

	private void findView() {
		findViewById(R.id.tiggo7_l_arrow).setOnClickListener(this);
		findViewById(R.id.tiggo7_r_arrow).setOnClickListener(this);
		findViewById(R.id.mggs_return).setOnClickListener(this);
		maxus_cheshu = (TextView) findViewById(R.id.maxus_cheshu);
		for(int i = 0; i < selid.length; i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));//氛围灯亮度设置
		itemArr.add(getResources().getStringArray(R.array.mg_gs_drive_list1));//灵敏度
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list28));//儿童锁
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));//基本灯语音
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));//进入/锁车唤醒
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list29));//牌照灯
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list13));//车速上锁
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list13));//车速解锁
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));//行车自动落锁
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));//停车时解锁
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list30));//解锁模式
		listDialog = new AlertDialog.Builder(this , 3);	
		initDataState();
		// Row 11 is made visible only for this mCanbusUser value; otherwise it keeps the
		// visibility set in the layout.
		if(CanbusService.mCanbusUser == 1013021){
			findViewById(R.id.raise_19maxus_set11).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
			case R.id.mggs_return:
				finish();		
				break;
			case R.id.tiggo7_l_arrow:
				// Steps down by 5 only while above 30, so the arrow alone stops at 30: 35 becomes
				// 30, 30 stays 30. A value of 0 taken from a report also stays 0 and is shown as
				// the close text.
				if(speed_num>0x1E){
					speed_num = speed_num -5;
				}
				if(speed_num == 0){
					maxus_cheshu.setText(getString(R.string.close));
				}else{
					maxus_cheshu.setText(speed_num+"km/h");
				}
				updateSpeed(0x09,speed_num);
				break;
			case R.id.tiggo7_r_arrow:
				// Steps up by 5 only while below 220, e.g. 215 becomes 220, which then stays; the
				// new value is sent at once with code 0x09.
				if(speed_num<0xDC){
					speed_num = speed_num +5;
				}
				maxus_cheshu.setText(speed_num+"km/h");
				updateSpeed(0x09,speed_num);
				break;
			default:
				// The loop does not stop at a match, but button ids are distinct, so at most one
				// dialog opens.
				for(int i = 0; i < selid.length; i++){
					if(id == selid[i]){
						showListDialog(i, getResources().getString(selstrid[i]));
					}
				}
				break;
		}	
	}

	private void updateSpeed(int pos,int which) {
        byte[] send = new byte[10];
        // Frame layout shared by every send here: bytes 0–2 fixed, byte 3 the setting code, byte 4
        // the value, bytes 5–9 left at zero.
        send[0] = 0x04; send[1] = (byte) 0x83; send[2] = 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)(which);
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void updateSpeed1(int pos) {
        byte[] send = new byte[10];
        send[0] = 0x04; send[1] = (byte) 0x90; send[2] = 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void showListDialog(final int pos, String string) {
		if (listDialog!=null) {
			listDialog.setTitle(string);
			// The builder is shared between rows, so title, items and checked position are set
			// again on each call before show() builds a new dialog.
			listDialog.setSingleChoiceItems(itemArr.get(pos),selval[pos], 
					new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// the last item is only stored locally, not sent to the car
						if (pos == 10) {
							selval[pos] = which;
							ToolClass.writeIntData("host", which, mPreferences);
							mPreferences.edit();
						} else {
							// Rows 0–9 send the chosen index as is; selval is not changed here, so
							// their checked item only moves when initDataState1 parses a new
							// report.
							sendData(pos, which);
						}
						dialog.dismiss();
					}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}	
	
	private void sendData(int pos, int sel) {
        byte[] send = new byte[10];
        send[0] = 0x04; send[1] = (byte) 0x83; send[2] = 0x02;
		send[3] = (byte)cmd[pos];
		send[4] = (byte)(sel);
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void initDataState(){
		// Row 10 is the one row restored from preferences, under key host.
		selval[10] = ToolClass.readIntData("host", mPreferences);
	}
	
	public void initDataState1(byte[] data){
		// Only reports whose byte 1 is 0x51 are parsed; others leave the screen unchanged.
		if((data[1] & 0xff) ==0x51 ){
			// Rows 0–5 are unpacked from byte 3 and rows 6–9 from byte 4 via ToolClass.getState,
			// in the same order as the itemArr lists.
			selval[0] = ToolClass.getState(data[3], 7, 1);//氛围灯亮度设置
			selval[1] = ToolClass.getState(data[3], 5, 2);//灵敏度
			selval[2] = ToolClass.getState(data[3], 3, 2);//儿童锁
			selval[3] = ToolClass.getState(data[3], 2, 1);//基本灯语音
			selval[4] = ToolClass.getState(data[3], 1, 1);//进入/锁车唤醒
			selval[5] = ToolClass.getState(data[3], 0, 1);//牌照灯
			selval[6] = ToolClass.getState(data[4], 7, 1);//车速上锁
			selval[7] = ToolClass.getState(data[4], 6, 1);//车速解锁
			selval[8] = ToolClass.getState(data[4], 5, 1);//行车自动落锁
			selval[9] = ToolClass.getState(data[4], 4, 1);//停车时解锁
			// When byte 3 equals 0x09 the unsigned byte 5 becomes the speed, e.g. 0x3C shows
			// 60km/h and 0 shows the close text.
			if((data[3]& 0xff)==0x09){
				speed_num = data[5] & 0xff;
				if(speed_num == 0){
					maxus_cheshu.setText(getString(R.string.close));
				}else{
					maxus_cheshu.setText(speed_num+"km/h");
				}
			}
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
