/*
 * A screen that shows climate state decoded from a hex data string and sends button presses out as
 * broadcast command codes. onCreate builds orange bar images and a title label onto the layout,
 * picking one of two coordinate sets by screen type, then wires the buttons and asks four times
 * for data with code 3. initDataState decodes the string into button backgrounds, visible-button
 * choices, a fan progress bar and two temperature labels. Each update and each click restarts a
 * 10-second timer that closes the screen. While the screen is open, the static instance field and
 * CanbusService.bAirconNodis are set; both are cleared when it closes.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Excell18JunWeiAirModeSet extends Activity implements View.OnClickListener {
	private Context mContext;
	/**
	 * Subset of buttonId whose views are looked up into downBarBtn; the distribution backgrounds
	 * are set later by direct id lookups.
	 */
	private int[] downBarBtnId = { R.id.exce_hor_btn, R.id.exce_down_btn, R.id.exce_downup_btn, R.id.exce_form_btn };
	/**
	 * Every id here gets this activity as its click listener; an id with no case in onClick, such
	 * as exce_hordown_btn, sends code 0.
	 */
	private int[] buttonId = { R.id.exce_hor_btn, R.id.exce_hordown_btn, R.id.exce_down_btn, R.id.exce_downup_btn, R.id.exce_form_btn, R.id.exce_lwind_btn,
			R.id.exce_rwind_btn, R.id.exce_lu_temp_btn, R.id.exce_ld_temp_btn, R.id.exce_ru_temp_btn, R.id.exce_rd_temp_btn, R.id.exce_acauto_btn, R.id.exce_acopen_btn,
			R.id.exce_acolose_btn, R.id.exce_auto_btn, R.id.exce_neicir_btn, R.id.exce_waicir_btn, R.id.exce_autocir_btn };

	/**
	 * Order matters: isAutoStatic shows the button at index 0, 1 or 2, so the value 2 shows
	 * exce_acauto_btn.
	 */
	private int[] autoBtnId = { R.id.exce_acolose_btn, R.id.exce_acopen_btn, R.id.exce_acauto_btn };
	private Button[] autoBtn = new Button[autoBtnId.length];
	private boolean bManuflag = false;
	/**
	 * Same index rule as autoBtnId: the value 2 shows exce_autocir_btn.
	 */
	private int[] cirBtnId = { R.id.exce_waicir_btn, R.id.exce_neicir_btn, R.id.exce_autocir_btn };
	private Button[] cirBtn = new Button[cirBtnId.length];
	private Button[] downBarBtn = new Button[downBarBtnId.length];
	private int[] buttonHouId = { R.id.exce_hor_btn, R.id.exce_hordown_btn, R.id.exce_down_btn };
	private Button[] downBarHouBtn = new Button[buttonHouId.length];
	private TextView exce_l_temp_text, exce_r_temp_text;
	private int[] arrTemp = { 5, 4, 3, 2 };
	private String[] binArr = null;
	public static final String EXCELLE_AIR_STATE = "03";
	public static final String EXCELLE_SET_DATA = "excelleSetData";

	public static final String AIR_STATE_VALUE = "airStaticValue";
	/**
	 * Set in onCreate and returned by getInstance; destroyView and onDestroy reset it to null.
	 */
	public static Excell18JunWeiAirModeSet excelleAirModeSetObject = null;
	private Button switchAir;
	private RelativeLayout relativeLayout;
	private ProgressBar wind_state_progress;
	private TextView titleText;
	private TextView mode;
	/**
	 * Horizontal step between bars in the default layout, added to a 2-pixel gap.
	 */
	private static final int AIRSETBAR_MIN_VALUE = 43;
	public static final int EXECLL_WIND_COUNT = 7;
	private ImageView[] winImgArr = new ImageView[EXECLL_WIND_COUNT];
	private byte[] da;
	public static int isFront = 1;
	private int mCanbusUser = 0;
	/**
	 * Value 1 selects the second set of hard-coded positions for the bars and the title text.
	 */
	private int mScreen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.excell_18junweiairmodeset);
		mContext = this;
		titleText = new TextView(this);
		mScreen = ToolClass.getScreen(mContext);
		relativeLayout = (RelativeLayout) findViewById(R.id.exce_mode_lay);
		// The bars must be added before findView so that the title text is added to the layout
		// after them.
		if (mScreen == 1) {
			drawerProgressBar2(relativeLayout);
		} else {
			drawerProgressBar(relativeLayout);
		}
		// Publish the instance and raise the service flag before the data requests go out, so both
		// are set when a reply arrives.
		excelleAirModeSetObject = this;
		CanbusService.bAirconNodis = true;
		// The request with code 3 is sent twice before findView wires the views and twice after
		// it.
		ToolClass.sendRequestDataBroad(this, 3);
		ToolClass.sendRequestDataBroad(this, 3);
		findView();
		ToolClass.sendRequestDataBroad(this, 3);
		ToolClass.sendRequestDataBroad(this, 3);
		mCanbusUser = ToolClass.getPvCansetValue();// 获取CANBUS系统配置 
	}

	public void findView() {
		if (mScreen == 1) {
			drawerTitleText2(relativeLayout);
		} else {
			drawerTitleText(relativeLayout);
		}
		switchAir = (Button) findViewById(R.id.switchair);
		mode = (TextView) findViewById(R.id.mode);
		switchAir.setOnClickListener(this);
		wind_state_progress = (ProgressBar) findViewById(R.id.wind_state_progress);
		exce_l_temp_text = (TextView) findViewById(R.id.exce_l_temp_text);
		exce_r_temp_text = (TextView) findViewById(R.id.exce_r_temp_text);

		// Each loop fills a Button array from its matching id table, index by index.
		for (int i = 0, l = downBarBtnId.length; i < l; i++) {
			downBarBtn[i] = (Button) findViewById(downBarBtnId[i]);
		}
		for (int i = 0, l = buttonHouId.length; i < l; i++) {
			downBarHouBtn[i] = (Button) findViewById(downBarBtnId[i]);
		}

		// autoBtnId and cirBtnId both hold three ids, so one loop bound fills both arrays.
		for (int i = 0, l = autoBtnId.length; i < l; i++) {
			autoBtn[i] = (Button) findViewById(autoBtnId[i]);
			cirBtn[i] = (Button) findViewById(cirBtnId[i]);
		}

		for (int i = 0, l = buttonId.length; i < l; i++) {
			findViewById(buttonId[i]).setOnClickListener(this);
		}
		// The return button closes the screen with the slide animation instead of going through
		// onClick, so it sends no command.
		findViewById(R.id.exce_modeReturn_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finishActivity();
			}
		});
	}

	/**
	 * Parses a hex string into bytes and per-byte bit strings, then redraws every part of the
	 * screen; null input only restarts the close timer.
	 */
	public void initDataState(String strData) {
		delayUpdate();
		if (strData != null) {
			byte[] da = ToolClass.strToBytes(strData);
			binArr = ToolClass.splitDataStr(strData);
			// air distribution mode: low nibble of byte 1
			int downBarTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(4, 8));
			// Each mode value sets all three backgrounds; values with no branch, such as 1, 2 or
			// anything above 9, leave the previous backgrounds in place.
			if (downBarTemp == 0) {
				findViewById(R.id.exce_hor_btn).setBackgroundResource(R.drawable.exce_hor);
				findViewById(R.id.exce_down_btn).setBackgroundResource(R.drawable.exce_down);
				findViewById(R.id.exce_downup_btn).setBackgroundResource(R.drawable.exce_down1_up);
			}
			else if (downBarTemp == 3) {
				findViewById(R.id.exce_hor_btn).setBackgroundResource(R.drawable.exce_hor);
				findViewById(R.id.exce_down_btn).setBackgroundResource(R.drawable.exce_down_d);
				findViewById(R.id.exce_downup_btn).setBackgroundResource(R.drawable.exce_down1_up);
			}
			else if (downBarTemp == 4) {
				findViewById(R.id.exce_hor_btn).setBackgroundResource(R.drawable.exce_hor_d);
				findViewById(R.id.exce_down_btn).setBackgroundResource(R.drawable.exce_down_d);
				findViewById(R.id.exce_downup_btn).setBackgroundResource(R.drawable.exce_down1_up);
			}
			else if (downBarTemp == 5) {
				findViewById(R.id.exce_hor_btn).setBackgroundResource(R.drawable.exce_hor_d);
				findViewById(R.id.exce_down_btn).setBackgroundResource(R.drawable.exce_down);
				findViewById(R.id.exce_downup_btn).setBackgroundResource(R.drawable.exce_down1_up);
			}
			else if (downBarTemp == 6) {
				findViewById(R.id.exce_hor_btn).setBackgroundResource(R.drawable.exce_hor_d);
				findViewById(R.id.exce_down_btn).setBackgroundResource(R.drawable.exce_down);
				findViewById(R.id.exce_downup_btn).setBackgroundResource(R.drawable.exce_down1_up_d);
			}
			else if (downBarTemp == 7) {
				findViewById(R.id.exce_hor_btn).setBackgroundResource(R.drawable.exce_hor);
				findViewById(R.id.exce_down_btn).setBackgroundResource(R.drawable.exce_down);
				findViewById(R.id.exce_downup_btn).setBackgroundResource(R.drawable.exce_down1_up_d);
			}
			else if (downBarTemp == 8) {
				findViewById(R.id.exce_hor_btn).setBackgroundResource(R.drawable.exce_hor);
				findViewById(R.id.exce_down_btn).setBackgroundResource(R.drawable.exce_down_d);
				findViewById(R.id.exce_downup_btn).setBackgroundResource(R.drawable.exce_down1_up_d);
			}
			else if (downBarTemp == 9) {
				findViewById(R.id.exce_hor_btn).setBackgroundResource(R.drawable.exce_hor_d);
				findViewById(R.id.exce_down_btn).setBackgroundResource(R.drawable.exce_down_d);
				findViewById(R.id.exce_downup_btn).setBackgroundResource(R.drawable.exce_down1_up_d);
			}

			// Bit 6 of index 6 forces the third button, exce_acauto_btn; otherwise bit 1 of index
			// 0 picks between index 0 and index 1.
			if (ToolClass.getBinArrData(binArr, 6).charAt(6) == '1') {
				isAutoStatic(2, autoBtn);
			} else {
				int a_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(1, 2));
				isAutoStatic(a_temp, autoBtn);
			}
			// Bit 4 of index 0 forces exce_autocir_btn; otherwise bit 2 of index 0 picks between
			// the other two circulation buttons.
			if (ToolClass.getBinArrData(binArr, 0).charAt(4) == '1') {
				isAutoStatic(2, cirBtn);

			} else {
				int c_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(2, 3));
				isAutoStatic(c_temp, cirBtn);
			}

			int i = da[4] & 0x10;
			// A '0' in the first bit of index 0 hides the fan bar and shows the excelle_ktgb text
			// instead.
			if (ToolClass.getBinArrData(binArr, 0).charAt(0) == '0') {
				wind_state_progress.setVisibility(View.GONE);
				titleText.setText(getResources().getString(R.string.excelle_ktgb));
				titleText.setVisibility(View.VISIBLE);
			} else {
				// Bit 7 of index 6 shows the excelle_zdtf text in place of the fan bar.
				if (ToolClass.getBinArrData(binArr, 6).charAt(7) == '1') {
					titleText.setText(getResources().getString(R.string.excelle_zdtf));
					titleText.setVisibility(View.VISIBLE);
					wind_state_progress.setVisibility(View.GONE);
				} else {
					// The fan level is the three low bits of index 0 (0 to 7); bit 0x10 of byte 4
					// switches the scale from 7 steps to 8.
					int temp = da[4] & 0x10;
					if (temp == 0) {
						titleText.setText(getResources().getString(R.string.excelle_zdtf));
						titleText.setVisibility(View.INVISIBLE);
						int windTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(5, 8));
						wind_state_progress.setVisibility(View.VISIBLE);
						windOld_MondeoSpeed(windTemp, 7);
					} else if (temp == 16) {
						titleText.setText(getResources().getString(R.string.excelle_zdtf));
						titleText.setVisibility(View.INVISIBLE);
						int windTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(5, 8));
						wind_state_progress.setVisibility(View.VISIBLE);
						// windTemp is at least 0, so windTemp + 8 is at least 8 and the clamp
						// fills the bar at 8 of 8.
						windOld_MondeoSpeed(windTemp + 8, 8);
					}
				}
			}
			int lTempVlue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));// 左
			int rTempVlue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3));// 右
			// When bit 0x20 of byte 4 is set, both labels show the left value and the form button
			// gets its exce_form1 background.
			if ((da[4] & 0x20) == 32) {
				findViewById(R.id.exce_form_btn).setBackgroundResource(R.drawable.exce_form1);
				setTempValue(lTempVlue, exce_l_temp_text);
				setTempValue(lTempVlue, exce_r_temp_text);
			} else {
				findViewById(R.id.exce_form_btn).setBackgroundResource(R.drawable.exce_form2);
				setTempValue(lTempVlue, exce_l_temp_text);
				setTempValue(rTempVlue, exce_r_temp_text);
			}
		}
	}

	/**
	 * Clamps the value into 0..max, so for example 9 with max 7 shows 7 and -1 shows 0.
	 */
	private void windOld_MondeoSpeed(int wind, int max) {
		wind_state_progress.setMax(max);
		wind_state_progress.setProgress(wind >= max ? max : (wind < 0 ? 0 : wind));

	}

	/**
	 * Adds seven hidden orange bars in a row at y 361, with x = 357 + 45 * i, so x runs from 357
	 * to 627.
	 */
	private void drawerProgressBar(RelativeLayout relativeLayout) {
		for (int i = 0; i < EXECLL_WIND_COUNT; i++) {
			ImageView barImg = new ImageView(this);
			barImg.setBackgroundColor(Color.rgb(255, 156, 0));
			barImg.setMinimumWidth(43);
			barImg.setMinimumHeight(18);
			barImg.setX(357 + 2 * i + AIRSETBAR_MIN_VALUE * i);
			barImg.setY(361);
			relativeLayout.addView(barImg);
			if (winImgArr != null) {
				winImgArr[i] = barImg;
				winImgArr[i].setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Second-screen version: bars at y 287 with x = 275 + 40 * i, so x runs from 275 to 515, and
	 * height 17 instead of 18.
	 */
	private void drawerProgressBar2(RelativeLayout relativeLayout) {
		for (int i = 0; i < EXECLL_WIND_COUNT; i++) {
			ImageView barImg = new ImageView(this);
			barImg.setBackgroundColor(Color.rgb(255, 156, 0));
			barImg.setMinimumWidth(43);
			barImg.setMinimumHeight(17);
			barImg.setX(275 + 2 * i + 38 * i);
			barImg.setY(287);
			relativeLayout.addView(barImg);
			if (winImgArr != null) {
				winImgArr[i] = barImg;
				winImgArr[i].setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Adds the shared titleText label to the layout; it must be called only once per layout, since
	 * one view cannot be added twice.
	 */
	private void drawerTitleText(RelativeLayout relativeLayout) {
		titleText.setTextColor(Color.WHITE);
		titleText.setX(430);
		titleText.setY(342);
		titleText.setTextSize(27);
		relativeLayout.addView(titleText);
	}

	private void drawerTitleText2(RelativeLayout relativeLayout) {
		titleText.setTextColor(Color.WHITE);
		titleText.setX(320);
		titleText.setY(262);
		titleText.setTextSize(27);
		relativeLayout.addView(titleText);
	}

	/**
	 * Codes 29 and 31 to 34 have fixed labels and are checked first; any other code goes through
	 * the linear formula. For example, 30 gives 31.5 and shows HI, 0 gives 16.5 and shows LO, and
	 * 28 gives 30.5°.
	 */
	private void setTempValue(int tempVlue, TextView textView) {
		if (34 == tempVlue) {
			textView.setText("31.0" + "°");
		} else if (32 == tempVlue) {
			textView.setText("15.0" + "°");
		} else if (33 == tempVlue) {
			textView.setText("15.5" + "°");
		} else if (29 == tempVlue) {
			textView.setText("16.0" + "°");
		} else if (31 == tempVlue) {
			textView.setText("16.5" + "°");
		} else {
			// Results outside 17 to 30.5 that are neither HI nor LO, such as from code -1 or 40,
			// clear the label.
			float temper = getTemperatureValue(tempVlue);
			if (temper == 31.5) {
				textView.setText("HI");
			} else if (temper == 16.5) {
				textView.setText("LO");
			} else if (17 <= temper && temper <= 30.5) {
				textView.setText(temper + "°");
			} else {
				textView.setText("");
			}
		}
	}

	/**
	 * Linear mapping from a code to degrees: code 1 gives 17.0, code 3 gives 18.0, and code 28
	 * gives 30.5.
	 */
	private float getTemperatureValue(int temp) { // 每0.5°对应逐条1增加
		double tempVlue = 17 + (temp - 1) * 0.5;
		return (float) tempVlue;
	}

	/**
	 * Shows only the button at index value and hides the others, so a value outside 0..2 hides all
	 * three; the array must hold at least three buttons.
	 */
	private void isAutoStatic(int value, Button[] button) {
		for (int i = 0; i < 3; i++) {
			if (i == value) {
				button[i].setVisibility(View.VISIBLE);
			} else {
				button[i].setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Returns the instance published by onCreate, or null after the screen has closed.
	 */
	public static Excell18JunWeiAirModeSet getInstance() {
		return excelleAirModeSetObject != null ? excelleAirModeSetObject : null;
	}

	@Override
	public void onClick(View v) {
		// A click counts as activity and pushes the 10-second auto-close back.
		delayUpdate();
		int data = 0;
		switch (v.getId()) {
		case R.id.exce_lu_temp_btn:
			data = 4;
			break;
		case R.id.exce_ld_temp_btn:
			data = 5;
			break;
		case R.id.exce_ru_temp_btn:
			data = 20;
			break;
		case R.id.exce_rd_temp_btn:
			data = 21;
			break;
		case R.id.exce_acauto_btn:
		case R.id.exce_acopen_btn:
		case R.id.exce_acolose_btn:
			data = 1;
			break;
		case R.id.exce_auto_btn:
			data = 2;
			break;
		case R.id.exce_neicir_btn:
		case R.id.exce_waicir_btn:
		case R.id.exce_autocir_btn:
			data = 3;
			break;
		case R.id.exce_lwind_btn:
			data = 7;
			break;
		case R.id.exce_rwind_btn:
			data = 6;
			break;
		case R.id.exce_hor_btn:
			data = 8;
			break;
		case R.id.exce_down_btn:
			data = 11;
			break;
		case R.id.exce_downup_btn:
			data = 28;
			break;
		case R.id.exce_form_btn:
			data = 13;
			break;
		default:
			break;
		}
		// Each click sends two broadcasts with 130 and 0x07: first the button's code, then 0.
		ToolClass.sendBroadcast(this, 130, 0x07, data);
		ToolClass.sendBroadcast(this, 130, 0x07, 0);
	}

	/**
	 * Back closes the screen with the same slide animation as the return button and consumes the
	 * key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishActivity();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	private void finishActivity() {
		finish();
		overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
	}

	@Override
	protected void onUserLeaveHint() {
		Log.d("666", "onUserLeaveHint");
		super.onUserLeaveHint();
		// Leaving by the home key runs the same teardown as the timeout, so the static flag and
		// instance do not stay set after the user leaves.
		destroyView();
	}

	/**
	 * Handler and runnable for the auto-close timer; the runnable runs destroyView.
	 */
	private Handler delayHandler = new Handler();
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			destroyView();
		}
	};

	/**
	 * Removing the pending runnable before posting keeps only one close timer pending, measured
	 * from the latest update or click.
	 */
	private void delayUpdate() {
		if (!bManuflag) {
			delayHandler.removeCallbacks(delayrunnable);
			delayHandler.postDelayed(delayrunnable, 10000);
		}
	}

	/**
	 * Clears the shared state before finishing, so a data update that arrives after this finds no
	 * instance through getInstance.
	 */
	private void destroyView() {
		CanbusService.bAirconNodis = false;
		excelleAirModeSetObject = null;
		delayHandler.removeCallbacks(delayrunnable);
		finish();
	}

	/**
	 * Repeats the cleanup for exits that do not go through destroyView, such as the back key or
	 * the return button.
	 */
	protected void onDestroy() {
		super.onDestroy();
		CanbusService.bAirconNodis = false;
		if (excelleAirModeSetObject != null) {
			excelleAirModeSetObject = null;
		}
		delayHandler.removeCallbacks(delayrunnable);
	}

}
