/*
 * Displays air-conditioning status icons, fan level and left and right temperatures decoded from a
 * data string. It closes itself after four seconds without a new string, or on any touch it
 * receives. onCreate stores the instance statically and decodes the string carried by the
 * launching intent; later strings go through initDataState, which restarts the four-second timer
 * on each call. releaseApps, shared by the timer and onTouchEvent, clears the static instance,
 * cancels the timer, releases the animator and finishes the activity.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.WindViewAnimator;

public class ToyotaAircon extends Activity {

	public static ToyotaAircon toAirconObject = null;
	private ImageView to_ari_speed, to_up_wind, to_arraw_h, to_arraw_v;//风速
	private ImageView to_auto, to_max, to_ac, to_qianchuf, to_hchuf, to_daul; //自动、最大、加热、冷气
	private TextView to_tempera_l, to_tempera_r;//温度表
	
	private Handler handler = new Handler();
	private static final int TO_DC_MAX_VALUE = 33;
	private static final int TO_DC_MIN_VALUE = 17;
	private static final int TO_FH_MAX_VALUE = 255;
	private static final int TO_FH_MIN_VALUE = 0;
	private int[] windImgId = new int[] { R.drawable.to_ari_zero,
			R.drawable.to_ari_one, R.drawable.to_ari_two,
			R.drawable.to_ari_three, R.drawable.to_ari_four,
			R.drawable.to_ari_five, R.drawable.to_ari_six,
			R.drawable.to_ari_seven };
	/**
	 * Parts of the last decoded string; setImgState and initDataState read single characters from
	 * these entries by index.
	 */
	private String[] binArr = null;
	
	private WindViewAnimator toAnimation = new WindViewAnimator();
	public static final int WIND_ROTATE_TIME = 700;
	
	/**
	 * Posted with a 4000 ms delay by initDataState, so the screen closes four seconds after the
	 * latest update.
	 */
	private Runnable runnable = new Runnable() {
		public void run() {
			releaseApps();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toyota_aircon);
		toAirconObject = ToyotaAircon.this;
		findView();
		
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		if (bundle != null) {
			String strData = bundle.getString("canbusArray");
			initDataState(strData);
		}
	}
	
	private void findView() {
		to_ari_speed = (ImageView) findViewById(R.id.public_ari_speed);
		to_up_wind = (ImageView) findViewById(R.id.public_up_wind);
		to_arraw_h = (ImageView) findViewById(R.id.public_arraw_h);
		to_arraw_v = (ImageView) findViewById(R.id.public_arraw_v);
		to_auto = (ImageView) findViewById(R.id.to_auto);
		to_max = (ImageView) findViewById(R.id.to_max);
		to_ac = (ImageView) findViewById(R.id.to_ac);
		to_qianchuf = (ImageView) findViewById(R.id.to_hchuf);
		to_hchuf = (ImageView) findViewById(R.id.to_qianchuf);
		to_daul = (ImageView) findViewById(R.id.to_daul);
		to_tempera_l = (TextView) findViewById(R.id.to_tempera_l);
		to_tempera_r = (TextView) findViewById(R.id.to_tempera_r);
	}
	
	public static ToyotaAircon getInstance() {
		return toAirconObject != null ? toAirconObject : null;
	}
	
	/**
	 * Clears the static field before finishing so getInstance returns null from that point on.
	 */
	private void releaseApps() {
		toAirconObject = null;
		handler.removeCallbacks(runnable);
		if (toAnimation != null) {
			toAnimation.delete();
			toAnimation = null;
		}
		finish();
	}
	
	/** 初始化数据 */
	public void initDataState(String strData) {
		// Removing before posting keeps at most one pending close, so each update pushes the
		// deadline four seconds forward.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 4000);
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			setImgState(0, 4, to_auto);
			setImgState(0, 1, to_ac);
			setImgState(4, 0, to_hchuf);
			setImgState(4, 1, to_qianchuf);
			setImgState(0, 5, to_daul);
			setImgState(4, 4, to_max);
			// Characters 4 to 7 of entry 1 give the fan level, which picks a drawable only when it
			// falls within the eight images.
			int windGrade = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(4, 8));
			if (windGrade >= 0 && windGrade < windImgId.length) {
				to_ari_speed.setBackgroundResource(windImgId[windGrade]);
			}
			setImgState(1, 1, to_arraw_h);
			setImgState(1, 2, to_arraw_v);
			setImgState(1, 0, to_up_wind);
			
			// Character 7 of entry 4 selects the unit: '0' decodes entries 2 and 3 as Celsius
			// steps, anything else shows them as raw Fahrenheit values.
			if (binArr[4].charAt(7) == '0') {//摄氏度
				int l_iTemp = (int) getTemperatureValue(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2)));
				int l_fTemp = getPoint(getTemperatureValue(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2))));
				setDcText(l_iTemp, l_fTemp, to_tempera_l);
				int r_iTemp = (int) getTemperatureValue(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3)));
				int r_fTemp = getPoint(getTemperatureValue(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3))));
				setDcText(r_iTemp, r_fTemp, to_tempera_r);
			} else {//华氏度
				int l_fhTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
				setFhText(l_fhTemp, to_tempera_l);
				int r_fhTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3));
				setFhText(r_fhTemp, to_tempera_r);
			}
		}
	}
	/**
	 * 17 shows "LO", 33 shows "HI", values between show whole.tenth with a Celsius sign, and
	 * anything outside the range shows an empty label.
	 */
	private void setDcText(int dcInt, int dcPoint, TextView textView) {
		if (TO_DC_MIN_VALUE == dcInt) {
			textView.setText("LO");
		} else if (TO_DC_MAX_VALUE == dcInt) {
			textView.setText("HI");
		} else if (TO_DC_MIN_VALUE < dcInt && dcInt < TO_DC_MAX_VALUE) {
			textView.setText(new StringBuilder().append(dcInt).append(".").append(dcPoint).append("\u2103").toString());
		} else {
			textView.setText("");
		}
	}
	/**
	 * 0 shows "LOW", 255 shows "HIGH", values between show the raw number with a Fahrenheit sign,
	 * and anything else shows an empty label.
	 */
	private void setFhText(int fhTemp, TextView textView) {
		if (TO_FH_MAX_VALUE == fhTemp) {
			textView.setText("HIGH");
		} else if (fhTemp == TO_FH_MIN_VALUE) {
			textView.setText("LOW");
		} else if (fhTemp > TO_FH_MIN_VALUE && fhTemp < TO_FH_MAX_VALUE) {
			textView.setText(new StringBuilder().append(fhTemp).append("\u2109").toString());
		} else {
			textView.setText("");
		}
	}
	/**
	 * Any character other than '0' makes the icon visible.
	 */
	private void setImgState(int index, int atIndex, ImageView imageView) {
		if (ToolClass.getBinArrData(binArr, index).charAt(atIndex) == '0') {
			imageView.setVisibility(View.INVISIBLE);
		} else {
			imageView.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Each raw step adds half a degree from 18 at step 1; e.g. 6 gives 20.5, shown as "20.5℃",
	 * while 0 gives 17.5, whose whole part 17 shows "LO".
	 */
	private float getTemperatureValue(int temp) {
		return (float) (18 + (temp - 1) * 0.5);
	}
	/**
	 * Takes the first decimal digit; e.g. 20.5 becomes 205 % 10 = 5.
	 */
	private int getPoint(float fData) {
		return (int) (fData * 10 % 10);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches the activity closes it at once.
		releaseApps();
		return super.onTouchEvent(event);
	}
}
