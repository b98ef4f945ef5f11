/*
 * Shows a hybrid battery panel as a fragment: a received frame string is turned into bytes, the
 * low four bits of byte 4 light that many of eight bar images, and six bits of byte 5 each show or
 * hide one indicator image. onCreateView inflates the layout, caches the indicator views and
 * publishes the instance in a static field. getInstance returns that field and onDestroy clears
 * it, so frames can only be drawn between those two calls.
 */
package com.garviria.canbus.toyota;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldToyotaHybird extends Fragment {

	private View mView;
	private static final int BATTERY_COUNT = 8;	// 有多少格要显示

	/**
	 * Bar image ids in fill order; index i is shown when the bar count is greater than i.
	 */
	private int[] ImgBatId = { R.id.batt_one, R.id.batt_two, R.id.batt_three,
			R.id.batt_four, R.id.batt_five, R.id.batt_six, R.id.batt_seven,
			R.id.batt_evight };

	private ImageView batt_rb, batt_lb, batt_jian_r, batt_jian_up_down,
			batt_up_down_l, batt_up_down_r;
	private byte[] frameData;

	public static HiworldToyotaHybird toHybridObject = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.toyota_hybird, null);
		toHybridObject = this;
		findView(mView);
		return mView;
	}

	private void findView(View view) {
		batt_rb = (ImageView) view.findViewById(R.id.batt_rb);
		batt_lb = (ImageView) view.findViewById(R.id.batt_lb);
		batt_jian_r = (ImageView) view.findViewById(R.id.batt_jian_r);
		batt_jian_up_down = (ImageView) view
				.findViewById(R.id.batt_jian_up_down);
		batt_up_down_l = (ImageView) view.findViewById(R.id.batt_up_down_l);
		batt_up_down_r = (ImageView) view.findViewById(R.id.batt_up_down_r);
	}

	/**
	 * 接收数据并处理
	 */
	public void initDataState(String strData) {
		// Frames must hold at least six bytes and must arrive after onCreateView, since mView and
		// the indicator fields are still null before it.
		if (strData != null) {
			frameData = ToolClass.strToBytes(strData);
			// The low nibble gives 0 to 15 bars; for example 0x3A yields 10, which HybirdBatDis
			// clamps to 8.
			int temp = frameData[4] & 0xF;
			HybirdBatDis(temp);

			// Each remaining bit of byte 5 drives one image on its own; 0x11, for example, shows
			// batt_rb and batt_lb and hides the other four. Bits 0x40 and 0x80 are not read.
			if ((frameData[5] & 0x01) == 1) {
				batt_rb.setVisibility(View.VISIBLE);
			} else {
				batt_rb.setVisibility(View.INVISIBLE);
			}

			if ((frameData[5] & 0x10) == 0x10) {
				batt_lb.setVisibility(View.VISIBLE);
			} else {
				batt_lb.setVisibility(View.INVISIBLE);
			}

			if ((frameData[5] & 0x04) == 0x04) {
				batt_jian_r.setVisibility(View.VISIBLE);
			} else {
				batt_jian_r.setVisibility(View.INVISIBLE);
			}

			if ((frameData[5] & 0x08) == 0x08) {
				batt_jian_up_down.setVisibility(View.VISIBLE);
			} else {
				batt_jian_up_down.setVisibility(View.INVISIBLE);
			}

			if ((frameData[5] & 0x02) == 0x02) {
				batt_up_down_l.setVisibility(View.VISIBLE);
			} else {
				batt_up_down_l.setVisibility(View.INVISIBLE);
			}

			if ((frameData[5] & 0x20) == 0x20) {
				batt_up_down_r.setVisibility(View.VISIBLE);
			} else {
				batt_up_down_r.setVisibility(View.INVISIBLE);
			}

		}
	}

	// /////////////////////////工具方法///////////////////////////////////
	/**
	 * hybrid电池格数显示
	 */
	private void HybirdBatDis(int bar) {
		int i;
		// Counts 9 to 15 are clamped so the loops never ask for an index past the eighth image.
		if (bar > BATTERY_COUNT)
			bar = BATTERY_COUNT;
		for (i = 0; i < bar; i++) {
			getHyBatImg(i).setVisibility(View.VISIBLE);
		}
		// Hiding the rest clears bars left visible by an earlier, larger count.
		for (i = bar; i < BATTERY_COUNT; i++) {
			getHyBatImg(i).setVisibility(View.INVISIBLE);
		}
	}

	private ImageView getHyBatImg(int index) {
		int m_index = 0;
		// Out-of-range indexes fall back to the first image rather than throwing.
		if (index >= 0 && index < ImgBatId.length)
			m_index = index;
		// The view is looked up in the inflated layout on every call instead of being cached.
		ImageView mImageView = (ImageView) mView.findViewById(ImgBatId[m_index]);
		return mImageView;

	}

	public static HiworldToyotaHybird getInstance() {
		if (toHybridObject != null) {
			return toHybridObject;
		}
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (toHybridObject != null)
			toHybridObject = null;
	}
}
