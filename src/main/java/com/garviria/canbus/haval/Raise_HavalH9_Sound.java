/*
 * Shows an audio settings screen with six sliders (low, mid, high, volume, front, back) and seven
 * top buttons, and hands command frames to ToolClass.sendDataToCan. onCreate loads the layout,
 * wires views in findView, restores slider positions from SharedPreferences in initDataState() and
 * sends a 0x90 frame carrying 0x37. Slider changes are saved per item to preferences, while the
 * plus and minus buttons step a slider by one and send the new value in a 0x86 frame. A status
 * frame with id 0x37, passed to initDataState(byte[]), sets which top buttons are highlighted.
 */
package com.garviria.canbus.haval;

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

public class Raise_HavalH9_Sound extends Activity implements View.OnClickListener,android.widget.SeekBar.OnSeekBarChangeListener {
	/**
	 * Set in onCreate and cleared in onDestroy, so it holds the on-screen instance or null.
	 */
	public static Raise_HavalH9_Sound hyudnaiSoundObject = null;
	private Context mContext = null;
	/**
	 * This index order is shared by addBtnId, subBtnId, seekBarTextId, soundItemFile and
	 * vol_value1: 0-2 are low/mid/high, 3 is volume and 4-5 are front/back.
	 */
	private int[] seekBarId = {							//seekbar
		R.id.hyudnai_soundlow_SeekBar,
		R.id.hyudnai_soundmid_SeekBar,
		R.id.hyudnai_soundhigh_SeekBar,
		R.id.hyudnai_soundvol_SeekBar,
		R.id.hyudnai_sound_front_horn,              // 前喇叭
		R.id.hyudnai_sound_back_horn               // 后喇叭
	};
	public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	private SharedPreferences sharedPreferences;
	private int[] addBtnId = {
		R.id.hyudnai_soundlow_plus,
		R.id.hyudnai_soundmid_plus,
		R.id.hyudnai_soundhigh_plus,
		R.id.hyudnai_soundvol_plus,
		R.id.hyudnai_sound_front_plus,
		R.id.hyudnai_sound_back_plus
	};
	private int[] subBtnId = {
		R.id.hyudnai_soundlow_sub,
		R.id.hyudnai_soundmid_sub,
		R.id.hyudnai_soundhigh_sub,
		R.id.hyudnai_soundvol_sub,
		R.id.hyudnai_sound_front_sub,
		R.id.hyudnai_sound_back_sub
	};
	
	private int[] seekBarTextId = {
		R.id.hyudnai_soundlow_txt,
		R.id.hyudnai_soundmid_txt,
		R.id.hyudnai_soundhigh_txt,
		R.id.hyudnai_soundvol_txt,
		R.id.hyudnai_sound_front_txt,
		R.id.hyudnai_sound_back_txt
	};
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	
		/**
		 * Their clicks send fixed 0x86 commands in onClick, and initDataState(byte[]) sets their
		 * backgrounds; the loop bound of 7 in findView matches this length.
		 */
		private int[] Topbutton = {						//按钮
			R.id.litibt,
			R.id.hrbt,
			R.id.offbt,
			R.id.onbt,
			R.id.lowbt,
			R.id.midbt,
			R.id.highbt,
			
		};
		
		private Button[] Topbt = new Button[Topbutton.length];
			
	/**
	 * Preference keys, one per slider in seekBarId order; a key that has never been written reads
	 * as 0.
	 */
	private String[] soundItemFile = {"low_item","mid_item","high_item","vol_item","front_item","back_item"};
	/**
	 * Selector byte that sendCmd sends for each slider index, e.g. index 4 (front) sends 6; the
	 * volume slot at index 3 goes through sendCmd1 with 0x01 instead.
	 */
	int[] vol_value1={4,3,2,0,6,5};
	int[] vol_value={0,0,0,0,0,0};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_havalh9_sound);
		// Opened before findView and initDataState because setProgress in initDataState can reach
		// onProgressChanged, which writes through this object.
		sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME, Context.MODE_PRIVATE);
		hyudnaiSoundObject = this;
		mContext = this;
		findView();
		initDataState();
		// 0x37 is the same id that initDataState(byte[]) accepts in byte 1.
		sendCmd2(0x37);
	}
