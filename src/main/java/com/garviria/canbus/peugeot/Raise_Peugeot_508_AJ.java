/*
 * Maps nine touch buttons to key codes sent over the CAN link. Pressing a button sends its code in
 * a 5-byte frame, and releasing it sends an all-zero code. onCreate stores the instance in a
 * static field for getInstance, and onDestroy clears it again.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Peugeot_508_AJ extends Activity implements
		View.OnClickListener,View.OnTouchListener{
	private Context mContext;
	private SharedPreferences msharedPreferences;
	public static Raise_Peugeot_508_AJ raise508 = null;

	private int []discbtnId = { R.id.sixbtn,R.id.modebtn, R.id.onebtn, R.id.twobtn,
			R.id.fmbtn,R.id.ambtn, R.id.fourbtn, R.id.threebtn,
			R.id.fivebtn };
	private Button []discbtnView = new Button[discbtnId.length];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_peugeot_aj);
		mContext = this;
		raise508 = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.teana_music_return).setOnClickListener(this);
		for (int i = 0; i < discbtnId.length; i++) {
			discbtnView[i] = (Button) findViewById(discbtnId[i]);
			discbtnView[i].setOnTouchListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teana_music_return:
			finish();
			break;
		}
	}
	
	/**
	 * This frame is exactly 5 bytes: the header 04 05 08, then the two values. Pressing fm sends
	 * 04 05 08 20 00, and every release sends 04 05 08 00 00.
	 */
	public void sendData(int value1,int value2){
		byte[] data = { 
				0x04, 0x05, 0x08
				,(byte) value1,(byte) value2 
				};
		ToolClass.sendDataToCan(mContext, data);
	}

	public static Raise_Peugeot_508_AJ getInstance() {
		if(raise508 != null){
			return raise508;
		}else{
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Once the screen is destroyed, getInstance returns null.
		if(raise508 != null){
			raise508 = null;
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int id = (view).getId();
		switch(event.getAction()){
		// Eight keys set one bit in the last byte; only fm uses the fourth byte, with 0x20.
		case MotionEvent.ACTION_DOWN :
			switch(id){
			case R.id.onebtn:
				sendData(0x00,0x80);
				break;
			case R.id.twobtn:
				sendData(0x00,0x10);
				break;
			case R.id.threebtn:
				sendData(0x00,0x02);
				break;
			case R.id.fourbtn:
				sendData(0x00,0x20);
				break;
			case R.id.sixbtn:
				sendData(0x00,0x08);
				break;
			case R.id.fivebtn:
				sendData(0x00,0x40);
				break;
			case R.id.ambtn:
				sendData(0x00,0x04);
				break;
			case R.id.modebtn:
				sendData(0x00,0x01);
				break;
			case R.id.fmbtn:
				sendData(0x20,0x00);
				break;
			}
			break;
		// Every release sends zeros, which clears whichever key was pressed.
		case MotionEvent.ACTION_UP :
			switch(id){
			case R.id.onebtn:
				sendData(0x00,0x00);
				break;
			case R.id.twobtn:
				sendData(0x00,0x00);
				break;
			case R.id.threebtn:
				sendData(0x00,0x00);
				break;
			case R.id.fourbtn:
				sendData(0x00,0x00);
				break;
			case R.id.sixbtn:
				sendData(0x00,0x00);
				break;
			case R.id.fivebtn:
				sendData(0x00,0x00);
				break;
			case R.id.ambtn:
				sendData(0x00,0x00);
				break;
			case R.id.modebtn:
				sendData(0x00,0x00);
				break;
			case R.id.fmbtn:
				sendData(0x00,0x00);
				break;
			}
			break;
		}
		// Returning false leaves the touch unconsumed, so the button's normal handling still runs.
		return false;
	}
}
