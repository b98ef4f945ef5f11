/*
 * A menu screen in which four buttons each open another settings or information Activity, and the
 * return button closes the menu.
 */
package com.garviria.canbus.byd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class Od_BYD_Main extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_byd_main);
		findView();
	}

	private void findView() {
		findViewById(R.id.od_byd_aircon_set).setOnClickListener(this);
		findViewById(R.id.od_byd_car_set).setOnClickListener(this);
		findViewById(R.id.od_byd_pm_set).setOnClickListener(this);
		findViewById(R.id.od_byd_infor_set).setOnClickListener(this);
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
		case R.id.od_byd_aircon_set:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.od_byd_car_set:
			startActivity(HCY_BYD_CarSet.class);
			break;
		case R.id.od_byd_pm_set:
			startActivity(HCY_BYD_CarInfo.class);
			break;
		case R.id.od_byd_infor_set:
			startActivity(HCY_BYD_E5E6_Set.class);
			break;
		default:
			break;
		}
	}
	/**
	 * This overload takes a class and starts it with an explicit Intent, so each case in onClick
	 * needs only one call.
	 */
	private void startActivity(Class <?>mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
		
	}

}
