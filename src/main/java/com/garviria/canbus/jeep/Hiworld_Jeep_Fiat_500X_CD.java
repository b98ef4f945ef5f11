/*
 * Shows the state of a car's CD player on a screen and sends playback commands back over
 * broadcasts. Frames arrive as strings through initeData, which other code reaches through the
 * static instance set in onCreate and cleared in onDestroy. Each frame is converted to bytes, and
 * its type byte chooses whether mode icons, track numbers and times or text lines are updated.
 * Button clicks and touches build short byte commands for ToolClass to broadcast. onStart asks for
 * data with a delayed handler message, and onDestroy sends a matching closing broadcast.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Jeep_Fiat_500X_CD extends Activity implements
		View.OnClickListener, View.OnTouchListener {
	/**
	 * Points at the live activity between onCreate and onDestroy, so incoming frames can be routed
	 * to initeData; it is null at other times.
	 */
	public static Hiworld_Jeep_Fiat_500X_CD raise_13_crown_cd = null;
	private Context mContext;

	/**
	 * The index order matters: initeData styles index 0 with the xunhuan drawables and index 1
	 * with the suiji drawables.
	 */
	private int[] discButtonId = { R.id.crown_sj, R.id.crown_xh };
	private Button[] discButtonView = new Button[discButtonId.length];
	private int[] btnId = { R.id.pre_btn, R.id.play, R.id.pause, R.id.next_btn };
	private Button[] buttons = new Button[btnId.length];
	private TextView mTimeCurrent, mTimeTotal;
	private ProgressBar mProgressBar;

	private TextView tv_one, tv_two, tv_three, tv_four, tv_five, tv_six,
			tv_seven, tv_eight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_jeep_fiat_500x_cd);
		raise_13_crown_cd = this;
		mContext = this;
		// Must follow setContentView, because findViewById returns null until the layout is
		// inflated.
		findView();
	}

	@Override
	protected void onStart() {
		// Sends a broadcast naming a package in the killapppkgname extra, then posts message 1 to
		// run 500 ms later.
		Intent it = new Intent("com.xy.forceclose.singel.app");
		it.putExtra("killapppkgname", "com.acloud.stub.localmusic");
		sendBroadcast(it);
		handler.sendEmptyMessageDelayed(1, 500);
		super.onStart();
	}

	private void findView() {
		for (int i = 0; i < buttons.length; i++) {
			buttons[i] = (Button) findViewById(btnId[i]);
			buttons[i].setOnClickListener(this);
		}
		for (int i = 0; i < discButtonId.length; i++) {
			discButtonView[i] = (Button) findViewById(discButtonId[i]);
			discButtonView[i].setOnClickListener(this);
		}
		findViewById(R.id.teana_music_return).setOnClickListener(this);
		tv_one = (TextView) findViewById(R.id.tv_one);
		tv_two = (TextView) findViewById(R.id.tv_two);
		tv_three = (TextView) findViewById(R.id.tv_three);
		tv_four = (TextView) findViewById(R.id.tv_four);
		tv_five = (TextView) findViewById(R.id.tv_five);
		tv_six = (TextView) findViewById(R.id.tv_six);
		tv_seven = (TextView) findViewById(R.id.tv_seven);
		tv_eight = (TextView) findViewById(R.id.tv_eight);
		mProgressBar = (ProgressBar) findViewById(R.id.cd_progressBar);
		mTimeCurrent = (TextView) findViewById(R.id.cd_time_now);
		mTimeTotal = (TextView) findViewById(R.id.cd_time_total);
	}

	/**
	 * Must only be called after onCreate has run findView, since every branch writes to views that
	 * are null before then. Frames of any other type are logged and ignored.
	 */
	public void initeData(String strData) {
		Log.e("da", "da = " + strData);
		byte[] data = ToolClass.strToBytes(strData);

		// Java bytes are signed, so type values above 0x7F are compared as negative numbers.
		int strType = data[3];

		if (strType == -82) {
			// The result picks one of four combinations of normal and _d drawables for the two
			// mode buttons; any other value leaves both unchanged.
			switch (ToolClass.getState(data[8], 0, 2)) {

			case 0:
				discButtonView[0]
						.setBackgroundResource(R.drawable.zyg_cd_xunhuan);
				discButtonView[1].setBackgroundResource(R.drawable.zyg_cd_suiji);
				break;
			case 1:
				discButtonView[0]
						.setBackgroundResource(R.drawable.zyg_cd_xunhuan_d);
				discButtonView[1].setBackgroundResource(R.drawable.zyg_cd_suiji);
				break;
			case 2:
				discButtonView[0]
						.setBackgroundResource(R.drawable.zyg_cd_xunhuan);
				discButtonView[1]
						.setBackgroundResource(R.drawable.zyg_cd_suiji_d);
				break;
			case 3:
				discButtonView[0]
						.setBackgroundResource(R.drawable.zyg_cd_xunhuan_d);
				discButtonView[1]
						.setBackgroundResource(R.drawable.zyg_cd_suiji_d);
				break;
			default:
				break;
			}
			// Values 0 to 9 each choose a string resource; any other value keeps the previous
			// text.
			switch (data[7]) {
			case 0:
				tv_one.setText("" + mContext.getString(R.string.hiworld_jeep_fiat_cd_00));
				break;
			case 1:
				tv_one.setText("" + mContext.getString(R.string.hiworld_jeep_fiat_cd_01));
				break;
			case 2:
				tv_one.setText("" + mContext.getString(R.string.hiworld_jeep_fiat_cd_02));
				break;
			case 3:
				tv_one.setText("" + mContext.getString(R.string.hiworld_jeep_fiat_cd_03));
				break;
			case 4:
				tv_one.setText("" + mContext.getString(R.string.hiworld_jeep_fiat_cd_04));
				break;
			case 5:
				tv_one.setText("" + mContext.getString(R.string.hiworld_jeep_fiat_cd_05));
				break;
			case 6:
				tv_one.setText("" + mContext.getString(R.string.hiworld_jeep_fiat_cd_06));
				break;
			case 7:
				tv_one.setText("" + mContext.getString(R.string.hiworld_jeep_fiat_cd_07));
				break;
			case 8:
				tv_one.setText("" + mContext.getString(R.string.hiworld_jeep_fiat_cd_08));
				break;
			case 9:
				tv_one.setText("" + mContext.getString(R.string.hiworld_jeep_fiat_cd_09));
				break;

			default:
				break;
			}

			// Each pair is a big-endian 16-bit value; for example bytes 0x01, 0x2C give 256 + 44 =
			// 300.
			int temp = (data[11] & 0xff) * 0x100 + (data[12] & 0xff);
			tv_two.setText(temp + "");
			temp = (data[9] & 0xff) * 0x100 + (data[10] & 0xff);
			tv_three.setText(temp + "");
			temp = (data[13] & 0xff) * 0x100 + (data[14] & 0xff);
			mProgressBar.setMax(temp);
			// Splits seconds into hours, minutes and seconds without zero padding: 3725 becomes
			// 1:2:5.
			int temp1 = temp / 3600;
			int temp2 = (temp % 3600) / 60;
			int temp3 = (temp % 3600) % 60;
			tv_five.setText(temp1 + ":" + temp2 + ":" + temp3);
			mTimeTotal.setText(temp1 + ":" + temp2 + ":" + temp3);
			// The elapsed time uses the same scale as the total set as the bar's maximum, so the
			// bar fills as playback advances.
			temp = (data[15] & 0xff) * 0x100 + (data[16] & 0xff);
			mProgressBar.setProgress(temp);
			temp1 = temp / 3600;
			temp2 = (temp % 3600) / 60;
			temp3 = (temp % 3600) % 60;
			tv_four.setText(temp1 + ":" + temp2 + ":" + temp3);
			mTimeCurrent.setText(temp1 + ":" + temp2 + ":" + temp3);
		}
		// Byte 4 chooses which of three text views gets the decoded string; other values change
		// nothing.
		if (strType == -91) {
			if (data[4] == 0x01) {
				// Text starts at offset 5, and the count data.length - 6 leaves out the five
				// header bytes and the last byte.
				String text = ToolClass.AsciiBytesToZhStr(data, 5,
						data.length - 6);
				tv_six.setText(text + "");
			}
			if (data[4] == 0x02) {
				String text = ToolClass.AsciiBytesToZhStr(data, 5,
						data.length - 6);
				tv_seven.setText(text + "");
			}
			if (data[4] == 0x03) {
				String text = ToolClass.AsciiBytesToZhStr(data, 5,
						data.length - 6);
				tv_eight.setText(text + "");
			}
		}
	}

	/**
	 * Splits on commas and turns each decimal code into a char, so "72,105" gives "Hi". A token
	 * that is not a number throws NumberFormatException.
	 */
	public static String asciiToString(String value) {
		StringBuffer sbu = new StringBuffer();
		String[] chars = value.split(",");
		for (int i = 0; i < chars.length; i++) {
			sbu.append((char) Integer.parseInt(chars[i]));
		}
		return sbu.toString();
	}

	/**
	 * Maps each button to a command code: play 1, pause 2, previous 3, next 4, sj 5, xh 6. Return
	 * closes the screen.
	 */
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.teana_music_return:
			finish();
			break;
		case R.id.pre_btn:
			SendCDCmd(3, 0, 0);
			break;

		case R.id.play:
			SendCDCmd(1, 0, 0);
			break;
		case R.id.pause:
			SendCDCmd(2, 0, 0);
			break;
		case R.id.next_btn:
			SendCDCmd(4, 0, 0);
			break;

		case R.id.crown_xh:
			SendCDCmd(6, 0, 0);
			break;
		case R.id.crown_sj:
			SendCDCmd(5, 0, 0);
			break;
		}
	}

	/**
	 * Builds a fixed header followed by the command code and two parameters. Bytes 8 and 9 stay
	 * zero because Java initializes new arrays to zero.
	 */
	private void SendCDCmd(int which, int pos6, int pos7) {
		byte send[] = new byte[10];
		send[0] = 0x08;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 0x03;
		send[4] = (byte) 0xaf;
		send[5] = (byte) which;
		send[6] = (byte) pos6;
		send[7] = (byte) pos7;
		ToolClass.sendBroadcastsByte(mContext, send);
	}

	/**
	 * Returns null when no instance is alive, so callers must check before calling initeData.
	 */
	public static Hiworld_Jeep_Fiat_500X_CD getInstance() {
		if (raise_13_crown_cd != null) {
			return raise_13_crown_cd;
		} else {
			return null;
		}
	}

	/**
	 * Every message posted here sends the same broadcast with value 4, whatever its what field.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			ToolClass.sendBroadcast(mContext, 0x85, 0x20, 4);
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Sends value 5 on the same code that onStart's delayed message sends with 4.
		ToolClass.sendBroadcast(mContext, 0x85, 0x20, 5);
		if (raise_13_crown_cd != null) {
			raise_13_crown_cd = null;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Rewind and fast-forward send 1 on press and 0 on release. A gesture that never reaches
		// ACTION_UP leaves no release sent.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (v.getId()) {
			case R.id.crown_cd_rew:
				ToolClass.sendBroadcast(mContext, 0x85, 0x0a, 1);
				break;
			case R.id.crown_cd_ff:
				ToolClass.sendBroadcast(mContext, 0x85, 0x09, 1);
				break;
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			case R.id.crown_cd_rew:
				ToolClass.sendBroadcast(mContext, 0x85, 0x0a, 0);
				break;
			case R.id.crown_cd_ff:
				ToolClass.sendBroadcast(mContext, 0x85, 0x09, 0);
				break;
			}
		}
		// Returning false leaves the event unconsumed, so other handlers on the view still receive
		// it.
		return false;
	}

}
