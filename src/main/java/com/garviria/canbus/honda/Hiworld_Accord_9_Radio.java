/*
 * Drives a radio screen showing the band, current frequency, tuner state and up to twelve preset
 * slots, and sends button presses out as command frames. Other code gets the live instance through
 * getInstance and feeds frames to initDataState, which dispatches on byte 3; preset lists arriving
 * as separate value and index frames wait in static lists until both halves are present. Lifecycle
 * methods send the same MCU broadcast, toggle the application's ex-FM flag between resume and
 * pause, and send audio settings. Band, slot count and scan state are static, so they carry over
 * between instances.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.ApplicationTrans;
import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Accord_9_Radio extends Activity implements View.OnClickListener {
	private static Hiworld_Accord_9_Radio hiworld_Accord_9_Radio = null;
	public static final int EXL_FM_ACTIVITY_FLAGE = 1001;
	public static Context myContext;

	private TextView radio_state, radio_type, current_frequency,
			current_frequency_unit;
	/**
	 * Filled by saveBtnEvent with the text shown in each active slot at the time of a save.
	 */
	private static ArrayList<String> saveText = new ArrayList<String>();
	private static ArrayList<String> fmList = new ArrayList<String>();
	private static ArrayList<Integer> fmIndex = new ArrayList<Integer>();

	private static ArrayList<String> amList = new ArrayList<String>();
	private static ArrayList<Integer> amIndex = new ArrayList<Integer>();
	/**
	 * Default presets shown when the band changes: six AM values as integers and twelve FM values
	 * with one decimal, matching AM_SUM and FM_SUM.
	 */
	private String[] amArrayStr = { 875 + "", 895 + "", 915 + "", 935 + "",
			955 + "", 975 + "" };
	private String[] fmArrayStr = { "87.5", "88.5", "91.5", "93.5", "95.5",
			"97.5", "98.5", "101.5", "103.5", "105.5", "107.5", "108.5" };
	private static boolean isScan = false, isFm = true;
	private static final int FM_SUM = 12, AM_SUM = 6;
	/**
	 * Number of active preset slots, 12 for FM and 6 for AM; changeUnit and saveBtnEvent loop only
	 * up to it.
	 */
	private static int length = FM_SUM;
	// The band whose default list the preset slots of this screen show; null until the first frame.
	private Boolean shownFm = null;

	/**
	 * The slot layouts, frequency labels and unit labels below are parallel arrays of twelve,
	 * indexed by slot number from 0.
	 */
	private int[] layoutBtnId = { R.id.layout_btn1, R.id.layout_btn2,
			R.id.layout_btn3, R.id.layout_btn4, R.id.layout_btn5,
			R.id.layout_btn6, R.id.layout_btn7, R.id.layout_btn8,
			R.id.layout_btn9, R.id.layout_btn10, R.id.layout_btn11,
			R.id.layout_btn12 };
	private RelativeLayout layoutBtn[] = new RelativeLayout[layoutBtnId.length];
	private int[] frequencyTvId = { R.id.frequency1, R.id.frequency2,
			R.id.frequency3, R.id.frequency4, R.id.frequency5, R.id.frequency6,
			R.id.frequency7, R.id.frequency8, R.id.frequency9,
			R.id.frequency10, R.id.frequency11, R.id.frequency12 };
	private TextView frequencyTv[] = new TextView[frequencyTvId.length];
	private int[] unitTvId = { R.id.unit1, R.id.unit2, R.id.unit3, R.id.unit4,
			R.id.unit5, R.id.unit6, R.id.unit7, R.id.unit8, R.id.unit9,
			R.id.unit10, R.id.unit11, R.id.unit12 };
	private TextView unitTv[] = new TextView[unitTvId.length];
	private ApplicationTrans applictionTrans = null;
	private Context mContext = null;
	private int[] bottomBtnId = { R.id.bottom_btn1, R.id.bottom_btn2,
			R.id.bottom_btn3, R.id.bottom_btn4, R.id.bottom_btn5,
			R.id.bottom_btn6 };
	private RelativeLayout bottomBtn[] = new RelativeLayout[bottomBtnId.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToolClass.sendBroadcastToMcu(this, 0x06, 0x02, 0x05, 0x11);

		setContentView(R.layout.hiworld_accord_9_radio);
		hiworld_Accord_9_Radio = this;
		applictionTrans = (ApplicationTrans) getApplication();
		myContext = this;
		mContext = this.getApplicationContext();

		findView();
		// The value sent depends on the audio port: 0x67 for port 0 and 0x66 for any other;
		// onResume repeats this choice and onDestroy sends 0x64.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
		IntentFilter intentFilter_MediaAPP = new IntentFilter();
		intentFilter_MediaAPP.addAction("xy.kill.mediaapp");
		// Registered on the application context, so onDestroy must unregister on that same
		// context.
		mContext.registerReceiver(mRecvPlayStateInterface, intentFilter_MediaAPP);
	}

	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Any such broadcast finishes the screen unless its pkgname extra equals the one
			// package string checked here.
			if (action.equals("xy.kill.mediaapp")) {
				if (!"com.android.xybtheadsetapp.music".equals(
						intent.getStringExtra("pkgname"))) {
					exitApp();
				}
			}
		}
	};

	private void exitApp() {
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.audioRegister(mContext);
		ToolClass.sendBroadcastToMcu(this, 0x06, 0x02, 0x05, 0x11);
		if (applictionTrans != null) {
			applictionTrans.setAccordExFmState(true);
		}
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
	}

	/**
	 * Builds a 10-byte frame with fixed leading bytes, the command f at index 5 and its data at
	 * index 6; bytes 7 to 9 stay zero. Both arguments keep only their low 8 bits, so
	 * sendHiwordDataF1(4, 3) puts 0x04 and 0x03 at indexes 5 and 6.
	 */
	private void sendHiwordDataF1(int f, int data) {
		byte[] temp = new byte[10];
		temp[0] = 0x6;
		temp[1] = 0x5A;
		temp[2] = (byte) 0xA5;
		temp[3] = 0x02;
		temp[4] = (byte) 0xF1;
		temp[5] = (byte) f;
		temp[6] = (byte) data;
		ToolClass.sendBroadcastsHiworld(mContext, temp);
	}

	/*
	 * 更新波段、单位及预设频率显示
	 */
	public void updateViewByType(int type) {
		// Only type 1 selects AM; every other value selects FM.
		if (type == 1) {
			isFm = false;
		} else {
			isFm = true;
		}
		if (isFm) {
			// length must be set before changeUnit, which relabels only the first length unit
			// views; on a switch to AM the six hidden slots keep their old unit text.
			length = FM_SUM;
			radio_type.setText("FM");
			changeUnit("MHz");
		} else {
			length = AM_SUM;
			radio_type.setText("AM");
			changeUnit("KHz");
		}
		// The default list is shown only when the band changes, so a 0x84 frame keeps the presets
		// that a 0x85 frame gave for the same band.
		if (shownFm != null && shownFm == isFm) {
			return;
		}
		shownFm = isFm;
		// All twelve slots are visited: FM shows slots 6 to 11 again and fills every label, while
		// AM hides them and fills only the first six.
		for (int i = 0; i < FM_SUM; i++) {
			if (isFm) {
				if (i >= AM_SUM) {
					layoutBtn[i].setVisibility(View.VISIBLE);
				}
				frequencyTv[i].setText(fmArrayStr[i]);
			} else {
				if (i >= AM_SUM) {
					layoutBtn[i].setVisibility(View.GONE);
				} else {
					frequencyTv[i].setText(amArrayStr[i]);
				}
			}
		}
	}

	private void findView() {
		radio_state = (TextView) findViewById(R.id.radio_state);
		radio_type = (TextView) findViewById(R.id.radio_type);
		current_frequency = (TextView) findViewById(R.id.current_frequency);
		current_frequency_unit = (TextView) findViewById(R.id.current_frequency_unit);
		findViewById(R.id.accord_pe_return).setOnClickListener(this);
		for (int i = 0; i < frequencyTv.length; i++) {
			unitTv[i] = (TextView) findViewById(unitTvId[i]);
			frequencyTv[i] = (TextView) findViewById(frequencyTvId[i]);
			layoutBtn[i] = (RelativeLayout) findViewById(layoutBtnId[i]);
			layoutBtn[i].setOnClickListener(this);
		}
		for (int i = 0, l = bottomBtnId.length; i < l; i++) {
			bottomBtn[i] = (RelativeLayout) findViewById(bottomBtnId[i]);
			bottomBtn[i].setOnClickListener(this);
		}
	}

	/**
	 * 初始化和实时更新车载系统数据
	 */
	public void initDataState(byte[] can) {
		if (can != null) {
			// Each function code has its own minimum length; a shorter frame with that code is
			// ignored.
			int function = can[3] & 0xff;
			if (can.length >= 9) {
				if (function == 0x84) {
					updateViewByType(can[4] & 0xff);
					if (isFm) {
						// Frequencies are 16-bit little-endian, with byte 5 low and byte 6 high;
						// bytes 0x3F and 0x04 give 1087, shown as 108.7 for FM or as 1087 for AM.
						int i = (can[6] & 0xff) * 256 + (can[5] & 0xff);
						float j = (float) i;
						current_frequency.setText(String.format("%.1f", j / 10.0f));
					} else {
						int i = (can[6] & 0xff) * 256 + (can[5] & 0xff);
						current_frequency.setText(String.valueOf(i));
					}
					// Byte 8 indexes the state names; an index past the array's end leaves the old
					// state text.
					String[] strs = getResources().getStringArray(R.array.kuga_radio_state);
					int index = can[8] & 0xff;
					if (index < strs.length) {
						radio_state.setText(strs[index]);
					}
				}
			}
			if (can.length >= 28) {
				if (function == 0x85) {
					updateViewByType(can[4] & 0xff);
					if (isFm) {
						float i;
						// Slot j reads bytes 5+2j and 6+2j, and the guard stops before reading
						// past the array: a 28-byte frame fills slots 0 to 10, since slot 11 would
						// need byte 28.
						for (int j = 0; j < FM_SUM && 6 + j * 2 < can.length; j++) {
							i = (can[6 + j * 2] & 0xff) * 256
									+ (can[5 + j * 2] & 0xff);
							frequencyTv[j]
									.setText(String.format("%.1f", i / 10.0f));
						}
					} else {
						int i;
						for (int j = 0; j < AM_SUM; j++) {
							i = (can[6 + j * 2] & 0xff) * 256
									+ (can[5 + j * 2] & 0xff);
							frequencyTv[j].setText(String.valueOf(i));
						}
					}
				}
				
			}
			if (can.length >= 64) {
				if (function == 0x87) {
					int i;
					float j;
					// Thirty little-endian values start at byte 4 here, one byte earlier than in
					// 0x84 and 0x85 frames, and are appended to the static fmList.
					for (int t = 0; t < 30; t++) {
						i = (can[5 + t * 2] & 0xff) * 256
								+ (can[4 + t * 2] & 0xff);
						j = (float) i;
						fmList.add(String.format("%.1f", j / 10.0f));
					}
				}
				
			}
			if (can.length >= 35) {
				if (function == 0x88) {
					// Thirty slot indexes from bytes 5 to 34 are appended to fmIndex.
					for (int k = 0; k < 30; k++) {
						fmIndex.add(can[5 + k] & 0xff);
					}
				}
				
			}
			// Runs after every frame, so a value frame and an index frame pair up in either order.
			// Value h goes to the slot named by index h, and index 0 or any index of 12 or more is
			// skipped; indexes 0 and 3 with values 87.5 and 90.1 set only slot 3 to 90.1. Both
			// lists are then cleared, so values beyond the shorter list are dropped.
			if (!fmList.isEmpty() && !fmIndex.isEmpty()) {
				for (int h = 0; h < fmIndex.size() && h < fmList.size(); h++) {
					int idx = fmIndex.get(h);
					if (idx != 0 && idx < frequencyTv.length) {
						frequencyTv[idx].setText(fmList.get(h));
					}
				}
				fmList.clear();
				fmIndex.clear();
			}
			if (can.length >= 64) {
				if (function == 0x89) {
					int i;
					for (int t = 0; t < 30; t++) {
						i = (can[5 + t * 2] & 0xff) * 256
								+ (can[4 + t * 2] & 0xff);
						amList.add(String.valueOf(i));
					}
				}
			}
			if (can.length >= 35) {
				if (function == 0x8a) {
					for (int k = 0; k < 30; k++) {
						amIndex.add(can[5 + k] & 0xff);
					}
				}
			}
			// Same pairing as for FM; AM values can land in slots 6 to 11, which stay hidden while
			// AM is shown.
			if (!amList.isEmpty() && !amIndex.isEmpty()) {
				for (int h = 0; h < amIndex.size() && h < amList.size(); h++) {
					int idx = amIndex.get(h);
					if (idx != 0 && idx < frequencyTv.length) {
						frequencyTv[idx].setText(amList.get(h));
					}
				}
				amList.clear();
				amIndex.clear();
			}
		}
	}

	private void changeUnit(String str) {
		current_frequency_unit.setText(str);
		for (int i = 0; i < length; i++) {
			unitTv[i].setText(str);
		}
	}

	/**
	 * Replaces saveText with the current labels and sends command 8 once per active slot with the
	 * 0-based slot index. An FM save therefore sends twelve frames with data 0 to 11, while the
	 * preset buttons send command 4 with 1-based numbers.
	 */
	private void saveBtnEvent() {
		if (!saveText.isEmpty()) {
			saveText.clear();
		}
		for (int i = 0; i < length; i++) {
			saveText.add(frequencyTv[i].getText().toString());
			sendHiwordDataF1(8, i);
		}
	}

	public static Hiworld_Accord_9_Radio getInstance() {
		if (hiworld_Accord_9_Radio != null) {
			return hiworld_Accord_9_Radio;
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.accord_pe_return:
			finish();
			break;
		// Only the first six slots send a selection; slots 7 to 12 get listeners in findView but
		// reach the default case.
		case R.id.layout_btn1:
			sendHiwordDataF1(4, 1);
			break;
		case R.id.layout_btn2:
			sendHiwordDataF1(4, 2);
			break;
		case R.id.layout_btn3:
			sendHiwordDataF1(4, 3);
			break;
		case R.id.layout_btn4:
			sendHiwordDataF1(4, 4);
			break;
		case R.id.layout_btn5:
			sendHiwordDataF1(4, 5);
			break;
		case R.id.layout_btn6:
			sendHiwordDataF1(4, 6);
			break;
		case R.id.bottom_btn1:
			// The scan flag flips on each press without reading any incoming frame: the first
			// press sends data 1 and the next sends data 0, and the static flag keeps its value
			// across instances.
			if (isScan) {
				sendHiwordDataF1(5, 0);
			} else {
				sendHiwordDataF1(5, 1);// 扫描
			}
			isScan = isScan ? false : true;
			break;
		case R.id.bottom_btn2:
			sendHiwordDataF1(2, 0);
			break;
		case R.id.bottom_btn3:
			sendHiwordDataF1(2, 1);
			break;
		case R.id.bottom_btn4:
			sendHiwordDataF1(1, 0);
			break;
		case R.id.bottom_btn5:
			sendHiwordDataF1(1, 1);
			break;
		case R.id.bottom_btn6:
			saveBtnEvent();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		ToolClass.sendBroadcastToMcu(this, 0x06, 0x02, 0x05, 0x11);
		// Paired with onResume, which sets the flag back to true.
		if (applictionTrans != null) {
			applictionTrans.setAccordExFmState(false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ToolClass.sendBroadcastToMcu(this, 0x06, 0x02, 0x05, 0x11);
		// Unregisters on the same application context used in onCreate; then the static reference
		// is cleared and a final audio setting is sent.
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		if (hiworld_Accord_9_Radio != null) {
			hiworld_Accord_9_Radio = null;
		}
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}
}
