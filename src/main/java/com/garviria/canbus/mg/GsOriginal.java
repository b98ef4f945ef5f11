/*
 * Menu screen whose three entries open the air-conditioning, car-settings and warning-light
 * screens; its return entry closes it. Launches share one timestamp, so rapid taps start at most
 * one screen per 1.5 seconds. The constants list the data type tokens that belong to these
 * screens.
 */
package com.garviria.canbus.mg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;

import java.util.Calendar;

public class GsOriginal extends Activity implements View.OnClickListener {
	/**
	 * GsAirconSet.initDataState handles this token as climate state and "27" as outside
	 * temperature.
	 */
	public static final String MG_GS_AIRCON_INFO = "21";
	public static final String MG_GS_CARSET_INFO = "40";
	public static final String MG_GS_TEMPER_INFO = "27";
	public static final String MG_GS_WARN_INFO = "50";
	
	private long lastClickTime = 0;
	private int[] itemLayId = {R.id.gs_original_airSetLay,R.id.gs_original_carSetLay,R.id.gs_original_warnLay};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gs_original);
		findViewUI();
	}
	
	private void findViewUI(){
		findViewById(R.id.gs_original_return).setOnClickListener(this);
		int l = itemLayId.length;
		for(int i = 0 ; i < l ; i++ ){
			findViewById(itemLayId[i]).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.gs_original_return:
			finish();
			break;
			
		case R.id.gs_original_airSetLay:
			startActivity(GsAirconSet.class);
			break;
		case R.id.gs_original_carSetLay:
			startActivity(GsCarSet.class);
			break;
		case R.id.gs_original_warnLay:
			startActivity(GsWarningLight.class);
			break;
		}
	}
	
	/**
	 * Starts a screen only when more than 1500 ms have passed since the last accepted launch. A
	 * rejected tap leaves lastClickTime unchanged, so the window counts from the last launch, not
	 * the last tap.
	 */
	private void startActivity(Class<?> startClass){
		long  currentTime = Calendar.getInstance().getTimeInMillis();
		if(currentTime - lastClickTime > 1500){
			lastClickTime = currentTime;
			Intent intent = new Intent();
			intent.setClass(GsOriginal.this, startClass);
			startActivity(intent);
			GsOriginal.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
		}
	}
}
