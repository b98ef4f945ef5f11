/*
 * Menu screen for this model with four buttons. Return closes it, and the radio, oil and set
 * buttons each start one activity (FM settings, HondaCarInfo, XinpuAccord24CarSet) through the
 * Class-taking startActivity overload.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;

public class XinpuCrosstourMain extends Activity implements View.OnClickListener{
	 
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_crosstour_main);
		mContext = this;
		findView();
	}
	
	
	private void findView() {
		findViewById(R.id.xinpu_crosstour_return).setOnClickListener(this);
		findViewById(R.id.xinpu_crosstour_radio).setOnClickListener(this);
		findViewById(R.id.xinpu_crosstour_oil).setOnClickListener(this);
		findViewById(R.id.xinpu_crosstour_set).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_crosstour_return:
			finish();
			break;
		case R.id.xinpu_crosstour_radio:
			startActivity(AccordExlFmSet.class);
			break;
			
		case R.id.xinpu_crosstour_oil:
			startActivity(HondaCarInfo.class);
			break;
		case R.id.xinpu_crosstour_set:
			startActivity(XinpuAccord24CarSet.class);
			break;

		default:
			break;
		}
		
	}

	/**
	 * Builds an explicit Intent for the class and starts it, so onClick only names the target
	 * screen.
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
