/*
 * Drives a six-disc CD changer screen: taps and holds become 0x84 broadcasts, and status frames
 * passed to RxData refill the labels, the disc buttons and the time bar. onCreate publishes the
 * static instance used by getInstance and sends two 0x90 broadcasts with codes 0x61 and 0x62, the
 * same frame types RxData decodes. onDestroy clears the instance after sending a 0x85 command and
 * audio setting 100. onStart picks audio setting 103 or 102 from the audio port in CanbusParams.
 */
package com.garviria.canbus.toyota;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class BinaruiToyotaCD extends Activity implements View.OnClickListener,
		View.OnTouchListener {
	public static BinaruiToyotaCD binaruToyotaCD = null;
	private Context mContext;


	private TextView textView2;
	private TextView textView6;

	private ProgressBar mProgressBar;
	private TextView mTimeCurrent;
	private TextView mTimeTotal;
	
	private TextView tv_one;//碟片状态
	private TextView tv_two;
	private TextView tv_three;//循环模式：循环关，碟循环，单曲循环
	private TextView tv_four;//总曲目数
	private TextView tv_five;//当前曲目
	private TextView tv_six;//顺序播放或乱序播放
	private TextView tv_seven;
	private TextView tv_eight;

	/**
	 * Indices 0-5 are the disc slots that setDiscStatus maps from bits, 9 and 10 are previous and
	 * next, 11 is repeat and 12 is random; initData_0x62 addresses 11 and 12 by these positions.
	 */
	private int[] discButtonId = new int[] { 
			R.id.discbtn1,R.id.discbtn2,R.id.discbtn3,
			R.id.discbtn4,R.id.discbtn5,R.id.discbtn6,
			R.id.crown_cd_play,// 播放
			R.id.crown_cd_rew,// 快退
			R.id.crown_cd_ff,// 快进
			R.id.crown_cd_prev,// 上曲
			R.id.crown_cd_next,// 下曲
			R.id.crown_xh,// 循环
			R.id.crown_sj};// 随机
	private Button[] discButtonView = new Button[discButtonId.length];

	/**
	 * Indexed by the high nibble of byte 4 in a 0x61 frame: values 0..5 map directly, and 0x0F
	 * uses the last entry.
	 */
	private String[] status=new String[]{"空闲","Load","Wait","Disc Reading","播放","Eject","Error"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_13crown_cd);
		mContext = BinaruiToyotaCD.this;
		binaruToyotaCD=BinaruiToyotaCD.this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x90, 0x61, 0x00);
		ToolClass.sendBroadcast(mContext, 0x90, 0x62, 0x00);

	}

	protected void onStart() {
		super.onStart();
		Intent intent = new Intent("com.xy.forceclose.singel.app");
		intent.putExtra("killapppkgname", "com.acloud.stub.localmusic");
		sendBroadcast(intent);
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
	}

	private void findView() {
		findViewById(R.id.teana_music_return).setOnClickListener(this);

		textView2 = (TextView) findViewById(R.id.textView2);
		textView2.setText("总曲目数");
		textView6 = (TextView) findViewById(R.id.textView6);
		textView6.setVisibility(View.GONE);
		
		tv_one = (TextView) findViewById(R.id.tv_one);
		tv_two = (TextView) findViewById(R.id.tv_two);
		tv_three= (TextView) findViewById(R.id.tv_three);
		tv_four= (TextView) findViewById(R.id.tv_four);
		tv_five = (TextView) findViewById(R.id.tv_five);
		tv_six= (TextView) findViewById(R.id.tv_six);
		tv_seven = (TextView) findViewById(R.id.tv_seven);
		tv_eight= (TextView) findViewById(R.id.tv_eight);

		// Disc slots start disabled until a 0x61 frame reports them; previous and next also get
		// touch handling, since onClick has no case for them.
		for (int i = 0; i < discButtonId.length; i++) {
			discButtonView[i] = (Button) findViewById(discButtonId[i]);
			discButtonView[i].setOnClickListener(this);
			if(i<6){
				discButtonView[i].setEnabled(false);
			}
			if(i>=9&&i<=10){
				discButtonView[i].setOnTouchListener(this);
			}
		}
		// Rewind and fast-forward also get the touch listener, but onTouch ignores them and
		// returns false, so their clicks still reach onClick.
		findViewById(R.id.crown_cd_rew).setOnTouchListener(this);
		findViewById(R.id.crown_cd_ff).setOnTouchListener(this);

		mProgressBar = (ProgressBar) findViewById(R.id.cd_progressBar);
		mTimeCurrent = (TextView) findViewById(R.id.cd_time_now);
		mTimeTotal = (TextView) findViewById(R.id.cd_time_total);
	}

	/**
	 * Each decoder checks byte 1 itself, so a frame updates at most one of them.
	 */
	public void RxData(byte[] da) {
		
		initData_0x61(da);
		initData_0x62(da);
		
	}
	
	public void initData_0x61(byte[] da) {
		// The low six bits of byte 3 are the disc bitmask; for example 0x05 enables DISC1 and
		// DISC3.
		if (da.length >= 6 && da[1] ==0x61) {
			
			setDiscStatus(da[3]&0x3f);
			// A high nibble of 0..5 shows that status and clears tv_two; 0x0F shows the last
			// status with the low nibble in tv_two; 6..14 leave both labels as they were.
			int temp=(da[4]&0xf0)>>4;
			if (temp<=5) {
				tv_one.setText("" + status[temp]);
				tv_two.setText("");
			}else if (temp==0x0f) {
				tv_one.setText("" + status[6]);
				tv_two.setText("" + (da[4] & 0x0f));
			}

			// Track 0 blanks tv_five instead of printing 0.
			temp=(da[5] & 0x0f);
			if(temp==0){
				tv_five.setText("");
			}else {
				tv_five.setText(""+temp);
			}
		} 
	
	}
	
	@SuppressLint("NewApi")
	public void initData_0x62(byte[] da) {
		// Needs at least 17 bytes with byte 3 = 0x02 and byte 4 = 0x00; any other frame is
		// ignored.
		if (da.length >= 17 && da[1] == 0x62&&(da[3]&0xff)==0x02&&(da[4]&0xff)==0x00) {
			
			// Unlike the 0x61 path, track 0 is printed here.
			int temp=da[5] & 0x0f;
			tv_five.setText("" + temp);
			
			temp=da[6]&0xf0;
			if(temp==0x01){
				tv_three.setText("循环关");
			}else if(temp==0x10) {
				tv_three.setText("碟循环");
			}else if (temp==0x11) {
				tv_three.setText("单曲循环");
			}
			
			// The high nibble of byte 6 selects the repeat mode: 0x00 greys button 11 and writes
			// "none" on it, 0x10 and 0x20 set their icons and clear its text, and other values
			// leave it as it was.
			temp=da[6]&0xf0;
			if(temp==0x00){
				discButtonView[11].setBackground(new ColorDrawable(Color.GRAY));
				discButtonView[11].setText("none");
				discButtonView[11].setTextAppearance(mContext, R.style.fontSize23);
				tv_three.setText("无循环");
			}else if(temp==0x10) {
				discButtonView[11].setBackgroundResource(R.drawable.cd_liulbf_n);
				discButtonView[11].setText("");
				tv_three.setText("碟循环");
			}else if (temp==0x20) {
				discButtonView[11].setBackgroundResource(R.drawable.cd_danqu_n);
				discButtonView[11].setText("");
				tv_three.setText("单曲循环");
			}
			
			temp=da[6] & 0x0f;
			if(temp==0x00){
				discButtonView[12].setBackgroundResource(R.drawable.haval_shunxu);
				tv_six.setText("顺序播放");
			}else if (temp==0x01) {
				discButtonView[12].setBackgroundResource(R.drawable.zyg_cd_suiji);
				tv_six.setText("乱序播放");
			}
			
			
			// Bytes 7-8 and 9-10 are little-endian 16-bit counts; for example 0x2C, 0x01 gives
			// 0x2C + 1*256 = 300. The second count is the total track count, shown under the label
			// set in findView.
			temp=(da[7]&0xff)+(da[8]&0xff)*0x100;
			tv_seven.setText(""+temp);
			temp=(da[9]&0xff)+(da[10]&0xff)*0x100;
			tv_four.setText(""+temp);
			
				// Times are printed as raw hour:minute:second bytes without zero padding, for
				// example 0:3:5.
				mTimeTotal.setText(new StringBuilder().append(da[11]&0xff).append(":").append(da[12]&0xff).append(":").append(da[13]&0xff).toString());
				mTimeCurrent.setText(new StringBuilder().append(da[14]&0xff).append(":").append(da[15]&0xff)
					.append(":").append(da[16]&0xff).toString());
				
			// For 0:3:5 this gives 185 seconds.
			int nTimeTotal = (da[11]&0xff) * 60 * 60+(da[12]&0xff)*60+(da[13]&0xff); // 秒
			int nTimeCurrent = (da[14]&0xff) * 60 * 60+(da[15]&0xff)*60+(da[16]&0xff); // 秒
			// A zero total skips the update, so the bar never gets a max of 0.
			if(nTimeTotal != 0){
				mProgressBar.setMax(nTimeTotal);
				mProgressBar.setProgress(nTimeCurrent);
			}
			
		} 
	
	}
	
	/**
	 * Bit i of data drives button i, labelled DISC(i+1); a set bit marks that slot as loaded and
	 * enables it.
	 */
	public void setDiscStatus(int data){
		
		for (int i = 0; i < 6; i++) {
			if(((data >> i)&0x01)==0x01){
				discButtonView[i].setText("DISC"+(i+1)+"有碟");
				discButtonView[i].setEnabled(true);
			}else{
				discButtonView[i].setText("DISC"+(i+1));
				discButtonView[i].setEnabled(false);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		// Disc buttons send 0x17 with the slot number 1..6; previous and next have no case here
		// because onTouch handles them.
		switch (v.getId()) {
		case R.id.teana_music_return:
			finish();
			break;

		case R.id.crown_xh:// 循环
			ToolClass.sendBroadcast(mContext, 0x84, 0x11, 0);
			break;

		case R.id.crown_sj:// 随机
			ToolClass.sendBroadcast(mContext, 0x84, 0x10, 0);
			break;

		case R.id.crown_cd_play:// 播放或暂停
			ToolClass.sendBroadcast(mContext, 0x84, 0x12, 0);
			break;
		case R.id.crown_cd_rew:// 快退
			ToolClass.sendBroadcast(mContext, 0x84, 0x14, 0);
			break;

		case R.id.crown_cd_ff:// 快进
			ToolClass.sendBroadcast(mContext, 0x84, 0x13, 0);
			break;
		case R.id.discbtn1:// DISC1
			ToolClass.sendBroadcast(mContext, 0x84, 0x17, 1);
			break;
		case R.id.discbtn2:// DISC2
			ToolClass.sendBroadcast(mContext, 0x84, 0x17, 2);
			break;
		case R.id.discbtn3:// DISC3
			ToolClass.sendBroadcast(mContext, 0x84, 0x17, 3);
			break;
		case R.id.discbtn4:// DISC4
			ToolClass.sendBroadcast(mContext, 0x84, 0x17, 4);
			break;
		case R.id.discbtn5:// DISC5
			ToolClass.sendBroadcast(mContext, 0x84, 0x17, 5);
			break;
		case R.id.discbtn6:// DISC6
			ToolClass.sendBroadcast(mContext, 0x84, 0x17, 6);
			break;
		default:
			break;
		}

	}

	public static BinaruiToyotaCD getInstance() {
		if (binaruToyotaCD != null) {
			return binaruToyotaCD;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ToolClass.sendBroadcast(mContext, 0x85, 0x20, 0x05);
		ToolClass.sendVolto1701Setting(mContext, 100);
		if (binaruToyotaCD != null) {
			binaruToyotaCD = null;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Previous and next send 1 on press, again on each move, and 0 on release.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (v.getId()) {
			case R.id.crown_cd_prev:// 上一曲
				ToolClass.sendBroadcast(mContext, 0x84, 0x19, 0x01);
				break;

			case R.id.crown_cd_next:// 下一曲
				ToolClass.sendBroadcast(mContext, 0x84, 0x18, 0x01);
				break;

			default:
				break;
			}
		} else if(event.getAction() == MotionEvent.ACTION_MOVE) {
			
			// Spins on the calling thread for 100 ms before each repeat, so a held, moving finger
			// sends at most about ten commands a second.
			long start = System.currentTimeMillis();
			long end = System.currentTimeMillis();
			while (end - start < 100) {
				end = System.currentTimeMillis();
			}// 等待100毫秒
			
			switch (v.getId()) {
			case R.id.crown_cd_prev:// 上一曲
				ToolClass.sendBroadcast(mContext, 0x84, 0x19, 0x01);
				break;

			case R.id.crown_cd_next:// 下一曲
				ToolClass.sendBroadcast(mContext, 0x84, 0x18, 0x01);
				break;

			default:
				break;
			}
		}  else if(event.getAction() == MotionEvent.ACTION_UP){
			switch (v.getId()) {
			case R.id.crown_cd_prev:// 上一曲
				ToolClass.sendBroadcast(mContext, 0x84, 0x19, 0x00);
				break;

			case R.id.crown_cd_next:// 下一曲
				ToolClass.sendBroadcast(mContext, 0x84, 0x18, 0x00);
				break;

			default:
				break;
			}
		}
		// Returning false leaves the event to the view, so clicks still fire for rewind and
		// fast-forward.
		return false;
	}

}
