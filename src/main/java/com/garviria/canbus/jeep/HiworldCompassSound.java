/*
 * Shows and edits seven sound values and an on/off switch, sending each change as a small command
 * frame through ToolClass.sendBroadcastsHiworld. On creation it sets up the controls and sends one
 * request frame; incoming state is applied through initDataState, which fills the bars and labels.
 * Releasing a bar or pressing a plus/minus button sends the new value with the command number that
 * type_cmd holds for that slot. The seven-slot arrays share one index order: four vertical bars
 * (slots 0–3), then three horizontal bars (slots 4–6).
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar_new;

public class HiworldCompassSound extends Activity implements View.OnClickListener{
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance hands out the live screen, or null
	 * when none exists.
	 */
	public static HiworldCompassSound hiworldCompassSound=null;
	private Context mContext = null; 
	private Button switchBtn,initBtn;
	private int[] seekBarId=new int[]{
			R.id.hyudnai_sound_front_horn,
			R.id.hyudnai_sound_back_horn,
			R.id.hyudnai_liandong_horn
	};
	private int[] verticalSeekBarId=new int[]{
			R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundmid_SeekBar,
			R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_soundvol_SeekBar,
	};
	/**
	 * Only its length (7) is used, as the end bound when the code loops over horizontal slots 4–6
	 * after the four vertical ones.
	 */
	private int[] SeekBarAllId=new int[]{
			R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundmid_SeekBar,
			R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_soundvol_SeekBar,
			R.id.hyudnai_sound_front_horn,
			R.id.hyudnai_sound_back_horn,
			R.id.hyudnai_liandong_horn
	};
	private VerticalSeekBar_new[] verticalSeekBar=new VerticalSeekBar_new[verticalSeekBarId.length];
	private SeekBar[] seekBar=new SeekBar[seekBarId.length];
	private int[] addBtnId=new int[]{
			R.id.hyudnai_soundlow_plus,
			R.id.hyudnai_soundmid_plus,
			R.id.hyudnai_soundhigh_plus,
			R.id.hyudnai_soundvol_plus,
			R.id.hyudnai_sound_front_plus,
			R.id.hyudnai_sound_back_plus,
			R.id.hyudnai_liandong_plus,
	};

	private int[] subBtnId=new int[]{
			R.id.hyudnai_soundlow_sub,
			R.id.hyudnai_soundmid_sub,
			R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_soundvol_sub,
			R.id.hyudnai_sound_front_sub,
			R.id.hyudnai_sound_back_sub,
			R.id.hyudnai_liandong_sub,
	};

	private int[] seekBarTextId=new int[]{
			R.id.hyudnai_soundlow_txt,
			R.id.hyudnai_soundmid_txt,
			R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt,
			R.id.hyudnai_sound_front_txt,
			R.id.hyudnai_sound_back_txt,
			R.id.hyudnai_liandong_txt,
	};
    private TextView[] seekBarText=new TextView[seekBarTextId.length];
    private int myProgress=0;
    private int myVerProgress=0;
    private boolean isOn=false;//开关状态

	/**
	 * Command number per slot, in the same order as addBtnId and seekBarTextId; for example, slot
	 * 3 (the last vertical bar) sends command 1 and slot 4 sends command 2.
	 */
	private int[] type_cmd=new int[]{4,5,6,1,2,3,7};
	/**
	 * Holds the values decoded by initDataState, in slot order.
	 */
	private int[] data=new int[type_cmd.length];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.xbs_ziyouguangdoundset);
		hiworldCompassSound=this;

		mContext=this;
		findView();
		// Sends one request frame with 0xa6 as its value byte.
		sendCmdToCar(0xa6);
	}
	private void findView(){
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		switchBtn=(Button) findViewById(R.id.xinpu_sound_on);
		switchBtn.setOnClickListener(this);
		initBtn=(Button) findViewById(R.id.xinpu_sound_init);
		initBtn.setVisibility(View.INVISIBLE);
		// 3+4 covers all seven slots, so the button and label id arrays must each have seven
		// entries.
		for(int i=0;i<3+4;i++){
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i]=(TextView) findViewById(seekBarTextId[i]);
		}
		for(int i=0;i<verticalSeekBarId.length;i++){
			verticalSeekBar[i]=(VerticalSeekBar_new) findViewById(verticalSeekBarId[i]);
			verticalSeekBar[i].setOnSeekBarChangeListener(myVerticalSeekBar);
		}
		// Bars 0–2 and horizontal bars 0–1 use the range 0..18, centred at 9 for a value of 0. The
		// value shown and sent is progress minus 9, giving -9..9.
		verticalSeekBar[0].setMax(18);;
		verticalSeekBar[0].setProgress(9);
		verticalSeekBar[1].setMax(18);;
		verticalSeekBar[1].setProgress(9);
		verticalSeekBar[2].setMax(18);;
		verticalSeekBar[2].setProgress(9);
		// Bar 3 has no offset: its progress is the value itself, 0..38.
		verticalSeekBar[3].setMax(38);
		// i runs over slots 4–6, and i-4 maps it into seekBar and seekBarId.
		for(int i=verticalSeekBarId.length;i<SeekBarAllId.length;i++){
			seekBar[i-verticalSeekBarId.length]=(SeekBar) findViewById(seekBarId[i-verticalSeekBarId.length]);
			seekBar[i-verticalSeekBarId.length].setOnSeekBarChangeListener(mySeekBar);
		}
		seekBar[0].setMax(18);;
		seekBar[0].setProgress(9);
		seekBar[1].setMax(18);;
		seekBar[1].setProgress(9);
	}
	/**
	 * Needs at least 11 bytes because it reads da[4] through da[10]; a null array is ignored.
	 * Bytes 4–9 are shown as signed values, so da[7] = -3 shows "-3" and sets bar 0 to 6.
	 */
	public void initDataState(byte [] da){
		if(da!=null){
		// Bit 0 of byte 10 is the switch state, and bits 1–2 hold slot 6. For example, byte 10 =
		// 0x05 means on, with slot 6 equal to 2.
		int temp=da[10]&0x01;
			if (temp==1){
				isOn=true;
				switchBtn.setText(getString(R.string.on));
				switchBtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
			}else
			{
				isOn=false;
				switchBtn.setText(getString(R.string.off));
				switchBtn.setBackgroundResource(R.drawable.accord_exl_btn);
			}
			// The 0xff mask stores each byte as 0..255 rather than as a signed value.
			data[0]=da[7]&0xff;
			data[1]=da[8]&0xff;
			data[2]=da[9]&0xff;
			data[3]=da[4]&0xff;
			data[4]=da[5]&0xff;
			data[5]=da[6]&0xff;
			data[6]=(da[10]&0x06)>>1;
			

			seekBarText[0].setText(new StringBuilder().append(da[7]).toString());
			verticalSeekBar[0].setProgress(da[7]+9);
			
			seekBarText[1].setText(new StringBuilder().append(da[8]).toString());
			verticalSeekBar[1].setProgress(da[8]+9);
			
			seekBarText[2].setText(new StringBuilder().append(da[9]).toString());
			verticalSeekBar[2].setProgress(da[9]+9);
			
			seekBarText[3].setText(new StringBuilder().append(da[4]).toString());
			verticalSeekBar[3].setProgress(da[4]);
			
			seekBarText[4].setText(new StringBuilder().append(da[5]).toString());
			seekBar[0].setProgress(da[5]+9);
			
			seekBarText[5].setText(new StringBuilder().append(da[6]).toString());
			seekBar[1].setProgress(da[6]+9);

			// Slot 6 uses the extracted bits directly, with no +9 offset.
			seekBarText[6].setText(new StringBuilder().append(data[6]).toString());
			seekBar[2].setProgress(data[6]);
		}
	}
	 /**
	  * Both listeners record the latest progress in a field and send it once on release, so a drag
	  * produces a single command instead of one per step.
	  */
	 SeekBar.OnSeekBarChangeListener mySeekBar = new SeekBar.OnSeekBarChangeListener(){
	        @Override
	        public void onStopTrackingTouch(SeekBar seekBar) {
	            sendBroadcast(seekBar,myProgress);
	        }
	        @Override
	        public void onStartTrackingTouch(SeekBar seekBar) {
	        	myProgress=seekBar.getProgress();
	        }
	        @Override
	        public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
	        	myProgress=progress;
	        }
	    };	
	    
	    /**
	     * 监听垂直seekbar的值变化
	     */
	    VerticalSeekBar_new.OnSeekBarChangeListener myVerticalSeekBar = new VerticalSeekBar_new.OnSeekBarChangeListener() {
							
			@Override
			public void onProgressChanged(VerticalSeekBar_new seekBar, int progress,
					boolean fromUser) {
				myVerProgress=progress;
			}
							
			@Override
			public void onStartTrackingTouch(VerticalSeekBar_new seekBar) {
				myVerProgress=seekBar.getProgress();
			}
							
			@Override
			public void onStopTrackingTouch(VerticalSeekBar_new seekBar) {
				sendBroadcast(seekBar,myVerProgress);
			}
	    };

		/**
		 * Finds the released horizontal bar by its id. For example, the front bar released at 12
		 * gives i=4, label "3", and sendCmd(2, 3). Slot 6 sends its progress unchanged.
		 */
		private void sendBroadcast(SeekBar seekBar,int progress){
			for(int i=verticalSeekBarId.length;i<SeekBarAllId.length;i++){
				if(seekBar.getId()==(seekBarId[i-verticalSeekBarId.length])){
					int temp =0;
					if(i!=6){
						temp=progress-9;
						seekBarText[i].setText(""+temp);
						sendCmd(type_cmd[i], temp);
					}else{
						temp=progress;
						seekBarText[i].setText(""+temp);
						sendCmd(type_cmd[i], temp);
					}
					
				}
			}
			for(int i=verticalSeekBarId.length;i<SeekBarAllId.length;i++){
				if(seekBar.getId()==(seekBarId[i-verticalSeekBarId.length])){
				}
			}
		}
		/**
		 * Works the same way for the vertical bars, but the bar at i==3 sends its raw progress.
		 * For example, bar 0 released at 5 shows "-4" and calls sendCmd(4, -4).
		 */
		private void sendBroadcast(VerticalSeekBar_new seekBar,int progress){
			for(int i=0;i<verticalSeekBarId.length;i++){
				if(seekBar.getId()==(verticalSeekBarId[i])){
					int temp =0;
					if(i!=3){
						temp=progress-9;
						seekBarText[i].setText(""+temp);
						sendCmd(type_cmd[i], temp);
					}else{
						temp=progress;
						seekBarText[i].setText(""+temp);
						sendCmd(type_cmd[i], temp);
					}
					
				}
			}
			for(int i=0;i<verticalSeekBarId.length;i++){
				if(seekBar.getId()==(verticalSeekBarId[i])){
				}
			}
		}
	@Override
	public void onClick(View v) {
		// Every click passes through both helpers. Since all ids differ, at most one helper
		// matches, and the return and switch buttons fall through to the switch statement.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.xinpu_sound_on:
			// Sends the opposite of isOn. isOn and the button text change only when initDataState
			// receives new state.
			if (isOn){
				sendCmd(8, 0);
			}else{
				sendCmd(8, 1);
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Sends the incremented value without moving the bar itself, and sends nothing at the maximum
	 * (bar 1 at 18, for example). The break ends the scan once the matching button is found.
	 */
	private void btnAddSeekBar(View v){
		for(int i=0;i<verticalSeekBarId.length;i++){
			if(v.getId()==(addBtnId[i])){
				int temp=verticalSeekBar[i].getProgress();
				if(temp<verticalSeekBar[i].getMax()){
					++temp;
					if(i==3){
						sendCmd(type_cmd[i], temp);
					}else{
						sendCmd(type_cmd[i], temp-9);
					}
					
				}
				break;
			}
		}
		for(int i=verticalSeekBarId.length;i<SeekBarAllId.length;i++){
			if(v.getId()==(addBtnId[i])){
				int temp=seekBar[i-verticalSeekBarId.length].getProgress();
				if(temp<seekBar[i-verticalSeekBarId.length].getMax()){
					++temp;
					if(i==6){
						sendCmd(type_cmd[i], temp);
					}else{
						sendCmd(type_cmd[i], temp-9);
					}
				}
				break;
			}
		}
	}
	
	/**
	 * Mirrors btnAddSeekBar with a lower bound of 0, so centred bars never send below -9.
	 */
	private void btnSubSeekBar(View v){
		for(int i=0;i<verticalSeekBarId.length;i++){
			if(v.getId()==(subBtnId[i])){
				int temp=verticalSeekBar[i].getProgress();
				if(temp>0){
					--temp;
					if(i==3){
						sendCmd(type_cmd[i], temp);
					}else{
						sendCmd(type_cmd[i], temp-9);
					}

				}
				break;
			}
		}
		for(int i=verticalSeekBarId.length;i<SeekBarAllId.length;i++){
			if(v.getId()==(subBtnId[i])){
				int temp=seekBar[i-verticalSeekBarId.length].getProgress();
				if(temp>0){
					--temp;
					if(i==6){
						sendCmd(type_cmd[i], temp);
					}else{
						sendCmd(type_cmd[i], temp-9);
					}

				}
				break;
			}
		}
	}
	/**
	 * Builds a frame with fixed header bytes and pos at byte 7; bytes 8 and 9 stay zero.
	 */
	private void sendCmdToCar(int pos){
		byte [] send=new byte[10];
		send[0]=7;
		send[1]=(byte) 0x5A;
		send[2]=(byte) 0xA5;
		send[3]=3;
		send[4]=(byte) 0x6a;
		send[5]=5;
		send[6]=1;
		send[7]=(byte) pos;
		ToolClass.sendBroadcastsHiworld(mContext,send);
	}	
	
    /**
     * 发送命令给CAN总线
     * 
     */
	private void sendCmd(int pos,int sel){
		// The byte cast keeps the low 8 bits, so a negative sel goes out in two's complement, for
		// example -4 as 0xFC.
		byte [] send=new byte[10];
		send[0]=6;
		send[1]=(byte) 0x5A;
		send[2]=(byte) 0xA5;
		send[3]=2;
		send[4]=(byte) 0xAD;
		send[5]=(byte) pos;
		send[6]=(byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext,send);
	}	
	
	
	public static HiworldCompassSound getInstance(){
		if (hiworldCompassSound!=null){
			return hiworldCompassSound;
		}
		return null;
	}
	
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
	if(hiworldCompassSound != null){
		hiworldCompassSound = null;		
	}
	}	
}
