/*
 * Shows one of three trip or service information pages from CAN data and closes itself when data
 * stops. changePage requests page 0x05, 0x06 or 0x07 when the page number in CanbusService
 * changes, and initDataState routes each reply by its second token to the matching renderer. Every
 * renderer restarts a four-second timer; when it fires, or on any touch, closeDoorActivity
 * finishes the activity and resets the shared service fields.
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

public class XbsBiaozhiPage extends Activity {
	private byte[] data;
	private String[] binArr;
	
	private TextView titleText, timeText, oneText, twoText, zeroText; 
	private ImageView oneImage;
	private Context mContext;
	
	private Handler handler = new Handler();
	/**
	 * Starts at 0x04, outside pages 0 to 2, so the first changePage call that reads a page from 0
	 * to 2 always sends a request.
	 */
	private int pageData = 0x04;
	
	public static XbsBiaozhiPage mBiaozhiPage = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_biaozhi_page);
		mBiaozhiPage=this;
		mContext = this;
		findViewUI();
		// With no bundle the activity requests page 0x05 directly.
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		if(bundle!=null){
			String strData = bundle.getString("canbusArray");
			changePage(strData);
		}else{
			sendCmd(0x05);	//发送数据
		}
	}

	private void findViewUI() {
		//保养信息及行车电脑
		zeroText = (TextView)findViewById(R.id.ely_zero_text);
		oneText = (TextView)findViewById(R.id.ely_one_text);
		twoText = (TextView)findViewById(R.id.ely_two_text);
		timeText = (TextView)findViewById(R.id.xbs_biaozhi_page0_time);
		oneImage = (ImageView)findViewById(R.id.ely_one_img);
		titleText = (TextView)findViewById(R.id.elysee_title);
	}
	
	/** 界面切换 */
	public void changePage(String strData) {
		if (null != strData) {
			// The string's content isn't read; it only gates the check, and the page comes from
			// CanbusService.xbs_page_data, so repeated calls with an unchanged page send nothing.
			int data = CanbusService.xbs_page_data;
			if(pageData != data){
				pageData = data;
				switch (pageData) {
				case 0x00:
					sendCmd(0x05);	//发送数据
					break;
				case 0x01:
					sendCmd(0x06);	//发送数据
					break;

				case 0x02:
					sendCmd(0x07);	//发送数据
					break;
				default:
					break;
				}
			}
		}
	}
	
	public void initDataState(String strData) {
		if (null != strData) {
			// Needs at least two space-separated tokens; the second, such as "06", picks the page,
			// and other values are ignored.
			String[] str = strData.split(" ");
			String typeData = str[1];
			if(typeData.equals("05")){
				initDataPage0(strData);
			}else if(typeData.equals("06")){
				initDataPage1(strData);
			}else if(typeData.equals("07")){
				initDataPage2(strData);
			}
		}
	}

	
	/** 0x05通道*/
	public void initDataPage0(String strData) {
		postRunnable();
		binArr = ToolClass.splitDataStr(strData);
		titleText.setText(getString(R.string.xbs_biaozhi_carinfo_zero));
		oneImage.setBackgroundResource(R.drawable.ely_mom_back);
		setOilText(binArr);
		setZeroPageDistanceText(binArr);
		setZeroPageDestinationText(binArr);
		setTimeText(binArr);
	}

	/** 0x06通道*/
	public void initDataPage1(String strData) {
		postRunnable();
		binArr = ToolClass.splitDataStr(strData);
		// Pages 1 and 2 render the same fields and differ only in title, and both hide the time
		// that page 0 shows.
		timeText.setVisibility(View.INVISIBLE);
		titleText.setText(getString(R.string.xbs_biaozhi_carinfo_one));
		oneImage.setBackgroundResource(R.drawable.ely_go_mil_back);
		setOilText(binArr);
		setSpeedText(binArr);
		setDestinationText(binArr);
	}
	
	/** 0x07通道 */
	public void initDataPage2(String strData) {
		postRunnable();
		binArr = ToolClass.splitDataStr(strData);
		timeText.setVisibility(View.INVISIBLE);
		titleText.setText(getString(R.string.xbs_biaozhi_carinfo_two));
		oneImage.setBackgroundResource(R.drawable.ely_go_mil_back);
		setOilText(binArr);
		setSpeedText(binArr);
		setDestinationText(binArr);
	}
	
	//百公里油耗
	private void setOilText(String[] str){
		String msbData = ToolClass.getBinArrData(str, 0);
		String lsbData = ToolClass.getBinArrData(str, 1);
		// Items 0 and 1 are joined and divided by ten, so a joined value of 123 shows 12.3; above
		// 30 the reading shows dashes. The format uses the default locale's decimal separator.
		double d_temp = calcul2(msbData + lsbData);
		if (d_temp > 30) {
			zeroText.setText("--.- L/100KM");
		} else {
			String oilData = String.format("%.1f", d_temp);
			zeroText.setText(oilData+" L/100KM");
		}
	}
	
	//保养公里数与行车电脑 - 保养里程
	private void setZeroPageDistanceText(String[] str){
		String msbData = ToolClass.getBinArrData(str, 2);
		String lsbData = ToolClass.getBinArrData(str, 3);
		int mileData = calcul(msbData+lsbData);
		// Each reading has its own limit, 2000 here, 6000 for remaining distance, 9999 for range
		// and 250 for speed, and larger values show dashes.
		if (mileData > 2000) {
			oneText.setText("--.- KM");
		} else {
			oneText.setText(mileData+" KM");
		}
	}
	
	//行车电脑 - 续航里程
	private void setDestinationText(String[] str){
		String msbData = ToolClass.getBinArrData(str, 4);
		String lsbData = ToolClass.getBinArrData(str, 5);
		int mileData = calcul(msbData+lsbData);
		if (mileData > 9999 ) {
			twoText.setText("--.- KM");
		} else {
			twoText.setText(mileData+" KM");
		}
	}
	
	//保养公里数 - 剩余里程
	private void setZeroPageDestinationText(String[] str){
		String msbData = ToolClass.getBinArrData(str, 4);
		String lsbData = ToolClass.getBinArrData(str, 5);
		int mileData = calcul(msbData+lsbData);
		if (mileData > 6000 ) {
			twoText.setText("--.- KM");
		} else {
			twoText.setText(mileData+" KM");
		}
	}
	
	//车速
	private void setSpeedText(String[] str){
		String msbData = ToolClass.getBinArrData(str, 2);
		String lsbData = ToolClass.getBinArrData(str, 3);
		int mileData = calcul(msbData+lsbData);
		if (mileData > 250 ) {
			oneText.setText("--.- KM/H");
		} else {
			oneText.setText(mileData+" KM/H");
		}
	}
	
	//时间
	private void setTimeText(String[] str){
		timeText.setVisibility(View.VISIBLE);
		// Items 6 and 7 are minutes and seconds, each padded to two digits, so 5 and 42 show "05 :
		// 42"; if either is 60 or more the old text stays but is made visible.
		int minData = calcul(ToolClass.getBinArrData(str, 6));
		int secondData = calcul(ToolClass.getBinArrData(str, 7));
		if(minData < 60 && secondData < 60) {
			if (minData < 10 && secondData >= 10) {
				timeText.setText("0" + minData + " : " + secondData);
			} else if (secondData < 10 && minData >= 10) {
				timeText.setText(minData + " : " + "0" + secondData);
			} else if (secondData < 10 && minData < 10) {
				timeText.setText("0" + minData + " : 0" + secondData);
			} else {
				timeText.setText(minData + " : " + secondData);
			}
		}
	}
	
	//二进制字符串转十进制
	private int calcul(String strTemp){
		return ToolClass.getDecimalism(strTemp);
	}
	
	//双字节计算
	private double calcul2(String strTemp){
		return ToolClass.getDecimalism(strTemp)/10.0;
	}
	
	private void sendCmd(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0xF2;
		send[2] = (byte) 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public static XbsBiaozhiPage getInstance(){
		return mBiaozhiPage!=null ? mBiaozhiPage : null;
	}
	
    public Runnable runnable=new Runnable() {
		
		@Override
		public void run() {
			closeDoorActivity();
		}
	};
    //将runnable添加到线程中
	private void postRunnable(){
		// Removing first makes each data update restart the four-second countdown instead of
		// stacking timers.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 4*1000);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch closes the page at once and cancels the pending timer.
		closeDoorActivity();
		handler.removeCallbacks(runnable);
		return super.onTouchEvent(event);
	}
	
	private void closeDoorActivity(){
		this.finish();
		// Resets CanbusService.xbs_page_sw and ely_doorDataTemp and drops the static handle, so
		// getInstance returns null afterwards.
		CanbusService.xbs_page_sw = false;
		if (mBiaozhiPage != null) {
			mBiaozhiPage = null;
		}
		CanbusService.ely_doorDataTemp = "";
	}
	
	@Override
	protected void onDestroy() {
		handler.removeCallbacks(runnable);
		// Shared state is cleared only while this instance still owns the static handle, so a
		// newer page's handle is left intact.
		if (mBiaozhiPage == this) {
			CanbusService.xbs_page_sw = false;
			mBiaozhiPage = null;
		}
		super.onDestroy();
	}
}
