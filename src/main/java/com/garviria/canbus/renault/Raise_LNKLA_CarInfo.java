/*
 * Shows average consumption, average speed and distance for one vehicle data page. onCreate
 * registers the activity in the static djptcd and sends a request for frame 0x81. initDataState
 * decodes the reply into the three TextViews, with unit labels taken from fields in byte 10.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_LNKLA_CarInfo extends Activity implements View.OnClickListener{
	private Context mContext;
	private TextView pjyhtv,pjsdtv,xsjltv;
	public static Raise_LNKLA_CarInfo djptcd = null;
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_lnkla_information);
		mContext = this;
		djptcd = this;
		updateData();
		findView();
		
	}
	
	private void findView() {
		findViewById(R.id.exce_modeReturn_btn).setOnClickListener(this);
		pjyhtv = (TextView)findViewById(R.id.pjyhtv);
		pjsdtv = (TextView)findViewById(R.id.pjsdtv);
		xsjltv = (TextView)findViewById(R.id.xsjltv);
	}

	/**
	 * Builds a 10-byte request asking for data type 0x81, which initDataState handles. Bytes 5 to
	 * 9 stay zero.
	 */
	private void updateData() {
		byte[] send = new byte[10];
    	send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) 0x81;
		send[4] = 0x00;
		ToolClass.sendDataToCan(this, send);
	}
	
	public void initDataState(byte[] frame) {
		// Masking with 0xff lets the byte compare as unsigned, so the signed value -127 matches
		// 0x81.
		if((frame[1] & 0xff) == 0x81){
			String unit = null;
			String speedunit = null;
			String milesunit = null;
			switch (ToolClass.getState(frame[10], 4, 6)) {
			case 0x00: unit="";break;
			case 0x01: unit="";break;
			case 0x02: unit="MPGUS";break;
			case 0x03: unit="";break;
			case 0x04: unit="";break;
			case 0x05: unit="";break;
			case 0x06: unit=" ";break;
			case 0x07: unit=" ";break;
			}
			// speedunit and milesunit are always set together, so speed and distance use the same
			// unit system.
			switch (ToolClass.getState(frame[10], 2, 3)) {
			case 0x00: speedunit=""; milesunit="";break;
			case 0x01: speedunit="MILES/H"; milesunit="MILES";break;
			case 0x02: speedunit=" "; milesunit=" ";break;
			case 0x03: speedunit=" "; milesunit=" ";break;
			}
			
			int data = frame[3]&255;
			int data2 = frame[4]&255;
			// This is a big-endian 16-bit value in tenths. For example, frame[3]=0x01 and
			// frame[4]=0x2C give 300, which is shown as 30.0.
			float data1 = ((256*data)+data2)/10.0f;
			pjyhtv.setText(data1+"  "+unit);
			
			data = frame[5]&255;
			data2 = frame[6]&255;
			data1 = ((256*data)+data2)/10.0f;
			pjsdtv.setText(data1+"  "+speedunit);
			
			// This is a 24-bit value in tenths with frame[9] as the high byte, frame[7] as the
			// middle byte and frame[8] as the low byte. For example, 0x00, 0x01, 0x00 in bytes 9,
			// 7 and 8 give 256, which is shown as 25.6.
			int data3 = (frame[9]&255)<<16;
			int data4 = (frame[7]&255)<<8;
			int data5 = frame[8]&255;
			data1 = (data3+data4+data5)/10.0f;
			xsjltv.setText(data1+"  "+milesunit);
		}
	}
	

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.exce_modeReturn_btn:
			finish();
			break;
		}

	}
	
	public static Raise_LNKLA_CarInfo getInstance() {
		if(djptcd!=null){
			return djptcd;
        }
        return null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
