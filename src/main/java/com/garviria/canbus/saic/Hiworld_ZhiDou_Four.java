/*
 * Shows twelve temperature readings and one further value decoded from one byte frame.
 * onCreateView inflates the layout, sets the static instance returned by getInstance, and binds
 * the thirteen TextViews. initDataState acts only when byte 3 is 24 and byte 2 is 13.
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

public class Hiworld_ZhiDou_Four  extends Fragment{
	public static Hiworld_ZhiDou_Four instance = null;
	private Context mContext = null;
	private int TextId[] = { R.id.zhidou_four_tv1, R.id.zhidou_four_tv2, R.id.zhidou_four_tv3, R.id.zhidou_four_tv4,
			R.id.zhidou_four_tv5, R.id.zhidou_four_tv6, R.id.zhidou_four_tv7, R.id.zhidou_four_tv8,
			R.id.zhidou_four_tv9, R.id.zhidou_four_tv10, R.id.zhidou_four_tv11,
			R.id.zhidou_four_tv12,R.id.zhidou_four_tv13};
	private TextView Text[] = new TextView[TextId.length];
	public static  Hiworld_ZhiDou_Four getInstance(){
		return instance;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hiworld_zhidou_four, container,false);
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
	 * A matching frame needs at least 17 bytes, since index 16 is read.
	 */
	public void initDataState(byte[] da)
	{
		if (da!=null)
		{
			int MenuIndex = da[3] & 0xFF;
			int SID = da[2] & 0xFF;
			switch (MenuIndex) {
			case 24:
				if (SID==13)
				{
					// Bytes 4 to 15 map one-to-one onto Text[0] to Text[11] with an offset of 40.
					// The subtraction happens before concatenation, so raw 65 shows 25 followed by
					// the R.string.c text.
					Text[0].setText(((int)da[4] & 0xFF )-40+getString(R.string.c));
					Text[1].setText(((int)da[5] & 0xFF )-40+getString(R.string.c));
					Text[2].setText(((int)da[6] & 0xFF )-40+getString(R.string.c));
					Text[3].setText(((int)da[7] & 0xFF )-40+getString(R.string.c));
					Text[4].setText(((int)da[8] & 0xFF )-40+getString(R.string.c));
					Text[5].setText(((int)da[9] & 0xFF )-40+getString(R.string.c));
					Text[6].setText(((int)da[10] & 0xFF )-40+getString(R.string.c));
					Text[7].setText(((int)da[11] & 0xFF )-40+getString(R.string.c));
					Text[8].setText(((int)da[12] & 0xFF )-40+getString(R.string.c));
					Text[9].setText(((int)da[13] & 0xFF )-40+getString(R.string.c));
					Text[10].setText(((int)da[14] & 0xFF )-40+getString(R.string.c));
					Text[11].setText(((int)da[15] & 0xFF )-40+getString(R.string.c));
					// A zero code from getState shows a fixed string; otherwise the unsigned byte
					// itself is shown, so 0xC8 displays 200.
					if (ToolClass.getState(da[16],0,8)==0)
					{
						Text[12].setText(getString(R.string.hiworld_zhidou_set4_13_1));
					}else {
						Text[12].setText(""+((int)da[16] & 0xFF ));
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
