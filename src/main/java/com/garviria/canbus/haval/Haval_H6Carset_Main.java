/*
 * Shows a menu whose return button closes the screen, while the other two buttons open
 * Haval_H6CarsetSoundSet and Haval_H6Carset through a helper that builds an explicit Intent from a
 * class.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;

public class Haval_H6Carset_Main extends Activity implements View.OnClickListener {
	private Button soundBtn, airBtn, setBtn;
	private Button oilBtn;
	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haval_h6carset_main);
		mContext=this;
		findView();
	}

	private void findView() {
		findViewById(R.id.xbs_ziyouguang_return).setOnClickListener(this);
		findViewById(R.id.xbs_h6_time_set).setOnClickListener(this);
		findViewById(R.id.xbs_h6_set).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xbs_ziyouguang_return:
			finish();
			break;
		case R.id.xbs_h6_time_set:
			startActivity(Haval_H6CarsetSoundSet.class);
			break;
		case R.id.xbs_h6_set:
			startActivity(Haval_H6Carset.class);
			break;

		}
	}

	/**
	 * This overload takes a Class rather than an Intent, so it does not clash with
	 * Activity.startActivity(Intent), which it calls.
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
