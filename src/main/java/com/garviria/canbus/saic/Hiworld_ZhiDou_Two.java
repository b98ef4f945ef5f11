/*
 * Shows decoded vehicle data in a fragment of 21 text fields, filled from frames passed to
 * initDataState. onCreateView inflates the layout, records this fragment in the static instance
 * that getInstance returns, and binds every field by the position of its id. initDataState must
 * therefore run only after onCreateView, or Text still holds nulls. Each field is either a scaled
 * number with a unit or a string chosen by the value ToolClass.getState returns for a status byte.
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

public class Hiworld_ZhiDou_Two extends Fragment {
	/**
	 * Set in onCreateView; callers outside the fragment reach it through getInstance.
	 */
	public static Hiworld_ZhiDou_Two instance = null;
	private Context mContext;
	private int []TextId={
			R.id.zhidou_two_tv1,R.id.zhidou_two_tv2,R.id.zhidou_two_tv3,R.id.zhidou_two_tv4,
			R.id.zhidou_two_tv5,R.id.zhidou_two_tv6,R.id.zhidou_two_tv7,R.id.zhidou_two_tv8,
			R.id.zhidou_two_tv9,R.id.zhidou_two_tv10,R.id.zhidou_two_tv11,R.id.zhidou_two_tv12,
			R.id.zhidou_two_tv13,R.id.zhidou_two_tv14,R.id.zhidou_two_tv15,R.id.zhidou_two_tv16,
			R.id.zhidou_two_tv17,R.id.zhidou_two_tv18,R.id.zhidou_two_tv19,R.id.zhidou_two_tv20,
			R.id.zhidou_two_tv21
	};
	/**
	 * Sized from TextId so that Text[i] is the view bound to TextId[i].
	 */
	private TextView []Text=new TextView[TextId.length];

	/**
	 * Always three decimals, e.g. 3.3 is shown as "3.300".
	 */
	DecimalFormat df = new DecimalFormat("0.000");
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hiworld_zhidou_two, container,
				false);
		instance = this;
		mContext = getActivity().getApplicationContext();

		findView(view);
		
		return view;
	}

	private void findView(View v){
		// Order matters: the index here is the index initDataState writes to.
		for (int i = 0; i < Text.length; i++) {
			Text[i]=(TextView)v.findViewById(TextId[i]);
		}
	}

	public void initDataState(byte[] da)
	{
		if(da!=null)
		{
			int data0=da[3]&0xff;
			int len=da[2]&0xff;
			// Only frames with da[3] == 0x38 and da[2] == 0x14 are decoded; any other frame
			// changes nothing. A decoded frame must hold at least 24 bytes, since da[23] is read.
			if (data0==0x38&&len==0x14) {
				// Big-endian 16-bit value, e.g. da[6]=1, da[7]=44 gives 1*256+44 = "300V".
				Text[0].setText(((da[6]&0xff)*256+(da[7]&0xff))+"V");
				// Offset by 3500 then scaled by 0.1, e.g. raw 3600 gives (3600-3500)*0.1 =
				// "10.000A" and raw 3400 gives "-10.000A".
				Text[1].setText(df.format((((da[8]&0xff)*256+(da[9]&0xff))-3500)*0.1)+"A");
				// Scaled by 0.001, e.g. raw 3300 gives "3.300V".
				Text[2].setText(df.format(((da[11]&0xff)*256+(da[12]&0xff))*0.001)+"V");
				Text[3].setText(df.format(((da[13]&0xff)*256+(da[14]&0xff))*0.001)+"V");
				// Each switch on da[17] maps a result of 0 or 1 to one of two strings; any other
				// result leaves the field showing its previous text.
				switch (ToolClass.getState(da[17], 7, 1)) {
				case 0:
					Text[4].setText(getString(R.string.hiworld_zhidou_set2_5_1));
					break;
				case 1:
					Text[4].setText(getString(R.string.hiworld_zhidou_set2_5_2));
					break;

				default:
					break;
				}
				switch (ToolClass.getState(da[17], 6, 1)) {
				case 0:
					Text[5].setText(getString(R.string.hiworld_zhidou_set2_6_1));
					break;
				case 1:
					Text[5].setText(getString(R.string.hiworld_zhidou_set2_6_2));
					break;

				default:
					break;
				}
				switch (ToolClass.getState(da[17], 5, 1)) {
				case 0:
					Text[6].setText(getString(R.string.hiworld_zhidou_set2_7_1));
					break;
				case 1:
					Text[6].setText(getString(R.string.hiworld_zhidou_set2_7_2));
					break;

				default:
					break;
				}
				switch (ToolClass.getState(da[17], 4, 1)) {
				case 0:
					Text[7].setText(getString(R.string.hiworld_zhidou_set2_8_1));
					break;
				case 1:
					Text[7].setText(getString(R.string.hiworld_zhidou_set2_8_2));
					break;

				default:
					break;
				}
				switch (ToolClass.getState(da[17], 3, 1)) {
				case 0:
					Text[8].setText(getString(R.string.hiworld_zhidou_set2_9_1));
					break;
				case 1:
					Text[8].setText(getString(R.string.hiworld_zhidou_set2_9_2));
					break;

				default:
					break;
				}
				switch (ToolClass.getState(da[17], 2, 1)) {
				case 0:
					Text[9].setText(getString(R.string.hiworld_zhidou_set2_10_1));
					break;
				case 1:
					Text[9].setText(getString(R.string.hiworld_zhidou_set2_10_2));
					break;

				default:
					break;
				}
				switch (ToolClass.getState(da[17], 1, 1)) {
				case 0:
					Text[10].setText(getString(R.string.hiworld_zhidou_set2_11_1));
					break;
				case 1:
					Text[10].setText(getString(R.string.hiworld_zhidou_set2_11_2));
					break;

				default:
					break;
				}
				switch (ToolClass.getState(da[17], 0, 1)) {
				case 0:
					Text[11].setText(getString(R.string.hiworld_zhidou_set2_12_1));
					break;
				case 1:
					Text[11].setText(getString(R.string.hiworld_zhidou_set2_12_2));
					break;

				default:
					break;
				}
				// Raw byte shown as a percentage, 0 to 255.
				Text[12].setText((da[18]&0xff)+"%");
				switch (ToolClass.getState(da[19], 6, 2)) {
				case 0:
					Text[13].setText(getString(R.string.hiworld_zhidou_set2_14_1));
					break;
				case 1:
					Text[13].setText(getString(R.string.hiworld_zhidou_set2_14_2));
					break;
				case 2:
					Text[13].setText(getString(R.string.hiworld_zhidou_set2_14_3));
					break;
				case 3:
					Text[13].setText(getString(R.string.hiworld_zhidou_set2_14_4));
					break;

				default:
					break;
				}
				switch (ToolClass.getState(da[19], 5, 1)) {
				case 0:
					Text[14].setText(getString(R.string.hiworld_zhidou_set2_15_1));
					break;
				case 1:
					Text[14].setText(getString(R.string.hiworld_zhidou_set2_15_2));
					break;
				default:
					break;
				}
				// Five strings cover results 0 to 4; other results keep the old text.
				switch (ToolClass.getState(da[19], 2, 3)) {
				case 0:
					Text[15].setText(getString(R.string.hiworld_zhidou_set2_16_1));
					break;
				case 1:
					Text[15].setText(getString(R.string.hiworld_zhidou_set2_16_2));
					break;
				case 2:
					Text[15].setText(getString(R.string.hiworld_zhidou_set2_16_3));
					break;
				case 3:
					Text[15].setText(getString(R.string.hiworld_zhidou_set2_16_4));
					break;
				case 4:
					Text[15].setText(getString(R.string.hiworld_zhidou_set2_16_5));
					break;
				default:
					break;
				}
				switch (ToolClass.getState(da[19], 0, 2)) {
				case 0:
					Text[16].setText(getString(R.string.hiworld_zhidou_set2_17_1));
					break;
				case 1:
					Text[16].setText(getString(R.string.hiworld_zhidou_set2_17_2));
					break;
				case 2:
					Text[16].setText(getString(R.string.hiworld_zhidou_set2_17_3));
					break;
				case 3:
					Text[16].setText(getString(R.string.hiworld_zhidou_set2_17_4));
					break;
				default:
					break;
				}
				Text[17].setText((da[20]&0xff)+"");
				Text[18].setText((da[21]&0xff)+"");
				// Offset by 40, e.g. raw 65 shows 25 followed by the R.string.c suffix.
				Text[19].setText(((da[22]&0xff)-40)+getString(R.string.c));
				Text[20].setText((da[23]&0xff)+"");
			}
		}
	}
	public static Hiworld_ZhiDou_Two getInstance() {
		return instance;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
