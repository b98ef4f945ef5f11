/*
 * Menu screen whose buttons and targets depend on CanbusService.mCanbusUser. findView shows the
 * focus_taiya_set button only for listed codes and hides the air-conditioning button for 7010002;
 * onClick then starts the settings or focus_taiya_set screen chosen for the same code.
 */
package com.garviria.canbus.jac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.chery.Raise_HTx50_TaiYa;

public class OuDi_Lfxy_Main extends Activity implements View.OnClickListener{
	public static OuDi_Lfxy_Main oudimain = null;
    private Context mContext;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.dj_byd_m6_main);
    	mContext=this;
    	oudimain=this;
    	findView();
    }

    private void findView() {
    	findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
    	findViewById(R.id.focus_taiya_set).setOnClickListener(this);
    	findViewById(R.id.focus_time_set).setOnClickListener(this);
    	findViewById(R.id.bydm6_aircon_set).setOnClickListener(this);
       	// The focus_taiya_set button is made visible only for these eight codes; any other code
       	// keeps the visibility the layout sets.
       	if (CanbusService.mCanbusUser==7010001
    			|| CanbusService.mCanbusUser==7008001
    			|| CanbusService.mCanbusUser==7010002
    			|| CanbusService.mCanbusUser==1021002
    			|| CanbusService.mCanbusUser==1021003
    			|| CanbusService.mCanbusUser==1021004
    			|| CanbusService.mCanbusUser==1021005
    			|| CanbusService.mCanbusUser==1021006
    			) {
    		findViewById(R.id.focus_taiya_set).setVisibility(View.VISIBLE);
		}
       	if (CanbusService.mCanbusUser==7010002) {
       		// 7010002 also passes the check above, so it keeps focus_taiya_set but loses the
       		// air-conditioning button.
       		findViewById(R.id.bydm6_aircon_set).setVisibility(View.GONE);
		}
     }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			finish();
			break;
		case R.id.focus_time_set:
			// Each code group picks one settings screen; a code outside all three groups makes
			// this tap do nothing.
			if (CanbusService.mCanbusUser==7010001
			    || CanbusService.mCanbusUser==7010002
			    ) {
				createActivity(OuDi_Lfxy_Set.class);
			}else if (CanbusService.mCanbusUser==7008001) {
				createActivity(OuDi_HT_Set.class);
			}else if (CanbusService.mCanbusUser==1021003 
					|| CanbusService.mCanbusUser==1021004
					|| CanbusService.mCanbusUser==1021002
					|| CanbusService.mCanbusUser==1021005
					|| CanbusService.mCanbusUser==1021006
					) {
				createActivity(Raise_HT_Set.class);
			}
			break;
		case R.id.bydm6_aircon_set:
			createActivity(CanbusAirconContral.class);
			break;
		case R.id.focus_taiya_set:
			// Uses the same code groups as the settings button, so each code opens the
			// focus_taiya_set screen that pairs with its settings screen.
			if (CanbusService.mCanbusUser==7010001
			|| CanbusService.mCanbusUser==7010002
		    ) {
				createActivity(OuDi_Lfxy_TaiYa.class);
			}else if (CanbusService.mCanbusUser==7008001) {
				createActivity(OuDi_HT_TaiYa.class);
			}else if (CanbusService.mCanbusUser==1021003
					||CanbusService.mCanbusUser==1021004
					|| CanbusService.mCanbusUser==1021002
					|| CanbusService.mCanbusUser==1021005
					|| CanbusService.mCanbusUser==1021006
					) {
				createActivity(Raise_HTx50_TaiYa.class);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Does not finish this menu, so it stays on the back stack and returning from the target comes
	 * back here.
	 */
	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	/**
	 * Both branches return the static field, so callers get null until onCreate has run once.
	 */
	public static OuDi_Lfxy_Main getInstance() {
		if (oudimain != null) {
			return oudimain;
		}
		return oudimain;
	}
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
}
