/*
 * Sound-adjustment screen with seven sliders, each with a plus button, a minus button and a value
 * label, all addressed by the same index 0-6 across the parallel id arrays. Any slider change goes
 * through onProgressChanged to sendBroadcast, whether it comes from a drag, a button or a
 * setProgress call made by code. sendBroadcast turns the progress into a signed value, updates the
 * label and sends a frame through ToolClass.sendDataToCan. onCreate restores values from
 * SharedPreferences, initDataState(String) overwrites them from a received data string, and
 * onDestroy writes the last sent values back.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DasautoSound extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener{
	
	public static DasautoSound mDasautoSound;
	private String[] amplifierType;
	private TextView styleText;
	private Context mContext;
	/**
	 * The order here defines the channel index used by every parallel array below. Indices 3 and 6
	 * are shown unsigned; the others are shown offset by -9.
	 */
	private int[] seekBarId = new int[]{
			R.id.hyudnai_soundlow_SeekBar_1,	//低音 ,
			R.id.hyudnai_soundmid_SeekBar_1 ,	//中音
			R.id.hyudnai_soundhigh_SeekBar_1,	//高音
			R.id.hyudnai_soundvol_SeekBar_1	,	//音量
			R.id.hyudnai_sound_front_horn_1,	//前喇叭
			R.id.hyudnai_sound_back_horn_1,		//后喇叭
			R.id.dasauto_car_voice_horn,			//提示音量
	};
	private SeekBar[] seekBar = new SeekBar[seekBarId.length]; 
	

	private int[] addBtnId = new int[]{
		R.id.hyudnai_soundlow_plus_1,	//+
		R.id.hyudnai_soundmid_plus_1,	//+
		R.id.hyudnai_soundhigh_plus_1,	//+
		R.id.hyudnai_soundvol_plus_1,	//+
		R.id.hyudnai_sound_front_plus_1,	//+
		R.id.hyudnai_sound_back_plus_1,	//+
		R.id.dasauto_car_voice_add,	//+
	};
	
	private int[] subBtnId = new int[]{
		R.id.hyudnai_soundlow_sub_1,	//-
		R.id.hyudnai_soundmid_sub_1,	//-
		R.id.hyudnai_soundhigh_sub_1,	//-
		R.id.hyudnai_soundvol_sub_1,	//-
		R.id.hyudnai_sound_front_sub_1,	//-
		R.id.hyudnai_sound_back_sub_1,	//-
		R.id.dasauto_car_voice_sub,	//-
	};
	
	private int[] seekBarTextId = new int[]{
			R.id.hyudnai_soundlow_txt_1,	//低音文字
			R.id.hyudnai_soundmid_txt_1,	//中音文字
			R.id.hyudnai_soundhigh_txt_1,	//高音文字
			R.id.hyudnai_soundvol_txt_1 ,	//音量文字
			R.id.hyudnai_sound_front_txt_1,	//前喇叭
			R.id.hyudnai_sound_back_txt_1,	//后喇叭
			R.id.dasauto_car_voice_text,		//提示音量
	};
	private TextView[] seekBarText = new TextView[seekBarTextId.length]; 
	
	/**
	 * SharedPreferences key for each channel, read in initDataState() and written in onDestroy.
	 */
	private String[] soundItemFile = new String[]{
		"low_item",
		"mid_item",
		"high_item",
		"vol_item",
		"front_item",
		"back_item",
		"car_vol_item",
	};
	
	
	//数据保存在本地
	private SharedPreferences sharedPreferences; 
	public static final String RaiseDasAuto_SOUND = "raiseDasAuto_sound";
	
	/**
	 * Signed value last sent for each channel; onDestroy persists these.
	 */
	private int[] stateDa = new int[seekBar.length];
	/**
	 * Maps each channel index to the slot byte written at position 3 of the frame. For example,
	 * channel 0 sends slot 3 and the volume channel 3 sends slot 0.
	 */
	private int[] pos = new int[]{
			3,//低音 
			4,//中音 
			5,//高音 
			0,
			1,//前喇叭
			2,//后喇叭
			6,//提示音量
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dasauto_sound);
		sharedPreferences = getSharedPreferences(RaiseDasAuto_SOUND, Context.MODE_PRIVATE);
		mDasautoSound = this;
		mContext = this;
		findView();
		// Restoring progress calls onProgressChanged for every slider whose value changes, so this
		// step also sends the restored values out.
		initDataState();
		sendCmd2(39, 0x00);
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		styleText = (TextView)findViewById(R.id.dasauto_sound_style);
		
		// The literal 7 matches the length of every id array; adding a channel means extending all
		// of them.
		for (int i = 0; i < 7; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView)findViewById(seekBarTextId[i]);
		}
		
		for (int j = 0; j < seekBarTextId.length; j++) {
			seekBar[j] = (SeekBar)findViewById(seekBarId[j]);
			seekBar[j].setOnSeekBarChangeListener(this);
		}
		amplifierType = getResources().getStringArray(R.array.amplifier_type);
	}
	
	public void initDataState(){
		for (int j = 0; j < seekBarTextId.length; j++) {
			// Default labels used before a stored value is applied: unsigned channels show 0,
			// offset channels show -9, which is progress 0.
			if(j==3||j==6){
				seekBarText[j].setText("0");
			}else {
				seekBarText[j].setText("-9");
			}
			
			if(sharedPreferences!=null){
				int Temp = ToolClass.readIntData(soundItemFile[j], sharedPreferences);
				if(j==3||j==6){
					seekBar[j].setProgress(Temp);
				}else{
					// Stored values are signed; adding 9 turns a stored -3 into progress 6.
					seekBar[j].setProgress(Temp+9);
				}
				seekBarText[j].setText(""+Temp);
			}
		}
	}
	
	public void initDataState(String strData){
		if (strData!=null) {
			byte[] data = ToolClass.strToBytes(strData);
			// data[3] selects the amplifier label. Values 0 and 1 pick entries 0 and 1, values 2
			// and 3 share entry 2, and anything else picks entry 3, so the array resource needs at
			// least four items.
			if(data[3] == 0x00){
				styleText.setText(amplifierType[0]);
			}else if(data[3] == 0x01){
				styleText.setText(amplifierType[1]);
			}else if(data[3] == 0x02 || data[3] == 0x03){
				styleText.setText(amplifierType[2]);
			}else{
				styleText.setText(amplifierType[3]);
			}
			// Reorders the received bytes into channel order: bytes 7-10 feed channels 0-3 and
			// bytes 4-6 feed channels 4-6. data must therefore hold at least 11 bytes.
			byte[] progress = { 
	    			   data[7],data[8],data[9],data[10],data[4],data[5],data[6]
			};
			
			 for (int i = 0; i < seekBarText.length; i++) {
				 seekBarText[i].setText(""+progress[i]);
				 if(i==3||i==6){
					 seekBar[i].setProgress(progress[i]);
				 }else{
					 seekBar[i].setProgress(progress[i]+9);
				 }
			}
		}
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// fromUser is ignored, so changes made by code are sent exactly like user drags.
		sendBroadcast(seekBar, progress, fromUser);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	
	private void sendBroadcast(SeekBar seekBar, int progress, boolean fromUser) {
		for (int i = 0; i < 7; i++) {
			if (seekBar.getId() == seekBarId[i]) {
				int temp;
				if(i==3||i==6){
					temp = progress;
					stateDa[i] = progress;
				}else{
					// Example: the mid slider at progress 12 gives temp 3, so sendCmd(4, 3) is
					// sent.
					temp = progress-9;
					stateDa[i] = temp;
				}
				
				seekBarText[i]
						.setText(new StringBuilder(String.valueOf(temp)).toString());
				sendCmd(pos[i], stateDa[i]);
				
				if(i==3){
					// Volume is also saved under its own key on every change, not only on destroy.
					ToolClass.writeIntData("hyudnai_soundvol", stateDa[3], sharedPreferences);
				}
			} 
			
		}
	}
	
	
	private void sendCmd(int pos,int sel) {
		// Frame layout: byte 0 is 0x04, byte 1 is 0xa0, byte 2 is 0x02, byte 3 is the slot and
		// byte 4 is the value cast to a byte, so -3 goes out as 0xFD. Bytes 5-9 stay 0.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xa0;
		send[2] = 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void sendCmd2(int pos,int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	public void onClick(View v) {
		// Both helpers scan every button but react only to their own ids, so at most one of them
		// changes a slider.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return_1:
			finish();
			break;
		
		}
	}

	private void btnAddSeekBar(View v) {
		int temp;
		for (int i = 0; i < 7; i++) {
			if (v.getId() == addBtnId[i]) {
				temp = seekBar[i].getProgress();
				// Stops at the slider's maximum. The setProgress call triggers onProgressChanged,
				// which sends the new value.
				if (temp < seekBar[i].getMax()) {
					seekBar[i].setProgress(++temp);
				}
				break;
			}
		}
	}

	/**
	 * 减按键处理
	 * 
	 * @param v
	 */
	private void btnSubSeekBar(View v) {
		int temp;
		for (int i = 0; i < 7; i++) {
			if (v.getId() == subBtnId[i]) {
				temp = seekBar[i].getProgress();
				// Stops at progress 0, the lowest value, which is -9 for offset channels.
				if (temp > 0) {
					seekBar[i].setProgress(--temp);
				}
				break;
			}
		}
	}
	
	
	public static DasautoSound getInstance() {
		return mDasautoSound;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mDasautoSound != null) {
			mDasautoSound = null;
		}
		if (sharedPreferences != null && stateDa != null) {

			// Saves every channel, including channels not changed in this session.
			for (int i = 0; i < stateDa.length; i++) {

				ToolClass.writeIntData(soundItemFile[i], stateDa[i],
						sharedPreferences);
			}
		}
		
	}

}
