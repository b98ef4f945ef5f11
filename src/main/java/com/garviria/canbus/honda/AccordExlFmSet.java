/*
 * Runs an AM/FM radio screen with six preset tiles and seven bottom buttons. Touches on those
 * views become command messages sent through ToolClass. Data strings passed to initDataState
 * update the band, the current frequency, the stereo marker and the preset labels. Two message
 * formats are chosen at run time: one for three Xinpu user codes, the other for all remaining
 * codes, with a 2016 variant picked by two more codes. Preset frequencies live in fmArrayStr,
 * amArrayStr and fm1ArrayStr, which are loaded from SharedPreferences in onCreate, rewritten as
 * data arrives, and written back in onDestroy.
 */
package com.garviria.canbus.honda;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.ApplicationTrans;
import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * 本田Accord_exl系收音机
 */
@SuppressLint("DefaultLocale")
public class AccordExlFmSet extends Activity implements View.OnTouchListener,View.OnClickListener ,View.OnLongClickListener{
	
	/**
	 * Static handle to the live screen, set in onCreate and cleared in onDestroy, so other code
	 * can reach it through getInstance while it exists.
	 */
	public static AccordExlFmSet hAccordRadioObject = null;
	private SharedPreferences mSharedPreferences = null;
	public static Context myContext;

	private TextView showStText;
	private TextView amAndFmText;
	private TextView currentBandText;
	private TextView backCurrent_rate;

	/**
	 * User code read in onCreate; it selects the 2016 parser (4004007, 4004010) and the FM1 preset
	 * handling (5004006, 5004012).
	 */
	private int mUser;
	/**
	 * Preset labels, six each, indexed like bandText; these defaults stay until readRadioFreq or
	 * incoming data overwrite them.
	 */
	private String[] amArrayStr = new String[] {"87.5","89.5","91.5","93.5","95.5","97.5"};
	private String[] fmArrayStr = new String[] {"87.5","88.5","91.5","93.5","95.5","97.5"};
	/**
	 * Second FM preset set, used only while xinPuBand is FMBAND1; its slots map to radio indices 6
	 * to 11.
	 */
	private String[] fm1ArrayStr = new String[] {"87.5","88.5","91.5","93.5","95.5","97.5"};
	/**
	 * Fields parsed from the latest message passed to initDataState; every parser reads positions
	 * from it with getBinArrData.
	 */
	private String[] binArr = null;
	private String strDa = "";
	private boolean isFmBand = true;
	/**
	 * Static, so the Xinpu band position outlives this activity and carries into the next instance
	 * in the process; it cycles through FMBAND, FMBAND1 and AMBAND1.
	 */
	private static int xinPuBand = 0;// 标记辛普收音机波段

	public static final int EXL_FM_ACTIVITY_FLAGE = 1001;

	public static final String ACCORD_EXL_RADIO_INFO = "03";
	public static final String ACCORD_EXL_RADIO_SAVE_INFO = "07";
	public static final String ACCORD_EXL_RADIO_NEW_INFO = "04";
	public static final String XINPU_ACCORD_EXL_RADIO_INFO = "d1";

//textLayoutId
	private int[] textLayoutId = new int[]{R.id.textBtn_backOne,R.id.textBtn_backTwo,
			R.id.textBtn_backThree,R.id.textBtn_backFour,R.id.textBtn_backFive,R.id.textBtn_backSix};
	/**
	 * Parallel to textLayoutId; findView fills slot i from id i, and onTouch maps a touched view
	 * back to preset i by id.
	 */
	private RelativeLayout[] textLayout = new RelativeLayout[textLayoutId.length];
//buttomLayId
	private int[] buttomLayId = new int[]{R.id.buttom_oneBtn,R.id.buttom_twoBtn,
			R.id.buttom_threeBtn,R.id.buttom_fourBtn,
			R.id.buttom_fiveBtn,R.id.buttom_sixBtn,R.id.buttom_sevenBtn};
	/**
	 * buttomLayId, buttomLay, buttomLayBack and buttomLayDowBack are index-matched, so all four
	 * must keep seven entries in the same button order.
	 */
	private RelativeLayout[] buttomLay = new RelativeLayout[buttomLayId.length];
	private int[] buttomLayBack = new int[]{R.drawable.accord_exl_band,R.drawable.accord_exl_scan,
			R.drawable.accord_exl_sear_l,R.drawable.accord_exl_sear_r,
			R.drawable.accord_exl_dec,R.drawable.accord_exl_add,
			R.drawable.accord_exl_save};
	private int[] buttomLayDowBack = new int[]{R.drawable.accord_exl_band_d,R.drawable.accord_exl_scan_d,
			R.drawable.accord_exl_sear_ld,R.drawable.accord_exl_sear_rd,
			R.drawable.accord_exl_dec_d,R.drawable.accord_exl_add_d,
			R.drawable.accord_exl_save_d};

