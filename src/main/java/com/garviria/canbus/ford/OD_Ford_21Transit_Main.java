/*
 * Menu screen that opens the settings, tire and info screens through ToolClass.startActivity and
 * closes itself on the return button; it holds no data and sends nothing.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_Ford_21Transit_Main extends Activity implements View.OnClickListener {
	private OD_Ford_21Transit_Main main_Object;
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_ford_transit_main );
		mContext = this;
		main_Object = this;
		findView();		
	}

	private void findView() {
		findViewById(R.id.return_btn).setOnClickListener(this);
		findViewById(R.id.btn_set).setOnClickListener(this);
		findViewById(R.id.btn_tire).setOnClickListener(this);
		findViewById(R.id.btn_oil).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		 // Only return_btn finishes this screen; the other three cases launch another screen
		 // without calling finish, and any other id falls through with no action.
		 switch (v.getId()){
			case R.id.btn_set:
				ToolClass.startActivity(mContext, OD_Ford_21Transit_Set.class);
				break;
			case R.id.return_btn:
				finish();
				break;
			case R.id.btn_tire:
				ToolClass.startActivity(mContext, OD_Ford_21Transit_Taiya.class);
				break;
			case R.id.btn_oil:
				ToolClass.startActivity(mContext, OD_Ford_21Transit_Info.class);
				break;
		}
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
