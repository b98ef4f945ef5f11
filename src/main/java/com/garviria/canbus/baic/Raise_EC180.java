/*
 * Vehicle information screen that builds four slots at runtime, each with an upper and a lower
 * TextView placed by absolute coordinates. When created, it publishes itself in a static field,
 * lays out the slots, shows the power layout and sends one fixed frame through
 * ToolClass.sendDataToCan. initDataState converts a string with ToolClass.strToBytes and fills the
 * slots from its bytes: distance, CO2 estimate, eco grade, tree estimate, two status fields, and a
 * battery value mapped onto the progress bar. onDestroy clears the static field, so getInstance
 * returns null once the screen is gone.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_EC180 extends Activity {

	public static final String ZOTYE_TMPS_INFO = "38";
	public static final String ZOTYE_TMPS_WARN = "39";
	public static final String ZOTYE_CAR_SET_FILE = "zotyeCarSetFile";
	public static final String ZOTYE_TMPS_ITEM = "zotyeTmpsItem";
	/**
	 * Number of slots; tempArr holds each slot's upper text and tmpsArr its lower one.
	 */
	public static  final int ZOTYE_TMPS_TITLE_COUNT = 4;
	private String[] binArr = null;
	private TextView[] tempArr = new TextView[ZOTYE_TMPS_TITLE_COUNT];
	private TextView[] tmpsArr = new TextView[ZOTYE_TMPS_TITLE_COUNT];
	private TextView zotye_tmpsTile_text;//標題
	private RelativeLayout zotye_main_lay;

	/**
	 * Comes from ToolClass.getScreen; a value of 1 picks the compact coordinates and text size 16,
	 * and any other value picks the wider layout with size 18.
	 */
	private int mScreen = 0;
	private Context mContext = null;
	private ProgressBar mPower = null;
	private RelativeLayout power_layout;

	/**
	 * Cleared in onDestroy, so a caller reading getInstance after the screen closes gets null.
	 */
	public static Raise_EC180 zotyeTmpsObject = null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zotye_tmps);
		zotyeTmpsObject = this;
		mContext = getApplicationContext();
		mScreen = ToolClass.getScreen(mContext);
		findViewUI();

		updateData();//獲取數據 
	}
	private void findViewUI() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {	
						finish();
					}
				});		
		zotye_tmpsTile_text = (TextView)findViewById(R.id.zotye_tmpsTile_text);
		zotye_tmpsTile_text.setText("车辆信息");
		zotye_main_lay = (RelativeLayout)findViewById(R.id.zotye_main_lay);		
		// Must run after zotye_main_lay is found, because the created TextViews are added to it.
		drawWindRankImg();
		//环保界面
		mPower = (ProgressBar) findViewById(R.id.power_progress);
		power_layout= (RelativeLayout) findViewById(R.id.power_layout);
		power_layout.setVisibility(RelativeLayout.VISIBLE);
	}
	public static Raise_EC180 getInstance() {
		return zotyeTmpsObject != null ? zotyeTmpsObject : null;
	}
	private void drawWindRankImg() {
		// ix_temp holds the even index that starts each row, so x_temp is 0 for even slots and 1
		// for odd ones, while y_temp = i/2 gives the row.
		int ix_temp = 0;
		for (int i = 0; i < ZOTYE_TMPS_TITLE_COUNT; i++) {
			if (mScreen  == 1) {
				if ((i % 2) == 0) {
					ix_temp = i;
				}
				int x_temp = i - ix_temp;
				int y_temp = i / 2;				
				TextView tempText = new TextView(this);			
				// Example with mScreen 1 and i = 3: x = 60+265+232 = 557, the upper y = 130+135+50
				// = 315, and the lower y below is 385.
				tempText.setX(60 + (x_temp * 265) + (x_temp * 232));
				tempText.setY(130 + (y_temp * 135) + (y_temp * 50));
				tempText.setMinimumWidth(225);
				tempText.setText("---");
				tempText.setTextColor(0xffffffff);
				tempText.setTextSize(16);
				tempText.setSingleLine();
				tempArr[i] = tempText;		
				TextView tmpsText = new TextView(this);			
				tmpsText.setX(60 + (x_temp * 265) + (x_temp * 232));
				tmpsText.setMinimumWidth(225);
				tmpsText.setY(200 + (y_temp * 135) + (y_temp * 50));
				tmpsText.setText("---");
				tmpsText.setTextColor(0xffffffff);
				tmpsText.setTextSize(16);
				tmpsText.setSingleLine();
				tmpsArr[i] = tmpsText;
				zotye_main_lay.addView(tempText);	
				zotye_main_lay.addView(tmpsText);	
			} else {
				if ((i % 2) == 0) {
					ix_temp = i;
				}
				int x_temp = i - ix_temp;
				int y_temp = i / 2;				
				TextView tempText = new TextView(this);			
				// Example with i = 3: x = 60+265+372 = 697, the upper y = 170+175+50 = 395, and
				// the lower y is 465.
				tempText.setX(60 + (x_temp * 265) + (x_temp * 372));
				tempText.setY(170 + (y_temp * 175) + (y_temp * 50));
				tempText.setMinimumWidth(265);
				tempText.setText("---");
				tempText.setTextColor(0xffffffff);
				tempText.setTextSize(18);
				tempText.setSingleLine();
				tempArr[i] = tempText;		
				TextView tmpsText = new TextView(this);			
				tmpsText.setX(60 + (x_temp * 265) + (x_temp * 372));
				tmpsText.setMinimumWidth(265);
				tmpsText.setY(240 + (y_temp * 175) + (y_temp * 50));
				tmpsText.setText("---");
				tmpsText.setTextColor(0xffffffff);
				tmpsText.setTextSize(18);
				tmpsText.setSingleLine();
				tmpsArr[i] = tmpsText;		
				zotye_main_lay.addView(tempText);	
				zotye_main_lay.addView(tmpsText);	
			}			
		}	
	}
	/**
	 * Reads da[3] to da[7], so the converted array must hold at least 8 bytes.
	 */
	public void initDataState(String strData) {
		byte[] da=ToolClass.strToBytes(strData);
		if (strData != null) {	   
			   int temp = 0;

				temp = (da[3] & 0xff) * 256*256 
						+ (da[4] & 0xff) * 256
						+ (da[5] & 0xff);
			   tempArr[0].setText("已行驶    "+temp+"   KM");
			   tempArr[1].setText("减少 CO2 排放量:");
			   // Integer division by 6: 300 km shows "约 50 KG".
			   tmpsArr[1].setText("  约  "+temp/6+"  KG");
			   int grade=0;//环保等级
			   // Distance bands choose an index into environmental_grade; for example, 250 falls
			   // in 200..399 and gives 3, and anything from 50000 up gives 19.
			   if (temp <= 99) {
				   grade=0;
			} else if (temp >=100 && temp <= 199) {
				   grade=1;
			}
			else if (temp >=100 && temp <= 199) {
				   grade=2;
			}
			else if (temp >=200 && temp <= 399) {
				   grade=3;
			} 
			else if (temp >=400 && temp <= 799) {
				   grade=4;
			}
			else if (temp >=800 && temp <= 1199) {
				   grade=5;
			} else if (temp >=1200  && temp <= 1799 ) {
				   grade=6;
			}else if (temp >=1800  && temp <= 2399 ) {
				   grade=7;
			}else if (temp >=2400  && temp <= 2999 ) {
				   grade=8;
			}else if (temp >=3000  && temp <= 4999 ) {
				   grade=9;
			}else if (temp >=5000  && temp <= 6999 ) {
				   grade=10;
			}else if (temp >=7000  && temp <= 7999 ) {
				   grade=11;
			}else if (temp >=8000  && temp <= 8999 ) {
				   grade=12;
			}else if (temp >=9000  && temp <= 9999 ) {
				   grade=13;
			}else if (temp >=10000  && temp <= 11999 ) {
				   grade=14;
			}else if (temp >=12000  && temp <= 14999 ) {
				   grade=15;
			}else if (temp >=15000  && temp <= 19999 ) {
				   grade=16;
			}else if (temp >=20000  && temp <= 29999 ) {
				   grade=17;
			}else if (temp >=30000  && temp <= 49999 ) {
							   grade=18;
			}else {
				   grade=19;
			}
			   tempArr[2].setText("环保等级:"+getResources().getStringArray(R.array.environmental_grade)[grade]);
			    // grade is reused for the tree count: 50 or less gives 0, otherwise
			    // (temp-51)/50+1, so 300 gives 249/50+1 = 5.
			    if (temp<=50)
					grade=0;
			    else
			    	grade=(temp-51)/50+1; 
 	             tmpsArr[2].setText("约种植树木"+grade+"棵");
	             // Bits 0-1 of da[6] index car_status (0..3), and bits 4-5 index car_status2. A
	             // nonzero car_status2 index turns that text red, and zero keeps it white.
	             temp = (da[6] & 3);
				 tempArr[3].setText("汽车状态   : "+getResources().getStringArray(R.array.car_status)[temp]);
					temp = ((da[6] >> 4) & 3);
					if (temp ==0)//正常
						tmpsArr[3].setTextColor(0xffffffff);
					else {
						tmpsArr[3].setTextColor(0xffff0000);
					}
					tmpsArr[3].setText(""+getResources().getStringArray(R.array.car_status2)[temp]);
                // The battery byte (0..255) is mapped to 0..10 in bands of 25 centred on multiples
                // of 25, the same as (temp+12)/25: 128 gives 5 and 255 gives 10.
                temp = (da[7]&0xff);
				 //电量映射为 0~10 级进度
				 if (temp <= 12){
				     grade=0;
				   } else if (temp >= 13  && temp <= 37 ) {
						grade=1;
				   } else if (temp >= 38  && temp <= 62 ) {
						 grade=2;
				   }else if (temp >= 63  && temp <= 87 ) {
						 grade=3;
				   }else if (temp >= 88  && temp <= 112 ) {
						 grade=4;
				   }
				   else if (temp >= 113  && temp <= 137 ) {
						 grade=5;
				   }else if (temp >= 138  && temp <= 162 ) {
						 grade=6;
				   }else if (temp >= 163  && temp <= 187 ) {
						 grade=7;
				   }else if (temp >= 188  && temp <= 212 ) {
						 grade=8;
				   }else if (temp >= 213  && temp <= 237) {
						 grade=9;
				   }else if (temp >= 238  && temp <= 255) {
						 grade=10;
				   }
                mPower.setProgress(grade);
		}
	}
	private void updateData() {
		// Fixed 10-byte frame with bytes 0..3 set and the rest zero, sent once from onCreate.
		byte[] send = new byte[10];
		send[0] = (byte) 0x03;
		send[1] = (byte) 0x90;   
		send[2] = (byte)0x01;
		send[3] = (byte) 0x40;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	protected void onDestroy() {
		super.onDestroy();
		if (zotyeTmpsObject != null) {
			zotyeTmpsObject = null;
		}
	}
}
