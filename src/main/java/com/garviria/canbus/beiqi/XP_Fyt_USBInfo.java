/*
 * Shows media-source status, playback time and outside temperature from incoming frames, and sends
 * playback commands. Button presses go out as 0x92 frames through sendInit1, and the return button
 * sends 0x80 before closing the screen. initDataState, reached through getInstance, switches on
 * data[1]: 0x12 sets the source labels from bits of data[3], 0x17 shows minutes and seconds, and
 * 0x16 shows the temperature.
 */
package com.garviria.canbus.beiqi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XP_Fyt_USBInfo extends  Activity implements View.OnClickListener{

	private Context mContext;
	private static  XP_Fyt_USBInfo xpfyt = null;
	private TextView waiwentv,voicetv,Bluetoothtv,usbtv,Minutetv,secondtv;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_fyt_usb);
		mContext = this;
		xpfyt = this;
		findView();
	}
	
	private void findView() {
		findViewById(R.id.zyg_cd_return).setOnClickListener(this);	
		
		waiwentv = (TextView) findViewById(R.id.waiwentv);
		voicetv = (TextView) findViewById(R.id.voicetv);
		Bluetoothtv = (TextView) findViewById(R.id.Bluetoothtv);
		usbtv = (TextView) findViewById(R.id.usbtv);
		Minutetv = (TextView) findViewById(R.id.Minutetv);
		secondtv = (TextView) findViewById(R.id.secondtv);
		
		findViewById(R.id.zyg_cd_rew).setOnClickListener(this);		
		findViewById(R.id.zyg_cd_play).setOnClickListener(this);		
		findViewById(R.id.zyg_cd_ff).setOnClickListener(this);		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyg_cd_return://返回
			sendInit1(0x80);
			finish();
			break;
		case R.id.zyg_cd_rew://上一首
			sendInit1(0x04);
			break;
		case R.id.zyg_cd_play://播放
			sendInit1(0x81);
			break;
		case R.id.zyg_cd_ff://下一首
			sendInit1(0x03);
			break;
       default:
			break;
		}
	}
	
	/**
	 * Expects data to hold at least four bytes, or five for the 0x16 and 0x17 frames, which also
	 * read data[4].
	 */
	public void initDataState(byte[] data){
		if ((data[1]&0xff) == 0x12) {
			
			if ((data[3]&0x08)==0x08) {
				voicetv.setText("Voice");
			}else {
				voicetv.setText(getResources().getString(R.string.xp_fyt_set3));
			}
			
			if ((data[3]&0x04)==0x04) {
				Bluetoothtv.setText("PHONE");
			}else {
				Bluetoothtv.setText(getResources().getString(R.string.xp_fyt_set4));
			}
			
			// The low two bits of data[3] choose the USB label: 0 and 1 map to two resource
			// strings, and both 2 and 3 show "Media Player".
			if ((data[3]&0x03)==0x00) {
				usbtv.setText(getResources().getString(R.string.xp_fyt_set5));
			}else if ((data[3]&0x03)==0x01) {
				usbtv.setText(getResources().getString(R.string.xp_fyt_set6));
			}else {
				usbtv.setText("Media Player");
			}
			
		}
		if ((data[1]&0xff) == 0x17) {//分秒
			int temp = data[3]&0xff;
			// Values below 10 get a leading zero, so 7 shows as "07".
			if (temp<10) {
				Minutetv.setText("0"+temp);
			}else {
				Minutetv.setText(""+temp);
			}
			
			temp = data[4]&0xff;
			if (temp<10) {
				secondtv.setText("0"+temp);
			}else {
				secondtv.setText(""+temp);
			}
		}
		
		if ((data[1]&0xff) == 0x16) {//温度
			int temp = data[3]&0xff;
			// The raw value carries an offset of 40, and data[4] equal to 1 selects Fahrenheit.
			// Example: raw 65 shows 25 in Celsius, or (65 - 40) * 1.8 + 32 = 77.0 in Fahrenheit.
			if ((data[4]&0xff)==0x01) {
				waiwentv.setText(String.format("%.1f", (temp-40)*1.8+32)+"\u2109");
			}else {
				waiwentv.setText((temp-40)+"\u2103");
			}
		}
	}


	private void sendInit(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x90;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void sendInit1(int pos) {
		// Builds a ten-byte frame with the command code in send[3] and the last six bytes left
		// zero, then sends it through ToolClass.sendDataToCan.
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x92;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public static  XP_Fyt_USBInfo getInstance(){
		if (xpfyt != null) {
			return xpfyt;
		}
		return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
