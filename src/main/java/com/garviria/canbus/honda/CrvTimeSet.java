/*
 * Shows and sets the head-unit clock and the compass zone for several CAN protocol variants,
 * chosen by CanbusService.mCanbusUser. onCreate fills timeArray from the current calendar before
 * findView shows hour and minute, then either restores a cached compass frame or requests one over
 * the bus. initDataState takes incoming compass frames through the static instance and updates the
 * calibration title and zone. The arrow buttons change only the on-screen text. The set buttons
 * read that text back, build a protocol-specific frame, and also set the system clock.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.Calendar;

public class CrvTimeSet extends Activity implements View.OnClickListener {
	private static final int TIME_YEAR = 0;
	private static final int TIME_MONTH = 1;
	private static final int TIME_DAY = 2;
	private static final int TIME_HOUR = 3;
	private static final int TIME_MINUTE = 4;
	private static final int TIME_SEC = 5;
	private TextView compas_title,compas_text;
	private TextView hour_text, min_text;
	private TextView crv_time_tv;
	private RelativeLayout time_layout;
	
	/**
	 * Each id here gets this activity as its click listener in findView, so onClick must handle
	 * every one of them.
	 */
	private int[] buttonId = { R.id.crv_time_return, R.id.compas_ok,
			R.id.compas_left_arrow, R.id.compas_right_arrow,
			R.id.hour_left_arrow, R.id.hour_right_arrow, R.id.min_left_arrow,
			R.id.min_right_arrow, R.id.time_setZone, R.id.time_setTime };
	/**
	 * Zone value sent by time_setZone. It changes only through setZoneData, so until an arrow is
	 * pressed it stays 1, whatever compas_text shows.
	 */
	private int ini_temp = 1;
	public static CrvTimeSet crvTimeSetObject = null;
	public static final String CRV_TIME_ZONE_DATA = "crv_l_time_zone";
	public static final String TIME_ZONE_ITEM = "time_zone_item";
	private String[] binArr = null;
	/**
	 * Snapshot of the date and time taken once in onCreate, indexed by the TIME_ constants.
	 * mSendBroadcast reuses its date and seconds, so they are not refreshed at send time.
	 */
	private int[] timeArray = new int[6];
	private SharedPreferences mSharedPreferences = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crv_timeset);
		initTimeData();
		crvTimeSetObject = this;
		mContext = getApplicationContext();
		findView();
		// Only the 1004003/5004003 family opens the preferences file. For every other user
		// mSharedPreferences stays null, so readData returns "empty" and initDataState never
		// caches anything.
		switch (CanbusService.mCanbusUser) {
    		case 1004003:
    		case 5004003:	
    			mSharedPreferences = getSharedPreferences(CRV_TIME_ZONE_DATA, MODE_PRIVATE);
    			String strData = readData();
    			if (strData != null && !strData.equals("empty")){
    				initDataState(strData, "d2");
    			}
    			break;
			case 1004004:
			case 2004001:	
			case 5004004:
			case 5004007:
			case 1004005:
			case 21004001:
				// These users have no cache, so a compass-state request goes out on every open.
				ToolClass.sendBroadcast(this, 0x90, 0xD2, 0x00);
				break;
			default:
				ToolClass.sendBroadcast(this, 0x8D, 9, 0);
				break;
		}
	}

	private void findView() {
		compas_title = (TextView)findViewById(R.id.compas_title);
		compas_text = (TextView) findViewById(R.id.compas_text);
		hour_text = (TextView) findViewById(R.id.hour_text);
		min_text = (TextView) findViewById(R.id.min_text);
		crv_time_tv = (TextView) findViewById(R.id.crv_time_tv);
		for (int i = 0; i < buttonId.length; i++) {
			findViewById(buttonId[i]).setOnClickListener(this);
		}
		// In 12-hour mode the hour is shown on a 1..12 dial. For example, 13 becomes 1, and 0
		// becomes 0 and then 12.
		if (timeArray != null && timeArray.length > 0){
			int hourShow = timeArray[TIME_HOUR];
			if (getTimeFormat() == 1) {
				hourShow = hourShow % 12;
				if (hourShow == 0) {
					hourShow = 12;
				}
			}
			hour_text.setText(reTimeStr(hourShow));
			min_text.setText(reTimeStr(timeArray[TIME_MINUTE]));
		}
		
		time_layout = (RelativeLayout)findViewById(R.id.time_layout);
		// These two users get a compass-only screen: the time controls are hidden and the title is
		// replaced.
		if (CanbusService.mCanbusUser == 2004001
				|| CanbusService.mCanbusUser == 21004001) {
			time_layout.setVisibility(View.GONE);
			crv_time_tv.setText("指南针设置");
		}
	}
	
	/**
	 * Pads to two digits: 7 gives "07" and 15 gives "15". The hour and minute steppers depend on
	 * this text, because they parse it back with Integer.parseInt.
	 */
	private String reTimeStr(int time){
		String strTemp = "0";
		if (time < 10){
			strTemp = strTemp + time ;
		}else {
			strTemp = time + "";
		}
		return strTemp;
	}
	
	/**
	 * A frame is handled only when dataType matches getCompaType, so "09" frames are ignored for
	 * "d2" users and the other way round. The first element's leading character picks the
	 * calibration title. Its characters 4..8 give the zone, which is shown only when it is 1..15.
	 */
	public void initDataState(String strData, String dataType) {
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			if (getCompaType().equals(dataType)){
				if (ToolClass.getBinArrData(binArr, 0).charAt(0) == '1'){
					compas_title.setText("正在校准...");
				}else {
					compas_title.setText("校准完成");
				}
				int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(4, 8));
				if (temp >0 && temp < 16){
					compas_text.setText(temp + "");
				}
				// The accepted raw frame is cached so the next onCreate can restore the display
				// without a bus request.
				if ((CanbusService.mCanbusUser == 5004003 || CanbusService.mCanbusUser == 1004003) && mSharedPreferences != null){
					SharedPreferences.Editor editor = mSharedPreferences.edit();
					editor.putString(TIME_ZONE_ITEM, strData);
					editor.commit();
				}
			}
		}
	}
	
	/**
	 * Returns the "empty" sentinel when there is no preferences file or no stored frame. Callers
	 * test for that string, not for null.
	 */
	public String readData() {
		String string = "empty";
		if (mSharedPreferences != null){
			string = mSharedPreferences.getString(TIME_ZONE_ITEM, "empty");
			if ("empty".equals(string)) {
				string = "empty";
			}	
		}
		return string;
	}
	
	/**
	 * Gives the frame type this user's compass data arrives under: "d2" for the listed users and
	 * "09" for all others.
	 */
	private String getCompaType(){
		String strTypeTemp = "09";
		switch (CanbusService.mCanbusUser) {
		case 1004003:	
		case 1004004:	
		case 1004005:	
		case 2004001:	
		case 5004003:	
		case 5004004:	
		case 5004007:
		case 21004001:
			strTypeTemp = "d2";
			break;

		default:
			break;
		}
		return strTypeTemp;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.crv_time_return:
			finish();
			break;
		case R.id.compas_ok:
			// The calibrate command differs by user family. 4004008 and the default share command
			// 0x8F/0x01 and differ only in the last byte.
			switch (CanbusService.mCanbusUser) {
	    		case 1004003:	
				case 5004003:
					ToolClass.sendBroadcast(this, 0xC9, 0x01, 0x01);
					break;
				case 1004004:
				case 1004005:	
				case 2004001:	
				case 5004004:
				case 5004007:
				case 21004001:
					ToolClass.sendBroadcast(this, 0xC6, 0xC0, 0x01);
					break;
	    		case 4004008:	
    				ToolClass.sendBroadcast(this, 0x8F, 0x01, 0x00);
	    			break;
				default:
					ToolClass.sendBroadcast(this, 0x8F, 0x01, 0x01);
					break;
				} 
			break;
		case R.id.compas_left_arrow:
			setZoneData(true);
			break;
		case R.id.compas_right_arrow:
			setZoneData(false);
			break;
		case R.id.time_setZone:
			switch (CanbusService.mCanbusUser) {
	    		case 1004003:	
				case 5004003:
					// Sends ini_temp, not the displayed text, so the value sent is the last one
					// stepped by the arrows.
					ToolClass.sendBroadcast(this, 0xC9, 0x02, ini_temp);
					break;
				case 1004004:	
				case 1004005:	
				case 2004001:	
				case 5004004:
				case 5004007:
				case 21004001:
					ToolClass.sendBroadcast(this, 0xC6, 0xC1, ini_temp);
					break;
	    		case 4004008:	
	    			ToolClass.sendBroadcast(this, 0x8F, 0x02, ini_temp);
					break;
	    		default:
    				ToolClass.sendBroadcast(this, 0x8F, 0x02, ini_temp);
					break;
			} 
			break;
		case R.id.hour_left_arrow:
			setHourData(true);
			break;
		case R.id.hour_right_arrow:
			setHourData(false);
			break;
		case R.id.min_left_arrow:
			setMinuteData(true);
			break;
		case R.id.min_right_arrow:
			setMinuteData(false);
			break;
		case R.id.time_setTime:
			mSendBroadcast();
			break;
		default:
			break;
		}
	}

	/**
	 * Steps the displayed hour with wrap-around: 0..23 in 24-hour mode and 1..12 in 12-hour mode.
	 * For example, right at 23 gives 0, and left at 1 in 12-hour mode gives 12. The format is read
	 * again on each press.
	 */
	private void setHourData(boolean isLefeArray) {
		String strText = hour_text.getText().toString();
		int hourTemp = Integer.parseInt(strText);
		if (isLefeArray) {
			if (getTimeFormat() == 0) {
				if (hourTemp == 0) {
					hourTemp = 23;
				} else {
					hourTemp = hourTemp - 1;
				}
			} else {
				if (1 == hourTemp) {
					hourTemp = 12;
				} else {
					hourTemp = hourTemp - 1;
				}
			}
		} else {
			if (getTimeFormat() == 0) {
				if (23 == hourTemp) {
					hourTemp = 0;
				} else {
					hourTemp = hourTemp + 1;
				}
			} else {
				if (12 == hourTemp) {
					hourTemp = 1;
				} else {
					hourTemp = hourTemp + 1;
				}
			}
		}
		hour_text.setText(reTimeStr(hourTemp));
	}

	/**
	 * Steps the minute through 0..59 with wrap, so left at 0 gives 59.
	 */
	private void setMinuteData(boolean isLefeArray) {
		String strText = min_text.getText().toString();
		int minTemp = Integer.parseInt(strText);
		if (isLefeArray) {
			if (minTemp == 0) {
				minTemp = 59;
			} else {
				minTemp = minTemp - 1;
			}
		} else {
			if (59 == minTemp) {
				minTemp = 0;
			} else {
				minTemp = minTemp + 1;
			}
		}
		min_text.setText(reTimeStr(minTemp));
	}

	private void initTimeData() {
		Calendar calendar = Calendar.getInstance();
		timeArray[TIME_YEAR] = calendar.get(Calendar.YEAR);
		timeArray[TIME_MONTH] = calendar.get(Calendar.MONTH);
		timeArray[TIME_DAY] = calendar.get(Calendar.DATE);
		timeArray[TIME_HOUR] = calendar.get(Calendar.HOUR_OF_DAY);
		timeArray[TIME_MINUTE] = calendar.get(Calendar.MINUTE);
		timeArray[TIME_SEC] = calendar.get(Calendar.SECOND);
	}

	/**
	 * Returns 0 only when the system setting is exactly "24". An unset or null setting counts as
	 * 12-hour (1).
	 */
	private int getTimeFormat() {
		String sTimeFromat = Settings.System.getString(getContentResolver(),
				Settings.System.TIME_12_24);
		if ("24".equals(sTimeFromat)) {
			return 0;
		} else {
			return 1;
		}
	}

	/**
	 * Unlike the clock steppers, the zone clamps at 1..15 and does not wrap. For example, right at
	 * 15 stays 15.
	 */
	private void setZoneData(boolean isLeftArrow) {
		String strText = compas_text.getText().toString();
		ini_temp = Integer.parseInt(strText);
		if (isLeftArrow) {
			if (ini_temp > 1) {
				ini_temp = ini_temp - 1;
			}
		} else {
			if (ini_temp < 15) {
				ini_temp = ini_temp + 1;
			}
		}
		compas_text.setText(ini_temp + "");
	}

	private void mSendBroadcast() {
		// Reduces the year to two digits, so 2024 gives 24. Anything outside 0..99 is sent as 0.
		int year_temp = Math.abs(timeArray[TIME_YEAR] - 2000);
		int year = 0;
		if (year_temp >= 0 && year_temp <= 99) {
			year = year_temp;
		}
		int month = 1;
		// Calendar.MONTH is zero-based
		int year_month = timeArray[TIME_MONTH] + 1;
		if (year_month > 0 && year_month <= 12) {
			month = year_month;
		}
		int day = 1;
		int year_day = timeArray[TIME_DAY];
		if (year_day > 0 && year_day <= 31) {
			day = year_day;
		}
		int hour = Integer.parseInt(hour_text.getText().toString());
		int minute = Integer.parseInt(min_text.getText().toString());
		long second = timeArray[TIME_SEC];
		byte[] value = null;
		// First family: a 7-byte frame where byte 4 carries the hour, with bit 7 set in 12-hour
		// mode. For example, hour 7 becomes 0x87.
		if (CanbusService.mCanbusUser == 5004004
				|| CanbusService.mCanbusUser == 1004004
				|| CanbusService.mCanbusUser == 2004001
				|| CanbusService.mCanbusUser == 1004005
				|| CanbusService.mCanbusUser == 5004007
				|| CanbusService.mCanbusUser == 5004008
				|| CanbusService.mCanbusUser == 5004013) {
			value = new byte[7];
			value[0] = 0x06;
			value[1] = (byte) 0xC6;
			value[2] = 4;
			value[3] = 0x50;
			if (getTimeFormat() == 1) {
				hour = 0x80 | hour;
			}
			value[4] = (byte) (hour & 0xFF);
			value[5] = (byte) (minute & 0xFF);
			value[6] = (byte) (0xFF & second);
		} else if (CanbusService.mCanbusUser == 1004003 || CanbusService.mCanbusUser == 5004003){
			value = new byte[]{0x06, (byte) 0xC8, 0x04, 0x00, (byte) (getTimeFormat()& 0xff), 
					(byte) (hour & 0xFF),(byte) (minute & 0xFF)};
		} else {
			// All other users get a 9-byte frame with the date taken from the onCreate snapshot,
			// then the format flag, hour and minute.
			value = new byte[] { 0x08, (byte) 0x88, 0x06,
					(byte) (year & 0xFF), (byte) (month & 0xFF),
					(byte) (day & 0xFF), (byte) (getTimeFormat()& 0xff), (byte) (hour & 0xFF), (byte) (minute & 0xFF) };
		}


		Calendar cal = Calendar.getInstance();
		// strip the 12-hour flag before setting the system clock
		if (getTimeFormat() == 1) {
			// Calendar.HOUR is the 12-hour field, and the current AM/PM is kept. For example, a
			// displayed 12 becomes 12 % 12 = 0, which is noon or midnight depending on the present
			// half-day. Only the minute and hour are changed, so the date and seconds stay at the
			// moment of sending.
			cal.set(Calendar.HOUR, (hour & 0x7F) % 12);
		} else {
			cal.set(Calendar.HOUR_OF_DAY, hour & 0x7F);
		}
		cal.set(Calendar.MINUTE, minute);
		long when = cal.getTimeInMillis();
		// Guards against a time whose seconds value would not fit in a signed 32-bit int. In that
		// case the system clock is not changed, though the bus frame is still sent.
		if (when / 1000 < Integer.MAX_VALUE) {

			SystemClock.setCurrentTimeMillis(when);
		}

		if (value != null)
			ToolClass.sendDataToCan(mContext, value);
	}

	/**
	 * Exposes the live activity for callers that push frames into initDataState. It is null before
	 * onCreate and after onDestroy.
	 */
	public static CrvTimeSet getInstance() {
		if (crvTimeSetObject != null)
			return crvTimeSetObject;
		else
			return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (crvTimeSetObject != null)
			crvTimeSetObject = null;
	}

}
