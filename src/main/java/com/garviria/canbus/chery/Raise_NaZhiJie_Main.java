/*
 * Top-level menu whose buttons open other screens. CanbusService.mCanbusUser decides which buttons
 * are visible and which activity each button starts. findView sets visibility once at creation,
 * and onClick routes each press on the same user code.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.dongfeng.Raise_DFEV3_CallPolice;
import com.garviria.canbus.dongfeng.Raise_DFEV3_Info;
import com.garviria.canbus.dongfeng.Raise_DFEV3_Set;

public class Raise_NaZhiJie_Main extends Activity implements View.OnClickListener{
	private Context mContext;
	/**
	 * Public static handle to the running menu, assigned in onCreate.
	 */
	public static Raise_NaZhiJie_Main djxtmain = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_nazhijie_main);
		mContext = this;
		djxtmain = this;
		findView();
	}
	private void findView() {
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		findViewById(R.id.raise_nzjinfo).setOnClickListener(this);
		findViewById(R.id.raise_nzjset).setOnClickListener(this);
		findViewById(R.id.raise_nzjaircon).setOnClickListener(this);
		findViewById(R.id.raise_nzjpolice).setOnClickListener(this);
		// For user codes 1039001 and 1039002, the air-con and alarm buttons are forced visible.
		// For 7024001, air-con is shown and the info button is removed. Any other code keeps the
		// layout's own visibility.
		if (CanbusService.mCanbusUser == 1039001 || 
				CanbusService.mCanbusUser == 1039002) {
			findViewById(R.id.raise_nzjaircon).setVisibility(View.VISIBLE);
			findViewById(R.id.raise_nzjpolice).setVisibility(View.VISIBLE);
		}
		if (CanbusService.mCanbusUser == 7024001) {
			findViewById(R.id.raise_nzjaircon).setVisibility(View.VISIBLE);
			findViewById(R.id.raise_nzjinfo).setVisibility(View.GONE);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			finish();
			break;
		case R.id.raise_nzjinfo:
			// The info screen depends on the user code. 1032001 opens this package's info page,
			// and 1039001/1039002 open the DFEV3 one. Any other code makes the press do nothing.
			if (CanbusService.mCanbusUser == 1032001) {
				createActivity(Raise_NaZhiJie_Info.class);
			}else if(CanbusService.mCanbusUser == 1039001 ||
					CanbusService.mCanbusUser == 1039002){
				createActivity(Raise_DFEV3_Info.class);
			}
			break;
		case R.id.raise_nzjset:
			// 7024001 opens the Tunland settings. 1030004 shares the DFEV3 settings with
			// 1039001/1039002. Unmatched codes ignore the press.
			if (CanbusService.mCanbusUser == 1032001) {
				createActivity(Raise_NazhiJie_Set.class);
			}else if (CanbusService.mCanbusUser == 7024001) {
				createActivity(OD_Tunland_Set.class);
			}else if(CanbusService.mCanbusUser == 1039001 ||
					CanbusService.mCanbusUser == 1039002 ||
					CanbusService.mCanbusUser == 1030004){
				createActivity(Raise_DFEV3_Set.class);
			}
			break;
		case R.id.raise_nzjaircon:
			// These two cases do not check the user code; they rely on the button being visible.
			createActivity(CanbusAirconContral.class);
			break;
		case R.id.raise_nzjpolice:
			createActivity(Raise_DFEV3_CallPolice.class);
			break;
		}
		
	}
	private void createActivity(Class<?> mclass) {
		// Starts the target on top of this menu. Its own return button calls finish, which brings
		// this menu back.
		Intent intent = new Intent(this, mclass);			
		startActivity(intent);		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
