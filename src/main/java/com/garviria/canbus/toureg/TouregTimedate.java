/*
 * Keeps one 15-slot int frame holding time source, hour, minute, summer flag, hour format, year,
 * month, day and date order, and draws the time and date text from it. The radio groups, the
 * summer button, a one-second system-clock tick and the picker dialog each change slots, redraw
 * the text and call sendBroadcast. sendBroadcast stamps a fixed header, sends the frame through
 * ToolClass and saves it to preferences. On create, initDataState rebuilds the frame from the
 * saved hex string and year, then restores the controls. The tick runs only in GPS mode and is
 * removed on manual selection and on destroy.
 */
package com.garviria.canbus.toureg;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.Calendar;

public class TouregTimedate extends Activity implements OnClickListener{
	
	public final static String TOUREG_TIMEDATE_STATE = "C1";
	public final static String TOUREG_TIMEDATE_FILE_NAME = "toureg_timedate_fileName";
	private String[] readSaveBinArr = null;
	private int[] temp = null;
	/**
	 * Slots 0 to 4 take a fixed header, 5 the time source (0 GPS, 128 manual), 6 hour, 7 minute, 8
	 * summer flag (0 or 128), 10 hour format (0 is 12-hour, 1 is 24-hour), 11 year, 12 month, 13
	 * day and 14 date order (1 to 3).
	 */
	private int[] sendData = new int[15];
	private SharedPreferences sharedPreferences;
	/**
	 * Delay in milliseconds between clock ticks.
	 */
	private int TIME = 1000;
	private String toureg_time = "";
	private String toureg_data = "";
	
	private RelativeLayout timeDateLayout = null;
	private Context mContext = null;
	private String initEndDateTime = "2014年8月23日 17:44";
	private Button toureg_summer_btn;
	/**
	 * Working copies of frame slots, passed to the two text refresh methods.
	 */
	private int hour, min, year, month, day;
	private TextView toureg_time_txt, toureg_date_txt;
	/**
	 * Reused for each redraw; the last time text is compared in getSystemTimeDate to decide
	 * whether to broadcast.
	 */
	StringBuffer time = new StringBuffer();
	StringBuffer date = new StringBuffer();
	private RadioGroup timeResource, timeFormat, dateFormat;
	private String[] soundItemFile = { "senddata_item" };
	private int[] timeResourceId = { R.id.toureg_gps_btn,
			R.id.toureg_manual_btn };
	private int[] timeFormatId = { R.id.toureg_hour12_btn,
			R.id.toureg_hour24_btn };
	private int[] dateFormatId = { R.id.toureg_daymonthyear_btn,
			R.id.toureg_yearmonthday_btn, R.id.toureg_monthdayyear_btn };
	
