/*
 * Menu screen that opens two other screens and can close itself. The info button starts
 * OD_20_WeiChai_U70_Info and the aircon button starts CanbusAirconContral, both through
 * ToolClass.startActivity with this activity as context. The return button finishes the activity.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_20_WeiChai_U70_Main extends Activity implements View.OnClickListener {
	
	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_20_weichai_u70_main);
		mContext = this;
		findView();
	}

	/**
	 * The activity itself is the listener for all three buttons, so onClick tells them apart by
	 * view id.
	 */
	private void findView() {
		this.findViewById(R.id.weichai_info).setOnClickListener(this);
		this.findViewById(R.id.weichai_aircon).setOnClickListener(this);
		this.findViewById(R.id.djaccord7_return).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.djaccord7_return:
			finish();
			break;
		case R.id.weichai_aircon:
			ToolClass.startActivity(mContext, CanbusAirconContral.class);
			break;
		case R.id.weichai_info:
			ToolClass.startActivity(mContext, OD_20_WeiChai_U70_Info.class);
			break;
		}
	}

	public static void initState(byte[] da) {
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
