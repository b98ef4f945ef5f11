/*
 * Main menu whose visible buttons and settings target depend on CanbusService.mCanbusUser.
 * findView first makes the air-conditioning and sound-settings buttons visible for every code. It
 * then applies code-specific rules in order, so a later rule can undo an earlier one. onClick maps
 * each button to an activity, picking the settings screen by user code. The static initDataState
 * parses a string frame and forwards it by byte 3 to the HiworldCoupeSound or HiworldCoupeCarSet
 * instance that exists, independent of this screen.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_18Haval_H9_Main extends Activity implements View.OnClickListener {


	private Context mContext;
	public static Raise_18Haval_H9_Main hiworldCoupeMain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_coupe_main);
		hiworldCoupeMain = this;
		mContext = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		// Default for all codes before the rules below; e.g. 1020024 later ends with both sound
		// buttons hidden and the oil button shown.
		findViewById(R.id.hiworld_aircon_set).setVisibility(View.VISIBLE);
		findViewById(R.id.hiworld_sound_set).setVisibility(View.VISIBLE);

		findViewById(R.id.hiworld_aircon_set).setOnClickListener(this);
		findViewById(R.id.hiworld_coupe_sound).setOnClickListener(this);
		findViewById(R.id.hiworld_coupe_set).setOnClickListener(this);
		findViewById(R.id.hiworld_sound_set).setOnClickListener(this);
		// The oil listener is attached for every code, but this method makes the oil button
		// visible only for 1020024.
		findViewById(R.id.hiworld_oil_set).setOnClickListener(this);
		// These codes keep the sound-settings button and drop the information button with GONE.
		if(CanbusService.mCanbusUser == 1020020||
				CanbusService.mCanbusUser == 1020021||
				CanbusService.mCanbusUser == 1020023){
			findViewById(R.id.hiworld_coupe_sound).setVisibility(View.GONE);
			findViewById(R.id.hiworld_sound_set).setVisibility(View.VISIBLE);
		}
		// For 1020022 the information button stays, and that screen hides its llout block for this
		// same code.
		if(CanbusService.mCanbusUser == 1020022){
			findViewById(R.id.hiworld_sound_set).setVisibility(View.GONE);
		}
		if(CanbusService.mCanbusUser == 1020024){
			findViewById(R.id.hiworld_coupe_sound).setVisibility(View.GONE);
			findViewById(R.id.hiworld_sound_set).setVisibility(View.GONE);
			findViewById(R.id.hiworld_oil_set).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.nissan_teana_return:
				finish();
				break;
			case R.id.hiworld_coupe_sound:
				createActivity(Raise_18HavalH9_Information.class);
				break;
			case R.id.hiworld_coupe_set:
				// Settings target by code: 1020022 and 1020023 open the replacement high settings,
				// 1020024 opens the 19 F7 settings, and every other code, including unlisted ones,
				// opens the H9 settings.
				if(CanbusService.mCanbusUser == 1020023 ||
						CanbusService.mCanbusUser == 1020022){
					createActivity(Raise_Haval_ReplaceH6_HighSet.class);
				}else if(CanbusService.mCanbusUser == 1020024){
					createActivity(Raise_Haval_19_F7_Set.class);
				}else{
					createActivity(Raise_HavalH9Set.class);
				}
				break;
			case R.id.hiworld_aircon_set:
				createActivity(CanbusAirconContral.class);
				break;
			case R.id.hiworld_sound_set:
				createActivity(Raise_HavalH9_Sound.class);
				break;
			case R.id.hiworld_oil_set:
				createActivity(Raise_Haval_19_F7_Oil.class);
				break;
			default:
				break;
		}
	}

	public static void initDataState(String strData) {
		if (strData != null) {
			byte[] frameData = ToolClass.strToBytes(strData);
			int type = frameData[3] & 0xff;
			// Byte 3 is the frame type: 0xa6 reaches both screens' initDataState and 0x62 only the
			// car-set screen's initDataState2. Frames under 10 bytes are ignored, and a screen
			// without an instance is skipped.
			if (frameData.length >= 10 && type == 0xa6) {
				if (HiworldCoupeSound.getInstance() != null) {
					HiworldCoupeSound.getInstance().initDataState(frameData);
				}
				if (HiworldCoupeCarSet.getInstance() != null) {
					HiworldCoupeCarSet.getInstance().initDataState(frameData);
				}
			}
			if (frameData.length >= 10 && type == 0x62) {
				if (HiworldCoupeCarSet.getInstance() != null) {
					HiworldCoupeCarSet.getInstance().initDataState2(frameData);
				}
			}
		}
	}

	/**
	 * 打开指定的Activity
	 *
	 * @param mclass
	 */
	private void createActivity(Class<?> mclass) {
		// Explicit intent with no extras; each target builds its own state in onCreate.
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	public static Raise_18Haval_H9_Main getInstance() {
		return hiworldCoupeMain;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hiworldCoupeMain != null) {
			hiworldCoupeMain = null;
		}
	}

}
