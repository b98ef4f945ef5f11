/*
 * Shows a short-lived climate status overlay decoded from a frame string. The first frame comes
 * from the launching intent's bundle, and later frames arrive through initDataState on the
 * instance returned by getInstance. Each call updates icons, wind level and both temperatures, and
 * restarts a 4-second timer. When the timer fires or the screen is touched, releaseApps clears the
 * static handle, cancels the timer, deletes the animator and finishes the activity.
 */
package com.garviria.canbus.ford;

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

public class FocusAircon extends Activity  {
	/**
	 * Limits for the integer part of the half-degree value in the DC display: 0 shows LOW and 63
	 * shows HIGH.
	 */
	public static final int FOCUS_DC_MIN_VALUE = 0x00;
	public static final int FOCUS_DC_MAX_VALUE =63;
	
	public static final int FOCUS_FH_MIN_VALUE = 0x00;
	/**
	 * Compared exactly against raw*0.5, which is exact in float for every half step, so raw 127
	 * gives 63.5 and shows HIGH.
	 */
	public static final float FOCUS_FH_MAX_VALUE = 63.5f;

	/**
	 * Set in onCreate and cleared by releaseApps and onDestroy, so it is null whenever no screen
	 * is open.
	 */
	public static FocusAircon focusAirObject = null;
	private ImageView focus_ari_speed, focus_up_wind, focus_arraw_h,
	focus_arraw_v, focus_auto,focus_circul, focus_ac ,focus_daul,focus_max;
	private TextView focus_tempera_l, focus_tempera_r,focus_acMax;

