/*
 * Screen of nine buttons, each sending a pair of 10-byte commands through
 * ToolClass.sendBroadcastsByte: the button's code with the value 1 and then the same code with 0.
 * onCreate stores this activity in the public static mCimaMian and in mContext before findView
 * binds the buttons. onDestroy clears the static so getInstance returns null once the screen is
 * gone.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Nissan_08_12_Teana_Btn extends Activity  implements View.OnClickListener{

	public static Hiworld_Nissan_08_12_Teana_Btn mCimaMian;
	private Context mContext;
	private int[] btnID = {R.id.btn1,R.id.btn2,R.id.btn3,R.id.btn4,R.id.btn5,R.id.btn6
	,R.id.btn7,R.id.btn8,R.id.btn9};
	private Button[] Btn = new Button[btnID.length];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_nissan_08_12_teana_btn);
		mContext=this;
		mCimaMian =this;
		findView();
	}
	private void findView(){
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		for (int i = 0; i < btnID.length; i++) {
			Btn[i] =(Button)findViewById(btnID[i]);
			Btn[i].setOnClickListener(this);
		}

	}
	/**
	 * Each case sends code,1 and then code,0 straight after, with no delay between them. Button
	 * order does not follow code order: btn9 sends 24 while btn7 and btn8 send 25 and 26.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hyudnai_sound_return_1:
			finish();
			break;
		case R.id.btn1:
			sendCmd(6,1);
			sendCmd(6,0);
			break;
		case R.id.btn2:
			sendCmd(19,1);
			sendCmd(19,0);
			break;
		case R.id.btn3:
			sendCmd(20,1);
			sendCmd(20,0);
			break;
		case R.id.btn4:
			sendCmd(21,1);
			sendCmd(21,0);
			break;
		case R.id.btn5:
			sendCmd(22,1);
			sendCmd(22,0);
			break;
		case R.id.btn6:
			sendCmd(23,1);
			sendCmd(23,0);
			break;
		case R.id.btn7:
			sendCmd(25,1);
			sendCmd(25,0);
			break;
		case R.id.btn8:
			sendCmd(26,1);
			sendCmd(26,0);
			break;
		case R.id.btn9:
			sendCmd(24,1);
			sendCmd(24,0);
			break;

		default:
			break;
		}
	}
	/**
	 * Only bytes 0 to 6 are set; bytes 7 to 9 keep Java's default of 0. pos and sel are cast to
	 * byte, so values above 255 keep only their low 8 bits.
	 */
	private void sendCmd(int pos,int sel){
		byte[] SendBuffer=new byte[10];
		SendBuffer[0]=(byte) 0x07;
		SendBuffer[1]=(byte) 0x5A;
		SendBuffer[2]=(byte) 0xA5;
		SendBuffer[3]=(byte) 0x02;
		SendBuffer[4]=(byte) 0x2A;
		SendBuffer[5]=(byte) pos;
		SendBuffer[6]=(byte) sel;
		ToolClass.sendBroadcastsByte(mContext, SendBuffer);
	}
	public static Hiworld_Nissan_08_12_Teana_Btn getInstance() {
		return mCimaMian;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != mCimaMian) {
			mCimaMian = null;
		}
	}
	
}
