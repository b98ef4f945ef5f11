/*
 * Shows five audio sliders and an on/off switch, filled in from frames the car sends and changed
 * by the user through plus/minus buttons. The sliders are disabled for touch, so only the buttons
 * or initData move them. onCreate sends a request frame carrying 0xa6. Incoming data is passed as
 * a string to initData through the static instance that getInstance returns, and onDestroy clears
 * that instance. Each button step or switch toggle sends a short frame carrying a parameter code
 * and the new value.
 */
package com.garviria.canbus.mazida;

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

public class Hiworld_Mzd_SoundSet extends Activity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
	public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
	public static Hiworld_Mzd_SoundSet hyudnaiSoundObject = null;
	private Context mContext = null;
	private SwitchButton linkBtn;
	private SharedPreferences sharedPreferences;
	/**
	 * seekBarId, addBtnId, subBtnId and seekBarTextId are parallel arrays, so index i names the
	 * same control in each: 0 low, 1 high, 2 volume, 3 front, 4 back.
	 */
	private int[] seekBarId = { R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundhigh_SeekBar, R.id.hyudnai_soundvol_SeekBar,
			R.id.hyudnai_sound_front_horn, R.id.hyudnai_sound_back_horn, };

	private SeekBar seekBar[] = new SeekBar[seekBarId.length];
	private int[] addBtnId = { R.id.hyudnai_soundlow_plus,
			R.id.hyudnai_soundhigh_plus, R.id.hyudnai_soundvol_plus,
			R.id.hyudnai_sound_front_plus, R.id.hyudnai_sound_back_plus };

	private int[] subBtnId = { R.id.hyudnai_soundlow_sub,
			R.id.hyudnai_soundhigh_sub, R.id.hyudnai_soundvol_sub,
			R.id.hyudnai_sound_front_sub, R.id.hyudnai_sound_back_sub };

	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt,
			R.id.hyudnai_soundhigh_txt, R.id.hyudnai_soundvol_txt,
			R.id.hyudnai_sound_front_txt, R.id.hyudnai_sound_back_txt };
	private TextView seekBarText[] = new TextView[seekBarTextId.length];

	private String soundItemFile[] = {

			"low_item", "high_item", "vol_item", "front_item", "back_item"

	};
	private int[] state = new int[seekBar.length];

	int[] vol_value = new int[5];
	/**
	 * Parameter code sent with each slider, indexed like seekBarId; for example the low slider
	 * (index 0) sends code 4 and volume (index 2) sends code 1.
	 */
	int[] pos = {4,6,1,3,2};
	/**
	 * Labels for the fade and balance values, where index 8 is the centre "0"; a value of 0 shows
	 * "L8" and 16 shows "R8", so the incoming byte has to lie in 0..16 for the lookup to work.
	 */
	private String[] fadeValue = {"L8","L7","L6","L5","L4","L3","L2","L1","0","R1","R2","R3","R4","R5","R6","R7","R8"};
	private String[] fadeValuel = {"F8","F7","F6","F5","F4","F3","F2","F1","0","R1","R2","R3","R4","R5","R6","R7","R8"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_mzd_sound);
		sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME,
				Context.MODE_PRIVATE);
		hyudnaiSoundObject = this;
		mContext = this;
		findView();
		sendCmdToCar(0xa6);
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		linkBtn = (SwitchButton) findViewById(R.id.cima_drive_switchBtn);
		linkBtn.setOnCheckedChangeListener(this);
		for (int i = 0; i < seekBarTextId.length; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}

		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setEnabled(false);
		}

	}
/**
 * Accepts only frames whose byte 3 is 0xa6; other frames, and a null string, leave the screen
 * unchanged.
 */
