/*
 * Shows a menu screen whose return button closes it and whose phone and car buttons open
 * HechiOnStar and Hechi_Roewe_950_Low_Set. The static field holds the live instance between
 * onCreate and onDestroy so getInstance can reach it.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hechi_Roewe_950_Low_Main extends Activity implements View.OnClickListener {

    public static Hechi_Roewe_950_Low_Main hechi_Roewe_950_Low_Main = null;
    private Context mContext = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_18angkway_main);
		hechi_Roewe_950_Low_Main = this;
		mContext = this;
		findView();
	
	}
	
	private void findView(){
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		findViewById(R.id.angkway_phone_set).setOnClickListener(this);
		findViewById(R.id.angkway_car_set).setOnClickListener(this);
        // For the configuration value 10002001 three entries are hidden; none of them gets a click
        // handler here.
        if(ToolClass.getPvCansetValue() == 10002001){
            findViewById(R.id.angkway_aircon_set).setVisibility(View.GONE);
            findViewById(R.id.angkway_hybrid_set).setVisibility(View.GONE);
            findViewById(R.id.angkway_Parking_set).setVisibility(View.GONE);
        }
		
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.xp_zyx_return:
			finish();
			break;
		case R.id.angkway_phone_set:
			startActivity(HechiOnStar.class);
			break;

		case R.id.angkway_car_set:
			startActivity(Hechi_Roewe_950_Low_Set.class);
			break;
		
		default:
			break;
		}
	}
	
	public static Hechi_Roewe_950_Low_Main getInstance() {
		return hechi_Roewe_950_Low_Main != null ? hechi_Roewe_950_Low_Main : null;
	}

	/**
	 * Overload taking a class, so each button opens its screen with an explicit intent.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(null != hechi_Roewe_950_Low_Main) {
			hechi_Roewe_950_Low_Main = null;
		}
	}
}
