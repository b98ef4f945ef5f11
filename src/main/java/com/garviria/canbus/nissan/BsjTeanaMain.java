/*
 * Works as a menu screen: the return button closes it, and four other buttons each open another
 * screen through the private startActivity helper. The running instance is kept in teanaMain from
 * onCreate until onDestroy, and getInstance hands it out.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;

/**
 * 日产天籁界面
 */
public class BsjTeanaMain extends Activity implements View.OnClickListener{
	
	private Context mContext;
	
	public static final String XINPU_TEANA = "xinpu_nissan_teana";
	
	/**
	 * Non-null only between onCreate and onDestroy, so callers of getInstance must handle null.
	 */
	public static BsjTeanaMain teanaMain = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsjnissan_teana_main);
		mContext = this;
		teanaMain = this;
		
		findView();
	}
	
	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		findViewById(R.id.nissan_teana_cd).setOnClickListener(this);
		findViewById(R.id.nissan_teana_radio).setOnClickListener(this);
		findViewById(R.id.nissan_teana_soundset).setOnClickListener(this);
		findViewById(R.id.nissan_teana_oil).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_teana_return:
			finish();
			break;
		case R.id.nissan_teana_cd:
			startActivity(Bsj_Nissan_CD_Info.class);
			break;
		case R.id.nissan_teana_radio:
			startActivity(Bsj_Nissan_Radio_Info.class);
			break;
		case R.id.nissan_teana_soundset:
			startActivity(Bsj_Nissan_Set.class);
			break;
		case R.id.nissan_teana_oil:
			startActivity(Bsj_Nissan_Oil.class);
			break;
		default:
			break;
		}
	}
	
	public static BsjTeanaMain getInstance(){
		return teanaMain;
	}
	
	/**
	 * 启动Activity
	 * @param mClass
	 */
	private void startActivity(Class<?> mClass){
		// Overloads Activity.startActivity(Intent) by taking a class. The target must be declared
		// in the manifest, or starting it throws.
		Intent intent = new Intent(this,mClass);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		teanaMain = null;
	}
}
