/*
 * Shows a menu screen with a return button and two entries. One opens the air-conditioning screen.
 * The other opens the Raise_Boyue_CarSet settings screen, but only when CanbusService.mCanbusUser
 * is 1023008.
 */
package com.garviria.geely;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_BoYue_Main extends Activity implements View.OnClickListener{
	public static Raise_BoYue_Main raiseboyue;
	private Context mContext;
	private Button radio;
	private static String strData;
	/**
	 * Read once, when the activity object is constructed.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_boyue_main);
		// Published for getInstance and cleared in onDestroy, so getInstance returns null once
		// this screen is destroyed.
		raiseboyue = this;
		mContext = this;
		findView();
	}
	private void findView() {
		findViewById(R.id.crown_return).setOnClickListener(this);
		findViewById(R.id.crown_air_set).setOnClickListener(this);
		findViewById(R.id.crown_radio_set).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.crown_return:
			finish();
			break;
		case R.id.crown_air_set:
			// Launches the climate screen through ToolClass.startActivity, with this activity as
			// context.
			ToolClass.startActivity(mContext, CanbusAirconContral.class);
			break;
		case R.id.crown_radio_set:
			// For any other user value, this button does nothing.
			if(CanbusService.mCanbusUser == 1023008){
				ToolClass.startActivity(mContext, Raise_Boyue_CarSet.class);
			}
			break;
		default:
			break;
		}
	}
	
	public static Raise_BoYue_Main getInstance(){
		return raiseboyue;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(raiseboyue!=null){
			raiseboyue = null;
		}
	}
	
}
