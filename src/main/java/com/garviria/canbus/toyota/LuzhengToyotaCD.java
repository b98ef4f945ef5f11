/*
 * Runs a car CD-changer screen that shows disc, track, play-mode toggles and elapsed and total
 * time, and sends key presses back as six-byte CAN frames. onCreate loads string tables and
 * preferences, binds the views, registers a broadcast receiver and posts delayed runnables. Touch
 * and click listeners route button presses to sendCDCmd. Incoming frames reach rxData through the
 * static instance that getInstance returns; onCreate sets that instance and onDestroy clears it.
 * onResume, onPause and onDestroy each send audio or MCU broadcasts, so this screen's lifetime
 * brackets the head unit's CD audio state.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.jeep.ZygOriginal;
import com.garviria.canbus.tool.RotateImage;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click, touch and list-item listener, so the bound buttons report
 * straight back to this object.
 */
public class LuzhengToyotaCD extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
		View.OnTouchListener {
	public final static String ZYG_CAR_CD_STA = "10";
	public final static String ZYG_CAR_CD_TXT = "11";
	/**
	 * Static so it outlives the activity; outDiscState wipes it through
	 * ZygOriginal.clearSharedData.
	 */
	private static SharedPreferences cdPreferences = null;
	private String[] binArr = null;
	private ArrayList<String> listData = new ArrayList<String>();
	private Context mContext;
	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;
	private RotateImage rotate = null;
	/**
	 * Layout variant from ToolClass.getScreen; only the value 1 moves the disc image to x 300, and
	 * any other value keeps x 25.
	 */
	private int mScreen = 0;
	private String[] playModeStrTb = null;
	private String[] cdStateStrTb = null;
	private int playmode;
	private String cdstatestr;
	private int cdstate;
	private int pre_cdstate;
	/**
	 * Both times are in seconds, rebuilt from hour, minute and second bytes in rxData and used as
	 * the progress bar's max and progress.
	 */
	private int totalTime;
	private int currTime;
	private int currProValue;
	private int cdplaymode = 0;
	private ProgressBar zyg_cd_ProgressBar;
	private RelativeLayout zyg_cd_play_lay;
	private Button zyg_cd_random, zyg_cd_circul;
	private TextView zyg_cd_gqm, zyg_cd_zjm, zyg_cd_qm, zyg_cd_ycz,
			zyg_gqm_name, zyg_cd_zjm_name, zyg_cd_ycz_name, zyg_cd_state,
			zyg_play_state, zyg_currentTime, zyg_totalTime;
	private ListView zyg_cd_listView;
	private TextView few;
	/**
	 * Indexed in parallel with btnId, btnUp and btnDown; index 0 is the return button.
	 */
	private Button btnRes[];
	private Spinner spinner, crown_spinner;
	private Button zyg_disccd_circul, zyg_disccd_random;
	private ListPopupWindow popupWindow;

	/**
	 * * onCreate: 程序启动时加载. this.
	 * 
	 * @return void.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_toyota_cd);
		mContext = getApplicationContext();
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Set before findView and the posted runnables, so getInstance and mRunnable, which uses
		// it as its Context, see this activity.
		mtoyotaObject = this;
		Bagoo_CROWN_Radio.isFM_AM = 0;
		mScreen = ToolClass.getScreen(mContext);

		playModeStrTb = getResources().getStringArray(R.array.zygPlayModeStrTb);
		cdStateStrTb = getResources().getStringArray(R.array.zygCdStateStrTb);
		cdPreferences = getSharedPreferences("zyg_cd_fileName",
				Activity.MODE_PRIVATE);
		initRam();

		intflag = 3;
		findView();
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.kill.mediaapp");
		// Registered on the application context, so onDestroy must unregister through the same
		// mContext.
		mContext.registerReceiver(mRecvPlayStateInterface, filter);
		// Starts the two-step key sequence in rerunnable, 200 ms after creation.
		reHandler.postDelayed(rerunnable, 200);
		// Sends the same MCU message that the return button sends.
		ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 17);
		// Keeps only one of the CD and radio screens alive by closing the radio activity if it
		// exists.
		if (LuzhengToyotaRadio.getInstance() != null) {
			LuzhengToyotaRadio.getInstance().finish();
		}
		mHandler.removeCallbacks(mRunnable);
		// mRunnable runs once, 200 ms later, sending a single 0x84 broadcast.
		reHandler.postDelayed(mRunnable, 200);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true consumes every event, MOVE included, so the buttons' own click handling
		// never runs for touch-bound views.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			onTouchDown(v, event);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			onTouchUp(v, event);

		}

		return true;
	}

	/**
	 * 触摸按下
	 * 
	 * @param v
	 * @param event
	 */
	private void onTouchDown(View v, MotionEvent event) {
		// cnt indexes btnRes and btnDown; 0 means no background change, so the return, circul and
		// random cases leave the drawables alone.
		int cnt = 0;
		switch (v.getId()) {
		case R.id.zyg_cd_return:

			break;
		case R.id.zyg_cd_prev:
			cnt = 1;
			// Prev, next and play send one command on press only, while rew and ff send argument 1
			// here and 0 on release, so seeking lasts as long as the finger is down.
			sendCDCmd(0x14, 0);
			break;
		case R.id.zyg_cd_rew:
			sendCDCmd(0x19, 0x01);// 快退
			cnt = 4;
			break;
		case R.id.zyg_cd_play:// 暂停//播放
			cnt = 3;
			sendCDCmd(0x12, 0);
			break;
		case R.id.zyg_cd_ff:
			sendCDCmd(0x18, 1);// 快进
			cnt = 5;
			break;
		case R.id.zyg_cd_next:
			cnt = 2;
			sendCDCmd(0x13, 0);
			break;
		case R.id.zyg_cd_circul:
			sendCDCmd(0x10, 0);
			break;
		case R.id.zyg_cd_random:
			sendCDCmd(0x11, 0);
			break;
		}
		if (cnt != 0)
			btnRes[cnt].setBackgroundResource(btnDown[cnt]);
	}

	/**
	 * 触摸抬起
	 * 
	 * @param v
	 * @param event
	 */
	private void onTouchUp(View v, MotionEvent event) {
		// Restores the btnUp drawable for the same index that onTouchDown pressed.
		int cnt = 0;
		switch (v.getId()) {

		case R.id.zyg_cd_prev:
			cnt = 1;
			break;
		case R.id.zyg_cd_rew:
			sendCDCmd(0x19, 0x00);
			cnt = 4;
			break;
		case R.id.zyg_cd_play:// 暂停//播放
			cnt = 3;
			break;
		case R.id.zyg_cd_ff:
			sendCDCmd(0x18, 0);
			cnt = 5;
			break;
		case R.id.zyg_cd_next:
			cnt = 2;
			break;
		}
		if (cnt != 0)
			btnRes[cnt].setBackgroundResource(btnUp[cnt]);
	}

	/**
	 * 将高低两个字节合成为对应的10进制数
	 * 
	 * @param strData
	 *            数据字符串
	 * @param i_msb
	 *            高字节位置
	 * @param i_lsb
	 *            低字节位置
	 * @return 返回计算结果
	 */
	private int getArratCurrentData(String strData, int i_msb, int i_lsb) {
		// The values at i_msb and i_lsb are combined big-endian; for example, high 1 and low 44
		// give 1*256+44 = 300.
		String[] tempBinArr = ToolClass.splitDataStr(strData);
		int high = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr,
				i_msb));
		int low = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr,
				i_lsb));
		int total = high * 256 + low;
		return total;
	}

	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.audioRegister(mContext);
		// Audio port 0 selects setting 103 and any other port selects 102; onPause switches to
		// 100.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
		audioRegister(true);
		ToolClass.sendBroadcast(mContext, 0x90, 0x62, 0);
		// Announces the CD screen with a final argument of 1; onDestroy sends the same message
		// with 0 when no radio screen remains.
		ToolClass.sendBroadcast_nodata1(mContext, 0xe3, 1, 1);

	}

	private void audioRegister(Boolean bEnable) {
		if (bEnable == true) {
			mAudioManager
					.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		} else if (bEnable == false) {
			mAudioManager
					.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		}
	}

	/**
	 * Null before onCreate and after onDestroy, so callers of getInstance must check for null.
	 */
	public static LuzhengToyotaCD mtoyotaObject = null;

	/**
	 * 获取对象
	 * 
	 * @return LuzhengToyotaCD
	 */
	public static LuzhengToyotaCD getInstance() {
		if (mtoyotaObject != null) {
			return mtoyotaObject;
		} else {
			return null;
		}
	}

	/**
	 * initRam:初始化变量
	 * 
	 * @return void.
	 */
	private void initRam() {
		playmode = 0;
		cdstate = 0;
		currProValue = 0;
		currTime = 0;
		totalTime = 0;
		pre_cdstate = 0;
	}

	/**
	 * btnId, btnUp and btnDown are parallel, so a button added to one array needs matching entries
	 * at the same index in the other two.
	 */
	private int[] btnId = { R.id.zyg_cd_return, R.id.zyg_cd_prev,
			R.id.zyg_cd_next, R.id.zyg_cd_play, R.id.zyg_cd_rew,
			R.id.zyg_cd_ff };
	private int[] btnUp = { R.drawable.to_return, R.drawable.zyg_cd_prev,
			R.drawable.zyg_cd_next, R.drawable.zyg_cd_play,
			R.drawable.zyg_cd_rew, R.drawable.zyg_cd_ff, };
	private int[] btnDown = { R.drawable.to_return_down,
			R.drawable.zyg_cd_prev_d, R.drawable.zyg_cd_next_d,
			R.drawable.zyg_cd_play_d, R.drawable.zyg_cd_rew_d,
			R.drawable.zyg_cd_ff_d, };

	/**
	 * findView:处理View
	 * 
	 * @return void.
	 */
	private void findView() {
		btnRes = new Button[btnId.length];
		// Only the return button gets a click listener, which navigates on release; the rest get
		// the touch listener for press and release drawables.
		btnRes[0] = (Button) findViewById(btnId[0]);
		findViewById(btnId[0]).setOnClickListener(this);
		for (int i = 1, l = btnId.length; i < l; i++) {
			findViewById(btnId[i]).setOnTouchListener(this);
			btnRes[i] = (Button) findViewById(btnId[i]);
		}

		zyg_cd_circul = (Button) findViewById(R.id.zyg_cd_circul);
		zyg_disccd_circul = (Button) findViewById(R.id.zyg_disccd_circul);
		zyg_disccd_circul.setOnClickListener(this);
		zyg_cd_circul.setOnClickListener(this);
		zyg_cd_random = (Button) findViewById(R.id.zyg_cd_random);
		zyg_disccd_random = (Button) findViewById(R.id.zyg_disccd_random);
		zyg_disccd_random.setOnClickListener(this);
		zyg_cd_random.setOnClickListener(this);
		// Must run before the disc and time views are used, because it adds the spinning disc into
		// zyg_cd_play_lay.
		drawerCdImage();

		zyg_cd_listView = (ListView) findViewById(R.id.zyg_cd_listView);

		zyg_gqm_name = (TextView) findViewById(R.id.zyg_gqm_name);
		zyg_cd_zjm_name = (TextView) findViewById(R.id.zyg_cd_zjm_name);
		zyg_cd_ycz_name = (TextView) findViewById(R.id.zyg_cd_ycz_name);
		few = (TextView) findViewById(R.id.few);
		zyg_cd_gqm = (TextView) findViewById(R.id.zyg_cd_gqm);
		zyg_cd_zjm = (TextView) findViewById(R.id.zyg_cd_zjm);
		zyg_cd_ycz = (TextView) findViewById(R.id.zyg_cd_ycz);
		zyg_cd_state = (TextView) findViewById(R.id.zyg_cd_state);
		zyg_play_state = (TextView) findViewById(R.id.zyg_play_state);
		zyg_cd_qm = (TextView) findViewById(R.id.zyg_cd_qm);
		zyg_currentTime = (TextView) findViewById(R.id.zyg_currentTime);
		zyg_totalTime = (TextView) findViewById(R.id.zyg_totalTime);
		zyg_cd_ProgressBar = (ProgressBar) findViewById(R.id.zyg_cd_ProgressBar);

		zyg_gqm_name.setVisibility(View.VISIBLE);
		zyg_cd_zjm_name.setVisibility(View.VISIBLE);
		zyg_cd_ycz_name.setVisibility(View.VISIBLE);
		strings = new ArrayList<String>();
		// mItems supplies the disc labels that rxData writes into few, indexed by disc number
		// minus one.
		mItems = getResources().getStringArray(R.array.disc);
		for (int i = 0; i < mItems.length; i++) {
			strings.add(mItems[i]);
		}
		spinner = (Spinner) findViewById(R.id.spinner1);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Spinner entries start at 0 while disc numbers start at 1, so entry 0 selects
				// disc 1. A selection equal to the disc already shown (the initial one, or one set
				// from rxData) sends nothing.
				if (pos == shownDiscPos) {
					return;
				}
				shownDiscPos = pos;
				sendCDCmd(0x17, pos + 1);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});
	}

	/**
	 * 绘制转盘图像
	 */
	private void drawerCdImage() {
		// Both images share one pixel position, and the backdrop is added first so the rotating
		// disc draws over it.
		int i_x = 25;
		int i_y = 25;
		if (mScreen == 1) {
			i_x = 300;
			i_y = 25;
		}
		ImageView rotateBack = new ImageView(this);
		rotateBack.setBackgroundResource(R.drawable.zyg_cd_disc_back);
		rotateBack.setX(i_x);
		rotateBack.setY(i_y);
		rotate = new RotateImage(this);
		rotate.initView(R.layout.rotate_image_lay, R.id.rotate_cd_image, 2000);

		rotate.setX(i_x);
		rotate.setY(i_y);

		zyg_cd_play_lay = (RelativeLayout) findViewById(R.id.zyg_cd_play_lay);
		zyg_cd_play_lay.addView(rotateBack);
		zyg_cd_play_lay.addView(rotate);
	}

	private List<String> strings;
	private String[] mItems = null;
	/**
	 * Zero-based spinner index of the disc on screen, updated both by rxData and by user
	 * selection.
	 */
	private int shownDiscPos = 0;

	/**
	 * 接收数据
	 * 
	 * @param data
	 *            接收的数据
	 */
	public void rxData(byte[] data) {
		// Only an 18-byte frame with type 0x62 at byte 1 and 0x02 at byte 3 is handled. Byte 5 is
		// the disc, bytes 7 to 10 are the total and current track, byte 6 holds the mode bits, and
		// bytes 11 to 16 hold the total and current h:m:s.
		if (data != null) {
			String strData = "";
			binArr = ToolClass.splitDataStr(strData);
			int typeData = data[1] & 0xff;
			if (data.length == 18 && typeData == 0x62 && data[3] == 0x02) {// cd
				// Read as a signed byte; only 1 to 6 are accepted, so 3 selects spinner index 2
				// and mItems[2]. shownDiscPos is set first so the listener sees an equal position
				// and sends no 0x17 command back.
				int high = data[5];// 碟片
				if (high < 7 && high > 0) {
					shownDiscPos = high - 1;
					spinner.setSelection(high - 1);
					few.setText(mItems[high - 1]);
				}
				// Little-endian pair; for example, data[7]=0x2C and data[8]=0x01 give 300.
				int song_total = (data[8] & 0xff) << 8;
				song_total += data[7] & 0xff;
				int song_cur = (data[10] & 0xff) << 8;
				song_cur += data[9] & 0xff;
				zyg_cd_qm.setText(getString(R.string.xinpu_teana_present_track) + getSongTime(song_cur));

				// Bit 5 drives zyg_cd_circul, bit 4 drives zyg_disccd_circul and bit 0 drives both
				// random buttons. For example, 0x21 selects cd_circul and random but not
				// disccd_circul.
				int state = data[6];// 播放模式
				// While the current track is 0, the mode buttons keep their previous state.
				if (song_cur > 0) {
					if ((state >> 4 & 0x2) == 2) {
						zyg_cd_circul.setSelected(true);
					} else {
						zyg_cd_circul.setSelected(false);

					}// xp
					if ((state >> 4 & 0x1) == 1) {
						zyg_disccd_circul.setSelected(true);
					} else {
						zyg_disccd_circul.setSelected(false);

					}// cd
					if ((state & 1) == 1) {
						zyg_cd_random.setSelected(true);
						zyg_disccd_random.setSelected(true);
					} else {
						zyg_cd_random.setSelected(false);
						zyg_disccd_random.setSelected(false);
					}
				}

				int totalhour = data[11] & 0xff;
				int totalmin = data[12] & 0xff;
				int totalsec = data[13] & 0xff;
				int hour = data[14] & 0xff;
				int min = data[15] & 0xff;
				int sec = data[16] & 0xff;
				// For example, 0:04:05 gives 245 seconds; the max is set before the progress so
				// the progress stays in range.
				totalTime = totalhour * 60 * 60 + totalmin * 60 + totalsec;
				currTime = hour * 60 * 60 + min * 60 + sec;
				zyg_cd_ProgressBar.setMax(totalTime);
				zyg_cd_ProgressBar.setProgress(currTime);
				// A 0xff byte prints as "--", so all-0xff time bytes show "--:--:--".
				zyg_totalTime.setText(getSongTime(totalhour) + ":"
						+ getSongTime(totalmin) + ":"
						+ getSongTime(totalsec));
				zyg_currentTime.setText(getSongTime(hour) + ":"
						+ getSongTime(min) + ":" + getSongTime(sec));
				// Passes the track counters and elapsed h/m/s on through ToolClass.sendInfoCd.
				ToolClass.sendInfoCd(mContext, true, song_cur, song_total,
						hour, min, sec);
			}
		}
	}

	/**
	 * 获取时间的数字
	 * 
	 * @param num
	 *            数
	 * @return 字符串
	 */
	private String getSongTime(int num) {
		// Negative values give "00", 0 to 9 are zero-padded, and 10 or more with low byte 0xff
		// give "--". For example, 5 gives "05", 42 gives "42", and 255 or 511 give "--".
		if (num >= 0) {
			if (num < 10) {
				return "0" + num;
			} else {
				if ((num & 0xff) == 0xff) {
					return "--";
				} else {
					return "" + num;
				}
			}
		} else {
			return "00";
		}
	}

	private int intflag = 0;

	private Handler mHandler = new Handler();

	private Runnable mRunnable = new Runnable() {

		public void run() {
			// 广播
			ToolClass.sendBroadcast(mtoyotaObject, 0x84, 0x30, 0x04);
		}

	};
	private Handler reHandler = new Handler();

	private Runnable rerunnable = new Runnable() {
		@Override
		public void run() {
			// The first run sends (0x07, 1) and the second, 200 ms later, sends (0x07, 0). After
			// that temp_send is 2, so the chain stops instead of reposting.
			switch (temp_send) {
			case 0:
				temp_send++;
				sendCROWNKeyCmd(0x07, 1);
				break;
			case 1:
				temp_send++;
				sendCROWNKeyCmd(0x07, 0);
				break;
			}
			if (temp_send > 1) {
				reHandler.removeCallbacks(rerunnable);
			} else {
				reHandler.postDelayed(rerunnable, 200);
			}
		}
	};
	private int temp_send = 0;
	private int mUser = ToolClass.getPvCansetValue();

	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The filter registers only xy.kill.mediaapp, so in effect the activity finishes on
			// that action unless the pkgname extra names the headset music package.
			String action = intent.getAction();
			if (!action.equals("xy.android.nextmedia")
					&& !action.equals("xy.android.previousmedia")
					&& action.equals("xy.kill.mediaapp")
					&& !"com.android.xybtheadsetapp.music".equals(
							intent.getStringExtra("pkgname"))) {
				exitApp();
			}
		}
	};

	/**
	 * onClick:控件的点击事件处理. this.
	 * 
	 * @param v
	 *            需要提供事件的控件//传递进来的View
	 * @return void.
	 */
	@Override
	public void onClick(View v) {
		// Both circul buttons share one command, 0x11, and both random buttons share 0x10, sent
		// with argument 0.
		switch (v.getId()) {
		case R.id.zyg_cd_return:
			ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 17);
			ToolClass.createActivity(mContext, LuzhengToyotaMain.class,
					"serviceBundleType", null);
			break;
		case R.id.zyg_disccd_circul:
		case R.id.zyg_cd_circul:// cd
			sendCDCmd(0x11, 0x00);
			break;
		case R.id.zyg_disccd_random:
		case R.id.zyg_cd_random:// xp
			sendCDCmd(0x10, 0x00);
			break;
		default:
			break;
		}
	}

	private Handler delaysendHandler = new Handler();

	private Runnable delaysendrunnable = new Runnable() {
		@Override
		public void run() {
			// Reposts itself every 3000 ms only while cdstate is 3; onDestroy removes it.
			if (cdstate == 3) {
				delaysendHandler.postDelayed(delaysendrunnable, 3000);
			}
		}

	};

	private void exitApp() {
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		ToolClass.sendVolto1701Setting(mContext, 100);
	}

	/**
	 * outDiscState: 退出碟片后需要清空的状态.
	 * 
	 * @return void.
	 */
	private void outDiscState() {
		// Stops the disc animation, empties the song list and resets the labels to zero-time
		// placeholders.
		rotate.stop();
		songNumber.clear();
		songName.clear();
		adapter.notifyDataSetChanged();
		zyg_cd_gqm.setText("");
		zyg_cd_zjm.setText("");
		zyg_cd_ycz.setText("");
		zyg_cd_ProgressBar.setProgress(0);
		zyg_cd_qm.setText("00/00");
		zyg_currentTime.setText("00:00:00");
		zyg_totalTime.setText("00:00:00");
		ZygOriginal.clearSharedData(cdPreferences);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the key-sequence runnable so it cannot fire after the activity is gone.
		if (reHandler != null)
			reHandler.removeCallbacks(rerunnable);

		rotate.delete();

		try {
			// Any exception is swallowed, for example when the receiver is already unregistered.
			mContext.unregisterReceiver(mRecvPlayStateInterface);
		} catch (Exception e) {
		}
		if (mtoyotaObject != null) {
			mtoyotaObject = null;
		}
		delaysendHandler.removeCallbacks(delaysendrunnable);
		// The 0xe3 message with 0 is sent only when the radio screen is not alive, because that
		// screen may still need the audio path.
		if (LuzhengToyotaRadio.getInstance() == null) {
			ToolClass.sendBroadcast_nodata1(mContext, 0xe3, 1, 0);
		}
		// Reopens the main screen if none exists, so closing the CD screen returns there.
		if (LuzhengToyotaMain.getInstance() == null) {
			ToolClass.createActivity(mContext, LuzhengToyotaMain.class,
					"serviceBundleType", null);
		}
	}

	// ListView适配器数据集合
	private ArrayList<String> songNumber = new ArrayList<String>();
	/**
	 * Parallel to songNumber; getCount uses songNumber's size, so songName must be at least as
	 * long.
	 */
	private ArrayList<String> songName = new ArrayList<String>();
	private ListAdapter adapter = null; // ListView适配器

	// ListView适配器ViewHolder类
	private class ViewHolder {
		TextView numberText;
		TextView nameText;
	}

	// 自定义List视图适配器
	private class ListAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public ListAdapter() {
			this.inflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return songNumber.size();
		}

		@Override
		public Object getItem(int position) {
			return songNumber.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		// 文件夹内歌曲名
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// Inflates a row only when there is no recycled view, then reuses the ViewHolder
			// stored in the tag to skip repeat findViewById calls.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.zyg_cd_listitem, null);
				holder = new ViewHolder();
				holder.numberText = (TextView) convertView
						.findViewById(R.id.jeep_cd_number);
				holder.nameText = (TextView) convertView
						.findViewById(R.id.jeep_cd_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// A row shows "N." followed by the song name.
			holder.numberText.setText("" + songNumber.get(position).toString()
					+ ".");
			holder.nameText.setText("" + songName.get(position).toString());

			return convertView;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Stays -1 when the list is empty or the entry is not an integer, and sendNumberBroad acts
		// only on positive numbers.
		int number = -1;
		try {
			if ((songNumber != null) && (songNumber.size() > 0)) {
				number = Integer.parseInt(songNumber.get(position).toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		sendNumberBroad(0x0f, number);
	}

	// 只拆分歌曲号的高低字节，不发送
	private void sendNumberBroad(int data0, int i_number) {
		if (i_number > 0) {
			// For example, 300 splits into msb 1 and lsb 44.
			int cmd_msb = i_number >> 8;
			int cmd_lsb = i_number & 0xff;
		}
	}

	/**
	 * 发送按键协议
	 */
	private void sendCDCmd(int data0, int data1) {
		// Fixed header 0x04, 0x84, 0x02, then command, argument and a trailing 0. For example,
		// sendCDCmd(0x17, 3) gives {04,84,02,17,03,00}, and each value keeps only its low byte, so
		// 257 becomes 0x01.
		byte[] value = { 0x04, (byte) 0x84, 0x02, (byte) (data0 & 0xFF),
				(byte) (data1 & 0xFF), 0x00 };
		ToolClass.sendDataToCan(mContext, value);
	}

	private void sendCROWNKeyCmd(int _type, int _data) {

	}

}
