/*
 * Fills three text rows and their icons from a frame pushed in through
 * getInstance().initDataState. The activity's lifetime is tied to a single delayed Runnable on a
 * main-thread Handler, and each frame restarts that countdown. Closing by the timer, by a touch or
 * through onDestroy clears the static handle only when it still points to this instance.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * Xinpu Peugeot 206 trip computer page (frame 0x01): fuel consumption, range and average speed,
 * read like page 0/1 of XinpuBiaozhiPage. It closes itself 4 seconds after the last data update,
 * or on any touch.
 */
public class Xp_Peugeot_Page extends Activity {

	/**
	 * Null until onCreate and again after closing, so callers of getInstance must check it.
	 */
	public static Xp_Peugeot_Page mPeugeotPage = null;

	private String[] binArr = null;

	private TextView zeroText,oneText,twoText;
	private TextView titleText;
	private ImageView zeroBtn,oneBtn,twoBtn;

	private Handler handler = new Handler();
	public Runnable runnable = new Runnable() {
		@Override
		public void run() {
			closeActivity();
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_biaozhi_page);
		mPeugeotPage = this;

		findViewUI();
	}
	private void findViewUI(){
		zeroText = (TextView) findViewById(R.id.ely_zero_text);
		zeroBtn = (ImageView) findViewById(R.id.ely_zero_btn);
		oneText = (TextView) findViewById(R.id.ely_one_text);
		oneBtn = (ImageView) findViewById(R.id.ely_one_btn);
		twoText = (TextView) findViewById(R.id.ely_two_text);
		twoBtn = (ImageView) findViewById(R.id.ely_two_btn);
		titleText = (TextView) findViewById(R.id.elysee_title);
	}

	public void initDataState(String strData) {
		// The countdown is restarted before parsing, so the timeout is already extended even if
		// parsing then fails.
		postRunnable();
		binArr = ToolClass.splitDataStr(strData);
		titleText.setText(getString(R.string.xbs_biaozhi_carinfo_zero));
		zeroBtn.setImageResource(R.drawable.ely_moment_down);
		oneBtn.setImageResource(R.drawable.ely_mile);
		twoBtn.setImageResource(R.drawable.ely_go_mile);
		setOilText(binArr);
		setDistanceText(binArr);
		setSpeedText(binArr);
	}
	//油耗
	private void setOilText(String[] str) {
		String msbData = ToolClass.getBinArrData(str, 0);
		String lsbData = ToolClass.getBinArrData(str, 1);
		// The two bit strings join into one 16-bit binary number, high byte first, in tenths; e.g.
		// 00 5A gives 90, shown as "9.0 L/100KM", while 301 (30.1) or more shows dashes.
		double d_temp = ToolClass.getDecimalism(msbData+lsbData)/10.0;
		if (d_temp > 30) {
			zeroText.setText("--.- L/100KM");
		}else {
			String oilData = String.format("%.1f", d_temp);
			zeroText.setText(oilData+ " L/100KM");
		}
	}
	//续航里程
	private void setDistanceText(String[] str) {
		String msbData = ToolClass.getBinArrData(str, 2);
		String lsbData = ToolClass.getBinArrData(str, 3);
		int mileData = ToolClass.getDecimalism(msbData+lsbData);
		// Whole kilometres with no scaling; 2001 or more shows dashes, and average speed below
		// works the same way with its limit of 250.
		if (mileData > 2000) {
			oneText.setText("--.- KM");
		}else {
			oneText.setText(mileData+ " KM");
		}
	}
	//平均速度
	private void setSpeedText(String[] str) {
		String msbData = ToolClass.getBinArrData(str, 4);
		String lsbData = ToolClass.getBinArrData(str, 5);
		int speedData = ToolClass.getDecimalism(msbData+lsbData);
		if (speedData > 250) {
			twoText.setText("--.- KM/H");
		}else {
			twoText.setText(speedData+ " KM/H");
		}
	}
	public static Xp_Peugeot_Page getInstance() {
		return mPeugeotPage;
	}

	private void postRunnable() {
		// Removing the old callback first keeps only one close pending at a time.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 4*1000);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		closeActivity();
		// finish() is already requested, so the pending close is dropped and does not run a second
		// time.
		handler.removeCallbacks(runnable);
		return super.onTouchEvent(event);
	}
	private void closeActivity() {
		finish();
		// The handle is cleared only when a newer instance has not already replaced it.
		if (mPeugeotPage == this) {
			mPeugeotPage = null;
		}
	}
	@Override
	protected void onDestroy() {
		handler.removeCallbacks(runnable);
		if (mPeugeotPage == this) {
			mPeugeotPage = null;
		}
		super.onDestroy();
	}
}