private void findView() {
	findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
	
		for (int i = 0; i < 6; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		
		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
		}
		
		
		for (int i = 0; i < 7; i++) {
			findViewById(Topbutton[i]).setOnClickListener(this);
		}
		
		
}
	/**
	 * When a saved value differs from the current progress, setProgress fires onProgressChanged,
	 * which saves the same value back and sets the label again.
	 */
	public void initDataState() {
		for(int i = 0; i < soundItemFile.length; i++) {
			int value = readData(soundItemFile[i]);
			seekBar[i].setProgress(value);
			if(i < 3){//低 中 高
			// Tone bands show progress minus 10, so a stored 10 reads 0 and a stored 3 reads -7;
			// volume and front/back show the raw value.
			seekBarText[i].setText(""+(value-10));
			}else if(i > 3){//前后声道
				seekBarText[i].setText(""+value);
			}else{//音量
				seekBarText[i].setText(""+value);
			}
		}
		
	}
			
	/**
	 * Acts only when byte 1 is 0x37, and then reads bytes 9 and 10, so the frame needs at least 11
	 * bytes. Highlighted buttons get accord_exl_btn_d and the rest get accord_exl_btn.
	 */
	public void initDataState(byte[] frame) {

		if ((frame[1] & 0xFF) == 0x37) {
			// Byte 9 follows onClick's command 7 values: 1 highlights litibt, 2 highlights hrbt,
			// and any other value clears both.
			int temp8 = (frame[9] & 0xFF);
			if (temp8 == 0x01) {
				findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn);
				
			} else if (temp8 == 0x02) {
				findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn);
			} else {
				findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn);
			}
			// Byte 10 follows onClick's command 8 values: 0 off, 1 on, 2 low, 3 mid, 4 high; any
			// other value clears all five.
			temp8 = (frame[10] & 0xFF);
			if (temp8 == 0x00) {
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.onbt).setBackgroundResource(R.drawable.accord_exl_btn);
				
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
					
			}  else if (temp8 == 0x01) {//on
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
			

			}else if (temp8 == 0x02) {
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onbt).setBackgroundResource(R.drawable.accord_exl_btn);
				
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
					
			}else if (temp8 == 0x03) {
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onbt).setBackgroundResource(R.drawable.accord_exl_btn);
				
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
				
			}else if (temp8 == 0x04) {
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onbt).setBackgroundResource(R.drawable.accord_exl_btn);
				
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			
			} else {
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onbt).setBackgroundResource(R.drawable.accord_exl_btn);
				
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}

		}
		

		
	}

	public static Raise_HavalH9_Sound getInstance() {
		return hyudnaiSoundObject != null ? hyudnaiSoundObject : null;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hyudnaiSoundObject != null) {
			hyudnaiSoundObject = null;
		}
	}

	/**
	 * Fires for user drags and for setProgress calls made in this class; either way the value is
	 * stored, and no frame is sent from here.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		sendBroadcast(seekBar, progress, fromUser);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	
	/**
	 * Matches the slider by view id, records the progress, persists it under the matching key and
	 * redraws the label with the same offset rule as initDataState; fromUser is ignored.
	 */
	private void sendBroadcast(SeekBar seekBar, int progress,
			boolean fromUser) {
		for (int i = 0; i < 6; i++) {
			if (seekBar.getId() == seekBarId[i]) {
				
				vol_value[i] = progress;
				writeSeekBarData(i, vol_value[i]);
				if(i < 3){//低 中 高
					seekBarText[i].setText(""+(progress-10));
				}else if(i > 3){//前后声道
					seekBarText[i].setText(""+progress);	
					
				}else{//音量
					seekBarText[i].setText(""+progress);	
				}
			}
		}
	}

/**
 * commit writes synchronously, here on the UI thread, and returns only after the write finishes.
 */
