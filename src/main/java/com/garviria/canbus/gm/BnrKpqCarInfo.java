/*
 * Decodes one incoming byte frame into four readouts on a car-info screen: speed, fuel
 * consumption, distance and clock time. onCreate publishes the instance through the static field
 * that getInstance returns, so outside code can push frames into initDataStaut. onDestroy clears
 * that field again.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

public class BnrKpqCarInfo extends Activity implements View.OnClickListener{

	
	/**
	 * The position of each id here is the slot in mTextView that initDataStaut writes to.
	 */
	private int tv_id[] = {R.id.speed_mil_text,R.id.speed_speed_text,R.id.speed_youhao_text,R.id.time_text};
	
	private TextView mTextView[] = new TextView[tv_id.length];
	public static BnrKpqCarInfo mBnrKpqCarInfo = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bnr_kpq_carinfo);
		mBnrKpqCarInfo = this;
		
		findView();
	}
	
	private void findView()
	{
		for( int i = 0; i < tv_id.length; i ++ )
		{
			mTextView[i] = (TextView)findViewById(tv_id[i]);
		}
		findViewById( R.id.btn_return ).setOnClickListener(this);
		
	}
	
	public static BnrKpqCarInfo getInstance()
	{
		return mBnrKpqCarInfo;
	}
	
	/**
	 * Only frames longer than nine bytes with 0x68 in byte 1 are used. findView must have run
	 * first, because the text views are written without null checks.
	 */
	public void initDataStaut( byte[] data )
	{
		if( data.length > 9)
		{
			if(data[1]==0x68)
			{
				mTextView[0].setText((data[3]&0xff)+" KM/H");
				int state = 0;
				state = data[6]&0xff;
				if( (data[6]&0xff)==0 ){					
					mTextView[1].setText("---");
				}else if((data[6]&0xff)==0xff){
					mTextView[1].setText("99.9 L/100KM");
				}else{
					state = state &0xff;
					// Byte 6 is in tenths, so 75 shows 7.5 L/100KM; the values 0 and 0xff were
					// already handled above.
					double temp=state*0.1;
					mTextView[1].setText(String.format("%.1f", temp) + " L/100KM" );
				}
				
				int state1 = 0;
				state1 = data[4] &0xff;
				int state2 = 0;
				state2 = data[5]& 0xff;
				// Byte 4 is the high byte and byte 5 the low byte, so data[4]=0x01 and
				// data[5]=0x2C give 300.
				int sum = state1 * 256 + state2;
				mTextView[2].setText(String.valueOf(sum) +"KM");
				
				int hour = 0;
				hour = data[7] &0xff;
				
				int minute = 0;
				minute = data[8] & 0xff;
				mTextView[3].setText(String.valueOf(time(hour)) + ":" + String.valueOf(time(minute)));
				
			}
		}
	}
	/**
	 * Pads one-digit values with a leading zero, so 7 becomes 07, while 12 passes unchanged.
	 */
	private String time(int t){
		StringBuilder sb=new StringBuilder("");
		String str=Integer.toString(t);
		if(str.length()<2)
			sb.append(0);
		sb.append(str);
		return sb.toString();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if( mBnrKpqCarInfo != null)
			mBnrKpqCarInfo = null;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		}
		
	}

}
