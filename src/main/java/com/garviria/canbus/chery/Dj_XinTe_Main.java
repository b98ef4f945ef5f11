/*
 * Shows a menu whose three setting buttons open different screens depending on the
 * CanbusService.mCanbusUser code. findView sets button visibility per code, and onClick repeats
 * the same code tests to choose the target activity.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.lh.Xp_LeiNuoDXY_Info;
import com.garviria.canbus.lh.Xp_LeiNuoDXY_Set;

public class Dj_XinTe_Main extends Activity implements OnClickListener {
	/**
	 * Latest created instance for getInstance; null until onCreate first runs.
	 */
	public static Dj_XinTe_Main djxtmain = null;
	private Context mContext;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_xinte_main);
		mContext = this;
		djxtmain = this;
		findView();
	}

	private void findView() {

		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		findViewById(R.id.dj_xtset1).setOnClickListener(this);
		findViewById(R.id.dj_xtset2).setOnClickListener(this);
		findViewById(R.id.dj_xtset3).setOnClickListener(this);
		// Code 3014009 shows the third button alongside the other two; codes 2013001 and 21013001
		// show it and remove the second, so those variants offer buttons 1 and 3.
		if (CanbusService.mCanbusUser == 3014009) {
			findViewById(R.id.dj_xtset3).setVisibility(View.VISIBLE);
		}
		if ((CanbusService.mCanbusUser == 2013001)
				|| (CanbusService.mCanbusUser == 21013001)) {
			findViewById(R.id.dj_xtset3).setVisibility(View.VISIBLE);
			findViewById(R.id.dj_xtset2).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			finish();
			break;
		case R.id.dj_xtset1:
			// For codes other than 3014009, 2013001 and 21013001, this button starts nothing.
			if (CanbusService.mCanbusUser == 3014009) {
				createActivity(Hiworld_RuiQi_Info.class);
			} else if ((CanbusService.mCanbusUser == 2013001)
					|| (CanbusService.mCanbusUser == 21013001)) {
				createActivity(Xp_LeiNuoDXY_Info.class);
			}
			break;
		case R.id.dj_xtset2:
			// Only code 3014009 opens a screen from this button.
			if (CanbusService.mCanbusUser == 3014009) {
				createActivity(Hiworld_RuiQi_TaiYa.class);
			}
			break;
		case R.id.dj_xtset3:
			// Every code other than 2013001 and 21013001 opens Hiworld_RuiQi_Set.
			if (CanbusService.mCanbusUser == 2013001|| (CanbusService.mCanbusUser == 21013001)) {
				createActivity(Xp_LeiNuoDXY_Set.class);
			}else{
				createActivity(Hiworld_RuiQi_Set.class);
			}
			break;
		default:
			break;
		}
	}

	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	public static Dj_XinTe_Main getInstance() {
		return djxtmain != null ? djxtmain : djxtmain;
	}

	protected void onDestroy() {
		super.onDestroy();

	}
}