private void writeSeekBarData(int index, int data) {
		
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(soundItemFile[index], data);
		editor.commit();
	}
	
	private int readData(String strItemName) {
		return sharedPreferences.getInt(strItemName, 0);
	}
	

	/**
	 * Every click goes to both step handlers first, and they act only on plus/minus ids; the
	 * switch then handles the return button and the seven top buttons.
	 */
	@Override
	public void onClick(View v) {
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
			
		case R.id.offbt:
			sendCmd1(8,0);
			break;
		case R.id.litibt:
			sendCmd1(7,1);
			break;
		case R.id.hrbt:
			sendCmd1(7,2);
			break;
		case R.id.lowbt:
			sendCmd1(8,2);
			break;
		case R.id.midbt:
			sendCmd1(8,3);
			break;
		case R.id.highbt:
			sendCmd1(8,4);
			break;
		case R.id.onbt:
			sendCmd1(8,1);
			break;
			
		}
		
	}
	/**
	 * Steps the matched slider up by one while it is below its max; setProgress triggers
	 * onProgressChanged, so the new value is saved before the frame goes out.
	 */
	private void btnAddSeekBar(View v) {
		for (int i = 0; i < 6; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();  
				if (temp < seekBar[i].getMax()) {
					temp += 1;
					seekBar[i].setProgress(temp);
					if(i < 3){//低 中 高
						seekBarText[i].setText(""+(temp-10));
						// For example, progress 12 on the low band sends selector 4 with value 12,
						// and the label shows 2.
						sendCmd(vol_value1[i],temp&0xff);
					}else if(i > 3){//前后声道
						seekBarText[i].setText(""+temp);	
						sendCmd(vol_value1[i],temp&0xff);
					}else{//音量
						seekBarText[i].setText(""+temp);	
						sendCmd1(0x01,temp);
					}
				}
				// Each id appears once, so the scan ends at the first match.
				break;
			}
		}
	}
	
	/**
	 * Decrements by one down to 0. In the volume branch command 0x01 is sent, like the plus
	 * button.
	 */
	private void btnSubSeekBar(View v) {
		for (int i = 0; i < 6; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();  
				// At 0 nothing changes and nothing is sent.
				if (temp > 0) {
					temp -= 1;
					seekBar[i].setProgress(temp);
					if(i < 3){//低 中 高
						seekBarText[i].setText(""+(temp-10));
						sendCmd(vol_value1[i],temp&0xff);
					}else if(i > 3){//前后声道
						seekBarText[i].setText(""+temp);	
						sendCmd(vol_value1[i],temp&0xff);
					}else{//音量
						seekBarText[i].setText(""+temp);	
						sendCmd1(0x01,temp);
					}
				}
				break;
			}
		}
	}

	
	 /**
	  * Builds a 10-byte frame of 0x04, 0x86, 0x02, selector and value, followed by five zero
	  * bytes; the casts keep only the low 8 bits of pos and sel.
	  */
	 private void sendCmd(int pos,int sel){
		 byte[] send = new byte[10];
		 send[0] = 0X04;
		 send[1] = (byte)0x86;
		 send[2] = 0X02;
		 send[3] = (byte)pos;
		 send[4] = (byte)sel;
		ToolClass.sendDataToCan(this, send);
		
	 }
	 
	 
	private void sendCmd1(int pos,int sel){
		 byte[] send = new byte[10];
		 send[0] = 0X04;
		 send[1] = (byte)0x86;
		 send[2] = 0X02;
		 send[3] = (byte)pos;
		 send[4] = (byte)sel;
		ToolClass.sendDataToCan(this, send);
		
	}
	/**
	 * Uses the same layout as sendCmd1 but puts 0x90 in byte 1 and a zero in byte 4.
	 */
	private void sendCmd2(int pos){
		 byte[] send = new byte[10];
		 send[0] = 0X04;
		 send[1] = (byte)0x90;
		 send[2] = 0X02;
		 send[3] = (byte)pos;
		 send[4] = (byte)0x00;
		ToolClass.sendDataToCan(this, send);
		
	}
	
}
