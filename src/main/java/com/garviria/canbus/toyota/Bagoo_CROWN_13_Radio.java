/*
 * Runs a radio and CD display screen that is driven by CAN frames. RxData decodes byte frames for
 * the current band, frequency and source, and for six preset frequencies, then draws them;
 * initDataState2 decodes a string frame for the disc fields. Touches on the preset tiles and
 * bottom buttons become 6-byte key or radio commands sent through ToolClass.sendDataToCan. The
 * last frames received are kept in static fields, so a new instance replays them in onCreate; if
 * there are none, it posts a press and release of the band key. onCreate and onDestroy pair the
 * power key through the shared CanbusService.bagoo_isPower flag.
 */
package com.garviria.canbus.toyota;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.ApplicationTrans;
import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.RotateImage;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

@SuppressLint("DefaultLocale")
public class Bagoo_CROWN_13_Radio extends Activity implements View.OnTouchListener, View.OnClickListener, View.OnLongClickListener {
	
	/**
	 * Private preferences file that stores the band key under "Bagoo_CROWN_Radio_Type": 5 after an
	 * FM preset frame or FM button release, 4 after AM; onCreate reads it back into AM_FM.
	 */
	private SharedPreferences mSharedPreferences = null; // 存储器
	public static final int EXL_FM_ACTIVITY_FLAGE = 1001;
	private RotateImage rotate = null;
	private String[] amArrayStr = {"87.5", "89.5", "91.5", "93.5", "95.5", "97.5"};
	private String[] fmArrayStr = {"87.5", "88.5", "91.5", "93.5", "95.5", "97.5"};
	private String[] binArr = null;
	/**
	 * Bound for every preset loop; it must not exceed the six entries in textLayoutId and
	 * bandTextId.
	 */
	private static final int PRE_FREQ_MAX = 6;
	private String strDa = "";
	// 波段 ture = FM
	private boolean isFmBand = true;
	/**
	 * Position i is preset i: onTouch matches tiles by this order, sends i+1 (1..6), and
	 * preSetFreq writes bandText[i] for the same slot.
	 */
	private int textLayoutId[] = {
		R.id.textBtn_backOne,
		R.id.textBtn_backTwo,
		R.id.textBtn_backThree,
		R.id.textBtn_backFour,
		R.id.textBtn_backFive,
		R.id.textBtn_backSix,
	};
	private RelativeLayout textLayout[] = new RelativeLayout[textLayoutId.length];
	/**
	 * Index i here pairs with buttomLayBack[i] and buttomLayDowBack[i], so all three arrays must
	 * keep the same order; the second entry is the del button and uses the dec drawables.
	 */
	private int buttomLayId[] = {
		R.id.buttom_oneBtn,
		R.id.buttom_delBtn,
		R.id.buttom_twoBtn,
		R.id.buttom_threeBtn,
		R.id.buttom_fourBtn,
	};
	private RelativeLayout buttomLay[] = new RelativeLayout[buttomLayId.length];
	private int buttomLayBack[] = {
			R.drawable.accord_exl_add,
			R.drawable.accord_exl_dec,
			R.drawable.accord_exl_band,
			R.drawable.accord_exl_sear_l,
			R.drawable.accord_exl_sear_r
	};
	private int buttomLayDowBack[] = {
			R.drawable.accord_exl_add_d,
			R.drawable.accord_exl_dec_d,
			R.drawable.accord_exl_band_d,
			R.drawable.accord_exl_sear_ld,
			R.drawable.accord_exl_sear_rd
	};
	private int bandTextId[] = {
		R.id.exl_bandTextOne,
		R.id.exl_bandTextTwo,
		R.id.exl_bandTextThree,
		R.id.exl_bandTextFour,
		R.id.exl_bandTextFive,
		R.id.exl_bandTextSix,
		
	};
	private TextView bandText[] = new TextView[bandTextId.length];
	
	private TextView showStText, amAndFmText, currentBandText, backCurrent_rate;
	private ApplicationTrans applictionTrans = null;
	private Context mContext = null;
	private int mScreen;
	/**
	 * Set in onCreate; onDestroy clears it only while it still points to that instance, so
	 * destroying an older screen leaves a newer one reachable.
	 */
	public static Bagoo_CROWN_13_Radio hAccordRadioObject = null;
	
