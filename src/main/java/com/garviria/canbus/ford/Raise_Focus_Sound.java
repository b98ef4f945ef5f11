/*
 * Shows and edits sound settings over the CAN link. On start it requests the current state, and
 * getInstance exposes the live activity so other code can pass a reply frame to initDataState.
 * initDataState unpacks packed nibbles into six seek bars, their labels and two groups of
 * highlighted buttons. The seek bars cannot be touched, so plus and minus buttons step them one
 * unit and send each new value at once, while the top buttons send fixed selections. Index i of
 * the seek bar, plus, minus and label arrays all refer to the same setting.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Focus_Sound extends Activity implements
		View.OnClickListener,SeekBar.OnSeekBarChangeListener {
	public final static String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound"; 
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null while no screen exists and holds
	 * only the most recently created instance.
	 */
	public static Raise_Focus_Sound hyudnaiSoundObject = null;

	private SharedPreferences sharedPreferences;
	private Context mContext = null;
	/**
	 * Order matters: index 5 is the volume bar, which the plus and minus handlers treat
	 * separately, and indexes 0 to 4 line up with vol_value1.
	 */
	private int seekBarId[] = {R.id.hyudnai_soundlow_SeekBar,R.id.hyudnai_soundmid_SeekBar,R.id.hyudnai_soundhigh_SeekBar,R.id.hyudnai_sound_front_horn,
		R.id.hyudnai_sound_back_horn,R.id.hyudnai_soundvol_SeekBar};
	private SeekBar seekBar[] = new SeekBar[seekBarId.length];
	
	private int addBtnId[] = {R.id.hyudnai_soundlow_plus,R.id.hyudnai_soundmid_plus,R.id.hyudnai_soundhigh_plus,R.id.hyudnai_sound_front_plus,R.id.hyudnai_sound_back_plus,R.id.hyudnai_soundvol_plus};
	private int subBtnId[] = {R.id.hyudnai_soundlow_sub,R.id.hyudnai_soundmid_sub,R.id.hyudnai_soundhigh_sub,R.id.hyudnai_sound_front_sub,R.id.hyudnai_sound_back_sub,R.id.hyudnai_soundvol_sub};
	
	private int seekBarTextId[] = {R.id.hyudnai_soundlow_txt,R.id.hyudnai_soundmid_txt,R.id.hyudnai_soundhigh_txt,R.id.hyudnai_sound_front_txt,R.id.hyudnai_sound_back_txt,R.id.hyudnai_soundvol_txt};
	private TextView seekBarText[] = new TextView[seekBarTextId.length] ;
	/**
	 * Every id here gets the click listener, but onClick acts only on those that have a case.
	 */
	private int Topbutton[]={R.id.litibt,R.id.hrbt,R.id.offbt,R.id.onbt,R.id.lowbt,R.id.midbt,R.id.highbt,};
	// Command ids sent for the low, mid, high, front and back seek bars
	int vol_value1[]={2,1,0,3,4};
	int vol_value[]=new int[5];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_taurus_sound);
		sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME,
				Context.MODE_PRIVATE);

		hyudnaiSoundObject = this;
		mContext = this;
		
		findView();
		// Requests the block identified by 0x62, the same id that initDataState checks for before
		// using a frame.
		sendCmd2(0x62);
	}
	private void findView(){

		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		
		for (int i = 0; i < addBtnId.length; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
		}
		for (int i = 0; i < seekBarTextId.length; i++) {
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		
		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			// Touch is disabled, so values change only through the plus and minus buttons, which
			// send every step to the bus.
			seekBar[i].setEnabled(false);
		}
		for(int i=0;i<Topbutton.length;i++){
			findViewById(Topbutton[i]).setOnClickListener(this);
		}
	}
	/**
	 * Reads bytes up to da[7] and ignores any frame whose byte 1 is not 0x62. Bytes 3 to 5 pack
	 * two four-bit values each, which are shown as progress and as progress minus 7, so progress 7
	 * displays 0.
	 */
	public void initDataState(byte[] da){
		if((da[1] & 0xFF) != 0x62){
			return;
		}
		int temp = 0;

		// Example: da[4]=0x9A gives front progress 10, shown as 3, and low progress 9, shown as 2.
		temp = da[4]&0x0F;
		seekBarText[3].setText(""+((temp-7)));
		seekBar[3].setProgress(temp);				
		temp = da[5]&0xF0;
		seekBarText[4].setText(""+((temp/16-7)));
		seekBar[4].setProgress(temp/16);				
		temp = da[4]&0xF0;
		seekBarText[0].setText(""+(temp/16-7));
		seekBar[0].setProgress(temp/16);		
		temp = da[3]&0x0F;
		seekBarText[1].setText(""+(temp-7));		
		seekBar[1].setProgress(temp);

		temp = da[3]&0xF0;
		seekBarText[2].setText(""+(temp/16-7));		
		seekBar[2].setProgress(temp/16);
		
		// Volume uses a whole byte and is displayed without the offset.
		temp = (da[7]&0xFF);
		seekBarText[5].setText(""+(temp));		
		seekBar[5].setProgress(temp);

		// Bit 7 of da[6] decides which of litibt and hrbt gets the accord_exl_btn_d background,
		// which marks the selected button.
		temp = (da[6]&0xFF); 
		if((temp & 0x80) == 0x80){ 
			findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
		}else if((temp & 0x80) ==0){ 
			findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn_d);
		}
		// The low nibble of da[5] picks which of off, low, mid and high is marked; values above 3
		// leave all four plain.
		temp=da[5]&0x0F;
		if(temp==0){
			findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
		}else if(temp==1){
			findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
		}else if(temp==2){
			findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
		}else if(temp==3){
			findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
		}else{
			findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
			findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
		}
	}
	/**
	 * Returns the live instance, or null when none exists, so callers must check before use.
	 */
	public static Raise_Focus_Sound getInstance() {
		if (hyudnaiSoundObject != null) {
			return hyudnaiSoundObject;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hyudnaiSoundObject != null) {
			hyudnaiSoundObject = null;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	@Override
	public void onClick(View v) {
		// Both scans run on every click; each does nothing unless the id is one of its buttons, so
		// the return and top buttons reach the switch unchanged.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()){
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.offbt:
			// Selector 0x05 uses the same 0 to 3 order for off, low, mid and high that
			// initDataState reads from da[5].
			sendCmd(0x05,0);
			break;
		case R.id.litibt:
			sendCmd(0x06,0);
			break;
		case R.id.hrbt:
			sendCmd(0x06,1);
			break;
		case R.id.lowbt:
			sendCmd(0x05,1);
			break;
		case R.id.midbt:
			sendCmd(0x05,2);
			break;
		case R.id.highbt:
			sendCmd(0x05,3);
			break;
		}
	}
	/**
	 * Raises the matched bar by one unless it is already at its max, in which case nothing is
	 * sent. Example: mid at 7 becomes 8 and sends sendCmd(1, 8), bytes 04 C3 02 01 08.
	 */
	private void btnAddSeekBar(View v){
		for (int i = 0; i < addBtnId.length; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				if (temp < seekBar[i].getMax()) {
					temp++;				
					seekBar[i].setProgress(temp);
					// Volume goes out as a broadcast tagged 0xC2 instead of as a frame from
					// sendCmd.
					if(i==5)
					ToolClass.sendBroadcast_nodata1(mContext,0xC2,1,temp);
					else
					sendCmd(vol_value1[i], temp&0xFF);
				}
				break;
			}
		}
	}
	private void btnSubSeekBar(View v){
		for (int i = 0; i < subBtnId.length; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// Stops at 0, so a press at the floor neither changes nor sends anything.
				if (temp > 0) {
					temp--;
					seekBar[i].setProgress(temp);
					if(i==5)
						ToolClass.sendBroadcast_nodata1(mContext,0xC2,1,temp);
					else
						sendCmd(vol_value1[i], temp&0xFF);
				}
				break;
			}
		}
	}
	/**
	 * Builds a ten-byte frame whose bytes 5 to 9 stay zero from array creation; pos selects the
	 * setting and sel its new value, each cut to one byte.
	 */
	private void sendCmd(int pos,int sel ){
		byte sendBuffer[] = new byte[10];
		sendBuffer[0] = 0x04;
		sendBuffer[1] = (byte) 0xC3;
		sendBuffer[2] = 0x02;
		sendBuffer[3] = (byte) (pos);
		sendBuffer[4] = (byte) sel;
		ToolClass.sendDataToCan(this, sendBuffer);
	}
	/**
	 * Same layout as sendCmd, but with command byte 0x90 and a zero value byte.
	 */
	private void sendCmd2(int pos ){
		byte sendBuffer[] = new byte[10];
		sendBuffer[0] = 0x04;
		sendBuffer[1] = (byte) 0x90;
		sendBuffer[2] = 0x02;
		sendBuffer[3] = (byte) (pos);
		sendBuffer[4] = 0x00;
		ToolClass.sendDataToCan(this, sendBuffer);
	}
}
