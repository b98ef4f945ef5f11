/*
 * Shows six sound settings (volume, then five 0–20 settings) as vertical seek bars with plus and
 * minus buttons, and sends each change to the CAN bus through ToolClass. On creation, some
 * CanbusService.mCanbusUser codes trigger a broadcast through ToolClass; for the rest, the bars
 * are restored from hex strings kept in a private SharedPreferences file. initDataState parses
 * such frames into bar positions. A progress change goes through onProgressChanged to
 * sendBroadcast, which updates the labels, saves the values and builds a frame whose layout
 * depends on the user code. A long press starts a thread that repeats the button action every 100
 * ms through a main-thread Handler until the finger lifts.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar;

/**
 * 吉普声音信息
 */
public class JeepCarInfo extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, 
		View.OnLongClickListener, View.OnTouchListener {

	/**
	 * Type code of the sound record: used as its preference key and matched against the second
	 * token of a frame.
	 */
	public final static String JEEP_VOICE_INFO = "03";		
	/**
	 * Type code that initDataState matches for user codes 5009001, 2008001, 7022001 and 21008001.
	 */
	public final static String JEEP_VOICE_INFO_JEEP = "17";		//吉普
	public final static String JEEP_POWER_STATE = "02";
	public final static String JEEP_DATA_FILE = "jeep_data_finaname";
	private SharedPreferences aSharedPreferences;

	/**
	 * Gates onProgressChanged: while false, every change resets all bars to 0 instead of being
	 * sent.
	 */
	private boolean is_exist_power = true;
	private String[] binArr = null;
	/**
	 * Index 0 (return) gets only a click listener; findViewUI also gives every other button
	 * long-click and touch listeners.
	 */
	private int[] buttonId = {R.id.jeep_return,
			R.id.jeep_Volume_plus, R.id.jeep_Low_plus, R.id.jeep_Mid_plus, 
			R.id.jeep_Hight_plus, R.id.jeep_Balan_plus, R.id.jeep_Decay_plus, 
			R.id.jeep_Volume_sub, R.id.jeep_Low_sub, R.id.jeep_Mid_sub, 
			R.id.jeep_Hight_sub, R.id.jeep_Balan_sub, R.id.jeep_Decay_sub};
	/**
	 * This order fixes the bar index used everywhere: 0 volume, 1 low, 2 mid, 3 high, 4 balance, 5
	 * decay, which is also the order of values in saved strings and default frames.
	 */
	private int[] seekBarId = {R.id.jeep_SeekBarVolume,
			R.id.jeep_SeekBarLow,R.id.jeep_SeekBarMid,R.id.jeep_SeekBarHight,
			R.id.jeep_SeekBarBalan,R.id.jeep_SeekBarDecay};
	private VerticalSeekBar[] mSeekBar = new VerticalSeekBar[seekBarId.length];

	/**
	 * Parallel to seekBarId; setVoicText writes value i into textView[i].
	 */
	private int[] textViewId = {
			R.id.jeep_volume_text, R.id.jeep_low_text, R.id.jeep_mid_text,
			R.id.jeep_hight_text, R.id.jeep_balan_text, R.id.jeep_decay_text
	};
	private TextView[] textView = new TextView[textViewId.length];
	
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null when no screen is
	 * alive.
	 */
	public static JeepCarInfo jeepCarInfoObject = null;
	private Context mContext = null;
	/**
	 * Set by onLongClick and cleared on ACTION_UP or onDestroy; the repeat thread loops while it
	 * is true.
	 */
	private boolean is_longFlag = false;

	private static final int VOLUME_FALGE = 0;
	private static final int LOW_FALGE = 1;
	private static final int MID_FALGE = 2;
	private static final int HIGHT_FALGE = 3;
	private static final int BALAN_FALGE = 4;
	private static final int DECAY_FALGE = 5;

	public static final int LONGCLICK_FLAGE = 0;
	/**
	 * Milliseconds between repeated steps during a long press.
	 */
	public static final int LONGCLICK_TIME = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jeep_carinfo);
		// Registered before any data is loaded so getInstance already returns this screen.
		jeepCarInfoObject = this;
		mContext = getApplicationContext();
		// Must come before the readData calls below, which read from this field.
		aSharedPreferences = getSharedPreferences(JEEP_DATA_FILE, Context.MODE_PRIVATE);
		// Must run before initDataState, which writes into the mSeekBar entries created here.
		findViewUI();
		if (CanbusService.mCanbusUser == 5009001
				|| CanbusService.mCanbusUser == 2008001
				|| CanbusService.mCanbusUser == 7022001
				|| CanbusService.mCanbusUser == 21008001) {
			ToolClass.sendBroadcast(this, 0x90, 0x17, 0x00);
		} else {
			// readData returns "empty" when nothing is saved. Setting a bar fires
			// onProgressChanged when its progress changes, so a restore also sends frames and
			// re-saves the record.
			if (!"empty".equals(readData(JEEP_VOICE_INFO))) {
				initDataState(readData(JEEP_VOICE_INFO));
			}
			if (!"empty".equals(readData(JEEP_POWER_STATE))) {
				initDataState(readData(JEEP_POWER_STATE));
			}
		}
	}

	/** 开放静态方法,，其他模块获取该类实例 **/
	public static JeepCarInfo getInstance() {
		if (jeepCarInfoObject != null) {
			return jeepCarInfoObject;
		} else {
			return null;
		}
	}

	private void findViewUI() {
		for (int i = 0, l = buttonId.length; i < l; i++) {
			findViewById(buttonId[i]).setOnClickListener(this);
			if (i != 0) {
				findViewById(buttonId[i]).setOnLongClickListener(this);
				findViewById(buttonId[i]).setOnTouchListener(this);
			}
		}
		for (int i = 0, l = seekBarId.length; i < l; i++) {
			mSeekBar[i] = (VerticalSeekBar) findViewById(seekBarId[i]);
			mSeekBar[i].setOnSeekBarChangeListener(this);
		}
		for (int i = 0, l = textViewId.length; i < l; i++) {
			textView[i] = (TextView) findViewById(textViewId[i]);
		}
		if (!is_exist_power) {
			setSeekBarDisable();
		}
	}

	/**
	 * 解析带过来的数据，初始化状态
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			String mDataType = strData.split(" ")[1];
			binArr = ToolClass.splitDataStr(strData);
			// Values at indices 1 to 6 from ToolClass.getBinArrData fill the six bars.
			if (CanbusService.mCanbusUser == 5009001) {
				if (mDataType.equals(JEEP_VOICE_INFO_JEEP)) {
					for (int i = 0, l = seekBarId.length; i < l; i++) {
						int tempValue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, i + 1));
						if (i == 0) {
							// Volume accepts 0 to 38 and the others 0 to 20; initSeekBarState
							// drops values outside these ranges.
							initSeekBarState(mSeekBar[i], tempValue, 38);
						} else {
							initSeekBarState(mSeekBar[i], tempValue, 20);
						}
					}
				} else if (mDataType.equals(JEEP_VOICE_INFO_JEEP)) {
					int tempValue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
					if (1 == tempValue) {
						is_exist_power = true;
					}
				}
			} else if (CanbusService.mCanbusUser == 2008001
					|| CanbusService.mCanbusUser == 7022001
					|| CanbusService.mCanbusUser == 21008001) {
				if (mDataType.equals(JEEP_VOICE_INFO_JEEP)) {
					// A second copy is reordered so the reads still come from the untouched
					// binArr: positions 2 to 6 take tokens 4, 6, 5, 3 and 2. Index 0 then gives
					// the power flag and indices 1 to 6 the bars.
					String[] strTmp = ToolClass.splitDataStr(strData);
					strTmp[2] = binArr[4];
					strTmp[3] = binArr[6];
					strTmp[4] = binArr[5];
					strTmp[5] = binArr[3];
					strTmp[6] = binArr[2];
					int tempValue = ToolClass.getDecimalism(ToolClass.getBinArrData(strTmp, 0));
					if (1 == tempValue) {
						is_exist_power = true;
					}
					for (int i = 0, l = seekBarId.length; i < l; i++) {
						tempValue = ToolClass.getDecimalism(ToolClass.getBinArrData(strTmp, i + 1));
						if (i == 0) {
							initSeekBarState(mSeekBar[i], tempValue, 38);
						} else {
							initSeekBarState(mSeekBar[i], tempValue, 20);
						}
					}
				}
			} else {
				// Other users: a "03" record fills the bars from indices 0 to 5, and a "02" record
				// whose value is 1 sets the power flag.
				if (mDataType.equals(JEEP_VOICE_INFO)) {
					for (int i = 0, l = seekBarId.length; i < l; i++) {
						int tempValue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, i));
						if (i == 0) {
							initSeekBarState(mSeekBar[i], tempValue, 38);
						} else {
							initSeekBarState(mSeekBar[i], tempValue, 20);
						}
					}
				} else if (mDataType.equals(JEEP_POWER_STATE)) {
					int tempValue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
					if (1 == tempValue) {
						is_exist_power = true;
					}
				}
			}
		}
	}

	/**
	 * sekkbar初始化
	 * @param seekBar
	 * @param currentValue
	 * @param maxValue
	 */
	private void initSeekBarState(VerticalSeekBar seekBar, int currentValue, int maxValue) {
		// An out-of-range value leaves the bar unchanged; e.g. 25 for low (max 20) is ignored.
		if (currentValue >= 0 && currentValue <= maxValue) {
			seekBar.setProgress(currentValue);
		}
	}

	@Override
	public void onClick(View v) {
		buttonEvent(v.getId());
	}

	/**
	 * 设置seekbar值
	 * @param seekBar
	 * @param maxValue
	 * @param isPlus
	 */
	private void setBtnSeekBar(VerticalSeekBar seekBar, int maxValue, boolean isPlus) {
		// Steps by one and clamps at 0 and maxValue, e.g. volume at 38 with plus stays 38.
		// setProgress then reaches onProgressChanged only if the value moved.
		int int_temp = seekBar.getProgress();
		if (isPlus) {
			if (int_temp < maxValue) {
				int_temp += 1;
			}
		} else {
			if (int_temp > 0) {
				int_temp -= 1;
			}
		}
		seekBar.setProgress(int_temp);
	}

	/** 设置seekbar不可用 **/
	private void setSeekBarDisable() {
		// Each change re-enters onProgressChanged, which calls this again while the flag is false;
		// a bar already at 0 fires no change, so the recursion stops.
		for (int i = 0, l = mSeekBar.length; i < l; i++) {
			mSeekBar[i].setProgress(0);
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (is_exist_power) {
			sendBroadcast(seekBar, progress);
		} else {
			setSeekBarDisable();
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * 发送广播组合字节
	 * @param seekBar
	 * @param progress
	 */
	private void sendBroadcast(SeekBar seekBar, int progress) {
		// Reads all six bars, not just the one that moved, so the labels, the saved record and the
		// default frame always carry the full state.
		int[] voicArray = new int[6];
		for (int i = 0, l = voicArray.length; i < l; i++) {
			voicArray[i] = mSeekBar[i].getProgress();
		}
		setVoicText(voicArray);
		typeSaveData(voicArray);
		// Default frame: 0x08, 0x83, 0x06, then the six values in bar order; & 0xff keeps the low
		// byte.
		byte[] value = new byte[9];
		value[0] = (byte) 0x08;
		value[1] = (byte) 0x83;
		value[2] = (byte) 0x06;
		for (int i = 0, l = voicArray.length; i < l; i++) {
			value[i + 3] = (byte) (voicArray[i] & 0xff);
		}
		// Same values behind header 0x93, reordered as volume, balance, decay, low, mid, high.
		if (CanbusService.mCanbusUser == 13001001) {
			byte[] temp = new byte[] { (byte) 0x08, (byte) 0x93, (byte) 0x06, value[3], value[7], value[8], value[4],
					value[5], value[6] };
			ToolClass.sendDataToCan(mContext, temp);
		} else if (CanbusService.mCanbusUser == 5009001) {
			// Sends only the bar that moved: 0x04 0x84 0x02, a per-setting code, then the value;
			// e.g. mid at 12 gives 04 84 02 04 0c. Volume is also stored under "jeepvol".
			byte[] temp = new byte[5];
			temp[0] = (byte) 0x04;
			temp[1] = (byte) 0x84;
			temp[2] = (byte) 0x02;
			switch (seekBar.getId()) {
				case R.id.jeep_SeekBarVolume :
					temp[3] = (byte) 0x02;
					temp[4] = (byte) (progress & 0xff);
					SharedPreferences mSharedPreferences = getSharedPreferences(JEEP_DATA_FILE, MODE_PRIVATE);
					ToolClass.writeIntData("jeepvol", progress, mSharedPreferences);
					break;
				case R.id.jeep_SeekBarLow :
					temp[3] = (byte) 0x03;
					temp[4] = (byte) (progress & 0xff);
					break;
				case R.id.jeep_SeekBarMid :
					temp[3] = (byte) 0x04;
					temp[4] = (byte) (progress & 0xff);
					break;
				case R.id.jeep_SeekBarHight :
					temp[3] = (byte) 0x05;
					temp[4] = (byte) (progress & 0xff);
					break;
				case R.id.jeep_SeekBarBalan :
					temp[3] = (byte) 0x06;
					temp[4] = (byte) (progress & 0xff);
					break;
				case R.id.jeep_SeekBarDecay :
					temp[3] = (byte) 0x07;
					temp[4] = (byte) (progress & 0xff);
					break;
			}
			ToolClass.sendDataToCan(mContext, temp);
		} else if (CanbusService.mCanbusUser == 2008001
				|| CanbusService.mCanbusUser == 7022001
				|| CanbusService.mCanbusUser == 21008001) {
			// Same layout as for 5009001, but with different per-setting codes: low 05, mid 07,
			// high 06, balance 04, decay 03.
			byte[] temp = new byte[5];
			temp[0] = (byte) 0x04;
			temp[1] = (byte) 0x84;
			temp[2] = (byte) 0x02;
			switch (seekBar.getId()) {
				case R.id.jeep_SeekBarVolume :
					temp[3] = (byte) 0x02;
					temp[4] = (byte) (progress & 0xff);
					SharedPreferences mSharedPreferences = getSharedPreferences(JEEP_DATA_FILE, MODE_PRIVATE);
					ToolClass.writeIntData("jeepvol", progress, mSharedPreferences);
					break;
				case R.id.jeep_SeekBarLow :
					temp[3] = (byte) 0x05;
					temp[4] = (byte) (progress & 0xff);
					break;
				case R.id.jeep_SeekBarMid :
					temp[3] = (byte) 0x07;
					temp[4] = (byte) (progress & 0xff);
					break;
				case R.id.jeep_SeekBarHight :
					temp[3] = (byte) 0x06;
					temp[4] = (byte) (progress & 0xff);
					break;
				case R.id.jeep_SeekBarBalan :
					temp[3] = (byte) 0x04;
					temp[4] = (byte) (progress & 0xff);
					break;
				case R.id.jeep_SeekBarDecay :
					temp[3] = (byte) 0x03;
					temp[4] = (byte) (progress & 0xff);
					break;
			}
			ToolClass.sendDataToCan(mContext, temp);
		} else {
			ToolClass.sendDataToCan(mContext, value);
		}
	}

	/**
	 * Volume is shown as is; the others are shown minus 10, so 0 to 20 appears as -10 to 10
	 * (progress 13 shows "3").
	 */
	private void setVoicText(int[] voicArray) {
		for (int i = 0, l = voicArray.length; i < l; i++) {
			if (i == 0) {
				textView[i].setText(voicArray[i] + "");
			} else {
				textView[i].setText((voicArray[i] - 10) + "");
			}
		}
	}


	/**
	 * 保存数据16进制字符
	 * @param voicArray
	 */
	private void typeSaveData(int[] voicArray) {
		// Builds the string initDataState parses. Values below 16 get a leading zero so each token
		// has two digits; e.g. {20,10,10,10,10,10} gives "2e 03 06 14 0a 0a 0a 0a 0a 2d".
		StringBuffer strData = new StringBuffer();
		strData.append("2e ");
		strData.append(JEEP_VOICE_INFO + " ");
		strData.append("06 ");
		for (int i = 0, l = voicArray.length; i < l; i++) {
			if (voicArray[i] < 16) {
				strData.append("0" + Integer.toHexString(voicArray[i]) + " ");
			} else {
				strData.append(Integer.toHexString(voicArray[i]) + " ");
			}
		}
		strData.append("2d");
		writeData(strData.toString(), aSharedPreferences);
	}

	/**
	 * 获取保存的数据
	 * @param strFlag
	 * @return
	 */
	public String readData(String strFlag) {
		// Only "03" and "02" are mapped to keys. A missing record returns "empty".
		String strItemName = null;
		if (strFlag.equals(JEEP_VOICE_INFO)) {
			strItemName = JEEP_VOICE_INFO;
		} else if (strFlag.equals(JEEP_POWER_STATE)) {
			strItemName = JEEP_POWER_STATE;
		}
		String gStr = aSharedPreferences.getString(strItemName, "empty");
		if ("empty".equals(gStr)) {
			gStr = "empty";
		}
		return gStr;
	}

	/**
	 * 保存数据,静态方法，
	 * 其他模块可以在不获取本类实例的前提下获取保存的内容
	 * @param strData
	 * @param preferences
	 */
	public static void writeData(String strData, SharedPreferences preferences) {
		// The key comes from token 1, so a new record replaces the previous one of the same type.
		// commit writes synchronously.
		SharedPreferences.Editor editor = preferences.edit();
		String dataName = null;
		String typeData = strData.split(" ")[1];
		if (typeData.equals(JEEP_VOICE_INFO)) {
			dataName = JEEP_VOICE_INFO;
		} else if (typeData.equals(JEEP_POWER_STATE)) {
			dataName = JEEP_POWER_STATE;
		}
		editor.putString(dataName, strData);
		editor.commit();
	}

	/**
	 * 
	 * 获取保存的数据,静态方法，
	 * 其他模块可以在不获取本类实例的前提下获取保存的内容
	 */
	public static String readData_BagooInit(String strFlag, SharedPreferences aSharedPreferences) {
		// Static variant for callers with their own preferences; only the "03" flag is mapped to a
		// key.
		String strItemName = null;
		if (strFlag.equals(JEEP_VOICE_INFO)) {
			strItemName = JEEP_VOICE_INFO;
		}
		String gStr = aSharedPreferences.getString(strItemName, "empty");
		if ("empty" .equals(gStr)) {
			gStr = "empty";
		}
		return gStr;
	}

	/**
	 * 保存数据16进制字符
	 * 其他模块可以在不获取本类实例的前提下获取保存的内容
	 * @param voicArray
	 */
	public static void typeSaveData_BagooInit(int[] voicArray, SharedPreferences aSharedPreferences) {
		// Same format as typeSaveData, written into caller-supplied preferences in the form
		// initDataState reads.
		StringBuffer strData = new StringBuffer();
		strData.append("2e ");
		strData.append(JEEP_VOICE_INFO + " ");
		strData.append("06 ");
		for (int i = 0, l = voicArray.length; i < l; i++) {
			if (voicArray[i] < 16) {
				strData.append("0" + Integer.toHexString(voicArray[i]) + " ");
			} else {
				strData.append(Integer.toHexString(voicArray[i]) + " ");
			}
		}
		strData.append("2d");
		writeData(strData.toString(), aSharedPreferences);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops a running repeat thread at its next loop check.
		is_longFlag = false;
		if (jeepCarInfoObject != null) {
			jeepCarInfoObject = null;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			// Lifting the finger ends the repeat. Returning false lets click and long-click
			// detection proceed.
			case MotionEvent.ACTION_UP :
				is_longFlag = false;
				break;
		}
		return false;
	}

	@Override
	public boolean onLongClick(View v) {
		final int i_Id = v.getId();
		is_longFlag = true;
		// The thread only posts messages: the first at once, then one every LONGCLICK_TIME ms.
		// buttonEvent runs on the main thread through longClickHandler. Returning true consumes
		// the long click, so no extra click follows on release.
		new Thread(new Runnable() {
			public void run() {
				while (is_longFlag) {
					Message msg = Message.obtain();
					msg.what = LONGCLICK_FLAGE;
					msg.arg1 = i_Id;
					longClickHandler.sendMessage(msg);
					try {
						Thread.sleep(LONGCLICK_TIME);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
		return true;
	}

	/** 长按加减处理 */
	private Handler longClickHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case LONGCLICK_FLAGE :
					buttonEvent(msg.arg1);
					break;
			}
		}
	};

	/**
	 * 短按，长按，加减处理
	 * @param btnId
	 */
	private void buttonEvent(int btnId) {
		// Shared by single clicks and long-press repeats. The limits 38 and 20 match the ranges
		// initDataState accepts.
		switch (btnId) {
			case R.id.jeep_return :
				finish();
				break;
			case R.id.jeep_Volume_plus :
				setBtnSeekBar(mSeekBar[0], 38, true);
				break;
			case R.id.jeep_Low_plus :
				setBtnSeekBar(mSeekBar[1], 20, true);
				break;
			case R.id.jeep_Mid_plus :
				setBtnSeekBar(mSeekBar[2], 20, true);
				break;
			case R.id.jeep_Hight_plus :
				setBtnSeekBar(mSeekBar[3], 20, true);
				break;
			case R.id.jeep_Balan_plus :
				setBtnSeekBar(mSeekBar[4], 20, true);
				break;
			case R.id.jeep_Decay_plus :
				setBtnSeekBar(mSeekBar[5], 20, true);
				break;

			case R.id.jeep_Volume_sub :
				setBtnSeekBar(mSeekBar[0], 38, false);
				break;
			case R.id.jeep_Low_sub :
				setBtnSeekBar(mSeekBar[1], 20, false);
				break;
			case R.id.jeep_Mid_sub :
				setBtnSeekBar(mSeekBar[2], 20, false);
				break;
			case R.id.jeep_Hight_sub :
				setBtnSeekBar(mSeekBar[3], 20, false);
				break;
			case R.id.jeep_Balan_sub :
				setBtnSeekBar(mSeekBar[4], 20, false);
				break;
			case R.id.jeep_Decay_sub :
				setBtnSeekBar(mSeekBar[5], 20, false);
				break;
		}
	}
}
