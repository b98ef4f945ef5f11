/*
 * Entry menu that opens the settings screen or the vehicle information screen. Through its static
 * initDataState it also routes each incoming frame to whichever of those screens is alive. Routing
 * uses the type byte da[3] plus a minimum length that covers the highest index the target method
 * reads; frames of any other type, or too short for their type, are dropped.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;

public class HiworldDasautoMain extends Activity implements View.OnClickListener {

	public static HiworldDasautoMain mDasautoMain;
	private Context mContext;
	private Button setBtn, returnBtn,soundBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_dasauto_main);
		mDasautoMain = HiworldDasautoMain.this;
		mContext = HiworldDasautoMain.this;
		findView();
	}

	private void findView() {
		findViewById(R.id.dasauto_return).setOnClickListener(this);
		findViewById(R.id.hiworld_dasauto_set).setOnClickListener(this);
		findViewById(R.id.hiworld_dasauto_oil).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dasauto_return:
			finish();
			break;
			// 设置
		case R.id.hiworld_dasauto_set:
			startActivity(HiworldDasautoCarSet.class);
			break;

			// 燃油
		case R.id.hiworld_dasauto_oil:
			startActivity(HiworldDasautoCarinfo.class);
			break;

		default:
			break;
		}
	}
	/**
	 * Each branch asks getInstance for its target screen and skips the frame when that screen is
	 * not open. A 14-byte frame with da[3]=0x13 goes to initDataState2; with da[3]=0x47 it is
	 * dropped because the settings screen needs 18 bytes to read index 17.
	 */
	public static void initDataState(byte[] da) {
		if (da != null) {
			int temp = da[3] & 0xff;
			
			if (da.length>=14&&temp==0x12) {
				if (HiworldDasautoCarinfo.getInstance() != null) {
					HiworldDasautoCarinfo.getInstance().initDataState(da);
				}
			}
			
			if (da.length>=14&&temp==0x13) {
				if (HiworldDasautoCarinfo.getInstance() != null) {
					HiworldDasautoCarinfo.getInstance().initDataState2(da);
				}
			}

			if (da.length>=12&&temp==0x73) {
				if (HiworldDasautoCarinfo.getInstance() != null) {
					HiworldDasautoCarinfo.getInstance().initDataState3(da);
				}
			}

			if (da.length>=10&&temp==0x72) {
				if (HiworldDasautoCarinfo.getInstance() != null) {
					HiworldDasautoCarinfo.getInstance().initDataState4(da);
				}
			}

			if (da.length>=18&&temp==0x47) {
				if (HiworldDasautoCarSet.getInstance() != null) {
					HiworldDasautoCarSet.getInstance().initDataState(da);
				}
			}
			
		}
	}
	public static HiworldDasautoMain getInstance() {
		return mDasautoMain;
	}

	/**
	 * Overload that takes a class: it builds an explicit intent from this activity and hands it to
	 * the framework's startActivity(Intent).
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(HiworldDasautoMain.this, mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so getInstance returns null after this screen is destroyed.
		if (mDasautoMain != null) {
			mDasautoMain = null;
		}
	}
}
