/*
 * Shows either a number or a warning text for each of four positions, using data pushed through
 * setTmpData. The static instance exists only between view binding and destroy.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

public class ACT_GmTmps extends Activity implements View.OnClickListener {
	private static ACT_GmTmps pThis = null;
	
	/**
	 * Slots follow the data order but map to views 1, 3, 2 and 4, so slot 1 fills tv_inflating3.
	 */
	private TextView[] mTvTpms = new TextView[4];
	
	public static ACT_GmTmps getInstance() {
		return pThis;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gm_tmps);
		mTvTpms[0] = (TextView)findViewById(R.id.tv_inflating1);
		mTvTpms[1] = (TextView)findViewById(R.id.tv_inflating3);
		mTvTpms[2] = (TextView)findViewById(R.id.tv_inflating2);
		mTvTpms[3] = (TextView)findViewById(R.id.tv_inflating4);
		findViewById(R.id.malibu_onstarReturn_btn).setOnClickListener(this);
		pThis = this;
	}

	@Override
	protected void onDestroy() {
		pThis = null;
		super.onDestroy();
	}
	
	/**
	 * Needs at least fourteen values. datas[10+i] is slot i's status, and the codes 0x01, 0x02 and
	 * 0x04 show a warning text in place of the number.
	 */
	public void setTmpData(String tmpData) {
		int[] datas = GmDataUtils.getInstance().checkDatas(tmpData);
		if (datas == null || 14 > datas.length) {
			return;
		}
		for (int i = 0; i < mTvTpms.length; i++) {
			if (!updateTpmWarnInfo(i, datas[i + 10])) {
				// The two bytes are read as a big-endian pair, so 0x01, 0x2C shows 300.
				mTvTpms[i].setText("" + (datas[i * 2] * 256 + datas[i * 2 + 1]));
			}
		}
	}
	
	/**
	 * Returns false for any other code, including combinations such as 0x03, and leaves the view
	 * for the caller to fill.
	 */
	private boolean updateTpmWarnInfo(int id, int data) {
		boolean warned = true;
		switch (data) {
		case 0x01:
			mTvTpms[id].setText(R.string.warn1);
			break;
		case 0x02:
			mTvTpms[id].setText(R.string.warn2);
			break;
		case 0x04:
			mTvTpms[id].setText(R.string.detection_tpm_prompt);
			break;
		default:
			warned = false;
			break;
		}
		return warned;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.malibu_onstarReturn_btn:
			finish();
			break;

		default:
			break;
		}
	}

}
