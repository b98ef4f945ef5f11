/*
 * Car radio screen whose incoming data frames are pushed in by other code through getInstance()
 * and initDataState or initDataState2, which decode the band, current frequency, the showStText
 * indicator and six preset frequencies into TextViews. Touches on the six preset tiles and seven
 * bottom buttons swap pressed and normal backgrounds and, on release, send a two-byte command
 * (function code, value) through sendCmd. A 600 ms handler timer tells a long preset press from a
 * short one. The static instance is set in onCreate and cleared in onDestroy, so callers must
 * null-check it.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.ApplicationTrans;
import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld13Crown_H_Radio extends Activity implements View.OnTouchListener, View.OnClickListener{

	/**
	 * Set to the activity in onCreate; the long-press toast uses it as its context.
	 */
	public static Context myContext;
	/**
	 * Live instance returned by getInstance; null before onCreate and after this instance's
	 * onDestroy.
	 */
	public static Hiworld13Crown_H_Radio hiworldCrownRadio = null;
	private SharedPreferences mSharedPreferences = null;

	
	private TextView showStText;
	private TextView amAndFmText;
	private TextView currentBandText;
	private TextView backCurrent_rate;
	
	private String[] amArrayStr = { "87.5", "89.5", "91.5", "93.5", "95.5",
            "97.5" };
	private String[] fmArrayStr = { "87.5", "88.5", "91.5", "93.5", "95.5",
			   "97.5" };
	private String[] binArr = null;
	private String strDa = "";
	
	public static final int EXL_FM_ACTIVITY_FLAGE = 1001;
	/**
	 * The preset tiles use parallel arrays (textLayoutId, textLayout, bandTextId/bandText,
	 * rateTextId/rateText), so index i is preset i+1, the value seTextBack sends.
	 */
	private int[] textLayoutId = { R.id.textBtn_backOne, R.id.textBtn_backTwo,
			R.id.textBtn_backThree, R.id.textBtn_backFour,
			R.id.textBtn_backFive, R.id.textBtn_backSix, };
	private RelativeLayout[] textLayout = new RelativeLayout[textLayoutId.length];
	private int[] buttomLayId = { R.id.buttom_oneBtn, R.id.buttom_twoBtn,
			R.id.buttom_threeBtn, R.id.buttom_fourBtn, R.id.buttom_fiveBtn,
			R.id.buttom_sixBtn, R.id.buttom_sevenBtn, };
	private RelativeLayout[] buttomLay = new RelativeLayout[buttomLayId.length];
	/**
	 * buttomLayBack and buttomLayDowBack are indexed like buttomLayId: entry i is the normal or
	 * pressed image of bottom button i, so all three must keep the same length and order.
	 */
	private int[] buttomLayBack = { R.drawable.accord_exl_band,
			R.drawable.accord_exl_scan, R.drawable.accord_exl_sear_l,
			R.drawable.accord_exl_sear_r, R.drawable.accord_exl_dec,
			R.drawable.accord_exl_add, R.drawable.accord_exl_save, };
	private int[] buttomLayDowBack = { R.drawable.accord_exl_band_d,
			R.drawable.accord_exl_scan_d, R.drawable.accord_exl_sear_ld,
			R.drawable.accord_exl_sear_rd, R.drawable.accord_exl_dec_d,
			R.drawable.accord_exl_add_d, R.drawable.accord_exl_save_d, };
	private int[] bandTextId = { R.id.exl_bandTextOne, R.id.exl_bandTextTwo,
			R.id.exl_bandTextThree, R.id.exl_bandTextFour,
			R.id.exl_bandTextFive, R.id.exl_bandTextSix, };
	private TextView[] bandText = new TextView[bandTextId.length];
	private int[] rateTextId = { R.id.backOne_rate, R.id.backTwo_rate,
			R.id.backThree_rate, R.id.backFour_rate, R.id.backFive_rate,
			R.id.backSix_rate, };
	private TextView[] rateText = new TextView[rateTextId.length];

	private ApplicationTrans applictionTrans = null;
	private Context mContext = null;
	private static final int PRE_FREQ_MAX = 6;
	private ArrayList<String> saveText = new ArrayList();
	/**
	 * 1 once the 600 ms long-press timer has fired for the current preset press, else 0; reset on
	 * each preset ACTION_DOWN.
	 */
	private int longkeyflag = 0;
	/**
	 * Band value last sent by the first bottom button; it starts at 0 and cycles 1, 2, 0, so the
	 * first press sends 1.
	 */
	private int bandState = 0;
	private boolean is_fm = true;
	private static final int AUDIO_S_RADIO = 1;
	private static final int AUDIO_S_AUX = 3;
	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;
	private boolean AM_FM = true;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToolClass.sendBroadcastToMcu(Hiworld13Crown_H_Radio.this, 6, 2, 5, 17);
		setContentView(R.layout.hiworld_13crown_h_radio);
		hiworldCrownRadio = this;
		applictionTrans = (ApplicationTrans) getApplication();
		myContext = this;
		mContext = this.getApplicationContext();
		mSharedPreferences = getSharedPreferences("hiworld_crown_radio", Context.MODE_PRIVATE);
		// Must follow setContentView, because it looks up views in the inflated layout and
		// attaches the listeners.
		findView();
	}

	private Handler longtimeHandler = new Handler();
	/**
	 * Runs 600 ms after a preset ACTION_DOWN unless a short release cancels it; setting
	 * longkeyflag makes ACTION_UP send code 4 instead of code 8.
	 */
	private Runnable longtimerunnable = new Runnable() {
		@Override
		public void run() {
			Toast.makeText(Hiworld13Crown_H_Radio.myContext, "save......",
					Toast.LENGTH_SHORT).show();
			longkeyflag = 1;
		}
	};

	protected void onResume() {
		super.onResume();
		if (applictionTrans != null) {
			applictionTrans.setAccordExFmState(true);
		}
			// Only for three ToolClass.getPvCansetValue() values: closes any open
			// Hiworld13Crown_H_CD screen, then sends a settings sequence; each 100 ms
			// SystemClock.sleep blocks the UI thread to space the sends.
			if ((ToolClass.getPvCansetValue() == 3002007)
					|| (ToolClass.getPvCansetValue() == 3002008)
					|| (ToolClass.getPvCansetValue() == 3002010)) {
				if(Hiworld13Crown_H_CD.getInstance() != null){
					Hiworld13Crown_H_CD.getInstance().finish();
				}
				ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 0x6A, 0x05, 0x01, 0x85);
				SystemClock.sleep(100);
				if( 0 == CanbusParams.getAudioPort() ){
					ToolClass.sendVolto1701Setting(mContext,103);
				}else{
					ToolClass.sendVolto1701Setting(mContext,102);
				}
				
				SystemClock.sleep(100);
				ToolClass.audioRegister1(mContext);
				SystemClock.sleep(100);
				ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 0xf3, 0x01, 0x02);

			}
	}

	private void findView() {
		showStText = (TextView) findViewById(R.id.showStText);
		amAndFmText = (TextView) findViewById(R.id.amAndFmText);
		currentBandText = (TextView) findViewById(R.id.currentBandText);
		backCurrent_rate = (TextView) findViewById(R.id.backCurrent_rate);
		findViewById(R.id.accord_pe_return).setOnClickListener(this);
		for (int i = 0; i < textLayoutId.length; i++) {
			textLayout[i] = (RelativeLayout) findViewById(textLayoutId[i]);
			textLayout[i].setOnTouchListener(this);

			rateText[i] = (TextView) findViewById(rateTextId[i]);
			bandText[i] = (TextView) findViewById(bandTextId[i]);
		}
		for (int i = 0; i < buttomLayId.length; i++) {
			buttomLay[i] = (RelativeLayout) findViewById(buttomLayId[i]);
			buttomLay[i].setOnTouchListener(this);
		}

	}
	
		/**
		 * Needs at least 9 bytes. The low nibble of da[4] picks the band (1 AM, 2 FM1, 3 FM2, 0
		 * FM; any other value leaves band and frequency text unchanged), da[5] is the low and
		 * da[6] the high frequency byte, and bit 0x40 of da[8] shows or hides showStText. The unit
		 * text is set before the band check, so it updates for every nibble.
		 */
		public void initDataState(byte []da) {
			if (da!=null) {
				String rate = getRate(da[4]);
				backCurrent_rate.setText(rate);
				int temp = da[4]&0x0f;
				Log.e("eee","temp = "+temp);
				if(temp ==1){
					amAndFmText.setText("AM");
					currentBandText.setText(""+calcAmFreq(da[5], da[6]));
				}else if(temp ==2){
					amAndFmText.setText("FM1");
					currentBandText.setText(""+calcFmFreq(da[5], da[6]));
				}else if(temp ==3){
					amAndFmText.setText("FM2");
					currentBandText.setText(""+calcFmFreq(da[5], da[6]));
				}else if(temp ==0){
					amAndFmText.setText("FM");
					currentBandText.setText(""+calcFmFreq(da[5], da[6]));
				}
				if((da[8]&0x40)==0x40){
					showStText.setVisibility(View.VISIBLE);
				} else {
					showStText.setVisibility(View.INVISIBLE);
				}
			}
		}
	/**
	 * Decodes six presets as little-endian byte pairs from da[5]: preset j uses da[5+2j] (low) and
	 * da[6+2j] (high), so at least 17 bytes are needed. Nibble 1 shows whole kHz values, any other
	 * nibble MHz values; all presets get the same unit text.
	 */
	public void initDataState2(byte []da) {
		if (da!=null) {
			String rate = getRate(da[4]);
			int temp = da[4]&0x0f;
			for (int i = 0; i < rateTextId.length; i++) {
				rateText[i].setText(rate);
			}
			for (int j = 0; j < bandText.length; j++) {
				if (temp==1) {
					bandText[j].setText(""+calcAmFreq(da[j*2+5], da[j*2+6]));
				} else {
					bandText[j].setText(""+calcFmFreq(da[j*2+5], da[j*2+6]));
				}
			}
		}
	}
	/**
	 * Low nibble 1 (AM) gives KHz; every other value, unknown bands included, gives MHz.
	 */
	private String getRate(byte data){
		String str ;
		if ((data&0x0f)==1) {
			str = "KHz";
		} else {
			str = "MHz";
		}
		return str;
	}
	/**
	 * Joins a (low) and b (high) as an unsigned 16-bit value in hundredths of MHz, rounded to one
	 * decimal; e.g. a=0x2E, b=0x22 gives 0x222E = 8750, shown as "87.5". The masks stop sign
	 * extension of negative bytes.
	 */
	private String calcFmFreq(byte a,byte b){
		double freq = 0;
		int temp = b<<8&0x0000ff00;
		freq = (temp+(a&0x000000ff))/100.0;
		return String.format("%.1f",freq);
	}
	/**
	 * Same unsigned 16-bit join as calcFmFreq, returned as whole kHz; e.g. a=0x1C, b=0x02 gives
	 * 512 + 28 = 540.
	 */
	private int calcAmFreq(byte a,byte b){
		int freq = 0;
		int temp = b<<8&0x0000ff00;
		freq = temp+(a&0x000000ff);
		return freq;
	}


	/**
	 * Always returns true to consume the gesture, so the view gets MOVE and UP events and no click
	 * fires; the helpers ignore ids outside their group, so each event is offered to both the
	 * preset and bottom-button handling.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			for (int i = 0; i < textLayoutId.length; i++) {
				if (textLayoutId[i] == v.getId()) {
					longkeyflag = 0;
					longtimeHandler.removeCallbacks(longtimerunnable);
					longtimeHandler.postDelayed(longtimerunnable, 600);
				}
			}
			seTextBack(v.getId(), R.drawable.accord_txtback_d, false);
			setButtomBtn(v.getId(), buttomLayDowBack, false);

		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Dragging outside only restores the normal background; the long-press timer keeps
			// running and the later ACTION_UP still sends a command.
			if (!ToolClass.getViewBorder(v, event.getX(), event.getY())) {
				for (int i = 0; i < textLayoutId.length; i++) {
					if (textLayoutId[i] == v.getId()) {
						textLayout[i].setBackgroundResource(R.drawable.accord_txtback);
						break;
					}
				}

				for (int i = 0; i < buttomLayId.length; i++) {
					if (v.getId() == buttomLayId[i]) {
						buttomLay[i].setBackgroundResource(buttomLayBack[i]);
						break;
					}
				}
			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// A long press sends code 4 with the preset number and leaves longkeyflag at 1 until
			// the next preset press; a short one cancels the timer and sends code 8.
			if (longkeyflag == 1)
			{
				seTextBackLong(v.getId(), R.drawable.accord_txtback, true);
			} else
			{
				longkeyflag = 0;
				longtimeHandler.removeCallbacks(longtimerunnable);
				seTextBack(v.getId(), R.drawable.accord_txtback, true);
			}
			
			setButtomBtn(v.getId(), buttomLayBack, true);

		}
		return true;
	}

	/**
	 * For a preset tile id, sets its background and, on release, sends code 8 with the 1-based
	 * preset number; e.g. the third tile sends (8, 3).
	 */
	private void seTextBack(int id, int back, boolean isUp) {
		for (int i = 0; i < textLayoutId.length; i++) {
			if (textLayoutId[i] == id) {
				textLayout[i].setBackgroundResource(back);
				if(isUp){
					sendCmd(8, i+1);
				}
				break;
			}
		}
	}
	/**
	 * Same lookup as seTextBack, but the release sends code 4.
	 */
	private void seTextBackLong(int id, int back, boolean isUp) {
		for (int i = 0; i < textLayoutId.length; i++) {
			if (textLayoutId[i] == id) {
				textLayout[i].setBackgroundResource(back);
				if(isUp){
					sendCmd(4, i+1);
				}
				break;
			}
		}
	}
	/**
	 * Sets bottom button i's background from buttomImg[i] and, on release, maps it to a command:
	 * the first cycles bandState and sends (3, bandState); the third and fourth send (2, 1) and
	 * (2, 0); the fifth and sixth send (1, 1) and (1, 0). The second and seventh only change their
	 * image.
	 */
	private void setButtomBtn(int viewId, int[] buttomImg, boolean isUp) {
		for (int i = 0; i < buttomLayId.length; i++) {
			if (viewId == buttomLayId[i]) {
				buttomLay[i].setBackgroundResource(buttomImg[i]);
				if (isUp) {
					switch (viewId) {
					case R.id.buttom_oneBtn:
						bandState++;
						if(bandState >= 3) bandState = 0;
						sendCmd(3,bandState);
						break;
					case R.id.buttom_threeBtn:
						sendCmd(2,1);
						break;
					case R.id.buttom_fourBtn:
						sendCmd(2,0);
						break;
					case R.id.buttom_fiveBtn:
						sendCmd(1,1);
						break;
					case R.id.buttom_sixBtn:
						sendCmd(1,0);
						break;
					default:
						break;
					}
				}
				break;
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			switch (requestCode) {
			case EXL_FM_ACTIVITY_FLAGE:
				data.getBooleanExtra("accordExlSaveFlag", false);
				break;
			default:
				break;
			}
		}

	}

	public static Hiworld13Crown_H_Radio getInstance() {
		if (hiworldCrownRadio != null) {
			return hiworldCrownRadio;
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.accord_pe_return:
			finish();
			break;

		default:
			break;
		}

	}

	/**
	 * Sends the same MCU broadcast as onCreate and clears the ApplicationTrans flag set in
	 * onResume.
	 */
	protected void onPause() {
		super.onPause();
		ToolClass.sendBroadcastToMcu(Hiworld13Crown_H_Radio.this, 6, 2, 5, 17);
		if (applictionTrans != null) {
			applictionTrans.setAccordExFmState(false);
		}
	}
	/**
	 * Builds a 10-byte frame: 0x06 0x5A 0xA5 0x02 0xF1, then p and values each cut to one byte;
	 * bytes 7 to 9 stay 0. Uses mContext, which is null until onCreate.
	 */
	private void sendCmd(int p,int values){
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte)0x5A;
		send[2] = (byte)0xA5;
		send[3] = 0x02;
		send[4] = (byte)0xF1;
		send[5] = (byte)p;
		send[6] = (byte)values;
		ToolClass.sendBroadcastsHiworld(mContext,send);
	}
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static only if it still points here, so a newer instance created before this
		// one is destroyed stays registered.
		if (hiworldCrownRadio == this) {
			hiworldCrownRadio = null;
		}
	}
}
