/*
 * Menu screen whose buttons open other screens, some chosen by the numeric
 * CanbusService.mCanbusUser. Two buttons are switched to visible only for particular values, and
 * the car-settings button picks one of four settings activities by that value. The public static
 * roeweRx5Mian points at the instance from onCreate until onDestroy clears it.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Roewe_Main extends Activity implements View.OnClickListener{

	public static  Raise_Roewe_Main roeweRx5Mian;
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_roewe_main);
		roeweRx5Mian=this;
		mContext = this;
		findView();
		
	}

	private void findView(){
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		findViewById(R.id.raise_rw_aircon_set).setOnClickListener(this);
		findViewById(R.id.raise_rw_car_set).setOnClickListener(this);
		findViewById(R.id.raise_rw_ty_set).setOnClickListener(this);
		findViewById(R.id.raise_rw_other_set).setOnClickListener(this);
		// These buttons are only ever made visible here, never hidden, so for other values their
		// visibility is whatever the layout sets.
		if(CanbusService.mCanbusUser==1013015||CanbusService.mCanbusUser==1013016||
				CanbusService.mCanbusUser==1013029) {
			findViewById(R.id.raise_rw_ty_set).setVisibility(View.VISIBLE);
		}	
		if(CanbusService.mCanbusUser==1013017) {
			findViewById(R.id.raise_rw_other_set).setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
	    case R.id.raise_rw_aircon_set:
	    	ToolClass.startActivity(mContext, CanbusAirconContral.class);
			break;	 
	    case R.id.raise_rw_car_set:
	    	// The values are checked in order: 1013029 opens Raise_RoeweRX8_Carset, 1013010 opens
	    	// Raise_19_MGHS_Carset, 1013016 opens Raise_19_MG6_Carset, and any other value opens
	    	// Raise_Roewe_Carset. Each branch breaks, so nothing falls through to the tire case.
	    	if(CanbusService.mCanbusUser==1013029) {
	    		ToolClass.startActivity(mContext, Raise_RoeweRX8_Carset.class);
				break;
	    	}else if(CanbusService.mCanbusUser==1013010){
				ToolClass.startActivity(mContext, Raise_19_MGHS_Carset.class);
				break;
			}else if(CanbusService.mCanbusUser==1013016){
				ToolClass.startActivity(mContext, Raise_19_MG6_Carset.class);
				break;
			}else{
	    	ToolClass.startActivity(mContext, Raise_Roewe_Carset.class);
			break;	
			}
	    case R.id.raise_rw_ty_set:
	    	ToolClass.startActivity(mContext, Raise_Roewe_TaiYa.class);
			break;
		default:
			break;
		}
	}

    
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so it does not keep pointing at this destroyed activity.
		if (roeweRx5Mian != null) {
			roeweRx5Mian = null;
		}
	}
	
}
