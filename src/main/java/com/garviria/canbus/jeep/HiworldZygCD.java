/*
 * Shows a car CD player's state on screen and sends its control commands as byte frames, with data
 * arriving as space-separated hex strings. Other code reaches the running screen through the
 * static instance set in onCreate and passes status frames to initState and text frames to
 * initState2. Status frames set the play mode buttons, state label, disc rotation, track counter,
 * times and progress bar. Text frames are routed by byte 4 to the title, singer or album fields,
 * or are appended to the song list. On start the screen restores the last saved state and song
 * list from preferences and repeats a start command on a timer. On destroy it stops the timer and
 * clears the static instance.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class HiworldZygCD extends Activity implements View.OnClickListener,View.OnTouchListener,AdapterView.OnItemClickListener{

	private Context mContext;
	private int mScreen;
	private String[] binArr = null;
	private boolean isStart;
	private boolean isCircul;
	private boolean isRandom;
	private int cdstate_temp;
	
	private int mUser=ToolClass.getPvCansetValue();
	private int intflag=0;
	
	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;
	private RotateImage rotate = null;
	
	private int playmode;
	private int cdstate;
	private int currProValue;
	private int pre_cdstate;
	private int currTime;
	private int totalTime;
	private long preSysTime;
	private long curSysTime;
	
	private int song_cur;
	private int song_total;
	private int hour;
	private int min;
	private int sec;
	
	public static final String ZYG_CAR_CD_STA="10";
	public static final String ZYG_CAR_CD_TXT="11";
	
	private String cdstatestr;
	private TextView zyg_cd_state;
	private TextView zyg_play_state;
	private TextView zyg_cd_qm;
	private TextView zyg_gqm_name;
	private TextView zyg_cd_zjm_name;
	private TextView zyg_cd_ycz_name;
	private TextView zyg_cd_gqm;
	private TextView zyg_cd_zjm;
	private TextView zyg_cd_ycz;
	private TextView zyg_currentTime;
	private TextView zyg_totalTime;
	private ProgressBar zyg_cd_ProgressBar;
	private Button zyg_cd_circul;
	private Button zyg_cd_random;
	private RelativeLayout zyg_cd_play_lay;
	
	private String[] playModeStrTb = null;
	private String[] cdStateStrTb = null;
	private Button[] btnRes;
	private int[] btnId = {
			R.id.zyg_cd_return, R.id.zyg_cd_prev, R.id.zyg_cd_next, R.id.zyg_cd_play
	};
	private int[] btnUp = {
			R.drawable.to_return,R.drawable.zyg_cd_prev,R.drawable.zyg_cd_next,
			R.drawable.zyg_cd_play, R.drawable.zyg_cd_rew,R.drawable.zyg_cd_ff
	};
	private int[] btnDown = {
			R.drawable.to_return_down,R.drawable.zyg_cd_prev_d,R.drawable.zyg_cd_next_d,
			R.drawable.zyg_cd_play_d, R.drawable.zyg_cd_rew_d, R.drawable.zyg_cd_ff_d
	};
	
	private ListView zyg_cd_listView;
	private ListAdapter adapter = null;
	private ArrayList<String> songNumber = new ArrayList<String>();
	private ArrayList<String> songName = new ArrayList<String>();
	
	private int cdplaymode=0;
	private int cd_acc_sta=0;
	private int accflag=0;
	
	/**
	 * Static preferences file, opened in onCreate. It holds the last state frame, the three text
	 * frames and one song-list frame per track, keyed by the track number as text.
	 */
	private static SharedPreferences cdPreferences=null;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jeep_zyg_cd);
		mContext = getApplicationContext();
		// Publishes this instance for getInstance so that outside code can push frames in. It is
		// cleared in onDestroy.
		hzcd=this;
		mScreen = ToolClass.getScreen(mContext);
		playModeStrTb = getResources().getStringArray(R.array.zygPlayModeStrTb);
		cdStateStrTb = getResources().getStringArray(R.array.zygCdStateStrTb);
		cdPreferences=getSharedPreferences("zyg_cd_fileName",Context.MODE_PRIVATE);
		
		initRam();
		findView();
		enterSourceCd(true);
		
		// With intflag at 3, rerunnable first runs after 1 s and then every 2 s, decrementing each
		// time. It sends at 1 s, 3 s and 5 s, and the run at 7 s finds 0 and stops.
		intflag=3;
		reHandler.postDelayed(rerunnable, 1000);
		
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		}else{
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
		
		adapter=new ListAdapter();
		zyg_cd_listView.setAdapter(adapter);
		
		if (mMediaButtonReceiverComponent == null) {
			mMediaButtonReceiverComponent = new ComponentName(this,
					MusicIntentReceiver.class);
		}

		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.android.nextmedia");
		filter.addAction("xy.android.previousmedia");
		filter.addAction("xy.kill.mediaapp");
		String stateData=ZygOriginal.readInitCdData("zyg_cd_state",cdPreferences);
		// The code treats "empty" as no saved value, so nothing is restored on a first launch or
		// after outDiscState has cleared the preferences.
		if(!stateData.equals("empty")){
			int state=getCdState(stateData);
			// getCdState yields 1 for the playing state, which is the same value that makes
			// setImageCdState start the rotation.
			if(state==1){
				if(rotate!=null){
					rotate.start();
				}
			}
			// The saved state frame carries the song count in fields 2 and 3, so a count of 0
			// skips restoring the texts and the list.
			final int songCount=getArratCurrentData(stateData, 2, 3);
			if(songCount>0){
				final String songName=HiworldZygMain.readInitCdData("zyg_cd_songName",cdPreferences);
				if(!songName.equals("empty")){
					updateCdTextData(songName);
				}
				final String zjName=HiworldZygMain.readInitCdData("zyg_cd_specialName",cdPreferences);
				if(!zjName.equals("empty")){
					updateCdTextData(zjName);
				}
				final String yczName=HiworldZygMain.readInitCdData("zyg_cd_singerName",cdPreferences);
				if(!yczName.equals("empty")){
					updateCdTextData(yczName);
				}
				// The background thread only queues one message per track, numbered 1..songCount.
				// The main-thread handler does the preference reads and view updates, so the list
				// fills in track order.
				new Thread(new Runnable() {
					@Override
					public void run() {
						for(int i=1;i<=songCount;i++){
							Message msg=Message.obtain();
							msg.arg1=i;
							handler.sendMessage(msg);
						}
					}
				}).start();
			}
		}
	}

	
	/**
	 * Created at field initialisation on the main thread, so it is bound to the main looper and
	 * handleMessage may touch views. msg.arg1 is the track number.
	 */
	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			int temp=msg.arg1;
			// temp+"".toString() is just temp+"", so the key is the track number in decimal, for
			// example "5".
			String songList=ZygOriginal.readInitCdData(temp+"".toString(), cdPreferences);
			if(!songList.equals("empty")){
				updateCdTextData(songList);
			}
		}
	};

	private void findView() {
		// btnRes is indexed like btnId. The return button (index 0) uses a click listener, and the
		// other three use touch listeners so that press duration can be measured in onTouch.
		btnRes = new Button[btnId.length];
		btnRes[0] = (Button) findViewById(btnId[0]);
		findViewById(btnId[0]).setOnClickListener(this);
		int l = btnId.length;
		for (int i = 1; i < l; i++) {
			findViewById(btnId[i]).setOnTouchListener(this);
			btnRes[i] = (Button) findViewById(btnId[i]);
		}
		
		zyg_cd_circul = (Button)findViewById(R.id.zyg_cd_circul);
		zyg_cd_circul.setOnClickListener(this);
		zyg_cd_random = (Button)findViewById(R.id.zyg_cd_random);
		zyg_cd_random.setOnClickListener(this);
		
		drawerCdImage();
		
		zyg_gqm_name = (TextView)findViewById(R.id.zyg_gqm_name);
		zyg_cd_zjm_name = (TextView)findViewById(R.id.zyg_cd_zjm_name);
		zyg_cd_ycz_name = (TextView)findViewById(R.id.zyg_cd_ycz_name);
		zyg_cd_gqm = (TextView)findViewById(R.id.zyg_cd_gqm);
		zyg_cd_zjm = (TextView)findViewById(R.id.zyg_cd_zjm);
		zyg_cd_ycz = (TextView)findViewById(R.id.zyg_cd_ycz);
		zyg_cd_state = (TextView)findViewById(R.id.zyg_cd_state);
		zyg_play_state = (TextView)findViewById(R.id.zyg_play_state);
		zyg_cd_qm = (TextView)findViewById(R.id.zyg_cd_qm);
		zyg_currentTime = (TextView)findViewById(R.id.zyg_currentTime);
		zyg_totalTime = (TextView)findViewById(R.id.zyg_totalTime);
		zyg_cd_ProgressBar = (ProgressBar)findViewById(R.id.zyg_cd_ProgressBar);
		zyg_cd_listView=(ListView)findViewById(R.id.zyg_cd_listView);	
	}
	
	private void exitApp() {
		finish();
	}
	
	/**
	 * Stacks a static disc background and a rotating disc image at the same coordinates inside
	 * zyg_cd_play_lay. This must run after setContentView, because it looks the layout up by id.
	 */
	private void drawerCdImage() {
		int i_x = 25;
		int i_y = 25;
		// 按屏幕类型调整唱片位置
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
		zyg_cd_play_lay=(RelativeLayout)findViewById(R.id.zyg_cd_play_lay);
		zyg_cd_play_lay.addView(rotateBack);
		zyg_cd_play_lay.addView(rotate);
	}
	 
	/**
	 * strData is parsed twice: as raw bytes (da) for the mode, state and current time, and as
	 * split fields (binArr) for the track counter and total time. The indexes in the two forms
	 * differ.
	 */
	public void initState(String strData){
		byte[] da = ToolClass.strToBytes(strData);
		if(da != null  ){
			binArr = ToolClass.splitDataStr(strData);
			String s = strData.split(" ")[1];
			
			// Mode 0 clears both buttons, 1 selects random, 2 selects repeat, and any other value
			// shows the repeat text with neither button selected.
			int i_model = da[8] & 0xFF;
			
			switch(i_model){
			case 0:
				zyg_play_state.setText(R.string.zyg_cd_comm_mode);
				setBtnBackground2(false,false);
				break;
			case 1:
				zyg_play_state.setText(R.string.zyg_cd_random_mode);
				setBtnBackground2(false,true);
				break;
			case 2:
				zyg_play_state.setText(R.string.zyg_cd_circul_mode);
				setBtnBackground2(true,false);
				break;
			default:
				zyg_play_state.setText(R.string.zyg_cd_circul_mode);
				setBtnBackground2(false,false);
				break;
			}
			
			// The switch maps state 0x08 to table entry 7 and 0x09 to entry 8, because there is no
			// entry for 0x07. isStart follows the state so that the next play-button press sends
			// the opposite command.
			int i_state = da[7] & 0xFF;
			if( i_state >= 0 && i_state < cdStateStrTb.length + 1){
				cdstate = i_state;
				switch(i_state){
				case 0x00:
					zyg_cd_state.setText(cdStateStrTb[0]);
					rotate.stop();
					isStart=false;
					break;
				case 0x01:
					zyg_cd_state.setText(cdStateStrTb[1]);
					rotate.start();
					isStart=true;
					break;
				case 0x02:
					zyg_cd_state.setText(cdStateStrTb[2]);
					rotate.stop();
					isStart=false;
					break;
				case 0x03:
					zyg_cd_state.setText(cdStateStrTb[3]);
					rotate.stop();
					isStart=false;
					break;
				case 0x04:
					zyg_cd_state.setText(cdStateStrTb[4]);
					rotate.stop();
					isStart=false;
					break;
				case 0x05:
					zyg_cd_state.setText(cdStateStrTb[5]);
					rotate.pause();
					isStart=false;
					break;
				case 0x06:
					zyg_cd_state.setText(cdStateStrTb[6]);
					rotate.stop();
					isStart=false;
					break;
				case 0x08:
					zyg_cd_state.setText(cdStateStrTb[7]);
					rotate.stop();
					isStart=false;
					break;
				case 0x09:
					zyg_cd_state.setText(cdStateStrTb[8]);
					rotate.stop();
					isStart=false;
					break;
				default:
					break;
				}
			}
			
			// The second reading comes from the first split field via getCdState. When it is in
			// range it overrides the label set above, and setImageCdState drives the rotation and
			// the clearing of disc data.
			int i_state1 = getCdState(strData);
			if( i_state1 >= 0 && i_state1 < cdStateStrTb.length ){
				cdstate = i_state1;
				cdstatestr = cdStateStrTb[i_state1];
				zyg_cd_state.setText(cdstatestr);
				setImageCdState(i_state1);
			}
			
			int high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 6));
			int low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 7));
			int total = high * 256 + low;
			high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 8));
			low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 9));
			int current = high * 256 + low;
			// Shows current/total track numbers, each padded to two digits, for example 3 of 12
			// gives "03/12".
			zyg_cd_qm.setText(getSongTime(current)+"/"+getSongTime(total));
			high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 10));
			low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 11));
			total = high * 256 + low;
			totalTime = total;
			// Seconds become h:m:s, for example 3725 gives 1 h, 2 min, 5 s, shown as "01:02:05". A
			// total of 0 leaves the previous text in place.
			if(total > 0 && total <= 0xFFFF ){
				int hour = total / 3600;
				int min = (total / 60) % 60;
				int sec = total % 60;
				zyg_totalTime.setText(getSongTime(hour)+":"
								+ getSongTime(min)+":"
								+ getSongTime(sec));
			}

			
			high = da[15] & 0xFF;
			low = da[16] & 0xFF;
			total = high * 256 + low;
			currTime = total;
			if(total > 0 && total <= 0xFFFF){
				int hour = total / 3600;
				int min = (total / 60) % 60;
				int sec = total % 60;
				zyg_currentTime.setText(getSongTime(hour)
								+ ":" + getSongTime(min)
								+ ":" + getSongTime(sec));
			}

			// Integer percentage, for example 90 s of 240 s gives 9000/240 = 37. The progress bar
			// is only updated when both times are positive.
			if( totalTime > 0 && currTime > 0){
				currProValue = (currTime * 100) / totalTime;
				if(-1 < currProValue && currProValue <= 100 ){
					zyg_cd_ProgressBar.setProgress(currProValue);
				}
			}
		}	
	}

	/**
	 * Text frames (title, singer, album, list entry) take the same path as restored preference
	 * data.
	 */
	public void initState2(String strData){
		updateCdTextData(strData);
	}
	
	protected void onResume() {
		super.onResume();
		ToolClass.audioRegister(mContext);
	}
	
	// 数字补零为两位字符串
	private String getSongTime(int num) {
		// Values of 100 or more are printed in full and negatives become "00", so the output is
		// not always two characters.
		String strNum = "";
		if (num >= 0) {
			if (num < 10) {
				strNum = "0" + num;
			} else {
				strNum = "" + num;
			}
		} else {
			strNum = "00";
		}
		return strNum;
	}
	
	private void updateCdTextData(String strData) {
		byte[] da = ToolClass.strToBytes(strData);
		
		// Text starts at byte 7 as two-byte characters. count is the number of character pairs
		// read before a 0x00 0x00 pair.
		int count=0;
		String strCd=null;
		// The else branch adds one more step to i, so the scan advances two bytes per character.
		// For example, bytes 00 41 00 42 00 00 from index 7 give count 2 and copy 4 bytes.
		for (int i = 7; i + 1 < da.length; i++) {
			// The loop stops while i+1 is still within the array; a frame without a 0x00 0x00
			// terminator at an even offset from byte 7 leaves strCd null.
			if((da[i]==0)&&(da[i+1]==0)){
				byte[] test=new byte[count*2];
				System.arraycopy(da, 7, test, 0, count*2);
				try {
					// Java's "Unicode" charset decodes UTF-16, so the 4 bytes of the example
					// become "AB".
					strCd=new String(test,"Unicode");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				break;
			}else{
				count++;
				i=i+1;
			}
		}
		
		// 1 is the song title, 2 the singer, 3 the album, and 4 one song-list entry whose number
		// comes from fields 2 and 3.
		int flag = da[4] & 0xFF;
		switch (flag) {
		case 1:
			if(strCd!=null)
				zyg_cd_gqm.setText(strCd);
			break;
		case 2:
			if(strCd!=null)
				zyg_cd_ycz.setText(strCd);
			break;
		case 3:
			if(strCd!=null)
				zyg_cd_zjm.setText(strCd);
			break;
		case 4:
			int number=getArratCurrentData(strData,2,3);
			// Number and name are appended together, so the two lists stay the same length and the
			// adapter can index both with one position. A frame without a terminator adds the name
			// "null".
			songName.add(""+strCd);
			songNumber.add(""+number);
			adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Combines two split fields as big-endian 16-bit: fields 0x01 and 0x2C give 1*256+44 = 300.
	 */
	private int getArratCurrentData(String strData,int i_msb,int i_lsb){
		String[] tempBinArr = ToolClass.splitDataStr(strData);
		int high = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr,i_msb));
		int low = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr, i_lsb));
		int total = high * 256 + low;
		return total;
	}
	// 根据数据设置cd状态
	private void setImageCdState(int cdState) {
		switch (cdState) {
		case 0x00:
			outDiscState();
			break;
		case 0x01:
			rotate.start();
			break;
		case 0x02:
			rotate.stop();
			break;
		case 0x03:
			rotate.stop();
			break;
		case 0x04:
			outDiscState();
			break;
		case 0x05:
			rotate.pause();
			break;
		case 0x06:
			rotate.stop();
			break;
		case 0x09:
			outDiscState();
			break;
		}
	}
	
	/**
	 * Clears the shown disc data and the saved preferences, so the next onCreate restores nothing.
	 */
	private void outDiscState(){
		rotate.stop();
		zyg_cd_gqm.setText("");
		zyg_cd_zjm.setText("");
		zyg_cd_ycz.setText("");
		zyg_cd_ProgressBar.setProgress(0);
		zyg_cd_qm.setText("00/00");
		zyg_currentTime.setText("00:00:00");
		zyg_totalTime.setText("00:00:00");
		ZygOriginal.clearSharedData(cdPreferences);
	}
	
	private String unicodeFormat(String str) {
		System.out.println("str==="+str);
		String strconver = "";
		String[] arrData = str.split(" ");
		System.out.println("arrData=="+arrData);
		int l = arrData.length - 1;
		for (int i = 6; i <l; i++) {
			if (i % 2 == 0) {
				strconver += "\\u";
			}
			strconver += arrData[i];
		}
		return strconver;
	}
	
	/**
	 * Only the low byte of the first field is used. Values from 8 upwards are reduced by one (8→7,
	 * 9→8) to match the state table, which has no slot for 7, and 0–6 pass through unchanged.
	 */
	private int getCdState(String strData) {
		String[] tempBinArr = ToolClass.splitDataStr(strData);
		int data3 = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr, 0));
		if((data3&0xFF)>=8){
			data3=(data3&0xFF)-1;
		}
		return data3 & 0xFF;
	}

	private void setBtnBackground(int playmode) {
		switch(playmode){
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
	
	private void setBtnBackground2(boolean circul,boolean random) {
		zyg_cd_circul.setSelected(circul);
		zyg_cd_random.setSelected(random);
	}
	
	/**
	 * Eight-byte frame: fixed header bytes, then pos and sel, then a trailing 0. In this file pos
	 * is 1 or 2 from the play button, 3 or 4 for prev or next, 5 for repeat and 6 for random, and
	 * sel is 1 for a long press or to turn a mode on.
	 */
	private void sendCmd(int pos, int sel) {
		byte[] send = { 0x07, 0x5A, (byte) 0xA5, 0x03, (byte) 0xAF, (byte) pos,
				(byte) sel, 0x00 };
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	private void enterSourceCd(boolean flag) {
		ToolClass.sendInfoCd(mContext,flag, song_cur, song_total, hour, min, sec);
	}
    
	private void initRam() {
		// Resets playback values before the views exist, so that the first frames start from zero
		// time and state 0.
		playmode = 0;
		cdstate = 0;
		currProValue = 0;
		currTime = 0;
		totalTime = 0;
		pre_cdstate=0;
	}
	
	public static HiworldZygCD hzcd=null;
	public static HiworldZygCD getInstance(){
		// Returns null when no CD screen exists, since hzcd is cleared in onDestroy.
		return hzcd!=null ? hzcd : null;
	}
	

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			onTouchDown(v, event);
			preSysTime = System.currentTimeMillis();
		}else if(event.getAction() == MotionEvent.ACTION_MOVE){
		}else if (event.getAction() == MotionEvent.ACTION_UP) {
			onTouchUp(v, event);
			curSysTime = System.currentTimeMillis();
			// Press duration is measured from ACTION_DOWN to ACTION_UP. Under 800 ms counts as a
			// short press and over 1500 ms as a long press, and a press of 800–1500 ms sends
			// nothing.
			if((curSysTime - preSysTime) < 800){
				onTouchShot(v,event);//短按
			}else if((curSysTime - preSysTime) > 1500){
				onTouchLong(v, event);//长按
			}
		}
		// Returning true consumes the event, so these buttons get no click callbacks. Their
		// actions happen only here.
		return true;
	}
	
	private void onTouchDown(View v, MotionEvent event){
		int cnt = 0;
		switch (v.getId()) {
		case R.id.zyg_cd_return:
			cnt = 0;
			break;
		case R.id.zyg_cd_play:
			// The play command fires on press, not on release. It sends 1 when isStart says
			// playing and 2 otherwise, then flips isStart locally until the next status frame sets
			// it again.
			if(isStart==true){
				isStart=false;
				sendCmd(1, 0);
				zyg_cd_state.setBackgroundResource(R.drawable.zyg_cd_play_d);
			}else{
				isStart=true;
				sendCmd(2, 0);
				zyg_cd_state.setBackgroundResource(R.drawable.zyg_cd_play);
			}
			break;
		default:
			break;
		}
		if (cnt != 0) {
			btnRes[cnt].setBackgroundResource(btnDown[cnt]);
		}
	}
	
	
	private void onTouchUp(View v, MotionEvent event){
		int cnt = 0;
		switch (v.getId()) {
		case R.id.zyg_cd_play:
			cnt = 3;
			break;
		default:
			break;
		}
		if (cnt != 0) {
			btnRes[cnt].setBackgroundResource(btnUp[cnt]);
		}
	}
	
	private void onTouchShot(View v, MotionEvent event){
		int cnt = 0;
		switch (v.getId()) {
		case R.id.zyg_cd_prev:
			sendCmd(3, 0);
			cnt = 1;
			break;
		case R.id.zyg_cd_next:			
			sendCmd(4, 0);
			cnt = 2;
			break;
		default:
			break;
		}
		if (cnt != 0) {
			btnRes[cnt].setBackgroundResource(btnUp[cnt]);
		}
	}
	
	private void onTouchLong(View v, MotionEvent event){
		int cnt = 0;
		switch (v.getId()) {
		case R.id.zyg_cd_prev:
			// A long press sends the same prev or next command as a short press, but with sel 1.
			sendCmd(3,1);
			cnt = 1;
			break;
		case R.id.zyg_cd_next:			
			sendCmd(4, 1);
			cnt = 2;
			break;
		default:
			break;
		}
		if (cnt != 0) {
			btnRes[cnt].setBackgroundResource(btnUp[cnt]);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.zyg_cd_return:
			ToolClass.sendBroadcastToMcu(mContext, 0x06, 0x02, 0x05, 0x11);
			exitApp();
			break;
		case R.id.zyg_cd_circul:
			// The button's selection is toggled first, and the command carries the new state: 1
			// when it becomes selected, 0 when it is cleared.
			if(zyg_cd_circul.isSelected()){
				zyg_cd_circul.setSelected(false);
				sendCmd(5,0);
			}else{
				zyg_cd_circul.setSelected(true);
				sendCmd(5,1);
			}
			break;
		case R.id.zyg_cd_random:
			if(zyg_cd_random.isSelected()){
				zyg_cd_random.setSelected(false);
				sendCmd(6,0);
			}else{
				zyg_cd_random.setSelected(true);
				sendCmd(6,1);
			}
			break;
		default:
			break;
		}
	}
	
	protected void onDestroy() {
		super.onDestroy();
		enterSourceCd(false);
		// Removing the callbacks stops pending rerunnable posts from sending commands after the
		// screen is gone.
		if(reHandler!=null){
			reHandler.removeCallbacks(rerunnable);
		}
		rotate.delete();
		if(hzcd!=null)
			hzcd=null;
		ToolClass.sendVolto1701Setting(mContext, 0x64);
		exitApp();
	}
	
	private Handler reHandler=new Handler();
	/**
	 * Repeats stop (pos 1) and announces the CD source while intflag is positive. The loop is
	 * started only from onCreate.
	 */
	private Runnable rerunnable=new Runnable() {
		
		@Override
		public void run() {
			if(intflag>0){
				intflag--;
				sendCmd(1, 0);
				enterSourceCd(true);
				reHandler.postDelayed(rerunnable, 2000);
			}
		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			if(songNumber!=null&&songNumber.size()>0){
				Integer.parseInt(songNumber.get(position).toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Backed directly by songNumber and songName, so notifyDataSetChanged must follow every append
	 * for the list to see the new rows.
	 */
	private class ListAdapter extends BaseAdapter{
		private LayoutInflater inflater = LayoutInflater.from(mContext);
		public int getCount() {
			return songNumber.size();
		}

		@Override
		public Object getItem(int i) {
			return songNumber.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int i, View v, ViewGroup parent) {
			ViewHolder holder;
			// Recycled rows reuse their ViewHolder from the tag, which saves findViewById calls
			// while scrolling.
			if (v == null) {
				v = inflater.inflate(R.layout.zyg_cd_listitem, null);
				holder = new ViewHolder();
				holder.numberText = (TextView)v.findViewById(R.id.jeep_cd_number);
				holder.nameText = (TextView)v.findViewById(R.id.jeep_cd_name);
				v.setTag(holder);
			} else {
				holder = (ViewHolder) v.getTag();
			}
			holder.numberText.setText(songNumber.get(i).toString()+".");
			holder.nameText.setText(songName.get(i).toString());
			return v;
		}
		
		 private class ViewHolder {
		        TextView numberText;
		        TextView nameText;
		    }
		
	}
}
