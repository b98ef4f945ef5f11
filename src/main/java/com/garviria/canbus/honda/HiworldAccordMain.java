/*
 * Hiworld Accord entry screen and frame dispatcher. The activity opens the oil screen and the car
 * settings screen. The static initDataState takes raw frames, converts them to a hex string and
 * forwards that string, chosen by the type byte at index 3, to whichever screens currently have a
 * live instance. A closed screen returns null from getInstance and simply misses the frame.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldAccordMain extends Activity implements View.OnClickListener {

	private Context mContext;
	public static HiworldAccordMain hiworldAccordMain;
	private int mUser = ToolClass.getPvCansetValue();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_accord_main);
		hiworldAccordMain=this;
		mContext=this;
		findView();
	}

	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		findViewById(R.id.hiworld_accord_oil).setOnClickListener(this);
		findViewById(R.id.hiworld_accord_set).setOnClickListener(this);
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_teana_return:
			finish();
			break;
		case R.id.hiworld_accord_oil:
			ToolClass.startActivity(mContext, HiworldHondaOil.class);
			break;
		case R.id.hiworld_accord_set:
			ToolClass.startActivity(mContext, HiworldAccordCarSet.class);
			break;
		}
	}

	/**
	 * Holds the hex form of the frame currently being dispatched and is reused across calls.
	 */
	private static String strData;

	/**
	 * Routing by byte 3: 0x16 goes to drive state and state resume, and 0x17 to state resume's
	 * second handler, both needing at least 20 bytes. 0x65, 0x67, 0x68, 0x75 and 0xE8 (101, 103,
	 * 104, 117 and 232) go to the car settings screen and need at least 6 bytes, because it reads
	 * byte 5.
	 */
	public static void initDataState(byte[] frameData) {
		if (frameData != null) {
			strData = ToolClass.bytesToHexString(frameData);
			if (frameData.length >= 20&&frameData[3]==0x16) {
				
				if (HiworldHondaDrivState.getInstance() != null) {
					HiworldHondaDrivState.getInstance().initDataState(
							strData);
				}
				if (HiworldHondaStateResume.getInstance() != null) {
					HiworldHondaStateResume.getInstance().initDataState(
							strData);
				}
			}
			if (frameData.length >= 20&&frameData[3]==0x17) {
				if (HiworldHondaStateResume.getInstance() != null) {
					HiworldHondaStateResume.getInstance().initDataState2(
							strData);
				}
			}
			// 0xE8 needs the byte cast because Java bytes are signed and that frame byte compares
			// as -24.
			if (frameData.length >= 6  
					&& (frameData[3] == 0x65||frameData[3] == 0x67|| frameData[3] == 0x75|| frameData[3] == 0x68|| frameData[3] == (byte)0xe8)
					 ) {

				if (HiworldAccordCarSet.getInstance() != null) {
					HiworldAccordCarSet.getInstance().initDataState(strData);
				}

			}

		}
	}

	public static HiworldAccordMain getInstance() {
		return hiworldAccordMain;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hiworldAccordMain != null) {
			hiworldAccordMain = null;
		}
	}

}