	private Handler handler = new Handler();
	private String[] binArr = null;
	/**
	 * Eight images for wind levels 0 to 7; a level outside this range leaves the current image
	 * unchanged.
	 */
	private int []windImgId = {R.drawable.to_ari_zero, R.drawable.to_ari_one, 
			R.drawable.to_ari_two, R.drawable.to_ari_three, R.drawable.to_ari_four,
			R.drawable.to_ari_five, R.drawable.to_ari_six, R.drawable.to_ari_seven };
	private WindViewAnimator FocusAnimation = new WindViewAnimator();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		focusAirObject = this;
		setContentView(R.layout.focus_aircon);
		findViewUI();
		// Without this bundle initDataState is not called, so no close timer is posted and the
		// screen stays until touched.
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		if (bundle != null) {
			String strData = bundle.getString("canbusArray");
			initDataState(strData);
		}
	}

	public static FocusAircon getInstance() {
		return focusAirObject != null ? focusAirObject : null;
	}

	/**
	 * Nulls the static handle first, so getInstance returns null as soon as closing starts; the
	 * animator is deleted once and set to null, so a second call skips it.
	 */
	private void releaseApps() {
		focusAirObject = null;
		handler.removeCallbacks(runnable);
		
		if (FocusAnimation != null) {
			FocusAnimation.delete();
			FocusAnimation = null;
		}
		finish();
	}

	private void findViewUI() {
		focus_ari_speed = (ImageView) findViewById(R.id.public_ari_speed);
		focus_up_wind = (ImageView) findViewById(R.id.public_up_wind);
		focus_arraw_h = (ImageView) findViewById(R.id.public_arraw_h);
		focus_arraw_v = (ImageView) findViewById(R.id.public_arraw_v);
		focus_auto = (ImageView) findViewById(R.id.focus_auto);
		focus_circul= (ImageView) findViewById(R.id.focus_circul);
		focus_ac = (ImageView) findViewById(R.id.focus_ac);
		focus_daul = (ImageView) findViewById(R.id.focus_daul);

		focus_tempera_l = (TextView) findViewById(R.id.focus_tempera_l);
		focus_tempera_r = (TextView) findViewById(R.id.focus_tempera_r);
		focus_acMax = (TextView) findViewById(R.id.focus_acMax);
		focus_acMax.getPaint().setFakeBoldText(true);

		focus_max = (ImageView) findViewById(R.id.focus_max);
	}


	/*****
	 *  Byte 0: AC, circulation, auto, dual zone and max flags
	 *  Byte 1: wind direction flags and wind speed (low 4 bits)
	 *  Bytes 2/3: left/right temperature in 0.5 steps
	 *  Byte 4: unit (0 = DC, 1 = FH) and display flags
	 *  Closes itself 4 seconds after the last update.
	 */
	public void initDataState(String strData) {
		// Removing before posting keeps a single pending close, so each new frame pushes the close
		// back to 4 seconds after itself; a null frame still restarts the timer.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 4000);
		if (strData != null) {							

			binArr = ToolClass.splitDataStr(strData);		

			setImgState(0, 4, focus_auto);

			setImgState(0, 1, focus_ac);

			setImgState(0, 5, focus_daul);
			
			setImgState(0, 6, focus_max);
			// Each check picks one character of a byte's binary string from ToolClass; '0' hides
			// the item and anything else shows it.
			if (ToolClass.getBinArrData(binArr, 4).charAt(5)=='0') {
			   focus_acMax.setVisibility(View.INVISIBLE);
			} else {
			   focus_acMax.setVisibility(View.VISIBLE);
			}

			if (ToolClass.getBinArrData(binArr, 0).charAt(2) == '1'){
				focus_circul.setBackgroundResource(R.drawable.to_in_circul);
			}else{
				focus_circul.setBackgroundResource(R.drawable.to_out_circul);
			}

			setImgState(1, 1, focus_arraw_h);
			
			setImgState(1, 2, focus_arraw_v);

			setImgState(1, 0, focus_up_wind);

			// Characters 4 to 7 of byte 1 give the level; four bits can reach 15, so values 8 to
			// 15 fail the range check.
			int windGrade = ToolClass.getDecimalism(ToolClass.getBinArrData(
					binArr, 1).substring(4, 8));
			if (windGrade >= 0 && windGrade < windImgId.length)
				focus_ari_speed.setBackgroundResource(windImgId[windGrade]);

			// Character 1 of byte 4 picks the display: '0' selects the DC text, anything else the
			// FH text.
			if (ToolClass.getBinArrData(binArr, 4).charAt(1) == '0') {
				// Raw 45 becomes 22.5, giving integer 22 and tenth 5, which shows as 22.5℃.
				int l_iTemp = (int) getTemperatureValue(ToolClass
						.getDecimalism(ToolClass.getBinArrData(binArr, 2)));

				int l_fTemp = getPoint(getTemperatureValue(ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 2))));
				setDcText(l_iTemp, l_fTemp, focus_tempera_l);

				int r_iTemp = (int) getTemperatureValue(ToolClass
						.getDecimalism(ToolClass.getBinArrData(binArr, 3)));

				int r_fTemp = getPoint(getTemperatureValue(ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 3))));
				setDcText(r_iTemp, r_fTemp, focus_tempera_r);
			} else {
				float l_fTemp = getTemperatureValue(ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 2)));
				setFhText(l_fTemp, focus_tempera_l);

				float r_fTemp = getTemperatureValue(ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 3)));
				setFhText(r_fTemp, focus_tempera_r);
			}

		}
	}

	private void setDcText(int dcInt, int dcPoint, TextView textView) {

		// Writes nothing unless character 6 of byte 4 is '0', so the previous text stays. Raw 127
		// (63.5) truncates to 63 and shows HIGH; raw 128 and above fall outside both limits and
		// clear the text.
		if (ToolClass.getBinArrData(binArr, 4).charAt(6) == '0') {
			if (dcInt == FOCUS_DC_MIN_VALUE)
				textView.setText("LOW");
			else if (dcInt == FOCUS_DC_MAX_VALUE)
				textView.setText("HIGH");
			else if (dcInt > FOCUS_DC_MIN_VALUE
					&& dcInt < FOCUS_DC_MAX_VALUE)
				textView.setText(dcInt+ "."+ dcPoint+ "℃");
			else
				textView.setText("");
		}

	}
	
	private void setFhText(float fhTemp, TextView textView) {

		// Treats the half-step value as Celsius and converts it: raw 44 gives 22.0 and shows
		// 71.6℉. String.format uses the default locale, so the decimal separator follows the
		// device setting.
		double v_temp=32+1.8*fhTemp;
		if (fhTemp == FOCUS_FH_MAX_VALUE)
			textView.setText("HIGH");
		else if (fhTemp == FOCUS_FH_MIN_VALUE)
			textView.setText("LOW");
		else if (FOCUS_FH_MIN_VALUE < fhTemp
				&& fhTemp < FOCUS_FH_MAX_VALUE)  {
			
			textView.setText(String.format("%.1f",v_temp)+"℉");
			
		}
		else
			textView.setText("");
	}

	private float getTemperatureValue(int temp) {

		return (float) (temp * 0.5);
	}

	private int getPoint(float fData) {

		// Returns the first decimal digit: 22.5 becomes 225 % 10 = 5, and half steps only ever
		// yield 0 or 5.
		return (int) (fData * 10 % 10);
	}

	private void setImgState(int index, int atIndex, ImageView imageView) {
		if (ToolClass.getBinArrData(binArr, index).charAt(atIndex) == '0') {
			imageView.setVisibility(View.INVISIBLE);
		} else
			imageView.setVisibility(View.VISIBLE);
	}

	@Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that no child view consumes closes the overlay at once.
        releaseApps();
        return super.onTouchEvent(event);
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (focusAirObject != null)
			focusAirObject = null;
	}

	/**
	 * initDataState's postDelayed and releaseApps' removeCallbacks must use this same object for
	 * the cancel to match.
	 */
	private Runnable runnable = new Runnable() {
		public void run() {
			releaseApps();
		}
	};


}
