/*
 * Shows one ON/OFF status line and one touch button, and talks to the CAN link through
 * ToolClass.sendDataToCan. onCreate sends a request frame, and each press and release of the
 * button sends its own frame. The static teanaMain holds the live activity from onCreate until
 * onDestroy, and getInstance returns it. initDataState(byte[]) updates ontv only for frames whose
 * byte 1 is 0x95.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XpTeanaMain extends Activity implements View.OnClickListener,
		View.OnTouchListener {

	public static final String XINPU_TEANA = "xinpu_nissan_teana";

	private Context mContext;

	/**
	 * Null before onCreate and after onDestroy, so callers of getInstance must check for null
	 * before passing data in.
	 */
	public static XpTeanaMain teanaMain = null;
	private TextView ontv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_teana_main);
		mContext = this;

		teanaMain = this;
		findView();
		// Sends 0x95 in byte 3, the same value that initDataState matches in byte 1 of incoming
		// frames.
		updateData3(0x95);
	}

	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		findViewById(R.id.dispbtn).setOnTouchListener(this);

		ontv = (TextView) findViewById(R.id.ontv);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.nissan_teana_return:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Does nothing; only the byte[] overload updates the view.
	 */
	public void initDataState(String strData) {

	}

	public static XpTeanaMain getInstance() {
		return teanaMain;
	}

	/**
	 * Reads da[1] and da[3] without a length check, so da needs at least four bytes; any nonzero
	 * byte 3, e.g. 0x01 or 0x80, shows ON.
	 */
	public void initDataState(byte[] da) {
		if ((da[1] & 0xff) == 0x95) {
			int temp = da[3] & 0xff;
			if (temp == 0x00)
				ontv.setText("OFF");
			else
				ontv.setText("ON");
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != teanaMain) {
			teanaMain = null;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int n = v.getId();
		// A press sends 0x04 in byte 4 and a release sends 0x03; returning true consumes the event
		// so the matching ACTION_UP still arrives here.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (n) {
			case R.id.dispbtn:
				updateData1(0x03);
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (n) {
			case R.id.dispbtn:
				updateData1(0x04);
				break;
			}
			break;
		}
		return true;
	}

	private void updateData3(int pos) {
		// Bytes 5 to 9 stay zero from array creation.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = 0x00;
		ToolClass.sendDataToCan(XpTeanaMain.this, send);
	}

	private void updateData1(int pos) {

		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xC6;
		send[2] = 0x02;
		send[3] = (byte) 0x02;
		send[4] = (byte) pos;
		ToolClass.sendDataToCan(XpTeanaMain.this, send);

	}
}
