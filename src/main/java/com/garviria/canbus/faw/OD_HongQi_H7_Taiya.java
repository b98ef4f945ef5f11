/*
 * Shows tyre temperature, pressure and alarm status for four wheels, filled from byte frames
 * handed to its public methods. onCreate publishes the static instance, sends a tyre query through
 * ToolClass.sendDataToCan, binds the layout's fixed text views and builds four positioned pressure
 * labels. For one user setting it also sends a unit query and repeats the tyre query after 500 ms.
 * initDataState fills the fixed views from 0x38 and 0x39 frames, while initDataState1 records the
 * unit from 0x40 frames and writes 0x66 pressures into the built labels in that unit. onDestroy
 * clears the instance, so getInstance returns null once the screen closes.
 */
package com.garviria.canbus.faw;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class OD_HongQi_H7_Taiya extends Activity implements View.OnClickListener{
	/**
	 * Set in onCreate and cleared in onDestroy; callers reach the live screen through getInstance
	 * and must handle null.
	 */
	public static OD_HongQi_H7_Taiya od_hongqi_h7_taiya = null;
	/**
	 * Screen class from ToolClass.getScreen; values 1 and 3 get their own label positions in
	 * drawWindRankImg, and any other value uses the default positions.
	 */
	private int mScreen = 0;
	private Context mContext = null;	
	
	private RelativeLayout zotye_main_lay;
	private TextView tydwxxtv;
	public static final int ZOTYE_TMPS_TITLE_COUNT =4;
	/**
	 * Filled by drawWindRankImg and later written by 0x66 frames; every entry stays null until
	 * onCreate has run findView.
	 */
	private TextView[] tempArr = new TextView[ZOTYE_TMPS_TITLE_COUNT];

	
	
	private TextView matv1,matv2,matv3,mbtv1,mbtv2,mbtv3,mctv1,mctv2,mctv3,mdtv1,mdtv2,mdtv3;
	/**
	 * These arrays start out holding null, because the individual fields are still null when the
	 * arrays are initialised; findView replaces each element with the view found by the matching
	 * id in tv1, tv2 or tv3, in wheel order a, b, c, d.
	 */
	private TextView [] mtv1= { matv1,mbtv1,mctv1,mdtv1, };
	private TextView [] mtv2= { matv2,mbtv2,mctv2,mdtv2, };
	private TextView [] mtv3 = { matv3,mbtv3,mctv3,mdtv3, };
	private int [] tv1={R.id.atv1,R.id.btv1,R.id.ctv1,R.id.dtv1,};
	private int [] tv2 = { R.id.atv2,R.id.btv2,R.id.ctv2,R.id.dtv2, };
	private int[] tv3 = { R.id.atv3,R.id.btv3,R.id.ctv3,R.id.dtv3, };

	/**
	 * Read once when the activity object is constructed; only the value 2001002 enables the unit
	 * query and the delayed tyre requery in onCreate.
	 */
	private int mUser = ToolClass.getPvCansetValue();
						
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_hongqi_h7_taiya);
		od_hongqi_h7_taiya = this;
		mContext = getApplicationContext();
		mScreen = ToolClass.getScreen(mContext);
		sendQueryTyre();
		findView();
		// The tyre query is sent again 500 ms after the unit query, so a 0x66 reply that follows a
		// 0x40 unit reply is divided by that unit's scale; without this branch tyreUnit stays 0
		// and pressures display in bar.
		if(mUser==2001002){
			sendQueryUnit();	
			mHandler.postDelayed(tyreRunnable, 500);	
		}
	}

	
	private void sendQueryUnit(){		
		byte []send = {0x04,(byte) 0x90,0x02,0x40,(byte) 0x90};	
		ToolClass.sendDataToCan(mContext, send);
	}			
	
	
	
	private void sendQueryTyre(){
		byte []send={0x4,(byte) 0x90,0x02,0x66,(byte) 0x00,};		
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		zotye_main_lay = (RelativeLayout)findViewById(R.id.zotye_main_lay);
		tydwxxtv = (TextView) findViewById(R.id.tydwxxtv);
		for (int i = 0; i < 4; i++) {
			mtv1[i] = (TextView) findViewById(tv1[i]);
			mtv2[i] = (TextView) findViewById(tv2[i]);
			mtv3[i] = (TextView) findViewById(tv3[i]);
		}
	 matv1= (TextView) findViewById(R.id.atv1);
	 matv2= (TextView) findViewById(R.id.atv2);
	 matv3= (TextView) findViewById(R.id.atv3);
	 mbtv1= (TextView) findViewById(R.id.btv1);
	 mbtv2= (TextView) findViewById(R.id.btv2);
	 mbtv3= (TextView) findViewById(R.id.btv3);
	 mctv1= (TextView) findViewById(R.id.ctv1);
	 mctv2= (TextView) findViewById(R.id.ctv2);
	 mctv3= (TextView) findViewById(R.id.ctv3);
	 mdtv1= (TextView) findViewById(R.id.dtv1);
	 mdtv2= (TextView) findViewById(R.id.dtv2);
	 mdtv3= (TextView) findViewById(R.id.dtv3);
		
		// Must run after zotye_main_lay is found, because the new labels are added to that layout.
		drawWindRankImg();	
	}
	
	private void drawWindRankImg(){
		int ix_temp = 0;
		int x_temp, y_temp;
		// ix_temp keeps the last even index, so x_temp is 0 for i 0 and 2 and 1 for i 1 and 3,
		// while y_temp is i / 2; this gives a two-by-two grid with 0 top-left, 1 top-right, 2
		// bottom-left and 3 bottom-right.
		for (int i = 0; i < 4; i++) {
			if (mScreen == 1) {
				if (i % 2 == 0) {
					ix_temp = i;
				}
				x_temp = i - ix_temp;
				y_temp = i / 2;
				TextView tempText = new TextView(this);
				// Columns land at x 60 and 557 (60 + 265 + 232), rows at y 130 and 315.
				tempText.setX(60 + x_temp * 265 + (232) * x_temp);
				tempText.setY(130 + y_temp * 135 + (50) * y_temp);
				tempText.setMinimumWidth(225);
				tempText.setText("");
				tempText.setTextColor(Color.WHITE);
				tempText.setTextSize(20);
				tempText.setSingleLine();
				tempArr[i] = tempText;			
				zotye_main_lay.addView(tempText);
			}else if(mScreen == 3){
				if (i % 2 == 0) {
					ix_temp = i;
				}
				x_temp = i - ix_temp;
				y_temp = i / 2;
				TextView tempText = new TextView(this);
				// Columns land at x 130 and 931, rows at y 270 and 520.
				tempText.setX(130  + x_temp * 265 + (536) * x_temp);
				tempText.setY(270 + y_temp * 200 + (50) * y_temp);
				tempText.setMinimumWidth(265);
				tempText.setText("");
				tempText.setTextColor(Color.WHITE);
				tempText.setTextSize(24);
				tempText.setSingleLine();
				tempArr[i] = tempText;			
				zotye_main_lay.addView(tempText);
			
			}else {
				if (i % 2 == 0) {
					ix_temp = i;
				}
				x_temp = i - ix_temp;
				y_temp = i / 2;
				TextView tempText = new TextView(this);
				// Columns land at x 60 and 697, rows at y 170 and 395.
				tempText.setX(60 + x_temp * 265 + (372) * x_temp);
				tempText.setY(170 + y_temp * 175 + (50) * y_temp);
				tempText.setMinimumWidth(265);
				tempText.setText("");
				tempText.setTextColor(Color.WHITE);
				tempText.setTextSize(24);
				tempText.setSingleLine();
				tempArr[i] = tempText;			
				zotye_main_lay.addView(tempText);
			
			}
		}
		
	}
	
	/**
	 * Byte 1 selects the frame type; frames other than 0x38 and 0x39 change nothing.
	 */
	public void initDataState(byte[] da) {		
		Log.e("touro", "taiya da = " + ToolClass.bytesToHexString(da));
		int strType =da[1];
		if(strType== 0x38){
			int temp;
			for (int i = 0; i < 4; i++) {
				// The byte is read as signed and offset by 40, so 0x64 (100) shows 60 followed by
				// the R.string.c text.
				temp=da[i+3]- 40;
				mtv1[i].setText(temp + mContext.getString(R.string.c));
		}
			
			for (int i = 0; i < 4; i++) {
				temp=da[i+7];
				// Raw pressure is in tenths and df keeps one decimal: 25 gives 2.5 followed by the
				// bar string.
				mtv2[i].setText(df.format(temp*0.1)+ mContext.getString(R.string.bar));
		}	
			
		} 
		
		if(strType ==0x39){
			Log.e("temp","da = " + ToolClass.bytesToHexString(da));
			int temp ;
			// Wheel 0 status comes from da[3] with getState arguments 5 and 3, and wheel 1 from
			// the same byte with 2 and 3; wheels 2 and 3 come the same way from da[4]. Codes 1 and
			// 2 show yellow texts, 4 shows a red one, and any other code leaves the view's
			// previous text and colour unchanged.
			temp = ToolClass.getState(da[3],5,3);
			Log.e("temp","temp = " + temp);
			switch(temp){
			case 1:
				mtv3[0].setText(mContext.getString(R.string.od_hongqi_h7_07));
				mtv3[0].setTextColor(Color.YELLOW);
				break;
				case 2:
					mtv3[0].setText(mContext.getString(R.string.od_hongqi_h7_08));
					mtv3[0].setTextColor(Color.YELLOW);
					break;
					case 4:
						mtv3[0].setText(mContext.getString(R.string.od_hongqi_h7_09));
						mtv3[0].setTextColor(Color.RED);
						break;
						default:
							break;
			
			}
			
			temp = ToolClass.getState(da[3],2,3);
			Log.e("temp","temp = " + temp);
			switch(temp){
			case 1:
				mtv3[1].setText(mContext.getString(R.string.od_hongqi_h7_07));
				mtv3[1].setTextColor(Color.YELLOW);
				break;
				case 2:
					mtv3[1].setText(mContext.getString(R.string.od_hongqi_h7_08));
					mtv3[1].setTextColor(Color.YELLOW);
					break;
					case 4:
						mtv3[1].setText(mContext.getString(R.string.od_hongqi_h7_09));
						mtv3[1].setTextColor(Color.RED);
						break;
						default:
							break;						
			}
			
			temp = ToolClass.getState(da[4],5,3);
			Log.e("temp","temp = " + temp);
			switch(temp){
			case 1:
				mtv3[2].setText(mContext.getString(R.string.od_hongqi_h7_07));
				mtv3[2].setTextColor(Color.YELLOW);
				break;
				case 2:
					mtv3[2].setText(mContext.getString(R.string.od_hongqi_h7_08));
					mtv3[2].setTextColor(Color.YELLOW);
					break;
					case 4:
						mtv3[2].setText(mContext.getString(R.string.od_hongqi_h7_09));
						mtv3[2].setTextColor(Color.RED);
						break;
						default:
							break;
			
			}
			
			
			temp = ToolClass.getState(da[4],2,3);
			Log.e("temp","temp = " + temp);
			switch(temp){
			case 1:
				mtv3[3].setText(mContext.getString(R.string.od_hongqi_h7_07));
				mtv3[3].setTextColor(Color.YELLOW);
				break;
				case 2:
					mtv3[3].setText(mContext.getString(R.string.od_hongqi_h7_08));
					mtv3[3].setTextColor(Color.YELLOW);
					break;
					case 4:
						mtv3[3].setText(mContext.getString(R.string.od_hongqi_h7_09));
						mtv3[3].setTextColor(Color.RED);
						break;
						default:
							break;
			}
		} 
	}
	/**
	 * Last unit code taken from a 0x40 frame; it stays 0 (bar) until one arrives and selects the
	 * divisor for 0x66 pressures.
	 */
	private int tyreUnit=0;
	public float test(byte a){
		// The byte is taken as unsigned 0 to 255 and divided by 10: 0xFA gives 25.0.
		float num1 =(a&0xff)/10.0f;
		return num1;
	}
	
	public double test1(byte a){
		// The division happens in int arithmetic before the cast, so odd values lose their half:
		// 0xFF gives 127.0.
		double num2 =(double) ((a&0xff)/2);
		 return num2;
	}
	
	public double test2(byte a){
		// The byte is taken as unsigned and multiplied by ten: 0xFF gives 2550.0.
		double num3=(double )((a&0xff)*10);
		return  num3;
	}
	public void initDataState1(byte[] dataBuffer){
		String strTire = getString(R.string.tire_pressure);
		if(dataBuffer[1] == 0x40){	
			if (((dataBuffer[3] & 0xff) == 0x90)&&  (dataBuffer.length >= 6)) {	
				// The unit is the high nibble of byte 5: 0x10 gives 1 (psi), 0x25 gives 2 (kpa),
				// and codes 3 to 15 fall back to bar like 0.
				tyreUnit =(dataBuffer[5]>>4)&0xf;
				switch(tyreUnit){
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
		}
	
		double dvi;
		String unit;
		if(dataBuffer[1] == 0x66){		    
		 // the four pressures are read from bytes 4..7
		 if (dataBuffer.length >= 8) {
			 // The divisor turns the raw unsigned byte into the display unit: raw 250 shows
			 // 25.0bar at unit 0, 125.0psi at unit 1 and 250.0kpa at unit 2.
			 switch(tyreUnit){
			 case 0:
				dvi=10;
				unit="bar";
				 break;
				 case 1:
					 dvi=2;
						unit="psi";
					 break;
					 case 2:
						dvi=1;
						unit="kpa";
						 break;
						 default :					
							dvi=10;
							unit="bar";
							break;
			 }
			 double lf=(dataBuffer[4]&0xff)/dvi;
			 double rf=(dataBuffer[5]&0xff)/dvi;
			 double lr=(dataBuffer[6]&0xff)/dvi;
			 double rr=(dataBuffer[7]&0xff)/dvi;
			 
			 // drawWindRankImg creates the labels single-line, so they are switched to multi-line
			 // here to show the caption and the value on separate lines around the newline.
			 for( int i=0;i<4;i++){			 
				tempArr[i].setSingleLine(false);
				  }
			 // Left-front, right-front, left-rear and right-rear go to grid positions top-left,
			 // top-right, bottom-left and bottom-right.
			 tempArr[0].setText(strTire+":" +"\n"+lf+unit);
			 tempArr[1].setText(strTire+":" +"\n"+rf+unit);
			 tempArr[2].setText(strTire+":" +"\n"+lr+unit);
			 tempArr[3].setText(strTire+":" +"\n"+rr+unit);

	}
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zotye_Return_btn:
			finish();	
			break;
		}
	}
	
	/**
	 * Returns the static field as it is, so the result is null before onCreate and after
	 * onDestroy.
	 */
	public static OD_HongQi_H7_Taiya getInstance() {
		if (od_hongqi_h7_taiya != null) {
			return od_hongqi_h7_taiya;
		} else {
			return null;
		}
	}

	DecimalFormat df = new DecimalFormat("0.0");
	/**
	 * Created while the activity is constructed, so tyreRunnable runs on that thread's looper.
	 */
	private Handler mHandler = new Handler();
	private Runnable tyreRunnable = new Runnable() {
		@Override
		public void run() {
			sendQueryTyre();
		}
	};
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the reference stops getInstance from returning a destroyed activity.
		if (od_hongqi_h7_taiya != null) {
			od_hongqi_h7_taiya = null;
		}
	}
}
