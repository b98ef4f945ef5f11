/*
 * Runs a car radio screen that talks to the radio over CAN. It sends radio commands and
 * audio-source frames through ToolClass, and RxData shows the current frequency and six preset
 * frequencies from the frames it is given. Pressing a preset tile or bottom button shows its
 * pressed drawable, and releasing it sends a command. Holding a preset for 2 s sets longkeyflag,
 * so the release sends save instead of recall. While the screen lives, a repeating handler keeps
 * re-selecting the radio source. onDestroy stops that handler, switches to AUX and writes the
 * preset strings to shared preferences.
 */
package com.garviria.canbus.honda;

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

@SuppressLint("DefaultLocale")
public class CrosstourRadio extends Activity implements View.OnTouchListener, View.OnClickListener, View.OnLongClickListener {
	private SharedPreferences mSharedPreferences = null;
	/**
	 * Request code checked in onActivityResult.
	 */
	public final static int EXL_FM_ACTIVITY_FLAGE = 1001;
	/**
	 * Default preset strings for each band. readRadioFreq replaces them with stored values, and
	 * saveRadioFreq writes them back when the activity is destroyed.
	 */
	private String[] amArrayStr = { "87.5", "89.5", "91.5", "93.5", "95.5", "97.5" };
	private String[] fmArrayStr = { "87.5", "88.5", "91.5", "93.5", "95.5", "97.5" };
	private int mUser;
	/**
	 * Number of preset tiles. The loops over textLayout, rateText and bandText run to this count,
	 * so those id arrays must hold at least six entries.
	 */
	private static final int PRE_FREQ_MAX = 6;
	private String[] binArr = null;
	private String strDa = "";
	private boolean isFmBand = true;
	/**
	 * Source code written into byte 3 of the sendAudioSource frame: radio while this screen is
	 * open, AUX once it is destroyed.
	 */
	private static final int AUDIO_S_RADIO = 0x01;
	private static final int AUDIO_S_AUX = 0x03;
	private AudioManager mAudioManager;
	private ComponentName mMediaButtonReceiverComponent;

	private int[] textLayoutId = { R.id.textBtn_backOne, R.id.textBtn_backTwo, R.id.textBtn_backThree, R.id.textBtn_backFour, R.id.textBtn_backFive, R.id.textBtn_backSix };// 频道背景id,下层id
	private RelativeLayout[] textLayout = new RelativeLayout[textLayoutId.length];// 频道背景id

	private int buttomLayId[] = { R.id.buttom_oneBtn, R.id.buttom_twoBtn, R.id.buttom_threeBtn, R.id.buttom_fourBtn, R.id.buttom_fiveBtn, R.id.buttom_sixBtn, R.id.buttom_sevenBtn }; // 按钮id下层id
	private RelativeLayout[] buttomLay = new RelativeLayout[buttomLayId.length]; // buttom layout //按钮
	/**
	 * Normal and pressed drawables, indexed in parallel with buttomLayId, so all three arrays must
	 * keep the same order and length.
	 */
	private int[] buttomLayBack = { R.drawable.accord_exl_band, R.drawable.accord_exl_scan, R.drawable.accord_exl_sear_l, R.drawable.accord_exl_sear_r, R.drawable.accord_exl_dec, R.drawable.accord_exl_add, R.drawable.accord_exl_save };
	private int[] buttomLayDowBack = { R.drawable.accord_exl_band_d, R.drawable.accord_exl_scan_d, R.drawable.accord_exl_sear_ld, R.drawable.accord_exl_sear_rd, R.drawable.accord_exl_dec_d, R.drawable.accord_exl_add_d, R.drawable.accord_exl_save_d }; // 按钮背景

	// band text id bandTextId
	private int[] bandTextId = { R.id.exl_bandTextOne, R.id.exl_bandTextTwo, R.id.exl_bandTextThree, R.id.exl_bandTextFour, R.id.exl_bandTextFive, R.id.exl_bandTextSix };
	private TextView[] bandText = new TextView[bandTextId.length];

	private int rateTextId[] = { R.id.backOne_rate, R.id.backTwo_rate, R.id.backThree_rate, R.id.backFour_rate, R.id.backFive_rate, R.id.backSix_rate };
	private TextView[] rateText = new TextView[rateTextId.length];

