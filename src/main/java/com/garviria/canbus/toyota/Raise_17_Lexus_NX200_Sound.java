/*
 * Runs the sound-settings screen: fader, balance, three tone bands, volume and two switches, kept
 * in sync with the CAN side. onCreate sends a 0x90/0x31 broadcast, and initData later fills the
 * widgets and the whichs cache from frames tagged 0x31. Horizontal bar releases, vertical bar
 * touch-ups and +/- buttons each go out through sendData as a 0x84 frame carrying a command byte
 * and a value. Switch toggles go out instead through ToolClass.sendBroadcast. The static instance
 * lets other code reach the live screen through getInstance.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar;

import java.util.ArrayList;

public class Raise_17_Lexus_NX200_Sound extends Activity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener,
		SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
	public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
	private static Context mContext = null;
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while this screen exists.
	 */
	public static Raise_17_Lexus_NX200_Sound Baosj_12Crown_Sound = null;
	/**
	 * Index i here matches seekBarTextId, addBtnId, subBtnId and whichs[i]; the last four ids are
	 * also in verticalSeekBarId, so the same four views appear in both arrays.
	 */
	private static int[] seekBarId = new int[] { R.id.hyudnai_sound_front_horn,
			R.id.hyudnai_sound_back_horn, R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_soundvol_SeekBar };
	private static SeekBar[] seekBar = new SeekBar[seekBarId.length];
	private static int[] verticalSeekBarId = new int[] {
			R.id.hyudnai_soundlow_SeekBar, R.id.hyudnai_soundmid_SeekBar,
			R.id.hyudnai_soundhigh_SeekBar, R.id.hyudnai_soundvol_SeekBar };
	private static VerticalSeekBar[] verticalSeekBar = new VerticalSeekBar[verticalSeekBarId.length];

	private static int[] seekBarTextId = new int[] { R.id.hyudnai_sound_front_txt,
			R.id.hyudnai_sound_back_txt, R.id.hyudnai_soundlow_txt,
			R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt };
	private static TextView[] seekBarText = new TextView[seekBarTextId.length];
	/**
	 * Fifteen labels with the centre "0" at index 7, so any fader or balance value passed to
	 * initData must lie in 0..14 to index this array or BALValue.
	 */
	private static String[] FADValue = {"F7","F6","F5","F4","F3","F2","F1","0","R1","R2","R3","R4","R5","R6","R7"};
	private static String[] BALValue = {"L7","L6","L5","L4","L3","L2","L1","0","R1","R2","R3","R4","R5","R6","R7"};
	
	private static int[] selval = new int[2];
	private static TextView mtextView1;
	private int[] addBtnId = new int[] { 
				R.id.hyudnai_sound_front_plus, R.id.hyudnai_sound_back_plus,
				R.id.hyudnai_soundlow_plus, R.id.hyudnai_soundmid_plus,
				R.id.hyudnai_soundhigh_plus, R.id.hyudnai_soundvol_plus };

	private int[] subBtnId = new int[] { 
			R.id.hyudnai_sound_front_sub, R.id.hyudnai_sound_back_sub,
			R.id.hyudnai_soundlow_sub, R.id.hyudnai_soundmid_sub,
			R.id.hyudnai_soundhigh_sub, R.id.hyudnai_soundvol_sub };

	private int[] selstrid = new int[] { R.string.bsj_crownsound1,
			R.string.bsj_crownsound2, };
	private int[] cmd = new int[] { 0x11, 0x12 };
	/**
	 * Values from the last 0x31 frame: indices 0..5 hold the raw fader, balance, bass, mid, treble
	 * and volume values (before the display offsets), and 6 and 7 hold the two switch bits; the
	 * +/- buttons step from these.
	 */
	private int[] whichs = new int[8];
	private int[] switchBtnId = new int[] { R.id.SwitchButton01,
			R.id.suond_asl_switchBtn };
	private SwitchButton[] switchButton = new SwitchButton[switchBtnId.length];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	
        
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_17_lexus_nx200);
		// The instance and context are stored before the request below goes out, so a reply can
		// already find this screen and send with mContext.
		Baosj_12Crown_Sound = this;
		mContext = this;
		findView();
		// Asks for the state frame whose data[1] is 0x31, the same tag initData accepts.
		ToolClass.sendBroadcast(mContext, 0x90, 0x31, 0);
	}

	@Override
	protected void onResume() {
		
		super.onResume();

	}

	private void findView() {
		int i, count;
		for (i = 0, count = switchBtnId.length; i < count; i++) {
			switchButton[i] = (SwitchButton) findViewById(switchBtnId[i]);
			switchButton[i].setOnCheckedChangeListener(this);
		}
		mtextView1 = (TextView) findViewById(R.id.textView1);
		findViewById(R.id.bsjcrown_sound_return).setOnClickListener(this);
		// The bound comes from addBtnId (six entries), so subBtnId and seekBarTextId must have at
		// least six entries too.
		for (i = 0; i < addBtnId.length; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			seekBar[i].setEnabled(true);
		}
		for (i = 0; i < verticalSeekBarId.length; i++) {
			verticalSeekBar[i] = (VerticalSeekBar) findViewById(verticalSeekBarId[i]);
			verticalSeekBar[i].setOnTouchListener(this);
			verticalSeekBar[i].setEnabled(true);
		}
		itemArr.add(getResources().getStringArray(R.array.bsj_crownsound1_list1));
		itemArr.add(getResources().getStringArray(R.array.bsj_crownsound1_list2));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	public void initData(byte[] data) {
		int temp;
		// Only frames tagged 0x31 change the screen; all others are ignored.
		if ((data[1] & 0xff) == 0x31) {

			// Example: if getState(data[3], 4, 4) returns 5, the label shows "F2" and the bar sits
			// at progress 5.
			temp = ToolClass.getState(data[3], 4, 4);
			seekBarText[0].setText(""+FADValue[temp]);
			seekBar[0].setProgress(temp);
			whichs[0] = temp;
			
			temp = ToolClass.getState(data[3], 0, 4);   
			seekBarText[1].setText(""+BALValue[temp]);
			seekBar[1].setProgress(temp);
			whichs[1] = temp;

			// The tone bands are offset two ways: a value of 9 shows as "2" (9 - 7) and sets
			// progress 7 (9 - 2), while whichs keeps the raw 9 that onTouch and onClick send back.
			temp = ToolClass.getState(data[4], 4, 4);    
			seekBarText[2].setText("" + (temp-7));
			seekBar[2].setProgress(temp-2);
			whichs[2] = temp;
						
			temp = ToolClass.getState(data[4], 0, 4);    
			seekBarText[3].setText("" + (temp-7));
			seekBar[3].setProgress(temp-2);
			whichs[3] = temp;
			
			temp = ToolClass.getState(data[5], 4, 4);    
			seekBarText[4].setText("" + (temp-7));
			seekBar[4].setProgress(temp-2);
			whichs[4] = temp;

			// The raw volume byte is used as the label and the progress with no offset; the cast
			// from byte sign-extends values of 0x80 and above.
			temp = (data[6]);     
			seekBarText[5].setText("" + temp);
			seekBar[5].setProgress(temp);
			whichs[5] = temp;

			// Listeners are detached while setChecked runs so the state read from the frame is not
			// broadcast straight back, then reattached.
			switchButton[0].setOnCheckedChangeListener(null);
			switchButton[1].setOnCheckedChangeListener(null);
			temp = ToolClass.getState(data[7], 0, 1);   
			switchButton[0].setChecked((temp == 0x1) ? true : false);
			whichs[6] = temp;
			
			// The ASL switch bit comes from data[5], the same byte that holds the treble value.
			temp = ToolClass.getState(data[5], 3, 1);   
			switchButton[1].setChecked((temp == 0x1) ? true : false);
			whichs[7] = temp;
			switchButton[0].setOnCheckedChangeListener(this);
			switchButton[1].setOnCheckedChangeListener(this);
		}
	}

	/**
	 * Returns null when no screen is alive, so callers must check before calling initData.
	 */
	public static Raise_17_Lexus_NX200_Sound getInstance() {
		if (Baosj_12Crown_Sound != null) {
			return Baosj_12Crown_Sound;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (Baosj_12Crown_Sound != null) {
			Baosj_12Crown_Sound = null;
		}
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {

	}

	/**
	 * Only the fader and balance bars send from here; the four vertical bars send from onTouch
	 * instead.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar bar) {
		Log.e("seekbar", "seekbar=" + seekBar);
		int temp;
		if (bar == seekBar[0]) {
			temp = bar.getProgress();
			sendData(0x01, temp);
		} else if (bar == seekBar[1]) {
			temp = bar.getProgress();
			sendData(0x02, temp);
		}
	}

	/**
	 * On finger lift from a vertical bar, its progress is sent with the display offset undone.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int temp=0;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			break;
		case MotionEvent.ACTION_UP:
			switch (v.getId()) {
			case R.id.hyudnai_soundlow_SeekBar:
				// Example: progress 7 sends 9, the raw value initData turned into progress 7.
				temp = ((ProgressBar) v).getProgress()+2;
				sendData(0x04, temp);
				break;
			case R.id.hyudnai_soundmid_SeekBar:
				temp = ((ProgressBar) v).getProgress()+2;
				sendData(0x05, temp);
				break;
			case R.id.hyudnai_soundhigh_SeekBar:
				temp = ((ProgressBar) v).getProgress()+2;
				sendData(0x06, temp);
				break;
			case R.id.hyudnai_soundvol_SeekBar:
				temp = ((ProgressBar) v).getProgress();
				sendData(0x07, temp);
				break;

			default:
				break;
			}
			break;
		default:
			break;
		}
		// Returning false leaves the touch to the bar itself, so dragging still moves it.
		return false;
	}

	/**
	 * Each +/- sends the last reported raw value plus or minus one with no range check; whichs and
	 * the labels change only when the next 0x31 frame arrives.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hyudnai_soundlow_plus:
			sendData(0x04, whichs[2]+1);
			break;
		case R.id.hyudnai_soundlow_sub:
			sendData(0x04, whichs[2]-1);
			break;
		case R.id.hyudnai_soundmid_plus:
			sendData(0x05, whichs[3]+1);
			break;
		case R.id.hyudnai_soundmid_sub:
			sendData(0x05, whichs[3]-1);
			break;
		case R.id.hyudnai_soundhigh_plus:
			sendData(0x06, whichs[4]+1);
			break;
		case R.id.hyudnai_soundhigh_sub:
			sendData(0x06, whichs[4]-1);
			break;
		case R.id.hyudnai_soundvol_plus:
			sendData(0x07, whichs[5]+1);
			break;
		case R.id.hyudnai_soundvol_sub:
			sendData(0x07, whichs[5]-1);
			break;			
		case R.id.hyudnai_sound_front_sub:
			sendData(0x01, whichs[0]-1);
			break;
		case R.id.hyudnai_sound_front_plus:
			sendData(0x01, whichs[0]+1);
			break;
		case R.id.hyudnai_sound_back_sub:
			sendData(0x02, whichs[1]-1);
			break;
		case R.id.hyudnai_sound_back_plus:			
			sendData(0x02, whichs[1]+1);
			break;
		case R.id.SwitchButton01:			
			sendData(0x09, whichs[6]);
			break;	
	
		case R.id.bsjcrown_sound_return:
			finish();
			break;
		case R.id.suond_asl_switchBtn:		
			sendData(0x03, (whichs[7])*8);
			break;	
		default:
			break;

		}
	}

	/**
	 * Builds a 10-byte frame 0x04, 0x84, 0x02, cmd, value and leaves the other five bytes zero;
	 * the cast keeps only the low 8 bits of the value, so -1 goes out as 0xFF.
	 */
	private void sendData(int cmd, int which) {
		byte[] send = new byte[10];
		send[0] = 0x04;  
		send[1] = (byte) 0x84;
		send[2] = 0x02;  
		send[3] = (byte) cmd;
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Sends command 0x09 for SwitchButton01 and 0x03 for the ASL switch through a 0x84 broadcast;
	 * any other id leaves the command at 0.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int temp1 = 0;
		switch (buttonView.getId()) {
		case R.id.SwitchButton01:
			temp1 = 0x09;
			break;
		case R.id.suond_asl_switchBtn:
			temp1 = 0x03;
			break;
		default:
			break;
		}
		int i;
		// The ASL switch sends 0x08 when checked and 0x01 when unchecked; the other switch sends 1
		// or 0.
		if (R.id.suond_asl_switchBtn==buttonView.getId())
			i=(isChecked ? 0x08 : 0x01);
		else i=(isChecked ? 0x01 : 0x0);
		ToolClass.sendBroadcast(this,0x84,temp1,i);
	}

}
