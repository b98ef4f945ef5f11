/*
 * Shows a menu of four entries that open other activities through ToolClass.startActivity, plus a
 * return button. When CanbusService.mCanbusUser equals 7026002, the second and third entries get
 * other backgrounds and open two history screens in place of the disc and radio screens. findView
 * and onClick test the same value, so both must change together. The static raiseboyue field holds
 * the live instance between onCreate and onDestroy.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_13_Crown_Main extends Activity implements View.OnClickListener {
	/**
	 * Read through getInstance, which returns null once onDestroy has run.
	 */
	public static Raise_13_Crown_Main raiseboyue = null;
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_13crown_main);
		raiseboyue = this;
		mContext = this;
		findView();
	}
	private void findView(){
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		
		findViewById(R.id.raise_13crown_set1).setOnClickListener(this);
		findViewById(R.id.raise_13crown_set2).setOnClickListener(this);
		findViewById(R.id.raise_13crown_set3).setOnClickListener(this);
		findViewById(R.id.raise_13crown_set4).setOnClickListener(this);

		// Read only once here, so a later change does not restyle the buttons, while onClick reads
		// it again on each press.
		if (CanbusService.mCanbusUser == 7026002){
			findViewById(R.id.raise_13crown_set2).setBackgroundResource(R.drawable.crv_oilset_style);
			findViewById(R.id.raise_13crown_set3).setBackgroundResource(R.drawable.crv_compass_style);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			finish();
			break;
		case R.id.raise_13crown_set1:
			ToolClass.startActivity( mContext, CanbusAirconContral.class);			
			break;
		case R.id.raise_13crown_set2:
			if( CanbusService.mCanbusUser == 7026002 ){
                ToolClass.startActivity( mContext, Od_14Crown_ToyotaHistory.class);   				
			}else{
				ToolClass.startActivity( mContext, Raise_13_Crown_CD.class);
			}
			break;
		case R.id.raise_13crown_set3:
			if( CanbusService.mCanbusUser == 7026002 ){
				ToolClass.startActivity( mContext, Od_14Crown_ToyotaHistory2.class);
				
			}else{
				ToolClass.startActivity( mContext, BinaruiToyotaRadio.class);
			}
			break;
		case R.id.raise_13crown_set4:
			ToolClass.startActivity( mContext, Raise_Camry_Set.class);		
			break;
		}
	}
	public static Raise_13_Crown_Main getInstance() {
		if (raiseboyue != null) {
			return raiseboyue;
		} else {
			return null;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (raiseboyue != null) {
			raiseboyue = null;
		}
	}
}
