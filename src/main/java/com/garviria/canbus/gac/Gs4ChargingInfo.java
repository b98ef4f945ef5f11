/*
 * Activity screen where the user picks a start time, an end time and either a set of weekdays
 * (mode 0) or the btn_dc mode (mode 1), then sends them as one 10-byte frame through
 * ToolClass.sendDataToCan. The two TimePickers update the start and end fields through
 * onTimeChanged. onClick switches the mode or toggles days through setBtnbg. Save builds the frame
 * in sendCmd from whatever state those handlers left.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Gs4ChargingInfo extends Activity implements TimePicker.OnTimeChangedListener, View.OnClickListener{
	
	private TimePicker picker1, picker2;
	private int[] btn_id = {R.id.btn_week1, R.id.btn_week2, R.id.btn_week3, 
			R.id.btn_week4, R.id.btn_week5, R.id.btn_week6, R.id.btn_week7};
	private Button[] mButton = new Button[btn_id.length];
	private Button btn_xh, btn_dc;
	/**
	 * Index i matches btn_id[i] and mButton[i]; true means that day is selected.
	 */
	private boolean[] btn_flag = new boolean[7];
	/**
	 * 0 allows day toggling and sends day bits; 1 clears the days and sends data5 = 1.
	 */
	private int xh_mode = 0;
	private int start_hour, start_min;
	private int end_hour, end_min;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.gs4_charging_info);
		
		findView();
	}

	private void findView(){
		picker1 = (TimePicker) findViewById(R.id.timepicker1);
		picker1.setOnTimeChangedListener(this);
		picker2 = (TimePicker) findViewById(R.id.timepicker2);
		picker2.setOnTimeChangedListener(this);
		for(int i=0; i<btn_id.length; i++){
			mButton[i] = (Button) findViewById(btn_id[i]);
			mButton[i].setOnClickListener(this);
		}
		
		findViewById(R.id.gs_return).setOnClickListener(this);
		findViewById(R.id.btn_save).setOnClickListener(this);
		btn_xh = (Button) findViewById(R.id.btn_xh);
		btn_xh.setOnClickListener(this);
		btn_dc = (Button) findViewById(R.id.btn_dc);
		btn_dc.setOnClickListener(this);
	}
	
	@Override
	public void onTimeChanged(TimePicker mPicker, int hourOfDay, int minute) {
		// The fields change only when a picker fires, so an untouched picker is sent as 0:00.
		int n = mPicker.getId();
		switch(n){
		case R.id.timepicker1:
			start_hour = mPicker.getCurrentHour();
			start_min = mPicker.getCurrentMinute();
			break;
		case R.id.timepicker2:
			end_hour = mPicker.getCurrentHour();
			end_min = mPicker.getCurrentMinute();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch(n){
		case R.id.gs_return:
			finish();
			break;
		case R.id.btn_dc:
			xh_mode = 1;
			btn_xh.setBackgroundResource(R.drawable.gs4_left_btn);
			btn_dc.setBackgroundResource(R.drawable.gs4_right_btn_d);
			// Entering mode 1 clears every day, so going back to mode 0 starts with no days
			// selected.
			for(int i=0; i<mButton.length; i++){
				mButton[i].setBackgroundResource(R.drawable.colorset_btn_n);
				btn_flag[i] = false;
			}
			break;
		case R.id.btn_xh:
			xh_mode = 0;
			btn_xh.setBackgroundResource(R.drawable.gs4_left_btn_d);
			btn_dc.setBackgroundResource(R.drawable.gs4_right_btn);
			break;
		case R.id.btn_save:
			sendCmd();
			break;
		default:
			setBtnbg(n);
			break;
		}
	}
	
	private void setBtnbg(int n){
		for(int i=0; i<btn_id.length; i++){
			// Day clicks do nothing while in mode 1.
			if(n == btn_id[i] && xh_mode == 0){
				if(!btn_flag[i]){
					mButton[i].setBackgroundResource(R.drawable.colorset_btn_d);
					btn_flag[i] = true;
				}else{
					mButton[i].setBackgroundResource(R.drawable.colorset_btn_n);
					btn_flag[i] = false;
				}
			}
		}
	}
	
	private void sendCmd(){
		int data5 = 0;
		if(xh_mode == 0){
			for(int i=0; i<btn_flag.length; i++){
				if(btn_flag[i]){
					// Day i sets bit i+1, so bit 0 is never set here; days at i=0 and i=2 give
					// 2+8=10.
					data5 += 1<<(i+1);
				}
			}
		}else{
			data5 = 1;
		}
		// hour in the upper bits, minute in the low 6 bits
		int temp = ((start_hour<<6) + start_min);
		// Example: 7:30 gives (7<<6)+30 = 478 = 0x1DE, so data1 = 0x01 and data2 = 0xDE.
		int data1 = (temp&0xFF00)>>8;
		int data2 = (temp&0x00FF);
		temp = ((end_hour<<6) + end_min);
		int data3 = (temp&0xFF00)>>8;
		int data4 = (temp&0x00FF);
		
		// send[9] is never assigned and stays 0.
		byte[] send = new byte[10];
		send[0] = 8;
		send[1] = (byte) 0xA9;
		send[2] = 6;
		send[3] = 2;
		send[4] = (byte) data1;
		send[5] = (byte) data2;
		send[6] = (byte) data3;
		send[7] = (byte) data4;
		send[8] = (byte) data5;
		
		ToolClass.sendDataToCan(this, send);
	}

}
