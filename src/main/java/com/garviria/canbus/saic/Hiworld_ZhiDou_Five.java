/*
 * Displays three temperatures and twelve status items decoded from one byte frame. onCreateView
 * inflates the layout, stores this fragment in the static instance returned by getInstance, and
 * binds the TextViews by index. initDataState then handles only frames whose byte 3 is 118 and
 * byte 2 is 15. Bytes 4 to 6 become temperatures with an offset of 50. Bytes 7 and 8 are each read
 * several times through ToolClass.getState with different argument pairs, and each code is mapped
 * to a string resource.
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

public class Hiworld_ZhiDou_Five extends Fragment{
	/**
	 * Set in onCreateView, so getInstance returns null until the first view has been created and
	 * callers must check for that.
	 */
	public static Hiworld_ZhiDou_Five instance = null;
	private Context mContext = null;
	/**
	 * There are fifteen ids in display order, and Text[i] is bound to TextId[i].
	 */
	private int TextId[] = { R.id.zhidou_five_tv1, R.id.zhidou_five_tv2, R.id.zhidou_five_tv3, R.id.zhidou_five_tv4,
			R.id.zhidou_five_tv5, R.id.zhidou_five_tv6, R.id.zhidou_five_tv7, R.id.zhidou_five_tv8,
			R.id.zhidou_five_tv9, R.id.zhidou_five_tv10, R.id.zhidou_five_tv11,R.id.zhidou_five_tv12,
			R.id.zhidou_five_tv13,R.id.zhidou_five_tv14,R.id.zhidou_five_tv15 };
	private TextView Text[] = new TextView[TextId.length];
	public static  Hiworld_ZhiDou_Five getInstance(){
		return instance;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hiworld_zhidou_five, container,false);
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
	 * Every non-null frame has da[2] and da[3] read, so shorter arrays throw. A matching frame
	 * needs indices up to 8, and Text must already be bound by onCreateView.
	 */
	public void initDataState(byte[] da)
	{
		if (da!=null)
		{
			int MenuIndex = da[3] & 0xFF;
			int SID = da[2] & 0xFF;
			switch (MenuIndex) {
			case 118:
				if (SID==15)
				{
					// The subtraction runs before string concatenation: raw 75 gives 25 followed
					// by the R.string.c text, and raw 0 gives -50.
					Text[0].setText(((int)da[4] & 0xFF )-50+getString(R.string.c));
					Text[1].setText(((int)da[5] & 0xFF )-50+getString(R.string.c));
					Text[2].setText(((int)da[6] & 0xFF )-50+getString(R.string.c));

					// Byte 7 feeds Text[3] to Text[7]. The second and third getState arguments
					// change per field, so each lookup yields its own code from the same byte.
					switch (ToolClass.getState(da[7],7,1)) {
					case 0:
						Text[3].setText(getString(R.string.hiworld_zhidou_set5_4_1));
						break;
					case 1:
						Text[3].setText(getString(R.string.hiworld_zhidou_set5_4_2));
						break;
					default:
						break;
					}

					switch (ToolClass.getState(da[7],6,1)) {
					case 0:
						Text[4].setText(getString(R.string.hiworld_zhidou_set5_5_1));
						break;
					case 1:
						Text[4].setText(getString(R.string.hiworld_zhidou_set5_5_2));
						break;
					default:
						break;
					}

					// Only codes 0 to 2 are mapped; a code of 3 leaves Text[5] showing its
					// previous text.
					switch (ToolClass.getState(da[7],4,2)) {
					case 0:
						Text[5].setText(getString(R.string.hiworld_zhidou_set5_6_1));
						break;
					case 1:
						Text[5].setText(getString(R.string.hiworld_zhidou_set5_6_2));
						break;
					case 2:
						Text[5].setText(getString(R.string.hiworld_zhidou_set5_6_3));
						break;
					default:
						break;
					}

					switch (ToolClass.getState(da[7],2,2)) {
					case 0:
						Text[6].setText(getString(R.string.hiworld_zhidou_set5_7_1));
						break;
					case 1:
						Text[6].setText(getString(R.string.hiworld_zhidou_set5_7_2));
						break;
					case 2:
						Text[6].setText(getString(R.string.hiworld_zhidou_set5_7_3));
						break;
					default:
						break;
					}

					// This is the only lookup on byte 7 with a fourth case, code 3.
					switch (ToolClass.getState(da[7],0,2)) {
					case 0:
						Text[7].setText(getString(R.string.hiworld_zhidou_set5_8_1));
						break;
					case 1:
						Text[7].setText(getString(R.string.hiworld_zhidou_set5_8_2));
						break;
					case 2:
						Text[7].setText(getString(R.string.hiworld_zhidou_set5_8_3));
						break;
					case 3:
						Text[7].setText(getString(R.string.hiworld_zhidou_set5_8_4));
						break;
					default:
						break;
					}

					// Byte 8 feeds Text[8] to Text[14] in the same way, with one lookup per field.
					switch (ToolClass.getState(da[8],7,1)) {
					case 0:
						Text[8].setText(getString(R.string.hiworld_zhidou_set5_9_1));
						break;
					case 1:
						Text[8].setText(getString(R.string.hiworld_zhidou_set5_9_2));
						break;
					default:
						break;
					}

					switch (ToolClass.getState(da[8],6,1)) {
					case 0:
						Text[9].setText(getString(R.string.hiworld_zhidou_set5_10_1));
						break;
					case 1:
						Text[9].setText(getString(R.string.hiworld_zhidou_set5_10_2));
						break;
					default:
						break;
					}

					switch (ToolClass.getState(da[8],5,1)) {
					case 0:
						Text[10].setText(getString(R.string.hiworld_zhidou_set5_11_1));
						break;
					case 1:
						Text[10].setText(getString(R.string.hiworld_zhidou_set5_11_2));
						break;
					default:
						break;
					}

					// As with the byte 7 lookups, a code without a case keeps the field's old
					// text.
					switch (ToolClass.getState(da[8],3,2)) {
					case 0:
						Text[11].setText(getString(R.string.hiworld_zhidou_set5_12_1));
						break;
					case 1:
						Text[11].setText(getString(R.string.hiworld_zhidou_set5_12_2));
						break;
					case 2:
						Text[11].setText(getString(R.string.hiworld_zhidou_set5_12_3));
						break;
					default:
						break;
					}

					switch (ToolClass.getState(da[8],2,1)) {
					case 0:
						Text[12].setText(getString(R.string.hiworld_zhidou_set5_13_1));
						break;
					case 1:
						Text[12].setText(getString(R.string.hiworld_zhidou_set5_13_2));
						break;
					default:
						break;
					}

					switch (ToolClass.getState(da[8],1,1)) {
					case 0:
						Text[13].setText(getString(R.string.hiworld_zhidou_set5_14_1));
						break;
					case 1:
						Text[13].setText(getString(R.string.hiworld_zhidou_set5_14_2));
						break;
					default:
						break;
					}

					switch (ToolClass.getState(da[8],0,1)) {
					case 0:
						Text[14].setText(getString(R.string.hiworld_zhidou_set5_15_1));
						break;
					case 1:
						Text[14].setText(getString(R.string.hiworld_zhidou_set5_15_2));
						break;
					default:
						break;
					}
				}

				break;

			default:
				break;
			}
		}

	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
