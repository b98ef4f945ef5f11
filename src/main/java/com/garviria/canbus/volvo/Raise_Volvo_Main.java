/*
 * Vehicle screen that shows one line of text taken from frames passed to initDataState by code
 * holding the static instance. The return button closes the screen, and onDestroy drops the
 * instance.
 */
package com.garviria.canbus.volvo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * 睿志诚 沃尔沃 10-17 XC60 main screen: shows the vehicle number of the
 * 0x7D frame (subtype 0x00 in da[3], 17 ASCII bytes from da[4]).
 */
public class Raise_Volvo_Main extends Activity implements View.OnClickListener {
	public static Raise_Volvo_Main volvoMain = null;
	private TextView vinText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_volvo_main);
		volvoMain = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.lz_bmw_return).setOnClickListener(this);
		vinText = (TextView) findViewById(R.id.outtv);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lz_bmw_return:
			finish();
			break;
		default:
			break;
		}
	}

	public void initDataState(byte[] da) {
		// Frames of any other type are ignored.
		if (da[1] != (byte) 0x7D)
			return;
		// The length check makes sure bytes 4 to 20, all 17 characters, are present.
		if (da[3] == 0x00 && da.length >= 21) {
			vinText.setText(ToolClass.AsciiBytesToStr(da, 4, 17));
		}
	}

	public static Raise_Volvo_Main getInstance() {
		return volvoMain;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		volvoMain = null;
	}
}