public void initData(String strData) {
		
		if (strData != null) {
			byte[] frame = ToolClass.strToBytes(strData);
			int temp2;
			if((frame[3]&0xff)==0xa6){
				temp2 = (frame[4]&0xff);
				seekBar[2].setProgress(temp2);
				seekBarText[2].setText(""+temp2);
				
				temp2 = (frame[6]&0xff);
				seekBar[3].setProgress(temp2);
				seekBarText[3].setText(""+fadeValuel[temp2]);
				
				
				temp2 = (frame[5]&0xff);
				 seekBar[4].setProgress(temp2);
				 seekBarText[4].setText(""+fadeValue[temp2]);
				
				
				// Low and high are shown offset by 6 around the centre, so a byte of 6 reads "0",
				// a byte of 0 reads "-6" and a byte of 12 reads "6".
				temp2 = (frame[7]&0xff);
				 seekBar[0].setProgress(temp2);
				 seekBarText[0].setText(""+(temp2-6));
				
				temp2 = (frame[9]&0xff);
				 seekBar[1].setProgress(temp2);
				 seekBarText[1].setText(""+(temp2-6));
				 // Byte 11 equal to 1 turns the switch on; any other value turns it off.
				 // The listener is detached meanwhile, so showing the state sends nothing back.
				 linkBtn.setOnCheckedChangeListener(null);
				 if((frame[11]&0xff)==1){
					 linkBtn.setChecked(true);
				 }else{
					 linkBtn.setChecked(false);
				 }
				 linkBtn.setOnCheckedChangeListener(this);
			}
			
			
		}
	
	}
	

	private void sendBroadcast(SeekBar seekBar, int progress, boolean fromUser) {
		for (int i = 0; i < seekBarId.length; i++) {
			if (seekBar.getId() == seekBarId[i]) {
			}
		}
	}

	/**
	 * Finds the slider that belongs to the clicked plus button and raises it by one. A slider
	 * already at its maximum is left alone and nothing is sent. Example: low at 6 becomes 7 and
	 * sends code 4 with value 7.
	 */
	private void btnAddSeekBar(View v) {
		for (int i = 0; i < addBtnId.length; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				if (temp < seekBar[i].getMax()) {
					temp += 1;
					seekBar[i].setProgress(temp);
					if (i == 2) {
						sendCmd(pos[i],temp);
					} else {
						sendCmd(pos[i],temp);
					}
				}
				break;
			}
		}
	}

	/**
	 * Works like btnAddSeekBar, but lowers the slider by one and stops at 0, so 0 is never sent
	 * downward.
	 */
	private void btnSubSeekBar(View v) {
		for (int i = 0; i < subBtnId.length; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				if (temp > 0) {
					temp -= 1;
					seekBar[i].setProgress(temp);
					if (i == 2) {
						sendCmd(pos[i],temp);
					} else {
						sendCmd(pos[i],temp);
					}
				}
				break;
			}
		}
	}
	/**
	 * Builds a 10-byte frame from a fixed header, with the parameter code in byte 5 and the value
	 * in byte 6; bytes 7 to 9 stay zero.
	 */
	private void sendCmd(int pos,int sel){
		byte[] send = new byte[10];
		send[0] =(byte)0x06;
		send[1] =(byte)0x5a;
		send[2] =(byte)0xA5;	
		send[3] =(byte)0x02;
		send[4] =(byte)0xAD;
		send[5] =(byte)pos;	
		send[6] =(byte)sel;	
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	/**
	 * Builds the request frame and puts the argument in byte 7.
	 */
	private void sendCmdToCar(int pos){
		byte[] send = new byte[10];
		send[0] =(byte)0x07;
		send[1] =(byte)0x5a;
		send[2] =(byte)0xA5;	
		send[3] =(byte)0x03;
		send[4] =(byte)0x6a;
		send[5] =(byte)0x5;	
		send[6] =(byte)0x1;	
		send[7] =(byte)pos;	
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	@Override
	public void onClick(View v) {
		// Both helpers run on every click; each one ignores ids that are not in its own array, so
		// only the matching one changes a slider.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;

		}
	}

	public static Hiworld_Mzd_SoundSet getInstance() {

		return hyudnaiSoundObject;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hyudnaiSoundObject != null) {
			hyudnaiSoundObject = null;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		sendBroadcast(seekBar, progress, fromUser);
	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar arg0) {

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {

		// Sends code 7 with 1 for on and 0 for off. initData detaches this listener while it sets
		// the switch, so only user toggles reach this branch.
		case R.id.cima_drive_switchBtn:
			if (isChecked) {
				sendCmd(0x7,1);
			} else {
				sendCmd(0x7,0);
			}
			break;

		}
	}
}
