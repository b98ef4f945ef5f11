/*
 * Shows a pop-up climate panel driven by incoming climate frames. onCreate inflates the layout,
 * caches the views and passes the frame from the launching intent's bundle to initImageViewUI,
 * which other code can also call through the static instance from getInstance. Each accepted frame
 * is split into binArr; '0'/'1' characters then toggle icons through setImgState, and numeric
 * fields pick wind images and temperature text. Every accepted frame re-arms a 4-second close
 * timer, and when it fires, or on a touch, releaseApps clears the static instance and finishes the
 * activity.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.WindViewAnimator;

public class Gs4Aircon extends Activity {
	/**
	 * These type codes are matched against the second space-separated token of a frame;
	 * initImageViewUI acts only on the "03" and "10" codes.
	 */
	public static final String GS4_AIRCON_INFOR = "10";
	public static final String GS4_XBS_AIRCON_INFOR = "03";
	public static final String ACCORD_AIRCON_INFOR = "21";
	public static final String GS4_XBS_CAR_SET_INFO = "84";
	public static final String GS4_CAR_SET_INFO = "52";
	
	private ImageView gs4_ari_speed, gs4_arraw_h, gs4_arraw_v, gs4_auto,
			gs4_arraw_w, gs4_circul, gs4_ac, gs4_qianchuf, gs4_hchuf, gs4_max,
			gs4_daul,gs4_temper;
	private TextView gs4_tempera_l, gs4_tempera_r;

	/**
	 * Static handle set in onCreate and cleared in releaseApps, so getInstance yields null once
	 * the panel has closed.
	 */
	public static Gs4Aircon gs4AirconObject = null;
	/**
	 * Entries of the latest frame; setImgState reads this field, so it must be assigned before any
	 * setImgState call for that frame.
	 */
	private String[] binArr = null;

	/**
	 * Indexed directly by the decoded temperature level, so only levels 0 to 7 have an image.
	 */
	private int[] tempImgId = { R.drawable.to_temp_zero,
			R.drawable.to_temp_one, R.drawable.to_temp_two,
			R.drawable.to_temp_three, R.drawable.to_temp_four,
			R.drawable.to_temp_five, R.drawable.to_temp_six,
			R.drawable.to_temp_seven };

	private Handler handler = new Handler();
	/**
	 * Ten wind images indexed by the speed field; a value of 10 or more leaves the previous image
	 * shown.
	 */
	private int[] windImgId = { R.drawable.hyudnai_airspeed_zero,
			R.drawable.hyudnai_airspeed_one, R.drawable.hyudnai_airspeed_two,
			R.drawable.hyudnai_airspeed_three,
			R.drawable.hyudnai_airspeed_four, R.drawable.hyudnai_airspeed_five,
			R.drawable.hyudnai_airspeed_six,
			R.drawable.hyudnai_airspeed_seven,
			R.drawable.hyudnai_airspeed_eight, R.drawable.hyudnai_airspeed_nine };
	private WindViewAnimator gs4Animation = new  WindViewAnimator();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gs4_aircon);
		gs4AirconObject = this;
		findView();
		Bundle bundle = this.getIntent().getBundleExtra("serviceBundleType");
		if (bundle != null) {
			String strData = bundle.getString("canbusArray");
			// 空调的数据处理.
			initImageViewUI(strData);
		}
	}

	private void findView() {
		gs4_ari_speed = (ImageView) this.findViewById(R.id.public_ari_speed);
		gs4_arraw_h = (ImageView) this.findViewById(R.id.public_arraw_h);
		gs4_arraw_v = (ImageView) this.findViewById(R.id.public_arraw_v);
		gs4_arraw_w = (ImageView) this.findViewById(R.id.public_up_wind);
		gs4_auto = (ImageView) this.findViewById(R.id.gs4_auto);
		gs4_circul = (ImageView) this.findViewById(R.id.gs4_circul);
		gs4_ac = (ImageView) this.findViewById(R.id.gs4_ac);
		gs4_qianchuf = (ImageView) this.findViewById(R.id.gs4_qianchuf);
		gs4_daul = (ImageView) this.findViewById(R.id.gs4_daul);
		gs4_tempera_l = (TextView) this.findViewById(R.id.gs4_tempera_l);
		gs4_tempera_r = (TextView) this.findViewById(R.id.gs4_tempera_r);
		gs4_hchuf = (ImageView) this.findViewById(R.id.gs4_hchuf);
		gs4_max = (ImageView) this.findViewById(R.id.gs4_max);
		gs4_temper = (ImageView) this.findViewById(R.id.gs4_temper);
	}

	public static Gs4Aircon getInstance() {
		return gs4AirconObject != null ? gs4AirconObject : null;
	}

	/**
	 * Removing the runnable keeps a pending timeout from calling finish a second time; the
	 * animator is deleted and nulled so a repeat call skips it.
	 */
	private void releaseApps() {
		gs4AirconObject = null;
		handler.removeCallbacks(runnable);
		if (gs4Animation != null) {
			gs4Animation.delete();
			gs4Animation = null;
		}
		this.finish();
	}

	/**
	 * Each accepted frame removes any earlier post before posting this again with a 4000 ms delay,
	 * so the panel closes 4 s after the last frame, not the first.
	 */
	private Runnable runnable = new Runnable() {

		@Override
		public void run() {
			releaseApps();
		}
	};

	/**
	 * Frames of any other type are ignored and do not extend the timer; strData must hold at least
	 * two space-separated tokens, or the split index throws.
	 */
	public void initImageViewUI(String strData) {
		if (strData == null)
			return;
		String strType = strData.split(" ")[1];
		if (strType.equals(GS4_XBS_AIRCON_INFOR)) {
			binArr = ToolClass.splitDataStr(strData);
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, 4000);// 4s
			// AUTO
			setImgState(0, 3, gs4_auto);
			// A/c
			if (ToolClass.getBinArrData(binArr, 0).charAt(2) == '1'
					&& ToolClass.getBinArrData(binArr, 0).charAt(1) == '0') {// ac	
				// Reached when character 2 of entry 0 is '1' and character 1 is '0'; the reverse
				// pair selects the eco image, and two equal characters hide the icon.
				gs4_ac.setVisibility(View.VISIBLE);
				gs4_ac.setBackgroundResource(R.drawable.to_ac);
			} else if (ToolClass.getBinArrData(binArr, 0).charAt(2) == '0'
					&& ToolClass.getBinArrData(binArr, 0).charAt(1) == '1') {// eco
				gs4_ac.setVisibility(View.VISIBLE);
				gs4_ac.setBackgroundResource(R.drawable.to_eco);
			} else {// off
				gs4_ac.setVisibility(View.INVISIBLE);
			}
			// front_window_defrost
			setImgState(0, 4, gs4_qianchuf);
			// Rear_window_defrost
			setImgState(0, 5, gs4_hchuf);
			// dual
			setImgState(0, 6, gs4_daul);
			// max	
			setImgState(1, 3, gs4_max);		
			// circul
			if ((ToolClass.getBinArrData(binArr, 0).charAt(7)) == '0') {
				gs4_circul
						.setBackgroundResource(R.drawable.to_in_circul);
			} else {
				gs4_circul
						.setBackgroundResource(R.drawable.to_out_circul);
			}
			// wind_speed		
			int windGrade = ToolClass.getDecimalism((ToolClass.getBinArrData(
					binArr, 1).substring(4, 8)));	
			// AC OFF, windGrade=0
			if (ToolClass.getBinArrData(binArr, 0).charAt(0) == '0'){
				// A '0' in character 0 of entry 0 forces the first wind image whatever the speed
				// field holds.
				windGrade = 0;
			}		
			// The range check keeps a speed field of 10 or more from indexing past the ten images;
			// such values leave the previous image.
			if (windGrade >= 0 && windGrade < windImgId.length) {
				gs4_ari_speed.setBackgroundResource(windImgId[windGrade]);
			}
			// hori_wind
			setImgState(1, 1, gs4_arraw_h);
			// vertical_wind
			setImgState(1, 2, gs4_arraw_v);
			// up_wind
			setImgState(1, 0, gs4_arraw_w);
			// left_tempera
			int l_iTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(
					binArr, 2));
			// In this frame type the temperatures are the whole entries 2 and 3, while the "10"
			// type uses entries 3 and 4.
			setDcText(l_iTemp, gs4_tempera_l);

			// right_tempera
			int r_iTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(
					binArr, 3));
			setDcText(r_iTemp, gs4_tempera_r);

		} else if (strType.equals(GS4_AIRCON_INFOR)) {// gs4
			// In this frame type entry 0 holds the temperature level, entry 1 the mode flags and
			// entry 2 the fan speed.
			binArr = ToolClass.splitDataStr(strData);
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, 4000);// 4s
			// AUTO
			setImgState(1, 5, gs4_auto);
			// A/c
			setImgState(1, 7, gs4_ac);
			// front_window_defrost
			setImgState(1, 1, gs4_qianchuf);
			// Rear_window_defrost
			setImgState(1, 2, gs4_hchuf);		
			// dual
			setImgState(2, 1, gs4_daul);
			// max
			setImgState(2, 0, gs4_max);			
			// temperature
			int i_temp = ToolClass.getDecimalism(ToolClass
					.getBinArrData(binArr, 0));	
			// Works as an index check: a level from 0 to 7 selects tempImgId[level], and any other
			// level keeps the current image.
			for (int i = 0,l = tempImgId.length; i < l; i++) {
				if (i_temp == i) {
					gs4_temper.setBackgroundResource(tempImgId[i]);
					break;
				}
			}
			// circul
			if ((ToolClass.getBinArrData(binArr, 1).charAt(0)) == '0') {
				gs4_circul
						.setBackgroundResource(R.drawable.to_in_circul);
			} else {
				gs4_circul
						.setBackgroundResource(R.drawable.to_out_circul);
			}
			// wind_speed
			int windGrade = ToolClass.getDecimalism((ToolClass.getBinArrData(
					binArr, 2).substring(4, 8)));			
			if (windGrade >= 0 && windGrade < windImgId.length) {
				gs4_ari_speed.setBackgroundResource(windImgId[windGrade]);
			}		
			// hori_wind
			setImgState(1, 4, gs4_arraw_h);
			// vertical_wind
			setImgState(1, 3, gs4_arraw_v);
			// left_tempera
			int l_iTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(
					binArr, 3));
			setDcText(l_iTemp, gs4_tempera_l);			
			// right_tempera
			int r_iTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(
					binArr, 4));
			setDcText(r_iTemp, gs4_tempera_r);
		}

	}

	// 显示温度
	private void setDcText(int tempValue, TextView textView) {
		// Two encodings: for the listed CanbusService.mCanbusUser values the raw value counts half
		// degrees, with 0, 127 and 255 reserved; for other users it is an offset from 18.
		if ((CanbusService.mCanbusUser == 4012001)||
				(CanbusService.mCanbusUser == 4012005)||
				(CanbusService.mCanbusUser == 4012002)||
				(CanbusService.mCanbusUser == 4012003)||
				(CanbusService.mCanbusUser == 4012004)) {
			if (tempValue == 127) {
				textView.setText("  ");
			} else if (tempValue == 0) {
				textView.setText("LO");
			} else if (tempValue == 255) {
				textView.setText("HI");
			} else {
				// Example: 45 gives temp 22 and remainder 1, shown as "22.5℃"; 44 gives "22.0℃".
				int temp = tempValue / 2;
				int point = tempValue % 2;
				if (point == 1) {
					point = 5;
				}
				textView.setText(temp + "." + point + "℃");
			}
		} else {			
			// tempValue / 2 is integer division before scaling, so 8 and 9 both give 4 * 0.5 + 18
			// = 20.0; 0 or 1 give 18.0 (LOW), 56 or 57 give 32.0 (HIGH), and results outside 18 to
			// 32 clear the text.
			float currValue = (float) (tempValue / 2 * 0.5) + 18;
			if (currValue == 18.0) {// LO			
				textView.setText("LOW");
			} else if (currValue == 32.0f) {// HI
				textView.setText("HIGH");
			} else if (currValue > 18.0 && currValue < 32.0f) {
				textView.setText(String.format("%.1f", currValue) + "℃");
			} else {
				textView.setText("");
			}
		}
	}

	// 显示和隐藏图标
	private void setImgState(int index, int atIndex, ImageView imageView) {
		// Any character other than '0' counts as on.
		if (ToolClass.getBinArrData(binArr, index).charAt(atIndex) == '0') {
			imageView.setVisibility(View.INVISIBLE);
		} else {
			imageView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Activity.onTouchEvent receives only touches that no view consumed, so tapping an empty
		// part of the panel closes it at once.
		releaseApps();
		return super.onTouchEvent(event);
	};
}
