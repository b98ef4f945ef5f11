/*
 * Lets the user pick a language from a spinner; on confirm, the selected position is sent to the
 * CAN bus in a five-byte frame.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.utils.Logcat;

public class ACT_LanguageSet extends Activity implements View.OnClickListener {
	private Spinner mLanguangeSpinner = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_excell_gm_language_set);
		findViewById(R.id.exce_modeReturn_btn).setOnClickListener(this);
		findViewById(R.id.btn_sure).setOnClickListener(this);
		mLanguangeSpinner = (Spinner)findViewById(R.id.spinner_language);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.exce_modeReturn_btn:
			finish();
			break;
		case R.id.btn_sure:
			// With nothing selected the position is -1, which the byte cast sends as 0xFF.
			int position = mLanguangeSpinner.getSelectedItemPosition();
			sendCmdToCar((byte)position);
			break;

		default:
			break;
		}
	}
	
	private void sendCmdToCar(byte cmd) {
		Logcat.d("cmd:" + cmd);
		// send[4] keeps Java's default of 0 and send[3] carries the spinner position, so position
		// 2 gives 0x03, 0x87, 0x01, 0x02, 0x00.
		byte[] send = new byte[5];
		send[0] = 0x03;
		send[1] = (byte)0x87;
		send[2] = 0x01;
		send[3] = cmd;
		ToolClass.sendDataToCan(this, send);
	}

}
