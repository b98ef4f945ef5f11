/*
 * Main menu with a return button that closes it and two buttons that open HiworldGsSet and
 * CanbusAirconContral. The second button is restyled with can_aircon_style and the first is forced
 * visible. The activity stores itself in a static field for getInstance and clears it in
 * onDestroy.
 */
package com.garviria.canbus.mg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class HiworldGsMain extends Activity implements View.OnClickListener {
	public static HiworldGsMain mDasautoMain;
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dasauto_main);
		mDasautoMain = this;
		mContext = this;
		 
		findView();
	}

	private void findView() {
		findViewById(R.id.dasauto_return).setOnClickListener(this);
		findViewById(R.id.dasauto_setbtn).setOnClickListener(this);
		findViewById(R.id.dasauto_soundbtn).setOnClickListener(this);
		findViewById(R.id.dasauto_setbtn).setVisibility(View.VISIBLE);
		findViewById(R.id.dasauto_soundbtn).setBackgroundResource(R.drawable.can_aircon_style);
	}

	@Override
	public void onClick(View v) {

		int n = v.getId();
		switch (n) {
		case R.id.dasauto_return:
			finish();
			break;
		case R.id.dasauto_setbtn:
			 startActivity(HiworldGsSet.class);
			break;
		case R.id.dasauto_soundbtn:
			 startActivity(CanbusAirconContral.class);
			break;

		default:
			break;
		}
	}

	/**
	 * Returns the live activity, or null before onCreate and after onDestroy.
	 */
	public static HiworldGsMain getInstance() {
		return mDasautoMain;
	}
	
	/**
	 * Launches with a plain explicit intent, with no debounce and no custom transition.
	 */
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mDasautoMain != null ){
			mDasautoMain = null;
		}
	}

}
