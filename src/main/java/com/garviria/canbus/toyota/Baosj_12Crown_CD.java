/*
 * Shows a disc changer playback screen and forwards its buttons as commands. onCreate inflates the
 * layout, binds the views through findViewUI, sends an opening ToolClass broadcast and picks an
 * audio setting from CanbusParams.getAudioPort(). onDestroy sends a different setting and clears
 * the static instance. Incoming byte frames reach initDataState, which fills the text fields and
 * tints the six mode buttons through ImageViewset. The mode buttons and the five transport
 * controls report press and release through onTouch, while the six disc buttons and the return
 * view use onClick.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Baosj_12Crown_CD extends Activity implements View.OnClickListener,View.OnTouchListener{

	/**
	 * Static handle to the screen, set in onCreate and cleared in onDestroy. getInstance returns
	 * it, so it is null before onCreate and after onDestroy.
	 */
	public static Baosj_12Crown_CD Baosj_12Crown_CD = null;	
	
	/**
	 * Kept static and set in onCreate. onClick, onTouch and onDestroy pass it to ToolClass, and
	 * initDataState reads string resources through it.
	 */
	private static Context mContext = null;
	
	/**
	 * Order matters. initDataState writes the "a:b" pair to tv[0], bytes 6 and 7 to tv[1] and
	 * tv[2], and the disc label to tv[3].
	 */
	private int[] tvId = {
			R.id.timetv, R.id.Currenttracktv,  R.id.Totalrepertoiretv, R.id.cdtv
	};
	
	private TextView[] tv = new TextView[tvId.length];
	
	/**
	 * Index i is paired with a fixed bit mask of frame byte 8 in initDataState (0x40, 0x20, 0x10,
	 * 0x04, 0x02, 0x01), so reordering these ids changes which bit tints which button.
	 */
	private int[] btnId = {
			R.id.discscanbtn,R.id.discrandbtn, R.id.discrptbtn, 
			R.id.musicscanbtn,R.id.musicrandbtn,R.id.musicrptbtn, 
	};
	
	
	private Button[] btn = new Button[btnId.length];
	
	
	/**
	 * Six disc slot buttons. btn2[i] takes its label from the i-th two-bit field of the 0x1d frame
	 * and sends slot number i+1 when clicked.
	 */
	private int[] btnId2 = {
			 R.id.disc1btn, R.id.disc2btn, R.id.disc3btn, R.id.disc4btn, 
			 R.id.disc5btn, R.id.disc6btn, 
	};
	
	private Button[] btn2 = new Button[btnId2.length];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Baosj_12Crown_CD = this;
		mContext = this;

		setContentView(R.layout.bsj_12crown_cd);
		findViewUI();
        ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x03, 0x00);
		// Sends 0x67 when the audio port is 0 and 0x66 otherwise; onDestroy later sends 0x64.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
	}

	/**
	 * Binds views by index so each view array stays aligned with its id array. The mode buttons
	 * get touch listeners because their commands are sent on both press and release, while the
	 * disc buttons only need a click.
	 */
	private void findViewUI() {
		int i = 0;
		for (i = 0; i < tvId.length; i++) {
			tv[i] = (TextView) findViewById(tvId[i]);
		}

		for (i = 0; i < btnId.length; i++) {
			btn[i] = (Button) findViewById(btnId[i]);
			btn[i].setOnTouchListener(this);
		}

		for (i = 0; i < btnId2.length; i++) {
			btn2[i] = (Button) findViewById(btnId2[i]);
			btn2[i].setOnClickListener(this);
		}

		findViewById(R.id.bsjcrown_cd_return).setOnClickListener(this);

		findViewById(R.id.bsjcrown_track_pre).setOnTouchListener(this);
		findViewById(R.id.bsjcrown_disc_pre).setOnTouchListener(this);
		findViewById(R.id.bsjcrown_scan).setOnTouchListener(this);
		findViewById(R.id.bsjcrown_disc_next).setOnTouchListener(this);
		findViewById(R.id.bsjcrown_track_next).setOnTouchListener(this);
	}
	/**
	 * Frames are matched on byte 1. A 0x1c frame with byte 3 equal to 2 and at least 11 bytes
	 * updates the playback fields. A 0x1d frame with at least 5 bytes updates the slot labels. A
	 * frame matching neither leaves the screen untouched, and the length checks keep every index
	 * read below in bounds.
	 */
	public void initDataState(byte[] da){
		if(da.length >= 11 && Integer.valueOf(da[1]&0xff) == 0x1c && Integer.valueOf(da[3]&0xff) == 2){
			int temp = da[5]&0xff;
			// A byte 5 of 0 shows the single-disc string. Any other value n shows "CD n", so 3
			// gives "CD 3".
			if(temp == 0){
				tv[3].setText(mContext.getString(R.string.single_disc));
			}else{
				tv[3].setText("CD "+temp);
			}
			tv[1].setText(""+(da[6]&0xff));
			tv[2].setText(""+(da[7]&0xff));
			// Both bytes print as plain decimals without padding, so 4 and 5 show as "4:5".
			tv[0].setText(""+(da[9]&0xff)+":"+(da[10]&0xff));
			temp = da[8]&0xff;
			// Each call tests one bit of byte 8. For example, 0x41 highlights btn[0] and btn[5]
			// and resets the other four.
			ImageViewset(btn[0],da[8],0x40);
			ImageViewset(btn[1],da[8],0x20);
			ImageViewset(btn[2],da[8],0x10);
			ImageViewset(btn[3],da[8],0x04);
			ImageViewset(btn[4],da[8],0x02);
			ImageViewset(btn[5],da[8],0x01);
		}
		if(da.length >= 5 && Integer.valueOf(da[1]&0xff) == 0x1d){
			// Bytes 3 and 4 pack one two-bit field per slot, starting from the high bits: 0 is
			// empty, 1 is CD and 2 is DVD. A value of 3 matches no case and keeps the old label.
			// For example, byte 3 = 0x64 gives CD, DVD, CD and empty for slots 1 to 4.
			int temp = da[3]&0xc0;
			switch (temp) {
			case 0x00:
				btn2[0].setText(mContext.getString(R.string.no_disc));
				break;
			case 0x40:
				btn2[0].setText("CD");
				break;
			case 0x80:
				btn2[0].setText("DVD");
				break;
			}
			temp = da[3]&0x30;
			switch (temp) {
			case 0x00:
				btn2[1].setText(mContext.getString(R.string.no_disc));
				break;
			case 0x10:
				btn2[1].setText("CD");
				break;
			case 0x20:
				btn2[1].setText("DVD");
				break;
			}
			temp = da[3]&0x0c;
			switch (temp) {
			case 0x00:
				btn2[2].setText(mContext.getString(R.string.no_disc));
				break;
			case 0x04:
				btn2[2].setText("CD");
				break;
			case 0x08:
				btn2[2].setText("DVD");
				break;
			}
			temp = da[3]&0x03;
			switch (temp) {
			case 0x00:
				btn2[3].setText(mContext.getString(R.string.no_disc));
				break;
			case 0x01:
				btn2[3].setText("CD");
				break;
			case 0x02:
				btn2[3].setText("DVD");
				break;
			}
			temp = da[4]&0xc0;
			switch (temp) {
			case 0x00:
				btn2[4].setText(mContext.getString(R.string.no_disc));
				break;
			case 0x40:
				btn2[4].setText("CD");
				break;
			case 0x80:
				btn2[4].setText("DVD");
				break;
			}
			temp = da[4]&0x30;
			switch (temp) {
			case 0x00:
				btn2[5].setText(mContext.getString(R.string.no_disc));
				break;
			case 0x10:
				btn2[5].setText("CD");
				break;
			case 0x20:
				btn2[5].setText("DVD");
				break;
			}
		}
	}
	/**
	 * Every mask is at most 0x40, so the byte's sign bit never reaches the test, and a set bit
	 * always yields a positive value.
	 */
	private void ImageViewset(Button btn,byte da,int mask){
		if((da&mask) > 0){
			btn.setBackgroundResource(R.drawable.focus_listview_btn_d);
		}else{
			btn.setBackgroundResource(R.drawable.focus_listview_btn);
		}
	}
	public static Baosj_12Crown_CD getInstance() {
		if (Baosj_12Crown_CD != null) {
			return Baosj_12Crown_CD;
		}
		return null;
	}

	/**
	 * Clears the static handle so getInstance returns null, then sends 0x64 through mContext.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (Baosj_12Crown_CD != null) {
			Baosj_12Crown_CD = null;
		}
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}

	@Override
	public void onClick(View v) {
		// Each disc button sends command 0x6 with its slot number 1 to 6. The return view only
		// finishes the activity.
		int n=v.getId();
		switch (n) {
		case R.id.bsjcrown_cd_return:
			finish();
			break;
		case R.id.disc1btn:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x6, 1);
			break;
		case R.id.disc2btn:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x6, 2);
			break;
		case R.id.disc3btn:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x6, 3);
			break;
		case R.id.disc4btn:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x6, 4);
			break;
		case R.id.disc5btn:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x6, 5);
			break;
		case R.id.disc6btn:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x6, 6);
			break;
		}
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int n = v.getId();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (n) {
			case R.id.discscanbtn:
				ToolClass.sendBroadcast(mContext, 0x8a, 0x0A, 1);
				break;
			case R.id.discrandbtn:
				ToolClass.sendBroadcast(mContext, 0x8a, 0x09, 1);
				break;
			case R.id.discrptbtn:
				ToolClass.sendBroadcast(mContext, 0x8a, 0x08, 1);
				break;
			case R.id.musicscanbtn:
				ToolClass.sendBroadcast(mContext, 0x8a, 0x0D, 1);
				break;
			case R.id.musicrandbtn:
				ToolClass.sendBroadcast(mContext, 0x8a, 0x0C, 1);
				break;
			case R.id.musicrptbtn:
				ToolClass.sendBroadcast(mContext, 0x8a, 0x0B, 1);
				break;
			case R.id.bsjcrown_track_pre:
				ToolClass.sendBroadcast(mContext, 0x74, 0x09, 1);
				break;
			case R.id.bsjcrown_disc_pre:
				ToolClass.sendBroadcast(mContext, 0x74, 0x11, 1);
				break;
			case R.id.bsjcrown_scan:
				ToolClass.sendBroadcast(mContext, 0x74, 0x12, 1);
				break;
			case R.id.bsjcrown_disc_next:
				ToolClass.sendBroadcast(mContext, 0x74, 0x10, 1);
				break;
			case R.id.bsjcrown_track_next:
				ToolClass.sendBroadcast(mContext, 0x74, 0x08, 1);
				break;

			default:
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (n) {
			case R.id.discscanbtn:
				ToolClass.sendBroadcast(mContext, 0x8a, 0x0A, 0);
				break;
			case R.id.discrandbtn:
				ToolClass.sendBroadcast(mContext, 0x8a, 0x09, 0);
				break;
			case R.id.discrptbtn:
				ToolClass.sendBroadcast(mContext, 0x8a, 0x08, 0);
				break;
			case R.id.musicscanbtn:
				ToolClass.sendBroadcast(mContext, 0x8a, 0x0D, 0);
				break;
			case R.id.musicrandbtn:
				ToolClass.sendBroadcast(mContext, 0x8a, 0x0C, 0);
				break;
			case R.id.musicrptbtn:
				ToolClass.sendBroadcast(mContext, 0x8a, 0x0B, 0);
				break;
			case R.id.bsjcrown_track_pre:
				ToolClass.sendBroadcast(mContext, 0x74, 0x09, 0);
				break;
			case R.id.bsjcrown_disc_pre:
				ToolClass.sendBroadcast(mContext, 0x74, 0x11, 0);
				break;
			case R.id.bsjcrown_scan:
				ToolClass.sendBroadcast(mContext, 0x74, 0x12, 0);
				break;
			case R.id.bsjcrown_disc_next:
				ToolClass.sendBroadcast(mContext, 0x74, 0x10, 0);
				break;
			case R.id.bsjcrown_track_next:
				ToolClass.sendBroadcast(mContext, 0x74, 0x08, 0);
				break;
			default:
				break;
			}
			break;
		}
		return true;
	}

}
