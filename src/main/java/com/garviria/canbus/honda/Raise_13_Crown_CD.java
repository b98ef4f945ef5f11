/*
 * Shows a six-disc CD changer screen. It turns incoming status frames into button labels, text
 * fields, play times and a progress bar, and turns taps back into broadcasts through ToolClass.
 * RxData passes each frame to initStateData, which acts only when index 1 is 0x61, and to
 * initTextData, which acts only when index 1 is 0x62. The static raise_13_crown_cd is set in
 * onCreate and cleared in onDestroy, so other code can reach the live screen through getInstance.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class Raise_13_Crown_CD extends Activity implements View.OnClickListener,View.OnTouchListener{

	private	TextView tv_one,tv_two,tv_three,tv_four,tv_five,tv_six,tv_seven,tv_eight;
	private ProgressBar 	mProgressBar;    	
	private TextView 		mTimeCurrent;   
	private TextView 		mTimeTotal;  
	/**
	 * Refers to the current screen between onCreate and onDestroy, and is null while no screen is
	 * alive.
	 */
	public static Raise_13_Crown_CD  				raise_13_crown_cd;
    private Context			mContext;
    private SharedPreferences msharedPreferences;
    

    

	/**
	 * The order matters: indices 0 to 5 are the disc slots labelled by initStateData, and indices
	 * 9 and 10 are the repeat and random buttons whose backgrounds initTextData swaps.
	 */
	private int[] discButtonId = { R.id.discbtn1, R.id.discbtn2, R.id.discbtn3,
			R.id.discbtn4, R.id.discbtn5, R.id.discbtn6,R.id.crown_cd_play,
			R.id.crown_cd_prev,R.id.crown_cd_next,R.id.crown_xh,R.id.crown_sj };
	private Button[] discButtonView = new Button[discButtonId.length];

	/**
	 * Indexed by the high nibble of byte 4 of a 0x61 frame; initStateData decides which indices
	 * are reached.
	 */
	private String[] work_style1 = { "空闲", "Load", "Wait", "Disc Reading",
			"播放", "Eject", "Error" };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.raise_13crown_cd);

        mContext = this;
		raise_13_crown_cd = this;

        findView();
        // Port 0 selects 0x67 and any other port selects 0x66; onResume repeats the same choice.
        if (CanbusParams.getAudioPort() == 0) {          
            ToolClass.sendVolto1701Setting(mContext, 0x67);
        } else {
            ToolClass.sendVolto1701Setting(mContext, 0x66);
        }
	}
	@Override
    protected void onResume() {
        super.onResume();

        // On every resume, broadcasts an intent that names a package in the "killapppkgname"
        // extra.
        Intent intent = new Intent("com.xy.forceclose.singel.app");
        intent.putExtra("killapppkgname", "com.acloud.stub.localmusic");
        sendBroadcast(intent);
        // The handler fires 500 ms later.
        handler.sendEmptyMessageDelayed(1, 500);      

        if (CanbusParams.getAudioPort() == 0) {          
            ToolClass.sendVolto1701Setting(mContext, 0x67);
        } else {
            ToolClass.sendVolto1701Setting(mContext, 0x66);
        }
	}
	
	/**
	 * Treats every message the same way, so message 1 from onResume, or any other message, sends
	 * 0x85, 0x20, 0x04.
	 */
	Handler 	handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			ToolClass.sendBroadcast(mContext, 0x85, 0x20, 0x04);
		}

	};
	
	private void findView() {
		findViewById(R.id.teana_music_return).setOnClickListener(this);
		tv_one  = (TextView)findViewById(R.id.tv_one);
		tv_two  = (TextView) findViewById(R.id.tv_two);
		tv_three  = (TextView) findViewById(R.id.tv_three);
		tv_four  = (TextView) findViewById(R.id.tv_four);
		tv_five  = (TextView) findViewById(R.id.tv_five);
		tv_six  = (TextView) findViewById(R.id.tv_six);
		tv_seven  = (TextView) findViewById(R.id.tv_seven);
		tv_eight  = (TextView) findViewById(R.id.tv_eight);
		
		for (int i = 0; i < discButtonId.length; i++) {
			discButtonView[i] = (Button) findViewById(discButtonId[i]);
			discButtonView[i].setOnClickListener(this);
		}
		// Rewind and fast-forward use touch listeners rather than click listeners, so onTouch can
		// send press and release separately.
		findViewById(R.id.crown_cd_rew).setOnTouchListener(this);
		findViewById(R.id.crown_cd_ff).setOnTouchListener(this);
    	mProgressBar = (ProgressBar)findViewById(R.id.cd_progressBar) ;
                
		mTimeCurrent = (TextView)findViewById(R.id.cd_time_now) ;
		mTimeTotal = (TextView)findViewById(R.id.cd_time_total) ;

	}

	/**
	 * Both parsers receive every frame and each checks byte 1 itself, so one frame updates only
	 * one part of the screen.
	 */
	public void RxData(byte[] frameData) {
		initStateData(frameData);
		initTextData(frameData);  

	}

	private void initStateData(byte[] frameData) {
		// Reads indices 0 to 5, so a shorter frame, or any frame other than 0x61, leaves the
		// screen unchanged.
		if (frameData.length < 6)
			return;
		if (frameData[1] != (byte) 0x61)
			return;
		
		// 0x61 状态帧
		int temp = 0;
		// Bits 0 to 5 of byte 3 mark whether discs 1 to 6 are present; each masked result is
		// either 0 or the mask itself, so exactly one label branch runs.
		temp = frameData[3] & 0x01;
		if (temp == 0)
			discButtonView[0].setText("DISC1 无碟");
		else if (temp == 1)
			discButtonView[0].setText("DISC1 有碟");
		
		temp = frameData[3] & 0x02;
		if (temp == 0)
			discButtonView[1].setText("DISC2 无碟");
		else if (temp == 2)
			discButtonView[1].setText("DISC2 有碟");
		
		temp = frameData[3] & 0x04;
		if (temp == 0)
			discButtonView[2].setText("DISC3 无碟");
		else if (temp == 4)
			discButtonView[2].setText("DISC3 有碟");
		
		temp = frameData[3] & 0x08;
		if (temp == 0)
			discButtonView[3].setText("DISC4 无碟");
		else if (temp == 8)
			discButtonView[3].setText("DISC4 有碟");
		
		temp = frameData[3] & 0x10;
		if (temp == 0)
			discButtonView[4].setText("DISC5 无碟");
		else if (temp == 16)
			discButtonView[4].setText("DISC5 有碟");

		temp = frameData[3] & 0x20;
		if (temp == 0)
			discButtonView[5].setText("DISC6 无碟");
		else if (temp == 32)
			discButtonView[5].setText("DISC6 有碟");
		
		// The high nibble of byte 4 picks the label: 0x43 gives 4 and shows index 4, 6 shows index
		// 5, and 5 or 7 to 15 leave tv_one unchanged.
		temp = (frameData[4] & 0xf0)/16;		
		if (temp<=4) 
			tv_one.setText("" + work_style1[temp]);
		else if (temp==6)
			tv_one.setText("" + work_style1[5]);
		
		// The low nibble of byte 4 is shown as a plain number, e.g. 0x43 gives 3.
		temp = frameData[4] & 0x0f;
		tv_two.setText(""+temp);

		temp = frameData[5] & 0x0f;
		tv_five.setText(""+temp);
	}

	public void initTextData(byte[] frameData) {
		// This length check does not cover the bytes up to index 16 read below, so the sub-type 0
		// branch checks its own length.
		if (frameData.length < 8)
			return;
		if (frameData[1] != (byte) 0x62)
			return;

		int temp = 0;
		
		// 0x62 状态帧
		if ((frameData[3] & 0xFF) == 0x02) {
			
			// Byte 4 selects the sub-type: 0 carries play mode, a count and times, while 1 and 2
			// carry text.
			if ((frameData[4] & 0xFF) == 0x00 && frameData.length > 16) {
								
				// The high nibble of byte 6 picks the repeat label: 0x00 is off, 0x10 is disc
				// repeat, and any other value is single-track repeat.
				temp = (frameData[6] & 0xf0);
				if (temp == 0)
					tv_three.setText("循环关");
				else if (temp == 0x10)
					tv_three.setText("碟循环");
				else
					tv_three.setText("单曲循环");

				// A low nibble of 0 means sequential play, giving the repeat button its alternate
				// drawable and the random button its plain one; any non-zero value swaps them.
				temp = (frameData[6] & 0x0f);
				if (temp == 0x00) {
					discButtonView[9].setBackgroundResource(R.drawable.zyg_cd_xunhuan_d);
					discButtonView[10].setBackgroundResource(R.drawable.zyg_cd_suiji);
					tv_six.setText("顺序播放");
				} else {
					discButtonView[9].setBackgroundResource(R.drawable.zyg_cd_xunhuan);
					discButtonView[10].setBackgroundResource(R.drawable.zyg_cd_suiji_d);
					tv_six.setText("乱序播放");
				}
				
				// Bytes 9 and 10 form a little-endian number, e.g. 0x2C and 0x01 give 44 + 256 =
				// 300.
				temp = frameData[9] & 0xff;
				int temp1 = frameData[10]&0xff;
				temp += (temp1*0x100);
				tv_four.setText(""+temp);
			
				// Bytes 14 to 16 hold the current hours, minutes and seconds, and bytes 11 to 13
				// hold the total, each masked to 0 to 255.
				mTimeCurrent.setText(getTimeData(frameData[14]&0xff,frameData[15]&0xff,frameData[16]&0xff)) ;
				mTimeTotal.setText(getTimeData(frameData[11]&0xff,frameData[12]&0xff,frameData[13]&0xff)) ;
				
				// Converts both times to seconds, e.g. 0, 3, 25 gives 205; when the total is 0 the
				// bar keeps its old max and progress, so setMax never receives 0.
				int nTimeTotal = (frameData[11]&0xff)*60*60+(frameData[12]&0xff)*60+(frameData[13]&0xff);
				int nTimeCurrent = (frameData[14]&0xff)*60*60+(frameData[15]&0xff)*60+(frameData[16]&0xff);
				if (nTimeTotal != 0) {
					mProgressBar.setMax(nTimeTotal);
					mProgressBar.setProgress(nTimeCurrent);
				}
				
				
				temp = (frameData[5] & 0x0f);
				tv_five.setText(""+temp);
			}
			
			
			if ((frameData[4] & 0xFF) == 0x01) {
				// The text runs from index 5 up to but not including the last byte, e.g. a 10-byte
				// frame decodes indices 5 to 8 as GBK.
				byte[] bt1 = Arrays.copyOfRange(frameData, 5, frameData.length - 1);
				String dd;
				try {
					dd = new String(bt1, "GBK");
					tv_seven.setText(""+dd);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}	
			}
			
			if ((frameData[4] & 0xFF) == 0x02) {
				byte[] bt1 = Arrays.copyOfRange(frameData, 5, frameData.length - 1);
				String dd;
				try {
					dd = new String(bt1, "GBK");
					tv_eight.setText(""+dd);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}	
			}
			
		}

	}
	/**
	 * Zero-pads each part below 10 to two digits, e.g. (1, 5, 30) gives "01:05:30"; values of 100
	 * or more print all their digits.
	 */
	public String getTimeData( int hour, int min, int second){
		String 		retStr = "";
		String 		timeHour = "";
		String 		timeMin = "";
		String 		timeSecond = "";
		
		if ( hour < 10) {
			timeHour = "0";
		}
		timeHour += hour;
		
		if ( min < 10) {
			timeMin = "0";
		}
		timeMin += min;
		
		if ( second < 10) {
			timeSecond = "0";
		}
		timeSecond += second;
		
		retStr = timeHour + ":" + timeMin+ ":" + timeSecond;
		
		return retStr;
	}
	
	@Override
	public void onClick(View v) {
		// Each button sends 0x85 with its own sub-command; the six disc buttons share 0x08 and
		// pass their slot number, 1 to 6, as the last value.
		switch (v.getId()) {
		case R.id.teana_music_return:
			finish();
			break;
		case R.id.crown_xh:
			ToolClass.sendBroadcast(mContext, 0x85, 0x02, 0);
			break;
		case R.id.crown_sj:
			ToolClass.sendBroadcast(mContext, 0x85, 0x01, 0);
			break;
		case R.id.crown_cd_prev:
			ToolClass.sendBroadcast(mContext, 0x85, 0x05, 0x00);
			break;
		case R.id.crown_cd_next:
			ToolClass.sendBroadcast(mContext, 0x85, 0x04, 0x00);
			break;
		case R.id.crown_cd_play:
			ToolClass.sendBroadcast(mContext, 0x85, 0x03, 0x00);
			break;
		case R.id.discbtn1:
			ToolClass.sendBroadcast(mContext, 0x85, 0x08, 0x01);
			break;
		case R.id.discbtn2:
			ToolClass.sendBroadcast(mContext, 0x85, 0x08, 0x02);
			break;
		case R.id.discbtn3:
			ToolClass.sendBroadcast(mContext, 0x85, 0x08, 0x03);
			break;
		case R.id.discbtn4:
			ToolClass.sendBroadcast(mContext, 0x85, 0x08, 0x04);
			break;
		case R.id.discbtn5:
			ToolClass.sendBroadcast(mContext, 0x85, 0x08, 0x05);
			break;
		case R.id.discbtn6:
			ToolClass.sendBroadcast(mContext, 0x85, 0x08, 0x06);
			break;
		default:
			break;
		}
	}
	public static Raise_13_Crown_CD getInstance() {
		if (raise_13_crown_cd != null) {
			return raise_13_crown_cd;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ToolClass.sendBroadcast(mContext, 0x85, 0x20, 0x05);
		 // Once this is cleared, getInstance returns null after the screen is gone.
		 if (raise_13_crown_cd != null) {
			 raise_13_crown_cd=null;
		 }
		ToolClass.sendVolto1701Setting(mContext, 0x64);

	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A press sends the command with 1 and a release sends it with 0, so rewind (0x0A) and
		// fast-forward (0x09) run only while held; moves are ignored.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (v.getId()) {
			case 	R.id.crown_cd_rew:
				ToolClass.sendBroadcast(mContext, 0x85, 0x0A, 0x01);
				break;
			case R.id.crown_cd_ff:
				ToolClass.sendBroadcast(mContext, 0x85, 0x09, 0x01);
				break;
			default:
				break;
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			case 	R.id.crown_cd_rew:
				ToolClass.sendBroadcast(mContext, 0x85, 0x0A, 0x00);
				break;
			case R.id.crown_cd_ff:
				ToolClass.sendBroadcast(mContext, 0x85, 0x09, 0x00);
				break;
			default:
				break;
			}
		}
		// Returning false leaves the event to the view's own touch handling.
		return false;
	}


}
