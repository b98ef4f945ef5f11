/*
 * Displays trip data decoded from frames whose byte 1 is 0x33. These hold an economy figure with
 * its unit, a distance in km or miles, and a level derived from byte 9. initDataState receives
 * each frame through the static reference that onCreate stores and onDestroy clears, so
 * getInstance returns null once the screen is gone.
 */
package com.garviria.canbus.chevrolet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

/*驾驶信息*/
public class OD_12_17_Chevrolet_Capaci_CarInfo extends Activity implements View.OnClickListener {

	public static OD_12_17_Chevrolet_Capaci_CarInfo Chevrolet_Capaci_Carinfo = null;

	private Context mContext = null;
	private TextView mText1;
	private TextView mText2;
	private TextView mText3;
	DecimalFormat df = new DecimalFormat("0.0");

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_12_17_chevrolet_capaci_carinfo);
		mContext = getApplicationContext();
		Chevrolet_Capaci_Carinfo = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.info_return).setOnClickListener(this);
		mText1 = (TextView) findViewById(R.id.text1);
		mText2 = (TextView) findViewById(R.id.text2);
		mText3 = (TextView) findViewById(R.id.text3);
	}

	public void initDataState(byte[] da) {
		int temp;
		String unit = "";
		if( da!=null  && da[1] == 0x33) {
			// The ToolClass.getState result for byte 8 with arguments 4 and 2 picks the economy
			// unit: 0 mpg, 1 km/L, 2 L/100km, 3 no unit.
			switch (ToolClass.getState(da[8], 4, 2)) {
			case 0:
				unit = mContext.getString(R.string.mpg);
				break;
			case 1:
				unit = mContext.getString(R.string.km_l);
				break;
			case 2:
				unit = mContext.getString(R.string.l_100km) ;
				break;
			case 3:
				unit = "";
				break;
			default:
				break;
			}
			// Byte 4 is the high byte and byte 5 the unsigned low byte, in tenths: 0x01 and 0xF4
			// give 500, shown as 50.0.
			temp = (da[5] & 0xff) + da[4] * 256;
			mText1.setText(df.format(temp / 10.0) + unit);
			
			// The result for byte 8 with arguments 7 and 1 picks km (0) or miles (1) for the
			// distance in bytes 6 and 7.
			switch (ToolClass.getState(da[8], 7, 1)) {
			case 0:
				unit = mContext.getString(R.string.km);
				break;
			case 1:
				unit = mContext.getString(R.string.mil);
				break;			
			default:
				break;
			}
			temp = (da[7] & 0xff) + da[6] * 256;
			mText2.setText(temp+unit);
			
			temp = da[9];
			// Maps byte 9 to tens with two adjustments: 0 gives 0, 1 gives 10, 2 gives 12 and 3
			// gives 20.
			int flag = (temp - 1) * 10;
			if (temp == 0 || temp == 1) {
				flag += 10;
			} else if (temp == 2) {
				flag += 2;
			}
			mText3.setText(flag+"" );
			
		
		}
	}

	public static OD_12_17_Chevrolet_Capaci_CarInfo getInstance() {
		if (Chevrolet_Capaci_Carinfo != null) {
			return Chevrolet_Capaci_Carinfo;
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.info_return:
			finish();
			break;

		default:
			break;
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		if (Chevrolet_Capaci_Carinfo != null) {
			Chevrolet_Capaci_Carinfo = null;
		}
	}
}
