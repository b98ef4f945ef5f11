/*
 * Drives a CD player screen: button clicks become command frames through sendCmd_F2, and the
 * public initDataState_86 turns a status frame into track, time, disc-slot and play-state text.
 * The play state from the last frame, kept in data_7_stop, decides what the play button sends
 * next. A receiver registered on the application context closes the screen on kill broadcasts.
 * onDestroy undoes the setup: it sends enterCd(false), releases the rotating disc view,
 * unregisters that receiver and clears the static instance.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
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

public class HiworldCrownMusic extends Activity implements View.OnClickListener {
	private Context mContext = null;
	private int mScreen=0;
	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;
	private RotateImage rotate=null;	
	private RelativeLayout zyg_cd_play_lay;
	private Button zyg_cd_circul,zyg_cd_random,zyg_cd_play;
	private TextView zyg_cd_gqm,zyg_cd_ycz,zyg_cd_music,zyg_currentTime,zyg_totalTime;
	private TextView zyg_play_state,zyg_cd_state,zyg_cd_qm;
	private ProgressBar zyg_cd_ProgressBar;
	/**
	 * data_7_stop keeps byte 11 of the last frame given to initDataState_86 and is read by the
	 * play button; initRam does not reset it, so it starts at the int default of 0.
	 */
	private int playmode,cdstate,currTime,totalTime,pre_cdstate,data_7_stop;
	private int currProValue;
	/**
	 * btnId, discId and discBtnId must keep the same length, because findView walks all three with
	 * one index bounded by btnId.length, and a shorter disc array would throw.
	 */
	private int[] btnId = new int[]{R.id.zyg_cd_return, R.id.zyg_cd_prev,
			R.id.zyg_cd_next,R.id.zyg_cd_play,R.id.zyg_cd_rew,R.id.zyg_cd_ff};
	private int[] discId = new int[]{R.id.hiworld_crown_disc1_text,R.id.hiworld_crown_disc2_text,R.id.hiworld_crown_disc3_text,
						   R.id.hiworld_crown_disc4_text,R.id.hiworld_crown_disc5_text,R.id.hiworld_crown_disc6_text};
	private TextView[] discText = new TextView[discId.length];
	private int[] discBtnId = new int[]{R.id.hiworld_crown_disc1,R.id.hiworld_crown_disc2,R.id.hiworld_crown_disc3,
									R.id.hiworld_crown_disc4,R.id.hiworld_crown_disc5,R.id.hiworld_crown_disc6};
	private Button[] discBtn = new Button[discBtnId.length];
	private boolean playFlag=false;
	private int repeatValue=0,randomValue=0;
	private String cdstatestr;
	private boolean cd_pause_play=false;
	/**
	 * Set in onCreate and cleared in onDestroy only while it still points at the activity being
	 * destroyed, so destroying an older instance does not wipe a newer one.
	 */
	public static HiworldCrownMusic corwnMusic=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_crown_cd);		
		mContext=getApplicationContext();
		corwnMusic = this;
		mScreen=ToolClass.getScreen(mContext);	
		initRam();	
		findView();
		zyg_cd_play = (Button) findViewById(R.id.zyg_cd_play);

		// Same MCU broadcast that the return button sends before closing the screen.
		ToolClass.sendBroadcastToMcu(mContext, 0x06, 0x02, 5, 0x11);
		if (mMediaButtonReceiverComponent == null) {
			mMediaButtonReceiverComponent = new ComponentName(this,MusicIntentReceiver.class);
		}
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);		
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.android.nextmedia");
		filter.addAction("xy.android.previousmedia");
		filter.addAction("xy.kill.mediaapp");
		// Registered on the application context, so onDestroy must unregister through mContext as
		// well.
		mContext.registerReceiver(mRecvPlayStateInterface, filter);
	}
	private void findView() {
		for(int i=0,l=btnId.length; i<l; i++){
			findViewById(btnId[i]).setOnClickListener(this);
			discText[i] = (TextView)findViewById(discId[i]);
			discBtn[i] = (Button) findViewById(discBtnId[i]);
		}
		// With this setting the play button (btnId[3]) is hidden, and onClick sends prev, next,
		// rew and ff codes one lower than with any other setting.
		if(ToolClass.getPvCansetValue()==3002009){
			findViewById(btnId[3]).setVisibility(View.GONE);		
		}
		zyg_cd_circul = (Button) findViewById(R.id.zyg_cd_circul);
		zyg_cd_circul.setOnClickListener(this);
		zyg_cd_random = (Button) findViewById(R.id.zyg_cd_random);
		zyg_cd_random.setOnClickListener(this);
		drawerCdImage();
		zyg_cd_gqm = (TextView) findViewById(R.id.zyg_cd_gqm);
		zyg_cd_ycz = (TextView) findViewById(R.id.zyg_cd_zjm);
		zyg_cd_state = (TextView) findViewById(R.id.zyg_cd_ycz);
		zyg_cd_music = (TextView)findViewById(R.id.zyg_cd_state);
	}
	/**
	 * 关闭当前界面
	 */
	private void exitApp(){
		finish();
	}
	
	@Override
	protected void onResume() {	
		super.onResume();
		// Only with this setting does resuming run a sequence spaced 100 ms apart: close the radio
		// screen if one is open, send a 0x6A frame, send 0x67 when the audio port is 0 and 0x66
		// otherwise, register audio, then send 0xF3 with 1 and 4.
		if (ToolClass.getPvCansetValue() == 3002006) {
                if(HiworldCrownRadio.getInstance() !=null) HiworldCrownRadio.getInstance().finish();
                ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 0x6A, 5,1,0x86);
                SystemClock.sleep(100);
                if(CanbusParams.getAudioPort()==0){
                	ToolClass.sendVolto1701Setting(mContext,0x67);
                }else{
                	ToolClass.sendVolto1701Setting(mContext,0x66);
                }
                SystemClock.sleep(100);
                ToolClass.audioRegister(mContext);
                SystemClock.sleep(100);
                ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 0xF3,1,4);
		}
	}

	/**
	 * Returns corwnMusic in both branches, which is null before onCreate and after onDestroy.
	 */
	public static HiworldCrownMusic getInstance(){
        if(corwnMusic !=null)
        	return corwnMusic;
        else   		
        	return null;
    }
	private void initRam(){
		playmode=0;
		cdstate=0;
		currProValue=0;
		currTime=0;
		totalTime=0;
		pre_cdstate=0;	
	}
	/**
	 * 进出cd模式
	 *
	 * @param bOn
	 */
	private void enterCd(boolean bOn) {
		// Fills only bytes 0 to 3 of a 40-byte buffer, with bOn choosing 0x03 or 0x07 for byte 3;
		// the other 36 bytes go to sendDataToCan as zero.
		byte[] send = new byte[40];
		String[] strSend=new String[5];
		strSend[0]="0x03";
		strSend[1]="0xf1";
		send[0]=(byte) 0x21;
		send[1]= (byte) 0x90;
		send[2] = (byte) 0x1f;
		if (bOn) {
			send[3] = (byte) 0x03;
			strSend[2]="1";
		} else {
			send[3] = (byte) 0x07;
			strSend[2]="0";
		}		
		send[0]=(byte) 0x21;
		send[1]= (byte) 0x90;
		send[2] = (byte) 0x1f;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void drawerCdImage(){
		// The disc images sit at (25,25) by default and at (300,25) when mScreen is 1.
		int i_x = 25;
		int i_y = 25;
		if (mScreen == 1) {
			i_x = 300;
			i_y = 25;
		}
		ImageView rotateBack = new ImageView(this); // 背景图片
		rotateBack.setBackgroundResource(R.drawable.zyg_cd_disc_back);
		rotateBack.setX(i_x);
		rotateBack.setY(i_y);
		
		rotate = new RotateImage(this);
		rotate.initView(R.layout.rotate_image_lay,R.id.rotate_cd_image,2000);
		rotate.setX(i_x);
		rotate.setY(i_y);
		
		zyg_cd_play_lay = (RelativeLayout)findViewById(R.id.zyg_cd_play_lay);
		// The background is added first so that the rotating disc, added next at the same spot,
		// draws over it.
		zyg_cd_play_lay.addView(rotateBack);
		zyg_cd_play_lay.addView(rotate);
	}

	/**
	 * Expects at least 12 bytes, since it reads up to da[11]; a null frame leaves the screen
	 * unchanged. Example: da[4]=0x35 shows 3, da[8]=5 with da[9]=7 shows "05:07", and da[5]=0x05
	 * marks slots 1 and 3 as holding a disc.
	 */
	public void initDataState_86(byte[] da){
		if (da!=null) {
			int temp =da[4] & 0xF0;
			temp = temp >> 4;
			if (temp >= 1 && temp <= 6) {
				zyg_cd_gqm.setText(temp+"");
			}
			// A value of 0xFF leaves the previously shown number in place.
			temp = da[7] & 0xff;
			if (temp != 0xFF) {
				zyg_cd_ycz.setText(temp+"");
			}
			int min =da[8] & 0xff;
			int sec =da[9] & 0xff;
			zyg_cd_music.setText(getSongTime(min)+":"+getSongTime(sec));
			for(int i=0;i<discText.length;i++){
				setTextViewState(discText[i],da[5],i);
			}
			// Kept for the play button; a value with no branch below, such as 0x05, leaves the old
			// state text showing.
			data_7_stop = da[11];
			if(data_7_stop == (byte)0x02){
				zyg_cd_state.setText("播放");
			}else if(data_7_stop == (byte)0x01){
				zyg_cd_state.setText("暂停");
			}else if(data_7_stop == (byte)0x00){
				zyg_cd_state.setText("读碟");
			}else if(data_7_stop == (byte)0x03){
				zyg_cd_state.setText("快进");
			}else if(data_7_stop == (byte)0x04){
				zyg_cd_state.setText("暂停");
			}else if(data_7_stop == (byte)0x06){
				zyg_cd_state.setText("停止");
			}else if(data_7_stop == (byte)0x07){
				zyg_cd_state.setText("rom read");
			}else if(data_7_stop == (byte)0x0A){
				zyg_cd_state.setText("改变");
			}else if(data_7_stop == (byte)0x0B){
				zyg_cd_state.setText("改变");
			}else if(data_7_stop == (byte)0x0C){
				zyg_cd_state.setText("出碟");
			}
		}
	}
	
	/**
	 * Bit n of x, counted from 0, marks slot n: x=0x04 with n=2 gives a disc.
	 */
	private void setTextViewState(TextView mTextView,byte x,int n){
		int temp=x&0xff;
		if((temp&(1<<n)) > 0){
			mTextView.setText("有碟");
		}else{
			mTextView.setText("无碟");
		}
	}
	private void setImageCdState(int state){
		switch (state) {
		case 0:
		case 1: 
			outDiscState();
			break;
		case 3:
		case 4:
			rotate.stop();
			break;
		case 5:
		case 7:
		case 8:
			rotate.start();
			break;
		case 6:
			rotate.pause();
			break;
		}
	}
	
	/**
	 * Pads values under 10 with a leading zero, so 7 gives "07"; negatives give "00", but the only
	 * caller masks with 0xff, so it never passes one.
	 */
	private String getSongTime(int num) {
		String stringNum = "";
		if (num >= 0) {
			if (num < 10) {
				stringNum = "0" + num;
			} else {
				stringNum = num + "";
			}
		} else {
			stringNum = "00";
		}
		return stringNum;
	}

	@Override
	public void onClick(View v) {	
		switch (v.getId()) {
		case R.id.zyg_cd_return:
			ToolClass.sendBroadcastToMcu(mContext, 0x06, 0x02, 5, 0x11);
			finish();
			break;
		case R.id.zyg_cd_prev:
			if(ToolClass.getPvCansetValue()==3002009){
				sendCmd_F2(6,1);
			}else{
				sendCmd_F2(7,1);
			}	
			break;
		case R.id.zyg_cd_rew:
			if(ToolClass.getPvCansetValue()==3002009){
				sendCmd_F2(7,1);
			}else{
				sendCmd_F2(8,1);
			}	
			break;
		case R.id.zyg_cd_play:
			// When the last frame reported 0x02 this sends code 2, otherwise code 1; the button
			// image changes at once, before any new status frame arrives.
			if(data_7_stop == (byte)0x02){
				sendCmd_F2(2,0);
				zyg_cd_play.setBackgroundResource(R.drawable.zyg_cd_play_d);
			}else{
				sendCmd_F2(1,0);
				zyg_cd_play.setBackgroundResource(R.drawable.zyg_cd_play);			
			}
			break;
		case R.id.zyg_cd_ff:
			if(ToolClass.getPvCansetValue()==3002009){
				sendCmd_F2(7,0);
			}else{
				sendCmd_F2(8,0);
			}	
			break;
		case R.id.zyg_cd_next:
			if(ToolClass.getPvCansetValue()==3002009){
				sendCmd_F2(6,0);
			}else{
				sendCmd_F2(7,0);
			}	
			break;
		case R.id.zyg_cd_circul:
			// Cycles 0, 1, 2 and wraps, so starting from 0 the clicks send 1, 2, 0, 1; the random
			// button below does the same with its own counter.
			repeatValue=repeatValue+1;
			if(repeatValue>=3){
				repeatValue=0;
			}
			sendCmd_F2(3,repeatValue);
			break;
		case R.id.zyg_cd_random:
			randomValue=randomValue+1;
			if(randomValue>=3){
				randomValue=0;
			}
			sendCmd_F2(5,randomValue);
			break;
		default:
			break;
		}
	}
	/**
	 * Bytes 0 to 3 are fixed, 0xf2 goes at byte 4, pos at byte 5 and sel at byte 6, and bytes 7 to
	 * 9 stay zero.
	 */
	private void sendCmd_F2(int pos,int sel) {
		byte[] send = new byte[10];
		send[0] = 6;
		send[1] = (byte) 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 2;
		send[4] = (byte) 0xf2;
		send[5] = (byte) pos;
		send[6] = (byte) sel;

		ToolClass.sendBroadcastsHiworld(mContext,send);
	}
	
	private void outDiscState() {
		rotate.stop();
		zyg_cd_gqm.setText("");
		zyg_cd_ycz.setText("");
		zyg_cd_music.setText("");	
		zyg_cd_state.setText("");	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();		
		// Sends the frame with 0x07 at byte 3 before the receiver and static instance are
		// released.
		enterCd(false);
		rotate.delete();
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		if(corwnMusic==this){
			corwnMusic=null;
		}
		finish();
	}
	/**
	 * 接收退出消息
	 */
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String mAction = intent.getAction();
			// The next and previous actions are received but do nothing; only the kill action
			// acts.
			if (mAction.equals("xy.android.nextmedia")|| mAction.equals("xy.android.previousmedia")) {
			} else if (mAction.equals("xy.kill.mediaapp")) {
				// A kill broadcast closes this screen unless it names the headset music package; one
				// without a pkgname extra closes it too.
				if(!"com.android.xybtheadsetapp.music".equals(intent.getStringExtra("pkgname"))){
					exitApp();
				}	
			}
		}
	};
}
