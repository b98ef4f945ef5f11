/*
 * Pops up a trip-data screen with three pages: fuel use, distances or average speed, and a
 * minutes:seconds time on page 0. It asks for each page with command 0x33, 0x34 or 0x35. Received
 * text reaches initDataState, usually through the static instance from getInstance, and the second
 * token of that text picks the page layout. The window closes 4 seconds after the last update, or
 * at once on any touch. Closing clears the static instance and flags in CanbusService.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XinpuBiaozhiPage extends Activity {

	public static XinpuBiaozhiPage mBiaozhiPage = null;
	private Context mContext;
	
	private String[] binArr = null;
	private byte[] data = null;
	
	private TextView zeroText,oneText,twoText,timeText;
	private TextView titleText;
	private ImageView zeroBtn,oneBtn,oneImage,twoBtn;
	
	private Handler handler = new Handler();
	/**
	 * Posted by postRunnable and removed on touch or destroy.
	 */
	public Runnable runnable = new Runnable() {
		@Override
		public void run() {
			closeDoorActivity();
		}
	};
	/**
	 * Starts at 4, outside the handled pages 0–2, so the first changePage with page 0, 1 or 2
	 * always sends a request.
	 */
	private int pageData = 4;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_biaozhi_page);
		mBiaozhiPage = this;
		mContext = this;
		
		findViewUI();
		
		// When the service starts this screen with data, the page is chosen from
		// CanbusService.xbs_page_data. Otherwise page 0 (0x33) is requested directly.
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		if (bundle != null) {
			String strData = bundle.getString("canbusArray");
			changePage(strData);
		}else {
			sendCmd(0x33);
		}
	}
	private void findViewUI(){
		zeroText = (TextView) findViewById(R.id.ely_zero_text);
		zeroBtn = (ImageView) findViewById(R.id.ely_zero_btn);
		oneText = (TextView) findViewById(R.id.ely_one_text);
		oneImage = (ImageView) findViewById(R.id.ely_one_img);
		oneBtn = (ImageView) findViewById(R.id.ely_one_btn);
		twoText = (TextView) findViewById(R.id.ely_two_text);
		timeText = (TextView) findViewById(R.id.xbs_biaozhi_page0_time);
		twoBtn = (ImageView) findViewById(R.id.ely_two_btn);
		titleText = (TextView) findViewById(R.id.elysee_title);
	}
	
	public void changePage(String strData) {
		if (null == strData) {
			return;
		}
		// strData is only null-checked. The page comes from CanbusService.xbs_page_data, and a
		// request goes out only when it differs from the last one seen. Repeated calls for the
		// same page therefore send nothing.
		int data = CanbusService.xbs_page_data;
		if (pageData != data) {
			pageData = data;
			
			switch (pageData) {
			case 0:
				sendCmd(0x33);
				break;
			case 1:
				sendCmd(0x34);
				break;			
			case 2:
				sendCmd(0x35);
				break;

			default:
				break;
			}
		}
	}
	public void initDataState(String strData) {
		// Restarts the 4-second close timer before parsing, so even a null update keeps the window
		// open.
		postRunnable();
		if (null == strData) {
			return;
		}
		// Dispatches on the second space-separated token, so text such as "xx 34 ..." selects page
		// 1. Any other code only restarts the timer.
		String typeData = strData.split(" ")[1];
		if (typeData.equals("33")) {
			initDataPage0(strData);
		}else if (typeData.equals("34")) {
			initDataPage1(strData);
		}else if (typeData.equals("35")) {
			initDataPage2(strData);
		}
	}
	
	
	/**
	 * Page 0 shows the time text, and setTimeText makes it visible. Pages 1 and 2 hide it and show
	 * average speed in place of distance.
	 */
	private void initDataPage0(String strData) {
		binArr = ToolClass.splitDataStr(strData);
		titleText.setText(getString(R.string.xbs_biaozhi_carinfo_zero));
		zeroBtn.setImageResource(R.drawable.ely_moment_down);
		oneBtn.setImageResource(R.drawable.ely_mile);
		twoBtn.setImageResource(R.drawable.ely_go_mile);
		oneImage.setBackgroundResource(R.drawable.ely_mom_back);
		setOilText(binArr);
		setZeroPageDistanceText(binArr);
		setZeroPageDestinationText(binArr);
		setTimeText(binArr);
	}
	
	public void initDataPage1(String strData) {
		postRunnable();
		binArr = ToolClass.splitDataStr(strData);
		timeText.setVisibility(View.INVISIBLE);
		titleText.setText(getString(R.string.xbs_biaozhi_carinfo_one));
		zeroBtn.setImageResource(R.drawable.ely_moment);
		oneBtn.setImageResource(R.drawable.ely_mile_down);
		twoBtn.setImageResource(R.drawable.ely_go_mile);
		oneImage.setBackgroundResource(R.drawable.ely_go_mil_back);
		setOilText(binArr);
		setSpeedText(binArr);
		setDestinationText(binArr);
	}
	public void initDataPage2(String strData) {
		postRunnable();
		binArr = ToolClass.splitDataStr(strData);
		timeText.setVisibility(View.INVISIBLE);
		titleText.setText(getString(R.string.xbs_biaozhi_carinfo_two));
		zeroBtn.setImageResource(R.drawable.ely_moment);
		oneBtn.setImageResource(R.drawable.ely_mile);
		twoBtn.setImageResource(R.drawable.ely_go_mile_down);
		oneImage.setBackgroundResource(R.drawable.ely_go_mil_back);
		setOilText(binArr);
		setSpeedText(binArr);
		setDestinationText(binArr);
	}
	//油耗
	private void setOilText(String[] str) {
		// Fields 0 and 1 are joined high-then-low and divided by 10.0 in calcul2. A joined value
		// of 123 shows "12.3 L/100KM", and anything above 30.0 shows dashes.
		String msbData = ToolClass.getBinArrData(str, 0);
		String lsbData = ToolClass.getBinArrData(str, 1);
		double d_temp = calcul2(msbData+lsbData);
		if (d_temp > 30) {
			zeroText.setText("--.- L/100KM");
		}else {
			String oilData = String.format("%.1f", d_temp);
			zeroText.setText(oilData+ " L/100KM");
		}
	}
	private void setZeroPageDistanceText(String[] str) {
		String msbData = ToolClass.getBinArrData(str, 2);
		String lsbData = ToolClass.getBinArrData(str, 3);
		int mileData = calcul(msbData+lsbData);
		// Each display has its own upper limit beyond which dashes replace the number. On page 0
		// it is 2000 km here and 6000 km for destination. On pages 1–2 it is 9999 km for
		// destination and 250 km/h for speed.
		if (mileData > 2000) {
			oneText.setText("--.- KM");
		}else {
			oneText.setText(mileData+ " KM");
		}
	}
	private void setDestinationText(String[] str) {
		String msbData = ToolClass.getBinArrData(str, 4);
		String lsbData = ToolClass.getBinArrData(str, 5);
		int mileData = calcul(msbData+lsbData);
		if (mileData > 9999) {
			twoText.setText("--.- KM");
		}else {
			twoText.setText(mileData+ " KM");
		}
	}
	private void setZeroPageDestinationText(String[] str) {
		String msbData = ToolClass.getBinArrData(str, 4);
		String lsbData = ToolClass.getBinArrData(str, 5);
		int mileData = calcul(msbData+lsbData);
		if (mileData > 6000) {
			twoText.setText("--.- KM");
		}else {
			twoText.setText(mileData+ " KM");
		}
	}
	//平均速度
	private void setSpeedText(String[] str) {
		String msbData = ToolClass.getBinArrData(str, 2);
		String lsbData = ToolClass.getBinArrData(str, 3);
		int mileData = calcul(msbData+lsbData);
		if (mileData > 250) {
			oneText.setText("--.- KM/H");
		}else {
			oneText.setText(mileData+ " KM/H");
		}
	}
	
	private void setTimeText(String[] str) {
		timeText.setVisibility(View.VISIBLE);
		// Fields 6 and 7 are minutes and seconds. If either is 60 or more, the method returns and
		// the previous text stays.
		int minData = calcul(ToolClass.getBinArrData(str, 6));
		int secondData = calcul(ToolClass.getBinArrData(str, 7));
		if (minData >= 60 || secondData >= 60) {
			return;
		}
		// 个位数补零
		if (minData < 10 && secondData > 9) {
			timeText.setText("0"+minData+" : "+secondData);
		}else if(secondData < 10 && minData > 9){
			timeText.setText(minData+" : "+"0"+secondData);
		}else if(secondData < 10 && minData < 10){
			timeText.setText("0"+minData+" : 0"+secondData);
		} else {
			timeText.setText(minData+" : "+secondData);
		}

	}
	
	private int calcul(String strTemp) {
		return ToolClass.getDecimalism(strTemp);
	}
	private double calcul2(String strTemp) {
		// Divides by 10.0 so the result keeps one decimal place instead of being cut off by
		// integer division.
		return ToolClass.getDecimalism(strTemp)/10.0;
	}
	private void sendCmd(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x90;
		send[2] = 0x04;
		send[3] = (byte) pos;
		send[4] = 0x0;
		send[5] = 0x0;
		send[6] = 0x0;

		ToolClass.sendDataToCan(mContext, send);
	}
	public static XinpuBiaozhiPage getInstance() {
		if (mBiaozhiPage != null) {
			return mBiaozhiPage;
		}else {
			return null;
		}
	}
	
    /**
     * Removes any pending close before posting, so each update extends the window by a fresh 4
     * seconds rather than adding a second timer.
     */
    private void postRunnable() {
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 4*1000);
	}
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	// Any touch closes the page at once. The pending close is then cancelled so finish is not
    	// run twice.
    	closeDoorActivity();
    	handler.removeCallbacks(runnable);
    	return super.onTouchEvent(event);
    }
	private void closeDoorActivity() {
		finish();
		CanbusService.xbs_page_sw = false;
		if (mBiaozhiPage != null) {
			mBiaozhiPage = null;
		}
		// Clears the service-side cached text along with the switch flag and the static instance.
		CanbusService.ely_doorDataTemp = "";
	}
	
	
	@Override
	protected void onDestroy() {
		handler.removeCallbacks(runnable);
		// Clears the shared state only if the static still points at this instance, so a newer
		// page that has replaced it is not affected.
		if (mBiaozhiPage == this) {
			CanbusService.xbs_page_sw = false;
			mBiaozhiPage = null;
		}
		super.onDestroy();
	}
}
