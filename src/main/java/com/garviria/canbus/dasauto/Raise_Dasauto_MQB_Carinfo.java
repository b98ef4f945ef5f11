/*
 * Shows trip, range and consumption readings on a fullscreen page that flips between three title
 * pages. On creation it broadcasts one request per entry of orderData. The public initDataState
 * takes each reply string, picks the target field from the fourth token, and hands the bytes to
 * helpers. The helpers join little-endian fields, scale them and add a unit chosen from flag bits.
 * The static instance reference lets outside code reach the live activity, and the current page
 * index is read back from the title text rather than stored.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Dasauto_MQB_Carinfo extends Activity implements OnClickListener{
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while this activity exists;
	 * getInstance returns it.
	 */
	public static Raise_Dasauto_MQB_Carinfo mRaise_Dasauto_MQB_Carinfo = null;
	private Context mContext;

	private TextView dis_mil_text,dis_youhao_text,dis_speed_text,dis_time_text,dis_power_text;
	private TextView avg_mil_text,avg_youhao_text,avg_speed_text,avg_time_text,avg_power_text;
	private TextView speed_mil_text,speed_youhao_text,speed_speed_text,speed_time_text,speed_power_text;
	private TextView golf_drive_title;
	private TextView fuel_lifetv;
	private TextView battery_lifetv;
	private TextView total_battery_lifetv;
	private TextView comfortable_appliancestv;
	private TextView Instantaneous_oiltv;
	private TextView oil_displattv;
	
	/**
	 * Layout ids for the three pages; mLayout is sized from this array's length.
	 */
	private int[] mLayoutId = new int[]{
		R.id.golf_drive_one_layout,			//0
		R.id.golf_drive_two_layout,			//1
		R.id.golf_drive_three_layout};		//2
	
	private RelativeLayout[] mLayout = new RelativeLayout[mLayoutId.length];
	/**
	 * Titles of the three flipper pages in order, filled in findViewUI; getCurrentTitle matches
	 * the shown title against them.
	 */
	private String[] layoutTitle = new String[3];
	private int[] buttonId = new int[]{
			R.id.golf_drive_return,			//0
			R.id.golf_drive_l_arrow,		//1
			R.id.golf_drive_r_arrow};		//2
	
	/**
	 * Request codes sent one at a time by sendBroadEvent when the screen opens, fourteen in all.
	 */
	private int[] orderData = new int[]{0x10,
			0x20,0x21,0x22,
			0x30,0x31,0x32,
			0x40,0x41,0x42,
			0x50,0x51,0x52,
			0x61};
	
	/**
	 * Fields of the last message parsed by initDataState. Entries are read as strings of at least
	 * eight characters, where charAt(7) or substring(6, 8) take the last one or two characters as
	 * flags.
	 */
	private String[] binArr = null;
	private ViewFlipper golf_drive_vf = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Fullscreen flags are set before setContentView so the layout is created without the
		// status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.raise_dasauto_mqb_carinfo);
		// Published before sendBroadEvent so that replies to the requests can reach this instance
		// through getInstance.
		mRaise_Dasauto_MQB_Carinfo = this;
		mContext = this;
		findViewUI();
		sendBroadEvent();
	}
	
	private void sendBroadEvent() {
		int l = orderData.length;
		for (int i = 0; i <l; i++) {
			// The same two leading arguments go with every code, so only the third value changes
			// between the fourteen broadcasts.
			ToolClass.sendBroadcast(mContext, 0x90, 0x50, orderData[i]);
		}
	}
	
	private void findViewUI() {
		golf_drive_vf = (ViewFlipper) findViewById(R.id.golf_drive_vf);
		
		dis_mil_text = (TextView) findViewById(R.id.dis_mil_text);
		dis_youhao_text = (TextView) findViewById(R.id.dis_youhao_text);
		dis_speed_text = (TextView) findViewById(R.id.dis_speed_text);
		dis_time_text = (TextView) findViewById(R.id.dis_time_text);
		dis_power_text = (TextView) findViewById(R.id.dis_power_text);
		avg_mil_text = (TextView) findViewById(R.id.avg_mil_text);
		avg_youhao_text = (TextView) findViewById(R.id.avg_youhao_text);
		avg_speed_text = (TextView) findViewById(R.id.avg_speed_text);
		avg_time_text = (TextView) findViewById(R.id.avg_time_text);
		avg_power_text = (TextView) findViewById(R.id.avg_power_text); 
		speed_mil_text = (TextView) findViewById(R.id.speed_mil_text); 
		speed_youhao_text = (TextView) findViewById(R.id.speed_youhao_text); 
		speed_speed_text = (TextView) findViewById(R.id.speed_speed_text); 
		speed_time_text = (TextView) findViewById(R.id.speed_time_text); 
		speed_power_text = (TextView) findViewById(R.id.speed_power_text); 
		golf_drive_title = (TextView) findViewById(R.id.golf_drive_title);
		
		fuel_lifetv=(TextView)findViewById(R.id.fuel_lifetv);
		battery_lifetv=(TextView)findViewById(R.id.battery_lifetv);
		total_battery_lifetv=(TextView)findViewById(R.id.total_battery_lifetv);
		comfortable_appliancestv=(TextView)findViewById(R.id.comfortable_appliancestv);
		Instantaneous_oiltv=(TextView)findViewById(R.id.Instantaneous_oiltv);
		oil_displattv=(TextView)findViewById(R.id.oil_displattv);
		
		// All three buttons share this activity's onClick, which tells them apart by view id.
		int l = buttonId.length;
		for (int i = 0; i < l; i++) {
			findViewById(buttonId[i]).setOnClickListener(this);
		}
		
		layoutTitle[0] = getString(R.string.after_start);
		layoutTitle[1] = getString(R.string.after_fill_oil);
		layoutTitle[2] = getString(R.string.long_time);
	}
	
	/**
	 * Returns the index of the title now shown, or 0 when the text matches no entry, so an unknown
	 * title is treated as the first page.
	 */
	private int getCurrentTitle() {
		String strTemp = golf_drive_title.getText().toString();
		int l = layoutTitle.length;
		for (int i = 0; i < l; i++) {
			if (strTemp.equals(layoutTitle[i])) {
				return i;
			}
		}
		return 0;
	}
	
	public void initDataState(String strData) {
		// Null input is ignored. Other strings are space-separated tokens, and at least two tokens
		// are needed for the check below.
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			int intTemp = 0;
			byte[] da = null;
			int temp=0;
			int temp2=0;
			String twoStrTemp,threeStrTemp;
			int rangeTemp1,rangeTemp2,rangeTemp3;
			if (strData.split(" ")[1].equals("50")) {
				// the fourth field is parsed as a decimal number
				intTemp = Integer.parseInt(strData.split(" ")[3]);
				// da[5] is the low byte and da[6] the high byte of a 16-bit value, e.g. 0x34 and
				// 0x12 give 0x12*256 + 0x34 = 4660. Only cases 60 and 70 to 72 use it, but da must
				// hold at least seven bytes for every message.
				da = ToolClass.strToBytes(strData);
				temp = (da[5]) & 0xff;
				temp2 = (da[6]) & 0xff;
				
				// Case labels are decimal because intTemp comes from parseInt, so a fourth token
				// of "20" reaches case 20.
				switch (intTemp) {
				case 10:
					 twoStrTemp = ToolClass.getBinArrData(binArr, 2);
					 threeStrTemp = ToolClass.getBinArrData(binArr, 3);
					 // Field 3 is placed before field 2 in the string, so field 3 is the high
					 // part. Results from 0 to 65534 get a km or mi unit; anything else, including
					 // 0xffff, shows "---".
					 rangeTemp1 = ToolClass.getDecimalism(threeStrTemp + twoStrTemp);
					 if (rangeTemp1 > -1 && rangeTemp1 < 0xffff) {
						 fuel_lifetv.setText(rangeTemp1 + getDisUnit(binArr));
					 }else {
						fuel_lifetv.setText("---");
					 }
					break;
				case 11:
					 twoStrTemp = ToolClass.getBinArrData(binArr, 2);
					 threeStrTemp = ToolClass.getBinArrData(binArr, 3);
					 rangeTemp2 = ToolClass.getDecimalism(threeStrTemp + twoStrTemp);
					 if (rangeTemp2 > -1 && rangeTemp2 < 0xffff) {
						 battery_lifetv.setText(rangeTemp2 + getDisUnit(binArr));
					 }else {
						 battery_lifetv.setText("---");
					 }
					break;
				case 12:
					 twoStrTemp = ToolClass.getBinArrData(binArr, 2);
					 threeStrTemp = ToolClass.getBinArrData(binArr, 3);
					 rangeTemp3 = ToolClass.getDecimalism(threeStrTemp+ twoStrTemp);
					 if (rangeTemp3 > -1 && rangeTemp3 < 0xffff) {
						 total_battery_lifetv.setText(rangeTemp3+ getDisUnit(binArr));
					 }else {
						 total_battery_lifetv.setText("---");
					 }
					break;
				case 20:
					// Cases 20 to 22 fill the distance row of the first, second and third page.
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
				case 60:
					  // The raw 16-bit value is shown without scaling; bit 0 of da[4] picks the
					  // unit.
					  comfortable_appliancestv.setText((temp2 * 256 + temp)+ getDisUnit3(da[4]));
					break;
				case 61:
					  Instantaneous_oiltv.setText(getMomOilValue(binArr));
					break;
				case 70:
					  // Integer division by 10 drops the tenths, e.g. 1234 shows as 123.
					  dis_power_text.setText(((temp2 * 256 + temp)/10)+ getDisUnit2(da[4]));
					break;
				case 71:
					  avg_power_text.setText(((temp2 * 256 + temp)/10)+ getDisUnit2(da[4]));
					break;
				case 72:
					  speed_power_text.setText(((temp2 * 256 + temp)/10)+ getDisUnit2(da[4]));
					break;
				case 80:
					  // The mask turns the signed byte into 0 to 255.
					  oil_displattv.setText((0xff &da[4])+ "");
					break;
				default:
					break;
				}
			}
		}
	}
	/**
	 * Bit 0 set gives km/kwh, clear gives kwh/100km. Only bit 0 is tested, so a negative
	 * sign-extended byte makes no difference.
	 */
	private String getDisUnit2(int da){
		String rangeUnit = "kwh/100km";
		if ((da & 0x01) == 0x01) {
			rangeUnit = "km/kwh";
		}
		return rangeUnit;
	}
	/**
	 * Bit 0 set gives l/h, clear gives gal/h.
	 */
	private String getDisUnit3(int da){
		String rangeUnit = "gal/h";
		if ((da & 0x01) == 0x01) {
			rangeUnit = "l/h";
		}
		return rangeUnit;
	}
	
	/**
	 * Field 2 is the low byte and field 3 the high byte of a value in tenths, e.g. 0xF4, 0x01 give
	 * 500/10 = 50. It returns "---" with fewer than four fields or when the value is out of range.
	 */
	private String getMomOilValue(String[] binArr) {
		String strTemp = "---";
		if (binArr.length >= 4) {
			int currValue = ((ToolClass.getDecimalism(binArr[2]) + (ToolClass.getDecimalism(binArr[3]) * 256)))/10;
			if (currValue > -1 && currValue < 0xffff) {
				strTemp = currValue + getAvgUnite(binArr);
			}
		}
		return strTemp;
	}
	
	/**
	 * Fields 1, 2 and 3 form a 24-bit minute count, lowest first, split into hours and minutes.
	 * For example, 125 becomes "02:05". Totals of 0xffff or more show "---".
	 */
	private String getTimeValue(String[] binArr) {
		String strTemp = "---";
		if (binArr.length >= 4) {
			int data1 = ToolClass.getDecimalism(binArr[1]);
			int data2 = ToolClass.getDecimalism(binArr[2]) << 8;
			int data3 = ToolClass.getDecimalism(binArr[3]) << 16;
	 
			int temp = data1 + data2 + data3;
			
			int time_h = temp / 60;
			int time_m = temp % 60;
			
			if (temp >= 0 && temp < 0xffff) {
				strTemp = getTimeFormat(time_h) + ":" + getTimeFormat(time_m);
			}
		}
		return strTemp;
	}

	/**
	 * Zero-pads single digits so 5 becomes "05"; larger values are left as they are.
	 */
	private String getTimeFormat(int time) {
		return (time < 10)? "0" + time:time + "";
	}

	/**
	 * Values from 0 to 65534 are shown with the unit; negative or larger values show "---".
	 */
	private void setDisDataValue(int currValue, TextView textView, String unitValue) {
		if (currValue > -1 && currValue < 0xffff) {
			if ((currValue + "").length() > 6) {
				textView.setText((currValue + "").substring(0, 6) + unitValue);
			}else {
				textView.setText(currValue + unitValue);
			}
		}else {
			textView.setText("---");
		}
	}
	private String getSpeedValue(String[] binArr) {
		String strTemp = "---";
		if (binArr.length >= 4) {
			// Integer division turns the value in tenths into whole units, e.g. 0x2C, 0x01 give
			// 300/10 = 30.
			int currValue = (ToolClass.getDecimalism(binArr[2]) + (ToolClass.getDecimalism(binArr[3]) * 256))/10;
			if (currValue > -1 && currValue < 0xffff) {
				strTemp = currValue + getDisUnit1(binArr);
			}
		}
		return strTemp;
	}
	
	private String getAveValue(String[] binArr) {
		String strTemp = "---";
		if (binArr.length >= 4) {
			// Dividing by 10.0 keeps one decimal, which the %.1f format prints, e.g. 0x7B, 0x00
			// give 12.3.
			double currValue = (ToolClass.getDecimalism(binArr[2]) + (ToolClass.getDecimalism(binArr[3]) * 256))/10.0;
			if (currValue == 0xffff) {
				strTemp = "- - . -";
			}else {
				if (currValue > -1 && currValue < 0xffff) {
					strTemp = String.format("%.1f", currValue) + getAvgUnite(binArr);
				}
			}
		}
		return strTemp;
	}
	
	/**
	 * Fields 2 to 5, lowest first, form a 32-bit value divided by 10, e.g. 0x10, 0x27, 0, 0 give
	 * 10000/10 = 1000. It returns 0 with fewer than six fields. If field 5 is 0x80 or more, the
	 * sum goes negative and setDisDataValue shows "---".
	 */
	private int calculDisValue(String[] binArr1) {
		int currValue = 0;
		if (binArr1.length >= 6) {
			int data2 = ToolClass.getDecimalism(binArr1[2]);            // 0x......xx
			int data3 = ToolClass.getDecimalism(binArr1[3]) << 8;       // 0x....xx00
			int data4 = ToolClass.getDecimalism(binArr1[4]) << 16;       // 0x..xx0000
			int data5 = ToolClass.getDecimalism(binArr1[5]) << 24;       // 0xxx000000
			currValue = (data2 + data3 + data4 + data5)/10;
		}
		return currValue;
	}
	
	
	/**
	 * The last two characters of field 1 select one of four units; any other result keeps L/100km.
	 * binArr[1] must have at least eight characters.
	 */
	private String getAvgUnite(String[] binArr) {
		String rangeUnit = "L/100km";	
		int unit = ToolClass.getDecimalism(binArr[1].substring(6, 8));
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
		default:
			break;
		}
		return rangeUnit;
	}
	
	/**
	 * A '1' as the eighth character of field 1 switches the unit from km to mi.
	 */
	private String getDisUnit(String[] binArr) {
		String rangeUnit = "km";
		if (ToolClass.getBinArrData(binArr, 1).charAt(7) == '1') {
			rangeUnit = "mi";
		}
		return rangeUnit;
	}
	
	/**
	 * Reads the same flag character as getDisUnit but starts from km/h.
	 */
	private String getDisUnit1(String[] binArr) {
		String rangeUnit = "km/h";
		if (ToolClass.getBinArrData(binArr, 1).charAt(7) == '1') {
			rangeUnit = "mi";
		}
		return rangeUnit;
	}
	
	/**
	 * Steps the title back one page, wrapping from the first to the last, then flips the view
	 * backward. Title and flipper each move one step, keeping them paired.
	 */
	private void rightToLeftAnimation() {
		int i_temp = getCurrentTitle();
		if (i_temp == 0) {
			golf_drive_title.setText(layoutTitle[layoutTitle.length - 1]);
		}else {
			i_temp--;
			golf_drive_title.setText(layoutTitle[i_temp]);
		}
		golf_drive_vf.setInAnimation(AnimationUtils.loadAnimation(this, 
				R.anim.push_right_in));
		golf_drive_vf.setOutAnimation(AnimationUtils.loadAnimation(this, 
				R.anim.push_right_out));
		golf_drive_vf.showPrevious();
	}
	
	/**
	 * Steps the title forward one page, wrapping from the last to the first, then flips the view
	 * forward; the left arrow calls this.
	 */
	private void leftToRightAnimation() {
		int i_temp2 = getCurrentTitle();
		if (i_temp2 == layoutTitle.length - 1) {
			golf_drive_title.setText(layoutTitle[0]);
		}else {
			i_temp2++;
			golf_drive_title.setText(layoutTitle[i_temp2]);
		}
		golf_drive_vf.setInAnimation(AnimationUtils.loadAnimation(this, 
				R.anim.push_left_in));
		golf_drive_vf.setOutAnimation(AnimationUtils.loadAnimation(this, 
				R.anim.push_left_out));
		golf_drive_vf.showNext();
	}
	
	/**
	 * Returns the live instance, or null before onCreate or after onDestroy.
	 */
	public static Raise_Dasauto_MQB_Carinfo getInstance() {
		if (mRaise_Dasauto_MQB_Carinfo != null) {
		return mRaise_Dasauto_MQB_Carinfo ;
		}else{
		return null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.golf_drive_return:
			finish();
			break;
		case R.id.golf_drive_l_arrow:
			leftToRightAnimation();
			break;
		case R.id.golf_drive_r_arrow:
			rightToLeftAnimation();
			break;
		default:
			break;	
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference makes getInstance return null once the activity is gone,
		// so callers stop updating its views.
		if (mRaise_Dasauto_MQB_Carinfo != null) {
			mRaise_Dasauto_MQB_Carinfo = null;
		}
	}
}
