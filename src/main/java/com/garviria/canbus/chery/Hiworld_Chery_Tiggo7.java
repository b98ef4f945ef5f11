/*
 * Menu screen with three actions: the return button closes it, and the other two buttons open the
 * air-conditioning screen (CanbusAirconContral) or Hiworld_Chery_Tiggo7_Set.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class Hiworld_Chery_Tiggo7 extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_chery_tiggo7);
		findView();
	}

	private void findView() {
		findViewById(R.id.tiggo7_zyg_set).setOnClickListener(this);
		findViewById(R.id.tiggo7_aircon_set).setOnClickListener(this);
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tiggo7_return:
			finish();
			break;
		case R.id.tiggo7_aircon_set:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.tiggo7_zyg_set:
			startActivity(Hiworld_Chery_Tiggo7_Set.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Overload that takes a class, builds an explicit Intent for it and hands that Intent to the
	 * Activity's own startActivity(Intent).
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
}
