/*
 * Menu screen with three buttons: one closes it, and the other two open MalibuOnStar or
 * Bagoo_09_12Lacrosse.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;

public class Bagoo_09_12Lacrosse_Main extends Activity implements View.OnClickListener{
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bagoo_lacrosse_main);
		
		findView();
	}
	
	
	private void findView(){
		findViewById(R.id.lacrosse_oil_set).setOnClickListener(this);
		findViewById(R.id.lacrosse_set).setOnClickListener(this);
		findViewById(R.id.lacrosse_return).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lacrosse_return:
			finish();
			break;
		case R.id.lacrosse_oil_set:
			startActivity(MalibuOnStar.class);
			break;
		case R.id.lacrosse_set:
			startActivity(Bagoo_09_12Lacrosse.class);
			break;
		default:
			break;
		}
	}
	
	/**
	 * This private overload builds an explicit Intent for the class and hands it to
	 * Activity.startActivity(Intent).
	 */
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
}
