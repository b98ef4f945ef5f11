/*
 * Sound-adjustment screen whose six seek bars and preset buttons only display state: the bars are
 * disabled, and each plus, minus or preset click sends a command through ToolClass.sendDataToCan
 * without changing the UI locally. The displayed levels and button backgrounds are redrawn by
 * initDataState when a frame with 0x63 in data[1] arrives, which callers reach through the static
 * getInstance reference. onCreate binds the views and then sends one request frame via sendCmd2,
 * and onDestroy clears the static reference so later getInstance calls return null.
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

public class Luzheng_Mustang_Sound extends Activity implements
		View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";

	/**
	 * Set in onCreate and cleared in onDestroy; callers of getInstance must handle null once the
	 * screen is closed.
	 */
	public static Luzheng_Mustang_Sound object = null;
	private Context mContext = null;

	// seekbar id
	private int[] seekBarId = { R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_sound_front_horn, R.id.hyudnai_sound_back_horn,
			R.id.hyudnai_soundvol_SeekBar };
	/**
	 * Indices 0 to 5 follow the id order low, mid, high, front, back, volume; the add, sub and
	 * text id arrays use the same order.
	 */
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	// btn id
	private int[] addBtnId = { R.id.hyudnai_soundlow_plus,
			R.id.hyudnai_soundmid_plus, R.id.hyudnai_soundhigh_plus,
			R.id.hyudnai_sound_front_plus, R.id.hyudnai_sound_back_plus,
			R.id.hyudnai_soundvol_plus };
	private int[] subBtnId = { R.id.hyudnai_soundlow_sub,
			R.id.hyudnai_soundmid_sub, R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_sound_front_sub, R.id.hyudnai_sound_back_sub,
			R.id.hyudnai_soundvol_sub };
	// textview id
	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt,
			R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_sound_front_txt, R.id.hyudnai_sound_back_txt,
			R.id.hyudnai_soundvol_txt };
	private TextView[] seekBarText = new TextView[seekBarTextId.length];

	/**
	 * Seven preset buttons; findView registers them with a fixed bound of 7, so that bound and
	 * this array must stay in step.
	 */
	private int []Topbutton = {R.id.btn_all,R.id.btn_onlydrive,R.id.btn_off,R.id.btn_rock,R.id.btn_popular,R.id.btn_classical,R.id.btn_talk};
	private Button []Topbt = new Button[Topbutton.length];
	
	// 文件储存
	private SharedPreferences sharedPreferences;
	private String[] soundItemFile = { 
	"low_item", "mid_item", "high_item",
			"front_item", "back_item" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_mustang_sound);

		sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME,
				Context.MODE_PRIVATE);

		object = this;
		mContext = this;
		findView();
		sendCmd2(0x62);
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		// Relies on addBtnId, subBtnId and seekBarTextId having equal lengths, since all three are
		// indexed by the same i.
		for (int i = 0; i < addBtnId.length; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			// Disabled so the bars cannot be dragged; levels change only through the plus and
			// minus buttons and incoming frames.
			seekBar[i].setEnabled(false);
		}
		for(int i=0; i<7; i++){
			findViewById(Topbutton[i]).setOnClickListener(this);
		}
	}

	public void initDataState(byte[] data) {
		if ((data[1] & 0xff) == 0x63) {
			// data[3] is the volume, taken as a plain 0 to 255 byte and shown without offset.
			int temp = data[3] & 0xff;
			seekBarText[5].setText("" + temp);
			seekBar[5].setProgress(temp);
			// Tone values arrive as 4-bit fields: progress is the raw nibble and the label
			// subtracts 7. For data[4] = 0x9C the low bar gets progress 9 and text 2, the mid bar
			// progress 12 and text 5.
			temp = data[4] & 0xf0;
			seekBarText[0].setText("" + (temp / 16 - 7 ));
			seekBar[0].setProgress(temp / 16);
			temp = data[4] & 0xf;
			seekBarText[1].setText("" + (temp - 7 ));
			seekBar[1].setProgress(temp);
			// data[5] feeds bars 3 and 4 from its high and low nibbles; data[6] feeds bar 2 from
			// its high nibble only, with the same minus-7 label.
			temp = data[5] & 0xf0;
			seekBarText[3].setText("" + ((temp / 16) - 7 ));
			seekBar[3].setProgress(temp / 16);
			temp = data[5] & 0xf;
			seekBarText[4].setText("" + (temp - 7 ));
			seekBar[4].setProgress(temp);
			temp = data[6] & 0xf0;
			seekBarText[2].setText("" + ((temp / 16) - 7 ));
			seekBar[2].setProgress(temp / 16);
			
			temp = (data[7] & 0xff);
			// Bit 7 of data[7] decides which of btn_all and btn_onlydrive gets the _d background;
			// the else branch covers every remaining value, so one of the two always gets it.
			if((temp & 0x80) == 0x80){
				findViewById(R.id.btn_onlydrive).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_all).setBackgroundResource(R.drawable.accord_exl_btn_d);
			}else if((temp & 0x80) == 0){
				findViewById(R.id.btn_all).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_onlydrive).setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
			
			// ToolClass.getState(data[7], 0, 3) picks the preset: 0 to 3 give the _d background to
			// off, rock, popular or classical, and any other result gives it to talk.
			temp = ToolClass.getState(data[7], 0, 3);
			if(temp == 0){
				findViewById(R.id.btn_off).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.btn_rock).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_popular).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_classical).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_talk).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp == 1){
				findViewById(R.id.btn_off).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_rock).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.btn_popular).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_classical).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_talk).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp == 2){
				findViewById(R.id.btn_off).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_rock).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_popular).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.btn_classical).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_talk).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp == 3){
				findViewById(R.id.btn_off).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_rock).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_popular).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_classical).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.btn_talk).setBackgroundResource(R.drawable.accord_exl_btn);
			}else {
				findViewById(R.id.btn_off).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_rock).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_popular).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_classical).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.btn_talk).setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
		}
	}

	public static Luzheng_Mustang_Sound getInstance() {
		if (object != null) {
			return object;
		} else {
			return null;
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (object != null) {
			object = null;
		}
	}

	/**
	 * No logic here because the bars are disabled; level changes go through btnAddSeekBar and
	 * btnSubSeekBar.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onClick(View v) {
		// Every click goes through both helpers first; they act only when the id is in addBtnId or
		// subBtnId, so return and preset clicks pass through them without effect.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		// Preset buttons send 0x06 with 1 or 0, and 0x0a with 0 to 4 in the order off, rock,
		// popular, classical, talk.
		case R.id.btn_all:
			sendCmd(0x06,0x01);
			break;
		case R.id.btn_onlydrive:
			sendCmd(0x06,0x00);
			break;
		case R.id.btn_off:
			sendCmd(0x0a,0x00);
			break;
		case R.id.btn_rock:
			sendCmd(0x0a,0x01);
			break;
		case R.id.btn_popular:
			sendCmd(0x0a,0x02);
			break;
		case R.id.btn_classical:
			sendCmd(0x0a,0x03);
			break;
		case R.id.btn_talk:
			sendCmd(0x0a,0x04);
			break;
		default:
			break;
		}

	}
	/**
	 * Command byte per bar index, so bar 0 uses 1 and the volume bar at index 5 uses 0.
	 */
	int []vol_value1 = {1,2,3,4,5,0};
	int []vol_value = new int[6];
	private void btnAddSeekBar(View v) {
		int temp;
		for (int i = 0; i < 6; i++) {
			if (v.getId() == addBtnId[i]) {
				temp = seekBar[i].getProgress();
				// Sends the incremented value only below the bar's max, so progress 9 sends 10;
				// the bar itself is not moved here and updates when the next frame reaches
				// initDataState.
				if (temp < seekBar[i].getMax()) {
					temp++;
					// The volume bar sends 0x01 instead of the new level.
					if (i == 5) {
						sendCmd(vol_value1[i],0x01);
					}else {
						sendCmd(vol_value1[i], temp & 0xff);
					}
				}
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		int temp;
		for (int i = 0; i < 6; i++) {
			if (v.getId() == subBtnId[i]) {
				temp = seekBar[i].getProgress();
				// At progress 0 nothing is sent; otherwise the decremented value goes out, except
				// the volume bar, which sends 0x00.
				if (temp > 0) {
					temp--;
					if (i == 5) {
						sendCmd(vol_value1[i],0x00);
					}else {
						sendCmd(vol_value1[i], temp & 0xff);
					}
				}
				break;
			}
		}
	}

	/**
	 * Ten-byte buffer with a three-byte fixed prefix, then the command byte and its value; the
	 * rest stays zero.
	 */
	private void sendCmd(int pos,int sel) {
		byte []send = new byte[10];
		send[0] = 4;
		send[1] = -64;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this,send);
	}
	/**
	 * Same layout as sendCmd but with a different second byte and a value of zero.
	 */
	private void sendCmd2(int pos) {
		byte []send = new byte[10];
		send[0] = 4;
		send[1] = -112;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte)0;
		ToolClass.sendDataToCan(this,send);
	}
	

}
