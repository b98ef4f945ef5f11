/*
 * Main menu that shows or hides buttons by CanbusService.mCanbusUser and opens the matching screen
 * on click. Its static initDataState takes a frame as a string and converts it with
 * ToolClass.strToBytes. It then routes the frame by byte 3 to whichever HiworldCoupeSound or
 * HiworldCoupeCarSet screen currently has an instance. initDataState does not touch this activity,
 * so routing works whether or not this screen is open.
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

public class Raise_18Haval_H6_Main extends Activity implements View.OnClickListener {

	private Button soundBtn;
	private Button setBtn;
	private Context mContext;
	public static Raise_18Haval_H6_Main hiworldCoupeMain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_coupe_main);
		hiworldCoupeMain = this;
		mContext = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		soundBtn = (Button) findViewById(R.id.hiworld_coupe_sound);
		soundBtn.setOnClickListener(this);
		setBtn = (Button) findViewById(R.id.hiworld_coupe_set);
		setBtn.setOnClickListener(this);
		// Only these codes reveal the air-conditioning button and attach its listener; for other
		// codes it keeps the visibility the layout gives it.
		if(CanbusService.mCanbusUser == 1020011 ||
				CanbusService.mCanbusUser == 1020007 ||
				CanbusService.mCanbusUser == 1020008 ||
				CanbusService.mCanbusUser == 1020015){
			findViewById(R.id.hiworld_aircon_set).setVisibility(View.VISIBLE);
			findViewById(R.id.hiworld_aircon_set).setOnClickListener(this);
		}
		// Runs after the previous check, so 1020007 and 1020008 match both. 1020019 gets the
		// air-conditioning button only here, and the sound button is removed with GONE, which also
		// frees its space.
		if(CanbusService.mCanbusUser == 1020007 ||
				CanbusService.mCanbusUser == 1020008 || 
				CanbusService.mCanbusUser == 1020019){
			findViewById(R.id.hiworld_coupe_sound).setVisibility(View.GONE);
			findViewById(R.id.hiworld_aircon_set).setVisibility(View.VISIBLE);
			findViewById(R.id.hiworld_aircon_set).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.nissan_teana_return:
				finish();
				break;
			case R.id.hiworld_coupe_sound:
				startActivity(Raise_18HavalH6_Information.class);
				break;
			case R.id.hiworld_coupe_set:
				startActivity(Raise_HavalH6Set.class);
				break;
			case R.id.hiworld_aircon_set:
				startActivity(CanbusAirconContral.class);
				break;
			default:
				break;
		}
	}

	public static void initDataState(String strData) {
		if (strData != null) {
			byte[] frameData = ToolClass.strToBytes(strData);
			// Byte 3 is the frame type: 0xa6 goes to both screens' initDataState and 0x62 only to
			// the car-set screen's initDataState2. Any other type, or any frame under 10 bytes, is
			// ignored.
			int type = frameData[3] & 0xff;
			if (frameData.length >= 10 && type == 0xa6) {
				// Each target is fetched through getInstance and skipped when null, so frames
				// arriving while a screen is closed are dropped.
				if (HiworldCoupeSound.getInstance() != null) {
					HiworldCoupeSound.getInstance().initDataState(frameData);
				}
				if (HiworldCoupeCarSet.getInstance() != null) {
					HiworldCoupeCarSet.getInstance().initDataState(frameData);
				}
			}
			if (frameData.length >= 10 && type == 0x62) {
				if (HiworldCoupeCarSet.getInstance() != null) {
					HiworldCoupeCarSet.getInstance().initDataState2(frameData);
				}
			}
		}
	}

	/**
	 * 打开指定的Activity
	 *
	 * @param mclass
	 */
	private void startActivity(Class<?> mclass) {
		// startActivity(intent) resolves to Activity.startActivity(Intent) by parameter type, so
		// this private Class overload does not call itself.
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	public static Raise_18Haval_H6_Main getInstance() {
		return hiworldCoupeMain;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hiworldCoupeMain != null) {
			hiworldCoupeMain = null;
		}
	}

}
