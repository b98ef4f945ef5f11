/*
 * An Android screen that drives a car radio by sending short command broadcasts through ToolClass
 * and shows the state reported back. On create it sends an audio-port setting and an open message;
 * on start and resume it re-selects the band saved in preferences, and delayed runnables send
 * further messages afterwards. Byte records passed to initDataState update the frequency, band
 * label, seek bars and six preset labels, and save the band. Touches, clicks, long clicks and seek
 * bar releases each become a command code, with button-like actions followed by a 0x00 code. A
 * static field exposes the live instance through getInstance, and a receiver closes the screen on
 * media-kill broadcasts.
 */
package com.garviria.canbus.ford;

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
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

public class Raise_Focus_Radio extends Activity implements View.OnLongClickListener,
		View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
	/**
	 * Set in onCreate, cleared in onDestroy and returned by getInstance, so it is non-null only
	 * while an instance exists.
	 */
	public static Raise_Focus_Radio Raise_Focus_Radio_2 = null;
	/**
	 * Every ToolClass call goes through this context, including the one onDestroy makes after
	 * super.onDestroy.
	 */
	private static Context mContext = null;

	/**
	 * tvone shows the frequency and tvtwo the band name, both written only by initDataState.
	 */
	private TextView tvone, tvtwo;
	private Button focus_radio_return, llbtn, bcbtn;// 返回

	private SeekBar fmseekbar, amseekbar;

	/**
	 * The order matters: tv[i] receives the text record whose da[5] equals i+1, and clicking it
	 * sends code 0x0a+i while a long click sends 0x10+i.
	 */
	private int[] tvId = { R.id.tvone0, R.id.tvtwo0, R.id.tvthree0,
			R.id.tvfour0, R.id.tvfive0, R.id.tvsix0 };
	private TextView[] tv = new TextView[tvId.length];

	/**
	 * Each of these gets only a touch listener, and onTouch sends codes 0x01 to 0x09 in this same
	 * order on ACTION_DOWN.
	 */
	private int[] btnId = { R.id.btnfm1, R.id.btnfm2, R.id.btnfm3,
			R.id.btnam1, R.id.btnam2, R.id.btnwtjia, R.id.btnwtjian,
			R.id.btnstjia, R.id.btnstjian };
	private Button[] btn = new Button[btnId.length];

	/**
	 * Last band code read from da[4] of a band record; it is also persisted under "rfradio1".
	 */
	private int flag;

	private SharedPreferences mPreferences = null;

	/**
	 * Step counter for delayrunnable; it is never reset, so the two-message sequence runs only
	 * once per instance even though every onStart posts the runnable again.
	 */
	private int temp_send = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Raise_Focus_Radio_2 = this;
		mContext = this;
		setContentView(R.layout.raise_focus_radio);
		// The same "BAOJUN" file is read in onStart and onResume, so the band saved here survives
		// restarts.
		mPreferences = getSharedPreferences("BAOJUN",
				Activity.MODE_PRIVATE);
		findViewUI();

		// Port 0 selects setting 103 and any other port 102; delayrunnable1 repeats the same
		// choice after resume.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}

		// onDestroy sends the matching 0x83, 0x01, 0x01 message.
		ToolClass.sendBroadcast_nodata1(mContext, 0x83, 0x01, 0x00);

		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.kill.mediaapp");
		// Registration here is paired with unregisterReceiver in onDestroy; unregistering a
		// receiver that was never registered throws IllegalArgumentException, so the two must stay
		// matched.
		registerReceiver(mRecvPlayStateInterface, filter);
	}

	/**
	 * Sends setting 100 before finishing; onDestroy sends 100 again, so the setting is restored
	 * however the screen closes.
	 */
	private void exitApp() {
		ToolClass.sendVolto1701Setting(mContext, 100);
		this.finish();
	}

	@Override
	protected void onStart() {
		// Maps the saved band to a select code: 1, 2 and 3 send 0x01 to 0x03, 0x10 sends 0x04,
		// 0x11 sends 0x05, and anything else, including the default 0 when nothing is saved, falls
		// back to 0x01. Each code is followed by 0x00, as onTouch does on ACTION_UP.
		int s = mContext.getSharedPreferences("BAOJUN",
				Context.MODE_PRIVATE).getInt("rfradio1", 0);
		if (s == 1) {
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x01, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
		} else if (s == 2) {
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x02, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
		} else if (s == 3) {
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x03, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
		} else if (s == 0x10) {
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x04, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
		} else if (s == 0x11) {
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x05, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
		} else {
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x01, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
		}
		// Starts the delayed two-message sequence one second after start.
		delayHandler.postDelayed(delayrunnable, 1000);
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Same mapping as onStart, so a normal start followed by resume sends the band selection
		// twice.
		int s = mContext.getSharedPreferences("BAOJUN",
				Context.MODE_PRIVATE).getInt("rfradio1", 0);
		if (s == 1) {
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x01, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
		} else if (s == 2) {
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x02, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
		} else if (s == 3) {
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x03, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
		} else if (s == 0x10) {
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x04, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
		} else if (s == 0x11) {
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x05, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
		} else {
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x01, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
		}
		// Re-sends the audio-port setting half a second after resume.
		delayHandler1.postDelayed(delayrunnable1, 500);
	}

	/**
	 * 根据ID 查找UI资源
	 */
	private void findViewUI() {
		// Wires the six preset labels for both click and long click; a null from findViewById
		// would throw here.
		for (int i = 0; i < tvId.length; i++) {
			tv[i] = (TextView) findViewById(tvId[i]);
			tv[i].setOnClickListener(this);
			tv[i].setOnLongClickListener(this);
		}
		
		// The nine buttons react on touch rather than click so they can send separate down and up
		// codes.
		for (int i = 0; i < btnId.length; i++) {
			btn[i] = (Button) findViewById(btnId[i]);
			btn[i].setOnTouchListener(this);
		}

		tvone = (TextView) findViewById(R.id.tvone);
		tvtwo = (TextView) findViewById(R.id.tvtwo);

		focus_radio_return = (Button) findViewById(R.id.focus_radio_return);
		focus_radio_return.setOnClickListener(this);

		llbtn = (Button) findViewById(R.id.llbtn);
		llbtn.setOnClickListener(this);

		fmseekbar = (SeekBar) findViewById(R.id.fmseekbar);
		fmseekbar.setOnSeekBarChangeListener(this);

		amseekbar = (SeekBar) findViewById(R.id.amseekbar);
		amseekbar.setOnSeekBarChangeListener(this);
	}

	private Handler delayHandler1 = new Handler();
	private Runnable delayrunnable1 = new Runnable() {
		@Override
		public void run() {
			if (CanbusParams.getAudioPort() == 0) {
				ToolClass.sendVolto1701Setting(mContext, 103);
			} else {
				ToolClass.sendVolto1701Setting(mContext, 102);
			}

		}
	};

	private Handler delayHandler = new Handler();
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			// First run sends 0x90, 0x65 and second run 0x90, 0x68, the same values initDataState
			// checks in da[1]; after that the switch does nothing.
			switch (temp_send) {
			case 0:
				temp_send++;
				ToolClass.sendBroadcast(mContext, 0x90, 0x65, 0x00);
				break;
			case 1:
				temp_send++;
				ToolClass.sendBroadcast(mContext, 0x90, 0x68, 0x00);
				break;
			default:
				break;
			}
			// After two steps the runnable stops rescheduling itself; until then it reposts every
			// 1000 ms.
			if (temp_send > 1) {
				delayHandler.removeCallbacks(delayrunnable);
			} else {
				delayHandler.postDelayed(delayrunnable, 1000);
			}
		}
	};

	/**
	 * 数据信息解析
	 * 
	 * @param da
	 *            canbus服务返回数据
	 */
	public void initDataState(byte[] da) {
		// Two decimals, so a raw value of 8750 prints as "87.50".
		DecimalFormat df = new DecimalFormat("0.00");
		int temp1;
		int temp2;
		// Band record: needs at least 7 bytes because da[4] to da[6] are read, with da[1] equal to
		// 0x65 and da[3] equal to 0x01.
		if (da.length >= 7 && (da[1] & 0x00FF) == 0x65 && (da[3] & 0x00FF) == 0x01) {
			flag = (da[4] & 0x00FF);
			// The band is written under "rfradio" by ToolClass and under "rfradio1" here; onStart
			// and onResume read only "rfradio1".
			ToolClass.writeIntData("rfradio", flag, mPreferences);
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.putInt("rfradio1", flag);
			editor.commit();

			// Frequency is a big-endian 16-bit value: da[5] 0x22 and da[6] 0x2E give 34*256+46 =
			// 8750.
			temp1 = (da[5] & 0x00FF);
			temp2 = (da[6] & 0x00FF);
			// For bands 0x01 to 0x03 the value is in hundredths; 10070 shows "100.70" and sets
			// fmseekbar to (10070-8750)/20 = 66.
			if (flag == 0x01) {
				tvtwo.setText("FM1");
				tvone.setText(df.format((temp1 * 256 + temp2) * (0.01)) + "");
				fmseekbar.setProgress(((temp1 * 256 + temp2) - 8750) / 20);
			} else if (flag == 0x02) {
				tvtwo.setText("FM2");
				tvone.setText(df.format((temp1 * 256 + temp2) * (0.01)) + "");
				fmseekbar.setProgress(((temp1 * 256 + temp2) - 8750) / 20);
			} else if (flag == 0x03) {
				tvtwo.setText("FM3");
				tvone.setText(df.format((temp1 * 256 + temp2) * (0.01)) + "");
				fmseekbar.setProgress(((temp1 * 256 + temp2) - 8750) / 20);
			} else if (flag == 0x10) {
				tvtwo.setText("AM1");
				tvone.setText((temp1 * 256 + temp2) + "");
				amseekbar.setProgress(((temp1 * 256 + temp2) - 530) / 10);
			} else if (flag == 0x11) {
				tvtwo.setText("AM2");
				tvone.setText((temp1 * 256 + temp2) + "");
				amseekbar.setProgress(((temp1 * 256 + temp2) - 530) / 10);
			}
		}
		// Text record: da[1] 0x68 and da[3] 0x01, with da[5] selecting preset label 1 to 6; other
		// selectors are ignored.
		if (da.length >= 7 && (da[1] & 0x00FF) == 0x68 && (da[3] & 0x00FF) == 0x01) {
			int length = da.length;
			// The buffer holds length-5 bytes, but only length-7 are copied, from da[6] up to the
			// second-to-last byte, so the final byte of da is left out; with length 10, da[6] to
			// da[8] are copied.
			byte[] data = new byte[length - 5];
			String str1 = null;
			temp1 = (da[5] & 0x00FF);

			if (temp1 == 0x01) {
				System.arraycopy(da, 6, data, 0, length - 7);

				try {
					// "ascii" is a standard charset name, so the catch only runs if the platform
					// lacks it.
					str1 = new String(data, "ascii");
					tv[0].setText(str1);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else if (temp1 == 0x02) {
				System.arraycopy(da, 6, data, 0, length - 7);
				try {
					str1 = new String(data, "ascii");
					tv[1].setText(str1);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else if (temp1 == 0x03) {
				System.arraycopy(da, 6, data, 0, length - 7);
				try {
					str1 = new String(data, "ascii");
					tv[2].setText(str1);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else if (temp1 == 0x04) {
				System.arraycopy(da, 6, data, 0, length - 7);
				try {
					str1 = new String(data, "ascii");
					tv[3].setText(str1);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else if (temp1 == 0x05) {
				System.arraycopy(da, 6, data, 0, length - 7);
				try {
					str1 = new String(data, "ascii");
					tv[4].setText(str1);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else if (temp1 == 0x06) {
				System.arraycopy(da, 6, data, 0, length - 7);
				try {
					str1 = new String(data, "ascii");
					tv[5].setText(str1);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * Returns the live activity or null; onDestroy clears the field, so callers must check for
	 * null before calling initDataState.
	 */
	public static Raise_Focus_Radio getInstance() {
		if (Raise_Focus_Radio_2 != null) {
			return Raise_Focus_Radio_2;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		// Sends the closing counterpart of the onCreate message before unregistering and
		// destroying.
		ToolClass.sendBroadcast_nodata1(mContext, 0x83, 0x01, 0x01);
		unregisterReceiver(mRecvPlayStateInterface);
		super.onDestroy();
		ToolClass.sendVolto1701Setting(mContext, 100);
		if (Raise_Focus_Radio_2 != null) {
			Raise_Focus_Radio_2 = null;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int n = v.getId();
		// Only ACTION_DOWN and ACTION_UP send anything; a cancelled or moved touch sends no 0x00.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (n) {
			case R.id.btnfm1:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x01, 0x00);
				break;
			case R.id.btnfm2:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x02, 0x00);
				break;
			case R.id.btnfm3:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x03, 0x00);
				break;
			case R.id.btnam1:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x04, 0x00);
				break;
			case R.id.btnam2:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x05, 0x00);
				break;

			case R.id.btnwtjia:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x06, 0x00);
				break;
			case R.id.btnwtjian:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x07, 0x00);
				break;
			case R.id.btnstjia:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x08, 0x00);
				break;
			case R.id.btnstjian:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x09, 0x00);
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (n) {
			case R.id.btnfm1:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
				break;
			case R.id.btnfm2:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
				break;
			case R.id.btnfm3:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
				break;
			case R.id.btnam1:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
				break;
			case R.id.btnam2:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
				break;

			case R.id.btnwtjia:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
				break;
			case R.id.btnwtjian:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
				break;
			case R.id.btnstjia:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
				break;
			case R.id.btnstjian:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
				break;

			}
			break;
		default:
			break;
		}
		// Returning true consumes the whole gesture, so the buttons get no click handling of their
		// own.
		return true;
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tvone0:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x0a, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
			break;
		case R.id.tvtwo0:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x0b, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
			break;
		case R.id.tvthree0:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x0c, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
			break;
		case R.id.tvfour0:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x0d, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
			break;
		case R.id.tvfive0:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x0e, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
			break;
		case R.id.tvsix0:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x0f, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
			break;
		case R.id.focus_radio_return:
			// Finishing here skips exitApp, but onDestroy still sends setting 100.
			this.finish();
			break;
		case R.id.llbtn:
			// llbtn sends code 0x16 followed by 0x00 like the preset actions.
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x16, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onLongClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tvone0:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x10, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
			break;
		case R.id.tvtwo0:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x11, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
			break;
		case R.id.tvthree0:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x12, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
			break;
		case R.id.tvfour0:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x13, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
			break;
		case R.id.tvfive0:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x14, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
			break;
		case R.id.tvsix0:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x15, 0x00);
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0x00);
			break;
		default:
			break;
		}
		// Returning true consumes the long press, so the preset label does not also receive
		// onClick and send its short-press code.
		return true;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (seekBar == fmseekbar) {
			// 20.6*100/103 is 20 per step in exact arithmetic, mirroring the (freq-8750)/20 used
			// when displaying; progress 10 aims at 8950, split into high byte 0x22 and low byte
			// 0xF6.
			int i = (int) (8750.0 + 20.6 * (fmseekbar.getProgress() * 100) / 103.0);
			int i1 = (i >> 8) & 0xff;
			int i2 = (i >> 0) & 0xff;
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xaa, i1, i2);
		} else {
			// Any seek bar other than fmseekbar is treated as the AM bar; progress 47 gives 1000,
			// sent as 0x03 and 0xE8.
			int i = 530 + 10*amseekbar.getProgress();
			int i1 = (i >> 8) & 0xff;
			int i2 = (i >> 0) & 0xff;
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xaa, i1, i2);
		}
	}

	// 接收 kill media app 广播
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();

			// The filter only admits "xy.kill.mediaapp", so this check always passes for this
			// registration.
			if (action.equals("xy.kill.mediaapp")) {

				String pkgname = intent.getStringExtra("pkgname");
				// Closes the radio for any media-kill request except the one naming the music app
				// from the Bluetooth headset package; one without a pkgname closes it too.
				if (!"com.android.xybtheadsetapp.music".equals(pkgname)) {
					exitApp();
				}
			}
		}
	};
}
