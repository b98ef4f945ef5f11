/*
 * Shows one of three trip-information pages, picked by the type code 13, 14 or 15 in a stored
 * space-separated record. The pages show fuel use together with distance, speed and range.
 * changePage reads the record for a new page from the hiworld_biaozhi preferences, and
 * initDataState routes it to the matching initDataPage method. That method sets the highlighted
 * button images, the title and the three value texts. Every applied record restarts a four-second
 * timer, and the activity closes itself when the timer fires or on any touch.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldBiaozhiPage extends Activity{
	/**
	 * Set in onCreate and cleared in closeDoorActivity.
	 */
	public static HiworldBiaozhiPage mBiaozhiPage = null;
	private Context mContext;
	private SharedPreferences hiworldBiaozhiSharedP;
	private TextView zeroText,oneText,twoText,timeText,titleText;
	private ImageView zeroBtn,oneImage,oneBtn,twoBtn;
	private byte[] data;
	private String[] binArr;
	private Handler handler = new Handler();
	/**
	 * Starts outside 13 to 15, so the first changePage call for any of those pages always reads
	 * the preferences.
	 */
	private int pageData = 4;
	/**
	 * Last record read; it is kept between calls, so a repeated page redraws from it.
	 */
	private String string;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.xbs_biaozhi_page);
		mBiaozhiPage = this;
		mContext = HiworldBiaozhiPage.this;
		
		findViewUI();
		hiworldBiaozhiSharedP = getSharedPreferences("hiworld_biaozhi",MODE_PRIVATE);
		Bundle bundle = this.getIntent().getBundleExtra("serviceBundleType");
		// Pages are shown only when the starting intent carries this bundle; otherwise the screen
		// keeps its layout defaults until changePage is called.
		if(bundle != null){
			changePage(CanbusService.hiworld_page_data);
		}
	}
	
	private void findViewUI(){
		zeroText = (TextView)findViewById(R.id.ely_zero_text);
		zeroBtn = (ImageView)findViewById(R.id.ely_zero_btn);
		oneText = (TextView)findViewById(R.id.ely_one_text);
		oneImage = (ImageView)findViewById(R.id.ely_one_img);
		oneBtn = (ImageView)findViewById(R.id.ely_one_btn);
		twoText = (TextView)findViewById(R.id.ely_two_text);
		timeText = (TextView)findViewById(R.id.xbs_biaozhi_page0_time);
		twoBtn = (ImageView)findViewById(R.id.ely_two_btn);
		titleText = (TextView)findViewById(R.id.elysee_title);
		
		timeText.setVisibility(View.INVISIBLE);
	}

    public void changePage(int page) {
		// A repeated page number skips the read and reuses string; a number outside 13 to 15
		// leaves string as it was.
		if(pageData != page){
			pageData = page;

			switch (pageData) {
			case 13:
				string = ToolClass.readData("biaozhi_page0", hiworldBiaozhiSharedP);
				break;
			case 14:
				string = ToolClass.readData("biaozhi_page1", hiworldBiaozhiSharedP);
				break;
			case 15:
				string = ToolClass.readData("biaozhi_page2", hiworldBiaozhiSharedP);
				break;
			default:
				break;
			}

		}
		initDataState(string);
	}

    public void initDataState(String strData) {
    	if(strData != null && !strData.equals("")){
    		// Each applied record pushes the auto-close back to four seconds from now.
    		postRunnable();
    		// The fourth space-separated field names the page; any other value draws nothing but
    		// still restarts the timer.
    		String typeData = strData.split(" ")[3];
			if(typeData.equals("13")){
				System.out.println("strData == " + strData);
				initDataPage0(strData);
			}else if(typeData.equals("14")){
				System.out.println("strData == " + strData);
				initDataPage1(strData);
			}else if(typeData.equals("15")){
				System.out.println("strData == " + strData);
				initDataPage2(strData);
			}
    	}
	}

	public void initDataPage0(String strData) {
		binArr = ToolClass.splitDataStr(strData);
		
		zeroBtn.setImageResource(R.drawable.ely_moment_down);
		oneBtn.setImageResource(R.drawable.ely_mile);
		twoBtn.setImageResource(R.drawable.ely_go_mile);
		titleText.setText(getString(R.string.xbs_biaozhi_carinfo_zero));

		oneImage.setBackgroundResource(R.drawable.ely_mom_back);
		
		setOilText(binArr);
		oneText.setText("");
		setZeroPageDestinationText(binArr);
	}
	
	public void initDataPage1(String strData){
		binArr = ToolClass.splitDataStr(strData);
		
		zeroBtn.setImageResource(R.drawable.ely_moment);
		oneBtn.setImageResource(R.drawable.ely_mile_down);
		twoBtn.setImageResource(R.drawable.ely_go_mile);
		titleText.setText(getString(R.string.xbs_biaozhi_carinfo_one));
		
		oneImage.setBackgroundResource(R.drawable.ely_go_mil_back);

		setOilText(binArr);
		setSpeedText(binArr);
		setDestinationText(binArr);
	}
	
	public void initDataPage2(String strData){
		binArr = ToolClass.splitDataStr(strData);
		
		titleText.setText(getString(R.string.xbs_biaozhi_carinfo_two));
		oneImage.setBackgroundResource(R.drawable.ely_go_mil_back);
		
		zeroBtn.setImageResource(R.drawable.ely_moment);
		oneBtn.setImageResource(R.drawable.ely_mile);
		twoBtn.setImageResource(R.drawable.ely_go_mile_down);
		
		setOilText(binArr);
		setSpeedText(binArr);
		setDestinationText(binArr);
	}
	
	/**
	 * 油耗(0)
	 * @param str
	 */

	private void setOilText(String[] str){
		double d_temp;
		String oilData;
		String msbData = ToolClass.getBinArrData(str, 1);
		String lsbData = ToolClass.getBinArrData(str, 2);
		// Fields 1 and 2 are joined and read in tenths, so 123 from getDecimalism shows as 12.3
		// L/100KM; anything above 100 shows as 100.0.
		d_temp = calcul2(msbData + lsbData);
		if(d_temp > 100){
			d_temp = 100;
		}
		oilData = String.format("%.1f", d_temp);
		zeroText.setText(oilData + " L/100KM");
	}
	
	/**
	 * 里程(0)
	 * @param str
	 */
	private void setZeroPageDistanceText(String[] str){
		int mileData;
		String msbData = ToolClass.getBinArrData(str, 3);
		String lsbData = ToolClass.getBinArrData(str, 4);
		mileData = calcul(msbData + lsbData);
		if(mileData > 2000){
			mileData = 2000;
		}
		oneText.setText(mileData + " KM");
	}
	
	/**
	 * 可续航里程(1)
	 * @param str
	 */
	private void setDestinationText(String[] str){
		int mileData;
		String msbData = ToolClass.getBinArrData(str, 5);
		String lsbData = ToolClass.getBinArrData(str, 6);
		// Fields 5 and 6 form the range, capped at 9999 KM.
		mileData = calcul(msbData + lsbData);
		if(mileData > 9999){
			mileData = 9999;
		}
		twoText.setText(mileData + " KM");
	}
	
	/**
	 * 可续航里程(0)
	 * @param str
	 */

	private void setZeroPageDestinationText(String[] str){
		int mileData;
		// Page 13 keeps its range in fields 3 and 4 instead.
		String msbData = ToolClass.getBinArrData(str, 3);
		String lsbData = ToolClass.getBinArrData(str, 4);
		mileData = calcul(msbData + lsbData);
		if(mileData > 9999){
			mileData = 9999;
		}
		twoText.setText(mileData + " KM");
	}
	
	/**
	 * 车速(1)
	 * @param str
	 */
	private void setSpeedText(String[] str){
		int mileData;
		// Speed comes from field 4 alone and is capped at 255.
		String lsbData = ToolClass.getBinArrData(str, 4);
		mileData = calcul(lsbData);
		if(mileData > 255){
			mileData = 255;
		}
		oneText.setText(mileData + " KM/H");
	}
	
	private int calcul(String strTemp){
		return ToolClass.getDecimalism(strTemp);
	}
	
	private double calcul2(String strTemp){
		return ToolClass.getDecimalism(strTemp) / 10.0;
	}
	
    public static HiworldBiaozhiPage getInstance() {
		if (null != mBiaozhiPage) {
			return mBiaozhiPage;
		} else {
			return null;
		}
	}
    
    public Runnable runnable = new Runnable() {
		@Override
		public void run() {
			closeDoorActivity();
		}
	};

    private void postRunnable() {
    	handler.removeCallbacks(runnable);
    	// Removing first keeps only a single close pending.
    	handler.postDelayed(runnable, 4000);
	}
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	// Any touch closes the page at once and drops the pending timer.
    	closeDoorActivity();
    	handler.removeCallbacks(runnable);
    	return super.onTouchEvent(event);
    }
    
	private void closeDoorActivity() {
		finish();
		// Clears the service flag and the stored door data along with the static instance.
		CanbusService.xbs_page_sw = false;
		if(null != mBiaozhiPage){
			mBiaozhiPage = null;
		}
		CanbusService.ely_doorDataTemp = "";
	}
}