	private TextView showStText;
	
	private TextView amAndFmText, currentBandText;
	public static Context myContext;
	private TextView backCurrent_rate;
	/**
	 * Static handle set in onCreate and cleared in onDestroy; getInstance returns it.
	 */
	public static CrosstourRadio hAccordRadioObject = null;
	private ApplicationTrans applictionTrans = null;
	private Context mContext = null;
	private ArrayList<String> saveText = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same MCU broadcast as the one sent in onPause.
		ToolClass.sendBroadcastToMcu(this, 0x06, 0x02, 0x05, 0x11);
		setContentView(R.layout.accord_exl_fmset);
		hAccordRadioObject = this;
		applictionTrans = (ApplicationTrans) getApplication();
		myContext = this;
		mContext = getApplicationContext();
		mSharedPreferences = getSharedPreferences("honda_set", MODE_PRIVATE);
		mUser = ToolClass.getPvCansetValue();
		readRadioFreq();
		findView();
		
		
		// Audio port 0 selects setting 103 and any other port selects 102; onDestroy sends 100.
		if(CanbusParams.getAudioPort() == 0){
			ToolClass.sendVolto1701Setting(mContext, 103);
		}else{
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
		// Registered on the application context rather than the activity, and unregistered in
		// onDestroy.
		IntentFilter filter = new IntentFilter();
        filter.addAction("xy.kill.mediaapp");                             
       	mContext.registerReceiver(mRecvPlayStateInterface, filter);
		
		// Sends the same band command as the BAND button, then selects the radio as audio source.
		sendRaidoCmd(0x01,0x00);
		sendAudioSource(AUDIO_S_RADIO);
		
		// First resend runs after 3 s, and rerunnable then repeats it every 2 s.
		reHandler.postDelayed(rerunnable, 3000);
	}
	
	private void exitApp(){
		this.finish();
}
	@Override 
	protected void onResume(){
		super.onResume();
		ToolClass.audioRegister(mContext);

		if (applictionTrans != null){
			applictionTrans.setAccordExFmState(true);
		}
	}

	private void findView() {
		showStText = (TextView) findViewById(R.id.showStText);
		amAndFmText = (TextView) findViewById(R.id.amAndFmText);
		currentBandText = (TextView) findViewById(R.id.currentBandText);
		backCurrent_rate = (TextView) findViewById(R.id.backCurrent_rate);
		findViewById(R.id.accord_pe_return).setOnClickListener(this);

		for (int i = 0; i < PRE_FREQ_MAX; i++) {
			textLayout[i] = (RelativeLayout) findViewById(textLayoutId[i]);
			textLayout[i].setOnTouchListener(this);
			textLayout[i].setOnLongClickListener(this);

			rateText[i] = (TextView) findViewById(rateTextId[i]);
			bandText[i] = (TextView) findViewById(bandTextId[i]);
		}

		for (int i = 0, l = buttomLayId.length; i < l; i++) {
			buttomLay[i] = (RelativeLayout) findViewById(buttomLayId[i]);
			buttomLay[i].setOnTouchListener(this);
		}
		findViewById(R.id.buttom_oneBtn).setOnLongClickListener(this);
	}
	
