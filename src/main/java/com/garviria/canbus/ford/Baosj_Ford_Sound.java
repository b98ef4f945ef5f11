/*
 * Shows and edits a ten-byte audio settings frame exchanged over CAN: six stepped levels, an
 * on/off switch, a two-bit mode and a two-bit speed choice. onCreate wires the views, opens the
 * private "mute" preferences and sends a one-off request frame. initStateDate decodes an incoming
 * frame string into the bars, labels and button highlights, and copies each field into preferences
 * in its original bit position. Every user action writes one preference key and calls senddata,
 * which reads all keys back and combines them into an outgoing frame, so preferences are the state
 * shared between decoding and sending.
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

public class Baosj_Ford_Sound extends Activity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener
{
    private Context mContext;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null while no screen is
     * alive.
     */
    public static Baosj_Ford_Sound bsj_ford_sound=null;
	private SwitchButton dts;

  	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baosj_sound_set);
        mContext = this;
        bsj_ford_sound = this;
		findView();
		// Opened only after findView, but every handler and senddata read this field, so it must
		// be set before any frame is decoded or sent.
		preferences = getSharedPreferences("mute", Activity.MODE_PRIVATE);
		sendCmd(); 
	}
	private void findView()
	{
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		findViewById(R.id.resetinfo_Btn).setOnClickListener(this);
		findViewById(R.id.resetinfo2_Btn).setOnClickListener(this);
		findViewById(R.id.liti_Btn).setOnClickListener(this);
		findViewById(R.id.around_Btn).setOnClickListener(this);
		findViewById(R.id.off2_Btn).setOnClickListener(this);
		findViewById(R.id.low_Btn).setOnClickListener(this);
		findViewById(R.id.mid_Btn).setOnClickListener(this);
		findViewById(R.id.high_Btn).setOnClickListener(this);
		
		// Its checked state mirrors bit 7 of byte 3 of the frame.
		dts = (SwitchButton)findViewById(R.id.cima_dts_switchBtn);
		dts.setOnCheckedChangeListener(this);
		
		for (int i = 0; i < addBtnId.length; i++)
		{
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int i = 0; i < seekBarTextId.length; i++)
		{
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			// Bars are disabled, so values change only through the plus and minus buttons and are
			// shown here only after initStateDate runs.
			seekBar[i].setEnabled(false);
			// Index 3 holds the raw volume value directly, so it gets 0..30; the others hold raw
			// minus 3, so 0..14 covers raw values 3..17.
			if (i != 3)
			{
				seekBar[i].setMax(14);
			}
			else
			{
				seekBar[i].setMax(30);
			}
		}
	}
	/**
	 * Decodes a received frame string; bytes 3 to 9 are read, so the parsed array needs at least
	 * ten entries. A null string leaves the screen unchanged.
	 */
	public void initStateDate(String strData) {
        if (strData == null)
            return;
		
		byte[] da = ToolClass.strToBytes(strData);
		// Reorders fields to match the view arrays: three levels from bytes 6..8, volume from the
		// low five bits of byte 3, then bytes 4 and 5 for the two balance bars.
		byte progress[] = { da[6], da[7], da[8],(byte) (da[3]&0x1F),da[4],da[5]};
		for (int i = 0; i < seekBarText.length; i++)
		{
			// tone and balance bars show the raw value minus 3
			if (i == 0 || i == 1 || i == 2)
			{
				// Raw 10 is the centre: raw 10 shows 0 at bar 7, raw 3 shows -7 at bar 0, and raw
				// 17 shows 7 at bar 14.
				seekBarText[i].setText(""+(progress[i]-10));
				seekBar[i].setProgress(progress[i]-3);
			}
			else if(i==4){
				// Same centre of 10 with a side letter: raw 13 shows R3, raw 7 shows L3.
				if (progress[i] > 10)
				{
					seekBarText[i].setText("R" + (progress[i] - 10));
				}
				else if (progress[i] < 10)
				{
					seekBarText[i].setText("L" + (10 - progress[i]));
				}
				else
				{
					seekBarText[i].setText("0");
				}
				seekBar[i].setProgress(progress[i]-3);
			}
			else if(i==5){
				// Raw 12 shows R2, raw 8 shows F2.
				if (progress[i] > 10)
				{
					seekBarText[i].setText("R" + (progress[i] - 10));
				}
				else if (progress[i] < 10)
				{
					seekBarText[i].setText("F" + (10 - progress[i]));
				}
				else
				{
					seekBarText[i].setText("0");
				}
				seekBar[i].setProgress(progress[i]-3);
			}
			else
			{
				// Volume is shown and placed unchanged, e.g. raw 12 shows 12 at bar 12.
				seekBarText[i].setText(progress[i]+"");
				seekBar[i].setProgress(progress[i]);
			}
			
		}
		int temp = (da[3] & 0x80)>>7;
		// Detaching the listener stops setChecked from calling onCheckedChanged, which would
		// otherwise send a frame back for each one received.
		dts.setOnCheckedChangeListener(null);
		if(temp == 1){
			dts.setChecked(true);
		}else{
			dts.setChecked(false);
		}
		dts.setOnCheckedChangeListener(this);
		// Only modes 0x04 and 0x08 change the highlights; any other value leaves both buttons as
		// they were.
		switch (da[9]&0x0C) {
		case 0x04:
			findViewById(R.id.liti_Btn).setBackgroundResource(R.drawable.smallbtn_d);
			findViewById(R.id.around_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			break;
		case 0x08:
			findViewById(R.id.liti_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			findViewById(R.id.around_Btn).setBackgroundResource(R.drawable.smallbtn_d);
			break;
		default:
			break;
		}
		// Fields are stored masked but not shifted, so senddata can rebuild bytes 3 and 9 by
		// adding them back: mute 0x80 plus volume 12 gives 0x8C.
		ToolClass.writeData("test", strData, preferences);
		ToolClass.writeIntData("mute", da[3]&0x80, preferences);
		ToolClass.writeIntData("voice", da[3]&0x1F, preferences);
		ToolClass.writeIntData("left", da[4]&0xFF, preferences);
		ToolClass.writeIntData("behind", da[5]&0xFF, preferences);
		ToolClass.writeIntData("low",	da[6]&0xFF	, preferences);
		ToolClass.writeIntData("mid",	da[7]&0xFF	, preferences);
		ToolClass.writeIntData("high",	da[8]&0xFF	, preferences);
		ToolClass.writeIntData("allreset",	da[9]&0x80	, preferences);
		ToolClass.writeIntData("reset",	da[9]&0x40	, preferences);
		ToolClass.writeIntData("voiceset",	da[9]&0x0C	, preferences);
		ToolClass.writeIntData("speed",	da[9]&0x03	, preferences);
		// The two low bits of byte 9 select which of the four speed buttons is highlighted.
		switch (da[9]&0x03) {
		case 0x00:
			findViewById(R.id.off2_Btn).setBackgroundResource(R.drawable.smallbtn_d);
			findViewById(R.id.low_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			findViewById(R.id.mid_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			findViewById(R.id.high_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			break;
		case 0x01:
			findViewById(R.id.off2_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			findViewById(R.id.low_Btn).setBackgroundResource(R.drawable.smallbtn_d);
			findViewById(R.id.mid_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			findViewById(R.id.high_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			break;
		case 0x02:
			findViewById(R.id.off2_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			findViewById(R.id.low_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			findViewById(R.id.mid_Btn).setBackgroundResource(R.drawable.smallbtn_d);
			findViewById(R.id.high_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			break;
		case 0x03:
			findViewById(R.id.off2_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			findViewById(R.id.low_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			findViewById(R.id.mid_Btn).setBackgroundResource(R.drawable.smallbtn_n);
			findViewById(R.id.high_Btn).setBackgroundResource(R.drawable.smallbtn_d);
			break;
		default:
			break;
		}
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
			// The stored 0x80 or 0 lands in bit 7 of byte 3 when senddata adds it to the volume.
			case R.id.cima_dts_switchBtn:
				if(isChecked){
					ToolClass.writeIntData("mute", 0x80, preferences);
					senddata();
				}else{
					ToolClass.writeIntData("mute", 0x00, preferences);
					senddata();
				}
				break;
	
			default:
				break;
		}
	}
 
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
	@Override
	public void onClick(View v)
	{
		// Both helpers scan their own id table and do nothing for other views, so every click
		// passes through them before the switch.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId())
		{
		case R.id.hyudnai_sound_return_1:
			finish();
			break;
		case R.id.resetinfo_Btn:
			// The reset bit is set for this one frame only and cleared afterwards; left set, every
			// later frame from any control would repeat the reset.
			ToolClass.writeIntData("allreset", 0x80, preferences);
			senddata();
			ToolClass.writeIntData("allreset", 0x00, preferences);
			break;
		case R.id.resetinfo2_Btn:
			ToolClass.writeIntData("reset", 0x40, preferences);
			senddata();
			ToolClass.writeIntData("reset", 0x00, preferences);
			break;
		case R.id.liti_Btn:
			// The mode stays in preferences, so later frames from other controls repeat it.
			ToolClass.writeIntData("voiceset", 0x04, preferences);
			senddata();
			break;
		case R.id.around_Btn:
			ToolClass.writeIntData("voiceset", 0x08, preferences);
			senddata();
			break;
		case R.id.off2_Btn:
			// Speed values 0..3 occupy the two low bits of byte 9.
			ToolClass.writeIntData("speed", 0x00, preferences);
			senddata();
			break;
		case R.id.low_Btn:
			ToolClass.writeIntData("speed", 1, preferences);
			senddata();
			break;
		case R.id.mid_Btn:
			ToolClass.writeIntData("speed", 2, preferences);
			senddata();
			break;
		case R.id.high_Btn:
			ToolClass.writeIntData("speed", 3, preferences);
			senddata();
			break;
		default:
			break;
		}
	}
	/**
	 * Turns the bar position into the raw value one step higher: bar p stands for raw p+3, so
	 * levels and balance store p+4 (bar 7, raw 10, becomes 11), while volume stores p+1. Nothing
	 * is sent at the bar maximum, and the bar is not moved here.
	 */
	private void btnAddSeekBar(View v)
	{
		for (int i = 0; i < addBtnId.length; i++)
		{
			if (v.getId() == addBtnId[i])
			{
				int temp = seekBar[i].getProgress();
				if (temp < seekBar[i].getMax())
				{
					if(i==0){
						temp += 4;
						ToolClass.writeIntData("low", temp, preferences);
						senddata();
					}
					else if(i==1){
						temp += 4;
						ToolClass.writeIntData("mid", temp, preferences);
						senddata();
					}
					else if(i==2){
						temp += 4;
						ToolClass.writeIntData("high", temp, preferences);
						senddata();
					}
					else if(i==3){
						temp += 1;
						ToolClass.writeIntData("voice", temp, preferences);
						senddata();
					}
					else if(i==4){
						temp += 4;
						ToolClass.writeIntData("left", temp, preferences);
						senddata();
					}
					else if(i==5){
						temp += 4;
						ToolClass.writeIntData("behind", temp, preferences);
						senddata();
					}
				}
				break;
			}
		}
	}
	/**
	 * Mirror of btnAddSeekBar: p+2 is one below raw p+3, so bar 7 stores 9, and volume stores p-1.
	 * At bar 0 (raw 3, or volume 0) nothing is sent.
	 */
	private void btnSubSeekBar(View v)
	{
		for (int i = 0; i < subBtnId.length; i++)
		{
			if (v.getId() == subBtnId[i])
			{
				int temp = seekBar[i].getProgress();
				if (temp > 0)
				{
					if(i==0){
						temp += 2;
						ToolClass.writeIntData("low", temp, preferences);
						senddata();
					}
					else if(i==1){
						temp += 2;
						ToolClass.writeIntData("mid", temp, preferences);
						senddata();
					}
					else if(i==2){
						temp += 2;
						ToolClass.writeIntData("high", temp, preferences);
						senddata();
					}
					else if(i==3){
						temp -= 1;
						ToolClass.writeIntData("voice", temp, preferences);
						senddata();
					}
					else if(i==4){
						temp += 2;
						ToolClass.writeIntData("left", temp, preferences);
						senddata();
					}
					else if(i==5){
						temp += 2;
						ToolClass.writeIntData("behind", temp, preferences);
						senddata();
					}
				}
				break;
			}
		}
	}
	/**
	 * Parallel id tables share one index order: 0..2 the three levels, 3 volume, 4 and 5 the two
	 * balance axes; initStateDate's progress array and the keys chosen in the plus and minus
	 * helpers follow the same order.
	 */
	private int[] seekBarId =
	{ R.id.hyudnai_soundlow_SeekBar_1, R.id.hyudnai_soundmid_SeekBar_1,
			R.id.hyudnai_soundhigh_SeekBar_1,R.id.hyudnai_soundvol_SeekBar_1, R.id.hyudnai_sound_front_horn_1,
			R.id.hyudnai_sound_back_horn_1, };
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	private int[] addBtnId =
	{ R.id.hyudnai_soundlow_plus_1, R.id.hyudnai_soundmid_plus_1,
			R.id.hyudnai_soundhigh_plus_1,R.id.hyudnai_soundvol_plus_1, R.id.hyudnai_sound_front_plus_1,
			R.id.hyudnai_sound_back_plus_1, };
	private int[] subBtnId =
	{ R.id.hyudnai_soundlow_sub_1, R.id.hyudnai_soundmid_sub_1,
			R.id.hyudnai_soundhigh_sub_1,R.id.hyudnai_soundvol_sub_1, R.id.hyudnai_sound_front_sub_1,
		    R.id.hyudnai_sound_back_sub_1, };
	private int[] seekBarTextId =
	{ R.id.hyudnai_soundlow_txt_1, R.id.hyudnai_soundmid_txt_1,
			R.id.hyudnai_soundhigh_txt_1,R.id.hyudnai_soundvol_txt_1, R.id.hyudnai_sound_front_txt_1,
			R.id.hyudnai_sound_back_txt_1, };
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	/**
	 * Store shared by the decoder, the handlers and senddata; null until onCreate assigns it.
	 */
	private SharedPreferences preferences = null;
    /**
     * Sent once from onCreate with bytes 4 to 9 left at zero.
     */
    private void sendCmd() {
    	byte[] send = new byte[10];
    	send[0] = 0x03;
    	send[1] = (byte)0xF1;
    	send[2] = 0x01;
    	send[3] = 0x70;
    	ToolClass.sendDataToCan(mContext , send);
    }
    /**
     * Rebuilds the whole frame from preferences, so any field the current action did not touch is
     * resent with its value from the last decode or edit.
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
    	byte[] send = new byte[10];
    	send[0] = 0x09;
    	send[1] = (byte)0x93;
    	send[2] = 0x07;
    	// Addition combines the fields because each was stored in its own bits; a value outside
    	// its mask would spill into the neighbouring field.
    	send[3] = (byte) (da1+da2);
    	send[4] = (byte) da3;
    	send[5] = (byte) da4;
    	send[6] = (byte) da5;
    	send[7] = (byte) da6;
    	send[8] = (byte) da7;
    	// E.g. mode 0x08 plus speed 2 gives 0x0A; a pending reset adds 0x80 or 0x40.
    	send[9] = (byte) (da8+da9+da10+da11);
    	ToolClass.sendDataToCan(mContext , send);
    }
	
	public static Baosj_Ford_Sound getInstance(){
		return bsj_ford_sound;
	}
	
    @Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference makes getInstance return null once the screen is gone.
		if (bsj_ford_sound != null)
		{
			bsj_ford_sound = null;
		}
	}
}
