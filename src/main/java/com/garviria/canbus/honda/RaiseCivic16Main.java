/*
 * Main menu for this car. Return closes it, two buttons open the air-conditioning and car-info
 * screens, and the settings button picks a settings activity from ToolClass.getPvCansetValue(),
 * falling back to a check of CanbusService.mCanbusUser.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.dasauto.Raise_15_18Odyssey_Carset;
import com.garviria.canbus.tool.ToolClass;

public class RaiseCivic16Main extends Activity implements View.OnClickListener {
	private Context mContext;
	private Button airBtn, distanceBtn, setBtn;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_civic16_main);
		mContext = this;
		findView();
	}
	private void findView() {
		findViewById(R.id.raise_civic16_return).setOnClickListener(this);
		findViewById(R.id.raise_civic16_aircon).setOnClickListener(this);
		findViewById(R.id.raise_civic16_distance).setOnClickListener(this);
		findViewById(R.id.raise_civic16_set).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.raise_civic16_return:
			finish();
			break;
		case R.id.raise_civic16_aircon:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.raise_civic16_distance:
			startActivity(HondaCarInfo.class);
			break;
		case R.id.raise_civic16_set:
			// Values 1004008 and 1004017 share one screen; any value not listed falls to the
			// default branch.
			switch (ToolClass.getPvCansetValue()) {
			case 1004008:
			case 1004017:
				startActivity(RaiseCrv17Set.class);
				break;
			case 1004009:
				startActivity(RaiseCrv17MaxSet.class);
				break;
			case 1004014:
				startActivity(Raise_15_18Odyssey_Carset.class);
				break;
			default:
				// Users 1004001 and 1004002 get their own settings screen; every other user gets
				// RaiseCivic16Set.
				if (CanbusService.mCanbusUser == 1004001 || CanbusService.mCanbusUser == 1004002) {
					startActivity(Raise_Honda_LR_Peptide_Set.class);
				} else {
					startActivity(RaiseCivic16Set.class);
				}
				break;
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Overload taking a class, so each branch only names its target; it wraps the class in an
	 * explicit Intent from this activity.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(RaiseCivic16Main.this, mclass);
		startActivity(intent);
	}
	protected void onDestroy() {
		super.onDestroy();
		
	}
	
}
