/*
 * Shows a sound screen with seven stepped level sliders and two on/off switches. The sliders are
 * only for display, and the plus and minus buttons move them one step at a time, sending a step
 * command over CAN with each move. onCreate loads the stored hex string under
 * "xinpu_cima_sound_str" and, if it is not empty, passes it to initStateDate. That method decodes
 * slider positions, labels and switch states, and it is public so other code can refresh the
 * screen through the static instance that getInstance returns. Index i links the parallel arrays
 * of slider, buttons, label, preference key and position code, so all of them must keep the same
 * order.
 */
package com.garviria.canbus.nissan;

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

public class XinpuCimaMain extends Activity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener,CompoundButton.OnCheckedChangeListener{
	private Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null while this screen is
	 * not open.
	 */
	public static XinpuCimaMain mCimaMian;
	private SwitchButton boseBtn, driveBtn;
	
	/**
	 * Slider indices 3 and 6 show their progress as is; the others show progress minus 5, so
	 * progress 3 at index 0 reads "-2".
	 */
	private int[] seekBarId={
	R.id.hyudnai_soundlow_SeekBar_1,R.id.hyudnai_soundmid_SeekBar_1,R.id.hyudnai_soundhigh_SeekBar_1,R.id.hyudnai_soundvol_SeekBar_1,
	R.id.hyudnai_sound_front_horn_1,R.id.hyudnai_sound_back_horn_1,R.id.dasauto_car_voice_horn
	};
	
	private SeekBar[] seekBar=new SeekBar[seekBarId.length];
	
	private int[] addBtnId={
	R.id.hyudnai_soundlow_plus_1,R.id.hyudnai_soundmid_plus_1,R.id.hyudnai_soundhigh_plus_1,R.id.hyudnai_soundvol_plus_1,
	R.id.hyudnai_sound_front_plus_1,R.id.hyudnai_sound_back_plus_1,R.id.dasauto_car_voice_add
					};
	
	private int[] subBtnId={
	R.id.hyudnai_soundlow_sub_1,R.id.hyudnai_soundmid_sub_1,R.id.hyudnai_soundhigh_sub_1,R.id.hyudnai_soundvol_sub_1,
	R.id.hyudnai_sound_front_sub_1,R.id.hyudnai_sound_back_sub_1,R.id.dasauto_car_voice_sub
	};
	
	private int[] seekBarTextId={
	R.id.hyudnai_soundlow_txt_1,R.id.hyudnai_soundmid_txt_1,R.id.hyudnai_soundhigh_txt_1,R.id.hyudnai_soundvol_txt_1,
	R.id.hyudnai_sound_front_txt_1,R.id.hyudnai_sound_back_txt_1,R.id.dasauto_car_voice_text
	};
	
	private TextView[] seekBarText=new TextView[seekBarTextId.length];
	private SharedPreferences sharedPreferences;
	/**
	 * Preference keys that writeSeekBarData uses, one for each slider index.
	 */
	private String[] soundItemFile={
			"low_item","round_item","high_item","vol_item","front_item","back_item","link_item"
	};

	private int[] stateDa=new int[seekBar.length];
	
