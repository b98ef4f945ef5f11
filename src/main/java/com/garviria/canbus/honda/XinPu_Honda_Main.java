/*
 * Menu screen whose buttons open CanbusAirconContral, XinPu_Honda_Set, HondaCarInfo or CrvTimeSet
 * through ToolClass.startActivity; the return button closes it. A static reference to the live
 * instance is kept from onCreate to onDestroy and exposed by getInstance.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XinPu_Honda_Main extends Activity implements View.OnClickListener {
	/**
	 * Non-null only between onCreate and onDestroy; getInstance returns null at other times.
	 */
	public static XinPu_Honda_Main raiseboyue;
	private Context mContext;
	private Button radio;
	private static String strData;
	private int mUser = ToolClass.getPvCansetValue();//判断车型
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_honda_main);
		raiseboyue=this;
		mContext=this;
		findView();
	}
	/**
	 * Every id wired here needs a matching case in onClick, because the switch has no default
	 * branch.
	 */
	private void findView() {
		findViewById(R.id.crown_return).setOnClickListener(this);
		findViewById(R.id.honda_air_set).setOnClickListener(this);
		findViewById(R.id.honda_radio_set).setOnClickListener(this);
		findViewById(R.id.honda_oil_set).setOnClickListener(this);	
		findViewById(R.id.honda_compass_set).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.crown_return:
			finish();
			break;
		case R.id.honda_air_set:
			ToolClass.startActivity(mContext, CanbusAirconContral.class);
			break;
		case R.id.honda_radio_set:
			ToolClass. startActivity(mContext,XinPu_Honda_Set.class);
			break;
		case R.id.honda_oil_set:
			ToolClass. startActivity(mContext,HondaCarInfo.class);
			break;
		case R.id.honda_compass_set:
			ToolClass. startActivity(mContext,CrvTimeSet.class);
			
			break;
		}
	}
	public static XinPu_Honda_Main getInstance() {
		return raiseboyue;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(raiseboyue != null){
			raiseboyue = null;
		}
	}
}
