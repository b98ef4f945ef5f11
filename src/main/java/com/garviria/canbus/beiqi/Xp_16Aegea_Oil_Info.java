/*
 * Trip and fuel screen that fills ten text views from frames whose da[1] is 0x07, with da[3]
 * naming which value the frame carries. onCreate stores the instance for getInstance, looks up the
 * views and sends one request per sub-type. initDataState is called from outside with each
 * incoming frame; it formats the bytes and picks kilometre or mile suffixes from the "mileage"
 * preference.
 */
package com.garviria.canbus.beiqi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Xp_16Aegea_Oil_Info extends Activity implements View.OnClickListener{


	private TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
	/**
	 * Only its length is used, to bound the request loop in onCreate; initDataState declares a
	 * local int with the same name.
	 */
	private int[] flag = {1,2,3,4,5,6,7,8,9,10};
	private Context mContext;
	private static Xp_16Aegea_Oil_Info xpfyt = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_16aegea_oilinfo);
		mContext = this;
		xpfyt = this;
		findView();
		// The loop runs while i <= 10, so eleven requests go out with pos 0 through 10.
		for (int i = 0; i <= flag.length; i++) {updateData(i);}
	}	
	

	private void findView() {
		findViewById(R.id.zyg_cd_return).setOnClickListener(this);
				
		tv1 = (TextView)findViewById(R.id.tv1);
		tv2 = (TextView)findViewById(R.id.tv2);
		tv3 = (TextView)findViewById(R.id.tv3);
		tv4 = (TextView)findViewById(R.id.tv4);
		tv5 = (TextView)findViewById(R.id.tv5);
		tv6 = (TextView)findViewById(R.id.tv6);
		tv7 = (TextView)findViewById(R.id.tv7);
		tv8 = (TextView)findViewById(R.id.tv8);
		tv9 = (TextView)findViewById(R.id.tv9);
		tv10 = (TextView)findViewById(R.id.tv10);
		
		
	}

	@Override
	public void onClick(View v) {		
		switch (v.getId()) {		
		case R.id.zyg_cd_return:
			finish();
			break;		
		}
	}
	
	public void initDataState(byte[] da) {
		DecimalFormat df = new DecimalFormat("0.0");
		if ((da[1] & 0xFF) == 0x07){
			// Read on every 0x07 frame; a stored 0 or 1, or no stored value, gives KM units, and
			// any other value gives MP.
			SharedPreferences mPreferences = mContext.getSharedPreferences("BAOJUN",MODE_PRIVATE);
			int flag = mPreferences.getInt("mileage", 0);
			int temp = (da[3] & 0xFF);
			// Sub-types map to views out of order: 1→tv1, 2→tv6, 3→tv2, 4→tv3, 5→tv4, 6→tv5, and 7
			// to 0x0A→tv7 to tv10.
			if (temp == 1) {
				int temp1 = (da[4] & 0xFF);
				int temp2 = (da[5] & 0xFF);
				// Big-endian 16-bit value: da[4]=0x01 and da[5]=0x2C give 256 + 44 = 300.
				temp1 = temp1*256 + temp2;
				if (flag == 0x00 || flag == 0x01) {
					tv1.setText(String.valueOf(temp1) + "KM");
				} else {
					tv1.setText(String.valueOf(temp1) + "MP");
				}
				
			}
			
			if (temp == 0x03) {
				int temp1 = (da[4] & 0xFF);
				int temp2 = (da[5] & 0xFF);
				if (flag == 0x00 || flag == 0x01) {
					// The two bytes are joined as text rather than scaled: da[4]=5 and da[5]=3
					// show "5.3", and da[5]=12 would show "5.12".
					tv2.setText(String.valueOf(temp1) + "." + temp2 + "L/100KM");
				} else {
					tv2.setText(String.valueOf(temp1) + "." + temp2 + "L/100MP");
				}				
			}
			
			if (temp == 0x04) {
				int temp1 = (da[4] & 0xFF);
				int temp2 = (da[5] & 0xFF);
				temp1 = temp1*256 + temp2;
				if (flag == 0x00 || flag == 0x01) {
					tv3.setText(String.valueOf(temp1) + "KM/H");
				} else {
					tv3.setText(String.valueOf(temp1) + "MP/H");
				}
				
			}
			
			if (temp == 0x05) {
				int temp1 = (da[4] & 0xFF);
				int temp2 = (da[5] & 0xFF);
				int temp3 = (da[6] & 0xFF);
				// 24-bit value divided by ten with integer division, then scaled by 0.1 for one
				// decimal: raw 12345 becomes 1234 and is shown as "123.4".
				temp1 = (temp1*256*256 + temp2*256 + temp3)/10;
				if (flag == 0x00 || flag == 0x01) {
					tv4.setText(String.valueOf(df.format(temp1*0.1)) + "KM");
				} else {
					tv4.setText(String.valueOf(df.format(temp1*0.1)) + "MP");
				}
				
			}
			
			if (temp == 0x06) {
				int temp1 = (da[4] & 0xFF);
				int temp2 = (da[5] & 0xFF);
				int temp3 = (da[6] & 0xFF);
				temp1 = temp1*256 + temp2;
				// Hours come from the 16-bit da[4..5] and minutes straight from da[6], e.g. 0x00,
				// 0x05, 30 shows "5h : 30m".
				tv5.setText((temp1 + "h : " + temp3 + "m"));
				
			}
			
			if (temp == 0x02) {
				int temp1 = (da[4] & 0xFF);
				int temp2 = (da[5] & 0xFF);
				if (flag == 0x00 || flag == 0x01) {
					tv6.setText(String.valueOf(temp1) + "." + temp2 + "L/100KM");
				} else {
					tv6.setText(String.valueOf(temp1) + "." + temp2 + "L/100MP");
				}
				
			}
			
			if (temp == 0x07) {
				int temp1 = (da[4] & 0xFF);
				int temp2 = (da[5] & 0xFF);
				if (flag == 0x00 || flag == 0x01) {
					tv7.setText(String.valueOf(temp1) + "." + temp2 + "L/100KM");
				} else {
					tv7.setText(String.valueOf(temp1) + "." + temp2 + "L/100MP");
				}
				
			}
			
			if (temp == 0x08) {
				int temp1 = (da[4] & 0xFF);
				int temp2 = (da[5] & 0xFF);
				temp1 = temp1*256 + temp2;
				if (flag == 0x00 || flag == 0x01) {
					tv8.setText(String.valueOf(temp1) + "KM/H");
				} else {
					tv8.setText(String.valueOf(temp1) + "MP/H");
				}
				
			}
			
			if (temp == 0x09) {
				int temp1 = (da[4] & 0xFF);
				int temp2 = (da[5] & 0xFF);
				int temp3 = (da[6] & 0xFF);
				// Same 24-bit scaling as sub-type 0x05, written to tv9.
				temp1 = (temp1*256*256 + temp2*256 + temp3)/10;
				if (flag == 0x00 || flag == 0x01) {
					tv9.setText(String.valueOf(df.format(temp1*0.1)) + "KM");
				} else {
					tv9.setText(String.valueOf(df.format(temp1*0.1)) + "MP");
				}
				
			}
			if (temp== 0x0A) {
				int temp1 = (da[4] & 0xFF);
				int temp2 = (da[5] & 0xFF);
				int temp3 = (da[6] & 0xFF);
				temp1 = temp1*256 + temp2;
				tv10.setText((temp1 + "h : " + temp3 + "m"));
				
			}
		}
		
	}
	
	/**
	 * send[3] is 0x07, the frame type initDataState matches at da[1], and pos goes into send[4] to
	 * name the sub-type.
	 */
	private void updateData(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x06;// 数据长度
		send[1] = (byte) 0x90;
		send[2] = 0x04;
		send[3] = (byte) 0x07;
		send[4] = (byte) pos;
		send[5] = 0x00;
		send[6] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
		
	}
	
	public static Xp_16Aegea_Oil_Info getInstance() {
		return xpfyt;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
