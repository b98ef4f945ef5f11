/*
 * Shows six sound setting seek bars that mirror byte frames passed to initDataState, and sends
 * each user change to the car as command 0xF0 with a setting code from data0 and the new value.
 * Dragging a bar, or tapping its plus or minus button, sends the value; the buttons send the
 * current progress plus or minus one and do not move the bar themselves. onResume sends a 0x6A
 * request with 0x87 through sendCmdToCar. A disabled second volume bar only displays da[4], and
 * its own plus and minus buttons send fixed step commands.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar;

public class HiworldCrownSound  extends Activity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener{
	public static HiworldCrownSound crownSound = null;
	Button hyudnai_soundmid_sub,hyudnai_soundmid_plus;
	int fade, balance;
	float flota_temp = 0;
	int vol, bass, mid, treble;
	private Button muteBtn;
	private Context mContext = null;
	private int [] seekBarId = {R.id.hyudnai_soundlow_SeekBar,R.id.hyudnai_soundmid_SeekBar,R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_soundvol_SeekBar,R.id.hyudnai_sound_front_horn,R.id.hyudnai_sound_back_horn};
	private SeekBar [] seekBar = new SeekBar[seekBarId.length];
	private int [] addBtnId = {R.id.hyudnai_soundlow_plus,R.id.hyudnai_soundmid_plus,R.id.hyudnai_soundhigh_plus,
			R.id.hyudnai_soundvol_plus,R.id.hyudnai_sound_front_plus,R.id.hyudnai_sound_back_plus};
	private int [] subBtnId = {R.id.hyudnai_soundlow_sub,R.id.hyudnai_soundmid_sub,R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_soundvol_sub,R.id.hyudnai_sound_front_sub,R.id.hyudnai_sound_back_sub};
	private int [] seekBarTextId = {R.id.hyudnai_soundlow_txt,R.id.hyudnai_soundmid_txt,R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt1,R.id.hyudnai_sound_front_txt,R.id.hyudnai_sound_back_txt};
	private TextView [] seekBarText = new TextView[seekBarTextId.length];
	/**
	 * Bar values in seekBar order, read from da[7], da[8], da[9], da[4], da[5] and da[6].
	 */
	int temp[] = new int[6];
	VerticalSeekBar hyudnai_soundvol_SeekBar1;
	Button hyudnai_soundvol_plus1,hyudnai_soundvol_sub1;
	/**
	 * Setting code sent for each bar in seekBar order; for example dragging the fourth bar to 12
	 * sends (17, 12).
	 */
	private int [] data0  = {4,5, 6,17,2,3};
	private int vol_add = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_crown_sound);
		crownSound = this;
		mContext = this;
		findView();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Sent on every resume, so the screen asks for fresh values each time it comes to the
		// front.
		sendCmdToCar(0x87);
	}
	
	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		muteBtn = (Button) findViewById(R.id.xinpu_sound_on);
		muteBtn.setOnClickListener(this);
		int l,i;
		
		// The loop assumes addBtnId, subBtnId and seekBarTextId each hold six entries.
		for(i = 0,l=6; i < l; i++)
		{
			findViewById(addBtnId [i]).setOnClickListener(this);
			findViewById(subBtnId [i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId [i]);
		}
		
		for(i = 0; i < seekBarId.length; i++)
		{
			seekBar[i] = (SeekBar) findViewById(seekBarId [i]);
			seekBar[i].setOnSeekBarChangeListener(this);
		}
		hyudnai_soundvol_SeekBar1 = (VerticalSeekBar) findViewById(R.id.hyudnai_soundvol_SeekBar1);
		// Disabled so it only displays the volume from incoming frames; it changes only through
		// the buttons that send commands.
		hyudnai_soundvol_SeekBar1.setEnabled(false);
		hyudnai_soundvol_plus1 = (Button) findViewById(R.id.hyudnai_soundvol_plus1);
		hyudnai_soundvol_sub1 = (Button) findViewById(R.id.hyudnai_soundvol_sub1);
		hyudnai_soundvol_sub1.setOnClickListener(this);
		hyudnai_soundvol_plus1.setOnClickListener(this);
		hyudnai_soundmid_sub = (Button) findViewById(R.id.hyudnai_soundmid_sub);
		hyudnai_soundmid_plus = (Button) findViewById(R.id.hyudnai_soundmid_plus);
		hyudnai_soundmid_sub.setOnClickListener(this);
		hyudnai_soundmid_plus.setOnClickListener(this);
	}

	public void initDataState(byte[] da) {
		// The length check is needed because da[9] is the highest index read.
		if(da!=null&&da.length>=10)
        {
        	temp[0] = da[7]&0xFF;
        	temp[1] = da[8]&0xFF;
        	temp[2] = da[9]&0xFF;
        	temp[3] = da[4]&0xFF;
        	temp[4] = da[5] &0xFF;
        	temp[5] = da[6] &0xFF;
        	// Overwrites any local change made by the volume plus button with the value reported
        	// in the frame.
        	vol_add =temp[3];
        	hyudnai_soundvol_SeekBar1.setProgress(vol_add);
        	vol = (int)da[4] &0xFF;
        	balance = (int)da[5] &0xFF;
        	fade = (int)da[6] &0xFF;
        	bass = (int)da[7] &0xFF;
        	mid = (int)da[8] &0xFF;
         	treble = (int)da[9] &0xFF;
        	// Values above a bar's maximum are clamped before display; for example 20 on a bar
        	// with maximum 14 shows as 14.
        	for(int i = 0; i < seekBarId.length; i++)
        	{
        		if(temp[i]> seekBar[i].getMax())
        		{
        			temp[i] = seekBar[i].getMax();
        		}
        		// setProgress fires onProgressChanged, which sends nothing here because the change
        		// is not from the user.
        		seekBar[i].setProgress(temp[i]);
            	seekBarText[i].setText(""+temp[i]);
        	}
        }
	}

	public static HiworldCrownSound getInstance() {
		if (crownSound != null) {
			return crownSound;
		}
		return null;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Only user drags are sent; the setProgress calls in initDataState report fromUser as
		// false and so send nothing.
		if (fromUser) {
			sendBroadcast(seekBar,progress,fromUser);
		}
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
	
	/**
	 * Finds the bar's index by id and sends that index's data0 code with the new progress.
	 */
	private void sendBroadcast(SeekBar seekBar,int progress,boolean fromUser){
		for(int i = 0; i < 6; i++)
		{
			if(seekBar.getId() == seekBarId [i])
			{
				sendCmd(data0[i], progress);
			}
		}
		
	}
	/**
	 * Builds a ten-byte frame with the same fixed header, command type 0xF0 in byte 4, then the
	 * setting code and the value.
	 */
	private void sendCmd(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 6;		
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;		
		send[3] = (byte) 2;
		send[4] = (byte) 0xF0;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext,send);
	}
	/**
	 * Same header with type 0x6A and the request byte in byte 5; byte 6 is 0xFF.
	 */
	private void sendCmdToCar(int pos) {
		byte[] send = new byte[10];
		send[0] = 6;		
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;		
		send[3] = (byte) 2;
		send[4] = (byte) 0x6A;
		send[5] = (byte) pos;
		send[6]=(byte) -1;
		ToolClass.sendBroadcastsHiworld(mContext,send);
	}
	@Override
	public void onClick(View v) {
		// Every click goes through both search helpers before the switch, so plus and minus
		// buttons work even though the switch has no case for them.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.hyudnai_soundvol_plus1:
			// vol_add changes only locally here; the car receives the fixed step (1, 1).
			vol_add +=1;
			sendCmd(1, 1);
			break;
		case R.id.hyudnai_soundvol_sub1:
			// 0xFF becomes byte -1, the down step that pairs with (1, 1).
			sendCmd(1, 0xFF);
			break;
		}
	}
	/**
	 * Sends progress + 1 only while the bar is below its maximum; at the maximum a tap sends
	 * nothing.
	 */
	private void btnAddSeekBar(View v)
	{
		for(int i = 0; i<6; i++)
		{
			if(v.getId() == addBtnId [i])
			{
				int temp = seekBar [i].getProgress();
				if(temp < seekBar [i].getMax())
				{
					temp += 1;
					sendCmd(data0[i], temp);
				}
				break;
			}
		}
	}
	/**
	 * Sends progress - 1 only while progress is above 0; at 0 a tap sends nothing.
	 */
	private void btnSubSeekBar(View v)
	{
		for(int i = 0; i<6; i++)
		{
			if(v.getId() == subBtnId [i])
			{
				int temp = seekBar [i].getProgress();
				if(temp > 0)
				{
					temp -= 1;
					sendCmd(data0[i], temp);
				}
				break;
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static instance so that getInstance returns null after this screen is gone.
		if (crownSound != null) {
			crownSound = null;
		}
	}
}
