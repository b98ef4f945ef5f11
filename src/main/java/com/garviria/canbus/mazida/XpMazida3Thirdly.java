/*
 * Shows a car CD player's state and sends its button commands as CAN frames. Outside code gets the
 * live screen through getInstance and passes received frames to initDataState, which updates the
 * spinning disc, state text, play-mode buttons, track number, times and progress bar. onCreate
 * builds the views and sends the opening frames, and onResume sends enterCd(true) on every resume.
 * Taps and the kill broadcast go out through sendKey. onDestroy sends enterCd(false), unregisters
 * the receiver and clears the static instance.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.RotateImage;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class XpMazida3Thirdly extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener
{
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no CD screen is alive;
	 * getInstance hands it to code that pushes frames in.
	 */
	public static XpMazida3Thirdly zygCdObject = null;
	private static SharedPreferences cdPreferences = null;

	private Context mContext;

	public static final String ZYG_CAR_CD_STA="10"; //cd状态
	public static final String ZYG_CAR_CD_TXT="11"; //cd名字

	private byte[] data;
	private String[] binArr = null;
	private int cdstate;
	private int playmode;
	private String cdstatestr;
	private int currProValue;
	private int currTime; //当前时间
	private int totalTime; //总时间
	private int pre_cdstate;
	private int mScreen;

	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;

	private RotateImage rotate = null;

	private TextView zyg_cd_gqm;
	private TextView zyg_cd_ycz;
	private TextView zyg_cd_state;
	private TextView zyg_cd_music;
	private TextView zyg_cd_qm;
	private TextView zyg_currentTime;
	private TextView zyg_totalTime;
	private ProgressBar zyg_cd_ProgressBar;
	private RelativeLayout zyg_cd_play_lay;
	private TextView zyg_play_state;
	private Button zyg_cd_circul;
	private Button zyg_cd_random;

	/**
	 * findView makes this activity the click listener for each id here; the repeat and random
	 * buttons are wired separately because onClick reads their selected state.
	 */
	private int[] btnId ={
			R.id.zyg_cd_return,
			R.id.zyg_cd_prev,
			R.id.zyg_cd_next,
			R.id.zyg_cd_play,
			R.id.zyg_cd_rew,
			R.id.zyg_cd_ff,
	};

	/**
	 * onItemClick parses the entry at the clicked position as a track number.
	 */
	private ArrayList<String> songNumber = new ArrayList<String>();
	private ArrayList<String> songName = new ArrayList<String>();

	private String[] cdStateStrTb = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_mazida3_cd);
		mContext = this.getApplicationContext();
		zygCdObject = this;

		// Must be read before findView, because drawerCdImage uses it to place the disc.
		mScreen = ToolClass.getScreen(mContext);

		initRam();

		findView();
		ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 0x11);

		//音量處理
		if (mMediaButtonReceiverComponent == null)
		{
			mMediaButtonReceiverComponent = new ComponentName(XpMazida3Thirdly.this,MusicIntentReceiver.class);
		}

		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction("xy.android.nextmedia");
		iFilter.addAction("xy.android.previousmedia");
		iFilter.addAction("xy.kill.mediaapp");
		mContext.registerReceiver(mRecvPlayStateInterface,iFilter);

		// Sub-codes 0x25 and 0x26 match the two frame kinds initDataState decodes; 0x27 is not
		// decoded in this class.
		sendKey(0x90,0x25,0xff);
		sendKey(0x90,0x26,0xff);
		sendKey(0x90,0x27,0xff);
		sendKey(0xc7,0xf0,0xff);
	}

	/**
	 * Every view looked up here is used later without a null check, so the layout set in onCreate
	 * must contain all these ids.
	 */
	private void findView(){
		int count = btnId.length;
		for (int i=0; i<count; i++){
			findViewById(btnId[i]).setOnClickListener(this);
		}
		zyg_cd_circul = (Button) findViewById(R.id.zyg_cd_circul);
		zyg_cd_circul.setOnClickListener(this);
		zyg_cd_random = (Button) findViewById(R.id.zyg_cd_random);
		zyg_cd_random.setOnClickListener(this);
		drawerCdImage();

		zyg_cd_gqm = (TextView) findViewById(R.id.zyg_cd_gqm);

		zyg_cd_ycz = (TextView) findViewById(R.id.zyg_cd_zjm);
		zyg_cd_state = (TextView) findViewById(R.id.zyg_cd_ycz);
		zyg_cd_music = (TextView) findViewById(R.id.zyg_cd_state);
		zyg_cd_qm = (TextView) findViewById(R.id.zyg_cd_qm);
		zyg_currentTime = (TextView) findViewById(R.id.zyg_currentTime);
		zyg_totalTime = (TextView) findViewById(R.id.zyg_totalTime);
		zyg_cd_ProgressBar = (ProgressBar)findViewById(R.id.zyg_cd_ProgressBar);

	}

	private void exitApp(){
		// Same setting value that onDestroy sends before finishing.
		ToolClass.sendVolto1701Setting(mContext, 0x64);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Audio port 0 selects setting 0x67; any other port selects 0x66.
		if(CanbusParams.getAudioPort() == 0) ToolClass.sendVolto1701Setting(mContext, 0x67);
		else ToolClass.sendVolto1701Setting(mContext, 0x66);
		ToolClass.audioRegister(mContext);
		enterCd(true);
	}

	/**
	 * 获取该activity实例
	 *
	 * @return
	 */
	public static XpMazida3Thirdly getInstance()
	{
		// Returns the field as it is, which is null when no screen exists.
		return zygCdObject != null ? zygCdObject : null;
	}

	private void initRam(){
		playmode=0;
		cdstate=0;
		currProValue=0;
		currTime=0;
		totalTime = 0;
		pre_cdstate = 0;

	}

	@SuppressWarnings("unused")
	private void enterCd(boolean bOn){
		// Only bytes 0 to 3 are set; the rest of the 40-byte buffer stays zero and is sent whole.
		byte[] send = new byte[40];
		String[] strSend = new String[5];
		strSend[0] = "0x03";
		strSend[1] = "0xf1";
		send[0]= 0x21;
		send[1]= (byte)0x90;
		send[2]= 0x1f;
		if (bOn){
			// 0x03 is sent when entering the CD source and 0x07 when leaving it.
			send[3] = (byte)0x03;
			strSend[2] = "1";
		}else{
			send[3] = (byte)0x07;
			strSend[2] = "0";
		}
		send[0]= 0x21;
		send[1]= (byte)0x90;
		send[2]= 0x1f;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void drawerCdImage(){
		// The default position is (25,25); when mScreen is 1, x moves to 300. Both images share
		// the position, and the back image is added first so the spinning disc is drawn over it.
		int i_x = 25;
		int i_y = 25;
		if (mScreen == 1)
		{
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
	 * 初始化DATA状态值
	 *
	 * @param dataBytes
	 */
	public void initDataState(byte[] dataBytes)
	{
		// Dispatches on byte 1: 0x25 carries state and mode, 0x26 carries track and times, and
		// other values change nothing. It touches views, so it must run on the UI thread.
		if (dataBytes != null)
		{
			if(dataBytes[1] == 0x25)
			{
				data = dataBytes;
				// One state byte drives both the disc animation and the state text.
				int temp = dataBytes[3] & 0xff; //cd状态
				cdstate = temp;
				setImageCdState(temp);
				setTextCdState(zyg_cd_state, temp);

				// Bit 0x04 of byte 4 picks the AUX or CD label, and its low two bits are the play
				// mode; for example, 0x06 gives AUX with mode 2, which selects only the random
				// button.
				if((dataBytes[4] & 0x04) == 0x04){
					zyg_cd_music.setText(getString(R.string.xp_mazida3_aux));
				}else{
					zyg_cd_music.setText(getString(R.string.xp_mazida3_cd));
				}
				temp = dataBytes[4] & 0x03; //播放模式

				setBtnBackground(temp);

			}
			else if(dataBytes[1] == 0x26) //数据
			{
				int data0 = dataBytes[3] & 0xff;
				int data1 = dataBytes[4] & 0xff;
				// Track number from two big-endian bytes, capped at 999; for example, 0x01,0x2C
				// gives 300, shown as "300".
				int temp =  data0*256+data1;
				if (temp > 999){
					temp = 999;
				}else if (temp <= 0){
					zyg_cd_qm.setText("");
				}
				zyg_cd_qm.setText(getSongTime(temp));

				data0 = dataBytes[5] & 0xff; //总时间
				data1 = dataBytes[6] & 0xff;
				int data2 = dataBytes[7] & 0xff;
				// Bytes 5 to 7 are hours, minutes and seconds; for example, 0,3,25 gives 205 s,
				// shown as "00:03:25". It is shown only in the range 1 to 65535.
				int totalTime = data0*3600+data1*60+data2;
				if (totalTime > 0 && totalTime <= 65535)
				{
					int hour = totalTime/3600;
					int min = (totalTime/60)%60;
					int sec = totalTime%60;
					zyg_totalTime.setText((new StringBuilder()).append(getSongTime(hour)).append(":")
							.append(getSongTime(min)).append(":").append(getSongTime(sec)).toString());
				}

				data0 = dataBytes[8] & 0xff; //当前时间
				data1 = dataBytes[9] & 0xff;
				data2 = dataBytes[10] & 0xff;
				int currTime = data0*3600+data1*60+data2;
				temp = 0;
				if(data0 >=0 && data0 <= 18)
				{
					temp = 1;
				}
				if(data1 >=0 && data1 <= 18)
				{
					temp = 1;
				}
				if(data2 >=0 && data2 <= 18)
				{
					temp = 1;
				}
				if (totalTime > 0 && currTime > 0)
				{
					// Integer percent; for example, 100 s of 205 s gives 48. When the current time
					// exceeds the total, the result is over 100 and the bar keeps its old value.
					currProValue = (currTime*100)/totalTime;
					if (-1 < currProValue && currProValue <= 100){
						zyg_cd_ProgressBar.setProgress(currProValue);
					}

				}
				if (temp == 1)
				{
					// Built from the three raw bytes, not from the computed seconds.
					zyg_currentTime.setText((new StringBuilder()).append(getSongTime(data0)).append(":")
							.append(getSongTime(data1)).append(":").append(getSongTime(data2)).toString());
				}
			}else
			{
				int temp = dataBytes[1];
			}
		}
	}

	/**
	 * Mode 1 lights repeat only, 2 random only, 3 both, and any other value neither; onClick uses
	 * these flags to choose the on or off command.
	 */
	private void setBtnBackground(int playmode){
		switch (playmode){
			case 1:
				zyg_cd_random.setSelected(false);
				zyg_cd_circul.setSelected(true);
				break;
			case 2:
				zyg_cd_circul.setSelected(false);
				zyg_cd_random.setSelected(true);
				break;
			case 3:
				zyg_cd_circul.setSelected(true);
				zyg_cd_random.setSelected(true);
				break;
			default:
				zyg_cd_circul.setSelected(false);
				zyg_cd_random.setSelected(false);
				break;
		}
	}

	/**
	 * 设置播放歌曲名及歌手
	 */
	private void updateCdTextData(String strData){
		// The first field of the split string selects the target: 1 fills the title view and 3
		// fills zyg_cd_ycz. Strings with three fields or fewer are ignored.
		String[] mBinArr = ToolClass.splitDataStr(strData);
		int MessageType = ToolClass.getDecimalism(ToolClass.getBinArrData(mBinArr, 0));

		int len = mBinArr.length;
		if(len > 3){
			int i = mBinArr.length - 3;
			String uni_str = unicodeFormat(strData);
			uni_str = ToolClass.convertUnicode(uni_str);
			if (MessageType == 1){
				zyg_cd_gqm.setText(uni_str);
			}
			if (MessageType == 3){
				zyg_cd_ycz.setText(uni_str);
			}
		}
	}

	/**
	 * 0 and 1 clear the whole display; 3 and 4 stop the disc; 5, 7 and 8 spin it; 6 pauses it.
	 * Other states, including 0x10, leave the animation as it is.
	 */
	private void setImageCdState(int state){
		switch (state){
			case 0x00:	//NONE
			case 0x01:	//OUT
				outDiscState();
				break;
			case 0x03:	//IN
			case 0x04:	//READY
				rotate.stop();
				break;
			case 0x05: //START
			case 0x07: //REW
			case 0x08: //FF
				rotate.start();
				break;			
			case 0x06:	//PAUSE
				rotate.pause();
				break;				
			default:
				break;
		}
	}

	/**
	 * 设置CD状态显示
	 * @param textView
	 * @param state
	 */
	private void setTextCdState(TextView textView, int state)
	{
		switch (state)
		{
			case 0x10: //NO CD
				textView.setText(getString(R.string.xp_mazida3_no_cd));
				break;
			case 0x00:	//NONE
				textView.setText(getString(R.string.xp_mazida3_none));
				break;
			case 0x01:	//OUT
				textView.setText(getString(R.string.xp_mazida3_out));
				break;
			case 0x03:	//IN
				textView.setText(getString(R.string.xp_mazida3_in));
				break;
			case 0x04:	//READY
				textView.setText(getString(R.string.xp_mazida3_ready));
				break;
			case 0x05: //START
				textView.setText(getString(R.string.xp_mazida3_start));
				break;
			case 0x06:	//PAUSE
				textView.setText(getString(R.string.xp_mazida3_pause));
				break;
			case 0x07: //REW
				textView.setText(getString(R.string.xp_mazida3_rew));
				break;
			case 0x08: //FF
				textView.setText(getString(R.string.xp_mazida3_ff));
				break;
			case 0x0d: //SCAN
				textView.setText(getString(R.string.xp_mazida3_scan));
				break;
			// Unknown states leave the previous text on screen.
			default:
				break;
		}
	}

	/**
	 * Unicode码显示转换
	 *
	 * @param
	 * @return
	 */
	private String unicodeFormat(String str) {
		String strconver = "";
		String[] arrData = str.split(" ");
		for(int i = 6,l=arrData.length-1; i < l; i++){
			if (i%2==0){
				strconver += "\\u";
			}
			strconver += arrData[i];
		}
		return strconver;
	}

	private String getSongTime(int num)
	{
		// Negatives give "00", 0 to 9 are zero-padded (7 gives "07"), and larger values are
		// unchanged (999 gives "999").
		return num > -1 ? (num < 10 ? ("0" + num) : ("" + num)) : "00";
	}

	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.zyg_cd_return:
			// Before leaving, it sends the opening broadcast again and then key codes 0x00 and
			// 0x0b.
			ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 0x11);
			sendKey(0xc7,0x00,0xff);
			sendKey(0xc7,0x0b,0xff);
			exitApp();
			break;
		case R.id.zyg_cd_prev:
			sendKey(0xc7,0x04,0xff);
			break;
		case R.id.zyg_cd_rew:
			sendKey(0xc7,0x06,0xff);
			break;
		case R.id.zyg_cd_play:
			// Only state 0x05 (START) sends pause; every other state, including paused, sends
			// play.
			if(cdstate == 0x05){
				sendKey(0xc7,0x02,0xff);//暂停
			}else{
				sendKey(0xc7,0x01,0xff);//播放
			}
			break;
		case R.id.zyg_cd_ff:
			sendKey(0xc7,0x05,0xff);
			break;
		case R.id.zyg_cd_next:
			sendKey(0xc7,0x03,0xff);
			break;
		case R.id.zyg_cd_circul:
			// The command depends on the selected state set from the reported play mode: a mode
			// that is off is turned on, and a mode that is on is turned off.
			if (!zyg_cd_circul.isSelected()){
				sendKey(0xc7,0x08,0xff);//REP ON
			}else{
				sendKey(0xc7,0x07,0xff);//REP OFF
			}
			break;
		case R.id.zyg_cd_random:
			if (!zyg_cd_random.isSelected()){
				sendKey(0xc7,0x0a,0xff);//RAND ON
			}else{
				sendKey(0xc7,0x09,0xff);//RAND OFF
			}
			break;
		default:
			break;			
		}
	}

	private void sendKey(int data0,int data1,int data2){
		// Builds the frame 04, data0, 02, data1, data2, 00, with each argument masked to one byte;
		// for example, sendKey(0xc7,0x01,0xff) sends 04 C7 02 01 FF 00.
		byte[] send = new byte[6];
		send[0]=0x04;
		send[1]=(byte)(data0&0xff);
		send[2]=0x02;
		send[3]=(byte)(data1&0xff);
		send[4]=(byte)(data2&0xff);
		ToolClass.sendDataToCan(mContext,send);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * 清除状态数据
	 */
	private void outDiscState()
	{
		// Clears the song list and text views and resets the track and time views to the "00" and
		// "00:00:00" placeholders.
		rotate.stop();
		songName.clear();
		zyg_cd_gqm.setText("");
		zyg_cd_ycz.setText("");
		zyg_cd_music.setText("");
		zyg_cd_state.setText("");
		zyg_cd_ProgressBar.setProgress(0);
		zyg_cd_qm.setText("00");
		zyg_currentTime.setText("00:00:00");
		zyg_totalTime.setText("00:00:00");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("onDestroy");
		// Leaves the CD source, then sends an all-zero key frame. The receiver was registered on
		// the application context, so it is unregistered on that same context.
		enterCd(false);
		sendKey(0,00,00);
		rotate.delete();
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		if (zygCdObject != null){
			zygCdObject = null;
		}
		ToolClass.sendVolto1701Setting(mContext, 0x64);
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Stays -1 when the list is empty or parsing fails, and sendNumberBroad then sends
		// nothing.
		int number = -1;
		try{
			if(songNumber != null && songNumber.size() > 0){
				number = Integer.parseInt(songNumber.get(position).toString());
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		sendNumberBroad(0x0f,number);
	}

	private void sendNumberBroad(int data0, int i_number){
		// Sends only positive numbers, split into high and low bytes; for example, 300 becomes
		// sendKey(0x0f, 0x01, 0x2C).
		if(i_number > 0){
			int data1 = i_number>>8;
			int data2 = i_number&0xff;
			sendKey(data0,data1,data2);
		}
	}

	
	/**
	 * 接收播放界面下一首和上一首广播
	 */
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			
			if (action.equals("xy.android.nextmedia")) {

			} else if (action.equals("xy.android.previousmedia")) {

			}
			else if (action.equals("xy.kill.mediaapp"))
			{
				// Any kill broadcast naming a package other than this one closes the CD screen, and
				// so does one without a pkgname extra.
				if (!"com.android.xybtheadsetapp.music".equals(intent.getStringExtra("pkgname")))
				{
					sendKey(0xc7,0x00,0xff);
					sendKey(0xc7,0x0b,0xff);
					exitApp();
				}
			}
		}
	};
}
