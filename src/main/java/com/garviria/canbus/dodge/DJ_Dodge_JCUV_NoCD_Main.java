/*
 * Two-button menu for the Dodge JCUV without CD. One button opens this package's car settings
 * screen and the other opens the sound screen from the baic package. It holds no state and reads
 * no frames.
 */
package com.garviria.canbus.dodge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.baic.Dj_Dodge_JCUV_Sound;

/**
 * Menu that opens the car settings and the sound screen of the Dodge JCUV without CD.
 */
public class DJ_Dodge_JCUV_NoCD_Main extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_dodge_jcuv_nocd_main);
		// No static handle is kept, since nothing pushes data into this screen.
		findView();
	}

	private void findView() {
		findViewById(R.id.lz_bmw_return).setOnClickListener(this);
		findViewById(R.id.lz_bmw_set1).setOnClickListener(this);
		findViewById(R.id.lz_bmw_set2).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lz_bmw_return:
			finish();
			break;
		case R.id.lz_bmw_set1:
			createActivity(DJ_Dodge_JCUV_NoCD_Set.class);
			break;
		case R.id.lz_bmw_set2:
			createActivity(Dj_Dodge_JCUV_Sound.class);
			break;
		default:
			break;
		}
	}

	/**
	 * A plain explicit intent with no flags is enough, because it starts from an activity.
	 */
	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
}
