/*
 * Shows the state of a car's CD unit and sends its controls over CAN. onCreate builds the views,
 * sends the enter-CD commands and publishes itself in a static field, which getInstance returns.
 * Other code then passes space-separated hex frames into initDataState (track text) and
 * initDataState2 (disc status, times, play state, modes). Those frames update the labels, the
 * progress bar, the spinning disc and the fields isStart, circul_state, random_state and
 * song_total, and the button handlers read these fields to pick which one-byte command sendCmd
 * sends. onDestroy sends the leave sequence that reverses onCreate.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.jeep.ZygOriginal;
import com.garviria.canbus.tool.RotateImage;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xbs_Axela_CD extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener{
	
	/**
	 * Set in onCreate and returned by getInstance, so frame receivers can reach the live screen;
	 * it stays null until the first onCreate.
	 */
	public static Xbs_Axela_CD zygCdObject = null;
	private Context mContext;
	
	private ProgressBar zyg_cd_ProgressBar;
	private ListView zyg_cd_listView;
	private TextView  zyg_gqm_name,zyg_cd_zjm_name,zyg_cd_ycz_name,zyg_cd_gqm,zyg_cd_zjm,zyg_cd_ycz,
	zyg_cd_state,zyg_play_state,zyg_cd_qm,zyg_currentTime,zyg_totalTime;
	
	private Button zyg_cd_circul, zyg_cd_random;
	private RelativeLayout zyg_cd_play_lay;
	/**
	 * Payload fields of the latest frame from ToolClass.splitDataStr, read by index through
	 * ToolClass.getBinArrData.
	 */
	private String[] binArr = null;
	/**
	 * circul_state and random_state are 1 when the last mode frame reported that mode as on;
	 * onClick uses them to choose between the on and off commands.
	 */
	private int circul_state= 0,random_state= 0,cdstate,pre_cdstate;
	private String cdstatestr;
	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent =null;
	private RotateImage rotate = null;
	private String[] playModeStrTb = null, cdStateStrTb = null;
	/**
	 * btnId, btnUp, btnDown and btnRes are parallel arrays, so index i in each belongs to the same
	 * button; onTouchDown and onTouchUp swap drawables by that index.
	 */
	private int[] btnId = {R.id.zyg_cd_return, R.id.zyg_cd_prev, R.id.zyg_cd_next,
			R.id.zyg_cd_play, R.id.zyg_cd_rew, R.id.zyg_cd_ff };
	private int[] btnUp = {R.drawable.to_return, R.drawable.zyg_cd_prev, R.drawable.zyg_cd_next,
			R.drawable.zyg_cd_play, R.drawable.zyg_cd_rew,R.drawable.zyg_cd_ff};
	private int[] btnDown = {R.drawable.to_return_down, R.drawable.zyg_cd_prev_d, R.drawable.zyg_cd_next_d,
			R.drawable.zyg_cd_play_d, R.drawable.zyg_cd_rew_d, R.drawable.zyg_cd_ff_d};
	private Button[] btnRes;
	private ListAdapter adapter;
	private ArrayList<String> songNumber = new ArrayList<String>();
	private ArrayList<String> songName = new ArrayList<String>();
	private int mScreen, currProValue,currTime,totalTime,playmode;
	/**
	 * isStart is flipped by the play button and overwritten by state frames; when true the next
	 * play press sends 0, when false it sends 1.
	 */
	private boolean isCircul, isRandom, isStart;
	/**
	 * Read once when the activity is built; it decides which frame types initDataState and
	 * initDataState2 handle.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	private static SharedPreferences cdPreferences = null;
	/**
	 * rerunnable only acts while this count is positive, taking one off on each run.
	 */
	private int intflag = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_axela_cd);
		zygCdObject = this;
		mContext = this.getApplicationContext();
		findView();
		// Command 14 goes out before the source-select frame; onDestroy sends the matching exit
		// sequence in the opposite order.
		sendCmd(14);
		enterSourceCd(true);
		if(CanbusService.mCanbusUser == 4011001 || CanbusService.mCanbusUser == 5010001 ){
			ToolClass.sendBroadcast(mContext, 131, 4, 0);
		}
		// First run of rerunnable after one second; it reschedules itself every two seconds only
		// while intflag is positive.
		reHandler.postDelayed(rerunnable, 1000);
		
		// Must load before any "05" frame is handled, because the state switch indexes this table
		// up to entry 6 and checks against its length.
		cdStateStrTb = getResources().getStringArray(R.array.zygCdStateStrTb);
		ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 17);
		ToolClass.audioRegister(mContext);
		if(CanbusParams.getAudioPort()==0){//左声道
			ToolClass.sendVolto1701Setting(mContext, 103);
		}
		else{
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
		
	}	
	
	private void findView() {
		// The return button at index 0 gets a click listener and the others get touch listeners,
		// so press and release both reach onTouch.
		btnRes = new Button[btnId.length];
		btnRes[0] = (Button) findViewById(btnId[0]);
		findViewById(btnId[0]).setOnClickListener(this);
		for (int i = 1, l = btnId.length; i < l; i++) {
			findViewById(btnId[i]).setOnTouchListener(this);
			btnRes[i] = (Button) findViewById(btnId[i]);
		}
		
		zyg_cd_circul = (Button) findViewById(R.id.zyg_cd_circul);
		zyg_cd_circul.setOnClickListener(this);
		zyg_cd_random = (Button) findViewById(R.id.zyg_cd_random);
		zyg_cd_random.setOnClickListener(this);
		// Runs before any frame can arrive, so rotate is never null when the state handlers call
		// it.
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
		zyg_currentTime = (TextView)findViewById(R.id.zyg_currentTime);
		zyg_totalTime = (TextView)findViewById(R.id.zyg_totalTime);
		
		zyg_cd_ProgressBar = (ProgressBar) findViewById(R.id.zyg_cd_ProgressBar);

		zyg_gqm_name.setVisibility(View.VISIBLE); 
		zyg_cd_zjm_name.setVisibility(View.VISIBLE); 
		zyg_cd_ycz_name.setVisibility(View.VISIBLE); 
	}
	
	private void drawerCdImage(){
		// Default offset is 25,25; when mScreen is 1 the disc moves to x 300. Both images use the
		// same point so the spinning disc covers its backing.
		int i_x=25,i_y=25;
		
		if(mScreen == 1){
			i_x=300;i_y=25;
		}
		
		//绘制在旋转CD背后显示的图片
		ImageView rotateBack = new ImageView(this);
		rotateBack.setBackgroundResource(R.drawable.zyg_cd_disc_back);
		rotateBack.setX(i_x);
		rotateBack.setY(i_y);
		
		rotate = new RotateImage(this);
		rotate.initView(R.layout.rotate_image_lay, R.id.rotate_cd_image, 2000);
		rotate.setX(i_x);
		rotate.setY(i_y);
		
		zyg_cd_play_lay = (RelativeLayout) findViewById(R.id.zyg_cd_play_lay);
		// The back image is added first so the rotating disc draws on top of it.
		zyg_cd_play_lay.addView(rotateBack);
		zyg_cd_play_lay.addView(rotate);
	}
	
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			onTouchDown(v, event);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			onTouchUp(v, event);
		}
		// Returning true consumes ACTION_DOWN, which is needed for Android to deliver the matching
		// ACTION_UP to this listener.
		return true;
	}
	private void onTouchDown(View v, MotionEvent event) {
		// cnt indexes the drawable arrays; 0 means no highlight, so the return button at index 0
		// never changes its image.
		int cnt = 0;
		switch (v.getId()) {
		case R.id.zyg_cd_return:
			finish();cnt = 0;
			break;

		case R.id.zyg_cd_prev:
			cnt = 1;
			sendCmd(5);
			break;

		case R.id.zyg_cd_rew:
			// Rewind and fast-forward send their command on press, and onTouchUp sends 0 on
			// release, so the action lasts only while the button is held.
			sendCmd(13);cnt = 4;
			break;
			
		case R.id.zyg_cd_play:
			cnt = 3;
			if (isStart) {
				isStart = false;
				sendCmd(0);
			} else {
				isStart = true;
				sendCmd(1);
			}
			break;

		case R.id.zyg_cd_ff:
			sendCmd(12);cnt = 5;
			break;

		case R.id.zyg_cd_next:
			cnt = 2;
			sendCmd(4);
			break;

		default:
			break;
		}
		if (cnt != 0) {
			btnRes[cnt].setBackgroundResource(btnDown[cnt]);
		}
	}
	
	private void onTouchUp(View v, MotionEvent event) {
		int cnt = 0;
		switch (v.getId()) {
		case R.id.zyg_cd_return:
			cnt = 0;
			break;
		case R.id.zyg_cd_prev:
			cnt = 1;
			break;
		case R.id.zyg_cd_rew:
			sendCmd(0);cnt = 4;
			break;
		case R.id.zyg_cd_play:
			cnt = 3;
			break;
		case R.id.zyg_cd_ff:
			sendCmd(0);cnt = 5;
			break;
		case R.id.zyg_cd_next:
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
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyg_cd_return:
			// Return sends the same MCU broadcast that onCreate sends, then closes the screen.
			ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 17);
			exitApp();
			break;
			
		case R.id.zyg_cd_rew:
			sendCmd(13);
			break;
			
		case R.id.zyg_cd_play:
			if (isStart) {
				isStart = false;
				sendCmd(0);
			} else {
				isStart = true;
				sendCmd(1);
			}
			break;
			
		case R.id.zyg_cd_ff:
			sendCmd(12);
			break;
			
		case R.id.zyg_cd_circul:
			// The mode buttons act on the state the unit last reported, not on a local toggle, so
			// a press always asks for the opposite of what the display shows.
			if (circul_state == 1) {
				sendCmd(8);
			} else {
				sendCmd(6);
			}
			break;
		case R.id.zyg_cd_random:
			if (random_state == 1) {// 随机
				sendCmd(11);
			} else {
				sendCmd(10);
			}
			break;
			
		default:
			break;
		}
	}
	
	
	/**
	 * Frames are space-separated hex tokens and token 1 is the frame type, so strData needs at
	 * least two tokens or split()[1] throws.
	 */
	public void initDataState(String strData) {
		if(strData != null){
		binArr = ToolClass.splitDataStr(strData);
		String typeData = strData.split(" ")[1];
		if(mUser == 4011001 && typeData.equals("06")){

			updateCdTextData(strData);
		}
		}
	}
	
	/**
	 * Handles type "04" (disc status and track count) and type "05" (track, times, play state and
	 * modes) for the two supported units.
	 */
	public void initDataState2(String strData) {
		if(strData != null){
		binArr = ToolClass.splitDataStr(strData);
		String typeData = strData.split(" ")[1];
		
		if((mUser == 4011001 || mUser == 5010001)&& typeData.equals("04")){
			
			int high,low;
				
				// In field 0, bit 0 set means a disc error and bit 7 clear means no disc; either
				// case clears the shown track info through setImageCdState(3).
				high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
			
				if ((high&0X01) == 0x01) {
					zyg_cd_state.setText(getString(R.string.zyg_cd_error_cd));
					setImageCdState(3);
				}
				
				if ((high&0x80) == 0x80) {
					zyg_cd_state.setText("");
				}else{
					sendCmd(15);
					zyg_cd_state.setText(getString(R.string.zyg_cd_no_cd));
					setImageCdState(3);
				}		

				high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3));
				low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4));
				// Track count is a big-endian 16-bit value: high 0x01 and low 0x2C give 256 + 44 =
				// 300. It is kept in song_total so later "05" frames can show current/total.
				int total= high * 256 + low;
				song_total = total;
				zyg_cd_qm.setText(getSongTime(song_cur) +"/"+getSongTime(song_total));
				
			}
			
				if((mUser == 4011001 || mUser == 5010001)&& typeData.equals("05")){
				int high,low,total;
				
				// 当前歌曲
				high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 5));
				low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 6));
				// Fields 5-6 hold the current track, 7-8 the total time in seconds and 9-10 the
				// elapsed seconds, each high byte first.
				song_cur= high * 256 + low;
				zyg_cd_qm.setText(getSongTime(song_cur) +"/"+getSongTime(song_total));
				// 总时间
				high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 7));
				low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 8));
				total= high * 256 + low;
				totalTime = total;
				
				int nhour = 0,nmin = 0,nsecond = 0;
				
				if (total > 0) {
				// Example: total 3725 gives 1 h, 3725/60 % 60 = 2 min and 5 s, shown as
				// "01:02:05".
				nhour = total / 3600;
				nmin = total / 60 % 60;
				nsecond= total % 60;
				zyg_totalTime.setText( getSongTime(nhour)+":"+getSongTime(nmin)+":"+getSongTime(nsecond));	
				}
				
				// 当前时间
				high = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 9));
				low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 10));
				currTime = high * 256 + low;
				boolean isTimeState = false;
				
				
				int mhour = 0,mmin = 0,msecond = 0;
				// Elapsed time is split only when the total is positive; otherwise the parts stay
				// 0.
				if (total > 0) {
					mhour = currTime / 3600;
					mmin = currTime / 60 % 60;
					msecond= currTime % 60;
				}
				
				if (0 <= mhour && mhour <= 18) {
					isTimeState = true;
				}
				if (0 <= mmin && mmin <= 18) {
					isTimeState = true;
				}
				if (0 <= msecond && msecond <= 18) {
					isTimeState = true;
				}
				
				if (totalTime > 0 && currTime >0) {
					// Integer percent: currTime 90 of totalTime 360 gives 9000/360 = 25. Both come
					// from 16 bits, so currTime*100 stays well inside int range.
					currProValue = (currTime * 100) / totalTime;
					if ((-1) < currProValue && currProValue <= 100) {
					zyg_cd_ProgressBar.setProgress(currProValue);
					}	
				}
					
				
				if (isTimeState == true) {
				zyg_currentTime.setText( getSongTime(mhour)+":"+getSongTime(mmin)+":"+getSongTime(msecond));	
				}
				// Passes track numbers and elapsed time to ToolClass.sendInfoCd for other
				// listeners.
				ToolClass.sendInfoCd(mContext, true, song_cur, song_total, mhour, mmin, msecond);
			}
			
		if((mUser == 4011001 || mUser == 5010001) && typeData.equals("05")){
			// CD状态
				int modeTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));
				// The low nibble of field 1 is the play state. setImageCdState runs first, then
				// the switch sets the label, the disc and isStart for states 0 to 4 only. Example:
				// field 0x12 gives state 2, shows entry 1, starts the disc, stops rerunnable and
				// leaves isStart false.
				int i_state = modeTemp & 0XF;
				setImageCdState(i_state);
				
				if (i_state >= 0 && i_state < cdStateStrTb.length) {
					cdstate = i_state;
					switch(i_state){
						case 0:
							zyg_cd_state.setText(cdStateStrTb[6]);
							rotate.stop();
							isStart = true;
							break;
						case 1:
							zyg_cd_state.setText(cdStateStrTb[5]);
							rotate.pause();
							isStart = true;
							break;
						case 2:
							zyg_cd_state.setText(cdStateStrTb[1]);
							rotate.start();
							if (reHandler != null) {
								reHandler.removeCallbacks(rerunnable);
								}
							isStart = false;
							break;
						case 3:
							zyg_cd_state.setText(cdStateStrTb[4]);
							rotate.stop();
							isStart = true;
							break;
						case 4:
							zyg_cd_state.setText(cdStateStrTb[3]);
							rotate.start();
							ToolClass.sendBroadcast(mContext, 131, 4, 0);
							isStart = false;
							break;
						default:
							break;
						}
				}
				
			// 播放模式
			int CdState= ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));		
			// The high nibble of field 2 drives the repeat button and the low nibble the random
			// button. Example: 0x10 turns repeat on and sets the repeat label; 0x00 sets the
			// normal label; when both nibbles are non-zero the label is left unchanged.
			int  i_model_low = CdState & 0XF;
			int  i_model_high = (CdState >> 4) & 0XF;
				
			setBtnBackground(zyg_cd_circul, i_model_high);
			setBtnBackground(zyg_cd_random, i_model_low);
			
			if (i_model_low == 0x00 && i_model_high == 0x00) {
				zyg_play_state.setText(R.string.zyg_cd_comm_mode);
			} else {
				if (i_model_low == 0x00) {
					switch(i_model_high){
					case 1:
					case 2:
						zyg_play_state.setText(R.string.zyg_cd_circul_mode);
						break;
						}
				}	
				
				if (i_model_high == 0x00) {
					switch(i_model_low){
					case 1:
					case 2:
						zyg_play_state.setText(R.string.zyg_cd_random_mode);
						break;
					}
				}
			}
		}
		
}
}
	
	/**
	 * 字符串转码（歌曲名称、专辑名称、歌手名称）
	 * @param strData
	 */
	private void updateCdTextData(String strData) {

		// Field 1's high nibble picks the text encoding (0 single-byte/GBK, 1 two-byte unicode, 2
		// low byte first, 3 UTF-8). Field 0's low nibble picks the label, and frames with three or
		// fewer fields are ignored.
		int MessageType;
		int Type,type;
		int len;
		int i;
		String []mBinArr= null;
		String uni_str=null;
		mBinArr = ToolClass.splitDataStr(strData);
		
		MessageType = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 0));//信息类别
		Type = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 1));//存储方式
		len = mBinArr.length;
		
		if (len > 3) {
			i = mBinArr.length-3;
			Type = (Type >> 4) & 0XF;
			switch (Type) {
			case 0:
				uni_str = unicodeFormat_ascii(strData);
				break;
			case 1:
				uni_str = ToolClass.convertUnicode(unicodeFormat(strData));
				break;
			case 2:
				uni_str = ToolClass.convertUnicode(unicodeFormat_small(strData));
				break;
			case 3:
				uni_str = ToolClass.convertUnicode(unicodeFormat_utf_8(strData));
				break;
				
			default:
				break;
			}
			
			type = (MessageType  & 0XF);
			switch (type) {
			case 0:
				/*type=0歌曲名称，type=2专辑名称，type=3歌手名称*/
				zyg_cd_gqm.setText(uni_str);
			break;
			case 2:
				zyg_cd_zjm.setText(uni_str);
			break;
			case 3:
				zyg_cd_ycz.setText(uni_str);
			break;
			}
		}
	}
	
	
	/**
	 * Values 1 and 2 both mean on and anything else means off; the button id decides which state
	 * field is updated for onClick.
	 */
	private void setBtnBackground(Button mButton, int playmode) {
		switch (playmode) {
		case 0:
			mButton.setSelected(false);
			if (mButton.getId() == R.id.zyg_cd_circul)
				circul_state = 0;
			if (mButton.getId() == R.id.zyg_cd_random)
				random_state = 0;
			break;
		case 1:
		case 2:
			if (mButton.getId() == R.id.zyg_cd_circul)
				circul_state = 1;
			if (mButton.getId() == R.id.zyg_cd_random)
				random_state = 1;
			mButton.setSelected(true);
			break;

		default:
			mButton.setSelected(false);
			if (mButton.getId() == R.id.zyg_cd_circul)
				circul_state = 0;
			if (mButton.getId() == R.id.zyg_cd_random)
				random_state = 0;
			break;
		}
	}

	
	/**
	 * Builds a 10-byte frame with a fixed three-byte header and the command in byte 3; the other
	 * bytes stay zero. The cast keeps only the low 8 bits of data0.
	 */
	private void sendCmd(int data0) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x82;
		send[2] = 0x01;
		send[3] = (byte) data0;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private int cdplaymode=0;
	/**
	 * song_total outlives a single frame: "04" frames set it and "05" frames read it.
	 */
	private int song_total = 0,song_cur = 0;
	
	/**
	 * unicode转码 for CD ，两个字节
	 * @param str
	 * @return
	 */
	private String unicodeFormat(String str){
	 	String strconver="";
	 	String []arrData;
	 	arrData = str.split(" ");
	 	for(int i=5, l=arrData.length-1; i<l; i++){
	 		if(!"00".equals(arrData[i])){
		 		if(i%2==1){
		 			strconver = strconver +"\\u";
		 		}
		 		strconver = strconver + arrData[i];
	 		}else break;
	 	}
	 	return strconver;
	 }
	
	/**
	 * unicode _small
	 * 小字节放前面
	 * @param str
	 * @return
	 */
	private String unicodeFormat_small(String str){
	 	String strconver="";
	 	String []arrData;
	 	int count = 2;
	 	arrData = str.split(" ");
	 	for(int i=5, l=arrData.length-1; i<l; i=i+count){
	 		if(!"00".equals(arrData[i])){
		 		for(int j=i; j<(i+count); j++){
			 		if(j%2==1){
			 			strconver = strconver +"\\u";
			 			strconver = strconver + arrData[j+1];
			 		}else{
			 			strconver = strconver + arrData[j-1];
			 		}
		 		}
	 		}else break;
	 	}
	 	return strconver;
	 }
	
	/**
	 * unicode  utf-8 for CD ，三个字节
	 * @param str
	 * @return
	 */
	private String unicodeFormat_utf_8(String str){
	 	String strconver="";
	 	String []arrData;
	 	int count = 3;
	 	
	 	arrData = str.split(" ");
	 	for(int i=5, l=arrData.length-1; i<l; i=i+count){
	 		if(!"00".equals(arrData[i])){
	 			String hv;
	 			String unicode_str = "\\u";
	 			int temp = 0;
	 			temp = ToolClass.strToInt(arrData[i]);
	 			count = 3;
	 			if (temp < 0X80) {
	 				strconver = strconver + unicode_str + String.format("%04x", temp);
	 				count = 1;
	 			} else if ((temp & 0XF0) == 0XE0) {
	 				strconver = strconver + unicode_str;
					hv = Integer.toHexString( ToolClass.strToInt(arrData[i]) & 0xF);
					strconver = strconver + hv;	
					temp = ToolClass.strToInt(arrData[i+1]);
					
					int value = (temp >> 2) & 0XF;
					hv = Integer.toHexString(value);
					strconver = strconver + hv;
					value = (temp & 0X3) * 4;
					temp = ToolClass.strToInt(arrData[i+2]);
					value = value + ((temp >> 4) & 0X3);
					hv = Integer.toHexString(value);
					strconver = strconver + hv;
					hv = Integer.toHexString(temp & 0XF);
					strconver = strconver + hv;
					
				}
	 		}else break;
	 	}

	 	return strconver;
	 }

	/**
	 * unicode _ascii
	 * @param str
	 * @return
	 */
	private String unicodeFormat_ascii(String str){
		String hv;
	 	String strconver="";
	 	String [] arrData;
	 	arrData = str.split(" "); 
	 	// A byte above 0x80 is joined with the next token and decoded as a GBK pair, and i++ skips
	 	// that trailing byte; if decoding fails the pair is dropped. Other bytes become one char
	 	// each.
	 	for(int i=5, l=arrData.length-1; i<l; i++){
	 		if(!"00".equals(arrData[i])){
	 			int temp = 0;
	 			temp = ToolClass.strToInt(arrData[i]);
	 			if (temp > 0x80) {
	 				String string = arrData[i] + arrData[i+1];
	 				try {
	 					hv = gb2312ToWord(string);
	 					strconver = strconver+hv;
					} catch (Exception e) {
						e.printStackTrace();
					}
	 				i++;
				}else {
					hv = Format_ascii(temp); 
					strconver = strconver+hv;
				}
	 		}else break;		 	
	 	}
	 	return strconver;
	}

	
	
