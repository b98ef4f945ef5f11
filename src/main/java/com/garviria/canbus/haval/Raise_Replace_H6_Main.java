/*
 * A menu screen whose three entries open the information, settings and air-conditioning screens,
 * with a return button that closes it. Its static initDataState decodes an incoming frame string
 * and forwards it, according to the type byte, to whichever of HiworldCoupeSound and
 * HiworldCoupeCarSet currently has an instance.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Replace_H6_Main extends Activity implements View.OnClickListener{
	private Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null when this menu is not
	 * open.
	 */
	public static Raise_Replace_H6_Main hiworldCoupeMain;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_coupe_main);
		hiworldCoupeMain = this;
		mContext = this;
		findView();
	}
	private void findView(){
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		findViewById(R.id.hiworld_aircon_set).setVisibility(View.VISIBLE);
		findViewById(R.id.hiworld_aircon_set).setOnClickListener(this);
		findViewById(R.id.hiworld_coupe_sound).setOnClickListener(this);
		findViewById(R.id.hiworld_coupe_set).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_teana_return:
			finish();
			break;
		case R.id.hiworld_coupe_sound:
			createActivity(Raise_18HavalH6_Information.class);
			break;
		case R.id.hiworld_coupe_set:
			createActivity(Raise_HavalH6Set.class);
			break;
		case R.id.hiworld_aircon_set:
			createActivity(CanbusAirconContral.class);
			break;
		}
	}
	
	public static void initDataState(String info){
		if (info!=null) {
			byte[] data = ToolClass.strToBytes(info);
			// Byte 3, read unsigned, picks the route. 0xA6 frames go to both the sound and car-set
			// screens, and 0x62 frames go only to the car-set screen's initDataState2; frames
			// shorter than 10 bytes match neither. Each target is skipped when its getInstance
			// returns null, so data arriving while that screen is closed is dropped.
			int type = data[3]&0xFF;
			if (data.length>=10&&type==0xA6) {
				if (HiworldCoupeSound.getInstance()!=null) {
					HiworldCoupeSound.getInstance().initDataState(data);
				}
				if (HiworldCoupeCarSet.getInstance()!=null) {
					HiworldCoupeCarSet.getInstance().initDataState(data);
				}
			}
			if (data.length>=10&&type==0x62) {
				if (HiworldCoupeCarSet.getInstance()!=null) {
					HiworldCoupeCarSet.getInstance().initDataState2(data);
				}
			}
		}
	}
	/**
	 * Starts the given screen on top of this one with a plain explicit intent, leaving this menu
	 * beneath it.
	 */
	private void createActivity(Class<?> mclass){
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	
	public static Raise_Replace_H6_Main  getInstance() {
		return hiworldCoupeMain;
	}
	
	protected void onDestroy() {
		super.onDestroy();
		if (hiworldCoupeMain != null) {
			hiworldCoupeMain = null;
		}
	}
}
