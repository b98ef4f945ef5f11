/*
 * Shows tyre temperature, pressure and wheel speed for four wheels, plus ABS and EBD warning
 * colours, from one bus frame. onCreateView inflates hiworld_zhidou_seven, stores the fragment in
 * the static instance and binds twelve labels plus the two warning views. initDataState then
 * decodes a frame of type 0x48 and length 0x11 into those views. It must not be called before
 * onCreateView, because the labels are null until then.
 */
package com.garviria.canbus.saic;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

/**
 * 致行 轮胎数据界面
 */
public class Hiworld_ZhiDou_Seven extends Fragment {
	private Context mContext;
	public static Hiworld_ZhiDou_Seven instance = null;

	/**
	 * Three labels per wheel group. Within each group, index 0 takes temperature, 1 pressure and 2
	 * speed, as initDataState writes them.
	 */
	private int[] TextId = { 
			R.id.left_F_tv1, R.id.left_F_tv2, R.id.left_F_tv3, 
			R.id.right_F_tv1, R.id.right_F_tv2, R.id.right_F_tv3, 
			R.id.left_R_tv1, R.id.left_R_tv2, R.id.left_R_tv3, 
			R.id.right_R_tv1, R.id.right_R_tv2, R.id.right_R_tv3, 
	};
	
	private TextView Text[] = new TextView[TextId.length];
	private TextView abs_tv, ebd_tv ;
	/**
	 * Always prints two decimals, so 220 becomes 220.00.
	 */
	DecimalFormat df = new DecimalFormat("0.00");
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hiworld_zhidou_seven, container,
				false);
		instance = this;
		mContext = getActivity().getApplicationContext();
		findView(view);
		return view;
	}

	
	private void findView(View view) {
		for (int i = 0; i < Text.length; i++) {
			Text[i] = (TextView) view.findViewById(TextId[i]);
		}
		abs_tv = (TextView) view.findViewById(R.id.abs_tv);
		ebd_tv = (TextView) view.findViewById(R.id.ebd_tv);
		
	}

	
	/**
	 * Reads up to da[20], so an accepted frame needs at least 21 bytes. A null array or any other
	 * frame changes nothing.
	 */
	public void initDataState(byte[] da) {
			if (da != null) {
				int type = da[3] & 0xff;
				int len = da[2] & 0xff;
				if (type == 0x48 && len == 0x11) {
					// A result of 1 turns the label red and anything else sets it back to white,
					// so each accepted frame fully decides both colours.
					if (ToolClass.getState(da[12], 5, 1) == 1) {
						abs_tv.setTextColor(Color.RED);
                    }else {
                    	abs_tv.setTextColor(Color.WHITE);
					}
					
					if (ToolClass.getState(da[12], 4, 1) == 1) {
						ebd_tv.setTextColor(Color.RED);
                    }else {
                    	ebd_tv.setTextColor(Color.WHITE);
					} 
					
					// Temperature with an offset of 40: a getState result of 65 shows as 25 before
					// the R.string.c suffix.
					Text[0].setText(getString(R.string.hiworld_zhidou_set7_1)+((ToolClass.getState(da[4], 0, 7)) - 40 + getString(R.string.c)));
					Text[3].setText(getString(R.string.hiworld_zhidou_set7_1)+((ToolClass.getState(da[5], 0, 7)) - 40 + getString(R.string.c)));
					Text[6].setText(getString(R.string.hiworld_zhidou_set7_1)+((ToolClass.getState(da[6], 0, 7)) - 40 + getString(R.string.c)));
					Text[9].setText(getString(R.string.hiworld_zhidou_set7_1)+((ToolClass.getState(da[7], 0, 7)) - 40 + getString(R.string.c)));
					
					// Pressure in steps of 2.75: a getState result of 80 shows as 220.00Kpa.
					Text[1].setText(getString(R.string.hiworld_zhidou_set7_2)+(df.format((ToolClass.getState(da[8], 0, 7))*2.75) + "Kpa"));
					Text[4].setText(getString(R.string.hiworld_zhidou_set7_2)+(df.format((ToolClass.getState(da[9], 0, 7))*2.75) + "Kpa"));
					Text[7].setText(getString(R.string.hiworld_zhidou_set7_2)+(df.format((ToolClass.getState(da[10], 0, 7))*2.75) + "Kpa"));
					Text[10].setText(getString(R.string.hiworld_zhidou_set7_2)+(df.format(ToolClass.getState(da[11], 0, 7)*2.75)+"Kpa"));
				
					// Speed bytes run in reverse group order: da[19..20] feed the first group and
					// da[13..14] the last. Each pair is read big-endian and multiplied by 0.05625,
					// so 0x03,0x20 (800) shows as 45.00km/h.
					Text[2].setText(getString(R.string.hiworld_zhidou_set7_3)+(df.format((((da[19] & 0xFF)*256) +(da[20] & 0xFF)) * 0.05625 )+ "km/h"));
					Text[5].setText(getString(R.string.hiworld_zhidou_set7_3)+(df.format((((da[17] & 0xFF)*256) +(da[18] & 0xFF)) * 0.05625) + "km/h"));
					Text[8].setText(getString(R.string.hiworld_zhidou_set7_3)+(df.format((((da[15] & 0xFF)*256) +(da[16] & 0xFF)) * 0.05625) + "km/h"));
					Text[11].setText(getString(R.string.hiworld_zhidou_set7_3)+(df.format((((da[13] & 0xFF)*256) +(da[14] & 0xFF)) * 0.05625) + "km/h"));
					
				}
		}
		

	}
	/**
	 * Null until the first onCreateView, and not cleared on destroy.
	 */
	public static Hiworld_ZhiDou_Seven getInstance() {
		return instance;
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	
}
