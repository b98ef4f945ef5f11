/*
 * An Activity that shows trip and vehicle data decoded from raw frames. Other code gets the live
 * instance through getInstance and passes frames to rxData. rxData picks the display by the second
 * byte: 0x20 pressure and altitude, 0x30 outside temperature, 0x40 speeds, fuel figures and
 * distances, and 0x10 compass heading. The static reference is cleared on destroy.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;

import java.text.DecimalFormat;

public class Xp_SanLing_Info extends Activity implements View.OnClickListener {
	private static Xp_SanLing_Info mXp_Mitsubishi_Info = null;
	private TextView
			tvPressure, tvAltitude,// 海拔高度
			tvSpeed, tvAvgSpeed,// 瞬时车速，平均车速
			tvAvg_fuel_cons,// 平均油耗
			tvEndurance,// 续航里程
			tvMainten_mile,// 保养里程
			tvCompass,// 指南针
			tvOil_cons,// 瞬时油耗
			tvOutTemp;// 外部温度
	
	private Button slreturnbtn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_sanling_info);
		mXp_Mitsubishi_Info = this;
		findView();
	}

	private void findView() {
		tvPressure = (TextView) findViewById(R.id.pressure);
		tvAltitude = (TextView) findViewById(R.id.altitude);
		tvOutTemp = (TextView) findViewById(R.id.out_temp);
		tvSpeed = (TextView) findViewById(R.id.speed);
		tvAvgSpeed = (TextView) findViewById(R.id.avg_sp);
		tvOil_cons = (TextView) findViewById(R.id.oil_cons);
		tvAvg_fuel_cons = (TextView) findViewById(R.id.avg_fuel_cons);
		tvEndurance = (TextView) findViewById(R.id.Endurance);
		tvMainten_mile = (TextView) findViewById(R.id.mainten_mile);
		tvCompass = (TextView) findViewById(R.id.compass);
		slreturnbtn = (Button) findViewById(R.id.slreturnbtn);
		slreturnbtn.setOnClickListener(this);
		
	}

	public static Xp_SanLing_Info getInstance() {
		if (mXp_Mitsubishi_Info != null) {
			return mXp_Mitsubishi_Info;
		}
		return null;
	}

	/**
	 * Each branch first checks the length so every byte it reads exists; a null or unmatched frame
	 * changes nothing.
	 */
	public void rxData(byte data[]) {
		if (data != null) {
			if (data.length > 6 && (data[1] & 0xff) == 0x20) {
				// Unsigned big-endian: bytes 0x03,0xF2 give 1010 hPa.
				int pressure = ((data[3] & 0xff) * 256)
						+ (data[4] & 0xff);
				tvPressure.setText(String.format("%d hPa", pressure));
				// The high byte is left signed, so 0xFF,0xF6 gives -256+246 = -10 m.
				int altitude = (data[5]<<8)+(data[6]&0xff);
				tvAltitude.setText(String.format("%d m", altitude));
			}
			if (data.length > 4 && (data[1] & 0xff) == 0x30) {
				// Printed as a signed byte, so 0xFB shows -5 ℃.
				tvOutTemp.setText(String.format("%d ℃", data[3]));
			}
			if (data.length > 12 && (data[1] & 0xff) == 0x40) {
				DecimalFormat df = new DecimalFormat("0.0");
				int speed = data[3] & 0xff;
				tvSpeed.setText(String.format("%d km/H", speed));
				int avg_speed = data[4] & 0xff;
				tvAvgSpeed.setText(String.format("%d km/H", avg_speed));

				// Sent in tenths: 0x00,0x7B is 123 and shows "12.3km/L".
				int oil_cons = (data[5] & 0xff)*256+(data[6] & 0xff);
				tvOil_cons
						.setText(df.format(oil_cons*0.1) + "km/L");
				int avgOil_cons = (data[7] & 0xff)*256+(data[8] & 0xff);
				tvAvg_fuel_cons
						.setText(df.format(avgOil_cons*0.1) + "km/L");
				int Endurance = ((data[9] & 0xff)*256)+(data[10] & 0xff);
				tvEndurance.setText(String.format("%d km", Endurance));
				int mainten_mile = ((data[11] & 0xff)*256)+(data[12] & 0xff);
				tvMainten_mile.setText(String.format("%d km", mainten_mile));
			}
			// The frame must be exactly five bytes, and data[3] is used directly as an index into
			// the directions array.
			if(data.length == 5 && (data[1] & 0xff) == 0x10){
				int compass = data[3] & 0xff;
				String[] items=Xp_SanLing_Info.this.getResources().getStringArray(R.array.directions);
				tvCompass.setText(items[compass]);
			}
		}
	}

	/*
	 * 返回
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.slreturnbtn:
			finish();
			break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mXp_Mitsubishi_Info != null) {
			mXp_Mitsubishi_Info = null;
		}
	}
}
