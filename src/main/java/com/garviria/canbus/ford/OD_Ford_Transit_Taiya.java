/*
 * Shows four tyre temperatures and pressures decoded from CAN replies. On creation it sends a tyre
 * query through ToolClass. For user setting 2001002 it also sends a unit query, followed by a
 * second tyre query 500 ms later. The live instance is published in a static field so that
 * initDataState can be fed reply frames; frames whose second byte is 0x38 fill the mtv1
 * (temperature) and mtv2 (pressure) views. drawWindRankImg also adds four empty text views to the
 * main layout at screen-dependent positions.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class OD_Ford_Transit_Taiya extends Activity implements
		View.OnClickListener {
	public static final int ZOTYE_TMPS_TITLE_COUNT = 4;
	private int mScreen = 0;
	private Context mContext = null;
	/**
	 * Holds the text views created by drawWindRankImg, one per tyre in index order.
	 */
	private TextView tempArr[] = new TextView[ZOTYE_TMPS_TITLE_COUNT];
	public static OD_Ford_Transit_Taiya magotan_taiya = null;
	private RelativeLayout zotye_main_lay;
	private TextView matv1, matv2, matv3;
	private TextView mbtv1, mbtv2, mbtv3;
	private TextView mctv1, mctv2, mctv3;
	private TextView mdtv1, mdtv2, mdtv3;
	/**
	 * These arrays start out holding nulls because the fields are still unset at this point.
	 * findView fills each slot from the matching id in tv1, tv2 and tv3.
	 */
	private TextView[] mtv1 = { matv1, mbtv1, mctv1, mdtv1 };
	private TextView[] mtv2 = { matv2, mbtv2, mctv2, mdtv2 };
	private TextView[] mtv3 = { matv3, mbtv3, mctv3, mdtv3 };
	private int tv1[] = { R.id.atv1, R.id.btv1, R.id.ctv1, R.id.dtv1 };
	private int tv2[] = { R.id.atv2, R.id.btv2, R.id.ctv2, R.id.dtv2 };
	private int tv3[] = { R.id.atv3, R.id.btv3, R.id.ctv3, R.id.dtv3 };
	/**
	 * Read once at construction; onCreate compares it with 2001002 to decide whether to send the
	 * extra queries.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	private int tyreUnit = 0;

	private TextView tydwxxtv;

	DecimalFormat df = new DecimalFormat("0.0");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_ford_transit_taiya);
		magotan_taiya = this;
		mContext = this.getApplicationContext();
		mScreen = ToolClass.getScreen(mContext);

		sendQueryTyre();

		findView();

		if (mUser == 2001002) {
			sendQueryUnit();
			// Repeats the tyre query 500 ms after the unit query has been sent.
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

	/**
	 * Uses the same first three bytes as the tyre query, but with command byte 0x40 and argument
	 * 0x90.
	 */
	private void sendQueryUnit() {
		byte[] send = new byte[] { 0x04, (byte) 0x90, 0x02, (byte) 0x40,
				(byte) 0x90 };
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendQueryTyre() {
		byte[] send = new byte[] { 0x04, (byte) 0x90, 0x02, (byte) 0x38,
				(byte) 0x00 };
		ToolClass.sendDataToCan(mContext, send);
	}

	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);

		zotye_main_lay = (RelativeLayout) findViewById(R.id.zotye_main_lay);

		tydwxxtv = (TextView) findViewById(R.id.tydwxxtv);

		// The a, b, c, d order gives each tyre its index in mtv1, mtv2 and mtv3, and so in
		// initDataState.
		for (int i = 0; i < ZOTYE_TMPS_TITLE_COUNT; i++) {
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
		drawWindRankImg();

	}

	// Places one text view per tyre in a 2x2 grid, laid out for the screen type
	private void drawWindRankImg() {
		// ix_temp tracks the last even index, so x_temp is 0 for even i and 1 for odd i, while
		// y_temp is i / 2. The result is a two by two grid with i=3 at column 1, row 1. On screen
		// type 1 that places i=3 at x 60+232+265 = 557 and y 130+135+50 = 315.
		for (int i = 0, ix_temp = 0, y_temp = 0, x_temp = 0; i < ZOTYE_TMPS_TITLE_COUNT; i++) {
			if (mScreen == 1) {
				if (i % 2 == 0) {
					ix_temp = i;
				}
				x_temp = i - ix_temp;
				y_temp = i / 2;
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
				x_temp = i - ix_temp;
				y_temp = i / 2;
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
				x_temp = i - ix_temp;
				y_temp = i / 2;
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
		Log.e("tran", "taiya da = " + ToolClass.bytesToHexString(da));
		// 0x38 is the same command byte that sendQueryTyre sends. A matching frame needs at least
		// 11 bytes; any other frame is ignored.
		if (da[1] == 0x38) {
			// da[3..6]: tyre temperatures, da[7..10]: tyre pressures
			for (int i = 0; i < 4; i++) {
				// Temperature is the raw byte minus 40: 0x64 (100) shows as 60, followed by the
				// unit string.
				int temp = da[i + 3] - 40;
				mtv1[i]
						.setText(temp + mContext.getString(R.string.c));
			}

			for (int i = 0; i < 4; i++) {
				// Pressure is the unsigned byte times 1.373, shown with one decimal: 200 shows as
				// 274.6, followed by the kpa string.
				int temp = da[i + 7] & 0xFF;
				mtv2[i].setText(df.format(temp * 1.373) + mContext.getString(R.string.kpa));
			}
			return;
		}
	}

	public float test(byte b) {
		// Divides the unsigned byte by ten: 0xFF gives 25.5.
		float num1 = (b & 0xFF) / 10f;
		return num1;

	}

	public double test1(byte b) {
		// The integer division happens before widening, so odd values round down: 7 gives 3.0.
		double num2 = (b & 0xFF) / 2;
		return num2;

	}

	public double test2(byte b) {
		// Multiplies the unsigned byte by ten: 0xFF gives 2550.0.
		double num3 = (b & 0xFF) * 10;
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

	/**
	 * Returns the activity from the most recent onCreate, or null once onDestroy has cleared it.
	 */
	public static OD_Ford_Transit_Taiya getInstance() {
		if (magotan_taiya != null) {
			return magotan_taiya;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (magotan_taiya != null) {
			magotan_taiya = null;
		}
	}

}
