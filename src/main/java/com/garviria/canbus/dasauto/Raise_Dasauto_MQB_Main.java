/*
 * Shows a menu activity with eight feature buttons, each opening its own screen through
 * ToolClass.startActivity. A return button finishes the menu. The drive-mode button chooses
 * between two screens from ToolClass.getPvCansetValue. A static field keeps the most recently
 * created instance for getInstance.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Dasauto_MQB_Main extends Activity implements OnClickListener{
	/**
	 * Set to each new instance in onCreate and read by getInstance; onDestroy does not reset it.
	 */
	private static Raise_Dasauto_MQB_Main dasautomagotanmain;
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_dasauto_main);
		mContext=this;
		dasautomagotanmain=this;
		findView();
	}
	private void findView(){
		// Each feature button is made visible and wired to onClick; the return button only gets
		// the listener.
		findViewById(R.id.can_aircon_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.can_aircon_btn).setOnClickListener(this);
		findViewById(R.id.can_sound_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.can_sound_btn).setOnClickListener(this);
		findViewById(R.id.can_set_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.can_set_btn).setOnClickListener(this);
		findViewById(R.id.can_tire_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.can_tire_btn).setOnClickListener(this);
		findViewById(R.id.can_carbaoyang_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.can_carbaoyang_btn).setOnClickListener(this);
		findViewById(R.id.can_hybrid_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.can_hybrid_btn).setOnClickListener(this);
		findViewById(R.id.can_oil_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.can_oil_btn).setOnClickListener(this);
		findViewById(R.id.can_drivemode_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.can_drivemode_btn).setOnClickListener(this);
		findViewById(R.id.raise_dasauto_return).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.raise_dasauto_return:
			finish();
			break;
		case R.id.can_aircon_btn:
			ToolClass.startActivity(mContext, DasautoMagotanAircon.class);
			break;
		case R.id.can_sound_btn:
			ToolClass.startActivity(mContext, Raise_Dasauto_MQB_Sound.class);
			break;
		case R.id.can_set_btn:
			ToolClass.startActivity(mContext, Raise_Dasauto_MQB_Carset.class);
			break;
		case R.id.can_tire_btn:
			ToolClass.startActivity(mContext, Raise_Dasauto_MQB_Tire.class);
			break;
		case R.id.can_carbaoyang_btn:
			ToolClass.startActivity(mContext, Raise_Dasauto_MQB_Maintenance.class);
			break;
		case R.id.can_hybrid_btn:
			ToolClass.startActivity(mContext, Raise_Dasauto_MQB_Petroleum.class);
			break;
		case R.id.can_oil_btn:
			ToolClass.startActivity(mContext, Raise_Dasauto_MQB_Carinfo.class);
			break;
		case R.id.can_drivemode_btn:
			// Only the exact value 1001002 opens Raise_Dasauto_MQB_Src; any other value opens
			// Raise_Dasauto_MQB_Src2 with close5s set to false.
			if(ToolClass.getPvCansetValue() == 1001002) {
				ToolClass.startActivity(mContext, Raise_Dasauto_MQB_Src.class);
			} else {
				Intent dIntent= new Intent(mContext,Raise_Dasauto_MQB_Src2.class);
				dIntent.putExtra("close5s", false);
				// With SINGLE_TOP, if that activity is already on top it gets the intent through
				// onNewIntent instead of a new copy being started.
				dIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(dIntent);
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Returns the last instance created, with no null check or reset.
	 */
	public static Raise_Dasauto_MQB_Main getInstance() {
		return dasautomagotanmain;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
