/*
 * Menu screen for the DJ Accord 7 group. onCreate inflates the layout, and findView wires four
 * buttons to this activity. onClick then either closes the screen or opens the air-conditioning
 * control, air-conditioning diagnostic or body information screen through an explicit Intent.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class DjAccord7 extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_accord7_main);
		findView();
	}

	/**
	 * Each registered button is dispatched by onClick on its view id, so an id added here needs a
	 * matching case there or its clicks do nothing.
	 */
	private void findView() {
		findViewById(R.id.djaccord7_zyg_set).setOnClickListener(this);
		findViewById(R.id.djaccord7_aircon_set).setOnClickListener(this);
		findViewById(R.id.djaccord7_return).setOnClickListener(this);
		findViewById(R.id.djaccord7_body_information).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.djaccord7_return:
			finish();
			break;

		case R.id.djaccord7_aircon_set:
			startActivity(CanbusAirconContral.class);
			break;

		case R.id.djaccord7_zyg_set:
			startActivity(DjAccordAirconDiagnostic.class);
			break;

		case R.id.djaccord7_body_information:
			startActivity(Djaccord7BodyInformation.class);
			break;
		}
	}

	/**
	 * Overload of startActivity that takes a target class and wraps it in an explicit Intent from
	 * this context, so each target must be an Activity declared for this app.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
