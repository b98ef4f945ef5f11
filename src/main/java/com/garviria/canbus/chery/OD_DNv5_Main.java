/*
 * Menu screen that opens one of three sub-screens through explicit Intents. When
 * ToolClass.getPvCansetValue() returns 7014004, the second button is hidden and the first and
 * third buttons open the two baic-package screens. Otherwise the buttons open OD_DNv5_Set,
 * OD_DNv5_Tire and OD_DNv5_Info. The value is checked again on every click rather than stored.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.baic.OD_BMWMINI_Set;
import com.garviria.canbus.baic.OD_BMW_PCInformation;
import com.garviria.canbus.tool.ToolClass;

public class OD_DNv5_Main extends Activity implements View.OnClickListener{
	public static  OD_DNv5_Main teanaRadio=null;
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.od_dnv5_main);
		mContext = this;
		teanaRadio=this;
		findView();
	}
	
	private void findView(){  
		findViewById(R.id.od_dnv5_return).setOnClickListener(this);
		findViewById(R.id.od_dnv5_set1).setOnClickListener(this);
		findViewById(R.id.od_dnv5_set2).setOnClickListener(this);
		findViewById(R.id.od_dnv5_set3).setOnClickListener(this);
		// Hiding the button with the same check used in onClick means the tire screen can't be
		// reached when the other two targets are swapped.
		if(ToolClass.getPvCansetValue() == 7014004){
			findViewById(R.id.od_dnv5_set2).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.od_dnv5_return:
			finish();
			break;
		case R.id.od_dnv5_set1:
			// Both branches start a new activity and then return here, leaving this menu on the
			// back stack.
			if(ToolClass.getPvCansetValue() == 7014004){
				createActivity(OD_BMWMINI_Set.class);
			}else{
				createActivity(OD_DNv5_Set.class);
			}
			break;
		case R.id.od_dnv5_set2:
			createActivity(OD_DNv5_Tire.class);
			break;
		case R.id.od_dnv5_set3:
			if(ToolClass.getPvCansetValue() == 7014004){
				createActivity(OD_BMW_PCInformation.class);
			}else{
				createActivity(OD_DNv5_Info.class);
			}
			break;
		
		default:
			break;
		}
	}
	
	/**
	 * No extras are attached; the OD_DNv5 target screens shown here send their own data requests
	 * from onCreate.
	 */
	private void createActivity(Class<?> mclass){
		Intent intent =new Intent(this, mclass);
		startActivity(intent);
	}

	/**
	 * Returns the instance stored in onCreate, or null if none has been created yet.
	 */
	public static OD_DNv5_Main getInstance(){
        return teanaRadio!=null?teanaRadio:teanaRadio;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
