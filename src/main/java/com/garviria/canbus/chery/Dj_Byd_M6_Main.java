/*
 * Shows a menu screen whose buttons open the air-conditioning screen or a settings screen, with
 * the settings target and the visible buttons chosen by the CanbusService.mCanbusUser code.
 * onCreate inflates the layout, stores the instance in a static field and wires the buttons, and
 * onClick then routes each press to an activity start.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class Dj_Byd_M6_Main extends Activity implements OnClickListener {
	/**
	 * Holds the most recently created instance for getInstance; it stays null until the first
	 * onCreate.
	 */
	public static Dj_Byd_M6_Main teanaRadio = null;
	private Context mContext;
	private Button focus_time_set, focus_taiya_set;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_byd_m6_main);
		mContext = this;
		teanaRadio = this;
		findView();
	}

	private void findView() {
		focus_time_set = (Button) findViewById(R.id.focus_time_set);
		focus_taiya_set = (Button) findViewById(R.id.focus_taiya_set);

		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		findViewById(R.id.bydm6_aircon_set).setOnClickListener(this);
		findViewById(R.id.focus_time_set).setOnClickListener(this);
		findViewById(R.id.focus_taiya_set).setOnClickListener(this);
		// For user code 1036001 the time button is forced visible and focus_taiya_set is removed
		// from the layout, so that variant shows one settings entry.
		if (CanbusService.mCanbusUser == 1036001) {
			focus_time_set.setVisibility(View.VISIBLE);
			focus_taiya_set.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			finish();
			break;
		case R.id.focus_time_set:
			// Same user-code test as in findView: 1036001 opens Riase_SwmG01_Set, and every other
			// code opens Byd_M6_Set.
			if (CanbusService.mCanbusUser == 1036001) {
				createActivity(Riase_SwmG01_Set.class);
			} else {
				createActivity(Byd_M6_Set.class);
			}
			break;
		case R.id.bydm6_aircon_set:
			createActivity(CanbusAirconContral.class);
			break;
		default:
			break;
		}
	}

	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	public static Dj_Byd_M6_Main getInstance() {
		return teanaRadio != null ? teanaRadio : teanaRadio;
	}

	protected void onDestroy() {
		super.onDestroy();

	}
}
