/*
 * Shows a menu screen whose buttons open other screens. The value of CanbusService.mCanbusUser
 * decides both which buttons are visible and which screen each button opens. findView wires every
 * button to onClick and makes the set, sound, aircon and music buttons visible for certain codes.
 * onClick maps the pressed button to an activity class, which the private startActivity overload
 * launches with an explicit Intent.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.china.OD_18_China_V6_Set;

public class XinpuTeanaMain extends Activity implements View.OnClickListener {

	public static final String XINPU_TEANA="xinpu_nissan_teana";
	
	private Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null once the menu is
	 * closed.
	 */
	public static XinpuTeanaMain teanaMain;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nissan_teana_main);
		mContext=this;
		teanaMain=this;
		findView();
	}

	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		findViewById(R.id.nissan_teana_set).setOnClickListener(this);
		findViewById(R.id.nissan_teana_radio).setOnClickListener(this);
		findViewById(R.id.nissan_teana_sound).setOnClickListener(this);
		findViewById(R.id.nissan_teana_aircon).setOnClickListener(this);
		findViewById(R.id.nissan_teana_music).setOnClickListener(this);
		findViewById(R.id.nissan_teana_taiya).setOnClickListener(this);
		// These checks only make buttons visible and never hide one, so a code that matches no
		// branch keeps the visibility from the layout. Codes 2018001, 21018001, 2018002 and
		// 21018002 show only the settings button here.
		if(CanbusService.mCanbusUser == 2018001||CanbusService.mCanbusUser == 21018001
		    ||CanbusService.mCanbusUser == 2018002||CanbusService.mCanbusUser == 21018002){
			findViewById(R.id.nissan_teana_set).setVisibility(View.VISIBLE);
		}
		if(CanbusService.mCanbusUser == 5003001){
			findViewById(R.id.nissan_teana_set).setVisibility(View.VISIBLE);
			findViewById(R.id.nissan_teana_sound).setVisibility(View.VISIBLE);
			findViewById(R.id.nissan_teana_aircon).setVisibility(View.VISIBLE);
		}
		if (CanbusService.mCanbusUser == 4003006) {
			findViewById(R.id.nissan_teana_set).setVisibility(View.VISIBLE);
			findViewById(R.id.nissan_teana_sound).setVisibility(View.VISIBLE);
			findViewById(R.id.nissan_teana_music).setVisibility(View.VISIBLE);
		}
		if (CanbusService.mCanbusUser == 7031001) {
			findViewById(R.id.nissan_teana_set).setVisibility(View.VISIBLE);
			findViewById(R.id.nissan_teana_aircon).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.nissan_teana_return:
				finish();
				break;
			case R.id.nissan_teana_radio:
				startActivity(XinpuTeanaRadio.class);
				break;
			case R.id.nissan_teana_aircon:
				startActivity(CanbusAirconContral.class);
				break;
			case R.id.nissan_teana_music:
				startActivity(XinpuTeanaMusic.class);
				break;
			case R.id.nissan_teana_sound:
				// The sound screen depends on the code: 2018001 and 21018001 open Xp_Subaru_Sound,
				// and 2018002 and 21018002 open Xp_Subaru_Sound_New. Code 5003001 opens
				// XinpuCimaMain, and any other code, 4003006 included, opens XinpuTeanaSound.
				if(CanbusService.mCanbusUser == 2018001||CanbusService.mCanbusUser == 21018001){
					startActivity(Xp_Subaru_Sound.class);
				}else if(CanbusService.mCanbusUser == 2018002||CanbusService.mCanbusUser == 21018002){
					startActivity(Xp_Subaru_Sound_New.class);
				} else if (CanbusService.mCanbusUser == 5003001) {
					startActivity(XinpuCimaMain.class);
				}else {
					startActivity(XinpuTeanaSound.class);
				}
				break;
			case R.id.nissan_teana_set:
				// The four Subaru codes open Xp_Subaru_Set and 7031001 opens OD_18_China_V6_Set.
				// Every other code, including 5003001 and 4003006, opens BNR_NissanLanguage_Set.
				if(CanbusService.mCanbusUser == 2018001||CanbusService.mCanbusUser == 21018001
						||CanbusService.mCanbusUser == 2018002||CanbusService.mCanbusUser == 21018002){
					startActivity(Xp_Subaru_Set.class);
				}else if (CanbusService.mCanbusUser == 7031001) {
					startActivity(OD_18_China_V6_Set.class);
				}else {
					startActivity(BNR_NissanLanguage_Set.class);
				}
				break;
		}
	}
	
	public static XinpuTeanaMain getInstance(){
		return teanaMain;
	}

	/**
	 * Takes a Class where Activity's method takes an Intent, so the two overloads do not clash;
	 * the Intent targets the class within this app.
	 */
	private void startActivity(Class<?> mclass){
		Intent intent=new Intent(this, mclass);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so getInstance no longer returns a destroyed activity.
		if(teanaMain!=null){
			teanaMain=null;
		}
	}
}
