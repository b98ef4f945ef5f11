/*
 * Shows air-conditioning state decoded from a data string: six fan-speed bars, a rotating fan
 * image, flag buttons, airflow-mode icons and a temperature label. Data arrives at onCreate
 * through the launching intent or later through initDataState on the instance returned by
 * getInstance. Each call restarts a four-second timer; if no new data arrives in that time, or the
 * user touches the screen, releaseApps clears the static instance and closes the activity.
 * onDestroy clears the instance only when it still points to this activity, and releases the
 * animator.
 */
package com.garviria.canbus.mg;

import android.app.Activity;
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
import com.garviria.canbus.tool.WindViewAnimator;

public class GsAircon extends Activity {

	/**
	 * Six bars; each step moves a bar right by GS_AIR_ITEM_X and narrows it by the same amount,
	 * and moves it down by GS_AIR_ITEM_Y plus 10.
	 */
	public static final int GS_AIR_ITEM_COUNT = 6;

	public static final int GS_AIR_ITEM_X = 30;

	public static final int GS_AIR_ITEM_Y = 31;
	
	private ImageView gs_air_switchImg, gs_air_formImg, gs_air_backImg, gs_air_autoImg, gs_air_acImg, gs_circul_img,
			gs_air_from_wind, gs_air_hor_wind, gs_air_down_wind, mg_wind_anima;

