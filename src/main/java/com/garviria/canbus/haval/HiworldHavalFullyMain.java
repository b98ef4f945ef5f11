/*
 * Menu for the Hiworld Haval (fully) cars with four buttons, each starting one screen: the shared
 * aircon screen, or this package's info, settings or sound screen. It keeps no state and reads no
 * frames.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

/**
 * Entry screen for the Hiworld Haval (fully) cars: aircon, car info, settings and sound.
 */
public class HiworldHavalFullyMain extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_haval_fully_main);
		findView();
	}

	private void findView() {
		findViewById(R.id.djaccord7_return).setOnClickListener(this);
		findViewById(R.id.h6_aircon_set).setOnClickListener(this);
		findViewById(R.id.h6_zyg_info).setOnClickListener(this);
		findViewById(R.id.h6_zyg_set).setOnClickListener(this);
		findViewById(R.id.hiworld_coupe_sound).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.djaccord7_return:
				finish();
				break;
			case R.id.h6_aircon_set:
				// This calls the private Class overload below, not Activity.startActivity(Intent).
				startActivity(CanbusAirconContral.class);
				break;
			case R.id.h6_zyg_info:
				startActivity(HiworldHavalFullyCarInfo.class);
				break;
			case R.id.h6_zyg_set:
				startActivity(HiworldHavalFullyCarSet.class);
				break;
			case R.id.hiworld_coupe_sound:
				startActivity(HiworldHavalFullySound.class);
				break;
			default:
				break;
		}
	}

	/**
	 * Overloads startActivity with a Class argument. Inside it, startActivity(intent) picks the
	 * Intent overload by type, so it does not recurse.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
}
