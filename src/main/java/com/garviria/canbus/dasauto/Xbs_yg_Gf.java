/*
 * Displays audio settings reported over the CAN bus: initData decodes one status byte into five
 * disabled seek bars, their labels and an SVC text, and updata sends a short frame back through
 * ToolClass. onCreate publishes the instance through a static field for getInstance and onDestroy
 * clears it, so callers of getInstance must check for null before calling initData.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xbs_yg_Gf extends Activity implements View.OnClickListener {

	private Context mContext;
	public static Xbs_yg_Gf hCoupeSound;
	private TextView svctv;
	private int[] seekBarId = new int[] { R.id.hyudnai_soundlow_SeekBar, R.id.hyudnai_soundmid_SeekBar,
			R.id.hyudnai_soundhigh_SeekBar, R.id.hyudnai_sound_front_horn, R.id.hyudnai_sound_back_horn };
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	private int[] seekBarTextId = new int[] { R.id.hyudnai_soundlow_txt, R.id.hyudnai_soundmid_txt,
			R.id.hyudnai_soundhigh_txt, R.id.hyudnai_sound_front_txt, R.id.hyudnai_sound_back_txt };
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	/**
	 * Index 10 is the centre "0"; lower indexes count F10 down to F1 and higher ones R1 up to R10,
	 * looked up by the five-bit value from initData.
	 */
	private String[] fadeValue  = new String[]{"F10",
			"F9","F8","F7","F6","F5","F4","F3","F2","F1","0","R1","R2","R3","R4","R5",
			"R6","R7","R8","R9","R10"};
	private String[] fadeValuel  = new String[]{"R10",
			"R9","R8","R7","R6","R5","R4","R3","R2","R1","0","L1","L2","L3","L4",
			"L5","L6","L7","L8","L9","L10"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yg_gf);
		hCoupeSound = this;
		mContext = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return)
				.setOnClickListener(this);
		svctv = (TextView) findViewById(R.id.svctv);
		for (int i = 0; i < seekBarTextId.length; i++) {
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			// The bars are display only; their positions change only through initData.
			seekBar[i].setEnabled(false);
		}
	}
	 
	/**
	 * Needs da to hold at least four bytes: the top three bits of da[3] select the setting and the
	 * low five bits carry its value. Example: 0x2A gives selector 0x20 and value 10, so the bass
	 * bar moves to 10 and its label reads 0. A selector not listed below leaves the screen
	 * unchanged.
	 */
	public void initData(byte[] da) {
		int temp = da[3]&0xE0;
		
		if(temp==0x20) {//低音
			int temp1 = da[3]&0x1F;
			seekBar[0].setProgress(temp1);
			// The label shows 10 minus the raw value, so raw 7 reads 3 and raw 12 reads -2.
			seekBarText[0].setText((10 - temp1)+"");
			
		}
		if(temp==0x40) {//中音
			int temp1 = da[3]&0x1F;
			seekBar[1].setProgress(temp1);
			seekBarText[1].setText((10 - temp1)+"");
			
		}
		if(temp==0x60) {//Fade
			
			int temp1 = da[3]&0x1F;
			seekBar[3].setProgress(temp1);
			// Example: da[3] = 0x65 gives selector 0x60 and value 5, shown as "F5".
			seekBarText[3].setText(fadeValue[temp1]);
			
		}
		if(temp==0x80) {//Balance
			
			int temp1 = da[3]&0x1F;
			seekBar[4].setProgress(temp1);
			seekBarText[4].setText(fadeValuel[temp1]);
			
		}
		if(temp==0xA0) {//高音
			int temp1 = da[3]&0x1F;
			seekBar[2].setProgress(temp1);
			seekBarText[2].setText((10 - temp1)+"");
			
		}
		if(temp==0xC0) {//SVC gain
			int temp1 = da[3]&0x1F;
			// Values 4 and above match no branch and keep the previous text.
			if(temp1==0) {
				svctv.setText("OFF");
			}else if(temp1==1) {
				svctv.setText("LOW");
			}
			else if(temp1==2) {
				svctv.setText("MID");
			}
			else if(temp1==3) {
				svctv.setText("HIGH");
			}
			
		}
		

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;

		default:
			break;
		}
	}
	public static Xbs_yg_Gf getInstance() {
		return hCoupeSound;
	}
	
	/**
	 * The frame is 0xFF, 0x01, then pos cut to its low eight bits, with the other seven bytes
	 * zero; pos 300 goes out as 44.
	 */
	public void updata(int pos) {
		byte[] send = new byte[10];
		send[0] = (byte) 0xff;
		send[1] = 0x01;
		send[2] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hCoupeSound != null) {
			hCoupeSound = null;
		}
	}

}
