/*
 * Shows disc changer status, track details and volume decoded from byte frames. RxData passes each
 * frame to three decoders, and each one checks the frame length and the type byte at index 1 (0x06
 * status, 0x07 track, 0x0A volume), acting only on its own type. Each decoder stores the hex
 * string of the last frame it handled. onDestroy writes those strings to preferences, and the next
 * onCreate replays them through the same decoders, so the last known values show before new frames
 * arrive. onCreate also sends an audio setting chosen by audio port, and onDestroy sends 100 on
 * leaving.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.utils.Logcat;

public class XinpuTeanaMusic extends Activity implements View.OnClickListener{
	private Context mContext;
	public static XinpuTeanaMusic teanaMusic;
	
	public static final String XINPU_TEANA_strMusic="xinpu_teana_strMusic";
	public static final String XINPU_TEANA_strMusictext="xinpu_teana_strMusictext";
	private SharedPreferences sharedPreferences;
	private String strMusic,strMusictext,strVol;
	public static final String XINPU_NISSAN_VOL="xinpu_nissan_vol_state";
	public static final String XINPU_TEANA_MUSIC_CONTENT="xinpu_teana_music_content";
	private TextView folderText,mp3Text,scanText,wmaText,modeText,discText,trackText,timeText,styleText,voice_text;
	private int[] discTextId={
			R.id.teana_music_disc1_text,R.id.teana_music_disc2_text,R.id.teana_music_disc3_text,
			R.id.teana_music_disc4_text,R.id.teana_music_disc5_text,R.id.teana_music_disc6_text
	};
	private TextView [] discTextView=new TextView[discTextId.length];
	/**
	 * For each disc these arrays give the frame byte, the bit start and the field width. Discs 1
	 * to 4 share byte 4 at starts 6, 4, 2 and 0, and discs 5 and 6 share byte 5 at starts 6 and 4,
	 * each two bits wide.
	 */
	private int[] disc_state_data={
			0x04,0x04,0x04,0x04,0x05,0x05,
	};
	private int[] disc_state_start={
			0x06,0x04,0x02,0x00,0x06,0x04,
	};
	private int[] disc_state_lengh={
			0x02,0x02,0x02,0x02,0x02,0x02,
	};
	private int[] mode=new int[discTextId.length];
	private String disc_state[],present_disc[]={
			"disc-1","disc-2","disc-3","disc-4","disc-5","disc-6",
	};
	private String play_style[]={
			"ALL DISC RPT", "1 DISC RPT","1 TRACK RPT","1 DISC RDM","ALL DISC RDM","RDM FOLDER","RPT FOLDER","NORMAL"
	};
	private String work_style[]={
			"play","read disc","loading disc","insert disc","busy","eject disc","select disc to load","select disc to eject","disc error"
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nissan_teana_music);
		mContext=this;
		teanaMusic=this;
		sharedPreferences=getSharedPreferences("xinpu_nissan_teana",Context.MODE_PRIVATE);
		findView();
		initState();
		initText();
		initVol();
		// The value given to sendVolto1701Setting depends on the audio port: 103 when the port is
		// 0, otherwise 102.
		if (CanbusParams.getAudioPort()==0) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
	}

	private void findView() {
		// Two-bit disc fields index this array, so it must have entries for values 0 to 3.
		disc_state=getResources().getStringArray(R.array.xinpu_teana_disc_list);
		findViewById(R.id.teana_music_return).setOnClickListener(this);
		folderText=(TextView) findViewById(R.id.teana_music_folder_text);
		mp3Text=(TextView) findViewById(R.id.teana_music_mp3_text);
		scanText=(TextView) findViewById(R.id.teana_music_scan_text);
		wmaText=(TextView) findViewById(R.id.teana_music_wma_text);
		modeText=(TextView) findViewById(R.id.teana_music_mode_text);
		discText=(TextView) findViewById(R.id.teana_music_present_disc_text);
		trackText=(TextView) findViewById(R.id.teana_music_present_track_text);
		timeText=(TextView) findViewById(R.id.teana_music_track_time_text);
		styleText=(TextView) findViewById(R.id.teana_music_style_text);
		voice_text=(TextView) findViewById(R.id.teana_music_voice);
		for (int i = 0; i < discTextId.length; i++) {
			discTextView[i]=(TextView) findViewById(discTextId[i]);
		}
	}
	/**
	 * 初始化状态
	 */
	private void initState() {
		String str=ToolClass.readData(XINPU_TEANA_strMusic, sharedPreferences);
		// An empty stored string skips the replay and keeps the layout text.
		if(!str.equals("")){
			byte[] value=ToolClass.strToBytes(str);
			initStateData(value);
		}
	}
	/**
	 * 初始化文本显示
	 */
	private void initText() {
		String str=ToolClass.readData(XINPU_TEANA_strMusictext, sharedPreferences);
		if(!str.equals("")){
			byte[] value=ToolClass.strToBytes(str);
			initTextData(value);
		}
	}
	
	private void initVol() {
		String str=ToolClass.readData(XINPU_NISSAN_VOL, sharedPreferences);
		if(!str.equals("")){
			byte[] value=ToolClass.strToBytes(str);
			initVolDataState(value);
		}
	}

	/**
	 * Every frame goes to all three decoders, and only the one whose type byte matches changes the
	 * screen.
	 */
	public void RxData(byte[] data) {
		initStateData(data);
		initTextData(data);
		initVolDataState(data);
	}

	private void initStateData(byte[] data) {
		if(data.length>=7){
			if(data[1]==0x06){
				strMusic=ToolClass.bytesToHexString(data);//保存播放状态数据
				// Bits 7 to 4 of byte 3 are the folder, WMA, MP3 and scan flags, and the low 3
				// bits pick one of the eight play_style entries.
				setTextViewState(folderText, "ON", "OFF", data[3], 7);
				setTextViewState(wmaText, "ON", "OFF", data[3], 6);
				setTextViewState(mp3Text, "ON", "OFF", data[3], 5);
				setTextViewState(scanText, "ON", "OFF", data[3], 4);
				
				// For example, byte 3 = 0x93 gives folder ON, WMA OFF, MP3 OFF, scan ON and mode
				// 3, which shows "1 DISC RDM".
				int temp=data[3]&0x07;
				modeText.setText(play_style[temp]);
				
				for (int i = 0; i < discTextId.length; i++) {
					mode[i]=ToolClass.getState(data[disc_state_data[i]], disc_state_start[i], disc_state_lengh[i]);
					discTextView[i].setText(disc_state[mode[i]]);
				}
			}
		}
	}
	
	private void initTextData(byte[] data) {
		if(data.length>=9){
			if(data[1]==0x07){
				strMusictext=ToolClass.bytesToHexString(data);//保存播放文本数据
				int temp=data[3]&0x07;
				// The low 3 bits hold the disc number, starting at 1. A value outside the disc
				// range blanks the label.
				if(temp>=1&&temp<=present_disc.length){
					discText.setText(present_disc[temp-1]);
				}else {
					discText.setText("");
				}
				// The track number is read unsigned, 0 to 255.
				temp=data[4]&0xff;
				trackText.setText(""+temp);
				int min=data[5]&0xff;
				int sec=data[6]&0xff;
				// Minutes and seconds are printed without padding, so 3 and 5 show as "3:5".
				timeText.setText(""+min+":"+sec);
				// The low 4 bits of byte 7 index work_style.
				temp=data[7]&0x0f;
				for (int i = 0; i < work_style.length; i++) {
					styleText.setText(work_style[temp]);
				}
			}
		}

	}

	private void initVolDataState(byte[] data) {
		// This is the only decoder that checks for a null frame; it needs at least 5 bytes.
		if(data!=null&&data.length>=5){
			if(data[1]==0x0A){ 
				strVol=ToolClass.bytesToHexString(data);//保存Vol状态数据
				// Bit 7 of byte 3 is a flag: when it is clear the label is blank, otherwise the
				// low 7 bits are shown. 0x8C shows "12".
				int voice=data[3]&0x80;
				if(voice==0){
					voice_text.setText("");		
				}else {
					voice=data[3]&0x7F;
					voice_text.setText(""+voice);
				}	
			}
						
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.teana_music_return:
				finish();
				break;
		}
	}
	private void setTextViewState(TextView textView, String RightMes,String WrongMes,byte data,int pos) {
		// Masking to 0 to 255 stops sign extension of the byte before bit pos is tested.
		int temp=data&0xff;
		if((temp&(1<<pos))>0){
			textView.setText(RightMes);
		}else {
			textView.setText(WrongMes);
		}
	}
	private String unicodeFormat(String str){
		String conversion="";
		String[] strList=str.split(" ");
		int Len=strList.length-1;
		for(int i=3;i<Len;i++){
			if(i%2==1){
				conversion=conversion+"\\u";
			}
			conversion=conversion+strList[i];
		}
		Logcat.d(conversion+"");
		return conversion; 
	}
	
	public static XinpuTeanaMusic getInstance(){
		return teanaMusic;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Saves the last frame strings that initState, initText and initVol replay on the next
		// onCreate.
		ToolClass.writeData(XINPU_NISSAN_VOL, strVol, sharedPreferences);
		ToolClass.writeData(XINPU_TEANA_strMusic, strMusic, sharedPreferences);
		ToolClass.writeData(XINPU_TEANA_strMusictext, strMusictext, sharedPreferences);
		if(teanaMusic!=null){
			teanaMusic=null;
		}
		desSoundChannel();
	}
	
	/**
	 * 恢复系统声道设置
	 */
	private void desSoundChannel() {
		// Sends 100 on leaving, after onCreate sent 102 or 103.
		ToolClass.sendVolto1701Setting(mContext, 100);
	}

}