	/********************************************
	 * 其他设置
	 ********************************************/
	private static byte[] pduses_10 = null, pduses = null;
	private ArrayList<String> saveText = new ArrayList<String>();  
	// long key
	private int longkeyflag = 0;
	public static int isFM_AM = 1;
	/**
	 * AM_FM is the key code that rerunnable sends. temp_send counts its steps, starts at 0 and is
	 * only ever incremented, so the press and release run at most once per instance.
	 */
	private int AM_FM = 0, temp_send = 0;
	private String[] mItems = null;
	private TextView zyg_currentTime, zyg_cd_qm, few;
	/**
	 * Read once when the instance is built; initDataState2 acts only when it equals 6001003.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	private Handler reHandler = new Handler();
	// 按下并松开 AM_FM 键, 每步间隔 50ms
	private Runnable rerunnable = new Runnable() {

		@Override
		public void run() {
			// Trace: first run, 0 becomes 1, sends (AM_FM,1), reposts in 50 ms; second run, 1
			// becomes 2, sends (AM_FM,0), then temp_send>1 removes the callback and stops.
			switch (temp_send) {
			case 0:
				temp_send++;
				sendCROWNKeyCmd(AM_FM, 1);
				break;
			case 1:
				temp_send++;
				sendCROWNKeyCmd(AM_FM, 0);
				break;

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

	private RelativeLayout zyg_cd_play_lay;
	private ImageView baggo_cd_back, baggo_radio_back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToolClass.sendBroadcastToMcu(Bagoo_CROWN_13_Radio.this, 6, 2, 5, 0x11);
		setContentView(R.layout.cwown_exl_13_fmset);
		hAccordRadioObject = this;
		applictionTrans = (ApplicationTrans) getApplication();
		mContext = getApplicationContext();
		mScreen = ToolClass.getScreen(mContext);
		mSharedPreferences = getSharedPreferences("Bagoo_CROWN_Radio", Activity.MODE_PRIVATE);
		AM_FM = ToolClass.readIntData("Bagoo_CROWN_Radio_Type", mSharedPreferences);
		findView();
		// A press and release of key 0x01 is sent only when the shared flag is 0, and onDestroy
		// sends the same pair only when the flag is 1 and no newer instance is open. This keeps
		// the two sends paired across instances.
		if (CanbusService.bagoo_isPower == 0) {
			sendCROWNKeyCmd(0x01, 0x01);
			sendCROWNKeyCmd(0x01, 0x00);
			CanbusService.bagoo_isPower = 1;
		}
		// pduses is replayed after pduses_10 so that the status frame's band label and isFmBand
		// win over those from the preset frame.
		if (pduses_10 != null) {
			RxData(pduses_10);
		}
		if (pduses != null) {
			RxData(pduses);
		}
		// With nothing cached, the key is forced to 5, the value also stored for FM, instead of
		// the one read from preferences.
		if (pduses_10 == null && pduses == null) {
			AM_FM = 5;
			reHandler.postDelayed(rerunnable, 50);
		}
		
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.kill.mediaapp");
		// Registered on the application context; onDestroy must unregister through the same
		// mContext.
		mContext.registerReceiver(mRecvPlayStateInterface, filter);
	}

	private void drawerCdImage() {
		// Both branches give 25, so the disc sits 25 px in on every screen type.
		int i_x = 25, i_y = 25;
		if (mScreen == 1) {
			i_x = 25;
			i_y = 25;
		}
		
		ImageView rotateBack = new ImageView(this);
		rotateBack.setBackgroundResource(R.drawable.zyg_cd_disc_back);
		rotateBack.setX(i_x);
		rotateBack.setY(i_y);
		
    	rotate = new RotateImage(this);
    	rotate.initView(R.layout.rotate_image_lay, R.id.rotate_cd_image,2000);
    	rotate.setX(i_x);
    	rotate.setY(i_y);
    	zyg_cd_play_lay = (RelativeLayout) findViewById(R.id.zyg_cd_play_lay);
    	// The backing is added first so the rotating disc draws on top of it.
    	zyg_cd_play_lay.addView(rotateBack);
    	zyg_cd_play_lay.addView(rotate);
	}
	
    private void exitApp() {
    	finish();
    }
	
   private void setImageCdState(int state) {
    	
    	// RxData passes 1 on radio status frames and initDataState2 passes 2 on disc frames; 3 and
    	// unknown states leave the rotation as it is.
    	switch (state) {
    	case 0:
    	case 1:
    		//stop
    		rotate.stop();
    		break;
    	case 2:
    		//play
    		rotate.start();
    		break;
    	case 3:
    		break;
    	default:
    		break;
    	}
    }

	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.audioRegister(mContext);
		if (applictionTrans != null) {
			applictionTrans.setAccordExFmState(true);
		}
		// Sends one of two settings by audio port; onDestroy sends 100.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
		
	}

	private void findView() {

		/**********************************************
		 * 波段和频率相关
		 *********************************************/
		showStText = (TextView) findViewById(R.id.showStText);
		amAndFmText = (TextView) findViewById(R.id.amAndFmText);
		currentBandText = (TextView) findViewById(R.id.currentBandText);
		backCurrent_rate = (TextView) findViewById(R.id.backCurrent_rate);
		// 返回主界面
		findViewById(R.id.accord_pe_return).setOnClickListener(this);
		
