/*
 * Runs a car radio screen with six preset slots, a current-frequency readout and seven bottom
 * buttons. Touches on the slots and buttons become broadcasts built by ToolClass or by the two
 * frame builders in this class. Data given to initDataState is split into binArr, which
 * xinpuRadioInit decodes to update the band, the current frequency and the preset labels. Preset
 * strings are read from the "honda_set" preferences in onCreate before findView fills the labels,
 * and are written back in onDestroy. The running instance is kept in a static field for
 * getInstance and cleared in onDestroy.
 */
package com.garviria.canbus.ford;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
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
import java.util.Arrays;

/**
 * Touch handling keeps longkeyflag in three states: 0 for a plain press, 1 once the two-second
 * timer has fired on a preset slot, and 2 when the finger has left the view. onTouch reads it on
 * ACTION_UP to choose which command, if any, is sent.
 */
@SuppressLint("DefaultLocale")
public class HiworldFocusRadio extends Activity implements View.OnTouchListener, View.OnClickListener {
	/**
	 * Set in onCreate and used where no instance context is at hand: the static intentBroadEvent
	 * and the long-press toast in longtimerunnable.
	 */
	public static Context myContext;
	public static final String ACCORD_EXL_RADIO_INFO = "03";
	public static final String ACCORD_EXL_RADIO_SAVE_INFO = "07";
	public static final String ACCORD_EXL_RADIO_NEW_INFO = "04";
	
	public static final String XINPU_ACCORD_EXL_RADIO_INFO = "d1";
	/**
	 * Bounds the label loop in setBandArryText and the accepted preset index in xinpuRadioInit, so
	 * valid slots are 0 to 5.
	 */
	private static final int PRE_FREQ_MAX = 6; // 预存电台的个数
	/**
	 * Assigned in onCreate and reset to null in onDestroy, so getInstance returns null whenever no
	 * screen is alive.
	 */
	public static HiworldFocusRadio hAccordRadioObject = null;
	public static final int EXL_FM_ACTIVITY_FLAGE=1001;
	private TextView showStText, amAndFmText, currentBandText, backCurrent_rate;

	private SharedPreferences mSharedPreferences=null;
	/**
	 * These defaults stay only when stored data is short; readRadioFreq replaces both the AM and
	 * FM arrays once each stored string has at least six entries.
	 */
	private String[] amArrayStr = new String[] { "87.5", "89.5", "91.5",
			"93.5", "95.5", "97.5" }; // am的存储
	private String[] fmArrayStr = new String[] { "87.5", "88.5", "91.5",
			"93.5", "95.5", "97.5" }; // fm的存储
	
	/**
	 * Second FM bank, loaded and saved only when mUser is 5004006 or 5004012. It is kept in the
	 * same "fm_freq" string, after the first six FM entries.
	 */
	private String[] fm1ArrayStr = new String[] { "87.5", "88.5", "91.5",
			"93.5", "95.5", "97.5" }; // fm1的存储
	/**
	 * Filled by initDataState and read field by field through ToolClass.getBinArrData in
	 * xinpuRadioInit and getCutData.
	 */
	private String[] binArr = null;
	private String strDa = "";

	private boolean isFmBand = true;
	
	/**
	 * Slot order sets the preset number: index i is sent as i + 1. findView fills rateText and
	 * bandText in the same loop, so the three id arrays must line up by index.
	 */
	private int[] textLayoutId = new int[] { R.id.textBtn_backOne,
			R.id.textBtn_backTwo, R.id.textBtn_backThree,
			R.id.textBtn_backFour, R.id.textBtn_backFive,
			R.id.textBtn_backSix
	};
	
	private RelativeLayout[] textLayout = new RelativeLayout[textLayoutId.length];

