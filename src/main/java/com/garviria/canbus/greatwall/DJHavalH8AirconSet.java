/*
 * Shows four level readouts and lets the user step each of the four settings over the CAN link.
 * onCreate sends a request with id 0x13 and binds the views. initData, reachable through
 * getInstance, decodes a block whose byte 1 is 0x13 into the four labels. Each of the four keys
 * sends its own code with 0x01 on press and 0x00 on release.
 */
package com.garviria.canbus.greatwall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DJHavalH8AirconSet extends Activity implements View.OnClickListener , View.OnTouchListener{
	/**
	 * Static handle to the live screen, null before onCreate and after onDestroy.
	 */
	public static DJHavalH8AirconSet h8AirconSet=null;
	private LinearLayout linearLayout3,linearLayout4;
	
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_havalh8_stateone);
		h8AirconSet =this;
		mContext = this;
		// The request goes out before findView fills selidTextView; initData writes to those
		// labels, so it relies on findView having run.
		updateData1(0x13);
		findView();
	}
	
	private void findView(){
		findViewById(R.id.h8return).setOnClickListener(this);
		// The ID arrays are field initializers declared below, so they are filled before onCreate
		// runs this loop.
		for (int i = 0; i < selidbtID.length; i++) {
			findViewById(selidbtID[i]).setOnTouchListener(this);
		}
		for (int i = 0; i < selidtvID.length; i++) {
			selidTextView[i] = (TextView)findViewById(selidtvID[i]);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.h8return:
			finish();
			break;
		default:
			break;
		}
	}
	private int[] selidbtID = { R.id.leftjr1, R.id.lefttf1,R.id.leftam1, R.id.leftyt1};
	private Button[] selidButton = new Button[selidbtID.length];
	private int[] selidtvID = { R.id.leftjrtv, R.id.lefttftv,R.id.leftamtv, R.id.leftyttv};
	private TextView[] selidTextView = new TextView[selidtvID.length];
	public void initData(byte[] da){
		int temp =0;
		
		// Bytes 3 and 5 each hold two levels, one per nibble: e.g. da[3] = 0x21 shows 一档 in the
		// first label and 二档 in the second, and any nibble outside 1 to 3 shows 零档.
		if((da[1] & 0xFF) == 0x13){
			temp = da[3]&0x0F;
			if (temp == 1) {
				selidTextView[0].setText("一档");
			}else if (temp == 2) {
				selidTextView[0].setText("二档");
			}else if (temp == 3) {
				selidTextView[0].setText("三档");
			}else {
				selidTextView[0].setText("零档");
			}
			
			// The high nibble is compared unshifted, so 16, 32 and 48 stand for levels 1, 2 and 3.
			temp = da[3]&0xF0;
			if (temp == 16) {
				selidTextView[1].setText("一档");
			}else if (temp == 32) {
				selidTextView[1].setText("二档");
			}else if (temp == 48) {
				selidTextView[1].setText("三档");
			}else {
				selidTextView[1].setText("零档");
			}
			
			temp = da[5]&0x0F;
			if (temp == 1) {
				selidTextView[2].setText("一档");
			}else if (temp == 2) {
				selidTextView[2].setText("二档");
			}else if (temp == 3) {
				selidTextView[2].setText("三档");
			}else {
				selidTextView[2].setText("零档");
			}
			
			temp = da[5]&0xF0;
			if (temp == 16) {
				selidTextView[3].setText("一档");
			}else if (temp == 32) {
				selidTextView[3].setText("二档");
			}else if (temp == 48) {
				selidTextView[3].setText("三档");
			}else {
				selidTextView[3].setText("零档");
			}
		}
	}

	public static DJHavalH8AirconSet getInstance(){
		return h8AirconSet;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (h8AirconSet != null) {
			h8AirconSet = null;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int n = v.getId();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (n) {
			case R.id.leftjr1:
				updateData(0x0B, 0x01);
				break;
			case R.id.lefttf1:
				updateData(0x0C, 0x01);
				break;
			case R.id.leftam1:
				updateData(0x0D, 0x01);
				break;
			case R.id.leftyt1:
				updateData(0x0E, 0x01);
				break;
			}
			break;

		case MotionEvent.ACTION_UP:
			switch (n) {
			case R.id.leftjr1:
				updateData(0x0B, 0x00);
				break;
			case R.id.lefttf1:
				updateData(0x0C, 0x00);
				break;
			case R.id.leftam1:
				updateData(0x0D, 0x00);
				break;
			case R.id.leftyt1:
				updateData(0x0E, 0x00);
				break;
		
			}
			break;
		}
		// Returning true consumes the event, so the view's own touch handling doesn't run and this
		// listener still receives the rest of the gesture.
		return true;
	}
	
	/**
	 * Ten-byte key packet with header 4, 0xE0, 2: pos is the key code 0x0B to 0x0E and sel is 1
	 * for press, 0 for release; bytes 5 to 9 stay zero.
	 */
	private void updateData(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = (byte) 4;
		send[1] = (byte) 0xE0;
		send[2] = (byte) 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	
	/**
	 * Request packet with header 3, 0x90, 1, the same layout the CD screen uses for its init
	 * requests.
	 */
	private void updateData1(int pos) {
		byte[] send = new byte[10];
		send[0] = (byte) 3;
		send[1] = (byte) 0x90;
		send[2] = (byte) 1;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(this, send);
	}

}
