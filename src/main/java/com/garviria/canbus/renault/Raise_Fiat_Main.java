/*
 * Entry menu with three buttons: one opens the trip-information screen, one opens a
 * vehicle-specific settings screen, and one closes the menu. The settings screen is chosen from
 * CanbusService.mCanbusUser. The activity stores itself in a static field for getInstance until it
 * is destroyed.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class Raise_Fiat_Main extends Activity implements View.OnClickListener{
	public static Raise_Fiat_Main fiatmain = null;
	public Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_fiat_main); 
		
		
		mContext = this;
		fiatmain = this;
		findView();
	}
	
	
	private void findView(){
		findViewById(R.id.lz_bmw_set1).setOnClickListener(this);
		findViewById(R.id.lz_bmw_set2).setOnClickListener(this);
		findViewById(R.id.lz_bmw_return).setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.lz_bmw_return:	
			finish();			
			break;
		case R.id.lz_bmw_set1:
			startActivity(Raise_Fiat_INFO_Original.class);
			break;
		case R.id.lz_bmw_set2:
			// Each of three user codes maps to one settings activity, and any other code makes
			// this button do nothing. The checks are separate ifs, but a single value can match
			// only one of them.
			if(CanbusService.mCanbusUser == 1042003){
				startActivity(Raise_Fiat_Doblo_Set.class);				
			}			
			if(CanbusService.mCanbusUser == 1042004){
				startActivity(Raise_Fiat_Egea_Set.class);				
			}
			if(CanbusService.mCanbusUser == 1042007){
				startActivity(Raise_Fiat_500L_Set.class);				
			}
			break;	
		default:
			break;
		}		
	}
	
	/**
	 * Overloads startActivity with a class argument and wraps it in an explicit intent.
	 */
	private void startActivity(Class<?>mclass){
		Intent it = new Intent(this, mclass);
		startActivity(it);
	}
	
	public static Raise_Fiat_Main getInstance() {
		return fiatmain != null ? fiatmain : null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (fiatmain != null) {
			fiatmain = null;
		}
	}
}
