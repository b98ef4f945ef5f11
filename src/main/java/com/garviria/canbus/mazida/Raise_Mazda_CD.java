/*
 * Shows the state of a CD player reported in frames passed to initDataState, and sends play, skip,
 * repeat, random and track-select commands back. Frames with ID 0x61 carry track counts, times,
 * play state and play mode; frames with ID 0x62 carry one text field at a time, which is decoded
 * and kept so the singer, song and disc labels show the latest of each. The track list is rebuilt
 * from the reported total, and tapping an entry sends its one-based track number. Creating the
 * view stores the fragment in a static field and registers a media button receiver.
 */
package com.garviria.canbus.mazida;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.lh.CDListAdapter;
import com.garviria.canbus.tool.ToolClass;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 马自达
 */
public class Raise_Mazda_CD extends Fragment implements View.OnClickListener{
	private static Raise_Mazda_CD mRaise_Mazda_CD = null;
	/**
	 * Static, so it holds the application context from the latest onCreateView; used for sending
	 * frames and reading strings.
	 */
	private static Context mContext = null;
	
	private TextView mCurrent,mTotal,mTimeCurrent,mTimeTotal,mSongName,mSingerName,mMelodyName,mCdName;
	private CDListAdapter mAdapter;
	private ListView mlistview;
	private List<Integer> mList;
	private ProgressBar mProgressBar;
	
	
	
	/**
	 * Last decoded text of each kind, kept across 0x62 frames because each frame updates only one
	 * of them.
	 */
	String singerText="";
	String songText="";
	String discText="";
	private int qumuMsb;
	
	private int[] imgId  = new int[]{R.id.cd_circulation,R.id.cd_suiji_circulation,R.id.cd_last,R.id.cd_play,R.id.cd_pause,R.id.cd_next};
	private ImageView[] img 	= new ImageView[imgId.length];
	
	private int qumuLsb =0;
	/**
	 * Last play mode byte from a 0x61 frame; onClick tests bits 0x80 and 0x40 here, so before any
	 * frame arrives both toggle buttons send their first command.
	 */
	private int playMode = 0;
	private int mTotallengh=0,mCurrentNum=0;
	
