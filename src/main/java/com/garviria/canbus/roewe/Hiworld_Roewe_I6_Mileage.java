/*
 * Shows trip information decoded from car replies. onResume sends a 0x34 query, then a 0x66 query,
 * and outside code passes each reply to rxData through getInstance. A 30-byte 0x34 frame fills six
 * text fields, and a 21-byte 0x66 frame sets the PM button's label and background. findView hides
 * the fourth and fifth fields and buttons, so the energy-use and electric-range values are written
 * but not visible.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * @Description 行车信息
 */
public class Hiworld_Roewe_I6_Mileage extends Activity {

	/**
	 * Set in onCreate so receivers can reach rxData through getInstance; the shown onDestroy does
	 * not reset it.
	 */
	private static Hiworld_Roewe_I6_Mileage mObject = null;
	private Button hiworld_roewe_mileage1,hiworld_roewe_mileage2;
	private Button hiworld_roewe_mileage3,hiworld_roewe_mileage4;
	private Button hiworld_roewe_mileage5,hiworld_roewe_mileage6;
	private TextView hiworld_roewe_mileage_tv1,hiworld_roewe_mileage_tv2,hiworld_roewe_mileage_tv3;
	private TextView hiworld_roewe_mileage_tv4,hiworld_roewe_mileage_tv5,hiworld_roewe_mileage_tv6;
    private Button hiworld_roewe_pm_state = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_roewe_i6_mileage);
		mObject = this;
		findView();
	}


	private void findView() {
		findViewById(R.id.hiworld_roewe_return).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		hiworld_roewe_pm_state = (Button) findViewById(R.id.hiworld_roewe_pm_state);
		hiworld_roewe_mileage_tv1 = (TextView) findViewById(R.id.hiworld_roewe_mileage_tv1);
		hiworld_roewe_mileage_tv2 = (TextView) findViewById(R.id.hiworld_roewe_mileage_tv2);
		hiworld_roewe_mileage_tv3 = (TextView) findViewById(R.id.hiworld_roewe_mileage_tv3);
		hiworld_roewe_mileage_tv4 = (TextView) findViewById(R.id.hiworld_roewe_mileage_tv4);
		hiworld_roewe_mileage_tv5 = (TextView) findViewById(R.id.hiworld_roewe_mileage_tv5);
		hiworld_roewe_mileage_tv6 = (TextView) findViewById(R.id.hiworld_roewe_mileage_tv6);
		hiworld_roewe_mileage1 = (Button) findViewById(R.id.hiworld_roewe_mileage1);
		hiworld_roewe_mileage2 = (Button) findViewById(R.id.hiworld_roewe_mileage2);
		hiworld_roewe_mileage3 = (Button) findViewById(R.id.hiworld_roewe_mileage3);
		hiworld_roewe_mileage4 = (Button) findViewById(R.id.hiworld_roewe_mileage4);
		hiworld_roewe_mileage5 = (Button) findViewById(R.id.hiworld_roewe_mileage5);
		hiworld_roewe_mileage6 = (Button) findViewById(R.id.hiworld_roewe_mileage6);
		hiworld_roewe_mileage_tv1.setVisibility(View.VISIBLE);
		hiworld_roewe_mileage_tv2.setVisibility(View.VISIBLE);
		hiworld_roewe_mileage_tv3.setVisibility(View.VISIBLE);
		hiworld_roewe_mileage_tv4.setVisibility(View.GONE);
		hiworld_roewe_mileage_tv5.setVisibility(View.GONE);
		hiworld_roewe_mileage_tv6.setVisibility(View.VISIBLE);
		hiworld_roewe_mileage1.setVisibility(View.VISIBLE);
		hiworld_roewe_mileage2.setVisibility(View.VISIBLE);
		hiworld_roewe_mileage3.setVisibility(View.VISIBLE);
		hiworld_roewe_mileage4.setVisibility(View.GONE);
		hiworld_roewe_mileage5.setVisibility(View.GONE);
		hiworld_roewe_mileage6.setVisibility(View.VISIBLE);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			ToolClass.sendBroadcastsHiworldQuery(mObject, 0x34);
			// Sleep blocks the UI thread for 100 ms between the two queries. If interrupted, the
			// 0x66 query is skipped.
			Thread.sleep(100);
			ToolClass.sendBroadcastsHiworldQuery(mObject, 0x66);
		}catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 得到实例
	 */
	public static Hiworld_Roewe_I6_Mileage getInstance() {
		return mObject;
	}

	public void rxData(byte[] da) {
		if (da != null) {
			if (da.length == 21 && (da[3] & 0xff) == 0x66) {
			    // Byte 16 is read unsigned (0–255) and shown as hex. The bands are ≤0x25 pm01,
			    // ≤0x4B pm02, ≤0x7D pm03, ≤0xFA pm04, and above that pm05; for example, 0x30 shows
			    // "0x30" on pm02.
			    int pmColor = (da[16]&0xff);
                hiworld_roewe_pm_state.setText(String.format("0x%02X", pmColor));
                if (pmColor <= 0x25) {
                    hiworld_roewe_pm_state.setBackgroundResource(R.drawable.pm01);
                } else if (pmColor <= 0x4b) {
                    hiworld_roewe_pm_state.setBackgroundResource(R.drawable.pm02);
                } else if (pmColor <= 0x7d) {
                    hiworld_roewe_pm_state.setBackgroundResource(R.drawable.pm03);
                    
                } else if (pmColor <= 0xfa) {
                    hiworld_roewe_pm_state.setBackgroundResource(R.drawable.pm04);
                } else {
                    hiworld_roewe_pm_state.setBackgroundResource(R.drawable.pm05);
                }	
			}
			// A frame can match at most one of the two checks, because each check requires a
			// different length.
			if (da.length == 30 && (da[3] & 0xff) == 0x34) {
				// Fields are big-endian and every byte is read unsigned. Values with one
				// decimal are scaled by ten: bytes 00 01 F4 give 500, which is shown as "50.0 km".
				float zonglicheng = ((da[8] & 0xff) << 16) + ToolClass.getTwoByteToInt(da[9], da[10]);
				// Held as float so that dividing by ten keeps the decimal; for example, 00 4B
				// gives 75, shown as "7.5 L/100km".
				float youhao = ToolClass.getTwoByteToInt(da[11], da[12]);
				// Ranges are whole kilometres, and %02d pads to two digits, so 7 shows as "07 km".
				// Bytes 13, 18 and 21–23 are not read.
				int youxuhang = ToolClass.getTwoByteToInt(da[14], da[15]);
				float dianhao = ToolClass.getTwoByteToInt(da[16], da[17]);
				int dianxuhang = ToolClass.getTwoByteToInt(da[19], da[20]);
				int xuhang = ToolClass.getTwoByteToInt(da[24], da[25]);

				hiworld_roewe_mileage_tv1.setText(String.format( "%.1f km", zonglicheng / 10.0f));
				hiworld_roewe_mileage_tv2.setText(String.format( "%.1f L/100km", youhao / 10.0f));
				hiworld_roewe_mileage_tv3.setText(String.format( "%02d km", youxuhang));
				hiworld_roewe_mileage_tv4.setText(String.format( "%.1f kWh/100km", dianhao / 10.0f));
				hiworld_roewe_mileage_tv5.setText(String.format( "%02d km", dianxuhang));
				hiworld_roewe_mileage_tv6.setText(String.format( "%02d km", xuhang));
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

}
