/*
 * Menu screen with three buttons: return closes it, and the other two open the air-conditioning
 * screen or the LZ_TATA_CarSet settings screen.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class LZ_TATA_Main extends Activity implements View.OnClickListener{
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lz_tata_main);
		findView();
	}
	private void findView() {
		findViewById(R.id.lz_tata_return).setOnClickListener(this);
		findViewById(R.id.lz_tata_air_set).setOnClickListener(this);
		findViewById(R.id.lz_tata_car_set).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lz_tata_return:
			finish();
			break;
		case R.id.lz_tata_air_set:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.lz_tata_car_set:
			startActivity(LZ_TATA_CarSet.class);
			break;
		default:
			break;
		}
	}
	/**
	 * Overloads startActivity to take a target class and wraps it in an explicit Intent from this
	 * activity.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent= new Intent(LZ_TATA_Main.this,mclass);
		startActivity(intent);
	}
}
