/*
 * Acts as a menu screen whose three buttons open further screens, each target chosen from the
 * static CanbusService.mCanbusUser value at click time. onCreate inflates the layout, stores
 * itself in the static teanaRadio field returned by getInstance, and wires the buttons in
 * findView.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.dongfeng.Raise_19_AX7_Info;
import com.garviria.canbus.dongfeng.Raise_19_AX7_Set;
import com.garviria.canbus.tool.ToolClass;

public class Raise_LFXY_Main extends Activity implements View.OnClickListener{
	
	private Context mContext;
	public static Raise_LFXY_Main teanaRadio = null; 
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_lfxy_main);
		mContext = this;
		teanaRadio = this;
		findView();
		
	}
	
	private void findView(){
		findViewById(R.id.focus_return).setOnClickListener(this);
		findViewById(R.id.lfxy_aircon_set).setOnClickListener(this);
		findViewById(R.id.lfxy_taiya_set).setOnClickListener(this);
		findViewById(R.id.lfxy_time_set).setOnClickListener(this);
		// For user codes 1013020, 1013021 and 1013026 the aircon button is set to GONE, so it
		// takes no space and cannot be clicked. onClick uses the same three codes to pick the
		// Raise_19MaxusG50 screens.
		if (CanbusService.mCanbusUser == 1013020 || CanbusService.mCanbusUser == 1013021 || CanbusService.mCanbusUser == 1013026) {
			findViewById(R.id.lfxy_aircon_set).setVisibility(View.GONE);
		}
		
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.focus_return:
			finish();
			break;
		case R.id.lfxy_aircon_set:
			ToolClass.startActivity(mContext, CanbusAirconContral.class);
			break;
		// The checks run in order: the three codes that hide the aircon button come first, then
		// 1017024. Any other value falls through to Raise_LFXY_TaiYa.
		case R.id.lfxy_taiya_set:
			if(CanbusService.mCanbusUser == 1013020 || CanbusService.mCanbusUser == 1013021 || CanbusService.mCanbusUser == 1013026){
				ToolClass.startActivity(mContext, Raise_19MaxusG50_TaiYa.class);
			}else if(CanbusService.mCanbusUser == 1017024){
				ToolClass.startActivity(mContext, Raise_19_AX7_Info.class);
			}else{
				ToolClass.startActivity(mContext, Raise_LFXY_TaiYa.class);
			}
			break;
		// Uses the same three code groups as the case above, but sends each group to its Set
		// screen instead.
		case R.id.lfxy_time_set:
			if(CanbusService.mCanbusUser == 1013020 || CanbusService.mCanbusUser == 1013021 || CanbusService.mCanbusUser == 1013026){
				ToolClass.startActivity(mContext, Raise_19MaxusG50_Set.class);
			}else if(CanbusService.mCanbusUser == 1017024){
				ToolClass.startActivity(mContext, Raise_19_AX7_Set.class);
			}else{
				ToolClass.startActivity(mContext, Raise_LFXY_Set.class);
			}
			break;
		default:
			break;
		}
	}
	
	private void createActivity(Class<?> mclass){
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	
	public static Raise_LFXY_Main getInstance(){  
		return teanaRadio;  
	}
	
	protected void onDestroy() {
		super.onDestroy();
	}

}
