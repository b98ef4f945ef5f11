/*
 * A menu activity: the return button finishes it, three buttons each open another screen through
 * an explicit intent, and teana_1 gets a listener but has no case, so clicking it does nothing. A
 * static reference, set in onCreate and cleared in onDestroy, lets other code reach the open menu
 * through getInstance().
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class Xbs_08TeanaMain extends Activity implements View.OnClickListener {

	Button aircon;
	public static Xbs_08TeanaMain teanaMain = null;
	private final int[] teana_Id = { R.id.teana_return, R.id.teana_1,
			R.id.teana_2, R.id.teana_3, R.id.teana_4 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xbs_08_teana_main);
		teanaMain = this;
		findView();
	}

	private void findView() {
		for (int i = 0; i < teana_Id.length; i++) {
			findViewById(teana_Id[i]).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teana_return:
			finish();
			break;
		case R.id.teana_2:
			startActivity(Xbs_08TeanaGF.class);
			break;
		case R.id.teana_3:
			startActivity(Xbs_08TeanaSet.class);
			break;
		case R.id.teana_4:
			startActivity(CanbusAirconContral.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Overload that takes a target class and builds an explicit Intent with this activity as the
	 * context.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	/**
	 * Returns null once onDestroy has cleared the field, or before any instance was created.
	 */
	public static Xbs_08TeanaMain getInstance() {
		if (teanaMain != null) {
			return teanaMain;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (teanaMain != null) {
			teanaMain = null;
		}
	}
}
