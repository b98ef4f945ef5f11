/*
 * Shows ten read-only vehicle values in text views, filled from three frame types. onResume sends
 * queries for 0x32, 0x34 and 0x1A, and initDataState writes whichever frame arrives into its
 * matching views. The static field is set in onCreate and cleared in onDestroy, and lets frame
 * handlers reach the live screen through getInstance.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldRoeweRx5Info extends Activity {
	public static HiworldRoeweRx5Info hiworldRoeweRx5Info;
	private int[] tvId = {R.id.TempTv1,R.id.TempTv2,R.id.TempTv3,
			R.id.TempTv4,R.id.TempTv5,R.id.TempTv6,R.id.TempTv7,
			R.id.TempTv8,R.id.TempTv9,R.id.TempTv10};
	private TextView[] tv = new TextView[tvId.length];
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_roewe_rx5_info);
		hiworldRoeweRx5Info = this;
		findView();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// Each query follows a 100 ms sleep, so the three requests go out at least 100 ms apart.
		try {
			Thread.sleep(100);
			ToolClass.sendBroadcastsHiworldQuery(this, 0x32);
			Thread.sleep(100);
			ToolClass.sendBroadcastsHiworldQuery(this, 0x34);
			Thread.sleep(100);
			ToolClass.sendBroadcastsHiworldQuery(this, 0x1A);

		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		for (int i = 0,len = tvId.length; i < len; i++) {
			tv[i] = (TextView) findViewById(tvId[i]);
		}
	}
	
	public void initDataState(byte[] buffer) {

		if (null == buffer) {
			return;
		}
		if((buffer[3]&0xFF) == 0x32){
			// Addition binds tighter than &, so the sign-extended high byte is masked after
			// summing: bytes 0x81, 0x10 give -32496, which masks to 33040.
			int temp = (buffer[6]<<8) + (buffer[7]&0xFF) & 0xFFFF;
			tv[0].setText((temp)+"");//里程
			temp = (buffer[8]<<8) + (buffer[9]&0xFF) & 0xFFFF;
			tv[1].setText((temp)+"");//剩余油量
			temp = buffer[10] & 0xFF;
			// Raw byte times 0.1 plus 3; a raw 120 shows "15.00 V".
			tv[2].setText(String.format("%.2f V", (float)temp/10.0f+3.0f));//电压
		}
		if((buffer[3]&0xFF) == 0x34){
			// Three bytes read big-endian, then masked to 24 bits so a negative buffer[8] can't
			// make the total negative.
			int temp = (buffer[8]<<16) + ((buffer[9]&0xFF) << 8) +(buffer[10]&0xFF) & 0xFFFFFF;
			tv[3].setText(temp+"");//累计油耗
			temp = (buffer[11]<<8) + (buffer[12]&0xFF) & 0xFFFF;
			// Value is in tenths; a raw 85 shows "8.50 L/100km".
			tv[4].setText(String.format("%.2f L/100km", temp/10.0f));//百公里平均油耗
			temp = (buffer[14]<<8) + (buffer[15]&0xFF) & 0xFFFF;
			tv[5].setText(temp +"");//累计电耗
			temp = (buffer[16]<<8) + (buffer[17]&0xFF) & 0xFFFF;
			tv[6].setText(String.format("%.2f kWh/100km", temp/10.0f));//百公里平均电耗
			temp = (buffer[19]<<8) + (buffer[20]&0xFF) & 0xFFFF;
			tv[7].setText(temp + "");//平均车速
			temp = (buffer[24]<<8) + (buffer[25]&0xFF) & 0xFFFF;
			tv[8].setText(temp+"");//总驾驶时间
		} 
		if((buffer[3]&0xFF) == 0x1A){
			// Bytes 0x03, 0xE8 give 1000, shown as "100.0 km/h".
			int temp = (buffer[7]<<8) + (buffer[8]&0xFF);
			tv[9].setText(String.format("%.1f km/h", temp/10.0f));//车速
		}
	}
	
	public static HiworldRoeweRx5Info getInstance() {
		return hiworldRoeweRx5Info;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(hiworldRoeweRx5Info != null)
			hiworldRoeweRx5Info = null;
	}

}
