/*
 * Shows a climate-control status screen built from received data frames and closes itself when
 * updates stop or the screen is touched. onCreate inflates the layout, records the running
 * instance in a static field, and decodes an optional frame string passed in the launching intent.
 * initDataState splits each frame string into per-byte entries and bytes, then updates icon
 * visibility, recirculation and fan images, front and rear temperature text, or outdoor
 * temperature, depending on byte 2. Every call re-arms a 4-second timer whose runnable calls
 * releaseApps, which clears the static instance and finishes the activity.
 */
package com.garviria.canbus.hyundai;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**空调
 * Class description:Aircon
 */
public class HyundaiAircon extends Activity{
	/**最低可设置温度为17.5°C*/
	private static final int TO_DC_MIN_VALUE = 17;
	/**最高可设置温度为32°C*/
	private static final int TO_DC_MAX_VALUE = 32;
	
	/**最低可设置温度为62°F*/
	private static final int TO_FH_MIN_VALUE = 62;
	/**最高可设置温度为90°F*/
	private static final int TO_FH_MAX_VALUE = 90;
	private TextView to_tempera_l, to_tempera_r;
	private TextView to_rearwind, to_reartemp;
	private ImageView to_arraw_h, to_arraw_v, to_ari_speed, to_circle_img;
	private ImageView to_auto, to_ac, to_hchuf, to_qianchuf, to_daul;
	private TextView Outdoortv;
	//handler
	private Handler handler = new Handler();
	//各档风速对应的图片
	private int[] windImgId = { 
			R.drawable.hyudnai_airspeed_zero,
			R.drawable.hyudnai_airspeed_one,
			R.drawable.hyudnai_airspeed_two,
			R.drawable.hyudnai_airspeed_three, 
			R.drawable.hyudnai_airspeed_four,
			R.drawable.hyudnai_airspeed_five,
			R.drawable.hyudnai_airspeed_six,
			R.drawable.hyudnai_airspeed_seven, 
			R.drawable.hyudnai_airspeed_eight};
	//内外循环图片id
	private int[] windCycleModeImg = { R.drawable.hyudnai_nxh,
			R.drawable.hyudnai_wxh };
	
