/*
 * Menu screen with four buttons: return finishes the activity, and the others open
 * CanbusAirconContral, OD_HongQi_H7_Set and OD_HongQi_H7_Taiya through a private
 * startActivity(Class) helper. A static field, set in onCreate and cleared in onDestroy, exposes
 * the live instance through getInstance.
 */
package com.garviria.canbus.faw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_HongQi_H7_Main extends Activity implements View.OnClickListener {
	public static OD_HongQi_H7_Main od_hongqi_h7_main = null;
	private Button hongqi_return_btn,hongqi_set_btn,hongqi_taiya_btn;
	private Context mContext;
	/**
	 * Read once, when the activity object is constructed.
	 */
	private int mUser=ToolClass.getPvCansetValue();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_hongqi_h7_main);
		od_hongqi_h7_main = this;
		// Here the context is the activity itself, not the application context.
		mContext=this;
		findView();
	}

	private void findView() {
			findViewById(R.id.hongqi_return).setOnClickListener(this);
			findViewById(R.id.hongqi_aircon).setOnClickListener(this);
			findViewById(R.id.hongqi_set).setOnClickListener(this);
			findViewById(R.id.hongqi_taiya).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.hongqi_return:
			finish();
			break;

		case R.id.hongqi_aircon:
			startActivity(CanbusAirconContral.class);
			break;

		case R.id.hongqi_set:
			startActivity(OD_HongQi_H7_Set.class);
			break;
			
		case R.id.hongqi_taiya:
			startActivity(OD_HongQi_H7_Taiya.class);
			break;

		default:
			break;
		}
	}

	public static OD_HongQi_H7_Main getInstance() {
		return od_hongqi_h7_main;
	}

	/**
	 * Builds an explicit Intent for the class and hands it to the framework startActivity(Intent).
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Once this runs, getInstance returns null until another instance is created.
		if (od_hongqi_h7_main != null) {
			od_hongqi_h7_main = null;
		}
	}
}
