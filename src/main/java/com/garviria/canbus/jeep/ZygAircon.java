/*
 * Shows a short-lived air-conditioning status screen built from a CAN bus data string: circulation
 * mode, A/C on or off, fan level as orange bars and spinning fan images, and driver and passenger
 * temperatures. onCreate builds the views and fan bars, then passes the intent bundle's
 * "canbusArray" string to initDataState, which other code can also call through the static
 * instance from getInstance. Each update restarts a 4-second timer; when it fires, or on any
 * touch, closeDoorActivity finishes the screen, releases both animators and clears the static
 * instance.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.WindViewAnimator;

public class ZygAircon extends Activity {

	/**
	 * Set in onCreate and cleared in closeDoorActivity, so getInstance gives null once the screen
	 * has closed.
	 */
	public static ZygAircon zygAirconObject = null;
	private String[] binArr = null;
	/**
	 * Bar width in pixels; it is used both to centre the row and to space each bar.
	 */
	private static final int BAR_MIN_VALUE=54;
	private static final int BAR_SPACE=3;
	private static final int ZYG_WIND_COUNT=7;// 风量阶段
	private Handler handler = new Handler();
	private RelativeLayout relativeLayout;
	private ImageView[] winImgArr=new ImageView[ZYG_WIND_COUNT];
	private ImageView exce_right_img,exce_left_img;
	private ImageView exce_aircir_img,exce_ac_img;
	/**
	 * 1 means Fahrenheit and 0 means Celsius; it stays at 1 when the saved setting is "empty" or
	 * its bit is neither '0' nor '1'.
	 */
	private int unit = 1;
	private WindViewAnimator leftAnimation = new WindViewAnimator();
	private WindViewAnimator rightAnimation = new WindViewAnimator();
	private TextView exce_left_Airtemper,exce_right_Airtemper;
	private TextView exce_air_auto_text;
	
	public static final int MIN_TEMPER_VALUE = 0x00;// LO对应的值
	public static final int MAX_TEMPER_VALUE = 0x7f;// HI对应的值
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.excell_air);
		relativeLayout = (RelativeLayout) findViewById(R.id.exce_subAir_lay);
		zygAirconObject=this;
		findViewUI();
		// The bars must exist before initDataState runs, because setProgressBarState reads every
		// entry of winImgArr.
		drawProgressBar(relativeLayout);
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		if (bundle != null) {
			String strData = bundle.getString("canbusArray");
			initDataState(strData);
		}
	}
	
	private void findViewUI(){
		exce_ac_img=(ImageView) findViewById(R.id.exce_ac_img);
		exce_aircir_img=(ImageView) findViewById(R.id.exce_aircir_img);
		exce_left_img=(ImageView) findViewById(R.id.exce_left_img);
		exce_right_img=(ImageView) findViewById(R.id.exce_right_img);
		
		exce_left_Airtemper=(TextView) findViewById(R.id.exce_left_Airtemper);
		exce_right_Airtemper=(TextView) findViewById(R.id.exce_right_Airtemper);
		
		exce_air_auto_text=(TextView) findViewById(R.id.exce_air_auto_text);
		exce_air_auto_text.setVisibility(View.GONE);
		
	}
	public static ZygAircon getInstance() {
		return zygAirconObject != null ? zygAirconObject : null;
	}
	
	public void initDataState(String strData){
		// Restarts the close timer on every update, so the screen stays open until 4 seconds after
		// the last data.
		postRunnable();
		if(strData!=null){
			binArr=ToolClass.splitDataStr(strData);
			// 循环模式：0外循环 1内循环 2自动
			int inOrOut=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(4,6));
			switch (inOrOut) {
			case 00:
				exce_aircir_img.setBackgroundResource(R.drawable.exce_air_cir_wai);
				break;
			case 01:
				exce_aircir_img.setBackgroundResource(R.drawable.exce_air_cir_nei);
				break;
			case 02:
				exce_aircir_img.setBackgroundResource(R.drawable.exce_air_cir_auto);
				break;
			default:
				break;
			}
			// Character 1 of byte 0 is the A/C flag; any other character leaves the image as it
			// is.
			char str_ac=ToolClass.getBinArrData(binArr, 0).charAt(1);
			if('1'==str_ac){
				exce_ac_img.setBackgroundResource(R.drawable.exce_ac_on);
			}else if('0'==str_ac){
				exce_ac_img.setBackgroundResource(R.drawable.exce_ac_off);
			}
			// 风量档位
			int wind=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(4, 8));
			setWindAnimation(wind);
			setProgressBarState(wind);
			
			// The unit comes from the stored car settings, character 1 of byte 6.
			String strUnit = ZygOriginal.readInitData("zygCarSetItem");
			if(!strUnit.equals("empty")){
				String[] unitArr = ToolClass.splitDataStr(strUnit);
				if(ToolClass.getBinArrData(unitArr, 6).charAt(1) == '1'){
					unit = 1;//F
				}else if(ToolClass.getBinArrData(unitArr, 6).charAt(1) == '0'){
					unit = 0;//C
				}
			}
			//主驾
			int leftVlue=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3));
			setTempValue(unit, exce_left_Airtemper, leftVlue);
			//副驾
			int rightVlue=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4));
			setTempValue(unit, exce_right_Airtemper, rightVlue);
		}
	}
	
	/**
	 * 13~30按℃显示，60~84按℉显示
	 * @param i_unit 0=℃，1=°F
	 */
	private void setTempValue(int i_unit, TextView textView, int tempValue){
		// The value's range picks the unit: 13 to 30 gives Celsius, anything else the Fahrenheit
		// branch. So 22 shows "22℃", 72 shows "72℉", 0 shows "LO", 127 shows "HI", and 40 shows an
		// empty string.
		int i;
		if(13 <= tempValue && tempValue <= 30){
			i = 0;
		}else{
			i = 1;
		}
		if(1==i){
			if(tempValue >= 60 && tempValue <= 84){
				textView.setText(tempValue+"℉");
			}else if(tempValue == MIN_TEMPER_VALUE){
				textView.setText("LO");
			}else if(MAX_TEMPER_VALUE==tempValue){
				textView.setText("HI");
			}else{
				textView.setText("");
			}
		}else if(i==0){
			if(tempValue >= 13 && tempValue <= 30){
				textView.setText(tempValue+"℃");
			}else if(tempValue == MIN_TEMPER_VALUE){
				textView.setText("LO");
			}else if(MAX_TEMPER_VALUE==tempValue){
				textView.setText("HI");
			}else{
				textView.setText("");
			}
		}
	}
	
	/**
	 * Level 0 pauses both fans; any other level starts each fan that is not already running, so
	 * repeated updates do not restart a spinning fan.
	 */
	private void setWindAnimation(int value){
		 switch (value) {
		 case 0x00:
			 if(leftAnimation.isRunning()){
				 leftAnimation.pause();
			 }
			 if(rightAnimation.isRunning()){
				 rightAnimation.pause();
			 }
			break;
		default:
			if (!leftAnimation.isRunning()) {
				leftAnimation.setWindRotaImg(exce_left_img, 700);
			}
			if (!rightAnimation.isRunning()) {
				rightAnimation.setWindRotaImg(exce_right_img, 700);
			}
			break;
		}
	} 
	
	/**
	 * Bars whose index is below the level are shown; for level 2, bars 0 and 1 are visible.
	 */
	private void setProgressBarState(int windTemp) {
		if (winImgArr != null) {
			for (int i = 0, l = winImgArr.length; i < l; i++) {
				if (i<windTemp) {
					winImgArr[i].setVisibility(ImageView.VISIBLE);
				}else {
					winImgArr[i].setVisibility(ImageView.GONE);
				}
			}
		}
	}
	
	private void drawProgressBar(RelativeLayout relativeLayout) {
		 // On a 1024-pixel-wide screen the row is 7*54 + 6*3 = 396 pixels wide, so pointX =
		 // (1024-396)/2 - 2 = 312, and bar i sits at 312 + 57*i at a fixed y of 109.
		 int pointX = calculWindBarPointX(ZYG_WIND_COUNT, BAR_MIN_VALUE, BAR_SPACE)-2;
        for (int i = 0; i < ZYG_WIND_COUNT; i++) {
            ImageView barImg = new ImageView(this);
            barImg.setBackgroundColor(Color.rgb(255, 156, 0));
            barImg.setMinimumWidth(BAR_MIN_VALUE);
            barImg.setX(pointX + i * BAR_SPACE + i * 54);
            barImg.setY(109);
            barImg.setMinimumHeight(18);
            relativeLayout.addView(barImg);
            if(winImgArr!=null){
            	winImgArr[i]=barImg;
            	winImgArr[i].setVisibility(ImageView.GONE);
            }
        }
    }
	
	/**
	 * Returns the left offset that centres windCount bars and their gaps across the screen width.
	 */
	public int calculWindBarPointX(int windCount, int barMinWidth, int spacWidth) {
	    DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        int temp = (barMinWidth * windCount) + ((windCount - 1) * spacWidth);
        return (width - temp) / 2;
	}
	
	private void postRunnable(){
		// Removing first leaves only one pending close, so frequent updates keep pushing the
		// deadline back.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 4000*1);
	}
	
	public Runnable runnable=new Runnable() {
		
		public void run() {
			closeDoorActivity();
		}
	};
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch closes the screen at once and cancels the pending timed close.
		closeDoorActivity();
		handler.removeCallbacks(runnable);
		return super.onTouchEvent(event);
	}
	/**
	 * The animators are deleted and set to null after finish, and the static reference is cleared,
	 * so outside callers stop reaching this instance.
	 */
	private void closeDoorActivity(){
		this.finish();
		if(leftAnimation!=null){
			leftAnimation.delete();
			leftAnimation=null;
		}
		if(rightAnimation!=null){
			rightAnimation.delete();
			rightAnimation=null;
		}
		if(null !=zygAirconObject){
			zygAirconObject=null;
		}
	}
}
