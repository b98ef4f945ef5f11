/*
 * Menu for the Hiworld Honda cars, plus a static dispatcher. The menu starts the aircon, fuel and
 * settings screens, and chooses one of two settings screens from the car type code. initDataState
 * needs no open menu. It hands each frame to every matching screen whose getInstance() is
 * non-null, so frames meant for closed screens are dropped.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * Entry screen for the Hiworld Honda cars. Its static initDataState routes incoming frames by byte
 * 3 to whichever fuel and settings screens are open.
 */
public class HiworldHondaMain extends Activity implements View.OnClickListener {

	private Context mContext;
	/**
	 * Read once when the activity object is built, so a car type changed while the menu is open is
	 * only seen after reopening it.
	 */
	private int mUser = ToolClass.getPvCansetValue();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_honda_main);
		mContext = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		findViewById(R.id.hiworld_honda_aircon).setOnClickListener(this);
		findViewById(R.id.hiworld_honda_oil).setOnClickListener(this);
		findViewById(R.id.hiworld_honda_set).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_teana_return:
			finish();
			break;
		case R.id.hiworld_honda_aircon:
			ToolClass.startActivity(mContext, CanbusAirconContral.class);
			break;
		case R.id.hiworld_honda_oil:
			ToolClass.startActivity(mContext, HiworldHondaOil.class);
			break;
		case R.id.hiworld_honda_set:
			// 3004005 and 3004009 (17 CRV) and the newer codes use the second settings screen.
			if (mUser == 3004005 || mUser == 3004009 || mUser == 3004010 || mUser == 3004013) {
				// Codes 3004010 and 3004013 also go to the second screen; any other code,
				// including unknown ones, falls to the first.
				ToolClass.startActivity(mContext, HiworldHondaCarSet2.class);
			} else {
				ToolClass.startActivity(mContext, HiworldHondaCarSet.class);
			}
			break;
		}
	}

	public static void initDataState(byte[] frameData) {
		// Converted once for the 0x16 and 0x17 screens, which take a string; the settings screens
		// take the raw bytes.
		String strData = ToolClass.bytesToHexString(frameData);
		// Byte 3 is compared signed here, which works for 0x16 and 0x17 because both are below
		// 0x80. A 0x16 frame goes to both screens when both are open.
		if (frameData.length >= 20 && frameData[3] == 0x16) {
			if (HiworldHondaDrivState.getInstance() != null) {
				HiworldHondaDrivState.getInstance().initDataState(strData);
			}
			if (HiworldHondaStateResume.getInstance() != null) {
				HiworldHondaStateResume.getInstance().initDataState(strData);
			}
		}
		if (frameData.length >= 20 && frameData[3] == 0x17) {
			if (HiworldHondaStateResume.getInstance() != null) {
				HiworldHondaStateResume.getInstance().initDataState2(strData);
			}
		}
		// Settings frames, in the order the settings screens request them (requestId).
		if (frameData.length >= 8) {
			// Masked to 0 to 255 so that case 0xE8 can match; as a signed byte it would be
			// negative.
			int type = frameData[3] & 0xFF;
			if (HiworldHondaCarSet.getInstance() != null) {
				switch (type) {
				case 0x65:
					HiworldHondaCarSet.getInstance().initDataState(frameData);
					break;
				case 0x66:
					HiworldHondaCarSet.getInstance().initDataState2(frameData);
					break;
				case 0x67:
					HiworldHondaCarSet.getInstance().initDataState3(frameData);
					break;
				case 0x68:
					HiworldHondaCarSet.getInstance().initDataState4(frameData);
					break;
				case 0x69:
					HiworldHondaCarSet.getInstance().initDataState5(frameData);
					break;
				case 0xE8:
					HiworldHondaCarSet.getInstance().initDataState6(frameData);
					break;
				}
			}
			// This is not an else, so when both settings screens are open each gets the frame.
			// Only this screen takes 0x75.
			if (HiworldHondaCarSet2.getInstance() != null) {
				switch (type) {
				case 0x65:
					HiworldHondaCarSet2.getInstance().initDataState(frameData);
					break;
				case 0x66:
					HiworldHondaCarSet2.getInstance().initDataState2(frameData);
					break;
				case 0x67:
					HiworldHondaCarSet2.getInstance().initDataState3(frameData);
					break;
				case 0x68:
					HiworldHondaCarSet2.getInstance().initDataState4(frameData);
					break;
				case 0x69:
					HiworldHondaCarSet2.getInstance().initDataState5(frameData);
					break;
				case 0xE8:
					HiworldHondaCarSet2.getInstance().initDataState6(frameData);
					break;
				case 0x75:
					HiworldHondaCarSet2.getInstance().initDataState7(frameData);
					break;
				}
			}
		}
	}

}
