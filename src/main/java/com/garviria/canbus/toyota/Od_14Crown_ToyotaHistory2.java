/*
 * Shows one frame of type 0x27, requested by a broadcast in onCreate, as a unit label plus fifteen
 * values. RxData reads a unit code from byte 3. It then decodes fifteen big-endian 16-bit pairs,
 * scales each by 0.1 and formats it with one decimal plus the unit. The static instance lets
 * getInstance reach the live activity until onDestroy clears it.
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

public class Od_14Crown_ToyotaHistory2 extends Activity implements
		View.OnClickListener {
	private Context mContext = null;
	public static Od_14Crown_ToyotaHistory2 Od14CrownToyotaHistory2 = null;
	/**
	 * Index 0 is the unit label and indices 1-15 take the fifteen values, in this listed order.
	 */
	private int[] tvId = { R.id.odcrowntv161, R.id.odcrowntv11,R.id.odcrowntv21,R.id.odcrowntv31,
			R.id.odcrowntv41,R.id.odcrowntv51,R.id.odcrowntv61, R.id.odcrowntv71,R.id.odcrowntv81,R.id.odcrowntv91,
			R.id.odcrowntv101,R.id.odcrowntv111,R.id.odcrowntv121,R.id.odcrowntv131,R.id.odcrowntv141,R.id.odcrowntv151, };
	private TextView[] tvid = new TextView[tvId.length];
	/**
	 * Keeps the last recognised unit and stays null until one arrives.
	 */
	private String strUtil;
	DecimalFormat df = new DecimalFormat("0.0");

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_14crown_info2);
		mContext = this;
		Od_14Crown_ToyotaHistory2.Od14CrownToyotaHistory2 = this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x90, 0x27, 0x00);
	}

	private void findView() {
		findViewById(R.id.odcrown_return).setOnClickListener(this);
		for (int i = 0; i < tvid.length; i++) {
			tvid[i] = (TextView) findViewById(tvId[i]);
		}
	}

	/**
	 * No null or length check; the frame must be at least 34 bytes because the last pair is bytes
	 * 32 and 33.
	 */
	public void RxData(byte[] da) {
		if ((da[1] & 0xff) == 0x27) {
			// Codes 0, 1 and 2 choose the unit; any other code leaves the previous one, which is
			// still written to tvid[0], possibly as null.
			int temp2=da[3] & 0xff;
			if(temp2==0){
				strUtil=("MPG");
			}else if(temp2==1){
				strUtil=("KM/L");
			}else if(temp2==2){
				strUtil=("L/100KM");
			}
			tvid[0].setText(strUtil);
			
			// tvid[k] uses bytes 2k+2 and 2k+3; bytes 0x00 and 0x7B give 123, which displays as
			// "12.3".
			int temp=da[4] & 0xff;
			int temp1= da[5] & 0xff;			
			double b=(((temp*256+temp1)*0.1));
			tvid[1].setText(df.format(b)+" "+strUtil);
			
			temp=da[6] & 0xff;
			temp1= da[7] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[2].setText(df.format(b)+" "+strUtil);
			
			temp=da[8] & 0xff;
			temp1= da[9] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[3].setText(df.format(b)+" "+strUtil);
			
			temp=da[10] & 0xff;
			temp1= da[11] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[4].setText(df.format(b)+" "+strUtil);
			
			temp=da[12] & 0xff;
			temp1= da[13] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[5].setText(df.format(b)+" "+strUtil);
			
			temp=da[14] & 0xff;
			temp1= da[15] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[6].setText(df.format(b)+" "+strUtil);
			
			temp=da[16] & 0xff;
			temp1= da[17] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[7].setText(df.format(b)+" "+strUtil);
			
			temp=da[18] & 0xff;
			temp1= da[19] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[8].setText(df.format(b)+" "+strUtil);
			
			temp=da[20] & 0xff;
			temp1= da[21] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[9].setText(df.format(b)+" "+strUtil);
			
			temp=da[22] & 0xff;
			temp1= da[23] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[10].setText(df.format(b)+" "+strUtil);
			
			temp=da[24] & 0xff;
			temp1= da[25] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[11].setText(df.format(b)+" "+strUtil);
			
			temp=da[26] & 0xff;
			temp1= da[27] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[12].setText(df.format(b)+" "+strUtil);
			
			temp=da[28] & 0xff;
			temp1= da[29] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[13].setText(df.format(b)+" "+strUtil);
			
			temp=da[30] & 0xff;
			temp1= da[31] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			tvid[14].setText(df.format(b)+" "+strUtil);
			
			temp=da[32] & 0xff;
			temp1= da[33] & 0xff;			
			b=(((temp*256+temp1)*0.1));
			// Last pair, k = 15.
			tvid[15].setText(df.format(b)+" "+strUtil);
			
		}
	}

	/**
	 * Null before onCreate and after onDestroy.
	 */
	public static Od_14Crown_ToyotaHistory2 getInstance() {
		return Od_14Crown_ToyotaHistory2.Od14CrownToyotaHistory2 != null ? Od_14Crown_ToyotaHistory2.Od14CrownToyotaHistory2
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
		if (Od_14Crown_ToyotaHistory2.Od14CrownToyotaHistory2 != null) {
			Od_14Crown_ToyotaHistory2.Od14CrownToyotaHistory2 = null;
		}
	}
}
