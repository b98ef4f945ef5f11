/*
 * Shows the vehicle's clock, mileage, engine speed and road speed, and links to the sync, setting
 * and warning sub-screens. onCreate sends requests for data types 0x13 and 0x32 before it binds
 * the views, and initdata decodes the replies into the text views. initDataState passes other
 * frame types to HiworldFocusSet or HiworldFocusSync when their instances exist, and it also keeps
 * one inverted bit from 0x68 frames in the static aircon_tempera. A static instance, cleared in
 * onDestroy, lets other code reach the live screen through getInstance.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldFocusMain extends Activity implements View.OnClickListener{
	
	private TextView mileagetv , timetv ,Rotatingspeedtv ,Speedtv;
	public static HiworldFocusMain hiworldFocusMain = null;
	/**
	 * Set to this activity in onCreate and used as the context for starting sub-screens.
	 */
	private static Context mContext;
	/**
	 * Updated from each 0x68 frame as the inverse of ToolClass.getState(src[5], 4, 1): a result of
	 * 1 stores 0, and any other result stores 1.
	 */
	public static int aircon_tempera =0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_focus_main);
		
		hiworldFocusMain = this;
		mContext = this;
		// 0x13 asks for the clock and mileage frame, and 0x32 asks for the speed frame. Both are
		// decoded by initdata.
		updateData(0x13);
		updateData(0x32);
		findView();
		
	}
	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		findViewById(R.id.hiworld_focus_sync).setOnClickListener(this);
		findViewById(R.id.hiworld_focus_car_set).setOnClickListener(this);
		findViewById(R.id.hiworld_focus_car_set1).setOnClickListener(this);
		mileagetv = (TextView)findViewById(R.id.mileagetv);
		timetv = (TextView)findViewById(R.id.timetv);
		Rotatingspeedtv = (TextView)findViewById(R.id.Rotatingspeedtv);
		Speedtv = (TextView)findViewById(R.id.Speedtv);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
		case R.id.hiworld_focus_sync:
			ToolClass.startActivity(mContext, HiworldFocusSync.class);
			break;
		case R.id.hiworld_focus_car_set:
			ToolClass.startActivity(mContext, Hiworld_Jnh_Set.class);
			break;
		case R.id.hiworld_focus_car_set1:
			ToolClass.startActivity(mContext, Hiworld_Focus_BaoJing.class);
			break;
		default:
			break;
		}
	}
	private void updateData(int flag){
		// The frame has a count byte of 7, header 5A A5, payload length 3, command 0x6A, then 05
		// 01 and the requested type at index 7.
		byte[] send = new byte[10];
		send[0] = 7;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x03;
		send[4] = 0x6A;
		send[5] = 0x05;
		send[6] = 0x01;
		send[7] = (byte) flag;
		ToolClass.sendBroadcastsHiworld(this, send);
	}
	public static HiworldFocusMain getInstance(){
		
		return hiworldFocusMain!= null? hiworldFocusMain : null;
	}
	public void initDataState(byte src[]){
		if (src!=null) {
			// Each branch passes the whole frame on and uses a minimum length, not an exact one.
			// Nothing is forwarded while the target screen's getInstance returns null.
			int flag = src[3]&0XFF;
			
			if (src.length >= 4 && flag == 0x94) {
				if (HiworldFocusSet.getInstance()!= null)
					HiworldFocusSet.getInstance().initDataState(src);
			}
			if (src.length >= 5 && flag == 0x68) {
				aircon_tempera = ToolClass.getState(src[5], 4, 1);
				if (aircon_tempera == 1) {
					aircon_tempera = 0;
				}else {
					aircon_tempera = 1;
				}
				if (HiworldFocusSet.getInstance()!= null)
					HiworldFocusSet.getInstance().initDataState(src);
			}
			if (src.length >= 8 && flag == 0xE8) {
				if (HiworldFocusSet.getInstance()!= null)
					HiworldFocusSet.getInstance().initDataState(src);
			}
			if (src.length >= 6 && flag == 0x21) {
				if (HiworldFocusSync.getInstance()!= null)
					HiworldFocusSync.getInstance().initKeyState(src);
			}
			if (src.length >= 20 && flag == 0xD0) {
				if (HiworldFocusSync.getInstance()!= null) {
					HiworldFocusSync.getInstance().initDataState(src);
				}
			}
		}
		}
	/**
	 * Handles only a 14-byte 0x13 frame (src[4] is a two-digit year, src[5..9] are month, day,
	 * hour, minute and second, and src[10..12] is the mileage) or a 19-byte 0x32 frame (src[6..7]
	 * is engine speed and src[8..9] is road speed).
	 */
	public void initdata(byte src[]){
		if(src !=null){
			int temp=0;
			int temp1=0;
			int flag =0;
			int flag1=0;
			int flag2=0;
			int flag3=0;
			
			if (src.length == 14 && (src[3]&0XFF) == 0x13) {
				flag = src[4]&0XFF;
				flag1 = src[5]&0XFF;
				flag2 = src[6]&0XFF;
				flag3 = src[7]&0XFF;
				temp = src[8]&0XFF;
				temp1 = src[9]&0XFF;
				
				// A one-digit year value gets the prefix "200" and a two-digit value gets "20", so
				// 7 and 17 both print as four digits.
				if (flag<10) {
					
					timetv.setText("200"+flag+" 年 "+flag1+" 月 "+flag2+" 日 "+flag3+" 时 "+temp+" 分 "+temp1+" 秒 ");
				}else {
					timetv.setText("20"+flag+" 年 "+flag1+" 月 "+flag2+" 日 "+flag3+" 时 "+temp+" 分 "+temp1+" 秒 ");
				}
				flag = (src[10]&0XFF) ;
				flag1 = (src[11]&0XFF);
				flag2 = (src[12]&0XFF);
				// Mileage is a 24-bit big-endian value; for example, 01 00 00 gives 65536.
				flag = flag*256*256+flag1*256+flag2;
				mileagetv.setText(flag+"");
			}
			if (src.length == 19 && (src[3]&0XFF) == 0x32) {
				
				flag1 = (src[6]&0XFF) ;
				flag2 = (src[7]&0XFF);
				// Big-endian pair; for example, 0x0B, 0xB8 gives 3000.
				flag = flag1*256+flag2;
				Rotatingspeedtv.setText(flag+" 转 ");

				flag1 = (src[8]&0XFF) ;
				flag2 = (src[9]&0XFF);
				flag = flag1*256+flag2;
				Speedtv.setText(flag+"");
			}
		}
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference makes getInstance return null once the screen is gone.
		if(hiworldFocusMain != null){
			hiworldFocusMain = null;
		}
	}


	
}