	private boolean avinA_flag = false;
	private AudioManager mAudioManager;
	private ComponentName mMediaButtonReceiverComponent;	// 对象名称
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.raise_mazda_cd, container, false);
		mRaise_Mazda_CD = this;
		mContext = getActivity().getApplicationContext();
		findView(view);
		audioRegister(true);
		return view;
	}

	private void findView(View view){
		for(int i=0;i<imgId.length;i++){
			img[i] = (ImageView) view.findViewById(imgId[i]);
			img[i].setOnClickListener(this);
		}
		
		mCurrent=(TextView) view.findViewById(R.id.cd_current);
		mTotal=(TextView) view.findViewById(R.id.cd_total);
		mTimeCurrent=(TextView) view.findViewById(R.id.cd_time_now);
		mTimeTotal=(TextView) view.findViewById(R.id.cd_time_total);
		mSongName=(TextView) view.findViewById(R.id.cd_songname);
		mSingerName=(TextView) view.findViewById(R.id.cd_singername);
		mMelodyName=(TextView) view.findViewById(R.id.cd_melodyname);
		mCdName=(TextView) view.findViewById(R.id.cd_cdname);
		
		mlistview=(ListView) view.findViewById(R.id.cd_list_view);
		mList=new ArrayList<Integer>();
		mAdapter=new CDListAdapter(mContext, mList);
		mlistview.setAdapter(mAdapter);
		mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// List positions are zero-based and the list holds 1 to N, so position 0 selects
				// track 1.
				sendCmdToCarbofang(arg2+1);
			}
		});
		
		mProgressBar=(ProgressBar) view.findViewById(R.id.cd_progressBar);
	}
	
	private void sendCmdToCarbofang(int cmd) {
		// Splits the track number into high and low bytes. Example: track 300 (0x012C) sends 05 82
		// 03 90 01 2C, with the seventh byte zero.
		int t = cmd & 0xff00;
		qumuMsb = t >> 8;
		qumuLsb = cmd & 0x00ff;
		byte[] send = new byte[7]; 
		send[0] = (byte) 0x05;
		send[1] = (byte) 0x82;
		send[2] = (byte) 0x03;
		send[3] = (byte) 0x90;
		send[4] = (byte) qumuMsb;
		send[5] = (byte) qumuLsb;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	public static Raise_Mazda_CD getInstance() {
		return mRaise_Mazda_CD;
	}
	
	public void initDataState(byte[] da){
		if(da != null)
		{
			int ID = da[1] & 0xff;
			int length = da[2] & 0xff;
			if(ID == 0x61){
				// onCDInfo reads bytes 3 to 14, so a 0x61 frame must be at least 15 bytes long.
				onCDInfo(da);
				// Byte 3 chooses between the two buttons: when it reports playing (1), img[3] shows;
				// otherwise img[4] shows.
				if((da[3] & 0xff) == 1){
					img[3].setVisibility(View.VISIBLE);//播放
					img[4].setVisibility(View.GONE);
				} else {
					img[3].setVisibility(View.GONE);
					img[4].setVisibility(View.VISIBLE);//暂停
				}
				playMode = da[4] & 0xff; //bit7  重复  bit6 随机
				
				if((playMode & 0x80) == 0x80){ //单曲重复高亮，其他便灭亮
					img[0].setBackgroundResource(R.drawable.anniu_d_cd);
					img[1].setBackgroundResource(R.color.transparent);
				}else if((playMode & 0x40) == 0x40){ //随机播放高亮，其他便灭亮
					img[0].setBackgroundResource(R.color.transparent);
					img[1].setBackgroundResource(R.drawable.anniu_d_cd);
				} else if((playMode & 0xc0) == 0xc0){
					img[0].setBackgroundResource(R.drawable.anniu_d_cd);
					img[1].setBackgroundResource(R.drawable.anniu_d_cd);
				} else {
					img[0].setBackgroundResource(R.color.transparent);
					img[1].setBackgroundResource(R.color.transparent);
				}
			}
			
			if(ID == 0x62){
				
				// Text is taken only when the low four bits of byte 4 are nonzero; otherwise the
				// labels keep their current text.
				if((da[4]&0x0f)!=0x00){
					
					// Each kind is accepted only with its own length value: 8 for singer, 10 for
					// song, 6 for disc. The text is length minus 2 bytes copied from byte 5 on, so
					// a singer frame yields da[5] to da[10], decoded as GB2312.
					if((da[3]&0xff) == 0x01 && length == 0x08){
						byte[] data1=new byte[(da[2]&0xff)-2];
						for(int i=0;i<data1.length;i++){
							data1[i]=(byte) (da[i+5]&0xff);
						}
						
						try {
							singerText=new String(data1, "gb2312");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
					if((da[3]&0xff) == 0x03 && length == 0x0a){
						byte[] data1=new byte[(da[2]&0xff)-2];
						for(int i=0;i<data1.length;i++){
							data1[i]=(byte) (da[i+5]&0xff);
						}
						try {
							songText=new String(data1, "gb2312");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
					if((da[3]&0xff) == 0x02 && length == 0x06){
						byte[] data1=new byte[(da[2]&0xff)-2];
						for(int i=0;i<data1.length;i++){
							data1[i]=(byte) (da[i+5]&0xff);
						}
						try {
							discText=new String(data1, "gb2312");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
					
					// Labels redraw even when byte 3 matches none of the three kinds, showing the
					// previous values.
					mSingerName.setText(singerText+"-");
					mMelodyName.setText(songText);
					mCdName.setText("("+discText+")");
				}
			}
		}
	}
	
	/** 
	 * 专辑、音轨数量、状态、音轨号 
	 */
	private void onCDInfo(byte[] data){
		
		// Counts are big-endian 16-bit: bytes 0x00, 0x0C give 12 tracks.
		mTotallengh=((data[5]&0xff)<<8)+(data[6]&0xff);
		mCurrentNum=((data[7]&0xff)<<8)+(data[8]&0xff);
		mCurrent.setText(""+mCurrentNum);
		mTotal.setText(""+mTotallengh);
		mTimeTotal.setText((data[9]&0xff)+":"+(data[10]&0xff)+":"+(data[11]&0xff));
		mTimeCurrent.setText((data[12]&0xff)+":"+(data[13]&0xff)+":"+(data[14]&0xff));
		
		// Converted to seconds for the bar, so 0:3:25 becomes 205; a zero total skips the update
		// and leaves the bar's previous range.
		int nTimeTotal=(data[9]&0xff) * 60 * 60 + (data[10]&0xff) * 60 + (data[11]&0xff);
		int nTimeCurrent=(data[12]&0xff) * 60 * 60 + (data[13]&0xff) * 60 + (data[14]&0xff);
		if(nTimeTotal!=0){
			mProgressBar.setMax(nTimeTotal);
			mProgressBar.setProgress(nTimeCurrent);
		}
		
		// Rebuilt only when the total changes, numbering entries 1 to N.
		if(mTotallengh!=mList.size()){
			mList.clear();
			for(int i=0; i<  mTotallengh  ; i++){
				mList.add(i+1);
			}
			mAdapter.setData(mList);
			
		}
		// Shown on every 0x61 frame, then hidden again for states 0 and 4.
		mlistview.setVisibility(View.VISIBLE);
		
		int nAction=byteToInt(data[3]);
		switch (nAction) {
		case 0:
			//停止
			mlistview.setVisibility(View.GONE);
			mSongName.setText(mContext.getResources().getString(R.string.cd_stop));
			break;
		// State 1 calls resleAvinWay on every such frame, not just when the state changes.
		case 1:
			//播放
			resleAvinWay();
			mSongName.setText(mContext.getResources().getString(R.string.cd_song));
			break;
		case 2:
			//解码
			mSongName.setText(mContext.getResources().getString(R.string.cd_play));
			break;
		case 3:
			//停顿
			mSongName.setText(mContext.getResources().getString(R.string.cd_pause));
			break;
		// The total label shows a string in place of the count until the next frame rewrites it.
		case 4:
			//退碟
			mlistview.setVisibility(View.GONE);
			mTotallengh=0;
			mTotal.setText(mContext.getResources().getString(R.string.dangqianweizhi));
			mSongName.setText(mContext.getResources().getString(R.string.cd_out));
			break;
		case 5:
			//入碟
			mSongName.setText(mContext.getResources().getString(R.string.cd_in));
			break;
		default:
			break;
		}
	}
	
	/**
	 * The false branch uses the manager and component that a true call sets, so a true call must
	 * come first; this file only passes true.
	 */
	private void audioRegister(Boolean bEnable) {
		if (bEnable) {
			// 注册媒体按钮事件接收器
			mAudioManager = (AudioManager) mContext
					.getSystemService(Context.AUDIO_SERVICE);
			mMediaButtonReceiverComponent = new ComponentName(getActivity(),
					MusicIntentReceiver.class);
			// 注册媒体按钮接收器
			mAudioManager
					.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		} else {
			// 注销接收器
			mAudioManager
					.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		}

	}
	
	private int byteToInt(byte b) {
		return b & 0xFF;
	}
	
	private String toPlayTime(int nTime){
		return appendZero(""+(nTime/60))+":"+appendZero(""+(nTime%60));
	}
	
	private String appendZero(String t){
		if(TextUtils.isEmpty(t) || t.length()<2){
			t = "0"+t;
		}
		return t;
	}
	
	private Handler handler = new Handler();
	private void resleAvinWay() {
		Intent intent = new Intent("xy.android.galaxauxsel.port.out");
		mContext.sendBroadcast(intent);
	}

	private Runnable rm_avinA = new Runnable() {
		@Override
		public void run() {
			resleAvinWay();
		}
	};

	@Override
	public void onClick(View v) {
		// Each toggle sends one of two commands depending on whether its bit is set in the last
		// reported playMode, so the choice follows the player's reported state.
		switch (v.getId()) {
		case R.id.cd_circulation://单曲重复
			if(!((playMode & 0x80)==0x80)){
				ToolClass.sendBroadcast_nodata1(mContext,0x82,0x01,0x87);//单曲重复
			}else{
				ToolClass.sendBroadcast_nodata1(mContext,0x82,0x01,0x88);//单曲重复
			}
			break;
		case R.id.cd_suiji_circulation://随机播放
			if(!((playMode & 0x40)==0x40)){
				ToolClass.sendBroadcast_nodata1(mContext,0x82,0x01,0x85);//随机播放
			}else{
				ToolClass.sendBroadcast_nodata1(mContext,0x82,0x01,0x86);//随机播放
			}
			break;
		case R.id.cd_last://上一首
			ToolClass.sendBroadcast_nodata1(mContext,0x82,0x01,0x83);
			break;
		case R.id.cd_play://播放
			ToolClass.sendBroadcast_nodata1(mContext,0x82,0x01,0x80);
			break;
		case R.id.cd_next://下一首
			ToolClass.sendBroadcast_nodata1(mContext,0x82,0x01,0x84);
			break;
		case R.id.cd_pause://暂停
			ToolClass.sendBroadcast_nodata1(mContext,0x82,0x01,0x81);
			break;
		}
	}
}
