/*
 * Controls four sound levels: low, mid, front and back. Each level has a seek bar, a plus button
 * and a minus button. The buttons step a bar by one and send a CAN frame that puts the new value
 * in a slot chosen by the bar. Every progress change is recorded in stateDa. onDestroy saves those
 * values under per-bar keys, and initDataState restores them on the next create. Four top buttons
 * send fixed values in the frame's last slot.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Peugeot508_Sound extends Activity implements
		View.OnClickListener,SeekBar.OnSeekBarChangeListener{
	public static Raise_Peugeot508_Sound hyudnaiSoundObject = null;
	private Context mContext = null;
	
	/**
	 * The id, name and view arrays below are parallel by index: 0 low, 1 mid, 2 front, 3 back. One
	 * index selects a bar, its plus and minus buttons, its label and its preference key.
	 */
	private int[] seekBarId={R.id.hyudnai_soundlow_SeekBar,R.id.hyudnai_soundmid_SeekBar,
			R.id.hyudnai_sound_front_horn,R.id.hyudnai_sound_back_horn};
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	/*add 按钮 */
	private int[] addBtnId = {R.id.hyudnai_soundlow_plus,R.id.hyudnai_soundmid_plus,
			R.id.hyudnai_sound_front_plus,R.id.hyudnai_sound_back_plus};
	private Button[] addbtn = new Button[addBtnId.length];
	
	private int[] subBtnId = {R.id.hyudnai_soundlow_sub,R.id.hyudnai_soundmid_sub,
			R.id.hyudnai_sound_front_sub,R.id.hyudnai_sound_back_sub};
	private Button[] subbtn = new Button[subBtnId.length];
	
	private int[] seekBarTextId={R.id.hyudnai_soundlow_txt,R.id.hyudnai_soundmid_txt,
			R.id.hyudnai_sound_front_txt,R.id.hyudnai_sound_back_txt};
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	
	private int[] Topbutton ={R.id.onebtn,R.id.twobtn,R.id.threebtn,R.id.fourbtn};
	private Button[] Topbt =new Button[Topbutton.length];
	
	private String[] soundItemFile = {"low_item","mid_item","front_item","back_item"};
	private int[] soundint = {1,2,3,4};
	
	/**
	 * Latest progress per bar, filled by onProgressChanged. The setProgress calls in initDataState
	 * also pass through that listener when a value changes, so loaded values reach this array too.
	 */
	private int[] stateDa = new int[seekBar.length];

	
	public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
	
	private SharedPreferences sharedPreferences ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_peugeot508_sound);
		sharedPreferences = this.getSharedPreferences(HYUDNAI_SOUND_FILE_NAME,
				MODE_PRIVATE);
		hyudnaiSoundObject = this;
		mContext = this;
		findView();
		initDataState();
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		for(int i=0; i<4; i++){
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for(int i=0;i<seekBarId.length;i++){
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			// Bars are disabled, so they move only through the plus and minus buttons.
			seekBar[i].setEnabled(false);
		}
		for(int i=0;i<Topbutton.length;i++){
			findViewById(Topbutton[i]).setOnClickListener(this);
		}
	}
	
	/**
	 * Restores each bar from its saved key, and the label shows the stored value as is, whereas
	 * the plus and minus handlers show progress minus 7.
	 */
	public void initDataState(){
		for(int i=0;i<seekBarTextId.length;i++){
			if(null != sharedPreferences){
				int temp = ToolClass.readIntData(soundItemFile[i], sharedPreferences);
				seekBar[i].setProgress(temp);
				seekBarText[i].setText(""+temp);
			}else{
				return;
			}
		}
	}

	@Override
	public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
		sendBroadcast(arg0, arg1, arg2);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public void onClick(View v) {

		// Both step helpers compare the id against their own button list and act only on a match,
		// so other clicks pass through them unchanged.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.onebtn:
			// The top buttons send zeros in the first four slots and a fixed value in the fifth:
			// 0, 0x80, 0 or 0x40.
			sendCmd(0,0,0,0,0);
			break;
		case R.id.twobtn:
			sendCmd(0,0,0,0,0x80);
			break;
		case R.id.threebtn:
			sendCmd(0,0,0,0,0);
			break;
		case R.id.fourbtn:
			sendCmd(0,0,0,0,0x40);
			break;
		}
	}

	/**
	 * Records the new progress in stateDa and writes it under the single key hyudnai_soundvol,
	 * which all four bars share; the per-bar keys are written only in onDestroy.
	 */
	private void sendBroadcast(SeekBar seekBar, int progress, boolean fromUser) {
		for (int i = 0; i < 4; i++) {
			if (seekBar.getId() == seekBarId[i]) {
				stateDa[i] = progress;
				ToolClass.writeIntData("hyudnai_soundvol", stateDa[i], sharedPreferences);
			}
		}
	}

	private void btnAddSeekBar(View v) {
		for(int i=0;i<addBtnId.length;i++){
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress(); 
				// Stops at the bar's max. The bar index selects the frame slot: low goes to slot
				// 0, front to 1, back to 2 and mid to 3. The label shows progress minus 7, so
				// progress 10 displays 3.
				if(temp < seekBar[i].getMax()){
					temp++;
					seekBar[i].setProgress(temp);
					if(i == 0){
						sendCmd(temp,0,0,0,0);
						seekBarText[i].setText(""+(temp-7));
					}else if(i == 1){
						sendCmd(0,0,0,temp,0);
						seekBarText[i].setText(""+(temp-7));
					}else if(i == 2){
						sendCmd(0,temp,0,0,0);
						seekBarText[i].setText(""+(temp-7));
					}else if(i == 3){
						sendCmd(0,0,temp,0,0);
						seekBarText[i].setText(""+(temp-7));
					}
				}
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		for(int i=0;i<subBtnId.length;i++){
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress(); 
				// Stops at 0, so the lowest label shown is -7; the slot mapping is the same as in
				// btnAddSeekBar.
				if(temp > 0){
					temp--;
					seekBar[i].setProgress( temp);
					if(i == 0){
						sendCmd(temp,0,0,0,0);
						seekBarText[i].setText(""+(temp-7));
					}else if(i == 1){
						sendCmd(0,0,0,temp,0);
						seekBarText[i].setText(""+(temp-7));
					}else if(i == 2){
						sendCmd(0,temp,0,0,0);
						seekBarText[i].setText(""+(temp-7));
					}else if(i == 3){
						sendCmd(0,0,temp,0,0);
						seekBarText[i].setText(""+(temp-7));
					}
				}
				break;
			}
		}
	}

	/**
	 * The frame is the header 08 09 09 13, then the five values in bytes 4 to 8, with byte 9 left
	 * at 0; each value is cut to its low 8 bits.
	 */
	private void sendCmd(int data0,int data1, int data2,int data3, int data4) {
		byte[] data = new byte[10];
		data[0] = 0x08;
		data[1] = 0x09;
		data[2] = 0x09;
		data[3] = 0x13;
		data[4] = (byte) data0;
		data[5] = (byte) data1;
		data[6] = (byte) data2;
		data[7] = (byte) data3;
		data[8] = (byte) data4;
		ToolClass.sendDataToCan(this, data);
	}

	public static Raise_Peugeot508_Sound getInstance() {
		if (null != hyudnaiSoundObject)
			return hyudnaiSoundObject;
		else
			return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != hyudnaiSoundObject)
			hyudnaiSoundObject = null;
		// Per-bar values are written only here, from stateDa, and initDataState reads them back on
		// the next create.
		if (sharedPreferences != null && stateDa != null) {
			for (int i = 0; i < stateDa.length; i++) {
				ToolClass.writeIntData(soundItemFile[i], stateDa[i], sharedPreferences);
			}
		}
	}
}
