/*
 * Shows two readouts, spin and speed, filled from a frame that arrives as a string. The string
 * comes from the starting intent's "serviceBundleType" bundle, or, when there is no bundle, from
 * the "aircondata" entry in the "CanbusAircon" preferences. initDataState skips a string equal to
 * the last one seen, converts it with ToolClass.strToBytes and hands the bytes to RxAircon. A
 * static reference lets outside code reach the live instance through getInstance until onDestroy
 * clears it.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_BJ20 extends Activity implements View.OnClickListener {
	private static final String TAG = "Hiworld_BJ20";

	private void DLOG(String msg) {
		Log.d(TAG, msg);
	}

	private byte[] da;
	public static Hiworld_BJ20 Hiworld_BJ20BodyInformationObject = null;

	private TextView bj20_spin, bj20_speed;
	private String pre_str;
	private boolean bManuflag = false;
	private Context mContext;
	private SharedPreferences mPreferences;

	private int spin = 0, speed = 0;
	private int mUser = ToolClass.getPvCansetValue();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hiworld_BJ20BodyInformationObject = this;
		mContext = this;
		setContentView(R.layout.bj20_body_information);

		mPreferences = mContext.getSharedPreferences(
				"CanbusAircon", 0);
		findView();

		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		String strData = null;
		pre_str = "";
		if (bundle != null) {
			bManuflag = false;
			strData = bundle.getString("canbusArray");
			initDataState(strData);
		} else {
			bManuflag = true;
			strData = ToolClass.readData("aircondata", mPreferences);

			initDataState(strData);
		}
		// This repeat call passes the same string that was just handled, so pre_str matches and
		// the call returns at once.
		initDataState(strData);
	}

	/** 初始化界面 */
	private void findView() {
		bj20_spin = (TextView) findViewById(R.id.bj20_spin);
		bj20_speed = (TextView) findViewById(R.id.bj20_speed);
		findViewById(R.id.exce_modeReturn_btn).setOnClickListener(this);
		
		bj20_spin.setText(spin+"rmp");
		bj20_speed.setText(speed+"km/h");
		
	}

	public void initDataState(String strData) {

		// Repeated identical strings are skipped, so the readouts are redrawn only when the frame
		// changes.
		if (pre_str.equals(strData)) {
			return;
		} else {
			pre_str = strData;
		}
		da = ToolClass.strToBytes(strData);

		RxAircon(strData);

	}

	private void RxAircon(String strData) {
		// Frames under 12 bytes are ignored, and only type byte 0x32 at position 3 updates the
		// readouts.
		if (da.length < 12) {
			return;
		}
		switch (da[3] & 0xFF) {

		case 0x32:
			// Both values are big-endian 16-bit numbers; for example da[8]=0x00 and da[9]=0x3C
			// give a speed of 60.
			spin = (((da[6] & 0xFF) * 256) + (da[7] & 0xFF));
			bj20_spin.setText(spin+"rmp");
			speed = (((da[8] & 0xFF) * 256) + (da[9] & 0xFF));
			bj20_speed.setText(speed+"km/h");
			

			break;

		default:
			break;
		}

	}

	public static Hiworld_BJ20 getInstance() {
		if (Hiworld_BJ20BodyInformationObject != null) {
			return Hiworld_BJ20BodyInformationObject;
		}
		return null;
	}

	private void destroyView() {
		Hiworld_BJ20BodyInformationObject = null;
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears CanbusService.bAirconNodis on exit, along with the static handle.
		CanbusService.bAirconNodis = false;
		if (Hiworld_BJ20BodyInformationObject != null) {
			Hiworld_BJ20BodyInformationObject = null;
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.exce_modeReturn_btn:
			destroyView();
			finish();
			break;
		default:
			break;
		}

	}

}