	/**
	 * Dispatches on the frame type in da[1], and each type needs its own minimum length. Bit 7 of
	 * da[3] picks the band: clear means FM, set means AM. For type 0x03 the current frequency is
	 * the big-endian pair da[4], da[5]. Example FM: 0x03, 0x7A gives 890, shown as "89.0" MHZ.
	 * Example AM: 0x02, 0x3A gives 570, shown as "570" KHZ.
	 */
	public void RxData(byte[] da) {
		if(da.length >= 11){
			if(da[1] == 0x03){
				int temp = da[3] & 0xff;
				if((temp & 0x80 )== 0){
					isFmBand = true;
					rateStateSet("MHZ");
					amAndFmText.setText("FM");
					backCurrent_rate.setText("MHZ");
					double dtemp = calcFmFreq(da[4],da[5]);  
					String str = String.format("%.1f", dtemp);
					currentBandText.setText(str);
				}else{
					isFmBand = false;
					rateStateSet("KHZ");
					amAndFmText.setText("AM");
					backCurrent_rate.setText("KHZ");
					int temp1 = calcAmFreq(da[4],da[5]);
					currentBandText.setText(new StringBuilder().append(temp1).toString());
				}
			}
		}
		
		// Type 0x04 carries six presets as big-endian pairs in da[4] to da[15]. The length check
		// still requires at least 29 bytes.
		if(da.length >= 29){
			if(da[1] == 0x04){
				int temp = da[3] & 0xff;
				if((temp & 0x80 )== 0){
					isFmBand = true;
					rateStateSet("MHZ");
					amAndFmText.setText("FM");
					backCurrent_rate.setText("MHZ");

					preSetFreq(da[4],da[5],0,0);
					preSetFreq(da[6],da[7],1,0);
					preSetFreq(da[8],da[9],2,0);
					preSetFreq(da[10],da[11],3,0);
					preSetFreq(da[12],da[13],4,0);
					preSetFreq(da[14],da[15],5,0);
				}else{
					isFmBand = false;
					rateStateSet("KHZ");
					amAndFmText.setText("AM");
					backCurrent_rate.setText("KHZ");
					
					preSetFreq(da[4],da[5],0,1);
					preSetFreq(da[6],da[7],1,1);
					preSetFreq(da[8],da[9],2,1);
					preSetFreq(da[10],da[11],3,1);
					preSetFreq(da[12],da[13],4,1);
					preSetFreq(da[14],da[15],5,1);
				}
			}
		}
		
		// Type 0x05 frames are accepted but change nothing.
		if(da.length >= 9){
			if(da[1] == 0x05){
				
			}
		}
		
	}
	
	/**
	 * Masking with 0xff00 and 0xff stops sign extension of the bytes. For example, high (byte)0x80
	 * and low 0x00 give 32768, so 3276.8, not a negative value.
	 */
	private double calcFmFreq(byte high,byte low){
		double dtemp = (((high << 8) & 0xff00) + (low & 0xff)) / 10.0;  
		
		return dtemp;
	}
	
	/**
	 * Returns the raw unsigned 16-bit value, 0 to 65535, which is shown as kHz.
	 */
	private int calcAmFreq(byte high,byte low){
		int temp = ((high << 8) & 0xff00) + (low & 0xff);
		
		return temp;
	}
	
	/**
	 * Type 0 formats FM with one decimal, and any other type formats AM as an integer. index must
	 * be 0 to 5.
	 */
	private void preSetFreq(byte high,byte low,int index,int type){
		String str = null;
		
		if(type == 0) // fm
		{
			double dtemp = calcFmFreq(high,low);
			str = String.format("%.1f", dtemp);
		}else{
			int temp = calcAmFreq(high,low);
			str = "" + temp;
		}
		bandText[index].setText(str);
		
	}
	
