/*
 * Turns one driving-data frame from the vehicle bus into text on thirty-six labels of the
 * hiworld_zhidou_one layout. onCreateView inflates the layout, stores the fragment in the static
 * instance and binds the labels in TextId order. initDataState then takes a byte frame and checks
 * its type and length bytes. It fills each label either with a fixed string chosen from a field of
 * a data byte or with a number computed from one or two bytes. Other code reaches the live
 * fragment through getInstance, so onCreateView must run before any frame is passed in; until then
 * the label array holds only nulls.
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

/**
 * 致行  行车数据
 */
public class Hiworld_ZhiDou_One extends Fragment {
	private Context mContext;
	/**
	 * Set in onCreateView and not cleared anywhere in this class. It stays null until the first
	 * view is created, so callers of getInstance must handle null.
	 */
	public static Hiworld_ZhiDou_One instance = null;
	/**
	 * Label ids in display order. Position i here becomes Text[i], and initDataState writes by
	 * index, so reordering these ids moves values onto other labels.
	 */
	private int[] TextId = { R.id.zhidou_one_tv1, R.id.zhidou_one_tv2, R.id.zhidou_one_tv3, R.id.zhidou_one_tv4,
			R.id.zhidou_one_tv5, R.id.zhidou_one_tv6, R.id.zhidou_one_tv7, R.id.zhidou_one_tv8, R.id.zhidou_one_tv9,
			R.id.zhidou_one_tv10, R.id.zhidou_one_tv11, R.id.zhidou_one_tv12, R.id.zhidou_one_tv13,
			R.id.zhidou_one_tv14, R.id.zhidou_one_tv15, R.id.zhidou_one_tv16, R.id.zhidou_one_tv17,
			R.id.zhidou_one_tv18, R.id.zhidou_one_tv19, R.id.zhidou_one_tv20, R.id.zhidou_one_tv21,
			R.id.zhidou_one_tv22, R.id.zhidou_one_tv23, R.id.zhidou_one_tv24, R.id.zhidou_one_tv25,
			R.id.zhidou_one_tv26, R.id.zhidou_one_tv27, R.id.zhidou_one_tv28, R.id.zhidou_one_tv29,
			R.id.zhidou_one_tv30, R.id.zhidou_one_tv31, R.id.zhidou_one_tv32, R.id.zhidou_one_tv33,
			R.id.zhidou_one_tv34, R.id.zhidou_one_tv35, R.id.zhidou_one_tv36
	};

