/*
 * Shows trip-computer and powertrain readings. onCreate binds the nine text views, stores the
 * instance where getInstance can return it, and broadcasts a request through ToolClass. initData
 * takes a frame whose byte 1 selects the layout: 0x63 or 0x69. It decodes the bytes into the text
 * views, and any other type value changes nothing. onDestroy clears the static instance, so
 * callers of getInstance must handle null.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_Focus_oil extends Activity implements View.OnClickListener {
	private static Context mContext = null;
	private static Raise_Focus_oil raise_focus_oil=null;
	//textview
	private TextView oil_tv1, oil_tv2, oil_tv3, oil_tv4, oil_tv5, oil_tv6, oil_tv7, oil_tv8, oil_tv9;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_focus_oil);
		mContext = this;
		raise_focus_oil=this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x90, 0x2a, 0x00);
	}
	
	
	private void findView() {
		findViewById(R.id.foc_return).setOnClickListener(this);
		oil_tv1=(TextView)findViewById(R.id.oil_tv1);
		oil_tv2=(TextView)findViewById(R.id.oil_tv2);
		oil_tv3=(TextView)findViewById(R.id.oil_tv3);
		oil_tv4=(TextView)findViewById(R.id.oil_tv4);
		oil_tv5=(TextView)findViewById(R.id.oil_tv5);
		oil_tv6=(TextView)findViewById(R.id.oil_tv6);
		oil_tv7=(TextView)findViewById(R.id.oil_tv7);
		oil_tv8=(TextView)findViewById(R.id.oil_tv8);
		oil_tv9=(TextView)findViewById(R.id.oil_tv9);
	}
	public void initData(byte[] data) {
		
		int temp,temp1,temp2;
		DecimalFormat df = new DecimalFormat("0.0");
		
		// Frame 0x63: bytes 3–5 form a 24-bit big-endian distance. For example, 0x00 0x01 0x02
		// gives 258 KM.
		if((data[1]&0xff)==0x63){//Trip Computor
			temp=data[3]&0xff;
			temp1=data[4]&0xff;
			temp2=data[5]&0xff;
			oil_tv1.setText((temp*256*256+temp1*256+temp2)+"KM");
			//Distance to Empty
			temp=data[6]&0xff;
			temp1=data[7]&0xff;
			if(temp+temp1>999){
				oil_tv2.setText("---");
			}else{
				oil_tv2.setText((temp*256+temp1) + "KM");
			}
			//Fuel Consumption
			temp=data[8]&0xff;
			// A raw value x maps to (2x+1)*0.1. For example, 10 gives "2.1L/100km". Any x of 150
			// or more gives more than 30 and shows dashes.
			if((temp*2+1)*0.1>30){
				oil_tv3.setText("---");
			}else{
				oil_tv3.setText(df.format((temp*2+1)*0.1)+"L/100km");
			}
		
			//Oil Life
			temp=data[9]&0xff;
			if(temp>100){
				oil_tv4.setText("---");
			}else{
				// temp/2 is integer division before formatting, so a raw 45 shows as "22.0%".
				oil_tv4.setText(df.format(temp/2) + "%");
			}
			oil_tv5.setText((data[20]&0xff)+"%");
		}
		if((data[1]&0xff)==0x69){//Powertrain Debug
			temp=data[3]&0xff;
			// A raw 0xff means the reading is unavailable.
			if(temp==0xff){
				oil_tv6.setText("---");
			}else{
				oil_tv6.setText(temp+" ");
			}
			temp=data[4]&0xff;
			temp1=data[5]&0xff;
			// Integer division again: 0x01 0x2C is 300, and 300/2 gives "150.0".
			oil_tv7.setText(df.format((temp*256+temp1)/2)+" ");
			
			//EGR
			temp=data[6]&0xff;
			if(temp>100){
				oil_tv8.setText("---");
			}else{
				oil_tv8.setText(temp+"%");
			}
			
			temp=data[7]&0xff;
			// temp*47/755 is integer arithmetic, so the result moves in whole volts. A raw 200
			// gives 9400/755 = 12, plus 3, shown as "15.0V". A raw 255 gives 18 and shows dashes.
			if(temp*47/755+3<3||temp*47/755+3>17.9){
				oil_tv9.setText("---");
			}else{
				oil_tv9.setText(df.format(temp*47/755+3)+"V");
			}
		}
	}


	/**
	 * Returns null before onCreate or after onDestroy.
	 */
	public static Raise_Focus_oil getInstance() {
		return raise_focus_oil;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		raise_focus_oil=null;
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.foc_return:
			this.finish();
			break;
		}
	}
}
