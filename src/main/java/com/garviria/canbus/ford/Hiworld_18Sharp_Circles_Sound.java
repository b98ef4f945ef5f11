/*
 * Sound settings screen for six levels (low, mid, high, volume, front and back) and two sets of
 * mode buttons, whose seek bars are read-only and change only through plus/minus buttons or
 * incoming frames. onCreate inflates the layout, publishes the instance in a static field for
 * getInstance, binds views in findView, then sends a request frame ending in 0xa6. Frames handed
 * to initDataState whose byte 3 is 0xa6 refresh every bar, label and mode highlight. Each
 * plus/minus or mode click sends a short frame through ToolClass.sendBroadcastsHiworld, and
 * onDestroy clears the static reference.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_18Sharp_Circles_Sound extends Activity implements
		android.view.View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no instance of this screen
	 * is alive.
	 */
	public static Hiworld_18Sharp_Circles_Sound hyudnaiSoundObject = null;
	private SharedPreferences sharedPreferences;
	private Context mContext = null;// 获取上下文

	/**
	 * The position in this array is the index shared by addBtnId, subBtnId, seekBarTextId and
	 * vol_value1, so all five arrays must stay in the same order.
	 */
	private int[] seekBarId = { R.id.hyudnai_soundlow_SeekBar,		//低音
			R.id.hyudnai_soundmid_SeekBar,							//中音
			R.id.hyudnai_soundhigh_SeekBar, 						//高音
			R.id.hyudnai_soundvol_SeekBar , 						//音量
			R.id.hyudnai_sound_front_horn,							//前喇叭
			R.id.hyudnai_sound_back_horn };							//后喇叭

	private SeekBar[] seekBar = new SeekBar[seekBarId.length];

	private int[] addBtnId = { R.id.hyudnai_soundlow_plus,
			R.id.hyudnai_soundmid_plus, R.id.hyudnai_soundhigh_plus,
			R.id.hyudnai_soundvol_plus, R.id.hyudnai_sound_front_plus,
			R.id.hyudnai_sound_back_plus };

	private int[] subBtnId = { R.id.hyudnai_soundlow_sub,
			R.id.hyudnai_soundmid_sub, R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_soundvol_sub, R.id.hyudnai_sound_front_sub,
			R.id.hyudnai_sound_back_sub };

	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt,
			R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt, R.id.hyudnai_sound_front_txt,
			R.id.hyudnai_sound_back_txt };

	private TextView[] seekBarText = new TextView[seekBarTextId.length];

	private int[] Topbutton = {R.id.litibt,R.id.hrbt,R.id.offbt,R.id.onbt,R.id.lowbt,R.id.midbt,R.id.highbt};
	private Button[] Topbt = new Button[Topbutton.length];
	
	private String[] soundItemFile = {"low_item","mid_item","high_item","vol_item","front_item","back_item"};

	/**
	 * Code placed in byte 5 of the frame sent by the plus/minus buttons, picked by the same index
	 * as the bar; the volume bar at index 3 sends 0x01.
	 */
	int vol_value1[] = {0x04,0x05,0x06,0x01,0x03,0x02};
	int vol_value[] = new int[6];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_18_sharp_circles_sound);
		sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME,
				Context.MODE_PRIVATE);
		hyudnaiSoundObject = this;
		mContext = this;// 获取上下文

		// findView fills seekBar and seekBarText, which initDataState and the click handlers index
		// without null checks.
		findView();
		
		// Asks for the current sound state; initDataState accepts only frames whose byte 3 equals
		// this same 0xa6.
		sendCmd2(0xa6);
	}

	//布局引入
	private void findView() {
		
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		int i;
		// The bound 6 matches the length of addBtnId, subBtnId and seekBarTextId.
		for (i = 0; i < 6; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			// Disabled, so the empty seek bar callbacks below never see a user drag.
			seekBar[i].setEnabled(false);
			
		}
		// The bound 7 matches the length of Topbutton.
		for(i=0;i<7;i++){
			findViewById(Topbutton[i]).setOnClickListener(this);
		}
	}

	/**
	 * Needs at least 11 bytes once byte 3 matches. Bytes 4 to 9 map to bars 3, 5, 4, 0, 1, 2
	 * (volume, back, front, low, mid, high), not to array order, and each label shows the raw
	 * unsigned byte.
	 */
	public void initDataState(byte[] da) {
		int temp;
		if ((da[3]&0xff) == 0xa6) {
			temp = da[4]&0xff;
			seekBar[3].setProgress(temp);
			seekBarText[3].setText(""+temp);
			
			temp = da[5]&0xff;
			seekBar[5].setProgress(temp);
			seekBarText[5].setText(""+temp);
			
			temp = da[6]&0xff;
			seekBar[4].setProgress(temp);
			seekBarText[4].setText(""+temp);
			
			temp = da[7]&0xff;
			seekBar[0].setProgress(temp);
			seekBarText[0].setText(""+temp);
			
			temp = da[8]&0xff;
			seekBar[1].setProgress(temp);
			seekBarText[1].setText(""+temp);
			
			temp = da[9]&0xff;
			seekBar[2].setProgress(temp);
			seekBarText[2].setText(""+temp);
			
			temp = da[10]&0xff;
			// Bit 0 of byte 10 picks which of litibt and hrbt gets the accord_exl_btn_d
			// background. A set bit highlights litibt, and a clear bit highlights hrbt.
			if((temp&0x01)==0x01){
				findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			}else if((temp&0x01)==0x00){
				findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
			// Bits 1 and 2 give 0, 2, 4 or 6, which highlight off, low, mid or high. For example,
			// da[10] = 0x05 masks to 0x04, so only midbt gets the _d background.
			temp = da[10]&0x06;
			if(temp==0x00){
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x02){
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x04){
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x06){
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			}else{
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}
		}
	}

	// 获取当前hyudnaiSoundObject的实例
	public static Hiworld_18Sharp_Circles_Sound getInstance() {
		if (hyudnaiSoundObject != null) {

			return hyudnaiSoundObject;
		}
		return null;
	}

	/**
	 * Clearing the field makes getInstance return null once the screen is gone, so later frames
	 * are not pushed to a destroyed activity.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (hyudnaiSoundObject != null) {
			hyudnaiSoundObject = null;
		}
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	// 事件
	public void onClick(View v) {
		//增加对应的音效值
		btnAddSeekBar(v);
		//减少对应的音效值
		btnSubSeekBar(v);

		// Both handlers above run for every click but act only on a matching plus/minus id, so
		// return and mode buttons pass through them unchanged.
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			//返回
			finish();
			break;
			
		// Mode code 0x07 carries 0 for off and 1, 2, 3 for low, mid and high, while code 0x08
		// carries 0 for litibt and 1 for hrbt.
		case R.id.offbt://dsp关
			sendCmd(0x07,0);
			break;
			
		case R.id.litibt://立体声
			sendCmd(0x08,0);
			
			break;
			
		case R.id.hrbt://环绕
			sendCmd(0x08,1);
			break;
			
		case R.id.lowbt:
			sendCmd(0x07,1);
			
			break;
			
		case R.id.midbt:
			sendCmd(0x07,2);
			break;
			
		case R.id.highbt:
			sendCmd(0x07,3);
			break;
			
		default:
			break;
		}
	}

	/**
	 * Finds the plus button's index, steps that bar up by one, updates its label and sends
	 * vol_value1[i] with the new value. At getMax() nothing changes and no frame is sent. For
	 * example, volume at 10 becomes 11 and sends byte 5 = 0x01, byte 6 = 0x0b.
	 */
	private void btnAddSeekBar(View v) {
		int i;
		for (i = 0; i < 6; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				if (temp < seekBar[i].getMax()) {
					temp++;
					seekBar[i].setProgress(temp);
					seekBarText[i].setText(temp + "");
					sendCmd(vol_value1[i],temp&0xff);
				}
				break;
			}
		}
	}

	/**
	 * Mirror of btnAddSeekBar that steps down by one. At 0 it does nothing and sends no frame.
	 */
	private void btnSubSeekBar(View v) {
		int i;
		for (i = 0; i < 6; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				if (temp > 0) {
					temp--;
					seekBar[i].setProgress(temp);
					seekBarText[i].setText(temp + "");
					sendCmd(vol_value1[i],temp&0xff);
				}
				break;
			}
		}
	}
	
	/**
	 * Builds a 10-byte frame with pos in byte 5 and sel in byte 6, each cut to its low 8 bits.
	 * Bytes 7 to 9 stay 0.
	 */
	private void sendCmd(int pos,int sel){
		byte[] send_1 = new byte[10];
		send_1[0] = 0x06;
		send_1[1] = (byte) 0x5a;
		send_1[2] = (byte) 0xa5;
		send_1[3] = 0x02;
		send_1[4] = (byte) 0xad;
		send_1[5] = (byte) pos;
		send_1[6] = (byte)sel;
		ToolClass.sendBroadcastsHiworld(this, send_1);
	}
	
	/**
	 * Request frame with the same layout as sendCmdTo in the alarm screen. pos goes in byte 7,
	 * after the fixed values 0x05 and 1.
	 */
	private void sendCmd2(int pos){
		byte[] send_1 = new byte[10];
		send_1[0] = 0x07;
		send_1[1] = (byte) 0x5a;
		send_1[2] = (byte) 0xa5;
		send_1[3] = 0x03;
		send_1[4] = (byte) 0x6a;
		send_1[5] = 0x05;
		send_1[6] = 1;
		send_1[7] = (byte)pos;
		ToolClass.sendBroadcastsHiworld(this, send_1);
	}
}
