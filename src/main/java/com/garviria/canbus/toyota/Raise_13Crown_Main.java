/*
 * Menu screen whose return button closes it and whose setting buttons open other activities,
 * closing this one as they go. onCreate records the static instance returned by getInstance.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class Raise_13Crown_Main extends Activity implements View.OnClickListener {
	private Context mContext;
	public static Raise_13Crown_Main djxtmain = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_13crown_main);
		mContext = this;
		Raise_13Crown_Main.djxtmain = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		findViewById(R.id.raise_13crown_set1).setOnClickListener(this);
		findViewById(R.id.raise_13crown_set2).setOnClickListener(this);
		findViewById(R.id.raise_13crown_set3).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			finish();
			break;
		case R.id.raise_13crown_set1:
			createActivity(CanbusAirconContral.class);
			break;
		case R.id.raise_13crown_set2:
			createActivity(ToyotaSoundSet.class);
			break;
		default:
			break;
		}

	}

	/**
	 * finish() after startActivity drops this menu from the back stack, so backing out of the
	 * opened screen does not return here.
	 */
	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
		finish();

	}

	/**
	 * Both branches return the same field, so the result is simply the instance recorded in
	 * onCreate, or null if none was recorded.
	 */
	public static Raise_13Crown_Main getInstance() {
		return Raise_13Crown_Main.djxtmain != null ? Raise_13Crown_Main.djxtmain
				: Raise_13Crown_Main.djxtmain;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