	/**
	 * Position code for each slider, sent as byte 3 of that slider's step command.
	 */
	private int[] pos={
			0x22,0x28,0x23,0x21,0x24,0x25,0x26
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_cima_sound);
		mContext=this;
		mCimaMian=this;
		sharedPreferences=getSharedPreferences("xinpu_cima_sound",Context.MODE_PRIVATE);
		findView();
		init();
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		boseBtn=(SwitchButton) findViewById(R.id.cima_bose_switchBtn);
		boseBtn.setOnCheckedChangeListener(this);
		driveBtn=(SwitchButton) findViewById(R.id.cima_drive_switchBtn);
		driveBtn.setOnCheckedChangeListener(this);
		// This loop sizes all three id arrays by addBtnId.length, so subBtnId and seekBarTextId
		// must be at least that long.
		for (int i = 0; i < addBtnId.length; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			
			seekBarText[i]=(TextView) findViewById(seekBarTextId[i]);
			
			// Labels at indices 3 and 6 start empty; the others start at "-5", which is what
			// progress 0 reads under the minus-5 display.
			if (i==3||i==6) {
				seekBarText[i].setText("");
			}else {			
				seekBarText[i].setText("-5");
			}
			
		}
		for(int j=0;j<seekBarTextId.length;j++){
			seekBar[j]=(SeekBar) findViewById(seekBarId[j]);
			// Disabled so the user cannot drag them; only the plus and minus buttons change
			// progress, which is why the seek bar callbacks are empty.
			seekBar[j].setEnabled(false);//Ctrl Mode
			
		}
		
	}

	private void init() {
		String str=ToolClass.readData("xinpu_cima_sound_str", sharedPreferences);
		// An empty string skips decoding and keeps the defaults set in findView.
		if(!str.equals("")){
			initStateDate(str);
		}

	}
	/**
	 * 接收处理数据
	 * @param strData
	 */
	public void initStateDate(String strData ){
		// dataValue must hold at least 12 bytes, because bytes 3 to 11 are read.
		if(strData!=null){
			byte[] dataValue=ToolClass.strToBytes(strData);
			// Reorders the frame bytes into slider order: slider 0 takes byte 4, slider 1 takes
			// byte 10, slider 2 takes byte 5, and so on.
			byte[] progress=new byte[]{dataValue[4],dataValue[10],dataValue[5],dataValue[3],dataValue[6],dataValue[7],dataValue[8]};
				for (int i = 0; i < seekBarText.length; i++) {
					// The label shows the raw byte, but offset sliders get that byte plus 5. A
					// byte of -3 shows "-3" with progress 2.
					seekBarText[i].setText(""+progress[i]);
					// Each call commits its own edit, so one decode writes seven separate commits.
					writeSeekBarData(i, progress[i]);
					if(i==3||i==6){
						seekBar[i].setProgress(progress[i]);
						
					}else {
						seekBar[i].setProgress(progress[i]+5);
					}
					
				}
				boseBtn.setOnCheckedChangeListener(null);
				driveBtn.setOnCheckedChangeListener(null);
				//bose
				if(dataValue[9]==1){
					boseBtn.setChecked(true);
				}else {
					boseBtn.setChecked(false);
				}
				
				if(dataValue[11]==1){
					driveBtn.setChecked(true);
				}else {
					driveBtn.setChecked(false);
				}
				// Reattached only after both switches are set, so user toggles send commands again
				// from here on.
				boseBtn.setOnCheckedChangeListener(this);
				driveBtn.setOnCheckedChangeListener(this);
				
				
				
		}
	}

	@Override
	public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar arg0) {
		
		
	}

	@Override
	public void onClick(View v) {
		
		// Both helpers run on every click. Each scans its own id array and does nothing without a
		// match, so the return button falls through to the switch.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		
			case R.id.hyudnai_sound_return_1:
				finish();
				break;
		}
	}
	private void btnAddSeekBar(View v) {
		for (int i = 0; i < addBtnId.length; i++) {
			if(v.getId()==addBtnId[i]){ 
				int temp=seekBar[i].getProgress();
				// Steps up only while below max; at max no command is sent and the label does not
				// change. Progress 5 becomes 6 and reads "1" at an offset index.
				if(temp<seekBar[i].getMax()){
					temp=temp+1;
					seekBar[i].setProgress(temp);
					// Sends the step selector 0x21 and not an absolute value; the slider is moved
					// locally before sending.
					sendCmd(pos[i], 0x21);
					if(i==3||i==6){
						seekBarText[i].setText(""+temp);
					}else {
						seekBarText[i].setText(""+(temp-5));
					}
						
				}
				break;
			}
		}
	}
	private void btnSubSeekBar(View v) {
		for (int i = 0; i < subBtnId.length; i++) {
			if(v.getId()==subBtnId[i]){ 
				
				int temp=seekBar[i].getProgress();
				// Stops at 0 and sends selector 0x31 for each step down.
				if(temp>0){
					temp=temp-1;
					seekBar[i].setProgress(temp);
					sendCmd(pos[i], 0x31);
					if(i==3||i==6){
						seekBarText[i].setText(""+temp);
					}else {
						seekBarText[i].setText(""+(temp-5));
					}
				}
				break;
			}
		}

		
	}
	
	/**
	 * 保存当前值描述
	 * @param index
	 * @param value
	 */
	private void writeSeekBarData(int index,int value) {
		SharedPreferences.Editor editor=sharedPreferences.edit();
		editor.putInt(soundItemFile[index], value);
		editor.commit();
	}
	/**
	 * 获取当前值描述
	 */	private int readData(String strItemName) {
		// Returns -1 when the key has never been written.
		int state=sharedPreferences.getInt(strItemName, -1);
		return state;
	}
	
	private void sendCmd(int pos, int sel) {
		// Builds a 10-byte frame: 0x04, then command 0x83, the fixed value 2, the position code
		// and the selector. The last five bytes stay zero.
		int cmd = 0x83;

		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) cmd;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	private void sendCmd2(int pos, int sel) {
		// Same frame layout as sendCmd, but with command byte 0x90.
		int cmd = 0x90;

		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) cmd;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
			// initStateDate detaches this listener while it sets the switches, so restoring state
			// sends nothing.
			case R.id.cima_bose_switchBtn:
				if (isChecked) {
					// The first switch sends position 0x27 and the second sends 0x29, each with
					// selector 1 for on and 0 for off.
					sendCmd(0x27, 01);
				} else {
					sendCmd(0x27, 00);
				}
				break;
			case R.id.cima_drive_switchBtn:
				if (isChecked) {
					sendCmd(0x29, 0x01);
				} else {
					sendCmd(0x29, 0x00);
				}
				break;
			default:
				break;
		}
	}
	
	public static XinpuCimaMain getInstance() {
		return mCimaMian;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so that no code reaches this activity after it is destroyed.
		if (mCimaMian != null) {
			mCimaMian = null;
		}
	}
}
