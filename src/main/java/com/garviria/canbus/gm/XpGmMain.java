/*
 * Shows the xp_gm_main menu screen and routes its taps. findView registers the activity itself as
 * the click listener on a return view and on five buttons. onClick maps each view id either to
 * finishing the activity or to opening another activity through the private startActivity(Class)
 * overload. No extras are put in the intents, and the activity keeps no state between taps.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

//雪佛兰--主界面
public class XpGmMain extends Activity implements View.OnClickListener{
	public static SharedPreferences mSharedPreferences = null;
	private Button syncBtn, setBtn, airconBtn, infoBtn, taiyaBtn;
	private int mUser = ToolClass.getPvCansetValue();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_gm_main);
		// Listeners are attached only after setContentView, because findViewById searches the
		// layout inflated there.
		findView();
	}
	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		
		syncBtn = (Button)findViewById(R.id.hiworld_gm_sync);
		syncBtn.setOnClickListener(this);
		setBtn = (Button)findViewById(R.id.hiworld_gm_set);
		setBtn.setOnClickListener(this);
		airconBtn = (Button)findViewById(R.id.hiworld_gm_aircon);
		airconBtn.setOnClickListener(this);
		infoBtn = (Button)findViewById(R.id.hiworld_gm_info);
		infoBtn.setOnClickListener(this);
		taiyaBtn = (Button)findViewById(R.id.hiworld_gm_taiya);
		taiyaBtn.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.nissan_teana_return:
				this.finish();
				break;
			case R.id.hiworld_gm_sync:
				startActivity(MalibuOnStar.class);
				break;
			case R.id.hiworld_gm_set:
				startActivity(Xp_GM_CarSet.class);
				break;
			case R.id.hiworld_gm_aircon:
				startActivity(CanbusAirconContral.class);
				break;
			case R.id.hiworld_gm_info:
				startActivity(Xp_Gm_Info.class);
				break;
			case R.id.hiworld_gm_taiya:
				startActivity(Xp_Gm_TaiYa.class);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Overload that takes a class instead of an Intent: it builds an explicit Intent with this
	 * activity as the context and passes it to Activity.startActivity(Intent).
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		this.startActivity(intent);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
