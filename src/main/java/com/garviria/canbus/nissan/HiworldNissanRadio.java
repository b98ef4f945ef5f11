/*
 * Shows tuner band, frequency, preset and flag state plus a line of text, all taken from byte
 * frames. The flow matches the music screen in this package: delayed queries on resume, frames
 * passed to RxData through the static instance, one setting sent on create and another on destroy.
 * 11-byte 0x84 frames feed initStateData and 21-byte 0xA7 frames feed initTextData.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class HiworldNissanRadio extends Activity implements View.OnClickListener {
	public static HiworldNissanRadio teanaRadio = null;
	private Context mContext;
	private TextView rdsState, scanState, stState, autoState, contentState, fm_amState;
	private TextView bandState, rateState, contentText, yucuntaiText;
	private String strRadioSta, strVol, strRadioText;
	private String[] am_fm = {"FM", "AM", "FM1", "FM2", "FMAP", "AMAP"};
	private DecimalFormat decimalFormat = new DecimalFormat("0.00");
	private Timer mTimer = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_nissan_teana_radio);
		teanaRadio = this;
		mContext = this;
        findView();	
        
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mTimer != null) {
			mTimer.cancel();
		}
		mTimer = new Timer();
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Asks for text first, then state half a second later.
				ToolClass.sendBroadcastsHiworldQuery(mContext, 0xA7);
			}
		}, 1000);
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				ToolClass.sendBroadcastsHiworldQuery(mContext, 0x84);
			}
		}, 1500);
	}

	private void findView() {
		findViewById(R.id.teana_radio_return).setOnClickListener(this);
		rdsState = (TextView)findViewById(R.id.teana_radio_rds_text);
		scanState = (TextView)findViewById(R.id.teana_radio_scan_text);
		stState = (TextView)findViewById(R.id.teana_radio_st_text);
		autoState = (TextView)findViewById(R.id.teana_radio_auto_text);
		contentState = (TextView)findViewById(R.id.teana_radio_txt_text);
		fm_amState = (TextView)findViewById(R.id.amAndFmText);
		bandState = (TextView)findViewById(R.id.currentBandText);
		rateState = (TextView)findViewById(R.id.backCurrent_rate);
		contentText = (TextView)findViewById(R.id.radioContent);
		yucuntaiText = (TextView)findViewById(R.id.yucuntaiText);
	}

	public void RxData(byte[] da) {
		initStateData(da);
		initTextData(da);
	}
	
	private void initTextData(byte[] da) {
		if (da.length == 21 && da[3] == (byte)0xA7) {
			// The character count comes from byte 2, and characters are read from index 4 onward.
			char[] chars = new char[da[2]];
			String contentStr = "";
			for (int i = 0; i< chars.length; i++) {
				chars[i] = (char)da[i + 4];
				contentStr += chars[i];
			}
			contentText.setText(contentStr);
		}
	}

	private void initStateData(byte[] da) {
		if (da.length == 11 && da[3] == (byte)0x84) {
			String str = ToolClass.bytesToHexString(da);
			strRadioText = str;
			int fm_am = (da[4] & 0x0F);

			// Band codes in the low nibble map by position to am_fm: 0, 1, 2 and 3 map to the
			// first four labels, and 6 and 7 map to the last two; other codes leave the label as
			// it was.
			int[] index = {0, 1, 2, 3, 6, 7};
			for (int i = 0; i < index.length; ++i) {
				if (fm_am == index[i]) {
					fm_amState.setText(am_fm[i]);
				}
			}
			// Frequency is little-endian in bytes 5 and 6. Codes 1 and 7 show the raw integer in
			// kHz, so 0xF0, 0x03 give "1008". Every other code divides by 100, so 0x2A, 0x23 give
			// 9002 and show "90.02".
			int bands = ((da[6] & 0xFF) << 8) + (da[5] &0xFF);

			switch (fm_am) {
				case 1:
				case 7:
					rateState.setText("KHZ");
					bandState.setText(bands + "");
					break;

				default:
					rateState.setText("MHZ");
					bandState.setText(String.format("%.2f", (float)bands/100));
					break;
			}
			// A preset byte of 0 selects one string; any other value selects another string
			// followed by the unsigned number.
			if ((da[7] & 0xFF) == 0) {
				yucuntaiText.setText(getString(R.string.hiworld_radio_feiyucuntai));
			} else {
				yucuntaiText.setText(getString(R.string.hiworld_radio_yucuntai) + "  " + (da[7] & 0xFF));
			}
			// Bits 7 down to 3 of byte 9 drive the five ON/OFF flags.
			setTextViewState(rdsState, "ON", "OFF", da[9], 7);
			setTextViewState(scanState, "ON", "OFF", da[9], 6);
			setTextViewState(stState, "ON", "OFF", da[9], 5);
			setTextViewState(autoState, "ON", "OFF", da[9], 4);
			setTextViewState(contentState, "ON", "OFF", da[9], 3);
		}
	}

	/**
	 * Shows str when bit n of x is set, else str1; for example, x = 0xA0 gives str for n = 7 and
	 * str1 for n = 6.
	 */
	private void setTextViewState(TextView mTextView, String str, String str1, byte x, int n) {
		int temp = x & 0xFF;
		if ((temp & (1 << n)) > 0) {
			mTextView.setText(str);
		} else {
			mTextView.setText(str1);
		}
	}
	
	public static HiworldNissanRadio getInstance () {
		return teanaRadio;
	}
	
	@Override
	protected void onDestroy() {
		// Sends the leaving value 0x64 before the activity is torn down.
		desSoundChannel();
		super.onDestroy();
		finish();
		teanaRadio = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.teana_radio_return:
				finish();
				teanaRadio = null;
				break;

			default:
				break;
		}
	}
	
	private void desSoundChannel () {
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}
}
