/*
 * Menu screen. Its return button finishes it; the other four buttons open the air-conditioning,
 * compass settings, sound settings or compass display screens through ToolClass.startActivity.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class RaiseCompassMain extends Activity implements View.OnClickListener {
	private Context mContext;
	private RaiseCompassMain compassMain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_compass_main);
		// The activity itself serves as the context passed to ToolClass.startActivity.
		mContext = this;
		compassMain = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.djaccord7_zyg_set).setOnClickListener(this); // 电子罗盘
		findViewById(R.id.djaccord7_aircon_set).setOnClickListener(this); // 空调控制
		findViewById(R.id.djaccord7_return).setOnClickListener(this);
		findViewById(R.id.djaccord7_body_information).setOnClickListener(this);
		findViewById(R.id.btn_compass_show).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each case reacts to one button registered in findView; clicks on any other id do
		// nothing.
		switch (v.getId()) {
			case R.id.djaccord7_return : // 返回
				finish();
				break;
			case R.id.djaccord7_aircon_set : // 空调控制
				ToolClass.startActivity(mContext, CanbusAirconContral.class);
				break;
			case R.id.djaccord7_zyg_set : // 电子罗盘设置
				ToolClass.startActivity(mContext, RaiseCompassSet.class);
				break;
			case R.id.djaccord7_body_information : // 声音设置
				ToolClass.startActivity(mContext, RaiseCompassSoundSet.class);
				break;
			case R.id.btn_compass_show : // 电子罗盘
				ToolClass.startActivity(mContext, ZygCompass.class);
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
