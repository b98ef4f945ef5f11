/*
 * Menu screen inflated from the honda_crosstour layout, with the same return, radio, oil and set
 * handling as the Crosstour menu. The four Button fields are never assigned, so listeners are
 * attached directly to the views found by id. Each target starts through the Class-taking
 * startActivity overload.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;

/**
 * The radio, oil and set buttons open AccordExlFmSet, HondaCarInfo and XinpuAccord24CarSet.
 */
public class XinpuHondaCrosstourMain extends Activity implements View.OnClickListener{
	private Button oilBtn;
	private Button airBtn;
	private Button soundBtn;
	private Button setBtn;
	
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.honda_crosstour);
		mContext = this;
		findView();
	}
	
	
	private void findView() {
		findViewById(R.id.honda_crosstour_return).setOnClickListener(this);
		findViewById(R.id.honda_crosstour_radio).setOnClickListener(this);
		findViewById(R.id.honda_crosstour_oil).setOnClickListener(this);
		findViewById(R.id.honda_crosstour_set).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.honda_crosstour_return:
			finish();
			break;
		case R.id.honda_crosstour_radio:
			startActivity(AccordExlFmSet.class);
			break;
			
		case R.id.honda_crosstour_oil:
			startActivity(HondaCarInfo.class);
			break;
		case R.id.honda_crosstour_set:
			startActivity(XinpuAccord24CarSet.class);
			break;

		default:
			break;
		}
		
	}

	/**
	 * Creates an explicit Intent for the given activity class and starts it.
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