	private int[] bandTextId = new int[]{R.id.exl_bandTextOne,R.id.exl_bandTextTwo,
			R.id.exl_bandTextThree,R.id.exl_bandTextFour,
			R.id.exl_bandTextFive,R.id.exl_bandTextSix};
	private TextView[] bandText = new TextView[bandTextId.length];

	private int[] rateTextId = new int[] {R.id.backOne_rate,R.id.backTwo_rate,
			R.id.backThree_rate,R.id.backFour_rate,
			R.id.backFive_rate,R.id.backSix_rate};
	private TextView[] rateText = new TextView[rateTextId.length];

	private ApplicationTrans applictionTrans = null;
	private Context mContext = null;
	/**存储6个电台频率*/
	private ArrayList<String> saveText = new ArrayList<String>();
	// 长按
	private int longkeyflag = 0;
	/**
	 * Preset count; the loops over bandText, rateText and the frequency arrays all rely on six
	 * entries.
	 */
	private int initflag = 0;
	private static final int PRE_FREQ_MAX = 6;// 最大预设频率

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same MCU call is repeated in onPause and onDestroy.
		ToolClass.sendBroadcastToMcu(this, 6,2,5,17);
		setContentView(R.layout.accord_exl_fmset);
		hAccordRadioObject = this;
		applictionTrans = (ApplicationTrans)getApplication();
		myContext = this;
		mContext = getApplicationContext();
		mSharedPreferences = getSharedPreferences("honda_set", Context.MODE_PRIVATE);
		// mUser must be set before readRadioFreq, which uses it to decide whether the FM1 presets
		// are stored.
		mUser =ToolClass.getPvCansetValue();
		readRadioFreq();
		findView();
		// Audio port 0 selects setting 103, and any other port selects 102; onResume repeats this
		// and onDestroy sends 100.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.kill.mediaapp");
		// Registered on the application context, so onDestroy must unregister from mContext, not
		// from the activity.
		mContext.registerReceiver(mRecvPlayStateInterface, filter);
		
