/*
 * Sound settings page that mirrors the car audio's bass, mid, treble, volume, fader and balance
 * levels, plus its ASL, loopback, power and mute flags. rxData decodes frame type 0x31 into the
 * progress array, bars, value labels and ASL/loopback icons, and frame type 0x32 into the power
 * and mute icons. Plus/minus clicks do not move a bar themselves; they and released bars compute a
 * level and send it as a 0x84 command through sendData, while bars and labels are only rewritten
 * by rxData. The parallel id arrays share one index order: bass, mid, treble, volume, fader,
 * balance. The first four of these are vertical bars and the last two are horizontal.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar_new;

public class LuzhengToyotaHighSound extends Activity implements View.OnClickListener,
SeekBar.OnSeekBarChangeListener, VerticalSeekBar_new.OnSeekBarChangeListener{
	private Context mContext = null;
	private TextView aslCheck = null;
	private TextView loopbackCheck = null;
	private TextView muteCheck = null;
	private TextView switchCheck = null;
	
	private int[] seekBarId = {R.id.luzheng_toyota_sound_fad_SeekBar, R.id.luzheng_toyota_sound_bal_SeekBar};
	/**
	 * The four vertical bars come first, so index i here matches index i in addBtnId, subBtnId,
	 * seekBarTextId, cmd and progress; the horizontal bars sit at offsets 4 and 5 in those arrays.
	 */
	private int[] verticalSeekBarId = {R.id.luzheng_toyota_sound_bass_SeekBar, R.id.luzheng_toyota_sound_mid_SeekBar,
			R.id.luzheng_toyota_sound_tre_SeekBar, R.id.luzheng_toyota_sound_vol_SeekBar};
	private int[] SeekBarAllId = {R.id.luzheng_toyota_sound_bass_SeekBar, R.id.luzheng_toyota_sound_mid_SeekBar,
			R.id.luzheng_toyota_sound_tre_SeekBar, R.id.luzheng_toyota_sound_vol_SeekBar,R.id.luzheng_toyota_sound_fad_SeekBar,R.id.luzheng_toyota_sound_bal_SeekBar};
	private VerticalSeekBar_new[] verticalSeekBar = new VerticalSeekBar_new[verticalSeekBarId.length];
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	
	private int[] addBtnId = {R.id.luzheng_toyota_sound_bass_plus, R.id.luzheng_toyota_sound_mid_plus,
			R.id.luzheng_toyota_sound_tre_plus, R.id.luzheng_toyota_sound_vol_plus,
			R.id.luzheng_toyota_sound_fad_plus, R.id.luzheng_toyota_sound_bal_plus};
	private int[] subBtnId = {R.id.luzheng_toyota_sound_bass_sub, R.id.luzheng_toyota_sound_mid_sub,
			R.id.luzheng_toyota_sound_tre_sub, R.id.luzheng_toyota_sound_vol_sub,
			R.id.luzheng_toyota_sound_fad_sub, R.id.luzheng_toyota_sound_bal_sub};
	private int[] seekBarTextId = {R.id.luzheng_toyota_sound_bass_txt, R.id.luzheng_toyota_sound_mid_txt,
			R.id.luzheng_toyota_sound_tre_txt, R.id.luzheng_toyota_sound_vol_txt,
			R.id.luzheng_toyota_sound_fad_txt, R.id.luzheng_toyota_sound_bal_txt};	
	private TextView[] seekBarText = new TextView[seekBarTextId.length];

	/**
	 * Last states decoded by rxData. onClick uses isAsl and isLoopback to send the opposite
	 * setting, while isOpened and isMute only drive icons.
	 */
	private boolean isOpened = false, isMute = false, isAsl = false, isLoopback = false;
	/**
	 * command codes in the order: bass, mid, tre, vol, fad, bal
	 */
	private int[] cmd = {0x04, 0x06, 0x05, 0x07, 0x01, 0x02};
	/**
	 * the first : bass
	 * the second : mid
	 * the third : tre
	 * the forth : vol
	 * the fifth : fad
	 * the last : bal
	 */
	private int[] progress = new int[seekBarTextId.length];
	//labels for the fader and balance positions
	private String[] FR = {"F7", "F6", "F5", "F4", "F3", "F2", "F1", "0", "R1", "R2", "R3", "R4", "R5", "R6", "R7"};
	/**
	 * Indexed directly by the 4-bit balance value from rxData, so 0 shows L7, 7 the centre "0" and
	 * 14 R7; FR is read the same way for the fader.
	 */
	private String[] LR = {"L7", "L6", "L5", "L4", "L3", "L2", "L1", "0", "R1", "R2", "R3", "R4", "R5", "R6", "R7"};
	
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null once the page is
	 * destroyed.
	 */
	public static LuzhengToyotaHighSound mLuzhengToyotaHighSound = null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_toyota_high_sound);
		mLuzhengToyotaHighSound = this;
		mContext = this;
		findView();
		//initial sendCmd
		sendCmd();
	}
	
	private void findView(){
		findViewById(R.id.luzheng_toyota_sound_return_btn).setOnClickListener(this);
		switchCheck =  (TextView) findViewById(R.id.luzheng_toyota_sound_switch_check);	
		muteCheck =  (TextView) findViewById(R.id.luzheng_toyota_sound_mute_check);
		aslCheck =  (TextView) findViewById(R.id.luzheng_toyota_sound_asl_check);
		aslCheck.setOnClickListener(this);
		loopbackCheck =  (TextView) findViewById(R.id.luzheng_toyota_sound_loopback_check);
		loopbackCheck.setOnClickListener(this);
		
		for (int i = 0; i < addBtnId.length; i++){
			findViewById(addBtnId[i]).setOnClickListener(this);			
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] =(TextView) findViewById(seekBarTextId[i]);
		}
		
			for (int i = 0; i < verticalSeekBarId.length; i++){
				verticalSeekBar[i] = (VerticalSeekBar_new) findViewById(verticalSeekBarId[i]);
			verticalSeekBar[i].setOnSeekBarChangeListener(this);
			}
			// i runs over the combined range 4..5 so the horizontal bars line up with the fader
			// and balance slots; subtracting 4 gives their index in seekBar and seekBarId.
			for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++){
				seekBar[i-verticalSeekBarId.length]= (SeekBar) findViewById(seekBarId[i-verticalSeekBarId.length]);
				seekBar[i-verticalSeekBarId.length].setOnSeekBarChangeListener(this);
		}
	}
	public void rxData(byte[] da){
		if (da != null){
			// Frame 0x32 carries the power flag in bit 6 of byte 3 and mute in bit 7. Shifting the
			// signed byte and then masking with 0x01 still reads bit 7 correctly when the byte is
			// negative.
			if (da.length == 5 && da[1] == 0x32){
				isOpened = ((da[3]>>6)&0x01) == 0x01;
				if (isOpened){
					switchCheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.anjian_kai, 0, 0, 0);
				}else{
					switchCheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.anjian_guang, 0, 0, 0);
				}
				
				isMute = ((da[3]>>7)&0x01) == 0x01;
				if (isMute){
					muteCheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.anjian_kai, 0, 0, 0);
				}else{
					muteCheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.anjian_guang, 0, 0, 0);
				}
			}
			// Frame 0x31 packs two 4-bit levels per byte. Byte 3 holds fader (high) and balance
			// (low), byte 4 bass (high) and treble (low), and byte 5 mid (high) and the ASL code
			// (low). Byte 6 is the whole volume, and bit 0 of byte 7 is loopback.
			if (da.length == 9 && da[1] == 0x31){
				                       //BASS        MID         TREBLE        VOLUME
				progress[0] = (da[4]>>4)&0x0f;
				progress[1] = (da[5]>>4)&0x0f;
				progress[2] = da[4]&0x0f;
				progress[3] = da[6]&0xff;              //FAD        BAL
				progress[4] = (da[3]>>4)&0x0f;
				progress[5] = da[3]&0x0f;
				
				isAsl = (da[5]&0x0f) == 0x08;
				if (isAsl){
					aslCheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.anjian_kai, 0, 0, 0);
				}else{
					aslCheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.anjian_guang, 0, 0, 0);
				}
				isLoopback = (da[7]&0x01) == 0x01;
				if (isLoopback){
					loopbackCheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.anjian_kai, 0, 0, 0);
				}else{
					loopbackCheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.anjian_guang, 0, 0, 0);
				}
				
				int value;				
				for (int i = 0; i < verticalSeekBarId.length; i++){
					value = progress[i];
					// Bass, mid and treble arrive offset by 2, so the bar position is raw minus 2
					// and the label is that position minus 5; raw 7 gives position 5 and label 0,
					// raw 2 gives position 0 and label -5.
					if (i <= 2){
						value = value -2;
						verticalSeekBar[i].setProgress(value);
						seekBarText[i].setText("" + (value-5));
					}else{
						verticalSeekBar[i].setProgress(value);
						seekBarText[i].setText("" + value);
					}
				}
														//-7~7
				for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++){
					value = progress[i];
					seekBar[i-verticalSeekBarId.length].setProgress(value);
					if (i ==4){
						seekBarText[i].setText(FR[value]);
					}else{
						seekBarText[i].setText(LR[value]);
					}
					
				}
			}
		}
	}
	
	/**
	 * Returns the active instance.
	 * @return	
	 */
	public static LuzhengToyotaHighSound getInstance(){
		return mLuzhengToyotaHighSound;
	}

	protected void onResume() {
		super.onResume();
		// Passes codes 0x31 and 0x32, the two frame types rxData decodes, with a 200 ms pause
		// between them.
		ToolClass.sendBroadcast(mContext,0x90,0x31,0x00);
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		ToolClass.sendBroadcast(mContext,0x90,0x32,0x00);
	}
	
	protected void onPause() {
		super.onPause();
	}
	
	protected void onDestroy() {
		super.onDestroy();			
		mLuzhengToyotaHighSound = null;
	}
	
	/**
	 * Builds a 10-byte frame of 0x04 0x84 0x02, then the setting code and its value, with the
	 * remaining bytes left at 0. For example, treble plus from position 5 sends code 0x05 with
	 * value 8.
	 */
	private void sendData(int pos, int which){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x84;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) which;				
		ToolClass.sendDataToCan(mContext, send);
	}

	public void onClick(View v) {
		// Both helpers run on every click, but each acts only when the id is one of its own
		// buttons, so other clicks send nothing from them.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.luzheng_toyota_sound_return_btn:			
			finish();
			break;
		case R.id.luzheng_toyota_sound_asl_check:
			// Toggles from the last received state. When ASL is off it sends 0x08, the low-nibble
			// value rxData reads as on; when it is on it sends 0x01.
			if (isAsl){
				sendData(0x03, 0x01);
			}else{
				sendData(0x03, 0x08);
			}
			break;
		case R.id.luzheng_toyota_sound_loopback_check:
			if(isLoopback){
				sendData(0x09, 0x00);
			}else{
				sendData(0x09, 0x01);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * add SeekBar Value
	 * @param v
	 */
	private void btnAddSeekBar(View v){
		for (int i = 0; i < verticalSeekBarId.length; i++){
			if (v.getId() == addBtnId[i]){
				// Steps from the bar's current position, capped at its max, and converts back to
				// the raw scale by adding 2 for the three tone bands; the bar itself is not moved
				// here.
				int temp = verticalSeekBar[i].getProgress();
				if (temp < verticalSeekBar[i].getMax()){
					temp = temp + 1;
				}
				if (i <= 2){
					sendData(cmd[i], temp + 2);
				}else{
					sendData(cmd[i], temp);
				}
				
				break;
			}
		}
		for (int i = 0; i < seekBarId.length;i++){
			// Fader and balance buttons sit at indices 4 and 5 of addBtnId, so i is offset by the
			// number of vertical bars.
			if (v.getId() == addBtnId[verticalSeekBarId.length+i]){
				int temp = seekBar[i].getProgress();
				if (temp < seekBar[i].getMax()){
					temp = temp + 1;
				}
				sendData(cmd[verticalSeekBarId.length + i], temp);
				break;
			}
		}
	}
	
	/**
	 * sub SeekBar Value
	 * @param v
	 */
	private void btnSubSeekBar(View v){
		for (int i = 0; i < verticalSeekBarId.length; i++){
			if (v.getId() == subBtnId[i]){
				int temp = verticalSeekBar[i].getProgress();
				// Stops at 0, so at the bottom the same value is sent again instead of a negative
				// one.
				if (temp > 0){
					temp = temp - 1;
				}
				if (i <= 2){
					sendData(cmd[i], temp + 2);
				}else{
					sendData(cmd[i], temp);
				}
				
				break;
			}
		}
		
		for (int i = 0; i < seekBarId.length;i++){
			if (v.getId() == subBtnId[verticalSeekBarId.length + i]){
				int temp = seekBar[i].getProgress();
				if (temp > 0){
					temp = temp - 1;
				}
				sendData(cmd[verticalSeekBarId.length + i], temp);
				break;
			}
		}
	}
	/**
	 * Sent once from onCreate with code 0x31 in byte 3, the same frame type that rxData decodes
	 * for levels.
	 */
	private void sendCmd(){
		byte[] value = new byte[6];
		value[0] = 0x04;
		value[1] = (byte)0x90;
		value[2] = 0x02;
		value[3] = (byte)0x31;
		value[4] = 0x00;
		ToolClass.sendDataToCan(mContext, value);
	}

	public void onProgressChanged(VerticalSeekBar_new verticalBar, int value,
			boolean fromUser) {
	}

	public void onStartTrackingTouch(VerticalSeekBar_new verticalBar) {
	}

	/**
	 * Levels are sent only when the finger lifts, not on each progress change. Bass, mid and
	 * treble use the same +2 offset as the buttons.
	 */
	public void onStopTrackingTouch(VerticalSeekBar_new verticalBar) {
		switch (verticalBar.getId()) {
		case R.id.luzheng_toyota_sound_bass_SeekBar:
			sendData(cmd[0], verticalBar.getProgress()+2);
			break;
		case R.id.luzheng_toyota_sound_mid_SeekBar:
			sendData(cmd[1], verticalBar.getProgress()+2);
			break;
		case R.id.luzheng_toyota_sound_tre_SeekBar:
			sendData(cmd[2], verticalBar.getProgress()+2);
			break;
		case R.id.luzheng_toyota_sound_vol_SeekBar:
			sendData(cmd[3], verticalBar.getProgress());
			break;
		default:
			break;
		}
		
	}

	public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
		
	}

	public void onStartTrackingTouch(SeekBar bar) {
	}

	/**
	 * Fader and balance positions are sent unchanged, since their raw scale equals the bar
	 * position.
	 */
	public void onStopTrackingTouch(SeekBar bar) {
		switch (bar.getId()) {
		case R.id.luzheng_toyota_sound_fad_SeekBar:
			sendData(cmd[4], bar.getProgress());
			break;
		case R.id.luzheng_toyota_sound_bal_SeekBar:
			sendData(cmd[5], bar.getProgress());
			break;
		default:
			break;
		}
	}
}
