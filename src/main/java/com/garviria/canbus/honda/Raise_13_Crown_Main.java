/*
 * Shows a four-button menu that opens other screens through ToolClass.startActivity and closes on
 * the return button. When CanbusService.mCanbusUser equals 7026002, buttons 2 and 3 get other
 * backgrounds and open the two history screens instead of the CD and radio screens. The static
 * raiseboyue refers to the live menu from onCreate until onDestroy.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toyota.BinaruiToyotaRadio;
import com.garviria.canbus.toyota.Od_14Crown_ToyotaHistory;
import com.garviria.canbus.toyota.Od_14Crown_ToyotaHistory2;
import com.garviria.canbus.toyota.Raise_Camry_Set;

public class Raise_13_Crown_Main extends Activity implements View.OnClickListener {
	   public static Raise_13_Crown_Main raiseboyue;
	   private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.raise_13crown_main);
		raiseboyue = this;
		mContext = this;
		findView();

	}

	private void findView() {
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		findViewById(R.id.raise_13crown_set1).setOnClickListener(this);
		findViewById(R.id.raise_13crown_set2).setOnClickListener(this);
		findViewById(R.id.raise_13crown_set3).setOnClickListener(this);
		findViewById(R.id.raise_13crown_set4).setOnClickListener(this);	
		// This background change must stay matched with the same user check in onClick, or a
		// button would show one screen's image and open another screen.
		if(CanbusService.mCanbusUser==7026002){
			findViewById(R.id.raise_13crown_set2).setBackgroundResource(R.drawable.crv_oilset_style);
			findViewById(R.id.raise_13crown_set3).setBackgroundResource(R.drawable.crv_compass_style);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			finish();
			break;
		case R.id.raise_13crown_set1:
			ToolClass.startActivity(mContext, CanbusAirconContral.class);
			break;
		case R.id.raise_13crown_set2:
			if(CanbusService.mCanbusUser == 7026002){
				ToolClass.startActivity(mContext, Od_14Crown_ToyotaHistory.class);
			}else{
				ToolClass.startActivity(mContext, Raise_13_Crown_CD.class);
			}

			break;
		case R.id.raise_13crown_set3:
			if(CanbusService.mCanbusUser == 7026002){
				ToolClass.startActivity(mContext, Od_14Crown_ToyotaHistory2.class);
			}else{
				ToolClass.startActivity(mContext, BinaruiToyotaRadio.class);
			}
			break;
		case R.id.raise_13crown_set4:
			ToolClass.startActivity(mContext, Raise_Camry_Set.class);
			break;
		default:
			break;

		}
	}
	
    /**
     * Returns null while no menu screen is alive.
     */
    public static Raise_13_Crown_Main getInstance() {
   		return raiseboyue;

    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		 if (raiseboyue != null) {
		 raiseboyue = null;
	}
}
	
	
}
