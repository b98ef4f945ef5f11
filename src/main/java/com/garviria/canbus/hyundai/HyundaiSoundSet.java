/*
 * Shows an audio screen with six sliders: three tone bands, a volume level and two balance levels.
 * Their positions are saved in a private preferences file and sent out whenever a slider moves.
 * onCreate loads the saved values into vlaue, wires the views in findView, then initDataState
 * copies the values onto the sliders. Because setProgress fires onProgressChanged, that copy can
 * itself reach sendBroadcast, which saves the item, updates its label and sends it in one of two
 * formats chosen by CanbusService.mCanbusUser. The mute buttons send their own frame through
 * sendData, and initDataState(byte[]) repaints them from an incoming frame.
 */
package com.garviria.canbus.hyundai;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HyundaiSoundSet extends Activity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener{
	private Context mContext = null;
	/**
	 * Static handle to the live screen, set in onCreate and cleared in onDestroy.
	 */
	public static HyundaiSoundSet hyudnaiSoundObject = null;
	private Button muteon,muteoff;
	/**
	 * Index i means the same item in seekBarId, addBtnId, subBtnId, seekBarTextId and
	 * soundItemFile: 0-2 are the tone bands, 3 is volume and 4-5 are the balance levels, and every
	 * loop depends on that shared order.
	 */
	private	int[] seekBarId = new int[] {R.id.hyudnai_soundlow_SeekBar,R.id.hyudnai_soundmid_SeekBar,R.id.hyudnai_soundhigh_SeekBar
								,R.id.hyudnai_soundvol_SeekBar,R.id.hyudnai_sound_front_horn,R.id.hyudnai_sound_back_horn};
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	
	private int[] addBtnId = new int[]{R.id.hyudnai_soundlow_plus,R.id.hyudnai_soundmid_plus,R.id.hyudnai_soundhigh_plus,
										R.id.hyudnai_soundvol_plus,R.id.hyudnai_sound_front_plus,R.id.hyudnai_sound_back_plus};
	private int[] subBtnId = new int[]{R.id.hyudnai_soundlow_sub,R.id.hyudnai_soundmid_sub,R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_soundvol_sub,R.id.hyudnai_sound_front_sub,R.id.hyudnai_sound_back_sub};
	
	public static final String HYUDNAI_SOUND_FILE_NAME = "hyudnai_sound_fileName";
	private int[] seekBarTextId = new int[]{R.id.hyudnai_soundlow_txt,R.id.hyudnai_soundmid_txt,R.id.hyudnai_soundhigh_txt,
								R.id.hyudnai_soundvol_txt,R.id.hyudnai_sound_front_txt,R.id.hyudnai_sound_back_txt};
	private TextView[] seekBarText = new TextView[seekBarTextId.length]; 
	/**
	 * Preference keys per item index; the value stored under each key is the raw slider progress,
	 * not the label value.
	 */
	private String[] soundItemFile = {"low_item","mid_item","high_item","vol_item","front_item","back_item"};
	private SharedPreferences sharedPreferences;
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.hyudnai_sound);
        sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME,
				Context.MODE_PRIVATE);
        hyudnaiSoundObject = this;
        // Must run before findView and initDataState, because initDataState reads vlaue; a key
        // never written reads as 0.
        for (int i = 0; i < soundItemFile.length; i++) {
        	vlaue[i] = readData(soundItemFile[i]);
		}
        mContext = this;
        findView();
        initDataState();
    }

    private void findView(){
    	findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
    	for (int i = 0; i < addBtnId.length; i++) {
    		findViewById(addBtnId[i]).setOnClickListener(this);
    		findViewById(subBtnId[i]).setOnClickListener(this);
    		seekBarText[i] = (TextView)findViewById(seekBarTextId[i]);
    	}
    	for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar)findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			// Disabled sliders cannot be dragged, so the plus/minus buttons are the only user path
			// that changes them.
			seekBar[i].setEnabled(false);
			// The max is set before initDataState calls setProgress, so a stored value above the
			// new max is clamped to it by the SeekBar.
			if (CanbusService.mCanbusUser == 3006010) {
				if (i == 3) {
					seekBar[i].setMax(45);
				}
				if (i == 4 || i == 5) {
					seekBar[i].setMax(20);
				}
			}
		}
    	muteon = (Button)findViewById(R.id.muteon);
    	muteon.setOnClickListener(this);
    	muteoff = (Button)findViewById(R.id.muteoff);
    	muteoff.setOnClickListener(this);
    	// For these user values the mute buttons are hidden, although their click handling in
    	// onClick stays wired.
    	if (CanbusService.mCanbusUser == 1006001 || CanbusService.mCanbusUser == 1006002 ||
    			CanbusService.mCanbusUser == 1006003 || CanbusService.mCanbusUser == 1006004 ||
    			CanbusService.mCanbusUser == 1006005 || CanbusService.mCanbusUser == 1006006 ||
    			CanbusService.mCanbusUser == 1006007 || CanbusService.mCanbusUser == 1006008 ||
    			CanbusService.mCanbusUser == 1006009 || CanbusService.mCanbusUser == 1006010 ||
    			CanbusService.mCanbusUser == 1006011 || CanbusService.mCanbusUser == 1006013 ||
    			CanbusService.mCanbusUser == 1006014 || CanbusService.mCanbusUser == 1006012) {
    		muteon.setVisibility(View.GONE);
    		muteoff.setVisibility(View.GONE);
		}
    }
    /**
     * Tone bands show progress minus 10, so a stored 13 shows 3 and a stored 0 shows -10; volume
     * and balance show the raw value.
     */
    public void initDataState() {
        for (int i = 0; i < soundItemFile.length; i++) {
        	
            seekBar[i].setProgress(vlaue[i]);
            if (i < 3) {
            	seekBarText[i].setText(""+(vlaue[i]-10));
			}else {
				seekBarText[i].setText(""+vlaue[i]);
			}
		}
    }
    
    /**
     * Acts only on frames whose byte 3 is 0xA6, and reads byte 10, so the array needs at least 11
     * bytes. A value of 1 gives mute-on the _d drawable; any other value gives it to mute-off.
     */
    public void initDataState(byte[] da){
    	if ((da[3] & 0xff) == 0xA6) {
    		if (((da[10] & 0xff)) == 0x01) {
    			muteon.setBackgroundResource(R.drawable.dialog_btn_d);
	    		muteoff.setBackgroundResource(R.drawable.dialog_btn);
			}else{
				muteoff.setBackgroundResource(R.drawable.dialog_btn_d);
	    		muteon.setBackgroundResource(R.drawable.dialog_btn);
			}
		}
    }
    
    /**
     * Returns null when no screen has been created or the last one was destroyed.
     */
    public static HyundaiSoundSet getInstance(){
    		return hyudnaiSoundObject != null? hyudnaiSoundObject:null;
    }
    
    protected void onDestroy() {
    	super.onDestroy();
    	if (hyudnaiSoundObject != null) {
			hyudnaiSoundObject = null;
		}
    }

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
			// Also fires for programmatic setProgress calls (fromUser false), so button steps and
			// the load in initDataState send data too.
			sendBroadcast(seekBar, progress, fromUser);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		 
	}
	/**
	 * vol, balance_volume and tone_quality keep the last progress per group, so the second send
	 * format can repeat the whole group when one member moves; a slot holds 0 until its slider
	 * reports.
	 */
	int vol = 0;
	int[] balance_volume = new int[2];
	int[] tone_quality = new int[3];
	/**
	 * Maps item index to the command byte placed at send[5]. Index 6 has no slider and is used
	 * only by the mute buttons.
	 */
	private int[] cmd = new int[]{0x04,0x05,0x06,0x01,0x03,0x02,0x07};
	int vlaue[] = new int[7];
	private void sendBroadcast(SeekBar sb,int progress,boolean fromUser){
		for (int i = 0; i < seekBarId.length; i++) {
			if (sb.getId() == seekBarId[i]) {
				int data_buffer = progress;
				writeSeekBarData(i, data_buffer);
				int temp;
				if (i < 3) {
					temp = progress-10;
					tone_quality[i] = progress;
				}else if (i == 3) {
					temp = progress;
					vol = progress;
				}else {
					temp = progress;
					balance_volume[i-4] = progress;
				}

				seekBarText[i].setText(""+temp);
			}
		}
		for (int i = 0; i < seekBarId.length; i++) {
			if (sb.getId() == seekBarId[i]) {
				// First format: one sendData call per item, volume raw and the others offset by 6.
				// For example, a tone progress of 10 (label 0) sends 16.
				if (CanbusService.mCanbusUser == 3006010 || CanbusService.mCanbusUser == 3006001 || 
						CanbusService.mCanbusUser == 3006002 || CanbusService.mCanbusUser == 3006003 || 
						CanbusService.mCanbusUser == 3006004 || CanbusService.mCanbusUser == 3006014 || 
						CanbusService.mCanbusUser == 3006015 || CanbusService.mCanbusUser == 3006005 || 
						CanbusService.mCanbusUser == 3006006 || CanbusService.mCanbusUser == 3006007 || 
						CanbusService.mCanbusUser == 3006008 || CanbusService.mCanbusUser == 3006009 || 
						CanbusService.mCanbusUser == 3006012 || CanbusService.mCanbusUser == 3006013|| 
						CanbusService.mCanbusUser == 3006011) {
					if (i == 3) {
						sendData(i,progress);
					}else {
						sendData(i,progress+6);
					}
				}else {
					// Second format: an int array per group through ToolClass.sendBroadcasts. For
					// example, moving the mid band resends all three band values together.
					if (i < 3) {
						int[] value = new int[]{7,8,tone_quality[0],tone_quality[1],tone_quality[2]};
						ToolClass.sendBroadcasts(mContext,value);
					} else if (i==3) {
						int[] value = new int[]{5,5,vol};
						ToolClass.sendBroadcasts(mContext,value);
					}else {
						int[] value = new int[]{6,7,balance_volume[0],balance_volume[1]};
						ToolClass.sendBroadcasts(mContext,value);
					}
					
				}
			}
		}
		
	}
	public void writeSeekBarData(int index, int data1) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(soundItemFile[index], data1);
		// commit writes synchronously on every progress change, including each button step.
		editor.commit();
	}
	private int readData(String strItemName)
    {
    	int nValue = sharedPreferences.getInt(strItemName, 0);
    	return nValue;
    }

	@Override
	public void onClick(View v) {
		// Both step helpers run on every click, and each acts only when the ID matches one of its
		// own buttons. The switch then handles return and mute.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.muteoff:
			// Mute uses index 6, so cmd 0x07, with value 0 for off and 1 for on.
			sendData(6,0);
			break;
		case R.id.muteon:
			sendData(6,1);
			break;
		default:
			break;
		}
	}
	private void btnAddSeekBar(View v){
		for (int i = 0; i < addBtnId.length; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// Stepping stops at the slider's max. The setProgress call then triggers
				// onProgressChanged, which saves and sends the new value.
				if (temp < seekBar[i].getMax()) {
						seekBar[i].setProgress(++temp);
				}
				break;
			}
		}
	}
	private void btnSubSeekBar(View v){
		for (int i = 0; i < subBtnId.length; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				if (temp > 0) {
					seekBar[i].setProgress(--temp);
				}
				break;
			}
		}
	}
	private void sendData(int pos,int which) {
		// Builds a 10-byte frame: five fixed header bytes, the command byte, then the value. The
		// (byte) cast keeps only the low 8 bits of the value, and bytes 7-9 stay zero.
		byte[] send = new byte[10];
		send[0] =(byte) 0x06;
		send[1] =(byte) 0x5A;
		send[2] =(byte) 0xA5;
		send[3] =(byte) 0x02;
		send[4] =(byte) 0xAD;
		send[5] =(byte) cmd[pos];
		send[6] =(byte) which;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
}
