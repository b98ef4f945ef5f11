/*
 * Menu screen that only navigates: return finishes, the first set button opens the
 * air-conditioning screen, and the second opens RaiseM5CarSet. It sends no car data itself.
 */
package com.garviria.canbus.haima;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class RaisefumeilaiMain extends Activity implements View.OnClickListener{

	/**
	 * Set in onCreate and cleared in onDestroy.
	 */
	private static RaisefumeilaiMain mRaiseV70Main;
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haima_fumeilai_main);
		mRaiseV70Main = this;
		mContext = this;
		findView();
	}

	private void findView(){
		findViewById(R.id.haimav70_return).setOnClickListener(this);
		findViewById(R.id.haimav70_set1).setOnClickListener(this);
		findViewById(R.id.haimav70_set2).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.haimav70_return:
			finish();
			break;
		case R.id.haimav70_set1:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.haimav70_set2:
			startActivity(RaiseM5CarSet.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Overload that starts the given activity class from this screen.
	 */
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mRaiseV70Main != null) {
			mRaiseV70Main = null;
		}
	}
	
	
}
