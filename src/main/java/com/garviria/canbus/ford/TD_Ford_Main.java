/*
 * Entry menu that closes on the return button and otherwise opens the climate panel or the car
 * settings screen. The static instance is set in onCreate and returned by getInstance.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;

public class TD_Ford_Main extends Activity implements View.OnClickListener{
	private static TD_Ford_Main mObject;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.csyui_td_ford_main);
		mObject = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.btn_return).setOnClickListener(this);
		findViewById(R.id.btn_air).setOnClickListener(this);
		findViewById(R.id.btn_carset).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.btn_return:
			finish();
			break;
		case R.id.btn_air:
			startActivity(TD_Ford_Aircon.class);
			break;
		case R.id.btn_carset:
			startActivity(TD_Ford_CarSet.class);
			break;
		}
	}
	
	public static TD_Ford_Main getInstance() {
		return mObject;
	}
	
	/**
	 * This overload takes a class so each button names only its target; it starts that activity
	 * with an explicit Intent from this one.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		this.startActivity(intent);
	}
}
