/*
 * Vehicle settings screen that sends each user choice to the CAN side as a frame headed 0x04 0xC6
 * 0x02. It shows the current state from frames whose da[1] is 0x38. onCreate binds views, builds
 * the confirmation dialog, and sends the current hour and minute once. Buttons map to fixed item
 * numbers in sendSubData, and the list-dialog path maps a row position through cmd and sends the
 * chosen index with SendData. The static instance lets outside code pass status frames to
 * initDataState.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.Calendar;

public class Subaru_Tribeca_Set  extends Activity implements View.OnClickListener {
	private static Subaru_Tribeca_Set carSetInstance = null;
	private Button  reset01,reset02,lock_sub,lock_add,delay_sub,delay_add;
	
	private TextView mLock_time,mDelay_time;
	
	private int hour;
	private int min;
	
	private CheckBox  mSwitchBtn01,mSwitchBtn03,mSwitchBtn04,mSwitchBtn05,mSwitchBtn06;
	/**
	 * selid, selstrid, itemArr, selval and cmd are parallel arrays. Position i pairs a clickable
	 * view and its title with option list itemArr[i], preselected row selval[i] and item code
	 * cmd[i], so all must stay aligned.
	 */
	private int[] selid = new int[]{
	};
	private int[] selstrid = new int[]{

	};
	private int[] selval = new int[7];
	private int[] cmd = new int[]{
			0,1,2,4,5,6,7
	};
	private Dialog mDialog;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private TextView dialogText;
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subaru_tribeca_set);
		mContext = this;
		carSetInstance = this;
		mPreferences = getSharedPreferences("BAOJUN", Activity.MODE_PRIVATE);
		
		findView();
		Calendar c = Calendar.getInstance();
		hour = c.get(Calendar.HOUR_OF_DAY);
		min = c.get(Calendar.MINUTE);
		// Example: at 14:35 the frame carries 14 at send[6] and 35 at send[7].
		sendSubData2(hour, min);
		
	}
	
	public static Subaru_Tribeca_Set getInstance(){
		return carSetInstance;
	}
	
	private void findView() {
		//恢复出厂设置
		reset01 = (Button) findViewById(R.id. reset1);
		reset01.setOnClickListener(this);
		//恢复设置
		reset02 = (Button) findViewById(R.id.Button01);
		reset02.setOnClickListener(this);
		
		lock_sub = (Button) findViewById(R.id.hongqi_sub_btn);
		lock_sub.setOnClickListener(this);
		lock_add = (Button) findViewById(R.id.hongqi_add_btn);
		lock_add.setOnClickListener(this);
		delay_sub = (Button) findViewById(R.id.hongqi_sub1_btn);
		delay_sub.setOnClickListener(this);
		delay_add = (Button) findViewById(R.id.hongqi_add2_btn);
		delay_add.setOnClickListener(this);
		
		mLock_time = (TextView) findViewById(R.id.lock_time);
		mDelay_time = (TextView) findViewById(R.id.delay_time);
		
		mSwitchBtn01 = (CheckBox) findViewById(R.id.switchBtn01);
		mSwitchBtn01.setOnClickListener(this);
		mSwitchBtn03 = (CheckBox) findViewById(R.id.switchBtn03);
		mSwitchBtn03.setOnClickListener(this);
		mSwitchBtn04 = (CheckBox) findViewById(R.id.switchBtn04);
		mSwitchBtn04.setOnClickListener(this);
		mSwitchBtn05 = (CheckBox) findViewById(R.id.switchBtn05);
		mSwitchBtn05.setOnClickListener(this);
		mSwitchBtn06 = (CheckBox) findViewById(R.id.switchBtn06);
		mSwitchBtn06.setOnClickListener(this);
		
		
		// 返回
		findViewById(R.id.dasauto_return_btn).setOnClickListener(this);
		
		// The confirmation dialog's OK and cancel buttons route to this activity's onClick, which
		// sends the reset answer.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText =  (TextView)mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		// Seven option lists, one per cmd entry; lists 01 and 04 are each used for more than one
		// position.
		itemArr.add(getResources().getStringArray(R.array.luzheng_sanaru_list_01));
		itemArr.add(getResources().getStringArray(R.array.luzheng_sanaru_list_02));
		itemArr.add(getResources().getStringArray(R.array.luzheng_sanaru_list_01));
		itemArr.add(getResources().getStringArray(R.array.luzheng_sanaru_list_01));
		itemArr.add(getResources().getStringArray(R.array.luzheng_sanaru_list_03));
		itemArr.add(getResources().getStringArray(R.array.luzheng_sanaru_list_04));
		itemArr.add(getResources().getStringArray(R.array.luzheng_sanaru_list_04));
		
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.dasauto_return_btn:
			finish();
			break;
			
		// Lock time steps use item 1 and delay steps use item 5, with 0 to decrease and 1 to
		// increase. The shown values change only when a 0x38 frame arrives.
		case R.id.hongqi_sub_btn:
			sendSubData(1,0);
			break;
			
		case R.id.hongqi_add_btn:
			sendSubData(1,1);
			break;
			
		case R.id.raise_chery_20_ruihu_set16:
		case R.id.reset1:
			dialogText.setText(R.string.hiworld_reset_tips);
			mDialog.show();
			break;
		
		case R.id.Button01:
			sendSubData(8,0);
			break;
			
		// Reset answer: 0xC6 0xFF with 0x01 for OK and 0x00 for cancel. Both close the dialog.
		case R.id.dialog_ok:
			ToolClass.sendBroadcast(mContext, 0xc6, 0xff, 0x01);
			mDialog.dismiss();
			break;
			
		case R.id.dialog_cancel:
			ToolClass.sendBroadcast(mContext, 0xc6, 0xff, 0x00);
			mDialog.dismiss();
			break;
		// Check boxes send only their item number with value 0, regardless of the new checked
		// state. Each box is later set from the 0x38 frame.
		case R.id.switchBtn01:
			Log.e("TAG", "VVVVVVVVVVVVVVVV");
			sendSubData(0, 0);
			break;				
		case R.id.switchBtn03:
			sendSubData(2, 0);
			break;
		case R.id.switchBtn04:
			sendSubData(4, 0);
			break;
		
		case R.id.hongqi_sub1_btn:
			sendSubData(5,0);
			break;
		
		case R.id.hongqi_add2_btn:
			sendSubData(5,1);
			break;
		case R.id.switchBtn05:
			sendSubData(6, 0);
			break;
		case R.id.switchBtn06:
			sendSubData(7, 0);
			break;
			
		default:
			for(int i=0;i<selid.length;i++){
				if(n == selid[i]){
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	private void showListDialog(final int pos, String title){
		if(listDialog != null){
			// selval[pos] marks the preselected row. Picking a row sends it and closes the dialog;
			// cancel sends nothing.
			listDialog.setTitle(title).setSingleChoiceItems(itemArr.get(pos), selval[pos], 
					new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							SendData(pos, which); 
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	private void SendData(int pos, int which){
		// Ten-byte frame with the same header as sendSubData, with bytes 5 to 9 left 0. Example:
		// pos 3 maps to cmd 4, so choosing row 1 sends 04 C6 02 04 01 00 00 00 00 00.
		byte[] send = new byte[10];
		send[0] = (byte)0x04;
		send[1] = (byte)0xc6;
		send[2] = (byte)0x02;
		send[3] = (byte)cmd[pos];
		send[4] = (byte)which;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public void initDataState(byte[] da){
		Log.e("dadada", "---"+ToolClass.bytesToHexString(da));
		// da[1] is compared as a signed byte, which matches 0x38 directly because that value is
		// below 0x80. Callers must pass at least five bytes, since da[3] and da[4] are read.
		if(da[1] == 0x38){
			int temp = ToolClass.getState(da[3], 7, 1);
			mSwitchBtn01.setChecked((temp == 1));
			temp = ToolClass.getState(da[3], 4, 3);
			// Lock time is the field value times 10 plus 20 seconds: 0 shows 20s and 2 shows 40s.
			mLock_time.setText(new StringBuilder().append((temp*10+20)).append("s").toString());
			temp = ToolClass.getState(da[3], 3, 1);
			mSwitchBtn03.setChecked((temp == 1));
			temp = ToolClass.getState(da[3], 2, 1);
			mSwitchBtn04.setChecked((temp == 1));
			temp = ToolClass.getState(da[4], 7, 1);
			mSwitchBtn05.setChecked((temp == 1));
			temp = ToolClass.getState(da[4], 6, 1);
			mSwitchBtn06.setChecked((temp == 1));
			// Two-bit delay field: 0 shows 0S, and 1 to 3 show the three delay strings.
			switch (ToolClass.getState(da[3], 0, 2)) {
			case 0:
				mDelay_time.setText("0S");
				break;

			case 1:
				mDelay_time.setText(mContext.getString(R.string.luzheng_sanaru_23));
				break;
				
			case 2:
				mDelay_time.setText(mContext.getString(R.string.luzheng_sanaru_24));
				break;
				
			case 3:
				mDelay_time.setText(mContext.getString(R.string.luzheng_sanaru_25));
				break;
			}
		}
	}
	
	private void sendSubData(int da1,int da2){
		byte[] send ={(byte)0x04,(byte)0xc6,(byte)0x02,(byte)da1,(byte)da2};
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void sendSubData2(int da1,int da2){
		// Time frame: header 0x08 0xC6 0x06, three zero bytes, hour, minute, then zeros to the end
		// of the ten bytes.
		byte[] send = new byte[10];
		send[0] = (byte)0x08;
		send[1] = (byte)0xc6;
		send[2] = (byte)0x06;
		send[3] = (byte)0x00;
		send[4] = (byte)0x00;
		send[5] = (byte)0x00;
		send[6] = (byte)da1;
		send[7] = (byte)da2;
		send[8] = (byte)0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
