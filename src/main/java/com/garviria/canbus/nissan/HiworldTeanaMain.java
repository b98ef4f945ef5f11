/*
 * Acts as the menu for one group of car profiles, choosing which sub-screens to show and open from
 * the static CanbusService.mCanbusUser code. It also relays incoming CAN data to the sound, music
 * and radio screens. initDataState turns a string into bytes and hands the same array to each of
 * those screens that currently has a live instance. teanaMain is set in onCreate and cleared in
 * onDestroy, so getInstance returns null while the menu is not alive.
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
import com.garviria.canbus.tool.ToolClass;

public class HiworldTeanaMain extends Activity implements View.OnClickListener {
	public static HiworldTeanaMain teanaMain;
	public static final String XINPU_TEANA = "xinpu_nissan_teana";
	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworldnissan_teana_main);
		mContext = this;
		teanaMain = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		findViewById(R.id.nissan_teana_aircon).setOnClickListener(this);
		findViewById(R.id.nissan_teana_radio).setOnClickListener(this);
		findViewById(R.id.nissan_teana_music).setOnClickListener(this);
		findViewById(R.id.nissan_teana_sound).setOnClickListener(this);
		// Profiles 3003001, 3003006, 3003010 and 3003011 get no air-conditioning button.
		if (CanbusService.mCanbusUser == 3003001
				|| CanbusService.mCanbusUser == 3003006
				|| CanbusService.mCanbusUser == 3003010
				|| CanbusService.mCanbusUser == 3003011) {
			findViewById(R.id.nissan_teana_aircon).setVisibility(View.GONE);
		}
		// Profile 1003010 drops the sound button and gives the radio button a different
		// background.
		if (CanbusService.mCanbusUser == 1003010) {
			findViewById(R.id.nissan_teana_sound).setVisibility(View.GONE);
			findViewById(R.id.nissan_teana_radio).setBackgroundResource(R.drawable.crv_compass_style);
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_teana_return:
			finish();
			break;
		case R.id.nissan_teana_aircon:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.nissan_teana_music:
			startActivity(HiworldNissanMusic.class);
			break;
			// The radio button opens a different screen per profile: 3003001 and 3003006 get
			// Hiworld_Nissan_Set, 1003010 gets Raise_16_X_Trail, 3003010 and 3003011 get
			// HiworldNissanRadio, and every other code gets XinpuTeanaRadio.
			case R.id.nissan_teana_radio:
				if (CanbusService.mCanbusUser == 3003001
						|| CanbusService.mCanbusUser == 3003006) {
					startActivity(Hiworld_Nissan_Set.class);
				} else if (CanbusService.mCanbusUser == 1003010) {
					startActivity(Raise_16_X_Trail.class);
				}else if(CanbusService.mCanbusUser == 3003010 || CanbusService.mCanbusUser == 3003011){
					startActivity(HiworldNissanRadio.class);
				} else {
					startActivity(XinpuTeanaRadio.class);
				}
				break;
			case R.id.nissan_teana_sound:
				if (CanbusService.mCanbusUser == 3003010 || CanbusService.mCanbusUser == 3003011) {
					startActivity(HiworldNissanSound.class);
				} else {
					startActivity(HiworldNissanMain.class);
				}
				break;

		default:
			break;
		}
	}

	public void initDataState(String strData) {
		// A null string is ignored; nothing here filters by frame type, so each live screen
		// receives every frame.
		if (strData != null) {
			byte[] data = ToolClass.strToBytes(strData);
			if (HiworldNissanSound.getInstance() != null) {
				HiworldNissanSound.getInstance().initStateDate(data);
			}
			if (HiworldNissanMusic.getInstance() != null) {
				HiworldNissanMusic.getInstance().RxData(data);
			}

			if (HiworldNissanRadio.getInstance() != null) {
				HiworldNissanRadio.getInstance().RxData(data);
			}
		}
	}

	public static HiworldTeanaMain getInstance() {
		return teanaMain;
	}

	/**
	 * This overload wraps the class in an explicit Intent so that the click handler can pass just
	 * the target class.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		teanaMain = null;
	}

}
