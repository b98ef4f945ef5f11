/*
 * Shows six sound settings as read-only seek bars with value labels, moved by plus and minus
 * buttons, plus two groups of mode buttons whose highlight reflects car data. On create it stores
 * a static instance for getInstance and sends one request frame. Incoming data reaches the screen
 * through initDataState, which sets bars, labels and button highlights. Clicks never move a bar
 * themselves: they send a frame with the wanted value, and the display changes only when the next
 * initDataState arrives.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;

public class HiworldCoupeSound extends Activity implements View.OnClickListener{

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null before the screen
	 * opens and after it closes.
	 */
	public static HiworldCoupeSound hCoupeSound;
	private Context mContext;

	
	//开关按钮
	private SwitchButton linkBtn,surroundBtn;
	

	
	//音效调节
	private int[] seekBarId = {R.id.hyudnai_soundlow_SeekBar,R.id.hyudnai_soundmid_SeekBar,
			R.id.hyudnai_soundhigh_SeekBar,R.id.hyudnai_soundvol_SeekBar,R.id.hyudnai_sound_front_horn,R.id.hyudnai_sound_back_horn};
	/**
	 * Index i names the same setting in seekBarId, addBtnId, subBtnId, seekBarTextId and pos, so
	 * these arrays must keep the same order and length.
	 */
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	
	private int[] addBtnId = {R.id.hyudnai_soundlow_plus,R.id.hyudnai_soundmid_plus,
			R.id.hyudnai_soundhigh_plus,R.id.hyudnai_soundvol_plus,R.id.hyudnai_sound_front_plus,R.id.hyudnai_sound_back_plus};
	private int[] subBtnId = {R.id.hyudnai_soundlow_sub,R.id.hyudnai_soundmid_sub,
			R.id.hyudnai_soundhigh_sub,R.id.hyudnai_soundvol_sub,R.id.hyudnai_sound_front_sub,R.id.hyudnai_sound_back_sub};
	private int[] seekBarTextId = {R.id.hyudnai_soundlow_txt,R.id.hyudnai_soundmid_txt,
			R.id.hyudnai_soundhigh_txt,R.id.hyudnai_soundvol_txt,R.id.hyudnai_sound_front_txt,R.id.hyudnai_sound_back_txt};
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	/**
	 * Selector byte sent for each setting; for example, index 3 (the bar with max 39) sends
	 * selector 1.
	 */
	private int[] pos = {4,5,6,1,3,2};

	private LinearLayout LL;
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;
	private byte[] data;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before findView looks up its views.
		setContentView(R.layout.hyudnai_sound);
		hCoupeSound = this;
		mContext = this;
		findView();
		sendCmdToCar(0xA6);
	}

	private void findView() {
		
		
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);

		
		// This loop also indexes subBtnId and seekBarText, so those arrays must be at least as
		// long as addBtnId.
		for(int i = 0; i < addBtnId.length; i++){
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		
		
		//设置不能拖拽SeekBar
		for(int i = 0; i < seekBarId.length; i++){
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			// Disabled so the user cannot drag; the bar only moves when initDataState sets its
			// progress.
			seekBar[i].setEnabled(false);
			// Index 3 gets a max of 39 and indexes 4 and 5 get 20; the others keep whatever max
			// the view already has.
			if (i == 3) {
				seekBar[i].setMax(39);
			} else if (i == 4 || i == 5) {
				seekBar[i].setMax(20);
			}
		}
		
		LL = (LinearLayout) findViewById(R.id.LL);
		button1=(Button) findViewById(R.id.button1);
		button1.setOnClickListener(this);
		button2=(Button) findViewById(R.id.button2);
		button2.setOnClickListener(this);
		button3=(Button) findViewById(R.id.button3);
		button3.setOnClickListener(this);
		button4=(Button) findViewById(R.id.button4);
		button4.setOnClickListener(this);
		button5=(Button) findViewById(R.id.button5);
		button5.setOnClickListener(this);
		button6=(Button) findViewById(R.id.button6);
		button6.setOnClickListener(this);
		// LL is only ever made visible here; for other user codes it keeps its layout visibility.
		if (CanbusService.mCanbusUser == 3013009){
			LL.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Reads da[4] through da[10], so a non-null array needs at least 11 bytes.
	 */
	public void initDataState(byte[] da){
		if(da == null){
			return;
		}
		// Reorders the bytes into bar order: bar 0 from da[7], bar 3 from da[4], bar 4 from da[6]
		// and bar 5 from da[5].
		byte[] progress = {da[7],da[8],da[9],da[4],da[6],da[5]};

		int temp = 0;
		for(int i = 0; i < seekBarText.length; i++){
			seekBarText[i].setText("" + (int)progress[i]);
			seekBar[i].setProgress(progress[i]);
		}


		// Bits 2-3 of da[10] pick one of four highlighted buttons; for example, da[10] = 0x09
		// gives 0x09 & 0xC = 8, so button3 is highlighted. The last branch covers the remaining
		// value, 12.
		temp = da[10] & 0xC;
		if (temp == 0) {
			button1.setBackgroundResource(R.drawable.dialog_btn_d);
			button2.setBackgroundResource(R.drawable.dialog_btn);
			button3.setBackgroundResource(R.drawable.dialog_btn);
			button4.setBackgroundResource(R.drawable.dialog_btn);
		}else if(temp == 4){
			button1.setBackgroundResource(R.drawable.dialog_btn);
			button2.setBackgroundResource(R.drawable.dialog_btn_d);
			button3.setBackgroundResource(R.drawable.dialog_btn);
			button4.setBackgroundResource(R.drawable.dialog_btn);
		}else if(temp == 8){
			button1.setBackgroundResource(R.drawable.dialog_btn);
			button2.setBackgroundResource(R.drawable.dialog_btn);
			button3.setBackgroundResource(R.drawable.dialog_btn_d);
			button4.setBackgroundResource(R.drawable.dialog_btn);
		}else{
			button1.setBackgroundResource(R.drawable.dialog_btn);
			button2.setBackgroundResource(R.drawable.dialog_btn);
			button3.setBackgroundResource(R.drawable.dialog_btn);
			button4.setBackgroundResource(R.drawable.dialog_btn_d);
		}

		// Bits 0-1 of da[10]: 0 highlights button5 and 1 highlights button6; 2 or 3 leaves both
		// backgrounds unchanged.
		temp = da[10] & 0x3;
		if (temp == 0) {
			button5.setBackgroundResource(R.drawable.dialog_btn_d);
			button6.setBackgroundResource(R.drawable.dialog_btn);
		}else if (temp == 1){
			button5.setBackgroundResource(R.drawable.dialog_btn);
			button6.setBackgroundResource(R.drawable.dialog_btn_d);
		}
		
		
	}
	
	
	@Override
	public void onClick(View v) {
		// Both helpers run on every click, but each acts only when the id is in its own array, so
		// they do not clash with the switch below.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
			
		case R.id.button1:
			// Buttons 1-4 send values 0-3 under selector 7; buttons 5 and 6 send 0 and 1 under
			// selector 8.
			sendCmd(7, 0);
			break;
		case R.id.button2:
			sendCmd(7, 1);
			break;
		case R.id.button3:
			sendCmd(7, 2);
			break;
		case R.id.button4:
			sendCmd(7, 3);
			break;
		case R.id.button6:
			sendCmd(8, 1);
			break;
		case R.id.button5:
			sendCmd(8, 0);
			break;

		default:
			break;
		}
	}

	
	/**
	 * Finds the setting whose plus button was clicked and, if its bar is below max, sends the next
	 * value. For example, with bar 0 at 5 it sends sendCmd(4, 6). At max nothing is sent.
	 */
	private void btnAddSeekBar(View v){
		for(int i = 0; i < 6; i++){
			if(v.getId() == addBtnId[i]){
				int temp = seekBar[i].getProgress();
				if(temp < seekBar[i].getMax()){
					temp = temp + 1;
					// 音量只发送步进指令：1为加
					if(i == 3){
						sendCmd(pos[i],1);
					}else{
						sendCmd(pos[i], temp);
					}
				}
				
				break;
			}
		}
	}
	
	/**
	 * Mirror of btnAddSeekBar: at 0 nothing is sent, otherwise the value one lower is sent.
	 */
	private void btnSubSeekBar(View v){
		for(int i = 0; i < 6; i++){
			if(v.getId() == subBtnId[i]){
				int temp = seekBar[i].getProgress();
				if(temp > 0){
					temp = temp - 1;
					// 音量只发送步进指令：255为减
					if(i == 3){
						// 255 is cast to the byte 0xFF by sendCmd.
						sendCmd(pos[i],255);
					}else{
						sendCmd(pos[i], temp);
					}
				}
				break;
			}
		}
	}
	
	/**
	 * Builds a 10-byte frame with pos at byte 5 and sel at byte 6; bytes 7-9 stay zero, and both
	 * ints are cut to their low 8 bits.
	 */
	private void sendCmd(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0xAD;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
		return;
	}
	
	
	/**
	 * Request frame carrying pos at byte 7; onCreate sends it once with 0xA6.
	 */
	private void sendCmdToCar(int pos){
    	byte[] send = new byte[10];
    	send[0] = 0x07;
    	send[1] = 0x5A;
    	send[2] = (byte) 0xA5;
    	send[3] = 0x03;
    	send[4] = 0x6A;
    	send[5] = 0x05;
    	send[6] = 0x01;
    	send[7] = (byte) pos;
    	ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	
	
	
	public static HiworldCoupeSound getInstance(){
		return hCoupeSound;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hCoupeSound != null) {
			hCoupeSound = null;
		}
	}
	
}
