/*
 * Short-lived climate-status overlay, opened with a data string in its intent bundle and refreshed
 * through initDataState while it stays open. ToolClass splits the string into per-byte bit
 * strings. Single characters drive the icon state arrays, small bit groups give the seat-heat
 * levels and fan speed, and whole bytes give the left and right temperatures. The overlay closes
 * on a 4-second Handler timer, on any touch, or when destroyed, and a static reference exposes the
 * live instance until then. Opening it also finishes any DasautoRadar screen that is showing.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class GolfAircon extends Activity {


	/**
	 * Created with the activity, so its posted runnable runs on that thread; it is used only for
	 * the delayed auto-close.
	 */
	private Handler handler = new Handler();
	private Context mContext;	
	private String[] binArr = null;
	public static GolfAircon golfAirObject = null;
	
	private int[] mImageViewId = new int[]{
		R.id.golf_setup,
		R.id.golf_max,	
		R.id.golf_hchuf, 		
		R.id.golf_qianchuf, 
		R.id.golf_aqs,
		R.id.golf_dual, 
		R.id.golf_auto1, 
		R.id.golf_ac, 
		R.id.golf_acmax, 
		R.id.golf_circul, 
	};

	private ImageView[] mImageView = new ImageView[mImageViewId.length];
	
	/**
	 * One state character per icon in mImageView; the character '1' shows the icon.
	 */
	private char[] imageState = new char[mImageViewId.length];
	
	private int[] windImageViewId = new int[]{
		R.id.golf_up_feng_l, 	
		R.id.golf_up_feng_r, 	
		R.id.golf_mid_feng_l, 	
		R.id.golf_mid_feng_r, 	
		R.id.golf_dow_feng_l, 	
		R.id.golf_dow_feng_r, 	
	};
	
	private ImageView[] windImageView = new ImageView[windImageViewId.length];
	/**
	 * Each entry drives a left/right pair in windImageView: state i controls views 2i and 2i+1.
	 */
	private char[] windImgState = new char[windImageViewId.length/2];

	//座位加热图片状态
	private int[] seatHot = new int[]{
		R.drawable.dasauto_seat_wind_zero,
		R.drawable.golf_seat_wind_one,
		R.drawable.golf_seat_wind_two,
		R.drawable.golf_seat_wind_three,
	};
	
	
	private ImageView golf_jare_l;
	private ImageView golf_jare_r;
	private TextView  number_text_l;
	private TextView  number_text_r;
	private RelativeLayout relativeLayout = null;
	/**
	 * Holds the seven orange bars that drawProgressBar creates in code, one per fan-speed step.
	 */
	private ImageView[] winImgArr = new ImageView[7];
	
	private int mScreen;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.golf_aircon);
		
		if (DasautoRadar.getInstance() != null) {
			DasautoRadar.getInstance().finish();
		}
		
		golfAirObject = this;
		mContext = this;
		mScreen = ToolClass.getScreen(mContext);
		findViewUI();
		relativeLayout = (RelativeLayout)findViewById(R.id.golf_airMain_lay);
		// The bars must exist before initDataState runs, because setProgressBarState indexes
		// winImgArr.
		drawProgressBar(relativeLayout);
		
		// 读取启动时传入的空调数据
		Bundle bundle = getIntent().getBundleExtra(
				"serviceBundleType");
		if (bundle != null) {
			String strData = bundle
					.getString("canbusArray");
			initDataState(strData);
		}
	}
	
	private void findViewUI() {
		golf_jare_l = (ImageView)findViewById(R.id.golf_jare_l);
		golf_jare_r = (ImageView)findViewById(R.id.golf_jare_r);
		number_text_l= (TextView)findViewById(R.id.number_text_l);
		number_text_r= (TextView)findViewById(R.id.number_text_r);
		for (int i = 0, length = mImageViewId.length; i < length; i++) {
			mImageView[i] = (ImageView) findViewById(mImageViewId[i]);
		}
		for (int i = 0, length = windImageViewId.length; i < length; i++) {
			windImageView[i] = (ImageView) findViewById(windImageViewId[i]);
		}
	}
	
	/**
	 * 待机界面初始化数据
	 * 
	 * @param strData
	 */
	public void initDataState(String strData) {
		if(strData != null){
			binArr = ToolClass.splitDataStr(strData);
			
			// Removing before posting restarts the 4-second close timer on each update instead of
			// queueing several closes.
			if(ToolClass.getBinArrData(binArr, 6).charAt(5) == '0'){
				handler.removeCallbacks(runnable);
				handler.postDelayed(runnable, 4000L);
			}
			
			imageState[1] = ToolClass.getBinArrData(binArr, 0).charAt(6);		//MAX AC
			imageState[2] = ToolClass.getBinArrData(binArr, 4).charAt(1);		//后窗除霜 
			imageState[3] = ToolClass.getBinArrData(binArr, 4).charAt(0);		//前窗除霜  
			imageState[4] = ToolClass.getBinArrData(binArr, 4).charAt(2);		//AQS OFF  ->ON
			imageState[5] = ToolClass.getBinArrData(binArr, 0).charAt(5);		//DUAL
			imageState[6] = ToolClass.getBinArrData(binArr, 0).charAt(4);		//AUTO
			imageState[7] = ToolClass.getBinArrData(binArr, 0).charAt(1);		//AC
			imageState[8] = ToolClass.getBinArrData(binArr, 4).charAt(4);		//ACMAX
			imageState[9] = ToolClass.getBinArrData(binArr, 0).charAt(2);		//内循环
			
			windImgState[0] = ToolClass.getBinArrData(binArr, 1).charAt(0);		//上出
			windImgState[1] = ToolClass.getBinArrData(binArr, 1).charAt(1);		//平吹
			windImgState[2] = ToolClass.getBinArrData(binArr, 1).charAt(2);		//下吹

			if(imageState[0] == '0'){		//电源键
				handler.removeCallbacks(runnable);
				handler.postDelayed(runnable, 4000L);
			}
			
			setImageState();
			setWindImage();
			// Bits 1-3 and 5-7 of byte 5 give the left and right seat-heat levels. Only levels 0-3
			// select one of the four images; any other value leaves the image unchanged.
			setSeatImage(golf_jare_l, seatHot, ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 5).substring(1, 4)));
			setSeatImage(golf_jare_r, seatHot, ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 5).substring(5, 8)));
			
			// Fan speed comes from the last three positions of byte 1; for example, 3 shows bars
			// 0-2 and hides bars 3-6.
			setProgressBarState(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(5, 8)));
			// A '0' at the first position of byte 0 replaces both temperatures with OFF.
			if(ToolClass.getBinArrData(binArr, 0).charAt(0) == '0'){
				number_text_l.setText("OFF");
			}else{
				// Position 7 of byte 4 selects the unit; byte 2 holds the left raw temperature and
				// byte 3 the right.
				number_text_l.setText(countTemper(ToolClass.getBinArrData(binArr, 4).charAt(7),ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2))));
			}
			if(ToolClass.getBinArrData(binArr, 0).charAt(0) == '0'){
				number_text_r.setText("OFF");
			}else{
				number_text_r.setText(countTemper(ToolClass.getBinArrData(binArr, 4).charAt(7),ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3))));
			}
		}
	}

	/**
	 * 计算主副驾驶的温度
	 * 
	 * @param unit
	 *            空调单位
	 * @param temper_value
	 *            原始值
	 * @return 温度显示文字
	 */
	private String countTemper(char unit, int temper_value) {
		String str_temp = null;

		// Raw 0 or below reads LOW and raw 31 or above reads HI; only raw values 1-30 are
		// converted.
		if (temper_value <= 0) {
			str_temp = "LOW";
		} else if (temper_value >= 31) {
			str_temp = "HI";
		} else {
			double value_temp = 0;
			if (unit == '1') {
				// Fahrenheit in 1-degree steps from 60: raw 5 gives 64.0℉ and raw 30 gives 89.0℉.
				// String.valueOf on the double adds the .0.
				value_temp = 60 + 1 * (temper_value - 1);
				String valueStr = String.valueOf(value_temp);
				str_temp = new StringBuilder(valueStr).append("℉").toString();
			} else {
				// Celsius in half-degree steps from 16: raw 9 gives 20.0℃ and raw 30 gives 30.5℃.
				// String.format uses the default locale, so the decimal separator can vary.
				value_temp = 16 + 0.5d * (temper_value - 1);
				String valueStr = String.valueOf(String.format("%.1f", value_temp));
				str_temp = new StringBuilder(valueStr).append("℃").toString();
			}
		}
		return str_temp;
	}
	
	/**
	 * 画风速的进度条
	 * @param relativeLayout
	 */
	private void drawProgressBar(RelativeLayout relativeLayout){
		// Bars sit 44 px apart (38 px plus a 6 px gap). With mScreen 1, bar 2 lands at x 338, y
		// 443; otherwise it lands at x 436, y 556.
		for(int i = 0; i < 7; i++){
			ImageView barImg = new ImageView(this);
			barImg.setBackgroundColor(Color.rgb(255, 147, 6));
			if(mScreen==1){
				barImg.setX(250 + i * 6 + i * 38);
				barImg.setY(443);
			}else{
				barImg.setX(348 + i * 6 + i * 38);
				barImg.setY(556);
			}
			// Each bar is at least 38 px wide and 12 px high, and every bar starts hidden until a
			// fan speed arrives.
			barImg.setMinimumWidth(34 + 4);
			barImg.setMinimumHeight(12);
			relativeLayout.addView(barImg);
			if(winImgArr != null){
				winImgArr[i] = barImg;
				winImgArr[i].setVisibility(View.GONE);
			}
			
		}
	}
	
	/**
	 * 进度条设置状态
	 * @param windTemp
	 */
	private void setProgressBarState(int windTemp){
		if(winImgArr != null){
			for(int i = 0, length = winImgArr.length; i < length; i++){
				// Counts bars from the left: a value of 7 or more shows all seven, and 0 or below
				// shows none.
				if(i < windTemp){
					winImgArr[i].setVisibility(View.VISIBLE);
				}else{
					winImgArr[i].setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * 座椅加热设置状态
	 * @param imageView		图片ID
	 * @param arrId			图片数组ID
	 * @param value			设置的值
	 */
	private void setSeatImage(ImageView imageView, int[] arrId, int value){
		if(value > -1 && value < arrId.length){
			imageView.setBackgroundResource(arrId[value]);
		}
	}
	
	/**
	 * 设置按键图标显示
	 */
	private void setImageState() {
		// The loop covers indices 0-8; the last icon is set invisible separately after the loop.
		for (int i = 0, length = mImageViewId.length - 1; i < length; i++) {
			if (imageState[i] == '1') {
				mImageView[i].setVisibility(View.VISIBLE);
			} else {
				mImageView[i].setVisibility(View.INVISIBLE);
			}
		}
		mImageView[mImageViewId.length - 1].setVisibility(View.INVISIBLE);
	}
	
	/**
	 * 设置出风向图标显示
	 */
	private void setWindImage() {
		for (int i = 0, length = windImgState.length; i < length; i++) {
			int intTem = i * 2;
			if (windImgState[i] == '1') {
				windImageView[intTem].setVisibility(View.VISIBLE);
				windImageView[intTem + 1].setVisibility(View.VISIBLE);
			} else {
				windImageView[intTem].setVisibility(View.INVISIBLE);
				windImageView[intTem + 1].setVisibility(View.INVISIBLE);
			}
		}
	}
	
	
	public Runnable runnable = new Runnable() {

		@Override
		public void run() {
			// Runs on the handler once the 4-second delay set in initDataState expires.
			releaseApps();
		}
	};

	/**
	 * Clears the static reference and the pending timer before finishing, so getInstance returns
	 * null immediately and no later close fires.
	 */
	private void releaseApps() {
		golfAirObject = null;
		handler.removeCallbacks(runnable);
		this.finish();
	}
	
	public static GolfAircon getInstance()
	{
	   return golfAirObject != null ? golfAirObject : null;
	}
	
	@Override 
	public boolean onTouchEvent(MotionEvent event){
		// Any touch on the overlay closes it.
		releaseApps();
		return super.onTouchEvent(event);
	}
	
	@Override
	protected void onDestroy() {
		// Sends this broadcast before the superclass teardown, on every close path, including the
		// timer and touch.
		ToolClass.sendBroadcast(this, 198, 208, 0);
		super.onDestroy();
		if (golfAirObject != null) {
			golfAirObject = null;
		}
	}

}
