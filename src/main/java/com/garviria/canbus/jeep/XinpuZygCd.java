/*
 * Runs a CD player screen that talks to the car's CD unit over CAN frames through
 * ToolClass.sendDataToCan, and mirrors the unit's state in its views. onCreate has a fixed order:
 * it builds the views, sends start-up frames, schedules command retries, and then restores the
 * track texts and song list saved in the "zyg_cd_fileName" preferences. Incoming frames arrive as
 * space-separated hex strings through initDataState and initDataState2, which pick a parser by the
 * second token and update the mode toggles, state text, disc rotation, times, progress and list.
 * Touches, clicks, list taps and media-key broadcasts become command frames through sendCmd and
 * sendKey. Three Handlers repeat commands until the reported state allows them to stop, and the
 * static zygCdObject exposes the live instance through getInstance.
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

import java.util.ArrayList;

public class XinpuZygCd extends Activity implements View.OnClickListener ,AdapterView.OnItemClickListener,View.OnTouchListener{
	private Context mContext;
	/**
	 * Same string as the frame type that initDataState parses for mode, state and times.
	 */
	public static final String ZYG_CAR_CD_STA="10";
    public static final String ZYG_CAR_CD_TXT="11";
	/**
	 * Static, so it is shared by every instance; it is assigned in onCreate before the restore
	 * step and outDiscState read or clear it.
	 */
	private static SharedPreferences cdPreferences = null;
	private int mScreen = 0;
	private String[] mBinArr = null;
	
	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;
	
	private RelativeLayout zyg_cd_play_lay;
	private RotateImage rotate = null;
	private int playmode;
	private int cdstate;
	private String cdstatestr;
	/**
	 * Copy of cdstate taken on an ACC-off broadcast, so that ACC-on can tell whether the disc was
	 * in state 3 before power dropped.
	 */
	private int cdstate_temp;
	private int currProValue;
	private int currTime;
	private int totalTime;
	private int hour,min,sec;
	
	/**
	 * Last state seen by either parser, so the 3-second delaysendrunnable is posted only when the
	 * state changes into 3, not on every frame.
	 */
	private int pre_cdstate;
	private String[] playModeStrTb = null;
	private String[] cdStateStrTb = null;
	
	private Button zyg_cd_circul;
	private Button zyg_cd_random;
	private boolean isRandom;
	private boolean isCircul;
	private boolean isStart;
	private Button[] btnRes;
	
	/**
	 * btnId, btnUp and btnDown are parallel: index i in each one names the same button, its normal
	 * image and its pressed image, and the cnt values in onTouchDown and onTouchUp use these same
	 * indexes.
	 */
	private int[] btnId = {R.id.zyg_cd_return,
					       R.id.zyg_cd_prev,
					       R.id.zyg_cd_next,
					       R.id.zyg_cd_play,
					       R.id.zyg_cd_rew,
					       R.id.zyg_cd_ff,
						   };
private int[] btnUp = {R.drawable.to_return,
						 R.drawable.zyg_cd_prev,
						 R.drawable.zyg_cd_next,
						 R.drawable.zyg_cd_play,
						 R.drawable.zyg_cd_rew,
						 R.drawable.zyg_cd_ff,
						 };
private int[] btnDown = {R.drawable.to_return_down,
						 R.drawable.zyg_cd_prev_d,
						 R.drawable.zyg_cd_next_d,
						 R.drawable.zyg_cd_play_d,
						 R.drawable.zyg_cd_rew_d,
						 R.drawable.zyg_cd_ff_d,
						 };

