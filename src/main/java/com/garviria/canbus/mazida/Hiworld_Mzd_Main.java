/*
 * Shows a menu screen whose entries open settings sub-screens, with the entries shown chosen by
 * the CAN bus user code in CanbusService.mCanbusUser. onCreate inflates the layout, then findView
 * wires each entry to onClick and sets visibility. onClick either closes the screen or opens the
 * matching activity through the private startActivity helper.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class Hiworld_Mzd_Main extends Activity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_mzd_main);
		// Must run after setContentView; before it, findViewById returns null and
		// setOnClickListener would throw.
		findView();
	}

	private void findView() {
		findViewById(R.id.axela_sound_set).setOnClickListener(this);
		findViewById(R.id.axela_set).setOnClickListener(this);
		findViewById(R.id.axela_cd_set).setOnClickListener(this);
		findViewById(R.id.axela_return).setOnClickListener(this);
		findViewById(R.id.axela_time_set).setOnClickListener(this);
		findViewById(R.id.axela_oil_set).setOnClickListener(this);
		
		
		// The code is read only once, at creation, so a later change to mCanbusUser shows only
		// after the activity is recreated. The four checks are separate ifs. Any code they do not
		// list keeps each entry's visibility from the layout. The return and oil entries are never
		// hidden here.
		if(CanbusService.mCanbusUser == 3011001){
			findViewById(R.id.axela_set).setVisibility(View.VISIBLE);
			findViewById(R.id.axela_sound_set).setVisibility(View.GONE);
			findViewById(R.id.axela_cd_set).setVisibility(View.GONE);
			findViewById(R.id.axela_time_set).setVisibility(View.GONE);
		}
		if(CanbusService.mCanbusUser == 3011002){
			findViewById(R.id.axela_sound_set).setVisibility(View.VISIBLE);
			findViewById(R.id.axela_set).setVisibility(View.GONE);
			findViewById(R.id.axela_cd_set).setVisibility(View.GONE);
			findViewById(R.id.axela_time_set).setVisibility(View.VISIBLE);
		}
		if(CanbusService.mCanbusUser == 3011008 || CanbusService.mCanbusUser == 3011012){
			findViewById(R.id.axela_cd_set).setVisibility(View.VISIBLE);
			findViewById(R.id.axela_set).setVisibility(View.VISIBLE);
			findViewById(R.id.axela_sound_set).setVisibility(View.GONE);
			findViewById(R.id.axela_time_set).setVisibility(View.GONE);
		}

		if(CanbusService.mCanbusUser == 3011003 || CanbusService.mCanbusUser == 3011004||
		    CanbusService.mCanbusUser == 3011005|| CanbusService.mCanbusUser == 3011009){
			findViewById(R.id.axela_cd_set).setVisibility(View.GONE);
			findViewById(R.id.axela_set).setVisibility(View.GONE);
			findViewById(R.id.axela_sound_set).setVisibility(View.GONE);
			findViewById(R.id.axela_time_set).setVisibility(View.VISIBLE);
		}
	}

	public void onClick(View v) {
		// An id with no case here is ignored.
		switch (v.getId()) {
		case R.id.axela_return:
			finish();
			break;
		case R.id.axela_sound_set:
			startActivity(Hiworld_Mzd_SoundSet.class);
			break;
		case R.id.axela_set:
			startActivity(Hiworld_Mzd_Set.class);
			break;
		case R.id.axela_cd_set:
			startActivity(Hiworld_Mzd_CD.class);
			break;
		case R.id.axela_time_set:
			startActivity(Hiworld_Mzd_TimeSet.class);
			break;
		case R.id.axela_oil_set:
			startActivity(Hiworld_Angkeira_Info.class);
			break;
		}
	}

	/**
	 * Wraps a target activity class in an explicit Intent built from this activity's context.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

}
