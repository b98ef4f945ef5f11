/*
 * Shows a menu screen whose buttons open the air conditioning, radio, disc and sound screens
 * through explicit intents, or finish the menu. onCreate binds the five click targets and stores
 * the instance in a static field, which onDestroy clears.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class Baosj_12Crown_Main extends Activity implements View.OnClickListener{

	private static Baosj_12Crown_Main Baosj_12Crown_Main = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.bsj_crown_main);
		
		findView();
		
		Baosj_12Crown_Main = this;
	}
	
	private void findView(){
		findViewById(R.id.bsjcrown_air_set).setOnClickListener(this);
		findViewById(R.id.bsjcrown_radio_set).setOnClickListener(this);
		findViewById(R.id.bsjcrown_usbplay_set).setOnClickListener(this);
		findViewById(R.id.bsjcrown_sound_set).setOnClickListener(this);
		findViewById(R.id.bsjcrown_return).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.bsjcrown_return:
			finish();
			break;
			
		case R.id.bsjcrown_air_set:
			startActivity(CanbusAirconContral.class);
			break;
			
		case R.id.bsjcrown_radio_set:
			startActivity(Baosj_12Crown_Radio.class);
			break;
			
		case R.id.bsjcrown_usbplay_set:
			startActivity(Baosj_12Crown_CD.class);
			break;
			
		case R.id.bsjcrown_sound_set:
			startActivity(Baosj_12Crown_Sound.class);
			break;
		
		}
	}
	
	/**
	 * Overload of startActivity that builds an explicit Intent for the given class, so each menu
	 * case only has to name its target screen.
	 */
	private void  startActivity(Class<?> cls){
		Intent intent = new Intent(this, cls);
		startActivity(intent);
	}
	
	protected void onDestroy() {
		super.onDestroy();
		if (Baosj_12Crown_Main != null) {
			Baosj_12Crown_Main= null;
		}
	}

}
