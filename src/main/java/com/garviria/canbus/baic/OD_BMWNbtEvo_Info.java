/*
 * Shows four vehicle readings, decoded from a status frame, in text views. onCreate requests the
 * data with ToolClass.sendBroadcast using 0x90, 0x03 and 0, and a frame passed to initDataState
 * fills the views. getInstance returns the open screen between onCreate and onDestroy, or null
 * otherwise.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class OD_BMWNbtEvo_Info extends Activity implements View.OnClickListener {
	private int[] tv_id = new int[]{R.id.tv1,R.id.tv2,R.id.tv3,R.id.tv4};
	private TextView[] mTextView = new TextView[tv_id.length];
	
	public Context mContext;
	public static OD_BMWNbtEvo_Info duster_CarInfo = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_bmw_carinfo);
		mContext = this;
		duster_CarInfo = this;
		findView();
		ToolClass.sendBroadcast(mContext,0x90,0x03, 0);
	}
	
	private void findView() {
		findViewById(R.id.byd_return).setOnClickListener(this);
		for (int i = 0; i < tv_id.length; i++) {
			 mTextView[i] = (TextView) findViewById(tv_id[i]);
		}
	}
	
	@Override
	public void onClick(View view) {
		int n = view.getId();
		switch (n) {
		case R.id.byd_return:
			finish();
			break;
		default:
			break;
		}
	}
	
	public void initDataState(byte[] da) {
		DecimalFormat df = new DecimalFormat("0.0");
		// The frame is handled only when its second byte is 0x03 and it holds at least eleven
		// bytes, since bytes 3 to 10 are read.
		if(da[1]==0x03&&da.length>=11)
		{
			// Each reading is a big-endian pair, high*256+low; this first one is scaled by 0.5 and
			// shown with one decimal, so 0 and 90 give 45.0℃.
			int high=da[3]&6;
			int low = da[4]&0xff;
			mTextView[0].setText(getResources().getString(R.string.od_bwm_set8)
					+ "  " +df.format((high*256+low)*0.5)+"℃");
			
			// Shown as a whole number, so 1 and 44 give 300.
			high = da[5]&0xff;
			low = da[6]&0xff;
			mTextView[1].setText(getResources().getString(R.string.od_bwm_set9)
					+ "  " + (high*256+low));
			
			// Scaled by 0.1, so 0x01 and 0xF4 give 500, shown as 50.0.
			high = da[7]&0xff;
			low = da[8]&0xff;
			mTextView[2].setText(getResources().getString(R.string.od_bwm_set10)
					+ "  " + df.format((high*256+low)*0.1));
			
			high = da[9]&0xff;
			low = da[10]&0xff;
			mTextView[3].setText(getResources().getString(R.string.od_bwm_set11)
					+ "  " + df.format((high*256+low)*0.1));
		}
	}
	
	public static OD_BMWNbtEvo_Info getInstance() {
		if (duster_CarInfo != null) {
			return duster_CarInfo;
		} else {
			return null;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (duster_CarInfo != null) {
			duster_CarInfo = null;
		}
	}

}
