/*
 * Teaches the app which raw CAN key frame belongs to which of 18 on-screen key functions, and
 * keeps the learned pairs in SharedPreferences. Pressing start arms step 1 with a 10-second
 * timeout. RxData, reached through the static getInstance, passes incoming frames to
 * CanbusKey.handleCanKeyData; a frame not yet learned moves the study to step 2. Tapping a key
 * button then stores that frame's hex string with the button's function code and returns to step
 * 1. View updates go through mHandler message codes 257 to 262, and stopping writes the pairs to
 * preferences and resets CanbusKey.
 */
package com.garviria.canbus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("HandlerLeak")
public class CanbusKeyStudy extends Activity implements View.OnClickListener {
	public static final String KEY_STUDY_SHARE = "key_study_share";
	public static final String KEY_STUDY_SIZE = "key_study_size";
	
	private Context mContext = null;
	/**
	 * Set in onCreate and cleared in releaseActivity, so getInstance returns null whenever no
	 * study screen is alive.
	 */
	private static CanbusKeyStudy mObject = null;
	
	private static CanbusKey mCanbusKey = null;
	private SharedPreferences mPreferences = null;
	
	/**
	 * Maps a frame's hex string to its function code; candataList keeps the same strings in
	 * learning order, which fixes the indices used when saving.
	 */
	private HashMap<String,Integer> keyMap = null;
	private List<String> candataList = null;
	
	private String strBtnStart;
	private String strBtnStop;
	private String strInfoCar;
	private String strInfoButton;
	private String strInfoOver;
	private String strInfoRepeat;
	private String strInfoFail;

	private int[] btnKeyId = {
			R.id.btn_play_pause,R.id.btn_prev,R.id.btn_next,R.id.btn_gps,R.id.btn_voice,R.id.btn_mode,
			R.id.btn_mute,R.id.btn_voladd,R.id.btn_voldec,R.id.btn_phone,R.id.btn_hangup,R.id.btn_radio,
			R.id.btn_power,R.id.btn_back,R.id.btn_aux,R.id.btn_right,R.id.btn_pre_phone,R.id.btn_next_hangup,
	};
	
	private int[] imgGouId = {
			R.id.img_play_pause,R.id.img_prev,R.id.img_next,R.id.img_gps,R.id.img_voice,R.id.img_mode,
			R.id.img_mute,R.id.img_voladd,R.id.img_voldec,R.id.img_phone,R.id.img_hangup,R.id.img_radio,
			R.id.img_power,R.id.img_back,R.id.img_aux,R.id.img_right,R.id.img_pre_phone,R.id.img_next_hangup,
	};
	
	// key function codes, in the same order as btnKeyId / imgGouId
	private int[] keyFun = {
			6,11,10,8,80,7,
			5,12,13,15,16,4,
			1,42,36,130,131,132,
		};
	
	/**
	 * Check marks, one per button; a visible mark means that function already has a learned frame.
	 */
	private ImageView[] imgGou = new ImageView[imgGouId.length];
	
	/**
	 * 0 means idle, 1 means waiting for a CAN frame, and 2 means a new frame is held in pduses and
	 * the study waits for a button tap.
	 */
	private int mStep = 0;
	private byte[] pduses = null;
	
