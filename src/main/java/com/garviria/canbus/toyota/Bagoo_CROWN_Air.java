/*
 * An Android screen for the rear climate panel. It sends a 0x90 frame carrying 0x1b when it opens
 * and shows four status labels in highlight or normal colour from the bits of 0x1b status frames
 * passed to RxData. Three buttons send 0x71 command frames, with value 1 on press and 0 on
 * release. Outside code reaches the screen through the static instance, which onDestroy clears.
 */
package com.garviria.canbus.toyota;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

@SuppressLint("ResourceAsColor")
public class Bagoo_CROWN_Air extends Activity implements View.OnClickListener,View.OnTouchListener{

	private Context mContext;
	private TextView cwown_auto,cwown_lo,cwown_hi,cwown_ac;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no live
     * screen exists.
     */
    public static Bagoo_CROWN_Air hAccordRadioObject = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cwown_rear_air);
		hAccordRadioObject=this;
		// Must be assigned before sendAirCmd, because that method passes mContext to ToolClass.
		mContext=getApplicationContext();
		sendAirCmd(0x1b);
		findView();
	}
	
	private void findView() {
		cwown_auto=(TextView)findViewById(R.id.cwown_auto);
		cwown_lo=(TextView)findViewById(R.id.cwown_lo);
		cwown_hi=(TextView)findViewById(R.id.cwown_hi);
		cwown_ac=(TextView)findViewById(R.id.cwown_ac);
		findViewById(R.id.cwown_btn_auto).setOnTouchListener(this);
		findViewById(R.id.cwown_btn_power).setOnTouchListener(this);
		findViewById(R.id.cwown_btn_manual).setOnTouchListener(this);
		findViewById(R.id.crown_rear_return).setOnClickListener(this);
	}
	
	/**
	 * Only frames longer than 7 bytes with type byte 0x1b are handled. Bits 4 to 7 of da[3] drive
	 * auto, AC, lo and hi.
	 */
	public void RxData(byte[] da){
		if (da.length > 7) {
			if (da[1]==0x1b) {
			  setClor(cwown_auto, da[3], 4);
			  setClor(cwown_lo, da[3], 6);
			  setClor(cwown_hi, da[3], 7);
			  setClor(cwown_ac, da[3], 5);
			}
		}
	}
	/**
	 * Shifts the chosen bit down and masks it. For example, da = 0x50 gives bit 4 = 1, so that
	 * label turns yellow, and bit 5 = 0, so that label gets the normal colour.
	 */
	private void setClor(TextView mTextView,byte da,int bit) {
		int temp=(da>>bit)&0x01;
		if (temp==1) {
			mTextView.setTextColor(getResources().getColor(R.color.jac_yellow));
		}else if (temp==0) {
			mTextView.setTextColor(getResources().getColor(R.color.malibu_title));
		}
	}
    public static Bagoo_CROWN_Air getInstance() {
        if (hAccordRadioObject != null) {
            return hAccordRadioObject;
        } else
            return null;
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.crown_rear_return:
			finish();
			break;

		default:
			break;
		}
	}
	
	/**
	 * Builds a 6-byte frame with header 4, command 0x71, length 2 and the two data bytes; value[5]
	 * stays 0.
	 */
	private void sendCmd(int data0, int data1) {
		byte[]  value=new byte[6];
		value[0]=(byte)(4);
		value[1]=(byte)(0x71 & 0xff);
		value[2]=(byte)(2 & 0xff);
		value[3]=(byte)(data0 & 0xff);
		value[4]=(byte)(data1 & 0xff);
		ToolClass.sendDataToCan(mContext, value);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Press sends value 1 and release sends value 0 for the same command. A cancelled
		// gesture (ACTION_CANCEL) also sends the 0.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			findViewById(v.getId()).setBackgroundResource(R.drawable.gs4_btn_d);
			switch (v.getId()) {
			case R.id.cwown_btn_auto:
				sendCmd(0x41, 0x01);
				break;
			case R.id.cwown_btn_power:
				sendCmd(0x42, 0x01);
				break;
			case R.id.cwown_btn_manual:
				sendCmd(0x40, 0x01);
				break;
			default:
				break;
			}
		}

		if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			findViewById(v.getId()).setBackgroundResource(R.drawable.gs4_btn);
			switch (v.getId()) {
			case R.id.cwown_btn_auto:
				sendCmd(0x41, 0x00);
				break;
			case R.id.cwown_btn_power:
				sendCmd(0x42, 0x00);
				break;
			case R.id.cwown_btn_manual:
				sendCmd(0x40, 0x00);
				break;
			default:
				break;
			}
		}
		// Consuming every event, including ACTION_DOWN, is what lets the view receive the matching
		// UP or CANCEL, and that event sends the release value.
		return true;
	}
	
	/**
	 * Uses the same layout as sendCmd but with command 0x90. Its first data byte is 0x1b, the type
	 * byte that RxData accepts.
	 */
	private void sendAirCmd(int data0) {
		byte[]  value=new byte[6];
		value[0]=(byte)(4);
		value[1]=(byte)(0x90&0xff);
		value[2]=(byte)(2&0xff);
		value[3]=(byte)(data0 & 0xff);
		value[4]=(byte)(0x00);
		ToolClass.sendDataToCan(mContext, value);
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (hAccordRadioObject != null) {
        	hAccordRadioObject = null;
        }
    }
}
