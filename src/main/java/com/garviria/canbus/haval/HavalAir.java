/*
 * Shows a short-lived air-conditioning screen built from one CAN data string. onCreate binds the
 * views, then passes the intent's "canbusArray" string to initImageViewUI. That method splits the
 * string into bytes, shows or hides the icons, picks the circulation and fan-speed images and
 * formats the temperature. The instance is kept in a static field that getInstance returns and
 * that is cleared on close. Each initImageViewUI call restarts a four-second timer that closes the
 * screen, and a touch closes it at once.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * 空调
 */
public class HavalAir extends Activity{

	public static final String HAVAL_AIR_STATE	= "02";
	
	public static HavalAir havalAirconObject 	= null;
	
	private Handler handler						= new Handler();
	
	private String[] binArr						= null;
	
	private RelativeLayout relativeLayout;
	
	/**
	 * Same order as imageState: imageState[i] decides whether mImageView[i] is shown, so these
	 * arrays must stay aligned.
	 */
	private int[] mImageViewId = {
			R.id.haval_rear_img, R.id.haval_premist_img, R.id.haval_dual_img,	//后除霜、前除雾、双风向
			R.id.haval_auto_img, R.id.haval_ac_img, R.id.haval_wind_up_img, 	//自动、压缩机、除霜
			R.id.haval_parallel_img, R.id.haval_wind_down_img};							//平行、除雾
	private ImageView[] mImageView = new ImageView[mImageViewId.length];
	
	private char[] imageState = new char[mImageViewId.length];
	
	private ImageView haval_windspeed_img;															//风速
	private ImageView haval_cycle_img;																//风循环模式
	private int[] windCycleModeImg = {R.drawable.haval_nxh, R.drawable.haval_wxh};					//内循环，外循环
	private int[] windSpeedImg = {																	//风速显示图片
			R.drawable.haval_td0, R.drawable.haval_td1, R.drawable.haval_td2, R.drawable.haval_td3, R.drawable.haval_td4, R.drawable.haval_td5,
			R.drawable.haval_td6, R.drawable.haval_td7, R.drawable.haval_td8};
	
	//温度
	private TextView haval_temperature_text;

	//4秒钟后退出空调页面
	public Runnable runnable = new Runnable() {
		
		@Override
		public void run() {
			// Runs only if no newer postRunnable call or touch has cancelled it within four
			// seconds.
			closeAirActivity();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haval_air);
		
		relativeLayout = (RelativeLayout) findViewById(R.id.haval_air_lay);
		
		havalAirconObject = this;
		
		// Views must be bound before initImageViewUI writes to them.
		findViewUI();
		
		Bundle seviceBundleType = getIntent().getBundleExtra("serviceBundleType");
		String strData = seviceBundleType.getString("canbusArray");
		
		initImageViewUI(strData);
	}

	private void findViewUI() {
		//icon
		for (int i = 0; i < mImageViewId.length; i++) {
			mImageView[i] = (ImageView) findViewById(mImageViewId[i]);
		}
		
		//风速
		haval_windspeed_img = (ImageView) findViewById(R.id.haval_windspeed_img);
		//风循环模式显示
		haval_cycle_img = (ImageView) findViewById(R.id.haval_cycle_img);
		//温度
		haval_temperature_text = (TextView) findViewById(R.id.haval_temperature_text);
		
	}

