/*
 * Menu screen for one vehicle family that opens a sub-screen for each button. Which buttons are
 * shown depends on the static CanbusService.mCanbusUser value when findView runs. Some models hide
 * radio, music and CD, and others hide music, CD and sound. The settings button picks one of two
 * settings screens by the same value. The static teanaMain holds the open instance from onCreate
 * until onDestroy.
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

public class RaiseTeanaMain extends Activity implements View.OnClickListener {
	private Context mContext;
	/**
	 * Other code reaches the open menu through getInstance; the value is null before onCreate and
	 * after onDestroy.
	 */
	public static RaiseTeanaMain teanaMain = null;
	/**
	 * Name of the SharedPreferences file; RaiseTianLaiCD opens it to restore its last saved
	 * frames.
	 */
	public static final String XINPU_TEANA = "xinpu_nissan_teana";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_teana_main);
		mContext = this;
		teanaMain = this;
		findView();

	}

	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		findViewById(R.id.raise_teana_radio).setOnClickListener(this);
		findViewById(R.id.raise_teana_music).setOnClickListener(this);
		findViewById(R.id.raise_teana_cd).setOnClickListener(this);
		findViewById(R.id.raise_teana_sound).setOnClickListener(this);
		findViewById(R.id.raise_teana_set).setOnClickListener(this);
		findViewById(R.id.raise_teana_aircon).setOnClickListener(this);
		// Model 1003004 hides radio, music and CD, so only sound, settings and air conditioning
		// remain.
		if (CanbusService.mCanbusUser == 1003004) {
			findViewById(R.id.raise_teana_radio).setVisibility(View.GONE);
			findViewById(R.id.raise_teana_music).setVisibility(View.GONE);
			findViewById(R.id.raise_teana_cd).setVisibility(View.GONE);
		}
		// These three models keep radio but hide music, CD and sound.
		if (CanbusService.mCanbusUser == 1003016 || CanbusService.mCanbusUser == 1003018
			||CanbusService.mCanbusUser == 1003019) {
			findViewById(R.id.raise_teana_music).setVisibility(View.GONE);
			findViewById(R.id.raise_teana_cd).setVisibility(View.GONE);
			findViewById(R.id.raise_teana_sound).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.nissan_teana_return:
			finish();
			break;
		// Each button maps to a fixed screen class; the radio button opens RaiseTeanaLcxx and the
		// music button opens RaiseTianLaiCD.
		case R.id.raise_teana_radio:
			startActivity(RaiseTeanaLcxx.class);
			break;
		case R.id.raise_teana_music:
			startActivity(RaiseTianLaiCD.class);
			break;
		case R.id.raise_teana_cd:
			startActivity(Raise_TianLaiRadio.class);
			break;
		case R.id.raise_teana_sound:
			startActivity(CimaMain.class);
			break;
		case R.id.raise_teana_set:
			//根据不同配置判断进入哪个设置
			if (CanbusService.mCanbusUser == 1003012) {
				startActivity(Raise_Nissan_JUKE_Set.class);
			} else {
				startActivity(Raise_Nissan_Language_Set.class);
			}
		
			break;
		case R.id.raise_teana_aircon:
			startActivity(CanbusAirconContral.class);
			break;
		default:
			break;
		}
	}
	public void initDataState(String strData){
		
	}
	/**
	 * Returns null when no menu is open, so callers must test the result.
	 */
	public static RaiseTeanaMain getInstance() {
		if (teanaMain != null) {
			return teanaMain;
		}
		return null;
	}
	/**
	 * Private overload that builds an explicit Intent for the given class and starts it from this
	 * activity.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (teanaMain != null) {
			teanaMain = null;
		}
	}
}
