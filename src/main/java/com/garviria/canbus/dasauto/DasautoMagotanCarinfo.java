/*
 * Displays live vehicle status (trunk, washer fluid, seat belt, handbrake, battery, fuel, engine
 * speed, mileage, speed and temperature), decoded from CAN frames handed in as strings to
 * initDataState or initDataState2. The public static instance lets code outside the activity reach
 * the open screen through getInstance. onCreate registers that instance, binds the views, then
 * sends data requests chosen by the canset value. For 4001003 it sends three one-shot requests,
 * and for 5001003 it starts a three-second polling loop. onDestroy stops the loop and clears the
 * instance.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DasautoMagotanCarinfo extends Activity {

	public static final String DASAUTO_CARINFO_STATE = "41";
	/**
	 * Set in onCreate and reset in onDestroy, so it is null whenever no instance of this screen is
	 * alive.
	 */
	public static DasautoMagotanCarinfo dasautoCarinfoObject = null;

	private byte[] receivedData;

	private TextView dasauto_oil_data;
	private TextView dasauto_temperature_data;
	private TextView dasauto_battery_data;
	private TextView dasauto_safetybelt_data;
	private TextView dasauto_trunk_data;
	private TextView dasauto_handbrake_data;
	private TextView dasauto_cleaningliquid_data;
	private TextView dasauto_fadongji_datatxt;
	private TextView dasauto_instantspeed_datatxt;
	private TextView dasauto_distance_datatxt;
	private TextView dasauto_doorwarn_txt;

	private String[] binArr = null;

	private Context mContext;

	private int[] mAttributeTxtId = { R.id.dasauto_safetybelt_data, R.id.dasauto_cleaningliquid_data,
			R.id.dasauto_handbrake_data, R.id.dasauto_trunk_data };

	private int[] mDoorImageId = { R.id.dasauto_doorrightdown_img, R.id.dasauto_doorleftdown_img,
			R.id.dasauto_doorrightup_img, R.id.dasauto_doorleftup_img };

	private TextView[] tTextView = new TextView[mAttributeTxtId.length];

	private ImageView[] iImageView = new ImageView[mDoorImageId.length];

	StringBuffer sb = new StringBuffer();
	String str = null;
	private boolean is_runThread = true;
	/**
	 * Canset value read once, when the activity object is built; sendBroadcast uses it to pick the
	 * request set.
	 */
	private int mUser = ToolClass.getPvCansetValue();

	private Handler delayHandler = new Handler();
	/**
	 * Polling loop: each run requests frame types 0x51, 0x16 and 0x27, the ones initDataState2
	 * parses, then reposts itself after 3000 ms, so it repeats until removeCallbacks in onDestroy.
	 */
	private Runnable delayrunnable = new Runnable() {

		@Override
		public void run() {
			sendCmdTo(0x51, 0);
			sendCmdTo(0x16, 0);
			sendCmdTo(0x27, 0);
			delayHandler.postDelayed(delayrunnable, 3000);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dasauto_magotan_carinfo);

		dasautoCarinfoObject = this;
		mContext = this;
		findViewId();
		sendBroadcast();
	}

	/**
	 * For 4001003 it asks once for 0xfe, 0xfd and 0x27, the frame types initDataState parses. For
	 * 5001003 it only schedules the poll, so the first request goes out 3 s after the screen
	 * opens. Any other value sends nothing.
	 */
	private void sendBroadcast() {
		switch (mUser) {
		case 4001003:
			sendCmdTo(0xfe, 0x00);
			sendCmdTo(0xfd, 0x00);
			sendCmdTo(0x27, 0x00);
			break;
		case 5001003:
			delayUpdate();
			break;
		}

	}

	public void findViewId() {

		for (int i = 0; i < mAttributeTxtId.length; i++) {
			tTextView[i] = (TextView) findViewById(mAttributeTxtId[i]);
		}
		for (int i = 0; i < mDoorImageId.length; i++) {
			iImageView[i] = (ImageView) findViewById(mDoorImageId[i]);
		}
		dasauto_oil_data = (TextView) findViewById(R.id.dasauto_oil_data);
		dasauto_temperature_data = (TextView) findViewById(R.id.dasauto_temperature_data);
		dasauto_battery_data = (TextView) findViewById(R.id.dasauto_battery_data);
		dasauto_safetybelt_data = (TextView) findViewById(R.id.dasauto_safetybelt_data);
		dasauto_trunk_data = (TextView) findViewById(R.id.dasauto_trunk_data);
		dasauto_handbrake_data = (TextView) findViewById(R.id.dasauto_handbrake_data);
		dasauto_cleaningliquid_data = (TextView) findViewById(R.id.dasauto_cleaningliquid_data);
		dasauto_fadongji_datatxt = (TextView) findViewById(R.id.dasauto_fadongji_datatxt);// 发动机
		dasauto_instantspeed_datatxt = (TextView) findViewById(R.id.dasauto_instantspeed_datatxt);
		dasauto_distance_datatxt = (TextView) findViewById(R.id.dasauto_distance_datatxt);// 行驶里程
		dasauto_doorwarn_txt = (TextView) findViewById(R.id.dasauto_doorwarn_txt);

		findViewById(R.id.dasauto_return_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public static DasautoMagotanCarinfo getInstance() {
		if (dasautoCarinfoObject != null) {
			return dasautoCarinfoObject;
		}
		return null;
	}

	/**
	 * The string is converted to bytes, and byte 1 selects the frame type, so at most one branch
	 * runs per call. Each branch checks a minimum length before it reads fixed offsets.
	 */
	public void initDataState(String strData) {

		if (strData != null) {

			receivedData = ToolClass.strToBytes(strData);
			// In a 0xfd frame, byte 3 carries status bits 3 to 6 and byte 4 carries battery
			// voltage in tenths of a volt.
			if ((receivedData.length >= 8) && (receivedData[1] == (byte) 0xfd)) {

				// Bit 6 of byte 3 set shows the alarm text, clear shows the normal text; the next
				// three calls test bits 5, 4 and 3 the same way.
				setTextViewState(dasauto_trunk_data, getString(R.string.magotan_alarm),
						getString(R.string.biaozhi_nomal), receivedData[3], 6);// 行李箱

				setTextViewState(dasauto_cleaningliquid_data, getString(R.string.magotan_alarm),
						getString(R.string.biaozhi_nomal), receivedData[3], 5);// 清洗液位

				setTextViewState(dasauto_safetybelt_data, getString(R.string.magotan_yixi),
						getString(R.string.magotan_weixi), receivedData[3], 4);// 汽车安全带

				setTextViewState(dasauto_handbrake_data, getString(R.string.magotan_yisha),
						getString(R.string.magotan_weisha), receivedData[3], 3);// 手刹

				// Voltage is split into whole and tenth digits, e.g. 125 gives 12 and 5, shown as
				// "12.5V".
				int temp = receivedData[4] & 0xff;
				int h = temp / 10;
				int l = temp % 10;

				dasauto_battery_data.setText(h + "." + l + "V");
			}
			if ((receivedData.length >= 14) && (receivedData[1] == (byte) 0xfe)) {

				// Fuel uses only the low 7 bits of byte 3, so the top bit is ignored.
				int temp = receivedData[3] & 0x7f;
				dasauto_oil_data.setText(temp + "L");

				// 发动机转速
				int h = (receivedData[4]) & 0x3f;
				// Engine speed is big-endian, with the top two bits of byte 4 masked off, e.g.
				// byte 4 0x0B, byte 5 0xB8 gives 11*256+184 = 3000 r/min.
				int l = receivedData[5] & 0xff;

				temp = h * 256 + l;
				dasauto_fadongji_datatxt.setText(temp + "r/min");

				// 行驶里程
				h = receivedData[6] & 0xff;
				// Mileage is a 24-bit big-endian value in bytes 6 to 8, e.g. 0x01 0x00 0x00 gives
				// 65536 KM.
				int m = receivedData[7] & 0xff;
				l = receivedData[8] & 0xff;

				temp = (h * 65536) + (m * 256) + l;
				dasauto_distance_datatxt.setText(temp + "KM");

				// 车速
				h = receivedData[9] & 0xff;
				// Speed is big-endian in bytes 9 and 10.
				l = receivedData[10] & 0xff;

				temp = h * 256 + l;
				dasauto_instantspeed_datatxt.setText(temp + "km/h");
			}

			// The temperature is a 16-bit little-endian raw value in tenths (byte 4 low, byte 5
			// high). Bit 7 of byte 5 marks a negative reading, whose magnitude is taken as 65535
			// minus the raw value, e.g. 0xFF9C = 65436 gives 99, shown as "-9.9℃".
			if ((receivedData.length >= 6) && (receivedData[1] == (byte) 0x27)) {

				int h = receivedData[5] & 0xff;
				int l = receivedData[4] & 0xff;
				h = h * 256 + l;

				// 第8位 如果为1 即负数
				int temp = receivedData[5] & 0x80;

				// 第一位 如果为1 即使用华氏度
				int flag = receivedData[3] & 0x1;
				// Celsius keeps one decimal digit. The Fahrenheit branches drop the tenths, e.g.
				// raw 725 shows "72℉".
				if (flag == 0) {

					if (temp == 128) {// 温度值
						temp = 65535 - h;
						h = temp / 10;
						l = temp % 10;

						dasauto_temperature_data.setText("-" + h + "." + l + "℃");
					} else {

						int m = h / 10;
						l = h % 10;

						dasauto_temperature_data.setText(m + "." + l + "℃");
					}
				} else {
					if (temp == 128) {// 温度值
						temp = 65535 - h;
						h = temp / 10;

						dasauto_temperature_data.setText("-" + h + "℉");
					} else {

						h = h / 10;

						dasauto_temperature_data.setText(h + "℉");
					}
				}
			}
		}
	}

	/**
	 * Parses the frames requested by the 5001003 poll. Unlike the 0xfe frame, engine speed and
	 * vehicle speed here are little-endian, with byte 3 low and byte 4 high. The 0x27 temperature
	 * frame is decoded exactly as in initDataState.
	 */
	public void initDataState2(String strData) {

		if (strData != null) {

			receivedData = ToolClass.strToBytes(strData);

			if ((receivedData.length >= 5) && (receivedData[1] == (byte) 0x51)) {

				int h = receivedData[4] & 0xff;
				int l = receivedData[3] & 0xff;
				int temp = h * 256 + l;
				dasauto_fadongji_datatxt.setText(temp + "r/min");
			}

			if ((receivedData.length >= 5) && (receivedData[1] == (byte) 0x16)) {

				int h = receivedData[4] & 0xff;
				int l = receivedData[3] & 0xff;
				// Speed is the raw value divided by 16 with integer division, e.g. 0x0640 = 1600
				// gives 100 km/h.
				int temp = (h * 256 + l) / 16;
				dasauto_instantspeed_datatxt.setText(temp + "km/h");
			}

			if ((receivedData.length >= 6) && (receivedData[1] == (byte) 0x27)) {

				int h = receivedData[5] & 0xff;
				int l = receivedData[4] & 0xff;
				h = h * 256 + l;

				// 第8位 如果为1 即负数
				int temp = receivedData[5] & 0x80;
				// 第一位 如果为1 即使用华氏度
				int flag = receivedData[3] & 0x1;

				if (flag == 0) {
					if (temp == 128) {// 温度值
						temp = 65535 - h;
						h = temp / 10;
						l = temp % 10;

						dasauto_temperature_data.setText("-" + h + "." + l + "℃");
					} else {

						int m = h / 10;
						l = h % 10;

						dasauto_temperature_data.setText(m + "." + l + "℃");
					}
				} else {
					if (temp == 128) {// 温度值
						temp = 65535 - h;
						h = temp / 10;

						dasauto_temperature_data.setText("-" + h + "℉");
					} else {

						h = h / 10;

						dasauto_temperature_data.setText(h + "℉");
					}
				}
			}
		}
	}

	/**
	 * Masks the byte to unsigned, then tests bit n. For example, x = 0x50 with n = 6 is set, so it
	 * shows activeText; with n = 5 it is clear, so it shows inactiveText.
	 */
	private void setTextViewState(TextView mTextView, String activeText, String inactiveText, byte x, int n) {

		int temp = x & 0xff;

		if ((temp & (1 << n)) > 0) {
			mTextView.setText(activeText);
		} else {
			mTextView.setText(inactiveText);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the pending runnable keeps the poll from sending after the screen closes, and
		// clearing the static field makes getInstance return null from then on.
		is_runThread = false;
		if (delayHandler != null) {
			delayHandler.removeCallbacks(delayrunnable);
		}
		if (dasautoCarinfoObject != null) {
			dasautoCarinfoObject = null;
		}
	}

	/**
	 * Sends a 10-byte buffer of header 0x04, 0x90, 0x02, then pos and sel, with the remaining
	 * bytes left zero. The pos values used here match the frame types the parse methods handle.
	 */
	private void sendCmdTo(int pos, int sel) {

		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendCmdTo2(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) pos;
		send[2] = 0x01;
		send[3] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void delayUpdate() {
		// Removing first keeps repeated calls from stacking several parallel polling loops.
		delayHandler.removeCallbacks(delayrunnable);
		delayHandler.postDelayed(delayrunnable, 3000);
	}

	private void destroyView() {
		delayHandler.removeCallbacks(delayrunnable);
		finish();
	}
}