	// 设置频率的状态
	private void rateStateSet(String currText) {
		// Sets the unit label under every preset to the band's unit.
		for (int i = 0; i < rateTextId.length; i++) {
			rateText[i].setText(currText);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Pressing a preset tile clears longkeyflag and restarts the 2 s long-press timer. Both
		// helpers below get the view id, and each acts only if the id is in its own array.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			for(int i = 0; i < PRE_FREQ_MAX; i++){
				if (textLayoutId[i] == v.getId()){// 同一个背景不会同时长按按两个
					longkeyflag = 0;
					longtimeHandler.removeCallbacks(longtimerunnable);
					longtimeHandler.postDelayed(longtimerunnable,2000);
				}
			}
			
			seTextBack(v.getId(), R.drawable.accord_txtback_d, false);
			setButtomBtn(v.getId(), buttomLayDowBack, false);

			return true;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// When the finger leaves the view, only the normal drawable is restored here; no
			// command is sent.
			if (!ToolClass.getViewBorder(v, event.getX(), event.getY())) { // 不在当前按钮范围之内

				for (int i = 0; i < PRE_FREQ_MAX; i++) {
					if (textLayoutId[i] == v.getId()) {
						textLayout[i].setBackgroundResource(R.drawable.accord_txtback);
						break;
					}
				}

				for (int i = 0, l = buttomLayId.length; i < l; i++) {
					if (v.getId() == buttomLayId[i]) {
						buttomLay[i].setBackgroundResource(buttomLayBack[i]);
						return true;
					}
				}

				return true;
			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {

			// If the timer fired during the hold, the release saves to that preset (0x07).
			// Otherwise the timer is cancelled and the preset is recalled (0x06). longkeyflag is
			// cleared only on the next preset press.
			if(longkeyflag == 1){
				seTextBackLong(v.getId(), R.drawable.accord_txtback, true);
			}else{
				longkeyflag = 0;
				longtimeHandler.removeCallbacks(longtimerunnable);
				seTextBack(v.getId(), R.drawable.accord_txtback, true);
			}
			setButtomBtn(v.getId(), buttomLayBack, true);
		}
		return true;
	}

	// 頻道按鈕的背影控制
	private void seTextBack(int i, int imageView, boolean isUp) {
		// Finds the tile index for the id, and on release sends recall with that index, 0 to 5.
		// Ids that are not preset tiles change nothing.
		for (int m = 0; m < PRE_FREQ_MAX; m++) {
			if (textLayoutId[m] == i) {
				textLayout[m].setBackgroundResource(imageView);
				if (isUp == true) {
					sendRaidoCmd(0x06, m);
				}
				break;
			}
		}
	}

	// 頻道按鈕的背影控制
	private void seTextBackLong(int i, int imageView, boolean isUp) {
		// Same lookup as seTextBack, but the release sends save (0x07) for the index.
		for (int m = 0; m < PRE_FREQ_MAX; m++) {
			if (textLayoutId[m] == i) {
				textLayout[m].setBackgroundResource(imageView);
				if (isUp == true) {
					sendRaidoCmd(0x07, m);// long to saved
				}
				break;
			}
		}
	}

	/**
	 * 按鈕操作
	 * 
	 * @param j
	 *            操作按鈕ID
	 * @param buttomLayImg
	 *            點亮按鈕圖片
	 */
	private void setButtomBtn(int j, int[] buttomLayImg, boolean isUp) {
		// Maps the released button to its command bytes. buttom_sevenBtn has no case here, so it
		// only changes its drawable.
		for (int i = 0, l = buttomLayId.length; i < l; i++) {
			if (j == buttomLayId[i]) {
				buttomLay[i].setBackgroundResource(buttomLayImg[i]);
				if (isUp == true) {
					switch (j) {
					case R.id.buttom_oneBtn:// BAND
						sendRaidoCmd(0x01,0x00);
						break;
					case R.id.buttom_twoBtn:// SCAN
						// SCAN is the only command sent with a nonzero second byte.
						sendRaidoCmd(0x0A,0x01);
						break;
					case R.id.buttom_threeBtn:// SEAR-L
						sendRaidoCmd(0x05,0x00);
						break;
					case R.id.buttom_fourBtn:// SEAR-R
						sendRaidoCmd(0x04,0x00);
						break;
					case R.id.buttom_fiveBtn:// DEC
						sendRaidoCmd(0x08,0x00);
						break;
					case R.id.buttom_sixBtn:// ADD
						sendRaidoCmd(0x09,0x00);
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
				boolean accordExlSaveFlag = data.getBooleanExtra("accordExlSaveFlag", false);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Returns null before onCreate has run or after onDestroy has cleared the handle.
	 */
	public static CrosstourRadio getInstance() {
		if (hAccordRadioObject != null) {
			return hAccordRadioObject;
		} else {
			return null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.accord_pe_return:
			this.finish();
			break;
		default:
			break;
		}

	}

	@Override
	public boolean onLongClick(View v) {

		switch (v.getId()) {

		}

		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		ToolClass.sendBroadcastToMcu(this, 0x06, 0x02, 0x05, 0x11);// 关闭回后台
		if (applictionTrans != null){
			applictionTrans.setAccordExFmState(false);
		}
		
	}

	@Override
	protected void onDestroy() {
		// The repeating resend must stop before AUX is selected. Otherwise rerunnable would switch
		// the source back to radio within 2 s.
		super.onDestroy();
		if(reHandler != null){
			reHandler.removeCallbacks(rerunnable);
		}
		// Must pair with the registerReceiver call on the same application context in onCreate.
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		
		if(hAccordRadioObject != null)
			hAccordRadioObject = null;
		
		ToolClass.sendVolto1701Setting(mContext, 100);
		sendAudioSource(AUDIO_S_AUX);
		// Saves the preset strings after the audio source has been switched.
		saveRadioFreq();
	}
	
	
	private void sendAudioSource(int data0){
		// Builds an 11-byte frame: 0x03, 0x82, 0x01, then the source code. Bytes 4 to 10 stay zero
		// from array initialisation.
		byte[] value = new byte[11];
		value[0] = (byte) (0x03 & 0xff);
		value[1] = (byte) (0x82 & 0xff);// 默认CAN_BUS接口
		value[2] = 0x01;
		value[3] = (byte) (data0 & 0xff);
		ToolClass.sendDataToCan(mContext, value);
	}
	
	private void sendRaidoCmd(int data0,int data1){
		// Builds a 6-byte frame: 0x04, 0x83, 0x02, then the command and its argument. Byte 5 stays
		// zero.
		byte[] value = new byte[6];
		value[0] = (byte) (0x04 & 0xff);
		value[1] = (byte) (0x83 & 0xff);// 默认CAN_BUS接口
		value[2] = 0x02;
		value[3] = (byte) (data0 & 0xff);
		value[4] = (byte) (data1 & 0xff);
		ToolClass.sendDataToCan(mContext, value);
	}
	
	/**
	 * Stored values are space-separated. If either band has fewer than six tokens, both keep their
	 * defaults, because both arrays are only copied together.
	 */
	private void readRadioFreq(){
		String strfm = ToolClass.readData("fm_freq",mSharedPreferences);
		String stram = ToolClass.readData("am_freq",mSharedPreferences);
		
		// saveRadioFreq ends each string with a space, and split drops the trailing empty token,
		// so a saved list yields exactly six tokens.
		String[] strArrFm = strfm.split(" ");
		String[] strArrAm = stram.split(" ");
		
		if(strArrFm.length < 6 || strArrAm.length < 6)
			return;
		
		for(int i = 0;i < 6; i ++){
			fmArrayStr[i] = strArrFm[i];
			amArrayStr[i] = strArrAm[i];
		}
		
	}

	private void saveRadioFreq(){
		// Each value is followed by a space. For example, the FM defaults become "87.5 88.5 91.5
		// 93.5 95.5 97.5 ".
		String strfm = "";
		String stram = "";
		for(int i = 0;i < 6; i ++){
			strfm += fmArrayStr[i] + " "; 
			stram += amArrayStr[i] + " ";
		}
		ToolClass.writeData("fm_freq", strfm,mSharedPreferences);
		ToolClass.writeData("am_freq",stram,mSharedPreferences);
		
	}

	private Handler reHandler = new Handler();
	/**
	 * Reposts itself every 2 s until onDestroy removes it from reHandler.
	 */
	private Runnable rerunnable = new Runnable() {
		public void run() {
			sendAudioSource (AUDIO_S_RADIO);
			reHandler.postDelayed(rerunnable, 2000);
		}
	};
	
private BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {       
		
		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equals("xy.kill.mediaapp")){
				String packagename = intent.getStringExtra("pkgname");
				// Any package other than the headset music app closes this screen, and so does a
				// broadcast without a pkgname extra.
				if (!"com.android.xybtheadsetapp.music".equals(packagename)){
					exitApp();
				}
				
			}
			   
		}
	};
	
	/**
	 * 0 means no long press has been detected. longtimerunnable sets it to 1 after a 2 s hold on a
	 * preset.
	 */
	private int longkeyflag = 0;
	private Handler longtimeHandler = new Handler();
	private Runnable longtimerunnable = new Runnable() {
		public void run() {
			// Toast appears when the hold reaches 2 s, before the release actually sends the save
			// command.
			Toast.makeText(myContext, "save......", Toast.LENGTH_SHORT).show();
			longkeyflag = 1;
		}
	};
	
}
