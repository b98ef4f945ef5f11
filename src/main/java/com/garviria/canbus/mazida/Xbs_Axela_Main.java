/*
 * A menu activity with four buttons: one closes it, and the other three open the Xbs_Axela
 * settings, Xbs_Axela_CD and Xbs_Axela_Oil_Main screens. Each launch goes through a private
 * startActivity(Class) overload.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;

public class Xbs_Axela_Main extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.xbs_axela_main);
		findView();
	}

	private void findView() {
		findViewById(R.id.axela_oil_set).setOnClickListener(this);
		findViewById(R.id.axela_set).setOnClickListener(this);
		findViewById(R.id.axela_cd_set).setOnClickListener(this);
		findViewById(R.id.axela_return).setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.axela_return: {
			finish();
			break;
		}
		case R.id.axela_set:
			startActivity(Xbs_Axela.class);
			break;
		case R.id.axela_cd_set:
			startActivity(Xbs_Axela_CD.class);
			break;
		case R.id.axela_oil_set:
			startActivity(Xbs_Axela_Oil_Main.class);
			break;
		default:
			break;
		}
	}

	/**
	 * This overload only takes a Class. It wraps the class in an explicit Intent and hands it to
	 * the framework's startActivity(Intent), so it does not call itself.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

}
