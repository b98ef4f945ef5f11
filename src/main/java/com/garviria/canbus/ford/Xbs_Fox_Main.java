/*
 * Menu screen that opens the climate, sync, info, settings and sound screens. For the CAN user
 * codes 2005003 and 21005003, findView hides the radio and USB entries and the time entry opens
 * Xp_Fox_Set instead of Xbs_Fox_Set. onCreate publishes the instance for getInstance, and
 * onDestroy clears it.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xbs_Fox_Main extends Activity implements View.OnClickListener{
	
	private static Xbs_Fox_Main FoxMain;
	private Context mContext;
	private Button aircon_set;
	private int pvCansetValue;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_fox_main);
		FoxMain=this;
		mContext=this;
		findView();
	}
	private void findView() {
		findViewById(R.id.crown_return).setOnClickListener(this);
		findViewById(R.id.crown_air_set).setOnClickListener(this);
		findViewById(R.id.crown_radio_set).setOnClickListener(this);
		findViewById(R.id.crown_usbplay_set).setOnClickListener(this);
		findViewById(R.id.crown_time_set).setOnClickListener(this);
		findViewById(R.id.crown_sound_set).setOnClickListener(this);
		// This user check is repeated in onClick for crown_time_set, so both places must change
		// together.
		if (CanbusService.mCanbusUser == 2005003 || 
				CanbusService.mCanbusUser == 21005003) {
			findViewById(R.id.crown_radio_set).setVisibility(View.GONE);
			findViewById(R.id.crown_usbplay_set).setVisibility(View.GONE);
		}
	}
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.crown_return:
			this.finish();
			break;
		case R.id.crown_air_set:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.crown_radio_set:
			startActivity(FoxSync.class);
			// This is the only menu entry that also sends a broadcast through ToolClass. It is
			// sent after the screen start has been requested.
			ToolClass.sendBroadcast(this, 130, 161, 3);
			break;
		case R.id.crown_usbplay_set:
			// The usbplay entry opens the vehicle info screen.
			startActivity(Xbs_Fox_Info.class);
			break;
		case R.id.crown_time_set:
			if (CanbusService.mCanbusUser == 2005003 || 
					CanbusService.mCanbusUser == 21005003)
				startActivity(Xp_Fox_Set.class);
			else
				startActivity(Xbs_Fox_Set.class);
			break;
		case R.id.crown_sound_set:
			startActivity(Xbs_Fox_Sound.class);
			break;
		}
	}

	public static Xbs_Fox_Main getInstance()
	{
		return FoxMain;
	}
	/**
	 * Overload that takes a Class and builds an explicit Intent for it before calling the platform
	 * startActivity(Intent).
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();	
		// Clearing the handle makes getInstance return null after the menu is destroyed.
		if(FoxMain != null)
			FoxMain = null;
	}

	
}
