/*
 * Provides a screen for setting the clock, choosing a zone value from 1 to 15 and starting a
 * compass calibration, and sends commands whose codes and frame layout depend on
 * CanbusService.mCanbusUser. onCreate takes a snapshot of the current time into timeArray and
 * shows it. It then either restores saved zone data or sends a request broadcast. The arrow
 * buttons edit the displayed hour, minute and zone values in place, and the set buttons read those
 * values back to build broadcasts or a CAN frame. Incoming data reaches the screen through
 * initDataState on the instance returned by getInstance, which is set in onCreate and cleared in
 * onDestroy.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.Calendar;

public class OdysseyTimeSet extends Activity implements View.OnClickListener {

	public static final String TIME_ZONE_ITEM = "time_zone_item";
	public static final String CRV_TIME_ZONE_DATA="crv_l_time_zone";
	/**
	 * Static handle to the live screen, returned by getInstance; it is null before onCreate and
	 * after onDestroy.
	 */
	public static OdysseyTimeSet crvTimeSetObject = null;

	/**
	 * findView makes this activity the click listener of each of these views, so onClick must
	 * handle any id added here.
	 */
	private int[] buttonId = { R.id.crv_time_return, R.id.compas_ok,
			R.id.compas_left_arrow, R.id.compas_right_arrow,
			R.id.hour_left_arrow, R.id.hour_right_arrow,
			R.id.min_left_arrow, R.id.min_right_arrow, R.id.time_setZone,
			R.id.time_setTime };
	// 声明控件
	private TextView compas_title;
	private TextView compas_text;
	private TextView hour_text;
	private TextView min_text;

	/**
	 * Indexes into timeArray.
	 */
	private static final int TIME_YEAR = 0;
	private static final int TIME_MONTH = 1;
	private static final int TIME_DAY = 2;
	private static final int TIME_HOUR = 3;
	private static final int TIME_MINUTE = 4;
	private static final int TIME_SEC = 5;
	/**
	 * Last zone value chosen with the compass arrows, kept within 1..15 and sent by the
	 * time_setZone button; it stays 1 until an arrow is pressed.
	 */
	private int ini_temp = 1;

	private String[] binArr = null;
	/**
	 * Filled once by initTimeData, so the year, month, day and second sent later come from this
	 * snapshot, not from the moment of sending.
	 */
	private int[] timeArray = new int[6];

	private SharedPreferences mSharedPreferences = null;
	private Context mContext=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crv_timeset);
		// Must run before findView, which shows the hour and minute from timeArray.
		initTimeData();
		crvTimeSetObject = this;
		mContext=this.getApplicationContext();
		findView();

		switch (CanbusService.mCanbusUser) {
		case 1004003:
		case 5004003:
			// Only these two users keep zone data in preferences; for all others
			// mSharedPreferences stays null, so readData returns "empty" and initDataState stores
			// nothing.
			mSharedPreferences=this.getSharedPreferences(CRV_TIME_ZONE_DATA,Context.MODE_PRIVATE);
			String strData=readData();
			// Replays the last frame stored by initDataState, so the screen shows it before fresh
			// data arrives.
			if(strData!=null&&!strData.equals("empty")){
				initDataState(strData, getCompaType());
			}
			break;
		case 1004004:
		case 1004005:
		case 5004004:
		case 5004007:
		case 5004010:
			// These users have nothing stored and request the current state with a broadcast
			// instead.
			ToolClass.sendBroadcast(OdysseyTimeSet.this, 144, 210, 0);
			break;
		default:
			ToolClass.sendBroadcast(OdysseyTimeSet.this, 141, 9, 0);
			break;
		}

	}

	// 查找控件
	private void findView() {
		compas_title = (TextView) findViewById(R.id.compas_title);
		compas_text = (TextView) findViewById(R.id.compas_text);
		hour_text = (TextView) findViewById(R.id.hour_text);
		min_text = (TextView) findViewById(R.id.min_text);
		for (int i = 0; i < buttonId.length; i++) {
			findViewById(buttonId[i]).setOnClickListener(this);
		}
		// Shows the time captured by initTimeData, with the hour in 1..12 form when the system
		// uses 12-hour format.
		if (timeArray != null && timeArray.length > 0) {
			int hourShow = timeArray[TIME_HOUR];
			if (getTimeFormat() == 1) {
				// For example, 0 becomes 12, 13 becomes 1 and 12 stays 12.
				hourShow = hourShow % 12;
				if (hourShow == 0) {
					hourShow = 12;
				}
			}
			hour_text.setText(reTimeStr(hourShow));
			min_text.setText(reTimeStr(timeArray[TIME_MINUTE]));
		}

	}

	/**
	 * Pads to two digits: 7 gives "07" and 12 gives "12".
	 */
	private String reTimeStr(int time) {
		String strTemp = "0";
		if (time < 10) {
			strTemp += time;
		} else {
			strTemp = time + "";
		}
		return strTemp;
	}

	// 显示指南针校准状态和时区数据
	public void initDataState(String strData, String dataType) {
		if (strData != null) {
			// The first element carries a flag in its first character and a zone value in
			// characters 4 to 7.
			binArr = ToolClass.splitDataStr(strData);
			// Data whose type differs from getCompaType() is ignored, and the screen is left
			// unchanged.
			if (getCompaType().equals(dataType)) {
				if (ToolClass.getBinArrData(binArr, 0).charAt(0) == '1') {
					compas_title.setText("\u6b63\u5728\u6821\u51c6...");
				} else {
					compas_title.setText("\u6821\u51c6\u5b8c\u6210");
				}
				// Only results from 1 to 15 are shown; any other value leaves the previous text in
				// place.
				int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 0).substring(4, 8));
				if (temp > 0 && temp < 16) {
					compas_text.setText(temp + "");
				}
				// Saving the raw string lets onCreate replay it through readData the next time the
				// screen opens.
				if(CanbusService.mCanbusUser==5004003
						||CanbusService.mCanbusUser==1004003){
					if(mSharedPreferences!=null){
						SharedPreferences.Editor editor=mSharedPreferences.edit();
						editor.putString(TIME_ZONE_ITEM, strData);
						editor.commit();
					}
				}
			}
		}
	}

	/**
	 * Returns the stored frame string, or "empty" when there are no preferences or nothing is
	 * stored.
	 */
	public String readData(){
		String string="empty";
		if(mSharedPreferences!=null){
			string=mSharedPreferences.getString(TIME_ZONE_ITEM, "empty");
			if("empty".equals(string)){
				string="empty";
			}
		}
		return string;
	}

	/**
	 * The users listed get "d2" and every other user gets "09"; callers of initDataState must pass
	 * a matching type.
	 */
	private String getCompaType() {
		String strTypeTemp = "09";
		switch (CanbusService.mCanbusUser) {
		case 1004003:
		case 1004004:
		case 1004005:
		case 5004003:
		case 5004004:
		case 5004007:
		case 5004010:
			strTypeTemp = "d2";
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
			switch (CanbusService.mCanbusUser) {
			case 1004003:
			case 5004003:
				ToolClass.sendBroadcast(OdysseyTimeSet.this, 201, 1, 1);
				break;
			case 1004004:
			case 1004005:
			case 5004004:
			case 5004007:
			case 5004010:
				ToolClass.sendBroadcast(OdysseyTimeSet.this, 198, 0xc0, 1);
				break;
			case 4004008:
				ToolClass.sendBroadcast(OdysseyTimeSet.this, 143, 1, 0);
				break;
			default:
				ToolClass.sendBroadcast(OdysseyTimeSet.this, 143, 1, 1);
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
				// Sends ini_temp, the value last set by the arrows, rather than rereading the
				// text.
				ToolClass.sendBroadcast(OdysseyTimeSet.this, 201, 2, ini_temp);
				break;
			case 1004004:
			case 1004005:
			case 5004004:
			case 5004007:
			case 5004010:
				ToolClass.sendBroadcast(OdysseyTimeSet.this, 198, 0xc1, ini_temp);
				break;
			case 4004008:
				ToolClass.sendBroadcast(OdysseyTimeSet.this, 143, 2, ini_temp);
				break;
			default:
				ToolClass.sendBroadcast(OdysseyTimeSet.this, 143, 2, ini_temp);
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
			return;
		}
	}

	/**
	 * Reads the displayed hour, steps it and wraps it within 0..23 in 24-hour format or 1..12 in
	 * 12-hour format; for example, left at 0 gives 23, and right at 12 in 12-hour format gives 1.
	 */
	private void setHourData(boolean isLefeArray) {
		String strText = hour_text.getText().toString();
		int hourTemp = Integer.parseInt(strText);
		if (isLefeArray) {
			if (getTimeFormat() == 0) {
				if (hourTemp == 0) {
					hourTemp = 23;
				} else {
					hourTemp--;
				}
			} else {
				if (1 == hourTemp) {
					hourTemp = 12;
				} else {
					hourTemp--;
				}
			}
		} else {
			if (getTimeFormat() == 0) {
				if (23 == hourTemp) {
					hourTemp = 0;
				} else {
					hourTemp++;
				}
			} else {
				if (12 == hourTemp) {
					hourTemp = 1;
				} else {
					hourTemp++;
				}
			}
		}
		hour_text.setText(reTimeStr(hourTemp));
	}

	/**
	 * Wraps within 0..59 in both directions; for example, right at 59 gives 0.
	 */
	private void setMinuteData(boolean isLefeArray) {
		String strText = min_text.getText().toString();
		int minTemp = Integer.parseInt(strText);

		if (isLefeArray) {
			if (minTemp == 0) {
				minTemp = 59;
			} else {
				minTemp--;
			}
		} else {
			if (59 == minTemp) {
				minTemp = 0;
			} else {
				minTemp++;
			}
		}
		min_text.setText(reTimeStr(minTemp));
	}

	private void initTimeData() {
		Calendar calendar = Calendar.getInstance();
		timeArray[TIME_YEAR] = calendar.get(Calendar.YEAR);
		// Calendar.MONTH 从 0 开始
		timeArray[TIME_MONTH] = calendar.get(Calendar.MONTH) + 1;
		timeArray[TIME_DAY] = calendar.get(Calendar.DAY_OF_MONTH);
		timeArray[TIME_HOUR] = calendar.get(Calendar.HOUR_OF_DAY);
		timeArray[TIME_MINUTE] = calendar.get(Calendar.MINUTE);
		timeArray[TIME_SEC] = calendar.get(Calendar.SECOND);
	}

	// 0: 24小时制, 1: 12小时制
	private int getTimeFormat() {
		// Any value other than "24", including no setting at all, counts as 12-hour format.
		return "24".equals(Settings.System.getString(this.getContentResolver(),
				Settings.System.TIME_12_24)) ? 0 : 1;
	}

	/**
	 * Unlike hour and minute, the zone value stops at 1 and 15 instead of wrapping.
	 */
	private void setZoneData(boolean isLeftArrow) {
		String strText = compas_text.getText().toString();
		ini_temp = Integer.parseInt(strText);
		if (isLeftArrow) {
			if (ini_temp > 1) {
				ini_temp--;
			}
		} else {
			if (ini_temp < 15) {
				ini_temp++;
			}
		}
		compas_text.setText(ini_temp + "");
	}

	private void mSendBroadcast() {
		// Gives a two-digit year offset from 2000, so 2024 becomes 24; an offset over 99 falls
		// back to 0.
		int year_temp = Math.abs(timeArray[TIME_YEAR] - 2000);
		int year = 0;
		if (year_temp >= 0 && year_temp <= 99) {
			year = year_temp;
		}
		int year_month = timeArray[TIME_MONTH];
		// Month and day fall back to 1 when they are out of range.
		int month = 1;
		if (year_month > 0 && year_month <= 12) {
			month = year_month;
		}
		int year_day = timeArray[TIME_DAY];
		int day = 1;
		if (year_day > 0 && year_day <= 31) {
			day = year_day;
		}
		// The hour is in the displayed format: 1..12 in 12-hour mode and 0..23 otherwise.
		int hour = Integer.parseInt(hour_text.getText().toString());
		int minute = Integer.parseInt(min_text.getText().toString());
		 long second = timeArray[TIME_SEC];
		 
		 // 按车型选择时间帧格式
		 byte[] value;
		 if ((CanbusService.mCanbusUser == 5004004) || 
				(CanbusService.mCanbusUser == 1004004) || 
				(CanbusService.mCanbusUser == 1004005) || 
				(CanbusService.mCanbusUser == 5004007) || 
				(CanbusService.mCanbusUser == 5004008) || 
				(CanbusService.mCanbusUser == 5004010))
		 {
		   value = new byte[7];
		   value[0] = 6;
		   value[1] = -58;
		   value[2] = 4;
		   value[3] = 80;
		   // 12小时制时最高位置1
		   int hourByte = hour;
		   if (getTimeFormat() == 1) hourByte |= 128;
		   value[4] = (byte)(hourByte & 0xFF);
		   value[5] = (byte)(minute & 0xFF);
		   value[6] = (byte)(second & 0xFF);
		 } else if ((CanbusService.mCanbusUser == 1004003) || 
		   (CanbusService.mCanbusUser == 5004003)) {
		   // This layout carries the format flag from getTimeFormat, then the hour and minute,
		   // with no date or second.
		   value = new byte[7];
		   value[0] = 6;
		   value[1] = -56;
		   value[2] = 4;
		   value[3] = 0;
		   value[4] = (byte)(getTimeFormat() & 0xFF);
		   value[5] = (byte)(hour & 0xFF);
		   value[6] = (byte)(minute & 0xFF);
		 } else {
		   // Every other user gets the longer frame, which holds year, month, day, format flag,
		   // hour and minute.
		   value = new byte[9];
		   value[0] = 8;
		   value[1] = -120;
		   value[2] = 6;
		   value[3] = (byte)(year & 0xFF);
		   value[4] = (byte)(month & 0xFF);
		   value[5] = (byte)(day & 0xFF);
		   value[6] = (byte)(getTimeFormat() & 0xFF);
		   value[7] = (byte)(hour & 0xFF);
		   value[8] = (byte)(minute & 0xFF);
		 }
		 

		Calendar calendar = Calendar.getInstance();
		if (getTimeFormat() == 1) {
			// hour % 12 turns 12 into 0, and AM/PM keeps its current value, so choosing 12 in the
			// afternoon sets 12:xx PM; the date and seconds also keep their current values.
			calendar.set(Calendar.HOUR, hour % 12);
		} else {
			calendar.set(Calendar.HOUR_OF_DAY, hour);
		}
		calendar.set(Calendar.MINUTE, minute);
		long when = calendar.getTimeInMillis();
		// Skips the change when the time in seconds would not fit in a signed 32-bit int.
		if (when / 1000 < Integer.MAX_VALUE) {
			SystemClock.setCurrentTimeMillis(when);
		}
		// The system clock is set before the frame goes out.
		if(value!=null)
			ToolClass.sendDataToCan(mContext, value);
	}

	public static OdysseyTimeSet getInstance() {
		if (crvTimeSetObject != null) {
			return crvTimeSetObject;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the handle so that getInstance no longer returns a destroyed screen.
		if (crvTimeSetObject != null) {
			crvTimeSetObject = null;
		}
	}
}
