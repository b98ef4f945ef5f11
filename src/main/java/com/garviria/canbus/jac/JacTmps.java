/*
 * Shows temperature and pressure for four tyres, using text views built in code on a two-by-two
 * grid, and colours them from an alarm frame. When started with the "serviceBundleType" bundle,
 * onCreate applies the alarm frame passed in "canbusArray" and then the stored "TaiYa_INFO" data.
 * In that case a 10-second timer closes the screen unless initDataState runs again and restarts
 * it. When started without the bundle, it only replays both stored items: those whose byte 1 is
 * 0x39 go to setData, the rest go to initDataState, and the timer is never armed.
 */
package com.garviria.canbus.jac;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class JacTmps extends Activity {
	/**
	 * Null before onCreate and after destroyView or onDestroy; getInstance hands it out, so
	 * callers must check for null.
	 */
	public static JacTmps jacTmpsObject = null;
	public static final String JAC_TMPS_INFO = "38";
	public static final String JAC_TMPS_WARN = "39";
	public static final String JAC_CAR_SET_FILE = "jacCarSetFile";
	public static final String JAC_TMPS_ITEM = "jacTmpsItem";
	public static final int JAC_TMPS_TITLE_COUNT = 4;
	/**
	 * Static and assigned only in onCreate, so readInitData depends on an instance having been
	 * created first.
	 */
	private static SharedPreferences mSharedPreferences = null;
	/**
	 * Split form of the last data string, read by setTempCurrValue and setTmpsCurrValue during
	 * initDataState.
	 */
	private String[] binArr = null;
	private RelativeLayout jac_main_lay, tire_pressure_warning;
	/**
	 * Index i in both arrays is the same tyre, and the grid position for each index is set in the
	 * draw methods.
	 */
	private TextView[] tempArr = new TextView[JAC_TMPS_TITLE_COUNT];
	private TextView[] tmpsArr = new TextView[JAC_TMPS_TITLE_COUNT];
	/**
	 * setData picks from these colours by state byte; index 0 is the normal colour, used when all
	 * four states are zero.
	 */
	private int[] colors = { R.color.malibu_title, R.color.jac_pale_red,
			R.color.jac_red, R.color.jac_yellow };
	private int mScreen = 0;

	/**
	 * True when the screen is opened without the service bundle, which stops delayUpdate from
	 * arming the auto-close timer.
	 */
	private boolean bManuflag = false;
	/**
	 * Keys of the stored data; in the bundle path only index 0 is replayed.
	 */
	private String[] strItem = { "TaiYa_INFO", "Alarm_INFO" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jac_tmps);
		jacTmpsObject = this;
		mScreen = ToolClass.getScreen(this);
		// Must run before any data is applied, since setData and initDataState write into the
		// views it creates.
		findViewUI();

		mSharedPreferences = this.getSharedPreferences(JAC_CAR_SET_FILE,
				Activity.MODE_PRIVATE);
		String str_temp = "";
		Bundle bundle = this.getIntent().getBundleExtra("serviceBundleType");
		if (null != bundle) {
			bManuflag = false;
			str_temp = bundle.getString("canbusArray");
			byte[] byte_temp = ToolClass.strToBytes(str_temp);
			setData(byte_temp);
			str_temp = ToolClass.readData(strItem[0],
					mSharedPreferences);
			if (!str_temp.equals("")) {
				initDataState(str_temp);
			}
		} else {
			bManuflag = true;
			for (int j = 0; j < strItem.length; j++) {
				str_temp = ToolClass.readData(strItem[j],
						mSharedPreferences);
				if (!str_temp.equals("")) {
					byte[] byte_temp = ToolClass.strToBytes(str_temp);
					if (byte_temp[1] == (byte) 0x39) {
						setData(byte_temp);
					} else {
						initDataState(str_temp);
					}
				}
			}
		}
	}

	/**
	 * UI
	 */
	private void findViewUI() {
		// 返回监听
		View jac_Return_btn = findViewById(R.id.jac_Return_btn);
		jac_Return_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		jac_main_lay = (RelativeLayout) findViewById(R.id.jac_main_lay);
		tire_pressure_warning = (RelativeLayout) findViewById(R.id.tire_pressure_warning);
		// ToolClass.getScreen decides between two fixed-pixel layouts; a value of 1 selects the
		// tighter spacing with text size 18.
		if (mScreen == 1) {
			drawWindRankImg_800();
		} else
			drawWindRankImg();
	}

	public static JacTmps getInstance() {
		if (null != jacTmpsObject) {
			return jacTmpsObject;
		} else {
			return null;
		}
	}

	/**
	 * 创建轮胎温度和胎压文本
	 * */
	private void drawWindRankImg_800() {
		int ix_temp = 0, x_temp, y_temp;
		// Tyre i goes to column i%2 and row i/2, so tyres 0 and 1 form the top row and 2 and 3 the
		// bottom. Columns land at x 50 and 545, temperature rows at y 140 and 310, and pressure
		// rows at y 190 and 370.
		for (int i = 0; i < JAC_TMPS_TITLE_COUNT; i++) {
			if (i % 2 == 0) {
				ix_temp = i;
			}
			x_temp = i - ix_temp;
			y_temp = i / 2;
			TextView tempText = new TextView(this);
			tempText.setX(50 + 265 * x_temp + 230 * x_temp);
			tempText.setY(140 + 120 * y_temp + 50 * y_temp);
			tempText.setMinimumWidth(265);
			tempText.setText("---");
			tempText.setTextColor(Color.WHITE);
			tempText.setTextSize(18);
			tempText.setSingleLine();
			tempArr[i] = tempText;
			TextView tmpsText = new TextView(this);
			tmpsText.setX(50 + 265 * x_temp + 230 * x_temp);
			tmpsText.setMinimumWidth(265);
			tmpsText.setY(190 + 130 * y_temp + 50 * y_temp);
			tmpsText.setText("---");
			tmpsText.setTextColor(Color.WHITE);
			tmpsText.setTextSize(18);
			tmpsText.setSingleLine();
			tmpsArr[i] = tmpsText;
			jac_main_lay.addView(tempText);
			jac_main_lay.addView(tmpsText);
		}
	}

	/**
	 * 创建轮胎温度和胎压文本
	 * */
	private void drawWindRankImg() {
		int ix_temp = 0, x_temp, y_temp;
		// Same grid with wider spacing and text size 24: columns at x 60 and 697, temperature rows
		// at y 170 and 395, pressure rows at y 240 and 465.
		for (int i = 0; i < JAC_TMPS_TITLE_COUNT; i++) {
			if (i % 2 == 0) {
				ix_temp = i;
			}
			x_temp = i - ix_temp;
			y_temp = i / 2;
			TextView tempText = new TextView(this);
			tempText.setX(60 + 265 * x_temp + 372 * x_temp);
			tempText.setY(170 + 175 * y_temp + 50 * y_temp);
			tempText.setMinimumWidth(265);
			tempText.setText("---");
			tempText.setTextColor(Color.WHITE);
			tempText.setTextSize(24);
			tempText.setSingleLine();
			tempArr[i] = tempText;
			TextView tmpsText = new TextView(this);
			tmpsText.setX(60 + 265 * x_temp + 372 * x_temp);
			tmpsText.setMinimumWidth(265);
			tmpsText.setY(240 + 175 * y_temp + 50 * y_temp);
			tmpsText.setText("---");
			tmpsText.setTextColor(Color.WHITE);
			tmpsText.setTextSize(24);
			tmpsText.setSingleLine();
			tmpsArr[i] = tmpsText;
			jac_main_lay.addView(tempText);
			jac_main_lay.addView(tmpsText);
		}
	}

	/**
	 * 初始化数据
	 * */
	public void initDataState(String dataString) {
		// 连接协议，延时判断。10秒未收到完整数据，置黑处理
		delayUpdate();
		binArr = ToolClass.splitDataStr(dataString);
		if (null != dataString) {
			// Tyre i takes split entry i for its temperature and entry i+4 for its pressure.
			for (int i = 0; i < JAC_TMPS_TITLE_COUNT; i++) {
				// 温度值
				setTempCurrValue(i, tempArr[i]);
				// 胎压值
				setTmpsCurrValue(i + JAC_TMPS_TITLE_COUNT, tmpsArr[i]);
			}
		}
	}

	/**
	 * 设置轮胎报警显示
	 * */
	public void setData(byte[] da) {
		// Indexes up to 6 are read below, so an alarm frame needs at least 7 bytes.
		if (da.length > 6) {
			// Only frames with 0x39 at byte 1 are handled, and bytes 3 to 6 hold one state per
			// tyre, in the same order as the text views.
			if (da[1] == (byte) 0x39) {
				if (da[3] == (byte) 0x00 && da[4] == (byte) 0x00
						&& da[5] == (byte) 0x00 && da[6] == (byte) 0x00) {
					// When all four states are zero, the warning is hidden and both texts of every
					// tyre get the normal colour.
					tire_pressure_warning.setVisibility(View.GONE);
					for (int i = 0; i < JAC_TMPS_TITLE_COUNT; i++) {
						tempArr[i].setTextColor(getResources().getColor(
								colors[0]));
						tmpsArr[i].setTextColor(getResources().getColor(
								colors[0]));
					}
					return;
				} else {
					// Otherwise the warning is shown and each tyre takes colors[state], so a state
					// of 2 paints it with R.color.jac_red. A tyre whose state is skipped keeps its
					// previous colour.
					tire_pressure_warning.setVisibility(View.VISIBLE);
					for (int i = 0; i < JAC_TMPS_TITLE_COUNT; i++) {
						// A state byte picks a colour by index. Bytes that are too large are
						// skipped, and since Java bytes are signed, values of 0x80 and above read
						// as negative and are skipped too.
						if (da[i + 3] >= 0 && da[i + 3] < colors.length) {
							tempArr[i].setTextColor(getResources().getColor(
									colors[da[i + 3]]));
							tmpsArr[i].setTextColor(getResources().getColor(
									colors[da[i + 3]]));
						}
					}
				}
			}
		}
	}

	/**
	 * 温度
	 * */
	private void setTempCurrValue(int index, TextView textView) {
		// The raw value is offset by 40, so raw 65 shows 25℃. Results outside -40 to 125, which
		// means raw values outside 0 to 165, show a dash.
		int i_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,
				index));
		i_temp -= 40;
		if (i_temp >= -40 && i_temp <= 125) {
			textView.setText("温度:" + i_temp + "℃");
		} else {
			textView.setText("温度: --");
		}
	}

	/**
	 * 胎压
	 * */
	private void setTmpsCurrValue(int index, TextView textView) {
		int i_tmps = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,
				index));
		// A raw value of 255 or more shows a dash; otherwise each step is 0.02745 bar, so raw 80
		// gives 2.196 and shows 2.2bar.
		if (i_tmps >= 255) {
			textView.setText("胎压: --");
		} else {
			double d_tmps = 0.02745 * i_tmps;
			textView.setText("胎压:" + String.format("%.1f", d_tmps) + "bar");
		}
	}

	/**
	 * SharedPreferences中读取当前需要保存的数据
	 */
	public static String readInitData(String itemStr) {
		// Returns the stored string for itemStr, or "empty" when the key is absent.
		String eStr = mSharedPreferences.getString(itemStr, "empty");
		if ("empty".equals(eStr)) {
			eStr = "empty";
		}
		return eStr;
	}

	/**
	 * 数据保存到SharedPreferences之中
	 * @param strData
	 * @param sharedPreferences
	 */
	public static void writeData(String strData,
			SharedPreferences sharedPreferences) {
		// Null arguments are ignored. The data is always stored under JAC_TMPS_ITEM, and commit
		// writes it synchronously.
		if (null != strData && null != sharedPreferences) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(JAC_TMPS_ITEM, strData);
			editor.commit();
		}
	}
	/**
	 * 删除当前界面
	 */
	private void destroyView() {
		// Clears the static handle and drops any pending timer before finishing, so no pending
		// close is left queued.
		jacTmpsObject = null;
		delayHandler.removeCallbacks(delayrunnable);
		JacTmps.this.finish();
	}

	/**
	 * 建立一个延时Handler、Runnable
	 */
	private Handler delayHandler = new android.os.Handler();
	/**
	 * delayUpdate posts this, and when it runs the screen closes itself.
	 */
	private Runnable delayrunnable = new Runnable() {
		public void run() {
			destroyView();
		}
	};

	/**
	 * 连接协议，延时判断。10秒未收到完整数据，置黑处理
	 */
	private void delayUpdate() {
		// Removing before posting keeps a single pending timer, so each call moves the close to 10
		// seconds after the latest data.
		if (!bManuflag) {
			delayHandler.removeCallbacks(delayrunnable);
			delayHandler.postDelayed(delayrunnable, 10000L);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Also clears the handle when the screen closes another way, such as through the return
		// button.
		if (jacTmpsObject != null) {
			jacTmpsObject = null;
		}
	}
}
