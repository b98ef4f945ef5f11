/*
 * Top-level menu that shows only the buttons matching the active car profile in
 * CanbusService.mCanbusUser, and opens the matching screen when one is tapped. findView wires
 * every button but only ever makes buttons visible, so a button whose profile test fails keeps the
 * visibility given in the layout. Return closes the screen; air conditioning, car settings and
 * tire pressure each start their activity with a plain intent.
 */
package com.garviria.canbus.zotye;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class RaiseZotyeT500_Main extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate and never reset here; getInstance returns it as is, so callers get null
	 * before the first onCreate.
	 */
	public static RaiseZotyeT500_Main teanaRadio = null;

	private Context mContext;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_zotye_main);
		mContext = this;
		teanaRadio = this;
		this.findView();
	
	}

	private void findView() {
		findViewById(R.id.raisezotye_return).setOnClickListener(this);
		findViewById(R.id.raisezotye_aircon_set).setOnClickListener(this);
		findViewById(R.id.raisezotye_carset).setOnClickListener(this);
		findViewById(R.id.raisezotye_taiya_set).setOnClickListener(this);
		findViewById(R.id.raisezotye_hybrid_set).setOnClickListener(this);
		
		// Each block tests one button against its own list of profile codes, so one code can show
		// several buttons; for example, 1024001 shows air conditioning, tire pressure and car
		// settings.
		if (CanbusService.mCanbusUser == 1024001
				|| CanbusService.mCanbusUser == 1024003
				|| CanbusService.mCanbusUser == 1024004
				|| CanbusService.mCanbusUser == 1024005
				|| CanbusService.mCanbusUser == 1024006
				|| CanbusService.mCanbusUser == 1024008
				|| CanbusService.mCanbusUser == 1024009) {
			findViewById(R.id.raisezotye_aircon_set).setVisibility(
					View.VISIBLE);
		}
		// Tire pressure list: 1024001, 1024003, 1024004, 1024006 and 1024007.
		if (CanbusService.mCanbusUser == 1024001
				|| CanbusService.mCanbusUser == 1024004
				|| CanbusService.mCanbusUser == 1024006 
				|| CanbusService.mCanbusUser == 1024007
				|| CanbusService.mCanbusUser == 1024003) {
			findViewById(R.id.raisezotye_taiya_set).setVisibility(View.VISIBLE);
		}
		// The car settings list is the only one that includes the 1046001 and 1046002 codes.
		if (CanbusService.mCanbusUser == 1024001
				|| CanbusService.mCanbusUser == 1024002
				|| CanbusService.mCanbusUser == 1024004
				|| CanbusService.mCanbusUser == 1024006
				|| CanbusService.mCanbusUser == 1024007
				|| CanbusService.mCanbusUser == 1024008
				|| CanbusService.mCanbusUser == 1046001
				|| CanbusService.mCanbusUser == 1046002 
				|| CanbusService.mCanbusUser == 1024003) {
			findViewById(R.id.raisezotye_carset).setVisibility(View.VISIBLE);
		}
		if (CanbusService.mCanbusUser == 1024009
				) {
			findViewById(R.id.raisezotye_hybrid_set).setVisibility(View.VISIBLE);
		}

	}

	
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.raisezotye_return:
			finish();
			break;
		case R.id.raisezotye_aircon_set:
			createActivity(CanbusAirconContral.class);
			break;
		case R.id.raisezotye_carset:
		{
			createActivity(Raise_ZotyeT500_Set.class);
			
		}
			break;
		case R.id.raisezotye_taiya_set:
			createActivity(ZotyeTmps.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Starts the given activity from this one with no extras or flags.
	 */
	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	public static RaiseZotyeT500_Main getInstance() {
		if (teanaRadio != null) {
			return teanaRadio;
		} else {
			return teanaRadio;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
