/*
 * Shows the climate-control state carried in a CAN data string, from the string passed in the
 * start bundle and from any later initDataState call made through the static instance. Each update
 * splits the string into binArr. Single characters of its elements then show or hide icons, pick
 * the fan-speed image and format both temperatures. The setDcText, setFhText and setImgState
 * helpers read that shared field, so binArr must be filled first. The page closes itself 4 s after
 * the last update, or on any touch.
 */
package com.garviria.canbus.honda;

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

/**
 * Accord专车专用空调页面
 */
public class AccordExlAircon extends Activity {
	
	/**
	 * Set in onCreate and cleared in releaseApps, so getInstance hands out the page only while it
	 * is open and other code can push new data to it.
	 */
	public static AccordExlAircon hAccordAirconObject = null;
	public static final String ACCORD_AIRCON_INFOR = "21"; // 本面板CANBUS 协议
	/*** 定义变量开始 ***/
	private ImageView accord_ari_speed = null;
	private ImageView accord_up_wind = null;
	private ImageView accord_arraw_h = null;
	private ImageView accord_arraw_v = null;

	private ImageView accord_auto = null;
	private ImageView accord_circul = null;
	private ImageView accord_ac = null;

	private ImageView accord_hchuf = null;
	private ImageView accord_daul = null;
	private ImageView accord_rear = null;

	private TextView accord_tempera_l = null;
	private TextView accord_tempera_r = null;

	/**
	 * Created with the activity, so it posts to that thread's looper; it only schedules the
	 * auto-close runnable.
	 */
	private Handler handler = new Handler();
	// Canbus 协议数据变量
	private String[] binArr = null;
	/*** 空调滞空状态常量定义开始 ***/
	private static final int ACCORD_FH_MAX_VALUE = 255;
	/**
	 * Celsius sentinels are compared with the halved integer part: 0 shows LOW and 127 shows HIGH.
	 * Fahrenheit uses the raw 0 and 255.
	 */
	private static final int ACCORD_DC_MAX_VALUE = 127;
	private static final int ACCORD_FH_MIN_VALUE = 0;
	private static final int ACCORD_DC_MIN_VALUE = 0;
	/*** 空调滞空状态常量定义结束 ***/
	// 风速图片
	private int[] windImgId = { R.drawable.to_ari_zero, R.drawable.to_ari_one,
			R.drawable.to_ari_two, R.drawable.to_ari_three,
			R.drawable.to_ari_four, R.drawable.to_ari_five,
			R.drawable.to_ari_six, R.drawable.to_ari_seven, };
	// 图像动画类实例
	private WindViewAnimator AccordAnimation = new WindViewAnimator();
	
