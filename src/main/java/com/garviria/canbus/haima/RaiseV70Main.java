/*
 * Uses the same layout as the Hiworld screen. Return finishes and the first set button opens the
 * air-conditioning screen. The second set button acts only on touch: press sends 1 and release
 * sends 0, each in a CAN frame with code 0xB0, while its background is swapped.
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

public class RaiseV70Main extends Activity implements View.OnClickListener,View.OnTouchListener{

	private static RaiseV70Main mRaiseV70Main;
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haima_v70_main);
		mRaiseV70Main = this;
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
		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			switch (v.getId()) {
			case R.id.haimav70_set2:
				findViewById(v.getId()).setBackgroundResource(R.drawable.crv_oilset);
				HaimaInfo(0x00);
				break;
			}
		}
		// Consuming the touch keeps the later events, including the release, coming to this view.
		return true;
	}

	/**
	 * Frame of 10 bytes: 0x04, 0x83, 0x02, 0xB0, then param, with the rest zero.
	 */
	private void HaimaInfo(int param) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = 0x02;
		send[3] = (byte) 0xB0;
		send[4] = (byte) param;
		ToolClass.sendDataToCan(mContext, send);
	}

	public static RaiseV70Main getInstance() {
		return mRaiseV70Main;
	}

	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static so getInstance returns null once the screen is gone.
		if (mRaiseV70Main != null) {
			mRaiseV70Main = null;
		}
	}
	
	
}
