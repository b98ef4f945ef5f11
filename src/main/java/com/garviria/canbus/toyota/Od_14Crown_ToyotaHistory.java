/*
 * Fills 13 text views with trip and fuel history. onCreate records the static instance and
 * broadcasts requests for types 0x21, 0x22 and 0x23. RxData branches on byte 1 of the frame it
 * receives. Most values are big-endian 16-bit pairs scaled by 0.1 and shown with one decimal. The
 * unit string strUtil is set from a unit byte before any value is formatted and is shared across
 * the three frame types.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Od_14Crown_ToyotaHistory extends Activity implements
		View.OnClickListener {
	private Context mContext = null;
	public static Od_14Crown_ToyotaHistory Od14CrownToyotaHistory = null;
	private int[] tvId = { R.id.odcrowntv1, R.id.odcrowntv2, R.id.odcrowntv3,
			R.id.odcrowntv4, R.id.odcrowntv5, R.id.odcrowntv6, R.id.odcrowntv7,
			R.id.odcrowntv8, R.id.odcrowntv9, R.id.odcrowntv10,
			R.id.odcrowntv11, R.id.odcrowntv12, R.id.odcrowntv13, };
	private TextView[] tvid = new TextView[tvId.length];
	/**
	 * Holds the last recognised unit; it is null until one arrives and carries over between frame
	 * types when a unit byte is not recognised.
	 */
	private String strUtil;
	/**
	 * One decimal place; a raw pair of 1234 times 0.1 displays as "123.4".
	 */
	DecimalFormat df = new DecimalFormat("0.0");

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_14crown_info);
		mContext = this;
		Od_14Crown_ToyotaHistory.Od14CrownToyotaHistory = this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x90, 0x21, 0x00);
		ToolClass.sendBroadcast(mContext, 0x90, 0x22, 0x00);
		ToolClass.sendBroadcast(mContext, 0x90, 0x23, 0x00);
	}

	private void findView() {
		findViewById(R.id.odcrown_return).setOnClickListener(this);
		for (int i = 0; i < tvid.length; i++) {
			tvid[i] = (TextView) findViewById(tvId[i]);
		}
	}

	/**
	 * There is no null or length check; type 0x21 reads up to index 9 and type 0x23 up to index
	 * 15.
	 */
	public void RxData(byte[] da) {
		if ((da[1] & 0xff) == 0x21) {
			// Unit code 1 selects MILE and 2 selects KM, shown on tvid[3]; any other code keeps
			// the previous unit.
			int temp2=da[9] & 0xff;
			if(temp2==1){
				strUtil=("MILE");
				tvid[3].setText(strUtil);
			}else if(temp2==2){
				strUtil=("KM");
				tvid[3].setText(strUtil);
			}
			int temp=da[3] & 0xff;
			int temp1= da[4] & 0xff;			
			// Example: da[3] = 0x04 and da[4] = 0xD2 give 1234, which displays as "123.4 KM".
			double b=(((temp*256+temp1)*0.1));
			tvid[0].setText(df.format(b)+" "+strUtil);
			temp=da[5] & 0xff;
			temp1= da[6] & 0xff;
			// Shown as an unscaled count with a fixed minute label instead of strUtil.
			tvid[1].setText((temp*256+temp1)+" "+("分钟"));
			temp=da[7] & 0xff;
			temp1= da[8] & 0xff;			
			// Unscaled, unlike the first value, but still followed by the unit.
			tvid[2].setText((temp*256+temp1)+" "+strUtil);
		}
		if ((da[1] & 0xff) == 0x22) {
			// Consumption unit code 0, 1 or 2, shown on tvid[4]; the value goes to tvid[5].
			int temp2=da[3] & 0xff;
			if(temp2==0){
				strUtil=("MPG");
				tvid[4].setText(strUtil);
			}else if(temp2==1){
				strUtil=("KM/L");
				tvid[4].setText(strUtil);				
			}else if(temp2==2){
				strUtil=("L/100KM");
				tvid[4].setText(strUtil);
			}
			int temp=da[4] & 0xff;
			int temp1= da[5] & 0xff;			
			double b=(((temp*256+temp1)*0.1));
			tvid[5].setText(df.format(b)+" "+strUtil);			
		}
		if ((da[1] & 0xff) == 0x23) {
			
			// Unit goes on tvid[6], then six pairs from bytes 4-15 fill tvid[7] through tvid[12]
			// in order.
			int temp2=da[3] & 0xff;
			if(temp2==0){
				strUtil=("MPG");
				tvid[6].setText(strUtil);
			}else if(temp2==1){
				strUtil=("KM/L");
				tvid[6].setText(strUtil);				
			}else if(temp2==2){
				strUtil=("L/100KM");
				tvid[6].setText(strUtil);
			}
			int temp=da[4] & 0xff;
			int temp1= da[5] & 0xff;			
			double b=(((temp*256+temp1)*0.1));
			tvid[7].setText(df.format(b)+" "+strUtil);
			
			temp=da[6] & 0xff;
			temp1= da[7] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[8].setText(df.format(b)+" "+strUtil);
			
			temp=da[8] & 0xff;
			temp1= da[9] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[9].setText(df.format(b)+" "+strUtil);
			
			temp=da[10] & 0xff;
			temp1= da[11] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[10].setText(df.format(b)+" "+strUtil);
			
			temp=da[12] & 0xff;
			temp1= da[13] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[11].setText(df.format(b)+" "+strUtil);
			
			temp=da[14] & 0xff;
			temp1= da[15] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[12].setText(df.format(b)+" "+strUtil);
		}
	}

	/**
	 * Returns null before onCreate and after onDestroy.
	 */
	public static Od_14Crown_ToyotaHistory getInstance() {
		return Od_14Crown_ToyotaHistory.Od14CrownToyotaHistory != null ? Od_14Crown_ToyotaHistory.Od14CrownToyotaHistory
				: null;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.odcrown_return:
			finish();
			break;
		default:			
			break;
		}
	}

	public void onDestroy() {
		super.onDestroy();
		// Cleared so that getInstance stops returning a destroyed activity.
		if (Od_14Crown_ToyotaHistory.Od14CrownToyotaHistory != null) {
			Od_14Crown_ToyotaHistory.Od14CrownToyotaHistory = null;
		}
	}
}
