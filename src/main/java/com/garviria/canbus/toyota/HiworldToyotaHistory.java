/*
 * Shows six history values as vertical bars on a scale that depends on the unit. onCreateView
 * publishes the fragment in toHistoryObject and sends a request frame. Incoming data reaches
 * HistoryRxDa, which reads the unit code, relabels the axis and resizes each bar. The clear and
 * update buttons send their own frames.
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

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldToyotaHistory extends Fragment implements View.OnClickListener{

	private Context mContext = null;
	private byte[] da;
	private View mView;
	private int temp;
	private int mScreen;

	private static final int ARR_MAX = 6;
	private int[] ImageId = { R.id.zero_imageView, R.id.one_imageView,
			R.id.two_imageView, R.id.three_imageView, R.id.four_imageView, R.id.five_imageView };
	private int[] minuteHigh = new int[ImageId.length];
	private TextView number_0, number_1, number_2, number_3;
	private TextView munit;

	/**
	 * Set in onCreateView and cleared in onDestroy, so getInstance gives null while no view is
	 * alive.
	 */
	public static HiworldToyotaHistory toHistoryObject = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.toyota_history, null);
		toHistoryObject = this;
		mContext = getActivity();
		mScreen = ToolClass.getScreen(mContext);
		findView(mView);
		sendCmdToCar(5, 0x01, 22);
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

	public void HistoryRxDa(String strData) {
		if (strData != null) {
			da = ToolClass.strToBytes(strData);
			// Only the low four bits of byte 16 select the unit: codes 0 and 1 have their own
			// labels, and any other code shows L/100KM.
			temp = da[16] & 0x0f;
			updateUnit(temp);
			HistoryDis(da);
		}
	}

	private void HistoryDis(byte[] data) {
		for (int i = 0; i < minuteHigh.length; i++) {
			// Each bar value is a big-endian 16-bit number, from bytes 4 and 5 for bar 0 up to
			// bytes 14 and 15 for bar 5, so the data must hold at least 17 bytes once byte 16 is
			// counted.
			int data1 = da[i * 2 + 4] & 0xff;
			int data2 = da[i * 2 + 5] & 0xff;
			minuteHigh[i] = data1 * 256 + data2;
		}
		for (int i = 0; i < ARR_MAX; i++) {
			RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) getLineView(i)
					.getLayoutParams();
			getLineView(i).setVisibility(View.VISIBLE);
			updateLine(linearParams, minuteHigh[i], mScreen);
		}
	}

	/**
	 * Scales the value by a tenth, caps it at the unit maximum and sets a bar height out of 212 or
	 * 244 pixels depending on the screen. The top margin is chosen so every bar ends at the same
	 * baseline. Example: value 250 with unit 1 gives 25.0 of 30, so on screen 1 the height is 5300
	 * / 30 = 176 and the top margin is 257 - 176 = 81.
	 */
	private void updateLine(RelativeLayout.LayoutParams linearParams, int da, int screen) {
		int unit = getUnitMax(temp);
		float temp1 = da / 10f;
		float temp2 = unit;
		if (temp1 > temp2) {
			temp1 = unit;
		}
		if (screen == 1) {
			int h = (int) (212 * temp1) / unit;
			linearParams.height = h;
			linearParams.topMargin = 257 - linearParams.height;
		} else {
			int h = (int) (244 * temp1) / unit;
			linearParams.height = h;
			linearParams.topMargin = 316 - linearParams.height;
		}
	}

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

	/**
	 * Units 1 and 2 scale to 30; any other code scales to 60.
	 */
	private int getUnitMax(int da) {
		int mMax = 60;
		switch (da) {
		case 1:
		case 2:
			mMax = 30;
			break;
		default:
			mMax = 60;
			break;
		}
		return mMax;
	}

	private ImageView getLineView(int n) {
		ImageView mmView = (ImageView) mView.findViewById(ImageId[n]);
		return mmView;
	}

	public static HiworldToyotaHistory getInstance() {
		return toHistoryObject != null ? toHistoryObject : null;
	}

	@Override
	public void onClick(View v) {
		// Both buttons send a type-4 frame with pos 2, differing only in the last filled byte.
		switch (v.getId()) {
		case R.id.history_clear:
			sendCmdToCar(4, 0x02, 0x01);
			break;
		case R.id.history_update:
			sendCmdToCar(4, 0x02, 0x02);
			break;
		}
	}

	/**
	 * Builds the same ten-byte frame as the settings screen: the fixed header, then type, pos and
	 * sel in bytes 5 to 7, with the last two bytes left zero.
	 */
	private void sendCmdToCar(int type, int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 7;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x03;
		send[4] = 0x6A;
		send[5] = (byte) type;
		send[6] = (byte) pos;
		send[7] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (toHistoryObject != null) {
			toHistoryObject = null;
		}
	}
}
