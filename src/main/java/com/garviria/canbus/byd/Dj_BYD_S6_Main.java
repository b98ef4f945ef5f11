/*
 * Menu screen that opens the air-conditioning, car-settings or tyre screen. The value of
 * CanbusService.mCanbusUser decides whether the tyre button is wired and shown, and which
 * car-settings screen opens.
 */
package com.garviria.canbus.byd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class Dj_BYD_S6_Main extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bagoo_dj_byd_s6_main);
		findView();
	}

	private void findView() {
		findViewById(R.id.xp_zyx_car_set).setOnClickListener(this);
		findViewById(R.id.xp_zyx_aircon_set).setOnClickListener(this);
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
	    // For any other user value the tyre button keeps its layout visibility and gets no
	    // listener.
	    if (CanbusService.mCanbusUser == 4019001 || CanbusService.mCanbusUser == 4019002) {
	    	findViewById(R.id.xp_zyx_taiya_set).setOnClickListener(this);
			findViewById(R.id.xp_zyx_taiya_set).setVisibility(View.VISIBLE);
	    }
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
		case R.id.xp_zyx_aircon_set:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.xp_zyx_car_set:
			if(CanbusService.mCanbusUser == 4019001 || CanbusService.mCanbusUser == 4019002){
				startActivity(Xbs_BYD_Song_Set.class);
			} else {
				startActivity(Dj_BYD_S6.class);
			}
			break;
		case R.id.xp_zyx_taiya_set:
			startActivity(Xbs_BYD_SongTaiya.class);
			break;			
		}
	}

	/**
	 * Wraps the class in an explicit Intent; it overloads the framework startActivity by parameter
	 * type.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

}