	/**
	 * buttomLayId, buttomLayBack and buttomLayDowBack are parallel: index i gives a button's id,
	 * its normal background and its pressed background.
	 */
	private int[] buttomLayId = new int[] { R.id.buttom_oneBtn,
			R.id.buttom_twoBtn, R.id.buttom_threeBtn, R.id.buttom_fourBtn,
			R.id.buttom_fiveBtn, R.id.buttom_sixBtn, R.id.buttom_sevenBtn };
	private RelativeLayout[] buttomLay = new RelativeLayout[buttomLayId.length];
	private int[] buttomLayBack = new int[] { R.drawable.accord_exl_band,
			R.drawable.accord_exl_scan, R.drawable.accord_exl_sear_l,
			R.drawable.accord_exl_sear_r, R.drawable.accord_exl_dec,
			R.drawable.accord_exl_add, R.drawable.accord_exl_save };
	private int[] buttomLayDowBack = new int[] { R.drawable.accord_exl_band_d,
			R.drawable.accord_exl_scan_d, R.drawable.accord_exl_sear_ld,
			R.drawable.accord_exl_sear_rd, R.drawable.accord_exl_dec_d,
			R.drawable.accord_exl_add_d, R.drawable.accord_exl_save_d };
	private int[] bandTextId = new int[] {R.id.exl_bandTextOne,
			R.id.exl_bandTextTwo, R.id.exl_bandTextThree, R.id.exl_bandTextFour,
			R.id.exl_bandTextFive, R.id.exl_bandTextSix};
	private TextView[] bandText = new TextView[bandTextId.length];
	
	private int[] rateTextId = new int[] { R.id.backOne_rate,
			R.id.backTwo_rate, R.id.backThree_rate, R.id.backFour_rate,
			R.id.backFive_rate, R.id.backSix_rate};
	
	private TextView[] rateText = new TextView[rateTextId.length];
	
	private ApplicationTrans applictionTrans = null;
	private int mUser;
	private Context mContext = null;
	private ArrayList<String> saveText = new ArrayList<String>();

	private int longkeyflag = 0;
	private int initflag = 0;
	
	private AudioManager  mAudioManager;
	private ComponentName mMediaButtonReceiverComponent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The same MCU broadcast is sent in onCreate, onResume, onPause and onDestroy.
		ToolClass.sendBroadcastToMcu(this,6,2,5,0x11);
		
		setContentView(R.layout.hiworld_focus_radio);
		hAccordRadioObject = this;
		applictionTrans = (ApplicationTrans) getApplication();
		myContext = this;
		mContext = getApplicationContext();
		mSharedPreferences = getSharedPreferences("honda_set",
				Activity.MODE_PRIVATE);
		mUser= ToolClass.getPvCansetValue();
		readRadioFreq();
		findView();

