/*
 * Turns four status bytes into 32 text lines, eight per byte, each showing either a warning in red
 * or a normal message in its original color. The views are bound once in findView, which also
 * records each view's starting colors so resetColor can restore them when a bit clears.
 * initDataState reads bytes 3 to 6 of a 0x39 frame and passes each byte to eight helpers, each
 * testing one bit for one view.
 */
package com.garviria.canbus.changan;

import android.app.Fragment;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;

public class Raise_Changan_TaiYaBJ extends Fragment {
	private static Raise_Changan_TaiYaBJ mRaise_Changan_TaiYaBJ = null;
	private static Context mContext = null;
	
	/**
	 * The order matters. Views 0 to 7 take data[3], 8 to 15 take data[4], 16 to 23 take data[5]
	 * and 24 to 31 take data[6]. Position i within each group of eight is tested against bit 0x80
	 * >> i.
	 */
	private int seilTvID[] = { R.id.qleftjg1, R.id.qleftjg2, R.id.qleftjg3, R.id.qleftjg4,R.id.qleftjg5, R.id.qleftjg6, R.id.qleftjg7, R.id.qleftjg8
			,R.id.qrightjg1,R.id.qrightjg2, R.id.qrightjg3, R.id.qrightjg4,R.id.qrightjg5, R.id.qrightjg6, R.id.qrightjg7, R.id.qrightjg8
			,R.id.hleftjg1, R.id.hleftjg2, R.id.hleftjg3, R.id.hleftjg4,R.id.hleftjg5, R.id.hleftjg6, R.id.hleftjg7, R.id.hleftjg8
			,R.id.hrightjg1,R.id.hrightjg2, R.id.hrightjg3, R.id.hrightjg4,R.id.hrightjg5, R.id.hrightjg6, R.id.hrightjg7, R.id.hrightjg8 };
	private TextView[] seilTv = new TextView[seilTvID.length];
	/**
	 * Filled in findView before any color change, so it holds the layout colors that resetColor
	 * falls back to.
	 */
	private ColorStateList[] seilTvColor = new ColorStateList[seilTvID.length];
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.raise_changan_tmpsbj, container, false);
		mRaise_Changan_TaiYaBJ = this;
		mContext = getActivity().getApplicationContext();
		
		findView(view);
		
		return view;
	}

	private void findView(View view) {
		for (int i = 0; i < seilTv.length; i++) {
			seilTv[i] = (TextView) view.findViewById(seilTvID[i]);
			seilTvColor[i] = seilTv[i].getTextColors();
		}
	}

	/**
	 * Finds the view by identity in seilTv; a view not in the array is left unchanged.
	 */
	private void resetColor(TextView tv) {
		for (int i = 0; i < seilTv.length; i++) {
			if (seilTv[i] == tv) {
				tv.setTextColor(seilTvColor[i]);
			}
		}
	}
	
	public static Raise_Changan_TaiYaBJ getInstance() {
		return mRaise_Changan_TaiYaBJ;
	}

	public void initDataState(byte[] data) {
		if (data == null) {
			return ;
		}
		
		int head = (data[1] & 0xff);
		// Frames with other heads are ignored. Example: data[3]=0x81 sets bits 0x80 and 0x01, so
		// view 0 reads "传感器故障" and view 7 reads "高压警告" in red, while views 1 to 6 show their
		// normal text.
		if (head == 0x39) {
			dealdata1((byte) (data[3] & 0xff), 0x80 , seilTv[0]);
			dealdata2((byte) (data[3] & 0xff), 0x40 , seilTv[1]);
			dealdata3((byte) (data[3] & 0xff), 0x20 , seilTv[2]);
			dealdata4((byte) (data[3] & 0xff), 0x10 , seilTv[3]);
			dealdata5((byte) (data[3] & 0xff), 0x08 , seilTv[4]);
			dealdata6((byte) (data[3] & 0xff), 0x04 , seilTv[5]);
			dealdata7((byte) (data[3] & 0xff), 0x02 , seilTv[6]);
			dealdata8((byte) (data[3] & 0xff), 0x01 , seilTv[7]);
			dealdata1((byte) (data[4] & 0xff), 0x80 , seilTv[8]);
			dealdata2((byte) (data[4] & 0xff), 0x40 , seilTv[9]);
			dealdata3((byte) (data[4] & 0xff), 0x20 , seilTv[10]);
			dealdata4((byte) (data[4] & 0xff), 0x10 , seilTv[11]);
			dealdata5((byte) (data[4] & 0xff), 0x08 , seilTv[12]);
			dealdata6((byte) (data[4] & 0xff), 0x04 , seilTv[13]);
			dealdata7((byte) (data[4] & 0xff), 0x02 , seilTv[14]);
			dealdata8((byte) (data[4] & 0xff), 0x01 , seilTv[15]);
			dealdata1((byte) (data[5] & 0xff), 0x80 , seilTv[16]);
			dealdata2((byte) (data[5] & 0xff), 0x40 , seilTv[17]);
			dealdata3((byte) (data[5] & 0xff), 0x20 , seilTv[18]);
			dealdata4((byte) (data[5] & 0xff), 0x10 , seilTv[19]);
			dealdata5((byte) (data[5] & 0xff), 0x08 , seilTv[20]);
			dealdata6((byte) (data[5] & 0xff), 0x04 , seilTv[21]);
			dealdata7((byte) (data[5] & 0xff), 0x02 , seilTv[22]);
			dealdata8((byte) (data[5] & 0xff), 0x01 , seilTv[23]);
			dealdata1((byte) (data[6] & 0xff), 0x80 , seilTv[24]);
			dealdata2((byte) (data[6] & 0xff), 0x40 , seilTv[25]);
			dealdata3((byte) (data[6] & 0xff), 0x20 , seilTv[26]);
			dealdata4((byte) (data[6] & 0xff), 0x10 , seilTv[27]);
			dealdata5((byte) (data[6] & 0xff), 0x08 , seilTv[28]);
			dealdata6((byte) (data[6] & 0xff), 0x04 , seilTv[29]);
			dealdata7((byte) (data[6] & 0xff), 0x02 , seilTv[30]);
			dealdata8((byte) (data[6] & 0xff), 0x01 , seilTv[31]);
		}
	}
	/**
	 * Masks the unsigned byte with the given bit. Each dealdataN compares the result against one
	 * fixed bit, so a caller must pair the helper with its matching mask or the warning branch is
	 * never taken.
	 */
	private void dealdata1(byte a, int b, TextView tv) {
		if (((a & 0xff) & b)== 0x80) {
			tv.setText("传感器故障");
			tv.setTextColor(Color.RED);
		} else{
			tv.setText("传感器无故障");
			resetColor(tv);
		}
	}
	private void dealdata2(byte a, int b, TextView tv) {
		// The compound &= narrows the result back to a byte. With a single bit below 0x80, the
		// result is either that bit or zero, so comparing the signed byte still works.
		if ((a &=b)== 0x40) {
			tv.setText("传感器电池电量低");
			tv.setTextColor(Color.RED);
		} else{
			tv.setText("传感器电池电量正常");
			resetColor(tv);
		}
	}
	private void dealdata3(byte a, int b, TextView tv) {
		if ((a &=b)== 0x20) {
			tv.setText("传感器丢失");
			tv.setTextColor(Color.RED);
		} else{
			tv.setText("传感器正常");
			resetColor(tv);
		}
	}
	/**
	 * Bit 0x10: set shows the fast-leak warning, and clear shows the no-leak text in its original
	 * color.
	 */
	private void dealdata4(byte a, int b, TextView tv) {
		if ((a &=b)== 0x10) {
			
			tv.setText("快速泄露");
			tv.setTextColor(Color.RED);
		} else{
			tv.setText("无泄漏");
			resetColor(tv);
		}
	}
	private void dealdata5(byte a, int b, TextView tv) {
		if ((a &=b)== 0x08) {
			
			tv.setText("温度警告");
			tv.setTextColor(Color.RED);
		} else{
			tv.setText("温度正常");
			resetColor(tv);
		}
	}
	private void dealdata6(byte a, int b, TextView tv) {
		if ((a &=b)== 0x04) {
		
			tv.setText("系统故障");
			tv.setTextColor(Color.RED);
		} else{
			tv.setText("系统正常");
			resetColor(tv);
		}
	}
	private void dealdata7(byte a, int b, TextView tv) {
		if ((a &=b)== 0x02) {
			
			tv.setText("低压警告");
			tv.setTextColor(Color.RED);
		} else{
			tv.setText("低压正常");
			resetColor(tv);
		}
	}
	/**
	 * Lowest bit, 0x01: set shows the high-pressure warning in red, and clear restores the normal
	 * text and color.
	 */
	private void dealdata8(byte a, int b, TextView tv) {
		if ((a &=b)== 0x01) {
			
			tv.setText("高压警告");
			tv.setTextColor(Color.RED);
		} else{
			tv.setText("高压正常");
			resetColor(tv);
		}
	}
	/**
	 * Only calls the superclass; the static instance and the bound views stay referenced.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
}
