/*
 * Shows pressure, temperature and a leak state for four wheels, laid out in three parallel rows of
 * TextViews. Each onResume broadcasts a request frame through ToolClass.sendBroadcasts_hiworld.
 * Displayed values come from later calls to initStateData, which Hiworld_Kawed_Main makes when it
 * receives a type 0x48 frame. initStateData reads the wheel number, raw pressure, raw temperature
 * and a flag byte, then hands them to three setters, each of which rewrites one wheel's cell in
 * its row.
 */
package com.garviria.canbus.kawed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Kawed_Tire extends Activity implements View.OnClickListener{
	/**
	 * Set in onCreate. Hiworld_Kawed_Main reads it through getInstance() to forward tire frames.
	 */
	private static Hiworld_Kawed_Tire mHiworld_Kawed_Tire = null;
	private Context mContext;
	/**
	 * All three id arrays use the same order: left front, right front, left rear, right rear.
	 * Wheel number n (1–4) from a frame maps to index n-1 in each TextView array.
	 */
	private int[] tvTireId = {
			R.id.hiworld_kawed_tire_lf,
			R.id.hiworld_kawed_tire_rf,
			R.id.hiworld_kawed_tire_lr,
			R.id.hiworld_kawed_tire_rr
	};
	private TextView[] tvTire = new TextView[tvTireId.length];
	private int[] tvTempId = {
			R.id.hiworld_kawed_temp_lf,
			R.id.hiworld_kawed_temp_rf,
			R.id.hiworld_kawed_temp_lr,
			R.id.hiworld_kawed_temp_rr
	};
	private TextView[] tvTemp = new TextView[tvTempId.length];
	private int[] tvLeakageId ={
			R.id.hiworld_kawed_Leakage_lf,
			R.id.hiworld_kawed_Leakage_rf,
			R.id.hiworld_kawed_Leakage_lr,
			R.id.hiworld_kawed_Leakage_rr
	};
	private TextView[] tvLeakage = new TextView[tvLeakageId.length];
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_kawed_tire);
		mHiworld_Kawed_Tire = this;
		mContext = this;
		findView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Sent on every resume, so the values are requested again whenever the screen comes back
		// to the front. The 0x48 byte matches the frame type that Hiworld_Kawed_Main forwards
		// here.
		int[] send = {0x5A,0xA5,0x03,0x6A,0x05,0x01,0x48,0x00};
		ToolClass.sendBroadcasts_hiworld(mContext, send);
	}
	
	private void findView(){
		// The only click target; onClick finishes the screen for it.
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		for (int i = 0; i < tvTireId.length; i++) {
			tvTire[i] = (TextView)findViewById(tvTireId[i]);
			
			tvTemp[i] = (TextView)findViewById(tvTempId[i]);
			
			tvLeakage[i] = (TextView)findViewById(tvLeakageId[i]);
		}
	}

	@Override
	public void onClick(View v) {	
		switch (v.getId()) {
			case R.id.zotye_Return_btn://返回
				finish();
				break;

			default:
				break;
		}
	}
	
	
	public static Hiworld_Kawed_Tire getInstance(){
		return mHiworld_Kawed_Tire;
	}
	
	/**
	 * Byte 5 is the wheel number (1–4), byte 6 the raw pressure, byte 7 the raw temperature and
	 * byte 8 the flag byte. A wheel number of 0 leaves every view unchanged. frameData[8] is
	 * passed as a sign-extended int, but the setters only test bits 0–4, so the extra high bits do
	 * not change any result.
	 */
	public void initStateData(byte[] frameData){
		
		int witchTire = frameData[5]&0xFF;
		int tireVal = frameData[6]&0xFF;
		int tempVal = frameData[7]&0xFF;
		if (witchTire != 0){
			setTireVal(witchTire,tireVal,frameData[8]);
			setTempVal(witchTire,tempVal,frameData[8]);
			setLeakageVal(witchTire, frameData[8]);
		}
	}
	private void setTireVal(int witchTire,int val,int data){
		// Bit 4 of the flag byte selects the factor. With raw 160, flag 0 gives 160 × 1.3725 =
		// 219.6 KPa and flag 1 gives 160 × 3.137 ≈ 501.9 KPa.
		int coefficientFlag = (data & 0X10)>>4;
		float[] coefficient = {(float) (1.3725), (float) (3.137)};//帕系数
		
		float tireVal = (float)val*coefficient[coefficientFlag];
		String tireStr = getString(R.string.taiya) + String.format("%.1f", tireVal) + " KPa";
		// Bit 2 is tested before bit 3, so when both are set only the baojing text is appended.
		// Either bit turns the cell red; otherwise it is white.
		if((data & 0x04)==0x04){
			tireStr = tireStr + "("+getString(R.string.baojing)+")";
			tvTire[witchTire-1].setTextColor(Color.RED);
		}else if ((data & 0x08)==0x08){
			tireStr = tireStr + "(" + getString(R.string.guzhang) + ")";
			tvTire[witchTire-1].setTextColor(Color.RED);
		}else{
			tvTire[witchTire-1].setTextColor(Color.WHITE);
		}
		
		// A raw value of 0xFF shows "-.-" instead of a number. The colour chosen above still
		// applies.
		if(val == 0xff){
			tvTire[witchTire-1].setText("-.-");
		}else{
			tvTire[witchTire-1].setText(tireStr);
		}
	}
	
	private void setTempVal(int witchTire,int val,int data){
		// Raw values carry an offset of 50: raw 75 shows 25, raw 0 shows -50.
		int tempVal = val - 50;
		
		String tmepStr = getString(R.string.wendu) + tempVal + getString(R.string.c);
		// Bit 0 of the flag byte appends the baojing text and turns the temperature cell red.
		if((data & 0x01)==0x01){
			tmepStr = tmepStr + "("+getString(R.string.baojing)+")";
			tvTemp[witchTire-1].setTextColor(Color.RED);
		}else{
			tvTemp[witchTire-1].setTextColor(Color.WHITE);
		}
		// A raw value of 0xFF shows "-" instead of the computed temperature.
		if (val == 0xff){
			tvTemp[witchTire-1].setText("-");
		}else{
			tvTemp[witchTire-1].setText(tmepStr);
		}
	}
	private void setLeakageVal(int witchTire,int data){
		String leakageStr;
		// Bit 1 chooses between the kuaisu text in red and the wukuaisu text in white, so the leak
		// cell is rewritten on every frame.
		if((data & 0x02)==0x02){
			leakageStr = "("+getString(R.string.kuaisu)+")";
			tvLeakage[witchTire-1].setTextColor(Color.RED);
		}else{
			leakageStr = "("+getString(R.string.wukuaisu)+")";
			tvLeakage[witchTire-1].setTextColor(Color.WHITE);
		}
		tvLeakage[witchTire-1].setText(leakageStr);
	}
}
