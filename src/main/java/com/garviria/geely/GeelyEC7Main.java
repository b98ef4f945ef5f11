/*
 * Serves as the entry menu for the Geely screens: it wires five buttons that open the
 * air-conditioning, car, tyre and info screens. The static CanbusService.mCanbusUser value decides
 * which optional buttons appear and which car-settings activity the car button launches. Nothing
 * is sent to the vehicle from here.
 */
package com.garviria.geely;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class GeelyEC7Main extends Activity implements View.OnClickListener {

	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_geely_main);
		mContext = this;

		findView();

	}

	private void findView() {

		findViewById(R.id.geely_return).setOnClickListener(this);// 返回键
		findViewById(R.id.geely_airset).setOnClickListener(this);// 空调设置
		findViewById(R.id.geely_carset).setOnClickListener(this);// 车辆设置
		findViewById(R.id.geely_tireset).setOnClickListener(this);// 胎压设置
		findViewById(R.id.geely_infoset).setOnClickListener(this);// 信息设置

		// The tyre button is made visible only for these four user codes; for any other code its
		// visibility stays as the layout declares.
		if (CanbusService.mCanbusUser == 1023004
				|| CanbusService.mCanbusUser == 1023009
				|| CanbusService.mCanbusUser == 1023010
				|| CanbusService.mCanbusUser == 1023020) {
			findViewById(R.id.geely_tireset).setVisibility(View.VISIBLE);
		}

		// The info button follows the same rule. Code 1023010 appears in both checks, so it shows
		// both optional buttons.
		if (CanbusService.mCanbusUser == 1023010
				|| CanbusService.mCanbusUser == 1023016
				|| CanbusService.mCanbusUser == 1023026) {
			findViewById(R.id.geely_infoset).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Overload that wraps a class in an explicit Intent. Calls that pass a Class come here, while
	 * the Intent call inside goes to Activity.startActivity.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.geely_return:
			finish();
			break;
		case R.id.geely_airset:
			startActivity(CanbusAirconContral.class);// 打开空调界面
			break;
		// Each mCanbusUser code maps to one car-settings screen, and some codes share a screen.
		// For a code not listed, the tap does nothing.
		case R.id.geely_carset:

			if (CanbusService.mCanbusUser == 1023005) {
				startActivity(Raise_NewVisionX1_CarSet.class);

			} else if (CanbusService.mCanbusUser == 1023008) {
				startActivity(Raise_Boyue_CarSet.class);
			} else if (CanbusService.mCanbusUser == 1023007) {
				startActivity(Raise_16NewVisionX6_CarSet.class);

			} else if (CanbusService.mCanbusUser == 1023012
					|| CanbusService.mCanbusUser == 1023013) {

				startActivity(Raise_18GSGL_CarSet.class);

			} else if (CanbusService.mCanbusUser == 1023010
					|| CanbusService.mCanbusUser == 1023011) {

				startActivity(Raise_18_20NewVision_CarSet.class);

			} else if (CanbusService.mCanbusUser == 1023014
					|| CanbusService.mCanbusUser == 1023017
					|| CanbusService.mCanbusUser == 1023018) {

				startActivity(Raise_18_20Emgrand_NvS1_CarSet.class);
			} else if (CanbusService.mCanbusUser == 1023016) {

				// 1023016 opens the thirteen-option screen, whose replies arrive on the 0x4f tag.
				startActivity(Geely19Emgrand_GL_CarSet.class);

			} else if (CanbusService.mCanbusUser == 1023019) {

				startActivity(Raise_19Geely_GS_CarSet.class);

			} else if (CanbusService.mCanbusUser == 1023020) {

				startActivity(Raise_19_20NewVisionX3_CarSet.class);
			} else if (CanbusService.mCanbusUser == 1023022) {

				startActivity(Raise_19Geely_GL_CarSet.class);
			} else if (CanbusService.mCanbusUser == 1023023) {

				startActivity(Raise_20NewVisionX6_CarSet.class);
			} else if (CanbusService.mCanbusUser == 1023024) {

				startActivity(Raise_20Emgrand_GL_CarSet.class);
			} else if (CanbusService.mCanbusUser == 1023025) {
				
				startActivity(Raise_20Emgrand_GS_CarSet.class);
			} else if (CanbusService.mCanbusUser == 1023026) {
				
				startActivity(Raise_20BoYuePro_CarSet.class);
			} else if (CanbusService.mCanbusUser == 1023027) {
				
				startActivity(Raise_20BinYue_CarSet.class);
			}
			break;
		case R.id.geely_tireset:
			// Opened for every user code, though the button is only made visible for the codes
			// checked in findView.
			startActivity(Raise_GeelyX3_TaiYa.class);
			break;
		case R.id.geely_infoset:
			startActivity(Raise_Geely_Info.class);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
