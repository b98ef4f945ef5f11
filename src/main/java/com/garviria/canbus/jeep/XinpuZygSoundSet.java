/*
 * Sound settings screen with six seek bars for low, mid, high, volume, front and back, each with
 * plus and minus buttons and a value text. Values are restored from SharedPreferences on creation.
 * Any progress change goes through onProgressChanged to sendBroadcast, which saves the value,
 * updates the text and sends a bus command built by sendCmd. initDataState(String) applies values
 * reported in a bus frame, and the static hyudnaiSoundObject exposes the open screen. The arrays
 * of ids, keys and codes are parallel, so index i refers to the same control in each of them.
 */
package com.garviria.canbus.jeep;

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

public class XinpuZygSoundSet extends Activity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener{
	public static final String  HYUDNAI_SOUND_FILE_NAME ="hyudnai_sound_fileName";
	private SharedPreferences sharedPreferences;
	private Context mContext = null;
	public static XinpuZygSoundSet hyudnaiSoundObject = null;
	/**
	 * The order here fixes index i for addBtnId, subBtnId, seekBarTextId, soundItemFile and data0,
	 * so all of them must be reordered together.
	 */
	private int[] seekBarId = {R.id.hyudnai_soundlow_SeekBar,R.id.hyudnai_soundmid_SeekBar,R.id.hyudnai_soundhigh_SeekBar
			,R.id.hyudnai_soundvol_SeekBar,R.id.hyudnai_sound_front_horn,R.id.hyudnai_sound_back_horn};
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	private int[] addBtnId = {R.id.hyudnai_soundlow_plus,R.id.hyudnai_soundmid_plus,R.id.hyudnai_soundhigh_plus
			,R.id.hyudnai_soundvol_plus,R.id.hyudnai_sound_front_plus,R.id.hyudnai_sound_back_plus};
	private int[] subBtnId = {R.id.hyudnai_soundlow_sub,R.id.hyudnai_soundmid_sub,R.id.hyudnai_soundhigh_sub
			,R.id.hyudnai_soundvol_sub,R.id.hyudnai_sound_front_sub,R.id.hyudnai_sound_back_sub};
	private int[] seekBarTextId = {R.id.hyudnai_soundlow_txt,R.id.hyudnai_soundmid_txt,R.id.hyudnai_soundhigh_txt
			,R.id.hyudnai_soundvol_txt,R.id.hyudnai_sound_front_txt,R.id.hyudnai_sound_back_txt};

	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	private Button switchBtn,initBtn;
	private boolean isOn = false;
	private String[] soundItemFile  = {"low_item","mid_item","high_item","vol_item","front_item","back_item" };
	/**
	 * These hold the last value set per bar. Indexes 0 to 2 go to tone_quality, 3 goes to vol, and
	 * 4 to 5 go to balance_volume[i-4].
	 */
	int vol = 0;
	int[] balance_volume = {0,0};
	int[] tone_quality = {0,0,0};
	// command code sent for each seek bar, same order as seekBarId
	private int[] data0 = {0x05,0x07,0x06,0x02,0x04,0x03};

	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_zyg_sound);
		sharedPreferences = this.getSharedPreferences(HYUDNAI_SOUND_FILE_NAME,Context.MODE_PRIVATE);
		hyudnaiSoundObject = this;
		mContext = this;
		// findView must run before initDataState, because initDataState uses the seekBar and
		// seekBarText arrays that it fills.
		findView();
		initDataState();
	}

	private void findView(){
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		switchBtn = (Button) findViewById(R.id.xinpu_sound_on);
		switchBtn.setOnClickListener(this);
		initBtn = (Button) findViewById(R.id.xinpu_sound_init);
		initBtn.setOnClickListener(this);
		for (int i = 0; i < 6; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
		}
	}
		
		/**初始化数据*/
	public void initDataState(){
		for (int i = 0; i < soundItemFile.length; i++) {
			// readData returns -1 for a key never stored, and the text then shows -1. setProgress
			// also fires onProgressChanged when the value changes, so restoring can send commands.
			int value = readData(soundItemFile[i]);
			seekBar[i].setProgress(value);
			seekBarText[i].setText(""+value);
		}
	}
	
	/**从总线中更新数据*/
	public void initDataState(String strData){
		if(strData == null){
			return;
		}
		// Bytes 3 to 9 are read, so the frame must hold at least 10 bytes.
		final byte[] da = ToolClass.strToBytes(strData);
		int[] progress = new int[6];
		// Only a low nibble of 1 counts as on, so for example 0x21 is on and 0x02 is off.
		int swit = (da[3]&0xF);
		// The bars low, mid, high, vol, front and back take bytes 7, 9, 8, 4, 6 and 5. Masking
		// with 0xFF gives 0 to 255.
		progress[0] = (da[7]&0xFF);
		progress[1] = (da[9]&0xFF);
		progress[2] = (da[8]&0xFF);
		progress[3] = (da[4]&0xFF);
		progress[4] = (da[6]&0xFF);
		progress[5] = (da[5]&0xFF);
		for (int i = 0; i < seekBar.length; i++) {
			seekBar[i].setProgress(progress[i]);
			seekBarText[i].setText(""+progress[i]);
			// Each setProgress may also trigger onProgressChanged, which saves the value and sends
			// it back as a command.
			writeSeekBarData(i, progress[i]);
		}
		if (swit == 1) {
			switchBtn.setText(getString(R.string.on));
			switchBtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
		} else {
			switchBtn.setText(getString(R.string.off));
			switchBtn.setBackgroundResource(R.drawable.accord_exl_btn);
		}
	}

	public static XinpuZygSoundSet getInstance(){
		if(hyudnaiSoundObject != null){
			return hyudnaiSoundObject;
		}else{
			return null;
		}
	}
	
	protected void onDestroy() {		
		super.onDestroy();
		if(hyudnaiSoundObject != null){
			hyudnaiSoundObject = null;
		}
	}


	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		sendBroadcast(seekBar, progress, fromUser);
	}

	public void onStartTrackingTouch(SeekBar seekBar) {}

	public void onStopTrackingTouch(SeekBar seekBar) {}

	
	private void sendBroadcast(SeekBar seekBar, int progress,boolean fromUser){
		int temp;
			// Ids are unique, so at most one bar matches. For example, moving the mid bar (index
			// 1) to 10 sets tone_quality[1]=10, and the second loop then calls sendCmd(0x07, 10).
			for (int i = 0; i < 6; i++) {
				if(seekBar.getId() == seekBarId[i]) {
					int data_buffer = progress;
					writeSeekBarData(i, data_buffer);
					if(i<3){
						temp = tone_quality[i] = progress;
					}else if(i==3){
						temp = vol = progress;
					}else{
						temp = balance_volume[i-4] = progress;
					}	
					seekBarText[i].setText(temp+"");
				}
			}
			for(int i=0;i<6;i++){
				if(seekBar.getId() == seekBarId[i]) {
					sendCmd(data0[i], progress);
				}
			}
	}
	
	private void sendCmd(int pos, int sel) {
		// This is a 10-byte frame, and bytes 5 to 9 stay zero. The cast keeps only the low 8 bits
		// of pos and sel.
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x84;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**写到配置文件中*/
	private void writeSeekBarData(int index,int data){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(soundItemFile[index], data);
		// commit writes synchronously, so each progress step does a disk write.
		editor.commit();
	}
	/**读配置文件中*/
	private int readData(String strItemName){
		return sharedPreferences.getInt(strItemName,-1);
	}
		
	public void onClick(View v) {
		// Every click passes through both helpers first. They act only on matching plus or minus
		// ids, so the other buttons fall through to the switch.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
			switch (v.getId()) {
			case R.id.hyudnai_sound_return:
				finish();
				break;
			case R.id.xinpu_sound_init:
				sendCmd(0x08, 0xAA);
				break;
			case R.id.xinpu_sound_on:
				// isOn starts false, so the first press sends on (0x01, 0x01). The flag is changed
				// only here.
				if (isOn) {
					isOn = false;
					switchBtn.setText(getString(R.string.off));
					switchBtn.setBackgroundResource(R.drawable.accord_exl_btn);
					sendCmd(0x01, 0x00);
				} else {
					isOn = true;
					switchBtn.setText(getString(R.string.on));
					switchBtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
					sendCmd(0x01, 0x01);
				}
				break;
			default:break;
			}
	}
	
	/**增加按钮*/
	private void btnAddSeekBar(View v){
		for (int i = 0; i < 6; i++) {
			if(v.getId() == addBtnId[i]){
				int temp = seekBar[i].getProgress();
				// The value is kept at most at getMax. setProgress triggers onProgressChanged,
				// which saves the value and sends the command.
				if (temp < seekBar[i].getMax()) {
					temp++;
					seekBar[i].setProgress(temp);
				}
				break;
			}
		}
		
	}
	/**减少按钮*/
	private void btnSubSeekBar(View v){
		for (int i = 0; i < 6; i++) {
			if(v.getId() == subBtnId[i]){
				int temp = seekBar[i].getProgress();
				// The value is kept at 0 or more, so pressing minus at 0 does nothing and sends
				// nothing.
				if (temp > 0) {
					temp--;
					seekBar[i].setProgress(temp);
				}
				break;
			}
		}
	}

}