		// Xinpu units get a band request and source code 0x22, repeated by rerunnable from 3 s on;
		// other units get a single source message with 0x01, and onDestroy sends 0x00 in either
		// format.
		if (isXinPu()) {
			ToolClass.sendBroadcast(this, 0x90, 0xD1, 0x02);
			sendXinPuSourceBroad(0x22);
			reHandler.postDelayed(rerunnable, 3000);
		}else{
			sendXbsSourceBroad(0x01);
		}
	}

	/**
	 * Used by the receiver to close the screen.
	 */
	private void exitApp(){
			finish();
	}
	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.audioRegister(mContext);
		if (applictionTrans != null) {
			applictionTrans.setAccordExFmState(true);
		}
		if(CanbusParams.getAudioPort() == 0){
			ToolClass.sendVolto1701Setting(mContext, 103);
		}else{
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
	}

	// 辛普发送切换源广播
	private void sendXinPuSourceBroad(int data0) {
		// Eleven bytes with only the first four set; indices 4 to 10 stay zero.
		byte[] value = new byte[11];
		value[0] = 10;
		value[1] = (byte) 0xc0;
		value[2] = 8;
		value[3] = (byte) (data0 & 0xff);
		ToolClass.sendDataToCan(mContext, value);
	}

	// 发送切换源广播
	private void sendXbsSourceBroad(int data0) {
		// Four-byte source message whose last byte carries data0, masked to its low eight bits.
		byte[] value = new byte[4];
		value[0] = (byte) 0x03;
		value[1] = (byte) 0x82;
		value[2] = (byte) 0x01;
		value[3] = (byte) (data0 & 0xff);
		ToolClass.sendDataToCan(mContext, value);
	}

	// id初始化
	private void findView(){
		showStText = (TextView)findViewById(R.id.showStText);
		amAndFmText = (TextView) findViewById(R.id.amAndFmText);
		currentBandText = (TextView) findViewById(R.id.currentBandText);
		backCurrent_rate = (TextView) findViewById(R.id.backCurrent_rate);
		findViewById(R.id.accord_pe_return).setOnClickListener(this);
		// Fills each preset tile, rate label and band label and attaches touch and long-click
		// handlers; the id arrays must hold at least six entries.
		for (int i = 0; i < PRE_FREQ_MAX; i++) {
			textLayout[i] = (RelativeLayout) findViewById(textLayoutId[i]);
			textLayout[i].setOnTouchListener(this);
			textLayout[i].setOnLongClickListener(this);
			rateText[i] = (TextView) findViewById(rateTextId[i]);
			bandText[i] = (TextView) findViewById(bandTextId[i]);
		}
		for (int i = 0, l=buttomLayId.length; i < l; i++) {
			buttomLay[i] = (RelativeLayout) findViewById(buttomLayId[i]);
			buttomLay[i].setOnTouchListener(this);
		}
		// Only the band button gets a long-click listener among the bottom buttons, and
		// onLongClick has no case for it, so it just consumes the press.
		findViewById(R.id.buttom_oneBtn).setOnLongClickListener(this);
	}

	/**
	 * Entry point for incoming radio data, a space-separated string whose second token picks the
	 * message type; null is ignored, and a string without a space throws on split(" ")[1].
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			strDa = strData;
			String typeData = strData.split(" ")[1];
				if(isXinPu()){
					xinpuRadioInit(typeData);
				}else{
					if(mUser != 4004007 && mUser != 4004010){
						xbsRadioInit(typeData);
					}else{
						xbsRadioInit_2016(typeData);
					}
				}
		}
	}

	// 辛普广本雅阁init
	private void xinpuRadioInit(String typeData) {
		// Xinpu layout: position 0 is the data type, 1 the band (FMBAND 0x00 or AMBAND 0x10), 2
		// and 3 the frequency, 5 the preset index and 6 the preset count.
		int dataType = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
		int mBandTemp = ToolClass.getDecimalism(ToolClass
				.getBinArrData(binArr, 1));
		if (mBandTemp == FMBAND) {
			isFmBand = true;
			rateStateSet("MHZ");
			if (xinPuBand == FMBAND1) {
				amAndFmText.setText("FM1");
			} else {
				amAndFmText.setText("FM");
			}
			if (dataType == 1) {
				setFmBandState(binArr, 3, 2);
			}
		} else if (mBandTemp == AMBAND) {
			// Any AM report moves xinPuBand to AMBAND1, so the next band press cycles on from
			// there.
			xinPuBand = AMBAND1;
			isFmBand = false;
			rateStateSet("KHZ");
			amAndFmText.setText("AM");

			if (dataType == 1) {
				setAmBandState(binArr, 3, 2);
			}
		}
		int bandCountTemp = ToolClass.getDecimalism(ToolClass
				.getBinArrData(binArr, 6));
		// Preset updates are applied only when the count is positive and the data type is 3.
		if (bandCountTemp > 0) {
			if (dataType != 3){
				return;
			}
			int currIndex = ToolClass.getDecimalism(ToolClass.getBinArrData(
					binArr, 5));
			// On the two FM1 codes, indices 6 to 11 belong to FM1 and 0 to 5 to FM; getCutData
			// runs even when the matching label refresh is skipped.
			if (mUser == 5004006 || mUser == 5004012) {
				if (xinPuBand == FMBAND1) {
					if (currIndex >= 6 && currIndex < 12) {
						setInitFM1BandText(currIndex);
					}
				} else {
					if (currIndex >= 0 && currIndex < 6) {
						setInitBandText(currIndex);
					}
				}
					getCutData(currIndex, 3, 2);
			}else{
				if (currIndex >= 0 && currIndex < 6) {
					setInitBandText(currIndex);
					getCutData(currIndex,3,2);
				}
			}
		}
	}

	// 适用于2016车型
	private void xbsRadioInit_2016(String typeData) {
		// The return value of strToBytes is not kept.
		ToolClass.strToBytes(strDa);
		// The first character of position 0 is the band, with 1 meaning AM, and the second
		// character is the stereo marker.
		int mBandTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(0, 1));
		if (typeData.equals(ACCORD_EXL_RADIO_INFO)) {
			// The rate labels are rewritten only when the band actually changes, which avoids six
			// label updates on every message.
			if (mBandTemp == 1 && isFmBand) {
				isFmBand = false;
				rateStateSet("KHZ");
			} else if (mBandTemp == FMBAND && !isFmBand) {
				isFmBand = true;
				rateStateSet("MHZ");
			}
			if (mBandTemp == 1) {
				setAmBandState(binArr, 1, 2);
			} else {
				setFmBandState(binArr, 1, 2);
			}
			if(ToolClass.getBinArrData(binArr, 0).charAt(1) == '1'){
       showStText.setVisibility(View.VISIBLE);
			}else{
           showStText.setVisibility(View.GONE);
       }
		}

		if (typeData.equals(ACCORD_EXL_RADIO_NEW_INFO)) {
			// Arguments are evaluated left to right, so preset i reads positions 2i+1 and 2i+2:
			// preset 0 uses 1 and 2, and preset 5 uses 11 and 12.
			int x= 1;
			for (int i = 0; i < PRE_FREQ_MAX; i++) {
				setInitBandText(i);
				getCutData(i, x++, x++);
			}
		}

		if (typeData.equals(ACCORD_EXL_RADIO_SAVE_INFO)) {
		}
	}

	// 适用于其他车型
	private void xbsRadioInit(String typeData) {
		// Same band and stereo rules as the 2016 parser, but only type 03 is handled, and the
		// current preset arrives in the same message.
		int mBandTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(0, 1));
		if (ACCORD_EXL_RADIO_INFO.equals(typeData)) {
			if (mBandTemp == 1 && isFmBand) {
				isFmBand = false;
				rateStateSet("KHZ");
			} else if (mBandTemp == FMBAND && !isFmBand) {
				isFmBand = true;
				rateStateSet("MHZ");
			}
			if (mBandTemp == 1) {
				setAmBandState(binArr, 1, 2);
			} else {
				setFmBandState(binArr, 1, 2);
			}
			if(ToolClass.getBinArrData(binArr, 0).charAt(1) == '1'){
		   showStText.setVisibility(View.VISIBLE);
			}else{
		       showStText.setVisibility(View.GONE);
		   }
			// Position 4 is one-based: 1 to 6 map to presets 0 to 5, while 0 or anything above 6
			// falls outside the range and skips the update.
			int currIndex = ToolClass.getDecimalism(ToolClass.getBinArrData(
					binArr, 4)) - 1;
			if (currIndex >= 0 && currIndex < 6) {
				setInitBandText(currIndex);
				getCutData(currIndex, 5,6);
			}
		}
	}

	// Init刷新6个电台文字,当前选中项背影
	private void setInitBandText(int startIndex) {
		if (isFmBand) {
			if (fmArrayStr != null) {
				setBandArryText(fmArrayStr,startIndex);
			}
		} else {
			if (amArrayStr != null) {
				setBandArryText(amArrayStr,startIndex);
			}
		}
	}
	/**
	 * FM1 indices run 6 to 11, so startIndex 8 refreshes labels from position 2 onward.
	 */
	private void setInitFM1BandText(int startIndex) {
		if (isFmBand) {
			if (fm1ArrayStr != null) {
				setBandArryText(fm1ArrayStr,startIndex-6);
			}
		}
	}

	/**
	 * Writes arrayStr[i] into bandText[i] for i from startIndex to 5. When AccordExlSave has
	 * raised its static save flag, it also toasts once and clears the flag, as long as saveText
	 * holds six entries.
	 */
	private void setBandArryText(String[] arrayStr,int startIndex){
		for (int i = startIndex; i < PRE_FREQ_MAX; i++) {
			bandText[i].setText(arrayStr[i]);
		}
		if (saveText.size() >= 6 && AccordExlSave.is_save_flage) {
			Toast.makeText(this, "已保存!", Toast.LENGTH_SHORT).show();
			AccordExlSave.is_save_flage = false;
		}
	}

	@SuppressLint("DefaultLocale")
	private void getCutData(int index,int lsbIndex,int msbIndex) {
		String strLsTemp = ToolClass.getBinArrData(binArr,lsbIndex);
		String strMsTemp = ToolClass.getBinArrData(binArr, msbIndex);
		String str;
		if (isFmBand) {
			// The two fields are concatenated low part first and then converted; a decoded 1015
			// becomes 101.5, formatted to one decimal.
			double d_temp = calculFmFreq(strLsTemp + strMsTemp);
			str = String.format("%.1f", d_temp);
			if (index >= 6) {
				if (!fm1ArrayStr[index-6].equals(str)) {
						fm1ArrayStr[index-6] = str;
						if(xinPuBand == FMBAND1){
							bandText[index-6].setText(str);
						}
				}
			} else {
				if (!fmArrayStr[index].equals(str)) {
						fmArrayStr[index] = str;
						bandText[index].setText(str);
				}
			}
		} else {
			int i_temp = calculAmFreq(strLsTemp + strMsTemp);
			str = String.valueOf(i_temp);
			// AM takes the decoded integer as the label directly and has no FM1 slots, so it
			// indexes amArrayStr without an offset.
			if (!amArrayStr[index].equals(str)) {
				amArrayStr[index] = str;
				bandText[index].setText(str);
			}
		}
	}

	/**
	 * 设置音乐状态（AM）
	 */
	private void setAmBandState(String[] amBinArr,int lsbIndex,int msbIndex) {
			amAndFmText.setText("AM");
			backCurrent_rate.setText("KHZ");
			String amLsData = ToolClass.getBinArrData(amBinArr,lsbIndex);
			String amMsData = ToolClass.getBinArrData(amBinArr,msbIndex);
			int i_temp = calculAmFreq(amLsData+amMsData);
			currentBandText.setText(String.valueOf(i_temp));
	}

	/**
	 * 设置音乐状态（FM）
	 */
	@SuppressLint("DefaultLocale")
	private void setFmBandState(String[]fmBinArr,int lsbIndex,int msbIndex) {
			if(xinPuBand == FMBAND1){
				amAndFmText.setText("FM1");
			}else{
				amAndFmText.setText("FM");
			}
			backCurrent_rate.setText("MHZ");
			String fmLsData = ToolClass.getBinArrData(fmBinArr,lsbIndex);
			String fmMsData = ToolClass.getBinArrData(fmBinArr,msbIndex);
			double d_temp = calculFmFreq(fmLsData+fmMsData);
			String str = String.format("%.1f", d_temp);
			currentBandText.setText(str);
	}

	// 计算AM电台文字
	private int calculAmFreq(String strTemp) {
		return ToolClass.getDecimalism(strTemp);
	}

	// 计算FM电台文字
	private double calculFmFreq(String strTemp) {
		// Dividing by 10D keeps the tenth; integer division would drop it.
		return ToolClass.getDecimalism(strTemp) / 10D;
	}

	// 设置单位状态
	private void rateStateSet(String currText) {
		for (int i = 0; i < rateTextId.length; i++) {
			rateText[i].setText(currText);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A press on a preset restarts a 2 s timer, and if the timer fires it sets longkeyflag.
		// The pressed background is applied to whichever preset or bottom button was hit.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			for (int i = 0; i < PRE_FREQ_MAX; i++) {
				if (textLayoutId[i] == v.getId()) {
					longkeyflag = 0;
					longtimeHandler.removeCallbacks(longtimerunnable);
					longtimeHandler.postDelayed(longtimerunnable, 2000);
				}
			}

			seTextBack(v.getId(), R.drawable.accord_txtback_d,false);
			setButtomBtn(v.getId(), buttomLayDowBack,false);
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Dragging outside the view only restores the normal background; the later ACTION_UP
			// still runs the release branch.
			if (!ToolClass.getViewBorder(v, event.getX(), event.getY())) {
				for (int i = 0; i < PRE_FREQ_MAX; i++) {
					if (textLayoutId[i] == v.getId()) {
						textLayout[i].setBackgroundResource(R.drawable.accord_txtback);
						break;
					}
				}
				for (int i = 0,l=buttomLayId.length; i < l; i++) {
					if (v.getId() == buttomLayId[i]) {
						buttomLay[i].setBackgroundResource(buttomLayBack[i]);
						return true;
					}
				}
				return true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// After the timer has fired, the release sends a long-press store command instead of a
			// tap; longkeyflag goes back to 0 on the next press.
			if (longkeyflag == 1) {
				seTextBackLong(v.getId(), R.drawable.accord_txtback,true);
			} else {
				longkeyflag = 0;
				longtimeHandler.removeCallbacks(longtimerunnable);
				seTextBack(v.getId(), R.drawable.accord_txtback,true);
			}
			setButtomBtn(v.getId(), buttomLayBack,true);
		}
		return true;
	}

	/**
	 * 电台事件
	 */
	private void seTextBack(int id,int imageView,boolean isUp){
		for (int i = 0; i < PRE_FREQ_MAX; i++) {
			if (textLayoutId[i] == id) {
				textLayout[i].setBackgroundResource(imageView);
				if(isUp){
					if(isXinPu()){
						if(xinPuBand == FMBAND1){
							sendXinpuRadioBroad(0x37,i + 6);
						}else{
							sendXinpuRadioBroad(0x37,i);
						}
					}else{
						ToolClass.sendBroadcast(this, 0x83, 6, i + 1);
					}
				}
				break;
			}
		}
	}

	/**
	 * 电台长按事件
	 */
	private void seTextBackLong(int id,int imageView,boolean isUp){
		for (int i = 0; i < PRE_FREQ_MAX; i++) {
			if (textLayoutId[i] == id) {
				textLayout[i].setBackgroundResource(imageView);
				if(isUp){
					if(isXinPu()){
						if(xinPuBand == FMBAND1){
							sendXinpuRadioBroad(0x32,i + 6);
						}else{
							sendXinpuRadioBroad(0x32,i);
						}
					}else{
						ToolClass.sendBroadcast(this, 0x83, 7, i + 1);
					}
				}
				break;
			}
		}
	}

	/**
	 * 底部按钮
	 * @param id
	 * @param buttomLayImg
	 * @param isUp
	 */
	private void setButtomBtn(int id,int[] buttomLayImg,boolean isUp){
		// Restores the background for the matched button and, on release, dispatches its command.
		// The break after the switch ends the loop once the matching id is handled.
		for (int i = 0,l=buttomLayId.length; i < l; i++) {
			if (id == buttomLayId[i]) {
				buttomLay[i].setBackgroundResource(buttomLayImg[i]);
				if(isUp){
					switch (id) {
					case R.id.buttom_oneBtn:
						currentBand();
						break;
					case R.id.buttom_twoBtn:
						if(isXinPu()){
							sendXinpuRadioBroad(0x31, 0x01);
						}else{
							ToolClass.sendBroadcast(this, 0x83, 10, 0);
						}
						break;
					case R.id.buttom_threeBtn:
						if (isXinPu()) {
							sendXinpuRadioBroad(0x30, 0x02);
						} else {
							ToolClass.sendBroadcast(this, 0x83, 5, 0);
						}
						break;
					case R.id.buttom_fourBtn:
						if (isXinPu()) {
							sendXinpuRadioBroad(0x30, 0x01);
						} else {
							ToolClass.sendBroadcast(this, 0x83, 4, 0);
						}
						break;
					case R.id.buttom_fiveBtn:
						if(isXinPu()){
							sendXinpuRadioBroad(0x35, 0x02);
						}else{
							ToolClass.sendBroadcast(this, 0x83, 9, 0);
						}
						break;
					case R.id.buttom_sixBtn:
						if(isXinPu()){
							sendXinpuRadioBroad(0x35, 0x01);
						}else{
							ToolClass.sendBroadcast(this, 0x83, 8, 0);
						}
						break;
					case R.id.buttom_sevenBtn:
						saveBtnEvent();
						break;
					}break;
				}
			}
		}
	}

	/**
	 * 波段切换
	 */
	private static final int FMBAND = 0x00;// fm波段标记
	private static final int AMBAND = 0x10;// am波段标记
	private static final int FMBAND1 = 0x01;// fm1波段标记
	private static final int AMBAND1 = 0x02;// am1波段标记
	/**
	 * Xinpu 5004009 sends 0x38 with 1. The FM1 codes step xinPuBand 0→1→2→0 and send 2 only for
	 * AMBAND1. Other Xinpu codes send 2 while on FM and 1 otherwise. A band request follows 500 ms
	 * later.
	 */
	private void currentBand(){
		if(isXinPu()){
			int temp = 1;
			if(mUser == 5004009){
				sendXinpuRadioBroad(0x38,0x01);
			}else if (mUser == 5004006 || mUser == 5004012) {
				xinPuBand ++;
				if(xinPuBand > 2){
					xinPuBand = 0;
				}
				if(xinPuBand == AMBAND1){
					temp = 2;
				}
				sendXinpuRadioBroad(0x38,temp);
			}else{
				if(isFmBand){
					temp = 2;
				}
				sendXinpuRadioBroad(0x38,temp);
			}
			switchHandler.postDelayed(switchrunnable, 500);
		}else{
			if(mUser != 4004007 && mUser != 4004010){
				ToolClass.sendBroadcast(this, 0x83, 0x01, 0);
			}else{
				// The 2016 variant flips the local band flag before sending and updates the unit
				// labels to match; the next info message corrects both if the band did not change.
				if (!isFmBand) {
					isFmBand = true;
				} else {
					isFmBand = false;
				}
				rateStateSet(isFmBand ? "MHZ" : "KHZ");
				ToolClass.sendBroadcast(this, 0x83, 0x01, 0);
			}
		}
	}
	/**
	 * Once started in onCreate, rerunnable resends source 0x22 every 2 s until onDestroy removes
	 * it.
	 */
	private Handler reHandler = new Handler();
	private Runnable rerunnable = new Runnable() {
		public void run() {
			sendXinPuSourceBroad(0x22);
			reHandler.postDelayed(rerunnable, 2000);
		}
	};
	/*
	 * 收到关闭媒体应用广播时退出
	 */
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@SuppressWarnings("deprecation")
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("xy.kill.mediaapp")) {
				// Any kill broadcast closes the screen unless its pkgname extra matches the one
				// package excluded here.
				if(!"com.android.xybtheadsetapp.music".equals(intent.getStringExtra("pkgname"))){
					exitApp();
				}
			}
		}
	};

	private void sendband(){
		ToolClass.sendBroadcast(this, 0x90, 0xD1, 0x02);
	}

	/**
	 * 辛普收音机
	 * @param byteval1
	 * @param byteval2
	 */
	public void sendXinpuRadioBroad(int byteval1,int byteval2){
		// Six-byte Xinpu command with byteval1 and byteval2 at indices 3 and 4, each masked to
		// eight bits; index 5 is always zero.
		byte[] value = new byte[6];
		value[0]=(byte)0x05;
		value[1]=(byte)0xc6;
		value[2]=(byte)0x03;
		value[3]=(byte)(byteval1 & 0xff);
		value[4]=(byte)(byteval2 & 0xff);
		value[5]=(byte)(0x00 & 0xff);
			ToolClass.sendDataToCan(mContext, value);
	}

	// 是否为辛普协议
	private boolean isXinPu() {
		// Reads the code from CanbusService, not mUser, so it follows the service's current value.
		return CanbusService.mCanbusUser == 5004006 || CanbusService.mCanbusUser == 5004012
				|| CanbusService.mCanbusUser == 5004009;
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		ToolClass.sendBroadcastToMcu(this, 6,2,5,17);
		if (applictionTrans != null) {
			applictionTrans.setAccordExFmState(false);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both pending runnables are removed first so that none of them fires after the screen is
		// gone.
		if(reHandler != null){
			reHandler.removeCallbacks(rerunnable);
		}
			if(switchHandler != null){
				switchHandler.removeCallbacks(switchrunnable);
			}
		ToolClass.sendBroadcastToMcu(this, 6,2,5,17);
		if(hAccordRadioObject != null){
			hAccordRadioObject = null;
		}
		ToolClass.sendVolto1701Setting(mContext,100);	
		if(isXinPu()){
			sendXinPuSourceBroad(0x00);
		}else{
			sendXbsSourceBroad(0x00);
		}
		saveRadioFreq();
		mContext.unregisterReceiver(mRecvPlayStateInterface);
	}
	
	/**
	 * Presets are stored as space-separated strings. If either list has fewer than six entries,
	 * the built-in defaults stay. The FM1 set sits in entries 6 to 11 of the FM string and is read
	 * only when at least twelve entries exist.
	 */
	private void readRadioFreq(){
		String strfm = ToolClass.readData("fm_freq", mSharedPreferences);
		String stram = ToolClass.readData("am_freq", mSharedPreferences);
		String[] strArrFm = strfm.split(" ");
		String[] strArrAm = stram.split(" ");
		if(strArrFm.length<PRE_FREQ_MAX || strArrAm.length<PRE_FREQ_MAX){
			return;
		}
		for (int i = 0; i < PRE_FREQ_MAX; i++) {
			fmArrayStr[i] = strArrFm[i];
			amArrayStr[i] = strArrAm[i];
		}
		if((mUser == 5004006||mUser == 5004012) && strArrFm.length >= 12){
			for (int i = 0; i < PRE_FREQ_MAX; i++) {
				fm1ArrayStr[i] = strArrFm[i+6];
		}
		}
		
	}
	
	/**
	 * Each value is followed by a space; the trailing one gives no extra entry on load, because
	 * split drops trailing empty strings.
	 */
	private void saveRadioFreq(){
		String strfm = "";
		String stram = "";
		for (int i = 0; i < PRE_FREQ_MAX; i++) {
			strfm += fmArrayStr[i] + " ";
			stram += amArrayStr[i] + " ";
		}
		if(mUser == 5004006||mUser == 5004012){
			for (int i = 0; i < PRE_FREQ_MAX; i++) {
				strfm += fm1ArrayStr[i] + " ";
			}
		}
		ToolClass.writeData("fm_freq",strfm,mSharedPreferences);
		ToolClass.writeData("am_freq",stram,mSharedPreferences);
	}

	/**
	 * 保存电台事件
	 */
	private void saveBtnEvent(){
		// Snapshots the six shown labels and opens AccordExlSave with them and the band flag, but
		// only when no AccordExlSave instance already exists.
		if(!saveText.isEmpty()){
			saveText.clear();
		}
		for (int i = 0,l=bandText.length; i < l; i++) {
			saveText.add(bandText[i].getText().toString());
		}
		if(AccordExlSave.getInstance() == null && saveText != null && !saveText.isEmpty()){


			Intent intent = new Intent(this, AccordExlSave.class);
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
		if (data != null && EXL_FM_ACTIVITY_FLAGE == requestCode){
			boolean accordExlSaveFlag = data.getBooleanExtra(
					"accordExlSaveFlag", false);
		}
	}
	
	
	public static AccordExlFmSet getInstance(){
		return null != hAccordRadioObject ? hAccordRadioObject:null;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.accord_pe_return:
				finish();
				break;
		}
	}

	@Override
	public boolean onLongClick(View v) {
		// Long-clicks send the Xinpu store command with zero-based preset indices 0 to 5 and no
		// FM1 offset.
		switch (v.getId()) {
		case R.id.textBtn_backOne:
			sendXinpuRadioBroad(0x32, 0);
			break;
		case R.id.textBtn_backTwo:
			sendXinpuRadioBroad(0x32, 1);
			break;
		case R.id.textBtn_backThree:
			sendXinpuRadioBroad(0x32, 2);
			break;
		case R.id.textBtn_backFour:
			sendXinpuRadioBroad(0x32, 3);
			break;
		case R.id.textBtn_backFive:
			sendXinpuRadioBroad(0x32, 4);
			break;
		case R.id.textBtn_backSix:
			sendXinpuRadioBroad(0x32, 5);
			break;
		}
		return true;
	}
	
	private Handler longtimeHandler = new Handler();
	/**
	 * Runs 2 s after a preset press unless a release cancels it; it sets the flag that makes
	 * onTouch send the long-press command.
	 */
	private Runnable longtimerunnable = new Runnable() {
		public void run() {
			Toast.makeText(myContext, "save......", Toast.LENGTH_SHORT).show();
			longkeyflag = 1;
		}
	};
	
	private Handler switchHandler = new Handler();
	private Runnable switchrunnable = new Runnable() {
		public void run() {
			sendband();
		}
	};

	/**
	 * Wraps a byte array in the canbus send-data broadcast action; nothing is sent when myContext
	 * is null.
	 */
	private static void intentBroadEvent(byte[] value) {
		Intent mIntent = new Intent("canbus.intent.action.send.data");
		mIntent.putExtra("canbus_send_data", value);
		if (null != myContext) {
			myContext.sendBroadcast(mIntent);
		}
	}
}
