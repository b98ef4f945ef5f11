/*
 * A menu screen whose two buttons each open another screen through an explicit Intent, and whose
 * return button closes it. zyxMain is set on create, cleared on destroy and exposed through
 * getInstance, so other code can reach the open menu or get null.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;

import java.text.DecimalFormat;

public class RaiseForesterMain extends Activity implements View.OnClickListener {

	public Context mContext;
	public static RaiseForesterMain zyxMain = null;
	DecimalFormat df = new DecimalFormat("0.0");
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_forester_main);
		mContext = this;
		zyxMain = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.forester_lamp).setOnClickListener(this);
		findViewById(R.id.forester_seed).setOnClickListener(this);
		findViewById(R.id.zyg_return).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyg_return:
			finish();
			break;
		case R.id.forester_lamp:
			startActivity(Raise_Forester_LampInfo.class);
			break;
		case R.id.forester_seed:
			startActivity(Raise_Forester_CarInfo.class);
			break;

		default:
			break;
		}
		
	}
	
	public static RaiseForesterMain getInstance(){
		return zyxMain;
	}
	

	/**
	 * Overloads startActivity with a version that takes a class and builds the explicit intent for
	 * it.
	 */
	private void startActivity(Class<?> mclass) {
        Intent intent = new Intent(this, mclass);
        startActivity(intent);
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the field makes getInstance return null once the menu is gone.
		if (zyxMain!=null) {
			zyxMain = null;
		}
	}
}
