/*
 * Menu screen with three buttons: one closes it, and the other two open the climate control screen
 * and Raise_BenzVito_LightSet through createActivity. The static mObject holds the last screen
 * created and is not cleared in onDestroy.
 */
package com.garviria.canbus.benz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class Raise_BenzVito_Main extends Activity implements View.OnClickListener{
	public static Raise_BenzVito_Main mObject=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_benzvito_main);
		mObject=this;
        findView();
	}

	private void findView() {		
		findViewById(R.id.btn_return).setOnClickListener(this);
		findViewById(R.id.btn_air).setOnClickListener(this);
		findViewById(R.id.btn_light).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_return:
			finish();
			break;
		case R.id.btn_air:
			createActivity(CanbusAirconContral.class);
			break;
		case R.id.btn_light:
			createActivity(Raise_BenzVito_LightSet.class);
			break;
		}		
	}
	
	/**
	 * Starts the given activity class with an explicit Intent built from this screen, so the new
	 * screen opens on top of this menu.
	 */
	private void createActivity(Class<?> mclass){		
		Intent intent = new Intent(this,mclass);		
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {		
		super.onDestroy();		
	}

}
