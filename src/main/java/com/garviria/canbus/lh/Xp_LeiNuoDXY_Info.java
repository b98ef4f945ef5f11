/*
 * Shows a set of unit readouts and counter values received from the CAN bus. On creation it binds
 * six text views, registers itself as the static current instance and sends a request frame. Reply
 * frames later reach initDataState through getInstance, which decodes unit flags and big-endian
 * values into the views. initDataState writes straight into the bound views, so onCreate must have
 * run before it is called.
 */
package com.garviria.canbus.lh;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xp_LeiNuoDXY_Info extends Activity implements View.OnClickListener{

	private Context mContext;
	/**
	 * Static handle set in onCreate so code outside the activity can pass incoming frames to
	 * initDataState via getInstance.
	 */
	private static Xp_LeiNuoDXY_Info currentInstance = null;
	private TextView TempTv1, TempTv2, TempTv3, TempTv4, TempTv5, TempTv6;
	private int temp_send = 0;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_leinuodxy_info);
		mContext = this;
		currentInstance = this;
		findView();
		RxData();
	}
	
	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		TempTv1 = (TextView)findViewById(R.id.TempTv1);
		TempTv2 = (TextView)findViewById(R.id.TempTv2);
		TempTv3 = (TextView)findViewById(R.id.TempTv3);
		TempTv4 = (TextView)findViewById(R.id.TempTv4);
		TempTv5 = (TextView)findViewById(R.id.TempTv5);
		TempTv6 = (TextView)findViewById(R.id.TempTv6);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * Decodes one reply frame. Only frames whose byte 1 is 0x38 are handled; any other frame is
	 * ignored. A handled frame must be at least 13 bytes long, because values are read up to
	 * da[12].
	 */
	public void initDataState(byte da[]) {
		int temp = 0, temp1 =0, temp2 =0, i = 0;
		float t = 0;
		if((da[1] & 0xff) == 0x38){
			// Bit 3 of byte 3 picks the distance unit: when set the label is MILE, when clear it
			// is KM.
			temp = da[3]&0x08;
			if(temp == 0x08){
				TempTv1.setText("MILE");
			}else{
				TempTv1.setText("KM");
			}
			
			// The low two bits of byte 3 select one of four consumption labels, so every value
			// from 0 to 3 lands in a branch.
			temp = da[3]&0x03;
			if(temp == 0x00){
				TempTv2.setText("L/100km");
			}else if(temp == 0x01){
				TempTv2.setText("KM/L");
			}else if(temp == 0x02){
				TempTv2.setText("MPG(US)");
			}else{
				TempTv2.setText("MGP(UK)");
			}
			
			// Bytes 4 and 5 form a 16-bit big-endian value in tenths; for example 0x01,0x2C gives
			// 300, shown as 30.0.
			temp = da[3] & 0x03;
			switch(temp){
			case 0x00:
				
				TempTv3.setText(""+((((da[4]&0xff)*256)+(da[5]&0xff))/10.0f) +" ");
				
				break;
			case 0x01:
				
				TempTv3.setText(""+((((da[4]&0xff)*256)+(da[5]&0xff))/10.0f) +" ");
				
				break;
			case 0x02:
				
				TempTv3.setText(""+((((da[4]&0xff)*256)+(da[5]&0xff))/10.0f) +" ");
				
				break;
			case 3:
				
				TempTv3.setText(""+((((da[4]&0xff)*256)+(da[5]&0xff))/10.0f) +" ");
				
				break;
			}

			// Bytes 6 to 8 form a 24-bit big-endian value in tenths: 0x00,0x27,0x10 gives
			// 39*256+16 = 10000, shown as 1000.0.
			temp = da[6]&0xff;
			temp1 = da[7]&0xff;
			temp2 = da[8]&0xff;
			i = da[3]&0x08;
			if( i == 0x08){
				t = ((((temp*256) * 256 + temp1 * 256 + temp2))/10.0f);
				TempTv4.setText(t+"  ");
			}else{
				t = ((((temp*256) * 256 + temp1 * 256 + temp2))/10.0f);
				TempTv4.setText(t+"  ");
				 
			}
			
			// Bytes 9-10 and then 11-12 are two more 16-bit tenths values, each ranging from 0.0
			// to 6553.5.
			temp = da[9]&0xff;
			temp1 = da[10]&0xff;
			t = (((temp*256+temp1))/10.0f);
			TempTv5.setText(""+t+"  ");
			
			temp = da[11]&0xff;
			temp1 = da[12]&0xff;
			t = (((temp*256+temp1))/10.0f);
			TempTv6.setText(""+t+"  ");
		}

	}

	/**
	 * Sends the request frame; its byte 3, 0x38, is the same value initDataState looks for in byte
	 * 1 of a reply.
	 */
	private void RxData(){
		byte[] data = new byte[10];
		data[0] = 4;
		data[1] = (byte)0x90;
		data[2] = 2;
		data[3] = 0x38;
		data[4] = 0;
		ToolClass.sendDataToCan(Xp_LeiNuoDXY_Info.this, data);
	}
	
	/**
	 * Returns the most recently created instance, or null if onCreate has not run yet.
	 */
	public static Xp_LeiNuoDXY_Info getInstance() {
		if (currentInstance != null) {
			return currentInstance;
		}
		return null;
	}
	
	protected void onDestroy() {
		super.onDestroy();
	}
 
}
