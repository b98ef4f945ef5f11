package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.os.Bundle;

import com.garviria.canbus.R;

/**
 * Radar screen on the DasAuto radar layout. Other screens close it through getInstance().finish().
 */
public class DasautoRadar extends Activity {
	/**
	 * Null except while the screen is open, so callers must check it before calling finish().
	 */
	public static DasautoRadar dasautoRadar = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dasauto_radar);
		dasautoRadar = this;
	}

	public static DasautoRadar getInstance() {
		return dasautoRadar;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dasautoRadar = null;
	}
}
