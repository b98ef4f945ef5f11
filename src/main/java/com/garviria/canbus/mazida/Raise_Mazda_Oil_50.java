/*
 * Builds a list of fuel-consumption rows in code, each with a title from a string array and a
 * value on its right. initDataState decodes a frame of type 0x50 whose length byte is 0x10 into
 * seven values in tenths and writes them into the rows' value views. The static instance is set in
 * onCreateView, so getInstance returns null before that.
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

public class Raise_Mazda_Oil_50 extends Fragment {

	private static Raise_Mazda_Oil_50 mRaise_Mazda_Oil_50 = null;
	private static Context mContext = null;
	private final int ITEM_SPACE=10;
	private Bitmap myBitmap = null;
	private RelativeLayout mLay=null;
	private final int ITEM_LEN=7;
	private TextView[] tvVal=new TextView[ITEM_LEN];
	
	private String[] itemTitle = null;
	private String[] itemState=new String[ITEM_LEN];
	
	private String oilUnit=" L/100km";

	public static Raise_Mazda_Oil_50 getInstance() {
		return mRaise_Mazda_Oil_50;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.raise_mazda_oil_50, container,
				false);
		mRaise_Mazda_Oil_50 = this;
		mContext = getActivity().getApplicationContext();
		findView(view);
		return view;
	}

	private void findView(View view) {
		myBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.exce_item_btn);
		itemTitle = getResources().getStringArray(R.array.raise_list_oil_50);
		mLay = (RelativeLayout) view.findViewById(R.id.raise_mazda_oil_lay50);
		// Reserves room for all seven rows: (bitmap height + 10) × 7.
		mLay.setMinimumHeight(myBitmap.getHeight()*ITEM_LEN+(ITEM_SPACE*ITEM_LEN));
		drawItemBtn(mLay);
	}

	private void drawItemBtn(RelativeLayout relativeLayout) {
		// One row is built per title, but tvVal and itemState hold ITEM_LEN (7) entries, so the
		// array must not be longer than 7.
		for (int i = 0; i < itemTitle.length; i++) {
			// The two branches differ only in where the value column starts: x 300 for screen type
			// 1, 500 otherwise.
			if(ToolClass.getScreen(mContext)==1){
				final RelativeLayout itemLayout = new RelativeLayout(mContext);
				itemLayout.setBackgroundResource(R.drawable.excelle_set_item_style);
				itemLayout.setX(28);
				itemLayout.setId(i);
				// Rows are stacked by bitmap height plus a 10-pixel gap; with height h, row 2 sits
				// at 10 + 20 + 2h.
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
				tv2.setX(300);
				tv2.setGravity(Gravity.RIGHT);
				tv2.setWidth(210);
				tv2.setY(30);
				tvVal[i]=tv2;
				
				itemLayout.addView(tv1);
				itemLayout.addView(tv2);
				relativeLayout.addView(itemLayout);
			}else{
				final RelativeLayout itemLayout = new RelativeLayout(mContext);
				itemLayout.setBackgroundResource(R.drawable.excelle_set_item_style);
				itemLayout.setX(28);
				itemLayout.setId(i);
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
		// Byte pairs for each item: item 0 reads bytes 3 and 4, and item 6 reads 17 and 18 (15 and
		// 16 are skipped), so the frame needs at least 19 bytes.
		int[] tempVal1= { 3, 5, 7, 9, 11, 13, 17 };
		int[] tempVal2= { 4, 6, 8, 10, 12, 14, 18 };
		if (btnType == 0x50&&len==0x10) {
			for (int i = 0; i < itemState.length; i++) {
				// Big-endian raw value in tenths: 0x00 then 0x7B gives 123, shown as "12.3
				// L/100km".
				float btnVal = (float) ((((buff[tempVal1[i]] & 0xff) << 8) + (buff[tempVal2[i]] & 0xff)));
				if (btnVal == 0) {
					itemState[i] = "---";
				} else {
					// For items after the first, 0xFFFF keeps the text already shown, or "0" if
					// nothing was shown yet; for item 0 it is formatted like any other value.
					if(btnVal==0xffff&&i>0&&i<itemState.length){
						if(itemState[i]==null){
							itemState[i] = "0"+oilUnit;
						}						
					}else{
						itemState[i] = String.format("%.1f", btnVal / 10)+oilUnit;
					}				
				}
				// Needs drawItemBtn to have built a row for every index up to 6.
				tvVal[i].setText(itemState[i]);
			}
		}

	}
	

}
