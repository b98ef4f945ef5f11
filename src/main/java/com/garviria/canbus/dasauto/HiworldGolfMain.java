/*
 * A menu screen that opens the car-settings, trip-computer and maintenance activities, plus a
 * static router that hands incoming frames to whichever of those screens is alive. initState
 * checks byte 3 and the array length, then asks the receiving class's getInstance for its live
 * screen, and the frame is dropped if that returns null. Each branch tests a different code, so a
 * frame reaches at most one group of receivers.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * 大众高尔主界面
 */
public class HiworldGolfMain extends Activity implements View.OnClickListener{
	private Context mContext;
	private int mUser = ToolClass.getPvCansetValue();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_golf_main);
		mContext = this;
		findView();
	}
	/**
	 * All four buttons share the one click handler in this class.
	 */
	private void findView(){
		findViewById(R.id.honda16_return).setOnClickListener(this);
		findViewById(R.id.honda16_set).setOnClickListener(this);
		findViewById(R.id.magotan_carinfo).setOnClickListener(this);
		findViewById(R.id.magotan_maintain).setOnClickListener(this);
	}
	
	/**
	 * This overload takes a class and starts it with an explicit Intent aimed at that class.
	 */
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.honda16_return:
			// Return finishes this menu, while the trip-computer screens only move their task to
			// the background.
			finish();
			break;
		case R.id.honda16_set:     // 车辆设置
			startActivity(HiworldGolfCarSet.class);
			break;
		case R.id.magotan_carinfo: //行车电脑
			startActivity(HiworldGolfCarinfo.class);
			break;
		case R.id.magotan_maintain:  //维护
			startActivity(hiworldCarMaintain.class);
			break;
		
		default:
			break;
		}
	}
	/**
	 * The length tests put a lower bound on the highest index a receiver may read; for the trip
	 * computer, length > 12 makes sure da[12], the last byte HiworldGolfCarinfo.initState reads,
	 * exists.
	 */
	public static void initState(byte [] da){
		if(da != null){
			//保养
			if(da.length==14&&da[3]==0x1e){
				if(hiworldCarMaintain.getInstance() != null){
					hiworldCarMaintain.getInstance().initStateData(da);
				}
			}
			if(da.length==24&&da[3]==0x1f){
				if(hiworldCarMaintain.getInstance() != null){
					hiworldCarMaintain.getInstance().initStateData(da);
				}
			}
			//行车电脑
			if(da.length > 12 && (da[3] == 0x13||da[3] == 0x14||da[3] == 0x15) ){
				if(HiworldGolfCarinfo.getInstance() != null){
					HiworldGolfCarinfo.getInstance().initState(da);
				}
			}
			//车辆设置  0A 05 5A C1
			if(da.length > 6 && da[3] == (byte)0xC1){
				if(HiworldGolfCarSet.getInstance() != null){
					HiworldGolfCarSet.getInstance().initVisibleState(da);
					HiworldGolfCarSet.getInstance().initDataState(da);
				}
			}
			//车辆设置  0A 05 5A 85
			if(da.length > 5 && da[3] == (byte)0x85){
				if(HiworldGolfCarSet.getInstance() != null){
					HiworldGolfCarSet.getInstance().initVisibleState(da);
					HiworldGolfCarSet.getInstance().initDataState(da);
				}
			}
			//门窗控制 76
			if(da.length > 7 && da[3] == (byte)0x76){
				if(HiworldGolfCarSet.getInstance() != null){
					HiworldGolfCarSet.getInstance().initDataState(da);
				}
			}
			//漏水
			if(da.length > 7 && da[3] == (byte)0x64){
				if(HiworldGolfCarSet.getInstance() != null){
					HiworldGolfCarSet.getInstance().initVisibleState(da);
					HiworldGolfCarSet.getInstance().initDataState(da);
				}
			}
			//补能
			if(da.length > 7 && da[3] == (byte)0x69){
				if(HiworldGolfCarSet.getInstance() != null){
					HiworldGolfCarSet.getInstance().initVisibleState(da);
					HiworldGolfCarSet.getInstance().initDataState(da);
				}
			}
			//上下电
			if(da.length > 12 && da[3] == (byte)0x68){
				if(HiworldGolfCarSet.getInstance() != null){
					HiworldGolfCarSet.getInstance().initVisibleState(da);
					HiworldGolfCarSet.getInstance().initDataState(da);
				}
			}

			
			
			// This test and the two after it compare decimal codes 71, 70 and 69, each with its
			// own minimum length.
			if(da.length > 15  &&  da[3] == 71 ){
				if(HiworldGolfCarSet.getInstance() != null){
					HiworldGolfCarSet.getInstance().initVisibleState(da);
					HiworldGolfCarSet.getInstance().initDataState(da);
				}
			}
			

				
			
		
			if(da.length > 6 && da[3] == 70){
				if(HiworldGolfCarSet.getInstance() != null){
					HiworldGolfCarSet.getInstance().initVisibleState(da);
					HiworldGolfCarSet.getInstance().initDataState(da);
				}
			}
			if(da.length > 10 && da[3] == 69){
				if(HiworldGolfCarSet.getInstance() != null){
					HiworldGolfCarSet.getInstance().initVisibleState(da);
					HiworldGolfCarSet.getInstance().initDataState(da);
				}
			}

			// Decimal code 22 goes only to initElec on the car-settings screen.
			if(da.length > 12 && da[3] == 22){
				if(HiworldGolfCarSet.getInstance() != null){
					HiworldGolfCarSet.getInstance().initElec(da);
				}
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
