/*
 * Runs a sound-adjustment screen with four vertical bars (indices 0 to 3, the last being volume)
 * and two horizontal bars (indices 4 and 5), each with a plus button, a minus button and a value
 * label. Dragging a bar updates its label as it moves and sends one frame through
 * ToolClass.sendDataToCan when the drag ends. The plus and minus buttons send the stepped value
 * without moving the bar themselves. At startup two query frames go out, and initDataState later
 * moves the bars and labels from incoming frames. Other classes reach that method through the
 * static instance, which exists only between onCreate and onDestroy.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar_new;

public class Haval_H6CarsetSoundSet extends Activity implements View.OnClickListener{
	private Context mContext=null;
	public static final String HYUDNAI_SOUND_FILE_NAME = "Xbs_Ziyouguang_fileName";  
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no screen is alive.
	 */
	public static Haval_H6CarsetSoundSet hyudnaiSoundObject = null;
	private SharedPreferences sharedPreferences;
	
	private int[] seekBarId={
    	R.id.hyudnai_sound_front_horn,
    	R.id.hyudnai_sound_back_horn
    };
    private int[] verticalSeekBarId={
    	R.id.hyudnai_soundlow_SeekBar,
    	R.id.hyudnai_soundmid_SeekBar,
    	R.id.hyudnai_soundhigh_SeekBar,
    	R.id.hyudnai_soundvol_SeekBar
    };
    /**
     * Only its length is read, but its order fixes the shared index layout: 0 to 3 are vertical
     * bars and 4 to 5 are horizontal ones, the same order used by addBtnId, subBtnId and
     * seekBarTextId.
     */
    private int[] SeekBarAllId={
    	R.id.hyudnai_soundlow_SeekBar,
    	R.id.hyudnai_soundmid_SeekBar,
    	R.id.hyudnai_soundhigh_SeekBar,
    	R.id.hyudnai_soundvol_SeekBar,
    	R.id.hyudnai_sound_front_horn,
    	R.id.hyudnai_sound_back_horn
    };
    private VerticalSeekBar_new[] verticalSeekBar = new VerticalSeekBar_new[verticalSeekBarId.length];
    private SeekBar[] seekBar = new SeekBar[seekBarId.length];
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
    private int[] seekBarTextId={
    	R.id.hyudnai_soundlow_txt,
    	R.id.hyudnai_soundmid_txt,
    	R.id.hyudnai_soundhigh_txt,
    	R.id.hyudnai_soundvol_txt,
    	R.id.hyudnai_sound_front_txt,
    	R.id.hyudnai_sound_back_txt
    };
    private TextView[] seekBarText = new TextView[seekBarTextId.length];
    private int myProgress = 0;
	private int myVerProgress = 0;
    
    SeekBar.OnSeekBarChangeListener mySeekBar = new SeekBar.OnSeekBarChangeListener() {
		
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// Sends only when the drag ends, using this bar's own progress.
			sendBroadcast(seekBar, seekBar.getProgress());
		}
		
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			
		}
		
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			myProgress = progress;

			// j runs over 4 and 5, where j indexes the six-entry label array and j minus 4 indexes
			// the two horizontal bars.
			for (int j = verticalSeekBarId.length; j < SeekBarAllId.length; j++) {
				if (seekBar.getId() == seekBarId[j-verticalSeekBarId.length]) {
					seekBarText[j].setText(""+progress);
				}
			}
		}
    };
    
    VerticalSeekBar_new.OnSeekBarChangeListener myVerticalSeekBar = new VerticalSeekBar_new.OnSeekBarChangeListener() {
		
		@Override
		public void onProgressChanged(VerticalSeekBar_new VerticalSeekBar, int progress, boolean fromUser) {
			myVerProgress = progress;
			// Vertical bar i uses label i directly, because the vertical bars take the first four
			// label slots.
			for (int i = 0; i < verticalSeekBarId.length; i++) {
				if (VerticalSeekBar.getId() == verticalSeekBarId[i]) {
					seekBarText[i].setText(""+progress);
				}
			}
		}
		
		@Override
		public void onStartTrackingTouch(VerticalSeekBar_new VerticalSeekBar) {
			
		}
		
		@Override
		public void onStopTrackingTouch(VerticalSeekBar_new VerticalSeekBar) {
			// The vertical bars send their own progress in the same way.
			sendBroadcast(VerticalSeekBar, VerticalSeekBar.getProgress());
		}
	};
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haval_h6_soundset);
		sharedPreferences = this.getSharedPreferences(HYUDNAI_SOUND_FILE_NAME, Activity.MODE_PRIVATE);
		hyudnaiSoundObject = this;
		mContext = this;
		findView();
		// The selectors 5 and 4 sent here are the same values initDataState checks in da[1].
		sendInit(5);
		sendInit(4);
	}
    
    private void findView(){
    	findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);

    	// All three six-entry arrays share one index, so a single loop wires the buttons and
    	// labels of both bar kinds.
    	for (int i = 0; i < addBtnId.length; i++) {
    		findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
    	
    	for (int i = 0; i < verticalSeekBarId.length; i++) {
    		verticalSeekBar[i] = (VerticalSeekBar_new)findViewById(verticalSeekBarId[i]);
			verticalSeekBar[i].setOnSeekBarChangeListener(myVerticalSeekBar);
		}

    	for (int j = verticalSeekBarId.length; j < SeekBarAllId.length; j++) {
    		seekBar[j-verticalSeekBarId.length] = (SeekBar)findViewById(seekBarId[j-verticalSeekBarId.length]);
    		seekBar[j-verticalSeekBarId.length].setOnSeekBarChangeListener(mySeekBar);
		}
    }
    
    public void initDataState(byte[] da){
		if (da != null) {
			// This branch reads da[7] to da[11], so the length check requires at least 12 bytes.
			if (da.length > 11) {
				if (da[1] == 4) {
					// Maps frame bytes onto the shared layout: slot 0 from da[9], 1 from da[8], 2
					// from da[7], 4 from da[10], 5 from da[11]. Slot 3 is a placeholder, because
					// the volume bar is set only from a selector-5 frame. For example, da[9] =
					// 0x0C moves bar 0 to 12 and shows "12".
					int[] progress = {da[9]&0xff,da[8]&0xff,da[7]&0xff,0,da[10]&0xff,da[11]&0xff};
					// Stops before index 3, which leaves the volume bar to the da[1] == 5 branch.
					for (int i = 0; i < verticalSeekBarId.length-1; i++) {
						int value = progress[i];
						// A value above 20 is ignored, so the bar and label keep their old state.
						if (value<=20) {
							verticalSeekBar[i].setProgress(value);
							seekBarText[i].setText(""+value);
						}
					}
					
					for (int j = verticalSeekBarId.length; j < SeekBarAllId.length; j++) {
						int value = progress[j];
						if (value<=20) {
							seekBar[j-verticalSeekBarId.length].setProgress(value);
							seekBarText[j].setText(""+value);
						}
					}
				}
			}
			// This check is separate from the length-greater-than-11 check above, so a short frame
			// can still carry the volume selector, and reading da[3] needs four bytes.
			if (da.length >= 4) {
				if (da[1]==5) {
					// Drops the top bit, for example 0x92 gives 0x12 = 18. Values above 39 are
					// ignored.
					int temp = da[3]&0x7f;
					if (temp <= 39) {
						verticalSeekBar[verticalSeekBarId.length-1].setProgress(temp);
					}
				}
			}
		}
	}
	
	public static Haval_H6CarsetSoundSet getInstance(){
		if (hyudnaiSoundObject != null) {
			return hyudnaiSoundObject;
		}
		return null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hyudnaiSoundObject != null) {
			hyudnaiSoundObject = null;
		}
	}
	/**
	 * 根据拖动条发送音效调节数据
	 */
    private void sendBroadcast(SeekBar seekBar, int progress){
		// Only the two horizontal bars map to a selector (0x13 and 0x14). Any other id sends
		// nothing.
		switch (seekBar.getId()) {
			case R.id.hyudnai_sound_front_horn:
				sendData(0x13,progress);
				break;
			case R.id.hyudnai_sound_back_horn:
				sendData(0x14,progress);
				break;

			default:
				break;
		}
    }

    /**
     * Bars 0, 1 and 2 map to selectors 0x12, 0x11 and 0x10, while the volume bar uses its own
     * frame format.
     */
    private void sendBroadcast(VerticalSeekBar_new seekBar, int progress){
		switch (seekBar.getId()) {
			case R.id.hyudnai_soundlow_SeekBar:
				sendData(0x12,progress);
				break;
			case R.id.hyudnai_soundmid_SeekBar:
				sendData(0x11,progress);
				break;
			case R.id.hyudnai_soundhigh_SeekBar:
				sendData(0x10,progress);
				break;
			case R.id.hyudnai_soundvol_SeekBar:
				sendVolumeData(progress);
				break;
			default:
				break;
		}
    }
    
	private void sendVolumeData(int volume_num){
		// Ten-byte frame 0x03, 0x84, 0x01, volume, with bytes 4 to 9 left at zero. The cast keeps
		// only the low eight bits of the value.
		byte[] send = new byte[10];
		send[0] = (byte)0x03;
		send[1] = (byte)0x84;
		send[2] = (byte)0x01;
		send[3] = (byte)volume_num;
		
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void sendData(int pos,int which){
		// Ten-byte frame 0x04, 0x82, 0x02, selector, value, with bytes 5 to 9 left at zero.
		byte[] send = new byte[10];
		send[0] = (byte)0x04;
		send[1] = (byte)0x82;
		send[2] = (byte)0x02;
		send[3] = (byte)pos;
		send[4] = (byte)which;

		ToolClass.sendDataToCan(mContext, send);
	}
    @Override
	public void onClick(View v) {
    	// Both helpers run on every click. Each loop stops at its first matching id, and the
    	// return button matches neither.
    	btnAddSeekBar(v);
    	btnSubSeekBar(v);
		switch (v.getId()) {
			case R.id.hyudnai_sound_return:
				finish();
				break;

			default:
				break;
		}
	}
    
    private void btnAddSeekBar(View v){

    	// Sends current progress plus one only while below the bar's max, so a bar already at max
    	// sends nothing.
    	for (int i = 0; i < verticalSeekBarId.length; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = verticalSeekBar[i].getProgress();
				if (temp < verticalSeekBar[i].getMax()) {
					temp++;
					sendBroadcast(verticalSeekBar[i],temp);
				}
				break;
			}
		}
    	
 
    	for (int j = verticalSeekBarId.length; j < SeekBarAllId.length; j++) {
			if (v.getId() == addBtnId[j]) {
				int temp = seekBar[j-verticalSeekBarId.length].getProgress();
				if (temp < seekBar[j-verticalSeekBarId.length].getMax()) {
					temp++;
					sendBroadcast(seekBar[j-verticalSeekBarId.length],temp);
				}
				break;
			}
		}
    }
    
    private void btnSubSeekBar(View v){

    	for (int i = 0; i < verticalSeekBarId.length; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = verticalSeekBar[i].getProgress();
				// At zero nothing is sent, so the value never goes below zero.
				if (temp > 0) {
					temp--;
					sendBroadcast(verticalSeekBar[i],temp);
				}
				break;
			}
		}

    	for (int j = verticalSeekBarId.length; j < SeekBarAllId.length; j++) {
			if (v.getId() == subBtnId[j]) {
				int temp = seekBar[j-verticalSeekBarId.length].getProgress();
				if (temp > 0) {
					temp--;
					sendBroadcast(seekBar[j-verticalSeekBarId.length],temp);
				}
				break;
			}
		}
    }
	
	/**
	 * Query frame 0x04, 0x83, 0x02, selector, 0x00, which asks for the state block named by pos.
	 */
	private void sendInit(int pos){
		byte[] send = new byte[10];
		send[0] = (byte)0x04;
		send[1] = (byte)0x83;
		send[2] = (byte)0x02;
		send[3] = (byte)pos;
		send[4] = (byte)0x00;

		ToolClass.sendDataToCan(mContext, send);
	}

}
