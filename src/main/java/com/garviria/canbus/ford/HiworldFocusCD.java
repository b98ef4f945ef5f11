/*
 * Displays CD player state decoded from incoming byte frames and sends CD control frames back
 * through ToolClass broadcasts. onCreate binds views, sends a setting that depends on the audio
 * port, wires the buttons and registers a receiver that can close the screen. onResume announces
 * resource 252 and queries the 0xAE status frame and the 0xA5 text frame. Other code delivers
 * frames to initDataState through the static instance from getInstance. That method stores the
 * play, repeat and random flags that the button handlers later send. onDestroy undoes the
 * registration, restores the setting, announces resource 0 and clears the static reference.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldFocusCD extends Activity implements View.OnClickListener{
	private Button hiworld_cd_circulation,hiworld_cd_random,hiworld_cd_preBtn,hiworld_cd_playBtn,hiworld_cd_nextBtn; 
	private TextView hiworld_cd_status,hiworld_cd_totalMusic,hiworld_cd_currentMusic,hiworld_cd_totalTime,hiworld_cd_currentTime;
	private TextView hiworld_cd_singerName,hiworld_cd_songContent;
	private ProgressBar hiworld_cd_currentProgress;
	/**
	 * Set in onCreate and cleared on return or destroy, so it is null whenever this screen is not
	 * alive and frames then go nowhere.
	 */
	public static HiworldFocusCD hiworldFocusCD = null;
	/**
	 * Each holds the value a button press sends: 0 when the last status frame reported the mode
	 * bit set and 1 when it was clear, so a press asks for the opposite state.
	 */
	private int circulationFlag , randomFlag;
	private Context mContext;
	/**
	 * Indexed by status byte src[7] of an 0xAE frame. Values 0 to 9 mean no disc, playing,
	 * inserting, reading, ejecting, paused, stopped, invalid, changing track and error.
	 */
	String cdStatus[] = {"无碟","播放","入碟","正在读碟","出碟","暂停","停止","无效","换曲","错误"};
	/**
	 * Indexed by src[4] of an 0xA5 frame: invalid, song name and singer name.
	 */
	String songStatus[] = {"无效值","歌曲名","歌手名"};
	/**
	 * True only when the last status byte was 1 (playing); it picks the pause or play icon and the
	 * command the play button sends.
	 */
	private boolean playFlag = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_focus_cd);
		
		hiworldFocusCD = this;
		mContext = this;
		
	    findView();
	    
	    // The value sent here depends on the audio port; onDestroy sends 100 to restore it.
	    if (CanbusParams.getAudioPort()==0) {
	    	ToolClass.sendVolto1701Setting(mContext, 103);	
		}else {
			ToolClass.sendVolto1701Setting(mContext,102);	
		}
	    bindingListenerWitchView();
	    
	    // This registration must be paired with the unregister in onDestroy.
	    IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("xy.kill.mediaapp");
		mContext.registerReceiver(mRecvPlayStateInterface, intentFilter);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Resource 252 is announced while the screen is shown, and onDestroy announces 0.
		sendResouceToHiworld(252);

        // Querying both frame types fills the screen without waiting for the next unsolicited
        // update.
        ToolClass.sendBroadcastsHiworldQuery(mContext, 0xAE);
        ToolClass.sendBroadcastsHiworldQuery(mContext, 0xA5);
	}
	private void findView() {
		hiworld_cd_status = (TextView)findViewById(R.id.hiworld_cd_status);
		hiworld_cd_currentMusic = (TextView)findViewById(R.id.hiworld_cd_currentMusic);
		hiworld_cd_totalMusic = (TextView)findViewById(R.id.hiworld_cd_totalMusic);
		hiworld_cd_currentTime = (TextView)findViewById(R.id.hiworld_cd_currentTime);
		hiworld_cd_totalTime = (TextView)findViewById(R.id.hiworld_cd_totalTime);
		hiworld_cd_singerName = (TextView)findViewById(R.id.hiworld_cd_singerName);
		hiworld_cd_songContent = (TextView)findViewById(R.id.hiworld_cd_songContent);
		
		hiworld_cd_circulation = (Button)findViewById(R.id.hiworld_cd_circulation);
		hiworld_cd_random = (Button)findViewById(R.id.hiworld_cd_random);
		hiworld_cd_preBtn = (Button)findViewById(R.id.hiworld_cd_preBtn);
		hiworld_cd_playBtn = (Button)findViewById(R.id.hiworld_cd_playBtn);
		hiworld_cd_nextBtn = (Button)findViewById(R.id.hiworld_cd_nextBtn);
		
		hiworld_cd_currentProgress = (ProgressBar)findViewById(R.id.hiworld_cd_currentProgress);
	}
	private void bindingListenerWitchView() {
		findViewById(R.id.hiworld_cd_return).setOnClickListener(this);
		hiworld_cd_circulation.setOnClickListener(this);
		hiworld_cd_random.setOnClickListener(this);
		hiworld_cd_preBtn.setOnClickListener(this);
		hiworld_cd_playBtn.setOnClickListener(this);
		hiworld_cd_nextBtn.setOnClickListener(this);
	}
	/**
	 * Selects a frame by exact length and type byte src[3]: an 18-byte 0xAE status frame or a
	 * 54-byte 0xA5 text frame. Any other frame, and null, changes nothing.
	 */
	public void initDataState(byte src[]){
		int totalMusic;
		int currentMusic;
		int totalTime;
		int currentTime;
		
		if (src!=null) {
			
			if (src.length==18 && (src[3]&0XFF)==0xAE) {
				// A status value above 9 leaves the previous status text in place.
				for (int i = 0; i < cdStatus.length; i++) {
					if ((src[7]&0XFF) == (i)) {
						hiworld_cd_status.setText(cdStatus[i]);
					}
				}
				playFlag = (src[7]&0XFF) == 1? true:false;
				if (playFlag)
					hiworld_cd_playBtn.setBackgroundResource(R.drawable.crv_pause_style);
				else
					hiworld_cd_playBtn.setBackgroundResource(R.drawable.crv_play_style);

				// Bit 1 of src[8] is repeat. For example, src[8] = 0x02 gives (2 >> 1) = 1, so the
				// flag is 0 and the button shows btn_on.
				circulationFlag = ((src[8]&2)>>1)==1?0:1;
				if (circulationFlag==1)
					hiworld_cd_circulation.setBackgroundResource(R.drawable.btn_off);
				else
					hiworld_cd_circulation.setBackgroundResource(R.drawable.btn_on);
				// Bit 0 of src[8] is random, with the same inversion as repeat.
				randomFlag = (src[8]&0X01)==1?0:1;
				if (randomFlag==1)
					hiworld_cd_random.setBackgroundResource(R.drawable.btn_off);
				else
					hiworld_cd_random.setBackgroundResource(R.drawable.btn_on);
				//歌曲
				totalMusic = (src[9]&0XFF)*256 + (src[10]&0XFF);
				// Track counts are big-endian pairs; for example, bytes 0x01, 0x2C give 300.
				currentMusic = (src[11]&0XFF)*256 + (src[12]&0XFF);
				hiworld_cd_totalMusic.setText(totalMusic +"");
				hiworld_cd_currentMusic.setText(currentMusic +"");
				//时间
				totalTime = ((src[13]&0XFF)<<8) + (src[14]&0XFF);
				// Times are seconds in big-endian pairs. A total of 0x00B4 (180) and a current
				// time of 0x003C (60) put the progress bar one third full.
				currentTime = ((src[15]&0XFF)<<8) + (src[16]&0XFF);
				Log.e("eee", "totalTime = "+totalTime);
				Log.e("eee", "currentTime = "+currentTime);
				hiworld_cd_currentProgress.setMax(totalTime);
				hiworld_cd_currentProgress.setProgress(currentTime);
				hiworld_cd_totalTime.setText(timeFomat(totalTime));
				hiworld_cd_currentTime.setText(timeFomat(currentTime));
			}
			
			// src[4] selects the label, src[2] is the text length in bytes, and the text starts at
			// src[5] with two bytes per character.
			if (src.length==54 && (src[3]&0XFF)==0xA5) {
				for (int i = 0; i < songStatus.length; i++) {
					if ((src[4]&0XFF) == (i)) {
						// The label for the text kind goes into the singer view, and the text
						// itself goes into the song view.
						hiworld_cd_singerName.setText(songStatus[i]);
					}
				}
			   // The frame has src[2] / 2 characters, each built as high byte << 8 plus low byte.
			   // For example, src[2] = 4 with bytes 00 41 00 42 gives "AB".
			   int[] buf1 = new int[src[2]/2];
			    int[] buf2 = new int[src[2]/2];
			    char[] buf = new char[src[2]/2];
			    for (int i = 0,j = 0; i < buf1.length; i++,j+=2) {
			    	buf1[i] = (src[j+5]&0XFF)<<8;
			    	buf2[i] = ((src[j+6]&0XFF));
			    	buf[i] = (char) (buf1[i]+buf2[i]);
				}
			    StringBuffer sb = new StringBuffer();
			    for (int i = 0; i < buf.length; i++) {
					sb.append(buf[i]);
				}
			    hiworld_cd_songContent.setText(sb.toString());
			}
		}
	}
	/**
	 * 将秒转转化成 时：分：秒
	 */
	private String timeFomat(int total){
		// Zero returns an empty string instead of 00:00:00, and so does a negative total at the
		// final line. For example, 3725 gives hour 1, minute (3725 - 3600) / 60 = 2 and second 125
		// % 60 = 5, which shows as 01:02:05.
		if (total == 0)
			return "";
		String hh="";
		String mm="";
		String ss="";
		int hourTmp = total / 3600;
		hh = (hourTmp < 10 ? "0" : "") + hourTmp;
		int minuteTmp = (total - hourTmp * 3600) / 60;
		mm = (minuteTmp < 10 ? "0" : "") + minuteTmp;
		int secondTmp = (total - hourTmp * 3600) % 60;
		ss = (secondTmp < 10 ? "0" : "") + secondTmp;
		return total > 0 ? ( hh+ ":" + mm +":" + ss) : ("");
	}
	/**
	 * 发送指定资源绘画编号
	 */
	private void sendResouceToHiworld(int resouceId){
		// The frame has a count byte of 18, header 5A A5, payload length 14, command 0x91, the
		// resource id as one byte (252 is 0xFC), and then 01 01. The bytes after index 7 stay
		// zero.
		byte[] source = new byte[19];
		source[0] = 18;
		source[1] = (byte) 0x5A;
		source[2] = (byte) 0XA5;
		source[3] = 14;
		source[4] = (byte) 0x91;
		source[5] = (byte) resouceId;
		source[6] = 0x01;
		source[7] = 0x01;
		ToolClass.sendBroadcastsHiworld(mContext, source);
	}
	/**
	 * Returns null while no screen is alive, so callers must check it.
	 */
	public static HiworldFocusCD getInstance(){
		return hiworldFocusCD;
	}
	@Override
	public void onClick(View v) {
	   switch (v.getId()) {
		case R.id.hiworld_cd_return:
			finish();
			// Clearing the static reference here stops frames from reaching a screen that is
			// finishing.
			if (hiworldFocusCD != null)
				hiworldFocusCD = null;
			break;
		case R.id.hiworld_cd_circulation:
			// Sends the stored flag, which is the inverse of the reported repeat state.
			sendCmdToHiworld(0x03, circulationFlag);
			break;
		case R.id.hiworld_cd_random:
			sendCmdToHiworld(0x05, randomFlag);
			break;
		case R.id.hiworld_cd_preBtn:
			// Command 0x07 is shared by both skip buttons: data 1 here goes back, and data 0 under
			// next goes forward.
			sendCmdToHiworld(0x07,1);
			break;
		case R.id.hiworld_cd_playBtn:
			// Sends command 2 while playing and 1 otherwise, always with data 0.
			sendCmdToHiworld(playFlag?2:1,0);
			break;
		case R.id.hiworld_cd_nextBtn:
			sendCmdToHiworld(0x07,0);
			break;

		default:
			break;
	}
		
	}
	private void sendCmdToHiworld(int operatorCmd,int operatorDate){
		// The frame has a count byte of 6, header 5A A5, payload length 2, command 0xAF, then the
		// operation and its data. The last three bytes stay zero.
		byte[] cdControl = new byte[10];
		cdControl[0]   = 0x06;
		cdControl[1]   = (byte) 0x5A;
		cdControl[2]   = (byte) 0XA5;
		cdControl[3]   = 0x02;
		cdControl[4]   = (byte) 0XAF;
		cdControl[5]   = (byte) operatorCmd;
		cdControl[6]   = (byte) operatorDate;
		ToolClass.sendBroadcastsHiworld(mContext, cdControl);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering first keeps the receiver from firing on a destroyed activity before the
		// cleanup broadcasts go out.
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		ToolClass.sendBroadcastToMcu(this, 0x06, 0x02, 0x05, 0x11);
		  ToolClass.sendVolto1701Setting(mContext, 100);
		sendResouceToHiworld(0);
		if (hiworldFocusCD != null)
			hiworldFocusCD = null;
	}
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if(action.equals("xy.kill.mediaapp"))
			{
				String pkgname = intent.getStringExtra("pkgname");
				// Every other package than the headset music app closes this screen, and so does a
				// broadcast without a pkgname extra.
				if (!"com.android.xybtheadsetapp.music".equals(pkgname)) {
					exitApp();
				}
			}
		}
	};
	private void exitApp(){
		finish();
	}	
}
