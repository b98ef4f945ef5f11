/*
 * Shows three stored trips, each as distance text, average-consumption text and a 21-segment bar,
 * plus a 21-segment drive-state row, all placed at absolute positions inside the inflated layout.
 * onCreateView inflates the layout, picks a compact or large geometry from ToolClass.getScreen,
 * publishes the instance in a static field and builds every bar view. Only after that may initData
 * be called, because it writes into those views. initData parses one frame, takes the units from
 * byte 19 through unit, and scales each bar against oilRange.
 */
package com.garviria.canbus.honda;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

@SuppressLint("DefaultLocale")
public class Hiworld_Accord_9_Resume_State extends Fragment  implements View.OnClickListener
{
	/**
	 * Set in onCreateView and cleared in onDestroy; callers reach the live fragment through
	 * getInstance to push frames into initData.
	 */
	public static Hiworld_Accord_9_Resume_State hiworld_Accord_9_Resume_State = null;
    private Context mContext;

    private TextView aveOil1, aveOil2, aveOil3;
    private TextView aveOilUnit1, aveOilUnit2, aveOilUnit3;
    private TextView distance1, distance2, distance3;

    /**
     * A value of 1 selects the compact geometry (22 px segment spacing from x 195); any other
     * value selects the large one (25 px spacing from x 295).
     */
    private int mScreen = 0;
	/**
	 * tripImg0 holds the drive-state row and tripImg1 to tripImg3 hold trips one to three; every
	 * entry stays null until drawerDriveState and drawerMilState fill it.
	 */
	private ImageView[] tripImg0 = new ImageView[21],
			tripImg1 = new ImageView[21],tripImg2 = new ImageView[21],tripImg3 = new ImageView[21];
    /**
     * Full-scale value for the consumption bars; being static, the last scale received carries
     * over into the next fragment instance.
     */
    private static int oilRange = 60;
	/**
	 * Indexed by data[20]. Only 0 to 10 are valid; any other value leaves the previous scale in
	 * place.
	 */
	private int[] range = {60,10,12,20,30,40,50,70,80,90,100};
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so the root must itself be a ViewGroup, because the draw
		// methods cast it and add views to it directly.
		View view = inflater.inflate(R.layout.honda_state_resume, null);
		mContext = getActivity();
        mScreen = ToolClass.getScreen(mContext);
		hiworld_Accord_9_Resume_State = this;
		findView(view);
		return view;
	}
    
    private void findView(View view){
		view.findViewById(R.id.honda_clear).setVisibility(View.INVISIBLE);
        distance1 = (TextView)view.findViewById(R.id.resume_Onetripa);
        distance2 = (TextView)view.findViewById(R.id.resume_Twotripa);
        distance3 = (TextView)view.findViewById(R.id.resume_Threetripa);
        aveOil1 = (TextView)view.findViewById(R.id.resume_oneOil);
        aveOilUnit1 = (TextView)view.findViewById(R.id.resume_oneOilUnit);
        aveOil2 = (TextView)view.findViewById(R.id.resume_twoOil);
        aveOilUnit2 = (TextView)view.findViewById(R.id.resume_twoOilUnit);
        aveOil3 = (TextView)view.findViewById(R.id.resume_threeOil);
        aveOilUnit3 = (TextView)view.findViewById(R.id.resume_threeOilUnit);
		// Must run after the TextViews are looked up and before any initData call, which
		// dereferences every tripImg1 to tripImg3 entry.
		drawerDriveState(view);
		drawerMilState(view);
    }
    
	/**
	 * Needs at least 21 bytes with byte 3 equal to 0x17; any other frame is ignored and no view
	 * changes. From byte 4 come three 5-byte groups, each a 3-byte big-endian distance and a
	 * 2-byte big-endian consumption; byte 19 holds unit flags and byte 20 the scale index.
	 */
	public void initData(byte[] data){
		if(data.length<21){
			return;
		}
		if (data[3] != 0x17) {
			return;
		}
		// 	行驶状态切换 
		if ((data[20] & 0xff) < range.length) {
			// Example: data[20] = 4 gives oilRange 30, while data[20] = 11 or more keeps the
			// previous scale.
			oilRange = range[data[20] & 0xff];
		}
		// 	3组数据，每组5字节
		for (int i = 0; i < 3; i++) {
			// 	每组前3字节为里程
			int tripA = ((data[5 * i + 4] & 0xff) * 256 * 256 + (data[5 * i + 5] & 0xff) * 256 + (data[5 * i + 6] & 0xff));
			// Group i starts at byte 5i+4, so group 2 reads its distance from bytes 14 to 16 and
			// its consumption from bytes 17 and 18.
			String distanceText = "---";
			// All 24 bits set (16777215) shows "---". Otherwise the value is in tenths: 0x000457 =
			// 1111 displays "111.1" followed by the bit-6 unit of byte 19, km or mile.
			if (tripA >= 0 && tripA < 16777215) {
				distanceText = String.format("%.1f", tripA * 0.1)
						+ unit(data[19], 6, 1);
			}

			// 	每组后2字节为平均油耗
			int aveOil = (data[5 * i + 7] & 0xff) * 256 + (data[5 * i + 8] & 0xff);
			String aveOilText = "---", aveOilUnitText = "---";
			int drawNum = 0;

			if (aveOil >= 0 && aveOil <= 65535) {
				// The lit segment count is proportional to consumption over the scale. For aveOil
				// 150 (15.0) and oilRange 30, 15.0*21/30 = 10.5 truncates to 10, lighting segments
				// 0 to 10. Values above the scale push drawNum past 20 and light all 21.
				drawNum = (int) (aveOil * 0.1 * 21 / oilRange);
				aveOilText = String.format("%.1f", aveOil * 0.1);
				// Bits 4 and 5 of byte 19 select mpg, km/L or L/100km; a field value of 3 yields
				// an empty unit.
				aveOilUnitText = unit(data[19], 4, 2);
			}

			switch (i) {
			case 0:
				distance1.setText(distanceText);
				aveOil1.setText(aveOilText);
				aveOilUnit1.setText(aveOilUnitText);
				for (int j = 0; j < tripImg1.length; j++) {
					// Trip one lights segment 0 even when drawNum is 0, so its bar is never fully
					// white.
					if (j <= drawNum) {
						tripImg1[j].setBackgroundColor(Color.rgb(0x16, 0xe5,
								0xe3));
					} else {
						tripImg1[j].setBackgroundColor(Color.rgb(255, 255, 255));
					}

				}
				break;
			case 1:
				distance2.setText(distanceText);
				aveOil2.setText(aveOilText);
				aveOilUnit2.setText(aveOilUnitText);
				for (int j = 0; j < tripImg2.length; j++) {
					// Unlike trip one, trips two and three stay fully white when drawNum is 0.
					if (j <= drawNum && drawNum != 0) {
						tripImg2[j].setBackgroundColor(Color.rgb(0x16, 0xe5,
								0xe3));
					} else {
						tripImg2[j].setBackgroundColor(Color.rgb(255, 255, 255));
					}

				}
				break;
			case 2:
				distance3.setText(distanceText);
				aveOil3.setText(aveOilText);
				aveOilUnit3.setText(aveOilUnitText);
				for (int j = 0; j < tripImg3.length; j++) {
					if (j <= drawNum && drawNum != 0) {
						tripImg3[j].setBackgroundColor(Color.rgb(0x16, 0xe5,
								0xe3));
					} else {
						tripImg3[j].setBackgroundColor(Color.rgb(255, 255, 255));
					}

				}
				break;
			}
		}
	}

        
    /**
     * Extracts a len-bit field starting at bit index of da and maps it to a unit name. Example:
     * index 4 with len 2 builds mask 0x30, and da = 0x20 gives ret 2, "L/100km". An index outside
     * 0 to 31, an unmapped index or an unmapped field value returns an empty string.
     */
    private String unit(byte da, int index, int len) {
    	String unit = "";
    	int temp = 0, t = index + len;
    	if (!(index >= 0 && index <= 31)) {
    		return unit;
    	}
    	for(int i = index; i < t; i++){
    		temp |= (1 << i);
    	}
    	// The mask discards the sign-extended high bits of the byte, so a negative da such as 0x80
    	// read at index 7 still yields 1.
    	int ret =((da & temp) >> index) & 0xff;
    	switch (index) {
			case 0:
			case 2:
			case 4:
				if (ret == 0) {
					unit = "mpg";
				} else if (ret == 1) {
					unit = "km/L";
				} else if (ret == 2) {
					unit = "L/100km";
				}
				break;
			case 6:
			case 7:
				if (ret == 0) {
					unit = "km";
				} else if (ret == 1) {
					unit = "mile";
				}
				break;
        }
        return unit;
    }

    /*
	 * 	行驶状态
	 * **/
	private void drawerDriveState(View view){
		
		// Ticks for 0, 10 and 20 sit 3 px right of segments 0, 10 and 20. Compact ticks at 198,
		// 418 and 638 match segments at 195 + 22i; large ticks at 298, 548 and 798 match segments
		// at 295 + 25i.
		if(mScreen == 1) {
			//行驶状态 刻度
			for (int i = 0; i < 3; i++) {
				ImageView pointImg = new ImageView(mContext);
				pointImg.setBackgroundResource(R.drawable.honda_point);
				pointImg.setY(30);
				pointImg.setX(i * 220 + 198);
				TextView title = new TextView(mContext);
				title.setText(new StringBuilder(String.valueOf(i * 10)).toString());
				title.setTextSize(17);
				title.setTextColor(Color.WHITE);
				title.setY(2);
				if (i == 0) {
					// The one-digit label "0" starts 2 px left of its tick, while the two-digit
					// labels start 10 px left of theirs.
					title.setX(i * 220 + 196);
				} else {
					title.setX(i * 220 + 188);
				}
				((ViewGroup) view).addView(title);
				((ViewGroup) view).addView(pointImg);
			}
			for (int i = 0; i < tripImg0.length; i++) {
				tripImg0[i] = new ImageView(mContext);
				tripImg0[i].setBackgroundResource(R.drawable.honda_mom_item_no);
				tripImg0[i].setY(40);
				tripImg0[i].setX(i * 22 + 195);
				((ViewGroup) view).addView(tripImg0[i]);
			}
			return;
		}
    	//行驶状态 刻度
		for (int i = 0; i < 3; i++) {
			ImageView pointImg = new ImageView(mContext);
			pointImg.setBackgroundResource(R.drawable.honda_point);
			pointImg.setY(60);
			pointImg.setX(i * 250 + 298);
			TextView title = new TextView(mContext);
			title.setText(new StringBuilder(String.valueOf(i * 10)).toString());
			title.setTextSize(17);
			title.setTextColor(Color.WHITE);
			title.setY(32);
			if (i == 0) {
				title.setX(i * 250 + 296);
			} else {
				title.setX(i * 250 + 288);
			}
			((ViewGroup) view).addView(title);
			((ViewGroup) view).addView(pointImg);
		}
		for (int i = 0, l = tripImg0.length; i < l; i++) {
			tripImg0[i] = new ImageView(mContext);
			tripImg0[i].setMinimumWidth(16);
			tripImg0[i].setMinimumHeight(52);
			tripImg0[i].setBackgroundColor(Color.rgb(255, 255, 255));
			tripImg0[i].setY(70);
			tripImg0[i].setX(i * 25 + 295);
			((ViewGroup) view).addView(tripImg0[i]);
		}
	}
	
    //燃油经济性
	private void drawerMilState(View view){
		// Builds three rows of 21 segments, each row with its own 0/10/20 ticks, on the same
		// horizontal grid as the drive-state row so segment indices line up across all four rows.
		if(mScreen == 1) {
			for (int i = 0; i < tripImg1.length; i++) {
				tripImg1[i] = new ImageView(mContext);
				tripImg1[i].setBackgroundResource(R.drawable.honda_mean_item_no);
				tripImg1[i].setY(125);
				tripImg1[i].setX(i * 22 + 195);
				((ViewGroup) view).addView(tripImg1[i]);

				tripImg2[i] = new ImageView(mContext);
				tripImg2[i].setBackgroundResource(R.drawable.honda_mean_item_no);
				tripImg2[i].setY(175);
				tripImg2[i].setX(i * 22 + 195);
				((ViewGroup) view).addView(tripImg2[i]);

				tripImg3[i] = new ImageView(mContext);
				tripImg3[i].setBackgroundResource(R.drawable.honda_mean_item_no);
				tripImg3[i].setY(229);
				tripImg3[i].setX(i * 22 + 195);
				((ViewGroup) view).addView(tripImg3[i]);

				ImageView onePoint = new ImageView(mContext);
				onePoint.setBackgroundResource(R.drawable.honda_point);
				onePoint.setY(116);
				onePoint.setX(i * 220 + 198);
				ImageView twoPoint = new ImageView(mContext);
				twoPoint.setBackgroundResource(R.drawable.honda_point);
				twoPoint.setY(166);
				twoPoint.setX(i * 220 + 198);
				ImageView threePoint = new ImageView(mContext);
				threePoint.setBackgroundResource(R.drawable.honda_point);
				threePoint.setY(220);
				threePoint.setX(i * 220 + 198);
				((ViewGroup) view).addView(onePoint);
				((ViewGroup) view).addView(twoPoint);
				((ViewGroup) view).addView(threePoint);
			}
			return;
		}
		// The large geometry uses plain white 16 by 38 px views instead of drawables; initData
		// later recolours them.
		for(int i=0,l=tripImg1.length; i < l; i++) {
			tripImg1[i] = new ImageView(mContext);
			tripImg1[i].setBackgroundColor(Color.rgb(255, 255, 255));
			tripImg1[i].setMinimumWidth(16);
			tripImg1[i].setMinimumHeight(38);
			tripImg1[i].setY(160);
			tripImg1[i].setX(i*25+295);
			((ViewGroup) view).addView(tripImg1[i]);
			
			tripImg2[i] = new ImageView(mContext);
			tripImg2[i].setBackgroundColor(Color.rgb(255, 255, 255));
			tripImg2[i].setMinimumWidth(16);
			tripImg2[i].setMinimumHeight(38);
			tripImg2[i].setY(220);
			tripImg2[i].setX(i * 25+295);
			((ViewGroup) view).addView(tripImg2[i]);
			
			tripImg3[i] = new ImageView(mContext);
			tripImg3[i].setBackgroundColor(Color.rgb(255, 255, 255));
			tripImg3[i].setMinimumWidth(16);
			tripImg3[i].setMinimumHeight(38);
			tripImg3[i].setY(279);
			tripImg3[i].setX(i*25+295);
			((ViewGroup) view).addView(tripImg3[i]);
			
			ImageView onePoint = new ImageView(mContext);
			onePoint.setBackgroundResource(R.drawable.honda_point);
			onePoint.setY(151);
			onePoint.setX(i * 250 + 298);
			ImageView twoPoint = new ImageView(mContext);
			twoPoint.setBackgroundResource(R.drawable.honda_point);
			twoPoint.setY(211);
			twoPoint.setX(i * 250 + 298);
			ImageView threePoint = new ImageView(mContext);
			threePoint.setBackgroundResource(R.drawable.honda_point);
			threePoint.setY(270);
			threePoint.setX(i * 250 + 298);
			((ViewGroup) view).addView(onePoint);
			((ViewGroup) view).addView(twoPoint);
			((ViewGroup) view).addView(threePoint);
		}
	}
    
    /**
     * Returns null before any fragment view has been created and after onDestroy.
     */
    public static Hiworld_Accord_9_Resume_State getInstance(){
		return (hiworld_Accord_9_Resume_State != null) ? hiworld_Accord_9_Resume_State : null;
	}

	@Override
	public void onClick(View v) {
		// No case matches any id, and no view in this class registers the fragment as its click
		// listener.
		switch (v.getId()) {
			default:
				break;
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the static handle stops getInstance from returning a destroyed fragment.
		if(hiworld_Accord_9_Resume_State != null){
			hiworld_Accord_9_Resume_State = null;
		}
	}
}
