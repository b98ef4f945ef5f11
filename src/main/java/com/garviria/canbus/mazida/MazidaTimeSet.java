/*
 * Drives a clock-setting screen whose buttons send press and release frames to the CAN bus. Which
 * buttons show depends on ToolClass.getPvCansetValue(): 1010001 hides set, 1010002 hides hour and
 * minute, and 1010003 hides all three until a long press on the clock button toggles hour and
 * minute. A press sends a key code on ACTION_DOWN and, in most cases, 0x00 on ACTION_UP, swapping
 * the button's background for the pressed look. Every frame goes through sendCmd, which appends a
 * one-byte checksum.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class MazidaTimeSet extends Activity implements View.OnTouchListener,View.OnLongClickListener
{
	private Button returnBtn,setBtn,clockBtn,hourBtn,minBtn;
	/**
	 * Starts false each time the screen is created; only the 1010003 long-press flips it, and it
	 * gates the clock button's release frame.
	 */
	private boolean isTime=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mazida_timedate);
		
		mContext = this;
		mTimeSet = this;
		findView();
		initView();
	}
	
	private Context mContext=null;
	/**
	 * Static reference set in onCreate and cleared in onDestroy.
	 */
	public static MazidaTimeSet mTimeSet=null;
	private void findView()
	{
		findViewById(R.id.toureg_timedatepopfanhui_btn).setOnTouchListener(this);
		setBtn=(Button) findViewById(R.id.mazida_set_btnn);
		setBtn.setOnTouchListener(this);
		
		clockBtn=(Button) findViewById(R.id.mazida_clock_btnn);
		clockBtn.setOnTouchListener(this);
		clockBtn.setOnLongClickListener(this);
		
		hourBtn=(Button) findViewById(R.id.mazida_hour_btn);
		hourBtn.setOnTouchListener(this);
		
		minBtn=(Button) findViewById(R.id.mazida_min_btn);
		minBtn.setOnTouchListener(this);
	}
	private void initView()
	{
		// Values other than these three leave every button as the layout declares it.
		if (ToolClass.getPvCansetValue() == 1010001) {
			setBtn.setVisibility(View.GONE);
		}
		if (ToolClass.getPvCansetValue() == 1010003) {
			setBtn.setVisibility(View.GONE);
			hourBtn.setVisibility(View.GONE);
			minBtn.setVisibility(View.GONE);
			
		} 
		if(ToolClass.getPvCansetValue() == 1010002){
			setBtn.setVisibility(View.VISIBLE);
			hourBtn.setVisibility(View.GONE);
			minBtn.setVisibility(View.GONE);
		}
	}
	
	public MazidaTimeSet getInstance()
	{
		return mTimeSet;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// Only DOWN and UP are handled; a gesture that ends in ACTION_CANCEL sends no release
		// frame.
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			switch (v.getId())
			{
			case R.id.mazida_clock_btnn:
				findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn_d);
				if (ToolClass.getPvCansetValue() == 1010001) {
					sendCmd(0x06,0x20);
				} else if (ToolClass.getPvCansetValue() == 1010002) {
					sendCmd(0x06,0x20);
				} else if (ToolClass.getPvCansetValue() == 1010003) {
					sendCmd(0x06,0x20);
				}
				break;
				
			case R.id.mazida_set_btnn:
				findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn_d);
				// The set and hour buttons send the same 0x40 code.
				sendCmd(0x06,0x40);
				break;
				
			case R.id.mazida_hour_btn:
				findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn_d);
				if (ToolClass.getPvCansetValue() == 1010001) {
					sendCmd(0x06,0x40);
				} else if (ToolClass.getPvCansetValue() == 1010002) {
					sendCmd(0x06,0x40);
				} else if (ToolClass.getPvCansetValue() == 1010003) {
					sendCmd(0x06,0x40);
				}
				break;
				
			case R.id.mazida_min_btn:
				findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn_d);
				if (ToolClass.getPvCansetValue() == 1010001) {
					sendCmd(0x06,0x80);
				} else if (ToolClass.getPvCansetValue() == 1010002) {
					sendCmd(0x06,0x80);
				} else if (ToolClass.getPvCansetValue() == 1010003) {
					sendCmd(0x06,0x80);
				}
				break;
			}
		}else if(event.getAction() == MotionEvent.ACTION_UP)
		{
			switch (v.getId())
			{
			// Return acts on release only, so the screen closes when the finger lifts.
			case R.id.toureg_timedatepopfanhui_btn:
				finish();
				break;
				
			case R.id.mazida_clock_btnn:
				findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn);

				// In the release, the clock button sends 0x00 in 1010001 and 1010002; in 1010003 only
				// while isTime is set, which only the 1010003 long-press makes true.
				if (ToolClass.getPvCansetValue() == 1010001 || ToolClass.getPvCansetValue() == 1010002 || ToolClass.getPvCansetValue() == 1010003) {
					if(isTime || ToolClass.getPvCansetValue() != 1010003){
						sendCmd(0x06,0x00);					
					}
				} 
				break;
					
			case R.id.mazida_set_btnn:
				findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn);
				sendCmd(0x06,0x00);
				break;
				
			case R.id.mazida_hour_btn:
				findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn);
				// Under 1010003 hour and minute send no release frame, unlike the set button.
				if (ToolClass.getPvCansetValue() == 1010001) {
					sendCmd(0x06,0x00);
				} else if (ToolClass.getPvCansetValue() == 1010002) {
					sendCmd(0x06,0x00);
				} 
				break;
					
			case R.id.mazida_min_btn:
				findViewById(v.getId()).setBackgroundResource(R.drawable.accord_exl_btn);
				if (ToolClass.getPvCansetValue() == 1010001) {
					sendCmd(0x06,0x00);
				} else if (ToolClass.getPvCansetValue() == 1010002) {
					sendCmd(0x06,0x00);
				}
				break;
			}
		}
		// Returning false leaves the touch unconsumed, so the view still runs its own handling,
		// which lets the clock button's long-click listener fire.
		return false;
	}
	
	@Override
	public boolean onLongClick(View v)
	{
		int keyCode=v.getId();
		switch (keyCode)
		{
		case R.id.mazida_clock_btnn:
			// Toggles between VISIBLE and INVISIBLE, so after the first toggle hour and minute
			// keep their layout space, unlike the GONE set by initView.
			if (ToolClass.getPvCansetValue() == 1010003) {
				if(isTime){
					isTime=false;
					hourBtn.setVisibility(View.INVISIBLE);
					minBtn.setVisibility(View.INVISIBLE);
				}else{
					isTime=true;
					hourBtn.setVisibility(View.VISIBLE);
					minBtn.setVisibility(View.VISIBLE);
				}
			} 
			break;
		}
		return false;
	}

	private void sendCmd(int key1,int key2) {
		// Frame layout is 05 FD 04, key1, key2, checksum, with the last four bytes zero. For
		// sendCmd(0x06, 0x80) the signed bytes sum to 4 + 6 - 128 = -118, and masking with 0xff
		// gives 0x8A, the same as the unsigned 4 + 6 + 128 = 138.
		byte[] send = new byte[10];
		send[0] = (byte) 0x05;
		send[1] = (byte) 0xfd;
		send[2] = (byte) 0x04;
		send[3] = (byte) key1;
		send[4] = (byte) key2;
		int checkSum = 0;
		for (int i = 0; i < 3; i++) {
			checkSum += send[i + 2];
		}
		checkSum = checkSum & 0xff;
		send[5] = (byte) checkSum;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Clears the static reference so getInstance returns null once this screen is gone.
		if(mTimeSet != null){
			mTimeSet=null;
		}
		
	}
	
}
