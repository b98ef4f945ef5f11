/*
 * Shows air-conditioning status read from the CAN bus. onCreate binds the views, stores this
 * activity in a static field for getInstance, and sends a request with 0x21. Frames passed to
 * RxData with that id update the temperature text and the icons for airflow, auto, power and fan
 * speed. onDestroy clears the static field, so outside code must null-check getInstance.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XinPu_Rear_Air extends Activity implements View.OnClickListener {

	/**
	 * Current live instance for getInstance; it is set in onCreate and cleared in onDestroy.
	 */
	public static XinPu_Rear_Air hAccordRadioObject = null;

	private Context mContext;
	private ImageView upfengimg, pingfengimg, downfengimg,offon_img,fengsuimg,autoimg;
	private TextView  xp_air_leftwdtv , xp_air_rightwdtv;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_rear_air);
		hAccordRadioObject = this;
		mContext = getApplicationContext();
		findView();
		// Requests a status frame; RxData matches the reply by data[1] == 0x21.
		sendAirCmd(0x21);
	}

	private void findView() {
		xp_air_leftwdtv = ((TextView) findViewById(R.id.xp_air_leftwdtv));
		
		autoimg = ((ImageView) findViewById(R.id.autoimg));
		upfengimg = ((ImageView) findViewById(R.id.upfengimg));
		pingfengimg = ((ImageView) findViewById(R.id.pingfengimg));
		downfengimg = ((ImageView) findViewById(R.id.downfengimg));
		offon_img = ((ImageView) findViewById(R.id.offon_img));
		fengsuimg = ((ImageView) findViewById(R.id.fengsuimg));
		findViewById(R.id.crown_rear_return).setOnClickListener(this);
	}

	public void RxData(byte[] data) {
		int temp;
		// Frames shorter than 12 bytes are dropped, since bytes up to data[11] are read.
		if (data.length >= 12 ){
			if(data[1] == 0x21){
				
				// bit 0 of data[7] selects Fahrenheit display
				temp = (data[7] & 0x01);
				if(temp == 1 ){
					Xp_Honda_series_wd1(xp_air_leftwdtv,data[9]);
				}else{
					Xp_Honda_series_wd  (xp_air_leftwdtv,data[9]);
				}
				
				// The top three bits of data[10] drive the three airflow icons independently; the
				// low nibble is the fan level read further down.
				temp = data[10] & 0xff;
				if((temp &0x80) == 0x80){
					upfengimg.setBackgroundResource(R.drawable.zhuangtai4_n);
				}else{
					upfengimg.setBackgroundResource(R.drawable.zhuangtai4_d);
				}
				
				if((temp &0x40) == 0x40){
					pingfengimg.setBackgroundResource(R.drawable.zhuangtai3_d);
				}else{
					pingfengimg.setBackgroundResource(R.drawable.zhuangtai3_n);
				}
				
				if((temp &0x20) == 0x20){
					downfengimg.setBackgroundResource(R.drawable.zhuangtai2_d);
				}else{
					downfengimg.setBackgroundResource(R.drawable.zhuangtai2_n);
				}
				
				if((data[11] &0x80) == 0x80){
					autoimg.setBackgroundResource(R.drawable.new_aircon_auto_d);
				}else{
					autoimg.setBackgroundResource(R.drawable.new_aircon_auto_n);
				}
				
				if((data[7] &0x04) == 0x04){
					offon_img.setBackgroundResource(R.drawable.new_aircon_on);
				}else{
					offon_img.setBackgroundResource(R.drawable.new_aircon_off);
				}
				// Levels 1 to 7 map to jdt_1 through jdt_7, while 0 and 8 to 15 all show jdt_0.
				temp = data[10] & 0x0F;
				if(temp == 0x01){
					fengsuimg.setBackgroundResource(R.drawable.jdt_1);
				} else if(temp == 0x02){
					fengsuimg.setBackgroundResource(R.drawable.jdt_2);
				} else if(temp == 0x03){
					fengsuimg.setBackgroundResource(R.drawable.jdt_3);
				} else if(temp == 0x04){
					fengsuimg.setBackgroundResource(R.drawable.jdt_4);
				} else if(temp == 0x05){
					fengsuimg.setBackgroundResource(R.drawable.jdt_5);
				} else if(temp == 0x06){
					fengsuimg.setBackgroundResource(R.drawable.jdt_6);
				} else if(temp == 0x07){
					fengsuimg.setBackgroundResource(R.drawable.jdt_7);
				} else{
					fengsuimg.setBackgroundResource(R.drawable.jdt_0);
				}
				
			}
		}
	}
	
	
	/**
	 * Celsius in half-degree steps, so 45 shows 22.5℃; 0 and 255 are shown as the LO and HI
	 * limits.
	 */
	private void Xp_Honda_series_wd(TextView mlTextView, byte value) {
		int temp;
		temp = value&0xff;
		if(temp == 0){
			mlTextView.setText("LO");
		}else if (temp == 255){
			mlTextView.setText("HI");
		}else{
			float a = temp/2f;
			mlTextView.setText(a+"℃");
		}
	}
	
	/**
	 * Fahrenheit is shown as the raw byte, so 72 shows 72℉, with the same LO and HI limits.
	 */
	private void Xp_Honda_series_wd1(TextView mlTextView, byte value) {
		int temp;
		temp = value&0xff;
		if(temp == 0){
			mlTextView.setText("LO");
		}else if (temp == 255){
			mlTextView.setText("HI");
		}else{
			mlTextView.setText(temp +"℉");
		}
	}

	

	public static XinPu_Rear_Air getInstance() {
		if (hAccordRadioObject != null) {
			return hAccordRadioObject;
		} else {
			return null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.crown_rear_return:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a 6-byte request whose last byte stays zero; only the low 8 bits of data0 are sent.
	 */
	private void sendAirCmd(int data0) {
		byte[] value = new byte[6];
		value[0] = 4;      //size
		value[1] = (byte)0x90;     //cmd
		value[2] = 2;
		value[3] = (byte) (data0 & 0xFF);		//data[0]
		value[4] = 0;		//data[1]
		ToolClass.sendDataToCan(mContext, value);
	}
	
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hAccordRadioObject != null) {
			hAccordRadioObject = null;
		}
	}


}
