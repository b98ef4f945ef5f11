/*
 * Shows six sound settings (bass, mid, treble, volume, balance, fader) and four mode buttons for a
 * CAN-connected audio unit, and sends each change to the bus through ToolClass.sendDataToCan. The
 * seek bars are disabled, so values move only through the plus and minus buttons, each step
 * sending a frame in which only the changed field is nonzero. onCreate publishes the activity in a
 * static field and sends a request frame; code elsewhere can then reach the page through
 * getInstance and pass received frames to initDataState, which is the only place the value labels
 * and mode buttons are refreshed. onDestroy clears the static field again.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Coach_FeiYue_Sound extends Activity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener{
	public static final String HYUDNAI_SOUND_FILE_NAME="xbs_kia_sound";
	public static Coach_FeiYue_Sound hyudnaiSoundObject = null;
	private Context mContext = null;
	/**
	 * These four id arrays line up index for index: slot i of the seek bars, plus buttons, minus
	 * buttons and labels belong to the same setting, which is what the step handlers rely on.
	 */
	private int[] seekBarId = {
							R.id.hyudnai_soundlow_SeekBar, R.id.hyudnai_soundmid_SeekBar,
							R.id.hyudnai_soundhigh_SeekBar, R.id.hyudnai_soundvol_SeekBar,
							R.id.hyudnai_sound_front_horn, R.id.hyudnai_sound_back_horn
							};
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	
	private int[] addBtnId = {R.id.hyudnai_soundlow_plus, R.id.hyudnai_soundmid_plus, 
			R.id.hyudnai_soundhigh_plus, R.id.hyudnai_soundvol_plus, 
			R.id.hyudnai_sound_front_plus, R.id.hyudnai_sound_back_plus};
	private int[] subBtnId = {R.id.hyudnai_soundlow_sub, R.id.hyudnai_soundmid_sub,
			R.id.hyudnai_soundhigh_sub, R.id.hyudnai_soundvol_sub, 
			R.id.hyudnai_sound_front_sub, R.id.hyudnai_sound_back_sub};

	private int[] seekBarTextId = {R.id.hyudnai_soundlow_txt, R.id.hyudnai_soundmid_txt,
			R.id.hyudnai_soundhigh_txt, R.id.hyudnai_soundvol_txt,
			R.id.hyudnai_sound_front_txt, R.id.hyudnai_sound_back_txt};
	
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	
	private int[] Topbutton={
			R.id.offbt,
			R.id.onebt,
			R.id.twobt,
			R.id.threebt
	};
	/**
	 * Indexed directly by the raw fader byte of a received frame; index 10 shows "0", lower
	 * indexes count up the F side and higher ones the R side.
	 */
	private String[] fontValue={
			"", "F9", "F8", "F7", "F6", "F5", "F4", "F3", "F2", "F1", "0", "R1", "R2", "R3", "R4", "R5", "R6", "R7", "R8", "R9"
	};
	/**
	 * Same layout as fontValue but for the balance byte, with L on the low side.
	 */
	private String[] leftValue={
			"", "L9", "L8", "L7", "L6", "L5", "L4", "L3", "L2", "L1", "0", "R1", "R2", "R3", "R4", "R5", "R6", "R7", "R8", "R9"
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coach_feiyue_sound);
		hyudnaiSoundObject = this;
		mContext = this;
		findView();
		sendCmd2(0x70);
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		// Bound to six, the length of every id array above; adding a setting means growing all
		// four arrays and this bound.
		for(int i = 0; i < 6; i ++){
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int j = 0; j < seekBarId.length; j++) {
			seekBar[j] =(SeekBar) findViewById(seekBarId[j]);
			seekBar[j].setOnSeekBarChangeListener(this);
			seekBar[j].setEnabled(false);
		}
		for (int i = 0; i < Topbutton.length ; i++) {
			findViewById(Topbutton[i]).setOnClickListener(this);
		}
	}

	/**
	 * Expects da to hold at least ten bytes and ignores any frame whose second byte is not 0x70.
	 * Tone, balance and fader bytes are treated as one more than the seek bar progress; for
	 * example a bass byte of 10 shows "0" and sets progress 9. Volume keeps only the low seven
	 * bits. The mode field is bits 1 and 2 of da[9], giving 0, 2, 4 or 6, and exactly one of the
	 * four buttons gets the highlighted background; these are the same values onClick sends for
	 * the off, one, two and three buttons.
	 */
	public void initDataState(byte[] da) {
		if((da[1]&0xff)==0x70){
			//volume
			int temp = (da[3]&0x7f);
			seekBarText[3].setText(""+temp);
			seekBar[3].setProgress(temp);
			
			//left/right balance
			temp=(da[4]&0xff);
			seekBarText[4].setText(""+leftValue[temp]);
			seekBar[4].setProgress(temp-1);
			
			//bass, mid, treble
			temp=(da[6]&0xff);
			seekBarText[0].setText(""+(temp-10));
			seekBar[0].setProgress(temp-1);
			temp=(da[7]&0xff);
			seekBarText[1].setText(""+(temp-10));
			seekBar[1].setProgress(temp-1);
			temp=(da[8]&0xff);
			seekBarText[2].setText(""+(temp-10));
			seekBar[2].setProgress(temp-1);
			//front/rear fader
			temp=(da[5]&0xff);
			seekBarText[5].setText(""+fontValue[temp]);
			seekBar[5].setProgress(temp-1);
			//mode buttons: off, level 1, level 2, level 3
			temp=(da[9]&0x06);
			if (temp==0) {
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.onebt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.twobt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.threebt).setBackgroundResource(R.drawable.accord_exl_btn);
			} else if (temp==2) {
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onebt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.twobt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.threebt).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if (temp==4) {
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onebt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.twobt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.threebt).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if (temp==6) {
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onebt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.twobt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.threebt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
		}
		
	}
	
	/**
	 * Returns null when no instance is live, so callers must check before calling initDataState.
	 */
	public static Coach_FeiYue_Sound getInstance(){
		if(hyudnaiSoundObject != null){
			return hyudnaiSoundObject;
		}
		return null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(hyudnaiSoundObject != null){
			hyudnaiSoundObject = null;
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
		// Every click goes through both step handlers before the switch; each handler does nothing
		// unless the id is one of its own buttons.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.offbt:
			sendCmd(0, 0, 0, 0, 0, 0, 0);
			break;
		case R.id.onebt:
			sendCmd(0, 0, 0, 0, 0, 0, 2);
			break;
		case R.id.twobt:
			sendCmd(0, 0, 0, 0, 0, 0, 4);
			break;
		case R.id.threebt:
			sendCmd(0, 0, 0, 0, 0, 0, 6);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Steps the matching seek bar up by one unless it is already at its maximum, then sends the
	 * new value. Tone, balance and fader are sent as progress plus one, the inverse of
	 * initDataState, so bass progress 9 stepped to 10 goes out as 11; volume goes out as the
	 * progress itself, masked to seven bits. The label is not touched here; it changes when the
	 * unit's reply frame reaches initDataState.
	 */
	private void btnAddSeekBar(View v) {
		for (int i = 0; i < addBtnId.length; i++) {
			if(v.getId() == addBtnId[i]){
				int temp = seekBar[i].getProgress();
				if(temp < seekBar[i].getMax()){
					temp += 1;
					seekBar[i].setProgress(temp);
					if (i==0) {
						sendCmd(0, 0, 0, temp+1&0xff, 0, 0, 0);	
					}else if (i==1) {
						sendCmd(0, 0, 0, 0, temp+1&0xff, 0, 0);	
					}else if (i==2) {
						sendCmd(0, 0, 0, 0, 0, temp+1&0xff, 0);	
					}else if (i==3) {
						sendCmd(temp&0x7f, 0, 0, 0, 0, 0, 0);
					}else if (i==4) {
						sendCmd(0, temp+1&0xff, 0, 0, 0, 0, 0);	
					}else if (i==5) {
						sendCmd(0, 0, temp+1&0xff,0, 0, 0, 0);	
					}
				}
				break;
			}
		}
	}
	
	/**
	 * Mirror of btnAddSeekBar with a floor of zero; the same progress-plus-one encoding is applied
	 * after stepping down.
	 */
	private void btnSubSeekBar(View v) {
		for (int i = 0; i < subBtnId.length; i++) {
			if(v.getId() == subBtnId[i]){
				int temp = seekBar[i].getProgress();
				if(temp > 0){
					temp -= 1;
					seekBar[i].setProgress(temp);
					if (i==0) {
						sendCmd(0, 0, 0, temp+1&0xff, 0, 0, 0);	
					}else if (i==1) {
						sendCmd(0, 0, 0, 0, temp+1&0xff, 0, 0);	
					}else if (i==2) {
						sendCmd(0, 0, 0, 0, 0, temp+1&0xff, 0);	
					}else if (i==3) {
						sendCmd(temp&0x7f, 0, 0, 0, 0, 0, 0);
					}else if (i==4) {
						sendCmd(0, temp+1&0xff, 0, 0, 0, 0, 0);	
					}else if (i==5) {
						sendCmd(0, 0, temp+1&0xff,0, 0, 0, 0);	
					}
				}
				break;
			}
		}
	}
	
	/**
	 * Builds a ten-byte frame of three fixed leading bytes followed by the seven parameters in the
	 * order volume, balance, fader, bass, mid, treble, mode. Each int keeps only its low eight
	 * bits when cast to byte.
	 */
	private void sendCmd(int byte0,int byte1,int byte2,int byte3,int byte4,int byte5,int byte6){
		byte[] send={(byte) 0x09,(byte) 0x93,(byte) 0x07,(byte) byte0,(byte) byte1,(byte) byte2,(byte) byte3,(byte) byte4,(byte) byte5,(byte) byte6};
		ToolClass.sendDataToCan(Coach_FeiYue_Sound.this,send);
	}
	
	/**
	 * Sends a ten-byte frame whose fourth byte is value and whose last six bytes stay zero;
	 * onCreate uses it with 0x70, the same code initDataState filters on.
	 */
	private void sendCmd2(int value){//0x70
		byte[] send = new byte[10];
		send[0] = (byte) 0x03;
		send[1] = (byte) 0xf1;
		send[2] = (byte) 0x01;
		send[3] = (byte) value;			
		ToolClass.sendDataToCan(Coach_FeiYue_Sound.this,send);
	}
}
