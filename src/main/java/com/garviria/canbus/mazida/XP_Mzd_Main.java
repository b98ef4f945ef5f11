/*
 * Menu screen with three buttons: one closes it and the other two open further screens. onCreate
 * loads the layout and then registers this activity as the click listener for all three buttons,
 * and onClick routes each button id either to finish or to the private launcher.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;

public class XP_Mzd_Main extends Activity implements View.OnClickListener{

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_mzd_main);
		findView();
	}
	
	private void findView(){
		findViewById(R.id.mzd3_set).setOnClickListener(this);
		findViewById(R.id.mzd3_cd).setOnClickListener(this);
		findViewById(R.id.axela_return).setOnClickListener(this);
		
	}
	

	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.axela_return:
			finish();
			break;
		case R.id.mzd3_set:
			startActivity(Xp_Mzd6_Set.class);
			break;
		case R.id.mzd3_cd:
			startActivity(XpMazida3Thirdly.class);
			break;
		default:
			break;
		}
	}
	
	
	
	/**
	 * Overload taking a target class, so each onClick case is one line; it builds an explicit
	 * Intent from this activity to that class and starts it.
	 */
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(XP_Mzd_Main.this,mclass);
		startActivity(intent);
	}


}
