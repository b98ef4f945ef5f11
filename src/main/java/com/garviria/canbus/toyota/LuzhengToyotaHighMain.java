/*
 * Hub screen for this vehicle. Buttons open the aircon, media, sound, oil, info and car-settings
 * screens, and two text views show volume and version. initDataState is the entry point for
 * incoming frames: it updates the static vol/priority_1 pair from 0x31 and 0x32 frames and shows
 * the version from 0x30 frames. It then passes every non-null frame on to the media and sound
 * screens when they exist. onCreate replays two cached frames from CanbusService, and each
 * onResume broadcasts 0x90/0x30.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class LuzhengToyotaHighMain extends Activity implements View.OnClickListener {
	/**
	 * Static, so the last values are shared across instances. priority_1 of 1 makes setVOL show
	 * OFF, and 0 shows vol.
	 */
	public static int vol = 0;
	public static int priority_1 = 1;

	private static LuzhengToyotaHighMain mToyotaMain;
	private TextView toyota_vol;
	private TextView version;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_toyota_high_main);
		mToyotaMain = this;
		findView();
		// Must follow findView, because setVOL and the version line write to views that findView
		// assigns.
		initDataState(CanbusService.pduses_one);
		initDataState(CanbusService.pduses_two);
	}

	public static LuzhengToyotaHighMain getInstance() {
		return mToyotaMain;
	}

	/** 数据处理方法 */
	public void initDataState(byte[] da) {
		if (da != null) {
			// Only a 9-byte frame with byte 1 equal to 0x31 updates the volume, read unsigned from
			// byte 6.
			if (da.length == 9 && (da[1] == 0x31)) {
				vol = da[6] & 0xFF;
				setVOL();
			}
			// Byte 3 of 0 sets the OFF state; any other value shows the number.
			if (da.length == 4 && (da[1] == 0x32)) {
				if ((da[3] & 0xFF) == 0) {
					priority_1 = 1;
				} else {
					priority_1 = 0;
				}
				setVOL();
			}
			// Any frame longer than 3 bytes with byte 1 equal to 0x30 is treated as a version
			// string.
			if (da.length > 3 && (da[1] == 0x30)) {
				version.setText(getString(R.string.version_number) + ":" + formatVersion(da));

			}
			// Forwarded after local handling whatever its type, so those screens filter frames
			// themselves.
			if (LuzhengToyotaHighMedia.getInstance() != null) {
				LuzhengToyotaHighMedia.getInstance().rxData(da);
			}
			if (LuzhengToyotaHighSound.getInstance() != null) {
				LuzhengToyotaHighSound.getInstance().rxData(da);
			}
		}
	}

	/**
	 * Each byte from index 3 up to, but not including, the last becomes the char with the same
	 * code 0 to 255. For example, {x, 0x30, y, '1', '.', '2', z} gives "1.2".
	 */
	private String formatVersion(byte[] da) {
		StringBuffer sb = new StringBuffer();

		for (int i = 3; i < da.length - 1; i++) {
			char c = (char) (da[i] & 0xFF);
			sb.append("" + c);
		}

		return sb.toString();
	}

	public void setVOL() {
		if (priority_1 == 1) {
			toyota_vol.setText("VOL:  OFF");
		} else if (priority_1 == 0) {
			toyota_vol.setText("VOL:  " + vol);
		}
	}

	private void findView() {
		findViewById(R.id.toyota_return).setOnClickListener(this);
		findViewById(R.id.toyota_air_set).setOnClickListener(this);
		findViewById(R.id.toyota_cd_set).setOnClickListener(this);
		findViewById(R.id.toyota_sound_set).setOnClickListener(this);
		findViewById(R.id.toyota_oil_set).setOnClickListener(this);
		findViewById(R.id.toyota_info_set).setOnClickListener(this);
		findViewById(R.id.toyota_car_set).setOnClickListener(this);

		toyota_vol = (TextView) findViewById(R.id.toyota_vol);
		version = (TextView) findViewById(R.id.version);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.toyota_return:
			finish();
			break;
		case R.id.toyota_air_set:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.toyota_cd_set:
			startActivity(LuzhengToyotaHighMedia.class);
			break;
		case R.id.toyota_sound_set:
			startActivity(LuzhengToyotaHighSound.class);
			break;
		case R.id.toyota_oil_set:
			startActivity(LuzhengToyotaHighOil.class);
			break;
		case R.id.toyota_info_set:
			startActivity(LuzhengToyotaHighInfo.class);
			break;
		case R.id.toyota_car_set:
			startActivity(LuzhengToyotaHighCarSet.class);
			break;
		default:
			break;
		}
	}

	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();

		updateView();
		ToolClass.sendBroadcast_nodata1(this, 0x90, 0x30, 0);
	}

	/** 更新界面 */
	private void updateView() {
		// 按用户
		switch (ToolClass.getPvCansetValue()) {
		// Only these two values force all six buttons visible; any other value keeps the layout's
		// own visibility.
		case 14007006:
		case 14007007:
			findViewById(R.id.toyota_air_set).setVisibility(View.VISIBLE);
			findViewById(R.id.toyota_cd_set).setVisibility(View.VISIBLE);
			findViewById(R.id.toyota_sound_set).setVisibility(View.VISIBLE);
			findViewById(R.id.toyota_oil_set).setVisibility(View.VISIBLE);
			findViewById(R.id.toyota_info_set).setVisibility(View.VISIBLE);
			findViewById(R.id.toyota_car_set).setVisibility(View.VISIBLE);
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
