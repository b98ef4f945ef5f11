/*
 * Menu screen with three buttons. Return finishes the screen, and the first set button opens the
 * air-conditioning screen. The second set button acts on touch: pressing it switches its
 * background and broadcasts a Hiworld frame with value 0x01, and releasing it restores the
 * background and sends 0x00.
 */
package com.garviria.canbus.haima;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldV70Main extends Activity implements View.OnClickListener,View.OnTouchListener{

	private static HiworldV70Main mV70Main;
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haima_v70_main);
		mV70Main = this;
		mContext = this;
		findView();
	}

	private void findView(){
		findViewById(R.id.haimav70_return).setOnClickListener(this);
		findViewById(R.id.haimav70_set1).setOnClickListener(this);
		findViewById(R.id.haimav70_set2).setOnTouchListener(this);
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.haimav70_return:
			finish();
			break;
		case R.id.haimav70_set1:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.haimav70_set2:
			HaimaInfo(0x01);
			HaimaInfo(0x00);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (v.getId()) {
			case R.id.haimav70_set2:
				findViewById(v.getId()).setBackgroundResource(R.drawable.crv_oilset_d);
				HaimaInfo(0x01);
				break;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			switch (v.getId()) {
			case R.id.haimav70_set2:
				findViewById(v.getId()).setBackgroundResource(R.drawable.crv_oilset);
				HaimaInfo(0x00);
				break;
			}
		}
		// Returning true consumes the touch, so this view keeps getting the later events of the
		// gesture, including the release.
		return true;
	}

	/**
	 * Builds a 20-byte frame with the fixed header 0x06, 0x5A, 0xA5, 0x02, 0x3E, 0x01 and param in
	 * byte 6, with the rest zero. It is sent by broadcast rather than by sendDataToCan.
	 */
	private void HaimaInfo(int param) {
		byte[] send = new byte[20];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = 0x3E;
		send[5] = 0x01;
		send[6] = (byte) param;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	public static HiworldV70Main getInstance() {
		return mV70Main;
	}

	/**
	 * Overload that starts the given activity class from this screen.
	 */
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
	}

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mV70Main != null) {
			mV70Main = null;
		}
	}
	
	
}
