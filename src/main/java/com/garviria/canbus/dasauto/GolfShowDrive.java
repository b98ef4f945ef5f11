/*
 * Shows a three-page trip computer screen and fills it from CAN box replies. onCreate loads the
 * layout, stores the instance in a static field, binds the views and broadcasts one request per
 * code in orderData. Other code can reach the screen through getInstance and pass each reply line
 * to initRangeAndMomData, which picks the target view by the reply's code and formats the bytes
 * through the get*Value helpers, with units from the unit helpers. The arrow buttons flip pages
 * while the title text tracks which page is shown, and onDestroy clears the static field.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class GolfShowDrive extends Activity implements View.OnClickListener {

	/**
	 * Holds the most recently created screen from onCreate until onDestroy sets it to null.
	 */
	public static GolfShowDrive golfDriveObject = null;
	/**
	 * Grouped by prefix: the dis_ views take the codes ending in 0, avg_ those ending in 1 and
	 * speed_ those ending in 2; within a group, mil, youhao, speed and time take the 2x, 3x, 4x
	 * and 5x codes.
	 */
	private TextView dis_mil_text, dis_youhao_text, dis_speed_text, dis_time_text,
				avg_mil_text, avg_youhao_text, avg_speed_text, avg_time_text,
				speed_mil_text, speed_youhao_text, speed_speed_text, speed_time_text;
	private TextView golf_drive_sunshiOil, golf_drive_title, golf_drive_xuhangText;
	public static final String DIS_SINCE_START = "DisSince_start";
	public static final String AVG_SINCE_START = "AvgSince_start";
	public static final String SPEED_SINCE_START = "SpSince_start";
	public static final String TIME_SINCE_START = "TiSince_start";
	public static final String DIS_LONG_TERM = "DisLong_term";
	public static final String AVG_LONG_TERM = "AvgLong_term";
	public static final String SPEED_LONG_TERM = "SpLong_term";
	public static final String TIME_LONG_TERM = "TiLong_term";
	public static final String DIS_REFUE = "DisDrive_refue";
	public static final String AVG_DRIVE_REFUE = "AvgDrive_refue";
	public static final String SPEED_DRIVE_REFUE = "SpDrive_refue";
	public static final String TIME_DRIVE_REFUE = "TiDrive_refue";
	public static final String DIVE_MOM = "drive_mom";
	public static final String DIVE_RANGE = "drive_range";
	private int[] mLayoutId = { R.id.golf_drive_one_layout, R.id.golf_drive_two_layout,
								R.id.golf_drive_three_layout };
	private RelativeLayout[] mLayout = new RelativeLayout[mLayoutId.length];
	/**
	 * Titles of the three pages in the order the arrows cycle through them, filled in findViewUI;
	 * getCurrentTitle finds the shown page by matching the title text against them.
	 */
	private String[] layoutTitle = new String[3];
	private int[] buttonId = { R.id.golf_drive_return, R.id.golf_drive_l_arrow,
								R.id.golf_drive_r_arrow };
	// Data request codes sent to the CAN box when the screen opens
	private int[] orderData = { 0x10, 0x20, 0x21, 0x22, 0x30, 0x31, 0x32,
								0x40, 0x41, 0x42, 0x50, 0x51, 0x52, 0x61 };
	/**
	 * Elements of the last reply from ToolClass.splitDataStr, overwritten on every
	 * initRangeAndMomData call, even when the reply is then ignored.
	 */
	private String[] binArr = null;
	private ViewFlipper golf_drive_vf = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.golf_showdrive);
		golfDriveObject = this;
		findViewUI();
		sendBroadEvent();
	}
	private void sendBroadEvent(){
		for (int i = 0, l = orderData.length; i < l; i++) {
			// Each request is a separate broadcast carrying the fixed values 144 and 80 plus one
			// code, sent in array order.
			ToolClass.sendBroadcast(this, 144, 80, orderData[i] );
		}
	}
	private void findViewUI() {
		golf_drive_vf = (ViewFlipper) findViewById(R.id.golf_drive_vf);
		dis_mil_text = (TextView) findViewById(R.id.dis_mil_text);
		dis_youhao_text = (TextView) findViewById(R.id.dis_youhao_text);
		dis_speed_text = (TextView) findViewById(R.id.dis_speed_text);
		dis_time_text = (TextView) findViewById(R.id.dis_time_text);
		avg_mil_text = (TextView) findViewById(R.id.avg_mil_text);
		avg_youhao_text = (TextView) findViewById(R.id.avg_youhao_text);
		avg_speed_text = (TextView) findViewById(R.id.avg_speed_text);
		avg_time_text = (TextView) findViewById(R.id.avg_time_text);
		speed_mil_text = (TextView) findViewById(R.id.speed_mil_text);
		speed_youhao_text = (TextView) findViewById(R.id.speed_youhao_text);
		speed_speed_text = (TextView) findViewById(R.id.speed_speed_text);
		speed_time_text = (TextView) findViewById(R.id.speed_time_text);
		golf_drive_sunshiOil = (TextView) findViewById(R.id.golf_drive_sunshiOil);
		golf_drive_title = (TextView) findViewById(R.id.golf_drive_title);
		golf_drive_xuhangText = (TextView) findViewById(R.id.golf_drive_xuhangText);
		for (int i = 0, l = mLayoutId.length; i < l; i++) {
			mLayout[i] = (RelativeLayout) findViewById(mLayoutId[i]);
		}
		for (int i = 0, l = buttonId.length; i < l; i++) {
			findViewById(buttonId[i]).setOnClickListener(this);
		}
		layoutTitle[0] = getString(R.string.after_start);
		layoutTitle[1] = getString(R.string.after_fill_oil);
		layoutTitle[2] = getString(R.string.long_time);
	}
	/**
	 * Recovers the shown page index from the title text, since no index field is kept; unknown
	 * text falls back to 0, the first page.
	 */
	private int getCurrentTitle() {
		String strTemp = golf_drive_title.getText().toString();
		for (int i = 0, l = layoutTitle.length; i < l; i++) {
			if (strTemp.equals(layoutTitle[i])) {
				return i;
			}
		}
		return 0;
	}
	/**
	 * Expects a space-separated reply whose second token is "50"; otherwise, or on null, it
	 * returns without changing any view. The fourth token is parsed as a decimal number, so the
	 * text "21" selects case 21, and codes without a case are ignored. A line with fewer than four
	 * tokens or a non-numeric fourth token throws.
	 */
	public void initRangeAndMomData(String str_val) {
		if (str_val == null) return ;
		int order = 0;
		binArr = ToolClass.splitDataStr(str_val);
		if(str_val.split(" ")[1].equals("50")){
			order = Integer.parseInt(str_val.split(" ")[3]);
		}else{
			return ;
		}
		switch (order) {
		case 10:
			String twoStrTemp = ToolClass.getBinArrData(binArr, 2);
			String threeStrTemp = ToolClass.getBinArrData(binArr, 3);
			// Element 3's text is placed before element 2's, so element 3 forms the leading part
			// of the range; negative results and 0xFFFF or more show "---".
			int rangeTemp = ToolClass.getDecimalism(threeStrTemp + twoStrTemp);
			if(rangeTemp > -1 && rangeTemp < 0xFFFF){
				golf_drive_xuhangText.setText(rangeTemp + getDisUnit(binArr));
			}else{
				golf_drive_xuhangText.setText("---");
			}
			break;
		case 61:
			golf_drive_sunshiOil.setText(getMomOilValue(binArr));
			break;
		case 20:
			setDisDataValue(calculDisValue(binArr), dis_mil_text, getDisUnit(binArr));
			break;
		case 21:
			setDisDataValue(calculDisValue(binArr), avg_mil_text, getDisUnit(binArr));
			break;
		case 22:
			setDisDataValue(calculDisValue(binArr), speed_mil_text, getDisUnit(binArr));
			break;
		case 30:
			dis_youhao_text.setText(getAveValue(binArr));
			break;
		case 31:
			avg_youhao_text.setText(getAveValue(binArr));
			break;
		case 32:
			speed_youhao_text.setText(getAveValue(binArr));
			break;
		case 40:
			dis_speed_text.setText(getSpeedValue(binArr));
			break; 
		case 41:
			avg_speed_text.setText(getSpeedValue(binArr));
			break;
		case 42:
			speed_speed_text.setText(getSpeedValue(binArr));
			break;
		case 50:
			dis_time_text.setText(getTimeValue(binArr));
			break;
		case 51:
			avg_time_text.setText(getTimeValue(binArr));
			break;
		case 52:
			speed_time_text.setText(getTimeValue(binArr));
			break;
		}
	}
	/**
	 * Reads elements 2 and 3 as low and high byte and divides by 10 with integer division,
	 * dropping the fraction: 232 and 3 give (232 + 768) / 10 = 100. Fewer than four elements or an
	 * out-of-range result show "---".
	 */
	private String getMomOilValue(String[] str_arr) {
		String strTemp = "---";
		if(str_arr.length >= 4){
			int currValue = (ToolClass.getDecimalism(str_arr[2]) + ToolClass.getDecimalism(str_arr[3]) * 256) / 10;
			if(currValue > -1 && currValue < 0xFFFF){
				strTemp = currValue + getAvgUnite(str_arr);
			}
		}
		return strTemp;
	}

	/**
	 * Sums elements 1, 2 and 3 as a little-endian count of minutes and shows it as hours:minutes,
	 * so 125 gives "02:05". Negative totals or totals of 0xFFFF or more show "---".
	 */
	private String getTimeValue(String[] str_arr) {
		String strTemp = "---";
		if(str_arr.length >= 4){
			int data1 = ToolClass.getDecimalism(str_arr[1]);
			int data2 = ToolClass.getDecimalism(str_arr[2]) << 8;
			int data3 = ToolClass.getDecimalism(str_arr[3]) << 16;
			int temp = data1 + data2 + data3;
			int time_h = temp / 60;
			int time_m = temp % 60;
			if(temp >= 0 && temp < 0xFFFF){
				strTemp = getTimeFormat(time_h) + ":" + getTimeFormat(time_m);
			}
		}
		return strTemp;
	}
	/**
	 * Pads to two digits only; hours of 100 or more print all their digits.
	 */
	private String getTimeFormat(int time) {
		return time < 10 ? "0" + time : "" + time;
	}
	/**
	 * Shows values from 0 to 65534 with the unit appended, and anything else as "---", including
	 * the negative results calculDisValue can produce.
	 */
	private void setDisDataValue(int currValue, TextView textView, String unitValue) {
		if(currValue > -1 && currValue < 0xFFFF){
			if(String.valueOf(currValue).length() > 6){
				textView.setText(String.valueOf(currValue).substring(0, 6)+ unitValue);
			}else{
				textView.setText(currValue + unitValue);
			}
		}else{
			textView.setText("---");
		}
	}
	/**
	 * Uses the same byte layout and integer tenths as getMomOilValue, so a raw 1205 shows as 120,
	 * with the unit from getDisUnit1.
	 */
	private String getSpeedValue(String[] str_arr) {
		String strTemp = "---";
		if(str_arr.length >= 4){
			int currValue = (ToolClass.getDecimalism(str_arr[2]) + ToolClass.getDecimalism(str_arr[3]) * 256) / 10;
			if(currValue > -1 && currValue < 0xFFFF){
				strTemp = currValue + getDisUnit1(str_arr);
			}
		}
		return strTemp;
	}
	/**
	 * Keeps one decimal, so a raw 57 becomes 5.7; String.format uses the default locale, so the
	 * decimal separator follows it.
	 */
	private String getAveValue(String[] str_arr) {
		String strTemp = "---";
		if(str_arr.length >= 4){
			double currValue = (ToolClass.getDecimalism(str_arr[2]) + ToolClass.getDecimalism(str_arr[3]) * 256) / 10.0;
			// A raw 65535 divides to 6553.5, which marks an invalid reading and shows the
			// placeholder.
			if(currValue == 65535 / 10.0){
				strTemp = "- - . -";
			}else if(currValue > -1 && currValue < 0xFFFF){
				strTemp = String.format("%.1f", currValue) + getAvgUnite(str_arr);
			}
		}
		return strTemp;
	}
	/**
	 * Needs at least six elements and returns 0 otherwise; reads elements 2 to 5 as a
	 * little-endian 32-bit value in tenths and truncates it to whole units. If element 5 reads 128
	 * or more, the int sum turns negative and setDisDataValue shows "---".
	 */
	private int calculDisValue(String[] str_arr) {
		int currValue = 0;
		if(str_arr.length < 6)return currValue;
		int data2 = ToolClass.getDecimalism(str_arr[2]);
		int data3 = ToolClass.getDecimalism(str_arr[3]) << 8;
		int data4 = ToolClass.getDecimalism(str_arr[4]) << 16;
		int data5 = ToolClass.getDecimalism(str_arr[5]) << 24;
		currValue = (data2 + data3 + data4 + data5) / 10;
		return currValue;
	}
	// Fuel consumption unit: L/100km, km/L, mpg(UK), mpg(US)
	private String getAvgUnite(String[] str_arr) {
		String rangeUnit = "L/100km";
		// Takes characters 6 and 7 of element 1 as the unit code, so that element must have at
		// least eight characters or substring throws; codes other than 0 to 3 keep the L/100km
		// default.
		int unit = ToolClass.getDecimalism(str_arr[1].substring(6, 8));
		switch (unit) {
		case 0:
			rangeUnit = "L/100km";
			break;
		case 1:
			rangeUnit = "km/L";
			break;
		case 2:
			rangeUnit = "mpg(UK)";
			break;
		case 3:
			rangeUnit = "mpg(US)";
			break;
		}
		return rangeUnit;
	}
	// Distance unit: km or miles
	private String getDisUnit(String[] str_arr) {
		String rangeUnit = "km";
		String str_val = ToolClass.getBinArrData(str_arr, 1);
		// Only the character at index 7 of element 1 is checked: '1' selects miles and anything
		// else keeps km.
		if(str_val.charAt(7) == '1'){
			rangeUnit = "mi";
		}
		return rangeUnit;
	}
	/**
	 * Uses the same flag test as getDisUnit, but defaults to km/h for speed values.
	 */
	private String getDisUnit1(String[] str_arr) {
		String rangeUnit = "km/h";
		String str_val = ToolClass.getBinArrData(str_arr, 1);
		if(str_val.charAt(7) == '1'){
			rangeUnit = "mi";
		}
		return rangeUnit;
	}
	/**
	 * Shows the previous page.
	 */
	private void rightToLeftAnimation() {
		// Steps the title back one, wrapping from the first page to the last, then flips the
		// ViewFlipper back so the title and the page move together.
		int i_temp = getCurrentTitle();
		if(i_temp == 0){
			golf_drive_title.setText(layoutTitle[layoutTitle.length - 1]);
		}else{
			golf_drive_title.setText(layoutTitle[--i_temp]);
		}
		golf_drive_vf.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
		golf_drive_vf.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
		golf_drive_vf.showPrevious();
	}
	/**
	 * Shows the next page.
	 */
	private void leftToRightAnimation() {
		// Steps the title forward, wrapping from the last page to the first, and advances the
		// flipper in step.
		int i_temp2 = getCurrentTitle();
		if(i_temp2 == (layoutTitle.length - 1)){
			golf_drive_title.setText(layoutTitle[0]);
		}else{
			golf_drive_title.setText(layoutTitle[++i_temp2]);
		}
		golf_drive_vf.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
		golf_drive_vf.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
		golf_drive_vf.showNext();
	}
	/**
	 * Returns the static field as it stands, so callers get null before any onCreate or after
	 * onDestroy has run.
	 */
	public static GolfShowDrive getInstance(){
		if(golfDriveObject != null){
			return golfDriveObject;
		}
		return null;
	}
	/**
	 * Back is consumed and handled like the return button, moving the task behind others instead
	 * of taking the default back behaviour.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			activityToBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.golf_drive_return:
			activityToBack();
			break;
		// The left arrow advances to the next page and the right arrow goes back one.
		case R.id.golf_drive_l_arrow:
			leftToRightAnimation();
			break;
		case R.id.golf_drive_r_arrow:
			rightToLeftAnimation();
			break;
		}
	}

	/**
	 * moveTaskToBack(true) keeps the activity alive behind other tasks; the activity is finished
	 * only if the task cannot be moved.
	 */
	private void activityToBack() {
		boolean is_back = moveTaskToBack(true);
		if(!is_back){
			finish();
		}
	}
	/**
	 * Clearing the static reference stops getInstance from handing out a destroyed screen.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if(golfDriveObject != null){
			golfDriveObject = null;
		}
	}
}
