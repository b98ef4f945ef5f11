/*
 * Menu screen whose buttons open OD_BMW_CarSet or OD_BMW_PCInformation, or close the screen.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;

public class OD_BMW_Main extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_bwm3_main);
		
		findView();
	}
	private void findView() {
		findViewById(R.id.xp_zyx_car_set).setOnClickListener(this);
		findViewById(R.id.xp_zyx_aircon_set).setOnClickListener(this);
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.xp_zyx_return:
				finish();
				break;
			case R.id.xp_zyx_aircon_set:
				startActivity(OD_BMW_PCInformation.class);
				break;		
			case R.id.xp_zyx_car_set:
				startActivity(OD_BMW_CarSet.class);
				break;
		}
	}
	/**
	 * Starts the given activity with an explicit Intent without finishing this one, so Back
	 * returns to this menu.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
}
