/*
 * Acts as a menu screen that opens CanbusAirconContral, HiworldHavalFullyCarSet and, for two
 * CanbusService.mCanbusUser codes, Hiworld_19HavalCoupe_Infor. The static initDataState decodes a
 * frame string and routes 0xA6 frames to HiworldCoupeSound and HiworldCoupeCarSet, and 0x62 frames
 * to HiworldCoupeCarSet. It skips any target whose getInstance is null. The static hiworldH6Main
 * is set in onCreate and cleared in onDestroy, so getInstance returns null when no menu is alive.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_17_H6_Main  extends Activity implements View.OnClickListener {
	public static Hiworld_17_H6_Main hiworldH6Main;
	private Context mContext;
	private Button setBtn;
	private Button soundBtn;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_17_h6_main);
		hiworldH6Main = this;
		mContext = this;		
		findView();
	}
	private void findView() {
		findViewById(R.id.djaccord7_return).setOnClickListener(this);
		findViewById(R.id.h6_aircon_set).setOnClickListener(this);
		findViewById(R.id.h6_zyg_set).setOnClickListener(this);
		// The info button gets a listener and is made visible only for these two user codes;
		// otherwise it keeps the layout's visibility and no listener.
		if (CanbusService.mCanbusUser == 3013011 || CanbusService.mCanbusUser == 3013012) {
			findViewById(R.id.h6_zyg_info).setOnClickListener(this);
			findViewById(R.id.h6_zyg_info).setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.djaccord7_return:
				finish();
				break;	
			case R.id.h6_aircon_set:
				startActivity(CanbusAirconContral.class);
				break;
			case R.id.h6_zyg_set:
				startActivity(HiworldHavalFullyCarSet.class);
				break;
			case R.id.h6_zyg_info:
				startActivity(Hiworld_19HavalCoupe_Infor.class);
				break;
			default:
			break;
		}
		
	}
	
	public static void initDataState(String strData) {
		if (strData != null) {
			byte[] da = ToolClass.strToBytes(strData);		
			// da[3] is read only when present, so a frame shorter than 4 bytes matches no type.
			int type = da.length > 3 ? (da[3] & 0xFF) : 0;
			// Both screens receive the same 0xA6 frame, each only when its getInstance is
			// non-null; frames shorter than 10 bytes are dropped.
			if ( da.length >= 10 && type == 0xA6) {
				if (HiworldCoupeSound.getInstance() != null) {
					HiworldCoupeSound.getInstance().initDataState(da);
				}	
				if (HiworldCoupeCarSet.getInstance() != null) {
					HiworldCoupeCarSet.getInstance().initDataState(da);
				}	
			}
			// 0x62 frames go only to the car settings screen, through its second handler.
			if (da.length >= 10 && type == 0x62) {
				if (HiworldCoupeCarSet.getInstance() != null) {
					HiworldCoupeCarSet.getInstance().initDataState2(da);
				}	
			}
		}
	}
	/**
	 * Overload taking a class; the inner call resolves to Activity.startActivity(Intent).
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	public static Hiworld_17_H6_Main getInstance() {
		return hiworldH6Main;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static lets getInstance return null once this screen is destroyed.
		if(hiworldH6Main  != null) {
			hiworldH6Main  = null;
		}
	}

}
