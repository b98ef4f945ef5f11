/*
 * Entry menu for the GAC settings, with buttons that open the aircon control, Gs4SetOriginal and
 * the hybrid settings screens. Which of these appear depends on the CanbusService.mCanbusUser
 * code, checked once in findView; in every other case the code leaves the visibility set by the
 * layout.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;


public class Raise_Gac_Main extends Activity implements View.OnClickListener {

	/**
	 * Holds the most recently created instance, assigned in onCreate.
	 */
	public static Raise_Gac_Main Raise_Gac_Main = null;

	private Context mContext;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_gac_main);
		mContext = this;
		Raise_Gac_Main = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		findViewById(R.id.raise_gac_set1).setOnClickListener(this);
		findViewById(R.id.raise_gac_set2).setOnClickListener(this);
		findViewById(R.id.raise_gac_set3).setOnClickListener(this);
		
		// set1 is made visible only for the listed user codes; for any other code its layout
		// visibility is left as it is.
		if(CanbusService.mCanbusUser == 1011007 || CanbusService.mCanbusUser == 1011008 || 
				CanbusService.mCanbusUser == 1011009 || CanbusService.mCanbusUser == 1011010 || 
				CanbusService.mCanbusUser == 1011013 || CanbusService.mCanbusUser == 1011014 || 
				CanbusService.mCanbusUser == 1011015 || CanbusService.mCanbusUser == 1011017 || 
				CanbusService.mCanbusUser == 1011018 || CanbusService.mCanbusUser == 1011019 || 
				CanbusService.mCanbusUser == 1011020 || CanbusService.mCanbusUser == 1011021 || 
				CanbusService.mCanbusUser == 1011025) {
			findViewById(R.id.raise_gac_set1).setVisibility(View.VISIBLE);
		}
		
		// 1011014 appears in both lists, so that code shows both set1 and set3.
		if(CanbusService.mCanbusUser == 1011011 || CanbusService.mCanbusUser == 1011012 
				|| CanbusService.mCanbusUser == 1011014  || CanbusService.mCanbusUser == 1011016 ){
			findViewById(R.id.raise_gac_set3).setVisibility(View.VISIBLE);
		}
	     // 6011001 is in neither list; this check hides set3 for that code regardless of the
	     // layout.
	     if(CanbusService.mCanbusUser == 6011001){
	        	findViewById(R.id.raise_gac_set3).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			finish();
			break;
		case R.id.raise_gac_set1:
			createActivity(CanbusAirconContral.class);
			break;
		case R.id.raise_gac_set2:
			createActivity(Gs4SetOriginal.class);
			break;
		case R.id.raise_gac_set3:
			createActivity(Gs4HybridSet.class);
			break;
		}
	}

	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
