/*
 * Shows playback state for a USB or iPod source and sends play, stop, previous and next commands
 * through ToolClass broadcasts. The static writeData stores a frame only when the low nibble of
 * its first data byte is 0, 2 or 5. On create, initPlayState reads that stored frame back and
 * renders it with initDataState, which turns each hex token after the first three into a binary
 * string and reads fields by index. The return button, the stop button, a kill broadcast and
 * onDestroy each send the 0x64 setting through desSoundChannel. The static crvPlayerObject exposes
 * the live instance.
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
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.ApplicationTrans;
import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class CrvHiworldUsbPlayer extends Activity implements View.OnClickListener
{
	
	private static final String TAG = "CrvHiworldUsbPlayer";
	/**
	 * findView gives every id here this activity as click listener, so onClick needs a case for
	 * each one.
	 */
	private int[] buttonId = new int[] { R.id.crv_usb_return,
			R.id.crv_music_prev, R.id.crv_music_paly, R.id.crv_music_stop,
			R.id.crv_music_next };
	
	private TextView crv_currentTime=null;
	private TextView crv_songNumber=null;
	private TextView crv_state_title=null;
	private ProgressBar crv_ProgressBar=null;
	/**
	 * Binary strings of the frame tokens after the first three, so index 0 is the fourth token of
	 * the frame.
	 */
	private String[] binArr=null;
	/**
	 * Set when the port nibble is 0x0D or 0x0E and never cleared afterward, so time and track
	 * fields keep updating on later calls.
	 */
	private boolean usbAndIpod=false;
	
	/**
	 * Assigned in onCreate and cleared in onDestroy; getInstance hands it out, so it is null
	 * whenever no player screen exists.
	 */
	public static CrvHiworldUsbPlayer crvPlayerObject = null;
	public static final String PLAY_STOP_PAUSE_FILE = "playStopFile";
	public static final String PLAY_STOP_PAUSE_ITEM = "playStopAndPause";
	/**
	 * Static and only set to true by writeData, so initPlayState shows nothing until a matching
	 * frame has been written in this process.
	 */
	private static boolean isStopOrPause = false;
	private SharedPreferences sharedPreferences;
	private Context mContext;
	
	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;
	/**
	 * Both flags track visibility: onResume sets isSendBroad false and isExitUsbPlayer true, and
	 * onPause reverses them.
	 */
	public boolean isSendBroad = true;
	public boolean isExitUsbPlayer = false;

	private ApplicationTrans applictionTrans = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ToolClass.sendBroadcastToMcu(this, 0x6, 0x2, 0x10, 0x11);
		setContentView(R.layout.crv_usbplayer);
		crvPlayerObject = this;
		applictionTrans = (ApplicationTrans) getApplication();
		sharedPreferences = getSharedPreferences(PLAY_STOP_PAUSE_FILE,
				Context.MODE_PRIVATE);
		// Must run before initPlayState, because initDataState writes into the views looked up
		// here.
		findView();
		mContext=this;
		initPlayState();
		// Chooses 0x67 when the audio port is 0 and 0x66 otherwise, the same choice the play
		// button makes.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext,0x67);
		} else {
			ToolClass.sendVolto1701Setting(mContext,0x66);
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.kill.mediaapp");
		// Registered on every onCreate and unregistered in onDestroy.
		mContext.registerReceiver(mRecvPlayStateInterface, filter);
		if (mMediaButtonReceiverComponent == null) {
			mMediaButtonReceiverComponent = new ComponentName(this,MusicIntentReceiver.class);
		}
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		sendCmd_init();
	}
	
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("xy.kill.mediaapp")) {
				// A kill broadcast closes this player for every package but the headset music app,
				// and so does one without a "pkgname" extra.
				if (!"com.android.xybtheadsetapp.music".equals(intent.getStringExtra("pkgname"))) {
					exitApp();
				}
			} 
		}
	}; 
	
	private void exitApp(){
		desSoundChannel();
		finish();
	}
	
	/**
	 * The "empty" default from readData marks a missing entry, and that case leaves the views
	 * untouched.
	 */
	private void initPlayState()
	{
		if (isStopOrPause) {
			String strTemp=readData();
			if (strTemp != null && !(strTemp.equals("empty"))) {
				initDataState(strTemp);
			}
		}
	}
	
	protected void onResume()
	{
		super.onResume();
		isSendBroad = false;
		isExitUsbPlayer = true;
		if (applictionTrans != null) {
			applictionTrans.setCrvUsbPlayerState(true);
		}
	}
	
	private void findView()
	{
		crv_currentTime = (TextView) findViewById(R.id.crv_currentTime);
		crv_songNumber = (TextView) findViewById(R.id.crv_songNumber);
		crv_state_title = (TextView) findViewById(R.id.crv_state_title);
		crv_ProgressBar = (ProgressBar) findViewById(R.id.crv_ProgressBar);
		int l = buttonId.length;
		for (int i = 0; i < l; i++) {
			findViewById(buttonId[i]).setOnClickListener(this);
		}
	}

	/**
	 * Worked example: if token 10's binary string is "00110010", the progress is 50; values
	 * outside 0..100 leave the bar unchanged. For the port, characters 4 to 7 of token 1's string
	 * are used, so "00011101" gives "1101" = 13 = 0x0D.
	 */
	public void initDataState(String strData)
	{
		if (strData != null) {
			binArr = splitDataStr(strData);
			int currProValue=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 10));
			if(-1<currProValue && currProValue<=100){
			  crv_ProgressBar.setProgress(currProValue);
			}
			
			int portState=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(4, 8));
			if ((0x0D == portState)||(0x0E == portState)) {
				usbAndIpod=true;
			} 
			
			// Token 11 selects the label; any value without a case leaves the title blank.
			int currPauseState=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 11));
			String strCurrTemp="";
			switch (currPauseState) {
				case 1:
					strCurrTemp="暂停";
					break;
				case 2:
					strCurrTemp="播放";
					break;
				case 3:
					strCurrTemp="上一曲";
					break;
				case 6:
					strCurrTemp="停止";
					break;
				case 9:
					strCurrTemp="下一曲";
					break;
				case 12:
					strCurrTemp="Eject";
					break;
				case 13:
					strCurrTemp="Loading";
					break;
				case 255:
					strCurrTemp="无效";
					break;
				default:
					break;
			}
			crv_state_title.setText(strCurrTemp);
			
			if (usbAndIpod) {
				// Shows token 8 and token 9 as two-digit fields joined by a colon.
				crv_currentTime.setText(getSongTime(ToolClass.getBinArrData(binArr, 8))+":"+getSongTime(ToolClass.getBinArrData(binArr, 9)));
			    // Token 5's bits are placed before token 4's, so token 5 is the high part of the
			    // track number; tokens 7 and 6 give the total the same way.
			    String currentSong=getSongTime(ToolClass.getBinArrData(binArr, 5)+ToolClass.getBinArrData(binArr, 4));
			    String allSong=getSongTime(ToolClass.getBinArrData(binArr, 7)+ToolClass.getBinArrData(binArr, 6));
			    crv_songNumber.setText(currentSong+"/"+allSong); 
			}
		}
	}
	
	/**
	 * Pads 0 to 9 with a leading zero, so 7 becomes "07"; negative results print as "00".
	 */
	private String getSongTime(String binaryData){
		int songTime=ToolClass.getDecimalism(binaryData);
		if(songTime>=0){
			if(songTime<10){
				return "0"+songTime;
			}
			return songTime+"";
		}
		return "00";
	}

	public void onClick(View v)
	{
		switch (v.getId()) {
			case R.id.crv_usb_return:
				desSoundChannel();
				finish();
				break;
			// Previous and next share command 0x7 and differ only in the second byte, 0 or 1.
			case R.id.crv_music_prev:
				sendCmd(0x7, 0x0);
				break;
			case R.id.crv_music_paly:
				sendCmd(0x1, 0x0);
				// Play re-sends the port-dependent setting, and stop sends 0x64, so the sound
				// channel follows the playback state.
				if (CanbusParams.getAudioPort() == 0) {
					ToolClass.sendVolto1701Setting(mContext,0x67);
				} else {
					ToolClass.sendVolto1701Setting(mContext,0x66);
				}
				break;
			case R.id.crv_music_stop:
				sendCmd(0x2, 0x0);
				desSoundChannel();
				break;
			case R.id.crv_music_next:
				sendCmd(0x7, 0x1);
				break;
			default:
				break;
		}
	}

	/**
	 * Returns "empty" when the preference has no entry.
	 */
	public String readData()
	{
		String gStr = sharedPreferences.getString(PLAY_STOP_PAUSE_ITEM, "empty");
		if ("empty".equals(gStr)) {
			gStr="empty";
		}
		return gStr;
	}

	@SuppressLint({ "CommitPrefEdits", "CommitPrefEdits" })
	public static void writeData(String strData, SharedPreferences cSharedPreferences)
	{
		SharedPreferences.Editor editor = cSharedPreferences.edit();
		if (strData != null) {
			int mCurrPauseState=ToolClass.getDecimalism(ToolClass.getBinArrData(ToolClass.splitDataStr(strData), 0).substring(4, 8));
			if ((mCurrPauseState==0x0) || (0x2 == mCurrPauseState)||(0x5 == mCurrPauseState)) {
				isStopOrPause = true;
				editor.putString(PLAY_STOP_PAUSE_ITEM, strData);
			    editor.commit();
			}
		} 
	}
	
	public static CrvHiworldUsbPlayer getInstance()
	{
		if (null != crvPlayerObject) {
			return crvPlayerObject;
		} else {
			return null;
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		isSendBroad = true;
		isExitUsbPlayer = false;
		if (applictionTrans != null) {
			applictionTrans.setCrvUsbPlayerState(false);
		}
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (null != crvPlayerObject) {
			crvPlayerObject = null;
		} 
		ToolClass.sendBroadcast(this,0xc0, 0x07, 0x30);
		// Matches the registration in onCreate.
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		desSoundChannel();
		finish();
	}
	
	private String[] splitDataStr(String strData){
    	StringBuilder strTemp=splitData(strData);
		return strTemp.toString().split(" ");
    }
	
	/**
	 * Skips the first three space-separated tokens; each later token becomes a binary string
	 * followed by a space, and the trailing empty piece is dropped when splitDataStr splits again.
	 */
	private StringBuilder splitData(String strData){
		String[] arrData=strData.split(" ");
		StringBuilder strParseData=new StringBuilder("");
		for (int i = 3; i < arrData.length; i++) {
			strParseData.append(ToolClass.hexString2binaryString(arrData[i])+" ");
		}
		return strParseData;
	}
	
    /**
     * Only bytes 0 to 6 are set, with pos at index 5 and sel at index 6; bytes 7 to 9 stay zero.
     */
    private void sendCmd(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = (byte) 0x6;
		send[1] = (byte) 0xAA;
		send[2] = (byte) 0x55;
		send[3] = (byte) 0x2;
		send[4] = (byte) 0xAC;
		send[5] = (byte) pos;
		send[6] = (byte)sel;
		ToolClass.sendBroadcastsHiworld(mContext,send);
  }
    
    /**
     * Indexes 6 to 17 are all zero, the last four by default; 0xAA and 0xE1 are stored as plain
     * ints.
     */
    private void sendCmd_init(){
		int[] send = new int[18];
		send[0] = (byte) (18+0);
		send[1] = 0xAA;
		send[2] = (byte) 0x55;
		send[3] = (byte) (10+3);
		send[4] = 0xE1;
		send[5] = (byte) 21;
		for(int i=0;i<8;i++){
			send[6+i] = (byte)0;
		} 
		ToolClass.sendBroadcasts_hiworld(mContext,send);
	}
    
	private void desSoundChannel(){
		ToolClass.sendVolto1701Setting(mContext,0x64);
	}
	
}
