/*
 * Menu screen for this vehicle family, where each button opens another activity, and the target is
 * chosen by the canset value read when the object is built. findView wires every button to onClick
 * and hides the air-conditioning entry for 7028001 and the settings entry for 7015003. updateView
 * shows the car-message entry only for 2001002 and 21001002. onCreate also stores the instance
 * returned by getInstance.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.nissan.OD_Nissan_Touro_CarInfo;
import com.garviria.canbus.nissan.OD_Nissan_Touro_Taiya;
import com.garviria.canbus.tool.ToolClass;

public class DasautoMagotanMain extends Activity implements View.OnClickListener {
	
	private Context mContext;
	private int mUser = ToolClass.getPvCansetValue();
	private static DasautoMagotanMain dasautomagotanmain = null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.dasauto_magotan_main);
		  mContext = this;
          dasautomagotanmain =this;
          findView();
          updateView();
     }
	
	private void updateView() {
		if(mUser == 2001002 || mUser == 21001002){
			findViewById(R.id.magotan_carmsg).setVisibility(View.VISIBLE);
		}
	}

	private void findView()
	 {
		  findViewById(R.id.honda16_return).setOnClickListener(this);
		  findViewById(R.id.honda16_aircon_set).setOnClickListener(this);
		  findViewById(R.id.honda16_set).setOnClickListener(this);
		  findViewById(R.id.magotan_carinfo).setOnClickListener(this);
		  findViewById(R.id.magotan_taiya).setOnClickListener(this);
		  findViewById(R.id.magotan_carmsg).setOnClickListener(this);
		  
		  if(mUser == 7028001){
			  findViewById(R.id.honda16_aircon_set).setVisibility(View.GONE);
		  }
		  if(mUser == 7015003){
			  findViewById(R.id.honda16_set).setVisibility(View.GONE);
		  }
	 }

	 /**
	  * Builds an explicit intent for the given activity class, so onClick only has to name the
	  * target.
	  */
	 private void startActivity(Class<?> mclass)
	 {
		  Intent intent = new Intent(this,mclass);
		  startActivity(intent);
	 }

	 @Override
	 public void onClick(View v)
	 {
		  switch (v.getId())
		  {
			  case R.id.honda16_return:
				   {
						finish();
				   }
				   break;
			  // 7015003 opens the shared air-conditioning screen; every other value opens the
			  // Magotan one.
			  case R.id.honda16_aircon_set:
				  {
					  if(mUser == 7015003){
						  startActivity(CanbusAirconContral.class);
					  } else {
						  startActivity(DasautoMagotanAircon.class);
					  }					
				  }
				  break;
			  // Settings target: the MQB screen for 2001002 and 21001002, the Cayenne screen for
			  // 7028001, otherwise the Magotan settings.
			  case R.id.honda16_set:
				  {
					  if(mUser == 2001002 || mUser == 21001002){
						  startActivity(XpDasautoMqbCarSet.class);
					  } else if(mUser == 7028001){
						  startActivity(OD_Porsche_Cayenne_Set.class);
					  } else {
						  startActivity(DasautoMagotanCarSet.class);
					  }					  
				  }
				  break;
			  case R.id.magotan_carinfo:
				   {
					   // 7028001 and 7015003 open their own info screens and return early; all
					   // other values fall through to GolfShowDrive.
					   if(mUser == 7028001){
						   startActivity(OD_Porsche_CarInfo.class); 
						   return;
					   }
					   if (mUser == 7015003) {
						   startActivity(OD_Nissan_Touro_CarInfo.class);
						   return;
					   }
						startActivity(GolfShowDrive.class);
				   }
				   break;
			  case R.id.magotan_taiya:
				  {
					  // 7015003 uses its own tyre screen; others use DasautoMagotanTaiya.
					  if(mUser == 7015003){
						  startActivity(OD_Nissan_Touro_Taiya.class); 
					  } else {
						  startActivity(DasautoMagotanTaiya.class);
					  }					  
				  }
				  break;
			  case R.id.magotan_carmsg:
				  {
					  startActivity(XpDasautoShowCarState.class);
				  }
				  break;
		  }
	 }
	public static DasautoMagotanMain getInstance() {
		if (dasautomagotanmain != null) {
			return dasautomagotanmain;
		}
		return null;
	}
	@Override
	protected void onDestroy() {
		  super.onDestroy();
	}

}
