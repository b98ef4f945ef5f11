/*
 * Shows and controls a CD player over the CAN link: button presses and media-key broadcasts become
 * command frames built by sendCmd and sent through ToolClass.sendDataToCan. Incoming frame strings
 * come back through initDataState (disc, album, artist and track-name text) and initDataState2
 * (mode, drive state, track counts and times), and these refresh the labels, the spinning disc and
 * the track list. onCreate sends the start-up frames and schedules up to three retries in
 * rerunnable, which stop early once drive state 1 is reported. onDestroy sends the leave-source
 * frames, cancels both timers and clears the static instance that getInstance returns.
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
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.RotateImage;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xbs_ZiyouguangCd extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener {
    
    /**
     * Public string constants; nothing in this class reads them.
     */
    public static final String ZYG_CAR_CD_STA = "10";
    public static final String ZYG_CAR_CD_TXT = "11";
    
    /**
     * Set to the live activity in onCreate and reset to null in onDestroy, so getInstance returns
     * null when no screen is open.
     */
    public static Xbs_ZiyouguangCd zygCdObject = null ;
    private static SharedPreferences cdPreferences = null;
    
    private Context mContext = null;
    
    /**
     * Stays -1 until onCreate reads the screen type; drawerCdImage moves the disc image only when
     * this is 1.
     */
    private int mScreen = -1 ;
    
    private int playmode =0;			//判断播放模式
	private int cdstate = 0;            //判断光驱状态
	/**
	 * Last drive state seen, so the 3-second check is scheduled only when the state changes to 3,
	 * not on every repeated frame.
	 */
	private int pre_cdstate = 0 ;
	private int currProValue = 0;       //当前播放进度
	private int currTime = 0 ;          //当前播放时间
	private int totalTime =0 ;          //总播放时间
	
	private String[] binArr = null;
	/**
	 * Chooses what the play button sends next: true sends 0x13, false sends 0x14. The button flips
	 * it, and every drive-state frame overwrites it.
	 */
	private boolean isStart = false;
	private boolean isCircul = false ;
	private boolean isRandom = false ;
	
	private TextView zyg_gqm_name ;                //光驱盘：
    private TextView zyg_cd_zjm_name ;             //专辑名：
    private TextView zyg_cd_ycz_name ;             //演唱者：
    
    private ProgressBar zyg_cd_ProgressBar ;       //PROGRESSING 播放进度条
    private AudioManager mAudioManager = null;
    private ComponentName mMediaButtonReceiverComponent = null;
    
    private TextView zyg_cd_gqm ;                  //光驱盘文字
    private TextView zyg_cd_zjm ;                  //专辑名文字
    private TextView zyg_cd_ycz ;               //演唱者文字
    
    private TextView zyg_cd_state ;                  //显示光驱状态
    private TextView zyg_play_state ;                   //播放状态文字
    private TextView zyg_cd_qm ;                       // 1/16
    private RelativeLayout zyg_cd_play_lay ;       //PLAY_SCREEN CD盘
    private TextView zyg_currentTime ;             //ELAPPESE
    private TextView zyg_totalTime ;               //TETAL
   
    private Button   zyg_cd_circul ;               //重复模式
    private Button   zyg_cd_random ;               //随机模式
    
    private RotateImage rotate = null ;
    
    private String[]   playModeStrTb = null;
	private String[]   cdStateStrTb  = null;
	
	/**
	 * btnId, btnUp, btnDown and btnRes are parallel arrays, so one index picks a button and both
	 * of its images; keep all of them in the same order.
	 */
	private int[] btnId = {R.id.zyg_cd_return,       //返回按钮
						   R.id.zyg_cd_prev,         //上曲
						   R.id.zyg_cd_next,         //下曲
						   R.id.zyg_cd_play,         //播放
						   R.id.zyg_cd_rew,          //快退
						   R.id.zyg_cd_ff,           //快进
	};
			
	private int[] btnUp = {R.drawable.to_return,
							   R.drawable.zyg_cd_prev,
							   R.drawable.zyg_cd_next,
							   R.drawable.zyg_cd_play,
							   R.drawable.zyg_cd_rew,
							   R.drawable.zyg_cd_ff
	};
		
	private int[] btnDown = {R.drawable.to_return_down,
								 R.drawable.zyg_cd_prev_d,
								 R.drawable.zyg_cd_next_d,
								 R.drawable.zyg_cd_play_d,
								 R.drawable.zyg_cd_rew_d,
								 R.drawable.zyg_cd_ff_d
	};
	
	private Button[] btnRes;
	
	private ListView zyg_cd_listView ;
	private ListAdapter adapter;
	/**
	 * songNumber and songName grow together and form the rows of the list; the adapter counts rows
	 * from songNumber alone, so both lists must always have the same length.
	 */
	private ArrayList<String> songNumber = new ArrayList<String>();
	private ArrayList<String> songName = new ArrayList<String>();
	/**
	 * Read once when the object is built; the text and status parsers do nothing unless it equals
	 * 4009003.
	 */
	private int mUser = ToolClass.getPvCansetValue();	
	
    private Handler reHandler = new Handler();
    /**
     * Number of retries left; onCreate sets it to 3.
     */
    private int intflag = 0 ;
    private int cdplaymode=0;
    
    /**
     * Each run uses up one retry, sends command 0x13 and the enter-CD frame again, then
     * reschedules itself after 2000 ms. Starting from 3 after the first 1000 ms delay, it runs at
     * about 1 s, 3 s and 5 s, unless drive state 1 or onDestroy removes it first.
     */
    private Runnable rerunnable = new Runnable() {
		
		@Override
		public void run() {
			if (intflag > 0) {
				intflag--;
				sendCmd(0x13, 0x0, 0x0);
				enterSourceCd(true);
				reHandler.postDelayed(rerunnable, 2000);
			}
		}
	};
    
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			
			// The next and previous media keys send the same codes as the on-screen next (0x01)
			// and previous (0x02) buttons.
			if (action.equals("xy.android.nextmedia")) {
				sendCmd(0x01, 0x0, 0x0);
			} else if (action.equals("xy.android.previousmedia")) {
				sendCmd(0x02, 0x0, 0x0);
			} else if(action.equals("xy.kill.mediaapp")){
				String pkgname = intent.getStringExtra("pkgname");
				// Any kill broadcast exits this screen unless it names the headset music package;
				// one without a pkgname extra exits it too.
				if(!"com.android.xybtheadsetapp.music".equals(pkgname)){
					exitApp();
				}
			}
		}
	};
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// The layout must be set before findView looks up views; the static instance and the
    	// screen type are set before the views are built.
    	setContentView(R.layout.zyg_cd);
    	mContext = getApplicationContext();
    	zygCdObject = this ;
    	
    	mScreen = ToolClass.getScreen(mContext) ;
    	
    	playModeStrTb = getResources().getStringArray(R.array.zygPlayModeStrTb);
    	cdStateStrTb  = getResources().getStringArray(R.array.zygCdStateStrTb);
    	
    	// Loaded here and used only when outDiscState passes it to ZygOriginal.clearSharedData.
    	cdPreferences = getSharedPreferences("zyg_cd_fileName", Context.MODE_PRIVATE);
    	initRam() ;
    	
    	// Start-up order: status frame, enter-CD frame, then three retries armed and a second
    	// frame sent by sendInit(13). The first retry runs 1000 ms later.
    	initPlayState();
    	enterSourceCd(true);
		intflag = 3;
		sendInit(13);
		reHandler.postDelayed(rerunnable, 1000);
		// findView must run before the adapter is attached, because it fills zyg_cd_listView.
		findView();		
		adapter = new ListAdapter();
		zyg_cd_listView.setAdapter(adapter);
		zyg_cd_listView.setOnItemClickListener(this);
		
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.android.nextmedia");
		filter.addAction("xy.android.previousmedia");
		filter.addAction("xy.kill.mediaapp");
		mContext.registerReceiver(mRecvPlayStateInterface, filter);
		
		ToolClass.sendBroadcastToMcu(mContext, 0x06, 2, 5, 0x11);
		// Here the user check reads CanbusService.mCanbusUser, not mUser, the value the parsers
		// compare.
		if(CanbusService.mCanbusUser==4009003){
			sendCmd(0x82, 0x0, 0x0);
		}
    }
    
    @Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			onTouchDown(v, event);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			onTouchUp(v, event);
		}
		
		return true;
	}
	
	/**
	 * Sends a command when the finger goes down and shows the pressed image. cnt is the button's
	 * index in the parallel arrays; 0 means no image is changed.
	 */
	private void onTouchDown(View v,MotionEvent event){
		int cnt = 0 ;
		switch (v.getId()) {
			case R.id.zyg_cd_return:
				break;
				
			case R.id.zyg_cd_prev://上曲
				sendCmd(0x02, 0x0, 0x0);
				cnt =1 ;
				break;
				
			case R.id.zyg_cd_rew:
				sendCmd(0x03, 0x0, 0x0);
				cnt = 4 ;
				break;
				
			case R.id.zyg_cd_play:
				// Same toggle as onClick: when isStart is true, 0x13 is sent and the flag is
				// cleared.
				if (isStart) {
					isStart = false;
					sendCmd(0x13, 0x0, 0x0);
				} else {
					isStart = true;
					sendCmd(0x14, 0x0, 0x0);
				}
				cnt =3 ;
				break;
				
			case R.id.zyg_cd_ff:  //快进
				cdplaymode =5;
				sendCmd(0x04, 0x0, 0x0);
				cnt =5 ;
				break;
				
			case R.id.zyg_cd_next: //下曲
				sendCmd(0x01, 0x0, 0x0);
				cnt = 2 ;
				break;
				
			case R.id.zyg_cd_circul: //重复
				// Both branches send the same code 0x11; only the local selected state differs,
				// and the next mode frame in initDataState2 overwrites it.
				if (zyg_cd_circul.isSelected()) {
					zyg_cd_circul.setSelected(false);
					sendCmd(0x11, 0x0, 0x0);
				} else {
					zyg_cd_circul.setSelected(true);
					sendCmd(0x11, 0x0, 0x0);
				}				
				break;
				
			case R.id.zyg_cd_random:       //处理随机状态			
				if (zyg_cd_random.isSelected()) {
					zyg_cd_random.setSelected(false);
					sendCmd(0x08, 0x0, 0x0);
				} else {
					zyg_cd_random.setSelected(true);
					sendCmd(0x08, 0x0, 0x0);
				}
				break;
				
		}
		
		if (cnt != 0) {
			btnRes[cnt].setBackgroundResource(btnDown[cnt]);
		}
		
	}
	
	/**
	 * Puts the normal image back on release; rewind and fast forward also send 0x13 here, so these
	 * two act for as long as the button is held.
	 */
	private void onTouchUp(View v,MotionEvent event){
		int cnt = 0 ;
		switch (v.getId()) {
			case R.id.zyg_cd_return:
				break;
				
			case R.id.zyg_cd_prev://上曲
				cnt = 1 ;
				break;
				
			case R.id.zyg_cd_rew: //快退			
				cnt = 4 ;
				sendCmd(0x13, 0x0, 0x0);
				break;
				
			case R.id.zyg_cd_play: //播放暂停			
				cnt = 3 ;				
				break;
			
			case R.id.zyg_cd_ff:  //快进			
				cnt = 5 ;
				sendCmd(0x13, 0x0, 0x0);
				break;
			
			case R.id.zyg_cd_next: //下曲
				cnt = 2 ;				
				break;
						
			default:
				break;
		}
		
		if (cnt != 0) {
			btnRes[cnt].setBackgroundResource(btnUp[cnt]);
		}
	}
	
	/**
	 * Builds a 20-byte frame where byte 3 is 0x10 when entering the CD source and 0x07 when
	 * leaving it; later bytes stay zero. It also reports the CD state with zero track and time
	 * values.
	 */
	private void enterSourceCd(boolean cd_play) {
		byte[] send = new byte[20];
		send[0] = 0x0A;
		send[1] = (byte) 0xC0;
		send[2] = 0x08;
		if (!cd_play) {
			send[3] = 0x07;
		} else {
			send[3] = 0x10;
		}
		send[4] = 0x10;
		send[5] = 0x00;
		send[6] = 0x0;
		send[7] = 0x0;
		send[8] = 0x0;
		send[9] = 0x0;
		send[10] = 0x0;
		ToolClass.sendDataToCan(mContext, send);

		ToolClass.sendInfoCd(mContext, cd_play, 0, 0, 0, 0, 0);
	}
	
	/**
	 * Keeps the low nibble of the first data byte and lowers values of 8 and above by one, e.g.
	 * 0x0A gives 10, returned as 9, while 0x07 is returned as 7.
	 */
	private int getCdState(String strData){
		 // 解析字符串数据为2进制数组(转换为二进制形式)
         String[] mBinArr = ToolClass.splitDataStr(strData);
		 int data0 = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 0));
		 //光驱状态
	     int temp = (data0 & 0x0F);
	     
	     if(temp >= 8){
	    	 temp -= 1;
	     }
	     
	     return temp; 
	}
	
	/**
	 * Combines two bytes into a 16-bit value, e.g. high 0x01 and low 0x2C give 1*256+44 = 300.
	 */
	private int getArratCurrentData(String strData,int i_msb,int i_lsb){
		// 解析字符串数据为2进制数组(转换为二进制形式)
		String[] tempBinArr = ToolClass.splitDataStr(strData);
  		int high = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr, i_msb));
  		int low  = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr, i_lsb));
  		int total = high * 256 + low;	    
	    return total;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		ToolClass.audioRegister(mContext);//注册音频信号
		
		// Chooses the output setting by audio port: 0x67 for port 0, 0x66 otherwise; onDestroy
		// sends 0x64.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
	}

	
	
	public static Xbs_ZiyouguangCd getInstance() {
		return zygCdObject != null ? zygCdObject : null;
	}
	
	/**
	 * Six-byte frame; bytes 4 and 5 are left at zero.
	 */
	private void initPlayState() {
		byte[] send = new byte[6];
		send[0] = 0x03;
		send[1] = (byte) 0xF1;
		send[2] = 0x01;
		send[3] = 0x10;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void initRam() {
	    playmode = 0 ;
        cdstate  = 0 ;
        currProValue = 0 ;
        currTime = 0 ;
        totalTime = 0 ;
        pre_cdstate = 0 ;
	}
	
	/**
	 * The return button is index 0 and uses a click listener; indexes 1 to 5 get touch listeners.
	 * Repeat and random use click listeners only, so their onTouchDown cases are not reached from
	 * here.
	 */
	private void findView() {
    	
		btnRes = new Button[btnId.length];
		
		/* 返回 */
    	btnRes[0] = (Button)findViewById(btnId[0]);
    	findViewById(btnId[0]).setOnClickListener(this);
    	
    	 /* 控制键 */
		int l = btnId.length;
		for (int i = 1; i < l; i++) {			
			findViewById(btnId[i]).setOnTouchListener(this);
			btnRes[i] = (Button)findViewById(btnId[i]); 			
		}
    	
    	zyg_cd_circul = (Button)findViewById(R.id.zyg_cd_circul);
    	zyg_cd_circul.setOnClickListener(this);
    	zyg_cd_random = (Button)findViewById(R.id.zyg_cd_random);
    	zyg_cd_random.setOnClickListener(this);
    
    	drawerCdImage() ;
    	
    	zyg_cd_listView= (ListView)findViewById(R.id.zyg_cd_listView);
    	
    	zyg_gqm_name    = (TextView)findViewById(R.id.zyg_gqm_name);
    	zyg_cd_zjm_name = (TextView)findViewById(R.id.zyg_cd_zjm_name);
    	zyg_cd_ycz_name = (TextView)findViewById(R.id.zyg_cd_ycz_name);
    	
    	zyg_cd_gqm = (TextView)findViewById(R.id.zyg_cd_gqm);
    	zyg_cd_zjm = (TextView)findViewById(R.id.zyg_cd_zjm);
    	zyg_cd_ycz = (TextView)findViewById(R.id.zyg_cd_ycz);
    	
    	zyg_cd_state = (TextView)findViewById(R.id.zyg_cd_state);        //光驱状态
    	zyg_play_state = (TextView)findViewById(R.id.zyg_play_state);    //播放状态文字
    	zyg_cd_qm    = (TextView)findViewById(R.id.zyg_cd_qm);
    	
    	zyg_currentTime = (TextView)findViewById(R.id.zyg_currentTime);   //ELAPPESE
        zyg_totalTime   = (TextView)findViewById(R.id.zyg_totalTime);     //TETAL
        
        zyg_cd_ProgressBar = (ProgressBar)findViewById(R.id.zyg_cd_ProgressBar); //PROGRESSING
        
        zyg_gqm_name.setVisibility(View.VISIBLE);
        zyg_cd_zjm_name.setVisibility(View.VISIBLE);
        zyg_cd_ycz_name.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Both images share one position, 25,25 by default or 300,25 when mScreen is 1. The background
	 * is added first, so the rotating disc is drawn on top of it.
	 */
	private void drawerCdImage(){
		
		int i_x = 25 ;
		int i_y = 25 ;
		
		if (mScreen == 1) {
			i_x = 300 ;
			i_y = 25  ;
		} 
		
		ImageView rotateBack = new ImageView(this);				
		rotateBack.setBackgroundResource(R.drawable.zyg_cd_disc_back);
		
		rotateBack.setX(i_x);		
		rotateBack.setY(i_y);
		
		rotate = new RotateImage(this);
		rotate.initView(R.layout.rotate_image_lay, R.id.rotate_cd_image, 2000);		
		
		rotate.setX(i_x);		
		rotate.setY(i_y);
					
		zyg_cd_play_lay = (RelativeLayout)findViewById(R.id.zyg_cd_play_lay);   
		
		zyg_cd_play_lay.addView(rotateBack);
		zyg_cd_play_lay.addView(rotate);
	}
	
	/**
	 * Takes a space-separated frame string whose second token is the message type; only type "0e",
	 * with the user check, reaches the text parser. binArr is kept as a field and overwritten by
	 * both parsers.
	 */
	public void initDataState(String strData){
		if (strData != null) {
			// 解析字符串数据为2进制数组(转换为二进制形式)
			binArr = ToolClass.splitDataStr(strData);
			String typeData = strData.split(" ")[1];
	    
			if(mUser==4009003&&typeData.equals("0e")){
				updateCdTextData(strData);
			}
		}
	}
	
	
	/**
	 * Parses a type "0d" status frame. The first data byte carries the play mode in its high
	 * nibble and the drive state in its low nibble, e.g. 0x23 gives mode 2 (repeat selected) and
	 * state 3.
	 */
	public void initDataState2(String strData){
		if (strData != null) {
			// 解析字符串数据为2进制数组(转换为二进制形式)
			binArr = ToolClass.splitDataStr(strData);
			String typeData = strData.split(" ")[1];	
	    
			if(mUser==4009003&&typeData.equals("0d")){
				
				int modeTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));                             //显示状态
				
				int i_model =(modeTemp>>4)&0x0F;                      //模式
				int i_state = modeTemp&0x0F ;                         //状态
				
				// Modes above 2 leave the label and the repeat and random buttons unchanged.
				switch (i_model){
				case 0:  zyg_play_state.setText(R.string.zyg_cd_comm_mode); 	  setBtnBackground2(false, false);break;
				case 1:  zyg_play_state.setText(R.string.zyg_cd_random_mode);	  setBtnBackground2(false, true) ;break;
				case 2:  zyg_play_state.setText(R.string.zyg_cd_circul_mode); 	  setBtnBackground2(true, false);break;
				default:break;
				}
				
				// States outside the string table are ignored completely: no label, no animation
				// and no change to isStart.
				if (i_state >= 0 && i_state < cdStateStrTb.length) {
					cdstate = i_state;
					
					if (cdstate != pre_cdstate) {
						pre_cdstate = cdstate;
						
						// On entering state 3, a check is scheduled 3 s later; delaysendrunnable
						// keeps rescheduling itself while the state stays 3.
						if (cdstate == 3) {
							delaysendHandler.postDelayed(delaysendrunnable, 3 * 1000);
						}
					}
					
					switch (i_state) {
						case 0:  zyg_cd_state.setText(cdStateStrTb[0]); rotate.stop(); isStart=true; break;
						// State 1 ends the start-up retries, because the drive has answered.
						case 1:  zyg_cd_state.setText(cdStateStrTb[1]); rotate.start(); if (reHandler != null) { reHandler.removeCallbacks(rerunnable); } isStart=false; break;
						case 2:  zyg_cd_state.setText(cdStateStrTb[2]); rotate.start(); isStart=false; break;
						case 3:  zyg_cd_state.setText(cdStateStrTb[3]); rotate.start();  isStart=true;break;
						case 4:  zyg_cd_state.setText(cdStateStrTb[4]); rotate.pause();  isStart=true; break;
						case 5:  zyg_cd_state.setText(cdStateStrTb[5]); rotate.stop();  isStart=true; break;
						case 6:  zyg_cd_state.setText(cdStateStrTb[6]); rotate.stop();  isStart=true; break;
						case 7:  zyg_cd_state.setText(cdStateStrTb[7]); rotate.stop();  isStart=true; break;
						
						default:break;						
					}
				}
			
				//当前曲和总曲数的计算
				int high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));
				int low = ToolClass.getDecimalism(ToolClass .getBinArrData(binArr, 2));
				// Track total from bytes 1 and 2 and current track from bytes 3 and 4, each as
				// high*256+low; 5 of 12 shows as "05/12".
				int total = high * 256 + low;//总曲目数				
				int song_total = total;
				
				high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3));
				low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4));
				int current =high * 256 + low;//当前曲目数
				int song_cur = current;
				
				//曲目数显示
				zyg_cd_qm.setText(getSongTime(current)+"/"+getSongTime(total));
				
				//总时间
				high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 5));
				low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 6));
				total = high * 256 + low;
				totalTime = total ;               			
				
				int hour = 0 ;
				int min = 0 ;
				int sec = 0 ; 
				// Splits seconds into h:m:s, e.g. 3725 gives 1, 2 and 5, shown as "01:02:05". A
				// zero total leaves the old label unchanged.
				if (total > 0 ) {
					hour = total/3600;  
					min = (total/60)%60;  
				    sec = total%60; 
				    
				    zyg_totalTime.setText(getSongTime(hour)+":"+getSongTime(min)+":"+getSongTime(sec));
				}
					

				//当前播放时间
				high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 7));
				low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 8));	
				currTime = high * 256 + low;;
				
				int flag = 0 ;
				// The current time is split only when the total is positive; otherwise hour, min
				// and sec stay 0 and the label shows 00:00:00.
				if (total > 0){
				    hour = currTime/3600;  
				    min = (currTime/60)%60;  
				    sec = currTime%60;
				}
				
				if (hour >= 0 && hour <= 18) {
					flag = 1 ;
				}
				
				if (min >= 0 && min <= 18) {
					flag = 1 ;
				}
				
				if (sec >= 0 && sec <= 18) {
					flag = 1 ;
				}
				
				//计算播放进度条
				if (totalTime > 0 && currTime > 0) {
					// Percentage by integer division, e.g. 90 s of 360 s gives 25. The range check
					// keeps a current time longer than the total off the progress bar.
					currProValue = (currTime * 100) / totalTime  ;
					
				  if (-1 < currProValue && currProValue <= 100) {
					zyg_cd_ProgressBar.setProgress(currProValue); 
				  }
				}
				
				//界面播着音乐的当前时间
				if (flag ==1) {
					zyg_currentTime.setText(getSongTime(hour)+":"+getSongTime(min)+":"+getSongTime(sec));
				}

                // The current track, total and elapsed time are reported on every status frame,
                // even when the labels were not changed.
                ToolClass.sendInfoCd(mContext, true, song_cur, song_total,hour,min, sec);
		   }
		}	
	}
	
	
	/**
	 * Mode 1 selects only random, mode 2 only repeat, anything else clears both.
	 */
	private void setBtnBackground(int playmode) {
		//设置随机播放按钮的背景
		switch (playmode){
		case 1:zyg_cd_circul.setSelected(false); zyg_cd_random.setSelected(true);break;
		case 2:zyg_cd_random.setSelected(false); zyg_cd_circul.setSelected(true);break;
		default:zyg_cd_circul.setSelected(false);	zyg_cd_random.setSelected(false);break;
		}

	}
	
	private void setBtnBackground2(boolean circul, boolean random) {
		//设置随机播放按钮的背景
		zyg_cd_circul.setSelected(circul);
		zyg_cd_random.setSelected(random);
	}
	
	
	//初始读取序号1盘名，2专辑名，3作者，0x80歌名
	private void updateCdTextData(String strData){
		String[] mBinArr = ToolClass.splitDataStr(strData);
		String uni_str = "";
		int MessageType = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 0));
		int len = mBinArr.length;
		if (len > 3) {
			int i = mBinArr.length - 3;
			uni_str = unicodeFormat(strData);
			
			
			uni_str = ToolClass.convertUnicode(uni_str);
		
			if (MessageType == 1) {
				zyg_cd_gqm.setText(uni_str);                //盘名
			}
			
			if (MessageType == 2) {
				zyg_cd_zjm.setText(uni_str); //专辑名                           
			}
			
			if (MessageType == 3) {
				zyg_cd_ycz.setText(uni_str);
			}
			
			if (MessageType == 0x80) {
				int number = getArratCurrentData(strData, 1, 2);
			    
				songName.add("" + uni_str);
				songNumber.add("" + number);

				adapter.notifyDataSetChanged();
			}		
	    }
	}
	
    @SuppressWarnings("unused")
	private void setImageCdState(int cdState){
		switch (cdState){
		case 0x0:
		case 0x4:
		case 0x8:outDiscState(); break;
		case 0x01:rotate.start();break;  //检测
		case 0x2:
		case 0x3:
		case 0x6:rotate.stop();break; //停止状态
		case 0x5:rotate.pause();break;   //暂停
		default:break;
		}
	}
	
	private String unicodeFormat(String str) {
		String strconver = "";
		String[] arrData = str.split(" ");
		int l = arrData.length - 1;
		for (int i = 6; i < l; i++) {
			if (i % 2 == 0) {
				strconver += "\\u";
			}
			strconver += arrData[i];
		}
		
		return strconver;
	}
	
	/**
	 * Pads to two digits: 7 gives "07", 123 stays "123", and any negative value gives "00".
	 */
	private String getSongTime(int num) {
		if (num >= 0) {
			return num < 10 ? ("0" + num) : ("" + num);
		} else {
			return "00";
		}
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		  // The return button sends the same MCU broadcast as onCreate and then closes the screen.
		  case R.id.zyg_cd_return: ToolClass.sendBroadcastToMcu(mContext, 0x06, 2, 5, 0x11); exitApp(); break;      //按返回键退出	
		  
		  case R.id.zyg_cd_prev: //上曲
			  sendCmd(0x02, 0x0, 0x0);
			  break;
			  
		  case R.id.zyg_cd_rew: //快退			  
			  sendCmd(0x03, 0x0, 0x0);
			  break;
			  
		  case R.id.zyg_cd_play: //播放暂停
			  if (isStart) {
					isStart = false;
					sendCmd(0x13, 0x0, 0x0);
				} else {
					isStart = true;
					sendCmd(0x14, 0x0, 0x0);
				}
			  break;
			
		  case R.id.zyg_cd_ff://快进
			  sendCmd(0x04, 0x0, 0x0);
			  break;
				
		  case R.id.zyg_cd_next: //下曲
			  sendCmd(0x01, 0x0, 0x0);
			  break;

		  case R.id.zyg_cd_circul: //重复
			  if (zyg_cd_circul.isSelected()) {
					zyg_cd_circul.setSelected(false);
					sendCmd(0x11, 0x0, 0x0);
			 } else {
					zyg_cd_circul.setSelected(true);
					sendCmd(0x11, 0x0, 0x0);
			 }				
				
			 break;	
		  case R.id.zyg_cd_random:       //处理随机状态			
			  
			  if (zyg_cd_random.isSelected()) {
					zyg_cd_random.setSelected(false);
					sendCmd(0x08, 0x0, 0x0);
			 } else {
					zyg_cd_random.setSelected(true);
					sendCmd(0x08, 0x0, 0x0);
			 }		
			 break;
        default:break;			  
		}

	}
	
	private void exitApp() {
		finish();
	}
	
	
	/**
	 * Ten-byte frame: three fixed header bytes, then the command and two data bytes, each cut to
	 * its low 8 bits; bytes 6 to 9 stay zero.
	 */
	private void sendCmd(int pos, int data1, int data2) {
		byte[] send = new byte[10];
		send[0] = 0x05;
		send[1] = (byte) 0x86;
		send[2] = 0x03;
		send[3] = (byte) pos;
		send[4] = (byte) data1;
		send[5] = (byte) data2;
		ToolClass.sendDataToCan(mContext, send);
	}
	 
	
	@Override
	protected void onPause() {
		super.onPause();
		// Sent on every pause, not only when the screen closes.
		Intent intent=new Intent("xy.android.galaxauxsel.port.out");
		sendBroadcast(intent);
	}
	
	/**
	 * Resets the disc display: stops the animation, empties both song lists together and refreshes
	 * the list, puts the labels back to zero values, and clears the saved preferences.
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
		super.onDestroy();
		System.out.println("#### cd onDestroy");

		// Shutdown order: leave the CD source, stop the retries, send 0x00 and then 0x14, release
		// the animation, unregister the receiver, clear the static instance, send output setting
		// 0x64 and remove the pending state check.
		enterSourceCd(false);
		if (reHandler != null) {
			reHandler.removeCallbacks(rerunnable);
		}
		sendCmd(0x00, 0x0, 0x0);
		sendCmd(0x14, 0x0, 0x0);
		rotate.delete();
		try {
			// The receiver is unregistered inside a try block, so an exception is ignored.
			mContext.unregisterReceiver(mRecvPlayStateInterface);
		} catch (Exception e) {
			
		}
		if (zygCdObject != null){
			zygCdObject = null ;
		}
	
		ToolClass.sendVolto1701Setting(mContext, 0x64);	
		delaysendHandler.removeCallbacks(delaysendrunnable);
		finish();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Stays -1 when the list is empty or the stored number cannot be parsed, and
		// sendNumberBroad then sends nothing.
		int number = -1;
		try {
			if (songNumber != null && songNumber.size() > 0) {
				number = Integer.parseInt(songNumber.get(position).toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		sendNumberBroad(0x0f,number);
	}
	
	
	/**
	 * Only positive numbers are sent, split into high and low bytes, e.g. 300 gives 0x01 and 0x2C
	 * with command 0x0f.
	 */
	private void sendNumberBroad(int data0,int i_number){
		if (i_number > 0) {
			int data1 = (i_number>>8);
			int data2 = (i_number&0xFF);
			sendCmd(data0, data1, data2);			
		}	
	}
	
	/**
	 * Five-byte header with the selector in byte 3; onCreate passes 13.
	 */
	private void sendInit(int which){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xFF;
		send[2] = 0x02;
		send[3] = (byte) which;
		send[4] = 0x0;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Builds the list rows from the two parallel lists, number plus a dot and the name, and reuses
	 * each row's views through a holder stored in the row's tag.
	 */
	private class ListAdapter extends BaseAdapter {
    	
    	private LayoutInflater inflater;
    	
    	public ListAdapter() {
    		inflater = LayoutInflater.from(mContext);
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
				
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.zyg_cd_listitem, null);
					holder = new ViewHolder();
					holder.numberText = (TextView) convertView.findViewById(R.id.jeep_cd_number);
					holder.nameText = (TextView) convertView.findViewById(R.id.jeep_cd_name);					
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				holder.numberText.setText(songNumber.get(position).toString() + ".");
				holder.nameText.setText(songName.get(position).toString());				
				return convertView;
			}

			private class ViewHolder {
				TextView nameText;
				TextView numberText;
			}
	}

    private Handler delaysendHandler = new Handler();
	
	/**
	 * Runs on the main thread. If the drive reports state 6 when it runs, it sends 0x13 once.
	 * While the state stays 3 it checks again every 3 s, and any other state ends the chain.
	 */
	private Runnable delaysendrunnable = new Runnable() {
		
		@Override
		public void run() {
			if (cdstate == 6 ) {					
					sendCmd(0x13, 0x0, 0x0);
			}
			
			if (cdstate == 3) {
				delaysendHandler.postDelayed(this, 3 * 1000);
			}
		}
	};
	
}
