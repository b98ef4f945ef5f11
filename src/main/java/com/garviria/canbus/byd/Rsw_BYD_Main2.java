/*
 * Menu activity whose buttons open the air-conditioning, car settings or information screen, or
 * close it on return. The air-conditioning and information buttons are made visible only when
 * ToolClass.getKbsCansetValue equals one specific value each; otherwise they keep the visibility
 * set in the layout.
 */
package com.garviria.canbus.byd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Rsw_BYD_Main2 extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rsw_byd_main2);

		findView();
	}

	private void findView() {
		findViewById(R.id.rsw_byd_aircon_set).setOnClickListener(this);
		findViewById(R.id.rsw_byd_car_set).setOnClickListener(this);
		findViewById(R.id.rsw_byd_infor_set).setOnClickListener(this);
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);

		if (ToolClass.getKbsCansetValue() == 8001004) {
			findViewById(R.id.rsw_byd_aircon_set).setVisibility(View.VISIBLE);
		}

		if (ToolClass.getKbsCansetValue() == 8001001) {
			findViewById(R.id.rsw_byd_infor_set).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
		case R.id.rsw_byd_aircon_set:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.rsw_byd_car_set:
			startActivity(Rsw_BYD_Set.class);
			break;
		case R.id.rsw_byd_infor_set:
			startActivity(Dj_BYD_S6.class);
			break;
		}
	}

	/**
	 * Overload taking a class, so each onClick case starts its screen with an explicit Intent.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

}
