/*
 * Fragment that shows a climate-control panel and turns touches on it into broadcast commands.
 * onCreateView inflates the layout, wires listeners, and builds seven fan-level bars. It then
 * reads a stored state string and, after a 200 ms delay, applies it on the UI thread through
 * initHandler and initDataState, which set the icons, fan bars and temperature labels. Every press
 * sends a command code with state 1, and every release sends it with state 0; a long press repeats
 * state 1 every 100 ms. The static instance and CanbusService.bAirconNodis are set while the
 * fragment lives and cleared in onDestroy.
 */
package com.garviria.canbus.jeep;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class ZygAirconSet extends Fragment implements View.OnClickListener,
		View.OnLongClickListener, View.OnTouchListener {
	private Context mContext;
	private View mView;
	private RelativeLayout zyg_left_temperLay;
	private RelativeLayout zyg_right_temperLay;
	private RelativeLayout zyg_center_lay;
	private Button zyg_left_up_temper;
	private Button zyg_left_down_temper;
	private Button zyg_right_up_temper;
	private Button zyg_right_down_temper;
	private Button zyg_air_leftBtn;
	private Button zyg_air_rightBtn;
	private Button zyg_air_close;
	private ImageView zyg_air_sync;
	private LinearLayout zyg_top_lay;
	private RelativeLayout relativeLayout;
	private TextView zyg_left_tempValue;
	private RelativeLayout zyg_left_tempValueLay;
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only between those two calls.
	 */
	public static ZygAirconSet zygAirconSetObject = null;
	private TextView zyg_right_tempValue;
	private RelativeLayout zyg_right_tempValueLay;
	private TextView zyg_aircon_closeTex;
	private TextView zyg_shiwaitem;

	private int mScreen;
	private String[] binArr = null;
	private boolean is_longFlag = false;
	/**
	 * Chooses which command the close button sends (16 while open, 9 while closed); initDataState
	 * refreshes it from bit 0 of byte 0.
	 */
	private boolean aircon_isopen = true;
	private final int[] centerImgId = { R.id.zyg_hor_winImg,
			R.id.zyg_hor_down_winImg, R.id.zyg_down_winImg,
			R.id.zyg_up_down_winImg };
	private final ImageView[] centerImg = new ImageView[centerImgId.length];
	private final int[] topImgId = { R.id.zyg_air_max, R.id.zyg_air_ac,
			R.id.zyg_air_cir, R.id.zyg_air_ch_auto, R.id.zyg_air_from,
			R.id.zyg_air_back };
	private final ImageView[] topImg = new ImageView[topImgId.length];
	private static final int AIRSET_IMG_COUNT = 7;
	/**
	 * Has eight slots, but drawerWindImg fills only the first AIRSET_IMG_COUNT (7), so index 7
	 * stays null.
	 */
	private TextView[] winImgArr = new TextView[8];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		// Published here so getInstance can hand this fragment to other code until onDestroy
		// clears it.
		zygAirconSetObject = this;
	}

	public static ZygAirconSet getInstance() {
		return zygAirconSetObject != null ? zygAirconSetObject : null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.zyg_airconset, null);
		mScreen = ToolClass.getScreen(mContext);
		relativeLayout = (RelativeLayout) mView
				.findViewById(R.id.zyg_bottom_lay);
		// Raised for as long as this panel exists; onDestroy lowers it again.
		CanbusService.bAirconNodis = true;
		findView(mView);
		drawerWindImg(relativeLayout);
		// Read before the delay thread starts, so initHandler later sees either the stored data or
		// the "empty" default and then skips the update.
		strTemp = ZygOriginal.readInitData("zygAirconSetItem");
		// Waits 200 ms and then posts message 0 to initHandler, so initDataState runs on the UI
		// thread once the layout has had a chance to measure its views.
		new Thread() {
			public void run() {
				try {
					sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				Message msg = Message.obtain();
				msg.what = 0;
				initHandler.sendMessage(msg);
			}
		}.start();
		return mView;
	}

	private void findView(View view) {
		zyg_top_lay = (LinearLayout) view.findViewById(R.id.zyg_top_lay);
		zyg_left_temperLay = (RelativeLayout) view
				.findViewById(R.id.zyg_left_temperLay);
		zyg_right_temperLay = (RelativeLayout) view
				.findViewById(R.id.zyg_right_temperLay);
		zyg_center_lay = (RelativeLayout) view
				.findViewById(R.id.zyg_center_lay);
		zyg_left_up_temper = (Button) view
				.findViewById(R.id.zyg_left_up_temper);
		setClickEvent(zyg_left_up_temper);
		zyg_left_down_temper = (Button) view
				.findViewById(R.id.zyg_left_down_temper);
		setClickEvent(zyg_left_down_temper);
		zyg_right_up_temper = (Button) view
				.findViewById(R.id.zyg_right_up_temper);
		setClickEvent(zyg_right_up_temper);
		zyg_right_down_temper = (Button) view
				.findViewById(R.id.zyg_right_down_temper);
		setClickEvent(zyg_right_down_temper);
		zyg_air_leftBtn = (Button) view.findViewById(R.id.zyg_air_leftBtn);
		setClickEvent(zyg_air_leftBtn);
		zyg_air_rightBtn = (Button) view.findViewById(R.id.zyg_air_rightBtn);
		setClickEvent(zyg_air_rightBtn);
		zyg_air_close = (Button) view.findViewById(R.id.zyg_air_close);
		// The close button, sync icon, centre icons and top icons get only a touch listener, so
		// they react to press and release but never start the long-press repeat.
		zyg_air_close.setOnTouchListener(this);
		zyg_air_sync = (ImageView) view.findViewById(R.id.zyg_air_sync);
		zyg_air_sync.setOnTouchListener(this);
		for (int i = 0; i < centerImg.length; i++) {
			centerImg[i] = (ImageView) view.findViewById(centerImgId[i]);
			centerImg[i].setOnTouchListener(this);
		}
		for (int i = 0; i < topImgId.length; i++) {
			topImg[i] = (ImageView) view.findViewById(topImgId[i]);
			topImg[i].setOnTouchListener(this);
		}
		zyg_left_tempValue = (TextView) view
				.findViewById(R.id.zyg_left_tempValue);
		zyg_left_tempValueLay = (RelativeLayout) view
				.findViewById(R.id.zyg_left_tempValueLay);
		zyg_right_tempValue = (TextView) view
				.findViewById(R.id.zyg_right_tempValue);
		zyg_right_tempValueLay = (RelativeLayout) view
				.findViewById(R.id.zyg_right_tempValueLay);
		zyg_aircon_closeTex = (TextView) view
				.findViewById(R.id.zyg_aircon_closeTex);
		zyg_shiwaitem = (TextView) view.findViewById(R.id.zyg_shiwaitem);
	}

	private void setClickEvent(Button button) {
		button.setOnClickListener(this);
		button.setOnLongClickListener(this);
		button.setOnTouchListener(this);
	}

	/**
	 * Places the seven bars in a row 4 px apart, with a width of 30 px when mScreen is 1 and 52 px
	 * otherwise. For example, with w = 30 the third bar (i = 2) sits at x = 134 + 8 + 60 = 202.
	 */
	private void drawerWindImg(RelativeLayout relativeLayout) {
		int w = 1;
		if (mScreen == 1) {
			w = 30;
		} else {
			w = 52;
		}
		for (int i = 0; i < AIRSET_IMG_COUNT; i++) {
			TextView windImg = new TextView(mContext);
			windImg.setBackgroundColor(Color.WHITE);
			windImg.setMinimumWidth(w);
			windImg.setMinimumHeight(37);
			windImg.setTextColor(Color.BLACK);
			windImg.setTextSize(18);
			windImg.setGravity(Gravity.CENTER);
			windImg.setY(8);
			windImg.setX(134 + i * 4 + i * w);
			relativeLayout.addView(windImg);
			if (winImgArr != null) {
				winImgArr[i] = windImg;
			}
		}
	}

	/**
	 * Decodes the state string into widgets. Each getBinArrData result is read as a string of
	 * '0'/'1' characters, and each bit or bit range drives one icon or label. A null input does
	 * nothing, and fields whose value matches no case keep their previous look.
	 */
	public void initDataState(String strData) {

		if (null != strData) {
			binArr = ToolClass.splitDataStr(strData);
			if ((ToolClass.getBinArrData(binArr, 0).charAt(0) == '1')) {
				zyg_air_close.setText(ZygOriginal.zygOrigObject.getResources()
						.getString(R.string.off));
				showOrHideLay(View.VISIBLE);
				aircon_isopen = true;
			} else {
				zyg_air_close.setText(ZygOriginal.zygOrigObject.getResources()
						.getString(R.string.on));
				showOrHideLay(View.INVISIBLE);
				aircon_isopen = false;
			}
			if (ToolClass.getBinArrData(binArr, 0).charAt(2) == '1') {
				topImg[0].setBackgroundResource(R.drawable.zyg_aircon_max_d);
			} else {
				topImg[0].setBackgroundResource(R.drawable.zyg_aircon_max);
			}
			if (ToolClass.getBinArrData(binArr, 0).charAt(1) == '1') {
				topImg[1].setBackgroundResource(R.drawable.zyg_aircon_ac_d);
			} else {
				topImg[1].setBackgroundResource(R.drawable.zyg_aircon_ac);
			}

			// Characters 4–5 of byte 0 form a number: 0, 1 and 2 each pick a circulation icon, and
			// 3 leaves the icon unchanged.
			int cirTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(
					binArr, 0).substring(4, 6));
			switch (cirTemp) {
			case 0:
				topImg[2].setBackgroundResource(R.drawable.zyg_aircon_wai);
				break;
			case 1:
				topImg[2].setBackgroundResource(R.drawable.zyg_aircon_nei);
				break;
			case 2:
				topImg[2].setBackgroundResource(R.drawable.zyg_aircon_au);
				break;
			}
			if (ToolClass.getBinArrData(binArr, 0).charAt(3) == '1') {
				topImg[3]
						.setBackgroundResource(R.drawable.zyg_aircon_ch_auto_d);
			} else {
				topImg[3].setBackgroundResource(R.drawable.zyg_aircon_ch_auto);
			}
			if (ToolClass.getBinArrData(binArr, 0).charAt(7) == '1') {
				topImg[4].setBackgroundResource(R.drawable.zyg_aircon_from_d);
			} else {
				topImg[4].setBackgroundResource(R.drawable.zyg_aircon_from);
			}
			if (ToolClass.getBinArrData(binArr, 0).charAt(6) == '1') {
				topImg[5].setBackgroundResource(R.drawable.zyg_aircon_back_d);
			} else {
				topImg[5].setBackgroundResource(R.drawable.zyg_aircon_back);
			}

			// Byte 2, characters 3 and 2: both set highlights centre icon 1, only 3 highlights
			// icon 0, and only 2 highlights icon 2. When neither is set, all three icons are left
			// as they were.
			if (ToolClass.getBinArrData(binArr, 2).charAt(3) == '1'
					&& ToolClass.getBinArrData(binArr, 2).charAt(2) == '1') {
				centerImg[1].setBackgroundResource(R.drawable.zyg_hor_down_win_d);
				centerImg[0].setBackgroundResource(R.drawable.zyg_hor_win);
				centerImg[2].setBackgroundResource(R.drawable.zyg_down_win);
			} else if (ToolClass.getBinArrData(binArr, 2).charAt(3) == '1') {
				centerImg[0].setBackgroundResource(R.drawable.zyg_hor_win_d);
				centerImg[1].setBackgroundResource(R.drawable.zyg_hor_down_win);
				centerImg[2].setBackgroundResource(R.drawable.zyg_down_win);
			} else if (ToolClass.getBinArrData(binArr, 2).charAt(2) == '1') {
				centerImg[2].setBackgroundResource(R.drawable.zyg_down_win_d);
				centerImg[1].setBackgroundResource(R.drawable.zyg_hor_down_win);
				centerImg[0].setBackgroundResource(R.drawable.zyg_hor_win);
			}

			// Icon 3 is highlighted only when characters 1 and 2 are both set, and then icon 2 is
			// drawn unhighlighted even if the block above just highlighted it.
			if (ToolClass.getBinArrData(binArr, 2).charAt(1) == '1'
					&& ToolClass.getBinArrData(binArr, 2).charAt(2) == '1') {
				centerImg[3]
						.setBackgroundResource(R.drawable.zyg_up_down_win_d);
				centerImg[2].setBackgroundResource(R.drawable.zyg_down_win);
			} else {
				centerImg[3].setBackgroundResource(R.drawable.zyg_up_down_win);
			}

			int syncTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(
					binArr, 1).substring(0, 2));
			if (syncTemp == 0) {
				zyg_air_sync.setBackgroundResource(R.drawable.zyg_sync);
			} else if (1 == syncTemp) {
				zyg_air_sync.setBackgroundResource(R.drawable.zyg_sync_d);
			}
			// Characters 4–7 of byte 1 give the fan level, 0–15. setWindImgState only acts on 0–7.
			int windOrder = ToolClass.getDecimalism(ToolClass.getBinArrData(
					binArr, 1).substring(4, 8));
			setWindImgState(windOrder);

			// Character 1 of byte 6 of the car-settings record sets unit. If the record is
			// "empty", unit keeps its previous value, which starts at 1.
			String strUnit = ZygOriginal.readInitData("zygCarSetItem");
			if (!strUnit.equals("empty")) {
				String[] unitArr = ToolClass.splitDataStr(strUnit);
				if (ToolClass.getBinArrData(unitArr, 6).charAt(1) == '1') {
					unit = 1;
				} else {
					if (ToolClass.getBinArrData(unitArr, 6).charAt(1) == '0') {
						unit = 0;
					}
				}
			}

			int leftVlue = ToolClass.getDecimalism((ToolClass.getBinArrData(
					binArr, 3)));
			int rightVlue = ToolClass.getDecimalism((ToolClass.getBinArrData(
					binArr, 4)));
			int waitemp = ToolClass.getDecimalism((ToolClass.getBinArrData(
					binArr, 7)));

			// unit 1 scales temperatures over 60–84 and shows outside temperature as (raw − 8) ×
			// 1.8. unit 0 scales over 13–30 and shows raw − 40; for example, raw 65 gives 25℃.
			if (1 == unit) {
				setTemperText(zyg_left_tempValueLay, zyg_left_tempValue, 84,
						60, leftVlue);
				setTemperText(zyg_right_tempValueLay, zyg_right_tempValue, 84,
						60, rightVlue);
				zyg_shiwaitem
						.setText(ZygOriginal.zygOrigObject.getResources()
								.getString(R.string.bagoo_ax7_out_temp)
								+ (waitemp - 8) * 1.8 + "℃");
			} else if (unit == 0) {
				setTemperText(zyg_left_tempValueLay, zyg_left_tempValue, 30,
						13, leftVlue);
				setTemperText(zyg_right_tempValueLay, zyg_right_tempValue, 30,
						13, rightVlue);
				zyg_shiwaitem
						.setText(ZygOriginal.zygOrigObject.getResources()
								.getString(R.string.bagoo_ax7_out_temp)
								+ (waitemp - 40) + "℃");
			}
		}
	}

	/**
	 * Shows or hides every control area together. The "closed" text takes the opposite visibility;
	 * any value other than VISIBLE or INVISIBLE leaves that text unchanged.
	 */
	private void showOrHideLay(int is_showFlag) {
		zyg_top_lay.setVisibility(is_showFlag);
		zyg_left_temperLay.setVisibility(is_showFlag);
		zyg_right_temperLay.setVisibility(is_showFlag);
		zyg_center_lay.setVisibility(is_showFlag);
		relativeLayout.setVisibility(is_showFlag);
		if (is_showFlag == View.VISIBLE) {
			zyg_aircon_closeTex.setVisibility(View.INVISIBLE);
		} else {
			if (is_showFlag == View.INVISIBLE) {
				zyg_aircon_closeTex.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Values outside 0–7 are ignored. For value 3, bars 0–2 show "1", "2", "3" on orange and the
	 * rest are blanked to white. The loop stops at index 7 because that slot was never filled.
	 */
	private void setWindImgState(int value) {
		if (value >= 0 && value < winImgArr.length) {
			int l = winImgArr.length;
			for (int i = 0; i < l; i++) {
				if (i == AIRSET_IMG_COUNT) {
					break;
				}
				if (i < value) {
					winImgArr[i].setText(i + 1 + "");
					winImgArr[i].setBackgroundColor(Color.rgb(249, 175, 30));
				} else {
					winImgArr[i].setText("");
					winImgArr[i].setBackgroundColor(Color.WHITE);
				}
			}
		}
	}

	/**
	 * Places the label vertically in proportion to the value. Saved heights are used, falling back
	 * to 39 and 167 before layout. For example, range 13–30 with the default heights gives a track
	 * of 128 and a step of 128 / 17 = 7; value 20 gives an offset of 7 × 8 = 56, so Y = 128 − 56 +
	 * 1 = 73.
	 */
	private void setTemperText(RelativeLayout mLayout, TextView textView,
			int maxValue, int minValue, int currValue) {
		int height = 39;
		int layoutHeight = 167;
		if (mLayout != null && textView != null) {
			int tempValue = maxValue - minValue;
			int textHeTemp = textView.getHeight();
			if (textHeTemp > 0) {
				height = textHeTemp;
			}
			int latyHeTemp = mLayout.getHeight();
			if (latyHeTemp > 0) {
				layoutHeight = latyHeTemp;
			}
			layoutHeight = layoutHeight - height;
			// Integer division, so the step rounds down and the top of the range lands slightly
			// below Y = 0.
			int i_div = layoutHeight / tempValue;
			i_div = i_div * (currValue - (minValue - 1));
			// 0 means LO, 127 means HI
			if (currValue == 0) {
				textView.setY(layoutHeight + 1);
				textView.setText("LO");
			} else {
				if (127 == currValue) {
					textView.setY(0);
					textView.setText("HI");
				} else {
					// Values outside the range, other than 0 and 127, leave the label's position
					// and text unchanged.
					if (currValue >= minValue && currValue <= maxValue) {
						textView.setY(layoutHeight - i_div + 1);
						textView.setText(currValue + "°");
					}
				}
			}
		}
	}

	private int unit = 1;
	/**
	 * Created on the thread that builds the fragment, so handleMessage runs there and can touch
	 * views. The delay thread's message arrives here.
	 */
	private Handler initHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0 && !strTemp.equals("empty")) {
				initDataState(strTemp);
			}
		}
	};
	private String strTemp = "empty";

	@Override
	public void onClick(View v) {

		// Routes only the temperature buttons and the two side buttons. Each call sends state 1,
		// just as a touch-down does.
		switch (v.getId()) {

		case R.id.zyg_left_up_temper:
		case R.id.zyg_left_down_temper:
		case R.id.zyg_right_up_temper:
		case R.id.zyg_right_down_temper:
		case R.id.zyg_air_leftBtn:
		case R.id.zyg_air_rightBtn:
			btnOnclickEvent(v.getId(), 1);
			break;
		}
	}

	/**
	 * Maps a view id to a command code and sends it with state, where 1 means pressed and 0 means
	 * released. Buttons with pressed images also swap their background to match. Unknown ids do
	 * nothing.
	 */
	private void btnOnclickEvent(int id, int state) {
		switch (id) {
		case R.id.zyg_air_max:
			sendBroadCheck(18, state);
			break;
		case R.id.zyg_air_ac:
			sendBroadCheck(17, state);
			break;
		case R.id.zyg_air_cir:
			sendBroadCheck(19, state);
			break;
		case R.id.zyg_air_ch_auto:
			sendBroadCheck(20, state);
			break;
		case R.id.zyg_air_from:
			sendBroadCheck(21, state);
			break;
		case R.id.zyg_air_back:
			sendBroadCheck(22, state);
			break;
		case R.id.zyg_left_up_temper:
			setButtonBack(zyg_left_up_temper, state, true);
			sendBroadCheck(31, state);
			break;
		case R.id.zyg_left_down_temper:
			setButtonBack(zyg_left_down_temper, state, false);
			sendBroadCheck(30, state);
			break;
		case R.id.zyg_right_up_temper:
			setButtonBack(zyg_right_up_temper, state, true);
			sendBroadCheck(33, state);
			break;
		case R.id.zyg_right_down_temper:
			setButtonBack(zyg_right_down_temper, state, false);
			sendBroadCheck(32, state);
			break;
		case R.id.zyg_hor_winImg:
			sendBroadCheck(24, state);
			break;
		case R.id.zyg_hor_down_winImg:
			sendBroadCheck(25, state);
			break;
		case R.id.zyg_down_winImg:
			sendBroadCheck(26, state);
			break;
		case R.id.zyg_up_down_winImg:
			sendBroadCheck(27, state);
			break;
		case R.id.zyg_air_close:
			if (1 == state) {
				zyg_air_close.setBackgroundResource(R.drawable.zyg_close_d);
			} else {
				zyg_air_close.setBackgroundResource(R.drawable.zyg_close);
			}
			// The same button switches the panel off while it is open (code 16) and on while it is
			// closed (code 9).
			if (aircon_isopen) {
				sendBroadCheck(16, state);
			} else {
				sendBroadCheck(9, state);
			}
			break;
		case R.id.zyg_air_leftBtn:
			if (1 == state) {
				zyg_air_leftBtn
						.setBackgroundResource(R.drawable.zyg_left_btn_d);
			} else {
				zyg_air_leftBtn.setBackgroundResource(R.drawable.zyg_left_btn);
			}
			sendBroadCheck(28, state);
			break;
		case R.id.zyg_air_rightBtn:
			if (1 == state) {
				zyg_air_rightBtn
						.setBackgroundResource(R.drawable.zyg_right_btn_d);
			} else {
				zyg_air_rightBtn
						.setBackgroundResource(R.drawable.zyg_right_btn);
			}
			sendBroadCheck(29, state);
			break;
		case R.id.zyg_air_sync:
			sendBroadCheck(23, state);
			break;
		}
	}

	/**
	 * Only states 0 and 1 change the background; any other state leaves it unchanged.
	 */
	private void setButtonBack(Button button, int state, boolean is_up) {
		switch (state) {
		case 0:
			if (is_up) {
				button.setBackgroundResource(R.drawable.zyg_temper_up);
			} else {
				button.setBackgroundResource(R.drawable.zyg_temper_down);
			}
			break;
		case 1:
			if (is_up) {
				button.setBackgroundResource(R.drawable.zyg_temper_up_d);
			} else {
				button.setBackgroundResource(R.drawable.zyg_temper_down_d);
			}
			break;
		}
	}

	/**
	 * Every command goes out with the fixed first value 149, followed by the code and the press
	 * state.
	 */
	private void sendBroadCheck(int data0, int data1) {
		ToolClass.sendBroadcast(mContext, 149, data0, data1);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Also clears is_longFlag so a long-press repeat thread still running ends its loop.
		CanbusService.bAirconNodis = false;
		is_longFlag = false;
		if (zygAirconSetObject != null) {
			zygAirconSetObject = null;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			btnOnclickEvent(v.getId(), 1);
			break;
		case MotionEvent.ACTION_UP:
			is_longFlag = false;
			btnOnclickEvent(v.getId(), 0);
			break;
		}
		return true;
	}

	@Override
	public boolean onLongClick(final View v) {
		is_longFlag = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (is_longFlag) {
					btnOnclickEvent(v.getId(), 1);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
		return true;
	}

}
