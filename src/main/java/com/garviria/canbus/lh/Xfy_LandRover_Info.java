/*
 * Shows thirteen rows of vehicle figures filled from two frame types. onCreate binds the rows,
 * keeps the activity in a static field for getInstance, then broadcasts function codes 0x52 and
 * 0x53 with a zero argument. initDataState reads the code in data[1]. A 0x52 frame fills rows 0 to
 * 5: three 16-bit values in tenths, each paired with a one-byte percentage. A 0x53 frame fills
 * rows 6 to 12 from single unsigned bytes. The two branches touch separate rows, so the frames can
 * arrive in any order.
 */
package com.garviria.canbus.lh;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Xfy_LandRover_Info extends Activity implements View.OnClickListener {
	private static Xfy_LandRover_Info instance = null;
	public static int mCanbusUser = 0xffff;
	private int[] selid = { R.id.carinfo1, R.id.carinfo2, R.id.carinfo3, R.id.carinfo4, R.id.carinfo5, R.id.carinfo6, R.id.carinfo7, 
			R.id.carinfo8, R.id.carinfo9, R.id.carinfo10, R.id.carinfo11, R.id.carinfo12, R.id.carinfo13 };	
	/**
	 * Sized from selid, so it holds 13 views indexed in the same order as the carinfo ids.
	 */
	private TextView[] infotv = new TextView[selid.length];
	private Context mContext = null;
	/**
	 * The "0.0" pattern gives exactly one decimal place and at least one integer digit, so 5
	 * tenths prints as "0.5".
	 */
	DecimalFormat df = new DecimalFormat("0.0");
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xfy_landrover_carinfo);
		mContext = this;
		instance = this;
		findView();
		// Both codes are broadcast here, and these are the only two frame types initDataState
		// accepts.
		ToolClass.sendBroadcast(mContext, 0x90, 0x52, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x53, 0);
	}

	public static Xfy_LandRover_Info getInstance() {
		if (instance != null)
			return instance;
		else
			return null;
	}
	
	private void findView() {				
		findViewById(R.id.returnbtn).setOnClickListener(this);
		
		for (int i = 0; i < selid.length; i++) {			
			infotv[i] = (TextView) findViewById(selid[i]);			
		}
	}			

	@Override
	public void onClick(View v) {		
		int id = v.getId();
		switch (id) {						
		case R.id.returnbtn:
			finish();
			break;
		default:
			break;
		}
	}
	
	public void initDataState(byte[] data) {
		// A 0x52 frame needs at least 12 bytes. Each value is a big-endian pair scaled by 0.1:
		// bytes 0x01 0x2C give 300, which prints as "30.0  L/100km".
		if ((data[1]& 0xff) == 0x52) {
			infotv[0].setText(getString(R.string.xfy_carset_5)+ "    " + df.format((((data[3]&0xff) * 256 + (data[4]&0xff))) * 0.1 ) + "  L/100km" );
			// Percentages are raw unsigned bytes placed between the paired values: bytes 5, 8 and
			// 11.
			infotv[1].setText(getString(R.string.xfy_carset_6)+ "    " + (data[5]&0xff) + "  %" );
			infotv[2].setText(getString(R.string.xfy_carset_7)+ "    " + df.format((((data[6]&0xff) * 256 + (data[7]&0xff))) * 0.1 ) + "  L/100km" );
			infotv[3].setText(getString(R.string.xfy_carset_8)+ "    " + (data[8]&0xff) + "  %" );
			infotv[4].setText(getString(R.string.xfy_carset_9)+ "    " + df.format((((data[9]&0xff) * 256 + (data[10]&0xff))) * 0.1 ) + "  L/100km" );
			infotv[5].setText(getString(R.string.xfy_carset_10)+ "    " + (data[11]&0xff) + "  %" );
		}
		
		// A 0x53 frame needs at least 10 bytes: bytes 3 to 9 map in order to rows 6 to 12, each
		// shown unscaled from 0 to 255.
		if ((data[1]& 0xff) == 0x53) {
			infotv[6].setText(getString(R.string.xfy_carset_12)+ "    " + (data[3]&0xff) + "  % 10L/100KM" );
			infotv[7].setText(getString(R.string.xfy_carset_13)+ "    " + (data[4]&0xff) + "  % 10L/100KM" );
			infotv[8].setText(getString(R.string.xfy_carset_14)+ "    " + (data[5]&0xff) + "  % 10L/100KM" );
			infotv[9].setText(getString(R.string.xfy_carset_15)+ "    " + (data[6]&0xff) + "  % 10L/100KM" );
			infotv[10].setText(getString(R.string.xfy_carset_16)+ "    " + (data[7]&0xff) + "  % 10L/100KM" );
			infotv[11].setText(getString(R.string.xfy_carset_17)+ "    " + (data[8]&0xff) + "  % 10L/100KM" );
			infotv[12].setText(getString(R.string.xfy_carset_18)+ "    " + (data[9]&0xff) + "  % 10L/100KM" );
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	
}
