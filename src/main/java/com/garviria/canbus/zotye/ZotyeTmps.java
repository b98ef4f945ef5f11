/*
 * Tire screen for four wheels, each showing a temperature label and a pressure label that
 * drawWindRankImg places by hand on a 2 by 2 grid. onCreate builds the labels first and broadcasts
 * 0x90 with 0x38 and 0x39. It then opens the preference file and, if a saved string exists, fills
 * the labels through initDataState(String). Live frames go through initDataState(byte[]), which
 * updates only the wheel named in byte 3. onDestroy clears the static instance, so getInstance
 * returns null once the screen is gone.
 */
package com.garviria.canbus.zotye;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class ZotyeTmps extends Activity{
	public static final int ZOTYE_TMPS_TITLE_COUNT = 4;
	public static final String ZOTYE_TMPS_INFO = "38";
	public static final String ZOTYE_TMPS_WARN = "39";
	public static final String ZOTYE_TMPS_ITEM = "zotyeTmpsItem";
	public static final String ZOTYE_CAR_SET_FILE = "zotyeCarSetFile";
	
	public static ZotyeTmps zotyeTmpsObject = null;
	/**
	 * Static and set only in onCreate, so readInitData returns "empty" until a screen has been
	 * created.
	 */
	private static SharedPreferences mSharedPreferences = null;
	
	/**
	 * Filled by initDataState(String): entries 0 to 3 are raw temperatures and entries 4 to 7 are
	 * raw pressures, one per wheel.
	 */
	private String[] binArr = null;
	private TextView tempArr[] = new TextView[ZOTYE_TMPS_TITLE_COUNT];
	private TextView tmpsArr[] = new TextView[ZOTYE_TMPS_TITLE_COUNT];
	
	private int mScreen = 0;
	private RelativeLayout zotye_main_lay;
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zotye_tmps);
		
		zotyeTmpsObject = this;
		mContext = getApplicationContext();
		mScreen = ToolClass.getScreen(mContext);
		// Must run before initDataState, which writes into the label arrays this fills.
		findViewUI();
		
		ToolClass.sendBroadcast(mContext, 0x90, 0x38, 0x00);
		ToolClass.sendBroadcast(mContext, 0x90, 0x39, 0x00);
		mSharedPreferences = getSharedPreferences(ZOTYE_CAR_SET_FILE, MODE_PRIVATE);
		String strTemp = readInitData(ZOTYE_TMPS_ITEM);
		// "empty" is the value readInitData returns when nothing is stored.
		if(!(strTemp.equals("empty"))) {
			initDataState(strTemp);
		}
	}
	
	private void findViewUI() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		zotye_main_lay = (RelativeLayout)findViewById(R.id.zotye_main_lay);
		drawWindRankImg();
	}
	
	public static ZotyeTmps getInstance() {
		if (zotyeTmpsObject != null) {
			return zotyeTmpsObject;
		} else {
			return null;
		}
	}
	
	private void drawWindRankImg() {
		int ix_temp = 0;
	
		for(int i = 0; i < ZOTYE_TMPS_TITLE_COUNT; i++) {
			if(mScreen == 1) {
				// ix_temp equals i for even i and keeps its value for odd i, so x_temp is 0 for
				// even wheels and 1 for odd ones while y_temp is the row; wheels 0 and 1 form the
				// top row, wheels 2 and 3 the bottom.
				ix_temp = i % 2 == 0 ? i : ix_temp;
				int x_temp = i - ix_temp;
				int y_temp = i / 2;
					
				//温度
				TextView tempText = new TextView(this);
				// For example, wheel 3 on this layout gets x = 60 + 232 + 265 = 557 and y = 130 +
				// 135 + 50 = 315, with its second label 70 pixels lower at 385.
				tempText.setX(60 + x_temp * 232 + x_temp * 265);
				tempText.setY(130 + y_temp * 135 + y_temp * 50);
				tempText.setMinimumWidth(225);
				tempText.setText("---");
				tempText.setTextColor(Color.WHITE);
				tempText.setTextSize(20);
				tempText.setSingleLine();
				tempArr[i] = tempText;
				//胎压
				TextView tmpsText = new TextView(this);
				tmpsText.setX(60 + x_temp * 232 + x_temp * 265);
				tmpsText.setMinimumWidth(225);
				tmpsText.setY(200 + y_temp * 135 + y_temp * 50);
				tmpsText.setText("---");
				tmpsText.setTextColor(Color.WHITE);
				tmpsText.setTextSize(20);
				tmpsText.setSingleLine();
				tmpsArr[i] = tmpsText;
				
				zotye_main_lay.addView(tempText);
				zotye_main_lay.addView(tmpsText);
			} else {
				ix_temp = i % 2 == 0 ? i : ix_temp;
				int x_temp = i - ix_temp;
				int y_temp = i / 2;
				
				//温度
				TextView tempText = new TextView(this);
				// Layout for any other screen value: wheel 3 lands at x = 60 + 372 + 265 = 697 and
				// y = 170 + 175 + 50 = 395, with its second label at 465.
				tempText.setX(60 + x_temp * 372 + x_temp  * 265);
				tempText.setY(170 + y_temp * 175 + y_temp * 50);
				tempText.setMinimumWidth(265);
				tempText.setText("---");
				tempText.setTextColor(Color.WHITE);
				tempText.setTextSize(24);
				tempText.setSingleLine();
				tempArr[i] = tempText;
				//胎压
				TextView tmpsText = new TextView(this);
				tmpsText.setX(60 + x_temp * 372 + x_temp  * 265);
				tmpsText.setMinimumWidth(265);
				tmpsText.setY(240 + y_temp * 175 + y_temp * 50);
				tmpsText.setText("---");
				tmpsText.setTextColor(Color.WHITE);
				tmpsText.setTextSize(24);
				tmpsText.setSingleLine();
				tmpsArr[i] = tmpsText;
				
				zotye_main_lay.addView(tempText);
				zotye_main_lay.addView(tmpsText);
			}
		}
	}
	
	public void initDataState(String strData) {
		binArr = ToolClass.splitDataStr(strData);
		if(strData !=null) {
			// Wheel i takes its temperature from entry i and its pressure from entry i + 4.
			for(int i = 0; i < ZOTYE_TMPS_TITLE_COUNT; i++) {
				setTempCurrValue(i, tempArr[i]);
				setTmpsCurrValue(i+4, tmpsArr[i]);
			}
		}
	}
	public void initDataState(byte[] frameData) {
		for(int i = 0; i < ZOTYE_TMPS_TITLE_COUNT; i++) {
			// Byte 3 selects the wheel; a value above 3 matches no wheel and the frame is ignored.
			if((frameData[3] & 0xff) == i) {
				setTaiya(frameData, tempArr[i]);
				setWendu(frameData, tmpsArr[i]);
			}
		}
	}
	
	/**
	 * 设置温度值
	 * @param frameData
	 * @param textView
	 */
	private void setWendu(byte[] frameData, TextView textView) {
		// Raw 0 and 255 show dashes; any other value is offset by 40, so 0x41 (65) shows 25℃.
		if((frameData[5] & 0xff) >= 255 || (frameData[5] & 0xff) == 0) {
			textView.setText("温度:--℃");
		} else {
			int currentValue = (frameData[5] & 0xff) - 40;
			textView.setText("温度:" + currentValue + "℃");
		}
	}
	
	/**
	 * 设置胎压值
	 * @param frameData
	 * @param textView
	 */
	private void setTaiya(byte[] frameData, TextView textView) {
		// The raw byte is shown directly in kPa with no scaling, unlike in setTmpsCurrValue; only
		// 255 shows dashes.
		if((frameData[4] & 0xff) >= 255) {
			textView.setText("胎压:--kPa");
		}else{
			textView.setText("胎压:" + (frameData[4] & 0xff) + "kPa");
		}
	}
	
	/**
	 * 初始化-温度
	 * @param index
	 * @param textView
	 */
	private void setTempCurrValue(int index, TextView textView) {
		int i_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, index));
		// Uses the same 40 offset as setWendu but has no check for 0 or 255, so a stored 0 shows
		// -40℃.
		int currentValue = i_temp - 40;
		textView.setText("温度:" + currentValue + "℃");
	}
	
	/**
	 * 初始化-胎压
	 * @param index
	 * @param textView
	 */
	private void setTmpsCurrValue(int index, TextView textView) {
		int i_tmps = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, index));
		// A value of 255 or more blanks the label; otherwise the raw value is scaled by 1.373 and
		// shown to one decimal, so 100 becomes 137.3kPa.
		if(i_tmps >= 255) {
			textView.setText("");
		} else {
			double d_tmps = i_tmps * 1.373;
			textView.setText("胎压:" + String.format("%.1f", d_tmps) + "kPa");
		}
	}
	
	public static String readInitData(String itemStr) {
		String eStr;
		// Returns "empty" when onCreate has not yet opened the preference file or when nothing is
		// stored under the key.
		if (mSharedPreferences == null) {
			eStr = "empty";
		}else{
			eStr = mSharedPreferences.getString(itemStr, "empty");
			if("empty".equals(eStr)) {
				eStr = "empty";
			}
		}
		return eStr;
	}
	
	/**
	 * 存储数据
	 * @param strData
	 * @param sharedPreferences
	 */
	public static void writeData(String strData, SharedPreferences sharedPreferences) {
		// Null text or null preferences skip the write; commit writes synchronously before
		// returning, under the same key that onCreate reads.
		if (strData != null && sharedPreferences != null) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(ZOTYE_TMPS_ITEM, strData);
			editor.commit();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the instance makes getInstance return null after the screen closes.
		if(zotyeTmpsObject != null) {
			zotyeTmpsObject = null;
		}
	}

}
