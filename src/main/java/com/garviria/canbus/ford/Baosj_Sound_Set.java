/*
 * Shows a sound-settings screen whose values travel as CAN frames through ToolClass, and relays
 * user changes back out. onCreate binds the views, opens the "mute" preferences file and sends one
 * fixed frame. Status text passed to initStateDate fills six display-only bars, their labels and a
 * switch, then copies each field into those preferences. Button and switch handlers write a new
 * value into the same preferences and call senddata, which rebuilds the whole 10-byte frame from
 * every stored field, so the preferences are the shared state between incoming reports and
 * outgoing commands.
 */
package com.garviria.canbus.ford;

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

public class Baosj_Sound_Set extends Activity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener,
CompoundButton.OnCheckedChangeListener {
	private Context mContext ;
	/**
	 * Set in onCreate and cleared in onDestroy; getInstance hands it out so other code can push a
	 * status string into initStateDate while the screen is open, and gets null otherwise.
	 */
	public static Baosj_Sound_Set avancierGFSet;
	private SwitchButton dts;
	/**
	 * The four id arrays are parallel: index i names the same setting in each (0 low, 1 mid, 2
	 * high, 3 volume, 4 front, 5 back, as the ids read). Index 3 is handled differently everywhere
	 * (max 30, no offset, steps of one), so adding a setting means extending all four arrays in
	 * the same order and the index checks in initStateDate, btnAddSeekBar and btnSubSeekBar.
	 */
	private int []seekBarId = {
			R.id.hyudnai_soundlow_SeekBar_1,
			R.id.hyudnai_soundmid_SeekBar_1,
			R.id.hyudnai_soundhigh_SeekBar_1,
			R.id.hyudnai_soundvol_SeekBar_1,
			R.id.hyudnai_sound_front_horn_1,
			R.id.hyudnai_sound_back_horn_1
	};
	private SeekBar []seekBar = new SeekBar [seekBarId.length];
	
	private int []addBtnId = {
			R.id.hyudnai_soundlow_plus_1,
			R.id.hyudnai_soundmid_plus_1,
			R.id.hyudnai_soundhigh_plus_1,
			R.id.hyudnai_soundvol_plus_1,
			R.id.hyudnai_sound_front_plus_1,
			R.id.hyudnai_sound_back_plus_1
	};
	private int []subBtnId = {
			R.id.hyudnai_soundlow_sub_1,
			R.id.hyudnai_soundmid_sub_1,
			R.id.hyudnai_soundhigh_sub_1,
			R.id.hyudnai_soundvol_sub_1,
			R.id.hyudnai_sound_front_sub_1,
			R.id.hyudnai_sound_back_sub_1
	};
	private int []seekBarTextId = {
			R.id.hyudnai_soundlow_txt_1,
			R.id.hyudnai_soundmid_txt_1,
			R.id.hyudnai_soundhigh_txt_1,
			R.id.hyudnai_soundvol_txt_1,
			R.id.hyudnai_sound_front_txt_1,
			R.id.hyudnai_sound_back_txt_1
	};
	private TextView [] seekBarText = new TextView [seekBarTextId.length];
	private String empty = "Empty";
	private SharedPreferences preferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baosj_sound_set);
		mContext = this;
		avancierGFSet=this;
		findView();
		// Opened before sendCmd; initStateDate and every handler read and write their fields in
		// this file.
		preferences = getSharedPreferences("mute", MODE_PRIVATE);
		preferences.getString("test", empty);
		sendCmd();
	}
	
	private void findView(){
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		
		findViewById(R.id.resetinfo_Btn).setOnClickListener(this);
		findViewById(R.id.resetinfo2_Btn).setOnClickListener(this);
		findViewById(R.id.off_Btn).setOnClickListener(this);
		findViewById(R.id.liti_Btn).setOnClickListener(this);
		findViewById(R.id.around_Btn).setOnClickListener(this);
		findViewById(R.id.nouse_Btn).setOnClickListener(this);
		findViewById(R.id.off2_Btn).setOnClickListener(this);
		findViewById(R.id.low_Btn).setOnClickListener(this);
		findViewById(R.id.mid_Btn).setOnClickListener(this);
		findViewById(R.id.high_Btn).setOnClickListener(this);
		dts = (SwitchButton) findViewById(R.id.cima_dts_switchBtn);
		dts.setOnCheckedChangeListener(this);
		// Loops over addBtnId's length but also indexes subBtnId and seekBarText, so these arrays
		// must be the same length.
		for(int i=0 ; i<addBtnId.length ; i++){
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for(int i=0 ; i<seekBarTextId.length ; i++){
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			// Bars are display only: they move only when initStateDate sets them from a report,
			// never from a touch or from the plus and minus buttons.
			seekBar[i].setEnabled(false);
			// The five tone and balance bars span 0 to 14, which with the offset of 3 used in
			// initStateDate covers raw 3 to 17; the volume bar spans 0 to 30 with no offset.
			if(i!=3){
				seekBar[i].setMax(14);
			}else{
				seekBar[i].setMax(30);
			}
		}
	}
	/**
	 * Expects strData to decode to at least 10 bytes, since bytes 3 through 9 are read; null does
	 * nothing. Raw fields are shown and mirrored into preferences, so later button presses build
	 * their frames on top of the last reported state.
	 */
	public void initStateDate(String strData){
		if (strData != null) {
			byte []da = ToolClass.strToBytes(strData);
			// Reorders the frame to bar order: bytes 6, 7 and 8 feed low, mid and high, the low 5
			// bits of byte 3 are the volume, and bytes 4 and 5 feed the front and back bars.
			byte [] progress = {da[6],da[7],da[8],(byte) (da[3]&0x1F),da[4],da[5]};
			for(int i =0; i<seekBarText.length; i++) {
				if(i==0||i==1||i==2){
					// Tone values centre on raw 10: raw 13 shows "3" at progress 10, and raw 3
					// shows "-7" at progress 0.
					seekBarText[i].setText(""+(progress[i]-10));
					seekBar[i].setProgress(progress[i]-3);
				}else if(i==4){
					// Also centred on 10: raw 12 shows "R2", raw 7 shows "L3", and the bar gets
					// raw minus 3 like the tone bars.
					if(progress[i]>10)
						seekBarText[i].setText("R"+(progress[i]-10));
					else if(progress[i]<10)
						seekBarText[i].setText("L"+(10-progress[i]));
					else
						seekBarText[i].setText("0");
					seekBar[i].setProgress(progress[i]-3);
				}else if(i==5){
					// Same centring as the front bar, but values below 10 get an "F" prefix: raw 8
					// shows "F2".
					if(progress[i]>10)
						seekBarText[i].setText("R"+(progress[i]-10));
					else if(progress[i]<10)
						seekBarText[i].setText("F"+(10-progress[i]));
					else
						seekBarText[i].setText("0");
					seekBar[i].setProgress(progress[i]-3);
				}else{
					// Volume is shown and set as its raw value with no offset.
					seekBarText[i].setText(""+progress[i]);
					seekBar[i].setProgress(progress[i]);
				}
			}
			// Bit 7 of byte 3 drives the switch. The same bit is stored as "mute" below, and
			// senddata adds it back into byte 3. The listener is off meanwhile, so the report
			// sends nothing back.
			int temp = (da[3] & 0x80) >> 7;
			dts.setOnCheckedChangeListener(null);
			if (temp == 1) {
				dts.setChecked(true);
			} else {
				dts.setChecked(false);
			}
			dts.setOnCheckedChangeListener(this);

			// "mute" keeps bit 7 in place (0 or 0x80), and the byte 9 fields keep their bit
			// positions, so senddata can add them back without shifting.
			ToolClass.writeData("test", strData, preferences);
			ToolClass.writeIntData("mute", da[3]&0x80, preferences);
			ToolClass.writeIntData("voice", da[3]&0x1f, preferences);
			ToolClass.writeIntData("left", da[4]&0xff, preferences);
			ToolClass.writeIntData("behind", da[5]&0xff, preferences);
			ToolClass.writeIntData("low", da[6]&0xff, preferences);
			ToolClass.writeIntData("mid", da[7]&0xff, preferences);
			ToolClass.writeIntData("high", da[8]&0xff, preferences);
			ToolClass.writeIntData("allreset", da[9]&0x80, preferences);
			ToolClass.writeIntData("reset", da[9]&0x40, preferences);
			ToolClass.writeIntData("voiceset", da[9]&0x0c, preferences);
			ToolClass.writeIntData("speed", da[9]&0x03, preferences);
		}	
	}
		
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.cima_dts_switchBtn:
			if (isChecked) {
				// Stores the bit already in position, then sends a full frame carrying the new
				// switch state together with all other stored fields.
				ToolClass.writeIntData("mute", 0x80,preferences);
				senddata();
			}else {
				ToolClass.writeIntData("mute",0,preferences);
				senddata();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onClick(View v) {
		// Both helpers run on every click and act only when the view's id is in their array, so
		// the switch below still handles the remaining buttons.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return_1:
			finish();
			break;
		case R.id.resetinfo_Btn:
			// The flag is set for this one frame only and cleared right after sending, so later
			// frames from other controls do not repeat the reset.
			ToolClass.writeIntData("allreset", 0x80,preferences);
			senddata();
			ToolClass.writeIntData("allreset", 0,preferences);
			break;
		case R.id.resetinfo2_Btn:
			ToolClass.writeIntData("reset", 0x40,preferences);
			senddata();
			ToolClass.writeIntData("reset", 0,preferences);
			break;
		case R.id.off_Btn:
			// The four mode buttons write bits 2 and 3 of byte 9 (0x00, 0x04, 0x08, 0x0C); the
			// four speed buttons below write bits 0 and 1.
			ToolClass.writeIntData("voiceset", 0x00,preferences);
			senddata();
			break;
		case R.id.liti_Btn:
			ToolClass.writeIntData("voiceset", 0x04,preferences);
			senddata();
			break;
		case R.id.around_Btn:
			ToolClass.writeIntData("voiceset", 0x08,preferences);
			senddata();
			break;
		case R.id.nouse_Btn:
			ToolClass.writeIntData("voiceset", 0x0c,preferences);
			senddata();
			break;
		case R.id.off2_Btn:
			ToolClass.writeIntData("speed", 0x00,preferences);
			senddata();
			break;
		case R.id.low_Btn:
			ToolClass.writeIntData("speed", 0x01,preferences);
			senddata();
			break;
		case R.id.mid_Btn:
			ToolClass.writeIntData("speed", 0x02,preferences);
			senddata();
			break;
		case R.id.high_Btn:
			ToolClass.writeIntData("speed", 0x03,preferences);
			senddata();
			break;
		default:
			break;
		}
		
	}
	private void btnAddSeekBar(View v){
		for(int i = 0 ; i<addBtnId.length ; i++){
			if(v.getId() == addBtnId[i]){
				// Works from the bar's shown position: tone and balance progress p stands for raw
				// p+3, so p+4 is one raw step up. Example: progress 7 (raw 10) writes 11. The bar
				// itself is not moved here; only initStateDate moves it.
				int temp = seekBar[i].getProgress();
				// Stops at the bar's max, so tone and balance writes never exceed raw 17 and
				// volume never exceeds 30.
				if(temp < seekBar[i].getMax()){
					if(i==0){
						temp = temp+4;
						ToolClass.writeIntData("low", temp,preferences);
						senddata();
					}else if(i==1){
						temp = temp+4;
						ToolClass.writeIntData("mid", temp,preferences);
						senddata();
					}else if(i==2){
						temp = temp+4;
						ToolClass.writeIntData("high", temp,preferences);
						senddata();
					}else if(i==3){
						temp = temp+1;
						ToolClass.writeIntData("voice", temp,preferences);
						senddata();
					}else if(i==4){
						temp = temp+4;
						ToolClass.writeIntData("left", temp,preferences);
						senddata();
					}
					else if(i==5){
						temp = temp+4;
						ToolClass.writeIntData("behind", temp,preferences);
						senddata();
					}
				}
				break;
			}
		}
	}
	private void btnSubSeekBar(View v){
		for(int i = 0 ; i<subBtnId.length ; i++){
			if(v.getId() == subBtnId[i]){
				// One raw step down from progress p is (p+3)-1 = p+2, so progress 7 (raw 10)
				// writes 9. The guard at progress 0 keeps tone and balance at raw 3 or above and
				// volume at 0 or above.
				int temp = seekBar[i].getProgress();
				if(temp > 0){
					if(i==0){
						temp = temp+2;
						ToolClass.writeIntData("low", temp,preferences);
						senddata();
					}else if(i==1){
						temp = temp+2;
						ToolClass.writeIntData("mid", temp,preferences);
						senddata();
					}else if(i==2){
						temp = temp+2;
						ToolClass.writeIntData("high", temp,preferences);
						senddata();
					}else if(i==3){
						temp = temp-1;
						ToolClass.writeIntData("voice", temp,preferences);
						senddata();
					}else if(i==4){
						temp = temp+2;
						ToolClass.writeIntData("left", temp,preferences);
						senddata();
					}
					else if(i==5){
						temp = temp+2;
						ToolClass.writeIntData("behind", temp,preferences);
						senddata();
					}
				}
				break;
			}
			
		}
	}
		
	/**
	 * Sends a fixed 10-byte frame with only the first four bytes set and the rest left zero; it
	 * carries no stored setting.
	 */
	private void sendCmd() {
		byte[] send = new byte[10];
		send[0] =0x03 ;
		send[1] = (byte) 0xf1;
		send[2] = 0x01;
		send[3] = 0x70;
		ToolClass.sendDataToCan(mContext, send);
	}
	/**
	 * Every send rebuilds all fields from preferences, so one button press also resends the last
	 * stored value of every other setting.
	 */
	private void senddata(){
		int da1 = ToolClass.readIntData("mute", preferences);
		int da2 = ToolClass.readIntData("voice", preferences);
		int da3 = ToolClass.readIntData("left", preferences);
		int da4 = ToolClass.readIntData("behind", preferences);
		int da5 = ToolClass.readIntData("low", preferences);
		int da6 = ToolClass.readIntData("mid", preferences);
		int da7 = ToolClass.readIntData("high", preferences);
		int da8 = ToolClass.readIntData("allreset", preferences);
		int da9 = ToolClass.readIntData("reset", preferences);
		int da10 = ToolClass.readIntData("voiceset", preferences);
		int da11 = ToolClass.readIntData("speed", preferences);
		byte []send = new byte[10];
		send[0] = 0x09 ;
		send[1] = (byte) 0x93;
		send[2] = 0x07;
		// Mute (0x80) and volume (0x1F) occupy separate bits, so adding equals OR-ing: mute on
		// with volume 12 gives 0x8C.
		send[3] = (byte) (da1+da2);
		send[4] = (byte) da3;
		send[5] = (byte) da4;
		send[6] = (byte) da5;
		send[7] = (byte) da6;
		send[8] = (byte) da7;
		// Four disjoint bit fields: mode 0x08 and speed 0x02 with no reset flags give 0x0A.
		send[9] = (byte) (da8+da9+da10+da11);
		ToolClass.sendDataToCan(mContext, send);
	}
	public static Baosj_Sound_Set getInstance() {
		return avancierGFSet;
	}
	@Override
	protected void onDestroy() {
		// Clearing the static handle stops getInstance from returning a destroyed screen.
		super.onDestroy();
		if(avancierGFSet != null){
			avancierGFSet = null;
		}
	}
}
