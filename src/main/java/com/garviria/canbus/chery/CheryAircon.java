/*
 * Displays climate status decoded from byte frames on a short-lived screen. A frame is rendered at
 * creation from CanbusService.pduses when the intent carries the "serviceBundleType" bundle, and
 * later through initDataState. Each non-empty frame restarts a four-second timer whose runnable
 * calls releaseApps, and a touch calls releaseApps at once. Byte 2 holds the indicator bits, byte
 * 3 holds the fan level and the choice of text, and bytes 1 and 4 hold a temperature and its
 * decimal digit.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class CheryAircon extends Activity {

	public static final String CHERY_AIR_TYPE = "21";
	public static CheryAircon toAirconObject = null;
	private ImageView to_ari_speed, to_up_wind, to_arraw_h, to_arraw_v,
			to_auto, to_max, to_ac, to_hchuf, to_circle, to_qianchuf, to_eco;
	private TextView to_tempera_l,to_tempera_r;
	private static final int TO_FH_MIN_VALUE = 0x0; // 0 FH风力范围
	private static final int TO_FH_MAX_VALUE = 0xFF; // 255
	
	private static final int TO_DC_MIN_VALUE = 0x11; // 17‘C 
	private static final int TO_DC_MAX_VALUE = 0x21; // 33'c
	private Handler handler = new Handler();

	private int[] windImgId = { R.drawable.to_ari_zero, R.drawable.to_ari_one,
			R.drawable.to_ari_two, R.drawable.to_ari_three,
			R.drawable.to_ari_four, R.drawable.to_ari_five,
			R.drawable.to_ari_six, R.drawable.to_ari_seven };
	private int[] windCycleModeImg = { R.drawable.hyudnai_nxh,
			R.drawable.hyudnai_wxh };
	private String[] binArr = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chery_aircon);
		toAirconObject = this;
		findView();

		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		if (bundle != null) {
			 initDataState(CanbusService.pduses);
		}
	}

	private void findView() {
		to_ari_speed = (ImageView) findViewById(R.id.to_ari_speed);
		to_up_wind = (ImageView) findViewById(R.id.to_up_wind);
		to_arraw_h = (ImageView) findViewById(R.id.to_arraw_h);
		to_arraw_v = (ImageView) findViewById(R.id.to_arraw_v);
		to_auto = (ImageView) findViewById(R.id.to_auto);
		to_max = (ImageView) findViewById(R.id.to_max);
		to_ac = (ImageView) findViewById(R.id.to_ac);
		to_hchuf = (ImageView) findViewById(R.id.to_hchuf);
		to_circle = (ImageView) findViewById(R.id.to_circle);
		to_qianchuf = (ImageView) findViewById(R.id.to_qianchuf);
		to_eco = (ImageView) findViewById(R.id.to_eco);
		to_tempera_l = (TextView) findViewById(R.id.to_tempera_l);
		to_tempera_r = (TextView) findViewById(R.id.to_tempera_r);
		
		// The right-hand text stays blank until a frame with bit 7 of byte 3 set arrives.
		to_tempera_r.setText("");
	}
	public static CheryAircon getInstance() {
		if (toAirconObject != null) {
			return toAirconObject;
		} else {
			return null;
		}
	}
	private Runnable runnable = new Runnable() {
		
		@Override
		public void run() {
			releaseApps();
			
		}
	};
	// 退出
	private void releaseApps() {
		toAirconObject = null;
		// Removing the pending callback stops a later timer tick from running releaseApps again
		// after a touch has already closed the screen.
		handler.removeCallbacks(runnable);
		finish();
	}
	public void initDataState(byte[] da) {
		if (da.length != 0) {
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, 4000); // 开始计时
			to_circle.setVisibility(View.VISIBLE);
			// da[2] is a byte widened with its sign, but the 0x80 mask keeps only bit 7; when that
			// bit is set, the second cycle image is used.
			if ((da[2] & 0x80) == 0x80) {
				to_circle.setBackgroundResource(windCycleModeImg[1]);
			} else {
				to_circle.setBackgroundResource(windCycleModeImg[0]);
			}
			setImgState(da[2], 6, to_hchuf);// 后除霜
			setImgState(da[2], 5, to_qianchuf);// 前除霜
			setImgState(da[2], 4, to_arraw_v);// 上吹风
			setImgState(da[2], 3, to_arraw_h);// 下吹风
			setImgState(da[2], 2, to_auto);// 自动
			setImgState(da[2], 1, to_eco);// ECO
			setImgState(da[2], 0, to_ac);// AC
			// 设置风力大小
			int windGrade = da[3] & 0x07;
			if (windGrade >= 0 && windGrade < windImgId.length) {
				to_ari_speed.setBackgroundResource(windImgId[windGrade]);
			}

			// Bit 7 of byte 3 picks the target. When set, byte 1 (read unsigned) goes to the right
			// text through setOutText; when clear, it goes to the left text through setTempText.
			if ((da[3] & 0x80) == 0x80) {
				setOutText(da[1] & 0xFF, da[4], to_tempera_r);// 右温度
			} else {
			    setTempText(da[1] & 0xFF, da[4], to_tempera_l);// 左温度
			}
		}
	}

	// 设置外温
	private void setOutText(int da, int point, TextView textView) {
		if(da == 254)
		{
			textView.setText("");
		}
		else if(da== 255)
		{
			textView.setText("HI");
		}
		else if(da >= 0 && da <= 200)
		{
			// Raw values are offset by 100. Below 100, the integer part is 100 - da, less one when
			// the digit is 5. So da 95 with point 5 gives "-4.5", matching -5 + 0.5, and da 95
			// with point 0 gives "-5.0".
			if(da<100)
			{
				textView.setText("-" + (point == 5 ? 100 - da - 1 : 100 - da) + "." + point);
			}
			else
			{
				// From 100 up, da 123 with point 5 shows "23.5". Values above 200, other than 254
				// and 255, fall to the blank case.
				String s = String.valueOf(da - 100);
				textView.setText(s+ "." + point);
			}
		}
		else
		{
			textView.setText("");
		}
	}

	// 设置风力大小
	private void setLevelText(int da, TextView textView) {
		if (da == 0) {
			textView.setText("LO");
		} else if (da == 255) {
			textView.setText("HI"); 
		} else if (da >= 1 && da <= 9) {
			textView.setText(String.valueOf(da));
		} else {
			textView.setText("");
		}
	}

	// 设置温度
	private void setTempText(int da, int point, TextView textView) {
		if (da == 0) {
			textView.setText("LO");
		} else if(da == 254)
		{
			textView.setText(""); 
		} 
		else if (da == 255) {
			textView.setText("HI");
		} 
		else if (da >= 16 && da <= 32) {
			textView.setText(String.valueOf(da)+ "." + point);
		} 
		else {
			textView.setText("");
		}
	}

	// 设置按钮状态
	private void setImgState(int da, int pos, ImageView imageView) {
		// Shift binds tighter than &, so this is (1 << pos) & 0xFF, a one-bit mask such as 0x40
		// for pos 6. The image is visible only while that bit is set in da.
		int temp = 0x01 << pos & 0xFF;

		if ((da & temp) == temp) {
			imageView.setVisibility(View.VISIBLE);
		} else {
			imageView.setVisibility(View.INVISIBLE);
		}
	}

	// 右温度索引值转温度
	private float getTemperatureValue(int temp) {
		// 索引值从1~31（18~33摄氏度）一直0.5递增
		return (float) (18 + (temp - 1) * 0.5);
	}

	private int getPoint(float fData) {
		int sData = (int) (fData * 10);
		int lastNum = sData % 10;
		return lastNum;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		releaseApps();
		return super.onTouchEvent(event);
	}

}
