/*
 * Activity that shows air-conditioning state decoded from a data string passed in by the intent or
 * by initDataState. ToolClass.splitDataStr turns the string into binArr, whose entries are read
 * character by character: single characters toggle icon visibility, while other fields give the
 * fan level, the inside setting and the outside temperature. Each update restarts a 4-second
 * timer. The activity finishes when that timer fires or on any touch, and it clears the static
 * instance that getInstance hands out.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class RoeweAircon extends Activity{
	public static final String ROEWE_AIR_TYPE="21";
	private static final int TO_FH_MAX_VALUE = 0xFF;/*风速最大值*/
	private static final int TO_FH_MIN_VALUE = 0 ;/*风速最小值*/
	private static final int TO_DC_MAX_VALUE = 0x21;/*主驾驶温度最大值*/
	private static final int TO_DC_MIN_VALUE = 0x11;/*主驾驶温度最小值*/
	
	private ImageView to_ari_speed;	//风轮
	private ImageView to_up_wind;	//上风
	private ImageView to_arraw_h;	//左右风向
	private ImageView to_arraw_v;	//上下风向
	private ImageView to_auto;		//自动
	private ImageView to_max;		//强档
	private ImageView to_ac;		//压缩机开启
	private ImageView to_hchuf;		//后除霜
	private ImageView to_circle;	//内外循环
	private ImageView to_qianchuf;	//前除霜
	private ImageView to_daul;		//双温	
	
	private TextView to_tempera_l;
	private TextView to_tempera_r;
	
	private Handler handler = new Handler();
	
	private int[] windImgId = { R.drawable.to_ari_zero,R.drawable.to_ari_one,R.drawable.to_ari_two,
			R.drawable.to_ari_three,R.drawable.to_ari_four,R.drawable.to_ari_five,R.drawable.to_ari_six,
			R.drawable.to_ari_seven};
	private int[] windCycleModeImg = { R.drawable.hyudnai_nxh,R.drawable.hyudnai_wxh};
	
	public static RoeweAircon toAirconObject=null;
	
	private String[] binArr=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.roewe_aircon);
		toAirconObject=this;
		findView();
		
		// With no bundle, nothing is drawn until a caller invokes initDataState on the instance
		// from getInstance.
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		if (bundle != null) {
			String strData = bundle.getString("canbusArray");
			initDataState(strData);
		}
	}	
	
	private void findView(){
		
		to_ari_speed = (ImageView)findViewById(R.id.to_ari_speed);
		to_up_wind = (ImageView)findViewById(R.id.to_up_wind);
		to_arraw_h = (ImageView)findViewById(R.id.to_arraw_h);
		to_arraw_v = (ImageView)findViewById(R.id.to_arraw_v);
		to_auto = (ImageView)findViewById(R.id.to_auto);
		to_max = (ImageView)findViewById(R.id.to_max);
		to_ac = (ImageView)findViewById(R.id.to_ac);
		to_hchuf = (ImageView)findViewById(R.id.to_hchuf);
		to_circle = (ImageView)findViewById(R.id.to_circle);
		to_qianchuf = (ImageView)findViewById(R.id.to_qianchuf);
		to_daul = (ImageView)findViewById(R.id.to_daul);
		
		to_tempera_l = (TextView)findViewById(R.id.to_tempera_l);
		to_tempera_r = (TextView)findViewById(R.id.to_tempera_r);	
	}
	
	public static RoeweAircon getInstance() {
		if (toAirconObject != null) {
			return toAirconObject;
		} else {
			return null;
		}
	}
	
	private Runnable runnable = new Runnable(){
		public void run() {
			releaseApps();
		}
    };
    
    /**
     * Clearing toAirconObject first makes getInstance return null, so callers stop sending updates
     * to a closing activity.
     */
    private void releaseApps() {		
    	toAirconObject = null;
		handler.removeCallbacks(runnable);
		finish();
	}
    
    
	/** 
	    接收主控数据    
	 */
	public void initDataState(String strData){
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			
			// Removing before posting restarts the countdown, so the screen closes 4 seconds after
			// the last update rather than after the first one.
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, 4*1000);
			
			// Each call takes an entry index and a character index; '0' hides the icon and any
			// other character shows it.
			setImgState(0, 4, to_auto);
			setImgState(0, 1, to_ac);
			
			setImgState(4, 0, to_hchuf);
			setImgState(4, 1, to_qianchuf);
			setImgState(0, 5, to_daul);
			setImgState(4, 4, to_max);
			// 内外循环
			if(ToolClass.getBinArrData(binArr, 0).charAt(2) =='0'){
				// Character 2 of entry 0 equal to '0' selects the second image of
				// windCycleModeImg, and anything else selects the first.
				to_circle.setBackgroundResource(windCycleModeImg[1]);
			}else{
				to_circle.setBackgroundResource(windCycleModeImg[0]);
			}
			//使显示
			to_circle.setVisibility(View.VISIBLE);	
		
			// 风速
			int windGrade = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,1).substring(4,8));
			// Only levels 0 to 7 have an image, so a decoded 9 leaves the previous fan image in
			// place.
			if ((windGrade >= 0) && (windGrade < windImgId.length)) {
				to_ari_speed.setBackgroundResource(windImgId[windGrade]);				
			}
							
		    setImgState(1, 1, to_arraw_h);
		    setImgState(1, 2, to_arraw_v);
		    setImgState(1, 0, to_up_wind);
		    
			int temp ;
			// Character 7 of binArr[4] decides how entry 2 is shown: '0' as a plain level through
			// setLevelText, otherwise as degrees through setTempText.
			if(binArr[4].charAt(7)=='0'){
				temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
				setLevelText(temp, to_tempera_l);
			}else{
				int temp1=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
				setTempText(temp1, to_tempera_l);
			}
			temp= ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 5));
			setOutText(temp, to_tempera_r);		
			
		}

	}
	
	
	private void setOutText(int da,TextView textView) {
    	String str="";
    	// Bit 7 marks a negative reading: 0x85 shows -5℃, and a magnitude above 0x28 shows LO.
    	// Without bit 7, 0x19 shows 25℃ and anything above 0x56 shows HI.
    	if((da & 0x80)==0x80){
			int temp=da & 0x7f;
    		if(temp>0x28){
    			str="LO";
    		}else{
		        str="-"+(temp)+"℃";
    		}
		}else{
			int temp=da & 0xff;
			if(temp > 0x56){
				str="HI";
			}else{
	            str=(temp)+"℃";
			}		
		}
		textView.setText(str);
    }
	
	
	/**
	 * 0 shows LO and 0x1f shows HI, while 1 to 9 show the number; any other value, such as 12,
	 * blanks the text.
	 */
	private void setLevelText(int da,TextView textView){
		String str="";
		if(da==0){
			str="LO";
		}else if(da==0x1f){
			str="HI";
		}else if(da>=0x01 && da<=0x09){
			str=da+"";
		}
		textView.setText(str);
	}
	
	/**
	 * Values 1 to 0x1c add 18, so 1 shows 19 and 0x1c shows 46; 0 shows LO, 0x1f shows HI, and any
	 * other value blanks the text.
	 */
	private void setTempText(int da,TextView textView){
		String str="";
		if(da==0){
			str="LO";
		}else if(da==0x1f){
			str="HI";
		}else if(da>=0x01 && da<=0x1c){
			str=(da+18)+"";
		}
		textView.setText(str);
	}
	
	private void setImgState(int index, int atIndex, ImageView imageView) {
		if (ToolClass.getBinArrData(binArr, index).charAt(atIndex) == '0') {
			imageView.setVisibility(View.INVISIBLE);
		} else {
			imageView.setVisibility(View.VISIBLE);
		}
	}
	
	/**档位转温度值*/
	private float getTemperatureValue(int temp){
		// Each step adds half a degree from 18 at step 1, so step 5 gives 20.0.
		float fTemp=(float)((18+(temp-1)*0.5));
		return fTemp;
	}
	
	private int getPoint(float fData){
		// Returns the first decimal digit, for example 20.5 → 205 % 10 = 5.
		int point=(int)((fData *10) % 10);
		return point;
	}
	/**
	 * 触点点击关闭本Activity对象任务
	 */
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch event, including a press that has only just begun, closes the screen straight
		// away.
		releaseApps();
		return super.onTouchEvent(event);
	}
}
