/*
 * Shows the vehicle menu and opens a screen for each button. The value from
 * ToolClass.getPvCansetValue is read once in onCreate and decides both which buttons findView
 * hides and which activity the settings button starts, so both choices stay fixed while this
 * screen lives. Every button goes through the private startActivity(Class) overload, which builds
 * an explicit Intent from this activity.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Honda16Main extends Activity implements View.OnClickListener{

	private Context mContext=null;
	private Button setBtn;
	private Button oilBtn;
	private Button airBtn;
	private Button timeBtn;
	private Button soundBtn;//音效设置按钮
	/**
	 * Read in onCreate before findView, which needs it to pick the visible buttons.
	 */
	private int pvCansetValue;
	@Override
	protected void onCreate(Bundle savedInstanceState){		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.honda16_main);
		mContext=this;
		pvCansetValue = ToolClass.getPvCansetValue();
		findView();
	}
	private void findView() {
		findViewById(R.id.honda16_return).setOnClickListener(this);
		airBtn = (Button) findViewById(R.id.honda16_aircon_set);
		airBtn.setOnClickListener(this);
		timeBtn = (Button) findViewById(R.id.honda16_time_set);
		timeBtn.setOnClickListener(this);
		findViewById(R.id.honda16_oil_set).setOnClickListener(this);
		findViewById(R.id.honda16_set).setOnClickListener(this);
		soundBtn=(Button) findViewById(R.id.hiworld_crown_sound);
		soundBtn.setOnClickListener(this);

		// For 5004013 the aircon button is hidden and the sound button shown; for 5004014 the time
		// button is hidden; any other value keeps the layout's own visibility.
		if (pvCansetValue == 5004013) {
			airBtn.setVisibility(View.GONE);
			soundBtn.setVisibility(View.VISIBLE);
		} else if (pvCansetValue == 5004014) {
			timeBtn.setVisibility(View.GONE);
		}
	}
	@Override
	public void onClick(View v){
		switch (v.getId()) {
			case R.id.honda16_return:
				finish();
				break;
			case R.id.honda16_aircon_set:
				startActivity(CanbusAirconContral.class);
				break;
			case R.id.honda16_set:
				// The same two values checked in findView pick the settings screen; any other
				// value opens Honda16CarSet.
				if (pvCansetValue == 5004014) {
					startActivity(Xinpu_17crv_set.class);
				} else if (pvCansetValue == 5004013) {
					startActivity(Xinpu_Avancier_Set.class);
				} else {
					startActivity(Honda16CarSet.class);
				}
				break;
			case R.id.hiworld_crown_sound:
				startActivity(AvancierGFSet.class);
				break;
			case R.id.honda16_time_set:
				startActivity(CrvTimeSet.class);
				break;
			case R.id.honda16_oil_set:
				startActivity(HondaCarInfo.class);
				break;
			default:
				break;
		}
	}
	protected void onDestroy() {
		super.onDestroy();
	}
	/**
	 * Because its argument is an Intent, the inner call resolves to
	 * Activity.startActivity(Intent), not back to this overload.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(Honda16Main.this, mclass);
		startActivity(intent);
	}
}
