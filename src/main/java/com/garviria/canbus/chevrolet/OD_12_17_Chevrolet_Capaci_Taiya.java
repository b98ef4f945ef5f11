/*
 * Shows tyre temperatures, pressures and per-wheel status, plus a second pressure readout in a
 * selectable unit. onCreate requests tyre data, binds the fixed views and adds four positioned
 * labels; when the configuration value is 2001002, it also requests the pressure unit.
 * initDataState handles frames 0x38 and 0x39 and fills three rows of fixed views, one view per
 * wheel in each row. initDataState1 handles frame 0x40, storing its unit in tyreUnit, and frame
 * 0x66, whose four bytes are scaled by that unit into the added labels. getInstance reaches this
 * screen through the static reference until onDestroy clears it.
 */
package com.garviria.canbus.chevrolet;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

/*胎压*/
public class OD_12_17_Chevrolet_Capaci_Taiya extends Activity implements
		View.OnClickListener {

	public static OD_12_17_Chevrolet_Capaci_Taiya magotan_taiya = null;

	private int mScreen = 0;
	private Context mContext = null;
	private RelativeLayout zotye_main_lay;
	private TextView tydwxxtv;

	public static final int ZOTYE_TMPS_TITLE_COUNT = 4;

	/**
	 * Labels created in drawWindRankImg; indices 0 to 3 receive the values initDataState1 reads
	 * from bytes 4 to 7.
	 */
	private TextView[] tempArr = new TextView[4];
	private TextView matv1, mbtv1, mctv1, mdtv1, matv2, mbtv2, mctv2, mdtv2, 
					 matv3, mbtv3, mctv3, mdtv3;
	/**
	 * Slots start null and findView fills them, index by index, from the id arrays below.
	 */
	private TextView[] mtv1 = { matv1, mbtv1, mctv1, mdtv1 };						
	private TextView[] mtv2 = { matv2, mbtv2, mctv2, mdtv2 };
	private TextView[] mtv3 = { matv3, mbtv3, mctv3, mdtv3 };

	private int[] tv1 = { R.id.atv1, R.id.btv1, R.id.ctv1, R.id.dtv1 };
	private int[] tv2 = { R.id.atv2, R.id.btv2, R.id.ctv2, R.id.dtv2 };
	private int[] tv3 = { R.id.atv3, R.id.btv3, R.id.ctv3, R.id.dtv3 };

	/**
	 * Read once when the activity is created; only the value 2001002 enables the unit query.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * Unit code from the last 0x40 reply: 0 bar, 1 psi, 2 kPa. It stays 0 (bar) until such a reply
	 * arrives.
	 */
	private int tyreUnit = 0;
	DecimalFormat df = new DecimalFormat("0.0");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_12_17_chevrolet_capaci_taiya);// 设置页面布局文件
		magotan_taiya = this;
		mContext = getApplicationContext();
		mScreen = ToolClass.getScreen(mContext);
		sendQueryTyre();
		
		findView();
		
		if (mUser == 2001002) {
			sendQueryUnit();
			// This tyre request follows the unit request, so if the unit reply arrives first, the
			// 0x66 reply is scaled with that unit instead of the default bar.
			mHandler.postDelayed(tyreRunnable, 500);
		}
	}

	private Handler mHandler = new Handler();
	private Runnable tyreRunnable = new Runnable() {

		@Override
		public void run() {
			sendQueryTyre();
		}
	};

	private void sendQueryUnit() {
		// Bytes 3 and 4 (0x40, 0x90) are the values initDataState1 checks in bytes 1 and 3 of the
		// reply.
		byte[] send = { 0x04, (byte) 0x90, 0x02, 0x40, (byte) 0x90  };
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendQueryTyre() {
		// Byte 3 (0x66) matches the frame code that initDataState1 decodes into the added labels.
		byte[] send = { 0x04, (byte) 0x90, 0x02, 0x66, 0x00 };
		ToolClass.sendDataToCan(mContext, send);
	}

	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		zotye_main_lay = (RelativeLayout) findViewById(R.id.zotye_main_lay);

		tydwxxtv = (TextView) findViewById(R.id.tydwxxtv);
	
		for (int i = 0; i < 4; i++) {
			
			mtv1[i] = (TextView) findViewById(tv1[i]);
			mtv2[i] = (TextView) findViewById(tv2[i]);
			mtv3[i] = (TextView) findViewById(tv3[i]);
			
		}
	
        matv1 = (TextView) findViewById(R.id.atv1);
        matv2 = (TextView) findViewById(R.id.atv2);
        matv3 = (TextView) findViewById(R.id.atv3);
        mbtv1 = (TextView) findViewById(R.id.btv1);
        mbtv2 = (TextView) findViewById(R.id.btv2);
        mbtv3 = (TextView) findViewById(R.id.btv3);
        mctv1 = (TextView) findViewById(R.id.ctv1);
        mctv2 = (TextView) findViewById(R.id.ctv2);
        mctv3 = (TextView) findViewById(R.id.ctv3);
        mdtv1 = (TextView) findViewById(R.id.dtv1);
        mdtv2 = (TextView) findViewById(R.id.dtv2);
        mdtv3 = (TextView) findViewById(R.id.dtv3);
        // Must run after zotye_main_lay is found, because that layout receives the generated
        // labels.
        drawWindRankImg();
	}

	private void drawWindRankImg() {
		int ix_temp = 0;
		// Lays the four labels out in a 2 x 2 grid, with spacing and text size chosen by mScreen.
		// ix_temp holds the row's first index, so x_temp is the column and i / 2 the row. With
		// mScreen 1, i = 3 gives x = 60 + 232 + 265 = 557 and y = 130 + 135 + 50 = 315.
		for (int i = 0; i < 4; i++) {
			if (mScreen == 1) {
				if (i % 2 == 0) {
					ix_temp = i;
				}
				int x_temp = i - ix_temp;
				int y_temp = i / 2;

				TextView tempText = new TextView(this);
				tempText.setX(60 + x_temp * 232 + x_temp * 265);
				tempText.setY(130 + y_temp * 135 + y_temp * 50);
				tempText.setMinimumWidth(225);
				tempText.setText("");
				tempText.setTextColor(Color.WHITE);
				tempText.setTextSize(20);
				tempText.setSingleLine();
				tempArr[i] = tempText;
				zotye_main_lay.addView(tempText);
			} else if (mScreen == 3) {
				if (i % 2 == 0) {
					ix_temp = i;
				}
				int x_temp = i - ix_temp;
				int y_temp = i / 2;

				TextView tempText = new TextView(this);
				tempText.setX(130 + x_temp * 536 + x_temp * 265);
				tempText.setY(270 + y_temp * 200 + y_temp * 50);
				tempText.setMinimumWidth(265);
				tempText.setText("");
				tempText.setTextColor(Color.WHITE);
				tempText.setTextSize(24);
				tempText.setSingleLine();
				tempArr[i] = tempText;
				zotye_main_lay.addView(tempText);
			} else {
				if (i % 2 == 0) {
					ix_temp = i;
				}
				int x_temp = i - ix_temp;
				int y_temp = i / 2;

				TextView tempText = new TextView(this);
				
				tempText.setX(60 + x_temp * 372 + x_temp * 265);
				tempText.setY(170 + y_temp * 175 + y_temp * 50);			
				tempText.setMinimumWidth(265);
				tempText.setText("");
				tempText.setTextColor(Color.WHITE);
				tempText.setTextSize(24);
				tempText.setSingleLine();
				tempArr[i] = tempText;
				zotye_main_lay.addView(tempText);
			}
		}

	}

	public void initDataState(byte[] da) {
		Log.e("touro", "taiya da = " + ToolClass.bytesToHexString(da));
		int strType = da[1];
		int temp;
		if (strType == 0x38 ) {
			
			for (int i = 0; i < 4; i++) {
				// Bytes 3 to 6 are temperatures offset by 40 and read as signed bytes, so 65 shows
				// 25.
				temp = (da[i + 3] - 40);
				mtv1[i].setText(temp + mContext.getString(R.string.c));
			}
			for (int i = 0; i < 4; i++) {
				// Bytes 7 to 10 are pressures scaled by 0.02745 and formatted to one decimal: 50
				// gives 1.3725, shown as 1.4.
				temp = (da[i + 7]);
				mtv2[i].setText(df.format(temp * 0.02745) + mContext.getString(R.string.bar));
			}
			

		}
		if (strType == 0x39 ) {
			Log.e("eee", "da = " + ToolClass.bytesToHexString(da));
			for (int i = 0; i < 4; i++) {
				// Each of bytes 3 to 6 holds one wheel's status, 0 to 3, shown with its own text
				// and colour. Code 1 also left-aligns the text, and any other code leaves the row
				// unchanged.
				switch ((da[i + 3]))
				{
				case 0x00:
					mtv3[i].setText(mContext.getString(R.string.od_chevrolet_capaci_01));
					mtv3[i].setTextColor(Color.GREEN);
					break;
				case 0x01:
					mtv3[i].setText(mContext.getString(R.string.od_chevrolet_capaci_02));
					mtv3[i].setTextColor(Color.RED);
					mtv3[i].setGravity(Gravity.LEFT);
					break;
				case 0x02:
					mtv3[i].setText(mContext.getString(R.string.od_chevrolet_capaci_03));
					mtv3[i].setTextColor(Color.RED);
					break;
				case 0x03:
					mtv3[i].setText(mContext.getString(R.string.od_chevrolet_capaci_04));
					mtv3[i].setTextColor(Color.YELLOW);
					break;
					 default:
					        break;
				}	
		}  
	}
	}

	public void initDataState1(byte[] da) { 
		String strTire = getString(R.string.tire_pressure);
		
		// The high nibble of byte 5 selects the unit label, and any code above 2 falls back to
		// bar.
		if (da[1] == 0x40 && (da[3] & 0xff) == 0x90 && da.length >= 6) {
			tyreUnit = da[5] >> 4 & 0xf;
			switch (tyreUnit) {
			case 0:
				tydwxxtv.setText("bar");
				break;
			case 1:
				tydwxxtv.setText("psi");
				break;
			case 2:
				tydwxxtv.setText("kpa");
				break;
			default:
				tydwxxtv.setText("bar");
				break;
			}

		}

		if (da[1] == 0x66 && da.length >= 8) {
			double lf = 0.0;
			double rf = 0.0;
			double lr = 0.0;
			double rr = 0.0;
			String unit;
			double dvi;
			// The divisor turns raw bytes into the chosen unit: bar in tenths, psi in halves, kPa
			// as is. For example, 25 gives 2.5bar and 65 gives 32.5psi.
			switch (tyreUnit) {
			case 0:
				dvi = 10.0;
				unit = "bar";
				break;
			case 1:
				dvi = 2.0;
				unit = "psi";
				break;
			case 2:
				dvi = 1.0;
				unit = "kpa";
				break;
			default:
				dvi = 10.0;
				unit = "bar";
				break;
			}
			lf = (da[4] & 0xff) / dvi;
			rf = (da[5] & 0xff) / dvi;
			lr = (da[6] & 0xff) / dvi;
			rr = (da[7] & 0xff) / dvi;
	

      // Multi-line mode lets the "\n" split label and value onto two lines, since the labels were
      // created single-line.
      for (int i = 0; i < 4; i++) {				
				tempArr[i].setSingleLine(false);
			}
			
			// The double is appended without DecimalFormat, so whole values keep a trailing .0,
			// e.g. 220.0kpa.
			tempArr[0].setText(strTire + ":\n" + lf + unit);
			tempArr[1].setText(strTire + ":\n" + rf + unit);
			tempArr[2].setText(strTire + ":\n" + lr + unit);
			tempArr[3].setText(strTire + ":\n" + rr + unit);
		
		} 
	}

	public float test(byte value) {
		int temp;
		temp = (value & 0xff);
		// Unsigned byte in tenths: 0x19 gives 2.5.
		float num1 = (temp / 10f);
		return num1;
	}

	public double test1(byte value) {
		int temp;
		temp = (value & 0xff);
		// The division is done on ints before widening, so 7 gives 3.0.
		double num2 = temp / 2;
		return num2;
	}

	public double test2(byte value) {
		int temp;
		temp = (value & 0xff);
		// Unsigned byte times ten: 0xFF gives 2550.0.
		double num3 = temp * 10;
		return num3;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zotye_Return_btn:
			finish();
			break;

		default:
			break;
		}
	}

	public static OD_12_17_Chevrolet_Capaci_Taiya getInstance() {
		if (magotan_taiya != null) {
			return magotan_taiya;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this, callers of getInstance get null.
		if (magotan_taiya != null) {
			magotan_taiya = null;
		}
	}
}
