/*
 * Shows compass readings pushed into the open screen through setCompassData: a field angle, a
 * calibration state taken from the high nibble of the first value, and an area number from its low
 * nibble. The static instance is set only after every view is bound and is cleared on destroy, so
 * getInstance returns null whenever no screen can take data.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

/**
 * 指南针
 */
public class ACT_Compass extends Activity implements View.OnClickListener {
	private static ACT_Compass pThis = null;

	private TextView mTvCompassState = null;
	private TextView mTvCompassArea = null;
	private TextView mTvFieldAngle = null;

	public static ACT_Compass getInstance() {
		return pThis;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_excell_gm_compass);
		findViewById(R.id.exce_modeReturn_btn).setOnClickListener(this);
		mTvCompassState = (TextView) findViewById(R.id.tv_compass_state);
		mTvCompassArea = (TextView) findViewById(R.id.tv_compass_area);
		mTvFieldAngle = (TextView) findViewById(R.id.tv_field_angle);
		pThis = this;
	}

	@Override
	protected void onDestroy() {
		pThis = null;
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.exce_modeReturn_btn:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Needs at least two decoded values and writes to views directly, so it must run on the UI
	 * thread.
	 */
	public void setCompassData(String data) {
		int[] datas = GmDataUtils.getInstance().checkDatas(data);
		if (datas == null || 2 > datas.length) {
			return;
		}
		// Integer arithmetic truncates, so a value of 45 shows 67.
		mTvFieldAngle.setText("" + datas[1] * 3 / 2);
		if ((datas[0] & 0xF0) == 0x00) {
			mTvCompassState.setText(R.string.non_uniformity);
		} else {
			mTvCompassState.setText(R.string.is_the_calibration);
		}
		// For example, 0x25 gives the calibration text and area 5.
		int nArea = datas[0] & 0x0F;
		mTvCompassArea.setText("" + nArea);
	}

}
