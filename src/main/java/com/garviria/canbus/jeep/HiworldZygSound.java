/*
 * Sound-adjustment screen with seven bars, stepped only through plus and minus buttons, and one
 * switch; each change is broadcast as a command frame via ToolClass. On start it broadcasts a
 * query and redraws from the last frame saved in preferences. Later frames arrive through
 * initStateDate, which redraws the bars and saves that frame again. Five bars show their progress
 * minus 9, while bars 3 and 6 show progress as is. A static reference to the live activity lets
 * HiworldZygMain forward frames here.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;

public class HiworldZygSound extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {
	private Context mContext;
	private SwitchButton boseBtn,driveBtn;
	private int[] seekBarId = { R.id.hyudnai_soundlow_SeekBar_1,
			R.id.hyudnai_soundmid_SeekBar_1,
			R.id.hyudnai_soundhigh_SeekBar_1,
			R.id.hyudnai_soundvol_SeekBar_1,
			R.id.hyudnai_sound_front_horn_1,
			R.id.hyudnai_sound_back_horn_1,
			R.id.dasauto_car_voice_horn,
			};

	private SeekBar[] seekBar = new SeekBar[seekBarId.length];

	private int[] addBtnId = { R.id.hyudnai_soundlow_plus_1,
			R.id.hyudnai_soundmid_plus_1, R.id.hyudnai_soundhigh_plus_1,
			R.id.hyudnai_soundvol_plus_1, R.id.hyudnai_sound_front_plus_1,
			R.id.hyudnai_sound_back_plus_1,
			R.id.dasauto_car_voice_add,
			};

	private int[] subBtnId = { R.id.hyudnai_soundlow_sub_1,
			R.id.hyudnai_soundmid_sub_1, R.id.hyudnai_soundhigh_sub_1,
			R.id.hyudnai_soundvol_sub_1, R.id.hyudnai_sound_front_sub_1,
			R.id.hyudnai_sound_back_sub_1,
			R.id.dasauto_car_voice_sub,
			};

	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt_1,
			R.id.hyudnai_soundmid_txt_1, R.id.hyudnai_soundhigh_txt_1,
			R.id.hyudnai_soundvol_txt_1, R.id.hyudnai_sound_front_txt_1,
			R.id.hyudnai_sound_back_txt_1,
			R.id.dasauto_car_voice_text,
			};

	private TextView[] seekBarText = new TextView[seekBarTextId.length];

	private String[] soundItemFile = { "low_item", "mid_item", "high_item", "vol_item",
			"front_item", "back_item" };
	private int[] stateDa = new int[seekBar.length];
	/**
	 * Maps each bar index to the selector byte that sendCmd puts in the frame: bar 0 sends 4, bar
	 * 3 sends 1, and bar 6 sends 7.
	 */
	private int[] pos = {4,5,6,1,2,3,7};
	private SharedPreferences preferences = null;
	private String empty = "Empty";
	public static HiworldZygSound hzs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_zyg_sound);
		mContext = this;
		hzs=this;
		findView();
		preferences = getSharedPreferences("AvancierGFSet", Context.MODE_PRIVATE);
		sendQuery();
		// Restores the last frame that initStateDate kept under "test", so the bars show the last
		// known values without waiting for a new frame.
		String str=preferences.getString("test", empty);
		if(!str.equals(empty)){
			initStateDate(str);
		}

	}

	private void sendQuery(){//初始化数据
		byte[] send = new byte[10];
		send[0] = (byte) 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte) 0x0A;
		send[5] = (byte) 0x01;
		send[6] = (byte) 0x01;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		boseBtn=(SwitchButton) findViewById(R.id.cima_bose_switchBtn);
		boseBtn.setOnCheckedChangeListener(this);
		
		for (int i = 0; i < seekBarTextId.length; i++) {
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		// The 7 here matches the length of the button and text id arrays. Offset bars start their
		// text at -9, which matches progress 0 under the minus-9 display.
		for (int i = 0; i < 7; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			if(i<3||(i>3&&i<6)){
				seekBarText[i].setText("-9");
			}
		}


		for (int i = 0; i < seekBarTextId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			// Disabled so the bars cannot be dragged; progress changes only through the plus and
			// minus buttons and through initStateDate.
			seekBar[i].setEnabled(false);
		}

	}

	private void btnAddSeekBar(View v) {
		for (int i = 0; i < 7; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// Example for bar 0 at progress 9, shown as 0: plus raises it to 10, shows 1 and
				// sends selector 4 with value 1. At the bar's max, nothing happens.
				if (temp < seekBar[i].getMax()) {
					seekBar[i].setProgress(++temp);
					if(i==3||i==6){
						seekBarText[i].setText("" + temp);
						sendCmd(pos[i], temp);
					}else{
						seekBarText[i].setText("" + (temp-9));
						sendCmd(pos[i], temp-9);
					}
				}
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		for (int i = 0; i < 7; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// Stops at progress 0, so an offset bar never goes below -9, either on screen or
				// in the frame.
				if (temp > 0) {
					seekBar[i].setProgress(--temp);
					if(i==3||i==6){
						seekBarText[i].setText("" + temp);
						sendCmd(pos[i], temp);
					}else{
						seekBarText[i].setText("" + (temp-9));
						sendCmd(pos[i], temp-9);
					}
				}
				break;
			}
		}
	}
	
	private void sendCmd(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = (byte) 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte) 0xAD;
		send[5] = (byte) pos;//选择
		// A negative value such as -9 is cast to its two's-complement byte.
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch(buttonView.getId()){
		case R.id.cima_bose_switchBtn:
			if(isChecked){
				sendCmd(8,1);
			}else{
				sendCmd(8,0);
			}
			break;
		}

	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onClick(View v) {
		// Both scans run on every click; each acts only when the id matches one of its buttons and
		// stops after the first match.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return_1:
			finish();
			break;
		default:
			break;
		}
	}

	public void initStateDate(String strData){
		if(strData!=null){
			byte[] frameData = ToolClass.strToBytes(strData);
			// Reorders the frame: bytes 7 to 9 feed bars 0 to 2 and bytes 4 to 6 feed bars 3 to 5.
			// The frame must have at least 11 bytes because byte 10 is read below.
			byte[] progress={frameData[7],frameData[8],frameData[9],frameData[4],frameData[5],frameData[6]};
			// Covers bars 0 to 5; bar 6 is filled from byte 10 after the loop. The text shows the
			// raw byte, while offset bars add 9 to get their progress, so a byte of -3 gives
			// progress 6.
			for (int i = 0; i < seekBarText.length-1; i++) {
				seekBarText[i].setText("" + progress[i]);
				if(i==3||i==6){
					seekBar[i].setProgress(progress[i]);
				}else{
					seekBar[i].setProgress(progress[i]+9);
				}
				
			
			}
			int temp=ToolClass.getState(frameData[10], 1, 2);
			seekBarText[6].setText("" + temp);
			seekBar[6].setProgress(temp);
			
			// The listener is detached while the switch is set, so onCheckedChanged does not send
			// a command back for a state that came from the frame.
			boseBtn.setOnCheckedChangeListener(null);
			if(ToolClass.getState(frameData[10], 0, 1)==1){
				boseBtn.setChecked(true);
			}else{
				boseBtn.setChecked(false);
			}
			boseBtn.setOnCheckedChangeListener(this);
			
			ToolClass.writeData("test", strData, preferences);
		}
	}

	public static HiworldZygSound getInstance(){
		return hzs;
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(hzs!=null){
			hzs=null;
		}
	}
	
}
