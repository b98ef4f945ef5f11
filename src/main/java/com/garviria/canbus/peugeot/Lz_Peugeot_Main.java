/*
 * An activity that shows a menu layout and handles clicks from its buttons. onClick closes the
 * activity on the return button. Each of the five menu buttons (radio, sound, CD, car settings and
 * diagnosis) opens the same CanbusAirconContral screen through ToolClass.createActivity, passing
 * the key "serviceBundleType" and a null value. The static mPeugeot holds the running instance
 * from onCreate until onDestroy and serves as the launch context.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Lz_Peugeot_Main extends Activity implements View.OnClickListener
{
	private static Lz_Peugeot_Main mPeugeot = null;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.peugeot_original_luzheng);
		mPeugeot = this;
	}
	@Override
	protected void onResume()
	{
		super.onResume();	
	}
	@Override
	public void onClick(View v) 
	{
		switch(v.getId())
		{
			case R.id.btn_return:
				finish();
	        	break;
	        	
			case R.id.btn_radio:
				// Every menu case makes the same call, so changing one destination means editing
				// only that case.
				ToolClass.createActivity(mPeugeot, CanbusAirconContral.class, "serviceBundleType", null);
				break;								
			case R.id.btn_sound:
				ToolClass.createActivity(mPeugeot, CanbusAirconContral.class, "serviceBundleType", null);
				break;
			case R.id.btn_cd:
				ToolClass.createActivity(mPeugeot, CanbusAirconContral.class, "serviceBundleType", null);
				break;
			case R.id.btn_carset:
				ToolClass.createActivity(mPeugeot, CanbusAirconContral.class, "serviceBundleType", null);
				break;
			case R.id.btn_diagnosis:
				ToolClass.createActivity(mPeugeot, CanbusAirconContral.class, "serviceBundleType", null);
				break;
		}
	}
	private void startActivity(Activity cls)
	{
		ToolClass.createActivity(mPeugeot, cls.getClass(), "serviceBundleType", null);
	}
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		// Cleared here, so onClick must not run after destruction.
		mPeugeot = null;
	}
}
