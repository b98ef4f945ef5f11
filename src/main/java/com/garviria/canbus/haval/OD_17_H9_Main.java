/*
 * Four buttons each start one screen through the private Class overload of startActivity. The
 * layout is shared with other Haval menus, so two of its buttons are switched on here.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

/**
 * Oudi 17 Haval H9 menu (7003001). CanbusService hands this car's frames to the Raise Haval
 * screens, so the buttons open the Raise H9 climate, information, settings and sound screens, on
 * the layout Raise_18Haval_H9_Main uses.
 */
public class OD_17_H9_Main extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_coupe_main);
		findView();
	}

	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		// The aircon and sound buttons are forced visible here, whatever visibility the shared
		// layout gives them.
		findViewById(R.id.hiworld_aircon_set).setVisibility(View.VISIBLE);
		findViewById(R.id.hiworld_sound_set).setVisibility(View.VISIBLE);

		findViewById(R.id.hiworld_aircon_set).setOnClickListener(this);
		findViewById(R.id.hiworld_coupe_sound).setOnClickListener(this);
		findViewById(R.id.hiworld_coupe_set).setOnClickListener(this);
		findViewById(R.id.hiworld_sound_set).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_teana_return:
			finish();
			break;
		case R.id.hiworld_aircon_set:
			startActivity(CanbusAirconContral.class);
			break;
		// The button with id hiworld_coupe_sound opens the information screen, while
		// hiworld_sound_set below opens the sound screen.
		case R.id.hiworld_coupe_sound:
			startActivity(Raise_18HavalH9_Information.class);
			break;
		case R.id.hiworld_coupe_set:
			startActivity(Raise_HavalH9Set.class);
			break;
		case R.id.hiworld_sound_set:
			startActivity(Raise_HavalH9_Sound.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Class overload; its startActivity(intent) call resolves to Activity's Intent version, so it
	 * does not recurse.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
}
