/*
 * An Activity that shows and changes vehicle settings. It rebuilds the screen from the last two
 * frames saved in the "MaxusT60" SharedPreferences file, then sends two query frames. Decoded
 * frames whose second byte is 0x36 update the outside temperature, and those with 0x51 update the
 * switches and the three option texts. Arrow clicks and switch changes each send a five-byte
 * command through ToolClass.sendDataToCan. The static carSet exposes the live instance, and on
 * destroy the most recent frame strings are written back to preferences.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.utils.Logcat;

public class SaicMaxusT60CarSet extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no screen is
	 * open.
	 */
	public static SaicMaxusT60CarSet carSet;
	
	public static final String SAIC_MAXUS_T60 = "MaxusT60";
	public static final String CAR_STATE_VALUE = "carStateValue";
	public static final String OUTSIDE_TMP_VALUE = "outsideTmpValue";
	private Context mContext;
	private SharedPreferences mPreferences;
	/**
	 * Filled in init; both mode arrays hold the display texts, and a text's index is the value
	 * sent and decoded.
	 */
	private String[] lockWarnMode  = new String[3];
	private String[] searchWarnMode = new String[2];
	/**
	 * Index 0..2 is the go-home time code; the decoder's two-bit field can also yield 3, which
	 * matches no entry and leaves the text unchanged.
	 */
	private String[] lampClose  = new String[]{"30S","60S","90S"};
	
	private String strSetDataG, strTmpDataG;
	/**
	 * Hex of the last applied frame of each type, used to skip repeats of an identical frame.
	 */
	private String preStrSetData,preStrTmpData;
	private byte[] frame;
	private TextView
        tvOutsideTmp,
        tvGoHomeTime,
        tvLockFeedback,
        tvSearchCarFeedback;
	private Switch
	   swGoHome,swLockMove,swUnlockFalmeout;
	private int[] arrowBtnId = new int[]{
		R.id.maxus_gohometime_sub,
		R.id.maxus_gohometime_add,
		R.id.maxus_lock_feedback_sub,
		R.id.maxus_lock_feedback_add,
		R.id.maxus_search_car_sub,
		R.id.maxus_search_car_add
	};
	private byte[] data;
	/**
	 * Read once when the object is built; findView and initDataState compare it with the same two
	 * codes.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	private int goHomeFlag;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maxus_t60_set);
		carSet = this;
		mContext = this;
		
		findView();
		// Must run before the stored frames are decoded, because the decoder copies texts out of
		// lockWarnMode and searchWarnMode.
		init();
		Logcat.d(lockWarnMode[0]+ lockWarnMode[1]+ lockWarnMode[2]);
		Logcat.d(searchWarnMode.toString());
		String strData;
		strData = readData(CAR_STATE_VALUE);
		// readData returns "empty" when nothing is stored, so first start skips decoding.
		if (strData != null && !strData.equals("empty")) {
			initDataState(strData);
		}
		strData = readData(OUTSIDE_TMP_VALUE);
		if (strData != null && !strData.equals("empty")) {
			initDataState(strData);
		}
		// Sent after the stored state is shown, so fresh data can replace it once it arrives.
		queryData();
	}

	/**
	 * Only the two listed codes reach the decoder; any other value of mUser leaves the screen
	 * untouched.
	 */
	public void initDataState (String strData){
		switch (mUser) {
		case 1013024:
			Raise_Maxus_T60_Set(strData);
			break;
		case 7004002:
			Raise_Maxus_T60_Set(strData);
			break;
		}
	}
	
	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		
		tvOutsideTmp = (TextView) findViewById(R.id.maxus_temperature_value);
		tvGoHomeTime = (TextView) findViewById(R.id.maxus_gohometime_value);
		tvLockFeedback = (TextView) findViewById(R.id.maxus_lock_feedback_value);
		tvSearchCarFeedback = (TextView) findViewById(R.id.maxus_search_car_value);
		
		for (int i = 0; i < arrowBtnId.length; i++) {
			findViewById(arrowBtnId[i]).setOnClickListener(this);
		}
		
		swGoHome = (Switch) findViewById(R.id.maxus_gohome);
		swGoHome.setSwitchTextAppearance(this, 0);
		swGoHome.setOnCheckedChangeListener(this);
		
		swLockMove = (Switch) findViewById(R.id.maxus_auto_lock);
		swLockMove.setSwitchTextAppearance(this, 0);
		swLockMove.setOnCheckedChangeListener(this);
		
		swUnlockFalmeout = (Switch) findViewById(R.id.maxus_auto_unlock);
		swUnlockFalmeout.setSwitchTextAppearance(this, 0);
		swUnlockFalmeout.setOnCheckedChangeListener(this);
		
		if (mUser == 1013024 || mUser == 7004002) {
			// these vehicles hide the outside temperature row
			findViewById(R.id.maxus_temperature_lay).setVisibility(View.GONE);
	    }
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tiggo7_return:
			finish();
			break;
		case R.id.maxus_gohometime_sub:
			// getSoundValue maps the shown text back to its index. Go-home time stops at both
			// ends, while the lock and search options below wrap around, so add on the last lock
			// mode sends 0.
			int timeLeftTemp = getSoundValue(lampClose, tvGoHomeTime);
			if(timeLeftTemp>0){
				timeLeftTemp-=1;
				RaiseSendCarSetCmd(1,timeLeftTemp);
			}
			break;
		case R.id.maxus_gohometime_add:
			int timeRightTemp = getSoundValue(lampClose, tvGoHomeTime);
			if(timeRightTemp<lampClose.length-1){
				timeRightTemp+=1;
				RaiseSendCarSetCmd(1,timeRightTemp);
			}
			break;
		case R.id.maxus_lock_feedback_sub:
			int lockLeftTemp = getSoundValue(lockWarnMode, tvLockFeedback);
			if(lockLeftTemp>0){
				lockLeftTemp-=1;
				RaiseSendCarSetCmd(2,lockLeftTemp);
			}else{
				lockLeftTemp = lockWarnMode.length-1;
				RaiseSendCarSetCmd(2,lockLeftTemp);
			}
			break;
		case R.id.maxus_lock_feedback_add:
			int lockRightTemp = getSoundValue(lockWarnMode, tvLockFeedback);
			if(lockRightTemp<lockWarnMode.length-1){
				lockRightTemp+=1;
				RaiseSendCarSetCmd(2,lockRightTemp);
			}else{
				lockRightTemp = 0;
				RaiseSendCarSetCmd(2,lockRightTemp);
			}
			break;
		case R.id.maxus_search_car_sub:
			int searchLeftTemp = getSoundValue(searchWarnMode, tvSearchCarFeedback);
			if(searchLeftTemp>0){
				searchLeftTemp-=1;
				RaiseSendCarSetCmd(5,searchLeftTemp);
			}else{
				searchLeftTemp = searchWarnMode.length-1;
				RaiseSendCarSetCmd(5,searchLeftTemp);
			}
			break;
		case R.id.maxus_search_car_add:
			int searchRightTemp = getSoundValue(searchWarnMode, tvSearchCarFeedback);
			if(searchRightTemp<searchWarnMode.length-1){
				searchRightTemp+=1;
				RaiseSendCarSetCmd(5,searchRightTemp);
			}else{
				searchRightTemp = 0;
				RaiseSendCarSetCmd(5,searchRightTemp);
			}
			break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.maxus_auto_lock:
			int lockData = 0;
			if(isChecked){
				lockData = 1;
			}
			RaiseSendCarSetCmd(3,lockData);
			break;
			
		case R.id.maxus_auto_unlock:
			int unlockData = 0;
			if(isChecked){
				unlockData = 1;
			}
			RaiseSendCarSetCmd(4,unlockData);
			break;
			
		// goHomeFlag is kept in step here so the decoder knows whether to show a time.
		case R.id.maxus_gohome:
			int goData = 0;
			if(isChecked){
				goData = 1;
			}
			goHomeFlag = goData;
			RaiseSendCarSetCmd(0,goData);
			break;
		}
	}
	
	/**
	 * Bit layout of frame[3] for type 0x51: bit7 go-home, bits 6-5 time, bits 4-3 lock feedback,
	 * bit2 auto lock, bit1 auto unlock, bit0 search feedback. Calling setChecked raises
	 * onCheckedChanged when the state changes, which sends the matching command.
	 */
	private void Raise_Maxus_T60_Set(String strData) {
		if (strData == null || strData.equals("")) {
			return;
		}
		
		frame = ToolClass.strToBytes(strData);
		String hex = ToolClass.bytesToHexString(frame);
		if (frame[1] == (byte) 0x36) {
			strTmpDataG = strData;
			if (!hex.equals(preStrTmpData)) {
				data = frame;
				preStrTmpData = hex;
				String str = "";
				// Sign-magnitude: bit7 is the minus sign and the low seven bits the value, so 0x85
				// shows "-5°C".
				int temp = frame[3] & 0xff;
				if (temp >= 128) {
					str = "-";
					temp = temp & 0x7f;
				}
				tvOutsideTmp.setText(str+temp+"°C");
			}
		}
		
		// The 0x36 and 0x51 checks are independent, and the stored hex for each type only tracks
		// that type.
		if (frame[1] == (byte) 0x51) {
			strSetDataG = strData;
			if (!hex.equals(preStrSetData)) {
				data = frame;
				preStrSetData = hex;
				if((frame[3]&0x80) == 0x80){
					swGoHome.setChecked(true);
					goHomeFlag = 1;
				}else{
					swGoHome.setChecked(false);
					goHomeFlag = 0;
					tvGoHomeTime.setText("");
				}
				if((frame[3]&0x04) == 0x04){
					swLockMove.setChecked(true);
				}else{
					swLockMove.setChecked(false);
				}
				if((frame[3]&0x02) == 0x02){
					swUnlockFalmeout.setChecked(true);
				}else{
					swUnlockFalmeout.setChecked(false);
				}
				
				// The shift on the signed byte sign-extends, and the 0x03 mask removes it. For
				// frame[3] 0xC4, -60>>5 is -2, and -2&3 gives 2, so "90S" is shown.
				int temp  = frame[3]>>5;
				    temp &= 0x03;
				for (int i = 0,length= lampClose.length; i < length; i++) {
					if (temp == i && temp > -1 && temp < lampClose.length) {
						if(goHomeFlag > 0){
							tvGoHomeTime.setText(lampClose[i]);
						}else{
							tvGoHomeTime.setText("");
						}
						break;
					}
				}
				
				 temp  = frame[3]>>3;
				 temp &= 0x03;
				for (int i = 0,length= lockWarnMode.length; i < length; i++) {
					if (temp == i && temp > -1 && temp < lockWarnMode.length) {
						tvLockFeedback.setText(lockWarnMode[i]);
						// Selected state marks a lock mode other than the first.
						if(i > 0){
							tvLockFeedback.setSelected(true);
						}else{
							tvLockFeedback.setSelected(false);
						}
						break;
					}
				}
				
				 temp  = frame[3];
				 temp &= 0x01;
				for (int i = 0,length= searchWarnMode.length; i < length; i++) {
					if (temp == i && temp > -1 && temp < searchWarnMode.length) {
						tvSearchCarFeedback.setText(searchWarnMode[i]);
						tvSearchCarFeedback.setSelected(true);
						break;
					}
				}
			}
		}
	}
	
	private void init() {
		lockWarnMode[0] = getString(R.string.maxus_feedback_whistle);
		lockWarnMode[1] = getString(R.string.maxus_feedback_mixture);
		lockWarnMode[2] = getString(R.string.maxus_feedback_light);
		
		searchWarnMode[0] = getString(R.string.maxus_feedback_light);
		searchWarnMode[1] = getString(R.string.maxus_feedback_mixture);
	}
	
	/**
	 * Also assigns mPreferences, which onDestroy needs before it will save anything.
	 */
	private String readData (String strFlag) {
		String strFileName = null;
		if (strFlag.equals(CAR_STATE_VALUE)) {
			strFileName = CAR_STATE_VALUE;
		} else if (strFlag.equals(OUTSIDE_TMP_VALUE)) {
			strFileName = OUTSIDE_TMP_VALUE;
		}
		
		mPreferences = getSharedPreferences(SAIC_MAXUS_T60, Context.MODE_PRIVATE);
		String gStr = mPreferences.getString(strFileName, "empty");
		if ("empty".equals(gStr)) {
			gStr = "empty";
		}
		return gStr;
	}
	
	/**
	 * commit writes synchronously. A null strData, when no frame of that type arrived, removes the
	 * key, so the next readData sees "empty".
	 */
	private static void writeData (String strData, String dataName, SharedPreferences SharedPreferences1) {
		SharedPreferences.Editor editor = SharedPreferences1.edit();
		editor.putString(dataName, strData);
		editor.commit();
	}
	//发送数据
	private void RaiseSendCarSetCmd (int cmd2 ,int value2) {
		// Command ids used by the callers: 0 go-home switch, 1 go-home time, 2 lock feedback, 3
		// auto lock, 4 auto unlock, 5 search feedback.
		byte[] send = {0x04, (byte) 0x83, (byte) 0x02, (byte) cmd2 , (byte) value2};
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void queryData(){
		// Requests the same two frame types the decoder handles, reusing one array and changing
		// only byte 3.
		byte[] query = {0x04, (byte) 0x90, (byte) 0x02, (byte) 0x36 , (byte) 0x00};
		ToolClass.sendDataToCan(mContext, query);
		query[3] = (byte)0x51;
		ToolClass.sendDataToCan(mContext, query);
	}
	
	/**
	 * Returns 0 when no entry matches, such as the empty go-home text, so add then sends 1.
	 */
	private int getSoundValue(String[] array, TextView text) {
		int temp = 0;
	    for (int i = 0, l = array.length; i < l; i++) {
			if (text.getText().equals(array[i])) {
				temp = i;
				break;
			}
		}
	    return temp;
	}
	
	public static SaicMaxusT60CarSet getInstance() {
        if (carSet != null) {
        	return carSet;
        }
        return null;
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (carSet != null) {
			carSet = null;
		}
		// Saves the latest raw strings so the next onCreate can show them before the car answers.
		if (mPreferences != null) {
			writeData(strSetDataG, CAR_STATE_VALUE, mPreferences);
			writeData(strTmpDataG, OUTSIDE_TMP_VALUE, mPreferences);
		}
	}
}
