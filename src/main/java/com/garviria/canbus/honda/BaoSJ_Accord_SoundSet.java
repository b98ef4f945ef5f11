/*
 * Shows the sound settings (bass, treble, fade, balance, subwoofer levels and an SVC mode) decoded
 * from incoming frames. onCreate inflates the layout and stores the activity in a static field.
 * findView then picks read-only or adjustable mode, and onCreate broadcasts a request whose 0x10
 * matches the frame type initData accepts. Other code reaches the screen through getInstance() and
 * passes frames to initData, which moves the matching seek bar and rewrites its label.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar;

public class BaoSJ_Accord_SoundSet extends Activity implements View.OnClickListener {

	/**
	 * Holds the instance that is currently showing; set in onCreate and cleared in onDestroy.
	 */
	public static  BaoSJ_Accord_SoundSet baoSJ_Accord_SoundSet = null;
	// 0: read-only display, 1: adjustable
	private static int control = 0;

	private Button bassPlusBtn,treblePlusBtn,fadePlusBtn,balancePlusBtn,subwPlusBtn,
				   bassSubBtn,trebleSubBtn,fadeSubBtn,balanceSubBtn,subwSubBtn;
	/**
	 * One vertical seek bar per level; initData sets its progress to the raw 5-bit level, 0 to 31.
	 */
	private VerticalSeekBar bassSb,trebleSb,fadeSb,balanceSb,subwSb;
	private TextView bassTv,trebleTv,fadeTv,balanceTv,subwTv,svcTv;
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baosj_accord_soundset);
		baoSJ_Accord_SoundSet = this;
		mContext = getApplicationContext();
		
		findView();
		
		// The 0x10 here matches the frame type that initData handles.
		ToolClass.sendBroadcast(this, 0x90, 0x10, 0x00);
	}
	
	/**
	 * Returns the instance stored by onCreate, or null before any onCreate or after onDestroy.
	 */
	public static  BaoSJ_Accord_SoundSet getInstance()
	{
		if(baoSJ_Accord_SoundSet != null)
		{
			return baoSJ_Accord_SoundSet;
		}
		else
		{
			return null;
		}
	}

	
	private void findView() {	

		// These four canset values select read-only mode (control 0); any other value makes the
		// screen adjustable (control 1).
		if(ToolClass.getPvCansetValue()==22003001
				|| ToolClass.getPvCansetValue()==22003002
				|| ToolClass.getPvCansetValue()==4004012
				|| ToolClass.getPvCansetValue()==4004013){
			control = 0;
		}else{
			control = 1;
		}
		
		bassPlusBtn = (Button) findViewById(R.id.bass_plus_btn);
		treblePlusBtn = (Button) findViewById(R.id.treble_plus_btn);
		fadePlusBtn = (Button) findViewById(R.id.fade_plus_btn);
		balancePlusBtn = (Button) findViewById(R.id.balance_plus_btn);
		subwPlusBtn = (Button) findViewById(R.id.subw_plus_btn);
		
		bassSubBtn = (Button) findViewById(R.id.bass_sub_btn);
		trebleSubBtn = (Button) findViewById(R.id.treble_sub_btn);
		fadeSubBtn = (Button) findViewById(R.id.fade_sub_btn);
		balanceSubBtn = (Button) findViewById(R.id.balance_sub_btn);
		subwSubBtn = (Button) findViewById(R.id.subw_sub_btn);
		
		bassSb = (VerticalSeekBar) findViewById(R.id.bass_sb);
		trebleSb = (VerticalSeekBar) findViewById(R.id.treble_sb);
		fadeSb = (VerticalSeekBar) findViewById(R.id.fade_sb);
		balanceSb = (VerticalSeekBar) findViewById(R.id.balance_sb);
		subwSb = (VerticalSeekBar) findViewById(R.id.subw_sb);
	
		bassTv = (TextView) findViewById(R.id.bass_tv);
		trebleTv = (TextView) findViewById(R.id.treble_tv);
		fadeTv = (TextView) findViewById(R.id.fade_tv);
		balanceTv = (TextView) findViewById(R.id.balance_tv);
		subwTv = (TextView) findViewById(R.id.subw_tv);
		svcTv = (TextView) findViewById(R.id.svc_tv);
		findViewById(R.id.accord_return).setOnClickListener(this);
		

		// In read-only mode the ten buttons become invisible but keep their layout space, and the
		// bars stop taking touch input; initData still moves them from frames.
		if(control == 0){
			bassPlusBtn.setVisibility(View.INVISIBLE);
			treblePlusBtn.setVisibility(View.INVISIBLE);
			fadePlusBtn.setVisibility(View.INVISIBLE);
			balancePlusBtn.setVisibility(View.INVISIBLE);
			subwPlusBtn.setVisibility(View.INVISIBLE);
			
			bassSubBtn.setVisibility(View.INVISIBLE);
			trebleSubBtn.setVisibility(View.INVISIBLE);
			fadeSubBtn.setVisibility(View.INVISIBLE);
			balanceSubBtn.setVisibility(View.INVISIBLE);
			subwSubBtn.setVisibility(View.INVISIBLE);
			
			bassSb.setEnabled(false);
			trebleSb.setEnabled(false);
			fadeSb.setEnabled(false);
			balanceSb.setEnabled(false);
			subwSb.setEnabled(false);
		}
	}
	
	public void initData(byte[] data) {
		// Only frames whose type byte data[1] is 0x10 are handled, and data must hold at least
		// four bytes. Example: data[3] = 0x2C gives key 1 (bass) and value 12.
		if (data[1] == 0x10) {
			// high 3 bits: item, low 5 bits: level
			int key = (data[3] >> 5) & 0x07;
			int value = (data[3]) & 0x1F;
			// Keys 1 to 5 set a level, key 6 sets SVC, and keys 0 and 7 are ignored.
			switch (key) {
			case 1:
				bassSb.setProgress(value);
				// Labels are centred on 10 with the sign inverted: raw 7 shows "+3", raw 10 shows
				// "0", raw 12 shows "-2".
				value = value-10;
				if (value < 0) {
					bassTv.setText("+" + (-value));
				} else if (value == 0) {
					bassTv.setText(String.valueOf(value));
				} else if (value > 0) {
					bassTv.setText("-" + value);
				} 
				break;
			case 2:
				trebleSb.setProgress(value);
				value = value-10;
				if (value < 0) {
					trebleTv.setText("+" + Math.abs(value));
				} else if (value == 0) {
					trebleTv.setText(String.valueOf(value));
				} else if (value > 0) {
					trebleTv.setText("-" + Math.abs(value));
				}
				break;
			case 3:
				fadeSb.setProgress(value);
				// Fade labels values below 10 with F and values above 10 with R, e.g. raw 6 shows
				// "F4".
				value = value-10;
				if (value < 0) {
					fadeTv.setText("F" + Math.abs(value));
				} else if (value == 0) {
					fadeTv.setText(String.valueOf(value));
				} else if (value > 0) {
					fadeTv.setText("R" + Math.abs(value));
				}
				break;
			case 4:
				balanceSb.setProgress(value);
				// Balance puts R below 10 and L above, e.g. raw 14 shows "L4".
				value = value-10;
				if (value < 0) {
					balanceTv.setText("R" + Math.abs(value));
				} else if (value == 0) {
					balanceTv.setText(String.valueOf(value));
				} else if (value > 0) {
					balanceTv.setText("L" + Math.abs(value));
				}
				break;
			case 5:
				subwSb.setProgress(value);
				value = value-10;
				if (value < 0) {
					subwTv.setText("+" + (-value));
				} else if (value == 0) {
					subwTv.setText(String.valueOf(value));
				} else if (value > 0) {
					subwTv.setText("-" + value);
				}
				break;
			case 6:
				// SVC values 0 to 3 show OFF, LOW, MID or HIGH after the localized svc label; any
				// other value leaves the text unchanged.
				switch (value) {
				case 0:
					svcTv.setText(getResources().getString(R.string.svc) + " : OFF" );
					break;
				case 1:
					svcTv.setText(getResources().getString(R.string.svc) + " : LOW" );
					break;
				case 2:
					svcTv.setText(getResources().getString(R.string.svc) + " : MID" );
					break;
				case 3:
					svcTv.setText(getResources().getString(R.string.svc) + " : HIGH" );		
					break;

				default:
					break;
				}
				break;
			}
		}
	}

	
	@Override
	public void onClick(View v) {	
		int id = v.getId();
		switch (id) {
		case R.id.accord_return:
			finish();
			break;
		default:
			break;
		}
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference makes getInstance() return null once the activity is
		// destroyed.
		if(baoSJ_Accord_SoundSet != null){
			baoSJ_Accord_SoundSet = null;
		}
	}
	

}
