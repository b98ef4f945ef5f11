/*
 * Displays five trip readings from frames whose byte 1 is 0x40, dispatching on byte 3 as the
 * reading type. onCreate stores the instance in a static field read by getInstance and caches the
 * five TextViews, and onDestroy clears that field. Each reading is a big-endian unsigned number
 * built from bytes 4 onward.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

import java.text.DecimalFormat;

/**
 * 行车电脑
 */
public class OD_Porsche_CarInfo extends Activity implements
View.OnClickListener{
	private static OD_Porsche_CarInfo mXp_Mitsubishi_Info = null;
	private TextView Steering_angle,Total_travel_time,Total_distance,Total_fuel_consumption,Continuous_average_velocity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_porsche_carinfo);

		mXp_Mitsubishi_Info = this;
		findView();
	}
	/**
	 * 加载控件
	 */
	private void findView(){
		
		Steering_angle = (TextView) findViewById(R.id.Steering_angle);
		Total_travel_time = (TextView) findViewById(R.id.Total_travel_time);
		Total_distance = (TextView) findViewById(R.id.Total_distance);
		Total_fuel_consumption = (TextView) findViewById(R.id.Total_fuel_consumption);
		Continuous_average_velocity = (TextView) findViewById(R.id.Continuous_average_velocity);
		findViewById(R.id.slreturnbtn).setOnClickListener(this);
	}

	public static OD_Porsche_CarInfo getInstance() {
		return mXp_Mitsubishi_Info;
	}

	public void initDataState(byte[]da) {
		if (da == null)
			return;
		// The cases below read up to da[5] and da[6], so the frame must
		// have at least 7 bytes.
		if (da.length <= 6)
			return;
		// Frames with any other byte 1 are ignored; a single frame updates at most one field,
		// because byte 3 matches only one case.
		if ((da[1]&0xff) == 0x40) {
			if ((da[3]&0xff) == 0x00) {//方向盘转向角度，da[4]非0时显示为负值
				int temp=da[4]&0xff;
				int temp1=da[5]&0xff;
				int temp2=da[6]&0xff;
				// Bytes 5 and 6 give the magnitude: 0x01, 0x2C is 300, shown as -300 when byte 4
				// is nonzero.
				if(temp>0){
					Steering_angle.setText("" + ((0-(temp1*256+temp2))));
				}else {
					Steering_angle.setText("" + ((temp1*256+temp2)));
				}
			}
			if ((da[3]&0xff) == 0x01) {//累计行驶时间
				int temp=da[4]&0xff;
				int temp1=da[5]&0xff;
				Total_travel_time.setText("" + ((temp*256+temp1)) + " H");// 小时
			}
			if ((da[3]&0xff) == 0x02) {//累计行驶距离
				int temp=da[4]&0xff;
				int temp1=da[5]&0xff;
				int temp2=da[6]&0xff;
				// Three bytes, high to low: 0x01, 0x00, 0x00 gives 65536.
				Total_distance.setText("" + ((temp*256*256+temp1*256+temp2)) + " KM");// 公里
			}
			// Tenths shown with one decimal place: 0x00, 0x7B is 123, shown as 12.3.
			DecimalFormat df = new DecimalFormat("0.0");
			if ((da[3]&0xff) == 0x03) {//累计油耗
				int temp=da[4]&0xff;
				int temp1=da[5]&0xff;
				Total_fuel_consumption.setText(""+ df.format(((temp*256+temp1)*0.1))+ " l/100km");// 升每百公里
			}
			if ((da[3]&0xff) == 0x04) {//持续平均车速
				int temp=da[4]&0xff;
				int temp1=da[5]&0xff;
				Continuous_average_velocity.setText(""
						+ ((temp*256+temp1)) + " KM");
			}
		}
	}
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
