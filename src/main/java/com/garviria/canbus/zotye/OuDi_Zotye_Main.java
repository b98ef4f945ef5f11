/*
 * Zotye entry menu. It reads the car type from ToolClass.getPvCansetValue when created and hides
 * the car info button for every type but 7012002. The remaining buttons close the menu or open the
 * settings screen.
 */
package com.garviria.canbus.zotye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * Menu that opens the settings screen, and for the E200 (7012002) also the car info screen.
 */
public class OuDi_Zotye_Main extends Activity implements View.OnClickListener{

	/**
	 * Static, and 0xFFFF until the first onCreate stores the value read.
	 */
	public static int mCanbusUser=0xFFFF;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oudi_zotye_main);
		mCanbusUser=ToolClass.getPvCansetValue();
		findView();
	}
	private void findView(){
		findViewById(R.id.oudi_jac_return).setOnClickListener(this);
		findViewById(R.id.oudi_set).setOnClickListener(this);
		findViewById(R.id.oudi_info).setOnClickListener(this);
		// Only the E200 sends car info frames.
		if(mCanbusUser!=7012002){
			findViewById(R.id.oudi_info).setVisibility(View.GONE);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.oudi_jac_return:
			finish();
			break;
		case R.id.oudi_set:
			createActivity(OuDi_Zotye_Set.class);
			break;
		case R.id.oudi_info:
			createActivity(OD_Zotye_E200_CarInfo.class);
			break;
		default:
			break;
		}
	}
	/**
	 * Starts the screen with an explicit intent from this activity, so by default it opens in the
	 * same task over the menu.
	 */
	private void createActivity(Class<?> mclass){
		Intent intent=new Intent(this, mclass);
		startActivity(intent);
	}
}
