/*
 * Menu screen with a back button and two buttons that start the air-conditioning screen or the
 * HiworldRoeweRx5Set screen. Its static initDataState forwards 0x66 frames to the settings screen
 * when one is live, calling initVisibleState before initDataState. Other frame types are dropped.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldRoeweRx5Main extends Activity implements View.OnClickListener{
	/**
	 * Set in onCreate and cleared in onDestroy.
	 */
	public static HiworldRoeweRx5Main roeweRx5Mian = null;
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.roewe_rx5_main);
		roeweRx5Mian = this;
		mContext = this;
		findView();
	}
	
	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		findViewById(R.id.xp_zyx_aircon_set).setOnClickListener(this);
		findViewById(R.id.xp_zyx_car_set).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
		case R.id.xp_zyx_aircon_set:
			ToolClass.startActivity(mContext, CanbusAirconContral.class);
			break;
		case R.id.xp_zyx_car_set:
			ToolClass.startActivity(mContext, HiworldRoeweRx5Set.class);
			break;
		}
	}
	
	public static void initDataState(byte[] buffer) {//车辆初始化时主动发送的数据
		if(null == buffer ){
			return;
		}
		// Byte 3 is the frame type, masked to 0..255 before comparing.
		if((buffer[3]&0xFF) == 0x66 ){//根据cmd来判断要更新的数据源
			// Skipped when the settings screen isn't open, so a frame arriving then is not kept
			// anywhere.
			if(HiworldRoeweRx5Set.getInstance() != null){
				HiworldRoeweRx5Set.getInstance().initVisibleState(buffer);
				HiworldRoeweRx5Set.getInstance().initDataState(buffer);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(roeweRx5Mian != null)
			roeweRx5Mian = null;
	}
}
