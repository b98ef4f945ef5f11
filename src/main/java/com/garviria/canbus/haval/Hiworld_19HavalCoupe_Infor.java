/*
 * Read-only engine panel. Six text views are filled from one frame type, 0x32, which the code
 * receiving frames pushes in through the static handle. Frames of any other length or type are
 * ignored, and nothing is requested on create.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

/**
 * Hiworld 19 Haval H6 Coupe engine information, read-only, filled from the 0x32 frame the same way
 * as HiworldHavalFullyCarInfo.
 */
public class Hiworld_19HavalCoupe_Infor extends Activity implements View.OnClickListener{

	public static Hiworld_19HavalCoupe_Infor hiworld19HavalCoupeInfor = null;
	
	/**
	 * The order here is the index order of tv that initDataState uses: 0 engine flag, 1 rpm, 2
	 * speed, 3 voltage, 4 coolant, 5 gearbox oil.
	 */
	private int[] tvId = {R.id.tv_one,R.id.tv_two,R.id.tv_three,R.id.tv_four,R.id.tv_five,R.id.tv_six};
	private TextView[] tv = new TextView[tvId.length];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld19haval_coupeinfor);
		hiworld19HavalCoupeInfor = this;
		findView();
	}
	
	private void findView(){
		findViewById(R.id.btn_return).setOnClickListener(this);
		for(int i = 0; i < tvId.length; i++){
			tv[i] = (TextView) findViewById(tvId[i]);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		hiworld19HavalCoupeInfor = null;
	}
	
	public static Hiworld_19HavalCoupe_Infor getInstance(){
		return hiworld19HavalCoupeInfor;
	}
	
	/**
		EMS信息1：da[4] & 1
		EMS信息2：da[6],da[7]记录数据高低位
		 发动机转速单位是rpm				 RPM
		EMS信息3：da[8],da[9]
		车速单位是km/h					KM/H
		EMS信息4：da[10]
		蓄电池电压单位是V。					V
		EMS信息5：da[13]
		发动机冷却温度单位是C。			℃
		EMS信息6：da[16]
		变速箱油温度单位是C。			℃
	 */
	public void initDataState(byte[] da){
		// The frame must be exactly 19 bytes with da[3] equal to 50, which is 0x32.
		if(da != null && da.length == 19 && (da[3] & 0xFF) == 50){
			//EMS信息1：da[4] & 1
			int index = da[4] & 1;
			int[] checkState = {R.drawable.checkbox_normal,
					R.drawable.checkbox_pressed
			};
			// The masked bit picks the unchecked (0) or checked (1) box drawable, shown at the
			// right end of the text.
			tv[0].setCompoundDrawablesWithIntrinsicBounds
        	(null, null, getResources().getDrawable(checkState[index]), null);
			//发动机转速单位是rpm				RPM
			//EMS信息2：da[6]高字节 da[7]低字节
			int rpm = (((da[6] & 0xFF) << 8) + (da[7] & 0xFF));
			// For example, da[6]=0x0B and da[7]=0xB8 give 11*256+184 = 3000 rpm.
			tv[1].setText(rpm + getString(R.string.rpm));
			//车速单位是km/h					KM/H
			//EMS信息3：da[8]高字节 da[9]低字节
			int speed = (((da[8] & 0xFF) << 8) + (da[9] & 0xFF));
			tv[2].setText(speed + getString(R.string.km_h));
			//蓄电池电压单位是V。					V
			//EMS信息4：da[10]
			float voltage = ((da[10] & 0xFF) * 0.1f);
			// At a scale of 0.1, a raw 126 shows 12.6 V.
			tv[3].setText(String.format("%.1f", voltage) + " V");
			//发动机冷却温度单位是C。			℃
			//EMS信息5：da[13]，偏移-40
			float cooltemp = ((da[13] & 0xFF) - 40.0f);
			// A raw 130 gives 90.0. String.format uses the default locale, so the decimal mark may
			// be a comma.
			tv[4].setText(String.format("%.1f", cooltemp) + getString(R.string.c));
			//变速箱油温度单位是C。			℃
			//EMS信息6：da[16]
			float tot = (da[16] & 0xFF);
			tv[5].setText(String.format("%.1f", tot) + getString(R.string.c));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;

		default:
			break;
		}
	}
	
}
