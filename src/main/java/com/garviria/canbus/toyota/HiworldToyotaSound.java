/*
 * Shows and edits six sound levels and two on/off settings for the car. onCreate requests frame
 * 0xa6. Hiworld_18_OverBearingMain.initDataState passes the reply to this screen's initDataState
 * through the static hiwSound, which fills the bars, their texts and the switches. A plus or minus
 * press moves one bar by one step and sends a ten-byte command through
 * ToolClass.sendBroadcastsHiworld. Toggling a switch sends item 8 or 7 with value 1 or 0, and the
 * bars are disabled, so they change only through the buttons or an incoming frame.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;

public class HiworldToyotaSound extends Activity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener{
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever the screen is closed and
	 * the frame router then skips it.
	 */
	public static HiworldToyotaSound hiwSound;
    private Context mContext;
	/**
	 * The id arrays here and pos are parallel: index i in each refers to the same setting, and
	 * index 3 is the bar that the plus and minus methods step with 0x01 and 0xff instead of an
	 * absolute value.
	 */
	private int[] seekBarId = {R.id.hyudnai_soundlow_SeekBar_1, R.id.hyudnai_soundmid_SeekBar_1, R.id.hyudnai_soundhigh_SeekBar_1, R.id.hyudnai_soundvol_SeekBar_1, R.id.hyudnai_sound_front_horn_1, R.id.hyudnai_sound_back_horn_1};
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	
	private int[] addBtnId = {R.id.hyudnai_soundlow_plus_1, R.id.hyudnai_soundmid_plus_1, R.id.hyudnai_soundhigh_plus_1, R.id.hyudnai_soundvol_plus_1, R.id.hyudnai_sound_front_plus_1, R.id.hyudnai_sound_back_plus_1};
	private int[] subBtnId = {R.id.hyudnai_soundlow_sub_1, R.id.hyudnai_soundmid_sub_1, R.id.hyudnai_soundhigh_sub_1, R.id.hyudnai_soundvol_sub_1, R.id.hyudnai_sound_front_sub_1, R.id.hyudnai_sound_back_sub_1};
	
	 private int[] seekBarTextId = {R.id.hyudnai_soundlow_txt_1,R.id.hyudnai_soundmid_txt_1,R.id.hyudnai_soundhigh_txt_1,
			R.id.hyudnai_soundvol_txt_1,R.id.hyudnai_sound_front_txt_1,R.id.hyudnai_sound_back_txt_1};
	 private TextView[] seekBarText = new TextView[seekBarTextId.length];
	private SwitchButton surroundBtn,linkBtn;
	/**
	 * Last frame decoded by ToolClass.strToBytes; it stays null until initDataState first receives
	 * data.
	 */
	private byte[] frameData;
	// command item sent for each seek bar, in seekBarId order
	private int[] pos={4,5,6,1,3,2};
	  
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.hiworld_toyota_sound);
			hiwSound = this;
			mContext = this;
			findView();
			// Runs after findView and after hiwSound is set, because the reply is routed to
			// initDataState, which writes to the bars and switches that findView looks up.
			sendCmdToCar(0xa6);
		}
		
		
		private void findView()
		{
			findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
			surroundBtn  = (SwitchButton)findViewById(R.id.cima_bose_switchBtn);
			surroundBtn.setOnCheckedChangeListener(this);   
			linkBtn =(SwitchButton)findViewById(R.id.cima_drive_switchBtn);
			linkBtn.setOnCheckedChangeListener(this);
			
			
	          
			// Bounded by seekBarTextId.length, so addBtnId and subBtnId must have at least as many
			// entries; all four arrays hold six.
			for (int i = 0; i < seekBarTextId.length; i++) {
				findViewById(addBtnId[i]).setOnClickListener(this);
				findViewById(subBtnId[i]).setOnClickListener(this);
				seekBarText[i] = (TextView)findViewById(seekBarTextId[i]);
			}		
			for (int i = 0; i < seekBarId.length; i++) {
					seekBar[i] = (SeekBar)findViewById(seekBarId[i]);
					// Disabled so the user cannot drag them; progress changes only through the
					// plus and minus buttons or an incoming frame.
					seekBar[i].setEnabled(false);
				}
		}
		
		public void initDataState(String strData)
		{
			if (strData != null) {
				frameData = ToolClass.strToBytes(strData);

				
						// Reorders frame bytes into seekBarId order: bytes 7, 8 and 9 feed the
						// first three bars, byte 4 the fourth, byte 6 the fifth and byte 5 the
						// sixth.
						byte[] progress={frameData[7],frameData[8],frameData[9],frameData[4],frameData[6],frameData[5]};

						for (int i = 0; i < seekBarText.length; i++) {
						seekBarText[i].setText("" + progress[i]);
						seekBar[i].setProgress(progress[i]);
					}	
					// Bit 0 of byte 10 drives the first switch and bit 1 the second. The listeners
					// are detached meanwhile, so showing the state does not send it back.
					surroundBtn.setOnCheckedChangeListener(null);
					linkBtn.setOnCheckedChangeListener(null);
					// Example: byte 10 = 0x03 checks both switches, 0x02 checks only linkBtn, and
					// 0x00 clears both.
					int temp = frameData[10] & 0x01;
					if (temp == 1) {
					surroundBtn.setChecked(true);
					} else {
					surroundBtn.setChecked(false);
					}

					if ((frameData[10] & 0x02) == 0x02) {
					linkBtn.setChecked(true);
					} else {
					linkBtn.setChecked(false);
					}
					surroundBtn.setOnCheckedChangeListener(this);
					linkBtn.setOnCheckedChangeListener(this);
					}
					
		}
		

		@Override
		public void onClick(View v) {
			// Both stepping methods run on every click, but each acts only on an id in its own
			// array, so at most one of them acts; the return button matches neither and reaches
			// the switch.
			btnAddSeekBar(v);
			btnSubSeekBar(v);
			switch (v.getId()) {
			case R.id.hyudnai_sound_return_1:
				finish();
				break;

			default:
				break;
			}
		}
		
		private void btnAddSeekBar(final View v){
			 for (int i = 0; i < addBtnId.length; i++) {
				if (v.getId() == addBtnId[i]) {
					// At the bar's max nothing changes and no command is sent. Other bars send the
					// new absolute value, so progress 5 becomes 6 and sends 6.
					int temp = seekBar[i].getProgress();
					if (temp < seekBar[i].getMax()) {
						seekBar[i].setProgress(temp+1);
						// volume is stepped: 0x01 means one step up
						if(i==3)
						{
						sendCmd(pos[i],0x01);
						}
						else{
							sendCmd(pos[i],temp+1);
						}
					}
					break;
				}
			}
		}
		private void btnSubSeekBar(final View v){
			 for (int i = 0; i < subBtnId.length; i++) {
				if (v.getId() == subBtnId[i]) {						
					// Stops at 0 without sending. Other bars send the new value (5 becomes 4 and
					// sends 4), while the volume bar sends 0xff as its step.
					int temp = seekBar[i].getProgress();
					if (temp > 0) {
						seekBar[i].setProgress(temp-1);
						// volume is stepped: 0xff means one step down
						if(i==3)
						{
						sendCmd(pos[i],0xff);
						}
						else{
							sendCmd(pos[i],temp-1);
						}
					}
					break;
				}
			}
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			sendBroadcast(seekBar, progress, fromUser);
			
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			
		}
		
		private void sendBroadcast(SeekBar seekBar,int progress,boolean fromUser){
			for(int i=0;i<seekBarId.length;i++){
				if(seekBar.getId()==seekBarId[i]){
					
				}
			}
		}
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Only user toggles arrive here, because initDataState detaches this listener while it
			// applies the car's state.
			switch (buttonView.getId()) 
			{
			
			case R.id.cima_bose_switchBtn:
				if(isChecked)
					{	
						sendCmd(8,1);
					}
					else
					{
						sendCmd(8,0);
					}
				break;

			case R.id.cima_drive_switchBtn:
				if(isChecked)
				{
					sendCmd(7,1);
				}
				else
				{
					sendCmd(7,0);
				}
				break;	
			default:
				break;
			}
			
		}
		
		/**
		 * Returns null when no sound screen is open, so callers must check before use.
		 */
		public static HiworldToyotaSound getInstance(){
			if(hiwSound!=null){
				return hiwSound;
			}else{
				return null;
			}
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			if(hiwSound!=null){
				hiwSound = null;
			}
		}
		private void sendCmd(int pos,int sel) {
			
			// Bytes 0 to 4 are a fixed header, byte 5 the item and byte 6 the value cut to a byte,
			// and bytes 7 to 9 stay zero. Example: sendCmd(4, 6) gives 06 5A A5 02 AD 04 06 00 00
			// 00.
			byte[] send = new byte[10];
			send[0] = 0x06;
			send[1] = 0x5A;
			send[2] = (byte) 0xA5;
			send[3] = 0x02;
			send[4] = (byte) 0xAD;
			send[5] = (byte)pos;
			send[6] = (byte)sel;
	
			ToolClass.sendBroadcastsHiworld(mContext, send);

		}
		
		  // asks the car to report the frame with the given id
		  private void sendCmdToCar(int pos) {
				byte[] send = new byte[10];
				send[0] = 0x07;
				send[1] = 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = 0x03;
				send[4] = 0x6A;
				send[5] = 0x05;
				send[6] = 0x01;
				// The requested frame id goes in byte 7; the router matches replies by byte 3, as
				// 0xa6 is matched here.
				send[7] = (byte)pos;
		  		
				ToolClass.sendBroadcastsHiworld(mContext, send);
			}
		


		}
