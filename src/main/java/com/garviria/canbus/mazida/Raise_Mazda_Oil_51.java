/*
 * Same row list as the 0x50 page, with fifteen fuel-consumption rows, filled from frames of type
 * 0x51 whose length byte is 0x1E. Rows and their value views exist only when the screen type is
 * not 1. initDataState always updates itemState and writes to a view only where one was built.
 */
package com.garviria.canbus.mazida;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Mazda_Oil_51 extends Fragment {

	private static Raise_Mazda_Oil_51 mRaise_Mazda_Oil_51 = null;
	private static Context mContext = null;
	private final int ITEM_SPACE=10;
	private Bitmap myBitmap = null;
	private RelativeLayout mLay=null;
	private final int ITEM_LEN=15;
	private TextView[] tvVal=new TextView[ITEM_LEN];
	
	private String[] itemTitle = null;
	private String[] itemState=new String[ITEM_LEN];
	
	private String oilUnit=" L/100km";

	public static Raise_Mazda_Oil_51 getInstance() {
		return mRaise_Mazda_Oil_51;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.raise_mazda_oil_51, container,
				false);
		mRaise_Mazda_Oil_51 = this;
		mContext = getActivity().getApplicationContext();
		findView(view);
		return view;
	}

	private void findView(View view) {
		myBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.exce_item_btn);
		itemTitle = getResources().getStringArray(R.array.raise_list_oil_51);
		mLay = (RelativeLayout) view.findViewById(R.id.raise_mazda_oil_lay51);
		// Reserves room for fifteen rows: (bitmap height + 10) × 15.
		mLay.setMinimumHeight(myBitmap.getHeight()*ITEM_LEN+(ITEM_SPACE*ITEM_LEN));
		drawItemBtn(mLay);
	}

	private void drawItemBtn(RelativeLayout relativeLayout) {
		for (int i = 0; i < itemTitle.length; i++) {
			// On screen type 1 no rows are built and tvVal stays null, so initDataState only
			// stores the values.
			if(ToolClass.getScreen(mContext)!=1){
				final RelativeLayout itemLayout = new RelativeLayout(mContext);
				itemLayout.setBackgroundResource(R.drawable.excelle_set_item_style);
				itemLayout.setX(28);
				itemLayout.setId(i);
				// With bitmap height h, row i's top is 10 + 10i + hi.
				itemLayout.setY(ITEM_SPACE+i * ITEM_SPACE + (myBitmap.getHeight() * i));
				
				final TextView tv1 = new TextView(mContext);
				tv1.setText(itemTitle[i]);
				tv1.setTextColor(Color.WHITE);
				tv1.setTextSize(20);
				tv1.setX(20);
				tv1.setY(30);
				
				final TextView tv2 = new TextView(mContext);
				tv2.setText(itemState[i]);
				tv2.setTextColor(Color.WHITE);
				tv2.setTextSize(19);
				tv2.setX(500);
				tv2.setGravity(Gravity.RIGHT);
				tv2.setWidth(210);
				tv2.setY(30);
				tvVal[i]=tv2;
				
				itemLayout.addView(tv1);
				itemLayout.addView(tv2);
				relativeLayout.addView(itemLayout);
			}

			
		}
	}

	public void initDataState(byte[] buff) {
		if (buff == null)
			return;
		int btnType = buff[1] & 0xff;
		int len=(buff[2]&0xff);
		// Items are read in reverse: item 0 comes from bytes 31 and 32, and item 14 from bytes 3
		// and 4, so the frame needs at least 33 bytes.
		int[] tempVal1= { 31,29,27,25,23,21,19,17,15,13,11,9,7,5,3 };
		int[] tempVal2= { 32,30,28,26,24,22,20,18,16,14,12,10,8,6,4 };
		if (btnType == 0x51&&len==0x1e) {
			for (int i = 0; i < itemState.length; i++) {
				// Scaled to tenths before the zero test: 0x01 then 0x2C gives 300, shown as "30.0
				// L/100km".
				float btnVal = ((float) ((((buff[tempVal1[i]] & 0xff) << 8) + (buff[tempVal2[i]] & 0xff)))) / 10;
				if (btnVal == 0) {
					itemState[i] = "---";
				} else {
					itemState[i] = String.format("%.1f", btnVal)+oilUnit;					
				}
				if (tvVal[i] != null) {
					tvVal[i].setText(itemState[i]);
				}
			}
		}

	}
	

}
