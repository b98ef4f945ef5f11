/*
 * Runs a radio screen that shows the band, the current frequency and six presets decoded from
 * frames handed to rxData, and turns touches into 6-byte CAN frames through sendRaidoCmd. onCreate
 * records the singleton and closes the CD screen if it is open. It also registers a receiver on
 * the application context for "xy.kill.mediaapp" and broadcasts the radio source request
 * 0x84/0x30/0x01 after 200 ms. Pressing a preset starts a 2-second timer: if the timer fires
 * before release, the release saves to that preset, otherwise it recalls it. The static pduses and
 * pduses_10 keep the last status and preset frames from one instance to the next.
 */
package com.garviria.canbus.toyota;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

@SuppressLint("DefaultLocale")
public class LuzhengToyotaRadio extends Activity implements
		View.OnTouchListener, View.OnClickListener, View.OnLongClickListener {
	public static final int EXL_FM_ACTIVITY_FLAGE = 1001;

	/**
	 * findView uses this count to index textLayout, rateText and bandText, which all have six
	 * entries.
	 */
	private static final int PRE_FREQ_MAX = 6;

	private TextView amAndFmText, currentBandText, backCurrent_rate;
	public static Context myContext;
	private boolean isFmBand = true;
	private int[] textLayoutId = { R.id.textBtn_backOne,
			R.id.textBtn_backTwo, R.id.textBtn_backThree,
			R.id.textBtn_backFour, R.id.textBtn_backFive,R.id.textBtn_backSix };
	private RelativeLayout[] textLayout = new RelativeLayout[textLayoutId.length];

	private int[] bottomLayId = { R.id.bottom_oneBtn,
			R.id.bottom_twoBtn, R.id.bottom_threeBtn, R.id.bottom_fourBtn,
			R.id.bottom_fiveBtn, R.id.bottom_sixBtn };
	private RelativeLayout[] bottomLay = new RelativeLayout[bottomLayId.length];

	/**
	 * Normal images, indexed in step with bottomLayId. bottomLayDowBack holds the pressed images
	 * at the same indexes.
	 */
	private int[] bottomLayBack = { R.drawable.accord_exl_save,
			R.drawable.accord_exl_dec, R.drawable.accord_exl_add,
			R.drawable.accord_exl_scan, R.drawable.accord_exl_sear_l,
			R.drawable.accord_exl_sear_r };
	
	private int[] bottomLayDowBack = { R.drawable.accord_exl_save_d,
			R.drawable.accord_exl_dec_d, R.drawable.accord_exl_add_d,
			R.drawable.accord_exl_scan_d, R.drawable.accord_exl_sear_ld,
			R.drawable.accord_exl_sear_rd };

	private int[] bandTextId = { R.id.exl_bandTextOne,
			R.id.exl_bandTextTwo, R.id.exl_bandTextThree,
			R.id.exl_bandTextFour, R.id.exl_bandTextFive, R.id.exl_bandTextSix };
	private TextView[] bandText = new TextView[bandTextId.length];

	private int[] rateTextId = { R.id.backOne_rate, R.id.backTwo_rate,
			R.id.backThree_rate, R.id.backFour_rate, R.id.backFive_rate,
			R.id.backSix_rate };
	private TextView[] rateText = new TextView[rateTextId.length];

	private ApplicationTrans applictionTrans = null;
	private Context mContext = null;
	public static LuzhengToyotaRadio mRadio = null;
	/**
	 * Set to 1 by longtimerunnable and checked on ACTION_UP to choose save over recall.
	 */
	private int longkeyflag = 0;
	/**
	 * The last 19-byte preset frame. pduses holds the last 10-byte status frame. If both are still
	 * null in onCreate, rerunnable is started.
	 */
	private static byte[] pduses_10 = null;
	private static byte[] pduses = null;
	public static int isFM_AM = 0x01;
	private int AM_FM = 0x00;
	/**
	 * Step counter for rerunnable: step 0 calls sendToyotaKeyCmd(AM_FM, 1) and step 1 calls it
	 * with 0.
	 */
	private int temp_send = 0;

	private Handler mHandler=new Handler();

	private Runnable mRunnable=new Runnable() {
		
		@Override
		public void run() {
			ToolClass.sendBroadcast(mRadio,
					0x84, 0x30, 
					0x01);
		}
	};
		private Handler reHandler = new Handler();

		/**
		 * Reposts itself every 50 ms while temp_send is at most 1, so it makes two calls 50 ms
		 * apart and then stops.
		 */
		private Runnable rerunnable = new Runnable() {

			@Override
			public void run() {
				switch (temp_send) {
				case 0:
					temp_send++;
					sendToyotaKeyCmd(AM_FM, 1);
					break;
				case 1:
					temp_send++;
					sendToyotaKeyCmd(AM_FM, 0);
				default:
					break;
				}
				if (temp_send > 1) {
					reHandler.removeCallbacks(rerunnable);
				} else {
					reHandler.postDelayed(rerunnable, 50);
				}
			}
		};
	   private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context mContext, Intent intent) {
				String action = intent.getAction();
				// Any package other than the headset music app closes this page, and so does a
				// broadcast without a "pkgname" extra.
				if (action.equals("xy.kill.mediaapp")) {
					if(!"com.android.xybtheadsetapp.music".equals(intent.getStringExtra("pkgname")))
					{
					   exitApp();
					}
				}
			}
		};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToolClass.sendBroadcastToMcu(LuzhengToyotaRadio.this,
				0x06, 0x02,0x05 , 0x11);
		setContentView(R.layout.luzheng_toyota_radio);
		mRadio = LuzhengToyotaRadio.this;
		applictionTrans = (ApplicationTrans) getApplication();
		myContext = LuzhengToyotaRadio.this;
		mContext = getApplicationContext();
		findView();
		// Only when no status or preset frame has been cached yet.
		if ((pduses_10 == null) && (pduses == null)) {
			AM_FM = 0x05;
			reHandler.postDelayed(rerunnable, 50);
		}
		// Audio port 0 sends setting 103 and any other port sends 102. onDestroy sends 100.
		if (CanbusParams.getAudioPort() == 0){
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
				
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.kill.mediaapp");
		// This receiver is registered on the application context and unregistered in onDestroy.
		mContext.registerReceiver(mRecvPlayStateInterface, filter);
		// Closes the CD screen so that it and this screen are not open together.
		if (LuzhengToyotaCD.getInstance() != null)
			LuzhengToyotaCD.getInstance().finish();
		
		mHandler.removeCallbacks(mRunnable);
		reHandler.postDelayed(mRunnable, 200);
	}
		private void exitApp()
		{
			finish();
		}
	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.audioRegister(mContext);
		if (applictionTrans != null) {
			applictionTrans.setAccordExFmState(true);
		}
		// Sets the FM state in the application object and broadcasts 0x90/0x62/0x00 plus 0xE3 on.
		// onPause clears the FM state again.
		ToolClass.sendBroadcast(mContext,
				0x90, 0x62, 0x00);
		ToolClass.sendBroadcast_nodata1(mContext, 0xE3, 0x01,
				0x01);
	}

	private void findView() {
		amAndFmText = (TextView) findViewById(R.id.amAndFmText);
		currentBandText = (TextView) findViewById(R.id.currentBandText);
		backCurrent_rate = (TextView) findViewById(R.id.backCurrent_rate);
		findViewById(R.id.accord_pe_return).setOnClickListener(this);

		// Assumes the layout contains all six ids, because a missing view would fail at
		// setOnTouchListener.
		for (int i = 0; i < PRE_FREQ_MAX; i++) {
			textLayout[i] = (RelativeLayout) findViewById(textLayoutId[i]);
			textLayout[i].setOnTouchListener(this);
			textLayout[i].setOnLongClickListener(this);
			rateText[i] = (TextView) findViewById(rateTextId[i]);
			bandText[i] = (TextView) findViewById(bandTextId[i]);
		}

		for (int i = 0, l = bottomLayId.length; i < l; i++) {
			bottomLay[i] = (RelativeLayout) findViewById(bottomLayId[i]);
			bottomLay[i].setOnTouchListener(this);
		}
	}

	/**
	 * Receives frames from LuzhengToyotaMain.initDataState, which skips null. Only two shapes are
	 * handled and any other frame is ignored. In the 10-byte status frame, byte 5 gives the band
	 * (0x01 FM1, 0x02 FM2, 0x10 AM) and bytes 8 and 7 give the high and low bytes of the
	 * frequency.
	 */
	public void rxData(byte[] pduses) {
		if((pduses.length == 10)&&(pduses[1]==0x62)&&(pduses[3]==0x01)&&(pduses[4]==0x00))
		{
			LuzhengToyotaRadio.pduses=pduses;
			String currBandStr = "--";
			switch (pduses[5]) {
			case 0x01:
				amAndFmText.setText("FM1");
				backCurrent_rate.setText("MHZ");
				currBandStr = calcFmFreq(pduses[8], pduses[7]);
				break;
			case 0x02:
				amAndFmText.setText("FM2");
				backCurrent_rate.setText("MHZ");
				currBandStr = calcFmFreq(pduses[8], pduses[7]);
				break;
			case 0x10:
				amAndFmText.setText("AM");
				backCurrent_rate.setText("KHZ");
				currBandStr = calcAmFreq(pduses[8], pduses[7]);
				break;
			default:
				amAndFmText.setText("--");
				backCurrent_rate.setText("--");
				currBandStr = "--";
				break;
			}
			currentBandText.setText(currBandStr);
			// The low nibble of byte 6 is the current preset, and the bottom save button sends it.
			yushe = pduses[6] & 0x0F;
		}
		// The 19-byte preset list: byte 5 values 0x00 to 0x02 mean FM and 0x10 to 0x12 mean AM.
		// Each preset is a low/high byte pair at indexes 6/7 through 16/17.
		if((pduses.length == 19)&&(pduses[1]==0x62)&&(pduses[3]==0x01)&&(pduses[4]==0x01))
		{
			LuzhengToyotaRadio.pduses_10=pduses;
			switch (pduses[5]) {
			case 0x00:
			case 0x01:
			case 0x02:
				preSetFreq(pduses[7], pduses[6], 0, 0);
				preSetFreq(pduses[9], pduses[8], 1, 0);
				preSetFreq(pduses[11], pduses[10], 2, 0);
				preSetFreq(pduses[13], pduses[12], 3, 0);
				preSetFreq(pduses[15], pduses[14], 4, 0);
				preSetFreq(pduses[17], pduses[16], 5, 0);
				rateStateSet("MHZ");
				break;
			case 0x10:
			case 0x11:
			case 0x12:
				preSetFreq(pduses[7], pduses[6], 0, 1);
				preSetFreq(pduses[9], pduses[8], 1, 1);
				preSetFreq(pduses[11], pduses[10], 2, 1);
				preSetFreq(pduses[13], pduses[12], 3, 1);
				preSetFreq(pduses[15], pduses[14], 4, 1);
				preSetFreq(pduses[17], pduses[16], 5, 1);
				rateStateSet("KHZ");
				break;
			default:
				rateStateSet("--");
				break;
			}
		}
	}

	/**
	 * Joins the high and low bytes and divides by 100. For example, 0x27 and 0x1A give 10010,
	 * which shows as "100.10". The pair 0xFF/0xFF shows "--". String.format here uses the default
	 * locale, so the decimal separator can vary.
	 */
	private String calcFmFreq(byte pdus8, byte pdus7) {
		String fmText = "";
		
		int temp = (pdus8 << 8) & 0xFF00;
		double d = (temp + (pdus7 & 0xFF)) / 100.0;
		if((pdus8==(byte) 0xFF)&&(pdus7==(byte) 0xFF))
		{
			fmText = "--";
		}
		else{
			fmText = String.format("%.2f", d);
		}
		return fmText;
	}

	/**
	 * The raw 16-bit value is shown as kHz. For example, 0x03 and 0xE7 give "999", and 0xFF/0xFF
	 * gives "--".
	 */
	private String calcAmFreq(byte pdus8, byte pdus7) {
		String amText = "";
		int temp = (pdus8 << 8) & 0xFF00;
		temp += pdus7 & 0xFF;
		if((pdus8==(byte) 0xFF)&&(pdus7==(byte) 0xFF))
		{
			 amText = "--";
		}
		else{
			amText = temp + "";
		}
		return amText;
	}

	/**
	 * A flag of 0 decodes as FM and any other value as AM.
	 */
	private void preSetFreq(byte data1, byte data0, int index, int flag) {
		String freq = "";
		if (flag == 0)
			freq = calcFmFreq(data1, data0);
		else
			freq = calcAmFreq(data1, data0);
		if((data1==(byte) 0xFF)&&(data0==(byte) 0xFF))
		{
			bandText[index].setText("--");
		}
		else{
			bandText[index].setText(freq);
		}
	}

	private void rateStateSet(String currText) {
		for (int i = 0; i < rateTextId.length; i++) {
			rateText[i].setText(currText);
		}
	}

	/**
	 * Returning true consumes every event, so the view's own click and long-click handling never
	 * runs. DOWN shows the pressed image, MOVE outside the view restores the normal image, and UP
	 * sends the commands.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			for (int i = 0; i < 6; i++) {
				if (textLayoutId[i] == v.getId()) {
					longkeyflag = 0;
					longtimeHandler.removeCallbacks(longtimerunnable);
					longtimeHandler.postDelayed(longtimerunnable, 2000);
				}
			}
			// Each helper acts only when the id is in its own list, so it is safe to call both for
			// any view. On DOWN, setBottomBtn already sends the press form of the command.
			seTextBack(v.getId(), R.drawable.accord_txtback_d, false);
			setBottomBtn(v.getId(), bottomLayDowBack, false);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Leaving the view only restores the image; it does not cancel the long-press timer or
			// the press command already sent.
			if (!ToolClass.getViewBorder(v, event.getX(), event.getY())) {
				for (int i = 0; i < textLayoutId.length; i++) {
					if (textLayoutId[i] == v.getId()) {
						textLayout[i]
								.setBackgroundResource(R.drawable.accord_txtback);
						return true;
					}
				}
				for (int i = 0, l = bottomLayId.length; i < l; i++) {
					if (v.getId() == bottomLayId[i]) {
						bottomLay[i].setBackgroundResource(bottomLayBack[i]);
						return true;
					}
				}

			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Short releases send the recall command 0x20 and long releases send the save command
			// 0x21, with preset number 1 to 6.
			if (longkeyflag == 1) {
				// The timer fired before release, so this sends save 0x21 for the preset instead
				// of recall.
				seTextBackLong(v.getId(), R.drawable.accord_txtback, true);
			} else {
				longkeyflag = 0;
				longtimeHandler.removeCallbacks(longtimerunnable);
				seTextBack(v.getId(), R.drawable.accord_txtback, true);
			}
			setBottomBtn(v.getId(), bottomLayBack, true);
		}
		return true;
	}

	/**
	 * On release, sends recall 0x20 with the preset number, which is the index plus 1. For
	 * example, the third preset sends (0x20, 3).
	 */
	private void seTextBack(int id, int imageView, boolean isUp) {
		for (int i = 0; i < textLayoutId.length; i++) {
			if (textLayoutId[i] == id) {
				textLayout[i].setBackgroundResource(imageView);
				if (isUp) {
					if (isFmBand) {
						sendRaidoCmd(0x20,i+0x01);
					} else {
						sendRaidoCmd(0x20,i+0x01);
					}
				}
				break;
			}
		}
	}
	
	private void seTextBackLong(int id, int imageView, boolean isUp) {
		for (int i = 0; i < textLayoutId.length; i++) {
			if (textLayoutId[i] == id) {
				textLayout[i].setBackgroundResource(imageView);
				if (isUp) {
					sendRaidoCmd(0x21,i+0x01);
				}
				break;
			}
		}
	}

	/**
	 * For buttons two to six, a press sends mark 0x01 and a release sends mark 0x00. Button one
	 * sends save 0x21 with the current preset yushe on both press and release.
	 */
	private void setBottomBtn(int id, int[] bottomLayImg, boolean isUp) {
		for (int i = 0, l = bottomLayId.length; i < l; i++) {
			if (id == bottomLayId[i]) {
				bottomLay[i].setBackgroundResource(bottomLayImg[i]);
				if (isUp) {
					switch (id) {
					case R.id.bottom_oneBtn:
						sendRaidoCmd(0x21,yushe);
						break;
					case R.id.bottom_twoBtn:
						// 下载
						sendRaidoCmd(0x23,0x00);
						break;
					case R.id.bottom_threeBtn:
						// 上载
						sendRaidoCmd(0x22,0x00);
						break;
					case R.id.bottom_fourBtn:
						// 广播搜索
						sendRaidoCmd(0x24,0x00);
						break;
					case R.id.bottom_fiveBtn:
						// 后退
						sendRaidoCmd(0x26,0x00);
						break;
					case R.id.bottom_sixBtn:
						// 快进
						sendRaidoCmd(0x25,0x00);
						break;
					}
				} else {
					switch (id) {
					case R.id.bottom_oneBtn:
						sendRaidoCmd(0x21,yushe);
						break;
					case R.id.bottom_twoBtn:
						// 下载
						sendRaidoCmd(0x23,0x01);
						break;
					case R.id.bottom_threeBtn:
						// 上载
						sendRaidoCmd(0x22,0x01);
						break;
					case R.id.bottom_fourBtn:
						// 广播搜索
						sendRaidoCmd(0x24,0x01);
						break;
					case R.id.bottom_fiveBtn:
						// 后退
						sendRaidoCmd(0x26,0x01);
						break;
					case R.id.bottom_sixBtn:
						// 快进
						sendRaidoCmd(0x25,0x01);
						break;
					}
				}
				break;
			}

		}
	}

	public static LuzhengToyotaRadio getInstance() {
		return mRadio;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.accord_pe_return:

			// The return button opens the main screen through ToolClass.createActivity instead of
			// calling finish.
			ToolClass.createActivity(mContext, LuzhengToyotaMain.class,
					"serviceBundleType", null);
			break;

		}
	}

	private Handler longtimeHandler = new Handler();

	private Runnable longtimerunnable = new Runnable() {
		@Override
		public void run() {
			// Shows the toast and then sets the flag, so the next ACTION_UP saves.
			Toast.makeText(myContext, "save......", Toast.LENGTH_SHORT).show();
			longkeyflag = 1;
		}
	};

	/**
	 * Consumes the long click without doing anything; saving is handled in onTouch.
	 */
	@Override
	public boolean onLongClick(View v) {
		switch (v.getId()) {
		case R.id.textBtn_backOne:
		case R.id.textBtn_backTwo:
		case R.id.textBtn_backThree:
		case R.id.textBtn_backFour:
		case R.id.textBtn_backFive:
		case R.id.textBtn_backSix:
			break;
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (applictionTrans != null)
			applictionTrans.setAccordExFmState(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Must unregister from mContext, the same application context used to register in
		// onCreate.
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		if (reHandler != null) {
			reHandler.removeCallbacks(rerunnable);
		}
		// Clearing the singleton stops LuzhengToyotaMain from forwarding frames to this screen.
		mRadio = null;
		ToolClass.sendVolto1701Setting(mContext, 100);
		finish();
		// Sends the 0xE3 off broadcast only when no CD screen is open.
		if (LuzhengToyotaCD.getInstance() == null)
			ToolClass.sendBroadcast_nodata1(mContext, 0xE3, 0x01,
					0x00);
	}
	
	/**
	 * Current preset number from the last status frame, 0 until one arrives.
	 */
	private int yushe = 0x00;
	/**
	 * Builds the frame 04 84 02 cmd mark 00, keeping only the low byte of each argument. For
	 * example, recalling preset 3 sends 04 84 02 20 03 00.
	 */
	private void sendRaidoCmd(int cmd, int mark) {
		byte[] value = new byte[6];
		value[0] = 0x04;
		value[1] = (byte) 0x84;
		value[2] = 0x02;
		value[3] = (byte) (cmd & 0xFF);
		value[4] = (byte) (mark & 0xFF);
		ToolClass.sendDataToCan(mContext, value);	
	}

	private void sendToyotaKeyCmd(int cmd, int mark) {
	}
}
