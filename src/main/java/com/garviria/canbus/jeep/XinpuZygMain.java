/*
 * Menu screen whose five buttons open other settings activities or close it. The value read once
 * from ToolClass.getPvCansetValue chooses between two sets of screens for two of the buttons: the
 * four listed values open the XpCherokee variants, and any other value opens the XinpuZyg ones.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XinpuZygMain extends Activity implements View.OnClickListener {

	private Context mContext;
	private Button airBtn, oilBtn, setBtn, soundBtn;
	/**
	 * Read once when the instance is constructed, so this screen does not see later changes.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_zyg_main);

		mContext = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		findViewById(R.id.xinpu_zyg_aircon_set).setOnClickListener(this);
		findViewById(R.id.xinpu_zyg_time_set).setOnClickListener(this);
		findViewById(R.id.xinpu_zyg_set).setOnClickListener(this);
		findViewById(R.id.xinpu_zyg_cd_set).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.xinpu_zyg_return:
				finish();
				break;
			case R.id.xinpu_zyg_cd_set:
					startActivity(XinpuZygCd.class);
				break;
			case R.id.xinpu_zyg_aircon_set:
					startActivity(CanbusAirconContral.class);
				break;
			case R.id.xinpu_zyg_time_set:
				if (mUser == 2008003 || mUser == 21008003 || mUser == 2008004 || mUser == 21008004) {
					startActivity(XpCherokeeSoundSet.class);
				} else {
					startActivity(XinpuZygSoundSet.class);
				}
				break;
			case R.id.xinpu_zyg_set:
				if (mUser == 2008003 || mUser == 21008003 || mUser == 2008004 || mUser == 21008004) {
					startActivity(XpCherokeeCarset.class);
				} else {
					startActivity(XinpuZygCarset.class);
				}
				break;
		}
	}

	/**
	 * Private overload that wraps the class in an explicit Intent; the inner call resolves to
	 * Activity.startActivity(Intent) because the argument type differs.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
