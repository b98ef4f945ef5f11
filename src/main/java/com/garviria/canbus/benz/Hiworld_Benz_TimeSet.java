package com.garviria.canbus.benz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.Calendar;

/**
 * Date and time picker that mirrors every change into system settings and sends the chosen time to
 * the host on save.
 */
public class Hiworld_Benz_TimeSet extends Activity implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener, View.OnClickListener {
	private int mYear, mMonth, mDay, mHour_12_24, mMinute;
	private boolean mIs_12_24;
	private Context mContext;
	
	private TimePicker tp_test;
	private DatePicker dp_test;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.hiworld_benz_timeset);
		findView();
		mContext = this;
	}	
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Defaults apply only when nothing was saved yet; the year is kept as an offset from
		// 2000, the same scale written by onDateChanged.
		mYear = Settings.System.getInt(getContentResolver(), "hiworld_benz_year", 21);
		mMonth = Settings.System.getInt(getContentResolver(), "hiworld_benz_month", 1);
		mDay = Settings.System.getInt(getContentResolver(), "hiworld_benz_day", 1);
		mHour_12_24 = Settings.System.getInt(getContentResolver(), "hiworld_benz_hour", 0);
		mMinute = Settings.System.getInt(getContentResolver(), "hiworld_benz_minute", 0);
		onDateChanged(dp_test, dp_test.getYear(), dp_test.getMonth(), dp_test.getDayOfMonth());
		onTimeChanged(tp_test, tp_test.getCurrentHour(), tp_test.getCurrentMinute());
	}
	
	/*
	 * find all view
	 * 查找已有控件资源 设置控件监听
	 */
	private void findView() {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int monthOfYear = calendar.get(Calendar.MONTH);
		int dayOfMonth = calendar.get(Calendar.DATE);
		
		dp_test = (DatePicker) findViewById(R.id.dp_test);
		// Pickers start at the current date; onResume copies the picker values into the
		// fields that are sent.
		dp_test.init(year, monthOfYear, dayOfMonth, this);
		
		tp_test = (TimePicker) findViewById(R.id.tp_test);
		tp_test.setOnTimeChangedListener(this);
		tp_test.setIs24HourView(true);
		
		findViewById(R.id.btn_return).setOnClickListener(this);
		findViewById(R.id.btn_time_mode_set).setOnClickListener(this);
		findViewById(R.id.btn_save).setOnClickListener(this);
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		mYear = year - 2000;
		// monthOfYear is zero-based from DatePicker, so January is stored and sent as 1.
		mMonth = monthOfYear + 1;
		mDay = dayOfMonth;
		Settings.System.putInt(getContentResolver(), "hiworld_benz_year", mYear);
		Settings.System.putInt(getContentResolver(), "hiworld_benz_month", mMonth);
		Settings.System.putInt(getContentResolver(), "hiworld_benz_day", mDay);
	}

	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		// The 12/24 flag is refreshed here and when the mode button toggles the view.
		mIs_12_24 = view.is24HourView();
		mHour_12_24 = hourOfDay;
		mMinute = minute;
		Settings.System.putInt(getContentResolver(), "hiworld_benz_hour", mHour_12_24);
		Settings.System.putInt(getContentResolver(), "hiworld_benz_minute", mMinute);
	}

	/*
	 * click event 
	 * 根据点击控件的id 分类处理
	 * */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:				//返回键
			finish();
			break;
		case R.id.btn_save:					//保存到设备
			sendCurrentTime();
			break;
		case R.id.btn_time_mode_set:		//12/24小时制切换
			if(tp_test.is24HourView()){ 
				tp_test.setIs24HourView(false);
			} else {
				tp_test.setIs24HourView(true);
			}
			mIs_12_24 = tp_test.is24HourView();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 将本地当前修改的时间发送到主机
	 */
	private void sendCurrentTime(){
		int flags = 0x02;
		// Ten-slot payload; slots 0, 3 and 4 are left at zero.
		int[] data = new int[10];
		
		data[1] = mHour_12_24;
		data[2] = mMinute;
		data[5] = (mIs_12_24)?1:0;
		data[6] = mYear;
		data[7] = mMonth;
		data[8] = mDay;
		data[9] = flags;
		
		ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 0xcb, data);
	}
}
