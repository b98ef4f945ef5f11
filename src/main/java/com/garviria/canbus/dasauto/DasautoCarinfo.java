/*
 * Shows vehicle information decoded from a data string: belt, washer fluid, handbrake and trunk
 * status, open doors, fuel, distance, outside temperature, voltage, speed and engine RPM. onCreate
 * publishes the instance, sends two broadcasts and starts mRubable, which repeats a broadcast
 * every 500 ms until onDestroy clears is_runThread. initImageViewUI parses element 0 of the split
 * data as a frame type: 1 for status bits, 2 for measurements, 3 for warning text. Each
 * measurement is written into the shared StringBuffer sb by dataDisp before its unit is appended
 * and the text is set.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DasautoCarinfo extends Activity {

	public static final String DASAUTO_CARINFO_STATE = "41";
	/**
	 * tTextView and carInfoStr share this order, and character i of element 1 picks the row entry
	 * for item i.
	 */
	private int[] mAttributeTxtId = { R.id.dasauto_safetybelt_data,
			R.id.dasauto_cleaningliquid_data, R.id.dasauto_handbrake_data,
			R.id.dasauto_trunk_data};
	private TextView[] tTextView = new TextView[mAttributeTxtId.length];
	/**
	 * Order matches doorWarnStr and characters 4 to 7 of element 1.
	 */
	private int[] mDoorImageId = { R.id.dasauto_doorrightdown_img,
			R.id.dasauto_doorleftdown_img, R.id.dasauto_doorrightup_img,
			R.id.dasauto_doorleftup_img };
	private ImageView[] iImageView = new ImageView[mDoorImageId.length];
	private TextView dasauto_oil_data, dasauto_temperature_data;
	private TextView dasauto_battery_data, dasauto_oil_warn,dasauto_battery_warn;
	private TextView dasauto_fadongji_datatxt;
	private TextView dasauto_instantspeed_datatxt;
	private TextView dasauto_distance_datatxt, dasauto_doorwarn_txt;
	private Context mContext;
	private String[] binArr = null;
	public static DasautoCarinfo dasautoCarinfoObject = null;
	/**
	 * Column 0 is shown for '0' and column 1 for '1'.
	 */
	private int[][] carInfoStr = {
			{ R.string.carinfo_five, R.string.carinfo_nine },// 安全带
			{ R.string.carinfo_five, R.string.carinfo_ten },// 清洗液
			{ R.string.carinfo_five, R.string.carinfo_eleven },// 驻车刹车
			{ R.string.off, R.string.on },// 后备箱
	};
	private int[] doorWarnStr = { R.string.carinfo_sixteen,
			R.string.carinfo_seventeen, R.string.carinfo_eighteen,
			R.string.carinfo_nineteen };
	StringBuffer sb = new StringBuffer();
	String tempStr = null;
	/**
	 * Loop condition for mRubable; onDestroy sets it false to end the thread.
	 */
	private boolean is_runThread = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dasauto_carinfo);
		dasautoCarinfoObject = this;
		mContext = this;
		findViewId();
		sendBoardEvent();
		new Thread(new mRubable()).start();
	}

	public void findViewId() {
		for (int i = 0; i < mAttributeTxtId.length; i++) {
			tTextView[i] = (TextView) findViewById(mAttributeTxtId[i]);
		}
		for (int i = 0; i < mDoorImageId.length; i++) {
			iImageView[i] = (ImageView) findViewById(mDoorImageId[i]);
		}
		dasauto_oil_data = (TextView) findViewById(R.id.dasauto_oil_data);
		dasauto_temperature_data = (TextView) findViewById(R.id.dasauto_temperature_data);
		dasauto_battery_data = (TextView) findViewById(R.id.dasauto_battery_data);
		dasauto_fadongji_datatxt = (TextView) findViewById(R.id.dasauto_fadongji_datatxt);
		dasauto_instantspeed_datatxt = (TextView) findViewById(R.id.dasauto_instantspeed_datatxt);
		dasauto_distance_datatxt = (TextView) findViewById(R.id.dasauto_distance_datatxt);
		dasauto_doorwarn_txt = (TextView) findViewById(R.id.dasauto_doorwarn_txt);
		findViewById(R.id.dasauto_return_btn).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						finish();
					}
				});
		dasauto_oil_warn = (TextView) findViewById(R.id.dasauto_oil_warn);
		dasauto_battery_warn = (TextView) findViewById(R.id.dasauto_battery_warn);
		// The warning texts appear only for this configuration value; case 0x03 writes them under
		// the same check.
		if (ToolClass.getPvCansetValue() == 1043009){
			dasauto_oil_warn.setVisibility(View.VISIBLE);
			dasauto_battery_warn.setVisibility(View.VISIBLE);
		}else{
			dasauto_oil_warn.setVisibility(View.INVISIBLE);
			dasauto_battery_warn.setVisibility(View.INVISIBLE);
		}
	}

	public static DasautoCarinfo getInstance() {
		if (null != dasautoCarinfoObject) {
			return dasautoCarinfoObject;
		} else {
			return null;
		}
	}

	public void initImageViewUI(String strData) {
		// The first 13 elements are parsed for every frame type, not just those the chosen case
		// reads.
		int temp[] = new int[13];
		int count = 0;
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			for (int i = 0; i < temp.length; i++) {
				temp[i] = ToolClass
						.getDecimalism(ToolClass.getBinArrData(binArr, i));
			}
			switch (temp[0]) {
			case 0x01:// 安全带，清洗液，驻车刹车，后备箱
				for (int i = 0; i < mAttributeTxtId.length; i++) {
					if (ToolClass.getBinArrData(binArr, 1).charAt(i) == '1') {
						tTextView[i].setText(carInfoStr[i][1]);
					} else {
						tTextView[i].setText(carInfoStr[i][0]);
					}
				}
				// Open-door names are joined with the separator literal; with none open the text
				// is carinfo_fiveteen alone, otherwise the names are followed by carinfo_twenty.
				sb.delete(0, sb.length());
				for (int i = 0; i < mDoorImageId.length; i++) {
					if (ToolClass.getBinArrData(binArr, 1).charAt(i + 4) == '1') {
						iImageView[i].setVisibility(View.VISIBLE);
						if (count != 0) {
							sb.append("?");
						}
						count++;
						sb.append(getResources().getString(doorWarnStr[i]));
					} else {
						iImageView[i].setVisibility(View.INVISIBLE);
					}
				}
				if (count == 0) {
					sb.append(getResources().getString(R.string.carinfo_fiveteen));
				} else {
					sb.append(getResources().getString(R.string.carinfo_twenty));
				}
				dasauto_doorwarn_txt.setText(sb.toString());
				break;
			case 0x02:// 油、里程、温度、电压、瞬时速度和发动机转速
				
				// 剩余油量
				int oilTemp = temp[12];
				// Fuel comes unscaled from element 12.
				dataDisp(oilTemp);
				sb.append("L");
				dasauto_oil_data.setText(sb.toString());
				// 里程
				int distanceTemp = temp[9] * 256 * 256 + temp[10] * 256
						+ temp[11];
				dataDisp(distanceTemp);
				sb.append("km");
				dasauto_distance_datatxt.setText(sb.toString());
				// 环境温度
				int temperatureTemp = temp[7] * 256 + temp[8];
				// If the top bit of element 7 is set, the 16-bit value is read as negative: 65436
				// gives 65536 minus 65436, 100, then 10, shown as -10. Negatives beyond 50 and
				// positives beyond 77 show the fixed literal instead.
				if (ToolClass.getBinArrData(binArr, 7).charAt(0) == '1') {
					temperatureTemp = (65535 - temperatureTemp + 1) / 10;
					if (temperatureTemp <= 50) {
						sb.delete(0, sb.length());
						tempStr = String.valueOf(temperatureTemp);
						sb.append("-");
						sb.append(tempStr);
						sb.append(getString(R.string.c));
					} else {
						sb.delete(0, sb.length());
						sb.append("???");
					}
				} else {
					// Integer division truncates tenths: 235 becomes 23.
					temperatureTemp = temperatureTemp / 10;
					if (temperatureTemp >= 0 && temperatureTemp <= 77) {
						dataDisp(temperatureTemp);
						sb.append(getString(R.string.c));
					} else {
						sb.delete(0, sb.length());
						sb.append("???");
					}
				}

				dasauto_temperature_data.setText(sb.toString());
				// 电压
				int batteryTemp = (temp[5] * 256 + temp[6]) / 100;
				dataDisp(batteryTemp);
				sb.append("V");
				dasauto_battery_data.setText(sb.toString());
				// 车速
				int instantspeedTemp = (temp[3] * 256 + temp[4]) / 100;
				dataDisp(instantspeedTemp);
				sb.append("km/h");
				dasauto_instantspeed_datatxt.setText(sb.toString());
				// 发动机转速
				int engineTemp = temp[1] * 256 + temp[2];
				dataDisp(engineTemp);
				sb.append("RPM");
				dasauto_fadongji_datatxt.setText(sb.toString());
				break;
			case 0x03:
				if(ToolClass.getPvCansetValue() == 1043009){
						String[] strArr = {"??","??"};
						// Bit 7 of element 1 picks the oil text and bit 6 the battery text, each
						// shifted down to index 0 or 1 of strArr.
						dasauto_oil_warn.setText(strArr[(temp[1] & 0x80) >> 7]);
						dasauto_battery_warn.setText(strArr[(temp[1] & 0x40) >> 6]);
					}
				break ;	
			default:
				break;
			}
		}
	}

	/**
	 * Leaves sb holding only the number, so callers append their unit.
	 */
	public void dataDisp(int dataTemp) {
		sb.delete(0, sb.length());
		tempStr = String.valueOf(dataTemp);
		sb.append(tempStr);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The thread stops after its current sleep.
		is_runThread = false;
		if (null != dasautoCarinfoObject) {
			dasautoCarinfoObject = null;
		}
	}

	public void sendBoardEvent() {
		ToolClass.sendBroadcast(
				DasautoCarinfo.this,
				144,
				65, 1);
		// The last argument is 1 and 3 here, and 2 in the repeating loop.
		ToolClass.sendBroadcast(DasautoCarinfo.this,
				144,
				65, 3);
	}

	public class mRubable implements Runnable {
		@Override
		public void run() {
        
			while (is_runThread) {
				ToolClass.sendBroadcast(mContext,
						144,
						65, 2);
					
				try {
					// An interrupt is only printed, and the loop carries on while is_runThread
					// stays true.
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

	}
}
