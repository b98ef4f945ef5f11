/*
 * Menu screen that opens the oil settings and radio screens, and routes incoming frames to
 * whichever of the other status screens currently exist. initState picks each target by byte 3 and
 * a minimum length, passing most frames as a hex string and the 0xF1 frame as raw bytes. The
 * static hdjft is set on create and cleared on destroy, so getInstance returns null while this
 * screen is gone.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.garviria.canbus.R;
import com.garviria.canbus.honda.HiworldHondaDrivState;
import com.garviria.canbus.honda.HiworldHondaOil;
import com.garviria.canbus.honda.HiworldHondaStateResume;
import com.garviria.canbus.honda.HondaStateResume;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Daojun_Bentian extends Activity implements View.OnClickListener{
	/**
	 * Hex form of the last frame passed to initState, shared by the handlers it calls.
	 */
	private static String strData;
	public static Hiworld_Daojun_Bentian hdjft;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daojun_bentian);
		hdjft = this;
		findView();
	}
	
	private void findView() {
		findViewById(R.id.crv_return).setOnClickListener(this);
		findViewById(R.id.crv_oil_set).setOnClickListener(this);
		findViewById(R.id.shouyinji).setOnClickListener(this);
	}

	/**
	 * Opens the given activity with an explicit intent; this screen stays open underneath.
	 */
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.crv_return:
			finish();
			break;
		case R.id.crv_oil_set:startActivity(HiworldHondaOil.class);
			break;
		case R.id.shouyinji:startActivity(DjBentianRadio.class);
			break;
		default:
			break;
		}
	}
	
	public void initState(byte[] frameData) {
		if (frameData == null) {
			return;
		}
		strData = ToolClass.bytesToHexString(frameData);
		// A 0x16 frame reaches HiworldHondaStateResume only when HiworldHondaDrivState also
		// exists.
		if (frameData.length >= 21 && frameData[3] == 0x16) {
			if (HiworldHondaDrivState.getInstance() != null) {
				HiworldHondaDrivState.getInstance().initDataState(strData);
				if (HiworldHondaStateResume.getInstance() != null) {
					HiworldHondaStateResume.getInstance().initDataState(strData);
				}
			}
		}
		// A 0x17 frame goes to two screens: here, and again in the last check below.
		if (frameData.length >= 21 && frameData[3] == 0x17) {
			if (HiworldHondaStateResume.getInstance() != null) {
				HiworldHondaStateResume.getInstance().initDataState2(strData);
			}
		}
		// Radio frames need only six bytes and are passed raw rather than as hex.
		if (frameData.length >= 6 && frameData[3] == (byte)0xF1) {
			if (DjBentianRadio.getInstance() != null) {
				DjBentianRadio.getInstance().initDataState2(frameData);
			}
		}
		if (frameData.length >= 21 && frameData[3] == 0x17) {
			if (HondaStateResume.getInstance() != null) {
				HondaStateResume.getInstance().initDataState(strData);
			}
		}
	}
	
	public static Hiworld_Daojun_Bentian getInstance() {
		if (null != hdjft) {
			return hdjft;
		} else {
			return null;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != hdjft) {
			hdjft = null;
		}
	}
}
