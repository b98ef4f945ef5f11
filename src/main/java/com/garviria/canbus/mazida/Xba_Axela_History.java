/*
 * A fragment that draws a six-bar fuel-history chart and shows instantaneous and average fuel use
 * in L/100km. onCreateView inflates the layout, publishes this instance through the static
 * toHistoryObject, and draws the bars from ty_hisDa. Other code fetches the instance with
 * getInstance and passes frames to HistoryRxDa, which decodes the bar values and two readings,
 * sets the axis labels and redraws. onCreateView must run before HistoryRxDa, because findView
 * creates the text views and the array it fills. onDestroy clears the instance again.
 */
package com.garviria.canbus.mazida;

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

public class  Xba_Axela_History extends Fragment implements View.OnClickListener {
	
	/**
	 * Holds one raw value per bar, indexed like ImageId; because it is static, a new fragment's
	 * findView replaces it.
	 */
	private static int[] ty_hisDa;
	private TextView i_eloop, av_oil, number_0, number_1, number_2, number_3, munit;
	private View mView;
	private int[] ImageId = { R.id.zero_imageView, R.id.one_imageView,
			R.id.two_imageView, R.id.three_imageView, R.id.four_imageView,
			R.id.five_imageView };
	private static final int ARR_MAX = 6;
	private Context mContext = null;
	public static Xba_Axela_History toHistoryObject = null;
	private int mScreen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.xbs_axela_history, null);
		toHistoryObject = this;
		mContext = getActivity();
        mScreen = ToolClass.getScreen(mContext);
		findView(mView);
		HistoryDis();
		// For these two mCanbusUser values, a broadcast is sent through ToolClass once the view is
		// ready; other users get none.
		if (CanbusService.mCanbusUser == 4011001
				|| CanbusService.mCanbusUser == 5010001) {
			ToolClass.sendBroadcast(mContext, 131, 11, 0);
		}
		return mView;
	}

	private void findView(View view) {
		i_eloop = (TextView) view.findViewById(R.id.i_eloop);
		av_oil = (TextView) view.findViewById(R.id.av_oil);
		number_0 = (TextView) view.findViewById(R.id.one_number);
		number_1 = (TextView) view.findViewById(R.id.two_number);
		number_2 = (TextView) view.findViewById(R.id.three_number);
		number_3 = (TextView) view.findViewById(R.id.four_number);
		munit = (TextView) view.findViewById(R.id.m_unit);
		view.findViewById(R.id.history_clear).setOnClickListener(this);
		view.findViewById(R.id.history_update).setOnClickListener(this);
		// The array is reallocated on every view creation, so the HistoryDis call in onCreateView
		// draws all six bars at zero height until a frame arrives.
		ty_hisDa = new int[ARR_MAX];
	}

	public void HistoryRxDa(byte[] da) {
		int temp, temp1, temp2;
		int n = 0;
		// Reads byte pairs from da[3],da[4] up to da[13],da[14], with n stepping 0, 2, … 10;
		// together with the readings at da[15..18], the frame needs at least 19 bytes.
		for (int i = 0; i < ARR_MAX; i++) {
			temp = ToolClass.getTwoByteToInt(da[n + 3], da[n + 4]);
			// 0xffff marks an empty slot, which is drawn as a zero-height bar.
			if (temp == 0xffff) {
				temp = 0;
			}
			ty_hisDa[i] = temp;
			n = (i + 1) * 2;
		}
		temp = ToolClass.getTwoByteToInt(da[15], da[16]); // 瞬时油耗
		// Values are in tenths: a raw 57 gives 5 and 7, shown as "5.7L/100km".
		temp1 = temp / 10;
		temp2 = temp % 10;
		i_eloop.setText(temp1 + "." + temp2 + "L/100km");

		temp = ToolClass.getTwoByteToInt(da[17], da[18]); // 平均油耗
		temp1 = temp / 10;
		temp2 = temp % 10;
		av_oil.setText(temp1 + "." + temp2 + "L/100km");

		// The argument is always 2 here, so the default branch sets the 30/20/10/0 scale and the
		// L/100KM unit.
		updateUnit(2);
		HistoryDis();
	}

	private byte getArrayData(byte[] mArr, int index) {
		if (index >= 0 && index < mArr.length) {
			return mArr[index];
		} else {
			return 0;
		}
	}

	/**************************** 更新显示 ***********************************/
	private void HistoryDis() {
		// Reads the bars through mView, so it is only valid after onCreateView has inflated the
		// layout.
		for (int i = 0; i < ARR_MAX; i++) {
			ImageView imageView = getLineView(i);
			RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) imageView
					.getLayoutParams();
			getLineView(i).setVisibility(View.VISIBLE);
			updateLine(linearParams, ty_hisDa[i]);
		}
	}

	// 更新线条
	private void updateLine(RelativeLayout.LayoutParams linearParams, int da) {
		float temp1;
		int h;
		int temp = 0;
		// The full-scale value is 100 when ToolClass.getPvCansetValue() returns 5010001 and 30
		// otherwise; larger values are clamped to it.
		if (ToolClass.getPvCansetValue() == 5010001) {
			temp = 100;
		} else {
			temp = 30;
		}
		// Example: da=150 with scale 30 gives temp1=15.0, so on screen 0 the height is
		// 15*244/30=122 and the top margin is 316-122=194.
		temp1 = da / 10.0f;
		if (temp1 > temp) {
			temp1 = temp;
		}
        // The bar's bottom stays fixed: screens 0 and 3 use a 244-unit range ending at 316, and
        // all other screens use 156 ending at 226.
        if (mScreen == 0) {
            h = (int) (temp1 * 244) / temp;
            linearParams.height = h;
            linearParams.topMargin = 316 - linearParams.height;
        } else if (mScreen == 1) {
            h = (int) (temp1 * 156) / temp;
            linearParams.height = h;
            linearParams.topMargin = 226 - linearParams.height;
        } else if (mScreen == 2){
            h = (int) (temp1 * 156) / temp;
            linearParams.height = h;
            linearParams.topMargin = 226 - linearParams.height;
        } else if (mScreen == 3) {
            h = (int) (temp1 * 244) / temp;
            linearParams.height = h;
            linearParams.topMargin = 316 - linearParams.height;
        } else if (mScreen == 4) {
            h = (int) (temp1 * 156) / temp;
            linearParams.height = h;
            linearParams.topMargin = 226 - linearParams.height;
        } else {
            h = (int) (temp1 * 156) / temp;
            linearParams.height = h;
            linearParams.topMargin = 226 - linearParams.height;
        }

	}

	/************************** 单位背景 ***********************/
	private void updateUnit(int da) {
		switch (da) {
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

	/********************* 单位界限 ************************/
	private int getUnitMax(int da) {
		int temp = 0;
		switch (da) {
		case 1:
		case 2:
			temp = 30;
			break;
		default:
			temp = 60;
			break;
		}
		return temp;
	}

	/* 设备影射 */
	private ImageView getLineView(int n) {
		ImageView mmView;
		// n indexes ImageId, so only 0 to 5 are valid.
		mmView = ((ImageView) mView.findViewById(ImageId[n]));
		return mmView;
	}

	/*************************************
	 * 返回object
	 *********************************/
	public static Xba_Axela_History getInstance() {
		return toHistoryObject;
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.history_clear:
			break;
		case R.id.history_update:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// After this, getInstance returns null, so callers must check for it before passing
		// frames.
		if (toHistoryObject != null) {
			toHistoryObject = null;
		}
	}
}
