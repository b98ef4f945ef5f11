/*
 * Shows a menu screen that announces itself over CAN and opens sound, air-conditioning and radio
 * sub-screens. onCreate sends a 15-byte frame with byte 3 set to 1, and only the return button
 * sends the matching frame with byte 3 set to 0 before finishing. The radio button is removed for
 * two user codes read from CanbusService.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Dj_TianLai_Main extends Activity implements OnClickListener {
	public static Dj_TianLai_Main teanaRadio = null;
	private Context mContext;
	private Button soundBtn, airBtn, setBtn, oilBtn;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_tianlai_main);
		mContext = this;
		teanaRadio = this;
		findView();
		sendCmd(1);
	}

	private void findView() {

		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		findViewById(R.id.xinpu_zyg_time_set).setOnClickListener(this);
		findViewById(R.id.xinpu_zyg_aircon_set).setOnClickListener(this);
		findViewById(R.id.xinpu_zyg_radio_set).setOnClickListener(this);
		// User codes 6002003 and 6002004 lose the radio entry; every other code keeps the layout's
		// own visibility.
		if ((CanbusService.mCanbusUser == 6002003
				|| CanbusService.mCanbusUser == 6002004)) {
			findViewById(R.id.xinpu_zyg_radio_set).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			// The 0 frame is sent here, on the return path only; onDestroy sends nothing, so
			// leaving by any other route skips it.
			sendCmd(0);
			finish();
			break;
		case R.id.xinpu_zyg_aircon_set:
			createActivity(CanbusAirconContral.class);
			break;
		case R.id.xinpu_zyg_time_set:
			createActivity(Dj_TianLai_Sound.class);
			break;
		case R.id.xinpu_zyg_radio_set:
			createActivity(DJ_TianLaiRadio.class);
			break;
		default:
			break;
		}
	}

	private void sendCmd(int pos) {
		byte[] value = new byte[15];
		value[0] = (byte) 0x0a;
		value[1] = (byte) 0xca;
		value[2] = (byte) 0x08;
		// Byte 3 carries pos; bytes 4..14 are zero, with 11..14 zeroed by array initialisation.
		value[3] = (byte) pos;
		value[4] = (byte) 0;
		value[5] = (byte) 0;
		value[6] = (byte) 0;
		value[7] = (byte) 0;
		value[8] = (byte) 0;
		value[9] = (byte) 0;
		value[10] = (byte) 0;
		ToolClass.sendDataToCan(mContext, value);
	}

	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	public static Dj_TianLai_Main getInstance() {
		return teanaRadio != null ? teanaRadio : teanaRadio;
	}

	protected void onDestroy() {
		super.onDestroy();

	}
}
