/*
 * Menu screen that launches one of four screens from its buttons. onClick maps each button id to
 * an activity class and starts it through the private startActivity helper. The return button
 * finishes the menu.
 */
package com.garviria.canbus.byd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class Rsw_BYD_Main extends Activity implements OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rsw_byd_main);
		findView();
	}
	
	private void findView()
	{
		findViewById(R.id.rsw_byd_aircon_set).setOnClickListener(this);
		findViewById(R.id.rsw_byd_car_set).setOnClickListener(this);
		findViewById(R.id.rsw_byd_pm_set).setOnClickListener(this);
		findViewById(R.id.rsw_byd_infor_set).setOnClickListener(this);
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.xp_zyx_return:
			finish();
		break;
		case R.id.rsw_byd_aircon_set:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.rsw_byd_car_set:
			startActivity(Rsw_BYD_Set.class);
		break;
		case R.id.rsw_byd_pm_set :
			startActivity(Rsw_BYDpm_Set.class);
		break;
		case R.id.rsw_byd_infor_set :
        	startActivity(Rsw_BYD_CarInfo.class);
		break;
		default:
		break;
		}
	}

	/**
	 * Overload that takes a class, so each case in onClick needs one line; it builds an explicit
	 * Intent in this activity's context and passes it to the framework's startActivity(Intent).
	 */
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
	}
}
