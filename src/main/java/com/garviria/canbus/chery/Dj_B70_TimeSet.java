/*
 * Sends time-setting frames to the CAN bus through ToolClass.sendDataToCan. On creation it sends
 * one request frame. After that, each button sends a frame with one nonzero field: byte 3 for the
 * 12/24-hour choice, byte 4 for an hour step and byte 5 for a minute step. The arrow handlers also
 * step the hour and minute labels locally, wrapping by the system 12/24 setting, although findView
 * makes those labels invisible.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Dj_B70_TimeSet extends Activity implements View.OnClickListener{

	private Button twelvehourformat,twentyfourhourformat,hour_left_arrow,hour_right_arrow,min_left_arrow,min_right_arrow;
	private TextView hour_text,min_text;
	
	private Context mContext;

	public static Dj_B70_TimeSet b70timeset = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.dj_b70_timeset);
		mContext=this;
		b70timeset = this;
		findView();
		updateData3();
	}
	
	private void findView(){
		findViewById(R.id.crv_time_return).setOnClickListener(this);
		findViewById(R.id.twelvehourformat).setOnClickListener(this);
		findViewById(R.id.twentyfourhourformat).setOnClickListener(this);
		findViewById(R.id.hour_left_arrow).setOnClickListener(this);
		findViewById(R.id.hour_right_arrow).setOnClickListener(this);
		findViewById(R.id.min_left_arrow).setOnClickListener(this);
		findViewById(R.id.min_right_arrow).setOnClickListener(this);
		
		hour_text = (TextView) findViewById(R.id.hour_text);
		min_text = (TextView) findViewById(R.id.min_text);
		
		hour_text.setVisibility(View.INVISIBLE);
		min_text.setVisibility(View.INVISIBLE);	
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.crv_time_return:
			finish();
			break;
			
		// Format 0x01 is sent for the 12-hour button and 0x02 for the 24-hour button.
		case R.id.twelvehourformat:
			updateData(0x01);
			break;
		case R.id.twentyfourhourformat:
			updateData(0x02);
			break;
			
		// Left arrows send 0x02 and right arrows send 0x01. The local label is stepped first, and
		// it must hold digits or Integer.parseInt throws.
		case R.id.hour_left_arrow:
			setHourData(true);
			updateData1(0x02);
			break;
		case R.id.hour_right_arrow:
			setHourData(false);
			updateData1(0x01);
			break;
		case R.id.min_left_arrow:
			setMinuteData(true);
			updateData2(0x02);
			break;
		case R.id.min_right_arrow:
			setMinuteData(false);
			updateData2(0x01);
			break;		
		}
	}
	
	/**
	 * A 15-byte frame with 10, 0xCB, 8 in bytes 0–2 and pos in byte 3; updateData1 and updateData2
	 * differ only in the byte that carries pos.
	 */
	private void updateData(int pos) {
		byte[] send = new byte[15];
		send[0] = 10;
		send[1] = (byte) 0xCB;
		send[2] = 8;
		send[3] = (byte) pos;
		send[4] = 0;
		send[5] = 0;
		send[6] = 0;
		send[7] = 0;
		send[8] = 0;
		send[9] = 0;
		send[10] = 0;
		
		ToolClass.sendDataToCan(this, send);
	}
	
	private void updateData1(int pos) {
		byte[] send = new byte[15];
		send[0] = 10;
		send[1] = (byte) 0xCB;
		send[2] = 8;
		send[3] = 0;
		send[4] = (byte) pos;
		send[5] = 0;
		send[6] = 0;
		send[7] = 0;
		send[8] = 0;
		send[9] = 0;
		send[10] = 0;
		
		ToolClass.sendDataToCan(this, send);
	}	
	
	private void updateData2(int pos) {
		byte[] send = new byte[15];
		send[0] = 10;
		send[1] = (byte) 0xCB;
		send[2] = 8;
		send[3] = 0;
		send[4] = 0;
		send[5] = (byte) pos;
		send[6] = 0;
		send[7] = 0;
		send[8] = 0;
		send[9] = 0;
		send[10] = 0;
		
		ToolClass.sendDataToCan(this, send);
	}	
	
	/**
	 * Uses a different header, 4, 0x90, 2, with 0xCB in byte 3, rather than the 10, 0xCB, 8 header
	 * of the other frames.
	 */
	private void updateData3() {
		byte[] send = new byte[15];
		send[0] = 4;
		send[1] = (byte) 0x90;
		send[2] = 2;
		send[3] = (byte) 0xCB;
		send[4] = 0;
		
		ToolClass.sendDataToCan(this, send);
	}
	
	public static Dj_B70_TimeSet getInstance() {
		return b70timeset != null ? b70timeset : null;
	}
	
	/**
	 * In 24-hour mode, decrementing 0 wraps to 24 and incrementing 24 wraps to 0. In 12-hour mode,
	 * 1 wraps to 12 and 12 wraps to 1; for example, right on 12 gives "01".
	 */
	private void setHourData(boolean isLefeArray) {
		String strText = (hour_text.getText()).toString();
		int hourTemp = Integer.parseInt(strText);
		if (isLefeArray) 
		{
			if(getTimeFormat() == 0)
			{
				if (hourTemp == 0)
				{
					hourTemp = 24;
				}
				else 
				{
					hourTemp--;
				}
			}
			else if (1 == hourTemp) 
			{
				hourTemp = 12;
			} 
			else 
			{
				hourTemp--;
			}
		} 
		else 
		{
			if(getTimeFormat() == 0)
			{
				if (24 == hourTemp)
				{
					hourTemp = 0;
				}
				else
				{
					hourTemp++;
				}				
			}
			else if (12 == hourTemp) 
			{
				hourTemp = 1;
			} 
			else 
			{
				hourTemp++;
			}
		}
		hour_text.setText(reTimeStr(hourTemp));
	}

	/**
	 * Pads single digits with a leading zero: 7 becomes "07" and 15 stays "15".
	 */
	private String reTimeStr(int time) {
		String strTemp = "0";
		if (time < 10) 
		{
			strTemp = strTemp + time;
		} 
		else 
		{
			strTemp = "" + time;
		}
		return strTemp;
	}

	/**
	 * Steps the minute label, wrapping from 0 down to 60 and from 60 up to 0.
	 */
	private void setMinuteData(boolean isLefeArray) {
		String strText = (min_text.getText()).toString();
		int minTemp = Integer.parseInt(strText);
		if (isLefeArray) 
		{
			if (minTemp == 0) 
			{
				minTemp = 60;
			} 
			else 
			{
				minTemp--;
			}
		} 
		else 
		{
			if (60 == minTemp) 
			{
				minTemp = 0;
			} 
			else 
			{
				minTemp++;
			}
		}
		min_text.setText(reTimeStr(minTemp));
	}

	/**
	 * Returns 0 only when the system TIME_12_24 value is exactly "24"; "12", a missing value or
	 * null all give 1.
	 */
	private int getTimeFormat() {
		return "24".equals(Settings.System.getString(getContentResolver(), Settings.System.TIME_12_24))
				? 0 : 1;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}	
	
}