	private Button btnStartStop;
	private Button btnClear;
	private TextView tvWarnInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_key_study);
		mContext = this;
		mObject = this;
		initData();
		findview();
		requestLayout();
	}
	
	/**
	 * Redraws check marks from stored data by matching each learned code against keyFun; a code
	 * found at keyFun[j] shows imgGou[j].
	 */
	private void requestLayout(){
		if(candataList == null || keyMap == null)
			return;
		clearImgGou();
		for(int i=0;i<candataList.size();i++){
			int keyval = keyMap.get(candataList.get(i));
			for(int j=0;j<keyFun.length;j++){
				if(keyval == keyFun[j]){
					imgGou[j].setVisibility(View.VISIBLE);
					break;
				}
			}
		}
	}
	
	private void initData() {
		mStep = 0;
		strBtnStart = mContext.getResources().getString(R.string.start_study_key);
		strBtnStop = mContext.getResources().getString(R.string.stop_study_key);
		strInfoCar = mContext.getResources().getString(R.string.key_info1);
		strInfoButton = mContext.getResources().getString(R.string.key_info2);
		strInfoOver = mContext.getResources().getString(R.string.key_info3);
		strInfoRepeat = mContext.getResources().getString(R.string.key_info4);
		strInfoFail = mContext.getResources().getString(R.string.key_info5);
		mPreferences = mContext.getSharedPreferences(KEY_STUDY_SHARE, MODE_PRIVATE);
		keyMap = readMapFromShared(mPreferences);
		// readMapFromShared returns null when no size is stored, and readListFromShared uses the
		// same test, so both start empty together.
		if(keyMap == null) {
			keyMap = new HashMap<String,Integer>();
			candataList = new ArrayList<String>();
		}else {
			candataList = readListFromShared(mPreferences);
		}
		mCanbusKey = CanbusKey.getInstance();
	}

	private void findview() {
		for(int i=0;i<imgGouId.length;i++){
			imgGou[i] = (ImageView)findViewById(imgGouId[i]);
		}
		for(int i=0;i<btnKeyId.length;i++){
			findViewById(btnKeyId[i]).setOnClickListener(this);
		}
		findViewById(R.id.btn_return).setOnClickListener(this);
		btnStartStop = (Button)findViewById(R.id.btn_start_stop);
		btnStartStop.setOnClickListener(this);
		btnClear = (Button)findViewById(R.id.btn_clear);
		btnClear.setOnClickListener(this);
		tvWarnInfo = (TextView)findViewById(R.id.tv_warn_info);
	}
	
	/**
	 * Frames are ignored while idle; handleCanKeyData decides which raw data counts as a finished
	 * key press, and a null result keeps the current step.
	 */
	public void RxData(byte[] da, int user){
		if(mStep == 0) 
			return;
		if(mCanbusKey == null) 
			return;
		if(mStep >= 1){
			byte[] data = mCanbusKey.handleCanKeyData(da, user);
			if(data !=null){
				pduses = data;
				// Any recognised frame cancels the pending 10-second failure message armed by
				// startStopStudy.
				mHandler.removeMessages(262);
				// A frame already in keyMap is only reported as a repeat and discarded, so one
				// frame never maps to two functions.
				if(keyMap.containsKey(ToolClass.bytesToHexString(pduses))){
					mHandler.sendEmptyMessage(261);
					pduses = null;
				}else{
					mHandler.sendEmptyMessage(258);
					mStep = 2;
				}
			}
		}
	}
	
	public static CanbusKeyStudy getInstance(){
		return mObject;
	}
	
	/**
	 * True in both step 1 and step 2.
	 */
	public boolean isStudingKey(){
		return (mStep != 0);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_return:
			releaseActivity();
			finish();
			break;
		case R.id.btn_start_stop:
			startStopStudy();
			break;
		case R.id.btn_clear:
			clearMapAndShared();
			break;
		default:
			// Only the tapped button's index i is used; taps are ignored unless a new frame is
			// waiting in step 2.
			for(int i=0;i<btnKeyId.length;i++){
				if(v.getId() == btnKeyId[i]){
					if(mStep == 2 && pduses != null){
						Message msg = new Message();
						msg.what = 259;
						msg.arg1 = i;
						msg.obj = ToolClass.bytesToHexString(pduses);
						mHandler.sendMessage(msg);
						pduses = null;
						// Dropping back to step 1 right away lets the next car key be learned
						// without pressing start again.
						mStep = 1;
						mHandler.sendEmptyMessage(257);
					}
				}
			}
			break;
		}
	}
	
	/**
	 * Toggles the study; stopping also saves, resets CanbusKey, and blanks the hint text 5 seconds
	 * later through message 260.
	 */
	private void startStopStudy(){
		if(mStep == 0){
			mStep = 1;
			btnStartStop.setText(strBtnStop);
			tvWarnInfo.setText(strInfoCar);
			mHandler.sendEmptyMessageDelayed(262,10000);
		}else{
			mStep = 0;
			btnStartStop.setText(strBtnStart);
			tvWarnInfo.setText(strInfoOver);
			writeMapToShared(mPreferences,keyMap,candataList);
			if(mCanbusKey != null)
				mCanbusKey.initKeyStudy();
			mHandler.sendEmptyMessageDelayed(260,5000);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		releaseActivity();
	}
	
	/**
	 * Also runs from onDestroy after the return button has already called it; the null checks make
	 * the second call do nothing beyond resetting mStep.
	 */
	private void releaseActivity(){
		if(mObject != null)
			mObject = null;
		if(mCanbusKey !=null){
			mCanbusKey.initKeyStudy();
			mCanbusKey = null;
		}
		mStep = 0;
	}
	
	/**
	 * Handler() binds to the thread that builds the activity, so these view and map updates run
	 * there whichever thread calls RxData.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 260:
				tvWarnInfo.setText(" ");
				break;
			case 257:
				tvWarnInfo.setText(strInfoCar);
				break;
			case 258:
				tvWarnInfo.setText(strInfoButton);
				break;
			case 259:
				int index = msg.arg1;
				String candata = (String)msg.obj;
				// For example, index 7 (btn_voladd) stores keyFun[7] = 12 under the frame's hex
				// string and shows imgGou[7].
				keyMap.put(candata, keyFun[index]);
				candataList.add(candata);
				imgGou[index].setVisibility(View.VISIBLE);
				break;
			case 261:
				tvWarnInfo.setText(strInfoRepeat);
				break;
			// Fires only if no frame arrived within 10 seconds of start, and ends the study
			// without saving.
			case 262:
				btnStartStop.setText(strBtnStart);
				tvWarnInfo.setText(strInfoFail);
				mStep = 0;
				break;
			}
		}
		
	};
	
	
	/**
	 * Wipes the in-memory pairs, every stored preference and all check marks.
	 */
	private void clearMapAndShared(){
		keyMap.clear();
		candataList.clear();
		SharedPreferences.Editor editor = mPreferences.edit(); 
		editor.clear();  
		editor.commit(); 
		clearImgGou();
		if(mCanbusKey !=null)
			mCanbusKey.initKeyStudy();
	}
	
	private void clearImgGou(){
		for(int i=0;i<imgGou.length;i++){
			imgGou[i].setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Layout: KEY_STUDY_SIZE holds n, keys "0" to "n-1" hold hex strings in learning order, and
	 * each hex string is itself a key holding its function code. For example, two pairs give size
	 * 2, "0" -> "AB01", "AB01" -> 6, and so on. An empty map writes nothing, so earlier saved data
	 * stays.
	 */
	private void writeMapToShared(SharedPreferences preferences, HashMap<String,Integer> map,List<String> keylit){
		if(preferences == null || map == null || keylit == null) 
			return;
		if(map.size() <= 0)
			return;
		int size = map.size();
		SharedPreferences.Editor editor = mPreferences.edit(); 
		editor.putInt(KEY_STUDY_SIZE, size);
		for(int i=0;i<size;i++){
			editor.putString(""+i, keylit.get(i));
			editor.putInt(keylit.get(i), map.get(keylit.get(i)));
		}
		editor.commit();
	}
	
	/**
	 * Returns null when nothing was saved; indices with no stored string are skipped.
	 */
	private List<String> readListFromShared(SharedPreferences preferences){
		List<String> keylist = new ArrayList<String>();
		String val = null;
		int size = preferences.getInt(KEY_STUDY_SIZE, 0);
		if(size <= 0)
			return null;
		for(int i=0;i<size;i++){
			val = preferences.getString(""+i, null);
			if(val != null)
				keylist.add(val);
		}
		return keylist;
	}
	
	/**
	 * Rebuilds the code map from the same layout; a missing code reads as 0.
	 */
	public static HashMap<String,Integer> readMapFromShared(SharedPreferences preferences){
		HashMap<String,Integer> map = new HashMap<String,Integer>();
		String key = null;
		int val = 0;
		int size = preferences.getInt(KEY_STUDY_SIZE, 0);
		if(size <= 0)
			return null;
		for(int i=0;i<size;i++){
			key = preferences.getString(""+i, null);
			if(key != null){
				val = preferences.getInt(key, 0);
				map.put(key, val);
			}
		}
		return map;
	}
	
}
