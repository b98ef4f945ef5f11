/*
 * Activity for a car CD changer screen that talks to a CAN box through ToolClass. Touches and
 * clicks on its buttons become 6-byte frames: sendCDCmd puts 0x8A in byte 1 and sendCROWNKeyCmd
 * puts 0x74. Status strings passed to initDataState2 update the disc label, track number,
 * repeat/random buttons and elapsed time, then forward the track details through
 * ToolClass.sendInfoCd. onCreate stores the live instance in a static field that getInstance
 * returns and onDestroy clears. onCreate also starts a short timed sequence that presses and then
 * releases key 0x07.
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
 * Hold-type transport buttons use onTouch, the return and repeat/random toggles use onClick, and
 * the song list uses onItemClick.
 */
public class Bagoo_CROWN_Cd extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener {
	public static final String ZYG_CAR_CD_STA = "10";
	public static final String ZYG_CAR_CD_TXT = "11";
	private static SharedPreferences cdPreferences = null;
	/**
	 * Set in onCreate and cleared in onDestroy only while it still refers to the instance being
	 * destroyed.
	 */
	public static Bagoo_CROWN_Cd zygCdObject = null;

	private TextView zyg_cd_gqm, zyg_cd_zjm, zyg_cd_ycz, zyg_cd_qm;
	private TextView zyg_gqm_name, zyg_cd_zjm_name, zyg_cd_ycz_name;
	private TextView zyg_cd_state, zyg_play_state;
	private TextView zyg_currentTime, zyg_totalTime;
	private TextView few;
	private ProgressBar zyg_cd_ProgressBar;
	
	private RelativeLayout zyg_cd_play_lay;
	private ListView zyg_cd_listView;
	private Button[] btnRes;
	private Button zyg_cd_circul, zyg_cd_random;
	private Button zyg_disccd_circul, zyg_disccd_random;
	private String[] binArr = null;
	private ArrayList<String> listData = new ArrayList<String>();

	private int cdstate, playmode, currTime, totalTime, pre_cdstate, mScreen;
	private int currProValue;
	private Context mContext = null;
	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;
	private RotateImage rotate = null;
	private String[] playModeStrTb = null;
	private String[] cdStateStrTb = null;
	private String cdstatestr;

