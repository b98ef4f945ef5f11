/*
 * Main menu for this car: a return button plus buttons for sound, settings, air conditioning and
 * sound effects, whose visibility and target screens depend on CanbusService.mCanbusUser. Its
 * static initDataState receives incoming data as a string, converts it to bytes and passes it to
 * whichever screens currently have a live static instance, so screens that are not open get
 * nothing.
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

public class HiworldCoupeMain extends Activity implements View.OnClickListener{

	/**
	 * Set in onCreate and cleared in onDestroy; getInstance returns null while the menu is not
	 * open.
	 */
	public static HiworldCoupeMain hiworldCoupeMain = null;
	
	/** 上下文对象 */
	private Context mContext;
	/** 控件 */
	private Button setBtn,soundBtn;
	private Button airconBtn,gfbtn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_coupe_main);
		hiworldCoupeMain = this;
		mContext = HiworldCoupeMain.this;
		findView();
		updataView();
	}
	
	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		
		soundBtn = (Button)findViewById(R.id.hiworld_coupe_sound);
		soundBtn.setOnClickListener(this);
		setBtn = (Button)findViewById(R.id.hiworld_coupe_set);
		setBtn.setOnClickListener(this);
		airconBtn = (Button)findViewById(R.id.hiworld_aircon_set);
		airconBtn.setOnClickListener(this);
		gfbtn = (Button)findViewById(R.id.hiworld_sound_set);
		gfbtn.setOnClickListener(this);
	}
	
	private void updataView() {
		
		// Users 1020014 and 1020016 see the sound-effect button instead of the sound button, and
		// 1020016 also gets the air-conditioning button; others keep the layout defaults.
		if (CanbusService.mCanbusUser == 1020014
				||CanbusService.mCanbusUser == 1020016) {
			//用音效按钮代替声音按钮
			soundBtn.setVisibility(View.GONE);
			gfbtn.setVisibility(View.VISIBLE);
		}
		if (CanbusService.mCanbusUser == 1020016){
			//另外显示空调按钮
			soundBtn.setVisibility(View.GONE);
			gfbtn.setVisibility(View.VISIBLE);
			airconBtn.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_teana_return:
			finish();
			break;
		case R.id.hiworld_coupe_sound:
			startActivity(HiworldCoupeSound.class);
			break;
		case R.id.hiworld_coupe_set:
			// For these two users settings open Raise_HavalH6Set and the sound-effect button opens
			// Raise_HavalH9_Sound; for any other user that button does nothing.
			if (CanbusService.mCanbusUser == 1020014
					||CanbusService.mCanbusUser == 1020016){
				startActivity(Raise_HavalH6Set.class);
			}else {
				startActivity(HiworldCoupeCarSet.class);
			}
			
			break;
		case R.id.hiworld_aircon_set:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.hiworld_sound_set:
			if (CanbusService.mCanbusUser == 1020014
					||CanbusService.mCanbusUser == 1020016){
				startActivity(Raise_HavalH9_Sound.class);
			}
			break;
		default:
			break;
		}
	}
	
	public static void initDataState(String strData) {
		if(strData != null){
			byte[] da = ToolClass.strToBytes(strData);
			// Byte 3 holds the frame type: 0xA6 goes to the sound screen only when longer than ten
			// bytes and to the settings screen's initDataState, 0x62 to its initDataState2.
			int type = (da[3]&0xff);
			if(da.length >= 10 && type == 0xA6){
				if(da.length > 10 && HiworldCoupeSound.getInstance() != null){
					HiworldCoupeSound.getInstance().initDataState(da);
				}
				if(HiworldCoupeCarSet.getInstance() != null){
					HiworldCoupeCarSet.getInstance().initDataState(da);
				}
			}
			if(da.length >= 10 && type == 0x62){
				if(HiworldCoupeCarSet.getInstance() != null){
					HiworldCoupeCarSet.getInstance().initDataState2(da);
				}
			}
		}
	}
	
	
	/**
	 * Overload that wraps the target class in an explicit Intent.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	
	public static HiworldCoupeMain getInstance() {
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