		for (int i = 0; i < PRE_FREQ_MAX; i++) {
			textLayout[i] = (RelativeLayout) findViewById(textLayoutId[i]);
			textLayout[i].setOnTouchListener(this);
			textLayout[i].setOnLongClickListener(this);
			
			bandText[i] = (TextView) findViewById(bandTextId[i]);
		}
		for (int i = 0, l = buttomLayId.length; i < l; i++) {
			buttomLay[i] = (RelativeLayout) findViewById(buttomLayId[i]);
			buttomLay[i].setOnTouchListener(this);
		}
		/*****************
		 * Cd
		 */
		mItems = getResources().getStringArray(R.array.disc);
		
		zyg_currentTime = (TextView) findViewById(R.id.zyg_currentTime);
		zyg_cd_qm = (TextView) findViewById(R.id.zyg_cd_qm);
		few = (TextView) findViewById(R.id.few);
		
		baggo_cd_back = (ImageView) findViewById(R.id.baggo_cd_back);
		baggo_radio_back = (ImageView) findViewById(R.id.baggo_radio_back);
		drawerCdImage();
	}

	/**
	 * 数据接收
	 * @param da
	 */
	public void RxData(byte[] da) {
		int temp = 0;
		// A status frame needs at least 11 bytes with 0x1C at index 1. da[3] picks the source
		// shown by switchFM_CD and is cached for any value, but only da[3]==1 goes on to decode a
		// band (da[5]) and frequency (da[6..7]).
		if (da.length >= 11 && da[1] == 0x1C) {
			// 1000 01 1C 05 01 
			temp = da[3] & 0xff;
			switchFM_CD(temp);
			pduses = da;
			if (da[3] == 1) {
				outDiscState();
				setImageCdState(1);
				// 1C 01 11 XX XX
				temp = da[5] & 0xff;
				// FM
				if ((temp & 0xff) == 0x01 || (temp & 0xff) == 0x02) {
					// Band codes 0x01 and 0x02 are both FM (shown as FM and FM2), 0x11 is AM, and
					// any other code leaves the labels unchanged.
					isFmBand = true;
					if ((temp & 0xff) == 0x01) {
						amAndFmText.setText("FM");
					} else if ((temp & 0xff) == 0x02) {
						amAndFmText.setText("FM2");
					}
					backCurrent_rate.setText("MHZ");
					// Example: da[6]=0x03, da[7]=0x6B gives 0x036B = 875, shown as "87.5".
					double dtemp = calcFmFreq(da[6], da[7]);
					String str = String.format("%.1f", dtemp);
					currentBandText.setText(str);
				} else if ((temp & 0xff) == 0x11) {
					isFmBand = false;
					amAndFmText.setText("AM");
					backCurrent_rate.setText("KHZ");
					// Example: da[6]=0x03, da[7]=0xFC gives 1020, shown as "1020".
					temp = calcAmFreq(da[6], da[7]);
					currentBandText.setText(temp + "");
				}
			} 
		}
		// 预存数据
		if (da.length >= 16 && da[1] == 0x10) {
			// A preset frame needs at least 16 bytes. Here the band is in da[3], with AM coded
			// 0x03 and not 0x11. Six big-endian pairs in da[4..15] fill presets 0..5. With any
			// other band code the frame is cached but nothing is drawn.
			pduses_10 = da;
			temp = da[3] & 0xff;
			// FM
			if ((temp & 0xff) == 0x01 || (temp & 0xff) == 0x02) {
				ToolClass.writeIntData("Bagoo_CROWN_Radio_Type", 5, mSharedPreferences);
				isFmBand = true;
				if ((temp & 0xff) == 0x01) {
					amAndFmText.setText("FM");
				} else if ((temp & 0xff) == 0x02) {
					amAndFmText.setText("FM2");
				}
				backCurrent_rate.setText("MHZ");
				preSetFreq(da[4], da[5], 0, 0);
				preSetFreq(da[6], da[7], 1, 0);
				preSetFreq(da[8], da[9], 2, 0);
				preSetFreq(da[10], da[11], 3, 0);
				preSetFreq(da[12], da[13], 4, 0);
				preSetFreq(da[14], da[15], 5, 0);
			}
			// AM
			else if ((temp & 0xff) == 0x03) {
				ToolClass.writeIntData("Bagoo_CROWN_Radio_Type", 4, mSharedPreferences);
				isFmBand = false;
				amAndFmText.setText("AM");
				backCurrent_rate.setText("KHZ");
				preSetFreq(da[4], da[5], 0, 1);
				preSetFreq(da[6], da[7], 1, 1);
				preSetFreq(da[8], da[9], 2, 1);
				preSetFreq(da[10], da[11], 3, 1);
				preSetFreq(da[12], da[13], 4, 1);
				preSetFreq(da[14], da[15], 5, 1);
			}
		}

	}

	private double calcFmFreq(byte high, byte low) {
		// high<<8 sign-extends a negative byte, so the 0xff00 mask keeps only its 8 bits; low is
		// masked to unsigned. The sum is 0..65535 tenths, so 0xFF,0xFF gives 6553.5.
		int temp = (high << 8) & 0xff00;
		temp = temp + (low & 0xff);
		return temp / 10.0;
	}

	private int calcAmFreq(byte high, byte low) {
		int temp = (high << 8) & 0xff00;
		temp = temp + (low & 0xff);
		return temp;
	}

	/**
	 * type 0 formats an FM value to one decimal, any other type an AM integer; index must be 0..5.
	 */
	private void preSetFreq(byte high, byte low, int index, int type) {
		double dtemp;
		String str;
		if (type == 0) {
			dtemp = calcFmFreq(high, low);
			str = String.format("%.1f", dtemp);
		} else {
			int temp = calcAmFreq(high, low);
			str = temp + "";
		}
		bandText[index].setText(str);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// DOWN on a preset tile resets the long-press flag and restarts the 2 s timer. Both
		// helpers only act on a matching id; setButtomBtn with false sends the key press (key,1).
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			for (int i = 0; i < PRE_FREQ_MAX; i++) {
				if (textLayoutId[i] == v.getId()) {
					longkeyflag = 0;// start or queit flage
					longtimeHandler.removeCallbacks(longtimerunnable);
					longtimeHandler.postDelayed(longtimerunnable, 2000);
				}
			}
			seTextBack(v.getId(), R.drawable.accord_txtback_d, false);
			setButtomBtn(v.getId(), buttomLayDowBack, false);
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// When getViewBorder returns false, only the pressed background is restored; the
			// release command still comes from ACTION_UP or ACTION_CANCEL.
			if (ToolClass.getViewBorder(v, event.getX(), event.getY()) == false) {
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
			// After a hold long enough for the timer to fire, a store command is sent. Otherwise
			// the pending timer is cancelled and a recall is sent. The flag stays 1 until the next
			// DOWN.
			if (longkeyflag == 1) {
				seTextBackLong(v.getId(), R.drawable.accord_txtback, true);
			} else {
				longkeyflag = 0;
				longtimeHandler.removeCallbacks(longtimerunnable);
				seTextBack(v.getId(), R.drawable.accord_txtback, true);
			}
			// Sends the release for bottom buttons; a preset tile id matches nothing in
			// setButtomBtn.
			setButtomBtn(v.getId(), buttomLayBack, true);
		} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
			// CANCEL releases bottom buttons only; a preset tile keeps its pressed background and
			// pending timer.
			setButtomBtn(v.getId(), buttomLayBack, true);
		}

		return true;
	}

	/**
	 * Preset index i is sent as i+1, so slot 0 goes out as preset 1.
	 */
	private void seTextBack(int id, int Image, boolean isUp) {
		for (int i = 0; i < PRE_FREQ_MAX; i++) {
			if (textLayoutId[i] == id) {
				textLayout[i].setBackgroundResource(Image);
				if (isUp) {
					if(isFmBand){
						sendRaidoCmd(0x05, (i + 1));
					}else{
						sendRaidoCmd(0x04, (i + 1));
					}
				}
				break;
			}
		}
	}
	
	/**
	 * Same matching as seTextBack, but on release it sends command 0x03 with the preset number,
	 * whatever the band.
	 */
	private void seTextBackLong (int id, int Image, boolean isUp) {
		for (int i = 0; i < PRE_FREQ_MAX; i++) {
			if (textLayoutId[i] == id) {
				textLayout[i].setBackgroundResource(Image);
				if (isUp) {
					sendRaidoCmd(0x03, (i + 1));
				}
				break;
			}
		}
	}
	
	/**
	 * The longClick flag acts as "released": true sends (key,0) and, for the two band buttons,
	 * persists the band value; false sends the press (key,1).
	 */
	private void setButtomBtn(int id, int[] Image, boolean longClick) {
		for (int i = 0, l = buttomLayId.length; i < l; i++) {
			if (id == buttomLayId[i]) {
				buttomLay[i].setBackgroundResource(Image[i]);
				if (longClick) {
					switch (id) {
					case R.id.buttom_oneBtn:
						// am
						sendCROWNKeyCmd(0x02, 0x00);
						// Persisted only on release; the next onCreate reads it into AM_FM.
						ToolClass.writeIntData("Bagoo_CROWN_Radio_Type", 4, mSharedPreferences);
						break;
					case R.id.buttom_twoBtn:
						// fm
						sendCROWNKeyCmd(0x12, 0x00);
						ToolClass.writeIntData("Bagoo_CROWN_Radio_Type", 5, mSharedPreferences);
						break;
					case R.id.buttom_threeBtn:
						sendCROWNKeyCmd(0x09, 0x00);
						break;
					case R.id.buttom_fourBtn:
						sendCROWNKeyCmd(0x08, 0x00);
						break;
					case R.id.buttom_delBtn:
						sendCROWNKeyCmd(0x03, 0x00);
						break;
					}
				} else {
					switch (id) {
					case R.id.buttom_oneBtn:
						// am
						sendCROWNKeyCmd(0x02, 0x01);
						break;
					case R.id.buttom_twoBtn:
						// fm
						sendCROWNKeyCmd(0x12, 0x01);
						break;
					case R.id.buttom_threeBtn:
						sendCROWNKeyCmd(0x09, 0x01);
						break;
					case R.id.buttom_fourBtn:
						sendCROWNKeyCmd(0x08, 0x01);
						break;
					case R.id.buttom_delBtn:
						sendCROWNKeyCmd(0x03, 0x01);
						break;
					}
				}
				break;
			}
		}
	}

	/**
	 * Returns the static field as it is, null when no instance is live.
	 */
	public static Bagoo_CROWN_13_Radio getInstance() {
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
			finish();
			break;
		}
	}

	@Override
	public boolean onLongClick(View view) {
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (applictionTrans != null) {
			applictionTrans.setAccordExFmState(false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (reHandler != null) {
			reHandler.removeCallbacks(rerunnable);
		}
		if (hAccordRadioObject == this) {
			hAccordRadioObject = null;
		}
		// Mirrors onCreate: only when no live instance remains and the flag is 1 is the power
		// press and release sent and the flag reset to 0.
		if (hAccordRadioObject == null && CanbusService.bagoo_isPower == 1) {
			sendCROWNKeyCmd(0x01, 0x01);
			sendCROWNKeyCmd(0x01, 0x00);
			CanbusService.bagoo_isPower = 0;
		}
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		ToolClass.sendVolto1701Setting(mContext, 100);
	}
	
	private void sendRaidoCmd(int data0, int data1) {
		 // Byte 1 selects the command group, bytes 3 and 4 carry the arguments masked to 8 bits,
		 // and byte 5 stays 0; sendRaidoCmd(0x05,3) gives 04 8A 02 05 03 00.
		 byte []value = new byte[6];
		 value[0] = 0x04;
		 value[1] = (byte)0x8a;
		 value[2] = 0x02;
		 value[3] = (byte)(data0 & 0xff);
		 value[4] = (byte)(data1 & 0xff);
		 ToolClass.sendDataToCan(mContext, value);
	}
	
	private void sendCROWNKeyCmd(int data0, int data1) {
		// Same layout with 0x74 in byte 1; pressing key 0x12 gives 04 74 02 12 01 00.
		byte []value = new byte[6];
		value[0] = 0x04;
		value[1] = 0x74;
		value[2] = 0x02;
		value[3] = (byte)(data0 & 0xff);
		value[4] = (byte)(data1 & 0xff);
		ToolClass.sendDataToCan(mContext, value);
	}
	
	/**
	 * Needs at least 11 parsed bytes with 0x1C at index 1. It starts the disc rotation, shows
	 * da[5] in few and da[6] in zyg_cd_qm, and shows da[9]:da[10] as two padded fields.
	 */
	public void initDataState2(String strData) {
		if (strData != null) {
			byte[] da = ToolClass.strToBytes(strData);
			if (mUser == 6001003) {
				if((da[1] & 0xff) == 0x1C) {
					setImageCdState(2);
					int temp = da[5] & 0xff;
					few.setText(" "+temp);
					temp = da[6] & 0xff;
					zyg_cd_qm.setText(getSongTime(temp));
					int totalmin = da[9] & 0xff;
					int toalsec = da[10] & 0xff;
					zyg_currentTime.setText(getSongTime(totalmin) + ":" + getSongTime(toalsec));
				}
			}
		}
	}
	
	/**
	 * Pads to two digits: 7 becomes "07", 42 stays "42", 130 stays "130". A negative input gives
	 * "00", although callers pass masked values 0..255.
	 */
	private String getSongTime(int temp) {
		if (temp >= 0) {
			if (temp < 10) {
				return "0" + temp;
			}
			return temp + "";
		}
		return "00";
	}
	
	private void outDiscState() {
		few.setText("00");
		zyg_cd_qm.setText("00");
		zyg_currentTime.setText("00:00");
	}
	
	/**
	 * 0x02 shows the CD backing, 0x01 the radio backing, 0x00 hides both; other values, or views
	 * not yet bound, leave them as they are.
	 */
	private void switchFM_CD(int type) {
		if (baggo_cd_back != null && baggo_radio_back != null) {
			if (type == 0x02) {
				baggo_radio_back.setVisibility(View.GONE);
				baggo_cd_back.setVisibility(View.VISIBLE);
			} else if (type == 0x01) {
				baggo_cd_back.setVisibility(View.GONE);
				baggo_radio_back.setVisibility(View.VISIBLE);
			} else if (type == 0x00) {
				baggo_cd_back.setVisibility(View.GONE);
				baggo_radio_back.setVisibility(View.GONE);
			}
		}
	}
	
	/*** 关闭媒体应用的广播 */
    private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any kill broadcast finishes the screen unless its pkgname extra equals the one
            // exempt package.
            if (intent.getAction().equals("xy.kill.mediaapp")) {
            	if (!"com.android.xybtheadsetapp.music".equals(intent.getStringExtra("pkgname"))) {
            		exitApp();
            	}
            }
        }
    };
	
	@SuppressLint("HandlerLeak")
	private Handler longtimeHandler = new Handler();
	/**
	 * Fires 2 s after DOWN on a preset tile unless ACTION_UP removes it first; it shows a toast
	 * and sets longkeyflag so the release stores the preset.
	 */
	private Runnable longtimerunnable = new Runnable() {

		@Override
		public void run() {
			Toast.makeText(mContext, "save......", Toast.LENGTH_SHORT).show();
			longkeyflag = 1;
		}
	};
}
