/*
 * Shows the car's sound settings (bass, treble, balance, fade, beep and volume) as read-only
 * controls driven by frames from the car. Frames arrive through RxData on the static instance from
 * getInstance, which exists only while the activity does; XinpuTeanaTool forwards them and also
 * saves each item under its own preference key. onCreate restores the display from those saved
 * items and then from the saved volume frame, and onDestroy writes the last volume frame back.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;

public class XinpuTeanaSound extends Activity implements View.OnClickListener,View.OnTouchListener{
	public final static String XINPU_NISSAN_VOL="xinpu_nissan_vol_state";
	private SharedPreferences sharedPreferences;
	public final static String XINPU_NISSAN_SHOW="xinpu_nissan_sound_state";
	private SwitchButton beepBtn;
	private SeekBar volSeekBar;
	private TextView volSeekBarText;
	private String strVol;
	private Context mContext;
	private int seekBarId[]={R.id.nissan_teana_soundlow_SeekBar,R.id.nissan_teana_soundhigh_SeekBar
			,R.id.nissan_teana_sound_balance_horn,R.id.nissan_teana_sound_fade_horn};
	/**
	 * The index order is bass, treble, balance, fade; frames select them by the top three bits of
	 * byte 3 (0x20, 0x40, 0x80, 0x60).
	 */
	private SeekBar seekBar[]=new SeekBar[seekBarId.length];
	private int seekBarTextId[]={R.id.nissan_teana_soundlow_txt,R.id.nissan_teana_soundhigh_txt
			,R.id.nissan_teana_sound_balance_txt,R.id.nissan_teana_sound_fade_txt};
	private TextView seekBarText[]=new TextView[seekBarTextId.length];
	/**
	 * Labels for progress 0 to 10, that is, raw values 2 to 12; index 5 is the centre.
	 */
	private String[] fadeValue= { "R5", "R4", "R3", "R2", "R1", "0", "F1", "F2", "F3", "F4", "F5" };
	private String[] balanceValue= { "L5", "L4", "L3", "L2", "L1", "0", "R1", "R2", "R3", "R4", "R5" };
	public static XinpuTeanaSound teanaSound;
	private byte[] da;
	private String str_sound;
	private String[] soundItemFile={"bass_item","treble_item","balance_item","fade_item","beep_item"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nissan_teana_sound);
		teanaSound=this;
		mContext=this;
		findView();
		sharedPreferences=getSharedPreferences("xinpu_nissan_teana", Activity.MODE_PRIVATE);
		initSound();
		initVol();
	}
	private void findView(){
		findViewById(R.id.nissan_teana_sound_return).setOnClickListener(this);
		beepBtn=(SwitchButton) findViewById(R.id.nissan_teana_beep_switchBtn);
		beepBtn.setOnTouchListener(this);
		volSeekBar=(SeekBar) findViewById(R.id.nissan_teana_soundvol_SeekBar);
		// The bars are disabled because they only mirror values reported by the car.
		volSeekBar.setEnabled(false);
		volSeekBarText=(TextView) findViewById(R.id.nissan_teana_soundvol_txt);
		for (int i = 0; i < seekBarId.length; i++) {
			seekBarText[i]=(TextView) findViewById(seekBarTextId[i]);
			seekBar[i]=(SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setEnabled(false);
			// Progress 5 is the centre of the 0 to 10 range and is shown until a frame arrives.
			seekBar[i].setProgress(5);
		}
	}
	/**
	 * The "hit" marker, saved by XinpuTeanaTool when a frame's item bits were zero, clears
	 * everything. Otherwise the saved items are replayed in the order bass, treble, balance, fade,
	 * beep, and the first empty one ends the loop, so the items after it are not restored.
	 */
	private void initSound() {
		String sound_show = ToolClass.readData(XINPU_NISSAN_SHOW,
				sharedPreferences);
		if (sound_show.equals("hit")) {
			for (int i = 0; i < seekBarTextId.length; i++) {
				seekBar[i].setProgress(0);
				seekBarText[i].setText("");
			}
			beepBtn.setChecked(false);
			return;
		}
		for (int i = 0; i < XinpuTeanaTool.soundItemFile.length; i++) {
			String sound = ToolClass.readData(XinpuTeanaTool.soundItemFile[i],
					sharedPreferences);
			if (sound.equals("")) {
				break;
			}
			byte[] da = ToolClass.strToBytes(sound);
			initSoundDataState(da);
		}
	}
	
	private void initVol(){
		String str=ToolClass.readData(XINPU_NISSAN_VOL, sharedPreferences);
		if(!str.equals("")){
			byte[] da=ToolClass.strToBytes(str);			
			initVolDataState(da);
		}
	}
	public void RxData(byte[] da){
		initSoundDataState(da);
		initVolDataState(da);
	}
	/**
	 * Handles the sound frame (second byte 0x09, at least 5 bytes). Zero item bits in byte 3 clear
	 * all controls. Otherwise the low nibble is the value, accepted only from 2 to 12 and shown as
	 * progress value - 2; e.g. 0x27 is bass 7, giving progress 5 and text "0", and 0x8C is balance
	 * 12, giving progress 10 and "R5".
	 */
	public void initSoundDataState(byte[] da){
		if(da.length<5){
			return;
		}
		if(da[1]==0x09){			
			int data=da[3]&0xe0;
			if(data==0){
				for (int i = 0; i < seekBarTextId.length; i++) {
					seekBar[i].setProgress(0);
					seekBarText[i].setText("");
				}
				beepBtn.setChecked(false);
				return;
			}
			int soundData=da[3]&0x0f;
			switch (data) {
			case 0x20:
				if(soundData<=0x0c && soundData>=0x02){
					seekBar[0].setProgress(soundData-2);
					seekBarText[0].setText((soundData-7)+"");
				}
				break;
			case 0x40:
				if(soundData<=0x0c && soundData>=0x02){
					seekBar[1].setProgress(soundData-2);
					seekBarText[1].setText((soundData-7)+"");
				}
				break;
			case 0x60:
				if(soundData<=0x0c && soundData>=0x02){					
					seekBar[3].setProgress(soundData-2);
					seekBarText[3].setText(fadeValue[soundData-2]);
				}
				break;
			case 0x80:
				if(soundData<=0x0c && soundData>=0x02){					
					seekBar[2].setProgress(soundData-2);
					seekBarText[2].setText(balanceValue[soundData-2]);
				}
				break;
			case 0xa0:
				// The beep item uses only bit 0 of byte 3 rather than the 2 to 12 value.
				if((da[3]&0x01)==0x01){
					beepBtn.setChecked(true);
				}else {
					beepBtn.setChecked(false);
				}
				break;
			default:
				break;
			}	
		}
	}
	/**
	 * Handles the volume frame (second byte 0x0a). When bit 7 of byte 3 is set, both the text and
	 * the bar show the low 7 bits; when it is clear, both are reset. The frame is kept for
	 * onDestroy.
	 */
	public void initVolDataState(byte[] da){
		if(da.length<5){
			return;
		}
		if(da[1]==0x0a){
			strVol=ToolClass.bytesToHexString(da);
			int voice=da[3]&0x80;
			if(voice==0){
				volSeekBarText.setText("");
				volSeekBar.setProgress(0);;
			}else {
				int voice1=da[3]&0x7f;
				volSeekBarText.setText(""+voice1);;
				volSeekBar.setProgress(voice1);;
			}
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_teana_sound_return:
			finish();
			break;

		default:
			break;
		}
	}
	public static XinpuTeanaSound getInstance(){
		return teanaSound;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();	
		// Writes back the volume frame kept by initVolDataState, under the same key that
		// XinpuTeanaTool saves to.
		ToolClass.writeData(XINPU_NISSAN_VOL, strVol, sharedPreferences);
		// From here on getInstance returns null, so XinpuTeanaTool stops forwarding frames here.
		if(teanaSound!=null){
			teanaSound=null;
		}
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// consume touches so the beep switch only reflects the car's state
		switch (v.getId()) {
		case R.id.nissan_teana_beep_switchBtn:
			return true;

		default:
			return false;
		}
	}
}
