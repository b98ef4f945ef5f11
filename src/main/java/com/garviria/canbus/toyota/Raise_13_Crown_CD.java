/*
 * Shows the state of a disc changer and its current track, and sends button and touch presses back
 * out as broadcasts through ToolClass. Incoming frames reach RxData, which passes each one to
 * initStateData (byte 1 of 0x61: disc slots, work state, disc number) and to initTextData (byte 1
 * of 0x62: playback position, mode and two GBK text fields). The static raise_13_crown_cd field
 * exposes the live instance through getInstance from onCreate until onDestroy. onResume schedules
 * a delayed status request through the handler, and onDestroy sends a closing request and restores
 * an audio setting.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class Raise_13_Crown_CD extends Activity implements View.OnClickListener, View.OnTouchListener{
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null while no screen is
	 * alive; code that pushes frames must check for null.
	 */
	public static Raise_13_Crown_CD raise_13_crown_cd= null;
	private TextView tv_one,tv_two,//state
	tv_three,tv_four,tv_five,tv_six,
	tv_seven,tv_eight;
	private ProgressBar mProgressBar;
	private TextView mTimeCurrent,mTimeTotal;
	/**
	 * Order matters: findView binds these by index, initStateData writes disc slots 1 to 6 into
	 * indexes 0 to 5, and initTextData restyles indexes 9 and 10, the two mode buttons.
	 */
	private int[] discButtonId = { R.id.discbtn1, R.id.discbtn2,
			R.id.discbtn3, R.id.discbtn4, R.id.discbtn5,
			R.id.discbtn6, R.id.crown_cd_play, R.id.crown_cd_prev,
			R.id.crown_cd_next, R.id.crown_xh, R.id.crown_sj};
	private Button[] discButtonView = new Button[discButtonId.length];
	/**
	 * Indexed by the high nibble of byte 4 of a 0x61 frame; values 0 to 4 pick the entry directly
	 * and 6 picks index 5.
	 */
	private String[] work_style1 = { "\ufffd\ufffd\ufffd\ufffd", "Load", "Wait", "Disc Reading",
			"\ufffd\ufffd\ufffd\ufffd", "Eject", "Error" };
	private Context mContext;
	private SharedPreferences msharedPreferences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_13crown_cd);
		mContext = this;
		raise_13_crown_cd = this;
		findView();
		// Port 0 selects one setting value and any other port the other; onResume repeats the same
		// choice.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		}else{
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();

		// Asks, by broadcast, for the named package to be closed each time this screen comes to
		// the front.
		Intent intent = new Intent("com.xy.forceclose.singel.app");
		intent.putExtra("killapppkgname", "com.acloud.stub.localmusic");
		sendBroadcast(intent);

		//延时0.5秒读取
		handler.sendEmptyMessageDelayed(1,500);

		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		}else{
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
	}
	private void findView(){
		findViewById(R.id.teana_music_return).setOnClickListener(this);
		tv_one = (TextView) findViewById(R.id.tv_one);
		tv_two = (TextView) findViewById(R.id.tv_two);
		tv_three = (TextView) findViewById(R.id.tv_three);
		tv_four = (TextView) findViewById(R.id.tv_four);
		tv_five = (TextView) findViewById(R.id.tv_five);
		tv_six = (TextView) findViewById(R.id.tv_six);
		tv_seven = (TextView) findViewById(R.id.tv_seven);
		tv_eight= (TextView) findViewById(R.id.tv_eight);
		// All eleven buttons share this activity's onClick; a view id missing from the layout
		// would throw here.
		for (int i = 0; i < discButtonId.length; i++) {
			discButtonView[i] = (Button) findViewById(discButtonId[i]);
			discButtonView[i].setOnClickListener(this);
		}
		// The seek buttons use touch instead of click so that press and release each send a
		// command, starting and stopping the scan.
		findViewById(R.id.crown_cd_rew).setOnTouchListener(this);
		findViewById(R.id.crown_cd_ff).setOnTouchListener(this);
		
		mProgressBar = (ProgressBar) findViewById(R.id.cd_progressBar);
		
		mTimeCurrent = (TextView) findViewById(R.id.cd_time_now);
		mTimeTotal = (TextView) findViewById(R.id.cd_time_total);
	}
	/**
	 * Passes the same frame to both parsers; each checks byte 1 itself, so at most one of them
	 * acts.
	 */
	public void RxData(byte[] da) {
		initStateData(da);
		initTextData(da);
	}
	private void initStateData(byte[] da){
		if (da.length < 6) {
			return;
		}
		if (da[1] != 0x61) {
			return;
		}
		// Bits 0 to 5 of byte 3 hold one flag per disc slot, bit n for slot n+1, and a clear or
		// set bit selects one of two labels; for example 0x05 sets the flags for discs 1 and 3.
		int temp = da[3] & 0x01;
		if (temp == 0){
			discButtonView[0].setText("DISC1 \ufffd\u07b5\ufffd");
		} else if (temp == 1){
			discButtonView[0].setText("DISC1 \ufffd\u0435\ufffd");
		}
		temp = da[3] & 0x02;
		if (temp == 0){
			discButtonView[1].setText("DISC2 \ufffd\u07b5\ufffd");
		}else if (temp == 0x02){
			discButtonView[1].setText("DISC2 \ufffd\u0435\ufffd");
		}
		temp = da[3] & 0x04;
		if (temp == 0){
			discButtonView[2].setText("DISC3 \ufffd\u07b5\ufffd");
		}else if (temp == 0x04){
			discButtonView[2].setText("DISC3 \ufffd\u0435\ufffd");
		}
		temp = da[3] & 0x08;
		if (temp == 0){
			discButtonView[3].setText("DISC4 \ufffd\u07b5\ufffd");
		}else if (temp == 0x08){
			discButtonView[3].setText("DISC4 \ufffd\u0435\ufffd");
		}
		temp = da[3] & 0x10;
		if (temp == 0){
			discButtonView[4].setText("DISC5 \ufffd\u07b5\ufffd");
		}else if (temp == 0x10){
			discButtonView[4].setText("DISC5 \ufffd\u0435\ufffd");
		}
		temp = da[3] & 0x20;
		if (temp == 0){
			discButtonView[5].setText("DISC6 \ufffd\u07b5\ufffd");
		}else if (temp == 0x20){
			discButtonView[5].setText("DISC6 \ufffd\u0435\ufffd");
		}
		
		// The high nibble of byte 4 is the work state and the low nibble is shown in tv_two; 0x35
		// gives 3 and 5. A state of 5 or above 6 leaves tv_one unchanged.
		temp = (da[4] & 0xF0) / 16;
		if (temp <= 4)	{
			tv_one.setText(""+work_style1[temp]);
		}else if (temp == 6) {
			tv_one.setText(""+work_style1[5]);
		}
		
		temp = da[4] & 0xF;
		tv_two.setText(""+temp);
		
		// tv_five is also written by the 0x00 playback branch of initTextData, so the later frame
		// wins.
		temp = da[5] & 0xF;
		tv_five.setText(""+temp);
	}
	public void initTextData(byte[] da){
		// Only the length is checked here. The playback branch reads up to index 16, so it drops
		// a frame of 8 to 16 bytes with sub-type 0x00.
		if (da.length < 8) {
			return;
		}
		if (da[1] != 0x62) {
			return;
		}

		// Only sub-type 0x02 in byte 3 is handled; byte 4 then chooses between playback data, the
		// first text and the second text.
		if ((da[3] & 0xFF) != 0x02) {
			return;
		}
		if ((da[4] & 0xFF) == 0x00) {
			if (da.length < 17) {
				return;
			}
			// The high nibble of byte 6 picks one of three labels: 0x00, 0x10, or any other value.
			int temp = da[6] & 0xF0;
			if (temp == 0x00) {
				tv_three.setText("\u046d\ufffd\ufffd\ufffd\ufffd");
			} else if (temp == 0x10) {
				tv_three.setText("\ufffd\ufffd\u046d\ufffd\ufffd");
			} else {
				tv_three.setText("\ufffd\ufffd\ufffd\ufffd\u046d\ufffd\ufffd");
			}
			
			// A low nibble of zero selects one mode and any other value the other; the two mode
			// buttons swap their pressed backgrounds to match.
			if ((da[6] & 0xF) == 0) {
				discButtonView[9].setBackgroundResource(R.drawable.zyg_cd_xunhuan_d);
				discButtonView[10].setBackgroundResource(R.drawable.zyg_cd_suiji);
				tv_six.setText("\u02f3\ufffd\uda8a\udd77\ufffd");
			} else{
				discButtonView[9].setBackgroundResource(R.drawable.zyg_cd_xunhuan);
				discButtonView[10].setBackgroundResource(R.drawable.zyg_cd_suiji_d);
				tv_six.setText("\ufffd\ufffd\ufffd\uda8a\udd77\ufffd");
			}

			// Bytes 9 and 10 form a little-endian 16-bit number; for 0x2C and 0x01 it is 44 + 256
			// = 300.
			temp = da[9] & 0xFF;
			int temp1 = da[10] & 0xFF;
			temp = temp + temp1 * 256;
			tv_four.setText(""+temp);

			mTimeCurrent.setText(getTimeData(da[14]&0xff, da[15]&0xff, da[16]&0xff));
			mTimeTotal.setText(getTimeData(da[11]&0xff, da[12]&0xff, da[13]&0xff));
			// Times arrive as hour, minute and second bytes, so 0, 3, 25 gives 205 seconds. A zero
			// total leaves the bar as it was; the max is set before the progress so that the
			// progress is not clamped to an older max.
			int nTimeTotal = (da[11]&0xff)*60*60+(da[12]&0xff)*60+(da[13]&0xff);
			int nTimeCurrent = (da[14]&0xff)*60*60+(da[15]&0xff)*60+(da[16]&0xff);
			if( nTimeTotal != 0 ){
				mProgressBar.setMax(nTimeTotal);
				mProgressBar.setProgress(nTimeCurrent);
			}
			
			temp = da[5] & 0xF;
			tv_five.setText(""+temp);

		}else if ((da[4] & 0xFF) == 0x01) {
			// The text runs from index 5 up to but not including the last byte, and is decoded as
			// GBK.
			byte[] bt1 = Arrays.copyOfRange(da, 5,da.length - 1);
			try{
				String s = new String(bt1, "GBK");
				tv_seven.setText(""+s);
			}catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}else if ((da[4] & 0xFF) == 0x02) {
			byte[] bt2 = Arrays.copyOfRange(da, 5,da.length - 1);
			try{
				String s = new String(bt2, "GBK");
				tv_eight.setText(""+s);
			}catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Zero-pads each part to two digits, so 1, 5, 42 gives 01:05:42; values above 99 print in
	 * full.
	 */
	public String getTimeData(int hour,int min,int second){
		String hours = "";
		String mins = "";
		String seconds = "";
		
		if (hour < 10) {
			hours = "0";
		}
		hours = hours + hour;
		
		if (min < 10) {
			mins = "0";
		}
		mins = mins + min;
		
		if (second < 10) {
			seconds = "0";
		}
		seconds = seconds + second;
		
		return  hours + ":" + mins + ":" + seconds;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teana_music_return:
			finish();
			break;
		case R.id.crown_xh:
			// Every command goes out with 0x85 first; the next argument picks the action and the
			// last carries a value, here 0.
			ToolClass.sendBroadcast(mContext, 0x85, 2, 0);
			break;
		case R.id.crown_sj:
			ToolClass.sendBroadcast(mContext, 0x85, 1, 0);
			break;
		case R.id.crown_cd_prev:
			ToolClass.sendBroadcast(mContext, 0x85, 5, 0);
			break;
		case R.id.crown_cd_next:
			ToolClass.sendBroadcast(mContext, 0x85, 4, 0);
			break;
		case R.id.crown_cd_play:
			ToolClass.sendBroadcast(mContext, 0x85, 3, 0);
			break;
		case R.id.discbtn1:
			// The disc buttons share action 8 and pass the slot number, 1 to 6, as the value.
			ToolClass.sendBroadcast(mContext, 0x85, 8, 1);
			break;
		case R.id.discbtn2:
			ToolClass.sendBroadcast(mContext, 0x85, 8, 2);
			break;
		case R.id.discbtn3:
			ToolClass.sendBroadcast(mContext, 0x85, 8, 3);
			break;
		case R.id.discbtn4:
			ToolClass.sendBroadcast(mContext, 0x85, 8, 4);
			break;
		case R.id.discbtn5:
			ToolClass.sendBroadcast(mContext, 0x85, 8, 5);
			break;
		case R.id.discbtn6:
			ToolClass.sendBroadcast(mContext, 0x85, 8, 6);
			break;
		}
	}
	/**
	 * Treats every message alike and sends action 0x20 with value 4; it runs on the main looper
	 * because the Handler is created along with the activity.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {	
			//读取碟状态
			ToolClass.sendBroadcast(mContext, 0x85, 0x20, 4);
		}
	};
	
	/**
	 * Returns the static field as it stands, which is null before onCreate or after onDestroy.
	 */
	public static Raise_13_Crown_CD getInstance() {
		if (raise_13_crown_cd != null) {
			return raise_13_crown_cd;
		} else {
			return null;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Sends action 0x20 with value 5 after the value 4 request from the handler, then sets
		// 0x64 in place of the port-based value chosen in onCreate.
		ToolClass.sendBroadcast(mContext, 0x85, 0x20, 5);
		if (raise_13_crown_cd != null) {
			raise_13_crown_cd = null;
		}

		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		// ACTION_DOWN sends value 1 and ACTION_UP value 0 for the same action, and a cancelled
		// gesture sends neither. Returning false leaves the view's own touch handling in place.
		if (action == MotionEvent.ACTION_DOWN) {
			switch (v.getId()) {
			case R.id.crown_cd_rew:
				ToolClass.sendBroadcast(mContext, 0x85, 0x0A, 1);
				break;
			case R.id.crown_cd_ff:
				ToolClass.sendBroadcast(mContext, 0x85, 0x09, 1);
				break;
			}
		} else if (action == MotionEvent.ACTION_MOVE) {
		} else if (action == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			case R.id.crown_cd_rew:
				ToolClass.sendBroadcast(mContext, 0x85, 0x0A, 0);
				break;
			case R.id.crown_cd_ff:
				ToolClass.sendBroadcast(mContext, 0x85, 0x09, 0);
				break;
			}
		}
		return false;
	}
}
