/*
 * A menu screen whose buttons close it or open the Xfy_Tule_Set, CanbusAirconContral,
 * Xfy_Tule_Info and Xfy_Tule_TaiYa screens. The static teanaMain points to the live instance from
 * onCreate until onDestroy.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class Xfy_Tule_Main extends Activity implements View.OnClickListener{
	private Context mContext;
	public static Xfy_Tule_Main teanaMain;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xfy_tule_main);
		mContext = this;
		teanaMain = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		findViewById(R.id.xfy_tl_set).setOnClickListener(this);
		findViewById(R.id.xfy_tl_aircon).setOnClickListener(this);
		findViewById(R.id.xfy_tl_set1).setOnClickListener(this);
		findViewById(R.id.xfy_tl_set2).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_teana_return:
			this.finish();
			break;
		case R.id.xfy_tl_set:
			startActivity(Xfy_Tule_Set.class);
			break;
		case R.id.xfy_tl_aircon:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.xfy_tl_set1:
			startActivity(Xfy_Tule_Info.class);
			break;
		case R.id.xfy_tl_set2:
			startActivity(Xfy_Tule_TaiYa.class);
			break;
		}
	}
	
	public static Xfy_Tule_Main getInstance(){
		return teanaMain;
	}
	/**
	 * Overload that takes a target class, so each button case is one call; it builds an explicit
	 * Intent in this activity's context.
	 */
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so getInstance returns null once the menu is destroyed.
		if(teanaMain != null)teanaMain = null;
	}
}
