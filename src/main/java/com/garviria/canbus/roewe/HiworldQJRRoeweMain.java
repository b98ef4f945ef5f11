/*
 * Acts as a menu that opens the air-conditioning, settings or info screen only when
 * CanbusService.mCanbusUser is one of the listed values, and relays matching frames to the
 * settings screen. initDataState is static and forwards a frame only while a HiworldQJRRoeweSet
 * instance exists.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldQJRRoeweMain extends Activity implements View.OnClickListener{
	public static HiworldQJRRoeweMain roeweRx5Mian = null;
	private Context mContext;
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
		findViewById(R.id.xp_zyx_car_info).setOnClickListener(this);
	}
	public void onClick(View v) {
		switch (v.getId()) {	
		case R.id.xp_zyx_aircon_set:
			// 3017009 is absent from this list, so that user gets no air-conditioning screen; any
			// value outside a list makes its button do nothing.
			if(CanbusService.mCanbusUser==3017005||CanbusService.mCanbusUser==3017014||CanbusService.mCanbusUser==3017015||CanbusService.mCanbusUser==3017006 ||CanbusService.mCanbusUser==3017007||CanbusService.mCanbusUser==3017008){
			ToolClass.startActivity(HiworldQJRRoeweMain.this, CanbusAirconContral.class);
			}
			break;
		case R.id.xp_zyx_car_set:
			// The two checks never overlap: 3017005 to 3017009 open HiworldQJRRoeweSet, and
			// 3017014 and 3017015 open HiworldQJRRoeweSet_I5.
			if (CanbusService.mCanbusUser==3017005 || CanbusService.mCanbusUser==3017006 ||CanbusService.mCanbusUser==3017007||CanbusService.mCanbusUser==3017008||CanbusService.mCanbusUser==3017009) {
				ToolClass.startActivity(HiworldQJRRoeweMain.this, HiworldQJRRoeweSet.class);
			}	
			if(CanbusService.mCanbusUser==3017014||CanbusService.mCanbusUser==3017015){
				ToolClass.startActivity(HiworldQJRRoeweMain.this, HiworldQJRRoeweSet_I5.class);
			}
			break;
		case R.id.xp_zyx_car_info:
			if (CanbusService.mCanbusUser==3017005||CanbusService.mCanbusUser==3017014||CanbusService.mCanbusUser==3017015||CanbusService.mCanbusUser==3017006 ||CanbusService.mCanbusUser==3017007||CanbusService.mCanbusUser==3017008||CanbusService.mCanbusUser==3017009) {
				ToolClass.startActivity(HiworldQJRRoeweMain.this, HiworldRoeweRx5Info.class);
			}
			break;
		case R.id.xp_zyx_return:
			finish();
			break;		
		default:
			break;
		}
	}
	public static void initDataState(byte[] frameData) {
		if(frameData!=null) {
			// Byte 3 must be 0x66, the same value HiworldQJRRoeweSet passes to sendCmdTo when it
			// opens; any other frame, or a closed settings screen, drops the frame.
			int type = frameData[3]&0xFF;
			if (type==0x66&&HiworldQJRRoeweSet.getInstance()!=null) {
				HiworldQJRRoeweSet.getInstance().initDataState(frameData);
			}
		}
	}
	protected void onDestroy() {
		super.onDestroy();
		if(roeweRx5Mian!=null) {
			roeweRx5Mian = null;
		}
	}
}