	public static TouregTimedate touregTimedateObject = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.toureg_timedateset);
		sharedPreferences = getSharedPreferences(TOUREG_TIMEDATE_FILE_NAME, Activity.MODE_PRIVATE);
		// Published so getInstance can hand this screen out until onDestroy clears it.
		touregTimedateObject = this;
		mContext = this;
		// Views must be bound first, because initDataState checks radio buttons and writes to the
		// text views and button.
		findViewId();
		initDataState();	
	}
	
	private void findViewId(){
		findViewById(R.id.toureg_timedatefanhui_btn).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		timeResource = (RadioGroup) findViewById(R.id.toureg_timeresource_radiogroup);
		timeResource.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int Id) {
				switch (Id) {
				case R.id.toureg_gps_btn:
						// GPS mode restarts the tick, so the shown time follows the system clock.
						sendData[5] = 0;
						handler.postDelayed(mRubable, TIME);
					break;
				case R.id.toureg_manual_btn:
						// Manual mode sets bit 7 (128) and stops the tick, so the time stays put
						// until set in the picker.
						sendData[5] = (int) Math.pow(2, 7);
						handler.removeCallbacks(mRubable);
					break;
				default:
					break;
				}
				sendBroadcast();
			}
		});
		
		timeFormat = (RadioGroup) findViewById(R.id.toureg_timeformat_radiogroup);
		timeFormat.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int Id) {
				switch (Id) {
				case R.id.toureg_hour12_btn:
					sendData[10] = 0;
					
					break;
				case R.id.toureg_hour24_btn:
					sendData[10] = 1;
					
					break;
				default:
					break;
				}
				// Redraws the stored hour and minute in the new format without changing them.
				hour = sendData[6];
				min = sendData[7];
				timeTextRefresh(hour, min);
				sendBroadcast();
			}
		});
		
		dateFormat = (RadioGroup) findViewById(R.id.toureg_dateformat_radiogroup);
		dateFormat.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int Id) {
				switch (Id) {
				case R.id.toureg_daymonthyear_btn:
					sendData[14] = 1;
					break;
				case R.id.toureg_yearmonthday_btn:
					sendData[14] = 2;
					break;
				case R.id.toureg_monthdayyear_btn:
					sendData[14] = 3;
					break;
				default:
					break;
				}
				// Same redraw for the new date order.
				year = sendData[11];
				month = sendData[12];
				day = sendData[13];
				dateTextRefresh(year, month, day);
				sendBroadcast();	
			}
		});
		
		toureg_summer_btn = (Button) findViewById(R.id.toureg_summer_btn);
		toureg_summer_btn.setOnClickListener(this);
		toureg_time_txt = (TextView) findViewById(R.id.toureg_time_txt);
		toureg_date_txt = (TextView) findViewById(R.id.toureg_date_txt);
		timeDateLayout = (RelativeLayout) findViewById(R.id.toureg_timedate_layout);
		timeDateLayout.setOnClickListener(this);
		
	}

	private void sendBroadcast() {
		// The header is rewritten on every send, so slots 0 to 4 never keep restored or dialog
		// values.
		int[] value = { 15, 90, 165, 10, 203 };
		for (int i = 0; i < value.length; i++) {
			sendData[i] = value[i];
		}	
		ToolClass.sendBroadcasts_hiworld(getApplicationContext(), sendData);
		// Each int is narrowed to one byte, so a year such as 2014 keeps only its low byte, 0xDE,
		// in the saved hex string; the whole year is saved apart.
		byte[] saveByte = new byte[sendData.length];
		for (int i = 0; i < sendData.length; i++) {
			saveByte[i] = (byte) sendData[i];
		}
		// Saved under soundItemFile[0], the same key initDataState reads back.
		String saveStr = ToolClass.bytesToHexString(saveByte);
		writeSeekBarData(0, saveStr);
		sharedPreferences.edit().putInt("senddata_year", sendData[11]).commit();
	}

	public void initDataState(){
		// Gets the empty string when nothing was ever saved.
		String value = readData(soundItemFile[0]);
		readSaveBinArr = ToolClass.splitDataStrToureg(value);
		temp = new int[readSaveBinArr.length];
		for (int i = 0; i < readSaveBinArr.length; i++) {
			temp[i] = ToolClass.getDecimalism(ToolClass.getBinArrData(readSaveBinArr, i));
		}
		// Saved field i lands in sendData[i+3], so field 2 fills slot 5, skipping the header
		// slots.
		for (int i = 2; i < temp.length; i++) {
			sendData[i+3] = temp[i];
		}
		// If no year was saved, the byte-derived value already in slot 11 is kept.
		sendData[11] = sharedPreferences.getInt("senddata_year", sendData[11]);
		handler.postDelayed(mRubable, TIME);
		// When this changes the checked button, the listener runs, which broadcasts and saves and,
		// for manual mode, removes the tick posted just above.
		timeResource.check(timeResourceId[sendData[5] == (int) Math.pow(2, 7) ? 1	: 0]);
		// sendData[10] must be 0 or 1 here, or the id lookup goes out of range; a date order of 0,
		// as on the first open with nothing saved, leaves no order checked.
		timeFormat.check(timeFormatId[sendData[10]]);
		if (sendData[14] > 0) {
			dateFormat.check(dateFormatId[sendData[14] - 1]);
		}
		// Any nonzero flag shows the on image.
		if (sendData[8] == 0) {
			refreshButtonImg(toureg_summer_btn, R.drawable.toureg_assist_no);
		} else {
			refreshButtonImg(toureg_summer_btn, R.drawable.toureg_assist_yes);
		}
	}
	public void initDataState(String strData) {

	}
	protected void onDestroy() {
		super.onDestroy();
		// Removes any pending tick so the runnable stops posting after the screen is gone.
		handler.removeCallbacks(mRubable);
		if (touregTimedateObject != null) {
			touregTimedateObject = null;
		}
	}

	public static TouregTimedate getInstance() {
		if (touregTimedateObject != null) {
			return touregTimedateObject;
		} else {
			return null;
		}
	}
	
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.toureg_summer_btn:
				// Toggles between 0 and 128; any other stored value counts as off and becomes 128.
				if (sendData[8] == (int) Math.pow(2, 7)) {
					sendData[8] = 0;
					refreshButtonImg(toureg_summer_btn, R.drawable.toureg_assist_no);
				} else {
					sendData[8] = (int) Math.pow(2, 7);
					refreshButtonImg(toureg_summer_btn, R.drawable.toureg_assist_yes);
				}
				sendBroadcast();
				break;
			case R.id.toureg_timedate_layout:
				// the picker is only available in manual time mode
				if (sendData[5] == (int) Math.pow(2, 7)) {
					DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
							TouregTimedate.this, initEndDateTime, sendData,
							dialogListener);
					dateTimePicKDialog.dateTimePicKDialog(toureg_time_txt, toureg_date_txt);
				}
				break;
		}
	}
	
	
	
	private DialogListener dialogListener = new DialogListener(){

		public void refreshActivity(int[] dialogSendDate) {
			// Copies from index 0 over the dialog array's length; slots past that length keep
			// their values.
			for(int i=0;i<dialogSendDate.length;i++){
				sendData[i] = dialogSendDate[i];
			}
			hour = sendData[6];
			min = sendData[7];
			year = sendData[11];
			month = sendData[12];
			day = sendData[13];
			timeTextRefresh(hour, min);
			dateTextRefresh(year, month, day);
			sendBroadcast();
		}
		
	};
	
	
	public void refreshButtonImg(Button button, int mdrawable) {
		// Clearing first and then setting puts the drawable at the left and drops any earlier one.
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		button.setCompoundDrawablesWithIntrinsicBounds(mdrawable, 0, 0, 0);
	}
	
	public void getSystemTimeDate() {
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so one is added and August is sent and shown as 8.
		month = c.get(Calendar.MONTH) + 1;
		day = c.get(Calendar.DAY_OF_MONTH);
		hour = c.get(Calendar.HOUR_OF_DAY);
		min = c.get(Calendar.MINUTE);
		timeTextRefresh(hour, min);
		dateTextRefresh(year, month, day);
		sendData[6] = hour;
		sendData[7] = min;
		sendData[11] = year;
		sendData[12] = month;
		sendData[13] = day;
		// The tick runs every second, but a broadcast happens only when the shown text changes,
		// which in practice means once a minute.
		if (!toureg_time.equals(time.toString())) {
			toureg_time = time.toString();
			sendBroadcast();
		}
	}
	
	public void timeTextRefresh(int hour,int min){
		time.delete(0, time.length());
		if(sendData[10] == 1){
			time.append("时间:  ");
		}else{
			// In 12-hour mode, hours above 12 are reduced by 12, so 17 shows as "PM 05 : 44".
			if(hour >12){
				hour = hour - 12;
				time.append("时间:  PM ");
			}else{
				time.append("时间:  AM ");
			}
		}
		// Hour and minute are padded to two digits, so 9 and 5 become "09 : 05".
		time.append(hour<10?"0":"").append(hour+"").append(" : ").append(min<10?"0":"").append(min+"");
		toureg_time_txt.setText(time.toString());
	}

	public void dateTextRefresh(int year,int month,int day){
		date.delete(0, date.length());
		date.append("日期:  ");
		// Order 1 gives day.month.year, 2 gives year.month.day and 3 gives month.day.year, without
		// padding; any other value leaves only the label.
		if(sendData[14] == 1){
			date.append(day+"").append(".").append(month+"").append(".").append(year+"");
		}else if(sendData[14] == 2){
			date.append(year+"").append(".").append(month+"").append(".").append(day+"");
		}else if(sendData[14] == 3){
			date.append(month+"").append(".").append(day+"").append(".").append(year+"");
		}
		toureg_date_txt.setText(date.toString());
	}
	
	private void writeSeekBarData(int index, String data1) {// 数据保存
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(soundItemFile[index], data1);
		editor.commit();
	}
	
	private String readData(String strItemName){
		// An unsaved key returns the empty string.
		String str = sharedPreferences.getString(strItemName, "");
		return str;
	}
	
	Handler handler = new Handler();
	Runnable mRubable = new Runnable() {
		public void run() {
			try {
				// Reposting before the work keeps the tick alive even if getSystemTimeDate throws.
				handler.postDelayed(this, TIME);
				getSystemTimeDate();
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	};
}