/**
 * Returns the instance stored by onCreate, or null if none has been created.
 */
public static Xbs_Axela_CD getInstance() {
		
		if(zygCdObject != null){
			return zygCdObject;
		}else {
			return null;
		}
	}

	/**
	 * Pads to two digits: 7 gives "07", 42 gives "42", 123 gives "123", and negatives give "00".
	 */
	private String getSongTime(int num){
		if(num >= 0){
			if(num < 10){
				return "0"+num ;
			}else{
				return ""+num;
			}
		}else{
			return "00";
		}
	}
	/**
	 * Controls only the disc animation; state 3 also wipes all track info through outDiscState,
	 * and state 4 does nothing here.
	 */
	private void setImageCdState(int cdState){
		
		switch(cdState){
		case 0:
		case 1:
			rotate.stop();
			break;
		case 2:
			rotate.start();
			break;
		case 3:
			outDiscState();
			break;
		case 5:
			rotate.pause();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Puts every label, the progress bar and the song lists back to their empty state, and clears
	 * the stored data through ZygOriginal.clearSharedData.
	 */
	private void outDiscState(){
		rotate.stop();
		songNumber.clear();
		songName.clear();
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
		// Reverses onCreate: command 15, the leave frame, then command 1. The runnable is
		// cancelled so it cannot post frames after the screen is gone.
		sendCmd(15);
		enterSourceCd(false);
		sendCmd(1);
		if (reHandler != null) {
			reHandler.removeCallbacks(rerunnable);
		}
	}
	
	private void exitApp(){
		this.finish();
	}


	private void enterSourceCd(boolean flag){
		// Only byte 3 depends on the flag (0x10 to enter, 0x07 to leave). Bytes 11 to 19 stay zero
		// by Java array default. The same flag with zero counters also goes to
		// ToolClass.sendInfoCd.
		byte[] sendCd = new byte[20];
		sendCd[0] = (byte) 0x0a;
		sendCd[1] = (byte) 0xc0;
		sendCd[2] = (byte) 0x08;
		if(!flag){
			sendCd[3] = (byte) 0x07;
		}else{
			sendCd[3] = (byte) 0x10;
		}
		sendCd[4] = (byte) 0x10;
		sendCd[5] = (byte) 0x00;
		sendCd[6] = (byte) 0x00;
		sendCd[7] = (byte) 0x00;
		sendCd[8] = (byte) 0x00;
		sendCd[9] = (byte) 0x00;
		sendCd[10] = (byte) 0x00;
		ToolClass.sendDataToCan(mContext, sendCd);
		ToolClass.sendInfoCd(mContext, flag, 0, 0, 0, 0, 0);
	}
	 
	 
		
	/**
	 * Created while the activity is being built, so it posts to the main thread's looper.
	 */
	private Handler reHandler = new Handler();
	/**
	 * Each run while intflag is positive sends command 0 and the enter frame again, then
	 * reschedules itself two seconds later.
	 */
	private Runnable rerunnable = new Runnable() {
		@Override
		public void run() {
			if (intflag > 0) {
				intflag--;
				sendCmd(0);
				enterSourceCd(true);
				reHandler.postDelayed(rerunnable, 2000);
			}
		}
	};
	
	/**
	 * 十六进制字符串按GBK解码
	 * @param string
	 * @return
	 * @throws Exception
	 */
	private static String gb2312ToWord(String string) throws Exception {
		// Reads the hex string two characters per byte, for example "B0A1" gives bytes 0xB0 and
		// 0xA1, and decodes them as GBK. An odd last character is ignored, and an empty string
		// returns "".
		String result = "";
		int i = string.length()/2;
		byte[] bytes = new byte[i];
		
		for (int j = 0; j < i; j++) {
			byte high =  Byte.parseByte(string.substring(j*2, j*2+1),16);
			byte low = Byte.parseByte(string.substring(j*2+1, j*2+2),16);
			bytes[j] = (byte) ((high<<4)|low);
		}
		
		if(bytes.length > 0){
			result = new String(bytes,"gbk");
		}
		
		return result;
		
	}

	/**
	 * 字符码转换成字符串
	 * @param da
	 * @return
	 */
	private String Format_ascii(int da){
		// Casts the code straight to a char, so 0x41 gives "A".
		StringBuffer sb = new StringBuffer();
		char e = (char) da;
		sb.append( e + "");
		return sb.toString();
	}


}
