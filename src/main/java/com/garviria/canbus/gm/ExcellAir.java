/*
 * Shows a pop-up view of the climate state decoded from a CAN data string, then closes itself.
 * onCreate publishes the activity through a static field, draws six hidden fan-speed bars and
 * decodes the string from the intent bundle. initDataState can also be called from outside through
 * getInstance. It maps bytes of the string to the vent-direction, circulation and AC images, the
 * two temperature labels, the number of visible bars and the fan animations. Each call restarts a
 * 4-second timer. When the timer fires, or on any touch, closeDoorActivity finishes the activity
 * and clears the shared instance.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.WindViewAnimator;

public class ExcellAir extends Activity {
	private ImageView exce_ac_img;
	private ImageView exce_airWind_img;
	private ImageView exce_aircir_img;
	private ImageView exce_left_img;
	private ImageView exce_right_img;
	private TextView exce_left_Airtemper;
	private TextView exce_right_Airtemper;
	private TextView exce_air_auto_text;
	private RelativeLayout relativeLayout;
	
	/**
	 * Set in onCreate and cleared in closeDoorActivity, so getInstance returns null whenever no
	 * pop-up is open.
	 */
	public static ExcellAir excellAirconObject = null;
	
	private Handler handler = new Handler();
	/**
	 * Holds the last split frame; initWindBar reads byte 0 from it, so initDataState must set it
	 * first.
	 */
	private String[] binArr = null;
	
	private int[] acImgId = {R.drawable.exce_ac_off, R.drawable.exce_ac_on, R.drawable.exce_ac_auto};
	private int[] autoImgId = {R.drawable.exce_air_cir_auto, R.drawable.exce_air_cir_nei, R.drawable.exce_air_cir_wai};
	private int[] windBarImgId = {R.drawable.exce_air_hor, R.drawable.exce_air_hor_down, R.drawable.exce_air_down, 
			R.drawable.exce_air_down_up, R.drawable.exce_air_form, R.drawable.exce_air_auto};
	/**
	 * Matched by index against windBarImgId: a received value of 5 picks the first image, 8 the
	 * fourth and 1 the sixth. A value not in this list leaves the current image unchanged.
	 */
	private int[] arrTemp = {5, 4, 3, 8, 2, 1};
	
	private ImageView[] winImgArr = null;
	private int e_wind_count = 6;
	private int bar_min_value = 54;
	
	private WindViewAnimator leftAnimation = new WindViewAnimator();
    private WindViewAnimator rightAnimation = new WindViewAnimator();
    private int mScreen = 0;
    private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.excell_air);
		
		relativeLayout = (RelativeLayout)findViewById(R.id.exce_subAir_lay);
		excellAirconObject = this;
		
		mContext = getApplicationContext();
        mScreen = ToolClass.getScreen(mContext);
        int mCanbusUser = CanbusService.mCanbusUser;
        e_wind_count = 6;
        // The array must exist before drawProgressBar, which stores each bar it creates here; its
        // length also bounds the loop in setProgressBarState.
        winImgArr = new ImageView[e_wind_count];
        bar_min_value = 63;
       
		findViewUI();
		drawProgressBar(relativeLayout);
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		if(null != bundle){
			String strData = bundle.getString("canbusArray");
			initDataState(strData); 
		}
	}
	
	private void findViewUI(){
		exce_ac_img = (ImageView)findViewById(R.id.exce_ac_img);
		exce_airWind_img = (ImageView)findViewById(R.id.exce_airWind_img);
		exce_aircir_img = (ImageView)findViewById(R.id.exce_aircir_img);
		exce_left_img  = (ImageView)findViewById(R.id.exce_left_img);
		exce_right_img  = (ImageView)findViewById(R.id.exce_right_img);
		exce_left_Airtemper = (TextView)findViewById(R.id.exce_left_Airtemper);
		exce_right_Airtemper = (TextView)findViewById(R.id.exce_right_Airtemper);
		exce_air_auto_text = (TextView)findViewById(R.id.exce_air_auto_text);
	}
	
	public void initDataState(String strData){
		// Runs even for a null string, so every call pushes the automatic close back to 4 seconds
		// from now.
		postRunnable();
		if(null != strData){
			binArr = ToolClass.splitDataStr(strData);
			// Characters 4 to 7 of byte 1 give the vent-direction value that is looked up in
			// arrTemp.
			int downBarTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(4, 8));
			int l = windBarImgId.length;
			for(int i=0;i<l;i++){
				if(downBarTemp == arrTemp[i]){
					exce_airWind_img.setImageResource(windBarImgId[i]);
					break;
				}
			}
			
			// Bit 4 of byte 0 set means auto circulation (image 0). Otherwise bit 2 set picks the
			// inner image and bit 2 clear picks the outer one.
			if(ToolClass.getBinArrData(binArr, 0).charAt(4)=='1'){
				setImageViewStatic(0, autoImgId, exce_aircir_img);
			}else{
				// Worked values: c_temp 0 gives index 2 (outer image) and c_temp 1 gives index 1
				// (inner image).
				int c_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(2, 3));
				setImageViewStatic(2 - c_temp, autoImgId, exce_aircir_img);
			}
			
			// Bit 6 of byte 6 forces the AC auto image. Otherwise bit 1 of byte 0 picks index 0
			// (off) or 1 (on).
			if(ToolClass.getBinArrData(binArr, 6).charAt(6)=='1'){
				setImageViewStatic(2,acImgId, exce_ac_img);
			}else{
				int a_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(1, 2));
				setImageViewStatic(a_temp,acImgId, exce_ac_img);
			}
			
			// The raw byte value is passed on, not a temperature; setAirtemperText does the
			// conversion.
			int leftVlue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
			setAirtemperText(leftVlue, exce_left_Airtemper);
			
			int rightVlue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3));
			setAirtemperText(rightVlue, exce_right_Airtemper);
			
			// The off check comes first, so with bit 0 clear the bars hide and the fans stop even
			// if the auto-ventilation bit is set.
			if(ToolClass.getBinArrData(binArr, 0).charAt(0)=='0'){
				setProgressBarState(0);
				setWindAnimation(0);
				exce_air_auto_text.setText("空调关闭") ;
				exce_air_auto_text.setVisibility(View.VISIBLE);
			}
			else if(ToolClass.getBinArrData(binArr, 6).charAt(7)=='1'){
				setProgressBarState(0);
				setWindAnimation(1);
				exce_air_auto_text.setText("自动通风") ;
				exce_air_auto_text.setVisibility(View.VISIBLE);
			}else{
				exce_air_auto_text.setText("自动通风") ;
				exce_air_auto_text.setVisibility(View.INVISIBLE);
				initWindBar();
			}			
		}
	}
	
	/**
	 * Zero pauses whichever fan animation is running. Any other value starts each animation that
	 * is not already running, with 700 as the rotation argument, so repeated frames do not restart
	 * it.
	 */
	private void setWindAnimation(int value) {
        switch (value) {
            case 0:
            	if(leftAnimation.isRunning()) { 
            		leftAnimation.pause(); 
            	}
            	if(rightAnimation.isRunning()) { 
            		rightAnimation.pause(); 
            	}
            	break;
            default:
            	if(!leftAnimation.isRunning()) { 
            		leftAnimation.setWindRotaImg(exce_left_img, 700); 
            	}
            	if(!rightAnimation.isRunning()) { 
            		rightAnimation.setWindRotaImg(exce_right_img, 700); 
            	}
            	break;
        }
    }
	private void initWindBar(){
		// Characters 5 to 7 of byte 0 give 0 to 7. Zero hides every bar and pauses the fans, 3
		// shows bars 0 to 2, and 6 or 7 shows all six because only indexes below the value are
		// shown.
		int windTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(5, 8));
		setProgressBarState(windTemp);
		setWindAnimation(windTemp);
	}
	
	private void drawProgressBar(RelativeLayout relativeLayout){
		// Bars are centred horizontally. On a 1024-pixel-wide display with 6 bars of 63 and
		// spacing 3, the row is 393 wide and starts at x 315, so bar i sits at 315 plus 66 times
		// i.
		int pointX = calculWindBarPointX(e_wind_count, bar_min_value, 3);
		for(int i=0;i<e_wind_count;i++){
			ImageView barImg = new ImageView(this);
			barImg.setBackgroundColor(Color.rgb(255, 156, 0));
			barImg.setMinimumWidth(bar_min_value);
			barImg.setX(pointX + i*3 + i*bar_min_value);
			barImg.setY(109);
			if(mScreen == 1){
				barImg.setMinimumHeight(13);
			}else{
				barImg.setMinimumHeight(18);
			}
			relativeLayout.addView(barImg);
			if(winImgArr != null){
				winImgArr[i] = barImg;
				winImgArr[i].setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Returns (display width minus row width) / 2 with integer division, where the row is
	 * windCount bars plus windCount minus 1 gaps. A row wider than the display gives a negative
	 * start.
	 */
	public int calculWindBarPointX(int windCount, int barMinWidth, int spacWidth){
		int pointX = 0;
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		int width = metric.widthPixels; // 屏幕宽度（像素）
		int temp = barMinWidth * windCount + (windCount-1)*spacWidth;
		pointX = (width - temp)/2;
		return pointX;
	}
	
	/**
	 * 风量bar控制
	 * @param windTemp
	 */
	private void setProgressBarState(int windTemp){
		if(null != winImgArr){
			int l = winImgArr.length;
			for(int i=0;i<l;i++){
				if(i <windTemp){
					winImgArr[i].setVisibility(View.VISIBLE);
				}else{
					winImgArr[i].setVisibility(View.GONE);
				}
			}
		}		
	}
	
	/**
	 * Raw values 29 and 31 to 34 have fixed labels. Other values go through getTemperatureValue: 1
	 * gives 17.0°, 28 gives 30.5°, 30 gives 31.5 and shows HI, and 0 gives 16.5 and shows LO.
	 * Anything outside 17 to 30.5, such as 35 giving 34.0, clears the label.
	 */
	private void setAirtemperText(int temperValue, TextView textView){
		if(34 == temperValue){
			textView.setText("31.0°");
		}else if(32 == temperValue){
			textView.setText("15.0°");
		}else if(33 == temperValue){
			textView.setText("15.5°");
		}else if(29 == temperValue){
			textView.setText("16.0°");
		}else if(31 == temperValue){
			textView.setText("16.5°");
		}else{
			float i_temper = getTemperatureValue(temperValue);
			if(i_temper == 31.5){  
				textView.setText("HI");  
           }else if(i_temper == 16.5){  
        	   textView.setText("LO");
           }else if(17<=i_temper && i_temper<=30.5){
        	   textView.setText(i_temper+"°");
           }else{
			textView.setText("");
			}
		}
	}
	
	/**
	 * Sets the background, not the image source, to imgViewId[value]; a value outside the array
	 * leaves the view unchanged.
	 */
	private void setImageViewStatic(int value, int[] imgViewId, ImageView imageView)
	{
		int l = imgViewId.length;
		for(int i=0;i<l;i++){
			if(i == value){
				imageView.setBackgroundResource(imgViewId[i]);
				break;
			}
		}
	}
	
	private float getTemperatureValue(int temp) {
        return (float) (17 + (temp -1) * 0.5);
    }
	
	public static ExcellAir getInstance(){
		return null != excellAirconObject? excellAirconObject:null;
	}
	
	private void postRunnable(){
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 4000);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches the activity closes it, and the pending timed close is then
		// dropped.
		closeDoorActivity();
		handler.removeCallbacks(runnable);
		return super.onTouchEvent(event);
	}
	
	public Runnable runnable = new Runnable() {	
		@Override
		public void run() {
			closeDoorActivity();
		}
	};
	
	/**
	 * Finishes the activity, then releases both fan animators and clears the shared instance so
	 * later getInstance calls return null.
	 */
	private void closeDoorActivity(){
		finish();
		if(leftAnimation != null) {
			leftAnimation.delete();
			leftAnimation = null;
		}
		if(rightAnimation != null) {
			rightAnimation.delete();
			rightAnimation = null;
		} 	
		if(null != excellAirconObject){
			excellAirconObject = null;
		}
	}
}
