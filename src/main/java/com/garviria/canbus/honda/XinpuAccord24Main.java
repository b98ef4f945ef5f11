/*
 * Menu screen with three buttons: return closes it, radio opens the FM settings and set opens
 * XinpuAccord24CarSet. Each target is started through the Class-taking startActivity overload,
 * which wraps the class in an explicit Intent.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;

public class XinpuAccord24Main extends Activity implements View.OnClickListener{
	
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_accord24_main);
		mContext = this;
		findView();
	}
	
	
	private void findView() {
		findViewById(R.id.xinpu_accord24_return).setOnClickListener(this);
		findViewById(R.id.xinpu_accord24_set).setOnClickListener(this);
		findViewById(R.id.xinpu_accord24_radio).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_accord24_return:
			finish();
			break;
		
		case R.id.xinpu_accord24_radio:
			startActivity(AccordExlFmSet.class);
			break;
		
		case R.id.xinpu_accord24_set:
			startActivity(XinpuAccord24CarSet.class);
			break;

		default:
			break;
		}
		
	}

	/**
	 * Overload that builds an explicit Intent for the given class and starts it.
	 */
	private void startActivity(Class<?> mclass) {
		// 启动指定Activity
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
	

}