	/*** 定义变量结束 ***/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accord_aircon);
		// Published before the bundle is parsed, so getInstance already works during the first
		// update.
		hAccordAirconObject = this;
		findView();
		// Without the bundle no update runs, so the 4 s close timer is not started until
		// initDataState is called.
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType"); 
		if (null != bundle) {
			String strData = bundle.getString("canbusArray");
			initDataState(strData);
		}
	}
	
	/**
	 * 控件初始化
	 */
	private void findView() {
		accord_ari_speed = (ImageView) findViewById(R.id.public_ari_speed);
		accord_up_wind = (ImageView) findViewById(R.id.public_up_wind);
		accord_arraw_h = (ImageView) findViewById(R.id.public_arraw_h);
		accord_arraw_v = (ImageView) findViewById(R.id.public_arraw_v);

		accord_auto = (ImageView) findViewById(R.id.accord_auto);
		accord_circul = (ImageView) findViewById(R.id.accord_circul);
		accord_ac = (ImageView) findViewById(R.id.accord_ac);

		accord_hchuf = (ImageView) findViewById(R.id.accord_hchuf);
		accord_daul = (ImageView) findViewById(R.id.accord_daul);
		accord_tempera_l = (TextView) findViewById(R.id.accord_tempera_l);

		accord_tempera_r = (TextView) findViewById(R.id.accord_tempera_r);
		accord_rear = (ImageView) findViewById(R.id.accord_rear);

	}

	/**
	 * Returns the field or null; both branches amount to returning the field.
	 */
	public static AccordExlAircon getInstance() {
		if (null != hAccordAirconObject) {
			return hAccordAirconObject;
		} else {
			return null;
		}
	}

	/**
	 * The static field is cleared first so callers of getInstance stop feeding this page. The
	 * pending close is removed so it cannot run again. The animator is nulled so a repeated call
	 * skips delete.
	 */
	private void releaseApps() {
		hAccordAirconObject = null;
		handler.removeCallbacks(runnable);
		if (null != AccordAnimation) {
			AccordAnimation.delete();
			AccordAnimation = null;
		}
		finish();
	}

	/**
	 * Posted with a 4000 ms delay by every initDataState call; running it closes the page.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			releaseApps();
		}
	};

	/**
	 * Each call cancels and re-posts the close, so the page stays open while updates keep arriving
	 * within 4 s. A null string only restarts the timer.
	 */
	public void initDataState(String strData) {
		/**
		 * Can报文数据已转换
		 */
		handler.removeCallbacks(runnable);
		// 自动熄灭界面
		handler.postDelayed(runnable, 4000);
		// 数据转换方法
		if (strData != null) {
			// Kept in a field because every helper below reads it. Before this point, element 0
			// characters 4, 1, 5 and 7 and element 4 character 0 drive the auto, A/C, hchuf, daul
			// and rear icons.
			binArr = ToolClass.splitDataStr(strData);

			// 开启 AUTO
			setImgState(0, 4, accord_auto);
			// 开启 A/C
			setImgState(0, 1, accord_ac);
			// accord_hchuf
			setImgState(4, 0, accord_hchuf);
			// accord_daul
			setImgState(0, 5, accord_daul);
			// accord_rear
			setImgState(0, 7, accord_rear);
			/**
			 * 内外循环
			 */
			if (ToolClass.getBinArrData(binArr, 0).charAt(2) == '1') {
				// Character 2 of element 0: '1' selects the inner-circulation image and anything
				// else the outer one.
				accord_circul.setBackgroundResource(R.drawable.to_in_circul);
			} else {
				accord_circul
						.setBackgroundResource(R.drawable.to_out_circul);
			}

			// Characters 4 to 7 of element 1 give the fan level. If they convert to 3,
			// windImgId[3] is shown.
			int windGrade = ToolClass.getDecimalism(ToolClass
					.getBinArrData(binArr, 1).substring(4, 8));
			// Four characters can give up to 15, but only 0 to 7 have images. Other levels keep
			// the previous image instead of indexing past the array.
			if (windGrade >= 0 && windGrade < windImgId.length) {
				accord_ari_speed.setBackgroundResource(windImgId[windGrade]);
			}

			/**
			 * 模式控制，根据不同的模式在下面设置不同的值
			 */
			setImgState(1, 1, accord_arraw_h);
			// Characters 1, 2 and 0 of element 1 show or hide the two direction arrows and the
			// upper-airflow icon.
			setImgState(1, 2, accord_arraw_v);
			setImgState(1, 0, accord_up_wind);

			// Character 7 of element 4 chooses the unit. '0' treats elements 2 and 3 as
			// half-degree steps; otherwise they are shown as Fahrenheit values.
			if (ToolClass.getBinArrData(binArr, 4).charAt(7) == '0') {
				// A raw 45 gives 22.5 from getTemperatureValue, integer part 22 here and tenths 5
				// on the next line, shown as "22.5℃".
				int l_iTemp = (int) getTemperatureValue(ToolClass
						.getDecimalism(ToolClass
								.getBinArrData(binArr, 2)));
				int l_fTemp = getPoint(getTemperatureValue(ToolClass
						.getDecimalism(ToolClass
								.getBinArrData(binArr, 2))));
				setDcText(l_iTemp, l_fTemp, accord_tempera_l);

				int r_iTemp = (int) getTemperatureValue(ToolClass
						.getDecimalism(ToolClass
								.getBinArrData(binArr, 3)));
				int r_fTemp = getPoint(getTemperatureValue(ToolClass
						.getDecimalism(ToolClass
								.getBinArrData(binArr, 3))));
				setDcText(r_iTemp, r_fTemp, accord_tempera_r);
			} else {
				int l_fhTemp = ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 2));
				int r_fhTemp = ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 3));
				// 该车型的温度值需要减半
				if (CanbusService.mCanbusUser == 4004003) {
					l_fhTemp /= 2;
					r_fhTemp /= 2;
				}
				setFhText(l_fhTemp, accord_tempera_l);
				setFhText(r_fhTemp, accord_tempera_r);
			}
		}
	}

	/**
	 * 设置摄氏温度值
	 * 
	 * @param dcInt
	 *            温度 值
	 * @param dcPoint
	 *            温度 小数位
	 * @param textView
	 *            控件 id
	 */
	private void setDcText(int dcInt, int dcPoint, TextView textView) {
		// 摄氏
		if (ToolClass.getBinArrData(binArr, 4).charAt(6) == '0') {
			// The whole method runs only when character 6 of element 4 is '0'; otherwise the text
			// is left as it was. Values outside 0 to 127 show OFF when character 3 of element 1 is
			// '0', else blank.
			if (dcInt == ACCORD_DC_MIN_VALUE) {
				textView.setText("LOW");
			} else if (dcInt == ACCORD_DC_MAX_VALUE) {
				textView.setText("HIGH");
			} else if (dcInt > ACCORD_DC_MIN_VALUE
					&& dcInt < ACCORD_DC_MAX_VALUE) {
				textView.setText(dcInt + "." + dcPoint + "℃");
			} else if (ToolClass.getBinArrData(binArr, 1).charAt(3) == '0') {
				textView.setText("OFF");
			} else {
				textView.setText("");
			}
		}
	}

	/**
	 * 设置华氏温度值
	 * 
	 * @param fhTemp
	 *            温度
	 * @param textView
	 *            控件 id
	 */
	private void setFhText(int fhTemp, TextView textView) {
		// 华氏
		if (ToolClass.getBinArrData(binArr, 4).charAt(6) == '0') {
			// Guarded by the same character as setDcText. 255 and 0 are sentinels; values between
			// are shown as whole degrees.
			if (fhTemp == ACCORD_FH_MAX_VALUE) {
				textView.setText("HIGH");
			} else if (fhTemp == ACCORD_FH_MIN_VALUE) {
				textView.setText("LOW");
			} else if (fhTemp > ACCORD_FH_MIN_VALUE
					&& fhTemp < ACCORD_FH_MAX_VALUE) {
				textView.setText(fhTemp + "℉");
			} else if (ToolClass.getBinArrData(binArr, 1).charAt(3) == '0') {
				textView.setText("OFF");
			} else {
				textView.setText("");
			}
		}
	}

	/**
	 * 设置图片状态
	 * 
	 * @param index
	 *            16进制数组位置
	 * @param atIndex
	 *            改变状态的二进制字符位置
	 * @param imageView
	 *            要改变状态的控件ID
	 */
	private void setImgState(int index, int atIndex, ImageView imageView) {
		// INVISIBLE keeps the view's layout space; any character other than '0' shows it.
		if (ToolClass.getBinArrData(binArr, index).charAt(atIndex) == '0') {
			imageView.setVisibility(View.INVISIBLE);
		} else {
			imageView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 温度值求值
	 * @param temp
	 * @return float
	 */
	private float getTemperatureValue(int temp) {
		// Each raw step is half a degree: 45 gives 22.5.
		return (float) (temp * 0.5);
	}
	/**
	 * 求小数值
	 * @param fData
	 * @return
	 */
	private int getPoint(float fData) {
		// Returns the tenths digit: 22.5 times 10 is 225, and 225 % 10 is 5. Inputs from
		// getTemperatureValue give only 0 or 5.
		return (int) ((fData * 10) % 10);
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch on the page closes it at once.
		releaseApps();
		return super.onTouchEvent(event);
	}
}
