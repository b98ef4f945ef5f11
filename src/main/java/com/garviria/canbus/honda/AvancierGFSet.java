/*
 * Drives an eight-slot audio settings screen whose seek bars can't be dragged and change only
 * through plus and minus buttons, plus one switch and a reset button. Each change is sent at once
 * as a 10-byte frame through ToolClass.sendDataToCan, with a slot-specific item number from pos.
 * An encoded state string fed to initStateDate refreshes every bar, label and the switch, and is
 * saved so onCreate can restore it the next time the screen opens. The live instance is kept in a
 * static field from onCreate until onDestroy.
 */
package com.garviria.canbus.honda;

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

public class AvancierGFSet extends Activity implements
		View.OnClickListener, SeekBar.OnSeekBarChangeListener ,CompoundButton.OnCheckedChangeListener{
	private Context mContext;

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever the screen is
	 * not alive.
	 */
	public static AvancierGFSet avancierGFSet = null;

	private SwitchButton dts;

	/**
	 * The five id arrays are parallel: index i in each one names the bar, plus button, minus
	 * button and label of the same slot, and pos[i] gives that slot's item number.
	 */
	private int [] seekBarId = {R.id.hyudnai_soundlow_SeekBar_1 ,R.id.hyudnai_soundmid_SeekBar_1 ,R.id.hyudnai_soundhigh_SeekBar_1
			,R.id.hyudnai_soundvol_SeekBar_1 ,R.id.hyudnai_heavybass_SeekBar_1 ,R.id.hyudnai_sound_front_horn_1 
			,R.id.hyudnai_sound_back_horn_1 ,R.id.dasauto_car_voice_horn};
	private SeekBar [] seekBar = new SeekBar[seekBarId.length];

	private int [] addBtnId = {R.id.hyudnai_soundlow_plus_1 ,R.id.hyudnai_soundmid_plus_1,R.id.hyudnai_soundhigh_plus_1
			,R.id.hyudnai_soundvol_plus_1,R.id.hyudnai_heavybass_plus_1 ,R.id.hyudnai_sound_front_plus_1 ,R.id.hyudnai_sound_back_plus_1
			,R.id.dasauto_car_voice_add};

	private int [] subBtnId = {R.id.hyudnai_soundlow_sub_1 ,R.id.hyudnai_soundmid_sub_1,R.id.hyudnai_soundhigh_sub_1
			,R.id.hyudnai_soundvol_sub_1,R.id.hyudnai_heavybass_sub_1 ,R.id.hyudnai_sound_front_sub_1 ,R.id.hyudnai_sound_back_sub_1
			,R.id.dasauto_car_voice_sub};
	private int [] seekBarTextId = {R.id.hyudnai_soundlow_txt_1 ,R.id.hyudnai_soundmid_txt_1,R.id.hyudnai_soundhigh_txt_1
			,R.id.hyudnai_soundvol_txt_1,R.id.hyudnai_heavybass_txt_1,R.id.hyudnai_sound_front_txt_1,R.id.hyudnai_sound_back_txt_1
			,R.id.dasauto_car_voice_text};
	private TextView [] seekBarText = new TextView[seekBarTextId.length];

	/**
	 * Default value for the preferences lookup, so onCreate can tell that nothing has been saved
	 * yet.
	 */
	private String empty = "Empty";

	/**
	 * Item number sent in byte 3 for each slot. For example, pressing plus on slot 3 at progress
	 * 10 calls sendCmd(9, 11).
	 */
	private int [] pos = {5, 4, 3, 9, 6, 2, 1, 7};

	private SharedPreferences preferences = null;

	/**
	 * The state string is reloaded only after findView, because initStateDate writes into the
	 * views it looks up.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_avancier_gfset);
		mContext = this;
		avancierGFSet = this;
		findView();
		preferences = getSharedPreferences("AvancierGFSet", Context.MODE_PRIVATE);
		String str = preferences.getString("test", empty);
		if (!str.equals(empty)) {
			initStateDate(str);
		}
	}
	
	private void findView() {
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		findViewById(R.id.resetinfo_Btn).setOnClickListener(this);
		
		dts = (SwitchButton) findViewById(R.id.cima_dts_switchBtn);
		dts.setOnCheckedChangeListener(this);
		// The fixed count of 8 matches the length of every id array.
		for (int i = 0; i < 8; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int i = 0; i < seekBarTextId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			// Disabled bars ignore touch, which is why the seek bar listener methods stay empty
			// and values move only through btnAddSeekBar and btnSubSeekBar.
			seekBar[i].setEnabled(false);
		}
	}
	
	/**
	 * Needs a string that ToolClass.strToBytes turns into at least 12 bytes, since indexes up to
	 * 11 are read. A null string changes nothing and saves nothing.
	 */
	public void initStateDate(String strData) {
		if (strData != null) {
			byte [] da = ToolClass.strToBytes(strData);
			// Reorders the incoming bytes into slot order; for example, slot 0 takes byte 8 and
			// slot 3 takes byte 3.
			byte [] progress = {da[8], da[7],da[6], da[3], da[9], da[5], da[4], da[10]};
			for (int i = 0; i < seekBarText.length; i++) {
				if (i == 0 || i == 1 ||i == 2 || i ==4) {
					// Slots 0, 1, 2 and 4 are shown with an offset of 6, so progress 6 shows as 0
					// and progress 2 as -4.
					seekBarText[i].setText("" + (progress[i]-6));
				} else if( i == 5 || i ==6 ) {
					// Slots 5 and 6 use an offset of 9 instead, so progress 9 shows as 0.
					seekBarText[i].setText("" + (progress[i]-9) );
				} else if(i == 7){
					// Slot 7 shows one of four fixed labels for values 0 to 3; any other value
					// leaves the old text in place.
					if(progress[i] == 0){
						seekBarText[i].setText("关");
					}else if(progress[i] == 1){
						seekBarText[i].setText("低");
					}else if(progress[i] == 2){
						seekBarText[i].setText("中");
					}else if(progress[i] == 3){
						seekBarText[i].setText("高");
					}
				} else {
					seekBarText[i].setText("" + progress[i]);
				}
				seekBar[i].setProgress(progress[i]);
			}

			int temp = da[11];

			// The listener is detached during setChecked so that showing the received state
			// doesn't call onCheckedChanged and send command 8 straight back.
			dts.setOnCheckedChangeListener(null);
			if (temp == 1) {
				dts.setChecked(true);
			} else {
				dts.setChecked(false);
			}
			dts.setOnCheckedChangeListener(this);
			// The last state received is saved under the key onCreate reads.
			ToolClass.writeData("test", strData, preferences);
		}
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.cima_dts_switchBtn:
			if (isChecked == true) {
				sendCmd(8, 1);
			} else {
				sendCmd(8, 0);
			}
			break;
		default:
			break;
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
		// Both helpers are called for every click; each one acts only when the view id matches one
		// of its own buttons, so the switch below handles the remaining ids.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return_1:
			finish();
			break;
		case R.id.resetinfo_Btn:
			// Same frame layout as sendCmd, with item 0x0A and value 0.
			byte []send = new byte[10] ;
			send[0] = 0x04 ;
			send[1] = (byte) 0x84 ;
			send[2] = 0x02 ;
			send[3] = 0x0A ;
			send[4] = 0x00 ;
			ToolClass.sendDataToCan(mContext, send);
			
			break;
		default:
			break;
		}
	}
	private void btnAddSeekBar(View v) {
		for (int i = 0; i < 8; i++) {
			if(v.getId() == addBtnId[i]){
				int temp = seekBar[i].getProgress();
				// At the maximum the click does nothing, so no frame is sent.
				if (temp < seekBar[i].getMax()){
					temp++;
					seekBar[i].setProgress(temp);
					sendCmd(pos[i], temp);
					if ( i == 0 || i == 1 ||i == 2 || i ==4) {
						seekBarText[i].setText("" + (temp-6));
					} else if( i == 5 || i ==6 ) {
						seekBarText[i].setText("" + (temp-9));
					} else if(i == 7){
						if(temp == 0){
							seekBarText[i].setText("关");
						}else if(temp == 1){
							seekBarText[i].setText("低");
						}else if(temp == 2){
							seekBarText[i].setText("中");
						}else if(temp == 3){
							seekBarText[i].setText("高");
						}
					} else {
						seekBarText[i].setText("" + temp);
					}
				}
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		for (int i = 0; i < 8; i++) {
			if(v.getId() == subBtnId[i]){
				int temp = seekBar[i].getProgress();
				// Stops at 0, so a slot never sends a negative value.
				if (temp > 0) {
					temp--;
					seekBar[i].setProgress(temp);
					sendCmd(pos[i], temp);
					
					if ( i == 0 || i == 1 ||i == 2 || i ==4) {
						seekBarText[i].setText("" + (temp-6));
					} else if( i == 5 || i ==6 ) {
						seekBarText[i].setText("" + (temp-9));
					} else if(i == 7){
						if(temp == 0){
							seekBarText[i].setText("关");
						}else if(temp == 1){
							seekBarText[i].setText("低");
						}else if(temp == 2){
							seekBarText[i].setText("中");
						}else if(temp == 3){
							seekBarText[i].setText("高");
						}
					} else {
						seekBarText[i].setText("" + temp);
					}
				}
				break;
			}
		}
	}
	
	/**
	 * Fixed header bytes 0x04, 0x84, 0x02, then the item and value, each cut to one byte; bytes 5
	 * to 9 stay zero.
	 */
	private void sendCmd(int pos, int sel) {
		byte []send = new byte[10] ;
		send[0] = 0x04 ;
		send[1] = (byte) 0x84 ;
		send[2] = 0x02 ;
		send[3] = (byte) pos ;
		send[4] = (byte) sel ;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Same layout as sendCmd, but with 0x90 in byte 1.
	 */
	private void sendCmd2(int pos, int sel) {
		byte []send = new byte[10] ;
		send[0] = 0x04 ;
		send[1] = (byte) 0x90 ;
		send[2] = 0x02 ;
		send[3] = (byte) pos ;
		send[4] = (byte) sel ;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public static AvancierGFSet getInstance() {
		return avancierGFSet;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (avancierGFSet != null) {
			avancierGFSet = null;
		}
	}
}
