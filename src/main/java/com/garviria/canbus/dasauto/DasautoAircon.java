/*
 * Shows a climate status screen decoded from a data string. onCreate finds the views, adds seven
 * fan-level bars and decodes the "canbusArray" extra if present. Later updates come through
 * getInstance().initDataState. Each decode restarts a four-second timer that closes the screen
 * through releaseApps; the back key and any touch close it at once. ToolClass.splitDataStr splits
 * the string into binArr, and each element is read as a string of '0'/'1' characters by position
 * or parsed with ToolClass.getDecimalism.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DasautoAircon extends Activity {

	private ImageView ivAc;					   //ac按钮状态
	private ImageView auto;					   //自动按钮状态
	private ImageView da_circul;			   //内外循环模式
	private ImageView max;					   //MAX_A/C
	private ImageView min;					   //min
	private ImageView up_feng_l,up_feng_r;	   //前面吹||
	private ImageView mid_feng_l,mid_feng_r;	   //面吹||
	private ImageView dow_feng_l,dow_feng_r;	   //脚吹||
	private ImageView hchuf; 				   //后出风
	private ImageView qianchuf; 			   //前出风
	private ImageView dual; 				   //双温度
	private ImageView ac_max; 				   //ac最大
	private ImageView reallock; 	           //循环锁定
	private ImageView jare_l,jare_r; 	               //座椅加热



	private TextView left_temper,right_temper;//左右温度

	private Context mContext;
	private String[] binArr = null;
	/**
	 * Set in onCreate and cleared in releaseApps, so getInstance returns null once the screen is
	 * closing.
	 */
	public static DasautoAircon daAirconObject = null;
	private Handler handler = new Handler();
	/**
	 * Picks the bar coordinates in drawProgressBar: 1 selects one layout, any other value the
	 * second.
	 */
	private int mScreen;
	/**
	 * Indexed by the seat heating level 0 to 3 read from two characters of element 4.
	 */
	private  int[] add_hot = {R.drawable.dasauto_seat_wind_zero,R.drawable.dasauto_seat_wind_one,R.drawable.dasauto_seat_wind_two,R.drawable.dasauto_seat_wind_three};
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dasauto_aircon);
		daAirconObject = this;
		mContext = this;
		mScreen = ToolClass.getScreen(mContext);
		findViewUI();
		// Must be found before drawProgressBar, which adds its bars to this layout.
		relativeLayout = (RelativeLayout) findViewById(R.id.dasauto_airMain_lay);
		drawProgressBar(relativeLayout);
		// Without the extra, initDataState is not called, so the views keep their layout state and
		// no auto-close timer runs until a touch or the back key.
		Bundle bundle = getIntent().getBundleExtra("BroadcastBundle");
		if(bundle != null){
			String strData = bundle.getString("canbusArray");
			initDataState(strData);
		}
	}

	private void findViewUI(){
		ivAc = (ImageView) findViewById(R.id.ac);
		jare_l = (ImageView) findViewById(R.id.jare_l);
		jare_r = (ImageView) findViewById(R.id.jare_r);
		qianchuf = (ImageView) findViewById(R.id.qianchuf);
		auto = (ImageView) findViewById(R.id.auto);

		da_circul = (ImageView) findViewById(R.id.da_circul);

		max = (ImageView) findViewById(R.id.max);
		min = (ImageView) findViewById(R.id.min);
		up_feng_l = (ImageView) findViewById(R.id.up_feng_l);
		up_feng_r = (ImageView) findViewById(R.id.up_feng_r);
		mid_feng_l = (ImageView) findViewById(R.id.mid_feng_l);
		mid_feng_r = (ImageView) findViewById(R.id.mid_feng_r);
		dow_feng_l = (ImageView) findViewById(R.id.dow_feng_l);
		dow_feng_r = (ImageView) findViewById(R.id.dow_feng_r);

		hchuf = (ImageView) findViewById(R.id.hchuf);

		dual = (ImageView) findViewById(R.id.dual);
		left_temper =  (TextView)findViewById(R.id.left_temper);
		right_temper =  (TextView)findViewById(R.id.right_temper);
		ac_max = (ImageView) findViewById(R.id.ac_max);
		reallock = (ImageView) findViewById(R.id.reallock);
	}
	public static DasautoAircon getInstance(){
		if(null != daAirconObject){
			return daAirconObject;
		}else{
			return null;
		}
	}
	public void initDataState(String strData){
		// Removing before posting moves the deadline to four seconds after the latest data;
		// without it an earlier post would close the screen while updates still arrive.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 4 * 1000);

		if(strData != null){
			// Element 0 holds one flag per character: 0 auto, 1 AC, 2 circulation, 3 max, 4 min, 5
			// dual, 6 rear outlet, 7 front outlet.
			binArr = ToolClass.splitDataStr(strData);
			//自动
			setImgState(0, 0, auto);
			//ac
			setImgState(0, 1, ivAc);
			//内外循环模式--- 内循环or外循环
			if(ToolClass.getBinArrData(binArr, 0).charAt(2) == '1')
			{
				// Character 2 of element 0 being '1' selects the inner circulation image, anything
				// else the outer one.
				da_circul.setImageResource(R.drawable.dasauto_in_circul);
			}else{
				da_circul.setImageResource(R.drawable.dasauto_out_circul);
			}
			//max_a/c
 			setImgState(0, 3, max);
 			//min
			setImgState(0, 4, min);
			//双温度
			setImgState(0, 5, dual);
			//后出风
			setImgState(0, 6, hchuf);
			//前出风
			setImgState(0, 7, qianchuf);
			//风量示图
			int air_temper = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(5, 8));
			// Characters 5 to 7 of element 1 give the fan level; a level of 3 shows bars 0 to 2,
			// and 0 hides all seven.
			setProgressBarState(air_temper);
			
			// Characters 0 to 2 of element 1 each drive both the left and right icon of one
			// airflow direction.
			setDoubleImg(1, 0, up_feng_l, up_feng_r);
			setDoubleImg(1, 1, mid_feng_l, mid_feng_r);
			setDoubleImg(1, 2, dow_feng_l, dow_feng_r);
			//循环锁定
			setImgState(4, 4, reallock);
			//max ac
			setImgState(4, 5, ac_max);
			
			//座椅加热
			int lefeAddHot = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4).substring(2, 4));
			// Characters 2 to 3 of element 4 give the left level and 6 to 7 the right;
			// setAddHotImage ignores values outside 0 to 3.
			setAddHotImage(jare_l, lefeAddHot);
			int rightAddHot = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4).substring(6,8));
			setAddHotImage(jare_r, rightAddHot);
			//温度
			if(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2)) == 0){
				// Element 2 is the left setting: 0 shows LO, above 17 shows HI, and 1 to 17 go
				// through getTemperatureValue.
				left_temper.setText("LO");
			}else if(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2)) > 17){
				left_temper.setText("HI");
			}else{
				left_temper.setText(getTemperatureValue(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2)))+"℃");
			}
			// Same rule for the right side, using element 3.
			if(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3)) == 0){
				right_temper.setText("LO");
			}else if(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3)) > 17){
				right_temper.setText("HI");
			}else{
				right_temper.setText(getTemperatureValue(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3)))+"℃");
			}
			
		}

	}
	/**
	 * Filled by drawProgressBar and left hidden until setProgressBarState shows a prefix of them.
	 */
	private ImageView[] winImgArr = new ImageView[7];
	private RelativeLayout relativeLayout = null;
	private void drawProgressBar(RelativeLayout relativeLayout) {
		for (int i = 0; i < 7; i++) {
			ImageView barImg = new ImageView(this);
			barImg.setBackgroundColor(Color.rgb(242, 216, 117));
			if (mScreen == 1) {
				// Bars step 44 pixels (38 wide plus a 6 gap); bar 2 sits at x 338 when mScreen is
				// 1.
				barImg.setX(250 + i * 6 + i * 38);
				barImg.setY(443);
			} else {
				barImg.setX(348 + i * 6 + i * 38);
				barImg.setY(556);
			}
			barImg.setMinimumWidth(38);
			barImg.setMinimumHeight(12);
			relativeLayout.addView(barImg);

			if (winImgArr != null) {
				winImgArr[i] = barImg;
				winImgArr[i].setVisibility(View.GONE);
			}
		}
	}
	private void setProgressBarState(int windTemp) {
		if (winImgArr != null) {
			int winCount = winImgArr.length;

			for (int i = 0; i < winCount; i++) {
				if (i < windTemp) {
					winImgArr[i].setVisibility(View.VISIBLE);
				} else {
					winImgArr[i].setVisibility(View.GONE);
				}
			}
		}
	}
	private void setDoubleImg(int index,int atIndex,ImageView imageView1,ImageView imageView2){
		// The element must be longer than atIndex; only '1' shows both views.
		if(ToolClass.getBinArrData(binArr, index).charAt(atIndex) == '1')
		{
			imageView1.setVisibility(View.VISIBLE);
			imageView2.setVisibility(View.VISIBLE);
		}else{
			imageView1.setVisibility(View.INVISIBLE);
			imageView2.setVisibility(View.INVISIBLE);
		}
	}

	private void setImgState(int index,int atIndex,ImageView imageView){
		// Any character other than '0' counts as on.
		if(ToolClass.getBinArrData(binArr, index).charAt(atIndex) == '0')
		{
			imageView.setVisibility(View.INVISIBLE);
		}else{
			imageView.setVisibility(View.VISIBLE);
		}
	}

	private void setAddHotImage(ImageView imageView, int int_temp) {
		if (int_temp >= 0 && int_temp < add_hot.length) {
			imageView.setImageResource(add_hot[int_temp]);
		}
	}

	/**
	 * Fires when no new data has arrived for four seconds.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			releaseApps();
		}
	};
	public final static int HI_TEMPER = 17;
    public final static int LO_TEMPER = 0;

    /**
     * 1 gives 18.0 and 17 gives 26.0 in half-degree steps; the float shows as text such as 18.5.
     */
    private float getTemperatureValue(int temp) {
		return (float) (18 + (temp - 1) * 0.5);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		switch (keyCode) {
			// The back key is consumed here; other keys return false.
			case KeyEvent.KEYCODE_BACK:
				releaseApps();
				ret = true;
				break;

			default:
				break;
		}
		return ret;
	}

	/**
	 * Clearing the static before finish stops getInstance handing out a closing screen, and
	 * removing the runnable keeps the timer from calling finish again.
	 */
	public void releaseApps(){
		if(null != daAirconObject){
			daAirconObject = null;
		}
		handler.removeCallbacks(runnable);
		finish();
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		releaseApps();
		return super.onTouchEvent(event);
	}
}
