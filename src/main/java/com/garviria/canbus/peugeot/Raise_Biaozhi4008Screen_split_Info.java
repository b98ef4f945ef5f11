/*
 * Shows a panel of nine control keys that emulate press and release over the CAN link. Touching a
 * key down sends its code in a 10-byte frame, and lifting the finger sends a zero code. onCreate
 * stores the instance in a static field so getInstance can hand it out.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Biaozhi4008Screen_split_Info extends Activity implements
		View.OnClickListener, View.OnTouchListener {
	
	private Context mContext;
	/**
	 * Set to the newest instance in onCreate and returned as is by getInstance; it is null until
	 * an instance has been created.
	 */
	private static Raise_Biaozhi4008Screen_split_Info djxtinfo = null;
	private int temp_send = 0;
	private Button upbt,downbt,leftbt,rightbt,darkbt,escbt,modebt,menubt,okbt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_old4008_info);

		mContext = this;
		djxtinfo = this;
		
		findView();
		
	}
	/**
	 * Only the return control takes clicks; the nine keys take touches so that both press and
	 * release can be sent.
	 */
	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		findViewById(R.id.escbt).setOnTouchListener(this);
		findViewById(R.id.leftbt).setOnTouchListener(this);
		findViewById(R.id.modebt).setOnTouchListener(this);
		findViewById(R.id.upbt).setOnTouchListener(this);
		findViewById(R.id.okbt).setOnTouchListener(this);
		findViewById(R.id.downbt).setOnTouchListener(this);
		findViewById(R.id.darkbt).setOnTouchListener(this);
		findViewById(R.id.rightbt).setOnTouchListener(this);
		findViewById(R.id.menubt).setOnTouchListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
		}
	}

	/**
	 * Builds a 10-byte frame with the header 04 05 08, byte 3 at zero, the key code in byte 4 and
	 * zeros after it; value 0x10 sends 04 05 08 00 10 00 00 00 00 00.
	 */
	private void sendInit(int value){
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = 0x05;
		data[2] = 0x08;
		data[3] = 0x00;
		data[4] = (byte) value;
		ToolClass.sendDataToCan(mContext, data);
	}
	/**
	 * Same frame as sendInit but with the code in byte 3 and byte 4 at zero; only the ok key uses
	 * it, and only on press.
	 */
	private void sendInit1(int value){
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = 0x05;
		data[2] = 0x08;
		data[3] = (byte) value;
		data[4] = 0x00;
		ToolClass.sendDataToCan(mContext, data);
	}

	public static Raise_Biaozhi4008Screen_split_Info getInstance(){
		return djxtinfo;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int id = (view).getId();

		// Press sends each key's code and release sends a zero code, so the receiver sees a key
		// held only while the finger is down. The ok key is released through sendInit, which
		// leaves bytes 3 and 4 both zero, so it still clears its byte 3 code.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (id) {
			case R.id.escbt:
				sendInit(0x02);
				break;
			case R.id.leftbt:
				sendInit(0x10);
				break;
			case R.id.modebt:
				sendInit(0x40);
				break;
			case R.id.upbt:
				sendInit(0x04);
				break;
			case R.id.okbt:
				sendInit1(0x20);
				break;
			case R.id.downbt:
				sendInit(0x08);
				break;
			case R.id.darkbt:
				sendInit(0x80);
				break;
			case R.id.rightbt:
				sendInit(0x20);
				break;
			case R.id.menubt:
				sendInit(0x01);
				break;
			default:
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (id) {
			case R.id.escbt:
				sendInit(0x00);
				break;
			case R.id.leftbt:
				sendInit(0x00);
				break;
			case R.id.modebt:
				sendInit(0x00);
				break;
			case R.id.upbt:
				sendInit(0x00);
				break;
			case R.id.okbt:
				sendInit(0x00);
				break;
			case R.id.downbt:
				sendInit(0x00);
				break;
			case R.id.darkbt:
				sendInit(0x00);
				break;
			case R.id.rightbt:
				sendInit(0x00);
				break;
			case R.id.menubt:
				sendInit(0x00);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
	
}
