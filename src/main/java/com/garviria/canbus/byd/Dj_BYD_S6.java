/*
 * Screen with a hold-to-activate switch and a version label. onCreate registers the static
 * instance and sends a start request; the switch sends value 1 while pressed and 0 on release.
 * Received frames arrive as strings through initDataState, which converts them to bytes and
 * updates the switch icon or the version text.
 */
package com.garviria.canbus.byd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garviria.canbus.CanbusAircon;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Dj_BYD_S6 extends Activity implements View.OnClickListener,
		View.OnTouchListener {
	private static final String TAG = "Dj_BYD_S6";
	private void DLOG(String msg){
		Log.d(TAG, msg);
	}
	private boolean bManuflag = false;
	 private int mUser = ToolClass.getPvCansetValue ();
	
	private Context mContext;
	private Button exce_modeReturn_btn;
	private TextView version;
	private ImageButton dj_switch;
	public static Dj_BYD_S6 Dj_BYD_S6Object = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dj_BYD_S6Object = this;
		mContext = this;
		setContentView(R.layout.dj_byd_s6);
		findView();
		pre_str = "";
		sendCmdBegin();
	}

	private void findView() {
		version = (TextView) findViewById(R.id.version);
		dj_switch = (ImageButton) findViewById(R.id.dj_switch);

		dj_switch.setOnTouchListener(this);
 
		exce_modeReturn_btn = (Button) findViewById(R.id.exce_modeReturn_btn);
		exce_modeReturn_btn.setOnClickListener(this);
	}
	private byte[] da;
	private String pre_str;
	public void initDataState(String strData) {
		da = ToolClass.strToBytes(strData);
		RxAircon(strData);
	}
	
	private void RxAircon(String strData) {
		// The icon follows the shared CanbusAircon.byds6_sta value, not the bytes of this frame;
		// the frame only triggers the refresh.
		if (da.length >= 8 && da[1] == 0x02){
			int temp = CanbusAircon.byds6_sta;
			 if (temp == 0) {
				dj_switch.setBackgroundResource(R.drawable.switch_off_icon);
			} else {
				dj_switch.setBackgroundResource(R.drawable.switch_on_icon);
			}
		}
		if (da[1] == 0x30) {
			if (da.length > 3) {
				version.setText(getString(R.string.version_number) + ":"
						+ Format(da));
			}
		}
	}

	/**
	 * Turns bytes 3 up to the second-to-last into characters, one per byte masked to 0 to 255. An
	 * 8-byte frame yields four characters from indices 3 to 6, and the last byte is left out.
	 */
	private String Format(byte[] da) {
		StringBuffer sb = new StringBuffer();

		for (int i = 3; i < da.length - 1; i++) {
			char e = (char)(da[i] & 0xFF);
			sb.append("" + e);
		}
		return sb.toString();
	}

	public static Dj_BYD_S6 getInstance() {
		return Dj_BYD_S6Object;
	}

	private void destroyView() {
		Dj_BYD_S6Object = null;
		finish();
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Clears a shared service flag when the screen closes.
		CanbusService.bAirconNodis = false;
		if (Dj_BYD_S6Object != null)
			Dj_BYD_S6Object = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.exce_modeReturn_btn: {
			destroyView();
			finish();
		}
			break;
		}
	}
	/**
	 * Bytes 5 to 9 are left zero; pos and sel are each narrowed to one byte.
	 */
	private void sendCmd(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	private void sendCmdBegin() {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte)0x81;
		send[2] = 0x01;
		send[3] = 0x01;
		ToolClass.sendDataToCan(mContext, send);
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// 触摸屏幕时刻
		case MotionEvent.ACTION_DOWN:
			switch (v.getId()) {
			case R.id.dj_switch:
				sendCmd(0x10,1);
				break;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
			switch (v.getId()) {
			case R.id.dj_switch:
				sendCmd(0x10,0);
				break;
			}
			break;
		}
		// Returning true consumes the down event, so the view keeps receiving the matching
		// ACTION_UP that sends the release value.
		return true;
	}
}
