/*
 * Remote-control screen for a bus-side USB/iPod player: it shows status, track time, track counts
 * and progress from incoming frames, and sends play, stop, previous and next commands. onResume
 * sends a per-user broadcast, selects an audio setting by port, and registers for media buttons;
 * onPause undoes the registration and flags. The static writeData can run without the activity. It
 * caches a frame only when the player is stopped, paused or has no device, and sets a static flag
 * so the next onCreate restores that frame into the views.
 */
package com.garviria.canbus.honda;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.ApplicationTrans;
import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class CrvUsbPlayer extends Activity implements View.OnClickListener {
	private TextView crv_currentTime, crv_songNumber;
	private TextView crv_state_title;
	private ProgressBar crv_ProgressBar;
	
	private int[] buttonId = { R.id.crv_usb_return, R.id.crv_music_prev,
			R.id.crv_music_paly, R.id.crv_music_stop, R.id.crv_music_next };

	private String[] binArr = null;
	public static CrvUsbPlayer crvPlayerObject = null;
	private boolean usbAndIpod = false;
	private AudioManager mAudioManager = null;
	public boolean isSendBroad = true;
	public boolean isExitUsbPlayer = false;
	private static boolean isStopOrPause = false;
	private SharedPreferences sharedPreferences;
	public static final String PLAY_STOP_PAUSE_FILE = "playStopFile";
	public static final String PLAY_STOP_PAUSE_ITEM = "playStopAndPause";
	private ApplicationTrans applictionTrans = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This MCU broadcast goes out before the layout is inflated, as the first step of creating
		// the screen.
		ToolClass.sendBroadcastToMcu(this, (byte) 0x06, (byte) 0x02, (byte) 0x10, (byte) 0x11);
		setContentView(R.layout.crv_usbplayer);
		crvPlayerObject = this;
		applictionTrans = (ApplicationTrans)getApplication();
		sharedPreferences = getSharedPreferences(PLAY_STOP_PAUSE_FILE,Context.MODE_PRIVATE);
		// Views must be found before initPlayState, because restoring a cached frame writes
		// straight into them.
		findView();
		initPlayState();
		// The receiver component and mAudioManager are both set here so that audioRegister in
		// onResume, which always runs after onCreate, has non-null values.
		if (mMediaButtonReceiverComponent== null) {
			mMediaButtonReceiverComponent = new ComponentName(this,MusicIntentReceiver.class);
		}
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	}

	private ComponentName mMediaButtonReceiverComponent = null;

	private void initPlayState() {
		// isStopOrPause is static, so it stays true for the rest of the process once writeData has
		// stored a frame, even across new activity instances.
		if (isStopOrPause){
			String strTemp = readData();
			if (strTemp != null && !strTemp.equals("empty")){
				initDataState(strTemp);
			}
		}
	}

	private void audioRegister(Boolean bEnable){
		if (bEnable){
			mAudioManager.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		}else if(!bEnable){
			mAudioManager.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Port 0 selects setting 103 and any other port selects 102. onDestroy later sends 100.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(getBaseContext(),103);
		} else {
			ToolClass.sendVolto1701Setting(getBaseContext(), 102);
		}
		audioRegister(true);
		// These public flags are flipped back in onPause, so they track whether the screen is in
		// the foreground.
		isSendBroad = false;
		isExitUsbPlayer = true;
		if (applictionTrans != null) {
			applictionTrans.setCrvUsbPlayerState(true);
		}
		if (CanbusService.mCanbusUser == 5004003) {
			ToolClass.sendBroadcast(this, 0xc0, 0x08, 0x13);
		}else {
			ToolClass.sendBroadcast(this, 0xc0, 0x06, 0x12);
		}
	}

	private void findView() {
		crv_currentTime = (TextView) findViewById(R.id.crv_currentTime);
		crv_songNumber = (TextView) findViewById(R.id.crv_songNumber);
		crv_state_title = (TextView) findViewById(R.id.crv_state_title);
		crv_ProgressBar = (ProgressBar) findViewById(R.id.crv_ProgressBar);
		for (int i = 0, l = buttonId.length; i < l; i++) {
			findViewById(buttonId[i]).setOnClickListener(this);
		}
	}

	/**
	 * Element 9 sets the progress bar only when it is 0..100. Characters 2..4 of element 0 give
	 * the port state, and 1 or 2 turns on the time and track display; nothing here resets it to
	 * false. Characters 4..8 give the play state: codes 0..6 map to a status text, and any other
	 * code clears the title.
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			int currProValue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 9));
			if (-1 < currProValue && currProValue <= 100) {
				crv_ProgressBar.setProgress(currProValue);
			}
			int portState = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(2, 4));
			if (1 == portState || 2 == portState) {
				usbAndIpod = true;
			}
			int currPauseState = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(4, 8));
			String strCurrTemp = "";
			switch (currPauseState) {
			case 0:
				strCurrTemp = "关闭/停止状态";
				break;
			case 1:
				strCurrTemp = "Loading...";
				break;
			case 2:
				strCurrTemp = "没有连接USB设备";
				break;
			case 3:
				strCurrTemp = "设备已经连接";
				break;
			case 4:
				strCurrTemp = "播放中";
				break;
			case 5:
				strCurrTemp = "暂停";
				break;
			case 6:
				strCurrTemp = "其它状态";
				break;
			default:
				break;
			}
			crv_state_title.setText(strCurrTemp);
			if (usbAndIpod) {
				// Elements 2 and 3 are shown as two padded fields separated by a colon.
				crv_currentTime.setText(getSongTime(ToolClass.getBinArrData(binArr, 2))
						+":"+getSongTime(ToolClass.getBinArrData(binArr, 3)));
				// Two adjacent elements are joined before parsing, so the pair is read as one
				// wider value for the current and total track numbers.
				String currentSong = getSongTime(ToolClass.getBinArrData(binArr, 4)
						+ ToolClass.getBinArrData(binArr, 5));
				String allSong = getSongTime(ToolClass.getBinArrData(binArr, 6)
						+ ToolClass.getBinArrData(binArr, 7));
				crv_songNumber.setText(currentSong + "/" + allSong);
			}
		}
	}

	/**
	 * Pads values below 10 to two digits and shows negatives as "00". Values of 100 or more are
	 * shown in full.
	 */
	private String getSongTime(String binaryData) {
		int songTime = ToolClass.getDecimalism(binaryData);
		String songTimeStr = "00";
		if (songTime >= 0) {
			songTimeStr = songTime < 10 ? "0" + songTime : "" + songTime;
		}
		return songTimeStr;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.crv_usb_return:
			finish();
			break;
		case R.id.crv_music_prev:
			// All transport buttons share command 0xc5 and differ only in the sub-code: 01 play,
			// 02 stop, 03 previous, 04 next.
			ToolClass.sendBroadcast(this, 0xc5, 0x03, 0x00);
			break;
		case R.id.crv_music_paly:
			ToolClass.sendBroadcast(this, 0xc5, 0x01, 0x00);
			break;
		case R.id.crv_music_stop:
			ToolClass.sendBroadcast(this, 0xc5, 0x02, 0x00);
			break;
		case R.id.crv_music_next:
			ToolClass.sendBroadcast(this, 0xc5, 0x04, 0x00);
			break;
		default:
			break;
		}
	}


	public String readData() {
		String gStr = sharedPreferences.getString(PLAY_STOP_PAUSE_ITEM, "empty");
		if ("empty".equals(gStr)) {
			gStr = "empty";
		}
		return gStr;
	}

	@SuppressLint("CommitPrefEdits")
	public static void writeData(String strData, SharedPreferences cSharedPreferences) {
		SharedPreferences.Editor editor = cSharedPreferences.edit();
		if (strData != null) {
			int mCurrPauseState = ToolClass.getDecimalism(ToolClass.getBinArrData(
					ToolClass.splitDataStr(strData), 0).substring(4, 8));
			if (mCurrPauseState == 0 || 2 == mCurrPauseState || 
					5 == mCurrPauseState) {
				isStopOrPause = true;
				editor.putString(PLAY_STOP_PAUSE_ITEM, strData);
				editor.commit();
			}
		}
	}

	public static CrvUsbPlayer getInstance() {
		if (crvPlayerObject != null)
			return crvPlayerObject;
		else
			return null;
	}

	@Override
	protected void onPause() {
		super.onPause();
		audioRegister(false);
		isSendBroad = true;
		isExitUsbPlayer = false;
		if (applictionTrans != null) {
			applictionTrans.setCrvUsbPlayerState(false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static handle so getInstance returns null once this instance is gone. It then
		// switches the audio setting to 100.
		if (crvPlayerObject != null) {
			crvPlayerObject = null;
		}
	    ToolClass.sendVolto1701Setting(getBaseContext(), 100);
		finish();
	}
}
