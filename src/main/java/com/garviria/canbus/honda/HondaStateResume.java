/*
 * A fragment that shows trip distances and average fuel economy as text plus horizontal bar
 * gauges. onCreateView builds the bars in code at pixel positions chosen by ToolClass.getScreen,
 * publishes the instance in a static field, and sends two broadcasts with values 1 and 2. Outside
 * code then passes data strings to initDataState through getInstance. Field 0 of each string picks
 * one of two page layouts: page 1 fills the current trip, average and range, and page 2 fills
 * three earlier trips. Both pages set oilRange, the full-scale value that every bar uses, and the
 * clear button sends value 3.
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
public class HondaStateResume extends Fragment implements View.OnClickListener {

	/**
	 * Set in onCreateView and cleared in onDestroy, so getInstance returns null whenever no view
	 * exists.
	 */
	public static HondaStateResume hondaStateObject = null;
	private Context mContext;
	private int mScreen;
	private TextView honda_resume_mil, resume_tripa, resume_mean_oil, resume_meanOil_unit,
	resume_Onetripa, resume_Twotripa, resume_Threetripa, resume_oneOil,
	resume_oneOilUnit, resume_twoOil, resume_twoOilUnit, resume_threeOil,
	resume_threeOilUnit;
	/**
	 * Each gauge has 21 segments, and the scaling in initDataState and setMeanOilNote multiplies
	 * by 21 so the top segment index matches a reading of oilRange.
	 */
	private ImageView tripZreoImg[] = new ImageView[21];
	private ImageView tripOneImg[] = new ImageView[21];
	private ImageView tripTwoImg[] = new ImageView[21];
	private ImageView tripThreeImg[] = new ImageView[21];
	private String binArr[] = null;
	/**
	 * Read once when the fragment is built; four specific values swap the meanings of unit codes 1
	 * and 2 in momUnit.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * Index table for the scale field; index 0 gives 60, the same as the starting oilRange.
	 */
	private int range[] = {60, 10, 12, 20, 30, 40, 50, 60, 70, 80, 90, 100};
	/**
	 * Persists across messages, so a page whose scale field is out of range keeps the last valid
	 * scale.
	 */
	private int oilRange = 60;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.honda_state_resume, null);
		mContext = getActivity();
		mScreen = ToolClass.getScreen(mContext);
		// Published before findView and the broadcasts, so getInstance already returns this
		// fragment while the views are being built.
		hondaStateObject = this;
		findView(view);
		
		// Sends value 1 and then value 2 under the same two codes; initDataState handles data
		// whose field 0 is 1 or 2.
		ToolClass.sendBroadcast(mContext, 144,
				51, (byte)1);
		ToolClass.sendBroadcast(mContext, 144,
				51, (byte)2);

		return view;
	}

	/**
	 * This must finish before any call to initDataState, which sets colours on all 63 gauge
	 * segments created by the two drawer methods.
	 */
	private void findView(View view) {
		view.findViewById(R.id.honda_clear).setOnClickListener(this);
		honda_resume_mil = (TextView) view.findViewById(R.id.honda_resume_mil);
		resume_tripa = (TextView) view.findViewById(R.id.resume_tripa);
		resume_mean_oil = (TextView) view.findViewById(R.id.resume_mean_oil);
		resume_meanOil_unit = (TextView) view.findViewById(R.id.resume_meanOil_unit);
		resume_Onetripa = (TextView) view.findViewById(R.id.resume_Onetripa);
		resume_Twotripa = (TextView) view.findViewById(R.id.resume_Twotripa);
		resume_Threetripa = (TextView) view.findViewById(R.id.resume_Threetripa);
		resume_oneOil = (TextView) view.findViewById(R.id.resume_oneOil);
		resume_oneOilUnit = (TextView) view.findViewById(R.id.resume_oneOilUnit);
		resume_twoOil = (TextView) view.findViewById(R.id.resume_twoOil);
		resume_twoOilUnit = (TextView) view.findViewById(R.id.resume_twoOilUnit);
		resume_threeOil = (TextView) view.findViewById(R.id.resume_threeOil);
		resume_threeOilUnit = (TextView) view.findViewById(R.id.resume_threeOilUnit);
		drawerDriveState(view);
		drawerMilState(view);
	}

	/**
	 * 数据解析
	 * @param strData
	 */
	public void initDataState(String strData) {
		// Null input is ignored, and a field 0 other than 1 or 2 leaves every view unchanged.
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);

			if (ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0)) == 1) {

				// Field 14 selects the bar scale; values of 12 or more leave oilRange as it was.
				int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 14));
				if (temp < range.length) {
					oilRange = range[temp];
				}

				// Fields 8, 9 and 10 form a 24-bit distance, high field first, that
				// calcuTripaValue scales by 0.1.
				String stateTpipa = calcuTripaValue(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 8)),
						ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 9)),
						ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 10)));
				if (stateTpipa.equals("empty")) {
					resume_tripa.setText("---");
				} else {
					// The distance unit comes from character 1 of field 13.
					resume_tripa.setText(stateTpipa + spaceUnit(binArr, 13, 1));
				}

				// Fields 6 and 7 form the 16-bit average, high field first.
				double meanOil = calcuMeanOil(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 6)),
						ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 7)));
				if (meanOil < 0 || meanOil >= 65535) {
					resume_mean_oil.setText("---");
					resume_meanOil_unit.setText("---");
					for (int i = 0; i < tripZreoImg.length; i++) {
						tripZreoImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
					}
				} else {
					// Example: a raw value of 150 shows 15.0; with oilRange 20, 15.0*21/20 = 15.75
					// truncates to 15, so segments 0 to 15 are lit. Because the test is i <=
					// rangeTemp, a reading of 0 still lights segment 0.
					double d_temp = meanOil * 0.1;
					int rangeTemp = (int)((d_temp * 21) / oilRange);
					resume_mean_oil.setText(String.format("%.1f", d_temp));
					resume_meanOil_unit.setText(momUnit(binArr, 13, 2));
					for (int i = 0; i < tripZreoImg.length; i++) {
						if (i <= rangeTemp) {
							tripZreoImg[i].setBackgroundColor(Color.rgb(22, 229, 227));
						} else {
							tripZreoImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
						}
					}
				}

				// Fields 11 and 12 form a 16-bit range shown unscaled, with its unit taken from
				// character 0 of field 13.
				int space = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 11)) * 256 +
						ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 12));
				// The all-ones value 65535 shows as no data.
				if (space >= 0 && space < 65535) {
					honda_resume_mil.setText(space + spaceUnit(binArr, 13, 0));
				} else {
					honda_resume_mil.setText("---");
				}

			} else if (ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0)) == 2) {

				// Page 2 keeps its scale in field 17 and its unit flags in field 16.
				int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 17));
				if (temp < range.length) {
					oilRange = range[temp];
				}

				// Each trip is a block of five fields: three distance fields (1–3, 6–8 and 11–13)
				// followed by two average fields (4–5, 9–10 and 14–15).
				String oneTpipa = calcuTripaValue(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1)),
						ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2)),
						ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3)));
				if (oneTpipa.equals("empty")) {
					resume_Onetripa.setText("---");
				} else {
					resume_Onetripa.setText(oneTpipa + spaceUnit(binArr, 16, 1));
				}

				String twoTpipa = calcuTripaValue(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 6)),
						ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 7)),
						ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 8)));
				if (twoTpipa.equals("empty")) {
					resume_Twotripa.setText("---");
				} else {
					resume_Twotripa.setText(twoTpipa + spaceUnit(binArr, 16, 1));
				}

				String threeTpipa = calcuTripaValue(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 11)),
						ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 12)),
						ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 13)));
				if (threeTpipa.equals("empty")) {
					resume_Threetripa.setText("---");
				} else {
					resume_Threetripa.setText(threeTpipa + spaceUnit(binArr, 16, 1));
				}

				// Each call pairs a trip's average fields with that trip's segment row and its two
				// text views.
				setMeanOilNote(binArr, 4, tripOneImg, resume_oneOil, resume_oneOilUnit);
				setMeanOilNote(binArr, 9, tripTwoImg, resume_twoOil, resume_twoOilUnit);
				setMeanOilNote(binArr, 14, tripThreeImg, resume_threeOil, resume_threeOilUnit);


			}

		}
	}

	/**
	 * 设置平均油耗数据
	 * @param binArr
	 * @param index
	 * @param imageView
	 * @param textView
	 * @param titleText
	 */

	private void setMeanOilNote(String[] binArr, int index, ImageView[] imageView, TextView textView,
			TextView titleText) {
		// The average is cast to int before the range check, so 65535 and above shows as no data,
		// as on page 1.
		double d_OilTemp = calcuMeanOil(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, index)),
				ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, index + 1)));
		if ((int)d_OilTemp < 0 || (int)d_OilTemp >= 65535) {
			textView.setText("---");
			titleText.setText("---");
			for (int i = 0; i < imageView.length; i++) {
				imageView[i].setBackgroundColor(Color.rgb(255, 255, 255));
			}
		} else {
			double d_temp = d_OilTemp * 0.1;
			// Same scaling as page 1: for example, a raw value of 300 gives 30.0, and with
			// oilRange 40 that is 30*21/40 = 15.75, so segments 0 to 15 are lit.
			int temp = (int)(d_temp * 21 / oilRange);
			textView.setText(String.format("%.1f", d_temp));
			// Every trip takes its unit from characters 3 and 4 of field 16, whatever index is
			// passed.
			titleText.setText(momUnit(binArr, 16, 3));
			for (int i = 0; i < imageView.length; i++) {
				if (i <= temp) {
					imageView[i].setBackgroundColor(Color.rgb(22, 229, 227));
				} else {
					imageView[i].setBackgroundColor(Color.rgb(255, 255, 255));
				}
			}
		}
	}

	/**
	 * Reads the two characters starting at chIndex as a code: 0 gives mpg, 1 and 2 give km/l or
	 * l/100km depending on mUser, and any other code gives "--". The field string needs at least
	 * chIndex + 2 characters.
	 */
	private String momUnit(String[] binArr, int index, int chIndex) {
		String strUnit = "--";
		int unitTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, index).substring(chIndex, chIndex + 2));
		if (unitTemp == 0) {
			strUnit = "mpg";
		} else if (unitTemp == 1) {
			// For these four mUser values, code 1 means l/100km and code 2 means km/l; for all
			// other values the two are reversed.
			if ((mUser == 1004006) || (mUser == 1004008) || (mUser == 1004009) || (mUser == 1004017)) {
				strUnit = "l/100km";
			} else {
				strUnit = "km/l";
			}
		} else if (unitTemp == 2) {
			if ((mUser == 1004006) || (mUser == 1004008) || (mUser == 1004009) || (mUser == 1004017)) {
				strUnit = "km/l";
			} else {
				strUnit = "l/100km";
			}
		}
		return strUnit;
	}

	/**
	 * 平均油耗计算
	 * @param data0
	 * @param data1
	 * @return
	 */
	private double calcuMeanOil(int data0, int data1) {
		// Combines the high and low fields; for example, 1 and 44 give 1*256 + 44 = 300.
		return (data0 * 256) + data1;
	}

	/**
	 * 里程计算
	 * @param data0 高位
	 * @param data1 中位
	 * @param data2 低位
	 * @return 
	 */
	private String calcuTripaValue(int data0, int data1, int data2) {
		// Example: fields 0, 1 and 0 give 256, which is shown as "25.6". The all-ones value
		// 16777215 and anything above it return "empty", which callers show as "---".
		double d_temp = (data0 * 256 * 256) + (data1 * 256) + data2;
		if ((d_temp < 0) || (d_temp >= 16777215)) {
			return "empty";
		} else {
			// String.format uses the default locale, so the decimal separator can differ between
			// devices.
			return String.format("%.1f", d_temp * 0.1 );
		}
	}

	@SuppressLint("DefaultLocale")
	private String spaceUnit(String[] binArr, int index, int chIndex) {
		String strUnit = "km";
		// A '1' at chIndex means miles; any other character keeps km.
		if (ToolClass.getBinArrData(binArr, index).charAt(chIndex) == '1') {
			strUnit = "mil";
		}
		return strUnit;
	}

	/**
	 * Screen types 1 and 2 have their own offsets, and any other value uses the third layout. Each
	 * layout places three tick images with labels 0, 10 and 20, then 21 white segments spaced 22
	 * px apart on type 1 and 25 px apart otherwise.
	 */
	private void drawerDriveState(View view) {
		if (mScreen == 1) {
			for (int i = 0; i < 3; i++) {
				ImageView pointImg = new ImageView(mContext);
				pointImg.setBackgroundResource(R.drawable.honda_point);
				pointImg.setY(30);
				pointImg.setX(i * 220 + 198);

				TextView title = new TextView(mContext);
				// The labels stay at 0, 10 and 20 whatever oilRange is later set to.
				title.setText(i * 10 + "");
				title.setTextSize(17);
				title.setTextColor(Color.WHITE);
				title.setY(2);
				if (i == 0) {
					title.setX(i * 220 + 196);
				} else {
					title.setX(i * 220 + 188);
				}

				((ViewGroup) view).addView(title);
				((ViewGroup) view).addView(pointImg);
			}

			for (int i = 0; i < tripZreoImg.length; i++) {
				tripZreoImg[i] = new ImageView(mContext);
				tripZreoImg[i].setMinimumWidth(16);
				tripZreoImg[i].setMinimumHeight(52);
				tripZreoImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
				tripZreoImg[i].setY(40);
				tripZreoImg[i].setX(i * 22 + 195);

				((ViewGroup) view).addView(tripZreoImg[i]);
			}

		} else if (mScreen == 2) {
			for (int i = 0; i < 3; i++) {
				ImageView pointImg = new ImageView(mContext);
				pointImg.setBackgroundResource(R.drawable.honda_point);
				pointImg.setY(45);
				pointImg.setX(i * 250 + 320);

				TextView title = new TextView(mContext);
				title.setText(i * 10 + "");
				title.setTextSize(17);
				title.setTextColor(Color.WHITE);
				title.setY(25);
				if (i == 0) {
					title.setX(i * 250 + 320);
				} else {
					title.setX(i * 250 + 315);
				}
				((ViewGroup) view).addView(title);
				((ViewGroup) view).addView(pointImg);
			}

			for (int i = 0; i < tripZreoImg.length; i++) {
				tripZreoImg[i] = new ImageView(mContext);
				tripZreoImg[i].setMinimumWidth(16);
				tripZreoImg[i].setMinimumHeight(52);
				tripZreoImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
				tripZreoImg[i].setY(55);
				tripZreoImg[i].setX(i * 25 + 320);

				((ViewGroup) view).addView(tripZreoImg[i]);
			}
		} else {

			for (int i = 0; i < 3; i++) {
				ImageView pointImg = new ImageView(mContext);
				pointImg.setBackgroundResource(R.drawable.honda_point);
				pointImg.setY(60);
				pointImg.setX(i * 250 + 298);

				TextView title = new TextView(mContext);
				title.setText(i * 10 + "");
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

			for (int i = 0; i < tripZreoImg.length; i++) {
				tripZreoImg[i] = new ImageView(mContext);
				tripZreoImg[i].setMinimumWidth(16);
				tripZreoImg[i].setMinimumHeight(52);
				tripZreoImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
				tripZreoImg[i].setY(70);
				tripZreoImg[i].setX(i * 25 + 295);

				((ViewGroup) view).addView(tripZreoImg[i]);
			}
		}
	}

	/**
	 * Builds the three 21-segment rows for the page 2 trips. Each iteration also adds one tick
	 * image per row, and only the first three iterations place those ticks at the 220 or 250 px
	 * spacing of the scale marks; later iterations keep adding ticks further along.
	 */
	private void drawerMilState(View view) {
		if (mScreen == 1) {
			for (int i = 0; i < tripOneImg.length; i++) {
				tripOneImg[i] = new ImageView(mContext);
				tripOneImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
				tripOneImg[i].setMinimumWidth(16);
				tripOneImg[i].setMinimumHeight(38);
				tripOneImg[i].setY(125);
				tripOneImg[i].setX(i * 22 + 195);

				((ViewGroup) view).addView(tripOneImg[i]);

				tripTwoImg[i] = new ImageView(mContext);
				tripTwoImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
				tripTwoImg[i].setMinimumWidth(16);
				tripTwoImg[i].setMinimumHeight(38);
				tripTwoImg[i].setY(175);
				tripTwoImg[i].setX(i * 22 + 195);

				((ViewGroup) view).addView(tripTwoImg[i]);

				tripThreeImg[i] = new ImageView(mContext);
				tripThreeImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
				tripThreeImg[i].setMinimumWidth(16);
				tripThreeImg[i].setMinimumHeight(38);
				tripThreeImg[i].setY(229);
				tripThreeImg[i].setX(i * 22 + 195);

				((ViewGroup) view).addView(tripThreeImg[i]);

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

		} else if (mScreen == 2) {
			for (int i = 0, l = tripOneImg.length; i < l; i++) {
				tripOneImg[i] = new ImageView(mContext);
				tripOneImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
				tripOneImg[i].setMinimumWidth(16);
				tripOneImg[i].setMinimumHeight(38);
				tripOneImg[i].setY(130);
				tripOneImg[i].setX(i * 25 + 320);

				((ViewGroup) view).addView(tripOneImg[i]);

				tripTwoImg[i] = new ImageView(mContext);
				tripTwoImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
				tripTwoImg[i].setMinimumWidth(16);
				tripTwoImg[i].setMinimumHeight(38);
				tripTwoImg[i].setY(180);
				tripTwoImg[i].setX(i * 25 + 320);

				((ViewGroup) view).addView(tripTwoImg[i]);

				tripThreeImg[i] = new ImageView(mContext);
				tripThreeImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
				tripThreeImg[i].setMinimumWidth(16);
				tripThreeImg[i].setMinimumHeight(38);
				tripThreeImg[i].setY(230);
				tripThreeImg[i].setX(i * 25 + 320);

				((ViewGroup) view).addView(tripThreeImg[i]);

				ImageView onePoint = new ImageView(mContext);
				onePoint.setBackgroundResource(R.drawable.honda_point);
				onePoint.setY(120);
				onePoint.setX(i * 250 + 320);
				ImageView twoPoint = new ImageView(mContext);
				twoPoint.setBackgroundResource(R.drawable.honda_point);
				twoPoint.setY(170);
				twoPoint.setX(i * 250 + 320);
				ImageView threePoint = new ImageView(mContext);
				threePoint.setBackgroundResource(R.drawable.honda_point);
				threePoint.setY(220);
				threePoint.setX(i * 250 + 320);

				((ViewGroup) view).addView(onePoint);
				((ViewGroup) view).addView(twoPoint);
				((ViewGroup) view).addView(threePoint);
			}
		} else {
			for (int i = 0, l = tripOneImg.length; i < l; i++) {
				tripOneImg[i] = new ImageView(mContext);
				tripOneImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
				tripOneImg[i].setMinimumWidth(16);
				tripOneImg[i].setMinimumHeight(38);
				tripOneImg[i].setY(160);
				tripOneImg[i].setX(i * 25 + 295);

				((ViewGroup) view).addView(tripOneImg[i]);

				tripTwoImg[i] = new ImageView(mContext);
				tripTwoImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
				tripTwoImg[i].setMinimumWidth(16);
				tripTwoImg[i].setMinimumHeight(38);
				tripTwoImg[i].setY(220);
				tripTwoImg[i].setX(i * 25 + 295);

				((ViewGroup) view).addView(tripTwoImg[i]);

				tripThreeImg[i] = new ImageView(mContext);
				tripThreeImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
				tripThreeImg[i].setMinimumWidth(16);
				tripThreeImg[i].setMinimumHeight(38);
				tripThreeImg[i].setY(279);
				tripThreeImg[i].setX(i * 25 + 295);

				((ViewGroup) view).addView(tripThreeImg[i]);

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

	}



	/**
	 * 获取实例
	 * @return
	 */
	public static HondaStateResume getInstance() {
		// Equivalent to returning the field directly; callers must handle null before the view is
		// created and after onDestroy.
		return hondaStateObject != null ? hondaStateObject : null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the static reference so getInstance stops returning a destroyed fragment.
		if (hondaStateObject != null) {
			hondaStateObject = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.honda_clear:
			// The clear button sends value 3 under the same two codes used for the requests in
			// onCreateView.
			ToolClass.sendBroadcast(mContext, 144, 
					51, (byte)3);
			break;
		}
	}

}
