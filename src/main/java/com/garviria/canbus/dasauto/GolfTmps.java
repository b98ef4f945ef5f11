/*
 * Shows the status of four tyres from a CAN data string and closes itself after four seconds
 * without new data, or on any touch. onCreate binds the views and, if the launching intent carries
 * the bundle, feeds its string to initDataState; other code can push later strings through the
 * instance from getInstance. Each push restarts the close timer, and closing finishes the activity
 * and clears the static field.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class GolfTmps extends Activity {

	public static GolfTmps golfTmpsObject = null;
	private String[] binArr = null;
	private Handler handler = new Handler();
	private ImageView golf_tmps_carImg;
	private String[] tmpsTitleArr = {"正常","欠压","过高"};
	private String[] mTmpsArr = {"左前胎压状态: "
									,"右前胎压状态: "
									,"左后胎压状态: "
									,"右后胎压状态: "};
	private int[] titleId = {R.id.golf_tmps_lf_text,
							R.id.golf_tmps_rf_text,
							R.id.golf_tmps_lb_text,
							R.id.golf_tmps_rb_text};
	private TextView[] title = new TextView[titleId.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.golf_tmps);
		golfTmpsObject = this;
		findViewUI();
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		if(bundle != null){
			String strData = bundle.getString("canbusArray");
			initDataState(strData);
		}
	}
	private void findViewUI() {
		golf_tmps_carImg = (ImageView) findViewById(R.id.golf_tmps_carImg);
		for (int i = 0, l = titleId.length; i < l; i++) {
			title[i] = (TextView) findViewById(titleId[i]);
		}
	}
	/**
	 * Restarts the timer before the null check, so even an empty update delays closing. Element i
	 * sets tyre i's text only when it is 0 to 2; any nonzero value, including out-of-range ones,
	 * switches the car image to the warning drawable.
	 */
	public void initDataState(String str_val) {
		postRunnable();
		if(str_val == null){
			return ;
		}
		binArr = ToolClass.splitDataStr(str_val);
		boolean is_warn = false;
		for(int i = 0, l = titleId.length; i < l; i++){
			int currentValue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, i));
			if(currentValue > -1 && currentValue < tmpsTitleArr.length){
				title[i].setText(mTmpsArr[i] + tmpsTitleArr[currentValue]);
			}
			if(currentValue != 0){
				is_warn = true;
			}
		}
		if(is_warn){
			golf_tmps_carImg.setBackgroundResource(R.drawable.golf_tmps_warn_h);
		}
	}
	
	public static GolfTmps getInstance(){
		if(golfTmpsObject != null){
			return golfTmpsObject;
		}
		return null;
	}
	/**
	 * Removing the callback first leaves at most one close pending.
	 */
	private void postRunnable() {
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 4 * 1000);
	}
	public Runnable runnable = new Runnable() {
		@Override
		public void run() {
			closeDoorActivity();
		}
	};
	public boolean onTouchEvent(MotionEvent event) {
		closeDoorActivity();
		handler.removeCallbacks(runnable);
		return super.onTouchEvent(event);
	}
	private void closeDoorActivity() {
		finish();
		if(golfTmpsObject != null){
			golfTmpsObject = null;
		}
	}
}