private ListAdapter adapter = null;
	private ListView zyg_cd_listView;
	private TextView zyg_cd_gqm;
	private TextView zyg_cd_zjm;
	private TextView zyg_cd_ycz;
	private TextView zyg_cd_qm;
	private TextView zyg_gqm_name;
	private TextView zyg_cd_zjm_name;
	private TextView zyg_cd_ycz_name;
	/**
	 * songNumber and songName are always appended together and cleared together, so one index
	 * gives the number and name of the same list row.
	 */
	private ArrayList<String> songNumber = new ArrayList<String>();
	private ArrayList<String> songName = new ArrayList<String>();
	private TextView zyg_currentTime;
	private TextView zyg_totalTime;
	private ProgressBar zyg_cd_ProgressBar;
	private TextView zyg_play_state;
	private TextView zyg_cd_state;
	/**
	 * Holds the instance created most recently; onCreate sets it and onDestroy clears it.
	 */
	public static XinpuZygCd zygCdObject = null;
	/**
	 * Read once when the activity is constructed; it selects the frame types, label visibility and
	 * list-tap command used below.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	
	/**
	 * Number of retries rerunnable still has to send; 3 here gives sends at about 1 s, 3 s and 5 s
	 * after creation.
	 */
	private int intflag =0; 
	private int song_total;
	private int song_cur;
	private int cdplaymode = 0;
	
	private int cd_acc_sta = 0;
	private int accflag = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zyg_cd);
		mContext = getApplicationContext();
		zygCdObject = this;
		
		mScreen = ToolClass.getScreen(mContext);
		playModeStrTb = getResources().getStringArray(R.array.zygPlayModeStrTb); 
		cdStateStrTb = getResources().getStringArray(R.array.zygCdStateStrTb);
		
		cdPreferences = getSharedPreferences("zyg_cd_fileName", Context.MODE_PRIVATE);	
		
		initRam();
		
		registerReceiver();
		
		
		initPlayState();
		
		
		// Reports the CD source with the current track fields, which are still zero at this point.
		enterSourceCd(true);
		intflag = 3;
		reHandler.postDelayed(rerunnable, 1000);
		
		// Must run before the adapter is attached and before the restore below, because
		// updateCdTextData writes into the text views and notifies the adapter.
		findView();	
		
		adapter = new ListAdapter();
		zyg_cd_listView.setAdapter(adapter); 
		zyg_cd_listView.setOnItemClickListener(this);
	
		ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 17);
		ToolClass.sendBroadcast(mContext, 0x90, 0x42, 0);
		
		
		if (mMediaButtonReceiverComponent == null) {
			mMediaButtonReceiverComponent = new ComponentName(this,
					MusicIntentReceiver.class);
		}

		mAudioManager = (AudioManager) (getSystemService(Context.AUDIO_SERVICE));

		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.android.nextmedia");
		filter.addAction("xy.android.previousmedia");
		filter.addAction("xy.kill.mediaapp");
		
		// Registered on the application context, which is why onDestroy unregisters it through
		// mContext.
		mContext.registerReceiver(mRecvPlayStateInterface, filter);	
		
		// The string "empty" is the marker for no saved value; the saved state frame is parsed
		// with getCdState, the same parser the type-10 frames use.
		String stateData = ZygOriginal.readInitCdData("zyg_cd_state", cdPreferences);
		if(!stateData.equals("empty")){
			
			int state = getCdState(stateData);
			
			// States 0, 4 and 8 restore nothing, because setImageCdState treats them as no-disc
			// states and clears the screen for them.
			if((state==0x00)||(state==0x08)||(state==0x04)){
			}else{
				if(state==0x01){
					if(rotate!=null){
						rotate.start();
					}
				}
				
				// Bytes 1 and 2 of the saved state form the song count; for example 0x00 and 0x0C
				// give 12, and the thread then posts messages 1 to 12.
				int songCount = getArratCurrentData(stateData,1,2);
				if(songCount > 0){
					String songName = ZygOriginal.readInitCdData("zyg_cd_songName", cdPreferences);
					if(!songName.equals("empty")){
						updateCdTextData(songName);
					}
					String zjName = ZygOriginal.readInitCdData("zyg_cd_specialName", cdPreferences);
					if(!zjName.equals("empty")){
						updateCdTextData(zjName);
					}
					
					String yczName = ZygOriginal.readInitCdData("zyg_cd_singerName", cdPreferences);
					if(!yczName.equals("empty")){
						updateCdTextData(yczName);
					}
					
					// reload the saved song list entries one by one through the handler
					new Thread(new Runnable(){
								@Override
								public void run() {
									// Only the message posting happens off the main thread; each
									// message is read and applied by handler on the main looper,
									// in order from 1 upward.
									for (int i = 1; i <= songCount; i++) {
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
	 * These ACC broadcasts drive mBroadcastReceiver, which restarts playback after power returns.
	 */
	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.android.acc.on");
		filter.addAction("xy.android.acc.off");
		registerReceiver(mBroadcastReceiver,filter );
	}
	
	
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// Returning true consumes every event, so a view with this listener gets its press and
		// release handling here and not through onClick.
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			onTouchDown(v,event);
		}else if(event.getAction()==MotionEvent.ACTION_MOVE){
		}else if(event.getAction()==MotionEvent.ACTION_UP){
			onTouchUp(v,event);
		}
		
		return true;
	}

	/**
	 * Sends the command for the pressed button and swaps in its pressed image; cnt 0 marks no
	 * image change, so the return button keeps its normal image.
	 */
	private void onTouchDown(View v, MotionEvent event){
		int cnt = 0;
		switch (v.getId()) {
		case R.id.zyg_cd_return:
			cnt = 0;
			break;
		case R.id.zyg_cd_prev:
			sendCmd(0x03,0x00);
			cnt = 1;
			break;
		// Rewind and fast forward work as hold-to-seek: the press sends 0x06 or 0x05, and
		// onTouchUp sends 0x02 on release.
		case R.id.zyg_cd_rew:
			sendCmd(0x06,0x00);
			cnt = 4;
			break;
		case R.id.zyg_cd_play:
			// isStart is toggled locally here, but the state frames overwrite it, so the next
			// press follows the unit's reported state.
			if(isStart){
				isStart = false;
				sendCmd(0x01,0x00);
			}else{
				isStart = true;
				sendCmd(0x02,0x00);
			}
			cnt = 3;
			break;
		case R.id.zyg_cd_ff:
			cdplaymode = 0x05;
			sendCmd(0x05,0x00);
			cnt = 5;
			break;
		case R.id.zyg_cd_next:
			sendCmd(0x04,0x00);
			cnt = 2;
			break;
		case R.id.zyg_cd_circul:	
			if(zyg_cd_circul.isSelected()){
				zyg_cd_circul.setSelected(false);
				sendCmd(0x0F,0x00);
			}else{
				zyg_cd_circul.setSelected(true);
				sendCmd(0x0E,0x00);
			}
			break;
		case R.id.zyg_cd_random:	
			if(zyg_cd_random.isSelected()){
				zyg_cd_random.setSelected(false);
				sendCmd(0x0A,0x00);
			}else{
				zyg_cd_random.setSelected(true);
				sendCmd(0x09,0x00);
			}
			break;
		}	
		if (cnt != 0) {
			btnRes[cnt].setBackgroundResource(btnDown[cnt]);
		}
	}
	
	/**
	 * Restores the normal image for the released button; only rewind and fast forward send a frame
	 * on release.
	 */
	private void onTouchUp(View v, MotionEvent event){
		int cnt = 0;
		switch (v.getId()) {
		case R.id.zyg_cd_prev:
			cnt = 1;
			break;
		case R.id.zyg_cd_rew:
			cnt = 4;
			sendCmd(0x02,0x00);
			break;
		case R.id.zyg_cd_play:
			cnt = 3;
			break;
		case R.id.zyg_cd_ff:
			cnt = 5;	
			sendCmd(0x02,0x00);
			break;
		case R.id.zyg_cd_next:
			cnt = 2;
			break;
		}
		if (cnt != 0) {
			btnRes[cnt].setBackgroundResource(btnUp[cnt]);
		}
	}
	
	private void enterSourceCd(boolean flag) {
		// Passes the hour, min and sec fields; only initDataState2 assigns them, so they hold the
		// last elapsed time from a type-43 frame.
		ToolClass.sendInfoCd(mContext,flag,song_cur,song_total,hour,min,sec);
	}
	
	// low nibble of the first byte; values from 8 upwards are shifted down by one
	private int getCdState(String strData) {
		String[] tempBinArr = ToolClass.splitDataStr(strData);
		int data0 = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr, 0));
		// Example: a first byte of 0x1A gives a low nibble of 10, which is 8 or more, so the
		// result is 9.
		int temp = data0&15;
		if(temp>=8){
			temp--;
		}
		return temp;
	}
	/**
	 * Joins two bytes as a big-endian 16-bit value; for example a high byte of 0x01 and a low byte
	 * of 0x2C give 256 + 44 = 300.
	 */
	private int getArratCurrentData(String strData,int i_msb,int i_lsb){
		String[] tempBinArr = ToolClass.splitDataStr(strData);
		int high = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr, i_msb));
		int low = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr, i_lsb));
		int total = high*256+low;
		return total;
	}
	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.audioRegister(mContext);
		// Picks setting 103 when the audio port is 0 and 102 otherwise; onDestroy sends 100 when
		// the screen closes.
		if(CanbusParams.getAudioPort() == 0){
		ToolClass.sendVolto1701Setting(mContext,103);
		}else{
			ToolClass.sendVolto1701Setting(mContext,102);
		}
	}
	
	/**
	 * Returns null before any onCreate and after onDestroy, so callers must check the result
	 * before they forward frames.
	 */
	public static XinpuZygCd getInstance(){
    	if(zygCdObject != null){
    		return zygCdObject;
		}else{
    		return null ;
		}
    }

		/**
		 * Sends the six-byte frame 3, 0xF1, 1, 0x10, with the last two bytes left at zero.
		 */
		private void initPlayState() {
			byte[] send = new byte[6];
			send[0] = 3;
			send[1] = (byte) 0xf1;
			send[2] = 1;
			send[3] = 0x10;
			ToolClass.sendDataToCan(mContext,send);
		}
	private void initRam() {		
		playmode = 0;
		cdstate = 0;
		currProValue = 0;
		currTime = 0;
		totalTime = 0;
		pre_cdstate = 0;
	}

	/**
	 * Button 0 (return) gets a click listener and buttons 1 to 5 get touch listeners, which
	 * matches the cnt indexes used by the touch handlers.
	 */
	private void findView(){
		btnRes = new Button[btnId.length];
		btnRes[0] = (Button) findViewById(btnId[0]);
		((Button)findViewById(btnId[0])).setOnClickListener(this);
		for(int i = 1,l = btnId.length;i < l;i++){
			findViewById(btnId[i]).setOnTouchListener(this);
			btnRes[i] = (Button) findViewById(btnId[i]);
		}
		zyg_cd_circul = (Button) findViewById(R.id.zyg_cd_circul);
		zyg_cd_circul.setOnClickListener(this);
		zyg_cd_random = (Button) findViewById(R.id.zyg_cd_random);
		zyg_cd_random.setOnClickListener(this);
		
		drawerCdImage();
		zyg_cd_listView = (ListView) findViewById(R.id.zyg_cd_listView);
		
		zyg_gqm_name = (TextView) findViewById(R.id.zyg_gqm_name);
		zyg_cd_zjm_name = (TextView) findViewById(R.id.zyg_cd_zjm_name);
		zyg_cd_ycz_name = (TextView) findViewById(R.id.zyg_cd_ycz_name);
		
		zyg_cd_gqm = (TextView) findViewById(R.id.zyg_cd_gqm);
		zyg_cd_zjm = (TextView) findViewById(R.id.zyg_cd_zjm);
		zyg_cd_ycz = (TextView) findViewById(R.id.zyg_cd_ycz);
		zyg_cd_state = (TextView) findViewById(R.id.zyg_cd_state);
		zyg_play_state = (TextView) findViewById(R.id.zyg_play_state);
		zyg_cd_qm = (TextView) findViewById(R.id.zyg_cd_qm);
		zyg_currentTime = (TextView) findViewById(R.id.zyg_currentTime);
		zyg_totalTime = (TextView) findViewById(R.id.zyg_totalTime);
		zyg_cd_ProgressBar = (ProgressBar) findViewById(R.id.zyg_cd_ProgressBar);
		
		// The three label views are shown only for these four user values and hidden, while
		// keeping their space, for all others.
		if(mUser==2008003||mUser==21008003||mUser==2008004
				||mUser==21008004
				) 
		{
			zyg_gqm_name.setVisibility(View.VISIBLE);
			zyg_cd_zjm_name.setVisibility(View.VISIBLE);
			zyg_cd_ycz_name.setVisibility(View.VISIBLE);
		} 
		else
		{
			zyg_gqm_name.setVisibility(View.INVISIBLE);
			zyg_cd_zjm_name.setVisibility(View.INVISIBLE);
			zyg_cd_ycz_name.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Places the disc backdrop and the rotating disc at the same spot, x 25 or x 300 when mScreen
	 * is 1; the backdrop is added first, so the disc is drawn over it.
	 */
	private void drawerCdImage() {	
		int i_x = 25;
		int i_y = 25;
		
		if(mScreen == 1){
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
	
	/**
	 * Frames of type 42 (for the listed users), type 10 and type 44 are each handled by their own
	 * block, and a frame of any other type changes nothing.
	 */
	public void initDataState(String strData) {
		if(strData == null){
			return;
		}
		
		mBinArr = ToolClass.splitDataStr(strData);
		String typeData = strData.split(" ")[1];
		// Every listed user enters this block only for type "42" frames.
		if(mUser==5009003&&typeData.equals("42")||mUser==2008003&&typeData.equals("42")
				||mUser==21008003&&typeData.equals("42")||mUser==2008004&&typeData.equals("42")
				||mUser==21008004&&typeData.equals("42"))
		{
			int stateTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 0));
			int modeTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 1));
			// In type-42 frames the low nibble of byte 1 holds the mode: 1 selects loop, 2 selects
			// random, 3 selects both, and 0 clears both toggles.
			int i_model = (modeTemp)&15;
			switch (i_model) {
			case 0:
				zyg_play_state.setText(R.string.zyg_cd_comm_mode);
				setBtnBackground2(false,false);
				break;
			case 1:
				zyg_play_state.setText(R.string.zyg_cd_circul_mode);
				setBtnBackground2(true,false);
				break;
			case 2:
				zyg_play_state.setText(R.string.zyg_cd_random_mode);
				setBtnBackground2(false,true);
				break;
			case 3:
				zyg_play_state.setText(R.string.zyg_cd_circul_mode);
				setBtnBackground2(true,true);
				break;
			default:
				break;
			}
			int i_state = (stateTemp)&15;
			// The state is used only if it indexes cdStateStrTb, so a nibble past the table leaves
			// the state and views as they were.
			if(i_state >= 0 && i_state < cdStateStrTb.length){
				cdstate = i_state;
				if(cdstate != pre_cdstate){
					pre_cdstate = cdstate;
					if(cdstate==3){
						delaysendHandler.postDelayed(delaysendrunnable, 3000);
					}
				}
				
				// The state codes here are not table indexes: 1 shows entry 2, 3 shows entry 1, 4
				// shows entry 5, 6 shows entry 8, and so on; only state 3 starts the disc and sets
				// isStart.
				switch (i_state) {
				case 0x00:
					zyg_cd_state.setText(cdStateStrTb[0]);
					rotate.stop();
					isStart = false;
					break;
				case 0x01:
					zyg_cd_state.setText(cdStateStrTb[2]);
					rotate.stop();
					// States 1 and 2 stop the disc and also send command 0x02 back to the unit.
					sendCmd(0x02,0x00);
					isStart = false;
					break;
				case 0x02:
					zyg_cd_state.setText(cdStateStrTb[3]);
					rotate.stop();
					sendCmd(0x02,0x00);
					isStart = false;
					break;
				case 0x03:
					zyg_cd_state.setText(cdStateStrTb[1]);
					rotate.start();
					isStart = true;
					break;
				case 0x04:
					zyg_cd_state.setText(cdStateStrTb[5]);
					rotate.pause();
					isStart = false;
					break;
				case 0x05:
					zyg_cd_state.setText(cdStateStrTb[4]);
					rotate.stop();
					isStart = false;
					break;
				case 0x06:
					zyg_cd_state.setText(cdStateStrTb[8]);
					rotate.stop();
					isStart = false;
					break;
				default:
					break;
				}
			}
		}
		// Type-10 frames carry the mode in the high nibble of byte 0; for example 0x23 gives mode
		// 2, which selects loop. Their state comes from getCdState, so their codes differ from the
		// type-42 codes above.
		if(typeData.equals("10"))
		{
			int modeTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 0));
			int i_model = (modeTemp>>4)&15;
			if(i_model >= 0 && i_model < playModeStrTb.length){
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
			
			int i_state = getCdState(strData);
			if(i_state >= 0 && i_state < cdStateStrTb.length){
				cdstate = i_state;
				if(cdstate != pre_cdstate){
					pre_cdstate = cdstate;
					if(cdstate==3){
						delaysendHandler.postDelayed(delaysendrunnable, 3000);
					}
				}
				
				cdstatestr = cdStateStrTb[i_state];
				zyg_cd_state.setText(cdstatestr);
				setImageCdState(i_state);
			}
			
			
			// Bytes 1–2 give the total track count and bytes 3–4 the current track, shown as
			// "current/total", so 3 and 12 show "03/12".
			int high = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 1));
			int low = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 2));
			
			int total = high*256+low;
			
			high = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 3));
			low = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 4));
			int current = high*256+low;

			zyg_cd_qm.setText(getSongTime(current)+"/"+getSongTime(total));
			
			// Bytes 5–6 give the total length in seconds; for example 3725 shows "01:02:05". These
			// hour, min and sec are block locals that hide the fields, so the fields stay
			// unchanged.
			high = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 5));
			low = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 6));
			total = high*256+low;
			totalTime = total;
			if(total > 0 && total <= 65535){
				int hour = total/3600;
				int min = (total/60)%60;
				int sec = total%60;
			 	zyg_totalTime.setText(getSongTime(hour)+":"+getSongTime(min)+":"+getSongTime(sec));
			}
			
			// Bytes 7, 8 and 9 hold the elapsed hour, minute and second as separate values.
			int hour = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 7));
			int min = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 8));
			int sec = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 9));
			currTime = hour*3600+min*60+sec;
		
			int flag = 0;
			
			if(hour>=0&&hour<=18)
			{
				flag = 1;
			}
			if(min>=0&&min<=18)
			{
				flag = 1;
			}
			if(sec>=0&&sec<=18)
			{
				flag = 1;
			}
			// Progress is a percentage in integer math; for example 90 s of 360 s gives 25. A zero
			// total skips the division.
			if(totalTime>0&&currTime>0){
				currProValue = currTime*100/totalTime;
				if(-1<currProValue&&currProValue<=100){
					zyg_cd_ProgressBar.setProgress(currProValue);
				}
			}
			if(flag==1)
			{
				zyg_currentTime.setText(getSongTime(hour)+":"+getSongTime(min)+":"+getSongTime(sec));
			}
			
		}
		if(typeData.equals("44"))
		{
			xinpuUpdateCdTextData(strData);
		}
	}
	
	/**
	 * Parses type-43 track frames for the listed users and then reports the track position through
	 * ToolClass.sendInfoCd.
	 */
	public void initDataState2(String strData) {
		if(strData == null){
			return;
		}
		
		mBinArr = ToolClass.splitDataStr(strData);
		String typeData = strData.split(" ")[1];
		// Track frame, type "43": bytes 0 and 1 are the current track, bytes 8 and 9 the total
		// tracks, bytes 2 to 4 the total h/m/s and bytes 5 to 7 the elapsed h/m/s. Every listed
		// user needs type "43".
		if(mUser==5009003&&typeData.equals("43")||
		mUser==2008003&&typeData.equals("43")||
		mUser==21008003&&typeData.equals("43")||
		mUser==2008004&&typeData.equals("43")||
		mUser==21008004&&typeData.equals("43")){
					int high = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 8));
					int low = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 9));
					int total = high*256+low;
					song_total = total;
					high = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 0));
					low = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 1));
					int current = high*256+low;
					song_cur = current;
					zyg_cd_qm.setText(getSongTime(current)+"/"+getSongTime(total));
					
					// The total time arrives as separate h/m/s bytes and is stored as seconds. The
					// hour, min and sec fields briefly hold the total split, and lines below
					// overwrite them with the elapsed time.
					int totalhour = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 2));
					int totalmin = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 3));
					int toalsec = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 4));
					total = totalhour*3600+totalmin*60+toalsec;
					totalTime = total;
					if(total > 0){
						hour = total/3600;
						min = (total/60)%60;
						sec = total%60;
					 	zyg_totalTime.setText(getSongTime(hour)+":"+getSongTime(min)+":"+getSongTime(sec));
					}
					hour = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 5));
					min = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 6));
					sec = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 7));
					currTime = hour*3600+min*60+sec;
					int flag = 0;
					if(hour>=0&&hour<=18)
					{
						flag = 1;
					}
					if(min>=0&&min<=18)
					{
						flag = 1;
					}
					if(sec>=0&&sec<=18)
					{
						flag = 1;
					}
					if(totalTime>0&&currTime>0){
						currProValue = currTime*100/totalTime;
						if(-1<currProValue&&currProValue<=100){
							zyg_cd_ProgressBar.setProgress(currProValue);
						}
					}
					if(flag==1)
					{
						zyg_currentTime.setText(getSongTime(hour)+":"+getSongTime(min)+":"+getSongTime(sec));
					}
					// Sends the elapsed time, not the total, because the fields were overwritten
					// with bytes 5 to 7 just above.
					ToolClass.sendInfoCd(mContext, true,song_cur,  song_total, hour, min, sec);
		}
	}
	
	/**
	 * Maps the type-10 mode to the toggles: 1 selects random only, 2 selects loop only, and 0 or
	 * any other value clears both.
	 */
	private void setBtnBackground(int playmode){
		switch (playmode) {
		case 0:
			zyg_cd_circul.setSelected(false);
			zyg_cd_random.setSelected(false);
			break;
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
	
	private void setBtnBackground2(boolean circul, boolean random){
		zyg_cd_circul.setSelected(circul);
		zyg_cd_random.setSelected(random);
	}
	  
	/**
	 * Handles saved text frames: byte 0 selects the target, where 1, 2 and 3 fill the three track
	 * text views and 0x80 appends a list row numbered from bytes 1–2. Frames of 3 tokens or fewer
	 * are ignored.
	 */
	private void updateCdTextData(String strData) {
		String[] mBinArr = ToolClass.splitDataStr(strData);
		int MessageType = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 0));
		int len = mBinArr.length;
		if(len>3){
			int i = mBinArr.length-3;
			
			// The whole frame is passed, so the text starts at token 6 of the saved string.
			String uni_str = unicodeFormat(strData);
			uni_str = ToolClass.convertUnicode(uni_str);
			
			if(MessageType==0x01){
				zyg_cd_gqm.setText(uni_str);
			}
			if(MessageType==0x02){
				zyg_cd_zjm.setText(uni_str);
			}
			if(MessageType==0x03){
				zyg_cd_ycz.setText(uni_str);
			}
			// Rows are appended with no check for repeats, so replaying the same entry adds a
			// second row.
			if(MessageType==0x80){
				int number = getArratCurrentData(strData,1,2);
				
				songName.add(""+uni_str);
				songNumber.add(""+number);
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * Handles live type-44 text frames; 1, 2 and 3 match updateCdTextData, and list rows use type
	 * 0x04 with the number taken from bytes 2–3.
	 */
	private void xinpuUpdateCdTextData(String strData) {
		String[] mBinArr = ToolClass.splitDataStr(strData);
		int MessageType = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 0));
		int len = mBinArr.length;
		if(len>3){
			int i = mBinArr.length-3;
			
			// Dropping the first three characters removes one two-character token and its space,
			// so the text starts one token later in the original frame than in updateCdTextData.
			String uni_str = unicodeFormat(strData.substring(3));
			uni_str = ToolClass.convertUnicode(uni_str);	
			if(MessageType==0x01){
				zyg_cd_gqm.setText(uni_str);
			}
			if(MessageType==0x02){
				zyg_cd_zjm.setText(uni_str);
			}
			if(MessageType==0x03){
				zyg_cd_ycz.setText(uni_str);
			}
			if(MessageType==0x04){
				int number = getArratCurrentData(strData,2,3);
				
				songName.add(""+uni_str);
				songNumber.add(""+number);
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Applies type-10 state codes to the disc: 0, 4 and 8 clear the screen as no disc, 1 spins, 2,
	 * 3 and 6 stop, and 5 pauses.
	 */
	private void setImageCdState(int cdState) {
		switch (cdState) {
		case 0:
		case 4:
		case 8:
			outDiscState();
			break;
		case 1:
			rotate.start();
			break;
		case 2:
		case 3:
		case 6:
			rotate.stop();
			break;
		case 5:
			rotate.pause();
			break;
		default:
			break;
		}
	}

	// builds a "\\uXXXX" sequence from the hex bytes starting at index 6, skipping the last one
	private String unicodeFormat(String str){
		
		String strconver="";
		String[] arrData = str.split(" ");
		
		int l = arrData.length-1;
		for(int i=6;i<l;i++){
			if(i%2==0){
				strconver = strconver+"\\u";	
			}
			strconver = strconver+arrData[i];
		}
		return strconver;
	}
	
	/**
	 * Pads to two digits, so 7 gives "07" and 123 stays "123"; a negative value gives "00".
	 */
	private  String getSongTime(int num){
		if(num >= 0){
			if(num<10){
				return "0"+num;
			}else{
				return ""+num;
			}
		}
		return "00";
	}
		
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyg_cd_return:
			ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 17);
			exitApp();
			break;
		case R.id.zyg_cd_prev:
			sendCmd(0x03,0x00);
			break;
		case R.id.zyg_cd_rew:
			sendCmd(0x06,0x00);
			break;
		case R.id.zyg_cd_play:
			if(isStart){
				isStart = false;
				sendCmd(0x01,0x00);
			}else{
				isStart = true;
				sendCmd(0x02,0x00);
			}
			break;
		case R.id.zyg_cd_ff:
			sendCmd(0x05,0x00);
			break;
		case R.id.zyg_cd_next:
			sendCmd(0x04,0x00);
			break;
		case R.id.zyg_cd_circul:	
			if(zyg_cd_circul.isSelected()){
				zyg_cd_circul.setSelected(false);
				sendCmd(0x0F,0x00);
			}else{
				zyg_cd_circul.setSelected(true);
				sendCmd(0x0E,0x00);
			}
			break;
		case R.id.zyg_cd_random:	
			if(zyg_cd_random.isSelected()){
				zyg_cd_random.setSelected(false);
				sendCmd(0x0A,0x00);
			}else{
				zyg_cd_random.setSelected(true);
				sendCmd(0x09,0x00);
			}
			break;
		}	
	}

	private void exitApp(){
		finish();		
	}
	
	
	
	/**
	 * Builds a six-byte frame with header bytes 5, 0xA0, 3 followed by the three data bytes, each
	 * masked to 8 bits.
	 */
	private void sendKey(int data0, int data1,int data2){
		byte[] send = new byte[6];
		send[0] = 5;
		send[1] = (byte) 0xa0;
		send[2] = 3;
		send[3] = (byte) (data0 & 0xFF);
		send[4] = (byte) (data1 & 0xFF);
		send[5] = (byte) (data2 & 0xFF);
		ToolClass.sendDataToCan(mContext,send);
	}

	/**
	 * Builds a ten-byte frame with header 4, 0xC8, 2 followed by pos and sel; the cast keeps only
	 * the low 8 bits of each, and the last five bytes stay zero.
	 */
	private void sendCmd(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xc8;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;		
		ToolClass.sendDataToCan(mContext,send);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Intent intent = new Intent("xy.android.galaxauxsel.port.out");
        sendBroadcast(intent);
	}
	
	/**
	 * Clears everything tied to the disc, including the saved preferences, so the next onCreate
	 * finds no state to restore.
	 */
	private void outDiscState(){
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
		// Stops the pending retries before the Handlers can run them against a destroyed activity,
		// then reports the source as off and releases the disc view.
		super.onDestroy();
    			System.out.println("#### cd onDestroy");
    			enterSourceCd(false);
    			if(reHandler != null){
    				reHandler.removeCallbacks(rerunnable);
    			}
    			if(accDelayHandler != null){
    				// Removes any pending retry so that it cannot outlive the activity.
    				accDelayHandler.removeCallbacks(accDelayrunnable);
    			}
    			
    			sendKey(0, 0x00, 0x00);
    			rotate.delete();
    			mContext.unregisterReceiver(mRecvPlayStateInterface);
    			// Clearing the static field makes getInstance return null, so callers stop
    			// forwarding frames to this instance.
    			if(zygCdObject != null){
    				zygCdObject = null;
    			}
    			ToolClass.sendVolto1701Setting(mContext,100);
    			
    			delaysendHandler.removeCallbacks(delaysendrunnable);
    			finish();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
		int number = -1;
		try{
			if(songNumber != null && songNumber.size() > 0){
				number = Integer.parseInt(songNumber.get(position).toString());
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// These users select a track through sendCmd with command 0x10; all others use sendKey
		// with 0x0F.
		if(mUser==2008003||mUser==21008003
				||mUser==2008004||mUser==21008004){
			xinpuSendNumberBroad(0x10,number);
		}else{
			sendNumberBroad(0x0f,number);
		}
	}

	/**
	 * Splits the track number into bytes; for example 300 gives data1 = 1 and data2 = 44.
	 */
	private void sendNumberBroad(int data0, int i_number){
		if(i_number > 0){
			int data1 = i_number >> 8;
			int data2 = i_number & 0xFF;
			sendKey(data0,data1,data2);
		}
	}
	
	/**
	 * Only the low byte is placed in the frame, as the sel value of sendCmd.
	 */
	private void xinpuSendNumberBroad(int data0, int i_number){
		if(i_number > 0){
			int i = i_number >> 8;
			int data2 = i_number & 0xFF;
			sendCmd(data0,data2);
		}
	}
	
	private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			
			if (action.equals("xy.android.acc.on")) {
				System.out.println("acc on 0");
				// Only if the disc was in state 3 before ACC-off and is not in state 3 now: any
				// pending retry is cancelled, so a single chain runs, and a new one starts in 2 s.
				if(cdstate_temp==3&&cdstate!=3){
					System.out.println("acc on 1");
					if(accDelayHandler != null) {
						accDelayHandler.removeCallbacks(accDelayrunnable);
					}
					accflag =3;
					accDelayHandler.postDelayed(accDelayrunnable, 2000);	
				}			
			} else if (action.equals("xy.android.acc.off")) {
				
				System.out.println("acc off 0");
				cdstate_temp=cdstate;
				
			}
		}
	};
	private Handler accDelayHandler = new Handler();
	private Runnable accDelayrunnable = new Runnable() {

		@Override
		public void run() {
			System.out.println("acc on 2");
			// Repeats every 2 s, re-entering the CD source and sending 0x02, until a state frame
			// sets cdstate to 3 or onDestroy removes it.
			if(cdstate_temp==3&&cdstate!=3){
				enterSourceCd(true);
				sendCmd(0x02,0x00);
				accDelayHandler.postDelayed(accDelayrunnable, 2000);
			}
		}
	};
	private Handler reHandler = new Handler();
	private Runnable rerunnable = new Runnable() {
		
		@Override
		public void run() {
			// Counts intflag down, so with 3 it sends 0x02 and the source report three times, 2 s
			// apart, and then stops.
			if(intflag > 0){
				intflag--;
				sendCmd(0x02,0x00);
				enterSourceCd(true);
				reHandler.postDelayed(rerunnable, 2000);
			}
		}
	};
	/**
	 * Runs on the main looper; msg.arg1 is the saved key ("1", "2" and so on) of one song-list
	 * entry, which updateCdTextData appends as a list row.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int temp = msg.arg1;
			String songList = ZygOriginal.readInitCdData(""+temp, cdPreferences);
			if(!songList.equals("empty")){
				updateCdTextData(songList);
			}
		}
	};
	/**
	 * Maps the next and previous media broadcasts to sendKey codes 0x01 and 0x02.
	 */
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("xy.android.nextmedia")){
				sendKey(0x01, 0x00, 0x00);
			}else if (action.equals("xy.android.previousmedia")){
				sendKey(0x02, 0x00, 0x00);
			}else if(action.equals("xy.kill.mediaapp")){
				// A missing "pkgname" extra closes this screen too. Only the headset music app is
				// allowed to run alongside this screen.
				if(!"com.android.xybtheadsetapp.music".equals(intent.getStringExtra("pkgname"))){
					exitApp();
				}
			}
		}
	};
	private Handler delaysendHandler = new Handler();
	/**
	 * Posted when the state changes into 3; it reposts every 3 s while the state stays 3, sends
	 * key 0x13 once if the state has become 6, and stops for any other state.
	 */
	private Runnable delaysendrunnable = new Runnable() {
		
		@Override
		public void run() {
			if(cdstate==6){
				sendKey(0x13, 0x00, 0x00);
			}
			if(cdstate==3){
				delaysendHandler.postDelayed(delaysendrunnable, 3000);
			}
			
		}
	};
	/**
	 * Shows songNumber and songName side by side; the row count comes from songNumber, which is
	 * valid because both lists always grow and shrink together.
	 */
	private class ListAdapter extends BaseAdapter{
		private LayoutInflater inflater = LayoutInflater.from(mContext);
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

		/**
		 * Reuses the recycled row and its ViewHolder when one is given, so findViewById runs only
		 * when a new row is inflated; the number is shown with a trailing period.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if(convertView == null){
				convertView = inflater.inflate(R.layout.zyg_cd_listitem, null);
				holder = new ViewHolder();
				holder.numberText = (TextView) convertView.findViewById(R.id.jeep_cd_number);
				holder.nameText = (TextView) convertView.findViewById(R.id.jeep_cd_name);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			holder.numberText.setText(songNumber.get(position).toString()+".");
			holder.nameText.setText(songName.get(position).toString());
			return convertView;
		}
		
		private class ViewHolder {
			TextView numberText;
			TextView nameText;
		}
		
	}
}
