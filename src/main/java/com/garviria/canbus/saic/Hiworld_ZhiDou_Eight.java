/*
 * Shows eleven readings decoded from one byte frame. onCreateView inflates the layout, publishes
 * this fragment through the static instance that getInstance returns, and binds the TextViews.
 * After that, initDataState acts only on frames whose byte 3 is 26 and byte 2 is 16. Numbers come
 * from big-endian byte pairs with fixed scales and offsets, and status codes from
 * ToolClass.getState are mapped to string resources.
 */
package com.garviria.canbus.saic;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Hiworld_ZhiDou_Eight extends Fragment{
	/**
	 * Set by whichever fragment last ran onCreateView; onDestroy clears it only if it still points
	 * at this fragment.
	 */
	public static Hiworld_ZhiDou_Eight instance = null;
	private Context mContext = null;
	/**
	 * Order matters: Text[i] is bound to TextId[i], and initDataState addresses each field by that
	 * index.
	 */
	private int TextId[] = { R.id.zhidou_eight_tv1, R.id.zhidou_eight_tv2, R.id.zhidou_eight_tv3, R.id.zhidou_eight_tv4,
			R.id.zhidou_eight_tv5, R.id.zhidou_eight_tv6, R.id.zhidou_eight_tv7, R.id.zhidou_eight_tv8,
			R.id.zhidou_eight_tv9, R.id.zhidou_eight_tv10, R.id.zhidou_eight_tv11 };
	private TextView Text[] = new TextView[TextId.length];
	DecimalFormat df = new DecimalFormat("0.000");//设置保留位数
	DecimalFormat df1 = new DecimalFormat("0.0");//设置保留位数
	public static  Hiworld_ZhiDou_Eight getInstance(){
		return instance;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hiworld_zhidou_eight, container,false);
		instance = this;
		mContext = this.getActivity().getApplicationContext();
		findView(view);
		return view;
	}
	private void findView(View view) {
		for (int i = 0; i < Text.length; i++) {
			Text[i] = (TextView) view.findViewById(TextId[i]);
		}

	}
	/**
	 * Text must already be bound by onCreateView. A matching frame needs at least 18 bytes,
	 * because indices up to 17 are read.
	 */
	public void initDataState(byte[] da)
	{
		if (da!=null)
		{
			int MenuIndex = da[3] & 0xFF;
			int SID = da[2] & 0xFF;
			switch (MenuIndex) {
			case 26:
				if (SID==16)
				{
					// This is an unsigned big-endian pair: da[4]=0x01 and da[5]=0x2C give 300,
					// shown as 300V.
					Text[0].setText((((int)da[4] & 0xFF )*256 + ((int)da[5] & 0xFF))+"V");
					// The raw pair minus 3500, times 0.1, is shown with one decimal, so raw 3600
					// shows 10.0A and raw 3400 shows -10.0A.
					Text[1].setText(df1.format((0.1*(((int)da[6] & 0xFF )*256 + ((int)da[7] & 0xFF)-3500)))+"A");
					// Only codes 0 to 4 and 12 to 15 have a string; any other code leaves Text[2]
					// as it was.
					switch (ToolClass.getState(da[8],1,5)) {
					case 0:
						Text[2].setText(getString(R.string.hiworld_zhidou_set8_3_1));
						break;
					case 1:
						Text[2].setText(getString(R.string.hiworld_zhidou_set8_3_2));
						break;
					case 2:
						Text[2].setText(getString(R.string.hiworld_zhidou_set8_3_3));
						break;
					case 3:
						Text[2].setText(getString(R.string.hiworld_zhidou_set8_3_4));
						break;
					case 4:
						Text[2].setText(getString(R.string.hiworld_zhidou_set8_3_5));
						break;
					case 12:
						Text[2].setText(getString(R.string.hiworld_zhidou_set8_3_6));
						break;
					case 13:
						Text[2].setText(getString(R.string.hiworld_zhidou_set8_3_7));
						break;
					case 14:
						Text[2].setText(getString(R.string.hiworld_zhidou_set8_3_8));
						break;
					case 15:
						Text[2].setText(getString(R.string.hiworld_zhidou_set8_3_9));
						break;
					default:
						break;
					}
					
					switch (ToolClass.getState(da[8],0,1)) {
					case 0:
						Text[3].setText(getString(R.string.hiworld_zhidou_set8_4_1));
						break;
					case 1:
						Text[3].setText(getString(R.string.hiworld_zhidou_set8_4_2));
						break;
					default:
						break;
					}
					Text[4].setText(ToolClass.getState(da[9],0,7)+"%");
					
					switch (ToolClass.getState(da[10],1,3)) {
					case 0:
						Text[5].setText(getString(R.string.hiworld_zhidou_set8_6_1));
						break;
					case 1:
						Text[5].setText(getString(R.string.hiworld_zhidou_set8_6_2));
						break;
					default:
						break;
					}
					
					switch (ToolClass.getState(da[10],0,1)) {
					case 0:
						Text[6].setText(getString(R.string.hiworld_zhidou_set8_7_1));
						break;
					case 1:
						Text[6].setText(getString(R.string.hiworld_zhidou_set8_7_2));
						break;
					default:
						break;
					}
					
					// Scale 0.001 with three decimals: raw 3300 shows 3.300V.
					Text[7].setText(df.format(0.001*(((int)da[11] & 0xFF )*256 + ((int)da[12] & 0xFF)))+"V");
					Text[8].setText(df.format(0.001*(((int)da[13] & 0xFF )*256 + ((int)da[14] & 0xFF)))+"V");
					Text[9].setText(df1.format(0.1*(((int)da[15] & 0xFF )*256 + ((int)da[16] & 0xFF)))+"Kw.h");
					// Offset of 40: raw 90 shows 50%.
					Text[10].setText((((int)da[17] & 0xFF)-40)+"%");
				}
				
				break;

			default:
				break;
			}
		}
	
	}
	@Override
	public void onDestroy() {
		// The guard keeps a newer fragment's handle from being wiped when an older one is
		// destroyed.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
