/*
 * Main menu for this vehicle's screens. onCreate binds five buttons to onClick, which either
 * finishes the activity or opens the air-conditioning, seat, sound or information screen through
 * ToolClass.startActivity, using the stored context. Nothing is kept between clicks.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DJ_Haval_H8_Main extends Activity implements View.OnClickListener{
	private Context mContext;
	private DJ_Haval_H8_Main dj_haval_main;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_haval_main);
		mContext = this;
		dj_haval_main = this;
		findView();
	}
	private void findView(){
		findViewById(R.id.dj_haval_return).setOnClickListener(this);
		findViewById(R.id.dj_haval_aircon).setOnClickListener(this);
		findViewById(R.id.dj_haval_set).setOnClickListener(this);
		findViewById(R.id.dj_haval_info).setOnClickListener(this);
		findViewById(R.id.dj_haval_sound).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dj_haval_return:
			finish();
			break;
		case R.id.dj_haval_aircon:
			ToolClass.startActivity(mContext, CanbusAirconContral.class);
			break;
		case R.id.dj_haval_set:
			ToolClass.startActivity(mContext, DJ_Haval_H8_Seats.class);
			break;
		case R.id.dj_haval_sound:
			ToolClass.startActivity(mContext, DJ_Haval_H8_Sound.class);
			break;
		// This case has no break, so it falls into default. Default does nothing, so the result is
		// the same as breaking here.
		case R.id.dj_haval_info:
			ToolClass.startActivity(mContext, DJ_Haval_H8_Info.class);
		default:
			break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
	
}
