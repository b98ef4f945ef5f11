/*
 * Shows a vehicle-information screen fed from the CAN bus. onCreate lays out four cells in a 2x2
 * grid, each with an upper and a lower TextView, and then sends a request frame through
 * ToolClass.sendDataToCan. The reply reaches initDataState through the static instance that
 * getInstance returns. That method fills the cells and the battery bar when byte 1 of the reply is
 * 0x39. The static instance is set in onCreate and cleared in onDestroy, so callers get null when
 * no screen is alive.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_EC5 extends Activity{
	
	public final static int ZOTYE_TMPS_TITLE_COUNT = 4;
	private TextView zotye_tmpsTile_text;
	private RelativeLayout zotye_main_lay;
	private String[] binArr = null;
	/**
	 * Upper field of each grid cell, indexed 0..3 in the order drawWindRankImg creates them;
	 * tmpsArr holds the lower field of the same cell.
	 */
	private TextView[] tempArr = new TextView[ZOTYE_TMPS_TITLE_COUNT];
	private TextView[] tmpsArr = new TextView[ZOTYE_TMPS_TITLE_COUNT];
	private int mScreen = 0;
	private Context mContext = null;
	public static Raise_EC5 zotyeTmpsObject = null;
	private RelativeLayout power_layout;
	private TextView Electricitytv;
    private ProgressBar mPower = null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zotye_tmps);
		zotyeTmpsObject = this;
		mContext = getApplicationContext();
		// The screen type picks the geometry in drawWindRankImg: value 1 uses tighter spacing and
		// 16sp text, and any other value uses 18sp.
		mScreen = ToolClass.getScreen(mContext);
		findViewUI();
		// The request goes out only after findViewUI has filled tempArr and tmpsArr, so a reply
		// handled by initDataState finds its views in place.
		updateData();
	}
	
	private void findViewUI(){
		findViewById(R.id.zotye_Return_btn).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		zotye_tmpsTile_text = (TextView) findViewById(R.id.zotye_tmpsTile_text);
		zotye_tmpsTile_text.setText("车辆信息");
		
		zotye_main_lay = (RelativeLayout) findViewById(R.id.zotye_main_lay);
		// drawWindRankImg adds its views to zotye_main_lay, so it must run after that layout is
		// looked up on the line above.
		drawWindRankImg();
		mPower=(ProgressBar)findViewById(R.id.power_progress);
		power_layout=(RelativeLayout)findViewById(R.id.power_layout);
		power_layout.setVisibility(View.VISIBLE);
		Electricitytv=(TextView)findViewById(R.id.Electricitytv);
	}
	
	public static Raise_EC5 getInstance(){
		if(zotyeTmpsObject!=null){
			return zotyeTmpsObject;
		}
		return null;
	}
	
	/**
	 * Request frame with byte 3 set to 0x39, the same id initDataState expects at data[1]. The
	 * remaining bytes of the 10-byte array stay zero.
	 */
	private void updateData(){
		byte[] send = new byte[10];
        send[0] = 0x03;
        send[1] = (byte) 0x90;
        send[2] = (byte) 0x01;
        send[3] =  0x39;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	
	/**
	 * ix_temp keeps the last even index, so x_temp is 0 for even i and 1 for odd i, while y_temp =
	 * i/2 gives the row. For example, on a non-1 screen i=3 gives x = 60+372+265 = 697, an upper y
	 * of 170+175+50 = 395 and a lower y of 465.
	 */
	private void drawWindRankImg(){
		int ix_temp = 0;
		
		for(int i = 0; i < ZOTYE_TMPS_TITLE_COUNT; i++){
			
				if(mScreen==1){
					if(i%2==0){
						ix_temp = i;
					}
					
					int x_temp = i - ix_temp;
					int y_temp = i / 2;
					
					TextView tempText = new TextView(this);
					tempText.setX(60 + x_temp * 232 + 265 * x_temp);
					tempText.setY(130 + y_temp * 135 + 50 * y_temp);
					tempText.setMinimumWidth(225);
					tempText.setText("---");
					tempText.setTextColor(Color.WHITE);
					tempText.setTextSize(16);
					tempText.setSingleLine();
					tempArr[i] = tempText;
					
					TextView tmpsText = new TextView(this);
					tmpsText.setX(60 + x_temp * 232 + 265 * x_temp);
					tmpsText.setMinimumWidth(225);
					tmpsText.setY(200 + y_temp * 135 + 50 * y_temp);
					tmpsText.setText("---");
					tmpsText.setTextColor(Color.WHITE);
					tmpsText.setTextSize(16);
					tmpsText.setSingleLine();
					tmpsArr[i] = tmpsText;
					
					zotye_main_lay.addView(tempText);
					zotye_main_lay.addView(tmpsText);
				}else{
					if(i%2==0){
						ix_temp = i;
					}
					
					int x_temp = i - ix_temp;
					int y_temp = i / 2;
					
					TextView tempText = new TextView(this);
					tempText.setX(60 + x_temp * 372 + 265 * x_temp);
					tempText.setY(170 + y_temp * 175 + 50 * y_temp);
					tempText.setMinimumWidth(265);
					tempText.setText("---");
					tempText.setTextColor(Color.WHITE);
					tempText.setTextSize(18);
					tempText.setSingleLine();
					tempArr[i] = tempText;
					
					TextView tmpsText = new TextView(this);
					tmpsText.setX(60 + x_temp * 372 + 265 * x_temp);
					tmpsText.setMinimumWidth(265);
					tmpsText.setY(240 + y_temp * 175 + 50 * y_temp);
					tmpsText.setText("---");
					tmpsText.setTextColor(Color.WHITE);
					tmpsText.setTextSize(18);
					tmpsText.setSingleLine();
					tmpsArr[i] = tmpsText;
					
					zotye_main_lay.addView(tempText);
					zotye_main_lay.addView(tmpsText);
				}
				
		}
	}
	
	
	/**
	 * Expects at least 13 bytes, since it reads up to data[12]. The mileage is a 24-bit big-endian
	 * value in data[3..5], so 00 01 2C shows 300 KM. The CO2 figure in data[7..8] is
	 * integer-divided by 10, so 1234 becomes 123. data[6] and the status bits index string arrays,
	 * and an index past the array's end throws.
	 */
	public void initDataState(byte[] data) {
		int temp = 0;
		if((data[1]&0xff)==0x39){
			temp=((data[3]&0xff)<<16)+((data[4]&0xff)<<8)+(data[5]&0xff);
			tempArr[0].setText("已行驶    "+ temp+"   KM");
			temp=(data[7]&0xff)<<8;
			temp=temp+(data[8]&0xff);
			tempArr[1].setText("减少 CO2 排放量:");
			tmpsArr[1].setText("  约  "+ temp/10+"  KG");
			temp=(data[6]&0xff);
			tempArr[2].setText("环保等级:"+getResources().getStringArray(R.array.environmental_grade)[temp]);
			temp=(data[9]&0xff)<<8;
			temp=temp+(data[10]&0xff);
			tmpsArr[2].setText("约种植树木:"+ temp+"棵");
			// The low two bits of data[11] choose the car_status text, and bits 4-5 choose
			// car_status2. Any nonzero value in bits 4-5 turns the lower text red.
			temp=data[11]&0x03;
			tempArr[3].setText("汽车状态   : "+getResources().getStringArray(R.array.car_status)[temp]);
			temp=((data[11]>>4)&0x03);
			if (temp==0) {
				tmpsArr[3].setTextColor(Color.WHITE);
			}else{
				tmpsArr[3].setTextColor(Color.RED);
			}
			tmpsArr[3].setText(getResources().getStringArray(R.array.car_status2)[temp]);
			temp=(data[12]&0xFF);
    		Electricitytv.setText(""+temp);
    		mPower.setProgress(temp);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(zotyeTmpsObject!=null){
			zotyeTmpsObject = null;
		}
	}
}
