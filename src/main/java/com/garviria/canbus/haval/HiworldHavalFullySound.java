/*
 * Shows sound settings as six read-only sliders with number labels plus two groups of mode
 * buttons, all driven by 12-byte 0xA6 frames passed to rxData. rxData stores the raw frame as hex
 * under a Settings.System key, and onResume feeds that stored frame back through rxData so the
 * screen shows the last known state. Buttons never move a slider directly: plus, minus and mode
 * buttons broadcast 0xAD command frames, and sliders change only when a new frame arrives.
 * getInstance exposes the current activity to callers that deliver frames.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar;

public class HiworldHavalFullySound extends Activity implements View.OnClickListener {
	private final static String HAVAL_SOUND = "hiworld_haval_sound_data";
	
	/**
	 * Range of every bar except the one at index 3, which uses VOL_MAX.
	 */
	private final static int MAX = 20;
	private final static int VOL_MAX = 39;
	private static HiworldHavalFullySound mHiworldHavalFullySound = null; 
	
	private Context mContext = null;
	/**
	 * All per-bar arrays share this order: low, mid, high, volume, front, back; index 3 is the
	 * volume bar everywhere.
	 */
	private int[] vsbId = {R.id.hyudnai_soundlow_SeekBar,R.id.hyudnai_soundmid_SeekBar,R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_soundvol_SeekBar,R.id.hyudnai_sound_front_horn,R.id.hyudnai_sound_back_horn};
	private SeekBar[] vsb = new SeekBar[vsbId.length];
	private int[] vtvId = {R.id.hyudnai_soundlow_txt,R.id.hyudnai_soundmid_txt,R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt,R.id.hyudnai_sound_front_txt,R.id.hyudnai_sound_back_txt};
	private TextView[] vtv = new TextView[vtvId.length];
	private int[] btnId1 = {R.id.offbt, R.id.lowbt, R.id.midbt, R.id.highbt};
	private Button[] btn1 = new Button[btnId1.length];
	private int[] btnId2 = {R.id.litibt, R.id.hrbt};
	private Button[] btn2 = new Button[btnId2.length];
	private int[] btnAddId = {R.id.hyudnai_soundlow_plus,R.id.hyudnai_soundmid_plus,R.id.hyudnai_soundhigh_plus,
			R.id.hyudnai_soundvol_plus,R.id.hyudnai_sound_front_plus,R.id.hyudnai_sound_back_plus};
	private Button[] btnAdd = new Button[btnAddId.length];
	private int[] btnSubId = {R.id.hyudnai_soundlow_sub,R.id.hyudnai_soundmid_sub,R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_soundvol_sub,R.id.hyudnai_sound_front_sub,R.id.hyudnai_sound_back_sub};
	private Button[] btnSub = new Button[btnSubId.length];
	/**
	 * Command byte for each bar in vsbId order, so the volume bar at index 3 sends command 1 and
	 * the low bar sends command 4.
	 */
	int[] volCmd = {4,5,6,1,2,3};
	private String dataStr = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_haval_fully_sound);
		
		mHiworldHavalFullySound = this;
		mContext = this;
		
		try {
			findView();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		String dataStr = Settings.System.getString(getContentResolver(),HAVAL_SOUND);
		// Replays the stored frame so the controls show saved state before a new frame arrives;
		// rxData then writes the same string back.
		if(dataStr != null && !dataStr.equals("")){
			byte[] da = ToolClass.strToBytes(dataStr);
			rxData(da);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
	
	private void findView() {
		this.findViewById(R.id.btn_return).setOnClickListener(this);
		for (int i = 0; i < vsb.length; i++) {
			// The first four bars are cast to VerticalSeekBar and the last two stay plain
			// SeekBars; every bar is disabled, so bars only display values.
			if (i < 4) {
				vsb[i] = (VerticalSeekBar) this.findViewById(vsbId[i]);
			} else {
				vsb[i] = (SeekBar) this.findViewById(vsbId[i]);
			}
			vsb[i].setMax(MAX);
			vsb[i].setEnabled(false);
			// Overrides the MAX set just above for the volume bar only.
			if (i==3) {
				vsb[i].setMax(VOL_MAX);
			}
			vtv[i] = (TextView) this.findViewById(vtvId[i]);
		}
		
		for (int i = 0; i < btnId1.length; i++) {
			btn1[i] = (Button) this.findViewById(btnId1[i]);
			btn1[i].setOnClickListener(this);
		}
		
		for (int i = 0; i < btnId2.length; i++) {
			btn2[i] = (Button) this.findViewById(btnId2[i]);
			btn2[i].setOnClickListener(this);
		}
		
		for (int i = 0; i < btnAddId.length; i++) {
			btnAdd[i] = (Button) this.findViewById(btnAddId[i]);
			btnAdd[i].setOnClickListener(this);
			btnSub[i] = (Button) this.findViewById(btnSubId[i]);
			btnSub[i].setOnClickListener(this);
		}
	}

	public static HiworldHavalFullySound getInstance() {
		return mHiworldHavalFullySound;
	}
	
	public void rxData(byte[] da) {
		// Frames of any other length or type are ignored entirely, including the save.
		if (da != null && da.length == 12 && (da[3] & 0xFF) == 0xA6) {
			dataStr = ToolClass.bytesToHexString(da);
			Settings.System.putString(getContentResolver(), HAVAL_SOUND,dataStr);
			
			// Frame byte for each bar in vsbId order: low, mid and high read da[7] to da[9],
			// volume reads da[4], front and back read da[5] and da[6].
			int[] canData = {7,8,9,4,5,6};		
			for (int i = 0; i < canData.length; i++) {
				vsb[i].setProgress(da[canData[i]] & 0xFF);
				// Labels read back the bar's progress rather than the frame byte. Volume shows its
				// raw level; other bars show progress minus 10, so 0 to 20 reads as -10 to +10 and
				// progress 10 reads 0.
				if(i==3)
				vtv[i].setText(String.valueOf(vsb[i].getProgress()));
				else {
					vtv[i].setText(String.valueOf(vsb[i].getProgress()-10));
				}
			}

			// Bits 3-2 of da[10] pick which of off, low, mid and high to highlight; for example
			// da[10] = 0x08 gives 2 and highlights midbt.
			int val_1 = (da[10] & 0x0C) >> 2;
			int[] values_1 = {0,1,2,3};
			for (int i = 0; i < btn1.length; i++) {
				if (val_1 == values_1[i]) {
					btn1[i].setBackground(getResources().getDrawable(R.drawable.accord_exl_btn_d));
				} else {
					btn1[i].setBackground(getResources().getDrawable(R.drawable.accord_exl_btn));
				}
			}
			
			// Bits 1-0: a value of 1 highlights litibt, 0 highlights hrbt, and 2 or 3 highlights
			// neither.
			int val_2 = da[10] & 0x03;//btn2
			int[] values_2 = {1,0};
			for (int i = 0; i < btn2.length; i++) {
				if (val_2 == values_2[i]) {
					btn2[i].setBackground(getResources().getDrawable(R.drawable.accord_exl_btn_d));
				} else {
					btn2[i].setBackground(getResources().getDrawable(R.drawable.accord_exl_btn));
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
        // Every click passes through add and sub first, and each acts only when the id is one of
        // its own buttons; the switch then handles return and mode buttons.
        add(v.getId());
        sub(v.getId());
        switch(v.getId()) {
        case R.id.btn_return:
                finish();
                break;
        case R.id.offbt:
                // Command 7 sets the btn1 mode using the same 0 to 3 values rxData reads from bits
                // 3-2; command 8 sets the btn2 choice with 1 for litibt and 0 for hrbt.
                sendBcmDataToCan_0xAD(7,0);
                break;
        case R.id.litibt:
        	sendBcmDataToCan_0xAD(8,1);
        	break;
        case R.id.hrbt:
        	sendBcmDataToCan_0xAD(8,0);
        	break;
        case R.id.lowbt:
        	sendBcmDataToCan_0xAD(7,1);
        	break;
        case R.id.midbt:
        	sendBcmDataToCan_0xAD(7,2);
        	break;
        case R.id.highbt:
        	sendBcmDataToCan_0xAD(7,3);
        	break;  

		default:
			break;
        }
	}
	
	 /**
	  * Sends the next level for the bar whose plus button was pressed, based on its current
	  * progress; for example low at 12 sends command 4 with 13. Volume instead sends the fixed
	  * byte 0x03 while below VOL_MAX, and nothing is sent at a bar's limit.
	  */
	 private void add(int id) {
        for(int i=0; i<btnAddId.length; i++) {
                int subVal = vsb[i].getProgress();
                if(id == btnAddId[i]) {
                	if(i == 3) {
	                	if(subVal < VOL_MAX) {
	                        sendBcmDataToCan_0xAD(volCmd[i], 0x03);
	                    }
                	}else {
	                	if(subVal < MAX) {
                            sendBcmDataToCan_0xAD(volCmd[i], subVal+1);
                    	}
					}

                }
        }
	 }

	/**
	 * Mirror of add: bars above 0 send progress - 1, volume sends the fixed byte 0xFD once its
	 * progress is at least 3, and otherwise nothing is sent.
	 */
	private void sub(int id) {
        for(int i=0; i<btnSubId.length; i++) {
                int subVal = vsb[i].getProgress();
                if(id == btnSubId[i]) {
                	if(i == 3) {
                		if (subVal >= 3) {
                            sendBcmDataToCan_0xAD(volCmd[i], 0xFD);
						}
                	}else {
                        if (subVal > 0) {
                            sendBcmDataToCan_0xAD(volCmd[i], subVal - 1);
						}
					}
                }
        }
	}
 
	/**
	 * cmd and parm are cut to their low byte; bytes 7 to 9 stay zero.
	 */
	private void sendBcmDataToCan_0xAD(int cmd, int parm) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0xAD;
		send[5] = (byte) cmd;
		send[6] = (byte) parm;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
}