	private TextView Text[] = new TextView[TextId.length];
	/**
	 * Uses the default pattern and serves only the speed label. Trailing zeros are dropped, so
	 * 66.0 prints as 66 while 66.5 keeps its fraction.
	 */
	DecimalFormat df = new DecimalFormat();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hiworld_zhidou_one, container,
				false);
		instance = this;
		mContext = getActivity().getApplicationContext();
		findView(view);
		return view;
	}

	private void findView(View view) {
		// Fills Text in TextId order. An id missing from the layout leaves a null entry, which
		// initDataState would later dereference.
		for (int i = 0; i < Text.length; i++) {
			Text[i] = (TextView) view.findViewById(TextId[i]);
		}
	}

	/**
	 * Treats da[2] as the length byte and da[3] as the type byte, and applies the frame only when
	 * type is 0x36 and length is 0x17. Data is read from da[4] up to da[24], so an accepted array
	 * must hold at least 25 bytes. A null array or any other frame is ignored and every label
	 * keeps its text. Because it sets view text and calls getString, it must run on the main
	 * thread while the fragment is attached.
	 */
	public void initDataState(byte[] da) {
		if (da != null) {
			int type = da[3] & 0xff;
			int len = da[2] & 0xff;
			if (type == 0x36 && len == 0x17) {
				// Each switch maps the result of ToolClass.getState, for this byte and these
				// position and width arguments, to a fixed string. A result with no case leaves
				// that label's previous text unchanged.
				switch (ToolClass.getState(da[4], 6, 2)) {
				case 0:
					Text[0].setText(getString(R.string.hiworld_zhidou_set1_1_1));
					break;
				case 1:
					Text[0].setText(getString(R.string.hiworld_zhidou_set1_1_2));
					break;
				case 2:
					Text[0].setText(getString(R.string.hiworld_zhidou_set1_1_3));
					break;
				}
				switch (ToolClass.getState(da[4], 4, 2)) {
				case 0:
					Text[1].setText(getString(R.string.hiworld_zhidou_set1_2_1));
					break;
				case 1:
					Text[1].setText(getString(R.string.hiworld_zhidou_set1_2_2));
					break;
				case 2:
					Text[1].setText(getString(R.string.hiworld_zhidou_set1_2_3));
					break;
				}
				switch (ToolClass.getState(da[4], 2, 2)) {
				case 0:
					Text[2].setText(getString(R.string.hiworld_zhidou_set1_3_1));
					break;
				case 1:
					Text[2].setText(getString(R.string.hiworld_zhidou_set1_3_2));
					break;
				case 2:
					Text[2].setText(getString(R.string.hiworld_zhidou_set1_3_3));
					break;
				case 3:
					Text[2].setText(getString(R.string.hiworld_zhidou_set1_3_4));
					break;
				}
				switch (ToolClass.getState(da[4], 0, 2)) {
				case 0:
					Text[3].setText(getString(R.string.hiworld_zhidou_set1_4_1));
					break;
				case 1:
					Text[3].setText(getString(R.string.hiworld_zhidou_set1_4_2));
					break;
				case 2:
					Text[3].setText(getString(R.string.hiworld_zhidou_set1_4_3));
					break;
				case 3:
					Text[3].setText(getString(R.string.hiworld_zhidou_set1_4_4));
					break;
				}
				// Shows the raw byte unscaled, followed by a volt suffix.
				Text[4].setText((da[5] & 0xFF) + " V");
				// Offset of 40: byte 0x50 (80) shows as 40 followed by the R.string.c suffix, and
				// 0 shows as -40.
				Text[5].setText(((da[6] & 0xFF) - 40) + getString(R.string.c));
				Text[6].setText(((da[7] & 0xFF) - 40 ) + getString(R.string.c));
				// Big-endian 16-bit value: da[8]=0x01 and da[9]=0x2C give 256+44=300.
				Text[7].setText((((da[8] & 0xFF) * 256) + (da[9] & 0xFF)) + "");
				// Same 16-bit combination halved with integer division, so 1001 shows as 500 and
				// the half is dropped.
				Text[8].setText((((((da[10] & 0xFF) * 256) + (da[11] & 0xFF)) / 2) ) + "");
				Text[9].setText((da[12] & 0xFF) + "%");
				// Offset of 120, so 0x64 (100) shows as -20% and the displayed range runs from
				// -120% to 135%.
				Text[10].setText(((da[13] & 0xFF)-120 )+ "%");
				// 16-bit value less 350: 0x01,0x5E (350) shows 0, and 0x00,0x00 shows -350.
				Text[11].setText(((((da[14] & 0xFF) * 256) + (da[15] & 0xFF)) - 350) + "");
				// Uses the whole byte, width 8 from position 0. Only results 0 to 2 change the
				// label.
				switch (ToolClass.getState(da[16], 0, 8)) {
				case 0:
					Text[12].setText(getString(R.string.hiworld_zhidou_set1_13_1));
					break;
				case 1:
					Text[12].setText(getString(R.string.hiworld_zhidou_set1_13_2));
					break;
				case 2:
					Text[12].setText(getString(R.string.hiworld_zhidou_set1_13_3));
					break;
				}
				Text[13].setText((da[17] & 0xFF)+"");
				switch (ToolClass.getState(da[18], 6, 2)) {
				case 0:
					Text[14].setText(getString(R.string.hiworld_zhidou_set1_15_1));
					break;
				case 1:
					Text[14].setText(getString(R.string.hiworld_zhidou_set1_15_2));
					break;
				case 2:
					Text[14].setText(getString(R.string.hiworld_zhidou_set1_15_3));
					break;
				// Results 2 and 3 both show set1_15_3.
				case 3:
					Text[14].setText(getString(R.string.hiworld_zhidou_set1_15_3));
					break;
				}
				switch (ToolClass.getState(da[18], 4, 2)) {
				case 0:
					Text[15].setText(getString(R.string.hiworld_zhidou_set1_16_1));
					break;
				// Only results 0 and 3 are handled; 1 and 2 leave the label unchanged.
				case 3:
					Text[15].setText(getString(R.string.hiworld_zhidou_set1_16_2));
					break;
				}

				switch (ToolClass.getState(da[18], 2, 1)) {
				case 0:
					Text[16].setText(getString(R.string.hiworld_zhidou_set1_17_1));
					break;
				case 1:
					Text[16].setText(getString(R.string.hiworld_zhidou_set1_17_2));
					break;
				}
				switch (ToolClass.getState(da[18], 0, 2)) {
				case 0:
					Text[17].setText(getString(R.string.hiworld_zhidou_set1_18_1));
					break;
				case 1:
					Text[17].setText(getString(R.string.hiworld_zhidou_set1_18_2));
					break;
				case 2:
					Text[17].setText(getString(R.string.hiworld_zhidou_set1_18_3));
					break;
				// As with Text[14], results 2 and 3 share set1_18_3.
				case 3:
					Text[17].setText(getString(R.string.hiworld_zhidou_set1_18_3));
					break;
				}
				switch (ToolClass.getState(da[19], 7, 1)) {
				case 0:
					Text[18].setText(getString(R.string.hiworld_zhidou_set1_19_1));
					break;
				case 1:
					Text[18].setText(getString(R.string.hiworld_zhidou_set1_19_2));
					break;
				}
				switch (ToolClass.getState(da[19], 6, 1)) {
				case 0:
					Text[19].setText(getString(R.string.hiworld_zhidou_set1_20_1));
					break;
				case 1:
					Text[19].setText(getString(R.string.hiworld_zhidou_set1_20_2));
					break;
				}
				switch (ToolClass.getState(da[19], 4, 2)) {
				case 0:
					Text[20].setText(getString(R.string.hiworld_zhidou_set1_21_1));
					break;
				case 1:
					Text[20].setText(getString(R.string.hiworld_zhidou_set1_21_2));
					break;
				case 2:
					Text[20].setText(getString(R.string.hiworld_zhidou_set1_21_3));
					break;
				case 3:
					Text[20].setText(getString(R.string.hiworld_zhidou_set1_21_4));
					break;
				}
				switch (ToolClass.getState(da[19], 3, 1)) {
				case 0:
					Text[21].setText(getString(R.string.hiworld_zhidou_set1_22_1));
					break;
				case 1:
					Text[21].setText(getString(R.string.hiworld_zhidou_set1_22_2));
					break;
				}
				// The string order is swapped here: 0 shows set1_23_2 and 1 shows set1_23_1.
				switch (ToolClass.getState(da[19], 2, 1)) {
				case 0:
					Text[22].setText(getString(R.string.hiworld_zhidou_set1_23_2));
					break;
				case 1:
					Text[22].setText(getString(R.string.hiworld_zhidou_set1_23_1));
					break;
				}
				switch (ToolClass.getState(da[19], 0, 2)) {
				case 0:
					Text[23].setText(getString(R.string.hiworld_zhidou_set1_24_1));
					break;
				case 1:
					Text[23].setText(getString(R.string.hiworld_zhidou_set1_24_2));
					break;
				case 2:
					Text[23].setText(getString(R.string.hiworld_zhidou_set1_24_3));
					break;
				}
				// Byte counted in half steps: 0x85 (133) gives 66.5 km/h.
				Text[24].setText(df.format((da[20] & 0xFF) * 0.5) + "km/h");
				Text[25].setText(((da[21] & 0xFF)-40) + getString(R.string.c));
				switch (ToolClass.getState(da[22], 7, 1)) {
				case 0:
					Text[26].setText(getString(R.string.hiworld_zhidou_set1_27_1));
					break;
				case 1:
					Text[26].setText(getString(R.string.hiworld_zhidou_set1_27_2));
					break;
				}
				switch (ToolClass.getState(da[22], 6, 1)) {
				case 0:
					Text[27].setText(getString(R.string.hiworld_zhidou_set1_28_1));
					break;
				case 1:
					Text[27].setText(getString(R.string.hiworld_zhidou_set1_28_2));
					break;
				}
				// Four-wide field with eight listed results. Any other result, such as 0 or 10,
				// leaves the label as it was.
				switch (ToolClass.getState(da[22], 2, 4)) {
				case 1:
					Text[28].setText(getString(R.string.hiworld_zhidou_set1_29_1));
					break;
				case 2:
					Text[28].setText(getString(R.string.hiworld_zhidou_set1_29_2));
					break;
				case 3:
					Text[28].setText(getString(R.string.hiworld_zhidou_set1_29_3));
					break;
				case 4:
					Text[28].setText(getString(R.string.hiworld_zhidou_set1_29_4));
					break;
				case 9:
					Text[28].setText(getString(R.string.hiworld_zhidou_set1_29_5));
					break;
				case 11:
					Text[28].setText(getString(R.string.hiworld_zhidou_set1_29_6));
					break;
				case 12:
					Text[28].setText(getString(R.string.hiworld_zhidou_set1_29_7));
					break;
				case 13:
					Text[28].setText(getString(R.string.hiworld_zhidou_set1_29_8));
					break;
				}
				switch (ToolClass.getState(da[22], 1, 1)) {
				case 0:
					Text[29].setText(getString(R.string.hiworld_zhidou_set1_30_1));
					break;
				case 1:
					Text[29].setText(getString(R.string.hiworld_zhidou_set1_30_2));
					break;
				}
				switch (ToolClass.getState(da[22], 0, 1)) {
				case 0:
					Text[30].setText(getString(R.string.hiworld_zhidou_set1_31_1));
					break;
				case 1:
					Text[30].setText(getString(R.string.hiworld_zhidou_set1_31_2));
					break;
				}
				switch (ToolClass.getState(da[23], 3, 1)) {
				case 0:
					Text[31].setText(getString(R.string.hiworld_zhidou_set1_32_1));
					break;
				case 1:
					Text[31].setText(getString(R.string.hiworld_zhidou_set1_32_2));
					break;
				}
				switch (ToolClass.getState(da[23], 2, 1)) {
				case 0:
					Text[32].setText(getString(R.string.hiworld_zhidou_set1_33_1));
					break;
				case 1:
					Text[32].setText(getString(R.string.hiworld_zhidou_set1_33_2));
					break;
				}
				
				switch (ToolClass.getState(da[23], 1, 1)) {
				case 0:
					Text[33].setText(getString(R.string.hiworld_zhidou_set1_34_1));
					break;
				case 1:
					Text[33].setText(getString(R.string.hiworld_zhidou_set1_34_2));
					break;
				}
				switch (ToolClass.getState(da[23], 0, 1)) {
				case 0:
					Text[34].setText(getString(R.string.hiworld_zhidou_set1_35_1));
					break;
				case 1:
					Text[34].setText(getString(R.string.hiworld_zhidou_set1_35_2));
					break;
				}
				// Raw byte shown as a percentage with no offset, so values reach up to 255%.
				Text[35].setText(((da[24]  & 0xFF) + "%"));
			}
		}

	}
	
	
	/**
	 * Returns the fragment most recently created by onCreateView, or null if none has been
	 * created.
	 */
	public static Hiworld_ZhiDou_One getInstance() {
		return instance;
	}

	/**
	 * Leaves instance untouched, so getInstance keeps returning this fragment after it is
	 * destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

	}
	
	
	
}
