/*
 * Menu screen with four buttons. Return closes it, and each of the other three opens the fuel, car
 * settings or radio screen through ToolClass.startActivity. While the screen is alive, a static
 * field holds it so other code can reach it through getInstance. The field is set in onCreate and
 * cleared in onDestroy.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * Entry screen for the Hiworld Accord 9: fuel, settings and radio.
 */
public class Hiworld_Accord_9_Main extends Activity implements View.OnClickListener {

	private Context mContext;
	private static Hiworld_Accord_9_Main hiworld_Accord_9_Main = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_accord_9_main);
		// Always points at the most recently created screen, so an earlier screen that is still
		// alive can no longer be reached this way.
		hiworld_Accord_9_Main = this;
		mContext = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		findViewById(R.id.hiworld_accord_oil).setOnClickListener(this);
		findViewById(R.id.hiworld_accord_set).setOnClickListener(this);
		findViewById(R.id.hiworld_crown_radio).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_teana_return:
			finish();
			break;
		case R.id.hiworld_accord_oil:
			ToolClass.startActivity(mContext, Hiworld_Accord_9_Oil.class);
			break;
		case R.id.hiworld_accord_set:
			ToolClass.startActivity(mContext, HiworldAccordCarSet.class);
			break;
		case R.id.hiworld_crown_radio:
			ToolClass.startActivity(mContext, Hiworld_Accord_9_Radio.class);
			break;
		}
	}

	/**
	 * Frame 0x11 (at least 17 bytes) is the box's basic-information frame; nothing of it is
	 * shown on this menu.
	 */
	public void initData(byte[] bytes) {
	}

	/**
	 * Returns null before the first onCreate and after onDestroy.
	 */
	public static Hiworld_Accord_9_Main getInstance() {
		return hiworld_Accord_9_Main;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared only while the field still points at this screen, so a newer instance created
		// before this one is destroyed stays reachable.
		if (hiworld_Accord_9_Main == this) {
			hiworld_Accord_9_Main = null;
		}
	}
}