	private TextView gs_left_side_text, mg_wind_auto, gs_airWind_auto;
	private RelativeLayout gs_aircon_mainLay;
	private String[] binArr = null;
	/**
	 * Created when the activity object is built; it schedules and cancels the timeout runnable.
	 */
	private Handler handler = new Handler();
	/**
	 * Filled in reverse by drawWindRankImg, so index 0 is the last-drawn bar: lowest and
	 * narrowest.
	 */
	private ImageView []windItemArr = new ImageView[GS_AIR_ITEM_COUNT];
	private WindViewAnimator windAnimation = new WindViewAnimator();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gs_aircon);
		// Set before initDataState runs so that getInstance already returns this activity.
		gsAirconObject = this;
		findView();
		drawWindRankImg();
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		if (bundle != null) {
			String strData = bundle.getString("canbusArray");
			initDataState(strData);
		}
	}
	
	private void findView(){
		gs_airWind_auto = (TextView) findViewById(R.id.gs_airWind_auto);
		mg_wind_auto = (TextView) findViewById(R.id.mg_wind_auto);
		gs_left_side_text = (TextView) findViewById(R.id.gs_left_side_text);
				
		gs_circul_img = (ImageView) findViewById(R.id.gs_circul_img);
		gs_air_switchImg = (ImageView) findViewById(R.id.gs_air_switchImg);
		gs_air_formImg = (ImageView) findViewById(R.id.gs_air_formImg);
		gs_air_backImg = (ImageView) findViewById(R.id.gs_air_backImg);
		gs_air_autoImg = (ImageView) findViewById(R.id.gs_air_autoImg);
		gs_air_acImg = (ImageView) findViewById(R.id.gs_air_acImg);
		
		gs_air_from_wind = (ImageView) findViewById(R.id.gs_air_from_wind);
		gs_air_hor_wind = (ImageView) findViewById(R.id.gs_air_hor_wind);
		gs_air_down_wind = (ImageView) findViewById(R.id.gs_air_down_wind);
		mg_wind_anima = (ImageView) findViewById(R.id.mg_wind_anima);
		
		gs_aircon_mainLay = (RelativeLayout) findViewById(R.id.gs_aircon_mainLay);
		
	}

	public void initDataState(String strData) {
		// Each call cancels the pending timeout and schedules a new one, so the screen stays open
		// only while data keeps arriving.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 4*1000);
		
		if(strData != null){
			// Fields read: entry 0 characters 0 to 3 are flags; entry 1 is split into a mode
			// (characters 0 to 3) and a fan grade (characters 4 to 7); entry 2 is temperature;
			// entry 3 characters 0 and 1 are flags.
			binArr = ToolClass.splitDataStr(strData);
			//风量
			int windGrade = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(4, 8));
			setWindAnimation(windGrade);
			// 15 shows the auto label with no bars lit; the animation still runs because 15 is
			// non-zero.
			if(windGrade == 15){
				setWindImage(0);
				mg_wind_auto.setVisibility(View.VISIBLE);
			}else{
				setWindImage(windGrade);
				mg_wind_auto.setVisibility(View.INVISIBLE);
			}
			
			//AC  OFF
			setBarButtomImg(ToolClass.getBinArrData(binArr, 0).charAt(0), gs_air_switchImg,
					R.drawable.mg_air_switch, R.drawable.mg_air_switch_d);
			//前风挡
			setBarButtomImg(ToolClass.getBinArrData(binArr, 3).charAt(0), gs_air_formImg,
					R.drawable.mg_air_form, R.drawable.mg_air_form_d);
			//后风挡
			setBarButtomImg(ToolClass.getBinArrData(binArr, 3).charAt(1), gs_air_backImg,
					R.drawable.mg_air_back, R.drawable.mg_air_back_d);
			//自动开关
			setBarButtomImg(ToolClass.getBinArrData(binArr, 0).charAt(3), gs_air_autoImg,
					R.drawable.mg_air_auto, R.drawable.mg_air_auto_d);
			//AC
			setBarButtomImg(ToolClass.getBinArrData(binArr, 0).charAt(1), gs_air_acImg,
					R.drawable.mg_air_ac, R.drawable.mg_air_ac_d);
			//外循环、内循环
			setBarButtomImg(ToolClass.getBinArrData(binArr, 0).charAt(2), gs_circul_img,
					R.drawable.mg_air_wai_cir, R.drawable.mg_air_nei_cir);
			// 左侧温度
			int temper = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
			setTemperValue(gs_left_side_text, temper);
			//风类型
			int windMode = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(0, 4));
			setWindState(windMode);
		}
	}

	/**
	 * Hides all four first so only the chosen mode's icons remain; values 5 to 14 leave everything
	 * hidden.
	 */
	private void setWindState(int currValue) {
		//出风模式：吹上半身、吹上半身+吹脚底、吹脚底、吹风窗+吹脚底、吹风窗、自动
		gs_air_from_wind.setVisibility(View.INVISIBLE);
		gs_air_hor_wind.setVisibility(View.INVISIBLE);
		gs_air_down_wind.setVisibility(View.INVISIBLE);
		gs_airWind_auto.setVisibility(View.INVISIBLE);
		
		switch (currValue) {
		case 0:
			gs_air_hor_wind.setVisibility(View.VISIBLE);
			break;
		case 1:
			gs_air_hor_wind.setVisibility(View.VISIBLE);
			gs_air_down_wind.setVisibility(View.VISIBLE);
			break;
		case 2:
			gs_air_down_wind.setVisibility(View.VISIBLE);
			break;
		case 3:
			gs_air_from_wind.setVisibility(View.VISIBLE);
			gs_air_down_wind.setVisibility(View.VISIBLE);
			break;
		case 4:
			gs_air_from_wind.setVisibility(View.VISIBLE);
			break;
		case 15:
			gs_airWind_auto.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}

	/**
	 * 2 to 10 are offset by 16, so 5 shows "21℃"; 1 and 11 to 14 clear the label.
	 */
	private void setTemperValue(TextView textView, int tempValue) {
		if (tempValue >= 2 && tempValue <= 10) {
			int i_temp = tempValue + 16;
			String tempStr = String.valueOf(i_temp);
			textView.setText(tempStr + "℃");
		} else if (tempValue == 0x00) {
			textView.setText("LO");
		} else if (tempValue == 0x0F) {
			textView.setText("HI");
		}else{
			textView.setText("");
		}	
	}
	
	/**
	 * A '1' selects the second drawable; any other character selects the first.
	 */
	private void setBarButtomImg(char currState, ImageView imageView,
			int img0, int img1){
		if(currState == '1'){
			imageView.setBackgroundResource(img1);
		}else{
			imageView.setBackgroundResource(img0);
		}
	}

	/**
	 * Cleared again by releaseApps and, when it still refers to the destroyed activity, by
	 * onDestroy.
	 */
	public static GsAircon gsAirconObject = null;

	public static GsAircon getInstance() {
		if (gsAirconObject != null) {
			return gsAirconObject;
		} else {
			return null;
		}
	}
	/*******************************风量部分********************************/
	
	private void setWindImage(int currValue){
		// Bars with index below the grade turn red: grade 3 lights indices 0 to 2, grades of 6 or
		// more light all six, and 0 lights none.
		for(int i=0; i<GS_AIR_ITEM_COUNT; i++){
			if(i < currValue){
				windItemArr[i].setBackgroundColor(Color.rgb(250, 50, 57));
			}else{
				windItemArr[i].setBackgroundColor(Color.rgb(72, 74, 80));
			}
		}
	}
	
	/**
	 * Zero pauses a running animation; any other value starts it only if it is stopped, so
	 * repeated frames do not restart it.
	 */
	private void setWindAnimation(int value) {
		switch (value) {
		case 0x00:
			if(windAnimation.isRunning()){
				windAnimation.pause();
			}
			break;

		default:
			if(!windAnimation.isRunning()){
				windAnimation.setWindRotaImg(mg_wind_anima, 700);
			}
			break;
		}
	}
	
	private void drawWindRankImg(){
		// At i=0 the bar sits at x 780, width 200, y 108 and goes to index 5; at i=5 it sits at x
		// 930, width 50, y 313 and goes to index 0.
		for(int i=0; i<GS_AIR_ITEM_COUNT; i++){
			ImageView imageView = new ImageView(this);
			imageView.setX(780 + i*GS_AIR_ITEM_X);
			imageView.setMinimumWidth(200 - i*GS_AIR_ITEM_X);
			imageView.setY(108 + i*10 + i*GS_AIR_ITEM_Y);
			imageView.setMinimumHeight(31);
			imageView.setBackgroundColor(Color.rgb(72, 74, 80));
			windItemArr[(GS_AIR_ITEM_COUNT -1 - i)] = imageView;
			gs_aircon_mainLay.addView(imageView);
		}		
	}

	// 超时无新数据时关闭界面
	private Runnable runnable = new Runnable() {
		
		@Override
		public void run() {
			releaseApps();
		}
	};
	private void releaseApps(){
		// Cleared before finish so getInstance returns null at once and no more data is routed
		// here.
		gsAirconObject = null;
		handler.removeCallbacks(runnable);
		finish();
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches the activity closes it.
		releaseApps();
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A newer GsAircon may already have replaced the reference; clearing only our own keeps
		// that newer one reachable.
		if (gsAirconObject == this) {
			gsAirconObject = null;
		}
		handler.removeCallbacks(runnable);
		// Releases the animator once; nulling it makes the guard skip a second release.
		if(windAnimation != null){
			windAnimation.delete();
			windAnimation = null;
		}
	}
}
