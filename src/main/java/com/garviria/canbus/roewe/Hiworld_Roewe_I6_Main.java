/*
 * Opens the trip-info and car-setting screens or closes itself. On each resume it checks the value
 * from ToolClass.getPvCansetValue. For 0x2e0938 it shows the setting and mileage buttons and hides
 * the battery button; for any other value the layout's own visibility stays.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Roewe_I6_Main extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_roewe_i6_main);
		findView();
	}

	private void findView() {
		findViewById(R.id.hiworld_roewe_return).setOnClickListener(this);
		findViewById(R.id.hiworld_roewe_carset).setOnClickListener(this);
		findViewById(R.id.hiworld_roewe_mileage).setOnClickListener(this);

	}	
	@Override
	protected void onResume() {
		super.onResume();
		hideBtnByCarID();
	}

	/**
	 * Runs from onResume, so visibility is reapplied every time the screen returns to the front.
	 */
	private void hideBtnByCarID() {
		switch (ToolClass.getPvCansetValue()) {
		case 0x2e0938:
			findViewById(R.id.hiworld_roewe_carset).setVisibility(View.VISIBLE);
			findViewById(R.id.hiworld_roewe_mileage).setVisibility(View.VISIBLE);
			findViewById(R.id.hiworld_roewe_battery).setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hiworld_roewe_return:
			finish();
			break;
		case R.id.hiworld_roewe_carset:
			ToolClass.startActivity(this, Hiworld_Roewe_I6_CarSet.class);
			break;
		case R.id.hiworld_roewe_mileage:
			ToolClass.startActivity(this, Hiworld_Roewe_I6_Mileage.class);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

}
