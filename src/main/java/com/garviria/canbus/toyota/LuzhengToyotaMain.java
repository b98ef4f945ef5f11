/*
 * Shows a summary screen for a Toyota CAN-bus head unit with the current volume and the version
 * text, and passes every incoming frame on to the radio, CD and sound screens. onCreate records
 * the instance and replays the two frames cached in CanbusService through initDataState, then
 * broadcasts 0xE3/0x01/0x01. onDestroy sends the same broadcast with 0x00. initDataState decides
 * what each frame is by its length and its second byte. The volume and the on/off flag live in
 * static fields, so setVOL renders whatever the latest frame left there.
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

public class LuzhengToyotaMain extends Activity implements View.OnClickListener {

	private TextView toyota_vol,version;
	/**
	 * Unsigned volume taken from byte 6 of a 9-byte 0x31 frame, so it ranges from 0 to 255.
	 */
	public static int vol = 0;
	/**
	 * A value of 1 shows "VOL:  OFF" and 0 shows the number. It starts at 1, so the screen reads
	 * OFF until a 0x32 frame arrives.
	 */
	public static int priority_1 = 1;
	/**
	 * Assigned in onCreate, so getInstance returns null until the first screen is created.
	 */
	private static LuzhengToyotaMain mToyotaMain = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_toyota_main);
		mToyotaMain = LuzhengToyotaMain.this;
		findView();
		initDataState(CanbusService.pduses_one);
		initDataState(CanbusService.pduses_two);
		ToolClass.sendBroadcast_nodata1(LuzhengToyotaMain.this,
				0xE3, 0x01, 0x01);
	}

	public static LuzhengToyotaMain getInstance() {
		return mToyotaMain;
	}

	/**
	 * A null frame is ignored. One frame can match more than one check, because the version check
	 * only needs a length above 3. Every non-null frame is then forwarded whether or not it
	 * matched.
	 */
	public void initDataState(byte[] pduses) {
		if (pduses != null) {
			if (pduses.length == 9) {
				if (pduses[1] == 0x31) {
					vol = pduses[6] & 0xFF;
					setVOL();
				}
			}
			if (pduses.length == 4) {
				if (pduses[1] == 0x32) {
					// Byte 3 equal to zero selects OFF. For example, {x, 0x32, x, 0x00} sets
					// priority_1 to 1 and the label reads "VOL:  OFF".
					if ((pduses[3] & 0xFF) == 0) {
						priority_1 = 1;
					} else {
						priority_1 = 0;
					}
					setVOL();
				}
			}
			if (pduses.length > 3) {
				if (pduses[1] == 0x30) {
					version.setText(this.getString(R.string.version_number) + ":" + formatVersion(pduses));
				}
			}
			if (LuzhengToyotaRadio.getInstance() != null)
				LuzhengToyotaRadio.getInstance().rxData(pduses);
			if (LuzhengToyotaCD.getInstance() != null)
				LuzhengToyotaCD.getInstance().rxData(pduses);
			if (LuzhengToyotaSound.getInstance() != null)
				LuzhengToyotaSound.getInstance().rxData(pduses);
		}
	}
	
	/**
	 * Turns each unsigned byte from index 3 up to, but not including, the last byte into one char.
	 * For an 8-byte frame, bytes 3 to 6 give four characters, and a 4-byte frame gives an empty
	 * string.
	 */
	private String formatVersion(byte[] pduses) {
		StringBuffer versionStr = new StringBuffer();
		char t = 0;
		for (int i = 3; i <pduses.length-1; i++) {
			t = (char) (pduses[i] & 0xff);
			versionStr.append("" + t);
		}
		return versionStr.toString();
	}

	/**
	 * Depends on findView having set toyota_vol, and reads the two static fields.
	 */
	public void setVOL() {
		if (priority_1 == 1) {
			toyota_vol.setText("VOL:  OFF");
		} else if (priority_1 == 0) {
			toyota_vol.setText("VOL:  " + vol);
		}
	}

	private void findView() {
		findViewById(R.id.toyota_air_set).setOnClickListener(this);
		findViewById(R.id.toyota_radio_set).setOnClickListener(this);
		findViewById(R.id.toyota_usbplay_set).setOnClickListener(this);
		findViewById(R.id.toyota_sound_set).setOnClickListener(this);
		findViewById(R.id.toyota_return).setOnClickListener(this);

		toyota_vol = (TextView) findViewById(R.id.toyota_vol);
		version = (TextView) findViewById(R.id.version);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.toyota_return:
			finish();
			break;
		case R.id.toyota_air_set:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.toyota_sound_set:
			// Sends source request 0x05 before opening the sound screen.
			ToolClass.sendBroadcast(LuzhengToyotaMain.this,
					0x84, 0x30, 0x05);
			startActivity(LuzhengToyotaSound.class);
			break;
		case R.id.toyota_radio_set:
			ToolClass.sendBroadcast(LuzhengToyotaMain.this,
					0x84, 0x30, 0x01);
			break;
		case R.id.toyota_usbplay_set:
			ToolClass.sendBroadcast(LuzhengToyotaMain.this,
					0x84, 0x30, 0x04);
			break;
		default:
			break;
		}

	}

	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	/**
	 * Each time the screen comes to the front, it sends the model command again and repeats the
	 * 0xE3 on and 0x84/0x30/0x05 broadcasts.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		sendCmd();
		ToolClass.sendBroadcast_nodata1(LuzhengToyotaMain.this,
				0xE3, 0x01, 0x01);
		ToolClass.sendBroadcast(LuzhengToyotaMain.this,
				0x84, 0x30, 0x05);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ToolClass.sendBroadcast_nodata1(LuzhengToyotaMain.this,
				0xE3, 0x01, 0x00);
	}
	
	/**
	 * Sends a frame only when getPvCansetValue returns one of the five listed codes. Byte 5 of the
	 * 6-byte frame stays 0.
	 */
	private void sendCmd() {
		switch (ToolClass.getPvCansetValue()) {
		case 14007001:
		case 14007002:
		case 14007003:
		case 14007004:
		case 14007005:
			byte[] value_luzheng = new byte[6];
			value_luzheng[0] = 0x04;
			value_luzheng[1] = (byte) 0x90;
			value_luzheng[2] = 0x02;
			value_luzheng[3] = 0x30;
			value_luzheng[4] = 0x00;
			ToolClass.sendDataToCan(LuzhengToyotaMain.this, value_luzheng);
			break;
		}
	}

}
