/*
 * A menu screen for the Challenger canbus with settings, motion, air-conditioning and sound
 * buttons, plus a return button that closes it. For user code 1009013, the motion and sound
 * buttons are hidden and the settings button opens the Wrangler settings screen instead. The
 * running instance is kept in the static zyxMain from onCreate until onDestroy and is returned by
 * getInstance.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class Raise_Challenger_Main extends Activity implements View.OnClickListener {
	public Context mContext;
	public static Raise_Challenger_Main zyxMain;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_challenger_main);
		mContext = this;
		zyxMain = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.raise_challenger_set).setOnClickListener(this);
		findViewById(R.id.raise_challenger_aircon).setOnClickListener(this);
		findViewById(R.id.raise_challenger_set1).setOnClickListener(this);
		findViewById(R.id.raise_challenger_sound).setOnClickListener(this);
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		if (CanbusService.mCanbusUser == 1009013) {
			findViewById(R.id.raise_challenger_set1).setVisibility(View.GONE);
			findViewById(R.id.raise_challenger_sound).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_teana_return:
			finish();
			break;
		case R.id.raise_challenger_set:
			// The same user code that hides two buttons in findView also switches the settings
			// target here.
			if (CanbusService.mCanbusUser == 1009013) {
				startActivity(Raise_Wrangler_Set.class);
			}else{
				startActivity(Raise_Challenger_Set.class);
			}
			break;
		case R.id.raise_challenger_set1:
			startActivity(Raise_Challenger_motion.class);
			break;
		case R.id.raise_challenger_aircon:
			startActivity(CanbusAirconContral.class);	
			break;
		case R.id.raise_challenger_sound:
			startActivity(RaiseCompassSoundSet.class);	
			break;
		}
	}

	public static Raise_Challenger_Main getInstance() {
		return zyxMain;
	}

	/**
	 * This overloads by parameter type, so the inner call reaches Activity's Intent version.
	 */
	private void startActivity(Class<?> mclass) {
		Intent it = new Intent(this, mclass);
		startActivity(it);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this, getInstance returns null and the static field no longer holds the destroyed
		// activity.
		if (zyxMain != null) {
			zyxMain = null;
		}
	}
}
