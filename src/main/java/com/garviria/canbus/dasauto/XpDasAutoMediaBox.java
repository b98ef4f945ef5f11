/*
 * Shows a disc player's state on screen and sends its button presses back as six-byte frames
 * through ToolClass.sendDataToCan. onCreate zeroes the state, sends query frames, wires the views
 * and registers a receiver for next, previous and close broadcasts. The public initDataState takes
 * space-separated hex data strings. Those of type "29" update the play mode, player state,
 * counters, times and progress bar, and those of type "2a" fill the five browse rows and the title
 * fields. While the reported state is 4 or 5, a Handler resends a seek key every 450 ms. exitApp
 * and onDestroy unregister the receiver and clear the static instance.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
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

/**
 * The activity is its own click listener for every button and browse row. onClick turns each tap
 * into a sendKey code, and several buttons pick their code from the last reported cdstate or
 * playState so that one button toggles.
 */
public class XpDasAutoMediaBox extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	
	private int mScreen;
	
	/**
	 * Set in onCreate and cleared in exitApp and onDestroy, so getInstance returns null whenever
	 * no live screen holds it.
	 */
	public static XpDasAutoMediaBox zygCdObject = null;
	private Button cdFileCircul,cdSingleCircul;
	private TextView cdTitle;
	/**
	 * Holds the split form of the latest data string and is replaced on every non-null
	 * initDataState call.
	 */
	private String[] binArr = null;
	private int currProValue;	//当前进度条
	private Context mContext; 
	private Button zyg_cd_random,zyg_cd_circul; //播放模式显示
	
	private ListView zyg_cd_listView;
	private TextView zyg_cd_gqm, zyg_cd_zjm, zyg_cd_ycz, zyg_cd_state,
			zyg_play_state, zyg_cd_qm,tvListTitle,
			zyg_totalTime, zyg_currentTime;
	
	/**
	 * The three id arrays are parallel: index i names the highlight image, file icon and text of
	 * browse row i. Their five entries match row types 0 to 4 of a "2a" frame.
	 */
	private int[] imgItemBackId = {R.id.foc_scroll_oneItemBack,
		R.id.foc_scroll_twoItemBack,R.id.foc_scroll_threeItemBack,
		R.id.foc_scroll_fourItemBack,R.id.foc_scroll_fineItemBack};
	private ImageView[] imgItemBack = new ImageView[imgItemBackId.length];
	private int[] imgItemId = {R.id.foc_scroll_oneItemImg,
		R.id.foc_scroll_twoItemImg,R.id.foc_scroll_threeItemImg,
		R.id.foc_scroll_fourItemImg,R.id.foc_scroll_fineItemImg};
	private ImageView[] imgItem = new ImageView[imgItemId.length];
	private int[] tvItemId = {R.id.foc_scroll_oneItemText,
			R.id.foc_scroll_twoItemText,R.id.foc_scroll_threeItemText,
			R.id.foc_scroll_fourItemText,R.id.foc_scroll_fineItemText};
	/**
	 * Sized from imgItemId.length, which has the same five entries as tvItemId.
	 */
	private TextView[] tvItem = new TextView[imgItemId.length];
	
	private ProgressBar zyg_cd_ProgressBar; // 进度条

	private int currTime; // 歌曲当前时间
	private int totalTime; // 歌曲总时间
	/**
	 * 0 means no mode bit was set, and 1 to 4 are set from the mode byte in initDataState;
	 * setBtnBackground and the toggles in onClick both read it.
	 */
	private int playState; // 播放状态
	private int cdstate;
	/**
	 * Last state acted on, so the repeat runnable is scheduled or cancelled only when the state
	 * changes.
	 */
	private int pre_cdstate;
	private String cdstatestr;
	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;
	private boolean receiverRegistered = false;
	
	private RotateImage rotate = null;										//转盘动画
	private String[] cdStateStrTb = null;	
	private RelativeLayout zyg_cd_play_lay;
	/**
	 * findView gives each id here this activity as its click listener.
	 */
	private int[] btnId = new int[] {
			R.id.zyg_cd_return,
			R.id.zyg_cd_prev,
			R.id.zyg_cd_next,
			R.id.zyg_cd_play,
			R.id.zyg_cd_rew,
			R.id.zyg_cd_ff,
			R.id.foc_scroll_down,
			R.id.foc_scroll_up
		};
	private ListAdapter adapter = null;

	private ArrayList<String> songNumber = new ArrayList<String>();
	private ArrayList<String> songName = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dasauto_media_box);

		mContext = getApplicationContext();
		zygCdObject = this;
		mScreen = ToolClass.getScreen(mContext);
		cdStateStrTb = getResources().getStringArray(R.array.cdStateStrTb1);
		// State is zeroed before any frame can update it, so onClick toggles start from mode 0 and
		// state 0.
		initRam();
		sendQuery();
		findView();
		adapter = new ListAdapter();
		zyg_cd_listView.setAdapter(adapter);
		zyg_cd_listView.setOnItemClickListener(this);
		
		ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 17);
		
		if (mMediaButtonReceiverComponent == null) {
			mMediaButtonReceiverComponent = new ComponentName(this,MusicIntentReceiver.class);
		}
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// 加入按键处理广播
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.android.nextmedia");
		filter.addAction("xy.android.previousmedia");
		filter.addAction("xy.kill.mediaapp");
		// Registered on the application context, so it must be unregistered there. The
		// receiverRegistered flag stops exitApp and onDestroy from both unregistering, since
		// unregistering a receiver that is not registered throws IllegalArgumentException.
		mContext.registerReceiver(mRecvPlayStateInterface, filter);
		receiverRegistered = true;
		ToolClass.sendBroadcast(mContext,0xa3, 1, 0);
	}

	/**
	 * Combines two fields high byte first: high 0x01 and low 0x2C give 1*256+44 = 300.
	 */
	private int getArratCurrentData(String strData, int i_msb, int i_lsb) {
		String[] tempBinArr = ToolClass.splitDataStr(strData);
		int high = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr,
				i_msb));
		int low = ToolClass.getDecimalism(ToolClass.getBinArrData(tempBinArr,
				i_lsb));
		int total = (high * 256 + low);
		return total;
	}

	private void exitApp() {
		// Order: audio setting, receiver removal, static reference cleared, then finish; onDestroy
		// later repeats these steps under the same guards.
		cutAvinWay();
		if (receiverRegistered) {
			mContext.unregisterReceiver(mRecvPlayStateInterface);
			receiverRegistered = false;
		}
		if (zygCdObject != null) {
			zygCdObject = null;
		}
		finish();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Port 0 sends setting code 0x67 and any other port sends 0x66; the registration that
		// follows runs either way.
		if(CanbusParams.getAudioPort()==0){
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		}else{
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
		ToolClass.audioRegister(mContext);
	}
	public static XpDasAutoMediaBox getInstance() {
		// Returns the static field in both branches, so the result is just its current value.
		if (zygCdObject != null) {
			return zygCdObject;
		}
		return null;
	}
private void sendQuery() {
		// One frame with second byte 0x90 and fourth byte 0x29 goes out first. The same array is
		// then rewritten with header 0xA1/0x12, and one frame is sent for each entry of data, in
		// order. The sixth byte is never set, so it stays 0.
		byte[] send = new byte[6];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = 0x29;
		send[4] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
		int[] data = new int[]{0x00,0x01,0x01,0x03,0x04,0x0B,0x0C,0x0D,0x0E};
		send[1] = (byte) 0xA1;
		send[2] = 0x02;
		send[3] = 0x12;
		for(int i=0;i<data.length;i++){
			send[4] = (byte) data[i];
			ToolClass.sendDataToCan(mContext, send);
		}
		
	}
	private void initRam() {
		playState = 0;
		cdstate = 0;
		currProValue = 0;
		currTime = 0;
		totalTime = 0;
		pre_cdstate = 0;
	}

	private void findView() {
		for(int i = 0,l = btnId.length;i < l;i ++){
			findViewById(btnId[i]).setOnClickListener(this);
		}

		zyg_cd_circul = (Button) findViewById(R.id.zyg_cd_circul);
		zyg_cd_circul.setOnClickListener(this);

		zyg_cd_random = (Button) findViewById(R.id.zyg_cd_random);
		zyg_cd_random.setOnClickListener(this);
		
		cdFileCircul = (Button) findViewById(R.id.cd_file_circul);
		cdFileCircul.setOnClickListener(this);
		
		cdSingleCircul = (Button) findViewById(R.id.cd_single_circul);
		cdSingleCircul.setOnClickListener(this);
		
		// Must run after setContentView, because it looks up zyg_cd_play_lay and adds the disc
		// views to it.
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
		cdTitle = (TextView) findViewById(R.id.cd_title);
		tvListTitle = (TextView)findViewById(R.id.foc_listTitle);
		tvListTitle.setOnClickListener(this);
		for(int i=0;i<imgItemBackId.length;i++){
			imgItemBack[i] = (ImageView)findViewById(imgItemBackId[i]);
			imgItem[i] = (ImageView)findViewById(imgItemId[i]);
			tvItem[i] = (TextView)findViewById(tvItemId[i]);
			tvItem[i].setOnClickListener(this);
		}

		zyg_cd_ProgressBar = (ProgressBar) findViewById(R.id.zyg_cd_ProgressBar);
	}

	private void drawerCdImage() {
		// Both disc views go at the same offset, 25,25 or 30,30 when mScreen is 1. The back image
		// is added first so the rotating image draws above it.
		int i_x = 25;
		int i_y = 25;
		if (mScreen == 1) {
			i_x = 30;
			i_y = 30;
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

	public void initDataState(String strData) {
		// strData needs at least two space-separated tokens, and the second is compared as
		// lowercase text. A null string changes nothing; a "29" frame and a "2a" frame are handled
		// by separate, non-exclusive checks.
		StringBuilder sb = new StringBuilder();
		if(strData != null){
			binArr = ToolClass.splitDataStr(strData);
			String[] strings = strData.split(" ");
			String typeData = strings[1];
			if (typeData.equals("29")) {
				// Bit 0x80 of the first field chooses the title text. Bits 0x08, 0x04, 0x02 and
				// 0x01 are then tested in that order and the last match wins: a mode of 0x0A sets
				// playState 1 and then 3, so the circular mode shows.
				int modeTemp =  ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
				if ((modeTemp & 0x80)!=0x80) {
					sb.append(getResources().getString(R.string.media_audio));// 没有碟片
					sb.append(getResources().getString(R.string.media_no_detect));
					cdTitle.setText(sb.toString());
				} else {
					sb.append(getResources().getString(R.string.media_audio));// 碟片
					cdTitle.setText(sb.toString());
				}
				playState = 0;
				if ((modeTemp & 0x08) == 0x08) {
					playState = 1;
					zyg_play_state.setText(R.string.play_mode_browse);
				}
				if ((modeTemp & 0x04) == 0x04) {
					playState = 2;
					zyg_play_state.setText(R.string.zyg_cd_random_mode);// 随机
				}
				if ((modeTemp & 0x02) == 0x02) {
					playState = 3;
					zyg_play_state.setText(R.string.zyg_cd_circul_mode);// 循环
				}
				if ((modeTemp & 0x01) == 0x01) {
					playState = 4;
					zyg_play_state.setText(R.string.play_mode_single);// 重复
				}
				setBtnBackground(playState);
				
				int i_state = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,1));// 状态
				// A state index outside cdStateStrTb leaves cdstate, the state text and the disc
				// animation untouched.
				if (i_state >= 0 && i_state < cdStateStrTb.length) {
					cdstate = i_state;
					// On a change, entering state 4 or 5 starts the 450 ms repeat and any other
					// state cancels it.
					if (cdstate != pre_cdstate) {
						pre_cdstate = cdstate;
						if (cdstate == 4 || cdstate == 5) {
							delaysendHandler.postDelayed(delaysendrunnable, 450);
						}else {
							delaysendHandler.removeCallbacks(delaysendrunnable);
						}
					}
					cdstatestr = cdStateStrTb[i_state];
					zyg_cd_state.setText(cdstatestr);
					setImageCdState(i_state);
				}
				// Fields 4-5 give a total and fields 2-3 a current value, shown as "current/total"
				// padded to two digits: 3 and 12 show "03/12".
				int high,low,total;
				high  = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4));
				low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 5));
				total = high * 256 + low;
				
				high  = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
				low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3));
				int current = high * 256 + low;
				
				zyg_cd_qm.setText(getSongTime(current)+"/"+ getSongTime(total));
				
				high  = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 6));
				low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 7));
				currTime = high * 256 + low;
				// Fields 6-7 are seconds. 3725 gives hour 1, minute 62%60=2 and second 5, which
				// shows "01:02:05". A value of 0 leaves the previous text on screen.
				if (currTime > 0x0000 && currTime <= 0xFFFF) {
					int hour = currTime / 3600;
					int min = currTime/60%60;
					int sec = currTime%60;
					zyg_currentTime.setText(getSongTime(hour) + ":" + getSongTime(min) + ":" + getSongTime(sec));
				}
				
				high  = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 8));
				low = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 9));
				total = high * 256 + low;
				totalTime = total;
				if (total > 0x0000 && total <= 0xFFFF) {
					int hour = total / 3600;
					int min = total/60%60;
					int sec = total%60;
					zyg_totalTime.setText(getSongTime(hour) + ":" + getSongTime(min) + ":" +getSongTime(sec));
				}
				// Integer percentage: 90 of 360 seconds gives 25. A current time past the total
				// gives over 100, and the bar is then left as it was.
				if (totalTime > 0 && currTime > 0) {
					currProValue = currTime * 100 / totalTime;
					if(-1 < currProValue && currProValue <= 100){
						zyg_cd_ProgressBar.setProgress(currProValue);
					}
				}
			}
			if(typeData.equals("2a")){
				// The low nibble of the first field picks the target: 0 to 4 fill a browse row, 5
				// clears all rows, and 11 to 14 set the list title and three text fields. Bit 0x40
				// shows the row highlight and bit 0x20 the file icon.
				int data0 = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
				int type = data0&0xf;
				String strItem = ToolClass.utf8Decode(
						ToolClass.hexStringToBytes(strData),5);
				boolean isPlay = false;
				if((data0&0x40)==0x40){
					isPlay = true;
				}
				boolean isFile = false;
				if((data0&0x20)==0x20){
					isFile = true;
				}
				switch (type) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
					setItemState(imgItemBack[type], 
							imgItem[type], tvItem[type],
							isPlay,isFile,strItem);
					break;
				case 5:
					clearItemState();
					break;
				case 11:
					tvListTitle.setText(strItem);
					break;
				case 12:
					zyg_cd_ycz.setText(strItem);
					break;
				case 13:
					zyg_cd_zjm.setText(strItem);
					break;
				case 14:
					zyg_cd_gqm.setText(strItem);
					break;
				default:
					break;
				}
			}
		}
	}
	private void clearItemState(){
		// Hides both images of every row and empties its text, so all five rows clear at once.
		for(int i = 0;i < imgItemBackId.length;i++){
			imgItemBack[i].setVisibility(View.INVISIBLE);
			imgItem[i].setVisibility(View.INVISIBLE);
			tvItem[i].setText("");
		}
	}
	private void setItemState(ImageView imgBack,
			ImageView imgFile,TextView tvItem,
			boolean isPlay,boolean isFile,String strItem){
		// Each image is set visible or invisible on every call, so a row never keeps a flag from
		// an earlier frame.
		if(isPlay){
			imgBack.setVisibility(View.VISIBLE);
		}else{
			imgBack.setVisibility(View.INVISIBLE);
		}
		if(isFile){
			imgFile.setVisibility(View.VISIBLE);
		}else{
			imgFile.setVisibility(View.INVISIBLE);
		}
		tvItem.setText(strItem);
	}

	private void setBtnBackground(int playmode) {
		// Modes 1 to 4 select exactly one of the four mode buttons; any other value, including 0,
		// deselects all four.
		switch (playmode) {
		case 1:
			cdFileCircul.setSelected(true);
			zyg_cd_random.setSelected(false);
			zyg_cd_circul.setSelected(false);
			cdSingleCircul.setSelected(false);
			break;
		case 2:
			cdFileCircul.setSelected(false);
			zyg_cd_random.setSelected(true);
			zyg_cd_circul.setSelected(false);
			cdSingleCircul.setSelected(false);
			break;
		case 3:
			cdFileCircul.setSelected(false);
			zyg_cd_random.setSelected(false);
			zyg_cd_circul.setSelected(true);
			cdSingleCircul.setSelected(false);
			break;
		case 4:
			cdFileCircul.setSelected(false);
			zyg_cd_random.setSelected(false);
			zyg_cd_circul.setSelected(false);
			cdSingleCircul.setSelected(true);
			break;
		default:
			cdFileCircul.setSelected(false);
			zyg_cd_random.setSelected(false);
			zyg_cd_circul.setSelected(false);
			cdSingleCircul.setSelected(false);
			break;
		}
	}

	/**
	 * CD状态显示
	 * @param cdState
	 */
	private void setImageCdState(int cdState) {
		// States 0 and 0xff reset the whole display through outDiscState. States 1, 4 and 5 spin
		// the disc, 2 pauses it and 3 stops it. Other values leave the animation alone.
		switch (cdState) {
		case 0x00:
		case 0xff:
			outDiscState();
			break;
		case 0x01:
			rotate.start();
			break;
		case 0x02:
			rotate.pause();
			break;
		case 0x03:
			rotate.stop();
			break;
		case 0x04:
		case 0x05:
			rotate.start();
			break;
		default:
			break;
		}
	}

	private String getSongTime(int num) {
		// Pads 0 to 9 to two digits and prints larger values in full, so 7 gives "07" and 125
		// gives "125"; a negative value gives "00".
		String time = "00";
		if (num >= 0) {
			if (num < 10) {
				time = "0" + num;
			} else {
				time = num + "";
			}
		}
		return time;
	}

	@Override
	public void onClick(View v) {
		// Play sends 0x02 while cdstate is 1 and 0x01 otherwise. Each mode button sends one code
		// while its mode is active and another when it is not. A row tap sends 0x10,0x00 whenever
		// the first row's file icon is visible, and otherwise 0x11 with the row index 0 to 4.
		switch (v.getId()) {
		case R.id.zyg_cd_return:
			exitApp();
			break;
		case R.id.zyg_cd_prev:
			sendKey(0x04,0x00);
			break;
		case R.id.zyg_cd_rew:
			sendKey(0x06,0x00);
			break;
		case R.id.zyg_cd_play:
			if (cdstate == 1) { 
				sendKey(0x02,0x00);
			} else {
				sendKey(0x01,0x00);
			}
			break;
		case R.id.zyg_cd_ff:
			sendKey(0x05,0x00);
			break;
		case R.id.zyg_cd_next:
			sendKey(0x03,0x00);
			break;
		case R.id.zyg_cd_circul:
			if (playState == 3) { 
				sendKey(0x09,0x00);
			} else {
				sendKey(0x08,0x00);
			}
			break;
		case R.id.zyg_cd_random:
			if (playState == 2) { 
				sendKey(0x0b,0x00);
			} else {
				sendKey(0x0a,0x00);
			}
			break;
		case R.id.foc_listTitle:
			sendKey(0x13,0x00);
			break;
		case R.id.foc_scroll_oneItemText:
			if(imgItem[0].getVisibility()==View.VISIBLE){
				sendKey(0x10,0x00);
			}else{
				sendKey(0x11,0x00);
			}
			break;
		case R.id.foc_scroll_up:
			sendKey(0x15,0x00);
			break;
		case R.id.foc_scroll_twoItemText:
			if(imgItem[0].getVisibility()==View.VISIBLE){
				sendKey(0x10,0x00);
			}else{
				sendKey(0x11,0x01);
			}
			break;
		case R.id.foc_scroll_threeItemText:
			if(imgItem[0].getVisibility()==View.VISIBLE){
				sendKey(0x10,0x00);
			}else{
				sendKey(0x11,0x02);
			}
			break;
		case R.id.foc_scroll_fourItemText:
			if(imgItem[0].getVisibility()==View.VISIBLE){
				sendKey(0x10,0x00);
			}else{
				sendKey(0x11,0x03);
			}
			break;
		case R.id.foc_scroll_fineItemText:
			if(imgItem[0].getVisibility()==View.VISIBLE){
				sendKey(0x10,0x00);
			}else{
				sendKey(0x11,0x04);
			}
			break;
		case R.id.foc_scroll_down:
			sendKey(0x14,0x00);
			break;
		case R.id.cd_file_circul:
			if (playState == 1) {
				sendKey(0x0d,0x00);
			} else {
				sendKey(0x0c,0x00);
			}
			break;
		case R.id.cd_single_circul:
			if (playState == 4) {
				sendKey(0x09,0x00);
			} else {
				sendKey(0x07,0x00);
			}
			break;
		default:
			break;
		}

	}
	private void sendKey(int data0,int data1){
		// The frame starts with the fixed bytes 0x04, 0xA1, 0x02 and then carries the two command
		// values masked to eight bits. The sixth byte stays 0.
		byte[] send = new byte[6];
		send[0] = 0x04;
		send[1] = (byte) 0xA1;
		send[2] = 0x02;
		send[3] = (byte) (data0&0xff);
		send[4] = (byte) (data1&0xff);
		ToolClass.sendDataToCan(mContext, send);
	}
	

	private void cutAvinWay() {
		// Setting code 0x64, unlike the 0x66 or 0x67 sent from onResume.
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}

	

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void outDiscState() {
		// Stops the spin and empties the list and the text fields. The counters and times go back
		// to "00/00" and "00:00:00", and the progress bar goes to 0.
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
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Sends key 0x02 first and stops the rotation before the guarded unregister. The repeat
		// runnable is cancelled so that it cannot send seek keys after the screen is gone.
		sendKey(0x02,0x00);
		rotate.delete();
		if (receiverRegistered) {
			mContext.unregisterReceiver(mRecvPlayStateInterface);
			receiverRegistered = false;
		}
		if (zygCdObject != null) {
			zygCdObject = null;
		}
		cutAvinWay();
		delaysendHandler.removeCallbacks(delaysendrunnable);
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Stays -1 when the list is empty or the entry cannot be parsed as an integer.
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

	private void sendNumberBroad(int data0, int i_number) {
		if (i_number > 0) {
			int high = i_number >> 8;
			int low = i_number & 0xFF;
		}
	}
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The next and previous broadcasts send the same key codes as the next and previous
			// buttons, 0x03 and 0x04.
			String action = intent.getAction();
			if (action.equals("xy.android.nextmedia")) {
				sendKey(0x03,0x00);
			}else if(action.equals("xy.android.previousmedia")){
				sendKey(0x04,0x00);
			}else if(action.equals("xy.kill.mediaapp")){
				// Any kill request closes this screen except one naming the listed package; one
				// without a "pkgname" extra closes it too.
				if(!"com.android.xybtheadsetapp.music".equals(intent.getStringExtra("pkgname")))
					exitApp();
			}
		}
	};

	/**
	 * Reads songNumber and songName at the same position, so the two lists must always hold the
	 * same number of entries.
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
			// A recycled row keeps its ViewHolder in the tag, so the child views are only looked
			// up when a row is first inflated.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.zyg_cd_listitem,null);
				holder = new ViewHolder();
				holder.numberText = (TextView) convertView.findViewById(R.id.jeep_cd_number);
				holder.nameText = (TextView) convertView.findViewById(R.id.jeep_cd_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.numberText.setText(songNumber.get(position).toString()+ ".");
			holder.nameText.setText(songName.get(position).toString());
			return convertView;
		}

		private class ViewHolder {
			TextView numberText;
			TextView nameText;
		}
	}
	/**
	 * The Handler is created with the activity, so the runnable runs on that thread.
	 */
	private Handler delaysendHandler = new Handler();
	private Runnable delaysendrunnable = new Runnable() {
		@Override
		public void run() {
			// While cdstate stays 4 it resends 0x05, and while it stays 5 it resends 0x06, each
			// every 450 ms. The chain stops by itself once the state is neither value.
			if (cdstate == 4) {
				sendKey(0x05,0x00);
				delaysendHandler.postDelayed(delaysendrunnable, 450);
			}
			if (cdstate == 5) {
				sendKey(0x06,0x00);
				delaysendHandler.postDelayed(delaysendrunnable, 450);
			}
		}
	};
}
