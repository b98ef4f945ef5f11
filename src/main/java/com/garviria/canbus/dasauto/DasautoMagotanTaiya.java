/*
 * Tyre pressure screen that shows four wheel readings in text views laid out in a 2x2 grid, with
 * positions chosen by screen type. Code outside the activity reaches it through getInstance.
 * initDataState reads the unit from byte 8 of the same frame. initDataState1 keeps the unit from
 * an earlier 0x40 reply in tyreUnit and applies it to later 0x66 pressure frames. onCreate
 * requests pressures, and for 2001002 it also requests the unit and repeats the pressure request
 * once after 500 ms.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DasautoMagotanTaiya extends Activity implements View.OnClickListener {
	public  static DasautoMagotanTaiya magotan_taiya = null;
	/**
	 * One label per wheel; initDataState1 fills index 0 to 3 as front-left, front-right, rear-left
	 * and rear-right.
	 */
	public static final int ZOTYE_TMPS_TITLE_COUNT = 4;
	private RelativeLayout zotye_main_lay;
	private TextView tydwxxtv;
	private int mScreen = 0;
	private Context mContext = null;
	private TextView[] tempArr = new TextView[ZOTYE_TMPS_TITLE_COUNT];
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * Unit code from the 0x40 reply (0 bar, 1 psi, 2 kpa). It stays 0 until such a reply arrives,
	 * so earlier pressure frames are shown in bar.
	 */
	private int tyreUnit = 0;
	
	private Handler mHandler = new Handler();
	
	/**
	 * Posted only once from onCreate and never reposted, so it is a single delayed retry of the
	 * pressure query.
	 */
	private Runnable tyreRunnable = new Runnable() {

		@Override
		public void run() {
			sendQueryTyre();			
		}
	};
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dasauto_mago_tmps);
		magotan_taiya = this;
		mContext = getApplicationContext();
		mScreen = ToolClass.getScreen(mContext);
		sendQueryTyre();
		findView();
		if(mUser == 2001002){
			sendQueryUnit();
			mHandler.postDelayed(tyreRunnable, 500);
		}		
	}
	
	private void sendQueryUnit(){
		// The unit query; its reply is recognised in initDataState1 by byte 1 = 0x40 and byte 3 =
		// 0x90.
		byte[] send = {0x04, (byte) 0x90, 0x02, 0x40, (byte) 0x90};
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void sendQueryTyre(){
		byte[] send = {0x04, (byte) 0x90, 0x02, 0x66, 0x00};
		ToolClass.sendDataToCan(mContext, send);
	}
	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		zotye_main_lay = (RelativeLayout) findViewById(R.id.zotye_main_lay);
		tydwxxtv = (TextView)findViewById(R.id.tydwxxtv);

		drawWindRankImg();
	}
	
	/**
	 * Setting ix_temp on even i makes x_temp the column (0 or 1), and i / 2 gives the row. On the
	 * default screen, i = 3 gives x = 60+372+265 = 697 and y = 170+175+50 = 395. Screen types 1
	 * and 3 only change offsets, spacing and text size.
	 */
	private void drawWindRankImg(){

		int ix_temp = 0;

		for (int i = 0; i < ZOTYE_TMPS_TITLE_COUNT; i++) {

			if(mScreen==1){
				
				if (i % 2 == 0) ix_temp = i;
				int x_temp = i - ix_temp;
				int y_temp = i / 2;
				TextView tempText = new TextView(this);
				tempText.setX(60 + x_temp * 232 + x_temp * 265);
				tempText.setY(130 + y_temp * 135 + y_temp * 50);
				tempText.setMinimumWidth(225);
				tempText.setText("---");
				tempText.setTextColor(0xffffffff);
				tempText.setTextSize(20);
				tempText.setSingleLine();
				tempArr[i] = tempText;
				zotye_main_lay.addView(tempText);
			}else if(mScreen==3){
				if (i % 2 == 0) ix_temp = i;
				int x_temp = i - ix_temp;
				int y_temp = i / 2;
				TextView tempText = new TextView(this);
				tempText.setX(130 + x_temp * 536 + x_temp * 265);
				tempText.setY(270 + y_temp * 200 + y_temp * 50);
				tempText.setMinimumWidth(265);
				tempText.setText("---");
				tempText.setTextColor(0xffffffff);
				tempText.setTextSize(24);
				tempText.setSingleLine();
				tempArr[i] = tempText;
				zotye_main_lay.addView(tempText);
			}else{
				if (i % 2 == 0) ix_temp = i;
				int x_temp = i - ix_temp;
				int y_temp = i / 2;
				TextView tempText = new TextView(this);
				tempText.setX(60 + x_temp * 372 + x_temp * 265);
				tempText.setY(170 + y_temp * 175 + y_temp * 50);
				tempText.setMinimumWidth(265);
				tempText.setText("---");
				tempText.setTextColor(0xffffffff);
				tempText.setTextSize(24);
				tempText.setSingleLine();
				tempArr[i] = tempText;
				zotye_main_lay.addView(tempText);
			}
			
		}
	}
	
	/**
	 * Needs at least 9 bytes: pressures in bytes 4 to 7 and the unit in byte 8. A unit value other
	 * than 0, 1 or 2 leaves every label unchanged.
	 */
	public void initDataState(byte[] receivedData) {
		float num1;

		double num2;
		double num3;

		int temp = receivedData[8] & 0xff;

		if (temp == 0) {
			tydwxxtv.setText("bar");

			num1 = test(receivedData[4]);
			tempArr[0].setText("胎压:" + num1 + "bar");
			num1 = test(receivedData[5]);
			tempArr[1].setText("胎压:" + num1 + "bar");
			num1 = test(receivedData[6]);
			tempArr[2].setText("胎压:" + num1 + "bar");
			num1 = test(receivedData[7]);
			tempArr[3].setText("胎压:" + num1 + "bar");
		} else if (temp == 1){
			tydwxxtv.setText("psi");

			num2 = test1(receivedData[4]);
			tempArr[0].setText("胎压:" + num2 + "psi");
			num2 = test1(receivedData[5]);
			tempArr[1].setText("胎压:" + num2 + "psi");
			num2 = test1(receivedData[6]);
			tempArr[2].setText("胎压:" + num2 + "psi");
			num2 = test1(receivedData[7]);
			tempArr[3].setText("胎压:" + num2 + "psi");
		}else if (temp == 2){
			tydwxxtv.setText("kpa");

			num3 = test2(receivedData[4]);
			tempArr[0].setText("胎压:" + num3 + "kPa");
			num3 = test2(receivedData[5]);
			tempArr[1].setText("胎压:" + num3 + "kPa");
			num3 = test2(receivedData[6]);
			tempArr[2].setText("胎压:" + num3 + "kPa");
			num3 = test2(receivedData[7]);
			tempArr[3].setText("胎压:" + num3 + "kPa");
		}
	}
	
	public void initDataState1(byte[] receivedData) {
		String strTire = this.getString(R.string.tire_pressure);
		// The unit is the high nibble of byte 5, e.g. 0x10 gives 1 (psi). Values above 2 fall back
		// to showing bar.
		if(receivedData[1] == 0x40 && (receivedData[3] & 0xFF) == 0x90 && receivedData.length >= 6){
			tyreUnit = (receivedData[5] >> 4) & 0xF;
			switch (tyreUnit) {
			case 0:
				tydwxxtv.setText("bar");
				break;
			case 1:
				tydwxxtv.setText("psi");
				break;	
			case 2:
				tydwxxtv.setText("kpa");
				break;	
			default:
				tydwxxtv.setText("bar");
				break;
			}
		}
		// Divisors are 10 for bar, 2 for psi and 1 for kpa, applied as floating-point, e.g. raw 65
		// in psi gives 32.5psi.
		if(receivedData[1] == 0x66 && receivedData.length >= 8){
			double dvi;
			String unit;
			switch (tyreUnit) {
			case 0:
				dvi = 10.0;
				unit = "bar";
				break;
			case 1:
				dvi = 2.0;
				unit = "psi";
				break;
			case 2:
				dvi = 1.0;
				unit = "kpa";
				break;
			default:
				dvi = 10.0;
				unit = "bar";
				break;
			}
			
			double lf = (receivedData[4] & 0xFF) / dvi; 
			double rf = (receivedData[5] & 0xFF) / dvi; 
			double lr = (receivedData[6] & 0xFF) / dvi; 
			double rr = (receivedData[7] & 0xFF) / dvi;
			
			for(int i = 0; i < ZOTYE_TMPS_TITLE_COUNT; i++){
				// Multi-line mode is needed because each label text contains a newline between
				// title and value.
				tempArr[i].setSingleLine(false);
			}
			
			tempArr[0].setText(strTire + ":\n" + lf + unit);
			tempArr[1].setText(strTire + ":\n" + rf + unit);
			tempArr[2].setText(strTire + ":\n" + lr + unit);
			tempArr[3].setText(strTire + ":\n" + rr + unit);
		}
	}
	
	/**
	 * Raw value in tenths of a bar, e.g. 25 gives 2.5.
	 */
	public float test(byte rawValue) {
		float num1 = (rawValue & 0xff) / 10.0f;
		return num1;

	}
	
	/**
	 * The division is between ints before widening to double, so odd values lose the half, e.g. 65
	 * gives 32.0.
	 */
	public double test1(byte rawValue) {
		double num2 = (rawValue & 0xff) /2;
		return num2;
	}
	
	public double test2(byte rawValue) {
		// Multiplies the raw value by 10, e.g. 25 gives 250.0.
		double num3 = (rawValue & 0xff) *10;
		return num3;
	}
	
	@Override
	public void onClick(View v) {	
		switch (v.getId()) {
		case R.id.zotye_Return_btn:
			finish();
			break;
			
		default:
			break;
		}
	}
	
	// 根据另一个类,得到本类的实例对象
	public static DasautoMagotanTaiya getInstance() {
		if (magotan_taiya != null) {
			return magotan_taiya;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static field makes getInstance return null after the screen closes.
		if (magotan_taiya != null) {
			magotan_taiya= null;
		}
	}

}
