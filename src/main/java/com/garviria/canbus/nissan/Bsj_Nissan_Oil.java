/*
 * Shows one value from CAN frames of type 0x6B, followed by the R.string.l_100km text. onCreate
 * must run findView before initDataState can write it.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Bsj_Nissan_Oil extends Activity implements View.OnClickListener {

	private static TextView mTextView07;

	/**
	 * Set in onCreate; getInstance returns it, or null before the first onCreate.
	 */
	private static Bsj_Nissan_Oil objectOil = null;
	private static Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nissan_oil);
		mContext = getApplicationContext();
		objectOil = this;
		findView();
	}

	public static Bsj_Nissan_Oil getInstance() {
		if (objectOil != null) {
			return objectOil;
		} else {
			return null;
		}
	}

	private void findView() {
		findViewById(R.id.teana_music_return).setOnClickListener(this);

		mTextView07 = (TextView) findViewById(R.id.setTextView07);
	}

	/**
	 * Unlike the static initDataState of the other screens, this is an instance method, so callers
	 * reach it through getInstance. It needs findView to have set mTextView07. Null input and
	 * other frame types change nothing.
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			byte[] da = ToolClass.strToBytes(strData);
			if (da[1] == 0x6B) {
				// Big-endian 16-bit value from da[6] and da[7], for example 0x01 and 0x2C gives
				// 300. The bytes are signed, so each is masked to its unsigned value first.
				mTextView07.setText((da[6] & 0xFF) * 256 + (da[7] & 0xFF)
						+ mContext.getString(R.string.l_100km));
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		final int n = v.getId();
		switch (n) {
		case R.id.teana_music_return:
			finish();
			break;

		default:
			break;
		}
	}
}
