/*
 * Shows one block of vehicle data, with odometer-style total, speed and engine speed, on three
 * text rows. onCreate loads the layout, keeps itself in a static field, binds the views, then
 * broadcasts function code 0x35. That is the same code initDataState accepts in data[1].
 * getInstance returns that stored activity, and onDestroy does not clear it.
 */
package com.garviria.canbus.lh;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class LuZheng_LandRover_Info extends Activity implements View.OnClickListener {
	private static LuZheng_LandRover_Info instance = null;
	public static int mCanbusUser = 0xffff;
	/**
	 * The row count comes from these ids, and infotv is sized to match, so the two arrays must
	 * stay in step.
	 */
	private int[] selid = { R.id.info1,R.id.info2,R.id.info3 };	
	private TextView[] infotv = new TextView[selid.length];
	private Context mContext = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_landrover_carinfo);
		mContext = this;
		instance = this;
		findView();
		ToolClass.sendBroadcast(mContext, 0xff, 0x35);
	}

	public static LuZheng_LandRover_Info getInstance() {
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
		// data[1] holds the function code, and other codes are ignored; a 0x35 frame must have at
		// least 14 bytes or the indexing below throws.
		if ((data[1]& 0xff) == 0x35) {
			// Bytes 10 to 13 form a big-endian 32-bit value, so 00 01 02 03 gives 65536 + 512 + 3
			// = 66051; a top byte of 0x80 or more wraps to a negative int.
			infotv[0].setText(getString(R.string.carinfo_fourteen) + ":  " + ( (((data[10]&0xff) * 256 * 256 * 256) + 
						(((data[11]&0xff) * 256 * 256) + ((data[12]&0xff) * 256) + (data[13]&0xff)))));
			// Speed is one unsigned byte, from 0 to 255.
			infotv[1].setText(getString(R.string.carinfo_thirteen)+ ":  " + (data[4]&0xff) + "  km/h");
			// Bytes 7 and 8 form a big-endian 16-bit value, so 0x0B 0xB8 gives 11 * 256 + 184 =
			// 3000 Rpm.
			infotv[2].setText(getString(R.string.carinfo_twelve) + ":  " + (((data[7]&0xff) * 256) + (data[8]&0xff)) + "  Rpm");
			
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	
}
