/*
 * Shows two speed values and an rpm value decoded from byte frames. onCreate publishes the
 * activity in a static field that getInstance returns. Outside code then calls initDataState03 for
 * the speeds and initDataState0a for the rpm, and onDestroy clears the field again.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

public class Raise_Forester_CarInfo extends Activity implements View.OnClickListener{
	public static final String DNDX7_CARINFO_FILE = "carInfoFile";
	public static Raise_Forester_CarInfo forester_carinfo = null;
	private TextView tv_three ;  
	private TextView tv_four ;  
	private TextView tv_five ; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_forester_carinfo);	
		forester_carinfo = this;
		findView();
	}

	private void findView(){
		findViewById(R.id.golf_drive_return).setOnClickListener(this);
		tv_three = (TextView)findViewById(R.id.tv_three);
		tv_four = (TextView)findViewById(R.id.tv_four);
		tv_five = (TextView)findViewById(R.id.tv_five);
	}
	
	public static Raise_Forester_CarInfo getInstance(){
		if(forester_carinfo != null){
			return forester_carinfo;
		}else{
			return null;
		}
	}
	
	public void initDataState03(byte[] da){
		
		// Each value is little-endian: the low byte is at the even index and is scaled by 0.01.
		// For example, da[4]=0x10 and da[5]=0x27 give 10000, shown as "100.0 KM/H".
		float three = ((da[5]&0xff)*256+(da[4]&0xff))*0.01f;   
		float four 	= ((da[7]&0xff)*256+(da[6]&0xff))*0.01f;  
		String unit = "KM/H";
		tv_three.setText(three+" "+unit);
		tv_four.setText(four+" "+unit);
	}
	
	public void initDataState0a(byte[] da){
		
		// Uses the same byte pairing without scaling. Because it is a float, 1500 shows as "1500.0
		// rpm".
		float five = ((da[5]&0xff)*256+(da[4]&0xff));  
		String unit = "rpm";
		tv_five.setText(five+" "+unit);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.golf_drive_return:
			this.finish();
			break;		
		default:
			break;
		}	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the field makes getInstance return null after the screen closes.
		if(forester_carinfo != null){
			forester_carinfo = null;	
		}
	}	
}
