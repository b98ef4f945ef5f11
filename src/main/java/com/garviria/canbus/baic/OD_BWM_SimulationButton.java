/*
 * Acts as a four-button remote panel. Pressing and releasing each button sends a frame with that
 * button's command and a pressed flag to the CAN bus. initData updates two indicator images and
 * the third button's background from a status frame. The instance is held in a static field from
 * onCreate to onDestroy so getInstance can reach it.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_BWM_SimulationButton extends Activity implements View.OnClickListener, View.OnTouchListener {
	public static OD_BWM_SimulationButton odbwm_CarSet = null;
	public Context mContext;
	
	/**
	 * The index is the reported level, so level 0 shows jd4 and levels 1 to 3 show jd1 to jd3.
	 */
	private int[] drive_l_temp_img = { R.drawable.jd4, R.drawable.jd1, R.drawable.jd2, R.drawable.jd3 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_bwm_button);
		mContext = this;
		odbwm_CarSet = this;
		
		findView();
	}

	private void findView() {
		findViewById(R.id.crown_return).setOnClickListener(this);
		findViewById(R.id.bt1).setOnTouchListener(this);
		findViewById(R.id.bt2).setOnTouchListener(this);
		findViewById(R.id.bt3).setOnTouchListener(this);
		findViewById(R.id.bt4).setOnTouchListener(this);
	}
	
	/**
	 * Acts only on frames whose byte 1 is 0x07. The high nibble of byte 3 picks im1's image and
	 * the low nibble picks im2's, so 0x21 gives jd2 and jd1. Nibble values above 3 leave the image
	 * unchanged.
	 */
	public void initData(byte[] da) {
		if((da[1]&0xff) == 0x07){
			
			if((da[3]&0xf0) == 0x00){
				findViewById(R.id.im1).setBackgroundResource(drive_l_temp_img[0]);
			}
			else if((da[3]&0xf0) == 0x10){
				findViewById(R.id.im1).setBackgroundResource(drive_l_temp_img[1]);
			}
			else if((da[3]&0xf0) == 0x20){
				findViewById(R.id.im1).setBackgroundResource(drive_l_temp_img[2]);
			}
			else if((da[3]&0xf0) == 0x30){
				findViewById(R.id.im1).setBackgroundResource(drive_l_temp_img[3]);
			}
			
			int	temp = da[3]&0x0f;
			if(temp == 0){
				findViewById(R.id.im2).setBackgroundResource(drive_l_temp_img[0]);
			}
			else if(temp == 1){
				findViewById(R.id.im2).setBackgroundResource(drive_l_temp_img[1]);
			}
			else if(temp == 2){
				findViewById(R.id.im2).setBackgroundResource(drive_l_temp_img[2]);
			}
			else if(temp == 3){
				findViewById(R.id.im2).setBackgroundResource(drive_l_temp_img[3]);
			}
			
			
			// Bit 0 of byte 4 selects the pressed-looking background for bt3.
			if((da[4]&0x01) == 1){
				findViewById(R.id.bt3).setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
			else{
				findViewById(R.id.bt3).setBackgroundResource(R.drawable.accord_exl_btn);
			}
		}
	}
	
	// 显示返回当前Activity对象
	public static OD_BWM_SimulationButton getInstance() {
			if (odbwm_CarSet != null) {
				return odbwm_CarSet;
			} else {
				return null;
			}
	}

	protected void onDestroy() {
			super.onDestroy();
			if (odbwm_CarSet != null) {
				odbwm_CarSet = null;
			}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.crown_return:
			finish();
			break;
		}
	}

	private void sendData(int cmd, int pol) {
		// Ten-byte frame of 0x04, 0x85, 0x02, command and state, with the rest zero; pressing bt2
		// sends 04 85 02 02 01.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x85;
		send[2] = 0x02;
		send[3] = (byte) cmd;
		send[4] = (byte) pol; 
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int id = v.getId();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (id) {
			case R.id.bt1:
				sendData(0x01, 0x01);
				break;
			case R.id.bt2:
				sendData(0x02, 0x01);
				break;
			case R.id.bt3:
				sendData(0x03, 0x01);
				break;
			case R.id.bt4:
				sendData(0x04, 0x01);
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (id) {
			case R.id.bt1:
				sendData(0x01, 0x00);
				break;
			case R.id.bt2:
				sendData(0x02, 0x00);
				break;
			case R.id.bt3:
				sendData(0x03, 0x00);
				break;
			case R.id.bt4:
				sendData(0x04, 0x00);
				break;
			}
			break;
		}
		// Returning true claims the gesture from ACTION_DOWN onward, which lets ACTION_UP arrive
		// here so the release frame is sent; other actions are ignored.
		return true;
	}
}
