/*
 * Drives a car CD player screen over the CAN link and mirrors the player's state on screen. On
 * create it sends a start frame, restores cached status and track text from shared preferences,
 * and rebuilds the track list by posting one handler message per saved track. Data strings passed
 * to initDataState are split by type: status frames ("10") set play mode, disc state, track
 * counter, times and progress, and text frames ("11") set title, album, singer or list rows.
 * Button taps, list taps and next/previous broadcasts become six-byte key frames through sendKey.
 * The static zygCdObject exposes the live instance from onCreate until onDestroy.
 */
package com.garviria.canbus.jeep;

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
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.RotateImage;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class ZygCd extends Activity implements android.view.View.OnClickListener,AdapterView.OnItemClickListener {
	
	private ListView zyg_cd_listView;
	private Button zyg_cd_circul, zyg_cd_random;
	private TextView zyg_cd_gqm, zyg_cd_zjm, zyg_cd_ycz, zyg_cd_state,
			zyg_play_state, zyg_cd_qm, zyg_currentTime, zyg_totalTime;
	private RelativeLayout zyg_cd_play_lay;
	private ProgressBar zyg_cd_ProgressBar;
	
	/**
	 * Playback percentage, computed as currTime * 100 / totalTime whenever both are positive.
	 */
	private int currProValue;
	private int currTime;
	private int totalTime;
	
	/**
	 * Screen type from ToolClass.getScreen; the value 1 moves the disc image from x 25 to x 300.
	 */
	private int mScreen;
	private int playmode;// 播放模式
	private int cdstate;// 播放状态
	/**
	 * Last state seen, so the three-second runnable is posted once per change into state 3 rather
	 * than on every status frame.
	 */
	private int pre_cdstate;// 上一个播放状态
	private String cdstatestr;
	
	/**
	 * Split fields of the latest status frame; initDataState reads indices 0 to 9.
	 */
	private String[] binArr = null;
	private Context mContext = null;
	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;
	/**
	 * Static and assigned in onCreate; the handler, the restore code and outDiscState all read or
	 * clear this same preferences file.
	 */
	private static SharedPreferences cdPreferences = null;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null once the screen is
	 * gone.
	 */
	public static ZygCd zygCdObject = null;

	private RotateImage rotate = null;
	
	private String[] playModeStrTb = null;
	private String[] cdStateStrTb = null;

	/**
	 * Every id here is wired to this activity's onClick in findView.
	 */
	private int[] btnId = { R.id.zyg_cd_return, R.id.zyg_cd_prev,
			R.id.zyg_cd_next, R.id.zyg_cd_play, R.id.zyg_cd_rew,
			R.id.zyg_cd_ff, };

	private ZygCd.ListAdapter adapter = null;
	/**
	 * songNumber and songName are parallel lists, so index n in both forms one row; they are only
	 * added to and cleared together.
	 */
	private ArrayList<String> songNumber = new ArrayList<String>();
	private ArrayList<String> songName = new ArrayList<String>();
	
	/**
	 * Compared against the second space-separated field of an incoming data string.
	 */
	public static final String ZYG_CAR_CD_STA = "10";
	public static final String ZYG_CAR_CD_TXT = "11";

	/**
	 * Each message's arg1 is a 1-based track index used as the preference key, and the stored
	 * frame is replayed through updateCdTextData on the main thread so the list and adapter change
	 * there.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int temp = msg.arg1;
			String songList = ZygOriginal.readInitCdData(temp+"", cdPreferences);
			if (!songList.equals("empty")) {
				updateCdTextData(songList);
			}
		}
	};

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zyg_cd);
		mContext = this.getApplicationContext();
		zygCdObject = this;
		mScreen = ToolClass.getScreen(mContext);
		playModeStrTb = getResources().getStringArray(R.array.zygPlayModeStrTb);
		cdStateStrTb = getResources().getStringArray(R.array.zygCdStateStrTb);

		// Same file name that ZygOriginal reads from and clears.
		cdPreferences = getSharedPreferences("zyg_cd_fileName", Context.MODE_PRIVATE);

		// findView must run before the adapter is attached and before cached text is restored,
		// because it assigns the ListView, the TextViews and the rotate image.
		initRam();
		initPlayState();
		findView();
		adapter = new ListAdapter();
		zyg_cd_listView.setAdapter(adapter);
		zyg_cd_listView.setOnItemClickListener(this);

		
		//发送短接主机广播
		ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 17);
		
		if (mMediaButtonReceiverComponent == null) {
			mMediaButtonReceiverComponent = new ComponentName(ZygCd.this, MusicIntentReceiver.class);
		}
		
		mAudioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
		
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.android.nextmedia");
		filter.addAction("xy.android.previousmedia");
		filter.addAction("xy.kill.mediaapp");
		// Registered on the application context and unregistered on that same context in
		// onDestroy.
		mContext.registerReceiver(mRecvPlayStateInterface, filter);
		
		
		String stateData = ZygOriginal.readInitCdData("zyg_cd_state", cdPreferences);
		if(!stateData.equals("empty"))
		{
			int state = getCdState(stateData);
			// States 0, 4 and 8 are the ones setImageCdState treats as disc out, so nothing is
			// restored for them.
			if(state!=0 && state!=8 && state!=4)
			{
				// A cached playing state restarts the disc animation, as setImageCdState would do
				// for state 1.
				if(state==1)
				{
					 if(rotate!=null)
					 {
						 rotate.start();
					 }
				}
				// Fields 1 and 2 hold the track count as high and low bytes; for example 1 and 44
				// give 300 tracks and 300 posted messages.
				int songCount = getArratCurrentData(stateData,1,2);
				if(songCount>0)
				{
					String songName = ZygOriginal.readInitCdData("zyg_cd_songName", cdPreferences);
					if(!songName.equals("empty"))
					{
						updateCdTextData(songName);
					}

					String zjName = ZygOriginal.readInitCdData("zyg_cd_specialName", cdPreferences);
					if(!zjName.equals("empty"))
					{
						updateCdTextData(zjName);
					}

					String yczName = ZygOriginal.readInitCdData("zyg_cd_singerName", cdPreferences);
					if(!yczName.equals("empty"))
					{
						updateCdTextData(yczName);
					}
					// 逐条读取保存的曲目列表
					new Thread(new Runnable() {
						public void run() {
							for (int i = 1; i <= songCount; i++) 
							{
								Message msg = Message.obtain();
								msg.arg1 = i;
								handler.sendMessage(msg);

							}
						}
					}).start();
					
				}
			}
			
		}
	}
	
	/**
	 * Takes the low nibble of field 0 and shifts values of 8 and above down by one, so nibble 9
	 * becomes 8; for example 0x25 gives 5 (pause).
	 */
	private int getCdState(String strData)
	{
		String[] tempBinArr = ToolClass.splitDataStr(strData);
		int data0 = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr, 0));
		int temp = (data0&0xf);
		if(temp>=8)
		{
			temp--;
		}
		return temp;
	}
	
	/**
	 * Joins two fields as a big-endian 16-bit value; for example 0x01 and 0x02 give 258.
	 */
	private int getArratCurrentData(String strData,int i_msb,int i_lsb)
	{
		String[] tempBinArr = ToolClass.splitDataStr(strData);
		int data0 = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr, i_msb));
		int data1 = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr, i_lsb));
		int temp = (data0*256 + data1);
		return temp;
	}
	
	private void exitApp() {
		finish();
	}
	
	/**
	 * Each return to the foreground picks setting 103 or 102 by audio port, registers audio, and
	 * re-sends the enter-CD frame; onDestroy later sends 100 and the leave frame.
	 */
	protected void onResume() {
		super.onResume();
		if(CanbusParams.getAudioPort()==0)
		{
			ToolClass.sendVolto1701Setting(mContext, 103);
		}
		else
		{
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
		ToolClass.audioRegister(mContext);	
		this.enterCd(true);
	}
	
	public static ZygCd getInstance() {
		if (zygCdObject != null) {
			return zygCdObject;
		} else {
			return null;
		}
	}
	
	//初始化播放状态
	private void initPlayState() {
		// Six-byte frame whose last two bytes stay zero.
		byte[] send = new byte[6];
		send[0] = 0x03;
		send[1] = (byte) 0xf1;
		send[2] = 0x01;
		send[3] = 0x10;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void initRam() {
		playmode = 0;
		cdstate = 0;
		currProValue = 0;
		currTime = 0;
		totalTime = 0;
		pre_cdstate = 0;
	}
	
	//进入CD模式
	private void enterCd(boolean bOn) {
		// Only bytes 0 to 3 of the 40-byte frame are set and the rest are zero; byte 3 is 0x03 to
		// enter and 0x07 to leave.
		byte[] send = new byte[40];
		String[] strSend = new String[5];
		strSend[0] ="0x03";
		strSend[1] ="0xf1";
		//主类型
		send[0] =0x21;
		//副类型
		send[1] =(byte) 0x90;
		//声源类型
		send[2] =0x1f;
		if(bOn)
		{
			send[3] =0x03;
			strSend[2] = "1";
		}
		else
		{
			send[3] =0x07;
			strSend[2] = "0";
		}
		// 主类型
		send[0] = 0x21; 
		// 副类型
		send[1] = (byte) 0x90; 
		// 声源类型
		send[2] = 0x1f; 
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void findView() {
		int l = btnId.length;
		for (int i = 0; i < l; i++) {
			findViewById(btnId[i]).setOnClickListener(this);
		}
		zyg_cd_circul = (Button)findViewById(R.id.zyg_cd_circul);
		zyg_cd_circul.setOnClickListener(this);
		zyg_cd_random = (Button)findViewById(R.id.zyg_cd_random);
		zyg_cd_random.setOnClickListener(this);
		// Creates rotate here, and setImageCdState and onDestroy use rotate without a null check,
		// so this call must come before any status frame is handled.
		drawerCdImage();
		zyg_cd_listView = (ListView) findViewById(R.id.zyg_cd_listView);
		zyg_cd_gqm = (TextView) findViewById(R.id.zyg_cd_gqm);
		zyg_cd_zjm = (TextView) findViewById(R.id.zyg_cd_zjm);
		zyg_cd_ycz = (TextView) findViewById(R.id.zyg_cd_ycz);
		zyg_cd_state = (TextView) findViewById(R.id.zyg_cd_state);
		zyg_play_state = (TextView) findViewById(R.id.zyg_play_state);
		zyg_cd_qm = (TextView) findViewById(R.id.zyg_cd_qm);
		zyg_currentTime = (TextView) findViewById(R.id.zyg_currentTime);
		zyg_totalTime = (TextView) findViewById(R.id.zyg_totalTime);
		zyg_cd_ProgressBar = (ProgressBar) findViewById(R.id.zyg_cd_ProgressBar);
	}

	private void drawerCdImage() {
		int i_x = 25;
		int i_y = 25;
		if(mScreen==1)
		{
			i_x = 300;
			i_y = 25;
		}
		ImageView rotateBack = new ImageView(this);
		rotateBack.setBackgroundResource(R.drawable.zyg_cd_disc_back);
		rotateBack.setX(i_x);
		rotateBack.setY(i_y);

		this.rotate = new RotateImage(this);
		this.rotate.initView(R.layout.rotate_image_lay, R.id.rotate_cd_image,
				2000);
		this.rotate.setX(i_x);
		this.rotate.setY(i_y);
		zyg_cd_play_lay = (RelativeLayout) findViewById(R.id.zyg_cd_play_lay);
		// The back image is added first so the rotating disc, added later, draws on top of it.
		zyg_cd_play_lay.addView((View) rotateBack);
		zyg_cd_play_lay.addView((View) this.rotate);
	}

	// 数据状态
	public void initDataState(String strData) {
		// 播放状态数据
		if (strData != null) {
			// A null string is ignored. Otherwise field 1 of the raw space-split text chooses the
			// frame type.
			this.binArr = ToolClass.splitDataStr(strData);
			String typeData = strData.split(" ")[1]; // 数据类型
			if (typeData.equals(ZYG_CAR_CD_STA)) {
				int modeTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 0)); // 播放设置（第一位）
				// The high nibble of field 0 is the play mode; for example 0x21 gives mode 2
				// (circular) and, through getCdState, state 1 (playing). Modes outside
				// playModeStrTb are ignored.
				int i_model = ((modeTemp >> 4) & 0xf);
				if (i_model >= 0 && i_model < playModeStrTb.length) {
					playmode = i_model;
					setBtnBackground(playmode);
					switch (playmode) {
					case 0:
						zyg_play_state.setText(R.string.zyg_cd_comm_mode);
						break;
					case 1:
						zyg_play_state.setText(R.string.zyg_cd_random_mode);
						break;
					case 2:
						zyg_play_state.setText(R.string.zyg_cd_circul_mode);
						break;
					default:
						zyg_play_state.setText(R.string.zyg_cd_comm_mode);
						break;
					}
				}
				int i_state = getCdState(strData); // 播放状态（第一位）
				if (i_state >= 0 && i_state < cdStateStrTb.length) {
					cdstate = i_state;
					// The delayed runnable is posted only on entry into state 3; while the state
					// stays 3 it reposts itself.
					if (cdstate != pre_cdstate) {
						pre_cdstate = cdstate;
						if (cdstate == 3) {
							delaysendHandler.postDelayed(
									delaysendrunnable, 3000);
						}
					}
					// The state label and image are refreshed on every frame, even when the state
					// has not changed.
					cdstatestr = cdStateStrTb[i_state];
					zyg_cd_state.setText(cdstatestr);
					setImageCdState(i_state);
				}
				int high = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 1));
				int low = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 2));
				// Track counter: total comes from fields 1 and 2 and current from fields 3 and 4,
				// so current 5 of total 12 shows "05/12".
				int total = (high * 256 + low); // 播放总首数（第二、三位）
				high = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 3));
				low = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 4));
				int current = (high * 256 + low); // 当前播放单曲号（第四、五位）
				zyg_cd_qm.setText(getSongTime(current) + "/"
						+ getSongTime(total));
				high = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 5));
				low = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 6));
				total = (high * 256 + low); // 播放总时间
				totalTime = total; // 当前播放总时间（第六、七位）
				// Total seconds are split into hours, minutes and seconds; for example 3725 shows
				// "01:02:05". A zero total leaves the previous label.
				if (total > 0 && total <= 65535) {
					int hour = (total / 3600);
					int min = (total / 60) % 60;
					int sec = total % 60;
					zyg_totalTime.setText(getSongTime(hour) + ":"
							+ getSongTime(min) + ":" + getSongTime(sec));
				}
				int hour = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 7));
				int min = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 8));
				int sec = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 9)); // 当前播放时间（第八、九、十位）

				// Current time arrives as separate hour, minute and second fields (7, 8 and 9),
				// unlike the total, which comes in seconds.
				currTime = (hour * 3600 + min * 60 + sec); // 当前播放时间
				int flag = 0;
				if (hour >= 0 && hour <= 18) {
					flag = 1;
				}
				if (min >= 0 && min <= 18) {
					flag = 1;
				}
				if (sec >= 0 && sec <= 18) {
					flag = 1;
				}
				// For example 90 s of 360 s gives 25; integer division truncates, and values
				// outside 0 to 100 leave the bar unchanged.
				if (totalTime > 0 && currTime > 0) {
					currProValue = currTime * 100 / totalTime;
					if (-1 < currProValue && currProValue <= 100) {
						zyg_cd_ProgressBar.setProgress(currProValue);
					}
				}
				if (flag == 1) {
					zyg_currentTime.setText(getSongTime(hour) + ":"
							+ getSongTime(min) + ":" + getSongTime(sec));
				}
			}
			// Live text frames take the same path as the cached strings replayed in onCreate.
			if(typeData.equals(ZYG_CAR_CD_TXT))
			{
				updateCdTextData(strData);
			}
		}
	}

	/**
	 * Mode 1 highlights random and mode 2 highlights circular; any other mode clears both buttons.
	 */
	private void setBtnBackground(int playmode) {
		switch (playmode) {
		case 1:
			zyg_cd_circul.setSelected(false);
			zyg_cd_random.setSelected(true);
			break;
		case 2:
			zyg_cd_random.setSelected(false);
			zyg_cd_circul.setSelected(true);
			break;
		default:
			zyg_cd_circul.setSelected(false);
			zyg_cd_random.setSelected(false);
			break;
		}
	}
	
	/**
	 * Field 0 is the message type: 1 is title, 2 album, 3 singer, and 128 appends a list row
	 * numbered by fields 1 and 2. Frames with three fields or fewer are ignored.
	 */
	private void updateCdTextData(String strData)
	{
		String[] mBinArr = ToolClass.splitDataStr(strData);
		int MessageType = ToolClass.getDecimalism(ToolClass.getBinArrData(
				mBinArr, 0));
		int len = mBinArr.length;
		if(len>3)
		{
			int i = mBinArr.length-3;
			String uni_str = unicodeFormat(strData);
			uni_str = ToolClass.convertUnicode(uni_str);
			
			if(MessageType==1)
			{
				zyg_cd_gqm.setText(uni_str);
			}
			if(MessageType==2)
			{
				zyg_cd_zjm.setText(uni_str);
			}
			if(MessageType==3)
			{
				zyg_cd_ycz.setText(uni_str);
			}
			
			if(MessageType==128)
			{
				
				int number = getArratCurrentData(strData,1,2);
				songName.add(""+uni_str);
				songNumber.add(""+number);
				// Tells the ListView to re-read getCount after the parallel lists grow.
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * States 0, 4 and 8 also wipe the list, the text and the cache through outDiscState; state 7
	 * and unlisted values leave the animation as it is.
	 */
	private void setImageCdState(int cdState) {
		switch (cdState) {
		case 0:
		case 4:
		case 8:
			// 播放状态停止 -- 弹出
			outDiscState();
			break;
		case 1:
			// 播放状态为播放 -- 开始转动
			rotate.start();
			break;
		case 2:
			// 播放状态为正在进仓--停止旋转
			rotate.stop();
			break;
		case 3:
			// 播放状态为正在出仓 -- 停止旋转
			rotate.stop();
			break;
		case 5:
			// 播放状态为暂停 -- 暂停旋转
			rotate.pause();
			break;
		case 6:
			// 播放状态为杀碟 -- 停止旋转
			rotate.stop();
			break;
		default:
			break;
		}
	}
	
	// 从第7个字段起，每两个字段拼成一个\\uXXXX
	private String unicodeFormat(String str)
	{
		String strconver = "";
		String[] arrData = str.split(" ");
		int i=6,l=arrData.length-1;
		for(;i<l;i++)
		{
			if (i%2 == 0)
			{
				strconver += "\\u";
			}
			strconver += arrData[i];
		}
		return strconver;
	}
	
	/**
	 * Pads to two digits and shows negatives as "00"; larger values are kept whole, so 7 gives
	 * "07" and 123 gives "123".
	 */
	private String getSongTime(int num) {
		String str;
		if (num >= 0) {
			if (num < 10) {
				str = "0" + num;
			} else {
				str = "" + num;
			}
		} else {
			str = "00";
		}
		return str;
	}

	/**
	 * The return button re-sends the MCU broadcast from onCreate before finishing. The play button
	 * sends 20 when cdstate is 1 and 19 otherwise.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyg_cd_return:
			ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 17);
			finish();
			break;
		case R.id.zyg_cd_prev:
			sendKey(2, 0, 0);
			break;
		case R.id.zyg_cd_rew:
			sendKey(3, 0, 0);
			break;
		case R.id.zyg_cd_play:
			if (cdstate == 1) 
			{
				// 播放->暂停
				sendKey(20, 0, 0);
			} 
			else 
			{
				// 暂停->播放
				sendKey(19, 0, 0);
			}
			break;
		case R.id.zyg_cd_ff:
			sendKey(4, 0, 0);
			break;
		case R.id.zyg_cd_next:
			sendKey(1, 0, 0);
			break;
		case R.id.zyg_cd_circul:
			sendKey(17, 0, 0);
			break;
		case R.id.zyg_cd_random:
			sendKey(8, 0, 0);
			break;
		default:
			break;
		}
	}

	/**
	 * Next and previous broadcasts send keys 1 and 2, the same keys as the on-screen buttons.
	 */
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if(action.equals("xy.android.nextmedia"))
			{
				sendKey(1, 0, 0);
	        }
			else if(action.equals("xy.android.previousmedia"))
			{
				sendKey(2, 0, 0);
	        }
			else if(action.equals("xy.kill.mediaapp"))
			{
				String backapp = intent.getStringExtra("pkgname");
				// Any package other than the headset music app closes this screen, and so does a
				// broadcast without a "pkgname" extra.
				if(!"com.android.xybtheadsetapp.music".equals(backapp))
				{
					exitApp();
				}
	        }
		}
		
	};

	/**
	 * Three header bytes followed by three payload bytes, each masked to 8 bits; sendKey(15, 1,
	 * 44) sends 05 A0 03 0F 01 2C.
	 */
	private void sendKey(int data0,int data1, int data2) {
		byte[] send = {0x05,(byte) 0xA0,0x03,(byte)(data0&0xFF),(byte)(data1&0xFF),(byte)(data2&0xFF)};
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Splits the number into high and low bytes, so 300 gives 1 and 44. Numbers of zero or less
	 * send nothing.
	 */
	private void sendNumberBroad(int data0, int i_number) {
		if (i_number > 0) {
			int data1 = i_number >> 8;
			int data2 = i_number & 0xff;
			sendKey(data0, data1, data2);
		}
	}

	/**
	 * Broadcasts the port-out action whenever the screen leaves the foreground.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		Intent intent = new Intent("xy.android.galaxauxsel.port.out");
		sendBroadcast(intent);
	}

	/**
	 * Resets all readouts to zero and clears the cached preferences, so a later onCreate restores
	 * nothing.
	 */
	private void outDiscState() {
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

	

	// 延时发送3000
	private Handler delaysendHandler = new Handler();
	/**
	 * Sends 0x13 (the play key 19) when the state is 6, and reposts itself every 3000 ms while the
	 * state remains 3.
	 */
	private Runnable delaysendrunnable = new Runnable() {
		@Override
		public void run() {
			if (cdstate == 6) {
				sendKey(0x13, 0x00, 0x00); // 发送播放，暂停
			}
			if (cdstate == 3) {
				delaysendHandler.postDelayed(delaysendrunnable, 3000);
			}
		}
	};

	//停止播放
	@Override
	protected void onDestroy() {
		// Sends the leave frame and a zero key, releases the animation, and unregisters the
		// receiver. It also drops the static instance and removes any pending runnable so that it
		// cannot run after destruction.
		super.onDestroy();
		System.out.println("onDestroy");
		this.enterCd(false);
		sendKey(0x00, 0x00, 0x00);
		rotate.delete();

		mContext.unregisterReceiver(mRecvPlayStateInterface);
		
		if (zygCdObject != null) {
			zygCdObject = null;
		}
		ToolClass.sendVolto1701Setting(mContext, 100);
		delaysendHandler.removeCallbacks(delaysendrunnable);
		this.finish();
	}

	/**
	 * Builds rows from the parallel lists; getItem returns the track number string.
	 */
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

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A recycled row reuses its tagged ViewHolder instead of calling findViewById again.
			if (convertView == null) {
				convertView = this.inflater.inflate(R.layout.zyg_cd_listitem, null);
				holder = new ViewHolder();
				holder.numberText = (TextView) convertView.findViewById(R.id.jeep_cd_number);
				holder.nameText = (TextView) convertView.findViewById(R.id.jeep_cd_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Shows the stored number followed by a dot, such as "12.".
			holder.numberText.setText(songNumber.get(position).toString()+ ".");
			holder.nameText.setText(songName.get(position).toString());
			return convertView;
		}

		private class ViewHolder {
			TextView numberText;
			TextView nameText;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The number stays -1 when the list is empty or parsing fails, and sendNumberBroad then
		// sends nothing. Otherwise key 15 carries the tapped track number.
		int number = -1;
		try {
			if(songNumber != null && songNumber.size()>0)
			{
				number = Integer.parseInt(songNumber.get(position).toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		sendNumberBroad(15, number);
	}

}