	/**
	 * btnId, btnUp and btnDown are parallel arrays with the same index order: return 0, prev 1,
	 * next 2, play 3, rew 4, ff 5. The cnt values in onTouchDown and onTouchUp index into all
	 * three.
	 */
	private int[] btnId = {R.id.zyg_cd_return, R.id.zyg_cd_prev, R.id.zyg_cd_next, R.id.zyg_cd_play,
			R.id.zyg_cd_rew, R.id.zyg_cd_ff,};
	private int[] btnUp = {R.drawable.to_return, R.drawable.zyg_cd_prev, R.drawable.zyg_cd_next, R.drawable.zyg_cd_play,
			R.drawable.zyg_cd_rew, R.drawable.zyg_cd_ff,};
	private int[] btnDown = {R.drawable.to_return_down, R.drawable.zyg_cd_prev_d, R.drawable.zyg_cd_next_d,
			R.drawable.zyg_cd_play_d, R.drawable.zyg_cd_rew_d, R.drawable.zyg_cd_ff_d,};
	/**
	 * Step counter for rerunnable: 0 sends the press, 1 sends the release, and 2 ends the
	 * sequence.
	 */
	private int temp_send = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crown_cd);
		mContext = getApplicationContext();
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		zygCdObject = this;
		Bagoo_CROWN_Radio.isFM_AM = 0;
		mScreen = ToolClass.getScreen(mContext);
		playModeStrTb = getResources().getStringArray(R.array.zygPlayModeStrTb);
		cdStateStrTb = getResources().getStringArray(R.array.zygCdStateStrTb);
		cdPreferences = getSharedPreferences("zyg_cd_fileName", Context.MODE_PRIVATE);

		initRam(); 
		intflag = 3;
		// The audio port picks setting 103 or 102; onResume and onPause send the same pair, and
		// onDestroy sends 100.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
		findView();
		IntentFilter filter = new IntentFilter();
		// Only the kill action is added to the filter; the receiver is unregistered in onDestroy.
		filter.addAction("xy.kill.mediaapp");
		mContext.registerReceiver(mRecvPlayStateInterface, filter);
		// First step of the key 0x07 press/release sequence, 200 ms after creation.
		reHandler.postDelayed(rerunnable, 200);
		ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 0x11);	
		// Closes the radio screen if an instance of it is still registered.
		if(Bagoo_CROWN_Radio.getInstance() != null){
			Bagoo_CROWN_Radio.getInstance().finish();		
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true consumes every event, so these buttons get no click callbacks;
		// ACTION_MOVE is deliberately ignored.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			onTouchDown(v, event);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			onTouchUp(v, event);
		}
		return true;
	}

	/**
	 * The view id is mapped to its button index; the return button maps to 0, which the check
	 * below uses to skip the pressed image. Play only changes its background and sends no frame.
	 */
	private void onTouchDown(View v, MotionEvent event) {
		int cnt = 0;
		switch (v.getId()) {
			case R.id.zyg_cd_return:
				cnt = 0;
				break;
			case R.id.zyg_cd_prev:
				// Previous and next press and release the box's seek keys 0x09 and 0x08, as the
				// radio screen's seek buttons do.
				sendCROWNKeyCmd(0x09, 1);
				cnt = 1;
				break;
			case R.id.zyg_cd_rew:
				// Rewind and fast forward are hold actions: ACTION_DOWN sends value 1 and the
				// matching ACTION_UP or ACTION_CANCEL in onTouchUp sends 0. Both halves must stay
				// paired.
				sendCDCmd(0x0F, 1);	
				cnt = 4;
				break;
			case R.id.zyg_cd_play:
				cnt = 3;
				break;
			case R.id.zyg_cd_ff:
				sendCDCmd(0x0E, 1);	
				cnt = 5;
				break;
			case R.id.zyg_cd_next:
				sendCROWNKeyCmd(0x08, 1);
				cnt = 2;
				break;
		}
		if (cnt != 0) {
			btnRes[cnt].setBackgroundResource(btnDown[cnt]);
		}
	}
	
	/**
	 * Mirror of onTouchDown: it sends the release value 0 for the same commands and restores the
	 * normal background.
	 */
	private void onTouchUp(View v, MotionEvent event) {
		int cnt = 0;
		switch (v.getId()) {
			case R.id.zyg_cd_prev:
				sendCROWNKeyCmd(0x09, 0);
				cnt = 1;
				break;
			case R.id.zyg_cd_rew:
				sendCDCmd(0x0F, 0);	
				cnt = 4;
				break;
			case R.id.zyg_cd_play:
				cnt = 3;
				break;
			case R.id.zyg_cd_ff:
				sendCDCmd(0x0E, 0);	
				cnt = 5;
				break;
			case R.id.zyg_cd_next:
				sendCROWNKeyCmd(0x08, 0);
				cnt = 2;
				break;
		}
		if (cnt != 0) {
			btnRes[cnt].setBackgroundResource(btnUp[cnt]);
		}
	}

	// 从数组中取当前数据
	private int getArratCurrentData(String strData, int i_msb, int i_lsb) {
		String[] tempBinArr = ToolClass.splitDataStr(strData);
		String data_msb = ToolClass.getBinArrData(tempBinArr, i_msb);
		String data_lsb = ToolClass.getBinArrData(tempBinArr, i_lsb);
		int int_msb = ToolClass.getDecimalism(data_msb);
		int int_lsb = ToolClass.getDecimalism(data_lsb);
		int return_data = int_msb * 256 + int_lsb;
		return return_data;
	}

	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.audioRegister(mContext);
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
		// Registers mMediaButtonReceiverComponent with the AudioManager on every resume.
		audioRegister(true);
	}

	private void audioRegister(Boolean bEnable) {
		if (bEnable) {
			mAudioManager.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		} else if (!bEnable) {
			mAudioManager.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		}
	}

	/**
	 * Returns null before onCreate has run or after the stored instance has been destroyed.
	 */
	public static Bagoo_CROWN_Cd getInstance() {
		if (zygCdObject != null) {
			return zygCdObject;
		} else {
			return null;
		}
	}

	// 初始化全局变量
	private void initRam() {
		// Must run before findView and before any status arrives, so the progress math starts from
		// zero.
		cdstate = playmode = currProValue = currTime = totalTime = pre_cdstate = 0;
	}
	
	private ListAdapter adapter = null;
	private ArrayList<String> songNumber = new ArrayList<String>();
	private ArrayList<String> songName = new ArrayList<String>();

	// 初始化View
	private void findView() {
		btnRes = new Button[btnId.length];
		btnRes[0] = (Button) findViewById(btnId[0]);
		findViewById(btnId[0]).setOnClickListener(this);
		// Starts at 1 because index 0 (return) was given a click listener above instead of the
		// touch listener.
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

		// mItems holds the disc names; initDataState2 also uses it to label the disc number
		// reported by the box.
		strings = new ArrayList<String>();
		mItems = getResources().getStringArray(R.array.disc);
		for (int i = 0; i < mItems.length; i++) 
		    strings.add(mItems[i]);
		
		spinner = (Spinner) findViewById(R.id.spinner1);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// Spinner positions start at 0 and the command's disc numbers start at 1, so pos+1
				// is sent. For example, the third entry sends disc 3. The initial selection, or one
				// equal to the disc already chosen, sends nothing.
				if (pos == shownDiscPos) {
					return;
				}
				shownDiscPos = pos;
				sendCDCmd(6, pos+1);
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	// 绘制光驱图片
	private void drawerCdImage() {
		// The disc image position depends on mScreen: 0 gives (25,25), 1 gives (300,25), and any
		// other value keeps the (25,25) defaults.
		int i_x = 25, i_y = 25;
		if (mScreen == 0) {
			i_x = 25;
			i_y = 25;
		} else if (mScreen == 1) {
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
		// The static back image is added before the rotating disc, so the disc draws on top of it.
		zyg_cd_play_lay.addView(rotateBack);
		zyg_cd_play_lay.addView(rotate);

	}
	
	/**
	 * Only refreshes binArr from the status string; it changes no view.
	 */
	public void initDataState(String strData){
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			String[] tmp = strData.split(" ");
			String typeData = tmp[1];
		}
	}
	
	/**
	 * strData is space-separated and needs at least four tokens; fewer throw
	 * ArrayIndexOutOfBoundsException when tmp[1] or index 3 is read. A frame is handled only when
	 * mUser is one of the four listed values, token 1 is "1c" and token 3 is "02".
	 */
	public void initDataState2(String strData) {
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			String[] tmp = strData.split(" ");
			String typeData = tmp[1];
			if ((mUser == 6001001 ||mUser == 6001008 || mUser == 6001002 || mUser == 6001003) ) {
				if (typeData.equals("1c") && strData.split(" ")[3].equals("02")){
					
				    int high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
				    // Disc numbers 1 to 6 map to mItems[high-1], so disc 3 shows mItems[2]; any
				    // other value leaves the label unchanged.
				    if (high < 7 && high > 0){
				    	few.setText(mItems[high-1]);
				    }
    				high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4));
	    			int total = high;
		    		int song_total = total;
			    	high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3));
				    int current = high;
				    int song_cur = current;
				    // The current track is padded to two digits, so track 7 shows "当前曲目:07".
				    zyg_cd_qm.setText("当前曲目:" + getSongTime(current));

			    	int hour = 0, min = 0, sec = 0, flag = 0, tmp1=0;
	    			// The flag byte and time fields are read only when the current track is above
	    			// 0. Otherwise min and sec stay 0 and the time shows "00:00".
	    			if (current > 0) {
	    				tmp1 = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 5));
	    				// Flag bits: 0x01 selects zyg_cd_circul, 0x02 zyg_cd_random, 0x10
	    				// zyg_disccd_circul and 0x20 zyg_disccd_random. For example, 0x21 selects
	    				// circul and disc random and clears the other two.
	    				if ((tmp1 & 0x01) == 0x01) {
				    		zyg_cd_circul.setSelected(true);
				    	}else{
				    		zyg_cd_circul.setSelected(false);
				    	}
				    	if ((tmp1 & 0x02) == 0x02) {
				    		zyg_cd_random.setSelected(true);
				    	}else{
				    		zyg_cd_random.setSelected(false);
				    	}

  				    	if ((tmp1 & 0x10) == 0x10) {
				    		zyg_disccd_circul.setSelected(true);
				    	}else{
				    		zyg_disccd_circul.setSelected(false);
				    	}
		  				if ((tmp1 & 0x20) == 0x20) {
				    		zyg_disccd_random.setSelected(true);
				    	}else{
				    		zyg_disccd_random.setSelected(false);
				    	}
		  				
		  				min = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 6));
					    sec = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,7));
					    
	    			}
	    			if (hour >= 0 && hour <= 60) {
	    				flag = 1;
				    }
	    			if (min >= 0 && min <= 60) {
	    				flag = 1;
				    }	    			
	    			if (sec >= 0 && sec <= 60) {
	    				flag = 1;
				    }
	    			
	    			if (totalTime > 0 && currTime > 0) {
				    	// Integer percentage: a currTime of 90 with a totalTime of 240 gives
				    	// 9000/240 = 37.
				    	currProValue = (currTime * 100) / totalTime;
				    	if (-1 < currProValue && currProValue <= 100) {
				    		zyg_cd_ProgressBar.setProgress(currProValue);
				    	}
				    }
				    if (flag == 1) {
				    	zyg_currentTime.setText((getSongTime(min) + ":" + getSongTime(sec)));
				    }
				    
				    // Forwards the current and total track and the time fields; hour stays at its
				    // initial 0 in this method.
				    ToolClass.sendInfoCd(mContext, true, song_cur, song_total, hour, min, sec);   //CD open
				}
			}
		}
	}

	/**
	 * Pads 0 to 9 with a leading zero and maps negatives to "00". For example, 5 gives "05", 42
	 * gives "42" and -1 gives "00".
	 */
	private String getSongTime(int num) {
		if (num >= 0) {
			if (num < 10) {
				return "0" + num;
			} else {
				return "" + num;
			}
		} else {
			return "00";
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.zyg_cd_return:
				// Sends the same MCU broadcast as onCreate before closing the screen.
				ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 0x11);
				exitApp();
				break;
			case R.id.zyg_disccd_circul:
				if (zyg_disccd_circul.isSelected()) {
					sendCDCmd(0x08, 0); 	//全数单曲循放
				}else{
					sendCDCmd(0x08, 1); 	//碟内单曲循放
				}
				break;
			case R.id.zyg_disccd_random:
				if (zyg_disccd_random.isSelected()) {
					sendCDCmd(0x09, 0); 	//取消随机
				} else{
					sendCDCmd(0x09, 1); 	//碟内随机播放
				}	
				break;
			case R.id.zyg_cd_circul:
				if (zyg_cd_circul.isSelected()) {
					sendCDCmd(0x0B, 0); 	//全碟切碟循放
				} else {
					sendCDCmd(0x0B, 1); 	//碟内切碟循放
				}
				break;
			case R.id.zyg_cd_random:
				if (zyg_cd_random.isSelected()) {
					sendCDCmd(0x0C, 0);
				} else {
					sendCDCmd(0x0C, 1);
				}
				break;
		}
	}

	private void exitApp() {
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
	}

	/**
	 * Resets the play screen to an empty-disc state and clears the stored CD data through
	 * ZygOriginal.clearSharedData.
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (reHandler != null) {
			// Removes any pending step of the startup key sequence so it cannot post again after
			// destruction.
			reHandler.removeCallbacks(rerunnable);
		}
		rotate.delete();
		// unregisterReceiver throws if the receiver is not registered; that exception is swallowed
		// so the rest of the teardown still runs.
		try {
			mContext.unregisterReceiver(mRecvPlayStateInterface);			
		} catch (Exception e) {
		}
		// A newer instance may already have replaced the static reference, so it is cleared only
		// while it still points here.
		if (zygCdObject == this) {
			zygCdObject = null;
		}
		ToolClass.sendVolto1701Setting(mContext, 100);
		
		delaysendHandler.removeCallbacks(delaysendrunnable);
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Stays -1 when the list is empty or the entry does not parse as an integer.
		int number = -1;
		try {
			if (songNumber != null && songNumber.size() > 0) {
				number = Integer.parseInt(songNumber.get(position).toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		sendNumberBroad(0x0F, number);
	}

	/**
	 * Splits the number into a high and a low byte, so 300 gives 1 and 44; zero or negative input
	 * leaves both at 0.
	 */
	private void sendNumberBroad(int data0, int i_number) {
		int data1 = 0, data2 = 0;
		if (i_number > 0) {
			data1 = i_number >> 8;
			data2 = i_number & 0xff;
		}
		
	}

	/**
	 * Frame layout is 0x04, 0x8A, 0x02, command, value, with byte 5 left at 0. Both arguments are
	 * masked to 8 bits, so a disc position of 2 sends 0x03 as the value.
	 */
	private void sendCDCmd(int data0, int data1) {
	
		byte[] tmp = new byte[6];
		tmp[0] = 0x04;
		tmp[1] = (byte) 0x8A;
		tmp[2] = 0x02;
		tmp[3] = (byte) (data0 & 0xff);
		tmp[4] = (byte) (data1 & 0xff); 
		ToolClass.sendDataToCan(mContext, tmp);
	}

	// 用来定义联动信号
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("xy.android.nextmedia")) {

			} else if (action.equals("xy.android.previousmedia")) {

			} else if (action.equals("xy.kill.mediaapp")) {
				// The package name is read from the pkgname extra.
				String appName = intent.getStringExtra("pkgname");
				// A kill request for the headset music package is ignored; any other package
				// closes this screen, and so does a request without a pkgname extra.
				if ("com.android.xybtheadsetapp.music".equals(appName)) {

				} else {
					exitApp();
				}
			}

		}
	};

	private Handler reHandler = new Handler();
	/**
	 * The first run sends key 0x07 pressed and reposts after 200 ms; the second sends the release
	 * and raises temp_send to 2. The runnable then stops reposting, so the key is held for about
	 * 200 ms.
	 */
	private Runnable rerunnable = new Runnable() {
		@Override
		public void run() {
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
	
	/**
	 * Shows songNumber and songName as parallel lists; getView reads both at the same position, so
	 * they must always be the same length.
	 */
	private class ListAdapter extends BaseAdapter {
		private LayoutInflater inflater = LayoutInflater.from(mContext);

		public ListAdapter() {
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
			ViewHolder holder = null;
			// Rows are inflated once and reused through the ViewHolder stored in the view's tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.zyg_cd_listitem, null);
				holder = new ViewHolder();
				holder.numberText = (TextView) convertView.findViewById(R.id.jeep_cd_number);
				holder.nameText = (TextView) convertView.findViewById(R.id.jeep_cd_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The number is shown with a trailing dot, so entry "12" reads "12.".
			holder.numberText.setText(songNumber.get(position).toString() + ".");
			holder.nameText.setText(songName.get(position).toString());
			return convertView;
		}

		private class ViewHolder {
			TextView numberText;
			TextView nameText;
		}
	}

	private int intflag = 0;
	/**
	 * Read once when the instance is constructed; initDataState2 compares it against its accepted
	 * values on every frame.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	private int cdplaymode = 0;

	private Handler delaysendHandler = new Handler();
	/**
	 * Reposts itself every 3000 ms while cdstate is 3 and stops at the first run where it is not;
	 * onDestroy removes any pending post.
	 */
	private Runnable delaysendrunnable = new Runnable() {
		@Override
		public void run() {
			if (cdstate == 3) {
				delaysendHandler.postDelayed(delaysendrunnable, 3000);
			}
		}
	};
	
	/**
	 * Same layout as sendCDCmd but with 0x74 in byte 1; callers pass a key code with 1 for press
	 * and 0 for release.
	 */
	private void sendCROWNKeyCmd(int data0,int data1){	
		byte[] tmp = new byte[6];
		tmp[0] = 0x04;
		tmp[1] = 0x74;
		tmp[2] = 0x02;
		tmp[3] = (byte) (data0 & 0xff);
		tmp[4] = (byte) (data1 & 0xff);  
		ToolClass.sendDataToCan(mContext, tmp);
	}
	
	private List<String> strings=null;
	private String[] mItems = null;
	/**
	 * Last spinner position sent; it starts at 0, so the spinner's initial selection sends no disc
	 * command.
	 */
	private int shownDiscPos = 0;
	private Spinner spinner=null ,crown_spinner;
	private ListPopupWindow popupWindow;
}
