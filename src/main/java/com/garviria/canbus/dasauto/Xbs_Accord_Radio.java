/*
 * Displays radio state decoded from CAN frames passed to initData, which is reached through the
 * static instance. onCreate sends a volume setting chosen by CanbusParams.getAudioPort, and
 * onDestroy sends setting 100 and clears instance, so getInstance returns null once the screen is
 * gone. onResume sends a request frame each time the screen comes to the front. initData
 * dispatches on byte 1: 0x03 moves the read-only volume bar, 0x04 decodes band, frequency, preset,
 * stereo flag and tuning state, and 0x09 fills three text lines and a menu heading.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xbs_Accord_Radio extends Activity implements View.OnClickListener{

	private Context mContext;
	
	private TextView	yg_sound_tv;
	private SeekBar		volSeekBar;
	
	private TextView bandtv,Radionumbertv,Frequencytv,sttv,statustv,onetv,twotv,threetv,headtv;

	public static Xbs_Accord_Radio	instance	= null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_yg_radio);
		mContext = this;
		instance = this;
		findView();
		if (CanbusParams.getAudioPort()==0) {
			ToolClass.sendVolto1701Setting(mContext,103);
		}else{
			ToolClass.sendVolto1701Setting(mContext,102);
		}
	}

	private void findView() {
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		yg_sound_tv = (TextView) findViewById(R.id.yg_sound_tv);
		volSeekBar = (SeekBar) findViewById(R.id.yg_sound_horn);
		// The volume bar is display-only: it is disabled here and moved only by initData.
		volSeekBar.setEnabled(false);
		bandtv = (TextView) findViewById(R.id.bandtv);
		Radionumbertv = (TextView) findViewById(R.id.Radionumbertv);
		Frequencytv = (TextView) findViewById(R.id.Frequencytv);
		sttv = (TextView) findViewById(R.id.sttv);
		statustv = (TextView) findViewById(R.id.statustv);
		headtv = (TextView)findViewById(R.id.headtv);
		onetv = (TextView)findViewById(R.id.onetv);
		twotv = (TextView)findViewById(R.id.twotv);
		threetv = (TextView)findViewById(R.id.threetv);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Byte 3 of the request carries 0x04, the same code initData accepts in byte 1 for the
		// radio block.
		requestData(0x04);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			finish();
			break;
		default:
			break;
		}
	}

	public static Xbs_Accord_Radio getInstance() {
		return instance;
	}

	public void initData(byte[] da) {
	
		// Byte 1 is read before any length check, so da must hold at least 2 bytes; each block
		// then checks its own minimum length, and a frame too short for its code changes nothing.
		if ((da[1] & 0xFF) == 0x03) {
			if (da.length >= 6) {
				// Only the low 7 bits are the volume, so a byte of 0x85 shows 5.
				int temp = (da[4] & 0x7F);
				yg_sound_tv.setText(temp + "");
				volSeekBar.setProgress(temp);
			}
		}
				
		if ((da[1] & 0xFF) == 0x04) {
			if (da.length >=9) {
				int temp = (da[3] &0xFF);
				// Band codes 0 to 5 pick a label; any other code leaves the previous label, and
				// the frequency step below is then converted by that old band.
				if (temp ==0) {					
					  bandtv.setText("FM");
				}else if(temp ==1){
					  bandtv.setText("FM1");
				}else if(temp ==2){
					bandtv.setText("FM2");
				}else if(temp ==3){
					bandtv.setText("AM");
				}else if(temp ==4){
					bandtv.setText("LW");
				}else if(temp ==5){
					bandtv.setText("MW");
				}
				
				// frequency is a 1-based step index per band
				temp = 256*(da[4]&0xFF)+(da[5]&0xFF);
				if(bandtv.getText().equals("FM")||bandtv.getText().equals("FM1")||bandtv.getText().equals("FM2") ){
					// FM bands give 87.5 plus 0.05 per step after the first, so step 1 shows 87.5
					// and step 11 shows 88.0.
					float t = (float) (((temp-1) * 0.05) + 87.5);
					Frequencytv.setText("" + t);
				}else if((bandtv.getText().equals("AM") || bandtv.getText().equals("MW"))){
					// AM and MW give 531 plus 9 per step after the first, so steps 1 and 2 show
					// 531 and 540.
					temp = ((temp-1)*9+531);
					Frequencytv.setText("" + temp);
				}else if(bandtv.getText().equals("LW")){
					// LW gives 153 plus 3 per step after the first, so step 2 shows 156.
					temp = ((temp-1)*3+153);
					Frequencytv.setText("" + temp);
				}
				
				temp = da[6] & 0xFF;
				// Preset numbers 1 to 6 are shown; 0 or larger values leave the previous text.
				if (temp ==1) {
					Radionumbertv.setText("1");
				}else if(temp ==2){
					Radionumbertv.setText("2");
				}else if(temp ==3){
					Radionumbertv.setText("3");
				}else if(temp ==4){
					Radionumbertv.setText("4");
				}else if(temp ==5){
					Radionumbertv.setText("5");
				}else if(temp ==6){
					Radionumbertv.setText("6");
				}
				
				// Bit 7 of byte 7 is the stereo flag, and its low nibble is the tuning state with
				// codes 1 to 7; any other nibble value keeps the last status text.
				if ((da[7]&0x80) ==0x80) {
					sttv.setText("ST:ON");
				}else
					sttv.setText("ST:OFF");
				
				  temp = (da[7]&0xF);
				if (temp ==1) {
					statustv.setText("正常接收");
				}else if (temp ==2) {
					statustv.setText("TUNE+");
				}else if (temp ==3) {
					statustv.setText("TUNE-");
				}else if (temp ==4) {
					statustv.setText("SEEK+");
				}else if (temp ==5) {
					statustv.setText("SEEK-");
				}else if (temp ==6) {
					statustv.setText("SCAN");
				}else if (temp ==7) {
					statustv.setText("A.SEL");
				}
			}
		}
		
		if ((da[1] & 0xFF) == 0x09) {
			if (da.length >= 53) {			
				// Three 16-byte text fields start at offsets 4, 20 and 36, which is why the block
				// needs 53 bytes; byte 3 selects the heading, and codes other than 0x20, 0x30,
				// 0x40 and 0x50 keep the previous heading.
				onetv.setText(ToolClass.AsciiBytesToStr(da, 4, 16));
				twotv.setText(ToolClass.AsciiBytesToStr(da, 20, 16));
				twotv.setBackgroundColor(Color.GRAY);
				threetv.setText(ToolClass.AsciiBytesToStr(da, 36, 16));
				
				switch (da[3]&0xFF) {
				case 0x20:				
					headtv.setText(getResources().getString(R.string.main_menu));//主菜单模式 						
					break;
				case 0x30:				
					headtv.setText(getResources().getString(R.string.menu_of_sound_adjustment));// 音调设定模式
					break;
				case 0x40:				
					headtv.setText(getResources().getString(R.string.menu_of_play_mode_settings));// 播放模式菜单模式									
					break;
				case 0x50:				
					headtv.setText(getResources().getString(R.string.menu_of_time_adjustment));// 时间显示模式				
					break;
				default:
					break;
				}

			}
		}
	}

	
	/**
	 * Builds a 10-byte frame of 0x03, 0xFF, 0x01 and the given code, leaves the other six bytes
	 * zero, and hands it to ToolClass.sendDataToCan.
	 */
	private void requestData(int data) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0xFF;
		send[2] = 0x01;
		send[3] = (byte) data;
		ToolClass.sendDataToCan(this, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing instance stops getInstance from returning this destroyed activity.
		instance = null;
		ToolClass.sendVolto1701Setting(mContext,100);
	}
}
