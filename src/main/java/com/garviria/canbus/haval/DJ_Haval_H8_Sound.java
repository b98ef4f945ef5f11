/*
 * Sound settings screen. onCreate binds the text views, seek bars and plus/minus buttons, then
 * sendRequest asks for the current settings. RxData decodes the 12-byte reply whose byte 1 is 0x31
 * into static fields, labels and seek bars. The buttons and the surround switch never change those
 * fields; they send the cached value plus or minus one through sendChange, so the display only
 * moves when the next reply arrives. The static hyudnaiSoundObject, set in onCreate and cleared in
 * onDestroy, lets getInstance return the live screen.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class DJ_Haval_H8_Sound extends Activity implements View.OnClickListener,View.OnTouchListener,SeekBar.OnSeekBarChangeListener{
	public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
	private SharedPreferences sharedPreferences;
	private TextView zuoyouTxt,qianhouTxt,gongfangTxt,yinliangTxt;
	private TextView zhongyinTxt,gaoyinTxt,diyinTxt;
	private SwitchButton boseBtn;
	private Context mContext = null;
	/**
	 * These fields are static, so the last reported values outlive one instance of the screen.
	 * They seed the next instance's button arithmetic until a new reply arrives.
	 */
	private static int voice_mute = 0;
	private static int qianhou = 0;
	private static int zuoyou = 0;
	private static int gongfang = 0;
	private static int diyin = 0;
	private static int zhongyin = 0;
	private static int gaoyin = 0;
	private static int yinliang = 0;
	private static int huanraoyin = 0;
	
	/**
	 * The seek bar, plus, sub and text id arrays run in parallel, and index i in each belongs to
	 * the same setting: low, mid, high, vol, front, back, Volume_ratio.
	 */
	private int[] seekBarId = new int[]{
			R.id.hyudnai_soundlow_SeekBar, R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_soundvol_SeekBar,R.id.hyudnai_sound_front_horn, R.id.hyudnai_sound_back_horn,
			R.id.hyudnai_sound_Volume_ratio_horn
	};
	
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	
	private int[] addBtnId = new int[]{
			R.id.hyudnai_soundlow_plus,R.id.hyudnai_soundmid_plus,R.id.hyudnai_soundhigh_plus,
			R.id.hyudnai_soundvol_plus,R.id.hyudnai_sound_front_plus,R.id.hyudnai_sound_back_plus,
			R.id.hyudnai_sound_Volume_ratio_plus
	};
	private Button [] addbtn = new Button[addBtnId.length];
	private int[] subBtnId = new int[]{
			R.id.hyudnai_soundlow_sub,R.id.hyudnai_soundmid_sub,R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_soundvol_sub,R.id.hyudnai_sound_front_sub,R.id.hyudnai_sound_back_sub,
			R.id.hyudnai_sound_Volume_ratio_sub
	};
	private Button [] subbtn = new Button[subBtnId.length];
	private int[] seekBarTextId = new int[]{
			R.id.hyudnai_soundlow_txt,R.id.hyudnai_soundmid_txt,R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt,R.id.hyudnai_sound_front_txt,R.id.hyudnai_sound_back_txt,
			R.id.hyudnai_sound_Volume_ratio_txt
	};
	private TextView [] seekBarText = new TextView[seekBarTextId.length];
	
	private int[] selstrid = new int[]{
			 R.string.amplifier_Speed_adaptive,
			R.string.mute_switch
			
	};
	private int[] selval = new int[2];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private int [] poss = new int[9];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_haval_h8_sound);
		sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME, Context.MODE_PRIVATE);
		hyudnaiSoundObject = this;
		mContext = this;
		
		findView();
		sendRequest();
	}
	private void findView(){
		zuoyouTxt = (TextView)findViewById(R.id.hyudnai_sound_front_txt);
		qianhouTxt = (TextView)findViewById(R.id.hyudnai_sound_back_txt);
		gongfangTxt = (TextView)findViewById(R.id.hyudnai_sound_Volume_ratio_txt);
		yinliangTxt = (TextView)findViewById(R.id.hyudnai_soundvol_txt);
		zhongyinTxt = (TextView)findViewById(R.id.hyudnai_soundmid_txt);
		gaoyinTxt = (TextView)findViewById(R.id.hyudnai_soundhigh_txt);
		diyinTxt = (TextView)findViewById(R.id.hyudnai_soundlow_txt);
		
		boseBtn  = (SwitchButton)findViewById(R.id.cima_drive_switchBtn);
		boseBtn.setOnTouchListener(this);
		
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			// The bars are disabled, so they only display values, and users change settings only
			// through the buttons.
			seekBar[i].setEnabled(false);
		}
		for (int i = 0; i < addbtn.length; i++) {
			addbtn[i] = (Button) findViewById(addBtnId[i]);
			addbtn[i].setOnClickListener(this);
		}
		for (int i = 0; i < subbtn.length; i++) {
			subbtn[i] = (Button) findViewById(subBtnId[i]);
			subbtn[i].setOnClickListener(this);
		}
	}
	/**
	 * Bytes 3 to 10 each hold one setting and are stored as they arrive. Byte 8 drives the switch:
	 * 1 checks it and any other value unchecks it. Frames of another length or code are ignored,
	 * and the previous values stay.
	 */
	public void RxData(byte[] da) {
		Log.e("da11","DJ_Haval_H8_Sound-------da ==========" +ToolClass.bytesToHexString(da));
		if((da.length == 12)&&(da[1]==0x31)){
			yinliang = da[3];
			yinliangTxt.setText("+" + yinliang);
			// Each seek bar index follows the id order, so byte 3 lands on index 3 (vol) while
			// byte 4 goes to index 0 (low).
			seekBar[3].setProgress(da[3]);
			
			diyin = da[4];
			diyinTxt.setText("+" + diyin);
			seekBar[0].setProgress(da[4]);
			
			zhongyin = da[5];
			zhongyinTxt.setText("+" + zhongyin);
			seekBar[1].setProgress(da[5]);
			
			gaoyin = da[6];
			gaoyinTxt.setText("+" + gaoyin);
			seekBar[2].setProgress(da[6]);
			
			gongfang = da[7];
			gongfangTxt.setText("+" + gongfang);
			seekBar[6].setProgress(da[7]);
			
			huanraoyin = da[8];
			if(da[8] == 1){
				boseBtn.setChecked(true);
			}else{
				boseBtn.setChecked(false);
			}
			
			qianhou = da[9];
			qianhouTxt.setText("+" + qianhou);
			seekBar[5].setProgress(da[9]);
			
			zuoyou = da[10];
			zuoyouTxt.setText("+" + zuoyou);
			seekBar[4].setProgress(da[10]);
		}
	}

	public static DJ_Haval_H8_Sound hyudnaiSoundObject = null;

	public static DJ_Haval_H8_Sound getInstance() {
		if (hyudnaiSoundObject != null)
			return hyudnaiSoundObject;
		else
			return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hyudnaiSoundObject != null)
			hyudnaiSoundObject = null;
	}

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
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
			
		case R.id.hyudnai_soundlow_plus:
			// The upper limits are 20 for the tone and balance settings, 39 for volume and 3 for
			// volume ratio, and every lower limit is 0. For example, diyin 20 sends nothing, while
			// diyin 5 sends code 5 with value 6.
			if(diyin<20){
				sendChange(5,diyin+1);
			}
			break;
		case R.id.hyudnai_soundlow_sub:
			if(diyin>0){
				sendChange(5,diyin-1);
			}
			break;
			
		case R.id.hyudnai_soundmid_plus:
			if(zhongyin<20){
				sendChange(4,zhongyin+1);
			}
			break;
		case R.id.hyudnai_soundmid_sub:
			if(zhongyin>0){
				sendChange(4,zhongyin-1);
			}
			break;
			
		case R.id.hyudnai_soundhigh_plus:
			if(gaoyin<20){
				sendChange(3,gaoyin+1);
			}
			break;
		case R.id.hyudnai_soundhigh_sub:
			if(gaoyin>0){
				sendChange(3,gaoyin-1);
			}
			break;
			
		case R.id.hyudnai_soundvol_plus:
			if(yinliang<39){
				sendChange(8,yinliang+1);
			}
			break;
		case R.id.hyudnai_soundvol_sub:
			if(yinliang>0){
				sendChange(8,yinliang-1);
			}
			break;
			
		case R.id.hyudnai_sound_front_sub:
			if(zuoyou>0){
				sendChange(2,zuoyou-1);
			}
			break;
		case R.id.hyudnai_sound_front_plus:
			if(zuoyou<20){
				sendChange(2,zuoyou+1);
			}
			break;
		case R.id.hyudnai_sound_back_sub:
			if(qianhou>0){
				sendChange(1,qianhou-1);
			}
			break;
		case R.id.hyudnai_sound_back_plus:
			if(qianhou<20){
				sendChange(1,qianhou+1);
			}
			break;
		case R.id.hyudnai_sound_Volume_ratio_sub:
			if(gongfang>0){
				sendChange(6,gongfang-1);
			}
			break;
		case R.id.hyudnai_sound_Volume_ratio_plus:
			if(gongfang<3){
				sendChange(6,gongfang+1);
			}
			break;

		default:
			break;
		}
	}
	/**
	 * Builds the frame 4, 0x84, 2, cmd2, cmd3, then five zero bytes. For example, sendChange(5, 6)
	 * gives 04 84 02 05 06 00 00 00 00 00.
	 */
	private void sendChange(int cmd2, int cmd3){
		byte[] send = new byte[5 + 5];
		send[0] = 4;
		send[1] = (byte)0x84;
		send[2] = 2;
		send[3] = (byte) cmd2;
		send[4] = (byte)cmd3;
		ToolClass.sendDataToCan(this, send);
		Log.e("send","qingqiu send = " +ToolClass.bytesToHexString(send));
	}
	/**
	 * Five bytes with the last left zero. The 0x31 in byte 3 is the code that RxData waits for in
	 * byte 1 of the reply.
	 */
	private void sendRequest() {
		byte[] send = new byte[5];
		send[0] = 3;
		send[1] = (byte)0x90;
		send[2] = 1;
		send[3] = 0x31;
		ToolClass.sendDataToCan(this, send);
		Log.e("send","qingqiu send = " +ToolClass.bytesToHexString(send));
	}



	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int id = v.getId();
		switch (id) {
		case R.id.cima_drive_switchBtn:
			// Only lifting the finger sends, so one tap yields one frame.
			if(event.getAction() != MotionEvent.ACTION_UP){
				break;
			}
			// The new state comes from huanraoyin, as last reported by RxData, not from the
			// switch's own checked state. A 0 sends 1, and anything else sends 0.
			if(huanraoyin == 0){
				sendChange(7, 1);
			}else{
				sendChange(7, 0);
			}
			break;

		default:
			break;
		}
		// Returning false leaves the event to the SwitchButton's own touch handling.
		return false;
	}
}
