/*
 * Acts as the entry menu for this vehicle. Three buttons open the settings screen, the
 * air-conditioning panel and the info screen, and a return button closes the menu. onCreate stores
 * the activity for getInstance and broadcasts function code 0x35. initDataState then shows engine
 * speed and road speed from frames that carry that code.
 */
package com.garviria.canbus.lh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xfy_LandRover_Main extends Activity implements View.OnClickListener {
	public Context mContext;
	private static Xfy_LandRover_Main instance = null;
	private TextView speedtv, revtv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xfy_landrover_main);
		mContext = this;
		instance = this;
		findView();
		// This requests the 0x35 frame that initDataState decodes.
		ToolClass.sendBroadcast(mContext, 0x90, 0x35, 0);
	}

	private void findView() {
		findViewById(R.id.LandRover_car1).setOnClickListener(this);
		findViewById(R.id.LandRover_car2).setOnClickListener(this);
		findViewById(R.id.LandRover_car3).setOnClickListener(this);
		findViewById(R.id.returnbtn).setOnClickListener(this);	
		speedtv = (TextView) findViewById(R.id.speedtv);//转速速度
		revtv = (TextView) findViewById(R.id.revtv);
	}

	@Override
	public void onClick(View v) {
		// There is no default branch, so ids other than these four are ignored.
		switch(v.getId()){
		case R.id.returnbtn:
			finish();
			break;
		case R.id.LandRover_car1:
			startActivity(Xfy_LandRover_Set.class);//车辆设置			
			break;
		case R.id.LandRover_car2:
			startActivity(CanbusAirconContral.class);//空调控制面板						
			break;
		case R.id.LandRover_car3:
			startActivity(Xfy_LandRover_Info.class);//车辆信息		
			break;
		}
	}
	
	public void initDataState(byte[] data) {	
		if ((data[1]& 0xff) == 0x35) {			
			int temp = data[3]&0xff;
			int temp1 = data[4]&0xff;
			// Bytes 3 and 4 form a big-endian engine speed, so 0x0B 0xB8 gives 11 * 256 + 184 =
			// 3000.
			revtv.setText(getString(R.string.rev) + " : " + (temp*256+temp1));
			// Speed is a single unsigned byte at index 5, so a 0x35 frame needs at least 6 bytes.
			speedtv.setText(getString(R.string.speed) + " : " + (data[5]&0xff));
		}
	}

	/**
	 * Returns null until the first onCreate; after that it keeps the latest instance, even past
	 * onDestroy.
	 */
	public static Xfy_LandRover_Main getInstance() {
		return instance;
	}

	/**
	 * This private overload takes a target class and builds an explicit Intent. The inner call
	 * resolves to Activity's Intent overload, not back to this method.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
