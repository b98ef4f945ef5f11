/*
 * Maserati live-data screen showing vehicle speed, engine speed and two distance values. onResume
 * requests frame 0x38. rxData reads the unit from it and then requests frame 0x35, whose fields
 * fill the four text views with the stored unit suffix.
 */
package com.garviria.canbus.maserati;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class LuzhengMaseratiSpeed extends Activity implements View.OnClickListener{
	private static LuzhengMaseratiSpeed mLuzhengMaseratiSpeed = null;
	private static Context mContext = null;
	private int unit1;
	private TextView tvSpeed, tvRev,tvMileage, tvDST;
	private String[] strUnit1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_maserati_speed);
		mLuzhengMaseratiSpeed = this;
		mContext = this;
		findView();
	}
	
	private void findView() {
		findViewById(R.id.btn_return).setOnClickListener(this);
		tvSpeed = (TextView) findViewById(R.id.tvSpeed);
		tvRev = (TextView) findViewById(R.id.tvRev);
		tvMileage = (TextView) findViewById(R.id.tvMileage);
		tvDST = (TextView) findViewById(R.id.tvDST);
		strUnit1 = getResources().getStringArray(R.array.lz_unit1);
		
	}
	
	public static LuzhengMaseratiSpeed getInstance(){
		return mLuzhengMaseratiSpeed ;
	}
	
	public void rxData(byte[] da) {
		if(da != null){
			if(da.length > 7&& (da[1] & 0xff) == 0x38){
				// Reads bit 1 of byte 7, giving 0 or 1 as the index into strUnit1.
				unit1 = (da[7] & 0x02)>>1;
				ToolClass.sendBroadcast_nodata1(mContext, 0xff, 0x01, 0x35);
			}
			// The frame must reach da[13].
			if (da.length > 13 && (da[1] & 0xff) == 0x35) {
				int speed = da[4] & 0xff;
				// Big-endian across bytes 7 and 8. Example: 0x0B and 0xB8 give 3000.
				int rev = (da[7]<<8) + (da[8]&0xff);
				int mileage = (da[5]<<8)+ (da[6]&0xff);
				// Big-endian 32-bit value from bytes 10 to 13, computed as an int before widening
				// to long. Example: 00 01 86 A0 gives 100000.
				long dst = (da[10]<<24) + ((da[11]&0xff)<<16) + ((da[12]&0xff)<<8) + (da[13] & 0xff);
				tvSpeed.setText(speed+getResources().getString(R.string.km_h));
				tvRev.setText(rev+getResources().getString(R.string.rpm));
				tvMileage.setText(mileage + strUnit1[unit1] );
				tvDST.setText(dst + strUnit1[unit1]);
			}
		}
	} 
	
	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.sendBroadcast_nodata1(mContext, 0xff, 0x01, 0x38);
	}
		
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		}
	}

}