		// The audio port picks the setting value, 103 for port 0 and 102 otherwise; onResume
		// repeats this.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 103);

		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
		
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.kill.mediaapp");
        // Registered on the application context, so onDestroy must unregister it on that same
        // context.
        mContext.registerReceiver(mRecvPlayStateInterface, filter);
	}
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context Context, Intent intent) {		
			if (intent.getAction().equals("xy.kill.mediaapp")){
				// Comparing from the constant side means a missing "pkgname" extra still closes
				// the screen instead of throwing.
				if(!"com.android.xybtheadsetapp.music".equals(intent.getStringExtra("pkgname"))){
					exitApp();
				}
			}			
		}
	};
	private void exitApp() {
		finish();	
	}

	protected void onResume() {
		super.onResume();
		ToolClass.audioRegister(mContext);
		ToolClass.sendBroadcastToMcu(this,6,2,5,0x11);
		if (applictionTrans != null)
			applictionTrans.setAccordExFmState(true);
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 103);

		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
		// onResume sends 0xfd through this frame and onDestroy sends 0x0.
		sendResouceToHiworld(0xfd);
	}

	private void sendHiworldCmdBroad(int cmd, int param1) {
		// Ten-byte frame: bytes 0 to 4 are fixed, cmd goes in byte 5 and param1 in byte 6. Byte 9
		// keeps Java's default zero. For example, the third bottom button gives value[5] = 2 and
		// value[6] = 0.
		byte[] value = new byte[10];
		value[0] = (byte) 0x8;
		value[1] = (byte) 0x5a;
		value[2] = (byte) 0xa5;
		value[3] = (byte) 0x7;
		value[4] = (byte) 0xf1;
		value[5] = (byte) cmd;
		value[6] = (byte) param1;
		value[7] = (byte) 0x0;
		value[8] = (byte) 0x0;
		
		ToolClass.sendBroadcastsHiworld(mContext, value);
	}

	private void sendResouceToHiworld(int cmd) {
		// Only the first eight of the twenty bytes are set; the rest stay zero from array
		// creation.
		byte[] value = new byte[20];
		value[0] = (byte) 0x11;
		value[1] = (byte) 0x5a;
		value[2] = (byte) 0xa5;
		value[3] = (byte) 0xe;
		value[4] = (byte) 0x91;
		value[5] = (byte) cmd;
		value[6] = (byte) 0x1;
		value[7] = (byte) 0x1;
		ToolClass.sendBroadcastsHiworld(mContext, value);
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
		
		for (int i = 0, l = buttomLayId.length; i < l; i++) {
			buttomLay[i] = (RelativeLayout) findViewById(buttomLayId[i]);
			buttomLay[i].setOnTouchListener(this);
		}
	}

	public void initDataState(String strData) {
		if (strData != null) {
			// The input needs at least two space-separated fields, because split(" ")[1] is taken.
			binArr = ToolClass.splitDataStr(strData);
			strDa = strData;
		
			String temStr = strData.split(" ")[1];
		}
	}
	
	/**
	 * Decodes binArr by position: field 0 is the data type, field 1 is the band, fields 3 and 2
	 * hold the frequency, field 5 is a preset index and field 6 is a count. Type 1 updates the
	 * current frequency and type 3 updates one preset.
	 */
	private void xinpuRadioInit(){
		Log.e("eee","binArr = "+Arrays.toString(binArr));
		int dataType = ToolClass.getDecimalism(ToolClass
				.getBinArrData(binArr, 0));
		Log.e("eee","000 dataType = "+ToolClass.getDecimalism(ToolClass
				.getBinArrData(binArr, 0)));
		Log.e("eee","111 dataType = "+ToolClass.getDecimalism(ToolClass
				.getBinArrData(binArr, 1)));
		Log.e("eee","222 dataType = "+ToolClass.getDecimalism(ToolClass
				.getBinArrData(binArr, 2)));
		Log.e("eee","333 dataType = "+ToolClass.getDecimalism(ToolClass
				.getBinArrData(binArr, 3)));
		Log.e("eee","444 dataType = "+ToolClass.getDecimalism(ToolClass
				.getBinArrData(binArr, 4)));
		Log.e("eee","555 dataType = "+ToolClass.getDecimalism(ToolClass
				.getBinArrData(binArr, 5)));
		int mBandTemp = ToolClass.getDecimalism(ToolClass
				.getBinArrData(binArr, 1));
		// Band 0 means FM and 16 means AM. Any other value leaves the band, the labels and the
		// units unchanged.
		if (mBandTemp == 0) {
			isFmBand = true;
			rateStateSet("MHZ");
			if(xinPuBand == 1){
				amAndFmText.setText("FM1");
			}else{
				amAndFmText.setText("FM");
			}
			
			if (dataType == 1)
				setFmBandState(binArr, 3, 2);
			
		} else if (mBandTemp == 16) {
			// xinPuBand is static, so the value 2 set here outlives this instance. After it, FM is
			// shown as "FM" and not "FM1" until the value becomes 1.
			xinPuBand = 2;
			isFmBand = false;
			rateStateSet("KHZ");
			amAndFmText.setText("AM");
			if (dataType == 1)
				setAmBandState(binArr, 3, 2);
		}
		int bandCountTemp = ToolClass.getDecimalism(ToolClass
				.getBinArrData(binArr, 6));
		// A preset update needs a nonzero count in field 6 and an index from 0 to 5. The labels
		// are refreshed from that index first, and then getCutData writes the new value into its
		// slot.
		if (bandCountTemp > 0) {
			if (dataType == 3) {
				int currIndex = ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 5));
				if (currIndex >= 0 && currIndex < PRE_FREQ_MAX) {
					setInitBandText(currIndex);
					getCutData(currIndex, 3, 2);
				}
			}
		}
	}
	
	private void setInitBandText(int startIndex) {
		if (isFmBand && fmArrayStr != null) {
			setBandArryText(fmArrayStr, startIndex);
		} else {
			if (amArrayStr != null)
			setBandArryText(amArrayStr, startIndex);
		}
	}

	/**
	 * Rewrites the labels from startIndex through slot 5; startIndex 4 touches slots 4 and 5 only.
	 */
	private void setBandArryText(String[] arrayStr, int startIndex) {

		for (int i = startIndex; i < PRE_FREQ_MAX; i++) {
			bandText[i].setText(arrayStr[i]);
		}
		
		// Shows the toast once after the save screen has set its flag and saveText holds six
		// entries, then clears the flag so it does not show again.
		if (saveText.size() >= PRE_FREQ_MAX && HiworldFocusRadioSave.is_save_flage) {
			Toast.makeText(this, "已保存!", Toast.LENGTH_SHORT).show();
			HiworldFocusRadioSave.is_save_flage = false;
		}
		
	}

	@SuppressLint("DefaultLocale")
	private void getCutData(int index, int lsbIndex, int msbIndex) {
		// The field at lsbIndex is joined before the field at msbIndex, and the whole string goes
		// to getDecimalism. The only caller passes 3 and 2.
		String strLsTemp = ToolClass.getBinArrData(binArr, lsbIndex);
		String strMsTemp = ToolClass.getBinArrData(binArr, msbIndex);
		
		if (isFmBand) {
			
			// FM values are tenths: a decoded 1035 becomes 103.5 and is formatted as "103.5".
			double d_temp = calculFmFreq(strLsTemp + strMsTemp);
			String str = String.format("%.1f", d_temp);
			// Indexes 6 and up map to the second FM bank at index - 6, and their label changes
			// only while xinPuBand is 1.
			if(index >= 6){
				if(!fm1ArrayStr[index - 6].equals(str)){
					fm1ArrayStr[index - 6] = str;
					if(xinPuBand == 1){
						bandText[index - 6].setText(str);
					}
				}
			}else{
				// The label is rewritten only when the formatted value differs from the stored
				// one.
				if (!fmArrayStr[index].equals(str)) {
					fmArrayStr[index] = str;
					bandText[index].setText(str);
				}
			}
		} else {
			
			// AM values are shown as plain integers, so a decoded 1008 becomes "1008".
			int i_temp = calculAmFreq(strLsTemp + strMsTemp);
			String str = i_temp + "";
			if (!amArrayStr[index].equals(str)) {
				amArrayStr[index] = str;
				bandText[index].setText(str);
			}
		}
	}

	private void setAmBandState(String[] amBinArr, int lsbIndex, int msbIndex) {
		amAndFmText.setText("AM");
		backCurrent_rate.setText("KHZ");
		String amLsData = ToolClass.getBinArrData(amBinArr, lsbIndex);
		String amMsData = ToolClass.getBinArrData(amBinArr, msbIndex);
		int i_temp = calculAmFreq(amLsData + amMsData);
		currentBandText.setText(i_temp+"");
	}

	@SuppressLint("DefaultLocale")
	private void setFmBandState(String[] fmBinArr, int lsbIndex, int msbIndex) {
		if(xinPuBand == 1){
			amAndFmText.setText("FM1");
		}else{
			amAndFmText.setText("FM");
		}
		backCurrent_rate.setText("MHZ");
		String fmLsData = ToolClass.getBinArrData(fmBinArr, lsbIndex);
		String fmMsData = ToolClass.getBinArrData(fmBinArr, msbIndex);
		double d_temp = calculFmFreq(fmLsData + fmMsData);
		String str=String.format("%.1f", d_temp);
		currentBandText.setText(str);
	}

	private int calculAmFreq(String strTemp) {
		return ToolClass.getDecimalism(strTemp);
	}

	private double calculFmFreq(String strTemp) {
		// Dividing by 10.0 keeps the fraction; integer division would turn 1035 into 103.
		return ToolClass.getDecimalism(strTemp) / 10.0;
	}

	// 设置显示单位MHZ or KHZ
	private void rateStateSet(String currText) {
		for(int i=0;i<rateTextId.length;i++){
			rateText[i].setText(currText);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// On press, a preset slot restarts the 2000 ms long-press timer. Both helpers below are
		// called with isUp false, so they only swap in the pressed background. Each matches only
		// its own id list, so calling both for any view is harmless.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			longkeyflag = 0;
			
			for(int i=0;i<textLayoutId.length;i++){
				if(textLayoutId[i]==v.getId()){
					longkeyflag = 0;
					longtimeHandler.removeCallbacks(longtimerunnable);
					longtimeHandler.postDelayed(longtimerunnable, 2000);
				}
			}
			
			seTextBack(v.getId(), R.drawable.accord_txtback_d, false);
			setButtomBtn(v.getId(), buttomLayDowBack, false);
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// When the finger slides outside the view, the normal background is restored and the
			// press is cancelled. No command is sent for that gesture.
			if (!ToolClass.getViewBorder(v, event.getX(), event.getY())) {
				longtimeHandler.removeCallbacks(longtimerunnable);
				// Value 2 makes the ACTION_UP branch return before any command is built.
				longkeyflag = 2;
				
				for(int i=0;i<textLayoutId.length;i++){
					if(textLayoutId[i]==v.getId()){
						textLayout[i].setBackgroundResource(R.drawable.accord_txtback);
						break;
					}
				}
				
				for(int i=0,l=buttomLayId.length;i<l;i++){
					if(v.getId() == buttomLayId[i]){
						buttomLay[i].setBackgroundResource(buttomLayBack[i]);
						return true;
					}
				}
				return true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// On release: state 2 sends nothing, state 1 sends the long-press preset command, and
			// state 0 cancels the pending timer and sends the short one. Bottom buttons are
			// handled in both of the last two cases.
			if(longkeyflag==2){
				return true;
			}
			if(longkeyflag==1){
				seTextBackLong(v.getId(), R.drawable.accord_txtback, true);
			}else{
				longkeyflag =0;
				longtimeHandler.removeCallbacks(longtimerunnable);
				seTextBack(v.getId(), R.drawable.accord_txtback, true);
			}
			setButtomBtn(v.getId(), buttomLayBack, true);
		}
		return true;
	}
	
	private void seTextBack(int id, int imageView, boolean isUp) {
		
		for(int i=0;i<textLayoutId.length;i++){
			if(textLayoutId[i]==id){
				textLayout[i].setBackgroundResource(imageView);
				if(isUp){
					int temp = i+1;
					// A short press on the third slot sends 0x83 with 6 and slot number 3.
					ToolClass.sendBroadcast(this,0x83, 6,temp);
				}
				break;
			}
		}
	}

	
	private void seTextBackLong(int id, int imageView, boolean isUp) {
		
		for(int i=0;i<textLayoutId.length;i++){
			if(textLayoutId[i]==id){
				textLayout[i].setBackgroundResource(imageView);
				if(isUp){
					int temp = i+1;
					// Same as seTextBack, but with 7 in place of 6, and it is used only after the
					// long-press timer has fired.
					ToolClass.sendBroadcast(this,0x83, 7, temp);
				}
				break;
			}
		}
	}
	
	
	private void setButtomBtn(int id, int[] buttomLayImg, boolean isUp) {
		for (int i = 0, l = buttomLayId.length; i < l; i++) {
			if (id == buttomLayId[i]) {
				buttomLay[i].setBackgroundResource(buttomLayImg[i]);
				if (isUp) {
					// Buttons three and four send command 2 with param 0 or 1, and buttons five
					// and six send command 1 with 0 or 1. The band and save buttons run local
					// logic.
					switch (id) {
					case R.id.buttom_oneBtn:
						currentBand();
						break;
					case R.id.buttom_twoBtn:
						sendHiworldCmdBroad(5, 1);
						break;
					case R.id.buttom_threeBtn:
						sendHiworldCmdBroad(2, 0);
						break;
					case R.id.buttom_fourBtn:
						sendHiworldCmdBroad(2, 1);
						break;
					case R.id.buttom_fiveBtn:
						sendHiworldCmdBroad(1, 0);
						break;
					case R.id.buttom_sixBtn:
						sendHiworldCmdBroad(1, 1);
						break;
					case R.id.buttom_sevenBtn:
						saveBtnEvent();
						break;
					default:
						break;
					}
				}
				break;
			}
		}
	}
    
	private void currentBand(){
		// The query runs 500 ms later. Each tap posts its own runnable, and onDestroy removes any
		// that are still pending.
		switchHandler.postDelayed(switchrunnable, 500);
	}
	private Handler switchHandler = new Handler();
	private Runnable switchrunnable = new Runnable() {
		
		@Override
		public void run() {
			sendband();
		}
	};
	
	private void sendband(){
		// Sends two queries, 0x84 then 0x88.
		ToolClass.sendBroadcastsHiworldQuery(mContext,0x84);
		ToolClass.sendBroadcastsHiworldQuery(mContext,0x88);		
	}
	
	private void saveBtnEvent() {

		// Captures the current six label texts, then sends command 8 with that count, 6. The save
		// screen opens only when no HiworldFocusRadioSave instance exists, and it receives the
		// band flag and the captured list.
		if (!saveText.isEmpty())
			saveText.clear();
		for (int i = 0, l = bandText.length; i < l; i++) {
			saveText.add(bandText[i].getText().toString());
		}
		sendHiworldCmdBroad(8, bandText.length);
		
		if(HiworldFocusRadioSave.getInstance() == null 
				&& saveText != null && !saveText.isEmpty()){
			Intent intent = new Intent(this,HiworldFocusRadioSave.class);
			Bundle bundle = new Bundle();
			bundle.putBoolean("isFmFlage", isFmBand);
			bundle.putSerializable("saveData", saveText);
			intent.putExtras(bundle);
			startActivityForResult(intent, EXL_FM_ACTIVITY_FLAGE);
		}
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with no Intent is ignored before the request code is checked.
		if(data == null)return;
		if(EXL_FM_ACTIVITY_FLAGE == requestCode){
			data.getBooleanExtra("accordExlSaveFlag", false);
		}
	}
	
	public static HiworldFocusRadio getInstance() {
		if (hAccordRadioObject != null)
			return hAccordRadioObject;
		else
			return null;
	}

	/**
	 * Static, so every instance shares it. xinpuRadioInit sets it to 2 for AM, and FM labels read
	 * "FM1" only when it is 1.
	 */
	private static  int xinPuBand = 0;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.accord_pe_return:
			finish();
			break;
		
		}
	}

	/**
	 * Sends nothing when myContext is null.
	 */
	private static void intentBroadEvent(byte[] value) {
		Intent mIntent = new Intent("canbus.intent.action.send.data");
		mIntent.putExtra("canbus_send_data", value);
		if (myContext != null)
			myContext.sendBroadcast(mIntent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		ToolClass.sendBroadcastToMcu(this,6,2,5,0x11);
		
		// Clears the FM state that onResume set to true.
		if (applictionTrans != null)
			applictionTrans.setAccordExFmState(false);
	}

	
	private Handler longtimeHandler = new Handler();
	/**
	 * Fires 2000 ms after a preset slot is pressed and sets longkeyflag to 1, so the release sends
	 * the long-press command.
	 */
	private Runnable longtimerunnable = new Runnable() {
		
		@Override
		public void run() {
				Toast.makeText(myContext,"save......", Toast.LENGTH_SHORT).show();
				longkeyflag = 1;
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(switchHandler != null) {	
			switchHandler.removeCallbacks(switchrunnable);	
		}
		// Must match the registration on the application context in onCreate.
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		ToolClass.sendBroadcastToMcu(this,6,2,5,0x11);
		if (hAccordRadioObject != null) {
			hAccordRadioObject = null;
		}	
		Intent intent = new  Intent("xy.android.galaxauxsel.port.out");
        this.sendBroadcast(intent);
		// Closing the resource sends 0x0, the counterpart of the 0xfd sent in onResume.
		sendResouceToHiworld(0x0);
		// Preset strings are persisted last, after the receiver is gone and the static instance is
		// cleared.
		saveRadioFreq();
	}
	
	private void readRadioFreq(){
		String strfm = ToolClass.readData("fm_freq", mSharedPreferences);
		String stram = ToolClass.readData("am_freq", mSharedPreferences);
		// Stored strings end with a space, and split drops trailing empty strings, so six saved
		// values give six tokens. If either string has fewer than six tokens, all defaults are
		// kept.
		String[] strArrFm = strfm.split(" ");
		String[] strArrAm = stram.split(" ");
		if( strArrFm.length < 6 || strArrAm.length < 6){
			return;
		}
		for(int i=0;i<6;i++)
		{
			fmArrayStr[i] = strArrFm[i];
			amArrayStr[i] = strArrAm[i];
		}
		if(mUser == 5004006 || mUser == 5004012){
			// The second FM bank loads only when the stored FM string has at least twelve tokens;
			// otherwise the defaults stay.
			if(strArrFm.length < 12)return;
			for(int i=0;i<6;i++)
			{
				fm1ArrayStr[i] = strArrFm[i+6];
			}
		}
	}
	/**
	 * Builds space-terminated lists such as "87.5 88.5 91.5 93.5 95.5 97.5 ". For the two listed
	 * mUser values, the second bank is appended to make twelve FM tokens, which is the layout
	 * readRadioFreq expects.
	 */
	private void saveRadioFreq(){
		String strfm ="";
		String stram ="";
		for(int i=0;i<6;i++)
		{
			strfm += fmArrayStr[i]+" ";
			stram += amArrayStr[i]+" ";
		}
		if(mUser == 5004006 || mUser == 5004012){
		    for(int i=0;i<6;i++)
		    {
			    strfm += fm1ArrayStr[i]+" ";
		    }
		}
		ToolClass.writeData("fm_freq", strfm, mSharedPreferences);
		ToolClass.writeData("am_freq", stram, mSharedPreferences);
	}

}
