/*
 * Shows and drives a CD player reached over the CAN link. onCreate sends a connect frame and a
 * control frame, picks an audio setting from CanbusParams.getAudioPort(), and registers
 * MusicIntentReceiver for media buttons. onDestroy sends setting 100, unregisters the receiver,
 * and sends closing control and connect frames. Incoming frames reach RxData through the static
 * instance returned by intance(). RxData routes each frame by its second byte either to onCDInfo,
 * for track counts, times and player status, or to onSoundInfo, for the GB2312 song name. Button
 * and list clicks become command frames built by the three sendCmdTo helpers and passed to
 * ToolClass.sendDataToCan.
 */
package com.garviria.canbus.lh;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.utils.Logcat;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class CD_MainActivity extends Activity implements View.OnClickListener {
	private ImageButton mLastBtn, mNextBtn;
	private ImageView mPlayBtn, mZanting, mFanhui, mBack;
	private ImageView mCd_circulation, mRandom;
	private TextView mCurrent, mTotal, mTimeCurrent, mTimeTotal, mSongName;
	private ProgressBar mProgressBar;
	private ListView mlistview;
	private CDListAdapter mAdapter;
	private List<Integer> mList;
	private byte[] mDatas = null;
	/**
	 * Track count from data[3] of the last CD info frame; onCDInfo compares it with mList.size()
	 * to decide when the track list must be rebuilt.
	 */
	private int mTotallengh = 0;
	/**
	 * Set at the end of onCreate and cleared in onDestroy; intance() returns it, so it is null
	 * while no screen exists.
	 */
	private static CD_MainActivity objectCD_MainActivity = null;
	private AudioManager mAudioManager;
	private ComponentName mMediaButtonReceiverComponent;
	private boolean avinA_flag = false;
	/**
	 * Created with the activity on the main thread, so rm_avinA runs there.
	 */
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cd_activity);
		initview();
		// Sends the connect frame with 0x01, then control command 0x02; onDestroy later sends
		// control 0x01 and connect 0x00.
		sendCmdToCarConnect((byte) 0x01);
		sendCmdToCarControlCD((byte) 0x02, (byte) 0x00);
		// Port 0 selects setting 103 and any other port 102; onCDInfo makes the same choice again
		// on status 0x05.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(getBaseContext(), 103);
		} else {
			ToolClass.sendVolto1701Setting(getBaseContext(), 102);
		}
		audioRegister(true);
		// Published last, so intance() hands out the activity only after its views and track list
		// exist for RxData to use.
		objectCD_MainActivity = this;
	}

	/**
	 * Sends setting 100; called from onDestroy, on status 0x10, and one second after status 0x05
	 * through rm_avinA.
	 */
	private void resleAvinWay() {
		ToolClass.sendVolto1701Setting(getBaseContext(), 100);
	}

	/**
	 * true fetches AudioManager and registers MusicIntentReceiver; false unregisters using the
	 * fields stored by the true call, so it must follow one.
	 */
	private void audioRegister(Boolean b) {
		if (b) {
			mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			mMediaButtonReceiverComponent = new ComponentName(this,
					MusicIntentReceiver.class);
			mAudioManager
					.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		} else {
			mAudioManager
					.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		resleAvinWay();
		// Cleared before the closing frames are sent, so RxData calls made through intance() stop
		// reaching this activity.
		objectCD_MainActivity = null;
		audioRegister(false);
		sendCmdToCarControlCD((byte) 0x01, (byte) 0x00);
		sendCmdToCarConnect((byte) 0x00);
	}

	public static CD_MainActivity intance() {
		return objectCD_MainActivity == null ? null : objectCD_MainActivity;
	}

	/**
	 * Entry point for a received frame: data[1] selects 0x20 for CD info or 0x21 for the song
	 * name, and other values are ignored. A CD info frame must have at least 13 bytes, because
	 * onCDInfo reads data[12].
	 */
	public void RxData(byte[] data) {
		String str = ToolClass.bytesToHexString(data);
		Logcat.d("RxData--------" + str);
		mDatas = data;
		int nAction = byteToInt(data[1]);
		switch (nAction) {
			case 0x20:
				onCDInfo(data);
				break;
			case 0x21:
				onSoundInfo(data);
				break;
			default:
				break;
		}
	}

	/**
	 * The name is taken from index 3 up to, but not including, the final byte and decoded as
	 * GB2312; a three-byte frame yields an empty name.
	 */
	private void onSoundInfo(byte[] data) {
		if (data.length > 2) {
			byte[] dest = new byte[data.length - 3];
			for (int i = 3; i < data.length - 1; i++) {
				dest[i - 3] = data[i];
			}
			String t;
			try {
				t = new String(dest, "GB2312");
				Logcat.d("t:" + t);
				mSongName.setText(t);
			} catch (UnsupportedEncodingException e1) {
				mSongName.setText("");
				e1.printStackTrace();
			}
		}
	}

	private void onCDInfo(byte[] data) {
		// Status 1 or 2 in data[12] leaves the track counters untouched; any other status sets the
		// total from data[3] and the current track from data[4].
		if (data[12] != 1 && data[12] != 2) {
			mTotallengh = byteToInt(data[3]);
			mCurrent.setText(byteToInt(data[4]) + "");
			mTotal.setText(mTotallengh + "");
		}
		// Elapsed minutes are the high nibble of data[7] divided by 15; seconds are the low nibble
		// and data[8] read as a 12-bit value divided by 64. For data[7]=0x2D and data[8]=0x80 this
		// gives 32/15=2 min and (13*256+128)/64=54 s, so 174 s.
		int nMin = byteToInt((byte) (data[7] & 0xF0)) / 15;
		int nSec = (byteToInt((byte) (data[7] & 0x0F)) * 256 + byteToInt(data[8])) / 64;
		int nTimeCurrent = nMin * 60 + nSec;
		// Total seconds are data[5]*60 plus data[6]/4: data[5]=3 and data[6]=100 give 205, which
		// toPlayTime shows as 03:25.
		int nTimeTotal = byteToInt(data[5]) * 60 + byteToInt(data[6]) / 4;
		mTimeTotal.setText(toPlayTime(nTimeTotal));
		mTimeCurrent.setText(appendZero(nMin + "") + ":"
				+ appendZero(nSec + ""));
		// Skipped when the total is zero, so the bar keeps its previous scale instead of getting
		// max 0.
		if (nTimeTotal != 0) {
			mProgressBar.setMax(nTimeTotal);
			mProgressBar.setProgress(nTimeCurrent);
		}
		// Refills the list with track numbers 1..mTotallengh only when the count has changed; for
		// example, 12 tracks give 1 to 12. The adapter is handed the same list object.
		if (mTotallengh != mList.size()) {
			mList.clear();
			for (int i = 0; i < mTotallengh; i++) {
				mList.add(i + 1);
			}
			mAdapter.setData(mList);
		}
		int nAction = byteToInt(data[12]);
		switch (nAction) {
			// Status 1 resets the counter, the texts and the play icon, then closes the screen
			// with finish().
			case 0x01:
				mlistview.setVisibility(View.GONE);
				mTotallengh = 0;
				mTotal.setText(getResources().getString(R.string.dangqianweizhi));
				mSongName.setText(getResources().getString(R.string.cd_tuidiezhong));
				mPlayBtn.setVisibility(View.VISIBLE);
				mZanting.setVisibility(View.GONE);
				finish();
				break;
			case 0x02:
				mSongName.setText(getResources().getString(R.string.cd_nosongname));
				mlistview.setVisibility(View.GONE);
				mPlayBtn.setVisibility(View.VISIBLE);
				mZanting.setVisibility(View.GONE);
				break;
			case 0x03:
				mSongName.setText(getResources().getString(R.string.cd_jindiezhong));
				break;
			case 0x04:
				mlistview.setVisibility(View.VISIBLE);
				break;
			case 0x05:
				// Removing any pending rm_avinA first means repeated status-5 frames leave only
				// one posted, so setting 100 is sent one second after the latest of them. The
				// port-based setting is sent immediately below.
				handler.removeCallbacks(rm_avinA);
				handler.postDelayed(rm_avinA, 1000);
				mPlayBtn.setVisibility(View.GONE);
				mZanting.setVisibility(View.VISIBLE);
				if (CanbusParams.getAudioPort() == 0) {
					ToolClass.sendVolto1701Setting(getBaseContext(), 103);
				} else {
					ToolClass.sendVolto1701Setting(getBaseContext(), 102);
				}
				break;
			case 0x10:
				mPlayBtn.setVisibility(View.VISIBLE);
				mZanting.setVisibility(View.GONE);
				resleAvinWay();
				break;
			default:
				break;
		}
	}

	private Runnable rm_avinA = new Runnable() {

		@Override
		public void run() {
			resleAvinWay();
		}
	};

	private int byteToInt(byte b) {
		return b & 0xFF;
	}

	private int[] bytesToInts(byte[] bytes) {
		int[] ints = new int[bytes.length];
		for (int i = 0; i < bytes.length; i++)
			ints[i] = bytes[i] & 0xFF;
		return ints;
	}

	private String toPlayTime(int nTime) {
		// Splits a seconds count into minutes and seconds, each padded to two digits: 205 gives
		// 03:25, and minutes above 99 keep all their digits.
		return appendZero(nTime / 60 + "") + ":" + appendZero(nTime % 60 + "");
	}

	private String appendZero(String t) {
		// Pads a one-character string with a leading zero: "5" becomes "05" and an empty string
		// "0"; longer strings stay as they are.
		return TextUtils.isEmpty(t) || t.length() < 2 ? "0" + t : t;
	}

	private void initview() {
		mLastBtn = (ImageButton) findViewById(R.id.cd_last);
		mNextBtn = (ImageButton) findViewById(R.id.cd_next);
		mCd_circulation = (ImageView) findViewById(R.id.cd_circulation);
		mRandom = (ImageView) findViewById(R.id.cd_suiji_circulation);
		mPlayBtn = (ImageView) findViewById(R.id.cd_play);
		mZanting = (ImageView) findViewById(R.id.cd_zanting);
		mFanhui = (ImageView) findViewById(R.id.cd_home);
		mBack = (ImageView) findViewById(R.id.cd_back);
		mCurrent = (TextView) findViewById(R.id.cd_current);
		mTotal = (TextView) findViewById(R.id.cd_total);
		mTimeCurrent = (TextView) findViewById(R.id.cd_time_now);
		mTimeTotal = (TextView) findViewById(R.id.cd_time_total);
		mSongName = (TextView) findViewById(R.id.cd_songname);
		mlistview = (ListView) findViewById(R.id.cd_list_view);
		mList = new ArrayList<Integer>();
		// The adapter is built on mList itself, which onCDInfo later refills.
		mAdapter = new CDListAdapter(this, mList);
		mlistview.setAdapter(mAdapter);
		mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {
				// Rows start at 0 while track numbers start at 1, so row 0 sends track 1.
				sendCmdToCarbofang((byte) (arg2 + 1));
				Logcat.d("listvie__item:" + (arg2 + 1));
			}

		});
		mProgressBar = (ProgressBar) findViewById(R.id.cd_progressBar);
		mLastBtn.setOnClickListener(this);
		mPlayBtn.setOnClickListener(this);
		mZanting.setOnClickListener(this);
		mNextBtn.setOnClickListener(this);
		mCd_circulation.setOnClickListener(this);
		mRandom.setOnClickListener(this);
		mFanhui.setOnClickListener(this);
		mBack.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cd_home:
				gotoHome(this);
				break;
			case R.id.cd_back:
				// Sends control 0x01 before finishing; onDestroy sends the same frame again along
				// with the disconnect.
				sendCmdToCarControlCD((byte) 0x01, (byte) 0x00);
				finish();
				break;
			case R.id.cd_circulation:
				sendCmdToCarControlCD((byte) 0x00, (byte) 0x40);
				// The circulation and random highlights are exclusive: selecting one clears the
				// other's background.
				mCd_circulation.setBackgroundResource(R.drawable.anniu_d);
				mRandom.setBackgroundResource(R.color.transparent);
				break;
			case R.id.cd_suiji_circulation:
				sendCmdToCarControlCD((byte) 0x03, (byte) 0x20);
				mCd_circulation.setBackgroundResource(R.color.transparent);
				mRandom.setBackgroundResource(R.drawable.anniu_d_cd);
				break;
			case R.id.cd_last:
				sendCmdToCarControlCD((byte) 0x04, (byte) 0x00);
				break;
			case R.id.cd_play:
				// The play and pause icons swap at once, before any device reply; onCDInfo sets
				// them again on status 0x05 or 0x10.
				mPlayBtn.setVisibility(View.GONE);
				mZanting.setVisibility(View.VISIBLE);
				sendCmdToCarControlCD((byte) 0x02, (byte) 0x00);
				break;
			case R.id.cd_zanting:
				mPlayBtn.setVisibility(View.VISIBLE);
				mZanting.setVisibility(View.GONE);
				sendCmdToCarControlCD((byte) 0x01, (byte) 0x00);
				break;
			case R.id.cd_next:
				sendCmdToCarControlCD((byte) 3, (byte) 0x00);
				break;

		}
	}

	private void gotoHome(Context context) {
		// Opens the home screen without finishing, so the activity and its CAN link stay up until
		// it is destroyed.
		Intent homeIntent = new Intent(Intent.ACTION_MAIN);
		homeIntent.addCategory(Intent.CATEGORY_HOME);
		context.startActivity(homeIntent);
	}

	private void sendCmdToCarConnect(byte cmd) {
		byte[] send = {0x01, (byte) 0x81, cmd};
		ToolClass.sendDataToCan(CD_MainActivity.this, send);
	}

	private void sendCmdToCarbofang(byte cmd) {
		byte[] send = {0x03, (byte) 0x84, 0x01, cmd};
		ToolClass.sendDataToCan(CD_MainActivity.this, send);
	}

	private void sendCmdToCarControlCD(byte cmd, byte param) {
		// Five-byte control frame: 0x04, 0x83 and 0x02, then the command and its parameter.
		// cd_play sends 0x02, cd_zanting 0x01, cd_last 0x04 and cd_next 3.
		byte[] send = {0x04, (byte) 0x83, 0x02, cmd, param};
		ToolClass.sendDataToCan(CD_MainActivity.this, send);
	}
}