	/**
	 * Entries of the frame currently being decoded, kept in a field because setImgState reads it;
	 * it must be assigned before any setImgState call.
	 */
	private String[] binArr = null; 
	/**
	 * Set in onCreate and cleared in releaseApps, so it is non-null only while a screen is
	 * showing.
	 */
	public static HyundaiAircon hyudnaiAirconObject = null;
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			releaseApps();
		}
	};
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hyudnai_aircon);
		hyudnaiAirconObject = this;
		findView();
		// Without this bundle no frame is decoded and the close timer is not started until
		// initDataState is next called.
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		if (bundle != null) {
			String strData = bundle.getString("canbusArray");
			initDataState(strData);
		}
	}

	private void findView() {
		to_ari_speed = (ImageView)findViewById(R.id.to_ari_speed);
		to_arraw_h = (ImageView)findViewById(R.id.to_arraw_h);
		to_arraw_v = (ImageView)findViewById(R.id.to_arraw_v);
		to_auto = (ImageView)findViewById(R.id.to_auto);
		to_ac = (ImageView)findViewById(R.id.to_ac);
		to_hchuf = (ImageView)findViewById(R.id.to_hchuf);
		to_qianchuf = (ImageView)findViewById(R.id.to_qianchuf);
		to_daul = (ImageView)findViewById(R.id.to_daul);
		to_circle_img = (ImageView)findViewById(R.id.to_circle_img);
		to_tempera_l = (TextView)findViewById(R.id.to_tempera_l);
		to_tempera_r = (TextView)findViewById(R.id.to_tempera_r);
		to_reartemp = (TextView)findViewById(R.id.to_reartemp);
		to_rearwind = (TextView)findViewById(R.id.to_rearwind);
		Outdoortv = (TextView)findViewById(R.id.Outdoortv);
	}

	public static HyundaiAircon getInstance(){
		return hyudnaiAirconObject != null ? hyudnaiAirconObject :null;
	}
	
	/**
	 * The static reference is cleared first so getInstance returns null while the activity
	 * finishes, and the pending timer is removed so it cannot run again.
	 */
	private void releaseApps(){
		hyudnaiAirconObject = null;
		this.handler.removeCallbacks(runnable);
		this.finish();
	}

	public static final String HYUDNAI_AIRCON_STATE = "03";
	public static final String HYUDNAI_AIRCON_STATE1 = "01";
	public void initDataState(String strData){
		// Removing before posting restarts the 4-second countdown, so the screen closes 4 s after
		// the last frame; frames every 1 s keep it open.
		this.handler.removeCallbacks(runnable);
		this.handler.postDelayed(runnable, 4000);
		// Holds the decimal value of the first ten entries; only temp[0] and temp[1] are read
		// below, as left and right setpoints.
		int[] temp = new int[10];
		if (strData != null) {
			byte[] rxdata = ToolClass.strToBytes(strData);
			binArr = ToolClass.splitDataStr(strData);
			for(int i = 0; i < temp.length; i++){
				temp[i] = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, i));
			}
			
			// Byte 2 equal to 3 selects the climate-state frame; other values skip all front and
			// rear updates.
			if (rxdata[2] == 3) {
				//图标状态
				setImgState(3, 5, to_auto);
				// Each call shows or hides one icon from a single '0'/'1' character of entry 3, at
				// the given position.
				setImgState(3, 7, to_ac);
				setImgState(3, 1, to_hchuf);
				setImgState(3, 2, to_qianchuf);
				setImgState(3, 6, to_daul);
				setImgState(3, 4, to_arraw_h);
				setImgState(3, 3, to_arraw_v);
				//内外循环
				if (ToolClass.getBinArrData(binArr, 3).charAt(0) == '1') {
					// A '1' at position 0 of entry 3 picks the first recirculation image, anything
					// else the second.
					this.to_circle_img.setBackgroundResource(windCycleModeImg[0]);
				} else {
					this.to_circle_img.setBackgroundResource(windCycleModeImg[1]);
				}
				//风速
				int windGrade = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2).substring(4, 8));
				// The four characters give 0 to 15, but only 0 to 8 have images; larger values
				// leave the previous image in place.
				if (windGrade >= 0 && windGrade < windImgId.length)
					this.to_ari_speed.setBackgroundResource(windImgId[windGrade]);
				//左温度
				if (temp[0] >= 0 && temp[0] <= 30) {
					// Raw 0 to 30 is a half-degree Celsius step: raw 5 gives 19.5, split into 19
					// and 5 for setDcText.
					int l_iTemp = (int)getTemperatureValue(temp[0]);
					int l_fTemp = getPoint(getTemperatureValue(temp[0]));
					setDcText(l_iTemp, l_fTemp, to_tempera_l);
				} else if (temp[0] >= TO_FH_MIN_VALUE && temp[0] <= TO_FH_MAX_VALUE) {
					// Raw 62 to 90 is taken as Fahrenheit degrees directly; values from 31 to 61
					// or above 90 leave the text unchanged.
					int l_fhTemp = temp[0];
					setFhText(l_fhTemp, to_tempera_l);
				}
				//右
				if (temp[1] >= 0 && temp[1] <= 30) {
					int r_iTemp =(int) getTemperatureValue(temp[1]);
					int r_fTemp = getPoint(getTemperatureValue(temp[1]));
					setDcText(r_iTemp, r_fTemp, to_tempera_r);
				} else if (temp[1] >= TO_FH_MIN_VALUE && temp[1] <= TO_FH_MAX_VALUE) {
					int r_fhTemp = temp[1];
					setFhText(r_fhTemp, to_tempera_r);
				}
				
				//设置后座温度和风速
				if (rxdata.length>=11){
					// Masking with 0xff reads bytes 7 and 8 as 0 to 255; the length check keeps
					// both indexes in range.
					int t = rxdata[7] & 0xff;
					setRearTempText(t, to_reartemp);
					t = rxdata[8] & 0xff;
					setRearWindText(t, to_rearwind);
				}else {
					this.to_reartemp.setText("");
					this.to_rearwind.setText("");
				}

			}
			// Bit 7 of byte 3 is the sign and the low seven bits the magnitude: 0x85 shows minus
			// 5, 0x05 shows 5.
			if (rxdata[2] == 1) {
				int temp1 = rxdata[3] & 0x80;
				int t1 = rxdata[3] & 0x7f;
				if (temp1 == 128) {
					Outdoortv.setText("室外温度-" + t1 + "℃");
				} else {
					Outdoortv.setText("室外温度" + t1 + "℃");
				}
			}
		}
	}
	/**
	 * 设置后座温度
	 * 
	 * @param temp
	 * @param t
	 */
	private void setRearTempText(int temp, TextView t) {
		// Odd values add .5 to a base of 17: 1 gives 17.5, 3 gives 18.5, 29 gives 31.5; values
		// above 30 leave the text unchanged.
		if (temp == 0) {
			t.setText("REAR: LO");
		} else if (temp >= 1 && temp < 30) {
			String str = temp % 2 == 1 ? ".5" : ".0";
			t.setText("REAR: " + (temp / 2 + 17) + str);
		} else if (temp == 30) {
			t.setText("REAR: HI");
		}
	}

	/***
	 * 设置后座风速
	 */
	private void setRearWindText(int temp, TextView rearWindTv) {
		// Only levels 1 to 8 are shown; 0 and any other value clear the text.
		if (temp == 0) {
			rearWindTv.setText("");
		} else if (temp >= 1 && temp <= 8) {
			rearWindTv.setText("REARWIND: " + temp);
		} else {
			rearWindTv.setText("");
		}
	}

	/***
	 * 设置摄氏度文本  温度指示
	 */
	private void setDcText(int dcInt, int dcPoint, TextView tv) {

		// Raw 0 becomes 17.0 and shows LO; raw 30 becomes 32.0 and shows HI; 17.5 up to 31.5 show
		// with one decimal.
		if (TO_DC_MIN_VALUE == dcInt && dcPoint == 0) {
			tv.setText("LO");
		} else if (TO_DC_MAX_VALUE == dcInt) {
			tv.setText("HI");
		} else if (TO_DC_MIN_VALUE <= dcInt && dcInt < TO_DC_MAX_VALUE) {
			tv.setText(dcInt + "." + dcPoint + "℃");
		} else {
			tv.setText("");
		}
	}

	/***
	 * 设置华氏度文本
	 */
	private void setFhText(int fhTemp, TextView tv) {

		// The range ends show HIGH and LOW; only values strictly between them show a number.
		if (TO_FH_MAX_VALUE == fhTemp) {
			tv.setText("HIGH");
		} else if (TO_FH_MIN_VALUE == fhTemp) {
			tv.setText("LOW");
		} else if (TO_FH_MIN_VALUE < fhTemp && fhTemp < TO_FH_MAX_VALUE) {
			tv.setText(fhTemp + "℉");
		} else {
			tv.setText("");
		}
	}
	
	/***
	 * 设置图标状态
	 */
	private void setImgState(int index, int indexBin, ImageView imgv) {
		// Reads the entry from binArr, so it depends on initDataState having split the current
		// frame.
		if (ToolClass.getBinArrData(binArr, index).charAt(indexBin) == '0')
			imgv.setVisibility(View.INVISIBLE);
		else
			imgv.setVisibility(View.VISIBLE);
	}
	
	/***
	 * 获取温度值
	 */
	private float getTemperatureValue(int temp) {
		// Raw 1 maps to 17.5 and each step adds 0.5: raw 0 gives 17.0, raw 30 gives 32.0.
		return (float) (17.5 + (temp - 1) * 0.5);
	}
	
	/***
	 * 获取温度值小数部分
	 */
	private int getPoint(float fData) {
		// Returns the tenths digit: 18.5 becomes 185, and 185 % 10 is 5; whole values give 0.
		fData = fData * 10;
		return (int) (fData % 10);
	}

	
	/**
	 * Any touch on the screen closes it through the same path as the timeout.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		 releaseApps();
		return super.onTouchEvent(event);
	}

	
}
