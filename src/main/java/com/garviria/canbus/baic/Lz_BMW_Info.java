/*
 * Shows a read-only vehicle information screen of twelve text lines filled from CAN replies. On
 * create it sends query frames for the 0x37, 0x38 and 0x35 blocks. initDataState routes each reply
 * by data[1], and each block fills its own text views, taking unit labels from flag bits in the
 * frame. Values are big-endian byte pairs or triples, some scaled by 0.1 or offset for
 * temperature.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Lz_BMW_Info extends Activity  implements View.OnClickListener {

	public Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy; getInstance returns it.
	 */
	public static Lz_BMW_Info duster_CarInfo = null;
	/**
	 * Works because the static tv_id is initialised before any instance exists; index i holds the
	 * view for tv_id[i].
	 */
	private TextView[] mTextView = new TextView[tv_id.length];
	private static int[] tv_id = { R.id.tv1, R.id.tv2,  R.id.tv3,
		R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9,
		R.id.tv10,R.id.tv11,R.id.tv12,R.id.tv13,R.id.tv14};
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lz_bmw_carinfo);
		mContext = this;
		duster_CarInfo = this;
		findView();
		// One query for each block that initDataState decodes.
		sendQuery(0x37);
		sendQuery(0x38);
		sendQuery(0x35);
	}
	
	private void findView(){
		findViewById(R.id.byd_return).setOnClickListener(this);
		for (int i = 0; i < tv_id.length; i++) {
			mTextView[i] = (TextView) findViewById(tv_id[i]);
		}
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.byd_return:
			finish();
			break;
		default:
			break;
		}
	}

	public void initDataState(byte[] data) {
		 
		// Always one decimal place, so 9 is shown as 9.0.
		DecimalFormat    df   = new DecimalFormat("0.0");
		 
		// Each length check covers the reads up to data[9] (0x37, 0x38) or data[13] (0x35) used
		// below.
		if ((data[1])==0x37&&data.length>=10) {
			
			// Bits 1 and 2 of data[9] pick the unit: 0 gives l/100km, 2 gives mpg, 4 or 6 gives
			// km/l. The value is data[3..4] big-endian times 0.1, e.g. 0x00, 0x5A gives 9.0.
			int temp = (data[9]&0x06);
			int temp1 = data[3]&0xff;
			int temp2 = data[4]&0xff;
			if(temp==0x00)
			{
				mTextView[0].setText(
						getResources().getString(R.string.lz_baoma_set5)+"  "
								+df.format ((temp1*256+temp2)*0.1)+"  l/100km");
			}
			else if(temp==0x02)
			{
				mTextView[0].setText(
						getResources().getString(R.string.lz_baoma_set5)+"  "
								+df.format ((temp1*256+temp2)*0.1)+"  mpg");
				
			}
			else
			{
				mTextView[0].setText(
						getResources().getString(R.string.lz_baoma_set5)+"  "
								+df.format ((temp1*256+temp2)*0.1)+"  km/l");
				
			}
			
			// Same unit rule and scaling, applied to data[5..6].
			temp = (data[9]&0x06);
			temp1 = data[5]&0xff;
			temp2 = data[6]&0xff;
			if(temp==0x00)
			{
				mTextView[1].setText(
						getResources().getString(R.string.lz_baoma_set6)+"  "
								+df.format ((temp1*256+temp2)*0.1)+"  l/100km");
			}
			else if(temp==0x02)
			{
				mTextView[1].setText(
						getResources().getString(R.string.lz_baoma_set6)+"  "
								+df.format ((temp1*256+temp2)*0.1)+"  mpg");
				
			}
			else
			{
				mTextView[1].setText(
						getResources().getString(R.string.lz_baoma_set6)+"  "
								+df.format ((temp1*256+temp2)*0.1)+"  km/l");
				
			}
			
		 
			// Bit 0 of data[9] switches the third reading, data[7..8] times 0.1, between the mpg
			// and km/h labels.
			temp = (data[9]&0x01);
			temp1 = data[7]&0xff;
			temp2 = data[8]&0xff;
			if(temp>0)
			{
				mTextView[2].setText(
						getResources().getString(R.string.lz_baoma_set7)+"  "
								+df.format ((temp1*256+temp2)*0.1)+"  mpg");
			}
			else
			{
				mTextView[2].setText(
						getResources().getString(R.string.lz_baoma_set7)+"  "
								+df.format ((temp1*256+temp2)*0.1)+"  km/h");	
				
			}
			 
			
		}
		
		if ((data[1])==0x38&&data.length>=10) {
			
			// Two 16-bit distances from data[3..4] and data[6..7]; data[5] is not read.
			int temp1 = data[3]&0xff;
			int temp2 = data[4]&0xff;
			mTextView[3].setText(
					getResources().getString(R.string.lz_baoma_set10)+"  "
							+(temp1*256+temp2)+"  km");
			
			temp1 = data[6]&0xff;
			temp2 = data[7]&0xff;
			mTextView[4].setText(
					getResources().getString(R.string.lz_baoma_set11)+"  "
							+(temp1*256+temp2)+"  km");
			
			
			// time as hh : mm, single digits zero-padded
			temp1 = data[8]&0xff;
			temp2 = data[9]&0xff;
			// E.g. data[8] = 7 and data[9] = 5 show 07 : 05, while 12 and 30 show 12 : 30.
			if(temp1<=9&&temp2<=9)
			{
				mTextView[5].setText(
						getResources().getString(R.string.lz_baoma_set12)+"  "
								+"0"+temp1+" : "+"0"+temp2);
			}
			else if(temp1<=9)
			{
				mTextView[5].setText(
						getResources().getString(R.string.lz_baoma_set12)+"  "
								+"0"+temp1+" : "+temp2);
			}
			else if(temp2<=9)
			{
				mTextView[5].setText(
						getResources().getString(R.string.lz_baoma_set12)+"  "
								+temp1+" : "+"0"+temp2);
			}
			else
			{
				mTextView[5].setText(
						getResources().getString(R.string.lz_baoma_set12)+"  "
								+temp1+" : "+temp2);
			}
			
			
		}
		
		
		
		// Bit 0x80 of data[13] picks the temperature unit label, and bit 0x40 picks the speed and
		// distance labels.
		if ((data[1])==0x35&&data.length>=14) {
			
			int temp = data[13]&0x80;
			// Temperature is the raw byte times 0.5 minus 40, e.g. 130 gives 25.0; the same
			// formula is used whichever unit label is shown.
			int temp1 = data[3]&0xff;
			
			if(temp>0)
			{
				mTextView[6].setText(
						getResources().getString(R.string.lz_baoma_set13)+"  "
								+(temp1*0.5-40)+"  ℉"); 
			}
			else
			{
				
				mTextView[6].setText(
						getResources().getString(R.string.lz_baoma_set13)+"  "
								+(temp1*0.5-40)+"  ℃"); 
				
			}
			
		
			temp = data[13]&0x40;
			// Speed is the raw byte with no scaling.
			temp1 = data[4]&0xff;
			
			if(temp>0)
			{
				mTextView[7].setText(
						getResources().getString(R.string.lz_baoma_set14)+"  "
								+(temp1)+"  mile/h");
			}
			else
			{
				mTextView[7].setText(
						getResources().getString(R.string.lz_baoma_set14)+"  "
								+(temp1)+"  km/h");
			}
			
			
		 
			temp = data[13]&0x40;
			temp1 = data[5]&0xff;
			int temp2 = data[6]&0xff;
			if(temp>0)
			{
				mTextView[8].setText(
						getResources().getString(R.string.lz_baoma_set15)+"  "
								+(temp1*256+temp2)+"  mile");
			}
			else
			{
				mTextView[8].setText(
						getResources().getString(R.string.lz_baoma_set15)+"  "
								+(temp1*256+temp2)+"  km");	
			}
			
			
			// This line carries no unit label, so both branches produce the same text.
			temp = data[13]&0x40;
			temp1 = data[7]&0xff;
			temp2 = data[8]&0xff;
			if(temp>0)
			{
				mTextView[9].setText(
						getResources().getString(R.string.lz_baoma_set16)+"  "
								+(temp1*256+temp2));
			}
			else
			{
				mTextView[9].setText(
						getResources().getString(R.string.lz_baoma_set16)+"  "
								+(temp1*256+temp2));
			}
			
		 
			// Second temperature from data[9], with the same formula and unit bit as the first.
			temp = data[13]&0x80;
			temp1 = data[9]&0xff;
			if(temp>0)
			{
				mTextView[10].setText(
						getResources().getString(R.string.lz_baoma_set17)+"  "
								+(temp1*0.5-40)+"  ℉"); 
			}
			else
			{
				
				mTextView[10].setText(
						getResources().getString(R.string.lz_baoma_set17)+"  "
								+(temp1*0.5-40)+"  ℃"); 
				
			}
			
			
			// 24-bit total from data[10..12], high byte first: 0x01, 0x00, 0x00 gives 65536.
			temp = data[13]&0x40;
			temp1 = data[10]&0xff;
			int temp3 = data[11]&0xff;
			temp2 = data[12]&0xff;
			if(temp>0)
			{
				mTextView[11].setText(
						getResources().getString(R.string.lz_baoma_set18)+"  "
								+(temp1*256*256+temp3*256+temp2)+"  mile");
			}
			else
			{
				mTextView[11].setText(
						getResources().getString(R.string.lz_baoma_set18)+"  "
								+(temp1*256*256+temp3*256+temp2)+"  km");
			}
 
		}
	 
	}

	/**
	 * 6-byte query frame; pos becomes the fourth byte and names the block requested.
	 */
	private void sendQuery(int pos) {
		byte[] send = new byte[] { 0x04, (byte) 0x90, 0x02, (byte) pos, 0x00, 0x00 };
		ToolClass.sendDataToCan(this,send);
	}
	
	
	/**
	 * Returns the live screen, or null when none is shown.
	 */
	public static Lz_BMW_Info getInstance() {
		return duster_CarInfo != null ? duster_CarInfo : null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (duster_CarInfo != null) {
			duster_CarInfo = null;
		}
	}
}
