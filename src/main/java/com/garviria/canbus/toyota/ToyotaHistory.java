/*
 * Draws a history chart as six vertical bars. Bar heights come from CanbusService.ty_hisDa, scaled
 * against a maximum chosen by the unit in CanbusService.ty_hisunit, with axis labels to match.
 * onCreateView builds the view, registers the static instance and draws once; HistoryRxDa redraws
 * with the same two steps.
 */
package com.garviria.canbus.toyota;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class ToyotaHistory extends Fragment implements View.OnClickListener{
	/**
	 * Set in onCreateView and cleared in onDestroy, so getInstance returns null before a view
	 * exists or after destruction.
	 */
	public static ToyotaHistory toHistoryObject = null;
	/**
	 * Bar views in data order: ty_hisDa[0] drives zero_imageView, ty_hisDa[1] five_imageView, and
	 * so on down to ty_hisDa[5] one_imageView.
	 */
	private int[] ImageId = { R.id.zero_imageView, R.id.five_imageView, R.id.four_imageView, R.id.three_imageView, R.id.two_imageView, R.id.one_imageView };
	private static final int ARR_MAX = 6;
	private TextView number_0, number_1, number_2, number_3, munit;
	private Context mContext = null;
	private View mView;
	private int mScreen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.toyota_history, null);
		toHistoryObject = this;
		mContext = getActivity();
		// Screen type selects the pixel sizes used in updateLine.
		mScreen = ToolClass.getScreen(mContext);
		findView(mView);
		updateUnit(CanbusService.ty_hisunit);
		HistoryDis();
		return mView;
	}

	private void findView(View view) {
		number_0 = (TextView) view.findViewById(R.id.one_number);
		number_1 = (TextView) view.findViewById(R.id.two_number);
		number_2 = (TextView) view.findViewById(R.id.three_number);
		number_3 = (TextView) view.findViewById(R.id.four_number);
		munit = (TextView) view.findViewById(R.id.m_unit);

		view.findViewById(R.id.history_clear).setOnClickListener(this);
		view.findViewById(R.id.history_update).setOnClickListener(this);
	}

	/**
	 * Redraws labels and bars from the current CanbusService values; it relies on the views found
	 * in onCreateView.
	 */
	public void HistoryRxDa() {
		updateUnit(CanbusService.ty_hisunit);
		HistoryDis();
	}

	private void HistoryDis() {
		for (int i = 0; i < ARR_MAX; i++) {
			// Each bar's parameters are edited in place, and the cast requires the bar to sit in a
			// RelativeLayout.
			RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) getLineView(i).getLayoutParams();
			getLineView(i).setVisibility(View.VISIBLE);
			// With the ignition off, the first bar is drawn empty whatever ty_hisDa[0] holds.
			if ((!CanbusService.isIgOn && i == 0)) {
				updateLine(linearParams, 0, mScreen);
			} else {
				updateLine(linearParams, CanbusService.ty_hisDa[i], mScreen);
			}
		}
	}

	private void updateLine(RelativeLayout.LayoutParams linearParams, int value, int screen) {
		// Values are tenths of the unit and are clamped to the unit maximum. For unit 1 (max 30)
		// on screen 1, value 150 gives 15.0, height (int)(212*15.0)/30 = 106 and top margin
		// 257-106 = 151, which keeps the bar bottom at 257; value 400 clamps to 30 and gives the
		// full 212.
		int unit = getUnitMax(CanbusService.ty_hisunit);
		float temp1 = value / 10.0f;
		float temp2 = unit;
		if (temp1 > temp2) {
			temp1 = unit;
		}

		// Full bar height and bottom line per screen type: 212/257 for 1, 208/260 for 2, 244/316
		// otherwise.
		if (screen == 1) {
			int h = (int) (212 * temp1) / unit;
			linearParams.height = h;
			linearParams.topMargin = 257 - linearParams.height;
		} else if (screen == 2) {
			int h = (int) (208 * temp1) / unit;
			linearParams.height = h;
			linearParams.topMargin = 260 - linearParams.height;
		} else {
			int h = (int) (244 * temp1) / unit;
			linearParams.height = h;
			linearParams.topMargin = 316 - linearParams.height;
		}
	}

	private void updateUnit(int unitType) {
		// Labels for unit 0 run to 60, matching getUnitMax; unit 1, and unit 2 through the default
		// branch, run to 30.
		switch (unitType) {
		case 0:
			number_0.setText("60");
			number_1.setText("40");
			number_2.setText("20");
			number_3.setText("0");
			munit.setText("MGP");

			break;
		case 1:
			number_0.setText("30");
			number_1.setText("20");
			number_2.setText("10");
			number_3.setText("0");
			munit.setText("KM/L");

			break;
		default:
			number_0.setText("30");
			number_1.setText("20");
			number_2.setText("10");
			number_3.setText("0");
			munit.setText("L/100KM");

			break;
		}
	}

	private int getUnitMax(int unitType) {
		int max;

		switch (unitType) {
		case 1:
		case 2:
			max = 30;
			break;
		default:
			max = 60;
			break;
		}

		return max;
	}

	private ImageView getLineView(int index) {
		// The view is looked up again on each call, and HistoryDis calls this twice per bar.
		ImageView mmView = (ImageView) mView.findViewById(ImageId[index]);
		return mmView;
	}

	public static ToyotaHistory getInstance() {
		return (toHistoryObject != null) ? toHistoryObject : null;
	}
	// 清零，刷新
	@Override
	public void onClick(View v) {
		// Both buttons only send a broadcast with arguments 131 and 9 or 8; the bars are redrawn
		// only when HistoryRxDa is called.
		switch (v.getId()) {
		case R.id.history_clear:
			ToolClass.sendBroadcast(mContext, 131, 9, 0);
			break;
		case R.id.history_update:
			ToolClass.sendBroadcast(mContext, 131, 8, 0);
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (toHistoryObject != null) {
			toHistoryObject = null;
		}
	}

}