	public void initImageViewUI(String strData) {
		StringBuffer sb = new StringBuffer();
		// Restarted on every call, even with null data, so the screen stays open four seconds
		// after the latest update.
		postRunnable();
		if (strData != null) {
			// Each byte from binArr is read as a string of at least eight '0'/'1' characters, with
			// charAt(0) the leftmost.
			binArr = ToolClass.splitDataStr(strData);	//第3个字节对应0
			
			imageState[0] = ToolClass.getBinArrData(binArr, 0).charAt(7);	// 后除霜
			imageState[1] = ToolClass.getBinArrData(binArr, 0).charAt(6);	// 前除雾
			imageState[2] = ToolClass.getBinArrData(binArr, 0).charAt(5);	//双风向
			imageState[3] = ToolClass.getBinArrData(binArr, 0).charAt(4);	// 自动
			imageState[4] = ToolClass.getBinArrData(binArr, 0).charAt(1);	// A/C压缩机
			imageState[5] = ToolClass.getBinArrData(binArr, 1).charAt(0);	// 上吹除霜
			imageState[6] = ToolClass.getBinArrData(binArr, 1).charAt(1);	// 平行
			imageState[7] = ToolClass.getBinArrData(binArr, 1).charAt(2);	// 下吹除雾
			
			setImageViewsState();

			// 风循环模式显示
			if (ToolClass.getBinArrData(binArr, 0).charAt(2) == '1') {
				// Character 2 of byte 0 set to '1' selects windCycleModeImg[0], otherwise
				// windCycleModeImg[1].
				setImageViewState(0, windCycleModeImg, haval_cycle_img);
			}else {
				setImageViewState(1, windCycleModeImg, haval_cycle_img);
			}
			
			//风速
			String downBar = ToolClass.getBinArrData(binArr, 1).substring(4,8);
			// The last four characters of byte 1 give the level. Only results 0 to 8 match an
			// image, and any other value leaves the previous image in place.
			int downBarTemp = ToolClass.getDecimalism(downBar);
			for (int i = 0; i < windSpeedImg.length; i++) {
				if (downBarTemp == i) {
					haval_windspeed_img.setImageResource(windSpeedImg[i]);
					break;
				}
			}
	
			/**
			 * 设置温度值
			 */
			String temperature = ToolClass.getBinArrData(binArr, 5).substring(1,8);
			// The sign is character 0 of byte 5 and the magnitude is its other seven characters.
			// The half-degree flag is character 6 of byte 4 and the unit flag is character 7. For
			// example, a magnitude of 22 with sign '1', half '1' and unit '0' gives "-22.5°C".
			int temperatureTemp = ToolClass.getDecimalism(temperature);
			String string = String.valueOf(temperatureTemp);
			if (ToolClass.getBinArrData(binArr, 5).charAt(0) == '1') {
				sb.append("-");
			}
			sb.append(string);
			if (ToolClass.getBinArrData(binArr, 4).charAt(6) == '1') {
				sb.append(".5");
			} else {
				sb.append(".0");
			}
			if (ToolClass.getBinArrData(binArr, 4).charAt(7) == '1') {
				sb.append("°F");
			} else {
				sb.append("°C");
			}
			string = sb.toString();
			haval_temperature_text.setText(string);
		}
	}
	
	/**
	 * 设置icon是显示还是隐藏
	 */
	private void setImageViewsState() {
		// INVISIBLE, unlike GONE, keeps each icon's space in the layout, so the other icons do not
		// shift.
		for (int i = 0; i < mImageViewId.length; i++) {
			if (imageState[i] == '1') {
				mImageView[i].setVisibility(View.VISIBLE);
			}else {
				mImageView[i].setVisibility(View.INVISIBLE);
			}
		}
	}
	
	/**
	 * 设置icon的显示
	 * @param value
	 * @param imgViewId
	 * @param imageView
	 */
	private void setImageViewState(int value, int[] imgViewId, ImageView imageView) {
		// Only index value is matched, so an out-of-range value sets nothing. It sets the view's
		// background, not its image source.
		for (int i = 0; i < imgViewId.length; i++) {
			if (i == value) {
				imageView.setBackgroundResource(imgViewId[i]);
				break;
			}
		}
	}
	
	private void postRunnable() {
		// Removing first keeps at most one close pending.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 4000);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		closeAirActivity();
		// Cancelling the pending close keeps the runnable from calling finish a second time later.
		handler.removeCallbacks(runnable);
		return super.onTouchEvent(event);
	}
	
	private void closeAirActivity() {
		finish();
		// Clearing the static reference makes getInstance return null once the screen closes.
		if (havalAirconObject != null) {
			havalAirconObject = null;
		}
	}
	public static HavalAir getInstance()
	{
		return 	havalAirconObject != null ? 	havalAirconObject : null;
		
	}
}
