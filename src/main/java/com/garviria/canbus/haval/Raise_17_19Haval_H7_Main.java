/*
 * Menu screen that routes each button to another screen. The return button closes it, and each of
 * the other five buttons starts one activity through createActivity. onCreate publishes the
 * instance in a static field that getInstance returns and onDestroy clears, so callers get null
 * once the screen is gone and must check for it.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class Raise_17_19Haval_H7_Main extends Activity implements View.OnClickListener{
	private Context mContext;
	public static Raise_17_19Haval_H7_Main raise_17_19_haval_h7_main = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_havalh7main);
		// Set before findView so getInstance can return this screen from creation on; it stays set
		// until onDestroy.
		raise_17_19_haval_h7_main = this;
		mContext = this;
		findView();
	}
	private void findView() {
		findViewById(R.id.havalh7_return).setOnClickListener(this);
		findViewById(R.id.aircon_Btn).setOnClickListener(this);
		findViewById(R.id.set_Btn).setOnClickListener(this);
		findViewById(R.id.sound_Btn).setOnClickListener(this);
		findViewById(R.id.cd_Btn).setOnClickListener(this);
		findViewById(R.id.menu_Btn).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Dispatch is by view id only; clicks from views without a listed id fall through to
		// default and do nothing.
		switch (v.getId()) {
		case R.id.havalh7_return:
			finish();
			break;
		case R.id.aircon_Btn:
			createActivity(CanbusAirconContral.class);
			break;
		case R.id.set_Btn:
			createActivity(Raise_HavalH9Set.class);
			break;
		case R.id.sound_Btn:
			createActivity(Raise_HavalH9_Sound.class);
			break;
		case R.id.cd_Btn:
			createActivity(Raise_HavalH7_Cd.class);
			break;
		case R.id.menu_Btn:
			createActivity(Raise_18HavalH6_Information.class);
			break;
		default:
			break;
		}
	}
	/**
	 * 打开指定的Activity
	 * @param mclass
	 */
	private void createActivity(Class<?> mclass) {
		// Explicit intent with no extras, so each target screen starts from the state its own
		// onCreate builds.
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	public static Raise_17_19Haval_H7_Main getInstance() {
		return raise_17_19_haval_h7_main;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this, getInstance returns null until a new instance runs onCreate.
		if(raise_17_19_haval_h7_main != null){
			raise_17_19_haval_h7_main = null;
		}
	}
}
