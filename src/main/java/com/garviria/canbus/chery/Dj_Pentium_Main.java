/*
 * Shows a menu screen whose buttons open the air-conditioning, CD and time-setting screens through
 * ToolClass.startActivity, and whose return button finishes it. onCreate inflates the layout,
 * records the instance in a static field read by getInstance, and registers this activity as the
 * click listener for all four buttons.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Dj_Pentium_Main extends Activity implements OnClickListener {
	/**
	 * Set in onCreate to the latest instance; null before the first one is created.
	 */
	public static Dj_Pentium_Main teanaRadio = null;
	private Context mContext;
	private Button soundBtn, airBtn, setBtn, oilBtn;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_btb70_main);
		mContext = this;
		teanaRadio = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.focus_return).setOnClickListener(this);
		findViewById(R.id.focus_aircon_set).setOnClickListener(this);
		findViewById(R.id.focus_time_set).setOnClickListener(this);
		findViewById(R.id.focus_cd_set).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.focus_return:
			finish();
			break;
		case R.id.focus_aircon_set:
			ToolClass.startActivity(mContext, CanbusAirconContral.class);
			break;
		case R.id.focus_cd_set:
			ToolClass.startActivity(mContext, Dj_Pentium_CD.class);
			break;
		case R.id.focus_time_set:
			ToolClass.startActivity(mContext, Dj_B70_TimeSet.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Unlike the ToolClass path in onClick, this helper finishes the menu right after starting the
	 * target, so the menu is not left on the back stack.
	 */
	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
		finish();
	}

	public static Dj_Pentium_Main getInstance() {
		return teanaRadio;
	}

	protected void onDestroy() {
		super.onDestroy();
	}
}
